package com.talletra.lovevideoringtoneforincomingcall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_MainActivity;
import com.talletra.lovevideoringtoneforincomingcall.DEV_ST_PreviewSet;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsLoadUtil;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.PreviewSetUnityBinding;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.MyUtils;

/**
 * Preview of a downloaded theme's video (extra "offlineVideoPath") on the incoming-call mock-up:
 * save, share, set as call screen (as DEV_ST_PreviewSet) and create a photo video of this theme
 * (Constant.download is set by the theme list before it opens this screen).
 */
public class DEV_ST_Preview_unity extends BaseActivity {

    public static int from = 2;
    /** Set false by the theme list; meant for a video rendered by Unity. */
    public static boolean isFromUnity = false;
    /** Every-other interstitial counter; photo selection and crop reset it to 0. */
    public static int previewLoadAd = 0;
    /** "0" restarts the counter, so every action goes through the interstitial. */
    public static String preview_flag = "1";

    PreviewSetUnityBinding binding;
    AdsLoadUtil adsLoadUtil;
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PreviewSetUnityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adsLoadUtil = new AdsLoadUtil(this);

        // Without the extra, the screen finishes before anything is bound.
        path = getIntent().getStringExtra("offlineVideoPath");
        if (path == null) {
            MyUtils.Toast(this, "Video not found");
            finish();
            return;
        }

        DEV_ST_PreviewSet.showCaller(this, binding.relativeHeader, binding.ivback, binding.photoIV, binding.accept, binding.decline);
        DEV_ST_PreviewSet.play(binding.video, binding.pbar, path);

        binding.ivback.setOnClickListener(v -> onBackPressed());
        binding.ivSave.setOnClickListener(v -> DEV_ST_PreviewSet.save(this, path));
        binding.ivShare.setOnClickListener(v -> DEV_ST_PreviewSet.share(this, path));
        binding.dowSet.setOnClickListener(v -> DEV_ST_PreviewSet.showSetDialog(this, path, this::afterSet));
        // The ad turn is taken at tap time. Finishing after opening photo selection means Back
        // from there does not return here.
        binding.ivCreate.setOnClickListener(v -> DEV_ST_PreviewSet.interstitial(this, adsLoadUtil,
                AdsVariable.fullscreen_previewunity, adTurn(), () -> {
                    PhotoSelectionMagicActivity.Call(this);
                    finish();
                }));
    }

    private boolean adTurn() {
        if (preview_flag.equalsIgnoreCase("0")) {
            previewLoadAd = 0;
        }
        // Every Nth call shows the ad, where N = preview_create, at least 1. Create, set, contact
        // pick and back share the counter.
        return previewLoadAd++ % Math.max(1, AdsVariable.preview_create) == 0;
    }

    private void afterSet() {
        DEV_ST_PreviewSet.interstitial(this, adsLoadUtil, AdsVariable.fullscreen_previewunity, adTurn(), this::finish);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null && path != null) {
            binding.video.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the PICK_CONTACT result from the shared "set for" dialog; a cancelled pick does
        // nothing.
        if (DEV_ST_PreviewSet.onContactPicked(this, requestCode, resultCode, data, path)) {
            afterSet();
        }
    }

    @Override
    public void onBackPressed() {
        // Makes the next tap on the home screen show an ad.
        DEV_ST_MainActivity.mainLoadAd = 0;
        DEV_ST_PreviewSet.interstitial(this, adsLoadUtil, AdsVariable.fullscreen_previewunity_back, adTurn(), this::finish);
    }
}
