/*
 * Binds the activity_select_button layout: a RelativeLayout root, a RecyclerView, and a banner
 * view held as a nested BannerLayoutBinding. The inflate overloads end in bind. bind resolves
 * mainbanner first and wraps it, then looks up rcvcall, and throws naming the first id it does not
 * find.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class ActivitySelectButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the result of BannerLayoutBinding.bind applied to the mainbanner view, not the view
   * itself.
   */
  @NonNull
  public final BannerLayoutBinding mainbanner;

  @NonNull
  public final RecyclerView rcvcall;

  private ActivitySelectButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerLayoutBinding mainbanner, @NonNull RecyclerView rcvcall) {
    this.rootView = rootView;
    this.mainbanner = mainbanner;
    this.rcvcall = rcvcall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mainbanner;
      // Found as a plain View because only its nested binding is stored; the lookup must succeed
      // before BannerLayoutBinding.bind is called with it.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      BannerLayoutBinding binding_mainbanner = BannerLayoutBinding.bind(mainbanner);

      id = R.id.rcvcall;
      RecyclerView rcvcall = ViewBindings.findChildViewById(rootView, id);
      if (rcvcall == null) {
        break missingId;
      }

      return new ActivitySelectButtonBinding((RelativeLayout) rootView, binding_mainbanner,
          rcvcall);
    }
    // If rcvcall is missing, the banner binding already built is dropped and the message names
    // rcvcall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
