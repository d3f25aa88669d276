/*
 * Gives typed, non-null access to the views of the devs_activity_tab_ringtone_activity layout:
 * several LinearLayout containers, image views, an AppBarLayout, a title TextView, a ViewPager and
 * an embedded banner. inflate creates the view tree, optionally adds it to a parent, and passes it
 * to bind. bind finds each of the fourteen required children by id in a fixed order and returns
 * the binding only when every one is present. The banner child is not stored as a view but wrapped
 * in its own BannerLayoutBinding, so its inner views are reached through mainbanner. If any lookup
 * fails, bind throws a NullPointerException naming the first missing id.
 */
package com.talletra.lovevideoringtoneforincomingcall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talletra.lovevideoringtoneforincomingcall.R;
import com.google.android.material.appbar.AppBarLayout;

public final class DevsActivityTabRingtoneActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view that was passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameNext;

    @NonNull
    public final ImageView ivBack;

    /**
     * ivHdVideo and ivVideo are LinearLayouts despite the iv prefix, and bind assigns their
     * lookups to LinearLayout variables, so the layout must supply that type under these ids.
     */
    @NonNull
    public final LinearLayout ivHdVideo;

    @NonNull
    public final ImageView ivNext;

    @NonNull
    public final LinearLayout ivVideo;

    @NonNull
    public final LinearLayout lay2;

    @NonNull
    public final LinearLayout linearTab;

    @NonNull
    public final LinearLayout linearTabBg;

    @NonNull
    public final LinearLayout linearTabBorder;

    /**
     * A nested binding rather than a view. bind wraps the child found under R.id.mainbanner with
     * BannerLayoutBinding.bind, so the banner's own children are reached through this object.
     */
    @NonNull
    public final BannerLayoutBinding mainbanner;

    @NonNull
    public final RelativeLayout relativeToolbar;

    @NonNull
    public final AppBarLayout topBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private DevsActivityTabRingtoneActivityBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameNext,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout ivHdVideo,
            @NonNull ImageView ivNext,
            @NonNull LinearLayout ivVideo,
            @NonNull LinearLayout lay2,
            @NonNull LinearLayout linearTab,
            @NonNull LinearLayout linearTabBg,
            @NonNull LinearLayout linearTabBorder,
            @NonNull BannerLayoutBinding mainbanner,
            @NonNull RelativeLayout relativeToolbar,
            @NonNull AppBarLayout topBar,
            @NonNull TextView tvTitle,
            @NonNull ViewPager viewpager
    ) {
        this.rootView = rootView;
        this.frameNext = frameNext;
        this.ivBack = ivBack;
        this.ivHdVideo = ivHdVideo;
        this.ivNext = ivNext;
        this.ivVideo = ivVideo;
        this.lay2 = lay2;
        this.linearTab = linearTab;
        this.linearTabBg = linearTabBg;
        this.linearTabBorder = linearTabBorder;
        this.mainbanner = mainbanner;
        this.relativeToolbar = relativeToolbar;
        this.topBar = topBar;
        this.tvTitle = tvTitle;
        this.viewpager = viewpager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DevsActivityTabRingtoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DevsActivityTabRingtoneActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the explicit addView below rather than by the inflater. parent is
        // still passed so layout params can be generated from it, and attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.devs_activity_tab_ringtone_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DevsActivityTabRingtoneActivityBinding bind(@NonNull View rootView) {
        // Lookups run in this fixed order and id is updated before each one, so a failure reports
        // only the first missing view. If frame_next through lay2 exist but linear_tab does not,
        // the exception names linear_tab and later ids are never checked.
        int id = R.id.frame_next;
        FrameLayout frameNext = ViewBindings.findChildViewById(rootView, R.id.frame_next);
        if (frameNext != null) {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
            if (ivBack != null) {
                id = R.id.iv_hd_video;
                LinearLayout ivHdVideo = ViewBindings.findChildViewById(rootView, R.id.iv_hd_video);
                if (ivHdVideo != null) {
                    id = R.id.iv_next;
                    ImageView ivNext = ViewBindings.findChildViewById(rootView, R.id.iv_next);
                    if (ivNext != null) {
                        id = R.id.iv_video;
                        LinearLayout ivVideo = ViewBindings.findChildViewById(rootView, R.id.iv_video);
                        if (ivVideo != null) {
                            id = R.id.lay2;
                            LinearLayout lay2 = ViewBindings.findChildViewById(rootView, R.id.lay2);
                            if (lay2 != null) {
                                id = R.id.linear_tab;
                                LinearLayout linearTab = ViewBindings.findChildViewById(rootView, R.id.linear_tab);
                                if (linearTab != null) {
                                    id = R.id.linear_tab_bg;
                                    LinearLayout linearTabBg = ViewBindings.findChildViewById(rootView, R.id.linear_tab_bg);
                                    if (linearTabBg != null) {
                                        id = R.id.linear_tab_border;
                                        LinearLayout linearTabBorder = ViewBindings.findChildViewById(rootView, R.id.linear_tab_border);
                                        if (linearTabBorder != null) {
                                            id = R.id.mainbanner;
                                            // Looked up as a plain View because only its presence
                                            // is checked here; typed access comes from the nested
                                            // binding built on the next line.
                                            View mainbannerView = ViewBindings.findChildViewById(rootView, R.id.mainbanner);
                                            if (mainbannerView != null) {
                                                // Any exception from BannerLayoutBinding.bind
                                                // propagates from here, before relative_toolbar and
                                                // the later ids are checked.
                                                BannerLayoutBinding mainbanner = BannerLayoutBinding.bind(mainbannerView);
                                                id = R.id.relative_toolbar;
                                                RelativeLayout relativeToolbar = ViewBindings.findChildViewById(rootView, R.id.relative_toolbar);
                                                if (relativeToolbar != null) {
                                                    id = R.id.top_bar;
                                                    AppBarLayout topBar = ViewBindings.findChildViewById(rootView, R.id.top_bar);
                                                    if (topBar != null) {
                                                        id = R.id.tv_title;
                                                        TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                        if (tvTitle != null) {
                                                            id = R.id.viewpager;
                                                            ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
                                                            if (viewpager != null) {
                                                                // The root is cast only after all fourteen children
                                                                // are found, so a root that is not a RelativeLayout
                                                                // throws ClassCastException here rather than the
                                                                // missing-view exception.
                                                                return new DevsActivityTabRingtoneActivityBinding(
                                                                        (RelativeLayout) rootView,
                                                                        frameNext,
                                                                        ivBack,
                                                                        ivHdVideo,
                                                                        ivNext,
                                                                        ivVideo,
                                                                        lay2,
                                                                        linearTab,
                                                                        linearTabBg,
                                                                        linearTabBorder,
                                                                        mainbanner,
                                                                        relativeToolbar,
                                                                        topBar,
                                                                        tvTitle,
                                                                        viewpager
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
        // Reached only by falling out of the nested ifs, with id holding the first id whose lookup
        // returned null. getResourceName gives its package:type/name form, so a missing ViewPager
        // yields a message ending in id/viewpager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
