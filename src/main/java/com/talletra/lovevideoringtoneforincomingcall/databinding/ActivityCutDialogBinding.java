/*
 * Binds the views of the activity_cut_dialog layout to typed final fields, so callers can reach
 * them without their own findViewById calls. Both inflate overloads build the view tree from
 * R.layout.activity_cut_dialog, optionally add it to a parent, and pass its top view to bind. bind
 * looks up each required id in a fixed order and wraps the view under R.id.mainNative in a
 * MainBigNativeBinding. If every lookup succeeds, it hands all results to the private constructor.
 * Otherwise the first missing id ends the method with a NullPointerException naming that id.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Instances are created only through bind, so every public field points to a view that was found
 * under the root at bind time. The fields are final and never reassigned, so binding a fresh view
 * tree means calling bind or inflate again.
 */
public final class ActivityCutDialogBinding implements ViewBinding {
  /**
   * This is the top view of the layout. bind casts the view it receives to RelativeLayout, so the
   * layout's root element must be a RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView calenderM;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout chat;

  @NonNull
  public final LinearLayout chatDetailsLl;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final CardView cvOne;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView editM;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout header2;

  @NonNull
  public final LinearLayout headerTwo;

  @NonNull
  public final CardView imageCardView;

  @NonNull
  public final LinearLayout imageLl;

  @NonNull
  public final TextView mailM;

  /**
   * This is not a view but a nested binding built over the container found under R.id.mainNative.
   * That container's own children are reached through this object.
   */
  @NonNull
  public final MainBigNativeBinding mainNative;

  @NonNull
  public final RelativeLayout menu;

  @NonNull
  public final LinearLayout menuDetailsLl;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView messageM;

  @NonNull
  public final RelativeLayout more;

  @NonNull
  public final LinearLayout moreDetailsLl;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RelativeLayout msg1;

  @NonNull
  public final RelativeLayout msg2;

  @NonNull
  public final RelativeLayout msg3;

  @NonNull
  public final RelativeLayout msg4;

  @NonNull
  public final TextView msgTv1;

  @NonNull
  public final TextView msgTv2;

  @NonNull
  public final TextView msgTv3;

  /**
   * Declared as EditText while msgTv1 to msgTv3 are TextView, so the element under R.id.msgTv4
   * must be an EditText or a subclass for bind to succeed.
   */
  @NonNull
  public final EditText msgTv4;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTwo;

  @NonNull
  public final TextView numberTwo;

  @NonNull
  public final ImageView send1;

  @NonNull
  public final ImageView send2;

  @NonNull
  public final ImageView send3;

  @NonNull
  public final ImageView send4;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTwo;

  @NonNull
  public final ImageView userImage;

