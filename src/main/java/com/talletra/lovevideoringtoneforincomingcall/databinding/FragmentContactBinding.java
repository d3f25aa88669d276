/*
 * Binding for the contact fragment. inflate inflates fragment_contact and passes the root to bind.
 * bind fetches each required child by id, in order, and returns the binding. If a view is not
 * found, it throws NullPointerException with that view's resource name. The labelled missingId
 * block sends every failed lookup to the same throw.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

/**
 * Binding for R.layout.fragment_contact: title, search box, empty-list text and the contact list.
 */
public final class FragmentContactBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contactRecycleView;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RelativeLayout searchArea;

  @NonNull
  public final EditText searchContact;

  /**
   * Only bind calls this, once all five child views are found.
   */
  private FragmentContactBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contactRecycleView, @NonNull TextView header,
      @NonNull TextView noData, @NonNull RelativeLayout searchArea,
      @NonNull EditText searchContact) {
    this.rootView = rootView;
    this.contactRecycleView = contactRecycleView;
    this.header = header;
    this.noData = noData;
    this.searchArea = searchArea;
    this.searchContact = searchContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the root is added to the parent manually below; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so they check the same required views.
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error after a break names that view.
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

      id = R.id.search_area;
      RelativeLayout searchArea = ViewBindings.findChildViewById(rootView, id);
      if (searchArea == null) {
        break missingId;
      }

      // This id is in camelCase, unlike the others, so it must match the layout exactly as
      // written.
      id = R.id.searchContact;
      EditText searchContact = ViewBindings.findChildViewById(rootView, id);
      if (searchContact == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentContactBinding((LinearLayout) rootView, contactRecycleView, header,
          noData, searchArea, searchContact);
    }
    // getResourceName turns the missing id into its "package:id/name" text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
