/*
 * Binds the notification_layout view tree, whose root is a RelativeLayout, to eight typed final
 * fields for its required children. inflate creates the tree and passes it to bind. bind finds
 * each child by id in field order and stops at the first one that is missing, then calls the
 * private constructor. getRoot() returns the RelativeLayout root.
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

public final class NotificationLayoutBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot(). It is not one of the looked-up
   * children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final LinearLayout hideShowLl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView viewImage;

  @NonNull
  public final ImageView viewImageTwo;

  /**
   * The constructor is reached only from bind, after all eight lookups have succeeded.
   */
  private NotificationLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout body,
      @NonNull RelativeLayout headerRl, @NonNull LinearLayout hideShowLl, @NonNull ImageView icon,
      @NonNull TextView message, @NonNull TextView title, @NonNull ImageView viewImage,
      @NonNull ImageView viewImageTwo) {
    this.rootView = rootView;
    this.body = body;
    this.headerRl = headerRl;
    this.hideShowLl = hideShowLl;
    this.icon = icon;
    this.message = message;
    this.title = title;
    this.viewImage = viewImage;
    this.viewImageTwo = viewImageTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot() to a container itself if
    // the view is to be shown in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached in the next step so that
    // bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      // This step requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being looked up. On a break, it identifies the missing view for the
    // message built below.
    missingId: {
      id = R.id.body;
      // findChildViewById is generic, so the type check happens on assignment. A view with this id
      // but a different class throws ClassCastException rather than breaking out.
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.hide_show_ll;
      LinearLayout hideShowLl = ViewBindings.findChildViewById(rootView, id);
      if (hideShowLl == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_image;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.view_image_two;
      ImageView viewImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewImageTwo == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new NotificationLayoutBinding((RelativeLayout) rootView, body, headerRl, hideShowLl,
          icon, message, title, viewImage, viewImageTwo);
    }
    // Reached only through a break. For example, if icon were absent, the message would end with
    // the full resource name of R.id.icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
