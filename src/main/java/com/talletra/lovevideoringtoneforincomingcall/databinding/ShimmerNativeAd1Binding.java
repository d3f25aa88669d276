/*
 * Binds the shimmer_native_ad_1 layout, a placeholder tree of fourteen named views (texts, images,
 * containers, a button and a card) plus the root. inflate builds the tree and passes it to bind.
 * bind looks up thirteen children by ID and aliases the root as one. Only then does it call the
 * private constructor, so no instance exists with a missing view. The public fields are final and
 * are read directly.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class ShimmerNativeAd1Binding implements ViewBinding {
  /**
   * Same object as the public field one. getRoot() returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton Fourteen;

  @NonNull
  public final TextView eight;

  @NonNull
  public final TextView eleven;

  @NonNull
  public final LinearLayout five;

  @NonNull
  public final TextView four;

  @NonNull
  public final LinearLayout nine;

  /**
   * This field is not looked up among the children. bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout one;

  @NonNull
  public final TextView seven;

  @NonNull
  public final ImageView six;

  @NonNull
  public final TextView ten;

  @NonNull
  public final ConstraintLayout three;

  @NonNull
  public final CardView threetin;

  @NonNull
  public final ImageView twele;

  @NonNull
  public final FrameLayout two;

  private ShimmerNativeAd1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton Fourteen, @NonNull TextView eight, @NonNull TextView eleven,
      @NonNull LinearLayout five, @NonNull TextView four, @NonNull LinearLayout nine,
      @NonNull ConstraintLayout one, @NonNull TextView seven, @NonNull ImageView six,
      @NonNull TextView ten, @NonNull ConstraintLayout three, @NonNull CardView threetin,
      @NonNull ImageView twele, @NonNull FrameLayout two) {
    this.rootView = rootView;
    this.Fourteen = Fourteen;
    this.eight = eight;
    this.eleven = eleven;
    this.five = five;
    this.four = four;
    this.nine = nine;
    this.one = one;
    this.seven = seven;
    this.six = six;
    this.ten = ten;
    this.three = three;
    this.threetin = threetin;
    this.twele = twele;
    this.two = two;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerNativeAd1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerNativeAd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled manually after inflation. parent supplies layout params and must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_native_ad_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerNativeAd1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field declaration order, not the numeric sense of the names. The first lookup
    // that returns null ends the block with id still set to its resource ID. Only one missing view
    // is reported per call, even if several are absent.
    missingId: {
      id = R.id.Fourteen;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment.
      // A view with this ID that is not an AppCompatButton throws a ClassCastException instead of
      // counting as missing.
      AppCompatButton Fourteen = ViewBindings.findChildViewById(rootView, id);
      if (Fourteen == null) {
        break missingId;
      }

      id = R.id.eight;
      TextView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.eleven;
      TextView eleven = ViewBindings.findChildViewById(rootView, id);
      if (eleven == null) {
        break missingId;
      }

      id = R.id.five;
      LinearLayout five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.nine;
      LinearLayout nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      // No null check is needed because rootView is a @NonNull parameter. A root of another type
      // throws a ClassCastException here, before the remaining seven lookups run.
      ConstraintLayout one = (ConstraintLayout) rootView;

      id = R.id.seven;
      TextView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      ImageView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.ten;
      TextView ten = ViewBindings.findChildViewById(rootView, id);
      if (ten == null) {
        break missingId;
      }

      id = R.id.three;
      ConstraintLayout three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.threetin;
      CardView threetin = ViewBindings.findChildViewById(rootView, id);
      if (threetin == null) {
        break missingId;
      }

      id = R.id.twele;
      ImageView twele = ViewBindings.findChildViewById(rootView, id);
      if (twele == null) {
        break missingId;
      }

      id = R.id.two;
      FrameLayout two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as one, so both references point to
      // the same ConstraintLayout.
      return new ShimmerNativeAd1Binding((ConstraintLayout) rootView, Fourteen, eight, eleven,
          five, four, nine, one, seven, six, ten, three, threetin, twele, two);
    }
    // For example, if Fourteen is found but eight is not, id holds eight's resource ID. The
    // message then ends with ":id/eight".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
