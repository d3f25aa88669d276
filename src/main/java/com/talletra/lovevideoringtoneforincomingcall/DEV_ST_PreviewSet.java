/*
 * Previews a call video full screen on a caller mock-up and lets the user save, share or set it.
 * onCreate picks the path from from and isDef and finishes if none is found; it then uses the
 * static helpers showCaller, play, save, share and showSetDialog, which DEV_ST_Preview_unity also
 * calls. Setting the video for one contact goes through ContactList via startActivityForResult;
 * onActivityResult passes the reply to onContactPicked, which writes a per-number key. Setting,
 * picking a contact and going back each go through interstitial, gated by adTurn's static counter,
 * and then finish the screen.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.talletra.lovevideoringtoneforincomingcall.ads.AdsLoadUtil;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.SetforDialogNewBinding;
import com.talletra.lovevideoringtoneforincomingcall.databinding.VideoSetBinding;
import com.talletra.lovevideoringtoneforincomingcall.service.CallPage;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.Constant;
import com.talletra.lovevideoringtoneforincomingcall.util.Helper;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.MyUtils;

import org.apache.commons.io.FileUtils;

import java.io.File;

/**
 * Plays the chosen video on the incoming-call mock-up and sets it as the call screen for all
 * calls or for one picked contact. The static helpers are shared with DEV_ST_Preview_unity.
 */
public class DEV_ST_PreviewSet extends BaseActivity {

    /** 0 = ColorThemeActivity's pick (see isDef), 2 = the file in extra "offlineVideoPath". */
    public static int from = 0;
    /** true = the gallery pick already stored in "videouri", false = ColorThemeActivity.videoNames[pos]. */
    public static boolean isDef = false;
    /** "0" restarts the ad counter, so every set/back goes through the interstitial. */
    public static String previewset_flag = "1";
    /**
     * Static ad counter shared by all instances and kept across visits; adTurn reads and
     * increments it.
     */
    static int setLoadAd = 0;

    /**
     * Preferences file holding the call-video keys alvideo, videouri, isColor and video_<number>.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * Request code for ContactList, checked in onContactPicked; replies with any other code are
     * ignored there.
     */
    static final int PICK_CONTACT = 131;

    VideoSetBinding binding;
    AdsLoadUtil adsLoadUtil;
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = VideoSetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The fullscreen flag hides the status bar so the mock-up fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adsLoadUtil = new AdsLoadUtil(this);

        // When from is 2, isDef and the static picks are ignored; any other value goes through
        // chosenPath.
        path = from == 2 ? getIntent().getStringExtra("offlineVideoPath") : chosenPath();
        // A null path finishes the screen before any view or listener is set up.
        if (path == null) {
            MyUtils.Toast(this, "Video not found");
            finish();
            return;
        }

        showCaller(this, binding.relativeHeader, binding.ivback, binding.photoIV, binding.accept, binding.decline);
        play(binding.video, binding.pbar, path);

