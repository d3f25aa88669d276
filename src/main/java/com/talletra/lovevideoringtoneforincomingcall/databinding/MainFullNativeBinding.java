/*
 * Binds R.layout.main_full_native: inflate builds the tree, and bind resolves the ad holder, the
 * nested full ad view and the shimmer placeholder into final fields. The ConstraintLayout root is
 * exposed twice, through getRoot and as mainBigNative.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class MainFullNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout constraintAds;

  /**
   * This field is not looked up by ID. bind assigns the root view itself, so it and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout mainBigNative;

  @NonNull
  public final NativeAdmobFullBinding nativeView1;

  /**
   * Holds a ShimmerFrameLayout from the Facebook shimmer library. The binding only stores the
   * reference and starts no animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private MainFullNativeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout constraintAds, @NonNull ConstraintLayout mainBigNative,
      @NonNull NativeAdmobFullBinding nativeView1, @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.constraintAds = constraintAds;
    this.mainBigNative = mainBigNative;
    this.nativeView1 = nativeView1;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFullNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFullNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets layout params based on
    // parent. Attaching is done below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.main_full_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFullNativeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintAds;
      RelativeLayout constraintAds = ViewBindings.findChildViewById(rootView, id);
      if (constraintAds == null) {
        break missingId;
      }

      // This is the root itself, cast. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout mainBigNative = (ConstraintLayout) rootView;

      id = R.id.nativeView1;
      View nativeView1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeView1 == null) {
        break missingId;
      }
      // The nested ad view is wrapped at once, so problems inside NativeAdmobFullBinding.bind
      // surface from this call, ahead of the shimmer lookup.
      NativeAdmobFullBinding binding_nativeView1 = NativeAdmobFullBinding.bind(nativeView1);

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      return new MainFullNativeBinding((ConstraintLayout) rootView, constraintAds, mainBigNative,
          binding_nativeView1, shimmerEffect);
    }
    // Reached only by a break, with id holding the lookup that returned null; that ID's resource
    // name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
