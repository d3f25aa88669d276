/*
 * Binding for the favourites fragment. inflate loads fragment_favourite and hands the root to
 * bind. bind looks up the list, header and empty text by id and returns the binding, or throws
 * NullPointerException for the first one that is missing. The labelled block lets each failed
 * lookup jump to that shared throw.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

/**
 * Binding for R.layout.fragment_favourite: title, empty-list text and the favourites list.
 */
public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contactRecycleView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView noData;

  /**
   * Private; bind creates it only after all three views are found.
   */
  private FragmentFavouriteBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contactRecycleView, @NonNull TextView header,
      @NonNull TextView noData) {
    this.rootView = rootView;
    this.contactRecycleView = contactRecycleView;
    this.header = header;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added afterwards only when asked; a null parent
    // is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it names the failing view after a break.
    int id;
    missingId: {
      id = R.id.contact_recycle_view;
      RecyclerView contactRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (contactRecycleView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentFavouriteBinding((LinearLayout) rootView, contactRecycleView, header,
          noData);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
