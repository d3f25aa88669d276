/*
 * Binds the views of the activity_photo_selection layout to typed fields, so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up fourteen child views by id and wraps the mainbanner view in a nested
 * BannerLayoutBinding. It then builds a holder whose fields are final and set once, and an absent
 * view aborts with an exception naming its id.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery.MaterialDropDown;

public final class ActivityPhotoSelectionBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed only through getRoot; bind casts it to
   * RelativeLayout, so any other root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialDropDown dropdownWithCustomLayout;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final GridView gridFolderImages;

  @NonNull
  public final HorizontalScrollView horizontalImages;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView imgDone;

  @NonNull
  public final LinearLayout linearFolders;

  @NonNull
  public final LinearLayout linearSelected;

  /**
   * Holds the result of BannerLayoutBinding.bind on the found mainbanner view, not the view
   * itself.
   */
  @NonNull
  public final BannerLayoutBinding mainbanner;

  @NonNull
  public final RelativeLayout relativeHeader;

  @NonNull
  public final RelativeLayout txtFooter;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtImagetotal;

  @NonNull
  public final TextView txtSelected;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityPhotoSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialDropDown dropdownWithCustomLayout, @NonNull LinearLayout footer,
      @NonNull GridView gridFolderImages, @NonNull HorizontalScrollView horizontalImages,
      @NonNull ImageView imgBack, @NonNull TextView imgDone, @NonNull LinearLayout linearFolders,
      @NonNull LinearLayout linearSelected, @NonNull BannerLayoutBinding mainbanner,
      @NonNull RelativeLayout relativeHeader, @NonNull RelativeLayout txtFooter,
      @NonNull TextView txtHeader, @NonNull TextView txtImagetotal, @NonNull TextView txtSelected) {
    this.rootView = rootView;
    this.dropdownWithCustomLayout = dropdownWithCustomLayout;
    this.footer = footer;
    this.gridFolderImages = gridFolderImages;
    this.horizontalImages = horizontalImages;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
    this.linearFolders = linearFolders;
    this.linearSelected = linearSelected;
    this.mainbanner = mainbanner;
    this.relativeHeader = relativeHeader;
    this.txtFooter = txtFooter;
    this.txtHeader = txtHeader;
    this.txtImagetotal = txtImagetotal;
    this.txtSelected = txtSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the root then gets no layout params
   * generated from a parent.
   */
  @NonNull
  public static ActivityPhotoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout
    // root rather than parent; parent is still used to generate the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_photo_selection, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so a break out of the labeled block leaves
   * id at the first view missing in this fixed order, and the lookups after it are skipped. For
   * example, if footer is absent, id stays R.id.footer and the exception message ends with
   * footer's resource name.
   */
  @NonNull
  public static ActivityPhotoSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dropdown_with_custom_layout;
      MaterialDropDown dropdownWithCustomLayout = ViewBindings.findChildViewById(rootView, id);
      if (dropdownWithCustomLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.grid_folder_images;
      GridView gridFolderImages = ViewBindings.findChildViewById(rootView, id);
      if (gridFolderImages == null) {
        break missingId;
      }

      id = R.id.horizontal_images;
      HorizontalScrollView horizontalImages = ViewBindings.findChildViewById(rootView, id);
      if (horizontalImages == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_done;
      TextView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.linear_folders;
      LinearLayout linearFolders = ViewBindings.findChildViewById(rootView, id);
      if (linearFolders == null) {
        break missingId;
      }

      id = R.id.linear_selected;
      LinearLayout linearSelected = ViewBindings.findChildViewById(rootView, id);
      if (linearSelected == null) {
        break missingId;
      }

      id = R.id.mainbanner;
      View mainbanner = ViewBindings.findChildViewById(rootView, id);
      if (mainbanner == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, before the remaining lookups
      // run.
      BannerLayoutBinding binding_mainbanner = BannerLayoutBinding.bind(mainbanner);

      id = R.id.relative_header;
      RelativeLayout relativeHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeHeader == null) {
        break missingId;
      }

      id = R.id.txt_footer;
      RelativeLayout txtFooter = ViewBindings.findChildViewById(rootView, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txt_imagetotal;
      TextView txtImagetotal = ViewBindings.findChildViewById(rootView, id);
      if (txtImagetotal == null) {
        break missingId;
      }

      id = R.id.txt_selected;
      TextView txtSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtSelected == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the root itself to be
      // a RelativeLayout.
      return new ActivityPhotoSelectionBinding((RelativeLayout) rootView, dropdownWithCustomLayout,
          footer, gridFolderImages, horizontalImages, imgBack, imgDone, linearFolders,
          linearSelected, binding_mainbanner, relativeHeader, txtFooter, txtHeader, txtImagetotal,
          txtSelected);
    }
    // Turns the numeric id into its package:type/entry resource name for the message;
    // getResourceName throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
