/*
 * Shows favourite contacts as rows with a name, a number and an uncached Glide photo. Each row has
 * two click targets that call the same listener method with a different flag. filterList replaces
 * the backing list and forces a full rebind.
 */
package com.talletra.lovevideoringtoneforincomingcall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.databinding.FavListLayoutBinding;
import com.talletra.lovevideoringtoneforincomingcall.model.FavContactList;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;

import java.util.ArrayList;

public class FavListAdapter extends RecyclerView.Adapter<FavListAdapter.ViewHolder> {
    Context context;
    ArrayList<FavContactList> arrayList;
    ContactClickListener listener;

    public FavListAdapter(Context context, ArrayList<FavContactList> arrayList, ContactClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FavListLayoutBinding userListLayoutBinding = FavListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ViewHolder(userListLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Unlike ContactListAdapter, these getters are not wrapped in a try, so an exception here
        // reaches RecyclerView.
        holder.binding.contactName.setText(arrayList.get(position).getName());
        holder.binding.contactNumber.setText(arrayList.get(position).getNumber());

        Glide.with(context).load(arrayList.get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.contact_new).into(holder.binding.contactImage);
        // A tap on the whole row sends isSim = true, while a tap on infoRl (next line) sends
        // false. Because infoRl handles its own clicks, a tap there does not also fire the root's
        // listener.
        holder.binding.getRoot().setOnClickListener(view -> listener.clickMe(arrayList.get(position), true));
        holder.binding.infoRl.setOnClickListener(view -> listener.clickMe(arrayList.get(position), false));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        FavListLayoutBinding binding;
        public ViewHolder(FavListLayoutBinding userListLayoutBinding) {
            super(userListLayoutBinding.getRoot());
            binding = userListLayoutBinding;
            // The row, the image and the info button are sized through HelperResizer with fixed
            // pairs, for example 1010 by 210 for the row.
            HelperResizer.setSize(binding.contactListLayoutLl, 1010, 210, true);
            HelperResizer.setSize(binding.imageLl, 210, 210, true);
            HelperResizer.setSize(binding.imageCardView, 145, 145, true);
            HelperResizer.setSize(binding.infoRl, 150, 150, true);
            HelperResizer.setSize(binding.info, 52, 52, true);

        }
    }

    public interface ContactClickListener {
        void clickMe(FavContactList contact, boolean isSim);
    }

    /**
     * The new list replaces the old reference outright, and every row is redrawn.
     */
    public void filterList(ArrayList<FavContactList> filteredList) {
        arrayList = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Position doubles as the view type, so holders are never shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
