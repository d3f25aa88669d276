/*
 * Binds the activity_pre_main layout, a RelativeLayout root holding two ImageViews, to typed
 * fields. Either inflate overload ends in bind, which looks up ivsetting and then ivvring under
 * the root, and throws, naming the first missing id, if either is absent.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class ActivityPreMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivsetting;

  @NonNull
  public final ImageView ivvring;

  private ActivityPreMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivsetting,
      @NonNull ImageView ivvring) {
    this.rootView = rootView;
    this.ivsetting = ivsetting;
    this.ivvring = ivvring;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root; when attachToParent is
    // true, parent must be non-null and receives the root through addView.
    View root = inflater.inflate(R.layout.activity_pre_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the view that failed; with
    // both views missing, only ivsetting is reported.
    missingId: {
      id = R.id.ivsetting;
      ImageView ivsetting = ViewBindings.findChildViewById(rootView, id);
      if (ivsetting == null) {
        break missingId;
      }

      id = R.id.ivvring;
      ImageView ivvring = ViewBindings.findChildViewById(rootView, id);
      if (ivvring == null) {
        break missingId;
      }

      // The cast succeeds only when the inflated root is a RelativeLayout.
      return new ActivityPreMainBinding((RelativeLayout) rootView, ivsetting, ivvring);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
