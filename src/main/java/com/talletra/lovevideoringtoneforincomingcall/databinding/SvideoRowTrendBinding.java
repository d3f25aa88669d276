/*
 * Binds the svideo_row_trend layout to typed view references. inflate turns the layout into a view
 * tree and hands its root to bind. bind looks up eight required descendants by id, and the private
 * constructor stores them with the RelativeLayout root in final fields. Those fields are the only
 * state: they are written once when the binding is built and are then read through getRoot and the
 * public fields. Callers either inflate a fresh tree or pass bind a tree they already have, and in
 * both cases a missing view fails when the binding is created rather than when it is first used.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SvideoRowTrendBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the tree's root to RelativeLayout, so a root of any
   * other class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivplay;

  @NonNull
  public final CircularProgressIndicator progressDownload;

  @NonNull
  public final RelativeLayout relvid;

  @NonNull
  public final RoundedImageView vidImage;

  @NonNull
  public final TextView videoName;

  private SvideoRowTrendBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnUse,
      @NonNull LinearLayout footer, @NonNull ImageView ivDown, @NonNull ImageView ivplay,
      @NonNull CircularProgressIndicator progressDownload, @NonNull RelativeLayout relvid,
      @NonNull RoundedImageView vidImage, @NonNull TextView videoName) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.footer = footer;
    this.ivDown = ivDown;
    this.ivplay = ivplay;
    this.progressDownload = progressDownload;
    this.relvid = relvid;
    this.vidImage = vidImage;
    this.videoName = videoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvideoRowTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params. This
    // overload suits a tree that will be set as content or attached somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvideoRowTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params for that
    // parent. Attaching separately keeps the returned binding wrapped around the inflated root
    // rather than around the parent. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.svideo_row_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvideoRowTrendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, and id still holds the id that was not
    // found. Lookups run in a fixed order and stop at the first miss, so only that id is reported.
    // For example, if footer and ivplay were both absent, the message would name footer.
    missingId: {
      id = R.id.btn_use;
      TextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivplay;
      ImageView ivplay = ViewBindings.findChildViewById(rootView, id);
      if (ivplay == null) {
        break missingId;
      }

      id = R.id.progress_download;
      CircularProgressIndicator progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.relvid;
      RelativeLayout relvid = ViewBindings.findChildViewById(rootView, id);
      if (relvid == null) {
        break missingId;
      }

      id = R.id.vidImage;
      RoundedImageView vidImage = ViewBindings.findChildViewById(rootView, id);
      if (vidImage == null) {
        break missingId;
      }

      id = R.id.videoName;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, so the constructor never receives
      // null.
      return new SvideoRowTrendBinding((RelativeLayout) rootView, btnUse, footer, ivDown, ivplay,
          progressDownload, relvid, vidImage, videoName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/btn_use, so the failure message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
