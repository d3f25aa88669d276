/*
 * Holds typed references to the views of the incoming_layout resource so callers reach them
 * without repeated id lookups. Either inflate overload creates the view tree and passes its root
 * to bind. Bind looks up each required child by id in a fixed order and constructs the binding
 * only when every one is found; otherwise it throws, naming the first absent id. The root must be
 * a RelativeLayout, and it is exposed both through getRoot and as the incomingLay field. All view
 * fields are final and set once in the private constructor, so an instance stays tied to the one
 * tree it was built from.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.github.mmin18.widget.RealtimeBlurView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yqritc.scalablevideoview.ScalableVideoView;

public final class IncomingLayoutBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot, which returns this same
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accept;

  @NonNull
  public final RealtimeBlurView blurLayout;

  @NonNull
  public final VideoView colorVideo;

  @NonNull
  public final ImageView decline;

  /**
   * The same object as rootView: bind assigns the cast root here instead of searching for a child
   * with that id.
   */
  @NonNull
  public final RelativeLayout incomingLay;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final LinearLayout linearbtn;

  @NonNull
  public final RelativeLayout lineardata;

  @NonNull
  public final LinearLayout linearname;

  @NonNull
  public final TextView myHeaderText;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView numberTV;

  @NonNull
  public final RoundedImageView photoIV;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final ImageView themeBG;

  @NonNull
  public final RelativeLayout videoLay;

  @NonNull
  public final ScalableVideoView videoView;

  @NonNull
  public final View vspace;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them again.
   */
  private IncomingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView accept,
      @NonNull RealtimeBlurView blurLayout, @NonNull VideoView colorVideo,
      @NonNull ImageView decline, @NonNull RelativeLayout incomingLay, @NonNull ImageView ivback,
      @NonNull LinearLayout linearbtn, @NonNull RelativeLayout lineardata,
      @NonNull LinearLayout linearname, @NonNull TextView myHeaderText,
      @NonNull TextView nameTV, @NonNull TextView numberTV, @NonNull RoundedImageView photoIV,
      @NonNull RelativeLayout relativeHeader, @NonNull ImageView themeBG,
      @NonNull RelativeLayout videoLay, @NonNull ScalableVideoView videoView, @NonNull View vspace) {
    this.rootView = rootView;
    this.accept = accept;
    this.blurLayout = blurLayout;
    this.colorVideo = colorVideo;
    this.decline = decline;
    this.incomingLay = incomingLay;
    this.ivback = ivback;
    this.linearbtn = linearbtn;
    this.lineardata = lineardata;
    this.linearname = linearname;
    this.myHeaderText = myHeaderText;
    this.nameTV = nameTV;
    this.numberTV = numberTV;
    this.photoIV = photoIV;
    this.relativeHeader = relativeHeader;
    this.themeBG = themeBG;
    this.videoLay = videoLay;
    this.videoView = videoView;
    this.vspace = vspace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned detached;
    // attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching stays
    // false here and is done by the next step when requested, so bind always receives the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.incoming_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if accept is found but blurLayout is absent, the break at the second check
    // leaves id as R.id.blurLayout, the lookups after it are skipped, and the throw below reports
    // that id.
    missingId: {
      id = R.id.accept;
      ImageView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.blurLayout;
      RealtimeBlurView blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.colorVideo;
      VideoView colorVideo = ViewBindings.findChildViewById(rootView, id);
      if (colorVideo == null) {
        break missingId;
      }

      id = R.id.decline;
      ImageView decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      // This is the root itself rather than a descendant, so it needs no null check; the cast
      // throws ClassCastException if the root is some other view type.
      RelativeLayout incomingLay = (RelativeLayout) rootView;

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.linearbtn;
      LinearLayout linearbtn = ViewBindings.findChildViewById(rootView, id);
      if (linearbtn == null) {
        break missingId;
      }

      id = R.id.lineardata;
      RelativeLayout lineardata = ViewBindings.findChildViewById(rootView, id);
      if (lineardata == null) {
        break missingId;
      }

      id = R.id.linearname;
      LinearLayout linearname = ViewBindings.findChildViewById(rootView, id);
      if (linearname == null) {
        break missingId;
      }

      id = R.id.my_header_text;
      TextView myHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (myHeaderText == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.numberTV;
      TextView numberTV = ViewBindings.findChildViewById(rootView, id);
      if (numberTV == null) {
        break missingId;
      }

      id = R.id.photoIV;
      RoundedImageView photoIV = ViewBindings.findChildViewById(rootView, id);
      if (photoIV == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.themeBG;
      ImageView themeBG = ViewBindings.findChildViewById(rootView, id);
      if (themeBG == null) {
        break missingId;
      }

      id = R.id.videoLay;
      RelativeLayout videoLay = ViewBindings.findChildViewById(rootView, id);
      if (videoLay == null) {
        break missingId;
      }

      id = R.id.video_view;
      ScalableVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vspace;
      View vspace = ViewBindings.findChildViewById(rootView, id);
      if (vspace == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so no field of the new binding is
      // null.
      return new IncomingLayoutBinding((RelativeLayout) rootView, accept, blurLayout, colorVideo,
          decline, incomingLay, ivback, linearbtn, lineardata, linearname, myHeaderText, nameTV,
          numberTV, photoIV, relativeHeader, themeBG, videoLay, videoView, vspace);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing name view
    // yields a message ending in id/nameTV rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
