/*
 * Wraps the recent_list_layout view tree so callers reach its contact image, name, number, divider
 * and image container through typed fields instead of repeated lookups. Both inflate methods build
 * the tree and hand its root to bind. bind resolves each child once and passes them all to the
 * private constructor, so every instance holds a complete set of non-null views. The fields are
 * final and are set only in that constructor.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class RecentListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contactImage;

  /**
   * This is not a separate child. bind stores the root itself here, so this field and getRoot()
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contactListLayoutLl;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final LinearLayout imageLl;

  private RecentListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contactImage, @NonNull RelativeLayout contactListLayoutLl,
      @NonNull TextView contactName, @NonNull TextView contactNumber, @NonNull ImageView divider,
      @NonNull LinearLayout imageLl) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.contactListLayoutLl = contactListLayoutLl;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.divider = divider;
    this.imageLl = imageLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled below. parent is still passed so the
    // inflater can build the root's layout params from it. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.recent_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first. Breaking out of this block therefore leaves id naming the first
    // missing view. Checks stop at that first failure, so only one missing view is reported per
    // call.
    missingId: {
      id = R.id.contact_image;
      // findChildViewById searches beneath rootView and returns null when nothing matches. A match
      // of another type does not return null; it fails the implicit cast with a
      // ClassCastException.
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up among its children. A root that is not a
      // RelativeLayout throws a ClassCastException here.
      RelativeLayout contactListLayoutLl = (RelativeLayout) rootView;

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_ll;
      LinearLayout imageLl = ViewBindings.findChildViewById(rootView, id);
      if (imageLl == null) {
        break missingId;
      }

      return new RecentListLayoutBinding((RelativeLayout) rootView, contactImage,
          contactListLayoutLl, contactName, contactNumber, divider, imageLl);
    }
    // getResourceName gives the package:type/entry form. A missing contact_name therefore yields
    // "Missing required view with ID:
    // com.talletra.lovevideoringtoneforincomingcall:id/contact_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
