/*
 * Binds grid_arranged_photos, a LinearLayout root with a rounded-corner image view and a
 * FrameLayout. inflate produces the tree and bind resolves both children by id. Each inflation
 * yields its own binding object holding its own view references.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.view.RoundedImageViewCorner;

public final class GridArrangedPhotosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundedImageViewCorner is the app's own view type; the img_images view in the layout must be
   * of that type, or bind fails with a cast error.
   */
  @NonNull
  public final RoundedImageViewCorner imgImages;

  @NonNull
  public final FrameLayout itemframe;

  private GridArrangedPhotosBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageViewCorner imgImages, @NonNull FrameLayout itemframe) {
    this.rootView = rootView;
    this.imgImages = imgImages;
    this.itemframe = itemframe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridArrangedPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridArrangedPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching is done by hand below, and a caller passing
    // false can add the root itself later.
    View root = inflater.inflate(R.layout.grid_arranged_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridArrangedPhotosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only two lookups. A missing img_images stops before itemframe is searched, so the message
    // reports img_images.
    missingId: {
      id = R.id.img_images;
      RoundedImageViewCorner imgImages = ViewBindings.findChildViewById(rootView, id);
      if (imgImages == null) {
        break missingId;
      }

      id = R.id.itemframe;
      FrameLayout itemframe = ViewBindings.findChildViewById(rootView, id);
      if (itemframe == null) {
        break missingId;
      }

      return new GridArrangedPhotosBinding((LinearLayout) rootView, imgImages, itemframe);
    }
    // The id left by the last assignment is turned into its resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
