/*
 * Gives typed, non-null access to the twenty-three child views of the dialog_feed_back layout: an
 * EditText, several TextViews, four ImageViews, nested LinearLayouts, one RelativeLayout and five
 * plain Views. inflate builds the tree, optionally adds it to a parent, then calls bind. bind
 * finds each child by id in a fixed order and returns a binding only when all are present. Fields
 * are final and set once by the private constructor, so every reference points into the tree that
 * was passed to bind. When a lookup fails, bind throws a NullPointerException naming the first
 * missing id.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talletra.lovevideoringtoneforincomingcall.R;

public final class DialogFeedBackBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view that was passed to bind, cast to LinearLayout only after
     * every child lookup has succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind assigns this lookup to an EditText variable, so a view of another type under edtText
     * fails with ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final EditText edtText;

    @NonNull
    public final LinearLayout lay1;

    @NonNull
    public final LinearLayout lay2;

    @NonNull
    public final LinearLayout lay3;

    @NonNull
    public final LinearLayout layED;

    /**
     * The only RelativeLayout among the children; the root and the other lay fields are
     * LinearLayouts.
     */
    @NonNull
    public final RelativeLayout layFeedback;

    @NonNull
    public final LinearLayout laySubFeed;

    @NonNull
    public final LinearLayout sds;

    /**
     * space1 through space5 are held as plain View, so bind accepts any view type under these ids
     * and callers get only View methods without a cast.
     */
    @NonNull
    public final View space1;

    @NonNull
    public final View space2;

    @NonNull
    public final View space3;

    @NonNull
    public final View space4;

    @NonNull
    public final View space5;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    /**
     * tvCancel and the three tvChkbox fields are ImageViews despite the tv prefix; the types in
     * bind() depend on that.
     */
    @NonNull
    public final ImageView tvCancel;

    @NonNull
    public final ImageView tvChkbox1;

    @NonNull
    public final ImageView tvChkbox2;

    @NonNull
    public final ImageView tvChkbox3;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Parameter order matches the lookup order in bind. Many neighbours share a type
     * (LinearLayout, View, TextView, ImageView), so swapping two arguments still compiles and
     * silently binds the wrong view to a field.
     */
    private DialogFeedBackBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText edtText,
            @NonNull LinearLayout lay1,
            @NonNull LinearLayout lay2,
            @NonNull LinearLayout lay3,
            @NonNull LinearLayout layED,
            @NonNull RelativeLayout layFeedback,
            @NonNull LinearLayout laySubFeed,
            @NonNull LinearLayout sds,
            @NonNull View space1,
            @NonNull View space2,
            @NonNull View space3,
            @NonNull View space4,
            @NonNull View space5,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull TextView tv1,
            @NonNull TextView tv2,
            @NonNull TextView tv3,
            @NonNull ImageView tvCancel,
            @NonNull ImageView tvChkbox1,
            @NonNull ImageView tvChkbox2,
            @NonNull ImageView tvChkbox3,
            @NonNull TextView tvSubmit
    ) {
        this.rootView = rootView;
        this.edtText = edtText;
        this.lay1 = lay1;
        this.lay2 = lay2;
        this.lay3 = lay3;
        this.layED = layED;
        this.layFeedback = layFeedback;
        this.laySubFeed = laySubFeed;
        this.sds = sds;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.space4 = space4;
        this.space5 = space5;
        this.text1 = text1;
        this.text2 = text2;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvCancel = tvCancel;
        this.tvChkbox1 = tvChkbox1;
        this.tvChkbox2 = tvChkbox2;
        this.tvChkbox3 = tvChkbox3;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving placement of getRoot() to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFeedBackBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the explicit addView below rather than by the inflater. parent is
        // still passed so layout params can be generated from it, and attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFeedBackBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so at any failure it holds the id that returned null. If
        // edtText, lay1 and lay2 are found but lay3 is not, control skips every inner block with
        // id equal to R.id.lay3.
        int id = R.id.edtText;
        EditText edtText = ViewBindings.findChildViewById(rootView, R.id.edtText);
        if (edtText != null) {
            id = R.id.lay1;
            LinearLayout lay1 = ViewBindings.findChildViewById(rootView, R.id.lay1);
            if (lay1 != null) {
                id = R.id.lay2;
                LinearLayout lay2 = ViewBindings.findChildViewById(rootView, R.id.lay2);
                if (lay2 != null) {
                    id = R.id.lay3;
                    LinearLayout lay3 = ViewBindings.findChildViewById(rootView, R.id.lay3);
                    if (lay3 != null) {
                        id = R.id.layED;
                        LinearLayout layED = ViewBindings.findChildViewById(rootView, R.id.layED);
                        if (layED != null) {
                            // The resource id is lay_feedback while the neighbouring ids are camel
                            // case; the field name is derived from it, so a rename in the layout
                            // must match here.
                            id = R.id.lay_feedback;
                            RelativeLayout layFeedback = ViewBindings.findChildViewById(rootView, R.id.lay_feedback);
                            if (layFeedback != null) {
                                id = R.id.laySubFeed;
                                LinearLayout laySubFeed = ViewBindings.findChildViewById(rootView, R.id.laySubFeed);
                                if (laySubFeed != null) {
                                    id = R.id.sds;
                                    LinearLayout sds = ViewBindings.findChildViewById(rootView, R.id.sds);
                                    if (sds != null) {
                                        id = R.id.space1;
                                        // Plain View lookups: for space1 to space5 the only check
                                        // is that some view with the id exists.
                                        View space1 = ViewBindings.findChildViewById(rootView, R.id.space1);
                                        if (space1 != null) {
                                            id = R.id.space2;
                                            View space2 = ViewBindings.findChildViewById(rootView, R.id.space2);
                                            if (space2 != null) {
                                                id = R.id.space3;
                                                View space3 = ViewBindings.findChildViewById(rootView, R.id.space3);
                                                if (space3 != null) {
                                                    id = R.id.space4;
                                                    View space4 = ViewBindings.findChildViewById(rootView, R.id.space4);
                                                    if (space4 != null) {
                                                        id = R.id.space5;
                                                        View space5 = ViewBindings.findChildViewById(rootView, R.id.space5);
                                                        if (space5 != null) {
                                                            id = R.id.text1;
                                                            TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
                                                            if (text1 != null) {
                                                                id = R.id.text2;
                                                                TextView text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
                                                                if (text2 != null) {
                                                                    id = R.id.tv1;
                                                                    TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
                                                                    if (tv1 != null) {
                                                                        id = R.id.tv2;
                                                                        TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
                                                                        if (tv2 != null) {
                                                                            id = R.id.tv3;
                                                                            TextView tv3 = ViewBindings.findChildViewById(rootView, R.id.tv3);
                                                                            if (tv3 != null) {
                                                                                id = R.id.tvCancel;
                                                                                // Assigned to ImageView, so the layout must supply
                                                                                // an ImageView or a subclass under tvCancel; a
                                                                                // TextView there throws ClassCastException instead
                                                                                // of the missing-view error.
                                                                                ImageView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
                                                                                if (tvCancel != null) {
                                                                                    id = R.id.tvChkbox1;
                                                                                    ImageView tvChkbox1 = ViewBindings.findChildViewById(rootView, R.id.tvChkbox1);
                                                                                    if (tvChkbox1 != null) {
                                                                                        id = R.id.tvChkbox2;
                                                                                        ImageView tvChkbox2 = ViewBindings.findChildViewById(rootView, R.id.tvChkbox2);
                                                                                        if (tvChkbox2 != null) {
                                                                                            id = R.id.tvChkbox3;
                                                                                            ImageView tvChkbox3 = ViewBindings.findChildViewById(rootView, R.id.tvChkbox3);
                                                                                            if (tvChkbox3 != null) {
                                                                                                id = R.id.tvSubmit;
                                                                                                // Last of the twenty-three lookups; only when
                                                                                                // tvSubmit is also found does control reach the
                                                                                                // constructor.
                                                                                                TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tvSubmit);
                                                                                                if (tvSubmit != null) {
                                                                                                    // Arguments follow the constructor's parameter order
                                                                                                    // exactly, and the root is cast to LinearLayout
                                                                                                    // here, after all lookups, so a wrong root type is
                                                                                                    // detected only once every child has been found.
                                                                                                    return new DialogFeedBackBinding(
                                                                                                            (LinearLayout) rootView,
                                                                                                            edtText,
                                                                                                            lay1,
                                                                                                            lay2,
                                                                                                            lay3,
                                                                                                            layED,
                                                                                                            layFeedback,
                                                                                                            laySubFeed,
                                                                                                            sds,
                                                                                                            space1,
                                                                                                            space2,
                                                                                                            space3,
                                                                                                            space4,
                                                                                                            space5,
                                                                                                            text1,
                                                                                                            text2,
                                                                                                            tv1,
                                                                                                            tv2,
                                                                                                            tv3,
                                                                                                            tvCancel,
                                                                                                            tvChkbox1,
                                                                                                            tvChkbox2,
                                                                                                            tvChkbox3,
                                                                                                            tvSubmit
                                                                                                    );
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested ifs, with id holding the first id whose lookup
        // returned null. For example, if space1 and space2 were found but space3 was not, the
        // message ends in id/space3 and the views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
