/*
 * Binds the mkactivity_magic_crop layout, a RelativeLayout root holding crop buttons, an
 * ImageCropView from the imagecrop library, a SeekBar, header views and an included banner. Both
 * inflate overloads route through bind, which resolves fourteen child views by id in declaration
 * order and stops at the first missing one with a NullPointerException naming it. The banner is
 * found as a plain View and then wrapped by BannerLayoutBinding.bind, so mainbanner exposes a
 * nested binding rather than a view. A returned binding has every field non-null, and callers read
 * views from its fields without further lookups.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.view.TextViewPlus;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;

public final class MkactivityMagicCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autocrop;

  @NonNull
  public final TextView cropBtn;

  @NonNull
  public final FrameLayout cropLayer;

  /**
   * The view under the image id must be an ImageCropView; any other class there makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageCropView image;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llManual;

  /**
   * Holds the binding for the included banner layout rather than its root view; the banner's own
   * views are reached through this object.
   */
  @NonNull
  public final BannerLayoutBinding mainbanner;

  @NonNull
  public final TextViewPlus progressText;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final TextView restoreBtn;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView txtHeader;

  private MkactivityMagicCropBinding(@NonNull RelativeLayout rootView, @NonNull TextView autocrop,
      @NonNull TextView cropBtn, @NonNull FrameLayout cropLayer, @NonNull ImageCropView image,
      @NonNull ImageView imgBack, @NonNull ImageView imgDone, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llManual, @NonNull BannerLayoutBinding mainbanner,
      @NonNull TextViewPlus progressText, @NonNull RelativeLayout relativeHeader,
      @NonNull TextView restoreBtn, @NonNull SeekBar seekBar, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.autocrop = autocrop;
    this.cropBtn = cropBtn;
    this.cropLayer = cropLayer;
    this.image = image;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
    this.llAll = llAll;
    this.llManual = llManual;
    this.mainbanner = mainbanner;
    this.progressText = progressText;
    this.relativeHeader = relativeHeader;
    this.restoreBtn = restoreBtn;
    this.seekBar = seekBar;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkactivityMagicCropBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller is responsible for
    // placing it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkactivityMagicCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the RelativeLayout root, not parent, so
    // bind gets the view it casts; addView then attaches it only when asked, and needs a non-null
    // parent to do so.
    View root = inflater.inflate(R.layout.mkactivity_magic_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkactivityMagicCropBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.autocrop;
      TextView autocrop = ViewBindings.findChildViewById(rootView, id);
      if (autocrop == null) {
        break missingId;
      }

      id = R.id.crop_btn;
      TextView cropBtn = ViewBindings.findChildViewById(rootView, id);
      if (cropBtn == null) {
        break missingId;
      }

      id = R.id.cropLayer;
      FrameLayout cropLayer = ViewBindings.findChildViewById(rootView, id);
      if (cropLayer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageCropView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_done;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llManual;
      LinearLayout llManual = ViewBindings.findChildViewById(rootView, id);
      if (llManual == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Only the presence of the include's root is checked here as a plain View; its children are
      // resolved by BannerLayoutBinding.bind on the next step.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind surfaces
      // ahead of a missing progressText or later view.
      BannerLayoutBinding binding_mainbanner = BannerLayoutBinding.bind(mainbanner);

      id = R.id.progressText;
      TextViewPlus progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.restore_btn;
      TextView restoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreBtn == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type makes this cast throw
      // ClassCastException, and that happens only after all fourteen lookups have succeeded.
      return new MkactivityMagicCropBinding((RelativeLayout) rootView, autocrop, cropBtn, cropLayer,
          image, imgBack, imgDone, llAll, llManual, binding_mainbanner, progressText,
          relativeHeader, restoreBtn, seekBar, txtHeader);
    }
    // The message names the id that caused the break, e.g. if img_done is absent it names
    // img_done, never a later view that might also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
