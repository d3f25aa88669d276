/*
 * Each row decodes its thumbnail straight from the assets at bind time. It is marked when its
 * path, written as an asset URL, equals the preference value read once in the constructor.
 */
package com.talletra.lovevideoringtoneforincomingcall.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.lovevideoringtoneforincomingcall.databinding.CallbtnRowBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Grid of SelectButton: the call-button thumbnails (paths under the assets folder), with the one
 * stored under Constant.scall marked; nothing stored marks the first (the c0 default).
 */
public class CallAdapter extends RecyclerView.Adapter<CallAdapter.Holder> {

    private final Context context;
    private final ArrayList<String> paths;
    private final String selected;

    public CallAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
        // Read once, so a choice saved while this adapter lives is not shown until a new adapter
        // is built.
        selected = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getString(Constant.scall, null);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(CallbtnRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        String path = paths.get(position);
        // The stream is closed by try-with-resources; an unreadable asset clears the image, so a
        // recycled row does not keep the previous thumbnail.
        try (InputStream in = context.getAssets().open(path)) {
            holder.binding.ivcallitem.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            holder.binding.ivcallitem.setImageDrawable(null);
        }
        boolean isSelected = selected == null ? position == 0 : selected.equals("file:///android_asset/" + path);
        holder.binding.ivselected.setVisibility(isSelected ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final CallbtnRowBinding binding;

        Holder(CallbtnRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
