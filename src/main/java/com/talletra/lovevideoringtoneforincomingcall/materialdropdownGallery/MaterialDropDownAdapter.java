/*
 * Gives each item a row inflated from the single layoutRes, lets the subclass fill it in
 * onBindView, and on a tap calls onItemSelected with the position the row has at that moment.
 * changeHeaderText passes text to the one listener that MaterialDropDown installs in
 * setDropDownAdapter, which sets the header and closes the popup.
 */
package com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of a MaterialDropDown, one inflated layoutRes per item; subclasses fill a row in onBindView
 * and handle a tap in onItemSelected.
 */
public abstract class MaterialDropDownAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int layoutRes;
    private final List<T> items;
    private InternalDropDownListener internalListener;

    public MaterialDropDownAdapter(@LayoutRes int layoutRes, List<T> items) {
        this.layoutRes = layoutRes;
        this.items = items;
    }

    public abstract void onBindView(View view, int position, T data);

    public abstract void onItemSelected(int position, T data);

    /** Sets the drop-down's header text and closes its list. */
    public void changeHeaderText(String text) {
        // Until the adapter is handed to a drop-down the listener is null, so this call does
        // nothing.
        if (internalListener != null) {
            internalListener.onInternalDropDownItemSelected(text);
        }
    }

    /**
     * Package-private so that only MaterialDropDown sets it; each call replaces the previous
     * listener.
     */
    void setOnInternalItemSelectedListener(InternalDropDownListener listener) {
        internalListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed to hold
        // the row.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindView(holder.itemView, position, items.get(position));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the tap happens, not taken from bind time, because rows
            // can move after binding; NO_POSITION means the row is being removed, and the tap is
            // then ignored.
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                onItemSelected(current, items.get(current));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
