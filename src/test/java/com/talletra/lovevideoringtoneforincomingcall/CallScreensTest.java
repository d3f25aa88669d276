/*
 * Robolectric tests of call handling. A CallService receives Call objects built by reflection, and
 * every request the app makes to Telecom is recorded as a string in asked. The tests check the
 * CallPage screen, the after-call CutDialogActivity, ringer mode, vibration, the waiting-window
 * overlay, the caller overlay started by phone-state broadcasts, and the blinking camera torch.
 * setUp clears the static call, service, window and flash state, and makes every media source
 * playable so that video views report what they play. Settings go into MyPrefs before the calls
 * that depend on them are added.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.telecom.Call;
import android.telecom.InCallAdapter;
import android.telecom.Phone;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.android.internal.telecom.IInCallAdapter;
import com.talletra.lovevideoringtoneforincomingcall.activity.CutDialogActivity;
import com.talletra.lovevideoringtoneforincomingcall.model.BlockContactList;
import com.talletra.lovevideoringtoneforincomingcall.service.CallPage;
import com.talletra.lovevideoringtoneforincomingcall.service.CallService;
import com.talletra.lovevideoringtoneforincomingcall.service.DEV_ST_CallerService;
import com.talletra.lovevideoringtoneforincomingcall.service.FlashHelper;
import com.talletra.lovevideoringtoneforincomingcall.util.Common;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.ColorCallUtil;
import com.yqritc.scalablevideoview.ScalableVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Calls reach the caller screens, the waiting window and the flash. */
@RunWith(RobolectricTestRunner.class)
public class CallScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The preference file in which the tests set the call options alvideo, videouri, vibrate,
     * cgreen and flash.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    private final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    /** What the app asked Telecom to do with the calls, e.g. "answerCall 555". */
    private final List<String> asked = new ArrayList<>();

    @Before
    public void setUp() {
        // These static fields hold the calls, the service, the waiting window and the flash state
        // beyond a single test. Resetting them makes each test begin with no call and no window.
        CallService.call1 = null;
        CallService.call2 = null;
        CallService.callService = null;
        ReflectionHelpers.setStaticField(ColorCallUtil.class, "callWaitingWindow", null);
        ReflectionHelpers.setStaticField(FlashHelper.class, "appContext", null);
        FlashHelper.isFlashOn = false;
        DEV_ST_MainActivity.call = false;
        playAnything();
    }

    /** Every video source plays (Robolectric's player knows none by itself). */
    static void playAnything() {
        // Each source gets a duration of 1000 ms and no preparation delay, so prepare completes at
        // once and the player can report isPlaying.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** A call as Telecom hands it to the InCallService; its Telecom requests go to asked. */
    private Call call(CallService service, String number, int state) {
        // A dynamic proxy implements the binder interface. Each method call records its name and
        // its first argument, which for these requests is the call id, the number given to call().
        IInCallAdapter telecom = (IInCallAdapter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, (p, m, a) -> {
                    asked.add(m.getName() + " " + a[0]);
                    return null;
                });
        // The hidden Call constructor takes the service's Phone, the call id (the number doubles
        // as id), the adapter, the calling package and a target SDK version of 35.
        Call call = ReflectionHelpers.callConstructor(Call.class,
                from(Phone.class, ReflectionHelpers.getField(service, "mPhone")), from(String.class, number),
                from(InCallAdapter.class, new InCallAdapter(telecom)), from(String.class, app.getPackageName()),
                from(int.class, 35));
        // The Details carry the state, the id and a tel: handle; the handle is null for a withheld
        // number, and the remaining fields are null or 0. setState then sets what getState
        // returns.
        shadowOf(call).setDetails(new Call.Details(state, number, number == null ? null : Uri.fromParts("tel", number, null), 1, null, 1,
                null, 0, 0, null, 0, null, 0, null, null, null, 0, null, 0, 0, null));
        shadowOf(call).setState(state);
        // addCall puts the call into the service's call list before the app's onCallAdded runs, so
        // getCalls already includes it there.
        shadowOf(service).addCall(call);
        service.onCallAdded(call);
        return call;
    }

    /** The source the view's player is playing, or null. */
    static String playing(ScalableVideoView view) {
        MediaPlayer player = ReflectionHelpers.getField(view, "mMediaPlayer");
        // Reads the view's private player. A source is only returned while the player plays, so a
        // video that is prepared but stopped gives null.
        return player.isPlaying() ? shadowOf(player).getDataSource().toString() : null;
    }

    private CallPage ringingPage(CallService service, String number) throws Exception {
        call(service, number, Call.STATE_RINGING);
        // A ringing call is expected to start CallPage; nextStarted takes that intent, and start
        // builds the activity from it.
        return (CallPage) AppRun.start(AppRun.nextStarted());
    }

    @Test
    public void ringingCallPlaysChosenVideoWithNumberThenOpensAfterCallScreen() throws Exception {
        // commit writes synchronously, so the values are stored before the service is created and
        // the call arrives.
        prefs.edit().putBoolean("alvideo", true).putString("videouri", "/sdcard/love.mp4").putBoolean("vibrate", true)
                .putString("cgreen", "file:///android_asset/callbtn/c3/0.png").commit();
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        CallService service = Robolectric.setupService(CallService.class);

        CallPage page = ringingPage(service, "5551234");
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
        assertEquals("5551234", text(page.getWindow().getDecorView(), R.id.numberTV));
        // The expected value goes through DataSource.toDataSource with the same context and Uri,
        // so it matches the string form that the shadow player records.
        assertEquals(DataSource.toDataSource(app, Uri.parse("/sdcard/love.mp4")).toString(),
                playing(page.findViewById(R.id.video_view)));
        assertEquals("file:///android_asset/callbtn/c3/0.png", SettingsTest.glided(page.findViewById(R.id.answer)));
        assertTrue(shadowOf(vibrator).isVibrating());

        page.findViewById(R.id.hangup).performClick();
        // The hangup button on a ringing call is expected to send rejectCall with the call id as
        // the first Telecom request.
        assertEquals("rejectCall 5551234", asked.get(0));
        Call call = CallService.call1;
        // The test plays Telecom's part here: it moves the call to disconnected, fires the
        // callbacks, then removes the call. Vibration must stop on the state change, but the
        // ringer mode is only restored after removal and idling.
        shadowOf(call).setState(Call.STATE_DISCONNECTED);
        shadowOf(call).triggerStateChanged(Call.STATE_DISCONNECTED);
        assertFalse(shadowOf(vibrator).isVibrating());
        shadowOf(service).removeCall(call);
        service.onCallRemoved(call);
        AppRun.idle();
        assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
        Intent after = AppRun.nextStarted();
        assertEquals(CutDialogActivity.class.getName(), after.getComponent().getClassName());
        assertEquals("5551234", after.getStringExtra("numberTV"));
        // The call was rejected without ever becoming active, and the expected timer extra is
        // 00:00.
        assertEquals("00:00", after.getStringExtra("timer"));
        assertTrue(page.isFinishing());
    }

    @Test
    public void blockedNumberIsDisconnectedAndSilentPhoneStaysSilent() throws Exception {
        BlockContactList blocked = new BlockContactList();
        blocked.setNumber("9876543210");
        // The stored number has no +91 prefix while the incoming one has it, and the test expects
        // the two to match.
        Common.saveArrayList(app, Collections.singletonList(blocked));
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        CallService service = Robolectric.setupService(CallService.class);

        Call call = call(service, "+919876543210", Call.STATE_RINGING);
        // A blocked call is expected to be disconnected, not rejected, and no screen starts for
        // it.
        assertEquals("disconnectCall +919876543210", asked.get(0));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(service).removeCall(call);
        service.onCallRemoved(call);

        // A second, unblocked call on a silent phone must leave the ringer at silent, unlike the
        // switch to vibrate in the normal-ringer test.
        call(service, "5550000", Call.STATE_RINGING);
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
    }

    @Test
    public void withheldNumberOpensCallPageAsUnknown() throws Exception {
        CallService service = Robolectric.setupService(CallService.class);
        // A null number gives the call no handle URI, and the page is expected to show Unknown.
        CallPage page = ringingPage(service, null);
        assertEquals("Unknown", text(page.getWindow().getDecorView(), R.id.numberTV));
    }

    /** The window (overlay or activity) that holds the view id, or null. */
    private View window(int id) {
        // getViews lists every view added through the window manager, activity windows and
        // overlays alike, so a search by a contained id finds the waiting window or the caller
        // overlay.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return windows.getViews().stream().filter(view -> view.findViewById(id) != null).findFirst().orElse(null);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void secondRingingCallShowsWaitingWindowThatDeclinesAndAccepts() throws Exception {
        // Without the overlay permission, CallWaitingWindow.setAsWindow returns before it adds
        // anything.
        ShadowSettings.setCanDrawOverlays(true);
        CallService service = Robolectric.setupService(CallService.class);
        CallPage page = ringingPage(service, "5551111");
        Call first = CallService.call1;
        // The first call is made active so that the next ringing call takes the call-waiting path.
        shadowOf(first).setState(Call.STATE_ACTIVE);
        shadowOf(first).triggerStateChanged(Call.STATE_ACTIVE);

        Call second = call(service, "5552222", Call.STATE_RINGING);
        // No contact name is found for the number, so setAsWindow shows the number itself.
        assertEquals("5552222", text(window(R.id.layAns), R.id.tv_title));
        window(R.id.layCancel).findViewById(R.id.layCancel).performClick();
        assertEquals("rejectCall 5552222", asked.get(asked.size() - 1));
        shadowOf(service).removeCall(second);
        service.onCallRemoved(second);
        // Once the declined call is removed, no window holds layAns, which shows that the overlay
        // was taken down.
        assertNull(window(R.id.layAns));

        call(service, "5553333", Call.STATE_RINGING);
        // A fresh waiting window opens for the third call. After it is answered, the page shows
        // the new caller, and the waiting window shows the first call, now held.
        window(R.id.layAns).findViewById(R.id.layAns).performClick();
        AppRun.idle();
        assertEquals("answerCall 5553333", asked.get(asked.size() - 1));
        assertEquals("5553333", text(page.getWindow().getDecorView(), R.id.numberTV));
        assertEquals("5551111", text(window(R.id.layAns), R.id.tv_title));
    }

    private void phoneState(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra("incoming_number", "5557777"));
        AppRun.idle();
    }

    @Test
    public void phoneStateRingingShowsCallerOverlayAndIdleRemovesIt() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        // The broadcast only starts the service. The test builds the service from the started
        // intent and runs onCreate and onStartCommand itself.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DEV_ST_CallerService.class.getName(), started.getComponent().getClassName());
        ServiceController<DEV_ST_CallerService> overlay = Robolectric.buildService(DEV_ST_CallerService.class, started)
                .create().startCommand(0, 1);
        View window = window(R.id.accept);
        assertEquals("5557777", text(window, R.id.numberTV));
        // With no video chosen in MyPrefs, the overlay is expected to play the bundled raw video1.
        Uri bundled = Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.video1);
        assertEquals(DataSource.toDataSource(app, bundled).toString(),
                playing(window.findViewById(R.id.video_view)));

        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        // The idle state stops the service. destroy is then run by hand, and only after that is
        // the overlay window expected to be gone.
        assertEquals(started.getComponent(), shadowOf(app).getNextStoppedService().getComponent());
        overlay.destroy();
        assertNull(window(R.id.accept));
    }

    @Test
    public void flashBlinksWhileRingingOnlyWithSettingOn() throws Exception {
        // Registers camera 0 with a flash unit and the torch off, so the torch state can be read
        // back through the shadow.
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = app.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", camera);
        cameras.setTorchMode("0", false);

        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        // With the flash setting unset, a full second of ringing must never turn the torch on.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);

        prefs.edit().putBoolean("flash", true).commit();
        // With flash on, the torch turns on at once and then flips every 300 ms of main-looper
        // time; going idle leaves it off.
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }
}
