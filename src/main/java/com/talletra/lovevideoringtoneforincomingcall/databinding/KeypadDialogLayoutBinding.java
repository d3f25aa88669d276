/*
 * Binds the keypad dialog layout to typed fields. inflate builds the tree from
 * R.layout.keypad_dialog_layout, or a caller passes an existing root straight to bind. bind
 * resolves 41 children by id and uses the root itself as the RelativeLayout mainRl. It then hands
 * everything to the private constructor. A returned instance therefore has every field set, while
 * a layout lacking any listed id fails with a NullPointerException naming that id, and a root that
 * is not a RelativeLayout fails on the cast.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class KeypadDialogLayoutBinding implements ViewBinding {
  /**
   * Same object as mainRl; getRoot returns it and it is never reassigned.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addContact;

  @NonNull
  public final LinearLayout blankKey;

  @NonNull
  public final ImageView callImage;

  @NonNull
  public final LinearLayout callKey;

  /**
   * Only stored here: no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView contactRecycleView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final LinearLayout deleteKey;

  @NonNull
  public final LinearLayout dialPadLl;

  @NonNull
  public final LinearLayout displayNumber;

  @NonNull
  public final LinearLayout displayRecycleLl;

  /**
   * Despite the Image suffix, the digit, star and hash fields are TextViews, while callImage and
   * deleteImage are ImageViews; the types follow the layout, not the names.
   */
  @NonNull
  public final TextView eightImage;

  @NonNull
  public final LinearLayout eightKey;

  @NonNull
  public final TextView fiveImage;

  @NonNull
  public final LinearLayout fiveKey;

  @NonNull
  public final LinearLayout fiveLl;

  @NonNull
  public final TextView fourImage;

  @NonNull
  public final LinearLayout fourKey;

  @NonNull
  public final LinearLayout fourLl;

  @NonNull
  public final TextView hasImage;

  @NonNull
  public final LinearLayout hasKey;

  /**
   * Not a child lookup: bind stores the root view here, so mainRl and getRoot() give the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainRl;

  /**
   * Holds the LinearLayout child whose id is main_rl, a different view from mainRl, which is the
   * root.
   */
  @NonNull
  public final LinearLayout mainRl1;

  @NonNull
  public final TextView nineImage;

  @NonNull
  public final LinearLayout nineKey;

  @NonNull
  public final TextView numberDisplayTv;

  @NonNull
  public final TextView oneImage;

  @NonNull
  public final LinearLayout oneKey;

  @NonNull
  public final LinearLayout oneLl;

  @NonNull
  public final TextView sevenImage;

  @NonNull
  public final LinearLayout sevenKey;

  @NonNull
  public final TextView sixImage;

  @NonNull
  public final LinearLayout sixKey;

  @NonNull
  public final TextView starImage;

  @NonNull
  public final LinearLayout starKey;

  @NonNull
  public final TextView threeImage;

  @NonNull
  public final LinearLayout threeKey;

  @NonNull
  public final LinearLayout threeLl;

  @NonNull
  public final TextView twoImage;

  @NonNull
  public final LinearLayout twoKey;

  @NonNull
  public final LinearLayout twoLl;

  @NonNull
  public final TextView zeroImage;

  @NonNull
  public final LinearLayout zeroKey;

  /**
   * Private, so bind alone creates instances. The argument order must match the call in bind: most
   * neighbouring parameters share a type, so a swap would still compile but put the wrong view in
   * a field.
   */
  private KeypadDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView addContact,
      @NonNull LinearLayout blankKey, @NonNull ImageView callImage, @NonNull LinearLayout callKey,
      @NonNull RecyclerView contactRecycleView, @NonNull ImageView deleteImage,
      @NonNull LinearLayout deleteKey, @NonNull LinearLayout dialPadLl,
      @NonNull LinearLayout displayNumber, @NonNull LinearLayout displayRecycleLl,
      @NonNull TextView eightImage, @NonNull LinearLayout eightKey, @NonNull TextView fiveImage,
      @NonNull LinearLayout fiveKey, @NonNull LinearLayout fiveLl, @NonNull TextView fourImage,
      @NonNull LinearLayout fourKey, @NonNull LinearLayout fourLl, @NonNull TextView hasImage,
      @NonNull LinearLayout hasKey, @NonNull RelativeLayout mainRl, @NonNull LinearLayout mainRl1,
      @NonNull TextView nineImage, @NonNull LinearLayout nineKey, @NonNull TextView numberDisplayTv,
      @NonNull TextView oneImage, @NonNull LinearLayout oneKey, @NonNull LinearLayout oneLl,
      @NonNull TextView sevenImage, @NonNull LinearLayout sevenKey, @NonNull TextView sixImage,
      @NonNull LinearLayout sixKey, @NonNull TextView starImage, @NonNull LinearLayout starKey,
      @NonNull TextView threeImage, @NonNull LinearLayout threeKey, @NonNull LinearLayout threeLl,
      @NonNull TextView twoImage, @NonNull LinearLayout twoKey, @NonNull LinearLayout twoLl,
      @NonNull TextView zeroImage, @NonNull LinearLayout zeroKey) {
    this.rootView = rootView;
    this.addContact = addContact;
    this.blankKey = blankKey;
    this.callImage = callImage;
    this.callKey = callKey;
    this.contactRecycleView = contactRecycleView;
    this.deleteImage = deleteImage;
    this.deleteKey = deleteKey;
    this.dialPadLl = dialPadLl;
    this.displayNumber = displayNumber;
    this.displayRecycleLl = displayRecycleLl;
    this.eightImage = eightImage;
    this.eightKey = eightKey;
    this.fiveImage = fiveImage;
    this.fiveKey = fiveKey;
    this.fiveLl = fiveLl;
    this.fourImage = fourImage;
    this.fourKey = fourKey;
    this.fourLl = fourLl;
    this.hasImage = hasImage;
    this.hasKey = hasKey;
    this.mainRl = mainRl;
    this.mainRl1 = mainRl1;
    this.nineImage = nineImage;
    this.nineKey = nineKey;
    this.numberDisplayTv = numberDisplayTv;
    this.oneImage = oneImage;
    this.oneKey = oneKey;
    this.oneLl = oneLl;
    this.sevenImage = sevenImage;
    this.sevenKey = sevenKey;
    this.sixImage = sixImage;
    this.sixKey = sixKey;
    this.starImage = starImage;
    this.starKey = starKey;
    this.threeImage = threeImage;
    this.threeKey = threeKey;
    this.threeLl = threeLl;
    this.twoImage = twoImage;
    this.twoKey = twoKey;
    this.twoLl = twoLl;
    this.zeroImage = zeroImage;
    this.zeroKey = zeroKey;
  }

  /**
   * Typed as RelativeLayout through a covariant override of the ViewBinding method, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static KeypadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, a null parent throws at
   * addView.
   */
  @NonNull
  public static KeypadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated layout root instead of the parent,
    // which bind needs. A non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.keypad_dialog_layout, parent, false);
    if (attachToParent) {
      // Adding the view by hand gives the same hierarchy as attachToRoot true while root keeps
      // pointing at the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeypadDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name below.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the id that failed.
    // If several views are missing, the one earliest in this order is reported, so reordering the
    // steps changes the error.
    missingId: {
      id = R.id.addContact;
      // The generic result takes the declared type, so a view of another class under this id
      // throws ClassCastException instead of leading to the missing-id error.
      TextView addContact = ViewBindings.findChildViewById(rootView, id);
      if (addContact == null) {
        break missingId;
      }

      id = R.id.blank_key;
      LinearLayout blankKey = ViewBindings.findChildViewById(rootView, id);
      if (blankKey == null) {
        break missingId;
      }

      id = R.id.call_image;
      ImageView callImage = ViewBindings.findChildViewById(rootView, id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.call_key;
      LinearLayout callKey = ViewBindings.findChildViewById(rootView, id);
      if (callKey == null) {
        break missingId;
      }

      // contact_recycle_view must be a RecyclerView or a subclass of it for this assignment to
      // succeed.
      id = R.id.contact_recycle_view;
      RecyclerView contactRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (contactRecycleView == null) {
        break missingId;
      }

      id = R.id.delete_image;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.delete_key;
      LinearLayout deleteKey = ViewBindings.findChildViewById(rootView, id);
      if (deleteKey == null) {
        break missingId;
      }

      id = R.id.dial_pad_ll;
      LinearLayout dialPadLl = ViewBindings.findChildViewById(rootView, id);
      if (dialPadLl == null) {
        break missingId;
      }

      id = R.id.display_number;
      LinearLayout displayNumber = ViewBindings.findChildViewById(rootView, id);
      if (displayNumber == null) {
        break missingId;
      }

      id = R.id.display_recycle_ll;
      LinearLayout displayRecycleLl = ViewBindings.findChildViewById(rootView, id);
      if (displayRecycleLl == null) {
        break missingId;
      }

      id = R.id.eight_image;
      TextView eightImage = ViewBindings.findChildViewById(rootView, id);
      if (eightImage == null) {
        break missingId;
      }

      id = R.id.eight_key;
      LinearLayout eightKey = ViewBindings.findChildViewById(rootView, id);
      if (eightKey == null) {
        break missingId;
      }

      id = R.id.five_image;
      TextView fiveImage = ViewBindings.findChildViewById(rootView, id);
      if (fiveImage == null) {
        break missingId;
      }

      id = R.id.five_key;
      LinearLayout fiveKey = ViewBindings.findChildViewById(rootView, id);
      if (fiveKey == null) {
        break missingId;
      }

      id = R.id.five_ll;
      LinearLayout fiveLl = ViewBindings.findChildViewById(rootView, id);
      if (fiveLl == null) {
        break missingId;
      }

      id = R.id.four_image;
      TextView fourImage = ViewBindings.findChildViewById(rootView, id);
      if (fourImage == null) {
        break missingId;
      }

      id = R.id.four_key;
      LinearLayout fourKey = ViewBindings.findChildViewById(rootView, id);
      if (fourKey == null) {
        break missingId;
      }

      id = R.id.four_ll;
      LinearLayout fourLl = ViewBindings.findChildViewById(rootView, id);
      if (fourLl == null) {
        break missingId;
      }

      id = R.id.has_image;
      TextView hasImage = ViewBindings.findChildViewById(rootView, id);
      if (hasImage == null) {
        break missingId;
      }

      id = R.id.has_key;
      LinearLayout hasKey = ViewBindings.findChildViewById(rootView, id);
      if (hasKey == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id check applies to it. A root that is not a
      // RelativeLayout throws ClassCastException here, after the earlier children have already
      // passed.
      RelativeLayout mainRl = (RelativeLayout) rootView;

      // The main_rl id names a LinearLayout child, stored as mainRl1 rather than mainRl.
      id = R.id.main_rl;
      LinearLayout mainRl1 = ViewBindings.findChildViewById(rootView, id);
      if (mainRl1 == null) {
        break missingId;
      }

      id = R.id.nine_image;
      TextView nineImage = ViewBindings.findChildViewById(rootView, id);
      if (nineImage == null) {
        break missingId;
      }

      id = R.id.nine_key;
      LinearLayout nineKey = ViewBindings.findChildViewById(rootView, id);
      if (nineKey == null) {
        break missingId;
      }

      id = R.id.number_display_tv;
      TextView numberDisplayTv = ViewBindings.findChildViewById(rootView, id);
      if (numberDisplayTv == null) {
        break missingId;
      }

      id = R.id.one_image;
      TextView oneImage = ViewBindings.findChildViewById(rootView, id);
      if (oneImage == null) {
        break missingId;
      }

      id = R.id.one_key;
      LinearLayout oneKey = ViewBindings.findChildViewById(rootView, id);
      if (oneKey == null) {
        break missingId;
      }

      id = R.id.one_ll;
      LinearLayout oneLl = ViewBindings.findChildViewById(rootView, id);
      if (oneLl == null) {
        break missingId;
      }

      id = R.id.seven_image;
      TextView sevenImage = ViewBindings.findChildViewById(rootView, id);
      if (sevenImage == null) {
        break missingId;
      }

      id = R.id.seven_key;
      LinearLayout sevenKey = ViewBindings.findChildViewById(rootView, id);
      if (sevenKey == null) {
        break missingId;
      }

      id = R.id.six_image;
      TextView sixImage = ViewBindings.findChildViewById(rootView, id);
      if (sixImage == null) {
        break missingId;
      }

      id = R.id.six_key;
      LinearLayout sixKey = ViewBindings.findChildViewById(rootView, id);
      if (sixKey == null) {
        break missingId;
      }

      id = R.id.star_image;
      TextView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.star_key;
      LinearLayout starKey = ViewBindings.findChildViewById(rootView, id);
      if (starKey == null) {
        break missingId;
      }

      id = R.id.three_image;
      TextView threeImage = ViewBindings.findChildViewById(rootView, id);
      if (threeImage == null) {
        break missingId;
      }

      id = R.id.three_key;
      LinearLayout threeKey = ViewBindings.findChildViewById(rootView, id);
      if (threeKey == null) {
        break missingId;
      }

      id = R.id.three_ll;
      LinearLayout threeLl = ViewBindings.findChildViewById(rootView, id);
      if (threeLl == null) {
        break missingId;
      }

      id = R.id.two_image;
      TextView twoImage = ViewBindings.findChildViewById(rootView, id);
      if (twoImage == null) {
        break missingId;
      }

      id = R.id.two_key;
      LinearLayout twoKey = ViewBindings.findChildViewById(rootView, id);
      if (twoKey == null) {
        break missingId;
      }

      id = R.id.two_ll;
      LinearLayout twoLl = ViewBindings.findChildViewById(rootView, id);
      if (twoLl == null) {
        break missingId;
      }

      id = R.id.zero_image;
      TextView zeroImage = ViewBindings.findChildViewById(rootView, id);
      if (zeroImage == null) {
        break missingId;
      }

      id = R.id.zero_key;
      LinearLayout zeroKey = ViewBindings.findChildViewById(rootView, id);
      if (zeroKey == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here; it is the same
      // object already held in mainRl.
      return new KeypadDialogLayoutBinding((RelativeLayout) rootView, addContact, blankKey,
          callImage, callKey, contactRecycleView, deleteImage, deleteKey, dialPadLl, displayNumber,
          displayRecycleLl, eightImage, eightKey, fiveImage, fiveKey, fiveLl, fourImage, fourKey,
          fourLl, hasImage, hasKey, mainRl, mainRl1, nineImage, nineKey, numberDisplayTv, oneImage,
          oneKey, oneLl, sevenImage, sevenKey, sixImage, sixKey, starImage, starKey, threeImage,
          threeKey, threeLl, twoImage, twoKey, twoLl, zeroImage, zeroKey);
    }
    // getResourceName gives the full package:type/entry name, so a missing blank_key appears as
    // ending in :id/blank_key in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout that drops or renames one of these ids fails
    // on the first bind, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
