/*
 * Binds R.layout.md_popup_row, whose entire layout is a single TextView. No child lookups happen,
 * and title is the root view itself.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class MdPopupRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private MdPopupRowBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MdPopupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MdPopupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.md_popup_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MdPopupRowBinding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds in Java. Without it, bind would build a
    // binding whose root and title are null instead of failing with the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as title, so a layout root that is not a TextView throws ClassCastException
    // here.
    TextView title = (TextView) rootView;
    return new MdPopupRowBinding((TextView) rootView, title);
  }
}
