/*
 * Binds fullscreen_native_main_layout, a LinearLayout root that contains one nested view with id
 * innerLayout. bind finds that view and hands it to FullScreenNativeBinding.bind. The outer
 * binding therefore exposes the nested ad views through innerLayout rather than as fields of its
 * own.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class FullscreenNativeMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding whose root is the view found under the innerLayout id.
   */
  @NonNull
  public final FullScreenNativeBinding innerLayout;

  private FullscreenNativeMainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FullScreenNativeBinding innerLayout) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenNativeMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenNativeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fullscreen_native_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenNativeMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.innerLayout;
      // Looked up as a plain View because its type is settled by the nested bind, which casts it
      // to NativeAdView.
      View innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }
      // Failures inside the nested bind propagate unchanged: a missing ad_headline, for example,
      // throws naming ad_headline, not innerLayout.
      FullScreenNativeBinding binding_innerLayout = FullScreenNativeBinding.bind(innerLayout);

      return new FullscreenNativeMainLayoutBinding((LinearLayout) rootView, binding_innerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
