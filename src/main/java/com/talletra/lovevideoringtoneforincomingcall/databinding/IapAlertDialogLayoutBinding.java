/*
 * Binds iap_alert_dialog_layout, a RelativeLayout root with a ConstraintLayout, a close image and
 * three TextViews. inflate builds the tree and bind looks the children up by id in order. The root
 * is stored both as rootView and as mainRl. The cast of the root sits between the delete and msg
 * lookups, so which error is thrown depends on which check runs first.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class IapAlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout centerRl;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView delete;

  /**
   * Alias of rootView, filled from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView textView;

  private IapAlertDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout centerRl, @NonNull ImageView close, @NonNull TextView delete,
      @NonNull RelativeLayout mainRl, @NonNull TextView msg, @NonNull TextView textView) {
    this.rootView = rootView;
    this.centerRl = centerRl;
    this.close = close;
    this.delete = delete;
    this.mainRl = mainRl;
    this.msg = msg;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IapAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IapAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent only lending layout params; the view is added by hand
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.iap_alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IapAlertDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup. If centerRl, close and delete exist but msg does not, id ends
    // at msg and the exception names msg.
    missingId: {
      id = R.id.centerRl;
      ConstraintLayout centerRl = ViewBindings.findChildViewById(rootView, id);
      if (centerRl == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Runs after delete and before msg. A root that is not a RelativeLayout throws
      // ClassCastException here, even when msg or textView would also be missing.
      RelativeLayout mainRl = (RelativeLayout) rootView;

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new IapAlertDialogLayoutBinding((RelativeLayout) rootView, centerRl, close, delete,
          mainRl, msg, textView);
    }
    // The resource name of the first missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
