// Stand-in for Firebase Realtime Database's com.google.firebase.database.FirebaseDatabase (no server here):
// it saves the written tree as JSON to <filesDir>/firebase-database.json of the app. Model objects are
// written through their public getters; ServerValue.TIMESTAMP becomes the current time in milliseconds.
package com.google.firebase.database;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import org.apache.commons.io.IOUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class FirebaseDatabase {
    public static final String FILE_NAME = "firebase-database.json";
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom random = new SecureRandom();
    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    /** Stand-in only: the whole tree as it is saved, for tests to read. */
    public JSONObject getTree() throws IOException, JSONException {
        File file = file();
        if (!file.isFile()) {
            return new JSONObject();
        }
        try (InputStream in = new FileInputStream(file)) {
            return new JSONObject(IOUtils.toString(in, StandardCharsets.UTF_8));
        }
    }

    /** Sets the value at path, making the parents it lacks, and saves the tree. */
    synchronized void write(List<String> path, Object value) throws IOException, JSONException {
        JSONObject tree = getTree();
        JSONObject node = tree;
        for (String key : path.subList(0, path.size() - 1)) {
            if (node.optJSONObject(key) == null) {
                node.put(key, new JSONObject());
            }
            node = node.getJSONObject(key);
        }
        node.put(path.get(path.size() - 1), toJson(value));
        try (OutputStream out = new FileOutputStream(file())) {
            out.write(tree.toString(2).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The tree's file in the app's files folder, which changes between Robolectric tests. */
    private static File file() {
        return new File(applicationContext().getFilesDir(), FILE_NAME);
    }

    /**
     * The running application (the callers hand no Context): ActivityThread.currentApplication() works on a
     * device and under Robolectric; else the context given to FirebaseApp.initializeApp, if any.
     */
    private static Context applicationContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Context) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // fall back below
        }
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        return firebaseApp == null ? null : firebaseApp.getApplicationContext();
    }

    /** A value as the tree holds it: a String, Boolean or Number as it is, a model object as its getters' values. */
    static Object toJson(Object value) throws JSONException {
        if (ServerValue.TIMESTAMP.equals(value)) {
            // Uses the device clock at write time; Firebase fills in the server's time.
            return System.currentTimeMillis();
        }
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value;
        }
        // Only getX() methods are read here; Firebase also reads public fields and isX() getters,
        // and writes maps and lists as they are.
        JSONObject object = new JSONObject();
        for (Method method : value.getClass().getMethods()) {
            String name = method.getName();
            if (name.startsWith("get") && name.length() > 3 && method.getParameterTypes().length == 0
                    && method.getDeclaringClass() != Object.class) {
                try {
                    // "getEmailId" gives "emailId".
                    object.put(Character.toLowerCase(name.charAt(3)) + name.substring(4), toJson(method.invoke(value)));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Could not read " + name + " of " + value.getClass(), e);
                }
            }
        }
        return object;
    }

    /** 20 characters: 8 from the time in milliseconds, so that keys sort by time, then 12 random ones. */
    static String nextPushId() {
        char[] id = new char[20];
        long time = System.currentTimeMillis();
        for (int i = 7; i >= 0; i--, time /= 64) {
            id[i] = PUSH_CHARS.charAt((int) (time % 64));
        }
        // Fresh random characters each time: unlike Firebase, keys pushed in one millisecond need
        // not sort in call order.
        for (int i = 8; i < id.length; i++) {
            id[i] = PUSH_CHARS.charAt(random.nextInt(64));
        }
        return new String(id);
    }
}
