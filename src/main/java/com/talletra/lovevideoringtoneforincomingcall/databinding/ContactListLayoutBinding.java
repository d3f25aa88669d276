/*
 * Gives typed, non-null access to the views of the contact_list_layout resource. Callers either
 * call inflate, which creates the view tree, optionally adds it to a parent and then passes it to
 * bind, or call bind on a tree they already have. bind looks up each required child by id. If all
 * are found it returns a binding whose final fields are set once by the private constructor.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

/**
 * View binding for R.layout.contact_list_layout.
 */
public final class ContactListLayoutBinding implements ViewBinding {

    /**
     * Same object as contactListLayoutLl, because bind casts the root to RelativeLayout and passes
     * it for both constructor parameters.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView contactImage;

    @NonNull
    public final RelativeLayout contactListLayoutLl;

    @NonNull
    public final TextView contactName;

    @NonNull
    public final TextView contactNumber;

    @NonNull
    public final CardView imageCardView;

    @NonNull
    public final LinearLayout imageLl;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private ContactListLayoutBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView contactImage,
            @NonNull RelativeLayout contactListLayoutLl,
            @NonNull TextView contactName,
            @NonNull TextView contactNumber,
            @NonNull CardView imageCardView,
            @NonNull LinearLayout imageLl) {
        this.rootView = rootView;
        this.contactImage = contactImage;
        this.contactListLayoutLl = contactListLayoutLl;
        this.contactName = contactName;
        this.contactNumber = contactNumber;
        this.imageCardView = imageCardView;
        this.imageLl = imageLl;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContactListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the returned
        // root view goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // from it. The view is then added by the explicit addView only when asked, so
        // attachToParent true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.contact_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ContactListLayoutBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup returns null and
        // control falls out of the nested ifs, the exception names that view. For example, if
        // contact_image and contact_name are found but contact_number is not, id is
        // R.id.contact_number.
        int id = R.id.contact_image;
        ImageView contactImage = ViewBindings.findChildViewById(rootView, R.id.contact_image);
        if (contactImage != null) {
            // The root is this view itself, not a child, so it is cast rather than looked up; a
            // root of another type throws ClassCastException here.
            RelativeLayout contactListLayoutLl = (RelativeLayout) rootView;
            id = R.id.contact_name;
            TextView contactName = ViewBindings.findChildViewById(rootView, R.id.contact_name);
            if (contactName != null) {
                id = R.id.contact_number;
                TextView contactNumber = ViewBindings.findChildViewById(rootView, R.id.contact_number);
                if (contactNumber != null) {
                    id = R.id.image_card_view;
                    CardView imageCardView = ViewBindings.findChildViewById(rootView, R.id.image_card_view);
                    if (imageCardView != null) {
                        id = R.id.image_ll;
                        LinearLayout imageLl = ViewBindings.findChildViewById(rootView, R.id.image_ll);
                        if (imageLl != null) {
                            return new ContactListLayoutBinding(
                                    contactListLayoutLl,
                                    contactImage,
                                    contactListLayoutLl,
                                    contactName,
                                    contactNumber,
                                    imageCardView,
                                    imageLl
                            );
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // ends in id/contact_number in the example above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
