/*
 * Serves a one-theme catalogue from files under target/test-server/themes and walks home's buttons
 * through the theme list, a theme's download and use buttons, the photo picker, cropping and the
 * message to UnityPlayer, and also fires the reminder alarm. setUp writes a category file, a
 * thumbnail and the theme's four files. It then clears the static theme list, Constant.download,
 * Unity's recorded messages and the media rows, and registers AppRun.Media as the MediaStore
 * provider. Work that finishes on other threads is awaited with until, and taps go through tap or
 * later so they land after the screens' debounce. tearDown restores the default time zone that
 * atHour changes.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.media.MediaScannerConnection.OnScanCompletedListener;
import android.os.Environment;
import android.provider.MediaStore;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.GridView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.talletra.lovevideoringtoneforincomingcall.activity.DEV_ST_CropMagicalActivity;
import com.talletra.lovevideoringtoneforincomingcall.activity.DEV_ST_Preview_unity;
import com.talletra.lovevideoringtoneforincomingcall.activity.PhotoSelectionMagicActivity;
import com.talletra.lovevideoringtoneforincomingcall.downloadTheme.LyricalThemeActivity;
import com.talletra.lovevideoringtoneforincomingcall.downloadTheme.RAKTA_OnlineThemeFragment;
import com.talletra.lovevideoringtoneforincomingcall.util.ApplicationHelper;
import com.talletra.lovevideoringtoneforincomingcall.util.Constant;
import com.talletra.lovevideoringtoneforincomingcall.util.FileUtils;
import com.talletra.lovevideoringtoneforincomingcall.util.SpManager;
import com.talletra.lovevideoringtoneforincomingcall.util.Utils;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.ColorCallUtil;
import com.unity3d.player.UnityPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Online theme, photos to a theme video, reminder: each from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ThemesTest {

    /**
     * The server serves from this folder, and bytes reads the same files back to compare them with
     * the downloads.
     */
    private static final File SERVER = new File("target/test-server/themes");
    /**
     * These are the theme's four server paths. The first test pairs them by index with the local
     * names the download writes.
     */
    private static final String[] THEME = {"rose.mp3", "assetbundles/rose", "videos/rose.mp4", "text/rose.txt"};
    private final Application app = RuntimeEnvironment.getApplication();
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void setUp() throws Exception {
        // The category list names "Love" (Utils.category_theme_India); the folder Love holds one theme.
        write("Dev_LoveVideo_DIY_category/Love.txt");
        // Each file's content is the text of its own path, so every download is compared byte for
        // byte with a different source.
        write("Love/thumbs/rose.webp");
        for (String file : THEME) {
            write("Love/" + file);
        }
        AppRun.startServer(SERVER, "");
        Utils.themevideo.clear();
        Constant.download = null;
        UnityPlayer.clearSentMessages();
        AppRun.Media.rows.clear();
        // The provider is registered after the rows are cleared, so each test starts with an empty
        // image table.
        Robolectric.setupContentProvider(AppRun.Media.class, MediaStore.AUTHORITY);
    }

    @After
    public void tearDown() {
        AppRun.stopServer();
        TimeZone.setDefault(zone);
    }

    @Test
    public void themeFromHomeDownloadsItsFourFilesAndPlaysItsVideo() throws Exception {
        DEV_ST_Preview_unity preview = openTheme(home().findViewById(R.id.ivcreatevideo));

        String dir = ApplicationHelper.getHideOutputPath(app) + "/rose/";
        // The local names differ from the server paths; for example, videos/rose.mp4 becomes
        // video_rose.mp4 and text/rose.txt becomes txt_rose.txt.
        String[] local = {"rose.mp3", "assetbundles_rose", "video_rose.mp4", "txt_rose.txt"};
        for (int i = 0; i < THEME.length; i++) {
            assertArrayEquals(bytes("Love/" + THEME[i]), Files.readAllBytes(new File(dir + local[i]).toPath()));
        }
        VideoView video = preview.findViewById(R.id.video);
        assertEquals(dir + "video_rose.mp4", shadowOf(video).getVideoPath());
        // START means the preview asked the VideoView to play the downloaded video.
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }

    @Test
    public void themeSearchKeepsTheTitlesThatHoldIt() throws Exception {
        LyricalThemeActivity themes = (LyricalThemeActivity) tap(home().findViewById(R.id.ivcreatevideo));
        RecyclerView list = rows(themes);
        RAKTA_OnlineThemeFragment page = (RAKTA_OnlineThemeFragment) themes.getSupportFragmentManager().getFragments().get(0);
        // Search keeps titles that contain the text and ignores case: lily matches nothing, while
        // ROS finds the rose theme.
        page.search("lily");
        assertTrue(until(() -> list.getAdapter().getItemCount() == 0));
        page.search("ROS");
        assertTrue(until(() -> list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void themesOpenedAgainWithTheServerGoneShowTheirErrors() throws Exception {
        DEV_ST_MainActivity home = home();
        View row = rows(tap(home.findViewById(R.id.ivcreatevideo))).findViewHolderForAdapterPosition(0).itemView;
        // The row is taken while the server still answers, and stopping the server afterwards
        // makes the download below fail.
        AppRun.stopServer();
        // A failed download offers the download again, not "use".
        later(2);
        // later(2) first clears the row's tap guard, so this tap is accepted.
        row.findViewById(R.id.iv_down).performClick();
        assertTrue(until(() -> AppRun.shown(row.findViewById(R.id.iv_down))));
        assertEquals(View.INVISIBLE, row.findViewById(R.id.btn_use).getVisibility());
        // The list kept from the first load: the page's error shows, with no dialog over it.
        LyricalThemeActivity again = (LyricalThemeActivity) tap(home.findViewById(R.id.ivcreatevideo));
        // again is new, but the page's error shows on it.
        assertTrue(until(() -> AppRun.shown(again.findViewById(R.id.tv_error))));
        assertFalse(LyricalThemeActivity.progressDialog.isShowing());
    }

    @Test
    @Config(shadows = Scanner.class)
    public void pickedPhotosAreCroppedAndSentToUnityWithTheTheme() throws Exception {
        // Exactly imgcount photos are added, which is as many as a theme video needs.
        addPhotos(Constant.imgcount);
        PhotoSelectionMagicActivity picker = (PhotoSelectionMagicActivity)
                tap(openTheme(home().findViewById(R.id.ivcreatevideo)).findViewById(R.id.iv_create));
        pick(picker, Constant.imgcount);
        DEV_ST_CropMagicalActivity crop = (DEV_ST_CropMagicalActivity) tap(picker.findViewById(R.id.img_done));
        // The crop screen gets 3 s of looper time before autocrop is tapped.
        later(3);
        crop.findViewById(R.id.autocrop).performClick();
        // The crop screen finishes after the cropped photos are written and the message is sent.
        assertTrue(until(crop::isFinishing));

        UnityPlayer.Message sent = last(UnityPlayer.getSentMessages());
        assertEquals("MainCamera.LoadMainMenuPreview", sent.gameObject + "." + sent.methodName);
        // The message is fields joined by a backquote: the images joined by '?', the audio URI,
        // the mask URI and the theme name.
        String[] parts = sent.message.split("`");
        String[] images = parts[0].split("\\?");
        assertEquals(Constant.imgcount, images.length);
        for (String image : images) {
            // Each cropped image must be a non-empty file, and the path is used as the failure
            // message.
            assertTrue(image, new File(image).length() > 0);
        }
        String dir = ApplicationHelper.getHideOutputPath(app) + "/rose/";
        assertEquals("file:///" + dir + "rose.mp3", parts[1]);
        // No key in this build: the stand-ins' empty key gives no error, only no true mask; that copy in the
        // temp folder is sent.
        assertEquals("file:///" + FileUtils.getTempDirectoryPath(app) + "/assetbundles_rose", parts[2]);
        assertEquals("rose", parts[3]);
        // The theme keeps its downloaded mask: a second video from it decrypts that file again.
        assertEquals(dir + "assetbundles_rose", Constant.download.getMaskOffline());
    }

    @Test
    public void tooFewPhotosKeepThePicker() throws Exception {
        addPhotos(Constant.imgcount);
        // No theme picked yet: home's photo button leads through the theme list.
        PhotoSelectionMagicActivity picker = (PhotoSelectionMagicActivity)
                tap(openTheme(home().findViewById(R.id.ivmyphoto)).findViewById(R.id.iv_create));
        // One photo short of imgcount, so Done must show the toast and start nothing.
        pick(picker, Constant.imgcount - 1);
        later(2);
        picker.findViewById(R.id.img_done).performClick();
        AppRun.idle();
        assertEquals("Please select " + Constant.imgcount + " photos", ShadowToast.getTextOfLatestToast());
        later(2);
        // After two more seconds nothing has started, so the picker stays open.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void reminderIsPostedAtAListedHourOnly() throws Exception {
        // other is the smallest hour not in the notification_time list. For example, a list
        // holding 0 and 1 gives 2, so the first alarm fires at an unlisted hour.
        List<String> hours = Arrays.asList(app.getString(R.string.notification_time).split(","));
        int other = 0;
        while (hours.contains(String.valueOf(other))) {
            other++;
        }
        // Opening home schedules the reminder alarm, which is fired by hand below.
        home();
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);

        atHour(other);
        // Sending the alarm's PendingIntent runs its receiver now, at the hour set through atHour.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        AppRun.idle();
        assertEquals(0, shadowOf(notifications).size());

        atHour(Integer.parseInt(hours.get(0)));
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        AppRun.idle();
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        // The posted reminder's tap opens UnityPlayerActivity.
        assertEquals(UnityPlayerActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** The hour the receiver reads (Calendar's local time) is set through the default time zone. */
    private static void atHour(int hour) {
        // Example: for hour 9 while UTC reads 14, offset is -5 and the zone is GMT-05:00, where
        // local time reads 9. %+03d writes the sign and at least two digits, as in -05 or +03.
        int offset = hour - ZonedDateTime.now(ZoneOffset.UTC).getHour();
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    /** Home, where the launcher leads on a later run with every permission and role granted. */
    private DEV_ST_MainActivity home() throws Exception {
        // These four settings are what make the launch below start DEV_ST_MainActivity, which is
        // cast on return.
        SpManager.setIsFirstTime(false);
        shadowOf(app).grantPermissions(ColorCallUtil.permissTwo);
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        AppRun.launch();
        return (DEV_ST_MainActivity) AppRun.start(AppRun.nextStarted());
    }

    /** Home's button to the theme list, the theme's download button, then its "use" button. */
    private DEV_ST_Preview_unity openTheme(View button) throws Exception {
        View row = rows(tap(button)).findViewHolderForAdapterPosition(0).itemView;
        // Two seconds of looper time let the row settle before its download button is checked.
        later(2);
        assertTrue(AppRun.shown(row.findViewById(R.id.iv_down)));
        row.findViewById(R.id.iv_down).performClick();
        // The use button shows once the download has finished, which happens off the main thread,
        // so it is polled.
        assertTrue(until(() -> AppRun.shown(row.findViewById(R.id.btn_use))));
        return (DEV_ST_Preview_unity) tap(row.findViewById(R.id.btn_use));
    }

    /** The theme screen's list, once its first row is bound. */
    private static RecyclerView rows(Activity themes) {
        // A one-slot array lets the lambda keep the view it found. The wait ends only once row 0
        // is bound as well.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(until(() -> (list[0] = themes.findViewById(R.id.rv_songs)) != null
                && list[0].findViewHolderForAdapterPosition(0) != null));
        return list[0];
    }

    private void pick(PhotoSelectionMagicActivity picker, int count) {
        GridView grid = picker.findViewById(R.id.grid_folder_images);
        assertTrue(until(() -> grid.getAdapter() != null));
        for (int i = 0; i < count; i++) {
            // A null view is passed, with i as both the position and the id, which picks the photo
            // at grid position i.
            grid.performItemClick(null, i, i);
        }
    }

    /** Taps the view once the debounce has passed and starts the screen it opens. */
    private static Activity tap(View view) throws Exception {
        // Three seconds of main looper time pass before the tap, so any debounce on the screen is
        // cleared.
        later(3);
        view.performClick();
        return AppRun.start(AppRun.nextStarted());
    }

    private static void later(int seconds) {
        // This runs the main looper's tasks that fall due within that many seconds and moves its
        // clock forward by the same amount.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private static boolean until(BooleanSupplier done) {
        // Each poll first idles 100 ms of main looper time, so callbacks posted by finished
        // background work run before the check.
        return AppRun.waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return done.getAsBoolean();
        });
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    private static void write(String name) throws Exception {
        File file = new File(SERVER, name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), ("content of " + name).getBytes());
    }

    private static byte[] bytes(String name) throws Exception {
        return Files.readAllBytes(new File(SERVER, name).toPath());
    }

    /** Photos on the device, each with its row in MediaStore's images. */
    private void addPhotos(int count) throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        folder.mkdirs();
        for (int i = 0; i < count; i++) {
            File photo = new File(folder, "photo" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                // Each photo is a 900 by 1200 JPEG at quality 90.
                Bitmap.createBitmap(900, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ContentValues row = new ContentValues();
            row.put(MediaStore.Images.Media.DATA, photo.getPath());
            row.put(MediaStore.Images.Media.DISPLAY_NAME, photo.getName());
            // DATE_ADDED counts down (1000, 999, and so on), so ordering by date reverses the
            // index order and photo0 is the newest.
            row.put(MediaStore.Images.Media.DATE_ADDED, 1000 - i);
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        }
    }

    /** The device's media scanner: Robolectric's records the paths but never reports a scan done. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, OnScanCompletedListener done) {
            // Completion is reported for the first path only, and on a new thread, so code after
            // scanFile in the caller may run before the callback.
            new Thread(() -> done.onScanCompleted(paths[0], null)).start();
        }
    }
}
