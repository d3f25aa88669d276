/*
 * Binds the activity_online_list layout and gives typed access to an ImageView, a GridView, a
 * LinearLayout, a ProgressBar and a RelativeLayout inside a RelativeLayout root. inflate builds
 * the tree and delegates to bind. bind checks each child by id in the order back, grid_videos,
 * lmainonline, pbar, toolbar and throws on the first one that is absent. Otherwise it fills the
 * final fields once through the private constructor.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class ActivityOnlineListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final GridView gridVideos;

  @NonNull
  public final LinearLayout lmainonline;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityOnlineListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull GridView gridVideos, @NonNull LinearLayout lmainonline, @NonNull ProgressBar pbar,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.gridVideos = gridVideos;
    this.lmainonline = lmainonline;
    this.pbar = pbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes the root's layout params. The root is attached by addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_online_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.grid_videos;
      GridView gridVideos = ViewBindings.findChildViewById(rootView, id);
      if (gridVideos == null) {
        break missingId;
      }

      id = R.id.lmainonline;
      LinearLayout lmainonline = ViewBindings.findChildViewById(rootView, id);
      if (lmainonline == null) {
        break missingId;
      }

      // The id pbar also appears in the notification theme layout. The lookup is limited to this
      // rootView, so only this tree's ProgressBar is found.
      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. toolbar is a separate RelativeLayout
      // found by id.
      return new ActivityOnlineListBinding((RelativeLayout) rootView, back, gridVideos, lmainonline,
          pbar, toolbar);
    }
    // Example: if lmainonline is absent, back and grid_videos are found first and id is
    // R.id.lmainonline at the break. The message then ends with that id's package:id/lmainonline
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
