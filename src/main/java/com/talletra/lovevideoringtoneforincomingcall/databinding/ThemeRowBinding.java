/*
 * Binds the theme_row layout. inflate builds the view tree, bind finds four required descendants
 * by id, and the constructor keeps them with the RelativeLayout root in final fields. A binding
 * exists only if every lookup succeeded, so its public fields are never null once it is returned.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ThemeRowBinding implements ViewBinding {
  /**
   * Same object that bind received. It must be a RelativeLayout for the cast in bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivplay;

  @NonNull
  public final ProgressBar progThumb;

  @NonNull
  public final RelativeLayout relvid;

  @NonNull
  public final RoundedImageView textRow;

  private ThemeRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivplay,
      @NonNull ProgressBar progThumb, @NonNull RelativeLayout relvid,
      @NonNull RoundedImageView textRow) {
    this.rootView = rootView;
    this.ivplay = ivplay;
    this.progThumb = progThumb;
    this.relvid = relvid;
    this.textRow = textRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching separately keeps the returned
    // root the inflated view, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.theme_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first missing id, and that id is the one named in the exception. The
    // root is cast to RelativeLayout only after all four views are found.
    missingId: {
      id = R.id.ivplay;
      ImageView ivplay = ViewBindings.findChildViewById(rootView, id);
      if (ivplay == null) {
        break missingId;
      }

      id = R.id.progThumb;
      ProgressBar progThumb = ViewBindings.findChildViewById(rootView, id);
      if (progThumb == null) {
        break missingId;
      }

      id = R.id.relvid;
      RelativeLayout relvid = ViewBindings.findChildViewById(rootView, id);
      if (relvid == null) {
        break missingId;
      }

      id = R.id.textRow;
      RoundedImageView textRow = ViewBindings.findChildViewById(rootView, id);
      if (textRow == null) {
        break missingId;
      }

      return new ThemeRowBinding((RelativeLayout) rootView, ivplay, progThumb, relvid, textRow);
    }
    // Converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
