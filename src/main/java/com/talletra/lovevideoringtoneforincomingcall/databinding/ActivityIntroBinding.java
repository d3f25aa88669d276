/*
 * Binds the views of activity_intro into typed fields. inflate builds the tree and passes its top
 * view to bind, which looks up four required ids in order and wraps the one under R.id.mainNative
 * in a MainBigNativeBinding. It then either builds the binding or throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView indicator;

  /**
   * The element under R.id.info_pager must be a ViewPager2 or a subclass; otherwise the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 infoPager;

  @NonNull
  public final MainBigNativeBinding mainNative;

  @NonNull
  public final TextView nextDoneTxt;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView, @NonNull ImageView indicator,
      @NonNull ViewPager2 infoPager, @NonNull MainBigNativeBinding mainNative,
      @NonNull TextView nextDoneTxt) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.infoPager = infoPager;
    this.mainNative = mainNative;
    this.nextDoneTxt = nextDoneTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout's own root, which bind
    // casts to RelativeLayout. Attaching, when asked, is done by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.indicator;
      ImageView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.info_pager;
      ViewPager2 infoPager = ViewBindings.findChildViewById(rootView, id);
      if (infoPager == null) {
        break missingId;
      }

      id = R.id.mainNative;
      // Null-checked before MainBigNativeBinding.bind so that this method itself reports
      // R.id.mainNative when the container is absent.
      View mainNative = ViewBindings.findChildViewById(rootView, id);
      if (mainNative == null) {
        break missingId;
      }
      MainBigNativeBinding binding_mainNative = MainBigNativeBinding.bind(mainNative);

      id = R.id.next_done_txt;
      TextView nextDoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (nextDoneTxt == null) {
        break missingId;
      }

      return new ActivityIntroBinding((RelativeLayout) rootView, indicator, infoPager,
          binding_mainNative, nextDoneTxt);
    }
    // For example, if indicator and info_pager are found but mainNative is missing, id still
    // equals R.id.mainNative here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
