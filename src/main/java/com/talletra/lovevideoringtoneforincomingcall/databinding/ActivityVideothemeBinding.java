/*
 * Exposes the video-theme screen's views: a LinearLayout, a RecyclerView and a nested
 * BannerLayoutBinding for the banner, all under a RelativeLayout root. inflate builds
 * R.layout.activity_videotheme and passes its root to bind. bind finds each view by ID in a fixed
 * order and throws, naming the first absent view, before constructing anything.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class ActivityVideothemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ivgallery;

  /**
   * This is a binding object, not a view; the banner's own views are reached through its fields.
   */
  @NonNull
  public final BannerLayoutBinding mainbanner;

  @NonNull
  public final RecyclerView rcvvid;

  private ActivityVideothemeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ivgallery, @NonNull BannerLayoutBinding mainbanner,
      @NonNull RecyclerView rcvvid) {
    this.rootView = rootView;
    this.ivgallery = ivgallery;
    this.mainbanner = mainbanner;
    this.rcvvid = rcvvid;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideothemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideothemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_videotheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideothemeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivgallery;
      LinearLayout ivgallery = ViewBindings.findChildViewById(rootView, id);
      if (ivgallery == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View, because it is handed on to BannerLayoutBinding.bind rather than
      // stored directly.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // Runs before rcvvid is looked up, so any exception from the nested bind surfaces ahead of a
      // missing-rcvvid error.
      BannerLayoutBinding binding_mainbanner = BannerLayoutBinding.bind(mainbanner);

      id = R.id.rcvvid;
      RecyclerView rcvvid = ViewBindings.findChildViewById(rootView, id);
      if (rcvvid == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityVideothemeBinding((RelativeLayout) rootView, ivgallery, binding_mainbanner,
          rcvvid);
    }
    // id still holds the ID of the lookup that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
