/*
 * Builds each intro page as a fresh IntroLayBinding view for a ViewPager, driven by a list of
 * ScreenItem entries. A page whose title is "AdsView" shows a full-screen native ad layout in
 * place of the guide layout. Every page also gets its text and images, a swipe hint on the second
 * page, and a next button whose label differs on the last page. Button taps are passed back
 * through ClickButton with the page position, and the caller decides where to navigate. The root
 * view returned by instantiateItem is the page key that destroyItem and isViewFromObject rely on.
 */
package com.talletra.lovevideoringtoneforincomingcall.new_intro_screen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsNativeSmallUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.IntroLayBinding;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;

import java.util.List;

public class IntroViewPagerAdapter extends PagerAdapter {
    Activity mContext;
    List<ScreenItem> arraylist;
    /**
     * Receives the position of the page whose next button was tapped; it is called on every tap,
     * including on the last page.
     */
    ClickButton clickButton;

    public IntroViewPagerAdapter(Activity mContext, List<ScreenItem> arraylist, ClickButton clickButton) {
        this.mContext = mContext;
        this.arraylist = arraylist;
        this.clickButton = clickButton;
    }

    @Override
    public int getCount() {
        return arraylist.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        final IntroLayBinding binding;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = IntroLayBinding.inflate(inflater);
        // The literal title "AdsView" marks the ad page. That item's title and description are
        // still set below, but on the guide layout, which is hidden here.
        if (arraylist.get(position).getTitle().equals("AdsView")) {

            binding.fullScreenRl.setVisibility(View.VISIBLE);
            binding.introGuidRl.setVisibility(View.GONE);
            AdsNativeFullUtils adsNativeUtils = new AdsNativeFullUtils(mContext);
            binding.mainNativeFull.constraintAds.setBackground(adsNativeUtils.getRoundRectForBg());
            binding.mainNativeFull.getRoot().setVisibility(View.VISIBLE);
            // The shimmer runs until the ad arrives.
            binding.mainNativeFull.shimmerEffect.startShimmer();

            // A new util and load request is made each time this page is instantiated, so a page
            // the ViewPager recreates requests its ad again. On success the ad container is shown
            // and the shimmer hidden; on failure the whole ad block is hidden.
            adsNativeUtils.callAdMobNative(AdsVariable.adsPreloadUtilsintro2, binding.mainNativeFull.nativeView1.flNativeAds, AdsVariable.native_intro_full_screen, mContext, new AdsNativeFullUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    binding.mainNativeFull.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                    binding.mainNativeFull.shimmerEffect.setVisibility(View.GONE);
                }

                @Override
                public void loadToFail() {
                    binding.mainNativeFull.getRoot().setVisibility(View.GONE);
                }
            });
        }else {
            binding.introGuidRl.setVisibility(View.VISIBLE);
            binding.fullScreenRl.setVisibility(View.GONE);
        }

        binding.introTitle.setText(arraylist.get(position).getTitle());
        binding.introDescription.setText(arraylist.get(position).getDescription());
        binding.introImg.setImageResource(arraylist.get(position).getScreenImg());
        binding.indicatorImg.setImageResource(arraylist.get(position).getIndicatorImage());
        HelperResizer.getheightandwidth(mContext);
        // The sizes passed to setSize are fixed numbers, for example 901 by 857 for the main
        // image, applied after getheightandwidth is called with the activity.
        HelperResizer.setSize(binding.introImg, 901, 857, true);
        HelperResizer.setSize(binding.indicatorImg, 122, 30, true);
        HelperResizer.setSize(binding.swipeImage, 250, 250, true);
        Glide.with(mContext).load(R.drawable.swipe_intro).into(binding.swipeImage);
        // Only position 1, the second page, shows the animated swipe hint; Glide loads it on every
        // page, but it is hidden everywhere else.
        if (position == 1) {
            binding.swipeRl.setVisibility(View.VISIBLE);
        } else {
            binding.swipeRl.setVisibility(View.GONE);
        }
        // With four items, position 3 gets the intro_8 label and positions 0 to 2 get intro_7.
        if (arraylist.size() - 1 == position) {
            binding.nextText.setText(mContext.getResources().getString(R.string.intro_8));
        } else {
            binding.nextText.setText(mContext.getResources().getString(R.string.intro_7));
        }
        binding.nextText.setOnClickListener(view -> {

            // The button dims to half opacity and is restored 100 ms later on the main thread. The
            // click callback runs at once and does not wait for that delay.
            binding.nextText.setAlpha(0.5f);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.nextText.setAlpha(1f);
                }
            }, 100);

            clickButton.click(position);
        });


        // Only the first page loads a small native ad. Other pages set the ad block INVISIBLE
        // rather than GONE, so it keeps its space in the layout.
        if (position == 0) {
            AdsNativeSmallUtils adsNativeUtils = new AdsNativeSmallUtils(mContext);
            binding.mainNative.constraintAds.setBackground(adsNativeUtils.getRoundRectForBg());

            binding.mainNative.shimmerEffect.startShimmer();
            binding.mainNative.getRoot().setVisibility(View.VISIBLE);

            adsNativeUtils.callAdMobNative(AdsVariable.adsPreloadUtilsintro, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_intro_normal, mContext, new AdsNativeSmallUtils.AdsInterface() {
                @Override
                public void nextActivity() {
                    binding.mainNative.nativeView1.flNativeAds.setVisibility(View.VISIBLE);
                    binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                }

                @Override
                public void loadToFail() {
                    // A failed load hides the block entirely, unlike the INVISIBLE state used on
                    // the other pages.
                    binding.mainNative.getRoot().setVisibility(View.GONE);
                }
            });

        } else {
            binding.mainNative.getRoot().setVisibility(View.INVISIBLE);
        }
        // The page is added to the container here, and the same root is returned as its key.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // object is the root view returned by instantiateItem, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // An identity check is enough because each page's key is its own root view.
        return view == o;
    }

    public interface ClickButton {
        void click(int position);
    }
}
