/*
 * Each bind picks a Glide source from the form of its entry and loads it center-cropped into the
 * row's image. The list is used as given; the adapter neither copies nor changes it.
 */
package com.talletra.lovevideoringtoneforincomingcall.util;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talletra.lovevideoringtoneforincomingcall.databinding.BgRowBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of ColorThemeActivity: one thumbnail per entry, which is a file path (a frame of the
 * video), a full Uri, or a path under the assets folder. Taps are handled by the activity.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.Holder> {

    private final Context context;
    private final ArrayList<String> paths;

    public ColorAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(BgRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String path = paths.get(position);
        // A leading "/" marks an absolute file path, loaded as a File.
        if (path.startsWith("/")) {
            Glide.with(context).load(new File(path)).centerCrop().into(holder.binding.gridImage);
        } else {
            Uri uri = Uri.parse(path.contains("://") ? path : "file:///android_asset/" + path);
            Glide.with(context).load(uri).centerCrop().into(holder.binding.gridImage);
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final BgRowBinding binding;

        Holder(BgRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
