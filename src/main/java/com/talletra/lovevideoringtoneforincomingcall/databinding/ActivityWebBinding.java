/*
 * Holds typed references to the three views of the activity_web layout: a progress indicator, a
 * loading-screen container and a WebView. Either inflate overload inflates the layout and hands
 * the root to bind, which looks up the three IDs in order and throws on the first one that is
 * missing.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressIndicator animationView;

  @NonNull
  public final RelativeLayout rlLoadingscreen;

  @NonNull
  public final WebView webView1;

  private ActivityWebBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressIndicator animationView,
      @NonNull RelativeLayout rlLoadingscreen, @NonNull WebView webView1) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.rlLoadingscreen = rlLoadingscreen;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The root is added to parent by hand, which
    // throws NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing ID, so only the first absent
    // view is reported. For example, with no webView1 the message names id/webView1.
    missingId: {
      id = R.id.animationView;
      CircularProgressIndicator animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.rl_loadingscreen;
      RelativeLayout rlLoadingscreen = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingscreen == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityWebBinding((RelativeLayout) rootView, animationView, rlLoadingscreen,
          webView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
