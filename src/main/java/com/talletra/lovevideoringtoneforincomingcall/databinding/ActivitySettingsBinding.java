/*
 * Holds typed references to the settings screen's views: the RelativeLayout root and 37 child
 * views, namely nineteen image views, fourteen linear layouts, a seek bar, a text view and two
 * plain views. Callers get an instance from inflate, which builds R.layout.activity_settings and
 * then hands its root to bind, or by calling bind on a view tree they already inflated. bind looks
 * up every view by ID in a fixed order and constructs the object only when all of them are
 * present. The first absent view stops the search and raises an exception that names it. Every
 * field is final, so the references stay fixed for the life of the binding.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

/**
 * The ViewBinding interface is met through getRoot alone; the rest of the class is static
 * factories plus final view references.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are assigned once, in the constructor, from bind's lookups. None is null
   * once bind returns, because bind throws instead of passing on a missing view.
   */
  @NonNull
  public final ImageView bgIV;

  @NonNull
  public final ImageView iconbg;

  @NonNull
  public final ImageView iconcallbtn;

  @NonNull
  public final ImageView iconflash;

  @NonNull
  public final ImageView iconpremium;

  @NonNull
  public final ImageView iconselvideo;

  @NonNull
  public final ImageView iconvibrate;

  @NonNull
  public final ImageView iconvolume;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivcbtn;

  @NonNull
  public final ImageView ivd1;

  @NonNull
  public final ImageView ivd2;

  @NonNull
  public final ImageView ivd3;

  @NonNull
  public final ImageView ivflash;

  @NonNull
  public final ImageView ivprivacy;

  @NonNull
  public final ImageView ivrate;

  @NonNull
  public final ImageView ivselv;

  @NonNull
  public final ImageView ivshare;

  @NonNull
  public final ImageView ivvibrate;

  @NonNull
  public final LinearLayout layvolume;

  @NonNull
  public final LinearLayout ldot;

  @NonNull
  public final LinearLayout linearLanguage;

  @NonNull
  public final LinearLayout linearcallbtn;

  @NonNull
  public final LinearLayout linearcombo;

  @NonNull
  public final LinearLayout linearcombo1;

  @NonNull
  public final LinearLayout linearflash;

  @NonNull
  public final LinearLayout linearpremium;

  @NonNull
  public final LinearLayout linearprivacy;

  @NonNull
  public final LinearLayout linearrate;

  @NonNull
  public final LinearLayout linearselvideo;

  @NonNull
  public final LinearLayout linearsetbg;

  @NonNull
  public final LinearLayout linearshare;

  @NonNull
  public final LinearLayout linearvibrate;

  @NonNull
  public final SeekBar seekvolume;

  @NonNull
  public final TextView setvolume;

  @NonNull
  public final View vsline;

  @NonNull
  public final View vsline1;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the parameter order must match the argument order in bind's final new call, or views land in
   * the wrong fields.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgIV,
      @NonNull ImageView iconbg, @NonNull ImageView iconcallbtn, @NonNull ImageView iconflash,
      @NonNull ImageView iconpremium, @NonNull ImageView iconselvideo,
      @NonNull ImageView iconvibrate, @NonNull ImageView iconvolume,
      @NonNull ImageView ivLanguage, @NonNull ImageView ivcbtn, @NonNull ImageView ivd1,
      @NonNull ImageView ivd2, @NonNull ImageView ivd3, @NonNull ImageView ivflash,
      @NonNull ImageView ivprivacy, @NonNull ImageView ivrate, @NonNull ImageView ivselv,
      @NonNull ImageView ivshare, @NonNull ImageView ivvibrate, @NonNull LinearLayout layvolume,
      @NonNull LinearLayout ldot, @NonNull LinearLayout linearLanguage,
      @NonNull LinearLayout linearcallbtn, @NonNull LinearLayout linearcombo,
      @NonNull LinearLayout linearcombo1, @NonNull LinearLayout linearflash,
      @NonNull LinearLayout linearpremium, @NonNull LinearLayout linearprivacy,
      @NonNull LinearLayout linearrate, @NonNull LinearLayout linearselvideo,
      @NonNull LinearLayout linearsetbg, @NonNull LinearLayout linearshare,
      @NonNull LinearLayout linearvibrate, @NonNull SeekBar seekvolume, @NonNull TextView setvolume,
      @NonNull View vsline, @NonNull View vsline1) {
    this.rootView = rootView;
    this.bgIV = bgIV;
    this.iconbg = iconbg;
    this.iconcallbtn = iconcallbtn;
    this.iconflash = iconflash;
    this.iconpremium = iconpremium;
    this.iconselvideo = iconselvideo;
    this.iconvibrate = iconvibrate;
    this.iconvolume = iconvolume;
    this.ivLanguage = ivLanguage;
    this.ivcbtn = ivcbtn;
    this.ivd1 = ivd1;
    this.ivd2 = ivd2;
    this.ivd3 = ivd3;
    this.ivflash = ivflash;
    this.ivprivacy = ivprivacy;
    this.ivrate = ivrate;
    this.ivselv = ivselv;
    this.ivshare = ivshare;
    this.ivvibrate = ivvibrate;
    this.layvolume = layvolume;
    this.ldot = ldot;
    this.linearLanguage = linearLanguage;
    this.linearcallbtn = linearcallbtn;
    this.linearcombo = linearcombo;
    this.linearcombo1 = linearcombo1;
    this.linearflash = linearflash;
    this.linearpremium = linearpremium;
    this.linearprivacy = linearprivacy;
    this.linearrate = linearrate;
    this.linearselvideo = linearselvideo;
    this.linearsetbg = linearsetbg;
    this.linearshare = linearshare;
    this.linearvibrate = linearvibrate;
    this.seekvolume = seekvolume;
    this.setvolume = setvolume;
    this.vsline = vsline;
    this.vsline1 = vsline1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The ViewBinding interface declares View, and the covariant return lets callers use the root
    // as a RelativeLayout without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than parent; attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID that came up
    // empty, and only the path on which every lookup succeeds reaches the return inside it. For
    // example, if bgIV and iconbg are found but iconcallbtn is not, id equals R.id.iconcallbtn at
    // the break, and none of the later lookups run.
    missingId: {
      id = R.id.bgIV;
      // findChildViewById searches the children of rootView and returns null when no view carries
      // the ID. The declared type here fixes the cast at assignment, so a view of another class
      // under this ID fails with ClassCastException instead of giving null.
      ImageView bgIV = ViewBindings.findChildViewById(rootView, id);
      if (bgIV == null) {
        break missingId;
      }

      id = R.id.iconbg;
      ImageView iconbg = ViewBindings.findChildViewById(rootView, id);
      if (iconbg == null) {
        break missingId;
      }

      id = R.id.iconcallbtn;
      ImageView iconcallbtn = ViewBindings.findChildViewById(rootView, id);
      if (iconcallbtn == null) {
        break missingId;
      }

      id = R.id.iconflash;
      ImageView iconflash = ViewBindings.findChildViewById(rootView, id);
      if (iconflash == null) {
        break missingId;
      }

      id = R.id.iconpremium;
      ImageView iconpremium = ViewBindings.findChildViewById(rootView, id);
      if (iconpremium == null) {
        break missingId;
      }

      id = R.id.iconselvideo;
      ImageView iconselvideo = ViewBindings.findChildViewById(rootView, id);
      if (iconselvideo == null) {
        break missingId;
      }

      id = R.id.iconvibrate;
      ImageView iconvibrate = ViewBindings.findChildViewById(rootView, id);
      if (iconvibrate == null) {
        break missingId;
      }

      id = R.id.iconvolume;
      ImageView iconvolume = ViewBindings.findChildViewById(rootView, id);
      if (iconvolume == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivcbtn;
      ImageView ivcbtn = ViewBindings.findChildViewById(rootView, id);
      if (ivcbtn == null) {
        break missingId;
      }

      id = R.id.ivd1;
      ImageView ivd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivd1 == null) {
        break missingId;
      }

      id = R.id.ivd2;
      ImageView ivd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivd2 == null) {
        break missingId;
      }

      id = R.id.ivd3;
      ImageView ivd3 = ViewBindings.findChildViewById(rootView, id);
      if (ivd3 == null) {
        break missingId;
      }

      id = R.id.ivflash;
      ImageView ivflash = ViewBindings.findChildViewById(rootView, id);
      if (ivflash == null) {
        break missingId;
      }

      id = R.id.ivprivacy;
      ImageView ivprivacy = ViewBindings.findChildViewById(rootView, id);
      if (ivprivacy == null) {
        break missingId;
      }

      id = R.id.ivrate;
      ImageView ivrate = ViewBindings.findChildViewById(rootView, id);
      if (ivrate == null) {
        break missingId;
      }

      id = R.id.ivselv;
      ImageView ivselv = ViewBindings.findChildViewById(rootView, id);
      if (ivselv == null) {
        break missingId;
      }

      id = R.id.ivshare;
      ImageView ivshare = ViewBindings.findChildViewById(rootView, id);
      if (ivshare == null) {
        break missingId;
      }

      id = R.id.ivvibrate;
      ImageView ivvibrate = ViewBindings.findChildViewById(rootView, id);
      if (ivvibrate == null) {
        break missingId;
      }

      id = R.id.layvolume;
      LinearLayout layvolume = ViewBindings.findChildViewById(rootView, id);
      if (layvolume == null) {
        break missingId;
      }

      id = R.id.ldot;
      LinearLayout ldot = ViewBindings.findChildViewById(rootView, id);
      if (ldot == null) {
        break missingId;
      }

      id = R.id.linearLanguage;
      LinearLayout linearLanguage = ViewBindings.findChildViewById(rootView, id);
      if (linearLanguage == null) {
        break missingId;
      }

      id = R.id.linearcallbtn;
      LinearLayout linearcallbtn = ViewBindings.findChildViewById(rootView, id);
      if (linearcallbtn == null) {
        break missingId;
      }

      id = R.id.linearcombo;
      LinearLayout linearcombo = ViewBindings.findChildViewById(rootView, id);
      if (linearcombo == null) {
        break missingId;
      }

      id = R.id.linearcombo1;
      LinearLayout linearcombo1 = ViewBindings.findChildViewById(rootView, id);
      if (linearcombo1 == null) {
        break missingId;
      }

      id = R.id.linearflash;
      LinearLayout linearflash = ViewBindings.findChildViewById(rootView, id);
      if (linearflash == null) {
        break missingId;
      }

      id = R.id.linearpremium;
      LinearLayout linearpremium = ViewBindings.findChildViewById(rootView, id);
      if (linearpremium == null) {
        break missingId;
      }

      id = R.id.linearprivacy;
      LinearLayout linearprivacy = ViewBindings.findChildViewById(rootView, id);
      if (linearprivacy == null) {
        break missingId;
      }

      id = R.id.linearrate;
      LinearLayout linearrate = ViewBindings.findChildViewById(rootView, id);
      if (linearrate == null) {
        break missingId;
      }

      id = R.id.linearselvideo;
      LinearLayout linearselvideo = ViewBindings.findChildViewById(rootView, id);
      if (linearselvideo == null) {
        break missingId;
      }

      id = R.id.linearsetbg;
      LinearLayout linearsetbg = ViewBindings.findChildViewById(rootView, id);
      if (linearsetbg == null) {
        break missingId;
      }

      id = R.id.linearshare;
      LinearLayout linearshare = ViewBindings.findChildViewById(rootView, id);
      if (linearshare == null) {
        break missingId;
      }

      id = R.id.linearvibrate;
      LinearLayout linearvibrate = ViewBindings.findChildViewById(rootView, id);
      if (linearvibrate == null) {
        break missingId;
      }

      // The seek bar is checked like every other view; its range and progress are not touched here
      // and are left as the layout sets them.
      id = R.id.seekvolume;
      SeekBar seekvolume = ViewBindings.findChildViewById(rootView, id);
      if (seekvolume == null) {
        break missingId;
      }

      id = R.id.setvolume;
      TextView setvolume = ViewBindings.findChildViewById(rootView, id);
      if (setvolume == null) {
        break missingId;
      }

      id = R.id.vsline;
      View vsline = ViewBindings.findChildViewById(rootView, id);
      if (vsline == null) {
        break missingId;
      }

      id = R.id.vsline1;
      View vsline1 = ViewBindings.findChildViewById(rootView, id);
      if (vsline1 == null) {
        break missingId;
      }

      // This cast runs only after all 37 lookups succeed; it throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivitySettingsBinding((RelativeLayout) rootView, bgIV, iconbg, iconcallbtn,
          iconflash, iconpremium, iconselvideo, iconvibrate, iconvolume, ivLanguage, ivcbtn, ivd1,
          ivd2, ivd3, ivflash, ivprivacy, ivrate, ivselv, ivshare, ivvibrate, layvolume, ldot,
          linearLanguage, linearcallbtn, linearcombo, linearcombo1, linearflash, linearpremium,
          linearprivacy, linearrate, linearselvideo, linearsetbg, linearshare, linearvibrate,
          seekvolume, setvolume, vsline, vsline1);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing iconcallbtn
    // shows up as a name ending in id/iconcallbtn rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing-view failure surfaces as a NullPointerException, whichever view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
