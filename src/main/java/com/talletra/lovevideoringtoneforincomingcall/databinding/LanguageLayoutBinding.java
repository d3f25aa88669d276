/*
 * Binds the language row layout. inflate builds R.layout.language_layout, or a caller passes a
 * root to bind. bind finds its five children by id and stores them with the RelativeLayout root
 * through the private constructor. A missing id ends in a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class LanguageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView divider;

  /**
   * A RelativeLayout child found by lan_layout; it is a separate view from the root, which is also
   * a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout lanLayout;

  @NonNull
  public final TextView language;

  @NonNull
  public final ImageView languageImage;

  @NonNull
  public final ImageView select;

  private LanguageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView divider,
      @NonNull RelativeLayout lanLayout, @NonNull TextView language,
      @NonNull ImageView languageImage, @NonNull ImageView select) {
    this.rootView = rootView;
    this.divider = divider;
    this.lanLayout = lanLayout;
    this.language = language;
    this.languageImage = languageImage;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, and parent only supplies layout params;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.language_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name below.
    int id;
    // Lookups follow field order, so when several children are missing the divider id is reported
    // ahead of the others.
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lan_layout;
      RelativeLayout lanLayout = ViewBindings.findChildViewById(rootView, id);
      if (lanLayout == null) {
        break missingId;
      }

      id = R.id.language;
      TextView language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.language_image;
      ImageView languageImage = ViewBindings.findChildViewById(rootView, id);
      if (languageImage == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root with missing children
      // reports the missing id before any ClassCastException.
      return new LanguageLayoutBinding((RelativeLayout) rootView, divider, lanLayout, language,
          languageImage, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
