/*
 * Binding for the favourites row. inflate inflates fav_list_layout and passes the result to bind.
 * bind looks up each required child by id and builds the binding from them. If a lookup finds
 * nothing, bind stops at the first missing view and throws NullPointerException naming its
 * resource. The labelled block lets every failed lookup jump to one shared throw, with id still
 * holding the id that failed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

/**
 * Binding for R.layout.fav_list_layout: the contact row of the favourites list plus its info
 * button. The root RelativeLayout is also exposed as contactListLayoutLl.
 */
public final class FavListLayoutBinding implements ViewBinding {
  /**
   * The same RelativeLayout object as contactListLayoutLl; both are the inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final RelativeLayout contactListLayoutLl;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final LinearLayout imageLl;

  @NonNull
  public final ImageView info;

  @NonNull
  public final RelativeLayout infoRl;

  /**
   * Private: instances are made only by bind, after every view has been found.
   */
  private FavListLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contactImage,
      @NonNull RelativeLayout contactListLayoutLl, @NonNull TextView contactName,
      @NonNull TextView contactNumber, @NonNull CardView imageCardView,
      @NonNull LinearLayout imageLl, @NonNull ImageView info, @NonNull RelativeLayout infoRl) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.contactListLayoutLl = contactListLayoutLl;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.imageCardView = imageCardView;
    this.imageLl = imageLl;
    this.info = info;
    this.infoRl = infoRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets its layout params, but attach is false. The view is
    // added by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fav_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so they check the same required views.
    return bind(root);
  }

  @NonNull
  public static FavListLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.contact_image;
      // findChildViewById searches the root's descendants for the id.
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      // The root is taken as it is, with no lookup, so this field cannot be missing. A root that
      // is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout contactListLayoutLl = (RelativeLayout) rootView;

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.image_card_view;
      CardView imageCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageCardView == null) {
        break missingId;
      }

      id = R.id.image_ll;
      LinearLayout imageLl = ViewBindings.findChildViewById(rootView, id);
      if (imageLl == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_rl;
      RelativeLayout infoRl = ViewBindings.findChildViewById(rootView, id);
      if (infoRl == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new FavListLayoutBinding((RelativeLayout) rootView, contactImage, contactListLayoutLl,
          contactName, contactNumber, imageCardView, imageLl, info, infoRl);
    }
    // getResourceName gives the full "package:id/name" form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
