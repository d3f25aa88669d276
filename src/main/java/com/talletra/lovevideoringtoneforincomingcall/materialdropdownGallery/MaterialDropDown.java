package com.talletra.lovevideoringtoneforincomingcall.materialdropdownGallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talletra.lovevideoringtoneforincomingcall.databinding.MdDropdownBinding;
import com.talletra.lovevideoringtoneforincomingcall.databinding.MdPopupBinding;

/**
 * Header showing the chosen entry; a tap opens the adapter's list in a popup under it, and a
 * choice made there sets the header text and closes the popup.
 */
public class MaterialDropDown extends RelativeLayout {

    /**
     * Views for the header row, inflated into this layout and attached at once.
     */
    private final MdDropdownBinding header;
    private final MdPopupBinding list;
    private final PopupWindow popup;

    public MaterialDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        header = MdDropdownBinding.inflate(inflater, this, true);
        // Inflated without a parent because it becomes the popup's content, not a child of this
        // view.
        list = MdPopupBinding.inflate(inflater);
        list.rvList.setLayoutManager(new LinearLayoutManager(context));
        // The last argument makes the popup focusable, so it takes focus and Back closes it.
        popup = new PopupWindow(list.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        header.main.setOnClickListener(v -> {
            // With no adapter there is nothing to list, and the isShowing check keeps a second tap
            // from opening it again.
            if (list.rvList.getAdapter() != null && !popup.isShowing()) {
                // Read at tap time, when the header has been laid out and its width is known.
                popup.setWidth(getWidth());
                popup.showAsDropDown(this);
            }
        });
    }

    public <T> void setDropDownAdapter(MaterialDropDownAdapter<T> adapter) {
        // The adapter calls this through changeHeaderText; a later adapter gets its own listener.
        adapter.setOnInternalItemSelectedListener(text -> {
            header.title.setText(text);
            popup.dismiss();
        });
        list.rvList.setAdapter(adapter);
    }

    /** Shows the title of the entry at position as the current choice, without selecting it. */
    public void setCustomModelPositionSelection(String title, int position) {
        header.title.setText(title);
        list.rvList.scrollToPosition(position);
    }
}
