/*
 * Holds the views of the contact_item layout: a LinearLayout root, a CircleImageView from the
 * hdodenhof library, two nested LinearLayouts and three TextViews. Both inflate overloads build
 * the tree from R.layout.contact_item and pass it to bind, which can also be used on a tree that
 * already exists. bind checks the six ids in field order, breaks out of its labeled block at the
 * first one it cannot find and throws with that id's resource name, so it never returns a partly
 * built binding.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the layout must declare that class at ivcontact; a plain
   * ImageView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView ivcontact;

  @NonNull
  public final LinearLayout linearbar;

  @NonNull
  public final LinearLayout linearitem;

  @NonNull
  public final TextView tvcharacter;

  @NonNull
  public final TextView tvname;

  @NonNull
  public final TextView tvnumber;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ContactItemBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivcontact,
      @NonNull LinearLayout linearbar, @NonNull LinearLayout linearitem,
      @NonNull TextView tvcharacter, @NonNull TextView tvname, @NonNull TextView tvnumber) {
    this.rootView = rootView;
    this.ivcontact = ivcontact;
    this.linearbar = linearbar;
    this.linearitem = linearitem;
    this.tvcharacter = tvcharacter;
    this.tvname = tvname;
    this.tvnumber = tvnumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching, if requested, happens in the next
    // lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If linearbar is missing, the break leaves id equal to R.id.linearbar, and the lookups for
    // linearitem through tvnumber never run.
    missingId: {
      id = R.id.ivcontact;
      CircleImageView ivcontact = ViewBindings.findChildViewById(rootView, id);
      if (ivcontact == null) {
        break missingId;
      }

      id = R.id.linearbar;
      LinearLayout linearbar = ViewBindings.findChildViewById(rootView, id);
      if (linearbar == null) {
        break missingId;
      }

      id = R.id.linearitem;
      LinearLayout linearitem = ViewBindings.findChildViewById(rootView, id);
      if (linearitem == null) {
        break missingId;
      }

      id = R.id.tvcharacter;
      TextView tvcharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvcharacter == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      id = R.id.tvnumber;
      TextView tvnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvnumber == null) {
        break missingId;
      }

      return new ContactItemBinding((LinearLayout) rootView, ivcontact, linearbar, linearitem,
          tvcharacter, tvname, tvnumber);
    }
    // The message uses the resource name rather than the raw number, so the failing id can be read
    // directly from the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
