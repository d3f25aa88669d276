/*
 * Checks the call preview, the call-button style picker and every Settings row. Each screen is
 * reached from home through openFrom, which taps a view and starts whatever that tap launched.
 * Results are read back from the MyPrefs preferences, from the source Glide was given for a view,
 * and from the intents each tap starts. Taps that share time-based guards are spaced by moving
 * ShadowSystemClock. The ad test puts a test InterstitialAd into the static
 * AdsPreloadUtils.interstitialAdmob and, in finally, puts back the two static settings it changed.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.talletra.lovevideoringtoneforincomingcall.activity.AppSubscriptionActivity;
import com.talletra.lovevideoringtoneforincomingcall.activity.LanguageActivity;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsPreloadUtils;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The preview and button style from home and Settings, and each Settings row. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * MyPrefs is the file the preview, the style picker and Settings are checked against.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

    /**
     * The tap is expected to start an activity, and the next started intent is launched and
     * returned.
     */
    private static Activity openFrom(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        return AppRun.start(AppRun.nextStarted());
    }

    private static Activity home() throws Exception {
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), DEV_ST_MainActivity.class));
    }

    /** What Glide was asked to load into the view. */
    static String glided(View view) {
        // The view's tag holds the load request Glide set, and its private model field is the
        // source it was given, read by reflection. The Object cast makes the call resolve to
        // String.valueOf(Object) for the generic result.
        return String.valueOf((Object) ReflectionHelpers.getField(view.getTag(), "model"));
    }

    @Test
    public void previewFromHomeShowsStoredVideoAndButtons() throws Exception {
        CallScreensTest.playAnything();
        // With alvideo set, the preview should play the stored path, which is compared below as
        // the data source Robolectric builds from the same URI.
        prefs.edit().putBoolean("alvideo", true).putString("videouri", "/sdcard/love.mp4").commit();
        Activity preview = openFrom(home(), R.id.ivpreview);
        assertEquals(DEV_ST_Preview.class, preview.getClass());
        assertEquals(DataSource.toDataSource(app, Uri.parse("/sdcard/love.mp4")).toString(),
                CallScreensTest.playing(preview.findViewById(R.id.video_view)));
        // When no style has been chosen, the buttons come from style folder c0, with 0.png for
        // accept and 1.png for decline.
        assertEquals("file:///android_asset/callbtn/c0/0.png", glided(preview.findViewById(R.id.accept)));
        assertEquals("file:///android_asset/callbtn/c0/1.png", glided(preview.findViewById(R.id.decline)));
    }

    @Test
    public void tappedButtonStyleIsStoredAndPreviewed() throws Exception {
        Activity select = openFrom(openFrom(home(), R.id.setting), R.id.linearcallbtn);
        RecyclerView grid = select.findViewById(R.id.rcvcall);
        // Item 2's x and y are relative to the grid, so the centre computed here is in the grid's
        // own coordinates. The grid receives a down event at time 0 and an up event at time 50 at
        // that point.
        View item = grid.findViewHolderForAdapterPosition(2).itemView;
        float x = item.getX() + item.getWidth() / 2f, y = item.getY() + item.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        AppRun.idle();
        assertTrue(select.isFinishing());
        // Picking item 2 stores its thumbnail path, and the preview below then takes its button
        // images from folder c2.
        assertEquals("file:///android_asset/callthumb/2.png", prefs.getString("scall", null));

        Activity preview = openFrom(home(), R.id.ivpreview);
        assertEquals("file:///android_asset/callbtn/c2/0.png", glided(preview.findViewById(R.id.accept)));
        assertEquals("file:///android_asset/callbtn/c2/1.png", glided(preview.findViewById(R.id.decline)));
    }

    @Test
    public void doubleTapWithPreloadedAdShowsItOnceAndOpensSettingsOnce() throws Exception {
        Activity home = home();
        // This clears the starts made while home opened, so the only start left to check is the
        // one from the setting taps.
        shadowOf(app).clearNextStartedActivities();
        int[] shows = {0};
        // In this test InterstitialAd, show counts each call and fires the showed and dismissed
        // callbacks at once, so the flow continues straight after the ad.
        AdsPreloadUtils.interstitialAdmob = new InterstitialAd() {
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                shows[0]++;
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        };
        // The old values are saved so finally can restore these static fields for later tests.
        String flag = DEV_ST_MainActivity.main_flag, id = AdsVariable.fullscreen_preload_high;
        // main_flag 0 and a non-empty preload id are the settings this test relies on to get an ad
        // shown before Settings opens.
        DEV_ST_MainActivity.main_flag = "0";
        AdsVariable.fullscreen_preload_high = "interstitial-id";
        try {
            home.findViewById(R.id.setting).performClick();
            home.findViewById(R.id.setting).performClick();
            // Two seconds of looper time lets any delayed start or ad run. One show and exactly
            // one Settings start prove that the second tap was absorbed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(1, shows[0]);
            assertEquals(Settings.class.getName(), name(AppRun.nextStarted()));
            assertNull(shadowOf(app).getNextStartedActivity());
        } finally {
            DEV_ST_MainActivity.main_flag = flag;
            AdsVariable.fullscreen_preload_high = id;
        }
    }

    /** Share, rate and privacy share one 1.5 s tap guard: each tap comes later. */
    private static Intent opened(Activity settings, int row) {
        // Moving the clock 2 s clears the 1.5 s guard before each tap.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        settings.findViewById(row).performClick();
        return AppRun.nextStarted();
    }

    private static String name(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachSettingsRowStoresOrOpensWhatItSays() throws Exception {
        Activity settings = openFrom(home(), R.id.setting);
        assertEquals(Settings.class, settings.getClass());
        // Opening Settings already stores a default videouri that points at a raw resource of the
        // app, given here by its numeric id.
        assertEquals("android.resource://" + app.getPackageName() + "/2131689476", prefs.getString("videouri", null));

        ((SeekBar) settings.findViewById(R.id.seekvolume)).setProgress(4);
        settings.findViewById(R.id.linearvibrate).performClick();
        settings.findViewById(R.id.linearflash).performClick();
        assertEquals(4, prefs.getInt("vol", 0));
        assertTrue(prefs.getBoolean("vibrate", false));
        assertTrue(prefs.getBoolean("flash", false));

        // Each row goes through opened, so the clock moves past the tap guard before every tap.
        Intent language = opened(settings, R.id.linearLanguage);
        assertEquals(LanguageActivity.class.getName(), name(language));
        // Type 2 marks the language screen as opened from Settings, which LanguageTest shows
        // returns home after Save.
        assertEquals(2, language.getIntExtra("Type", 0));
        assertEquals(SelectButton.class.getName(), name(opened(settings, R.id.linearcallbtn)));
        assertEquals(ColorThemeActivity.class.getName(), name(opened(settings, R.id.linearselvideo)));
        assertEquals(AppSubscriptionActivity.class.getName(), name(opened(settings, R.id.linearpremium)));
        // Share opens a system chooser rather than an app screen, so only the action is compared.
        assertEquals(Intent.ACTION_CHOOSER, opened(settings, R.id.linearshare).getAction());
        assertEquals(PrivacyPolicy.class.getName(), name(opened(settings, R.id.linearprivacy)));
        // Rate opens a dialog, not an activity, so it is checked through ShadowDialog and not
        // through the started intents.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        settings.findViewById(R.id.linearrate).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
