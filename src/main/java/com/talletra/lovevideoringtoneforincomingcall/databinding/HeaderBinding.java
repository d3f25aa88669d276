/*
 * Binds the header layout, a RelativeLayout bar with back and option images and a title TextView.
 * inflate produces the tree and bind resolves the three children by id. bind then stores the root
 * twice: as rootView for getRoot and as relativeHeader.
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

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final ImageView ivoption;

  @NonNull
  public final TextView myHeaderText;

  /**
   * Same instance as rootView; changes made through either field act on the one root view.
   */
  @NonNull
  public final RelativeLayout relativeHeader;

  private HeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivback,
      @NonNull ImageView ivoption, @NonNull TextView myHeaderText,
      @NonNull RelativeLayout relativeHeader) {
    this.rootView = rootView;
    this.ivback = ivback;
    this.ivoption = ivoption;
    this.myHeaderText = myHeaderText;
    this.relativeHeader = relativeHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies only layout params; the view is added below when attachToParent is true.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups go ivback, ivoption, my_header_text, and my_header_text fills the myHeaderText
    // field. A break on any of them keeps that id for the message.
    missingId: {
      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.ivoption;
      ImageView ivoption = ViewBindings.findChildViewById(rootView, id);
      if (ivoption == null) {
        break missingId;
      }

      id = R.id.my_header_text;
      TextView myHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (myHeaderText == null) {
        break missingId;
      }

      // The cast runs after the three children are found, so a wrong root type surfaces as
      // ClassCastException, not as a missing id.
      RelativeLayout relativeHeader = (RelativeLayout) rootView;

      return new HeaderBinding((RelativeLayout) rootView, ivback, ivoption, myHeaderText,
          relativeHeader);
    }
    // The message carries the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
