/*
 * Gives typed access to the views of java_row_online_applist_home: a button, two image views, a
 * LinearLayout and a title text under a RelativeLayout root. Inflate creates the tree and passes
 * its root to bind. Bind checks the five ids in order and builds the binding only when all are
 * present; otherwise it throws with the name of the first missing one. The fields are final, so
 * one instance maps to exactly one inflated tree.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class JavaRowOnlineApplistHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInstall;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llRow;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after every lookup has succeeded, so none of the stored references
   * is null.
   */
  private JavaRowOnlineApplistHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInstall, @NonNull ImageView icon, @NonNull ImageView img,
      @NonNull LinearLayout llRow, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnInstall = btnInstall;
    this.icon = icon;
    this.img = img;
    this.llRow = llRow;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JavaRowOnlineApplistHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JavaRowOnlineApplistHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attach stays false so bind gets
    // the layout's own root, and attaching happens in the next step when asked for.
    View root = inflater.inflate(R.layout.java_row_online_applist_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JavaRowOnlineApplistHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If btn_install, icon and img are found but ll_row is not, the break leaves id as
    // R.id.ll_row, title is never searched, and the throw below names ll_row.
    missingId: {
      id = R.id.btn_install;
      Button btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_row;
      LinearLayout llRow = ViewBindings.findChildViewById(rootView, id);
      if (llRow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast requires the root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new JavaRowOnlineApplistHomeBinding((RelativeLayout) rootView, btnInstall, icon, img,
          llRow, title);
    }
    // The int id is converted to its resource name so that the exception message identifies which
    // required view the tree lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
