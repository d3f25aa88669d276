/*
 * Lists languages with a flag image, a name and a radio icon. The icon shows as selected for the
 * one entry whose id matches the code stored through SpManager. A tap first notifies the listener,
 * then stores the tapped entry's id as the new code, then rebinds every row so exactly the
 * matching radio shows as selected. A shared one-second debounce drops rapid repeat taps.
 */
package com.talletra.lovevideoringtoneforincomingcall.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.databinding.LanguageLayoutBinding;
import com.talletra.lovevideoringtoneforincomingcall.model.LanguageModel;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.talletra.lovevideoringtoneforincomingcall.util.SpManager;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.MyViewHolder> {

    public ArrayList<LanguageModel> language_list;
    public Context context;
    /**
     * The field is static, so the debounce window is shared across every LanguageAdapter instance.
     * For example, a tap at 1500 ms after one at 800 ms gives a gap of 700 ms, which is under
     * 1000, so it is dropped.
     */
    private static long mLastClickTime = 0;
    private OnLanguageSelectedListener listener;


    public LanguageAdapter(Context context, ArrayList<LanguageModel> language_list, OnLanguageSelectedListener listener) {
        this.context = context;
        this.language_list = language_list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LanguageLayoutBinding binding = LanguageLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {


        Glide.with(context).load(language_list.get(holder.getAdapterPosition()).getImage()).into(holder.binding.languageImage);
        holder.binding.language.setText(language_list.get(position).getLanguage_name());


        // getId() is compared with equals, so a null id would throw here; at most one row matches
        // the stored code.
        holder.binding.select.setImageDrawable(context.getResources().getDrawable(language_list.get(position).getId().equals(SpManager.getLanguageCodeSnip()) ? R.drawable.radio_select : R.drawable.radio_unselect));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ignore taps that come within a second of the previous one
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                if (listener != null) {
                    // The listener runs before setLanguageCodeSnip, so if it reads SpManager it
                    // still sees the previous code.
                    listener.onLanguageSelected(language_list.get(position));
                }

                // The position captured at bind time picks the entry. notifyDataSetChanged then
                // redraws every radio icon against the new code.
                SpManager.setLanguageCodeSnip(language_list.get(position).getId());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return language_list.size();
    }


    public interface OnLanguageSelectedListener {
        void onLanguageSelected(LanguageModel languageModel);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final LanguageLayoutBinding binding;

        public MyViewHolder(LanguageLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // This is called in each holder's constructor before the size and margin calls that
            // follow it.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(binding.languageImage, 100, 100, true);
            HelperResizer.setSize(binding.lanLayout, 1020, 180, true);
            HelperResizer.setSize(binding.select, 35, 35, true);
            HelperResizer.setSize(binding.divider, 4, 87, true);
            HelperResizer.setMargins(binding.languageImage, 50, 0, 0, 0);
            HelperResizer.setMargins(binding.select, 50, 0, 50, 0);
            HelperResizer.setMargins(binding.divider, 50, 0, 50, 0);

        }
    }

}
