/*
 * Gives typed access to the three children of the row_custom_dropdown layout: two images and a
 * title. Callers either inflate the layout or bind an existing view, and get back an object whose
 * final fields are all resolved and non-null. A layout lacking any of them fails at bind time
 * rather than at first use.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class RowCustomDropdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView title;

  private RowCustomDropdownBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivThumb, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivThumb = ivThumb;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCustomDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCustomDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from parent's layout params
    // without attaching it. Attaching happens below only on request, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_custom_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCustomDropdownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivNext, ivThumb, title and stop at the first null. id is left
    // holding that view's resource ID for the exception message.
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout. That check comes
      // only after all three children have been found.
      return new RowCustomDropdownBinding((LinearLayout) rootView, ivNext, ivThumb, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
