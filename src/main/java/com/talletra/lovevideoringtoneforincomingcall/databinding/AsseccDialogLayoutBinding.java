/*
 * Gives typed access to the views of the dialog layout, so callers can use them without looking
 * each one up by id. Both inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind can also take a tree that was inflated elsewhere. It finds each required
 * child by id and hands them all to the private constructor. The resulting object holds only final
 * references, and getRoot returns the view to show.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class AsseccDialogLayoutBinding implements ViewBinding {
  /**
   * This is the same object as mainRl, because bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView accept;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout header;

  /**
   * This view is not found by id: bind casts the root itself to this type.
   */
  @NonNull
  public final RelativeLayout mainRl;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout secondRl;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * The constructor is private, so instances exist only after bind has found every view.
   */
  private AsseccDialogLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView accept,
      @NonNull TextView agree, @NonNull ImageView closeIcon, @NonNull RelativeLayout header,
      @NonNull RelativeLayout mainRl, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout secondRl, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.accept = accept;
    this.agree = agree;
    this.closeIcon = closeIcon;
    this.header = header;
    this.mainRl = mainRl;
    this.relativeLayout = relativeLayout;
    this.secondRl = secondRl;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsseccDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsseccDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; this method adds it itself below. Passing parent still
    // lets the inflater build layout params for the root. When attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.assecc_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsseccDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookups run in this order, so when several views are missing, the first one in this
    // sequence is reported. For example, if both accept and agree are absent, the error names
    // accept.
    missingId: {
      id = R.id.accept;
      ImageView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root is cast here, not searched. A root that is not a RelativeLayout fails at this
      // line with a ClassCastException before the later lookups run.
      RelativeLayout mainRl = (RelativeLayout) rootView;

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.secondRl;
      RelativeLayout secondRl = ViewBindings.findChildViewById(rootView, id);
      if (secondRl == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      return new AsseccDialogLayoutBinding((RelativeLayout) rootView, accept, agree, closeIcon,
          header, mainRl, relativeLayout, secondRl, textView4, textView5, tvPrivacy);
    }
    // Turns the failing numeric id into its full resource name, in the form package:id/entry, so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
