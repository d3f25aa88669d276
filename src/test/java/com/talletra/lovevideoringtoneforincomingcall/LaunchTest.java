/*
 * Launches the app through AppRun while a local server answers with a settings text, then checks
 * where the launcher routes and which static ad and flag fields it filled. As the test strings
 * show, entries in that text are separated by # and each splits into name and value at $. Other
 * tests launch with no server, against a link the fetch cannot reach, with an error answer, and
 * with malformed entries placed before a valid one, and the launch must reach LanguageActivity
 * every time. Each test ends with the server stopped.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.talletra.lovevideoringtoneforincomingcall.activity.LanguageActivity;
import com.talletra.lovevideoringtoneforincomingcall.activity.SplashActivity;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The launcher applies and saves the remote ad settings, then routes the first run. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * This runs after every test, including a failed one, so a later test never finds this test's
     * server still answering.
     */
    @After
    public void tearDown() {
        AppRun.stopServer();
    }

    @Test
    public void firstRunAppliesSavesSettingsAndOpensLanguage() throws Exception {
        // main_flag and previewset_flag arrive as 0, so they can be told apart from the 1 that is
        // set before the second launch. unknown$x sits among the valid entries.
        AppRun.startServer(new File("target/test-server/launch"),
                "banner_HomeActivity$home-banner#native_bg_color$123456#main_flag$0#previewset_flag$0#unknown$x");

        AppRun.launch();
        Intent next = AppRun.nextStarted();

        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("home-banner", AdsVariable.banner_HomeActivity);
        // The color value arrives without a '#' and is stored with one added in front.
        assertEquals("#123456", AdsVariable.native_bg_color);
        assertEquals("0", DEV_ST_MainActivity.main_flag);
        Context app = RuntimeEnvironment.getApplication();
        // previewset_flag is also written to the preferences file named after app_name, and the
        // offline launch below is expected to read it back from there.
        assertEquals("0", app.getSharedPreferences(app.getString(R.string.app_name), Context.MODE_PRIVATE)
                .getString("previewset_flag", null));

        // The next launch is offline from the server: the saved flags reach their screens.
        AppRun.stopServer();
        // Both flags are set to 1 first, so a 0 after the launch can only come from the saved
        // values.
        DEV_ST_MainActivity.main_flag = "1";
        DEV_ST_PreviewSet.previewset_flag = "1";
        AppRun.launch();
        assertEquals(LanguageActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertEquals("0", DEV_ST_MainActivity.main_flag);
        assertEquals("0", DEV_ST_PreviewSet.previewset_flag);
    }

    @Test
    public void serverDownStillOpensLanguage() throws Exception {
        // The link points at a local port that the fetch cannot reach, so the settings request
        // fails and the splash must still route on.
        SplashActivity.serverLink = "http://127.0.0.1:9/settings.txt";
        AppRun.launch();
        assertEquals(LanguageActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void errorAnswerOpensOneScreenOnly() throws Exception {
        // The server runs but has no such file, so the launch gets an error answer rather than no
        // answer.
        AppRun.startServer(new File("target/test-server/missing"), "");
        SplashActivity.serverLink = AppRun.server.url("no-such-file.txt");
        // The field is cleared first, so the not-null check below proves the splash preloaded the
        // language ad during this launch.
        AdsVariable.adsPreloadUtilsLanguage = null;
        AppRun.launch();
        AppRun.nextStarted();
        // The condition never holds, so waitFor runs its full wait and gives any late second start
        // time to appear before the null check.
        AppRun.waitFor(() -> false);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The splash's steps ran as when the server is down: consent, ads and the language ad's preload.
        assertNotNull(AdsVariable.adsPreloadUtilsLanguage);
    }

    @Test
    public void entriesWithoutValueOrNumberAreSkipped() throws Exception {
        AppRun.startServer(new File("target/test-server/launch-bad"),
                "appOpen#preview_create$many#banner_HomeActivity$later-banner");
        AppRun.launch();
        assertEquals(LanguageActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        // The banner entry after the bad ones still applies, so the bad ones were skipped and did
        // not end the parse.
        assertEquals("later-banner", AdsVariable.banner_HomeActivity);
    }
}
