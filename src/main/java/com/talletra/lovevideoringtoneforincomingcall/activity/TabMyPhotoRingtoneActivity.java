/*
 * Shows a two-page swipe screen of ringtone video lists, with two image buttons acting as tabs and
 * a banner ad area at the bottom. onCreate inflates the binding and asks for a banner only when
 * isNetworkAvailable reports true, otherwise it hides the banner area. It then sizes the views
 * through HelperResizer, fills the pager with two fragments, and keeps the tab button backgrounds
 * in step with the current page. Going back opens DEV_ST_MainActivity and finishes this screen,
 * and activity results are passed on to every fragment the manager holds.
 */
package com.talletra.lovevideoringtoneforincomingcall.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_MainActivity;
import com.talletra.lovevideoringtoneforincomingcall.R;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsBannerUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.DevsActivityTabRingtoneActivityBinding;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class TabMyPhotoRingtoneActivity extends BaseActivity {

    private Context mContext;
    private RelativeLayout relativeToolbar;
    private ImageView ivBack;
    private TextView tvTitle;
    private ViewPager viewPager;
    DevsActivityTabRingtoneActivityBinding binding;
    /**
     * Static, so it is shared by every instance of this screen and survives it being finished;
     * onResume sets it back to false each time the screen comes to the front.
     */
    public static boolean isClicked = false;
    private RewardedVideoAd rewardedVideoAd;
    public AdView adView1;
    /**
     * Starts this screen from the given activity with no extras attached.
     */
    public static void CallAnroid(Activity activity)
    {
        activity.startActivity(new Intent(
                activity, TabMyPhotoRingtoneActivity.class));
    }
    Dialog dialog;
    /**
     * Refers to the HD fragment on page 1 once setupViewPager has run; it stays null before that.
     */
    Fragment current;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DevsActivityTabRingtoneActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (isNetworkAvailable()) {
            // The callback decides what the banner area shows: a loaded ad makes the container
            // visible and hides the shimmer placeholder, while a failure hides the whole area.
            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_ringtone, this, false, new AdsBannerUtils.AdsInterface() {
                @Override
                public void nextActivity() {

                    binding.mainbanner.adViewContainer.setVisibility(View.VISIBLE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.getRoot().setVisibility(View.VISIBLE);

                }

                @Override
                public void loadToFail() {

                    binding.mainbanner.getRoot().setVisibility(View.GONE);
                    binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                    binding.mainbanner.adViewContainer.setVisibility(View.GONE);

                }
            });
        }  else {

            // Without this branch the shimmer placeholder would stay on screen with no ad ever
            // arriving.
            binding.mainbanner.getRoot().setVisibility(View.GONE);
            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);

        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // mContext has to be set before initViews, because HelperResizer calls there receive it.
        mContext = this;
        // initViews must run before initData, since setupViewPager and the listener below both use
        // the viewPager field that initViews assigns.
        initViews();
        initData();
        // This only changes the buttons' selected state; their backgrounds are swapped separately
        // in onPageSelected.
        setSelected(0);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 gives ivVideo its pressed drawable and ivHdVideo its normal one, and page
                // 1 does the reverse. No other index changes anything, which fits an adapter
                // holding two pages.
                if (position == 0)
                {
                    binding.ivVideo.setBackground(getResources().getDrawable(R.drawable.more_free_video_press_button));
                    binding.ivHdVideo.setBackground(getResources().getDrawable(R.drawable.more_hd_video_button));


                }
                if (position == 1)
                {
                    binding.ivHdVideo.setBackground(getResources().getDrawable(R.drawable.more_hd_video_press_button));
                    binding.ivVideo.setBackground(getResources().getDrawable(R.drawable.more_free_video_button));


                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.ivVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A smooth scroll to page 0 ends in onPageSelected, which then updates the button
                // backgrounds.
                viewPager.setCurrentItem(0,true);
            }
        });
        binding.ivHdVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(1,true);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        isClicked = false;
        try {
            // When the banner id equals "11" (case ignored), the banner area is hidden again on
            // every resume. A null id throws inside the try, and the empty catch leaves the banner
            // as it was.
            if (AdsVariable.banner_ringtone.equalsIgnoreCase("11")) {

                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);

            }
        } catch (Exception e) {

        }
    }

    /**
     * Indexes other than 0 or 1 leave both buttons unchanged.
     */
    private void setSelected(int position)
    {
        if (position==0)
        {
            binding.ivVideo.setSelected(true);
            binding.ivHdVideo.setSelected(false);
        }
        else if (position==1)
        {
            binding.ivVideo.setSelected(false);
            binding.ivHdVideo.setSelected(true);

        }
    }

    private void initData() {

        setupViewPager(viewPager);
    }

    private void initViews() {
        relativeToolbar = findViewById(R.id.relative_toolbar);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);

        LinearLayout tabBorder,tabbg;
        tabBorder = findViewById(R.id.linear_tab_border);
        tabbg = findViewById(R.id.linear_tab_bg);

        viewPager = findViewById(R.id.viewpager);



        // Runs before the setSize, setHeight and setMargins calls below, all of which go through
        // HelperResizer.
        HelperResizer.getheightandwidth(mContext);
        HelperResizer.setHeight(this, relativeToolbar, 150);

        HelperResizer.setSize(ivBack, 70, 70, true);
        HelperResizer.setSize(binding.ivVideo, 446, 132, true);
        HelperResizer.setSize(binding.ivHdVideo, 446, 132, true);

        HelperResizer.setSize(tabBorder, 960, 184, true);
        HelperResizer.setSize(tabbg, 960, 184, true);




        HelperResizer.setHeight(mContext, relativeToolbar, 150);

        HelperResizer.setMargins(mContext, binding.ivVideo, 11, 0, 11, 0);
        HelperResizer.setMargins(mContext, binding.ivHdVideo, 0, 0, 11, 0);


        // The toolbar back icon goes through the same onBackPressed path as the system back
        // button.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


    }
    @Override
    public void onBackPressed() {
        // After the default back handling, DEV_ST_MainActivity is always started. As a result,
        // leaving this screen always lands on the main screen, whatever opened this one.
        super.onBackPressed();
        DEV_ST_MainActivity.CallAnroid(this);
        finish();
    }

    /**
     * The order of the addFragment calls fixes the page indexes: the free fragment is 0 and the HD
     * fragment is 1. These are the indexes that onPageSelected and the two click handlers rely on.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new DEV_ST_FreeFragment(), "FULL SCREEN VIDEO");
        adapter.addFragment(current=new DEV_ST_HDFragment(), "HD VIDEO");
        viewPager.setAdapter(adapter);
    }

    /**
     * View Pager Adapter
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * Fragments and titles sit in two parallel lists that addFragment keeps the same length,
         * so index i gives both the page and its title.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // A position outside 0 to size minus 1 throws IndexOutOfBoundsException; getCount
            // keeps the pager within range.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each fragment currently held by the support fragment manager receives the same
        // requestCode, resultCode and data. Every fragment must therefore check requestCode itself
        // and ignore results it did not ask for.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }


    }
}
