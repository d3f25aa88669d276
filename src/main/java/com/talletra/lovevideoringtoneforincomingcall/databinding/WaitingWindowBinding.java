/*
 * Binds the waiting_window layout, whose root is a LinearLayout. inflate builds the tree, bind
 * finds seven required descendants by id, and the constructor keeps them with the root in final
 * fields. Both inflate overloads end in bind, so every route goes through the same checks. A tree
 * made elsewhere can be passed to bind directly, provided its root is a LinearLayout.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class WaitingWindowBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final LinearLayout layAns;

  @NonNull
  public final LinearLayout layCancel;

  @NonNull
  public final LinearLayout popLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  private WaitingWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView imgDone, @NonNull LinearLayout layAns, @NonNull LinearLayout layCancel,
      @NonNull LinearLayout popLay, @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgDone = imgDone;
    this.layAns = layAns;
    this.layCancel = layCancel;
    this.popLay = popLay;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView runs afterwards when attachment is
    // requested, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.waiting_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and break at the first miss. tv_title and tv_title1 are
    // separate ids, and each must be present on its own.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.layAns;
      LinearLayout layAns = ViewBindings.findChildViewById(rootView, id);
      if (layAns == null) {
        break missingId;
      }

      id = R.id.layCancel;
      LinearLayout layCancel = ViewBindings.findChildViewById(rootView, id);
      if (layCancel == null) {
        break missingId;
      }

      id = R.id.popLay;
      LinearLayout popLay = ViewBindings.findChildViewById(rootView, id);
      if (popLay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Reached only when all seven views exist. A root of another class passes every lookup and
      // then fails here with a ClassCastException.
      return new WaitingWindowBinding((LinearLayout) rootView, btnBack, imgDone, layAns, layCancel,
          popLay, tvTitle, tvTitle1);
    }
    // The message names the first id that was not found, in resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
