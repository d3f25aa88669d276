/*
 * Turns an inflated activity_language tree into an object whose final fields reference its back
 * and save images, header, RecyclerView, text and nested MainBigNativeBinding. inflate creates the
 * tree and forwards its top view to bind. bind checks the six ids in a fixed order and stops at
 * the first missing one, throwing a NullPointerException that names it. Otherwise it passes all
 * results to the private constructor.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout header;

  /**
   * Only the RecyclerView itself is bound; its item views are not part of this binding.
   */
  @NonNull
  public final RecyclerView languageLayout;

  @NonNull
  public final MainBigNativeBinding mainNative;

  @NonNull
  public final ImageView save;

  @NonNull
  public final TextView text;

  /**
   * Parameter order must match the argument list built in bind. back and save are both ImageView,
   * so swapping them would compile but bind each field to the other's view.
   */
  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout header, @NonNull RecyclerView languageLayout,
      @NonNull MainBigNativeBinding mainNative, @NonNull ImageView save, @NonNull TextView text) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.languageLayout = languageLayout;
    this.mainNative = mainNative;
    this.save = save;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.language_layout;
      RecyclerView languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      id = R.id.mainNative;
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      MainBigNativeBinding binding_mainNative = MainBigNativeBinding.bind(mainNative);

      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a RelativeLayout, and it is reached only
      // after all six lookups succeed.
      return new ActivityLanguageBinding((RelativeLayout) rootView, back, header, languageLayout,
          binding_mainNative, save, text);
    }
    // id holds the last id tried. For example, if back, header and language_layout exist but
    // mainNative does not, the message names the full resource name of R.id.mainNative.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
