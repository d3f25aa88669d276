/*
 * Binds the intro_lay layout into typed fields, including two nested bindings for sub-layouts so
 * their inner views are reachable through mainNative and mainNativeFull. Inflate builds the tree
 * and hands its root to bind. Bind walks a fixed list of ids and either builds the object or
 * throws, naming the first id it could not find. Unlike the plain view fields, the two nested
 * entries are found as bare Views and passed to their own binding's bind, and that result is what
 * gets stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class IntroLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final ConstraintLayout centerLay;

  @NonNull
  public final RelativeLayout fullScreenRl;

  @NonNull
  public final ImageView indicatorImg;

  @NonNull
  public final TextView introDescription;

  @NonNull
  public final RelativeLayout introGuidRl;

  @NonNull
  public final ImageView introImg;

  @NonNull
  public final TextView introTitle;

  /**
   * Holds the binding built from the child view whose id is mainNative, not that view itself.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  /**
   * Like mainNative, this is a nested binding built from the child with id mainNativeFull.
   */
  @NonNull
  public final MainFullNativeBinding mainNativeFull;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final ImageView swipeImage;

  @NonNull
  public final RelativeLayout swipeRl;

  /**
   * Private; only bind calls it, once all twelve lookups and both nested binds have completed.
   */
  private IntroLayBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout btnNext,
      @NonNull ConstraintLayout centerLay, @NonNull RelativeLayout fullScreenRl,
      @NonNull ImageView indicatorImg, @NonNull TextView introDescription,
      @NonNull RelativeLayout introGuidRl, @NonNull ImageView introImg,
      @NonNull TextView introTitle, @NonNull MainSmallNativeBinding mainNative,
      @NonNull MainFullNativeBinding mainNativeFull, @NonNull TextView nextText,
      @NonNull ImageView swipeImage, @NonNull RelativeLayout swipeRl) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.centerLay = centerLay;
    this.fullScreenRl = fullScreenRl;
    this.indicatorImg = indicatorImg;
    this.introDescription = introDescription;
    this.introGuidRl = introGuidRl;
    this.introImg = introImg;
    this.introTitle = introTitle;
    this.mainNative = mainNative;
    this.mainNativeFull = mainNativeFull;
    this.nextText = nextText;
    this.swipeImage = swipeImage;
    this.swipeRl = swipeRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root even when a
    // parent is given; the parent only supplies layout params, and the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.intro_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroLayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if intro_title is missing, id holds R.id.intro_title when the break fires, and
    // neither nested bind nor any later lookup runs.
    missingId: {
      id = R.id.btn_next;
      ConstraintLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.center_lay;
      ConstraintLayout centerLay = ViewBindings.findChildViewById(rootView, id);
      if (centerLay == null) {
        break missingId;
      }

      id = R.id.fullScreenRl;
      RelativeLayout fullScreenRl = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenRl == null) {
        break missingId;
      }

      id = R.id.indicator_img;
      ImageView indicatorImg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImg == null) {
        break missingId;
      }

      id = R.id.intro_description;
      TextView introDescription = ViewBindings.findChildViewById(rootView, id);
      if (introDescription == null) {
        break missingId;
      }

      id = R.id.introGuidRl;
      RelativeLayout introGuidRl = ViewBindings.findChildViewById(rootView, id);
      if (introGuidRl == null) {
        break missingId;
      }

      id = R.id.intro_img;
      ImageView introImg = ViewBindings.findChildViewById(rootView, id);
      if (introImg == null) {
        break missingId;
      }

      id = R.id.intro_title;
      TextView introTitle = ViewBindings.findChildViewById(rootView, id);
      if (introTitle == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Found as a plain View; it is passed on to the nested binding below rather than stored.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      // The nested bind runs right away, before next_text and the later ids are checked.
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.mainNativeFull;
      View mainNativeFull = ViewBindings.findChildViewById(rootView, id);
      if (mainNativeFull == null) {
        break missingId;
      }
      MainFullNativeBinding binding_mainNativeFull = MainFullNativeBinding.bind(mainNativeFull);

      id = R.id.next_text;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.swipeImage;
      ImageView swipeImage = ViewBindings.findChildViewById(rootView, id);
      if (swipeImage == null) {
        break missingId;
      }

      id = R.id.swipeRl;
      RelativeLayout swipeRl = ViewBindings.findChildViewById(rootView, id);
      if (swipeRl == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed; a root of another
      // type fails at this point with ClassCastException.
      return new IntroLayBinding((RelativeLayout) rootView, btnNext, centerLay, fullScreenRl,
          indicatorImg, introDescription, introGuidRl, introImg, introTitle, binding_mainNative,
          binding_mainNativeFull, nextText, swipeImage, swipeRl);
    }
    // Runs only after a break, with id still set to the first required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
