/*
 * Holds typed references to the views of the fragment_free layout, whose root is a
 * SwipeRefreshLayout. Either inflate overload builds the view tree and passes it to bind. bind
 * looks up the progress bar, list and container by id under the root and stores them in one
 * immutable object. Callers reach the tree through getRoot or the public final fields. A layout
 * that lacks any required id fails when bind runs, not later when the view is used.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class FragmentFreeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final RecyclerView rcvtrend;

  @NonNull
  public final LinearLayout reltrendmain;

  /**
   * Same object as rootView; bind fills both from the one cast of the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentFreeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ProgressBar pbar,
      @NonNull RecyclerView rcvtrend, @NonNull LinearLayout reltrendmain,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.pbar = pbar;
    this.rcvtrend = rcvtrend;
    this.reltrendmain = reltrendmain;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params. The view is
    // added below only when asked, and a null parent gives a detached tree.
    View root = inflater.inflate(R.layout.fragment_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so on a break id names the first view not found. For
    // example, if pbar is found but rcvtrend is missing, id stays at rcvtrend's id.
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

      // Reached only after all three children were found; a root that is not a SwipeRefreshLayout
      // throws ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentFreeBinding((SwipeRefreshLayout) rootView, pbar, rcvtrend, reltrendmain,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
