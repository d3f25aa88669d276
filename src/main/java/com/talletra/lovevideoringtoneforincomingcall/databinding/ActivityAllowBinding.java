/*
 * Gives typed access to the views of the activity_allow layout. inflate builds the view tree from
 * that layout and hands its root to bind, which looks up eleven child views by id and wraps them,
 * with the root, in one immutable object. The constructor is private, so the static factories are
 * the only way to get an instance: callers either inflate a fresh tree or bind a tree they already
 * have. A lookup that finds no view ends binding with a NullPointerException naming the missing
 * id, so a returned binding always holds every view.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class ActivityAllowBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts its argument to LinearLayout to fill
     * this field, so the layout's root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and is set once from bind's lookup of the matching R.id.
     * Callers can read the fields directly without any further findViewById.
     */
    @NonNull
    public final ImageView btnBasic;

    @NonNull
    public final ImageView btnDefaultDialer;

    @NonNull
    public final ImageView btnDoNotDisturb;

    @NonNull
    public final ImageView btnNext;

    @NonNull
    public final ImageView btnOverlay;

    @NonNull
    public final TextView defaultDialer;

    @NonNull
    public final TextView doNotDisturb;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout ll3;

    @NonNull
    public final LinearLayout ll4;

    /**
     * Private, so only bind creates bindings, and only after it has found every view. It stores
     * each argument as given.
     */
    private ActivityAllowBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBasic,
            @NonNull ImageView btnDefaultDialer, @NonNull ImageView btnDoNotDisturb,
            @NonNull ImageView btnNext, @NonNull ImageView btnOverlay,
            @NonNull TextView defaultDialer, @NonNull TextView doNotDisturb,
            @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
            @NonNull LinearLayout ll4) {
        this.rootView = rootView;
        this.btnBasic = btnBasic;
        this.btnDefaultDialer = btnDefaultDialer;
        this.btnDoNotDisturb = btnDoNotDisturb;
        this.btnNext = btnNext;
        this.btnOverlay = btnOverlay;
        this.defaultDialer = defaultDialer;
        this.doNotDisturb = doNotDisturb;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityAllowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAllowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. Here parent only supplies layout
        // params, and the view is added explicitly below. This way bind gets the new root rather
        // than parent, which inflate would return if it attached the view itself.
        View root = inflater.inflate(R.layout.activity_allow, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the views in a fixed order and stops at the first one missing. For example, if
     * btn_basic is present but btn_defaultDialer is absent, id ends as R.id.btn_defaultDialer and
     * the later nine ids are never looked up.
     */
    @NonNull
    public static ActivityAllowBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with id set to that view's id.
        int id;
        missingId: {
            id = R.id.btn_basic;
            ImageView btnBasic = ViewBindings.findChildViewById(rootView, id);
            if (btnBasic == null) {
                break missingId;
            }

            id = R.id.btn_defaultDialer;
            ImageView btnDefaultDialer = ViewBindings.findChildViewById(rootView, id);
            if (btnDefaultDialer == null) {
                break missingId;
            }

            id = R.id.btn_doNotDisturb;
            ImageView btnDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
            if (btnDoNotDisturb == null) {
                break missingId;
            }

            id = R.id.btn_next;
            ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_overlay;
            ImageView btnOverlay = ViewBindings.findChildViewById(rootView, id);
            if (btnOverlay == null) {
                break missingId;
            }

            id = R.id.defaultDialer;
            TextView defaultDialer = ViewBindings.findChildViewById(rootView, id);
            if (defaultDialer == null) {
                break missingId;
            }

            id = R.id.doNotDisturb;
            TextView doNotDisturb = ViewBindings.findChildViewById(rootView, id);
            if (doNotDisturb == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll3;
            LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
            if (ll3 == null) {
                break missingId;
            }

            id = R.id.ll4;
            LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
            if (ll4 == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view. The cast throws
            // ClassCastException if rootView is not a LinearLayout.
            return new ActivityAllowBinding((LinearLayout) rootView, btnBasic, btnDefaultDialer,
                    btnDoNotDisturb, btnNext, btnOverlay, defaultDialer, doNotDisturb, ll1, ll2,
                    ll3, ll4);
        }
        // Reached only through a break, so id names the first missing view. getResourceName turns
        // that id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
