/*
 * Gives typed access to the banner ad layout: the call-to-action text, the frame that receives the
 * ad view, the surrounding layout and a shimmer placeholder. inflate builds the tree from the
 * banner layout and passes it to bind. bind requires all four children and returns a holder of
 * final references. getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adCallToAction;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout adsLay;

  /**
   * The field is typed as ShimmerFrameLayout, so its shimmer methods can be called without a cast.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerEffect;

  private BannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adCallToAction, @NonNull FrameLayout adViewContainer,
      @NonNull RelativeLayout adsLay, @NonNull ShimmerFrameLayout shimmerEffect) {
    this.rootView = rootView;
    this.adCallToAction = adCallToAction;
    this.adViewContainer = adViewContainer;
    this.adsLay = adsLay;
    this.shimmerEffect = shimmerEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, even when attachToParent is true, and the root is
    // added afterwards. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // All four ids must resolve. If ad_call_to_action is found but ad_view_container is not, id
    // holds ad_view_container's id when the block ends, and the error names that view.
    missingId: {
      id = R.id.ad_call_to_action;
      TextView adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.ads_lay;
      RelativeLayout adsLay = ViewBindings.findChildViewById(rootView, id);
      if (adsLay == null) {
        break missingId;
      }

      id = R.id.shimmerEffect;
      ShimmerFrameLayout shimmerEffect = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEffect == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root of the wrong type
      // therefore fails with a ClassCastException at this point, not with the missing-view error.
      return new BannerLayoutBinding((ConstraintLayout) rootView, adCallToAction, adViewContainer,
          adsLay, shimmerEffect);
    }
    // getResourceName gives the package:id/entry form of the id that was left set when the block
    // ended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
