/*
 * Binds a list of ContactList entries to rows from RecentListLayoutBinding, showing the number,
 * the name (or "Unknown") and an icon picked by the entry's image string. Each holder is sized
 * once through HelperResizer when it is created. A tap on a row passes that row's entry to the
 * ContactClickListener given at construction. The adapter reads arrayList directly, so filterList
 * is the way to switch the list being shown.
 */
package com.talletra.lovevideoringtoneforincomingcall.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.databinding.RecentListLayoutBinding;
import com.talletra.lovevideoringtoneforincomingcall.model.ContactList;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;

import java.util.ArrayList;

/**
 * Adapter for a list of ContactList rows; taps are forwarded to the click listener, and
 * filterList swaps the whole backing list.
 */
public class RecentListAdapter extends RecyclerView.Adapter<RecentListAdapter.ViewHolder> {
    Context context;
    /**
     * The list passed in is held by reference, not copied, and filterList replaces it.
     */
    ArrayList<ContactList> arrayList;
    ContactClickListener listener;

    public RecentListAdapter(Context context, ArrayList<ContactList> arrayList, ContactClickListener listener) {
        this.context=context;
        this.arrayList=arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecentListLayoutBinding binding = RecentListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.binding.contactNumber.setText(arrayList.get(position).getNumber());
        try {
            // A null or empty name shows "Unknown". Any exception while reading the name is
            // swallowed, and the name view keeps whatever text it already had.
            if (arrayList.get(position).getName()==null||arrayList.get(position).getName().isEmpty()){
                holder.binding.contactName.setText("Unknown");
            }else {
                holder.binding.contactName.setText(arrayList.get(position).getName());
            }
        }catch (Exception e){

        }
        // The image string selects the icon. INCOMING, OUTGOING and MISSED each have their own
        // drawable, any other non-null value falls back to the incoming icon, and null shows the
        // unknown icon.
        if (arrayList.get(position).getImage()!=null) {
            if (arrayList.get(position).getImage().equals("INCOMING")) {
                Glide.with(context).load(R.drawable.incoming_call_small).into(holder.binding.contactImage);
            }else if (arrayList.get(position).getImage().equals("OUTGOING")) {
                Glide.with(context).load(R.drawable.outgoing_call_small).into(holder.binding.contactImage);
            }else if (arrayList.get(position).getImage().equals("MISSED")) {
                Glide.with(context).load(R.drawable.missed_call_small).into(holder.binding.contactImage);
            }else {
                Glide.with(context).load(R.drawable.incoming_call_small).into(holder.binding.contactImage);
            }
        }else {
            Glide.with(context).load(R.drawable.unknown).into(holder.binding.contactImage);
        }
        // The lambda captures the bind-time position and looks the entry up only when the row is
        // tapped, so it reads from whatever list arrayList holds at that moment.
        holder.binding.getRoot().setOnClickListener(view -> {
            listener.clickMe(arrayList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder created for one
        // position is only reused for that same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecentListLayoutBinding binding;
        public ViewHolder(RecentListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
            // The sizes are applied once per holder at creation rather than on every bind. The
            // numbers are passed straight to HelperResizer.setSize.
            HelperResizer.setSize(this.binding.contactListLayoutLl, 1010, 200, true);
            HelperResizer.setSize(this.binding.imageLl, 200, 200, true);
            HelperResizer.setSize(this.binding.contactImage, 76, 76, true);
            HelperResizer.setSize(this.binding.divider, 940, 3, true);
        }
    }
    public interface ContactClickListener {
        void clickMe(ContactList contactList);
    }

    /**
     * Replaces the backing list with filteredList by reference and redraws every row. Later
     * changes made to filteredList show up on the next bind.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void filterList(ArrayList<ContactList> filteredList) {
        arrayList = filteredList;
        notifyDataSetChanged();
    }
}
