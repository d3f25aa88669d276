/*
 * Binds the activity_notification_theme_activity layout and exposes its RelativeLayout root plus
 * the image views, text views, blur view, video view, progress bar and containers inside it as
 * final fields. The inflate overloads create the view tree and pass its root to bind. bind
 * resolves each child by id in a fixed sequence and stops at the first that is absent; otherwise
 * it passes every found view to the private constructor in field order. incomingLay is not looked
 * up: it is the root cast to RelativeLayout, so it and getRoot() refer to the same view.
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

public final class ActivityNotificationThemeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accept;

  /**
   * The RealtimeBlurView type comes from the mmin18 blur library. bind assigns the looked-up view
   * to this exact type, so a different class at id blurLayout would throw ClassCastException
   * during bind.
   */
  @NonNull
  public final RealtimeBlurView blurLayout;

  @NonNull
  public final ImageView decline;

  @NonNull
  public final TextView dowSet;

  /**
   * This field holds the same object as rootView, because bind takes it from the root by cast.
   */
  @NonNull
  public final RelativeLayout incomingLay;

  @NonNull
  public final RelativeLayout ivCreate;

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

  /**
   * RoundedImageView comes from the makeramen library and must be present at id photoIV like every
   * other child.
   */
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
   * The field is typed as a plain View, so any widget with id vspace satisfies bind.
   */
  @NonNull
  public final View vspace;

  /**
   * Parameter order must match the argument list in bind exactly. Many parameters share a type, so
   * swapping two of the same type would still compile but store the wrong views in the fields.
   */
  private ActivityNotificationThemeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView accept, @NonNull RealtimeBlurView blurLayout, @NonNull ImageView decline,
      @NonNull TextView dowSet, @NonNull RelativeLayout incomingLay,
      @NonNull RelativeLayout ivCreate, @NonNull RelativeLayout ivSave,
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
    this.ivCreate = ivCreate;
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
  public static ActivityNotificationThemeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationThemeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params for the
    // root. Attachment happens through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_notification_theme_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationThemeActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Only the first missing view in this sequence is reported, even if several are absent,
    // because the first break skips all later lookups.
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

      // This view comes from the root by cast, not by id, so it cannot be missing. If the root is
      // not a RelativeLayout, this throws ClassCastException after the four earlier lookups have
      // already succeeded.
      RelativeLayout incomingLay = (RelativeLayout) rootView;

      id = R.id.iv_create;
      RelativeLayout ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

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

      // Argument order mirrors the constructor, and rootView and incomingLay receive the same
      // view.
      return new ActivityNotificationThemeActivityBinding((RelativeLayout) rootView, accept,
          blurLayout, decline, dowSet, incomingLay, ivCreate, ivSave, ivShare, ivback, ivthumb,
          linearbtn, lineardata, linearfun, linearname, myHeaderText, nameTV, numberTV, pbar,
          photoIV, relativeHeader, themeBG, video, videoLay, vspace);
    }
    // Example: if the layout lacks dow_set, the first three lookups succeed and id is left as
    // R.id.dow_set at the break. getResourceName then turns it into a package:id/dow_set string
    // that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
