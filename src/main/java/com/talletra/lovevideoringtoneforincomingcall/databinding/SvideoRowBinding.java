/*
 * Binds the svideo_row layout to typed fields: a play icon, a RelativeLayout container and a
 * RoundedImageView under a RelativeLayout root. Its field set and view IDs match
 * SvideoRowBgBinding, but it inflates a different layout resource. bind validates all three
 * children before constructing, so every field is non-null once an instance exists.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class SvideoRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivplay;

  @NonNull
  public final RelativeLayout relvid;

  @NonNull
  public final RoundedImageView vidImage;

  private SvideoRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivplay,
      @NonNull RelativeLayout relvid, @NonNull RoundedImageView vidImage) {
    this.rootView = rootView;
    this.ivplay = ivplay;
    this.relvid = relvid;
    this.vidImage = vidImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvideoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvideoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root detached while still using parent's layout params. A
    // true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.svideo_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvideoRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is ivplay, relvid, vidImage. Breaking out early leaves id set to the missing
    // view's resource ID, and later lookups are skipped.
    missingId: {
      id = R.id.ivplay;
      ImageView ivplay = ViewBindings.findChildViewById(rootView, id);
      if (ivplay == null) {
        break missingId;
      }

      id = R.id.relvid;
      RelativeLayout relvid = ViewBindings.findChildViewById(rootView, id);
      if (relvid == null) {
        break missingId;
      }

      id = R.id.vidImage;
      RoundedImageView vidImage = ViewBindings.findChildViewById(rootView, id);
      if (vidImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after all
      // children were found.
      return new SvideoRowBinding((RelativeLayout) rootView, ivplay, relvid, vidImage);
    }
    // For example, a layout without relvid produces "Missing required view with ID: " followed by
    // the package name and ":id/relvid".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
