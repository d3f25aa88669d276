/*
 * Runs the ringtone settings screen. It reads and writes the "MyPrefs" preferences for the chosen
 * video or colour URI, the vibrate and flash switches and the saved volume, and it scales the
 * layout from a 1080×1920 design grid to the real screen. It also runs a rate flow. Five stars
 * open the app's store listing. Any other score opens a feedback form, reached either through a
 * saved account name or through a Google account picker. The form's answer is pushed to a Firebase
 * "users" node. init must run before the volume code in onCreate, because it creates the
 * sharedpreferences and editor objects that the rest of the class uses. rateValue, lastTime and
 * mLastClickTime are fields, so they carry state between the dialogs and the handlers.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.talletra.lovevideoringtoneforincomingcall.activity.AppSubscriptionActivity;
import com.talletra.lovevideoringtoneforincomingcall.activity.LanguageActivity;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.databinding.ActivitySettingsBinding;
import com.talletra.lovevideoringtoneforincomingcall.model.Users;
import com.talletra.lovevideoringtoneforincomingcall.util.BaseActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.Helper;
import com.talletra.lovevideoringtoneforincomingcall.util.HelperResizer;
import com.google.android.gms.common.AccountPicker;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import java.util.Arrays;

import pl.droidsonroids.gif.GifImageView;

/**
 * The activity is its own click listener for the two rows that init registers. Most other actions
 * are public methods that take a single View.
 */
public class Settings extends BaseActivity implements OnClickListener {

    /**
     * These view fields stay null until onCreate fills them with findViewById, so forUI and init
     * can only run after those lookups.
     */
    ImageView ivselvid, ivvib, ivcbtn, ivd1, ivd2, ivd3, ivs, ivr, ivp, ivflash, bgIV, ivback;
    LinearLayout lselvideo, lsetbg, lvibrate, lflash, lcombo, ldot, lshare, lrate, lprivacy, layvol, layCallbtn,lcombo1;
    TextView header, setvolume;
    /**
     * They mirror the "vibrate" and "flash" preference keys. init loads them, and each toggle
     * method reassigns them from the preferences before flipping the stored value.
     */
    boolean flash = false, vibr = false;
    /**
     * Set to true when the OK button of the rate dialog is tapped, whatever the star count or
     * network state.
     */
    boolean isCreation;
    Context context;
    View vsline;
    SeekBar seekvolume;

    ImageView iconselvideo, iconvibrate, iconflash, iconvolume, iconcallbtn, iconbg;
    /**
     * Holds "videouri" when "alvideo" is true and "coloruri" otherwise. init falls back to the
     * bundled raw video when the chosen key is missing.
     */
    String uri;

    /**
     * Screen size in pixels, captured in onCreate. forUI scales every design value with v * width
     * / 1080 or v * height / 1920.
     */
    int width, height;
    /**
     * One debounce timestamp is shared by share, rate and privacy. A tap on share therefore also
     * blocks rate and privacy for the next 1500 ms.
     */
    private long mLastClickTime = 0;
    /**
     * Debounce timestamp for the feedback dialog's close and submit buttons, with a 1000 ms window
     * shared by both.
     */
    long lastTime;

    // Shared Preferences
    SharedPreferences sharedpreferences;
    /**
     * Name of the preferences file that holds the "vol", "videouri", "coloruri", "alvideo",
     * "vibrate" and "flash" keys used here.
     */
    public static final String MyPREFERENCES = "MyPrefs";
    /**
     * A single editor is created in init and reused by the seek bar and both toggles. Each change
     * is written with commit(), which blocks until the write finishes.
     */
    SharedPreferences.Editor editor;
    ActivitySettingsBinding binding;
    AudioManager audioManager;
    /**
     * Created while the activity is constructed, so its callbacks run on the main thread. It is
     * used only for the delayed swap of the rating stars.
     */
    Handler handler = new Handler();

