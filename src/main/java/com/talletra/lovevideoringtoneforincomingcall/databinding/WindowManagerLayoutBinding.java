/*
 * Binds window_manager_layout, a ConstraintLayout root holding one required VideoView. bind finds
 * that view by id, and the constructor stores it with the root in final fields. Creation fails
 * unless the VideoView exists among the root's descendants.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class WindowManagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VideoView videoViewWindowManager;

  private WindowManagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView videoViewWindowManager) {
    this.rootView = rootView;
    this.videoViewWindowManager = videoViewWindowManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WindowManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout attributes are not turned
    // into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WindowManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches by hand after inflating; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.window_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WindowManagerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // There is only one lookup, so the error path can only report videoViewWindowManager.
    missingId: {
      id = R.id.videoViewWindowManager;
      VideoView videoViewWindowManager = ViewBindings.findChildViewById(rootView, id);
      if (videoViewWindowManager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new WindowManagerLayoutBinding((ConstraintLayout) rootView, videoViewWindowManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
