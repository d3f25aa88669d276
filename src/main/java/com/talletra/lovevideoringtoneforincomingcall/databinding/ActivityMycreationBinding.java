/*
 * Binds the views of the activity_mycreation layout into one object whose final fields give typed
 * access to a TextView, a nested banner binding, a RecyclerView and a RelativeLayout. Either
 * inflate overload builds the layout and hands its root to bind. bind looks up each required child
 * by id in a fixed order, and it either builds the object or throws on the first child it cannot
 * find. The private constructor sets the fields once, so a binding always reflects the tree it was
 * built from.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class ActivityMycreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ivNodata;

  @NonNull
  public final BannerLayoutBinding mainbanner;

  @NonNull
  public final RecyclerView rcvtrend;

  @NonNull
  public final RelativeLayout reltrendmain;

  private ActivityMycreationBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivNodata,
      @NonNull BannerLayoutBinding mainbanner, @NonNull RecyclerView rcvtrend,
      @NonNull RelativeLayout reltrendmain) {
    this.rootView = rootView;
    this.ivNodata = ivNodata;
    this.mainbanner = mainbanner;
    this.rcvtrend = rcvtrend;
    this.reltrendmain = reltrendmain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below through parent.addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mycreation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycreationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_nodata;
      TextView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The banner child is found as a plain View and then wrapped by BannerLayoutBinding.bind, so
      // mainbanner exposes that layout's own binding rather than the raw view.
      BannerLayoutBinding binding_mainbanner = BannerLayoutBinding.bind(mainbanner);

      id = R.id.rcvtrend;
      RecyclerView rcvtrend = ViewBindings.findChildViewById(rootView, id);
      if (rcvtrend == null) {
        break missingId;
      }

      id = R.id.reltrendmain;
      RelativeLayout reltrendmain = ViewBindings.findChildViewById(rootView, id);
      if (reltrendmain == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all four lookups have succeeded.
      return new ActivityMycreationBinding((RelativeLayout) rootView, ivNodata, binding_mainbanner,
          rcvtrend, reltrendmain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
