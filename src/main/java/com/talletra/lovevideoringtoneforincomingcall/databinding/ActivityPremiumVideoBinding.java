/*
 * Holds typed references to the views of activity_premium_video: a ProgressBar, a RecyclerView and
 * a LinearLayout under a RelativeLayout root. The inflate overloads inflate the layout without
 * attaching it, optionally add it to the parent, and hand the root to bind. bind finds the three
 * views in the order pbar, rcvtrend, reltrendmain, and builds the binding only if all of them
 * exist.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class ActivityPremiumVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final RecyclerView rcvtrend;

  @NonNull
  public final LinearLayout reltrendmain;

  private ActivityPremiumVideoBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbar,
      @NonNull RecyclerView rcvtrend, @NonNull LinearLayout reltrendmain) {
    this.rootView = rootView;
    this.pbar = pbar;
    this.rcvtrend = rcvtrend;
    this.reltrendmain = reltrendmain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without parent-derived layout params, and a
    // false attachToParent keeps addView from running on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id still set to that view's id; the code after the block
    // converts it to a resource name and throws NullPointerException, so callers never receive a
    // partial binding.
    missingId: {
      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.rcvtrend;
      RecyclerView rcvtrend = ViewBindings.findChildViewById(rootView, id);
      if (rcvtrend == null) {
        break missingId;
      }

      id = R.id.reltrendmain;
      LinearLayout reltrendmain = ViewBindings.findChildViewById(rootView, id);
      if (reltrendmain == null) {
        break missingId;
      }

      return new ActivityPremiumVideoBinding((RelativeLayout) rootView, pbar, rcvtrend,
          reltrendmain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
