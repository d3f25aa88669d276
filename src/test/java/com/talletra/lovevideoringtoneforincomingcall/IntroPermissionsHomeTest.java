/*
 * These Robolectric tests follow the route from the launcher through language choice, intro, the
 * permission screen and home, down to the exit screen. reset runs before and after every test,
 * pointing the settings link and the video URL at a local port and zeroing LanguageAdapter's
 * static last-click time. Grants are set on Android shadows either before launch, so that a route
 * skips the permission screen, or while a permission row's request is open. answerRuntime and
 * grantRow then hand a result back to the screen, the way the system would. Each started intent is
 * read with AppRun.nextStarted, and what a screen opens is judged by the started intent's class
 * name.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.talletra.lovevideoringtoneforincomingcall.activity.LanguageActivity;
import com.talletra.lovevideoringtoneforincomingcall.activity.MyCreationActivity;
import com.talletra.lovevideoringtoneforincomingcall.activity.SplashActivity;
import com.talletra.lovevideoringtoneforincomingcall.activity.TabMyPhotoRingtoneActivity;
import com.talletra.lovevideoringtoneforincomingcall.adapter.LanguageAdapter;
import com.talletra.lovevideoringtoneforincomingcall.dialog.KeypadDialog;
import com.talletra.lovevideoringtoneforincomingcall.downloadTheme.LyricalThemeActivity;
import com.talletra.lovevideoringtoneforincomingcall.fragment.FavouriteFragment;
import com.talletra.lovevideoringtoneforincomingcall.new_intro_screen.new_intro_activity;
import com.talletra.lovevideoringtoneforincomingcall.util.Constant;
import com.talletra.lovevideoringtoneforincomingcall.util.SpManager;
import com.talletra.lovevideoringtoneforincomingcall.util.Utils;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.ColorCallUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

/** Intro, permissions, home and exit, each reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class IntroPermissionsHomeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Offline runs (saved settings, ads off); the language list's last-tap time is static. */
    @Before
    @After
    public void reset() throws Exception {
        SplashActivity.serverLink = "http://127.0.0.1:9/settings.txt";
        Utils.magic_url = "http://127.0.0.1:9/videos";
        // The field is static, so a value left by an earlier test is cleared rather than carried
        // into the next test's language tap.
        Field last = LanguageAdapter.class.getDeclaredField("mLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    private static String next() {
        Intent intent = AppRun.nextStarted();
        // Gives null when nothing was started, the action for an intent without a component, and
        // otherwise the target class name.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    private void grantRuntime() {
        shadowOf(app).grantPermissions(ColorCallUtil.permissTwo);
    }

    private void grantDndAndDialer() {
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
    }

    /** First run from the launcher: picks a language, saves, pages through the intro; returns what it opened. */
    private Intent firstRunThroughIntro() throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        AppRun.launch();
        LanguageActivity language = (LanguageActivity) AppRun.start(AppRun.nextStarted());
        ((RecyclerView) language.findViewById(R.id.language_layout)).findViewHolderForAdapterPosition(1).itemView.performClick();
        language.findViewById(R.id.save).performClick();
        Activity intro = AppRun.start(AppRun.nextStarted());
        assertTrue(intro instanceof new_intro_activity);
        ViewPager pager = intro.findViewById(R.id.screen_viewpager);
        // Each title's page is found among the pager's attached children, and its next button is
        // clicked. Idling afterwards lets the pager move before the next title is looked for.
        for (int title : new int[]{R.string.intro_1, R.string.intro_3, R.string.intro_5}) {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (((TextView) page.findViewById(R.id.intro_title)).getText().toString().equals(intro.getString(title))) {
                    page.findViewById(R.id.next_text).performClick();
                }
            }
            AppRun.idle();
        }
        // Finishing the intro clears the first-run flag.
        assertFalse(SpManager.getIsFirstTime());
        return AppRun.nextStarted();
    }

    private static boolean on(View icon) {
        // A row counts as on when its icon was created from R.drawable.on.
        return shadowOf(((ImageView) icon).getDrawable()).getCreatedFromResId() == R.drawable.on;
    }

    /** Taps the runtime-permission row; the system's request screen answers granted or denied. */
    private void answerRuntime(Activity allow, boolean grant) {
        // The request's names come from the screen's last requestPermissions call, so the answer
        // covers exactly what was asked.
        allow.findViewById(R.id.btn_basic).performClick();
        Intent request = AppRun.nextStarted();
        String[] asked = shadowOf(allow).getLastRequestedPermission().requestedPermissions;
        int[] results = new int[asked.length];
        // On grant, the results array keeps its zeros, which equal PERMISSION_GRANTED, and the
        // shadow also grants the permissions so later checks pass. On deny, every entry is
        // PERMISSION_DENIED.
        if (grant) {
            shadowOf(app).grantPermissions(asked);
        } else {
            Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        shadowOf(allow).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        assertEquals(grant, on(allow.findViewById(R.id.btn_basic)));
    }

    /** Taps a permission row, grants what it asked for and hands the result back. */
    private void grantRow(Activity allow, int row, Runnable grant) {
        allow.findViewById(row).performClick();
        Intent asked = AppRun.nextStarted();
        // The grant runs before the result comes back, so when the screen rechecks on the result
        // it sees the grant.
        grant.run();
        shadowOf(allow).receiveResult(asked, Activity.RESULT_OK, null);
        assertTrue(on(allow.findViewById(row)));
    }

    @Test
    public void firstRunGoesLanguageIntroPermissionsHome() throws Exception {
        AllowActivity allow = (AllowActivity) AppRun.start(firstRunThroughIntro());
        // On arrival, the permission screen first starts the permission-editor activity named
        // here.
        assertEquals("com.miui.permcenter.permissions.PermissionsEditorActivity", next());

        answerRuntime(allow, true);

        grantRow(allow, R.id.btn_doNotDisturb, () -> shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true));
        grantRow(allow, R.id.btn_overlay, () -> ShadowSettings.setCanDrawOverlays(true));

        allow.findViewById(R.id.btn_defaultDialer).performClick();
        AppRun.idle();
        // The first agree on the dialer row starts nothing. Only the accept and second agree
        // dialogs that follow lead to the role request.
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.accept).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        Intent role = AppRun.nextStarted();
        // The app is made the dialer before the result returns, so the row turns on.
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        shadowOf(allow).receiveResult(role, Activity.RESULT_OK, null);
        assertTrue(on(allow.findViewById(R.id.btn_defaultDialer)));

        allow.findViewById(R.id.btn_next).performClick();
        Activity home = AppRun.start(AppRun.nextStarted());
        assertTrue(home instanceof DEV_ST_MainActivity);
    }

    @Test
    public void firstRunWithGrantsSkipsPermissions() throws Exception {
        grantRuntime();
        grantDndAndDialer();
        // With every grant in place beforehand, the intro leads straight to home and skips the
        // permission screen.
        assertEquals(DEV_ST_MainActivity.class.getName(), firstRunThroughIntro().getComponent().getClassName());
    }

    @Test
    public void missingGrantToastsAndLastGrantOpensHome() throws Exception {
        // Not a first run, and nothing is granted, so the launcher opens the permission screen
        // directly.
        SpManager.setIsFirstTime(false);
        AppRun.launch();
        AllowActivity allow = (AllowActivity) AppRun.start(AppRun.nextStarted());
        assertEquals("com.miui.permcenter.permissions.PermissionsEditorActivity", next());

        answerRuntime(allow, false);
        grantDndAndDialer();
        // With the runtime permissions denied, next shows a toast and stays on the screen.
        allow.findViewById(R.id.btn_next).performClick();
        assertEquals("Please Allow All Permission", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(allow.isFinishing());

        // The runtime grant comes last: the screen goes on to home by itself.
        answerRuntime(allow, true);
        assertEquals(DEV_ST_MainActivity.class.getName(), next());
    }

    /** A later run with every grant: the launcher opens home. */
    private DEV_ST_MainActivity home() throws Exception {
        grantRuntime();
        grantDndAndDialer();
        SpManager.setIsFirstTime(false);
        AppRun.launch();
        Intent next = AppRun.nextStarted();
        assertEquals(DEV_ST_MainActivity.class.getName(), next.getComponent().getClassName());
        return (DEV_ST_MainActivity) AppRun.start(next);
    }

    @Test
    public void laterRunOpensHomeWhoseButtonsOpenTheirScreens() throws Exception {
        DEV_ST_MainActivity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.mainbanner).getVisibility());
        // The favourites and contacts buttons swap which frame is visible.
        home.findViewById(R.id.favourite).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.frameLayoutFav).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.frameLayoutCon).getVisibility());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frameLayoutFav) instanceof FavouriteFragment);
        home.findViewById(R.id.contact).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.frameLayoutCon).getVisibility());
        home.findViewById(R.id.dialpad).performClick();
        // The dialpad opens the keypad as a dialog, not as a new activity.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof KeypadDialog));

        Object[][] buttons = {
                {R.id.setting, Settings.class}, {R.id.videos, TabMyPhotoRingtoneActivity.class},
                {R.id.linearmorevid, TabMyPhotoRingtoneActivity.class}, {R.id.ivpreview, DEV_ST_Preview.class},
                {R.id.ivmycreate, MyCreationActivity.class}, {R.id.ivcreatevideo, LyricalThemeActivity.class},
                {R.id.ivmyphoto, LyricalThemeActivity.class}};
        // With no theme picked yet, the photo button opens the theme list first.
        Constant.download = null;
        // Each button is clicked in turn, and the intent it starts must target the paired class.
        for (Object[] button : buttons) {
            home.findViewById((Integer) button[0]).performClick();
            assertEquals(((Class<?>) button[1]).getName(), next());
        }
        // Back from home opens the exit screen rather than closing the app.
        home.onBackPressed();
        assertEquals(DEV_ST_Exit.class.getName(), next());
    }

    @Test
    public void exitStarsRouteRatingAndYesCloses() throws Exception {
        home().onBackPressed();
        Activity exit = AppRun.start(AppRun.nextStarted());
        for (int id : new int[]{R.id.star_5, R.id.star_2, R.id.rate_sub_btn, R.id.ivok}) {
            assertTrue(AppRun.shown(exit.findViewById(id)));
        }
        // Five stars with submit opens the store page for this package.
        exit.findViewById(R.id.star_5).performClick();
        exit.findViewById(R.id.rate_sub_btn).performClick();
        Intent store = AppRun.nextStarted();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        exit.findViewById(R.id.star_2).performClick();
        exit.findViewById(R.id.rate_sub_btn).performClick();
        // Two stars with submit starts an intent that wraps a mail ACTION_SEND in its
        // EXTRA_INTENT, whose first recipient is checked.
        Intent mail = AppRun.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@app.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        exit.findViewById(R.id.ivok).performClick();
        // Confirming on the exit screen finishes it.
        assertTrue(exit.isFinishing());
    }
}
