/*
 * Gives typed access to the auto dialog layout's checkbox and three text views, so callers can
 * reach them by field instead of by id lookup. inflate builds the tree and passes it to bind. bind
 * checks each required child in turn and stops at the first one that is absent. Otherwise it
 * builds a holder of final references whose getRoot is the LinearLayout at the top of the layout.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class AutoDialogBinding implements ViewBinding {
  /**
   * This is the same view as layoutRoot, since both come from the one root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final CheckBox skip;

  @NonNull
  public final TextView tvallow;

  @NonNull
  public final TextView tvptext;

  @NonNull
  public final TextView tvptitle;

  private AutoDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutRoot,
      @NonNull CheckBox skip, @NonNull TextView tvallow, @NonNull TextView tvptext,
      @NonNull TextView tvptitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.skip = skip;
    this.tvallow = tvallow;
    this.tvptext = tvptext;
    this.tvptitle = tvptitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, not in the inflater. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.auto_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws a ClassCastException
      // even when every child is present.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      // From here on, each id is looked up in turn. id keeps the last one tried, so the code after
      // the block can name it.
      id = R.id.skip;
      CheckBox skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.tvallow;
      TextView tvallow = ViewBindings.findChildViewById(rootView, id);
      if (tvallow == null) {
        break missingId;
      }

      id = R.id.tvptext;
      TextView tvptext = ViewBindings.findChildViewById(rootView, id);
      if (tvptext == null) {
        break missingId;
      }

      id = R.id.tvptitle;
      TextView tvptitle = ViewBindings.findChildViewById(rootView, id);
      if (tvptitle == null) {
        break missingId;
      }

      return new AutoDialogBinding((LinearLayout) rootView, layoutRoot, skip, tvallow, tvptext,
          tvptitle);
    }
    // This line is reached only through a break. getResourceName returns the full package:id/entry
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
