/*
 * Wraps the checkbox layout, a LinearLayout root holding one CheckBox and two TextViews, in a
 * holder that does not change after construction. Inflating goes through bind, which looks the ids
 * up in the order skip, tvallow, tvptext and throws a NullPointerException naming the first absent
 * one, so a returned binding holds all three views.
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

public final class CheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox skip;

  @NonNull
  public final TextView tvallow;

  @NonNull
  public final TextView tvptext;

  private CheckboxBinding(@NonNull LinearLayout rootView, @NonNull CheckBox skip,
      @NonNull TextView tvallow, @NonNull TextView tvptext) {
    this.rootView = rootView;
    this.skip = skip;
    this.tvallow = tvallow;
    this.tvptext = tvptext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent may be null; the root is then returned detached and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static CheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // The root is cast to LinearLayout only after all three lookups succeed; a root of any other
      // type throws ClassCastException here.
      return new CheckboxBinding((LinearLayout) rootView, skip, tvallow, tvptext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
