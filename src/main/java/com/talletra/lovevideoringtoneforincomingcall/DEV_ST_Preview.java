/*
 * Previews the incoming-call screen using the user's saved choices: accept and decline button
 * images, plus either a looping video or a second, color-option video behind the caller details.
 * onCreate finds the views, then runs setTypeface, forUI and init in that order. init reads the
 * "MyPrefs" SharedPreferences, so sharedPreferences stays null until it has run. init also records
 * the current music-stream volume in oldvol before setting a saved or default level, and onDestroy
 * puts the old level back. playVideo drives the ScalableVideoView, restarting it when it completes
 * and reloading it on error, and onResume calls it again while the video option is on.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.Constant;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.github.mmin18.widget.RealtimeBlurView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yqritc.scalablevideoview.ScalableType;
import com.yqritc.scalablevideoview.ScalableVideoView;

public class DEV_ST_Preview extends BaseActivity {
    TextView tvname, tvnumber;
    Typeface tf;
    Context context;
    ScalableVideoView scalableVideoView;
    VideoView colorVideo;
    String medium = "Roboto-Medium.ttf";
    RelativeLayout videoLay;
    RoundedImageView photoIV;
    int width, height;
    ImageView accept, decline, themeBG, ivback;
    SharedPreferences sharedPreferences;
    String defaultDecline, defaultAccept;
    RelativeLayout ldata;
    LinearLayout lbtn;
    View vspace;
    RealtimeBlurView blurView;
    AudioManager audioManager;
    /**
     * Holds the music-stream volume from before this screen changed it; init overwrites it before
     * setting the new level and onDestroy writes it back.
     */
    private int oldvol = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.incoming_layout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context = this;
        scalableVideoView = findViewById(R.id.video_view);
        colorVideo = findViewById(R.id.colorVideo);
        videoLay = findViewById(R.id.videoLay);
        photoIV = findViewById(R.id.photoIV);
        accept = findViewById(R.id.accept);
        decline = findViewById(R.id.decline);
        themeBG = findViewById(R.id.themeBG);
        tvname = findViewById(R.id.nameTV);
        tvnumber = findViewById(R.id.numberTV);
        ldata = findViewById(R.id.lineardata);
        lbtn = findViewById(R.id.linearbtn);
        vspace = findViewById(R.id.vspace);
        ivback = findViewById(R.id.ivback);
        blurView = findViewById(R.id.blurLayout);
        blurView.setVisibility(View.VISIBLE);

        width = getResources().getDisplayMetrics().widthPixels;
        height = getResources().getDisplayMetrics().heightPixels;

        setTypeface();
        forUI();
        init();
    }

    private void setTypeface() {
        // createFromAsset throws if the font file is not in assets, which would make onCreate
        // fail.
        tf = Typeface.createFromAsset(getAssets(), medium);
        tvname.setTypeface(tf);
    }

    private void forUI() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setHeight(this, findViewById(R.id.relative_header), 150);
        HelperResizer.setSize(ivback, 70, 70, true);
        HelperResizer.setSize(vspace, 1080, 10, true);
        HelperResizer.setMargins(this, ldata, 0, 220, 0, 0);
        HelperResizer.setMargins(this, lbtn, 0, 0, 0, 220);
        HelperResizer.setSize(accept, 200, 200, true);
        HelperResizer.setSize(decline, 200, 200, true);
        HelperResizer.setSize(findViewById(R.id.linearname), 1080, 410, true);
        HelperResizer.setMargins(this, findViewById(R.id.linearname), 0, 130, 0, 0);
        HelperResizer.setSize(photoIV, 320, 320, true);
        HelperResizer.setSize(ldata, 1080, 560, true);
    }

    public void init() {
        // Every key read below falls back to a default when absent, so a fresh install still gets
        // buttons and volume.
        sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        oldvol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The default is 70% of the stream maximum with integer division; for example, a maximum
        // of 15 gives 15 * 70 / 100 = 10.
        int defaultVol = maxVolume * 70 / 100;
        int curvol = sharedPreferences.getInt("vol", defaultVol);
        // Flag 0 changes the level without showing the system volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, curvol, 0);

        defaultAccept = "file:///android_asset/" + Constant.callFolder + "/c0/0.png";
        defaultDecline = "file:///android_asset/" + Constant.callFolder + "/c0/1.png";

        String cgreen = sharedPreferences.getString(Constant.cgreen, defaultAccept);
        String cred = sharedPreferences.getString(Constant.cred, defaultDecline);

        Glide.with(context).load(Uri.parse(cgreen)).into(accept);
        Glide.with(context).load(Uri.parse(cred)).into(decline);

        // The two background options are checked independently; if both flags are set, the color
        // branch runs last and hides the ScalableVideoView, so the color video is the one shown. A
        // missing URI hides the whole video area.
        if (sharedPreferences.getBoolean("alvideo", false)) {
            String videoUri = sharedPreferences.getString("videouri", null);
            if (videoUri == null) {
                videoLay.setVisibility(View.GONE);
            } else {
                videoLay.setVisibility(View.VISIBLE);
                colorVideo.setVisibility(View.GONE);
                scalableVideoView.setVisibility(View.VISIBLE);
                Log.e("uriii", videoUri);
                playVideo(videoUri);
            }
        }
        if (sharedPreferences.getBoolean("isColor", false)) {
            String colorUri = sharedPreferences.getString("coloruri", null);
            if (colorUri == null) {
                videoLay.setVisibility(View.GONE);
            } else {
                videoLay.setVisibility(View.VISIBLE);
                scalableVideoView.setVisibility(View.GONE);
                colorVideo.setVisibility(View.VISIBLE);
                Log.e("uriii", colorUri);
                colorVideo.setVideoPath(colorUri);
                colorVideo.start();
                // Restarting on completion makes the color video loop.
                colorVideo.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        colorVideo.start();
                    }
                });
            }
        }

        // One Animation instance is shared by both buttons, so they bounce in step.
        final Animation animScale = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        accept.startAnimation(animScale);
        decline.startAnimation(animScale);

        accept.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Accept and decline reset the static mainLoadAd field on DEV_ST_MainActivity
                // before leaving; the back arrow leaves without touching it.
                DEV_ST_MainActivity.mainLoadAd = 0;
                onBackPressed();
            }
        });
        ivback.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        decline.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DEV_ST_MainActivity.mainLoadAd = 0;
                onBackPressed();
            }
        });
    }

    // Bundled fallback video from the app's raw resources
    public static String DEFAULT_VIDEO(Context context) {
        return "android.resource://" + context.getPackageName() + "/" + R.raw.video1;
    }

    private void playVideo(final String video_path) {
        String video_path_temp = video_path;
        // A null or empty path falls back to the bundled raw video from DEFAULT_VIDEO.
        if (video_path_temp == null || video_path_temp.length() <= 0) {
            video_path_temp = DEFAULT_VIDEO(this);
        }
        // Exceptions from setDataSource or prepare are caught and dropped; the completion and
        // error listeners below are still attached afterwards.
        try {
            scalableVideoView.setDataSource(this, Uri.parse(video_path_temp));
            scalableVideoView.invalidate();
            scalableVideoView.prepare(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer media) {
                    scalableVideoView.start();
                    int videoHeight = scalableVideoView.getVideoHeight();
                    int videoWidth = scalableVideoView.getVideoWidth();
                    // Stretching to fill is used only for a portrait or square video at least 720
                    // wide or 1280 tall. For example, 720x1280 gets FIT_XY, while 1920x1080 (wider
                    // than tall) and 480x640 (too small) get FIT_CENTER. The single | evaluates
                    // both boolean sides and gives the same result as ||.
                    if ((videoWidth >= 720 | videoHeight >= 1280)
                            && videoWidth <= videoHeight) {
                        scalableVideoView.setScalableType(ScalableType.FIT_XY);
                    } else {
                        scalableVideoView.setScalableType(ScalableType.FIT_CENTER);
                    }
                }
            });
            scalableVideoView.start();
        } catch (Exception e) {

        }

        // Restarting on completion loops the video.
        scalableVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer media) {
                scalableVideoView.start();
            }
        });

        final String finalVideo_path = video_path_temp;
        // Each playback error calls playVideo again with the same path and returns true so no
        // default error handling runs; a file that fails to prepare is not started, which ends
        // the retries.
        scalableVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            public boolean onError(MediaPlayer media, int what, int extra) {
                Log.i("SSS", "Error : " + what + " : " + extra);
                playVideo(finalVideo_path);
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats init's video branch so playback resumes when the screen comes back; onResume
        // also runs right after onCreate, so on first launch playVideo is reached from both. The
        // color option is not reloaded here.
        if (sharedPreferences.getBoolean("alvideo", false)) {
            String videoUri = sharedPreferences.getString("videouri", null);
            if (videoUri == null) {
                videoLay.setVisibility(View.GONE);
            } else {
                videoLay.setVisibility(View.VISIBLE);
                colorVideo.setVisibility(View.GONE);
                scalableVideoView.setVisibility(View.VISIBLE);
                Log.e("uriii", videoUri);
                playVideo(videoUri);
            }
        }
    }

    void setLayout() {
        // Sizes scale from a 1080-pixel-wide reference, and both photo sides use the width; for
        // example, a screen 720px wide gives 324 * 720 / 1080 = 216px square.
        int pw = (324 * getResources().getDisplayMetrics().widthPixels) / 1080;
        int ph = (324 * getResources().getDisplayMetrics().widthPixels) / 1080;
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(pw, ph);
        photoIV.setLayoutParams(params1);

        int sw = (218 * getResources().getDisplayMetrics().widthPixels) / 1080;
        // Button height scales from a 1920-pixel-tall reference, so on a 720x1280 screen the
        // buttons come out 218 * 720 / 1080 = 145 wide and 218 * 1280 / 1920 = 145 tall.
        int sh = (218 * getResources().getDisplayMetrics().heightPixels) / 1920;
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(sw, sh);
        accept.setLayoutParams(params2);
        decline.setLayoutParams(params2);
    }

    @Override
    protected void onDestroy() {
        // audioManager is set only in init, so the null check covers a destroy that happens before
        // init ran.
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, oldvol, 0);
        }
        super.onDestroy();
    }
}
