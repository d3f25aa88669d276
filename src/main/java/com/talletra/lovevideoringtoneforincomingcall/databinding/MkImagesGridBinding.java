/*
 * Holds direct references to the views of the mk_images_grid layout: a FrameLayout root with four
 * ImageViews and one TextViewPlus. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each child by id in a fixed order and either returns a binding with every field
 * set or throws on the first id it cannot find, so a returned binding never holds a null view.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.view.TextViewPlus;

public final class MkImagesGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final ImageView roundCnt;

  @NonNull
  public final TextViewPlus tvcount;

  private MkImagesGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImages,
      @NonNull ImageView ivOverlay, @NonNull ImageView ivTick, @NonNull ImageView roundCnt,
      @NonNull TextViewPlus tvcount) {
    this.rootView = rootView;
    this.ivImages = ivImages;
    this.ivOverlay = ivOverlay;
    this.ivTick = ivTick;
    this.roundCnt = roundCnt;
    this.tvcount = tvcount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkImagesGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params from a parent, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkImagesGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is false, so inflate returns the layout's own root rather than
    // parent, which is what bind casts; parent only supplies layout params. A true attachToParent
    // needs a non-null parent, or addView below fails.
    View root = inflater.inflate(R.layout.mk_images_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkImagesGridBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.round_cnt;
      ImageView roundCnt = ViewBindings.findChildViewById(rootView, id);
      if (roundCnt == null) {
        break missingId;
      }

      id = R.id.tvcount;
      TextViewPlus tvcount = ViewBindings.findChildViewById(rootView, id);
      if (tvcount == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; rootView must itself be a FrameLayout or
      // this cast throws ClassCastException.
      return new MkImagesGridBinding((FrameLayout) rootView, ivImages, ivOverlay, ivTick, roundCnt,
          tvcount);
    }
    // id still holds the last id tried before the break, so if iv_tick is absent the message
    // carries its full package:type/name resource name, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
