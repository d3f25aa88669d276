/*
 * Gives typed access to the gname_dialog layout: a LinearLayout root holding a text field, a close
 * image, a done button, an inner LinearLayout, a top bar and a title. inflate creates the tree and
 * always routes it through bind. bind fetches the six children by id and stores them with the root
 * in final fields. The binding only holds views; it reads no text and sets no listeners.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class GnameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etname;

  @NonNull
  public final ImageView ivclose;

  /**
   * Declared as Button, so the layout's ivdone view must be a Button or a subclass, or the
   * assignment in bind fails with a cast error.
   */
  @NonNull
  public final Button ivdone;

  @NonNull
  public final LinearLayout lineardialog;

  @NonNull
  public final RelativeLayout reltopbar;

  @NonNull
  public final TextView tvtitle;

  private GnameDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etname,
      @NonNull ImageView ivclose, @NonNull Button ivdone, @NonNull LinearLayout lineardialog,
      @NonNull RelativeLayout reltopbar, @NonNull TextView tvtitle) {
    this.rootView = rootView;
    this.etname = etname;
    this.ivclose = ivclose;
    this.ivdone = ivdone;
    this.lineardialog = lineardialog;
    this.reltopbar = reltopbar;
    this.tvtitle = tvtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GnameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GnameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent gives a detached root. When attaching, the view is added after inflation, so
    // bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.gname_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GnameDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The checks run etname, ivclose, ivdone, lineardialog, reltopbar, tvtitle, and id is updated
    // before each one. If etname is present and ivclose is missing, the exception names ivclose
    // and the later four are never searched.
    missingId: {
      id = R.id.etname;
      EditText etname = ViewBindings.findChildViewById(rootView, id);
      if (etname == null) {
        break missingId;
      }

      id = R.id.ivclose;
      ImageView ivclose = ViewBindings.findChildViewById(rootView, id);
      if (ivclose == null) {
        break missingId;
      }

      id = R.id.ivdone;
      Button ivdone = ViewBindings.findChildViewById(rootView, id);
      if (ivdone == null) {
        break missingId;
      }

      id = R.id.lineardialog;
      LinearLayout lineardialog = ViewBindings.findChildViewById(rootView, id);
      if (lineardialog == null) {
        break missingId;
      }

      id = R.id.reltopbar;
      RelativeLayout reltopbar = ViewBindings.findChildViewById(rootView, id);
      if (reltopbar == null) {
        break missingId;
      }

      id = R.id.tvtitle;
      TextView tvtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvtitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found; any other root type
      // throws ClassCastException.
      return new GnameDialogBinding((LinearLayout) rootView, etname, ivclose, ivdone, lineardialog,
          reltopbar, tvtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
