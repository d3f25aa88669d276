/*
 * Wraps the activity_contact_list layout in an object with one typed field per required child
 * view, plus a nested HeaderBinding for the view with the toolbar id. Callers either call inflate,
 * which builds the view tree and hands its root to bind, or call bind directly on a root they
 * already inflated. bind looks up each child by id in a fixed order and passes the results to the
 * private constructor only when every lookup succeeds. When a view is missing, bind reports the id
 * of the first one missing and returns no binding at all. The root view must be a RelativeLayout,
 * because bind casts it to that type.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class ActivityContactListBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, so callers attach
   * the whole layout rather than a single child.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cListKeypadLayout;

  @NonNull
  public final ImageView callDial;

  @NonNull
  public final ImageView contactBtn;

  @NonNull
  public final EditText edittext2;

  @NonNull
  public final TextView eight8;

  @NonNull
  public final TextView five5;

  @NonNull
  public final TextView four4;

  @NonNull
  public final LinearLayout incomingLayout2;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final RelativeLayout keyLayout;

  @NonNull
  public final ImageView keypadBtn;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView nine9;

  @NonNull
  public final TextView numHash;

  @NonNull
  public final TextView numStar;

  @NonNull
  public final TextView one1;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final RecyclerView rcvclist;

  @NonNull
  public final RelativeLayout relpbar;

  @NonNull
  public final EditText searchContact;

  @NonNull
  public final TextView seven7;

  @NonNull
  public final TextView six6;

  @NonNull
  public final TextView three3;

  /**
   * Holds a nested binding rather than a View, because bind passes the view with the toolbar id to
   * HeaderBinding.bind, which binds that view's own children.
   */
  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final TextView two2;

  @NonNull
  public final TextView zero0;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * against null.
   */
  private ActivityContactListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cListKeypadLayout, @NonNull ImageView callDial,
      @NonNull ImageView contactBtn, @NonNull EditText edittext2, @NonNull TextView eight8,
      @NonNull TextView five5, @NonNull TextView four4, @NonNull LinearLayout incomingLayout2,
      @NonNull ImageView ivDelete, @NonNull ImageView ivLine, @NonNull ImageView ivLine2,
      @NonNull RelativeLayout keyLayout, @NonNull ImageView keypadBtn,
      @NonNull LinearLayout listLayout, @NonNull TextView nine9, @NonNull TextView numHash,
      @NonNull TextView numStar, @NonNull TextView one1, @NonNull ProgressBar pbar,
      @NonNull RecyclerView rcvclist, @NonNull RelativeLayout relpbar,
      @NonNull EditText searchContact, @NonNull TextView seven7, @NonNull TextView six6,
      @NonNull TextView three3, @NonNull HeaderBinding toolbar, @NonNull TextView two2,
      @NonNull TextView zero0) {
    this.rootView = rootView;
    this.cListKeypadLayout = cListKeypadLayout;
    this.callDial = callDial;
    this.contactBtn = contactBtn;
    this.edittext2 = edittext2;
    this.eight8 = eight8;
    this.five5 = five5;
    this.four4 = four4;
    this.incomingLayout2 = incomingLayout2;
    this.ivDelete = ivDelete;
    this.ivLine = ivLine;
    this.ivLine2 = ivLine2;
    this.keyLayout = keyLayout;
    this.keypadBtn = keypadBtn;
    this.listLayout = listLayout;
    this.nine9 = nine9;
    this.numHash = numHash;
    this.numStar = numStar;
    this.one1 = one1;
    this.pbar = pbar;
    this.rcvclist = rcvclist;
    this.relpbar = relpbar;
    this.searchContact = searchContact;
    this.seven7 = seven7;
    this.six6 = six6;
    this.three3 = three3;
    this.toolbar = toolbar;
    this.two2 = two2;
    this.zero0 = zero0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, so handing it to setContentView or addView
    // shows exactly the tree whose children these fields refer to.
    return rootView;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so inflate returns the layout's own root rather
    // than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
    // Attaching happens by hand after inflation. If attachToParent is true while parent is null,
    // the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after a break it still holds the id whose lookup
    // failed, which the error path turns into a name.
    int id;
    // Every failed lookup breaks out of this block to the throw below. Only a pass in which all
    // lookups succeed reaches the constructor call.
    missingId: {
      id = R.id.cListKeypad_layout;
      // findChildViewById is generic, so its result is cast to the declared type here. A view that
      // has this id but is of another class fails with ClassCastException rather than reaching the
      // null check.
      LinearLayout cListKeypadLayout = ViewBindings.findChildViewById(rootView, id);
      if (cListKeypadLayout == null) {
        break missingId;
      }

      id = R.id.call_dial;
      ImageView callDial = ViewBindings.findChildViewById(rootView, id);
      if (callDial == null) {
        break missingId;
      }

      // The checks run in a fixed order, so when several views are missing, only the first one
      // checked appears in the message, for example contact_btn when both it and edittext2 are
      // absent.
      id = R.id.contact_btn;
      ImageView contactBtn = ViewBindings.findChildViewById(rootView, id);
      if (contactBtn == null) {
        break missingId;
      }

      id = R.id.edittext2;
      EditText edittext2 = ViewBindings.findChildViewById(rootView, id);
      if (edittext2 == null) {
        break missingId;
      }

      id = R.id.eight8;
      TextView eight8 = ViewBindings.findChildViewById(rootView, id);
      if (eight8 == null) {
        break missingId;
      }

      id = R.id.five5;
      TextView five5 = ViewBindings.findChildViewById(rootView, id);
      if (five5 == null) {
        break missingId;
      }

      id = R.id.four4;
      TextView four4 = ViewBindings.findChildViewById(rootView, id);
      if (four4 == null) {
        break missingId;
      }

      id = R.id.incomingLayout2;
      LinearLayout incomingLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (incomingLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.iv_line2;
      ImageView ivLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine2 == null) {
        break missingId;
      }

      id = R.id.keyLayout;
      RelativeLayout keyLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyLayout == null) {
        break missingId;
      }

      id = R.id.keypad_btn;
      ImageView keypadBtn = ViewBindings.findChildViewById(rootView, id);
      if (keypadBtn == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.nine9;
      TextView nine9 = ViewBindings.findChildViewById(rootView, id);
      if (nine9 == null) {
        break missingId;
      }

      id = R.id.numHash;
      TextView numHash = ViewBindings.findChildViewById(rootView, id);
      if (numHash == null) {
        break missingId;
      }

      id = R.id.numStar;
      TextView numStar = ViewBindings.findChildViewById(rootView, id);
      if (numStar == null) {
        break missingId;
      }

      id = R.id.one1;
      TextView one1 = ViewBindings.findChildViewById(rootView, id);
      if (one1 == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = ViewBindings.findChildViewById(rootView, id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.rcvclist;
      RecyclerView rcvclist = ViewBindings.findChildViewById(rootView, id);
      if (rcvclist == null) {
        break missingId;
      }

      id = R.id.relpbar;
      RelativeLayout relpbar = ViewBindings.findChildViewById(rootView, id);
      if (relpbar == null) {
        break missingId;
      }

      id = R.id.searchContact;
      EditText searchContact = ViewBindings.findChildViewById(rootView, id);
      if (searchContact == null) {
        break missingId;
      }

      id = R.id.seven7;
      TextView seven7 = ViewBindings.findChildViewById(rootView, id);
      if (seven7 == null) {
        break missingId;
      }

      id = R.id.six6;
      TextView six6 = ViewBindings.findChildViewById(rootView, id);
      if (six6 == null) {
        break missingId;
      }

      id = R.id.three3;
      TextView three3 = ViewBindings.findChildViewById(rootView, id);
      if (three3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, because only its children matter here. Their types are checked
      // by HeaderBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before two2 and zero0 are checked, so a fault inside the header layout is reported by
      // HeaderBinding before any later missing id in this layout.
      HeaderBinding binding_toolbar = HeaderBinding.bind(toolbar);

      id = R.id.two2;
      TextView two2 = ViewBindings.findChildViewById(rootView, id);
      if (two2 == null) {
        break missingId;
      }

      id = R.id.zero0;
      TextView zero0 = ViewBindings.findChildViewById(rootView, id);
      if (zero0 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all children were found, so a root of another
      // type fails here with ClassCastException rather than with the missing-id message.
      return new ActivityContactListBinding((RelativeLayout) rootView, cListKeypadLayout, callDial,
          contactBtn, edittext2, eight8, five5, four4, incomingLayout2, ivDelete, ivLine, ivLine2,
          keyLayout, keypadBtn, listLayout, nine9, numHash, numStar, one1, pbar, rcvclist, relpbar,
          searchContact, seven7, six6, three3, binding_toolbar, two2, zero0);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, such as the package, the id type and call_dial when that lookup failed. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a partly
    // filled binding, so every non-null field can be used without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
