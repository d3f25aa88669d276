/*
 * Fills the folder drop-down of the photo picker. Each entry shows the folder name in Roboto and a
 * centre-cropped cover image loaded from the folder's coverImagePath. Choosing an entry puts the
 * folder name in the header and asks PhotoSelectionMagicActivity to refresh its grid for that
 * position.
 */
package com.talletra.lovevideoringtoneforincomingcall.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.activity.PhotoSelectionMagicActivity;
import com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery.MaterialDropDownAdapter;
import com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery.models.FolderItem;

import java.io.File;
import java.util.List;

public class MyDropDownAdapter extends MaterialDropDownAdapter<FolderItem> {

        /**
         * This context must be a PhotoSelectionMagicActivity, because onItemSelected casts it to
         * that type.
         */
        Context context;

        public MyDropDownAdapter(@LayoutRes int resource,
                                 List<FolderItem> objects,
                                 Context context) {
            super(resource, objects);
            this.context = context;
        }


        @Override
        public void onBindView(View view, int position, FolderItem data) {
            TextView tv_title = view.findViewById(R.id.title);
            ImageView imageView = view.findViewById(R.id.iv_thumb);
            tv_title.setText(data.name);
            // The typeface is built from assets again on every bind; the font file must be in the
            // app's assets.
            tv_title.setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Regular.ttf"));
            Glide.with(context).load(new File(data.coverImagePath)).crossFade().centerCrop().into(imageView);
        }

        @Override
        public void onItemSelected(int position, FolderItem data) {
            // The header text is updated before the grid is refreshed for the chosen position.
            changeHeaderText(data.name);
            ((PhotoSelectionMagicActivity) context).updateGridView(position);
        }
    }
