/*
 * Binds the call_page layout to a holder object with one typed field for each required child view,
 * thirty-eight in all, plus its ConstraintLayout root. Both inflate overloads inflate
 * R.layout.call_page and hand the resulting tree to bind, which can also be called directly on a
 * tree that already exists. bind looks each id up in a fixed order, stops at the first id with no
 * matching view and throws, so a returned binding has every field set. Instances never change
 * after construction; callers read the public fields and getRoot.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yqritc.scalablevideoview.ScalableVideoView;

/**
 * The constructor is private, so instances come only from bind, either directly or through one of
 * the inflate overloads.
 */
public final class CallPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as ConstraintLayout because bind casts the view it receives;
   * it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addCall;

  @NonNull
  public final ImageView answer;

  @NonNull
  public final RelativeLayout callInfo;

  @NonNull
  public final RelativeLayout dialpad;

  @NonNull
  public final RelativeLayout dialpadDismiss;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final TextView eight;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final ImageView hangup;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout incomingLayout;

  @NonNull
  public final ImageView isFarOrNear;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivLine2;

  @NonNull
  public final ImageView ivTranslogo;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final RelativeLayout mic;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView nine;

  @NonNull
  public final TextView numberTV;

  @NonNull
  public final TextView numhash;

  @NonNull
  public final TextView numstar;

  @NonNull
  public final RelativeLayout onHold;

  @NonNull
  public final TextView one;

  /**
   * bind finds this view by searching under the root, so it is a nested ConstraintLayout rather
   * than rootView itself, even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout outcomingLayout;

  /**
   * Typed as RoundedImageView from the makeramen library, so the layout must declare that class at
   * this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView photoIV;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final RelativeLayout speaker;

  @NonNull
  public final RelativeLayout swap;

  @NonNull
  public final ImageView themeBG;

  @NonNull
  public final TextView three;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView two;

  /**
   * The field name comes from the id video_view converted to camelCase; the view class is
   * ScalableVideoView from the yqritc library.
   */
  @NonNull
  public final ScalableVideoView videoView;

  /**
   * Declared as a plain View, so any view type at id view1 satisfies the lookup; callers must cast
   * it to use subclass methods.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final TextView zero;

  /**
   * Stores views that bind has already found and does no checks of its own, which is why it stays
   * private and runs only after every lookup has succeeded.
   */
  private CallPageBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout addCall,
      @NonNull ImageView answer, @NonNull RelativeLayout callInfo, @NonNull RelativeLayout dialpad,
      @NonNull RelativeLayout dialpadDismiss, @NonNull EditText edittext, @NonNull TextView eight,
      @NonNull TextView five, @NonNull TextView four, @NonNull ImageView hangup,
      @NonNull ImageView imageView, @NonNull LinearLayout incomingLayout,
      @NonNull ImageView isFarOrNear, @NonNull ImageView ivLine, @NonNull ImageView ivLine2,
      @NonNull ImageView ivTranslogo, @NonNull LinearLayout llBackground,
      @NonNull RelativeLayout mic, @NonNull TextView nameTV, @NonNull TextView nine,
      @NonNull TextView numberTV, @NonNull TextView numhash, @NonNull TextView numstar,
      @NonNull RelativeLayout onHold, @NonNull TextView one,
      @NonNull ConstraintLayout outcomingLayout, @NonNull RoundedImageView photoIV,
      @NonNull TextView seven, @NonNull TextView six, @NonNull RelativeLayout speaker,
      @NonNull RelativeLayout swap, @NonNull ImageView themeBG, @NonNull TextView three,
      @NonNull Chronometer timer, @NonNull TextView two, @NonNull ScalableVideoView videoView,
      @NonNull View view1, @NonNull TextView zero) {
    this.rootView = rootView;
    this.addCall = addCall;
    this.answer = answer;
    this.callInfo = callInfo;
    this.dialpad = dialpad;
    this.dialpadDismiss = dialpadDismiss;
    this.edittext = edittext;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.hangup = hangup;
    this.imageView = imageView;
    this.incomingLayout = incomingLayout;
    this.isFarOrNear = isFarOrNear;
    this.ivLine = ivLine;
    this.ivLine2 = ivLine2;
    this.ivTranslogo = ivTranslogo;
    this.llBackground = llBackground;
    this.mic = mic;
    this.nameTV = nameTV;
    this.nine = nine;
    this.numberTV = numberTV;
    this.numhash = numhash;
    this.numstar = numstar;
    this.onHold = onHold;
    this.one = one;
    this.outcomingLayout = outcomingLayout;
    this.photoIV = photoIV;
    this.seven = seven;
    this.six = six;
    this.speaker = speaker;
    this.swap = swap;
    this.themeBG = themeBG;
    this.three = three;
    this.timer = timer;
    this.two = two;
    this.videoView = videoView;
    this.view1 = view1;
    this.zero = zero;
  }

  /**
   * Returns the same root that bind received, now typed as ConstraintLayout, so the caller can add
   * it to a window or a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not resolved against any
   * container and the root is not attached; the caller must add getRoot to a view hierarchy.
   */
  @NonNull
  public static CallPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutInflater can build layout parameters for the root;
    // attachToRoot is always false here, so inflate returns the root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.call_page, parent, false);
    // Attaching by hand keeps the returned view as the layout root; this branch needs a non-null
    // parent, because parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so a layout that lacks one of the ids fails
    // here with the same exception as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirty-eight ids; rootView itself must be a
   * ConstraintLayout, and each found view must be an instance of its field's declared type,
   * otherwise a ClassCastException is thrown.
   */
  @NonNull
  public static CallPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block, so after a break it still holds the id of the
    // lookup that failed; each lookup assigns id before searching for that reason.
    missingId: {
      // Lookups run in field order: if addCall is present and answer is absent, the block breaks
      // at the answer check with id equal to R.id.answer, and no later ids are examined.
      id = R.id.addCall;
      RelativeLayout addCall = ViewBindings.findChildViewById(rootView, id);
      if (addCall == null) {
        break missingId;
      }

      id = R.id.answer;
      ImageView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.callInfo;
      RelativeLayout callInfo = ViewBindings.findChildViewById(rootView, id);
      if (callInfo == null) {
        break missingId;
      }

      id = R.id.dialpad;
      RelativeLayout dialpad = ViewBindings.findChildViewById(rootView, id);
      if (dialpad == null) {
        break missingId;
      }

      id = R.id.dialpadDismiss;
      RelativeLayout dialpadDismiss = ViewBindings.findChildViewById(rootView, id);
      if (dialpadDismiss == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.eight;
      TextView eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.five;
      TextView five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      TextView four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }

      id = R.id.hangup;
      ImageView hangup = ViewBindings.findChildViewById(rootView, id);
      if (hangup == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.incomingLayout;
      LinearLayout incomingLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomingLayout == null) {
        break missingId;
      }

      id = R.id.isFarOrNear;
      ImageView isFarOrNear = ViewBindings.findChildViewById(rootView, id);
      if (isFarOrNear == null) {
        break missingId;
      }

      // The id iv_line maps to the field ivLine; the same underscore-to-camelCase rule produces
      // ivLine2, ivTranslogo and llBackground.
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

      id = R.id.iv_translogo;
      ImageView ivTranslogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslogo == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.mic;
      RelativeLayout mic = ViewBindings.findChildViewById(rootView, id);
      if (mic == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.nine;
      TextView nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.numberTV;
      TextView numberTV = ViewBindings.findChildViewById(rootView, id);
      if (numberTV == null) {
        break missingId;
      }

      id = R.id.numhash;
      TextView numhash = ViewBindings.findChildViewById(rootView, id);
      if (numhash == null) {
        break missingId;
      }

      id = R.id.numstar;
      TextView numstar = ViewBindings.findChildViewById(rootView, id);
      if (numstar == null) {
        break missingId;
      }

      id = R.id.onHold;
      RelativeLayout onHold = ViewBindings.findChildViewById(rootView, id);
      if (onHold == null) {
        break missingId;
      }

      id = R.id.one;
      TextView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.outcomingLayout;
      ConstraintLayout outcomingLayout = ViewBindings.findChildViewById(rootView, id);
      if (outcomingLayout == null) {
        break missingId;
      }

      id = R.id.photoIV;
      RoundedImageView photoIV = ViewBindings.findChildViewById(rootView, id);
      if (photoIV == null) {
        break missingId;
      }

      id = R.id.seven;
      TextView seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.six;
      TextView six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }

      id = R.id.speaker;
      RelativeLayout speaker = ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.swap;
      RelativeLayout swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      id = R.id.themeBG;
      ImageView themeBG = ViewBindings.findChildViewById(rootView, id);
      if (themeBG == null) {
        break missingId;
      }

      id = R.id.three;
      TextView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.two;
      TextView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.video_view;
      ScalableVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.zero;
      TextView zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups returned non-null; the root is cast to
      // ConstraintLayout only here, so a root of the wrong type fails only after every child has
      // been found.
      return new CallPageBinding((ConstraintLayout) rootView, addCall, answer, callInfo, dialpad,
          dialpadDismiss, edittext, eight, five, four, hangup, imageView, incomingLayout,
          isFarOrNear, ivLine, ivLine2, ivTranslogo, llBackground, mic, nameTV, nine, numberTV,
          numhash, numstar, onHold, one, outcomingLayout, photoIV, seven, six, speaker, swap,
          themeBG, three, timer, two, videoView, view1, zero);
    }
    // This local missingId does not clash with the block label of the same name, because Java
    // keeps labels in a separate namespace; getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a partly filled
    // binding; with answer missing, the message ends with the resource name of R.id.answer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
