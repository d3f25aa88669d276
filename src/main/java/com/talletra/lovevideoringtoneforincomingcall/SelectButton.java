/*
 * Shows a two-column grid of call-button thumbnails listed from an asset folder and stores the
 * chosen design in the "MyPrefs" preferences. onCreate sets up the banner, binds the views and
 * reads the screen size, then init sizes the header, builds the grid and installs the click
 * handler. populateThumb fills tPath, which is handed to the adapter and also indexed by position
 * in the click handler. A click saves the thumbnail path plus the matching green and red button
 * image paths, requests a full-screen ad on even values of a static counter, and closes the
 * screen.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.lovevideoringtoneforincomingcall.ads.AdsBannerUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsLoadUtil;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.ActivitySelectButtonBinding;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.CallAdapter;
import com.talletra.lovevideoringtoneforincomingcall.util.Constant;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.talletra.lovevideoringtoneforincomingcall.util.RVGridSpacing;
import com.talletra.lovevideoringtoneforincomingcall.util.RecyclerTouchListener;

import java.io.IOException;
import java.util.ArrayList;

public class SelectButton extends BaseActivity {


    Context context;

    TextView header;
    ImageView ivback;
    RecyclerView rcv;
    /**
     * Asset-relative thumbnail paths in folder/name form; populateThumb refills it and the click
     * handler indexes it by grid position.
     */
    ArrayList<String> tPath = new ArrayList<>();

    CallAdapter adapter;
    int width, height;

    AdsLoadUtil adsLoadUtil;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Name of the preferences file that receives the selected call-button paths.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * When set to "0", every click resets selectLoadAd first, so each selection requests the
     * full-screen ad; any other value lets the counter alternate.
     */
    public static String select_button_flag = "1";
    /**
     * Static, so the count survives this screen closing and reopening; even values request the ad.
     * Example with the flag not "0": first pick sees 0 and requests an ad, the next sees 1 and
     * just closes, the third sees 2 and requests again.
     */
    public static int selectLoadAd = 0;

    ActivitySelectButtonBinding binding;

    private FrameLayout adContainerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySelectButtonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        context = this;
        // Offline, the banner block and its shimmer are hidden at once; online, the callbacks
        // decide: a load swaps the shimmer for the ad container, a failure hides the whole block.
        if (isNetworkAvailable()) {

            new AdsBannerUtils(getApplicationContext()).callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_selectbutton, SelectButton.this, false, new AdsBannerUtils.AdsInterface() {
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


        } else {
            binding.mainbanner.getRoot().setVisibility(View.GONE);

            binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
            binding.mainbanner.adViewContainer.setVisibility(View.GONE);
        }

        adsLoadUtil = new AdsLoadUtil(this);

        header = findViewById(R.id.my_header_text);
        rcv = findViewById(R.id.rcvcall);
        ivback = findViewById(R.id.ivback);
        // Read before init, which derives the grid spacing from width.
        width = getResources().getDisplayMetrics().widthPixels;
        height = getResources().getDisplayMetrics().heightPixels;

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Checked on every resume, so a banner id of "11" hides the whole banner block
            // whatever the load callbacks did.
            if (AdsVariable.banner_selectbutton.equalsIgnoreCase("11")) {
                binding.mainbanner.getRoot().setVisibility(View.GONE);

                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    private void init() {
        header.setText(getResources().getString(R.string.lvr_76));
        HelperResizer.getheightandwidth(this);
        HelperResizer.setHeight(this, findViewById(R.id.relative_header), 150);
        HelperResizer.setSize(ivback, 70, 70, true);

        // Opened here and kept in fields; the click handler writes through editor.
        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();


        rcv.setLayoutManager(new GridLayoutManager(context, 2));
        int spanCount = 2; // number of columns
        // Scales to 10 px on a 1080 px-wide screen; integer division rounds down, e.g. 720 px
        // gives 7200 / 1080 = 6.
        int spacing = (width * 10) / 1080; // spacing in pixels
        boolean includeEdge = true;
        rcv.addItemDecoration(new RVGridSpacing(spanCount, spacing, includeEdge));
        // Fills tPath and attaches the adapter before the touch listener starts mapping positions
        // to it.
        populateThumb();

        rcv.addOnItemTouchListener(new RecyclerTouchListener(context, rcv, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Resets the counter kept by DEV_ST_MainActivity, as onBackPressed does.
                DEV_ST_MainActivity.mainLoadAd = 0;
                String calls = "file:///android_asset/" + tPath.get(position);
                // The same position picks both the thumbnail and the c<position> folder, so
                // thumbnail order must line up with the numbered folders; position 3 gives
                // .../c3/0.png for green and .../c3/1.png for red.
                String cgreen = "file:///android_asset/" + Constant.callFolder + "/c" + (position) + "/0.png";
                String cred = "file:///android_asset/" + Constant.callFolder + "/c" + (position) + "/1.png";
                editor.putString(Constant.scall, calls);
                editor.putString(Constant.cgreen, cgreen);
                editor.putString(Constant.cred, cred);
                // commit writes synchronously, so the three keys are stored before the screen
                // finishes.
                editor.commit();
                if (select_button_flag.equalsIgnoreCase("0")) {
                    selectLoadAd = 0;
                }

                if (selectLoadAd % 2 == 0) {

                    // Both callbacks finish the screen, so it closes whether the ad shows or
                    // fails.
                    adsLoadUtil.callAdMobAds(AdsVariable.fullscreen_select_button, SelectButton.this, new AdsLoadUtil.FullscreenAds() {
                        @Override
                        public void nextActivity() {
                            finish();
                        }

                        @Override
                        public void loadToFail() {
                            finish();

                        }
                    });

                } else {
                    finish();
                }

                // Incremented after the check, so the first selection sees 0 and requests the ad.
                selectLoadAd++;
            }

            @Override
            public void onLongClick(View view, int position) {


            }
        }));
    }

    public void populateThumb() {
        // Cleared first so a repeated call does not append duplicates.
        tPath.clear();
        // Starts empty so that, if listing the folder fails, the loop adds nothing and the grid is
        // empty.
        String theme_asset[] = new String[0];
        try {
            theme_asset = getApplicationContext().getResources().getAssets().list(Constant.cthumbFolder);
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            for (String listAsset : theme_asset) {
                tPath.add(Constant.cthumbFolder + "/" + listAsset);
            }

        } catch (Exception e) {
        }
        try {
            if (tPath != null) {
                adapter = null;

                // A new adapter is built on every call rather than updating the old one.
                adapter = new CallAdapter(context, tPath);
                rcv.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void back(View v) {
        onBackPressed();
    }

    /**
     * Resets the same main-screen counter as a grid click before closing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DEV_ST_MainActivity.mainLoadAd = 0;
        finish();

    }


}
