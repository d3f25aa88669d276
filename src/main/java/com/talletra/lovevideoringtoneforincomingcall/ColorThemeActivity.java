/*
 * Shows a three-column grid of video files found in the directory returned by Helper.getRawDPath,
 * and shows a banner ad only when the network is available. There are two ways to choose a video.
 * Tapping a grid cell stores its index in the static pos and opens DEV_ST_PreviewSet with isDef
 * false. Picking from the device gallery resolves the file path, saves it under "videouri" in the
 * MyPrefs preferences, and opens the same preview with isDef true. The grid list, the tapped index
 * and the last picked URI are kept in public static fields, so other classes can read them.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.lovevideoringtoneforincomingcall.ads.AdsBannerUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.ActivityVideothemeBinding;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.ColorAdapter;
import com.talletra.lovevideoringtoneforincomingcall.util.Helper;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.talletra.lovevideoringtoneforincomingcall.util.RVGridSpacing;
import com.talletra.lovevideoringtoneforincomingcall.util.RecyclerTouchListener;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.MyUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class ColorThemeActivity extends BaseActivity {

    ImageView ivback, ivmore;
    TextView header;
    String bglist[];
    ArrayList<String> bgPath = new ArrayList<String>();
    /**
     * List behind the grid. getVideos clears it and refills it with absolute file paths, and
     * populateGrid replaces it with raw-resource URIs; the touch listener's position indexes into
     * it.
     */
    public static ArrayList<String> videoNames = new ArrayList<>();
    public static final String MyPREFERENCES = "MyPrefs";
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    RecyclerView rcv;
    String assetFolder = "thumb";
    ColorAdapter adapter;
    Context context;

    /**
     * Content URI returned by the last successful gallery pick.
     */
    public static Uri videoUri = null;
    /**
     * Index of the last tapped grid cell.
     */
    public static int pos = 0;

    int width, height;
    ActivityVideothemeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideothemeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Offline, the whole banner block is hidden at once. Online, it stays hidden until the
        // load succeeds, when the container shows and the shimmer placeholder goes away; a failed
        // load hides all three views.
        if (isNetworkAvailable()) {
            new AdsBannerUtils(this.getApplicationContext())
                    .callAdMobBanner(binding.mainbanner.adViewContainer, AdsVariable.banner_ColorThemeActivity, this, false, new AdsBannerUtils.AdsInterface() {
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
        // Views and the screen size must be set before forUI and init, which use them. Any
        // exception here is swallowed, leaving the screen partly set up.
        try {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            context = this;
            header = findViewById(R.id.my_header_text);
            ivmore = findViewById(R.id.ivoption);
            rcv = findViewById(R.id.rcvvid);
            ivback = findViewById(R.id.ivback);
            width = getResources().getDisplayMetrics().widthPixels;
            height = getResources().getDisplayMetrics().heightPixels;
            forUI();
            init();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // A banner id equal to "11" (any case) hides the banner block on every resume, even
            // after the load callback has shown it.
            if (AdsVariable.banner_ColorThemeActivity.equalsIgnoreCase("11")) {
                binding.mainbanner.getRoot().setVisibility(View.GONE);
                binding.mainbanner.shimmerEffect.setVisibility(View.GONE);
                binding.mainbanner.adViewContainer.setVisibility(View.GONE);

            }
        } catch (Exception ignored) {
        }
    }

    private void forUI() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setHeight(this, findViewById(R.id.relative_header), 150);
        HelperResizer.setSize(ivback, 70, 70, true);
        HelperResizer.setSize(ivmore, 70, 70, true);
        // Sizes scale from a 1080x1920 design. On a 720x1280 screen the gallery button is
        // 720*655/1080 = 436 by 1280*109/1920 = 72 pixels, with top and bottom margins of 23 and
        // 13.
        LinearLayout.LayoutParams galleryParams = new LinearLayout.LayoutParams(width * 655 / 1080, height * 109 / 1920);
        galleryParams.gravity = Gravity.CENTER_HORIZONTAL;
        galleryParams.setMargins(0, height * 35 / 1920, 0, height * 20 / 1920);
        binding.ivgallery.setLayoutParams(galleryParams);
    }

    private void init() {
        header.setText(getResources().getString(R.string.lvr_75));
        ivmore.setVisibility(View.INVISIBLE);
        bglist = null;
        bgPath = null;
        adapter = null;
        // The editor kept here is the one onActivityResult uses to save the picked path.
        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        rcv.setLayoutManager(new GridLayoutManager(context, 3));
        // Spacing scales the same way: 15 px between cells on a 1080-wide screen, 10 px on 720.
        rcv.addItemDecoration(new RVGridSpacing(3, width * 15 / 1080, true));

        // The adapter is bound before the touch listener is added, so positions map onto the list
        // just loaded.
        getVideos();

        rcv.addOnItemTouchListener(new RecyclerTouchListener(context,
                rcv, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                pos = position;
                DEV_ST_PreviewSet.from = 0;
                DEV_ST_PreviewSet.isDef = false;
                startActivity(new Intent(ColorThemeActivity.this, DEV_ST_PreviewSet.class));
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
    }

    /**
     * Rebuilds videoNames from the raw resources, then lists the "thumb" asset folder into bgPath
     * as "thumb/<name>" and binds the adapter to bgPath. If listing throws, bglist keeps its
     * earlier value (null after init). The loop's NullPointerException is then swallowed, and an
     * empty grid is bound.
     */
    public void populateGrid() {
        videoNames = new ArrayList<String>();
        listRaw();
        bgPath = new ArrayList<String>();

        try {
            bglist = getApplicationContext().getResources().getAssets().list(assetFolder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            for (String file : bglist) {

                bgPath.add(assetFolder + "/" + file);

            }
        } catch (Exception ignored) {
        }
        try {
            if (bgPath != null) {
                adapter = null;
                adapter = new ColorAdapter(this, bgPath);
                rcv.setAdapter(adapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void listRaw() {
        Field[] fields = R.raw.class.getFields();
        for (int count = 0; count < fields.length; count++) {
            Log.i("Raw Asset: ", fields[count].getName());
            try {
                videoNames.add("android.resource://" + getPackageName() + "/" + fields[count].getInt(fields[count]));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every entry in the directory is listed, whatever its type, in the order the file system
     * returns. listFiles returns null when the path is not a readable directory; the list then
     * stays empty, but an adapter is still bound.
     */
    public void getVideos() {
        videoNames.clear();
        String videoDir = Helper.getRawDPath(context);
        Log.d("TAG", "getVideos: " + videoDir);
        File[] files = new File(videoDir).listFiles();
        if (files != null) {
            for (int count = 0; count < files.length; count++) {
                videoNames.add(files[count].getAbsolutePath());
            }
        }
        if (videoNames != null) {
            adapter = null;
            adapter = new ColorAdapter(this, videoNames);
            rcv.setAdapter(adapter);
        }
    }


    /**
     * The MediaStore URI is chosen by whether external storage is mounted. setAction then swaps
     * ACTION_PICK for ACTION_GET_CONTENT, and the type restricts results to video. The request
     * code 22 must match the check in onActivityResult.
     */
    public void pickVideo() {
        Intent intent;
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.INTERNAL_CONTENT_URI);
        }
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 22);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. When RealPathUtil returns no path,
        // nothing is saved and the user is asked to choose again. apply writes the preference in
        // the background.
        if (resultCode == RESULT_OK) {
            if (requestCode == 22) {
                videoUri = data.getData();
                String path = RealPathUtil.getRealPath(this, videoUri);
                if (path != null) {
                    editor.putString("videouri", path);
                    editor.apply();
                    DEV_ST_PreviewSet.from = 0;
                    DEV_ST_PreviewSet.isDef = true;
                    startActivity(new Intent(this, DEV_ST_PreviewSet.class));
                } else {
                    MyUtils.Toast(context, "Please Select Another Video");

                }
            }
        }
    }

    /**
     * Unlike option, this also resets DEV_ST_MainActivity.mainLoadAd to 0 before opening the
     * picker.
     */
    public void gallery(View v) {
        DEV_ST_MainActivity.mainLoadAd = 0;
        pickVideo();

    }

    public void option(View v) {
        pickVideo();
    }

    public void back(View v) {
        ColorThemeActivity.this.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
