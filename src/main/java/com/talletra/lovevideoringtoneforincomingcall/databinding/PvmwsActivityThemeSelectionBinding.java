/*
 * Gives typed access to the views of the pvmws_activity_theme_selection layout, including a nested
 * binding for an included banner. inflate creates the tree and passes it to bind, which finds each
 * required view under the root in a fixed order. The binding is built only when all are present.
 * The first absent ID is reported by name in a NullPointerException, and the root must be a
 * RelativeLayout, exposed through getRoot.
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
import androidx.viewpager.widget.ViewPager;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class PvmwsActivityThemeSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llteb;

  /**
   * A binding object rather than a View; views inside the included banner are reached through this
   * nested binding.
   */
  @NonNull
  public final BannerLayoutBinding mainbanner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final LinearLayout topMain;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final ViewPager viewpager;

  private PvmwsActivityThemeSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout llteb, @NonNull BannerLayoutBinding mainbanner,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeHeader,
      @NonNull LinearLayout topMain, @NonNull TextView txtHeader, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llteb = llteb;
    this.mainbanner = mainbanner;
    this.recyclerView = recyclerView;
    this.relativeHeader = relativeHeader;
    this.topMain = topMain;
    this.txtHeader = txtHeader;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PvmwsActivityThemeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PvmwsActivityThemeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. Attaching happens through addView so that bind
    // receives this layout's root; attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.pvmws_activity_theme_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PvmwsActivityThemeSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.llteb;
      LinearLayout llteb = ViewBindings.findChildViewById(rootView, id);
      if (llteb == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      // Looked up as a plain View because the included layout is then bound by
      // BannerLayoutBinding.bind. This null check still reports mainbanner by name if the include
      // is absent.
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces before
      // recyclerView, relativeHeader, topMain, txtHeader or viewpager are checked.
      BannerLayoutBinding binding_mainbanner = BannerLayoutBinding.bind(mainbanner);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_header;
      RelativeLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.topMain;
      LinearLayout topMain = ViewBindings.findChildViewById(rootView, id);
      if (topMain == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new PvmwsActivityThemeSelectionBinding((RelativeLayout) rootView, imgBack, llteb,
          binding_mainbanner, recyclerView, relativeHeader, topMain, txtHeader, viewpager);
    }
    // For example, if img_back, llteb and mainbanner are found but recycler_view is not, id still
    // holds R.id.recycler_view when the break happens, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
