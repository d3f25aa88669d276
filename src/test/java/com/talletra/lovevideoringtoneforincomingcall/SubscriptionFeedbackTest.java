/*
 * Drives the subscription plans screen and the rate and feedback dialogs, always through Settings
 * opened from home. IapConnector's test hooks set the prices and report purchases, and
 * FirebaseDatabase's getTree shows what feedback wrote. A subscription is read from the
 * subscriptionkey flag in the inAppSubscription preferences, and its effect is seen in
 * AdsVariable.banner_HomeActivity. reset runs before each test, from setUp, and after it: it stops
 * the server, clears prices and purchases, and nulls InAppSubscriptionHelp's static sp_help. setUp
 * then starts a server whose settings set the banner id to home-banner.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.limurse.iap.IapConnector;
import com.talletra.lovevideoringtoneforincomingcall.activity.AppSubscriptionActivity;
import com.talletra.lovevideoringtoneforincomingcall.ads.AdsVariable;
import com.talletra.lovevideoringtoneforincomingcall.inAppSubscription.InAppSubscriptionHelp;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The subscription plans and the rate and feedback dialogs, each from Settings opened on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionFeedbackTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // reset runs first, so a test starts with no server, no prices, no purchases and no cached
        // preferences helper, whatever ran before it.
        reset();
        // The only setting served is the home banner id, which lets the tests see whether a
        // subscription replaced it.
        AppRun.startServer(new File("target/test-server/subscription"), "banner_HomeActivity$home-banner");
    }

    @After
    public void reset() throws Exception {
        AppRun.stopServer();
        IapConnector.setPricesForTest(Collections.emptyMap());
        IapConnector.forgetPurchasesForTest();
        // The preferences singleton keeps the first test's context: each test starts from its own.
        Field help = InAppSubscriptionHelp.class.getDeclaredField("sp_help");
        // sp_help is private and static, so it is reached by reflection and set with a null
        // target.
        help.setAccessible(true);
        help.set(null, null);
    }

    /** Home (as the splash starts it) -> its setting button -> Settings; clock past the 1.5 s tap guards. */
    private Settings openSettings() throws Exception {
        Activity home = AppRun.start(new Intent(app, DEV_ST_MainActivity.class));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        home.findViewById(R.id.setting).performClick();
        return (Settings) AppRun.start(AppRun.nextStarted());
    }

    /**
     * idle runs the work the tap posted, and the result is the next started intent, or null when
     * the tap started nothing.
     */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRun.idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean subscribed() {
        return app.getSharedPreferences("inAppSubscription", Context.MODE_PRIVATE).getBoolean("subscriptionkey", false);
    }

    @Test
    public void subscribeStaysUnpaidUntilReportedPurchaseTurnsAdsOffAlsoAtNextLaunch() throws Exception {
        // A first launch applies the server's banner id, so the later checks can show it being
        // replaced.
        AppRun.launch();
        AppRun.nextStarted();
        assertEquals("home-banner", AdsVariable.banner_HomeActivity);
        Map<String, String> prices = new HashMap<>();
        // The three plans are keyed by product id. The screen shows them in its year, month and
        // week fields, in that order.
        prices.put("threemonthssubscription", "$9.99");
        prices.put("monthlysubscription", "$4.99");
        prices.put("weeklysubscription", "$1.99");
        IapConnector.setPricesForTest(prices);

        Activity plans = AppRun.start(click(openSettings(), R.id.linearpremium));
        assertEquals(AppSubscriptionActivity.class, plans.getClass());
        assertEquals("$9.99 $4.99 $1.99", text(plans, R.id.yearPrice) + " " + text(plans, R.id.monthPrice)
                + " " + text(plans, R.id.weekPrice));

        // Choosing month and then premium opens a confirm dialog, and its delete button is the one
        // that confirms.
        plans.findViewById(R.id.btnMonth).performClick();
        plans.findViewById(R.id.premium).performClick();
        AppRun.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.delete).performClick();
        AppRun.idle();
        assertFalse(confirm.isShowing()); // closed only after iapConnector.subscribe
        // Until billing reports a purchase, nothing is stored and the served banner id stays.
        assertFalse(subscribed());
        assertEquals("home-banner", AdsVariable.banner_HomeActivity);

        // Reporting the monthly plan as bought makes the app set the flag, record the plan name in
        // daySelcted and change the banner id.
        IapConnector.reportPurchaseForTest("monthlysubscription", false);
        AppRun.idle();
        assertTrue(subscribed());
        assertTrue(app.getSharedPreferences("inAppSubscription", Context.MODE_PRIVATE)
                .getString("daySelcted", "").contains("monthlysubscription"));
        // 11 is the value the banner id takes once the user is subscribed. It is checked again
        // after the next launch.
        assertEquals("11", AdsVariable.banner_HomeActivity);

        // The plans screen clears the stored plan on opening; billing reports the owned one again.
        AppRun.start(click(openSettings(), R.id.linearpremium));
        // The stored plan is cleared when the screen opens, but the flag stays true.
        assertTrue(subscribed());

        // Unpermitted, home's contact tab also started AllowActivity: only the new launch's screen may end the wait.
        shadowOf(app).clearNextStartedActivities();
        // The server still serves home-banner, so keeping 11 after this launch shows that the
        // stored subscription overrides the served value.
        AppRun.launch();
        AppRun.nextStarted();
        assertEquals("11", AdsVariable.banner_HomeActivity);
    }

    @Test
    public void plansScreenLinksAndOfflineToast() throws Exception {
        Activity plans = AppRun.start(click(openSettings(), R.id.linearpremium));
        assertFalse(subscribed());
        assertEquals(DEV_ST_MainActivity.class.getName(),
                click(plans, R.id.usetheversion).getComponent().getClassName());
        // The subscriptions page link carries an empty sku and the app's own package.
        assertEquals("https://play.google.com/store/account/subscriptions?sku&package=" + app.getPackageName(),
                click(plans, R.id.googleplaysub).getDataString());
        assertEquals(PrivacyPolicy.class.getName(), click(plans, R.id.privacypolicy).getComponent().getClassName());

        // With no active network, a plan tap shows the offline toast instead of going to billing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        plans.findViewById(R.id.btnYear).performClick();
        assertEquals(app.getString(R.string.lvr_144), ShadowToast.getTextOfLatestToast());
    }

    /** Taps star n of the rate dialog, then its OK. */
    private Intent rate(Settings settings, int star) {
        // The caller must keep rate taps at least the tap guard apart, as the second call in the
        // five-star test does after moving the clock.
        settings.findViewById(R.id.linearrate).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(star).performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        AppRun.idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static JSONObject onlyUser() throws Exception {
        // getTree returns the whole database as JSON. Exactly one entry is expected under users,
        // and it is returned whatever its key.
        JSONObject users = FirebaseDatabase.getInstance().getTree().getJSONObject("users");
        assertEquals(1, users.length());
        return users.getJSONObject(users.keys().next());
    }

    @Test
    public void fiveStarsOpenStoreFewerSendFeedbackAfterAccountChoice() throws Exception {
        Settings settings = openSettings();
        Intent store = rate(settings, R.id.img5);
        // Five stars open the store listing for the app's own package.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // With fewer stars and no saved account, the next start is an account picker in the Google
        // Play services package.
        Intent picker = rate(settings, R.id.img3);
        assertEquals("com.google.android.gms", picker.getPackage());
        // Returning an account name as the picker's result makes Settings open the feedback
        // dialog.
        shadowOf(settings).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ann@example.com"));
        Dialog feedback = ShadowDialog.getLatestDialog();
        feedback.findViewById(R.id.tvChkbox1).performClick();
        ((EditText) feedback.findViewById(R.id.edtText)).setText("More themes");
        feedback.findViewById(R.id.tvSubmit).performClick();
        AppRun.idle();

        JSONObject user = onlyUser();
        assertEquals("ann@example.com", user.getString("emailId"));
        // The ticked reason's label is stored in userFeedback with a leading space.
        assertEquals(" " + ((TextView) feedback.findViewById(R.id.tv1)).getText(), user.getString("userFeedback"));
        assertEquals("More themes", user.getString("userOpinion"));
        // timeStamp only has to be positive, so the test does not pin the clock.
        assertTrue(user.getLong("timeStamp") > 0);
        assertFalse(feedback.isShowing());
    }

    @Test
    public void storedAccountEmptyFeedbackIsSentAsEmptyStrings() throws Exception {
        // With an account already saved in ratepreffmy, the picker is skipped and the low rating
        // goes straight to the feedback dialog.
        app.getSharedPreferences("ratepreffmy", Context.MODE_PRIVATE).edit().putString("accountName", "bob@example.com").commit();
        Settings settings = openSettings();
        rate(settings, R.id.img1);
        // Submitting with no reason ticked and no text still writes the user, with both fields as
        // empty strings.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSubmit).performClick();
        AppRun.idle();

        JSONObject user = onlyUser();
        assertEquals("bob@example.com", user.getString("emailId"));
        assertEquals("", user.getString("userFeedback"));
        assertEquals("", user.getString("userOpinion"));
    }
}
