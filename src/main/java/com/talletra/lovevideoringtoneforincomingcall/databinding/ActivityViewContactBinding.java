/*
 * Holds typed references to the views of the activity_view_contact layout, so callers can reach
 * them without repeated findViewById calls. Instances come only from bind, which either inflate
 * overload reaches after inflating the layout. bind looks up each required ID in turn and fails on
 * the first one that is absent. The nested mainNative view is wrapped in its own
 * MainSmallNativeBinding rather than kept as a raw view. Every reference is final and set once in
 * the constructor, and the binding never queries the hierarchy again, so views swapped in later
 * are not seen through it.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class ActivityViewContactBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is typed as ConstraintLayout because bind casts
   * the passed view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addFavourite;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout block;

  @NonNull
  public final TextView blockTv;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final LinearLayout call;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final RelativeLayout edit;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final TextView editNumberEt;

  @NonNull
  public final TextView favTv;

  @NonNull
  public final LinearLayout firstLay;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final ConstraintLayout lastLl;

  @NonNull
  public final LinearLayout logo;

  /**
   * Unlike the other fields this is not a View but a binding over the included view with ID
   * mainNative, so the views inside that include are reached through this object.
   */
  @NonNull
  public final MainSmallNativeBinding mainNative;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final RelativeLayout nameLl;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final LinearLayout whatsapp;

  @NonNull
  public final ImageView whatsappIcon;

  /**
   * Private, so instances exist only through bind, which has already checked every argument for
   * null; the constructor itself only stores them.
   */
  private ActivityViewContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addFavourite, @NonNull ImageView back, @NonNull RelativeLayout block,
      @NonNull TextView blockTv, @NonNull LinearLayout buttonLl, @NonNull LinearLayout call,
      @NonNull ImageView callIcon, @NonNull RelativeLayout edit, @NonNull LinearLayout editLl,
      @NonNull TextView editNumberEt, @NonNull TextView favTv, @NonNull LinearLayout firstLay,
      @NonNull RelativeLayout header, @NonNull CardView imageCardView,
      @NonNull ConstraintLayout lastLl, @NonNull LinearLayout logo,
      @NonNull MainSmallNativeBinding mainNative, @NonNull LinearLayout message,
      @NonNull ImageView messageIcon, @NonNull RelativeLayout nameLl, @NonNull TextView nameTv,
      @NonNull RelativeLayout share, @NonNull TextView text, @NonNull ImageView userImage,
      @NonNull LinearLayout whatsapp, @NonNull ImageView whatsappIcon) {
    this.rootView = rootView;
    this.addFavourite = addFavourite;
    this.back = back;
    this.block = block;
    this.blockTv = blockTv;
    this.buttonLl = buttonLl;
    this.call = call;
    this.callIcon = callIcon;
    this.edit = edit;
    this.editLl = editLl;
    this.editNumberEt = editNumberEt;
    this.favTv = favTv;
    this.firstLay = firstLay;
    this.header = header;
    this.imageCardView = imageCardView;
    this.lastLl = lastLl;
    this.logo = logo;
    this.mainNative = mainNative;
    this.message = message;
    this.messageIcon = messageIcon;
    this.nameLl = nameLl;
    this.nameTv = nameTv;
    this.share = share;
    this.text = text;
    this.userImage = userImage;
    this.whatsapp = whatsapp;
    this.whatsappIcon = whatsappIcon;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout so callers need no
   * cast to use it as one.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityViewContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. parent is
    // still passed so the root's layout parameters are generated from it. When attachToParent is
    // true, parent must not be null, or addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_view_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not the parent, so the ID lookups stay within this layout.
    return bind(root);
  }

  @NonNull
  public static ActivityViewContactBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; a failed lookup breaks out with it still set, so the
    // error below names exactly the first missing view.
    int id;
    // The labelled block is one exit for every missing view: each null check breaks out and skips
    // the constructor call, and only a full run of all lookups reaches the return.
    missingId: {
      id = R.id.addFavourite;
      RelativeLayout addFavourite = ViewBindings.findChildViewById(rootView, id);
      if (addFavourite == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.block;
      RelativeLayout block = ViewBindings.findChildViewById(rootView, id);
      if (block == null) {
        break missingId;
      }

      id = R.id.blockTv;
      TextView blockTv = ViewBindings.findChildViewById(rootView, id);
      if (blockTv == null) {
        break missingId;
      }

      id = R.id.button_ll;
      LinearLayout buttonLl = ViewBindings.findChildViewById(rootView, id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.call;
      LinearLayout call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.callIcon;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.edit;
      RelativeLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.edit_number_et;
      TextView editNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (editNumberEt == null) {
        break missingId;
      }

      id = R.id.favTv;
      TextView favTv = ViewBindings.findChildViewById(rootView, id);
      if (favTv == null) {
        break missingId;
      }

      id = R.id.first_lay;
      LinearLayout firstLay = ViewBindings.findChildViewById(rootView, id);
      if (firstLay == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.last_ll;
      ConstraintLayout lastLl = ViewBindings.findChildViewById(rootView, id);
      if (lastLl == null) {
        break missingId;
      }

      id = R.id.logo;
      LinearLayout logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Looked up as a plain View because it is handed to MainSmallNativeBinding.bind, which
      // resolves the views inside it. Any failure inside that call is not routed through the
      // missingId exit below.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      MainSmallNativeBinding binding_mainNative = MainSmallNativeBinding.bind(mainNative);

      id = R.id.message;
      LinearLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messageIcon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.name_ll;
      RelativeLayout nameLl = ViewBindings.findChildViewById(rootView, id);
      if (nameLl == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      LinearLayout whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      id = R.id.whatsappIcon;
      ImageView whatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (whatsappIcon == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. A root of another class that
      // still contains every ID throws ClassCastException here instead of the missing-view error.
      return new ActivityViewContactBinding((ConstraintLayout) rootView, addFavourite, back, block,
          blockTv, buttonLl, call, callIcon, edit, editLl, editNumberEt, favTv, firstLay, header,
          imageCardView, lastLl, logo, binding_mainNative, message, messageIcon, nameLl, nameTv,
          share, text, userImage, whatsapp, whatsappIcon);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry. For example, the
    // name ends in id/whatsappIcon when that is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
