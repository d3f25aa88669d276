/*
 * Holds typed references to the views of R.layout.main so callers reach them as fields instead of
 * looking each one up. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves thirty-one child views plus one nested BannerLayoutBinding in a fixed order, and
 * it fails on the first one it cannot find. Once constructed, the object only stores those
 * references, and getRoot returns the outermost RelativeLayout.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class MainBinding implements ViewBinding {
  /**
   * This field is private and reached only through getRoot. It is the view bind received, cast to
   * RelativeLayout, so the top element of the layout must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and is set once in the constructor. Its value is the view
   * bind found under the matching R.id, and it is never null once bind has returned.
   */
  @NonNull
  public final ImageView callerIdIV;

  @NonNull
  public final RelativeLayout contact;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView contactTxt;

  @NonNull
  public final ImageView dialpad;

  @NonNull
  public final ImageView favIcon;

  @NonNull
  public final TextView favTxt;

  @NonNull
  public final RelativeLayout favourite;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FrameLayout frameLayoutCon;

  @NonNull
  public final FrameLayout frameLayoutFav;

  @NonNull
  public final ImageView iconvideocall;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout ivcreatevideo;

  @NonNull
  public final RelativeLayout ivmycreate;

  @NonNull
  public final RelativeLayout ivmyphoto;

  @NonNull
  public final RelativeLayout ivpreview;

  @NonNull
  public final LinearLayout linearbtn;

  @NonNull
  public final LinearLayout linearmorevid;

  @NonNull
  public final LinearLayout linearservice;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RelativeLayout mainRL;

  /**
   * This field holds a nested binding rather than a view. BannerLayoutBinding.bind builds it from
   * the view with R.id.mainbanner, and that class supplies the include's own child references.
   */
  @NonNull
  public final BannerLayoutBinding mainbanner;

  @NonNull
  public final LinearLayout secondRL;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView settingTxt;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final RelativeLayout videos;

  @NonNull
  public final TextView videosTxt;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found. It copies references and does no lookups of its own.
   */
  private MainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView callerIdIV,
      @NonNull RelativeLayout contact, @NonNull ImageView contactIcon,
      @NonNull TextView contactTxt, @NonNull ImageView dialpad, @NonNull ImageView favIcon,
      @NonNull TextView favTxt, @NonNull RelativeLayout favourite, @NonNull LinearLayout footer,
      @NonNull FrameLayout frameLayoutCon, @NonNull FrameLayout frameLayoutFav,
      @NonNull ImageView iconvideocall, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout ivcreatevideo, @NonNull RelativeLayout ivmycreate,
      @NonNull RelativeLayout ivmyphoto, @NonNull RelativeLayout ivpreview,
      @NonNull LinearLayout linearbtn, @NonNull LinearLayout linearmorevid,
      @NonNull LinearLayout linearservice, @NonNull RelativeLayout llMain,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo, @NonNull RelativeLayout mainRL,
      @NonNull BannerLayoutBinding mainbanner, @NonNull LinearLayout secondRL,
      @NonNull RelativeLayout setting, @NonNull ImageView settingIcon,
      @NonNull TextView settingTxt, @NonNull ImageView videoIcon, @NonNull RelativeLayout videos,
      @NonNull TextView videosTxt) {
    this.rootView = rootView;
    this.callerIdIV = callerIdIV;
    this.contact = contact;
    this.contactIcon = contactIcon;
    this.contactTxt = contactTxt;
    this.dialpad = dialpad;
    this.favIcon = favIcon;
    this.favTxt = favTxt;
    this.favourite = favourite;
    this.footer = footer;
    this.frameLayoutCon = frameLayoutCon;
    this.frameLayoutFav = frameLayoutFav;
    this.iconvideocall = iconvideocall;
    this.ivLogo = ivLogo;
    this.ivcreatevideo = ivcreatevideo;
    this.ivmycreate = ivmycreate;
    this.ivmyphoto = ivmyphoto;
    this.ivpreview = ivpreview;
    this.linearbtn = linearbtn;
    this.linearmorevid = linearmorevid;
    this.linearservice = linearservice;
    this.llMain = llMain;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.mainRL = mainRL;
    this.mainbanner = mainbanner;
    this.secondRL = secondRL;
    this.setting = setting;
    this.settingIcon = settingIcon;
    this.settingTxt = settingTxt;
    this.videoIcon = videoIcon;
    this.videos = videos;
    this.videosTxt = videosTxt;
  }

  /**
   * Returns the same object bind received, which is the inflated root of R.layout.main when the
   * binding was created through inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's
   * layout_width and layout_height attributes are dropped until it is added to a container. Use
   * the three-argument form when a container is known.
   */
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params from
    // parent and leaves attaching to the next step. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside inflate so that bind always receives the layout
      // root itself. With attachToRoot true, the inflater would return parent instead, and the
      // lookups and the cast in bind would run against the wrong view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up. It is assigned before each lookup, so
    // that on failure the code after the labeled block knows which ID was missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, while success
    // returns from inside it. Control therefore reaches the lines after the block only on failure.
    missingId: {
      id = R.id.callerIdIV;
      // findChildViewById searches the descendants of rootView and yields null when none has the
      // ID. The lookups run in a fixed order, and the first absent view stops the whole bind, so a
      // later missing view goes unreported until the earlier ones exist.
      ImageView callerIdIV = ViewBindings.findChildViewById(rootView, id);
      if (callerIdIV == null) {
        break missingId;
      }

      id = R.id.contact;
      RelativeLayout contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contactIcon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contactTxt;
      TextView contactTxt = ViewBindings.findChildViewById(rootView, id);
      if (contactTxt == null) {
        break missingId;
      }

      id = R.id.dialpad;
      ImageView dialpad = ViewBindings.findChildViewById(rootView, id);
      if (dialpad == null) {
        break missingId;
      }

      id = R.id.favIcon;
      ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
      if (favIcon == null) {
        break missingId;
      }

      id = R.id.favTxt;
      TextView favTxt = ViewBindings.findChildViewById(rootView, id);
      if (favTxt == null) {
        break missingId;
      }

      id = R.id.favourite;
      RelativeLayout favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.frameLayoutCon;
      FrameLayout frameLayoutCon = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCon == null) {
        break missingId;
      }

      id = R.id.frameLayoutFav;
      FrameLayout frameLayoutFav = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutFav == null) {
        break missingId;
      }

      id = R.id.iconvideocall;
      ImageView iconvideocall = ViewBindings.findChildViewById(rootView, id);
      if (iconvideocall == null) {
        break missingId;
      }

      // Snake-case layout IDs such as iv_logo and ll_main are bound to camel-case fields. Renaming
      // an ID in the layout XML changes the R.id constant used on this line.
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivcreatevideo;
      RelativeLayout ivcreatevideo = ViewBindings.findChildViewById(rootView, id);
      if (ivcreatevideo == null) {
        break missingId;
      }

      id = R.id.ivmycreate;
      RelativeLayout ivmycreate = ViewBindings.findChildViewById(rootView, id);
      if (ivmycreate == null) {
        break missingId;
      }

      id = R.id.ivmyphoto;
      RelativeLayout ivmyphoto = ViewBindings.findChildViewById(rootView, id);
      if (ivmyphoto == null) {
        break missingId;
      }

      id = R.id.ivpreview;
      RelativeLayout ivpreview = ViewBindings.findChildViewById(rootView, id);
      if (ivpreview == null) {
        break missingId;
      }

      id = R.id.linearbtn;
      LinearLayout linearbtn = ViewBindings.findChildViewById(rootView, id);
      if (linearbtn == null) {
        break missingId;
      }

      id = R.id.linearmorevid;
      LinearLayout linearmorevid = ViewBindings.findChildViewById(rootView, id);
      if (linearmorevid == null) {
        break missingId;
      }

      id = R.id.linearservice;
      LinearLayout linearservice = ViewBindings.findChildViewById(rootView, id);
      if (linearservice == null) {
        break missingId;
      }

      id = R.id.ll_main;
      RelativeLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.mainRL;
      RelativeLayout mainRL = ViewBindings.findChildViewById(rootView, id);
      if (mainRL == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // The included banner is fetched as a plain View, because only its presence is checked here
      // and its type is not.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The include is bound right away, so any failure inside BannerLayoutBinding.bind surfaces
      // from this call before the remaining lookups run.
      BannerLayoutBinding binding_mainbanner = BannerLayoutBinding.bind(mainbanner);

      id = R.id.secondRL;
      LinearLayout secondRL = ViewBindings.findChildViewById(rootView, id);
      if (secondRL == null) {
        break missingId;
      }

      id = R.id.setting;
      RelativeLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.settingTxt;
      TextView settingTxt = ViewBindings.findChildViewById(rootView, id);
      if (settingTxt == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.videos;
      RelativeLayout videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      id = R.id.videosTxt;
      TextView videosTxt = ViewBindings.findChildViewById(rootView, id);
      if (videosTxt == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after every lookup has succeeded. A root of
      // another type therefore throws ClassCastException here rather than the missing-ID error.
      return new MainBinding((RelativeLayout) rootView, callerIdIV, contact, contactIcon,
          contactTxt, dialpad, favIcon, favTxt, favourite, footer, frameLayoutCon, frameLayoutFav,
          iconvideocall, ivLogo, ivcreatevideo, ivmycreate, ivmyphoto, ivpreview, linearbtn,
          linearmorevid, linearservice, llMain, llOne, llTwo, mainRL, binding_mainbanner, secondRL,
          setting, settingIcon, settingTxt, videoIcon, videos, videosTxt);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    // getResourceName turns that int into its package:type/entry name; for example, a missing
    // settingIcon is reported by its full resource name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying that resource name. The local
    // String missingId does not clash with the label of the same name, because Java keeps labels
    // and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
