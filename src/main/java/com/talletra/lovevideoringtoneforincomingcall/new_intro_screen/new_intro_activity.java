/*
 * Runs the intro flow: it builds the page list, hands it to IntroViewPagerAdapter and decides what
 * each next tap does. Taps before the last page advance the pager by one. A tap on the last page
 * clears the first-time flag, then goes to DEV_ST_MainActivity if permissions are already granted,
 * or otherwise to AllowActivity, possibly after an interstitial ad. The static introLoadAd counter
 * is shared across instances in the process and limits that interstitial to every other finish,
 * unless IntroActivity.intro_flag is "0".
 */
package com.talletra.lovevideoringtoneforincomingcall.new_intro_screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.talletra.lovevideoringtoneforincomingcall.AllowActivity;
import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_MainActivity;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.activity.IntroActivity;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsLoadUtil;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.ActivityNewIntroBinding;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.SpManager;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.ColorCallUtil;

import java.util.ArrayList;
import java.util.List;

public class new_intro_activity extends BaseActivity {
    ActivityNewIntroBinding binding;
    IntroViewPagerAdapter introViewPagerAdapter;
    /**
     * Counts finishes that took the AllowActivity path; because it is static, it keeps its value
     * while the process lives.
     */
    public static int introLoadAd;
    AdsLoadUtil adsLoadUtil;
    public static String intro_flag = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewIntroBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Hides the status bar for the whole intro.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adsLoadUtil = new AdsLoadUtil(this);

        final List<ScreenItem> mList = new ArrayList<>();
        mList.add(new ScreenItem(getString(R.string.intro_1), getString(R.string.intro_2), R.drawable.intro_1, R.drawable.guide_1_indicator));
        mList.add(new ScreenItem(getString(R.string.intro_3), getString(R.string.intro_4), R.drawable.intro_2, R.drawable.guide_2_indicator));
        // When native_intro_full_screen equals "11", no ad page is added. The list then has three
        // pages (last index 2) instead of four (last index 3).
        if (!AdsVariable.native_intro_full_screen.equals("11")) {
            mList.add(new ScreenItem("AdsView", "AdsView", R.drawable.intro_3, R.drawable.guide_3_indicator));
        }
        mList.add(new ScreenItem(getString(R.string.intro_5), getString(R.string.intro_6), R.drawable.intro_3, R.drawable.guide_3_indicator));
        introViewPagerAdapter = new IntroViewPagerAdapter(this, mList, new IntroViewPagerAdapter.ClickButton() {
            @Override
            public void click(int position) {

                // mList is the same list the adapter holds, so its size reflects whether the ad
                // page was included.
                if (position == mList.size() - 1) {

                    // The first-time flag is cleared before either route is taken, including the
                    // ad path.
                    SpManager.setIsFirstTime(false);

                    // When permissions are granted, both the ad and the counter update are
                    // skipped.
                    if (ColorCallUtil.onlycheckPermissions(new_intro_activity.this)) {
                        startActivity(new Intent(new_intro_activity.this, DEV_ST_MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                        finish();
                    } else {
                        // When the server's intro_flag (kept in IntroActivity.intro_flag by
                        // AdsSplashUtils) is "0" the counter resets, so an interstitial is
                        // attempted on every finish.
                        if (IntroActivity.intro_flag.equalsIgnoreCase("0")) {
                            introLoadAd = 0;
                        }
                        // Even counts try an interstitial: counts 0, 2 and 4 show one, while 1 and
                        // 3 do not. Whether the ad loads or fails, the user still reaches
                        // AllowActivity.
                        if ((introLoadAd % 2) == 0) {
                            adsLoadUtil.callAdMobAds(AdsVariable.full_intro, new_intro_activity.this, new AdsLoadUtil.FullscreenAds() {
                                @Override
                                public void nextActivity() {
                                    startActivity(new Intent(new_intro_activity.this, AllowActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                                    finish();
                                }

                                @Override
                                public void loadToFail() {
                                    startActivity(new Intent(new_intro_activity.this, AllowActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                                    finish();
                                }
                            });
                        } else {
                            startActivity(new Intent(new_intro_activity.this, AllowActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
                            finish();
                        }
                        // The counter goes up right after the ad call starts, before its callbacks
                        // run.
                        introLoadAd++;
                    }
                } else {
                    // Otherwise the pager moves one page on; for example, a tap at position 1
                    // shows page 2.
                    binding.screenViewpager.setCurrentItem(position + 1);
                }

            }
        });
        binding.screenViewpager.setAdapter(introViewPagerAdapter);

    }

    @Override
    public void onBackPressed() {
        // Back closes this activity together with the activities below it in the task, not just
        // this screen.
        finishAffinity();
    }
}
