/*
 * Drives the app's video-ringtone screens end to end under Robolectric: the online free and
 * premium lists fed by a local file server, a video picked from the gallery, the my-creations
 * list, and setting a video for one contact or for all callers. Each test starts from the home
 * activity through fromHome, which clicks a button and then launches the activity that click
 * requested, so the real navigation path is exercised. setUp resets the static counters and lists
 * the screens share, points Utils.magic_url at a local address and grants the permissions and
 * roles home checks. tearDown stops any file server a test started.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.telecom.TelecomManager;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talletra.lovevideoringtoneforincomingcall.activity.MyCreationActivity;
import com.talletra.lovevideoringtoneforincomingcall.activity.TabMyPhotoRingtoneActivity;
import com.talletra.lovevideoringtoneforincomingcall.service.CallPage;
import com.talletra.lovevideoringtoneforincomingcall.util.ApplicationHelper;
import com.talletra.lovevideoringtoneforincomingcall.util.Constant;
import com.talletra.lovevideoringtoneforincomingcall.util.Helper;
import com.talletra.lovevideoringtoneforincomingcall.util.Utils;
import com.talletra.lovevideoringtoneforincomingcall.vUtils.ColorCallUtil;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Online video lists, own video pick, set as call screen, my creations. */
@RunWith(RobolectricTestRunner.class)
public class VideoRingtonesTest {

