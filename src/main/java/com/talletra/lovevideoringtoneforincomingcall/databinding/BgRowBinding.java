/*
 * Holds typed references to the views of one background grid row: a card, a rounded image and a
 * linear layout under a RelativeLayout root. inflate builds the row from its layout and calls
 * bind. bind looks up each child by id and throws if any is missing. getRoot returns the row's top
 * view.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BgRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardbgitem;

  @NonNull
  public final RoundedImageView gridImage;

  @NonNull
  public final LinearLayout lbg;

  /**
   * The constructor is private, so bind is the only way to get an instance, and only after all
   * three lookups succeed.
   */
  private BgRowBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardbgitem,
      @NonNull RoundedImageView gridImage, @NonNull LinearLayout lbg) {
    this.rootView = rootView;
    this.cardbgitem = cardbgitem;
    this.gridImage = gridImage;
    this.lbg = lbg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row layout params from that parent
    // without adding it. Passing true adds the row here and requires a non-null parent.
    View root = inflater.inflate(R.layout.bg_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The views are checked in the order cardbgitem, gridImage, lbg. The first one that is absent
    // is the one named in the exception.
    missingId: {
      id = R.id.cardbgitem;
      CardView cardbgitem = ViewBindings.findChildViewById(rootView, id);
      if (cardbgitem == null) {
        break missingId;
      }

      id = R.id.gridImage;
      RoundedImageView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.lbg;
      LinearLayout lbg = ViewBindings.findChildViewById(rootView, id);
      if (lbg == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws a
      // ClassCastException after the lookups have passed.
      return new BgRowBinding((RelativeLayout) rootView, cardbgitem, gridImage, lbg);
    }
    // The numeric id is turned into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
