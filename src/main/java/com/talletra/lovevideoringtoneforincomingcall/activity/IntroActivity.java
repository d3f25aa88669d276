/*
 * Runs the first-launch walkthrough: three pages in a ViewPager2, a next button that steps through
 * them, and a hand-off to the main screen or the permission screen at the end. On the last page,
 * the button records that the intro has been seen. It then goes straight to DEV_ST_MainActivity if
 * permissions are already granted, or else to AllowActivity, showing a full-screen ad first on
 * every other pass as counted by the static introLoadAd. A page-change callback, registered only
 * between onResume and onPause, swaps the indicator image and button label and loads a native ad
 * on the second page. Each hand-off finishes this activity.
 */
package com.talletra.lovevideoringtoneforincomingcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewpager2.widget.ViewPager2;

import com.talletra.lovevideoringtoneforincomingcall.AllowActivity;
import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_MainActivity;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.adapter.IntroAdapter;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsLoadUtil;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsNativeBigUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.ActivityIntroBinding;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.talletra.lovevideoringtoneforincomingcall.util.SpManager;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.ColorCallUtil;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends BaseActivity {
    ActivityIntroBinding binding;
    AdsLoadUtil adsLoadUtil;
    /**
     * When this is "0", the counter below is reset before each check, so the full-screen ad is
     * attempted every time.
     */
    public static String intro_flag = "1";
    /**
     * Static, so the count lasts across instances for the life of the process; it starts at 0, so
     * the first pass tries an ad.
     */
    public static int introLoadAd;
ActivityResultLauncher<Intent> startForResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered in onCreate because the Activity Result API requires registration before the
        // activity reaches STARTED.
        startForResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // The returned result is ignored; only the permission check decides
                        // between the main screen and AllowActivity.
                        if(ColorCallUtil.onlycheckPermissions(IntroActivity.this)) {
                            startActivity(new Intent(IntroActivity.this, DEV_ST_MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                            finish();
                        }  else {
                            startActivity(new Intent(IntroActivity.this, AllowActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                            finish();
                        }

                    }
                });
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adsLoadUtil = new AdsLoadUtil(this);

        // Each entry holds one page's image, header and body resource ids. The button logic below
        // assumes exactly three pages and treats index 2 as the last.
        List<IntroInfo> data = new ArrayList<>();
        data.add(new IntroInfo(R.drawable.intro_1, R.string.intro_1, R.string.intro_2));
        data.add(new IntroInfo(R.drawable.intro_2, R.string.intro_3, R.string.intro_4));
        data.add(new IntroInfo(R.drawable.intro_3, R.string.intro_5, R.string.intro_6));

        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(binding.indicator, 122, 30, true);
        HelperResizer.setSize(binding.nextDoneTxt, 242, 140, true);


        IntroAdapter introAdapter = new IntroAdapter(data);
        binding.infoPager.setAdapter(introAdapter);
        binding.nextDoneTxt.setOnClickListener(view -> {
            // Dims the button for 100 ms as press feedback; the restore is posted to the main
            // looper whatever the click then does.
            binding.nextDoneTxt.setAlpha(0.5f);

            new Handler(Looper.getMainLooper()).postDelayed((new Runnable() {
                @Override
                public void run() {
                    binding.nextDoneTxt.setAlpha(1f);
                }
            }),100);

            if (binding.infoPager.getCurrentItem() == 2) {
                // Set before branching, so it is written on every path out of the last page.
                SpManager.setIsFirstTime(false);

                if (ColorCallUtil.onlycheckPermissions(IntroActivity.this)) {
                    startActivity(new Intent(this, DEV_ST_MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                    finish();
                } else {

                    // With the flag at "0" the counter is zeroed here, which makes the test below
                    // always even.
                    if (intro_flag.equalsIgnoreCase("0")) {
                        introLoadAd = 0;
                    }
                    // Full-screen ad on every other pass
                    if (introLoadAd % 2 == 0) {
                        // Both callbacks lead to AllowActivity, so a failed ad load does not stop
                        // the flow. Trace: counter 0 tries an ad, 1 goes straight on, 2 tries an
                        // ad again.
                        adsLoadUtil.callAdMobAds(AdsVariable.full_intro, this, new AdsLoadUtil.FullscreenAds() {
                            @Override
                            public void nextActivity() {
                                startActivity(new Intent(IntroActivity.this, AllowActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                                finish();
                            }

                            @Override
                            public void loadToFail() {
                                startActivity(new Intent(IntroActivity.this, AllowActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                                finish();
                            }
                        });
                    } else {
                        startActivity(new Intent(this, AllowActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        finish();
                    }

                    // Incremented whether or not an ad was tried. It runs as soon as callAdMobAds
                    // returns, which may be before that call's callbacks fire.
                    introLoadAd = introLoadAd + 1;

                }

            } else {
                // Advances one page with animation. The min clamps to the last index, 2, although
                // this branch is reached only on earlier pages.
                binding.infoPager.setCurrentItem(Math.min(binding.infoPager.getCurrentItem() + 1, data.size() - 1), true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so page events are handled only while the
        // activity is in the foreground.
        binding.infoPager.registerOnPageChangeCallback(onPageChangeCallback);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so back does not reveal an earlier screen.
        finishAffinity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.infoPager.unregisterOnPageChangeCallback(onPageChangeCallback);

    }

    private final ViewPager2.OnPageChangeCallback onPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Positions 0 and 1 each have their own indicator; any other position uses the third
            // one.
            binding.indicator.setImageDrawable(position == 0 ? getResources().getDrawable(R.drawable.guide_1_indicator)
                    : getResources().getDrawable(position == 1 ? R.drawable.guide_2_indicator : R.drawable.guide_3_indicator));

            // The label changes only on the last page, matching the index that the click handler
            // treats as last.
            binding.nextDoneTxt.setText(position == 2 ? R.string.intro_8 : R.string.intro_7);

            // The native ad container is shown only on page 1 and hidden on every other page.
            if (position == 0) {
                binding.mainNative.getRoot().setVisibility(View.GONE);

            } else if (position == 1) {
                binding.mainNative.getRoot().setVisibility(View.VISIBLE);
                // A new loader and a new ad request are made each time page 1 is selected,
                // including when the user swipes back to it.
                AdsNativeBigUtils loader = new AdsNativeBigUtils(IntroActivity.this);
                binding.mainNative.constraintAds.setBackground(loader.getRoundRectForBg());
                binding.mainNative.getRoot().setVisibility(View.VISIBLE);
                // The shimmer stands in while the ad loads. On success the ad frame is shown and
                // the shimmer hidden; on failure the whole ad container is hidden.
                binding.mainNative.shimmerEffect.startShimmer();
                loader.callAdMobNative(AdsVariable.adsPreloadUtilsLanguage2, binding.mainNative.nativeView1.flNativeAds, AdsVariable.native_intro, IntroActivity.this, new AdsNativeBigUtils.AdsInterface() {
                    @Override
                    public void nextActivity() {
                        binding.mainNative.nativeView1.flNativeAds .setVisibility(View.VISIBLE);
                        binding.mainNative.shimmerEffect.setVisibility(View.GONE);
                        binding.mainNative.getRoot().setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void loadToFail() {
                        binding.mainNative.getRoot().setVisibility(View.GONE);
                    }
                });

            } else {
                binding.mainNative.getRoot().setVisibility(View.GONE);
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);

        }
    };


    /**
     * Immutable holder of one page's three resource ids, in constructor order: image drawable,
     * header string and body string.
     */
    public static class IntroInfo {
        private final int infoSrc, infoHeader, infoTxt;

        public IntroInfo(int infoSrc, int infoHeader, int infoTxt) {
            this.infoSrc = infoSrc;
            this.infoHeader = infoHeader;
            this.infoTxt = infoTxt;
        }

        public int getInfoSrc() {
            return infoSrc;
        }

        public int getInfoHeader() {
            return infoHeader;
        }

        public int getInfoTxt() {
            return infoTxt;
        }
    }


}
