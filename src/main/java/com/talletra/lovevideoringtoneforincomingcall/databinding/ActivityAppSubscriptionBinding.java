/*
 * Wraps the activity_app_subscription layout in one object that holds its RelativeLayout root and
 * 39 child views found by id, so callers reach each view through a typed field. inflate creates
 * the tree from the layout, optionally adds it to a parent, and passes the root to bind; bind may
 * also be called directly on a tree that already exists. bind looks the views up one at a time in
 * a fixed order and calls the private constructor only once all of them have been found. The first
 * missing id ends binding with a NullPointerException naming that id, so no partly filled binding
 * is ever returned.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class ActivityAppSubscriptionBinding implements ViewBinding {
    /**
     * Root view of the bound tree, returned by getRoot. bind casts its argument to RelativeLayout
     * to fill this field, so the layout's root must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is final and is filled from bind's lookup of its own id. For example,
     * btnLay comes from R.id.btn_lay, not from an id spelled like the field. Each declared type
     * must match the type of the view that carries that id in the layout.
     */
    @NonNull
    public final RelativeLayout btmlay;

    @NonNull
    public final LinearLayout btnLay;

    @NonNull
    public final RelativeLayout btnMonth;

    @NonNull
    public final RelativeLayout btnWeek;

    @NonNull
    public final RelativeLayout btnYear;

    /**
     * close and closeRl come from two distinct ids, R.id.close and R.id.closeRl. They also have
     * different types: an ImageView and a RelativeLayout.
     */
    @NonNull
    public final ImageView close;

    @NonNull
    public final RelativeLayout closeRl;

    /**
     * divider is declared as a TextView, so the view with id divider must be a TextView or a
     * subclass of it. Otherwise bind fails with a ClassCastException instead of reporting a
     * missing view.
     */
    @NonNull
    public final TextView divider;

    @NonNull
    public final ImageView gif;

    @NonNull
    public final TextView googleplaysub;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final RelativeLayout icon1;

    /**
     * The month, week and year groups each hold the same five kinds of view, each set from its own
     * id: a button TextView, a details LinearLayout, a price TextView and two more TextViews.
     */
    @NonNull
    public final TextView monthButtonTv;

    @NonNull
    public final LinearLayout monthDetailsLl;

    @NonNull
    public final TextView monthPrice;

    @NonNull
    public final TextView monthTv1;

    @NonNull
    public final TextView monthTv2;

    @NonNull
    public final TextView prTxt;

    @NonNull
    public final RelativeLayout preTv;

    @NonNull
    public final RelativeLayout premium;

    @NonNull
    public final TextView privacypolicy;

    /**
     * right1 to right4 are four separate ImageView lookups. Each one has its own field,
     * constructor parameter, assignment and lookup in bind, and all four of those places must stay
     * in step.
     */
    @NonNull
    public final ImageView right1;

    @NonNull
    public final ImageView right2;

    @NonNull
    public final ImageView right3;

    @NonNull
    public final ImageView right4;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final LinearLayout unlockFeatureLl;

    @NonNull
    public final TextView usetheversion;

    @NonNull
    public final TextView weekButtonTv;

    @NonNull
    public final LinearLayout weekDetailsLl;

    @NonNull
    public final TextView weekPrice;

    @NonNull
    public final TextView weekTv1;

    @NonNull
    public final TextView weekTv2;

    @NonNull
    public final TextView yearButtonTv;

    @NonNull
    public final LinearLayout yearDetailsLl;

    @NonNull
    public final TextView yearPrice;

    @NonNull
    public final TextView yearTv1;

    @NonNull
    public final TextView yearTv2;

    /**
     * Takes the root plus 39 views in the same order that bind passes them. Many parameters share
     * a type, so swapping two same-typed arguments would still compile but would bind the wrong
     * views. The parameter order, bind's call and these assignments must stay aligned.
     */
    private ActivityAppSubscriptionBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout btmlay, @NonNull LinearLayout btnLay,
            @NonNull RelativeLayout btnMonth, @NonNull RelativeLayout btnWeek,
            @NonNull RelativeLayout btnYear, @NonNull ImageView close,
            @NonNull RelativeLayout closeRl, @NonNull TextView divider, @NonNull ImageView gif,
            @NonNull TextView googleplaysub, @NonNull RelativeLayout header,
            @NonNull RelativeLayout icon1, @NonNull TextView monthButtonTv,
            @NonNull LinearLayout monthDetailsLl, @NonNull TextView monthPrice,
            @NonNull TextView monthTv1, @NonNull TextView monthTv2, @NonNull TextView prTxt,
            @NonNull RelativeLayout preTv, @NonNull RelativeLayout premium,
            @NonNull TextView privacypolicy, @NonNull ImageView right1, @NonNull ImageView right2,
            @NonNull ImageView right3, @NonNull ImageView right4, @NonNull TextView title1,
            @NonNull TextView title2, @NonNull LinearLayout unlockFeatureLl,
            @NonNull TextView usetheversion, @NonNull TextView weekButtonTv,
            @NonNull LinearLayout weekDetailsLl, @NonNull TextView weekPrice,
            @NonNull TextView weekTv1, @NonNull TextView weekTv2, @NonNull TextView yearButtonTv,
            @NonNull LinearLayout yearDetailsLl, @NonNull TextView yearPrice,
            @NonNull TextView yearTv1, @NonNull TextView yearTv2) {
        this.rootView = rootView;
        this.btmlay = btmlay;
        this.btnLay = btnLay;
        this.btnMonth = btnMonth;
        this.btnWeek = btnWeek;
        this.btnYear = btnYear;
        this.close = close;
        this.closeRl = closeRl;
        this.divider = divider;
        this.gif = gif;
        this.googleplaysub = googleplaysub;
        this.header = header;
        this.icon1 = icon1;
        this.monthButtonTv = monthButtonTv;
        this.monthDetailsLl = monthDetailsLl;
        this.monthPrice = monthPrice;
        this.monthTv1 = monthTv1;
        this.monthTv2 = monthTv2;
        this.prTxt = prTxt;
        this.preTv = preTv;
        this.premium = premium;
        this.privacypolicy = privacypolicy;
        this.right1 = right1;
        this.right2 = right2;
        this.right3 = right3;
        this.right4 = right4;
        this.title1 = title1;
        this.title2 = title2;
        this.unlockFeatureLl = unlockFeatureLl;
        this.usetheversion = usetheversion;
        this.weekButtonTv = weekButtonTv;
        this.weekDetailsLl = weekDetailsLl;
        this.weekPrice = weekPrice;
        this.weekTv1 = weekTv1;
        this.weekTv2 = weekTv2;
        this.yearButtonTv = yearButtonTv;
        this.yearDetailsLl = yearDetailsLl;
        this.yearPrice = yearPrice;
        this.yearTv1 = yearTv1;
        this.yearTv2 = yearTv2;
    }

    /**
     * Narrows ViewBinding's return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityAppSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params here. The view is added explicitly below, which lets bind receive the new root
        // instead of parent.
        View root = inflater.inflate(R.layout.activity_app_subscription, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the 39 ids in the order the fields are declared. For example, if btmlay and btn_lay
     * are found but btnMonth is missing, the third lookup breaks out with id equal to
     * R.id.btnMonth and the remaining 36 are skipped.
     */
    @NonNull
    public static ActivityAppSubscriptionBinding bind(@NonNull View rootView) {
        // On a missing view, leaves the block with id set to that view's id.
        int id;
        missingId: {
            id = R.id.btmlay;
            // findChildViewById is generic, so this assignment casts the result to RelativeLayout.
            // A view of another type under this id throws a ClassCastException before the null
            // check is reached.
            RelativeLayout btmlay = ViewBindings.findChildViewById(rootView, id);
            if (btmlay == null) {
                break missingId;
            }

            id = R.id.btn_lay;
            LinearLayout btnLay = ViewBindings.findChildViewById(rootView, id);
            if (btnLay == null) {
                break missingId;
            }

            id = R.id.btnMonth;
            RelativeLayout btnMonth = ViewBindings.findChildViewById(rootView, id);
            if (btnMonth == null) {
                break missingId;
            }

            id = R.id.btnWeek;
            RelativeLayout btnWeek = ViewBindings.findChildViewById(rootView, id);
            if (btnWeek == null) {
                break missingId;
            }

            id = R.id.btnYear;
            RelativeLayout btnYear = ViewBindings.findChildViewById(rootView, id);
            if (btnYear == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.closeRl;
            RelativeLayout closeRl = ViewBindings.findChildViewById(rootView, id);
            if (closeRl == null) {
                break missingId;
            }

            id = R.id.divider;
            TextView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.gif;
            ImageView gif = ViewBindings.findChildViewById(rootView, id);
            if (gif == null) {
                break missingId;
            }

            id = R.id.googleplaysub;
            TextView googleplaysub = ViewBindings.findChildViewById(rootView, id);
            if (googleplaysub == null) {
                break missingId;
            }

            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.icon1;
            RelativeLayout icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            // The month lookups come before prTxt and before the week and year groups. So a layout
            // missing views from several groups reports only the first month view that is missing.
            id = R.id.monthButtonTv;
            TextView monthButtonTv = ViewBindings.findChildViewById(rootView, id);
            if (monthButtonTv == null) {
                break missingId;
            }

            id = R.id.monthDetailsLl;
            LinearLayout monthDetailsLl = ViewBindings.findChildViewById(rootView, id);
            if (monthDetailsLl == null) {
                break missingId;
            }

            id = R.id.monthPrice;
            TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
            if (monthPrice == null) {
                break missingId;
            }

            id = R.id.monthTv1;
            TextView monthTv1 = ViewBindings.findChildViewById(rootView, id);
            if (monthTv1 == null) {
                break missingId;
            }

            id = R.id.monthTv2;
            TextView monthTv2 = ViewBindings.findChildViewById(rootView, id);
            if (monthTv2 == null) {
                break missingId;
            }

            id = R.id.prTxt;
            TextView prTxt = ViewBindings.findChildViewById(rootView, id);
            if (prTxt == null) {
                break missingId;
            }

            id = R.id.preTv;
            RelativeLayout preTv = ViewBindings.findChildViewById(rootView, id);
            if (preTv == null) {
                break missingId;
            }

            id = R.id.premium;
            RelativeLayout premium = ViewBindings.findChildViewById(rootView, id);
            if (premium == null) {
                break missingId;
            }

            id = R.id.privacypolicy;
            TextView privacypolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacypolicy == null) {
                break missingId;
            }

            id = R.id.right1;
            ImageView right1 = ViewBindings.findChildViewById(rootView, id);
            if (right1 == null) {
                break missingId;
            }

            id = R.id.right2;
            ImageView right2 = ViewBindings.findChildViewById(rootView, id);
            if (right2 == null) {
                break missingId;
            }

            id = R.id.right3;
            ImageView right3 = ViewBindings.findChildViewById(rootView, id);
            if (right3 == null) {
                break missingId;
            }

            id = R.id.right4;
            ImageView right4 = ViewBindings.findChildViewById(rootView, id);
            if (right4 == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.unlockFeatureLl;
            LinearLayout unlockFeatureLl = ViewBindings.findChildViewById(rootView, id);
            if (unlockFeatureLl == null) {
                break missingId;
            }

            id = R.id.usetheversion;
            TextView usetheversion = ViewBindings.findChildViewById(rootView, id);
            if (usetheversion == null) {
                break missingId;
            }

            id = R.id.weekButtonTv;
            TextView weekButtonTv = ViewBindings.findChildViewById(rootView, id);
            if (weekButtonTv == null) {
                break missingId;
            }

            id = R.id.weekDetailsLl;
            LinearLayout weekDetailsLl = ViewBindings.findChildViewById(rootView, id);
            if (weekDetailsLl == null) {
                break missingId;
            }

            id = R.id.weekPrice;
            TextView weekPrice = ViewBindings.findChildViewById(rootView, id);
            if (weekPrice == null) {
                break missingId;
            }

            id = R.id.weekTv1;
            TextView weekTv1 = ViewBindings.findChildViewById(rootView, id);
            if (weekTv1 == null) {
                break missingId;
            }

            id = R.id.weekTv2;
            TextView weekTv2 = ViewBindings.findChildViewById(rootView, id);
            if (weekTv2 == null) {
                break missingId;
            }

            id = R.id.yearButtonTv;
            TextView yearButtonTv = ViewBindings.findChildViewById(rootView, id);
            if (yearButtonTv == null) {
                break missingId;
            }

            id = R.id.yearDetailsLl;
            LinearLayout yearDetailsLl = ViewBindings.findChildViewById(rootView, id);
            if (yearDetailsLl == null) {
                break missingId;
            }

            id = R.id.yearPrice;
            TextView yearPrice = ViewBindings.findChildViewById(rootView, id);
            if (yearPrice == null) {
                break missingId;
            }

            id = R.id.yearTv1;
            TextView yearTv1 = ViewBindings.findChildViewById(rootView, id);
            if (yearTv1 == null) {
                break missingId;
            }

            // This is the last check; passing it means all 39 views were found.
            id = R.id.yearTv2;
            TextView yearTv2 = ViewBindings.findChildViewById(rootView, id);
            if (yearTv2 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. The cast throws a
            // ClassCastException if rootView is not a RelativeLayout.
            return new ActivityAppSubscriptionBinding((RelativeLayout) rootView, btmlay, btnLay,
                    btnMonth, btnWeek, btnYear, close, closeRl, divider, gif, googleplaysub, header,
                    icon1, monthButtonTv, monthDetailsLl, monthPrice, monthTv1, monthTv2, prTxt,
                    preTv, premium, privacypolicy, right1, right2, right3, right4, title1, title2,
                    unlockFeatureLl, usetheversion, weekButtonTv, weekDetailsLl, weekPrice,
                    weekTv1, weekTv2, yearButtonTv, yearDetailsLl, yearPrice, yearTv1, yearTv2);
        }
        // Reached only through a break, so id holds the first missing view. getResourceName turns
        // it into its package:type/entry form for the message, for example ending in id/btnMonth.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
