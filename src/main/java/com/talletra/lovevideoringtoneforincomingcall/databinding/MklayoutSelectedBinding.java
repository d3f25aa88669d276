/*
 * Binds the mklayout_selected layout: a FrameLayout root holding a delete ImageView and a
 * RoundedImageViewCorner. inflate builds the view tree without attaching it, adds it to parent
 * only when asked, and passes it to bind. bind checks btn_delete and then img_selected, returning
 * a fully populated binding or throwing a NullPointerException naming the first id not found.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.view.RoundedImageViewCorner;

public final class MklayoutSelectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  /**
   * The view under img_selected must be a RoundedImageViewCorner; a view of another class there
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageViewCorner imgSelected;

  private MklayoutSelectedBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDelete,
      @NonNull RoundedImageViewCorner imgSelected) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.imgSelected = imgSelected;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MklayoutSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MklayoutSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mklayout_selected, parent, false);
    // Adding after inflation keeps bind's argument the FrameLayout root; a true flag with a null
    // parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MklayoutSelectedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_delete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.img_selected;
      RoundedImageViewCorner imgSelected = ViewBindings.findChildViewById(rootView, id);
      if (imgSelected == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point; the root must be a FrameLayout for the cast.
      return new MklayoutSelectedBinding((FrameLayout) rootView, btnDelete, imgSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
