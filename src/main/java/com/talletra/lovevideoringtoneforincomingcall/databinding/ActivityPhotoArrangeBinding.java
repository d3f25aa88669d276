/*
 * Binds the activity_photo_arrange layout and exposes a FrameLayout, a DynamicGridView from the
 * askerov dynamic grid library, two ImageViews, a RelativeLayout and a TextView under a
 * RelativeLayout root. The inflate overloads create the tree and hand its root to bind. bind
 * resolves the six children by id in field order and either constructs the binding or throws a
 * NullPointerException naming the first absent id. Each field is final and set once, so binding a
 * new tree means calling inflate or bind again.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

import org.askerov.dynamicgrid.DynamicGridView;

public final class ActivityPhotoArrangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /**
   * The field is declared with the library's DynamicGridView type, so the element at id drv must
   * be that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final DynamicGridView drv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final TextView txtHeader;

  private ActivityPhotoArrangeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull DynamicGridView drv,
      @NonNull ImageView imgBack, @NonNull ImageView imgDone,
      @NonNull RelativeLayout relativeHeader, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.drv = drv;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
    this.relativeHeader = relativeHeader;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoArrangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoArrangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params,
    // while addView does the attach. That attach needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_photo_arrange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoArrangeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.drv;
      DynamicGridView drv = ViewBindings.findChildViewById(rootView, id);
      if (drv == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_done;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      // The id relative_header also appears in the notification theme layout. The search runs only
      // under this rootView, so the two do not collide.
      id = R.id.relative_header;
      RelativeLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new ActivityPhotoArrangeBinding((RelativeLayout) rootView, adViewContainer, drv,
          imgBack, imgDone, relativeHeader, txtHeader);
    }
    // Example: if img_done is missing, the three earlier lookups pass and id still holds
    // R.id.img_done here, so the message ends with its package:id/img_done resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
