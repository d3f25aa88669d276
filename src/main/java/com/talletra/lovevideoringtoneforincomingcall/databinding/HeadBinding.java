/*
 * Binds the head layout: a FrameLayout root holding a circular profile image, a default profile
 * image, a RelativeLayout and a LinearLayout. inflate builds the tree and bind collects those four
 * children by id into final fields. Both profile images are required and are held side by side.
 * The binding does not choose which image is shown.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * CircleImageView comes from an imported library; the layout's imageViewProfile view must be of
   * that type.
   */
  @NonNull
  public final CircleImageView imageViewProfile;

  @NonNull
  public final ImageView imageViewProfiledefault;

  @NonNull
  public final RelativeLayout layPRof;

  @NonNull
  public final LinearLayout revealEffectLayout;

  private HeadBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView imageViewProfile,
      @NonNull ImageView imageViewProfiledefault, @NonNull RelativeLayout layPRof,
      @NonNull LinearLayout revealEffectLayout) {
    this.rootView = rootView;
    this.imageViewProfile = imageViewProfile;
    this.imageViewProfiledefault = imageViewProfiledefault;
    this.layPRof = layPRof;
    this.revealEffectLayout = revealEffectLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added here, so bind
    // runs on the same root whether or not it has a parent.
    View root = inflater.inflate(R.layout.head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is imageViewProfile, imageViewProfiledefault, layPRof, revealEffectLayout. A
    // missing layPRof, for instance, leaves id at layPRof and skips revealEffectLayout.
    missingId: {
      id = R.id.imageViewProfile;
      CircleImageView imageViewProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfile == null) {
        break missingId;
      }

      id = R.id.imageViewProfiledefault;
      ImageView imageViewProfiledefault = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfiledefault == null) {
        break missingId;
      }

      id = R.id.layPRof;
      RelativeLayout layPRof = ViewBindings.findChildViewById(rootView, id);
      if (layPRof == null) {
        break missingId;
      }

      id = R.id.revealEffectLayout;
      LinearLayout revealEffectLayout = ViewBindings.findChildViewById(rootView, id);
      if (revealEffectLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last; a root of another type fails with ClassCastException
      // instead of the missing-view error.
      return new HeadBinding((FrameLayout) rootView, imageViewProfile, imageViewProfiledefault,
          layPRof, revealEffectLayout);
    }
    // The root's resources supply the name lookup, so the message shows the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