        binding.ivback.setOnClickListener(v -> onBackPressed());
        binding.ivSave.setOnClickListener(v -> save(this, path));
        binding.ivShare.setOnClickListener(v -> share(this, path));
        // The done callback runs only for the all-calls choice: it shows the interstitial if it is
        // its turn, then finishes. The one-contact choice returns through onActivityResult
        // instead.
        binding.dowSet.setOnClickListener(v -> showSetDialog(this, path,
                () -> interstitial(this, adsLoadUtil, AdsVariable.fullscreen_set_preview, adTurn(), this::finish)));
    }

    private String chosenPath() {
        if (isDef) {
            return prefs(this).getString("videouri", null);
        }
        // An out-of-range pos (negative or past the end of the list) gives null, which onCreate
        // treats as "Video not found".
        int p = ColorThemeActivity.pos;
        return p >= 0 && p < ColorThemeActivity.videoNames.size() ? ColorThemeActivity.videoNames.get(p) : null;
    }

    private boolean adTurn() {
        if (previewset_flag.equalsIgnoreCase("0")) {
            setLoadAd = 0;
        }
        // The post-increment tests the old count. With preview_videoset set to 3, counts 0, 1, 2,
        // 3 give ad, no, no, ad. Math.max keeps the divisor at least 1, so a value of 0 or below
        // shows an ad every time instead of dividing by zero.
        return setLoadAd++ % Math.max(1, AdsVariable.preview_videoset) == 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After an early finish in onCreate there is nothing to restart; otherwise, resuming
        // restarts the paused video.
        if (binding != null && path != null) {
            binding.video.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns true only when a contact was stored; a cancelled pick or an empty number keeps
        // the screen open with no ad.
        if (onContactPicked(this, requestCode, resultCode, data, path)) {
            interstitial(this, adsLoadUtil, AdsVariable.fullscreen_set_preview, adTurn(), this::finish);
        }
    }

    @Override
    public void onBackPressed() {
        // Resetting the home counter to 0 makes the next button tap on the home screen show its
        // interstitial.
        DEV_ST_MainActivity.mainLoadAd = 0;
        interstitial(this, adsLoadUtil, AdsVariable.fullscreen_set_preview_back, adTurn(), this::finish);
    }

    static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
    }

    /** Sizes the caller mock-up, with the accept/decline images chosen in SelectButton (default c0, like DEV_ST_Preview). */
    public static void showCaller(Activity c, View header, View back, View photo, ImageView accept, ImageView decline) {
        HelperResizer.getheightandwidth(c);
        HelperResizer.setHeight(c, header, 150);
        HelperResizer.setSize(back, 70, 70, true);
        HelperResizer.setSize(accept, 200, 200, true);
        HelperResizer.setSize(decline, 200, 200, true);
        HelperResizer.setSize(photo, 320, 320, true);
        CallPage.loadButtons(c, accept, decline);
        // One Animation object runs on both buttons, so they bounce in step.
        Animation bounce = AnimationUtils.loadAnimation(c, R.anim.bounce);
        accept.startAnimation(bounce);
        decline.startAnimation(bounce);
    }

    public static void play(VideoView video, ProgressBar pbar, String path) {
        video.setOnPreparedListener(mp -> {
            // Looping is switched on once the player is prepared, so the preview repeats; the
            // progress bar hides only when playback can start.
            mp.setLooping(true);
            pbar.setVisibility(View.GONE);
        });
        // No error dialog: the mock-up just stays without video.
        video.setOnErrorListener((mp, what, extra) -> {
            pbar.setVisibility(View.GONE);
            // Returning true marks the error as handled, so VideoView does not go on to call its
            // completion listener.
            return true;
        });
        video.setVideoPath(path);
        video.start();
    }

    /** Copies the video into the folder that ColorThemeActivity lists (Helper.getRawDPath). */
    public static void save(Context c, String path) {
        try {
            File src = new File(path);
            // The destination keeps the source file name inside the save folder.
            File dst = new File(Helper.getRawDPath(c), src.getName());
            // A file that is already in that folder is not copied onto itself, but the toast still
            // reports it as saved.
            if (!dst.getAbsolutePath().equals(src.getAbsolutePath())) {
                FileUtils.copyFile(src, dst);
            }
            MyUtils.Toast(c, "Video saved in " + dst.getParent());
        } catch (Exception e) {
            MyUtils.Toast(c, "Video could not be saved");
        }
    }

    public static void share(Context c, String path) {
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/*");
            // Builds a content Uri from the app's "<package>.provider" FileProvider; getUriForFile
            // throws for a file outside that provider's configured paths, which lands in the
            // catch.
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(c, c.getPackageName() + ".provider", new File(path)));
            // Grants the receiving app read access to this Uri.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            c.startActivity(Intent.createChooser(share, "Share via"));
        } catch (Exception e) {
            MyUtils.Toast(c, "Video could not be shared");
        }
    }

    /** "Set for" dialog: all calls writes the prefs and runs done; one contact opens the picker. */
    public static void showSetDialog(Activity a, String path, Runnable done) {
        Dialog dialog = new Dialog(a);
        SetforDialogNewBinding b = SetforDialogNewBinding.inflate(a.getLayoutInflater());
        // The title feature must be requested before setContentView, or Dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(b.getRoot());
        if (dialog.getWindow() != null) {
            // A transparent window background removes the default dialog frame so only the
            // layout's own shape shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        b.vclose.setOnClickListener(v -> dialog.dismiss());
        b.ivfall.setOnClickListener(v -> {
            dialog.dismiss();
            // The prefs are written before done runs, because done may finish the screen.
            setForAll(a, path);
            MyUtils.Toast(a, "Video set for all calls");
            done.run();
        });
        b.ivfone.setOnClickListener(v -> {
            dialog.dismiss();
            Constant.cfrom = 1; // ContactList.TOPICK: returns one number in extra "data"
            // The result comes back to the calling activity's onActivityResult, not to this
            // dialog, so that activity must forward it to onContactPicked.
            a.startActivityForResult(new Intent(a, ContactList.class), PICK_CONTACT);
        });
        dialog.show();
    }

    /** What DEV_ST_Preview, Settings and the caller screens read for the default call video. */
    public static void setForAll(Context c, String path) {
        // commit writes synchronously, so the values are stored before the screen can finish;
        // isColor is cleared whenever a video is set for all calls.
        prefs(c).edit()
                .putBoolean("alvideo", true)
                .putString("videouri", path)
                .putBoolean("isColor", false)
                .commit();
    }

    /** Stores the video for the number ContactList returned; true when one was stored. */
    public static boolean onContactPicked(Context c, int requestCode, int resultCode, Intent data, String path) {
        if (requestCode != PICK_CONTACT) {
            return false;
        }
        // cfrom is reset on any reply to this request, whether a contact was picked or the pick
        // was cancelled.
        Constant.cfrom = 0;
        // Trace: RESULT_OK with data "12345" stores key "video_12345". A cancel, null data or an
        // empty string stores nothing and returns false.
        String number = resultCode == RESULT_OK && data != null ? data.getStringExtra("data") : null;
        if (number == null || number.isEmpty()) {
            return false;
        }
        // The key uses the number exactly as ContactList returned it, so the same number in
        // another format produces a different key.
        prefs(c).edit().putString("video_" + number, path).commit();
        MyUtils.Toast(c, "Video set for " + number);
        return true;
    }

    public static void interstitial(Activity a, AdsLoadUtil ads, String id, boolean show, Runnable next) {
        // When it is not the ad's turn, the action continues at once.
        if (!show) {
            next.run();
            return;
        }
        // Both ad outcomes run next, so a failed load never blocks the action.
        ads.callAdMobAds(id, a, new AdsLoadUtil.FullscreenAds() {
            @Override
            public void nextActivity() {
                next.run();
            }

            @Override
            public void loadToFail() {
                next.run();
            }
        });
    }
}
