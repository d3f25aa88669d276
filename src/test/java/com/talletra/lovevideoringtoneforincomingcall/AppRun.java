/*
 * Robolectric helpers that drive the app end to end. startServer writes settings.txt into a
 * folder, serves the folder with StandInServer and points SplashActivity.serverLink and
 * Utils.magic_url at it; stopServer stops the server and clears the static field. launch and start
 * run activities through their whole lifecycle and drain the main looper. waitFor and nextStarted
 * poll for work posted from other threads, and shown and screenshot check what reached the screen.
 * Media is a content provider whose rows live in one static list shared by every instance.
 */
package com.talletra.lovevideoringtoneforincomingcall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;


import com.talletra.lovevideoringtoneforincomingcall.activity.SplashActivity;
import com.talletra.lovevideoringtoneforincomingcall.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Runs the app as Android would under Robolectric: the stand-in server on 127.0.0.1, the
 * manifest's launcher activity, then each screen the app starts by itself.
 */
public class AppRun {

    public static StandInServer server;

    /** Serves folder (with the ad settings in settings.txt) and points the app at it. */
    public static StandInServer startServer(File folder, String settings) throws IOException {
        folder.mkdirs();
        // Overwrites any settings.txt left in the folder, so each call serves exactly the settings
        // passed in.
        Files.write(new File(folder, "settings.txt").toPath(), settings.getBytes(StandardCharsets.UTF_8));
        server = new StandInServer(folder);
        server.start();
        // Both targets are static fields, so they have to be set before the launcher activity
        // runs; the video list is served from the videos path under the same root.
        SplashActivity.serverLink = server.url("settings.txt");
        Utils.magic_url = server.url("videos");
        return server;
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Starts the manifest's launcher activity. */
    public static Activity launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Resolves the launcher from the app's manifest, so the test starts whatever activity the
        // manifest marks as launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(launch);
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) throws ClassNotFoundException {
        // getComponent is only filled for explicit intents; an intent that carries only an action
        // throws a NullPointerException here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // before idle runs the work it posted.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs what the main looper holds, then waits (up to 10 s) for what other threads post. */
    public static boolean waitFor(BooleanSupplier done) {
        // The condition is tested before the deadline, so a condition that is already true returns
        // true even after the deadline. The loop polls every 20 ms for up to 10 000 ms.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait with false, just like a timeout.
                return false;
            }
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, or null within 10 s. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // removes the intent it returns, so each call of nextStarted consumes one started
        // activity.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Wholly on screen, with a non-zero size, inside its window: neither hidden nor clipped by a parent. */
    public static boolean shown(View view) {
        Rect visible = new Rect();
        // getGlobalVisibleRect gives the part of the view that its parents do not clip. Comparing
        // that part's size with the view's own size rejects partial views. Example: a 100x50 view
        // with 20 px cut off gives a 100x30 rect and fails.
        return view.isShown() && view.getGlobalVisibleRect(visible) && !visible.isEmpty()
                && visible.width() == view.getWidth() && visible.height() == view.getHeight();
    }

    /** Writes the activity's window as target/screens/name.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Math.max(1, ...) keeps createBitmap from throwing for a window not yet laid out, whose
        // width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run; mkdirs creates
        // target/screens when it is missing.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A media provider (MediaStore's images, a gallery's picks): the rows inserted come back from each query. */
    public static class Media extends ContentProvider {
        /**
         * Static, so rows outlive both provider instances and tests until a caller clears the
         * list.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // projection must not be null. Each row fills the requested columns by name, and a
            // column the row lacks comes back as null.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // The id is the row count after the insert, so the first insert returns the uri with
            // id 1 and ids follow insertion order.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
