/*
 * Binds group_item, a LinearLayout root with an inner LinearLayout and a TextView. bind looks the
 * two up by id and returns them with the root, so a caller gets the row container and its label in
 * one object.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class GroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from rootView: it is found by id under the root, not by casting the root itself.
   */
  @NonNull
  public final LinearLayout lineargitem;

  @NonNull
  public final TextView tvgroup;

  private GroupItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineargitem,
      @NonNull TextView tvgroup) {
    this.rootView = rootView;
    this.lineargitem = lineargitem;
    this.tvgroup = tvgroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the root gets no layout params from a parent. Passing the parent with
    // false keeps its params without adding the view.
    View root = inflater.inflate(R.layout.group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // lineargitem is checked first, then tvgroup; whichever is missing first sets the id reported
    // below.
    missingId: {
      id = R.id.lineargitem;
      LinearLayout lineargitem = ViewBindings.findChildViewById(rootView, id);
      if (lineargitem == null) {
        break missingId;
      }

      id = R.id.tvgroup;
      TextView tvgroup = ViewBindings.findChildViewById(rootView, id);
      if (tvgroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, once both children exist.
      return new GroupItemBinding((LinearLayout) rootView, lineargitem, tvgroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
