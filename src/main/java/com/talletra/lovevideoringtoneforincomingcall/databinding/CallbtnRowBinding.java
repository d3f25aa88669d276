/*
 * Wraps the callbtn_row layout, whose root is a RelativeLayout, in an object holding that root and
 * three required children: two ImageViews and a nested RelativeLayout. The inflate overloads
 * create the tree and pass it to bind, which finds the three ids in order and throws on the first
 * one that is absent, so every field of a returned binding is non-null.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class CallbtnRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivcallitem;

  @NonNull
  public final ImageView ivselected;

  @NonNull
  public final RelativeLayout relcallitem;

  private CallbtnRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivcallitem,
      @NonNull ImageView ivselected, @NonNull RelativeLayout relcallitem) {
    this.rootView = rootView;
    this.ivcallitem = ivcallitem;
    this.ivselected = ivselected;
    this.relcallitem = relcallitem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallbtnRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise the parent only supplies
   * layout parameters for the inflated root.
   */
  @NonNull
  public static CallbtnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.callbtn_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallbtnRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivcallitem;
      ImageView ivcallitem = ViewBindings.findChildViewById(rootView, id);
      if (ivcallitem == null) {
        break missingId;
      }

      id = R.id.ivselected;
      ImageView ivselected = ViewBindings.findChildViewById(rootView, id);
      if (ivselected == null) {
        break missingId;
      }

      // relcallitem has the same RelativeLayout type as the root, but because it is looked up
      // under the root, it refers to a separate nested view.
      id = R.id.relcallitem;
      RelativeLayout relcallitem = ViewBindings.findChildViewById(rootView, id);
      if (relcallitem == null) {
        break missingId;
      }

      return new CallbtnRowBinding((RelativeLayout) rootView, ivcallitem, ivselected, relcallitem);
    }
    // id still holds the last id tried, for example R.id.ivselected when ivcallitem was found and
    // ivselected was not, and that id's resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
