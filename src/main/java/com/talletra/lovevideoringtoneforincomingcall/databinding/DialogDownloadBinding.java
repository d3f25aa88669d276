/*
 * Gives typed, non-null access to the six child views of the dialog_download layout: two TextViews
 * for btn_cancel and txt_title, a ProgressBar, a setprogress TextView and two inner LinearLayouts.
 * inflate creates the tree, optionally adds it to a parent, then calls bind. bind looks up the
 * children in a fixed order and returns the binding only when all six are found. Otherwise it
 * throws a NullPointerException naming the first one missing.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class DialogDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A TextView, not a Button, held under the btn_cancel id.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final LinearLayout layFirst;

    @NonNull
    public final LinearLayout laymain;

    @NonNull
    public final ProgressBar progressDownload;

    @NonNull
    public final TextView setprogress;

    @NonNull
    public final TextView txtTitle;

    private DialogDownloadBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnCancel,
            @NonNull LinearLayout layFirst,
            @NonNull LinearLayout laymain,
            @NonNull ProgressBar progressDownload,
            @NonNull TextView setprogress,
            @NonNull TextView txtTitle
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.layFirst = layFirst;
        this.laymain = laymain;
        this.progressDownload = progressDownload;
        this.setprogress = setprogress;
        this.txtTitle = txtTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by the addView below, not by the inflater; true requires a
        // non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.dialog_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownloadBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the exception can name it. With btn_cancel and
        // lay_first present but laymain absent, control falls through with id equal to
        // R.id.laymain.
        int id = R.id.btn_cancel;
        // The local name differs from the field, but the value reaches btnCancel because it is the
        // first constructor argument after the root.
        TextView buttonCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (buttonCancel != null) {
            id = R.id.lay_first;
            LinearLayout layFirst = ViewBindings.findChildViewById(rootView, R.id.lay_first);
            if (layFirst != null) {
                id = R.id.laymain;
                LinearLayout laymain = ViewBindings.findChildViewById(rootView, R.id.laymain);
                if (laymain != null) {
                    id = R.id.progress_download;
                    ProgressBar progressDownload = ViewBindings.findChildViewById(rootView, R.id.progress_download);
                    if (progressDownload != null) {
                        id = R.id.setprogress;
                        TextView setprogress = ViewBindings.findChildViewById(rootView, R.id.setprogress);
                        if (setprogress != null) {
                            id = R.id.txt_title;
                            TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txt_title);
                            if (txtTitle != null) {
                                // The root is cast to LinearLayout only after all six lookups
                                // succeed; another root type throws ClassCastException instead of
                                // the missing-view error.
                                return new DialogDownloadBinding(
                                        (LinearLayout) rootView,
                                        buttonCancel,
                                        layFirst,
                                        laymain,
                                        progressDownload,
                                        setprogress,
                                        txtTitle
                                );
                            }
                        }
                    }
                }
            }
        }
        // The message ends in the resource's type/name, for example id/laymain in the case traced
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
