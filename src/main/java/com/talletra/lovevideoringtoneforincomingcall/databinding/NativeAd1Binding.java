/*
 * Binds the native_ad_1 layout, whose ConstraintLayout root contains a Google Mobile Ads
 * NativeAdView and MediaView along with text, icon, rating, button and container views. The
 * inflate overloads and bind share one path: inflate detached, optionally add to parent, then
 * resolve fourteen ids in a fixed order. bind throws a NullPointerException naming the first id it
 * cannot find, so a returned binding has all fourteen view fields set. The class only finds these
 * views; filling them with ad content and registering them with the NativeAdView happens
 * elsewhere.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAd1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  /**
   * Typed as AppCompatButton, so the view under ad_call_to_action must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final ConstraintLayout adInCardView;

  /**
   * This is the MediaView from com.google.android.gms.ads.nativead, so the view under ad_media
   * must be of that type.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RatingBar adStars;

  /**
   * Found under ad_view below the root; since the root is a ConstraintLayout and this field is a
   * NativeAdView, getRoot() and adView are never the same view.
   */
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final CardView btnCard;

  @NonNull
  public final FrameLayout flNativeAds;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout starLay;

  private NativeAd1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView adAdvertiser,
      @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adIcon, @NonNull ConstraintLayout adInCardView, @NonNull MediaView adMedia,
      @NonNull RatingBar adStars, @NonNull NativeAdView adView, @NonNull CardView btnCard,
      @NonNull FrameLayout flNativeAds, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout starLay) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adInCardView = adInCardView;
    this.adMedia = adMedia;
    this.adStars = adStars;
    this.adView = adView;
    this.btnCard = btnCard;
    this.flNativeAds = flNativeAds;
    this.linearLayout2 = linearLayout2;
    this.starLay = starLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAd1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned detached and has to be added to a container by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ConstraintLayout root itself instead of parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.native_ad_1, parent, false);
    // Attaching needs a non-null parent; with the flag true and no parent, addView cannot be
    // called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAd1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_attribution;
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_in_cardView;
      // The root and ad_in_cardView are both ConstraintLayouts; this field is the one found under
      // that id, not the root.
      ConstraintLayout adInCardView = ViewBindings.findChildViewById(rootView, id);
      if (adInCardView == null) {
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

      id = R.id.ad_view;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_card;
      CardView btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.flNativeAds;
      FrameLayout flNativeAds = ViewBindings.findChildViewById(rootView, id);
      if (flNativeAds == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.star_lay;
      LinearLayout starLay = ViewBindings.findChildViewById(rootView, id);
      if (starLay == null) {
        break missingId;
      }

      // Only reached once all fourteen lookups have returned views; a root that is not a
      // ConstraintLayout makes this cast throw ClassCastException.
      return new NativeAd1Binding((ConstraintLayout) rootView, adAdvertiser, adAttribution, adBody,
          adCallToAction, adHeadline, adIcon, adInCardView, adMedia, adStars, adView, btnCard,
          flNativeAds, linearLayout2, starLay);
    }
    // Builds the message from the id left over from the failed step, e.g. a missing ad_stars
    // yields its full resource name and skips checks of ad_view and later ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