    /**
     * Robolectric's application, used as the context for files, preferences, system services and
     * intents.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Static fields outlive a single test, so the load counters and cached video lists start
        // at zero and empty in each test.
        Constant.load = 0;
        Constant.premium_load = 0;
        DEV_ST_MainActivity.videos = new ArrayList<>();
        DEV_ST_MainActivity.pre_videos = new ArrayList<>();
        DEV_ST_MainActivity.mainLoadAd = 0;
        // With no server started, requests to this local address go unanswered, which
        // serverDownShowsNetworkError and listClosedWhileLoadingLeavesNoDialog rely on.
        Utils.magic_url = "http://127.0.0.1:9/videos";
        // Home as the launcher's route opens it: after the permission screen granted all.
        shadowOf((Application) app).grantPermissions(ColorCallUtil.permissTwo);
        // Notification-policy access and the default-dialer role are part of the same fully
        // granted state.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
    }

    @After
    public void tearDown() {
        // Runs after every test, including one that failed while its server was still running.
        AppRun.stopServer();
    }

    /**
     * Creates missing parent folders and returns the file so callers can chain getAbsolutePath;
     * the text is encoded with the platform default charset.
     */
    private static File write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes());
        return file;
    }

    /** The home screen as the launcher's route starts it, then the screen its button opens. */
    private Activity fromHome(int button) throws Exception {
        Activity home = AppRun.start(new Intent(app, DEV_ST_MainActivity.class));
        // Under Robolectric the click only records the activity start; AppRun.nextStarted takes
        // that intent and AppRun.start launches it.
        home.findViewById(button).performClick();
        return AppRun.start(AppRun.nextStarted());
    }

    private static RecyclerView list(Fragment fragment) {
        // Both tab fragments keep their list under rcvtrend; getView is null until the fragment's
        // view exists.
        return fragment.getView().findViewById(R.id.rcvtrend);
    }

    @Test
    public void bothTabsListServerFoldersAndDownloadOpensPreviewSet() throws Exception {
        File root = new File("target/test-server/videos");
        // Leftover files from an earlier run would raise the item counts checked below.
        FileUtils.deleteDirectory(root);
        String[] folders = {DEV_ST_MainActivity.id, DEV_ST_MainActivity.id_premium};
        // Four videos, two per folder: i=0 gives folders[0]/a, i=1 gives folders[0]/b, i=2 gives
        // folders[1]/c and i=3 gives folders[1]/d, each with a thumbnail such as
        // folders[0]/thumbs/a.webp.
        for (int i = 0; i < 4; i++) {
            String name = folders[i / 2] + "/" + "abcd".charAt(i);
            write(new File(root, name + ".mp4"), "mp4 " + name);
            write(new File(root, name.replace("/", "/thumbs/") + ".webp"), "webp");
        }
        AppRun.startServer(root, "");
        Activity tabs = fromHome(R.id.videos);
        assertEquals(TabMyPhotoRingtoneActivity.class, tabs.getClass());
        List<Fragment> pages = ((TabMyPhotoRingtoneActivity) tabs).getSupportFragmentManager().getFragments();
        // The lists load in the background, so this polls until both adapters are set.
        assertTrue(AppRun.waitFor(() -> list(pages.get(0)).getAdapter() != null && list(pages.get(1)).getAdapter() != null));
        for (int tab = 0; tab < 2; tab++) {
            assertEquals(2, list(pages.get(tab)).getAdapter().getItemCount());
            // Tab 0 expects the thumbnail of a and tab 1 that of c, the first video of each
            // folder, so each tab must have fetched from its own folder.
            String thumb = "GET /" + folders[tab] + "/thumbs/" + "ac".charAt(tab) + ".webp";
            assertTrue(AppRun.waitFor(() -> AppRun.server.getRequests().contains(thumb)));
        }

        RecyclerView freeList = list(pages.get(0));
        View row = freeList.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.iv_down).performClick();
        String title = ((TextView) row.findViewById(R.id.videoName)).getText().toString();
        // The row's title is the served file's base name, so the download is expected at
        // getDownPath/title.mp4 holding the served text; for title a, that text is "mp4 " +
        // folders[0] + "/a".
        File file = new File(Helper.getDownPath(app), title + ".mp4");
        // btn_use turning visible marks a finished download, and the content check runs only after
        // that.
        assertTrue(AppRun.waitFor(() -> row.findViewById(R.id.btn_use).getVisibility() == View.VISIBLE));
        assertEquals("mp4 " + folders[0] + "/" + title, new String(Files.readAllBytes(file.toPath())));
        row.findViewById(R.id.btn_use).performClick();
        Intent next = AppRun.nextStarted();
        // btn_use hands the downloaded path to DEV_ST_PreviewSet as offlineVideoPath, with from
        // set to 2.
        assertEquals(DEV_ST_PreviewSet.class.getName(), next.getComponent().getClassName());
        assertEquals(file.getAbsolutePath(), next.getStringExtra("offlineVideoPath"));
        assertEquals(2, DEV_ST_PreviewSet.from);

        // A download that fails (the server has gone) offers the download again, not "use".
        AppRun.stopServer();
        View other = freeList.findViewHolderForAdapterPosition(1).itemView;
        other.findViewById(R.id.iv_down).performClick();
        // The failed download leaves the row showing iv_down again, while btn_use stays hidden.
        assertTrue(AppRun.waitFor(() -> other.findViewById(R.id.iv_down).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, other.findViewById(R.id.btn_use).getVisibility());
    }

    @Test
    public void listClosedWhileLoadingLeavesNoDialog() {
        // No server runs, so the list is still loading when the wait dialog is captured.
        ActivityController<TabMyPhotoRingtoneActivity> tabs = Robolectric.buildActivity(TabMyPhotoRingtoneActivity.class).setup();
        AppRun.idle();
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // Destroying the activity while it is loading must dismiss the dialog.
        tabs.destroy();
        assertFalse(wait.isShowing());
    }

    @Test
    public void serverDownShowsNetworkError() throws Exception {
        fromHome(R.id.videos);
        // Constant.load, which is zero after setUp, must reach 2 together with the Network Error
        // toast from the failed list request.
        assertTrue(AppRun.waitFor(() -> Constant.load == 2 && "Network Error".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void galleryPickOpensPreviewSetOrAsksForAnother() throws Exception {
        Robolectric.setupContentProvider(AppRun.Media.class, "picks");
        AppRun.Media.rows.clear();
        ContentValues picked = new ContentValues();
        // The same ContentValues object stays in rows, so giving it a _data path further down
        // changes the next query's answer without adding it again.
        AppRun.Media.rows.add(picked);
        Activity settings = fromHome(R.id.setting);
        settings.findViewById(R.id.linearselvideo).performClick();
        Activity colors = AppRun.start(AppRun.nextStarted());
        assertEquals(ColorThemeActivity.class, colors.getClass());

        // The gallery button sends ACTION_GET_CONTENT; its result is delivered twice below with
        // the same uri.
        colors.findViewById(R.id.ivgallery).performClick();
        Intent pick = AppRun.nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A pick whose _data column holds no path, then one that does.
        shadowOf(colors).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picks/1")));
        assertEquals("Please Select Another Video", ShadowToast.getTextOfLatestToast());

        // The row now carries a path, so this pick opens DEV_ST_PreviewSet playing that file.
        picked.put(MediaStore.MediaColumns.DATA, "/sdcard/picked.mp4");
        shadowOf(colors).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://picks/1")));
        Activity set = AppRun.start(AppRun.nextStarted());
        assertEquals(DEV_ST_PreviewSet.class, set.getClass());
        assertEquals("/sdcard/picked.mp4", shadowOf((VideoView) set.findViewById(R.id.video)).getVideoPath());
    }

    /** Home's my-creations button, then a tap on the listed video at position (newest first). */
    private Activity myCreationsTap(int position) throws Exception {
        Activity creations = fromHome(R.id.ivmycreate);
        assertEquals(MyCreationActivity.class, creations.getClass());
        RecyclerView list = creations.findViewById(R.id.rcvtrend);
        // A row's relvid view opens its video; the started intent is launched and returned.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.relvid).performClick();
        return AppRun.start(AppRun.nextStarted());
    }

    @Test
    public void myCreationsListsOutputFolderAndOpensPreviewSet() throws Exception {
        File folder = new File(ApplicationHelper.getOutputPath_11(app));
        // Emptied first, so the list shows iv_nodata before any video exists.
        FileUtils.cleanDirectory(folder);
        Activity empty = fromHome(R.id.ivmycreate);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.iv_nodata).getVisibility());

        // Written after the empty check; myCreationsTap opens a new home, so the new file is
        // listed at position 0.
        File video = write(new File(folder, "mine.mp4"), "mp4");
        Activity set = myCreationsTap(0);
        assertEquals(DEV_ST_PreviewSet.class, set.getClass());
        // Reached from my creations, the preview gets from set to 2, the same value as from the
        // online list.
        assertEquals(2, DEV_ST_PreviewSet.from);
        assertEquals(video.getAbsolutePath(), shadowOf((VideoView) set.findViewById(R.id.video)).getVideoPath());

        // Save copies it where ColorThemeActivity lists; share hands it on through the app's provider.
        set.findViewById(R.id.iv_save).performClick();
        assertTrue(new File(Helper.getRawDPath(app), "mine.mp4").isFile());
        set.findViewById(R.id.iv_share).performClick();
        // The share click starts a chooser; the wrapped send intent sits in EXTRA_INTENT, and its
        // stream uri uses the content scheme.
        Intent shared = AppRun.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }

    @Test
    public void setForOneContactThenForAll() throws Exception {
        File folder = new File(ApplicationHelper.getOutputPath_11(app));
        FileUtils.cleanDirectory(folder);
        String one = write(new File(folder, "one.mp4"), "mp4").getAbsolutePath();
        String all = write(new File(folder, "all.mp4"), "mp4").getAbsolutePath();
        // Making one.mp4 older puts it after all.mp4 in the newest-first list, so all.mp4 is at
        // position 0 and one.mp4 at position 1.
        new File(one).setLastModified(1000);
        // A colour video chosen before: "set for all" must switch it off.
        app.getSharedPreferences("MyPrefs", 0).edit().putBoolean("isColor", true).putString("coloruri", one).commit();

        Activity set = myCreationsTap(1);
        // dow_set opens a dialog: its ivfone choice sets the video for one contact through
        // ContactList, and its ivfall choice sets it for every caller.
        set.findViewById(R.id.dow_set).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivfone).performClick();
        Intent pick = AppRun.nextStarted();
        assertEquals(ContactList.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, Constant.cfrom);
        // The contact picker returns the number in the data extra, and the activity finishes once
        // the choice is saved.
        shadowOf(set).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", "5550100"));
        assertTrue(AppRun.waitFor(set::isFinishing));

        set = myCreationsTap(0);
        set.findViewById(R.id.dow_set).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ivfall).performClick();
        assertTrue(AppRun.waitFor(set::isFinishing));
        // The one-contact choice matches the number written with a dash, 555-0100 against 5550100,
        // while any other number gets the for-all video.
        assertEquals(Uri.parse(one), CallPage.chosenVideo(app, "555-0100"));
        assertEquals(Uri.parse(all), CallPage.chosenVideo(app, "5550199"));

        // Registers media info for the for-all video, so ShadowMediaPlayer can prepare it when the
        // preview plays.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(all)), new ShadowMediaPlayer.MediaInfo());
        Activity preview = fromHome(R.id.ivpreview);
        // Home's preview button plays the for-all video in video_view.
        assertEquals(DataSource.toDataSource(app, Uri.parse(all)).toString(),
                CallScreensTest.playing(preview.findViewById(R.id.video_view)));
        // The colour video stays empty because setting a video for all callers cleared the earlier
        // isColor choice.
        assertNull(shadowOf((VideoView) preview.findViewById(R.id.colorVideo)).getVideoPath());
    }
}
