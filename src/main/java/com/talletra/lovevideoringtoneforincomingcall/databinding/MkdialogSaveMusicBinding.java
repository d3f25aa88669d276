/*
 * Wraps the mkdialog_save_music layout, a LinearLayout root whose one required child is the
 * txtSave TextView. The inflate overloads inflate without attaching, optionally add the root to
 * parent, then call bind, which either returns a binding holding both views or throws a
 * NullPointerException naming txt_save.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class MkdialogSaveMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSave;

  private MkdialogSaveMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkdialogSaveMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the returned root is detached and has to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkdialogSaveMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mkdialog_save_music, parent, false);
    // addView runs after inflation, so bind still receives the LinearLayout root; a true flag
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkdialogSaveMusicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.txt_save;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new MkdialogSaveMusicBinding((LinearLayout) rootView, txtSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
