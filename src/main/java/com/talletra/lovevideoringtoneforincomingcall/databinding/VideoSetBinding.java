/*
 * Binds the video_set layout, the largest here. inflate creates the view tree, and bind resolves
 * twenty-two required descendants by id and takes the root itself as incomingLay. The constructor
 * stores all of them in final fields. As a result, rootView and incomingLay hold the same
 * RelativeLayout, so changes made through one show through the other. A missing descendant aborts
 * creation with an exception naming the first absent id, in the order the lookups run. Every field
 * is written once and is never null after construction.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

public final class VideoSetBinding implements ViewBinding {
  /**
   * getRoot returns this field. It refers to the same object as incomingLay.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accept;

  @NonNull
  public final RealtimeBlurView blurLayout;

  @NonNull
  public final ImageView decline;

  @NonNull
  public final TextView dowSet;

  /**
   * Never looked up by id; bind assigns the root view here. findChildViewById searches only within
   * the root's children, so a lookup could not return the root.
   */
  @NonNull
  public final RelativeLayout incomingLay;

  @NonNull
  public final RelativeLayout ivSave;

  @NonNull
  public final RelativeLayout ivShare;

  @NonNull
  public final ImageView ivback;

  @NonNull
  public final ImageView ivthumb;

  @NonNull
  public final LinearLayout linearbtn;

  @NonNull
  public final RelativeLayout lineardata;

  @NonNull
  public final LinearLayout linearfun;

  @NonNull
  public final LinearLayout linearname;

  @NonNull
  public final TextView myHeaderText;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView numberTV;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final RoundedImageView photoIV;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final ImageView themeBG;

  @NonNull
  public final VideoView video;

  @NonNull
  public final RelativeLayout videoLay;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vspace;

  /**
   * The arguments are positional, and several share a type: seven of them are RelativeLayouts,
   * counting the root. Swapping two in the call from bind would still compile but would attach the
   * wrong views to the fields.
   */
  private VideoSetBinding(@NonNull RelativeLayout rootView, @NonNull ImageView accept,
      @NonNull RealtimeBlurView blurLayout, @NonNull ImageView decline, @NonNull TextView dowSet,
      @NonNull RelativeLayout incomingLay, @NonNull RelativeLayout ivSave,
      @NonNull RelativeLayout ivShare, @NonNull ImageView ivback, @NonNull ImageView ivthumb,
      @NonNull LinearLayout linearbtn, @NonNull RelativeLayout lineardata,
      @NonNull LinearLayout linearfun, @NonNull LinearLayout linearname,
      @NonNull TextView myHeaderText, @NonNull TextView nameTV, @NonNull TextView numberTV,
      @NonNull ProgressBar pbar, @NonNull RoundedImageView photoIV,
      @NonNull RelativeLayout relativeHeader, @NonNull ImageView themeBG, @NonNull VideoView video,
      @NonNull RelativeLayout videoLay, @NonNull View vspace) {
    this.rootView = rootView;
    this.accept = accept;
    this.blurLayout = blurLayout;
    this.decline = decline;
    this.dowSet = dowSet;
    this.incomingLay = incomingLay;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.ivback = ivback;
    this.ivthumb = ivthumb;
    this.linearbtn = linearbtn;
    this.lineardata = lineardata;
    this.linearfun = linearfun;
    this.linearname = linearname;
    this.myHeaderText = myHeaderText;
    this.nameTV = nameTV;
    this.numberTV = numberTV;
    this.pbar = pbar;
    this.photoIV = photoIV;
    this.relativeHeader = relativeHeader;
    this.themeBG = themeBG;
    this.video = video;
    this.videoLay = videoLay;
    this.vspace = vspace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params, then attaches by hand if asked. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.video_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves the missing id in place for the
    // error path. With twenty-two lookups in sequence, only the first absent view is reported,
    // even when several are missing.
    missingId: {
      id = R.id.accept;
      // The generic return type inserts a cast at each assignment. If the view under an id has
      // another class, creation fails with a ClassCastException instead of reaching the error
      // path.
      ImageView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.blurLayout;
      RealtimeBlurView blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.decline;
      ImageView decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      id = R.id.dow_set;
      TextView dowSet = ViewBindings.findChildViewById(rootView, id);
      if (dowSet == null) {
        break missingId;
      }

      // The root view itself is the incoming-call layout.
      RelativeLayout incomingLay = (RelativeLayout) rootView;

      // No null check was needed for incomingLay, since the root always exists. Lookups by id
      // resume here, and id is overwritten before any further break can happen.
      id = R.id.iv_save;
      RelativeLayout ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      RelativeLayout ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivback;
      ImageView ivback = ViewBindings.findChildViewById(rootView, id);
      if (ivback == null) {
        break missingId;
      }

      id = R.id.ivthumb;
      ImageView ivthumb = ViewBindings.findChildViewById(rootView, id);
      if (ivthumb == null) {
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

      id = R.id.linearfun;
      LinearLayout linearfun = ViewBindings.findChildViewById(rootView, id);
      if (linearfun == null) {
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

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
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

      // The view under this id must be a VideoView, or the assignment throws.
      id = R.id.video;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoLay;
      RelativeLayout videoLay = ViewBindings.findChildViewById(rootView, id);
      if (videoLay == null) {
        break missingId;
      }

      id = R.id.vspace;
      View vspace = ViewBindings.findChildViewById(rootView, id);
      if (vspace == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root is passed twice, once as
      // rootView and once as incomingLay, and the first argument's cast is the point where a root
      // that is not a RelativeLayout fails.
      return new VideoSetBinding((RelativeLayout) rootView, accept, blurLayout, decline, dowSet,
          incomingLay, ivSave, ivShare, ivback, ivthumb, linearbtn, lineardata, linearfun,
          linearname, myHeaderText, nameTV, numberTV, pbar, photoIV, relativeHeader, themeBG, video,
          videoLay, vspace);
    }
    // Builds the message from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
