/*
 * Binds the sim_carde_dialog layout: two SIM icons, their two LinearLayout containers, three
 * further LinearLayouts, a cancel Button and the root ConstraintLayout. bind checks every child
 * before the private constructor runs, so code handling the dialog can read any field without null
 * checks. inflate is a shortcut that first builds the tree from the layout resource and then calls
 * bind. Every field is final and is set once in the constructor.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class SimCardeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout fourLl;

  /**
   * Holds the root itself, so mainLl and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout mainLl;

  @NonNull
  public final ImageView sim1;

  @NonNull
  public final ImageView sim2;

  @NonNull
  public final LinearLayout simOne;

  @NonNull
  public final LinearLayout simTwo;

  @NonNull
  public final LinearLayout threeLl;

  @NonNull
  public final LinearLayout twoLl;

  private SimCardeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button cancel,
      @NonNull LinearLayout fourLl, @NonNull ConstraintLayout mainLl, @NonNull ImageView sim1,
      @NonNull ImageView sim2, @NonNull LinearLayout simOne, @NonNull LinearLayout simTwo,
      @NonNull LinearLayout threeLl, @NonNull LinearLayout twoLl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fourLl = fourLl;
    this.mainLl = mainLl;
    this.sim1 = sim1;
    this.sim2 = sim2;
    this.simOne = simOne;
    this.simTwo = simTwo;
    this.threeLl = threeLl;
    this.twoLl = twoLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimCardeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimCardeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root. parent still provides layout
    // params. With attachToParent true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.sim_carde_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimCardeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is cancel, four_ll, sim1, sim2, sim_one, sim_two, three_ll, two_ll. Each step
    // sets id before searching, so the first miss leaves its ID in id and skips all later checks.
    missingId: {
      id = R.id.cancel;
      // A view with this ID that is not a Button fails the implicit cast with a ClassCastException
      // rather than being reported as missing.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.four_ll;
      LinearLayout fourLl = ViewBindings.findChildViewById(rootView, id);
      if (fourLl == null) {
        break missingId;
      }

      // The root is cast instead of searched for among its children. A root of another type throws
      // a ClassCastException here, before sim1 is looked up.
      ConstraintLayout mainLl = (ConstraintLayout) rootView;

      id = R.id.sim1;
      ImageView sim1 = ViewBindings.findChildViewById(rootView, id);
      if (sim1 == null) {
        break missingId;
      }

      id = R.id.sim2;
      ImageView sim2 = ViewBindings.findChildViewById(rootView, id);
      if (sim2 == null) {
        break missingId;
      }

      id = R.id.sim_one;
      LinearLayout simOne = ViewBindings.findChildViewById(rootView, id);
      if (simOne == null) {
        break missingId;
      }

      id = R.id.sim_two;
      LinearLayout simTwo = ViewBindings.findChildViewById(rootView, id);
      if (simTwo == null) {
        break missingId;
      }

      id = R.id.three_ll;
      LinearLayout threeLl = ViewBindings.findChildViewById(rootView, id);
      if (threeLl == null) {
        break missingId;
      }

      id = R.id.two_ll;
      LinearLayout twoLl = ViewBindings.findChildViewById(rootView, id);
      if (twoLl == null) {
        break missingId;
      }

      // Ten references go in, with rootView appearing twice: once as the root and once as mainLl.
      return new SimCardeDialogBinding((ConstraintLayout) rootView, cancel, fourLl, mainLl, sim1,
          sim2, simOne, simTwo, threeLl, twoLl);
    }
    // For example, if sim1, sim2 and sim_one are found but sim_two is absent, the exception
    // message ends with ":id/sim_two".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
