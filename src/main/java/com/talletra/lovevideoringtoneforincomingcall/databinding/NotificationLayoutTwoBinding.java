/*
 * Binds the notification_layout_two tree, whose root is a RelativeLayout, to six typed final
 * fields for its required children. inflate creates the tree and passes it to bind. bind searches
 * for each child by id in field order and stops at the first one that is missing. When every child
 * is present, the private constructor stores them and getRoot() returns the root.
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

public final class NotificationLayoutTwoBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, exposed only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final RelativeLayout headerRl;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout iconLl;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so it runs only after bind has found all six children.
   */
  private NotificationLayoutTwoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout body,
      @NonNull RelativeLayout headerRl, @NonNull ImageView icon, @NonNull LinearLayout iconLl,
      @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.headerRl = headerRl;
    this.icon = icon;
    this.iconLl = iconLl;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the root is neither attached nor given layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's root, which is the view
    // bind needs to search and cast.
    View root = inflater.inflate(R.layout.notification_layout_two, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id here. On a break, id names the first child that was not
    // found.
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header_rl;
      RelativeLayout headerRl = ViewBindings.findChildViewById(rootView, id);
      if (headerRl == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_ll;
      // Bound as a LinearLayout. A view with this id but a different class throws
      // ClassCastException on assignment.
      LinearLayout iconLl = ViewBindings.findChildViewById(rootView, id);
      if (iconLl == null) {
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

      // The cast requires the layout's root to be a RelativeLayout and throws ClassCastException
      // otherwise.
      return new NotificationLayoutTwoBinding((RelativeLayout) rootView, body, headerRl, icon,
          iconLl, message, title);
    }
    // Reached only through a break. The numeric id is converted to its resource name so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
