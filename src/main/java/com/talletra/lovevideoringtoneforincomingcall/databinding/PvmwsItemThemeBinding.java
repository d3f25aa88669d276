/*
 * Holds typed references to the views of the pvmws_item_theme layout, whose RelativeLayout root is
 * also exposed as relMain. The inflate overloads build the tree and hand it to bind. bind finds
 * each required child by ID in fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first absent ID. Every field is final and
 * tied to the one tree passed to bind.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PvmwsItemThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final RelativeLayout linearBottom;

  @NonNull
  public final CircularProgressIndicator progressDownload;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout relMain;

  @NonNull
  public final RelativeLayout rlMainImage;

  @NonNull
  public final ImageView roundedImageView;

  @NonNull
  public final RelativeLayout rrClick;

  @NonNull
  public final TextView tvLyrics;

  private PvmwsItemThemeBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnUse,
      @NonNull ImageView ivDown, @NonNull RoundedImageView ivThumb,
      @NonNull RelativeLayout linearBottom,
      @NonNull CircularProgressIndicator progressDownload, @NonNull RelativeLayout relMain,
      @NonNull RelativeLayout rlMainImage, @NonNull ImageView roundedImageView,
      @NonNull RelativeLayout rrClick, @NonNull TextView tvLyrics) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.ivDown = ivDown;
    this.ivThumb = ivThumb;
    this.linearBottom = linearBottom;
    this.progressDownload = progressDownload;
    this.relMain = relMain;
    this.rlMainImage = rlMainImage;
    this.roundedImageView = roundedImageView;
    this.rrClick = rrClick;
    this.tvLyrics = tvLyrics;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvmwsItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvmwsItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only. Attaching is done by addView so that bind
    // works on this layout's root; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.pvmws_item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvmwsItemThemeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id at the view that could not be found.
    missingId: {
      id = R.id.btn_use;
      TextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      RoundedImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      RelativeLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.progress_download;
      // The target type must match the view declared in the layout, here a
      // CircularProgressIndicator. A view of another class under this ID fails with
      // ClassCastException rather than the missing-view error.
      CircularProgressIndicator progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than looked up and is never reported missing.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout relMain = (RelativeLayout) rootView;

      id = R.id.rl_main_image;
      RelativeLayout rlMainImage = ViewBindings.findChildViewById(rootView, id);
      if (rlMainImage == null) {
        break missingId;
      }

      id = R.id.roundedImageView;
      ImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.rrClick;
      RelativeLayout rrClick = ViewBindings.findChildViewById(rootView, id);
      if (rrClick == null) {
        break missingId;
      }

      id = R.id.tv_lyrics;
      TextView tvLyrics = ViewBindings.findChildViewById(rootView, id);
      if (tvLyrics == null) {
        break missingId;
      }

      // relMain and the first argument are the same object. Several parameters share a type, so
      // swapping two RelativeLayouts or TextViews in this call would still compile.
      return new PvmwsItemThemeBinding((RelativeLayout) rootView, btnUse, ivDown, ivThumb,
          linearBottom, progressDownload, relMain, rlMainImage, roundedImageView, rrClick,
          tvLyrics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
