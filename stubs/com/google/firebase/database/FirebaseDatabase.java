// Stand-in for Firebase Realtime Database's com.google.firebase.database.FirebaseDatabase (no server here):
// it keeps the written tree in memory and saves it as JSON to <filesDir>/firebase-database.json of the app.
// Model objects are written through their public getters and fields; ServerValue.TIMESTAMP becomes the
// current time in milliseconds.
package com.google.firebase.database;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseDatabase {
    public static final String FILE_NAME = "firebase-database.json";
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom random = new SecureRandom();
    private static final int[] lastPushRandom = new int[12];
    private static long lastPushTime;
    private static FirebaseDatabase instance;

    private JSONObject tree = new JSONObject();
    private File treeFile;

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

    /** Stand-in only: a copy of the whole tree as it is saved, for tests to read. */
    public synchronized JSONObject getTree() {
        try {
            loadIfFileChanged();
            return new JSONObject(tree.toString());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized void write(List<String> path, Object value) throws IOException, JSONException {
        loadIfFileChanged();
        Object json = toJson(value, System.currentTimeMillis());
        JSONObject before = new JSONObject(tree.toString());
        if (path.isEmpty()) {
            tree = json instanceof JSONObject ? (JSONObject) json : new JSONObject();
        } else {
            setAt(tree, path, 0, json);
        }
        if (treeFile != null) {
            try (OutputStream out = new FileOutputStream(treeFile)) {
                out.write(tree.toString(2).getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                tree = before;
                throw e;
            }
        }
    }

    /** Sets (or, for null, removes) the value at path[index..]; parents left empty are removed too. */
    private static void setAt(JSONObject node, List<String> path, int index, Object value) throws JSONException {
        String key = path.get(index);
        if (index == path.size() - 1) {
            node.put(key, value);
            return;
        }
        JSONObject child = node.optJSONObject(key);
        if (child == null) {
            if (value == null) {
                return;
            }
            child = new JSONObject();
            node.put(key, child);
        }
        setAt(child, path, index + 1, value);
        if (child.length() == 0) {
            node.remove(key);
        }
    }

    /** Follows the app's files folder, which changes between Robolectric tests, and reloads from it. */
    private void loadIfFileChanged() throws IOException, JSONException {
        Context context = applicationContext();
        File file = context == null ? null : new File(context.getFilesDir(), FILE_NAME);
        if (Objects.equals(file, treeFile)) {
            return;
        }
        treeFile = file;
        tree = new JSONObject();
        if (file != null && file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                tree = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            }
        }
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

    /** Turns a value into what the JSON tree holds: null, String, Boolean, Number, JSONObject or JSONArray. */
    static Object toJson(Object value, long now) throws JSONException {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number) {
            return value;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) value;
            if (map.size() == 1 && "timestamp".equals(map.get(".sv"))) {
                return now;
            }
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                object.put(String.valueOf(entry.getKey()), toJson(entry.getValue(), now));
            }
            return object.length() == 0 ? null : object;
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                Object json = toJson(item, now);
                array.put(json == null ? JSONObject.NULL : json);
            }
            return array.length() == 0 ? null : array;
        }
        if (value.getClass().isArray()) {
            throw new IllegalArgumentException("Arrays are not supported, use Lists instead");
        }
        Map<String, Object> properties = new TreeMap<>();
        for (Method method : value.getClass().getMethods()) {
            String name = method.getName();
            int prefix = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
            if (prefix == 0 || name.length() == prefix || method.getParameterTypes().length > 0
                    || Modifier.isStatic(method.getModifiers()) || method.getDeclaringClass() == Object.class
                    || method.getReturnType() == void.class
                    || (prefix == 2 && method.getReturnType() != boolean.class && method.getReturnType() != Boolean.class)) {
                continue;
            }
            try {
                properties.put(propertyName(name.substring(prefix)), method.invoke(value));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not read " + name + " of " + value.getClass(), e);
            }
        }
        for (Field field : value.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())
                    && !properties.containsKey(field.getName())) {
                try {
                    properties.put(field.getName(), field.get(value));
                } catch (IllegalAccessException e) {
                    throw new IllegalArgumentException("Could not read " + field.getName(), e);
                }
            }
        }
        return toJson(properties, now);
    }

    /** "EmailId" gives "emailId" and "URL" gives "url": the leading capitals are lowered. */
    private static String propertyName(String getterSuffix) {
        char[] chars = getterSuffix.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }

    /** 20 characters: 8 from the time in milliseconds, then 12 random ones, counted up within one millisecond. */
    static synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        if (now == lastPushTime) {
            int i = lastPushRandom.length - 1;
            while (i >= 0 && lastPushRandom[i] == 63) {
                lastPushRandom[i--] = 0;
            }
            if (i >= 0) {
                lastPushRandom[i]++;
            }
        } else {
            lastPushTime = now;
            for (int i = 0; i < lastPushRandom.length; i++) {
                lastPushRandom[i] = random.nextInt(64);
            }
        }
        char[] id = new char[20];
        long time = now;
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (time % 64));
            time /= 64;
        }
        for (int i = 0; i < lastPushRandom.length; i++) {
            id[8 + i] = PUSH_CHARS.charAt(lastPushRandom[i]);
        }
        return new String(id);
    }
}
