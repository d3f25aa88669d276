/*
 * Holds typed references to the views of the ad_unified_list layout, whose root is a
 * RelativeLayout holding the ad's body, headline, media, rating, store and icon views plus a
 * call-to-action button. Either inflate overload inflates the layout and passes the root to bind,
 * which looks up ten IDs in order and throws on the first missing one. Unlike AdUnifiedBinding,
 * the root also appears as the public field rradlist, so callers can reach it without getRoot.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.google.android.gms.ads.formats.MediaView;

public final class AdUnifiedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  @NonNull
  public final TextView adText;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView appinstallStoreIcon;

  @NonNull
  public final LinearLayout llInfomation;

  /**
   * Refers to the same object as rootView. bind assigns it from the root rather than from an ID
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout rradlist;

  private AdUnifiedListBinding(@NonNull RelativeLayout rootView, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull RatingBar adStars, @NonNull TextView adStore, @NonNull TextView adText,
      @NonNull FrameLayout adView, @NonNull ImageView appinstallStoreIcon,
      @NonNull LinearLayout llInfomation, @NonNull RelativeLayout rradlist) {
    this.rootView = rootView;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.adStore = adStore;
    this.adText = adText;
    this.adView = adView;
    this.appinstallStoreIcon = appinstallStoreIcon;
    this.llInfomation = llInfomation;
    this.rradlist = rradlist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and no attaching, which leaves
   * the root without parent-derived layout parameters.
   */
  @NonNull
  public static AdUnifiedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdUnifiedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout parameters
    // from parent. The actual adding is left to the branch below, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.ad_unified_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdUnifiedListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup and read only after a break, so it always names the view
    // that was missing; ten lookups run before the root is used.
    missingId: {
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.adText;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appinstall_store_icon;
      ImageView appinstallStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (appinstallStoreIcon == null) {
        break missingId;
      }

      id = R.id.llInfomation;
      LinearLayout llInfomation = ViewBindings.findChildViewById(rootView, id);
      if (llInfomation == null) {
        break missingId;
      }

      // The root is not looked up by any ID here; it is reused directly. The cast throws
      // ClassCastException if it is not a RelativeLayout.
      RelativeLayout rradlist = (RelativeLayout) rootView;

      return new AdUnifiedListBinding((RelativeLayout) rootView, adBody, adCallToAction, adHeadline,
          adMedia, adStars, adStore, adText, adView, appinstallStoreIcon, llInfomation, rradlist);
    }
    // getResourceName gives the full name, such as package:id/llInfomation, which the message
    // appends to its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
