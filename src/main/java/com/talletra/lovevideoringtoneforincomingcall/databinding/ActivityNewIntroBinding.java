/*
 * Binds the activity_new_intro layout, whose root is a ConstraintLayout, and exposes that root and
 * its ViewPager child. The inflate overloads create the layout and pass its root to bind, which
 * does the single id lookup and either returns the binding or throws naming the missing id.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class ActivityNewIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ViewPager screenViewpager;

  private ActivityNewIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull ViewPager screenViewpager) {
    this.rootView = rootView;
    this.main = main;
    this.screenViewpager = screenViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewIntroBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    ConstraintLayout main = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.screen_viewpager;
      ViewPager screenViewpager = ViewBindings.findChildViewById(rootView, id);
      if (screenViewpager == null) {
        break missingId;
      }

      return new ActivityNewIntroBinding((ConstraintLayout) rootView, main, screenViewpager);
    }
    // This line is reached only by the break above, so id still holds R.id.screen_viewpager.
    // getResourceName turns it into a package:id/screen_viewpager string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
