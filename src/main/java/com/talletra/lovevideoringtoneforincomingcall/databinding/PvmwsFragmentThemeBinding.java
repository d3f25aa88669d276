/*
 * Binds the pvmws_fragment_theme layout: a RecyclerView, a SwipeRefreshLayout and a TextView under
 * a RelativeLayout root. inflate produces the tree, and bind looks up the three views in order.
 * bind stops at the first absent one and throws a NullPointerException with its resource name.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class PvmwsFragmentThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSongs;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvError;

  private PvmwsFragmentThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSongs, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.rvSongs = rvSongs;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvmwsFragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvmwsFragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters. addView below attaches when asked, so bind
    // always sees this layout's root; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.pvmws_fragment_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvmwsFragmentThemeBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the shared error path, with id left at the
    // ID that failed.
    missingId: {
      id = R.id.rv_songs;
      RecyclerView rvSongs = ViewBindings.findChildViewById(rootView, id);
      if (rvSongs == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise; all three
      // children are known non-null by this point.
      return new PvmwsFragmentThemeBinding((RelativeLayout) rootView, rvSongs, swipeRefreshLayout,
          tvError);
    }
    // If rv_songs is found but swipeRefreshLayout is not, the message names swipeRefreshLayout and
    // tv_error is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