    /**
     * The order matters here. The views are looked up first, then the screen size is read, then
     * forUI and init run, and only then are the seek bar values read from sharedpreferences.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Puts the window in fullscreen mode, which hides the status bar while this screen is
        // shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Kept as a field so that anonymous listeners and the dialogs can reach the activity as a
        // Context.
        context = Settings.this;

        Glide.with(this)
                .load(R.drawable.premuin_kk)
                .into(binding.iconpremium);

        // The premium row opens the subscription screen and leaves this activity on the back
        // stack.
        binding.linearpremium.setOnClickListener(v -> {
            Intent i = new Intent(Settings.this, AppSubscriptionActivity.class);
            startActivity(i);
        });

        iconvibrate = findViewById(R.id.iconvibrate);
        iconflash = findViewById(R.id.iconflash);
        iconvolume = findViewById(R.id.iconvolume);
        iconcallbtn = findViewById(R.id.iconcallbtn);
        iconbg = findViewById(R.id.iconbg);
        iconselvideo = findViewById(R.id.iconselvideo);

        ivselvid = findViewById(R.id.ivselv);
        lselvideo = findViewById(R.id.linearselvideo);
        bgIV = findViewById(R.id.bgIV);
        lsetbg = findViewById(R.id.linearsetbg);
        header = findViewById(R.id.my_header_text);

        lvibrate = findViewById(R.id.linearvibrate);
        lflash = findViewById(R.id.linearflash);
        layvol = findViewById(R.id.layvolume);
        layCallbtn = findViewById(R.id.linearcallbtn);

        ivvib = findViewById(R.id.ivvibrate);
        ivflash = findViewById(R.id.ivflash);
        lshare = findViewById(R.id.linearshare);
        lrate = findViewById(R.id.linearrate);
        lprivacy = findViewById(R.id.linearprivacy);
        lcombo1 = findViewById(R.id.linearcombo1);

        ivs = findViewById(R.id.ivshare);
        ivr = findViewById(R.id.ivrate);
        ivp = findViewById(R.id.ivprivacy);

        ldot = findViewById(R.id.ldot);
        ivcbtn = findViewById(R.id.ivcbtn);
        ivd1 = findViewById(R.id.ivd1);
        ivd2 = findViewById(R.id.ivd2);
        ivd3 = findViewById(R.id.ivd3);
        lcombo = findViewById(R.id.linearcombo);
        vsline = findViewById(R.id.vsline);
        ivback = findViewById(R.id.ivback);
        setvolume = findViewById(R.id.setvolume);
        seekvolume = findViewById(R.id.seekvolume);
        // Both values must be set before forUI, which divides by 1080 and 1920 using them.
        height = this.getResources().getDisplayMetrics().heightPixels;
        width = this.getResources().getDisplayMetrics().widthPixels;
        // forUI needs the views and the screen size. init needs the views and creates the
        // preferences objects that the volume code below relies on.
        forUI();
        init();

        audioManager = (AudioManager) getSystemService(
                Context.AUDIO_SERVICE);

        // The seek bar's range is 0 up to the music stream's maximum volume, so the saved "vol"
        // value is in that stream's steps.
        int maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        seekvolume.setMax(maxVol);
        // Default is 70 percent of the maximum, with integer division. For a maximum of 15: 70 *
        // 15 = 1050, and 1050 / 100 = 10.
        int defaultVol = (70 * maxVol) / 100;
        // A stored "vol" always wins over the computed default. The default is only used before
        // the first save.
        int currentVol = sharedpreferences.getInt("vol", defaultVol);

        // The label shows the raw step number, not a percentage.
        setvolume.setText("" + currentVol);
        seekvolume.setProgress(currentVol);

        // The listener is attached after setProgress, so the initial position does not trigger a
        // write back to the preferences.
        seekvolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change is committed, including each step while dragging. This
                // screen only stores the value and never calls AudioManager to change the stream
                // volume.
                editor.putInt("vol", progress);
                editor.commit();
                setvolume.setText("" + progress);
            }
        });

        binding.linearLanguage.setOnClickListener(v -> {

            // Sets both static preload fields in AdsVariable to null before the language screen
            // starts.
            AdsVariable.adsPreloadUtilsLanguage = null;
            AdsVariable.adsPreloadUtilsLanguage2 = null;
            // SINGLE_TOP avoids a second copy if the language screen is already on top. The "Type"
            // extra of 2 is passed unchanged to LanguageActivity.
            startActivity(new Intent(this, LanguageActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("Type", 2));

        });

    }

    /**
     * Every size is a design value on a 1080×1920 grid. Multiplying before dividing keeps
     * precision in integer math: on a 720-pixel-wide screen, 140 * 720 / 1080 = 93 pixels.
     */
    private void forUI() {

        //relative_header
        HelperResizer.getheightandwidth(this);
        // getheightandwidth is called before the other HelperResizer calls, the same way
        // showRateUsDialog and show_FeedBack_Popup do it.
        HelperResizer.setHeight(this, findViewById(R.id.relative_header), 150);
        HelperResizer.setSize(ivback, 70, 70, true);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(140 * width / 1080, 100 * height / 1920);
        params.setMargins(0, 0, 35 * width / 1080, 0);
        ivselvid.setLayoutParams(params);

        // A full-width card row is 1032 of 1080 wide, leaving 24 design pixels at each side once
        // it is centred. It is 158 of 1920 tall.
        LinearLayout.LayoutParams vibrateParams = new LinearLayout.LayoutParams(1032 * width / 1080, 158 * height / 1920);
        vibrateParams.gravity = Gravity.CENTER_HORIZONTAL;
        vibrateParams.setMargins(0, 15 * height / 1920, 0, 0);
        lvibrate.setLayoutParams(vibrateParams);
        lvibrate.setPadding(50 * width / 1080, 5 * height / 1920, 35 * width / 1080, 13 * height / 1920);

        // Same geometry as vibrateParams but a separate instance, so the vibrate row does not
        // share layout params with the rows below.
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(1032 * width / 1080, 158 * height / 1920);
        rowParams.gravity = Gravity.CENTER_HORIZONTAL;
        rowParams.setMargins(0, 15 * height / 1920, 0, 0);
        lflash.setLayoutParams(rowParams);
        lflash.setPadding(50 * width / 1080, 5 * height / 1920, 35 * width / 1080, 13 * height / 1920);

        // The same rowParams instance is shared by several rows. Changing it after this point would
        // affect all of them.
        binding.linearpremium.setLayoutParams(rowParams);
        binding.linearpremium.setPadding(50 * width / 1080, 5 * height / 1920, 35 * width / 1080, 13 * height / 1920);

        layvol.setLayoutParams(rowParams);
        layvol.setPadding(50 * width / 1080, 5 * height / 1920, 35 * width / 1080, 13 * height / 1920);

        layCallbtn.setLayoutParams(rowParams);
        layCallbtn.setPadding(50 * width / 1080, 5 * height / 1920, 35 * width / 1080, 13 * height / 1920);

        // Both switch images share one params object, so the flash and vibrate switches always
        // have the same size.
        LinearLayout.LayoutParams switchParams = new LinearLayout.LayoutParams(122 * width / 1080, 62 * height / 1920);
        ivflash.setLayoutParams(switchParams);
        ivvib.setLayoutParams(switchParams);

        LinearLayout.LayoutParams callButtonParams = new LinearLayout.LayoutParams(60 * width / 1080, 60 * height / 1920);
        ivcbtn.setLayoutParams(callButtonParams);

        // The separator is 2 design pixels tall. On a 1280-pixel-high screen, 2 * 1280 / 1920 = 1
        // pixel; below 960 pixels of height the integer result is 0 and the line disappears.
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(432 * width / 1080, 2 * height / 1920);
        lineParams.gravity = Gravity.CENTER_HORIZONTAL;
        lineParams.setMargins(0, 50 * height / 1920, 0, 50 * height / 1920);
        vsline.setLayoutParams(lineParams);

        // Both dimensions come from width, so the thumbnail stays square whatever the screen's
        // aspect ratio.
        LinearLayout.LayoutParams bgParams = new LinearLayout.LayoutParams(112 * width / 1080, 112 * width / 1080);
        bgParams.setMargins(0, 0, 49 * width / 1080, 0);
        bgIV.setLayoutParams(bgParams);

        // Shared by the background row and the video row. They take the parent's full width and
        // keep a 50-design-pixel left inset.
        LinearLayout.LayoutParams pickRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 149 * height / 1920);
        pickRowParams.setMargins(50 * width / 1080, 0, 0, 0);
        lsetbg.setLayoutParams(pickRowParams);

