/*
 * Binds a list of ContactList items to RecyclerView rows that show a name, a number and a
 * Glide-loaded photo. The adapter keeps a reference to the caller's list and reads it at bind time
 * and again at click time. filterList swaps that reference for a new list and forces every row to
 * rebind.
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
import com.talletra.lovevideoringtoneforincomingcall.databinding.ContactListLayoutBinding;
import com.talletra.lovevideoringtoneforincomingcall.model.ContactList;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;

import java.util.ArrayList;

/**
 * Shows contacts as rows; tapping a row hands that contact to the click listener.
 */
public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ViewHolder>  {
    Context context;
    ArrayList<ContactList> arrayList;
    ContactClickListener listener;

    public ContactListAdapter(Context context, ArrayList<ContactList> arrayList, ContactClickListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContactListLayoutBinding binding = ContactListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
try {
    // Any exception from these getters or setters is swallowed, so a recycled row would keep
    // whatever text it showed before.
    holder.binding.contactName.setText(arrayList.get(position).getName());
    holder.binding.contactNumber.setText(arrayList.get(position).getNumber());

}catch (Exception e){

}

        // Disk and memory caching are both off, so each bind loads the image again; contact_new
        // shows while it loads.
        Glide.with(context).load(arrayList.get(position).getImage()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).placeholder(R.drawable.contact_new).into(holder.binding.contactImage);
        // The lambda keeps the bind-time position but reads arrayList when clicked, so it hands
        // over whatever the current list holds at that index.
        holder.binding.getRoot().setOnClickListener(view -> listener.clickMe(arrayList.get(position)));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ContactListLayoutBinding binding;
        public ViewHolder(ContactListLayoutBinding userListLayoutBinding) {
            super(userListLayoutBinding.getRoot());
            binding = userListLayoutBinding;
            HelperResizer.setSize(binding.contactListLayoutLl, 1020, 200, true);
            HelperResizer.setSize(binding.imageLl, 200, 200, true);
            HelperResizer.setSize(binding.imageCardView, 145, 145, true);
        }
    }

    public interface ContactClickListener {
        void clickMe(ContactList contact);
    }

    /**
     * Only the reference is replaced, so later edits to filteredList by the caller change what
     * this adapter shows; notifyDataSetChanged then rebinds all rows.
     */
    public void filterList(ArrayList<ContactList> filteredList) {
        arrayList = filteredList;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
