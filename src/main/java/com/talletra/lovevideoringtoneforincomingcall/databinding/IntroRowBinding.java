/*
 * Binds the intro_row layout, a RelativeLayout root holding one image view and two text views,
 * into final fields. Inflate builds the tree and passes its root to bind. Bind looks up info_img,
 * info_txt_desc and info_txt_header in that order and throws a NullPointerException naming the
 * first one that is absent.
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

public final class IntroRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView infoImg;

  @NonNull
  public final TextView infoTxtDesc;

  @NonNull
  public final TextView infoTxtHeader;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private IntroRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView infoImg,
      @NonNull TextView infoTxtDesc, @NonNull TextView infoTxtHeader) {
    this.rootView = rootView;
    this.infoImg = infoImg;
    this.infoTxtDesc = infoTxtDesc;
    this.infoTxtHeader = infoTxtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is this layout's root; when attachToParent is
    // true, the root is added to the parent in the next step.
    View root = inflater.inflate(R.layout.intro_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If info_img exists but info_txt_desc does not, id is left as R.id.info_txt_desc,
    // info_txt_header is never looked up, and the message names info_txt_desc.
    missingId: {
      id = R.id.info_img;
      ImageView infoImg = ViewBindings.findChildViewById(rootView, id);
      if (infoImg == null) {
        break missingId;
      }

      id = R.id.info_txt_desc;
      TextView infoTxtDesc = ViewBindings.findChildViewById(rootView, id);
      if (infoTxtDesc == null) {
        break missingId;
      }

      id = R.id.info_txt_header;
      TextView infoTxtHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoTxtHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout, even though
      // all three children were found.
      return new IntroRowBinding((RelativeLayout) rootView, infoImg, infoTxtDesc, infoTxtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