        lselvideo.setLayoutParams(pickRowParams);

        // The two combo containers differ only in height: 158 versus 670 design pixels.
        LinearLayout.LayoutParams comboParams = new LinearLayout.LayoutParams(1032 * width / 1080, 158 * height / 1920);
        comboParams.gravity = Gravity.CENTER_HORIZONTAL;
        comboParams.setMargins(0, 5 * height / 1920, 0, 0);
        lcombo.setLayoutParams(comboParams);
        lcombo.setPadding(0, 5 * height / 1920, 0, 13 * height / 1920);

        LinearLayout.LayoutParams combo1Params = new LinearLayout.LayoutParams(1032 * width / 1080, 670 * height / 1920);
        combo1Params.gravity = Gravity.CENTER_HORIZONTAL;
        combo1Params.setMargins(0, 5 * height / 1920, 0, 0);
        lcombo1.setLayoutParams(combo1Params);
        lcombo1.setPadding(0, 5 * height / 1920, 0, 13 * height / 1920);

        // One params instance is shared by the language, share, rate and privacy rows, so all four
        // rows keep the same height and inset.
        LinearLayout.LayoutParams linkRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 149 * height / 1920);
        linkRowParams.setMargins(50 * width / 1080, 0, 0, 0);
        binding.linearLanguage.setLayoutParams(linkRowParams);
        lshare.setLayoutParams(linkRowParams);
        lrate.setLayoutParams(linkRowParams);
        lprivacy.setLayoutParams(linkRowParams);

        // iconParams is shared by every row icon, so all icons keep one common size and right margin.
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(70 * width / 1080, 70 * width / 1080);
        // Both sides use width, so the icons are square. On a 1080-wide screen each is 70 pixels
        // with a 66-pixel right gap before its label.
        iconParams.setMargins(0, 0, 66 * width / 1080, 0);
        binding.ivLanguage.setLayoutParams(iconParams);
        ivs.setLayoutParams(iconParams);
        ivr.setLayoutParams(iconParams);
        ivp.setLayoutParams(iconParams);
        iconbg.setLayoutParams(iconParams);
        iconcallbtn.setLayoutParams(iconParams);
        iconflash.setLayoutParams(iconParams);
        iconselvideo.setLayoutParams(iconParams);
        iconvibrate.setLayoutParams(iconParams);
        iconvolume.setLayoutParams(iconParams);
        binding.iconpremium.setLayoutParams(iconParams);


        // The dot row wraps its content and is centred, so its width is the sum of the three dots
        // plus the middle dot's margins.
        LinearLayout.LayoutParams dotRowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dotRowParams.setMargins(0, 50 * height / 1920, 0, 0);
        dotRowParams.gravity = Gravity.CENTER_HORIZONTAL;
        ldot.setLayoutParams(dotRowParams);

        // Only the middle dot has side margins, so all the spacing between the three dots comes
        // from these 40-design-pixel gaps.
        LinearLayout.LayoutParams middleDotParams = new LinearLayout.LayoutParams(18 * width / 1080, 18 * width / 1080);
        middleDotParams.gravity = Gravity.CENTER;
        middleDotParams.setMargins(40 * width / 1080, 0, 40 * width / 1080, 0);
        ivd2.setLayoutParams(middleDotParams);

        LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(18 * width / 1080, 18 * width / 1080);
        dotParams.gravity = Gravity.CENTER;
        ivd1.setLayoutParams(dotParams);
        ivd3.setLayoutParams(dotParams);
    }

    /**
     * Sets up the header, the row listeners, the preferences objects, the current URI and the two
     * switch images.
     */
    private void init() {

        header.setText(getResources().getString(R.string.lvr_8));

        // Both rows report to onClick, but onClick's switch has a case only for linearselvideo.
        lsetbg.setOnClickListener(this);
        lselvideo.setOnClickListener(this);

        // These objects are created here rather than in onCreate. onCreate reads them after init
        // returns.
        sharedpreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();

        // "alvideo" picks which key describes the current choice: "videouri" when true, "coloruri"
        // when false.
        if (sharedpreferences.getBoolean("alvideo", false)) {
            uri = sharedpreferences.getString("videouri", null);
        } else {
            uri = sharedpreferences.getString("coloruri", null);
        }

        // If the chosen key is missing, the bundled raw video is used. Its URI is saved and
        // "alvideo" is switched to true, so even a missing colour URI makes later runs read
        // "videouri".
        if (uri == null) {
            uri = "android.resource://" + getPackageName() + "/" + R.raw.video1;
            editor.putString("videouri", uri);
            editor.putBoolean("alvideo", true);
            editor.commit();
        }
        Log.d("AAA", "" + uri);
        // Glide loads the preview straight from the URI string into the thumbnail beside the video
        // row.
        Glide.with(context).load(uri)
                .into(ivselvid);

        vibr = sharedpreferences.getBoolean("vibrate", false);
        flash = sharedpreferences.getBoolean("flash", false);

        // Only the "on" image is set here. When a switch is off, the image from the layout stays.
        if (vibr)
            ivvib.setImageResource(R.drawable.on);

        if (flash)
            ivflash.setImageResource(R.drawable.on);
    }


    /**
     * Like most handlers here, it first sets DEV_ST_MainActivity.mainLoadAd to 0 and then starts
     * its screen.
     */
    public void callbtn(View v) {
        DEV_ST_MainActivity.mainLoadAd = 0;
        startActivity(new Intent(context, SelectButton.class));
    }

    /**
     * The assignment inside the if loads the current stored value into vibr and branches on it.
     * After the toggle, vibr still holds the old value: stored false leads to vibr = false, the
     * preference becomes true and the image shows on.
     */
    public void vibrate(View v) {
        DEV_ST_MainActivity.mainLoadAd = 0;
        if (vibr = sharedpreferences.getBoolean("vibrate", false)) {
            editor.putBoolean("vibrate", false);
            ivvib.setImageResource(R.drawable.off);
        } else {
            editor.putBoolean("vibrate", true);
            ivvib.setImageResource(R.drawable.on);
        }
        editor.commit();
    }

    /**
     * Same toggle pattern as vibrate, applied to the "flash" key and its switch image.
     */
    public void flash(View v) {
        DEV_ST_MainActivity.mainLoadAd = 0;
        if (flash = sharedpreferences.getBoolean("flash", false)) {
            editor.putBoolean("flash", false);
            ivflash.setImageResource(R.drawable.off);
        } else {
            editor.putBoolean("flash", true);
            ivflash.setImageResource(R.drawable.on);
        }
        editor.commit();
    }

    /**
     * Goes through onBackPressed so that the header's back button and the system back key behave
     * the same.
     */
    public void back(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Debounce over 1500 ms. A tap at 10,000 ms goes through. One at 11,000 ms is ignored, because
     * 1000 < 1500, and the timestamp is not moved. One at 11,600 ms goes through, because 1600 ≥
     * 1500.
     */
    public void share(View v) {
        DEV_ST_MainActivity.mainLoadAd = 0;
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        Helper.share(context);
    }

    /**
     * Shares mLastClickTime with share and privacy, so it obeys the same 1500 ms window.
     */
    public void rate(View v) {
        DEV_ST_MainActivity.mainLoadAd = 0;
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        showRateUsDialog();
    }

    /**
     * Uses the no-argument isNetworkAvailable(). The rate and feedback dialogs use the static
     * overload that takes an Activity.
     */
    public void privacy(View v) {
        DEV_ST_MainActivity.mainLoadAd = 0;
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1500) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        if (isNetworkAvailable()) {
            Intent i = new Intent(context, PrivacyPolicy.class);
            startActivity(i);
        } else {
            Toast.makeText(context, "Please connect to Internet", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Three request codes are handled: 99 from ColorThemeActivity, 121 from the account picker and
     * 4565 from the store listing.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only the uri field is refreshed here. ivselvid is not reloaded in this branch, so the
        // preview keeps its old image until init runs again.
        if (resultCode == RESULT_OK && requestCode == 99) {
            if (sharedpreferences.getBoolean("alvideo", false)) {
                uri = sharedpreferences.getString("videouri", null);
            } else {
                uri = sharedpreferences.getString("coloruri", null);
                Log.e("mmmm", uri);
            }

        } else if (requestCode == 121) {
            // Saving "accountName" lets later OK taps in the rate dialog go straight to the
            // feedback form without the picker.
            if (resultCode == Activity.RESULT_OK) {
                String accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                SharedPreferences.Editor editor = getSharedPreferences("ratepreffmy", Context.MODE_PRIVATE).edit();
                editor.putString("accountName", accountName);
                editor.apply();
                editor.commit();
                // An empty or null account name closes nothing and opens no form. The user simply
                // stays on this screen.
                if (!TextUtils.isEmpty(accountName)) {
                    show_FeedBack_Popup(accountName);
                    Log.d("msgEmail", accountName);
                }

            } else {
                // Cancelling the picker takes the user to DEV_ST_MainActivity and finishes this
                // screen.
                Intent i = new Intent(context, DEV_ST_MainActivity.class);
                context.startActivity(i);
                finish();
            }
        } else if (requestCode == 4565) {
            // The result code is not checked. Returning from the store listing in any way leads to
            // the main screen and finishes this one.
            Intent i = new Intent(context, DEV_ST_MainActivity.class);
            context.startActivity(i);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.linearselvideo:
                DEV_ST_MainActivity.mainLoadAd = 0;
                // Request code 99 must match the first branch of onActivityResult for the URI to
                // be re-read.
                Intent intent = new Intent(Settings.this, ColorThemeActivity.class);
                startActivityForResult(intent, 99);
                break;

        }
    }

    /**
     * A field rather than a local, because the star listeners write it and the OK listener reads
     * it later. It is 0 until a star is tapped.
     */
    int rateValue;

    /**
     * Builds and shows the rate dialog. Tapping star n sets rateValue to n. OK then leads to the
     * store for 5, or to feedback for anything else, including 0.
     */
    public void showRateUsDialog() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

        final Dialog dialog = new Dialog(context);
        // requestFeature has to come before setContentView. The platform rejects window features
        // that are requested after the content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_rateus);
        dialog.setCancelable(true);

        View space1 = dialog.findViewById(R.id.space1);
        View space2 = dialog.findViewById(R.id.space2);
        View space3 = dialog.findViewById(R.id.space3);
        View space4 = dialog.findViewById(R.id.space4);
        View space5 = dialog.findViewById(R.id.space5);

        LinearLayout layout = dialog.findViewById(R.id.ll_container);
        final GifImageView ratingStarsGifView = dialog.findViewById(R.id.ratingStarsGifView);
        GifImageView logoGifView = dialog.findViewById(R.id.logo_gif);
        Button button = dialog.findViewById(R.id.btn_cancel);
        TextView okView = dialog.findViewById(R.id.btn_ok);
        TextView edtTextView = dialog.findViewById(R.id.edt_text);

        LinearLayout bottomLayout = dialog.findViewById(R.id.linear_bottom);
        final LinearLayout ratingStarsContainer = dialog.findViewById(R.id.ratingStarsContainer);

        final ImageView img1 = dialog.findViewById(R.id.img1);
        final ImageView img2 = dialog.findViewById(R.id.img2);
        final ImageView img3 = dialog.findViewById(R.id.img3);
        final ImageView img4 = dialog.findViewById(R.id.img4);
        final ImageView img5 = dialog.findViewById(R.id.img5);
        HelperResizer.getheightandwidth(this);

        // Sizes are given in the same 1080-based design units as forUI, but here HelperResizer
        // does the scaling.
        HelperResizer.setSize(img1, 100, 100, true);
        HelperResizer.setSize(img2, 100, 100, true);
        HelperResizer.setSize(img3, 100, 100, true);
        HelperResizer.setSize(img4, 100, 100, true);
        HelperResizer.setSize(img5, 100, 100, true);

        HelperResizer.setSize(layout, 878, 1084, true);
        HelperResizer.setSize(okView, 698, 134, true);
        HelperResizer.setSize(ratingStarsGifView, 708, 103, true);
        HelperResizer.setSize(logoGifView, 350, 308, true);

        HelperResizer.setHeight(context, space1, 10);
        HelperResizer.setHeight(context, space2, 50);
        HelperResizer.setHeight(context, space3, 50);
        HelperResizer.setHeight(context, space4, 20);
        HelperResizer.setHeight(context, space5, 10);

        // Each star sets rateValue to its own number and fills stars 1 to n. Tapping star 4 and
        // then star 2 leaves two filled stars and rateValue 2.
        img1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rateValue = 1;
                img1.setImageResource(R.drawable.star_press);
                img2.setImageResource(R.drawable.star_unpress);
                img3.setImageResource(R.drawable.star_unpress);
                img4.setImageResource(R.drawable.star_unpress);
                img5.setImageResource(R.drawable.star_unpress);
            }
        });
        img2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rateValue = 2;
                img1.setImageResource(R.drawable.star_press);
                img2.setImageResource(R.drawable.star_press);
                img3.setImageResource(R.drawable.star_unpress);
                img4.setImageResource(R.drawable.star_unpress);
                img5.setImageResource(R.drawable.star_unpress);
            }
        });
        img3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rateValue = 3;
                img1.setImageResource(R.drawable.star_press);
                img2.setImageResource(R.drawable.star_press);
                img3.setImageResource(R.drawable.star_press);
                img4.setImageResource(R.drawable.star_unpress);
                img5.setImageResource(R.drawable.star_unpress);
            }
        });
        img4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rateValue = 4;
                img1.setImageResource(R.drawable.star_press);
                img2.setImageResource(R.drawable.star_press);
                img3.setImageResource(R.drawable.star_press);
                img4.setImageResource(R.drawable.star_press);
                img5.setImageResource(R.drawable.star_unpress);
            }
        });
        img5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                rateValue = 5;
                img1.setImageResource(R.drawable.star_press);
                img2.setImageResource(R.drawable.star_press);
                img3.setImageResource(R.drawable.star_press);
                img4.setImageResource(R.drawable.star_press);
                img5.setImageResource(R.drawable.star_press);
            }
        });
        // Cancel dismisses the dialog and bumps "ratecount" in "ratepreffmy", for example from 2
        // to 3. A stored count starts at 0.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SharedPreferences.Editor editor = getSharedPreferences("ratepreffmy", Context.MODE_PRIVATE).edit();
                int rateCount = getSharedPreferences("ratepreffmy", Context.MODE_PRIVATE).getInt("ratecount", 0);
                editor.putInt("ratecount", ++rateCount);
                editor.apply();
                editor.commit();
            }
        });
        // "isRatedUs" is stored as true before the network check, so it is set even when the user
        // is offline or picked fewer than five stars.
        okView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreation = true;
                SharedPreferences.Editor editor = getSharedPreferences("ratepreffmy", Context.MODE_PRIVATE).edit();
                editor.putBoolean("isRatedUs", true);
                editor.apply();
                editor.commit();
                if (isNetworkAvailable(Settings.this)) {
                    dialog.dismiss();
                    // Only exactly 5 leads to the store. Values 1 to 4, and 0 when no star was
                    // tapped, go to the feedback path.
                    if (rateValue == 5) {
                        return_flag = 1;
                        // The market: URI is tried first. If no app handles it,
                        // startActivityForResult throws ActivityNotFoundException and the web
                        // address is opened instead. Both use code 4565.
                        try {
                            Uri uri = Uri.parse("market://details?id=" + getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            startActivityForResult(goToMarket, 4565);

                        } catch (ActivityNotFoundException e) {
                            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            startActivityForResult(goToMarket, 4565);

                        }

                    } else {
                        // A saved account name skips the picker. An empty one starts sendEmail,
                        // whose result comes back through request code 121.
                        String email = getSharedPreferences("ratepreffmy", Context.MODE_PRIVATE).getString("accountName", "");
                        if (!TextUtils.isEmpty(email)) {
                            show_FeedBack_Popup(email);
                        } else {
                            sendEmail();
                        }
                    }
                } else {
                    // Offline, the dialog closes and return_flag is set without any navigation.
                    return_flag = 1;
                    dialog.dismiss();
                }
            }
        });
        // The dialog is shown before the delayed swap is scheduled, so the animated stars are what
        // the user sees first.
        dialog.show();

        // swap the animated stars for the tappable ones after a short delay
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The handler already runs on the main thread, so runOnUiThread executes this
                // block right away. Nothing cancels the post, so it still runs 4000 ms later even
                // if the dialog was dismissed.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        ratingStarsGifView.setVisibility(View.INVISIBLE);
                        ratingStarsContainer.setVisibility(View.VISIBLE);

                    }
                });

            }
        }, 4000);
    }


    /**
     * Returns false when there is no active network at all, as well as when the active network is
     * not connected.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Lets the user pick a Google account for the feedback form.
     */

    private void sendEmail() {

        // The picker only lists accounts of type "com.google". The chosen name comes back to
        // onActivityResult under request code 121.
        Intent googlePicker = null;

        googlePicker = AccountPicker.newChooseAccountIntent(new AccountPicker.AccountChooserOptions.Builder()
                .setAllowableAccountsTypes(Arrays.asList("com.google"))
                .build());

        startActivityForResult(googlePicker, 121);

    }

    /**
     * Set to 1 on each path that ends the rate or feedback flow by dismissing a dialog.
     */
    int return_flag = 0;

    /**
     * Shows the feedback form for the given account. The three checkbox labels and the typed text
     * are sent to Firebase on submit.
     */
    private void show_FeedBack_Popup(final String accountName) {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        final Dialog dialog = new Dialog(this);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_feed_back);
        // The dialog cannot be cancelled, so back presses and outside taps are ignored. It closes
        // only through ivNo, an offline submit, or the end of the Firebase write.
        dialog.setCancelable(false);
        RelativeLayout layParent = dialog.findViewById(R.id.lay_feedback);
        LinearLayout laySubFeed = dialog.findViewById(R.id.laySubFeed);
        LinearLayout laySubmit = dialog.findViewById(R.id.sds);
        LinearLayout layED = dialog.findViewById(R.id.layED);
        View space1 = dialog.findViewById(R.id.space1);
        View space2 = dialog.findViewById(R.id.space2);
        View space3 = dialog.findViewById(R.id.space3);
        View space4 = dialog.findViewById(R.id.space4);
        View space5 = dialog.findViewById(R.id.space5);

        // Each checkbox keeps its state in its view tag, which must already hold "selected" or
        // "unselected" before the first tap. Any other tag value leaves the box unchanged.
        ImageView ivchk1 = dialog.findViewById(R.id.tvChkbox1);
        ImageView ivchk2 = dialog.findViewById(R.id.tvChkbox2);
        ImageView ivchk3 = dialog.findViewById(R.id.tvChkbox3);
        TextView ivYes = dialog.findViewById(R.id.tvSubmit);
        ImageView ivNo = dialog.findViewById(R.id.tvCancel);
        EditText edtText = dialog.findViewById(R.id.edtText);
        TextView tv1 = dialog.findViewById(R.id.tv1);
        TextView tv2 = dialog.findViewById(R.id.tv2);
        TextView tv3 = dialog.findViewById(R.id.tv3);
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(layParent, 878, 1406, true);
        HelperResizer.setSize(ivchk1, 54, 54, true);
        HelperResizer.setSize(ivchk2, 54, 54, true);
        HelperResizer.setSize(ivchk3, 54, 54, true);
        HelperResizer.setSize(layED, 750, 336, true);
        HelperResizer.setSize(laySubmit, 698, 134, true);
        HelperResizer.setSize(ivNo, 30, 30, true);
        HelperResizer.setHeight(context, space1, 50);
        HelperResizer.setHeight(context, space2, 50);
        HelperResizer.setHeight(context, space3, 50);
        HelperResizer.setHeight(context, space4, 50);
        HelperResizer.setHeight(context, space5, 70);
        // Insets the inner feedback area by 70 design units on every side.
        HelperResizer.setMargins(context, laySubFeed, 70, 70, 70, 70);
        // Opening the feedback form resets rateValue to 0, so a later OK with no star tapped leads
        // to feedback again.
        rateValue = 0;
        ivNo.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Shares lastTime with the submit button, so after either button is tapped both
                // are blocked for 1000 ms.
                if (SystemClock.elapsedRealtime() - lastTime < 1000) {
                    return;
                }
                lastTime = SystemClock.elapsedRealtime();
                return_flag = 1;
                dialog.dismiss();
            }
        });
        ivchk1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Switches the tag and the image together, so the submit handler can rely on the
                // tag alone.
                if (ivchk1.getTag().toString().equals("selected")) {
                    ivchk1.setTag("unselected");
                    ivchk1.setImageResource(R.drawable.unselected);
                } else if (ivchk1.getTag().toString().equals("unselected")) {
                    ivchk1.setTag("selected");
                    ivchk1.setImageResource(R.drawable.selected);
                }
            }
        });

        ivchk2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ivchk2.getTag().toString().equals("selected")) {
                    ivchk2.setTag("unselected");
                    ivchk2.setImageResource(R.drawable.unselected);
                } else if (ivchk2.getTag().toString().equals("unselected")) {
                    ivchk2.setTag("selected");
                    ivchk2.setImageResource(R.drawable.selected);
                }
            }
        });

        ivchk3.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (ivchk3.getTag().toString().equals("selected")) {
                    ivchk3.setTag("unselected");
                    ivchk3.setImageResource(R.drawable.unselected);
                } else if (ivchk3.getTag().toString().equals("unselected")) {
                    ivchk3.setTag("selected");
                    ivchk3.setImageResource(R.drawable.selected);
                }
            }
        });
        ivYes.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastTime < 1000) {
                    return;
                }
                lastTime = SystemClock.elapsedRealtime();

                // The keyboard is hidden before the dialog may be dismissed by the Firebase
                // callbacks.
                hideKeyboard(v);
                String edMsg = edtText.getText().toString();
                String backMsg = "";
                // Each selected label is appended after a space. With boxes 1 and 3 checked,
                // backMsg becomes " " + tv1 + " " + tv3, so it starts with a space.
                if (ivchk1.getTag().toString().equals("selected"))
                    backMsg = backMsg + " " + tv1.getText();
                if (ivchk2.getTag().toString().equals("selected"))
                    backMsg = backMsg + " " + tv2.getText();
                if (ivchk3.getTag().toString().equals("selected"))
                    backMsg = backMsg + " " + tv3.getText();
                // Strings are only ever set to "" here. A submit with no box checked and no text
                // is still sent as two empty strings.
                if (!TextUtils.isEmpty(backMsg) || !TextUtils.isEmpty(edMsg)) {
                    if (TextUtils.isEmpty(edMsg) && !TextUtils.isEmpty(backMsg)) {
                        edMsg = "";
                    } else if (!TextUtils.isEmpty(edMsg) && TextUtils.isEmpty(backMsg)) {
                        backMsg = "";
                    }
                } else {
                    backMsg = "";
                    edMsg = "";
                }

                // Online, the dialog stays open until the write reports back. Offline, it closes
                // and nothing is sent.
                if (isNetworkAvailable(Settings.this))
                    perFormFirebaseOperation(accountName, backMsg, edMsg, dialog);
                else {
                    return_flag = 1;
                    dialog.dismiss();
                }

            }
        });


        dialog.show();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(@NonNull DialogInterface dialog) {
            }
        });

    }

    /**
     * Performs the same navigation as the cancelled-picker and store-return branches of
     * onActivityResult.
     */
    private void moveToFirstScreen() {
        Intent i = new Intent(context, DEV_ST_MainActivity.class);
        context.startActivity(i);
        finish();
    }

    /**
     * Uses the token of the given view's window, so the view passed in must be attached to the
     * dialog that owns the keyboard.
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //Firebase Operation started
    private void perFormFirebaseOperation(String mail, String messageBack, String messageEdMail, final Dialog dialog) {
        DatabaseReference mDatabase;
        // Writes go under the database root, in the "users" child.
        mDatabase = FirebaseDatabase.getInstance().getReference();
        // ServerValue.TIMESTAMP is a placeholder that the Firebase server replaces with its own
        // time when it stores the record.
        Users users = new Users(mail, messageBack, messageEdMail, ServerValue.TIMESTAMP);
        // push().getKey() creates a unique, time-ordered key on the client without writing
        // anything. Each submit therefore adds a new record instead of overwriting an earlier one.
        String uid = mDatabase.push().getKey();
        mDatabase.child("users").child(uid).setValue(users)
                .addOnSuccessListener(this, new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {

                        return_flag = 1;
                        dialog.dismiss();
                        Toast.makeText(context, "Thanks for giving feedback! ", Toast.LENGTH_SHORT)
                                .show();

                    }
                })
                .addOnFailureListener(this, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // The failure toast shows the exception text. Success and failure both set
                        // return_flag and dismiss the dialog.
                        Toast.makeText(context, " failed ! " + e.toString(), Toast.LENGTH_SHORT)
                                .show();
                        return_flag = 1;
                        dialog.dismiss();
                    }
                });
    }
    //Firebase Operation finished


} //end of activity