  /**
   * Private and only called from bind, with arguments in the same order as the fields. Adding a
   * view means extending this signature, the field list and the call in bind together. Keep the
   * positions aligned, because many neighbours share a type and a swapped pair would still
   * compile.
   */
  private ActivityCutDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView calenderM, @NonNull CardView cardView, @NonNull RelativeLayout chat,
      @NonNull LinearLayout chatDetailsLl, @NonNull ImageView chatIcon,
      @NonNull ImageView contactImage, @NonNull CardView cvOne, @NonNull TextView duration,
      @NonNull TextView editM, @NonNull RelativeLayout header, @NonNull RelativeLayout header2,
      @NonNull LinearLayout headerTwo, @NonNull CardView imageCardView, @NonNull LinearLayout imageLl,
      @NonNull TextView mailM, @NonNull MainBigNativeBinding mainNative,
      @NonNull RelativeLayout menu, @NonNull LinearLayout menuDetailsLl,
      @NonNull ImageView menuIcon, @NonNull TextView messageM, @NonNull RelativeLayout more,
      @NonNull LinearLayout moreDetailsLl, @NonNull ImageView moreIcon,
      @NonNull RelativeLayout msg1, @NonNull RelativeLayout msg2, @NonNull RelativeLayout msg3,
      @NonNull RelativeLayout msg4, @NonNull TextView msgTv1, @NonNull TextView msgTv2,
      @NonNull TextView msgTv3, @NonNull EditText msgTv4, @NonNull TextView name,
      @NonNull TextView nameTwo, @NonNull TextView numberTwo, @NonNull ImageView send1,
      @NonNull ImageView send2, @NonNull ImageView send3, @NonNull ImageView send4,
      @NonNull TextView text, @NonNull TextView time, @NonNull TextView timeTwo,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.back = back;
    this.calenderM = calenderM;
    this.cardView = cardView;
    this.chat = chat;
    this.chatDetailsLl = chatDetailsLl;
    this.chatIcon = chatIcon;
    this.contactImage = contactImage;
    this.cvOne = cvOne;
    this.duration = duration;
    this.editM = editM;
    this.header = header;
    this.header2 = header2;
    this.headerTwo = headerTwo;
    this.imageCardView = imageCardView;
    this.imageLl = imageLl;
    this.mailM = mailM;
    this.mainNative = mainNative;
    this.menu = menu;
    this.menuDetailsLl = menuDetailsLl;
    this.menuIcon = menuIcon;
    this.messageM = messageM;
    this.more = more;
    this.moreDetailsLl = moreDetailsLl;
    this.moreIcon = moreIcon;
    this.msg1 = msg1;
    this.msg2 = msg2;
    this.msg3 = msg3;
    this.msg4 = msg4;
    this.msgTv1 = msgTv1;
    this.msgTv2 = msgTv2;
    this.msgTv3 = msgTv3;
    this.msgTv4 = msgTv4;
    this.name = name;
    this.nameTwo = nameTwo;
    this.numberTwo = numberTwo;
    this.send1 = send1;
    this.send2 = send2;
    this.send3 = send3;
    this.send4 = send4;
    this.text = text;
    this.time = time;
    this.timeTwo = timeTwo;
    this.userImage = userImage;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed narrower than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to be resolved
   * against and the view stays detached. The caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityCutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build layout params for the root even when attachToParent is
   * false. attachToParent true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityCutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater would return the parent instead of the
    // inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_cut_dialog, parent, false);
    // Attaching happens before bind, so if an id is missing, the exception is thrown after the
    // incomplete tree has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view whose tree holds every required id and whose top element is
   * a RelativeLayout.
   */
  @NonNull
  public static ActivityCutDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below and skips the return,
    // so there is a single throw site and no nested ifs.
    missingId: {
      // id is set before each lookup and left unchanged on failure, which is how the error path
      // knows which view was missing.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calenderM;
      TextView calenderM = ViewBindings.findChildViewById(rootView, id);
      if (calenderM == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.chat;
      RelativeLayout chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chatDetailsLl;
      LinearLayout chatDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (chatDetailsLl == null) {
        break missingId;
      }

      id = R.id.chatIcon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      // The resource id is contact_image while the field is contactImage. Renaming the id in the
      // layout means updating this R.id reference, not the field.
      id = R.id.contact_image;
      ImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.cvOne;
      CardView cvOne = ViewBindings.findChildViewById(rootView, id);
      if (cvOne == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.editM;
      TextView editM = ViewBindings.findChildViewById(rootView, id);
      if (editM == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header2;
      RelativeLayout header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.headerTwo;
      LinearLayout headerTwo = ViewBindings.findChildViewById(rootView, id);
      if (headerTwo == null) {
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

      id = R.id.mailM;
      TextView mailM = ViewBindings.findChildViewById(rootView, id);
      if (mailM == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Looked up as a plain View because only the nested binding below needs its type. Checking
      // for null first means a missing container is reported as R.id.mainNative by this method.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      MainBigNativeBinding binding_mainNative = MainBigNativeBinding.bind(mainNative);

      id = R.id.menu;
      RelativeLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menuDetailsLl;
      LinearLayout menuDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (menuDetailsLl == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.messageM;
      TextView messageM = ViewBindings.findChildViewById(rootView, id);
      if (messageM == null) {
        break missingId;
      }

      id = R.id.more;
      RelativeLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreDetailsLl;
      LinearLayout moreDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsLl == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.msg1;
      RelativeLayout msg1 = ViewBindings.findChildViewById(rootView, id);
      if (msg1 == null) {
        break missingId;
      }

      id = R.id.msg2;
      RelativeLayout msg2 = ViewBindings.findChildViewById(rootView, id);
      if (msg2 == null) {
        break missingId;
      }

      id = R.id.msg3;
      RelativeLayout msg3 = ViewBindings.findChildViewById(rootView, id);
      if (msg3 == null) {
        break missingId;
      }

      id = R.id.msg4;
      RelativeLayout msg4 = ViewBindings.findChildViewById(rootView, id);
      if (msg4 == null) {
        break missingId;
      }

      id = R.id.msgTv1;
      TextView msgTv1 = ViewBindings.findChildViewById(rootView, id);
      if (msgTv1 == null) {
        break missingId;
      }

      id = R.id.msgTv2;
      TextView msgTv2 = ViewBindings.findChildViewById(rootView, id);
      if (msgTv2 == null) {
        break missingId;
      }

      id = R.id.msgTv3;
      TextView msgTv3 = ViewBindings.findChildViewById(rootView, id);
      if (msgTv3 == null) {
        break missingId;
      }

      id = R.id.msgTv4;
      // findChildViewById is generic, so the target type comes from this declaration. If the view
      // under R.id.msgTv4 is some other class, the implicit cast here throws ClassCastException,
      // not the NullPointerException below.
      EditText msgTv4 = ViewBindings.findChildViewById(rootView, id);
      if (msgTv4 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameTwo;
      TextView nameTwo = ViewBindings.findChildViewById(rootView, id);
      if (nameTwo == null) {
        break missingId;
      }

      id = R.id.numberTwo;
      TextView numberTwo = ViewBindings.findChildViewById(rootView, id);
      if (numberTwo == null) {
        break missingId;
      }

      id = R.id.send1;
      ImageView send1 = ViewBindings.findChildViewById(rootView, id);
      if (send1 == null) {
        break missingId;
      }

      id = R.id.send2;
      ImageView send2 = ViewBindings.findChildViewById(rootView, id);
      if (send2 == null) {
        break missingId;
      }

      id = R.id.send3;
      ImageView send3 = ViewBindings.findChildViewById(rootView, id);
      if (send3 == null) {
        break missingId;
      }

      id = R.id.send4;
      ImageView send4 = ViewBindings.findChildViewById(rootView, id);
      if (send4 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeTwo;
      TextView timeTwo = ViewBindings.findChildViewById(rootView, id);
      if (timeTwo == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast only here, so a
      // root that is not a RelativeLayout fails after all its children were already found.
      return new ActivityCutDialogBinding((RelativeLayout) rootView, back, calenderM, cardView,
          chat, chatDetailsLl, chatIcon, contactImage, cvOne, duration, editM, header, header2,
          headerTwo, imageCardView, imageLl, mailM, binding_mainNative, menu, menuDetailsLl,
          menuIcon, messageM, more, moreDetailsLl, moreIcon, msg1, msg2, msg3, msg4, msgTv1, msgTv2,
          msgTv3, msgTv4, name, nameTwo, numberTwo, send1, send2, send3, send4, text, time, timeTwo,
          userImage);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, if back
    // and calenderM are found but cardView is not, id equals R.id.cardView and getResourceName
    // returns its full package:type/entry name ending in id/cardView.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout and binding that disagree fail at bind time
    // instead of on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
