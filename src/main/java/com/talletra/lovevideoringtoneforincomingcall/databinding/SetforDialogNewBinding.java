/*
 * Resolves the five views of the setfor_dialog_new layout, four LinearLayout containers and a
 * close view, into final fields so dialog code can use them without findViewById. Instances come
 * only from inflate or bind. inflate builds the tree from the layout resource and delegates to
 * bind, which checks every child before the private constructor runs.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class SetforDialogNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ivfall;

  @NonNull
  public final LinearLayout ivfone;

  @NonNull
  public final LinearLayout lineardialog;

  @NonNull
  public final LinearLayout ltopbar;

  /**
   * Typed as plain View, so any widget carrying this ID passes the lookup without a cast failure.
   */
  @NonNull
  public final View vclose;

  private SetforDialogNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ivfall,
      @NonNull LinearLayout ivfone, @NonNull LinearLayout lineardialog,
      @NonNull LinearLayout ltopbar, @NonNull View vclose) {
    this.rootView = rootView;
    this.ivfall = ivfall;
    this.ivfone = ivfone;
    this.lineardialog = lineardialog;
    this.ltopbar = ltopbar;
    this.vclose = vclose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetforDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetforDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, never attachment. If attachToParent is
    // true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.setfor_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetforDialogNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run ivfall, ivfone, lineardialog, ltopbar, vclose. id is updated before each lookup
    // so the first null leaves its ID behind for the message.
    missingId: {
      id = R.id.ivfall;
      LinearLayout ivfall = ViewBindings.findChildViewById(rootView, id);
      if (ivfall == null) {
        break missingId;
      }

      id = R.id.ivfone;
      LinearLayout ivfone = ViewBindings.findChildViewById(rootView, id);
      if (ivfone == null) {
        break missingId;
      }

      id = R.id.lineardialog;
      LinearLayout lineardialog = ViewBindings.findChildViewById(rootView, id);
      if (lineardialog == null) {
        break missingId;
      }

      id = R.id.ltopbar;
      LinearLayout ltopbar = ViewBindings.findChildViewById(rootView, id);
      if (ltopbar == null) {
        break missingId;
      }

      id = R.id.vclose;
      View vclose = ViewBindings.findChildViewById(rootView, id);
      if (vclose == null) {
        break missingId;
      }

      // No field aliases the root in this binding. rootView must be a LinearLayout, or this cast
      // throws a ClassCastException.
      return new SetforDialogNewBinding((LinearLayout) rootView, ivfall, ivfone, lineardialog,
          ltopbar, vclose);
    }
    // If ivfall is absent, the message ends with ":id/ivfall" after the package name, and no later
    // view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
