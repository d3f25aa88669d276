/*
 * Binds the notification_layout_three tree, whose root is a RelativeLayout, to ten typed final
 * fields for its required children. inflate builds the tree and passes it to bind. bind looks up
 * each child by id in field order, stops at the first absent one, and otherwise builds the binding
 * through the private constructor. This layout adds large_icon and large_image to the set in
 * NotificationLayoutBinding. Its body view is a RelativeLayout here rather than the LinearLayout
 * used there.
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

public final class NotificationLayoutThreeBinding implements ViewBinding {
  /**
   * This is the tree root, returned by getRoot(). It is not searched for by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the body id with NotificationLayoutBinding but has a different view class. Each binding
   * is valid only for its own layout file.
   */
  @NonNull
  public final RelativeLayout body;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final LinearLayout hideShowLl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView largeIcon;

  @NonNull
  public final LinearLayout largeImage;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView viewImage;

  @NonNull
  public final ImageView viewImageTwo;

  /**
   * The constructor is private, so instances exist only after bind has confirmed all ten children.
   */
  private NotificationLayoutThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout body, @NonNull RelativeLayout headerRl,
      @NonNull LinearLayout hideShowLl, @NonNull ImageView icon, @NonNull ImageView largeIcon,
      @NonNull LinearLayout largeImage, @NonNull TextView message, @NonNull TextView title,
      @NonNull ImageView viewImage, @NonNull ImageView viewImageTwo) {
    this.rootView = rootView;
    this.body = body;
    this.headerRl = headerRl;
    this.hideShowLl = hideShowLl;
    this.icon = icon;
    this.largeIcon = largeIcon;
    this.largeImage = largeImage;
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
  public static NotificationLayoutThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is not attached to anything. Placing getRoot() in a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching is deferred, so the inflater returns the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.notification_layout_three, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutThreeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so leaving this block early keeps the id of the view
    // that was not found.
    missingId: {
      id = R.id.body;
      // The result is assigned to RelativeLayout. If the layout's body view were a LinearLayout,
      // this assignment would throw ClassCastException instead of reaching the missing-id path.
      RelativeLayout body = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.large_icon;
      ImageView largeIcon = ViewBindings.findChildViewById(rootView, id);
      if (largeIcon == null) {
        break missingId;
      }

      id = R.id.large_image;
      // large_image is bound as a LinearLayout, not an ImageView. Code that uses it must treat it
      // as a container.
      LinearLayout largeImage = ViewBindings.findChildViewById(rootView, id);
      if (largeImage == null) {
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

      // All ten children were found. The cast requires the root to be a RelativeLayout and throws
      // ClassCastException otherwise.
      return new NotificationLayoutThreeBinding((RelativeLayout) rootView, body, headerRl,
          hideShowLl, icon, largeIcon, largeImage, message, title, viewImage, viewImageTwo);
    }
    // Reached only through a break. The full resource name of the missing id makes the thrown
    // message identify the absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
