/*
 * Stores and reads typed values in the app's private preferences file "pref", including bitmaps
 * kept as Base64 JPEG strings. The public save and read overloads forward to a private inner
 * wrapper, which opens the file on every call and writes with commit. Readers without a default
 * fall back to the private DEFAULT_ constants, which differ by type. A key must be read back with
 * the same type it was saved with.
 */
package com.talletra.lovevideoringtoneforincomingcall.vUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class RAKTA_SPUtils {

    /**
     * Key names are instance fields rather than static, so callers reach them through an
     * RAKTA_SPUtils object.
     */
    public final String SELECTED_THEME = "SELECTED_THEME";
    public final String SELECTED_THEME_PATH = "SELECTED_THEME_PATH";
    public final String IS_FIRST = "IS_FIRST";
    public final String IS_CALLER= "IS_CALLER";
    public final String IS_FLASH_CALL= "IS_FLASH_CALL";
    public final String IS_DIALOG= "IS_DIALOG";
    public final String IS_FLASH_NOTIFICATION= "IS_FLASH_NOTIFICATION";
    public final String IS_COLOR_SCREEN= "IS_COLOR_SCREEN";
    public final String CALLER_BUTTONS= "CALLER_BUTTONS";
    public final String VOLUME = "VOLUME";


    /**
     * Unlike the keys above, this one is not final and can be reassigned on an instance.
     */
    public String IS_CALL_ACTIVE = "IS_CALL_ACTIVE";

    /**
     * Refers to the inner wrapper class below, not the Android interface with the same simple
     * name.
     */
    private SharedPreferences sp;

    public RAKTA_SPUtils(Context mContext) {
        sp = new SharedPreferences(mContext);
    }

    // Return Type Boolean
    public void save(String key, boolean flag) {
        sp.save(key, flag);
    }

    /**
     * A key that was never saved reads as true here, since DEFAULT_BOOLEAN is true.
     */
    public boolean readBoolean(String key) {
        return sp.read(key, DEFAULT_BOOLEAN);
    }

    /**
     * Same lookup as readBoolean, but an unsaved key reads as false.
     */
    public boolean readBooleanAutostart(String key) {
        return sp.read(key, false);
    }

    public boolean read(String key, boolean defValue) {
        return sp.read(key, defValue);
    }

    //  Return Type String

    public void save(String key, String value) {
        sp.save(key, value);
    }

    /**
     * Returns null for a key that was never saved, so callers must handle null.
     */
    public String readString(String key) {
        return sp.read(key, DEFAULT_STRING);
    }

    public String read(String key, String defValue) {
        return sp.read(key, defValue);
    }

    // Return Type int
    public void save(String key, int value) {
        sp.save(key, value);
    }

    public int readInt(String key) {
        return sp.read(key, DEFAULT_INTEGER);
    }

    public int read(String key, int defValue) {
        return sp.read(key, defValue);
    }

    // Return Type Long
    public void save(String key, long value) {
        sp.save(key, value);
    }

    public long readLong(String key) {
        return sp.read(key, DEFAULT_LONG);
    }

    public long read(String key, long defValue) {
        return sp.read(key, defValue);
    }

    // Return Type Float
    public void save(String key, float value) {
        sp.save(key, value);
    }

    /**
     * An unsaved key reads as 1.0f, not 0 as in the int and long readers.
     */
    public float readFloat(String key) {
        return sp.read(key, DEFAULT_FLOAT);
    }

    public float read(String key, float defValue) {
        return sp.read(key, defValue);
    }

    /**
     * Fallbacks for the one-argument readers; as instance fields they are initialised at
     * construction, before any read can run.
     */
    private final long DEFAULT_LONG = 0L;
    private final int DEFAULT_INTEGER = 0;
    private final float DEFAULT_FLOAT = 1;
    private final boolean DEFAULT_BOOLEAN = true;
    private final String DEFAULT_STRING = null;

    /**
     * This class shadows android.content.SharedPreferences here, which is why the platform type is
     * written out in full below.
     */
    private class SharedPreferences {

        private Context mContext;
        private String MyPREFERENCES = "pref";

        private SharedPreferences(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * Every save opens the same "pref" file in MODE_PRIVATE and calls commit, which writes to
         * disk on the calling thread before returning; its boolean success result is not used.
         */
        private void save(String key, int value) {
            android.content.SharedPreferences sharedpreferences = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            android.content.SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putInt(key, value);
            editor.commit();
        }

        private void save(String key, long value) {
            android.content.SharedPreferences sharedpreferences = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            android.content.SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putLong(key, value);
            editor.commit();
        }

        private void save(String key, float value) {
            android.content.SharedPreferences sharedpreferences = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            android.content.SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putFloat(key, value);
            editor.commit();
        }

        private void save(String key, String value) {
            android.content.SharedPreferences sharedpreferences = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            android.content.SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putString(key, value);
            editor.commit();
        }

        private void save(String key, boolean value) {
            android.content.SharedPreferences sharedpreferences = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            android.content.SharedPreferences.Editor editor = sharedpreferences.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }

        /**
         * The typed getters return defValue for a missing key but throw ClassCastException if the
         * key holds another type, e.g. readInt on a key saved with save(key, "5").
         */
        private String read(String key, String defValue) {
            android.content.SharedPreferences sharedpreferences = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            return sharedpreferences.getString(key, defValue);

        }

        private int read(String key, int defValue) {
            android.content.SharedPreferences sharedpreferences = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            return sharedpreferences.getInt(key, defValue);

        }

        private long read(String key, long defValue) {
            android.content.SharedPreferences sharedpreferences = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            return sharedpreferences.getLong(key, defValue);

        }

        private float read(String key, float defValue) {
            android.content.SharedPreferences sharedpreferences = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            return sharedpreferences.getFloat(key, defValue);

        }

        private boolean read(String key, boolean defValue) {
            android.content.SharedPreferences sharedpreferences = mContext.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            return sharedpreferences.getBoolean(key, defValue);

        }
    }

    /**
     * Compresses at JPEG quality 100, so any transparency is lost, then Base64-encodes the bytes
     * so they fit in a string preference; a null bitmap throws before anything is saved.
     */
    public void save(String key, Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        String encode = Base64.encodeToString(byteArray, Base64.DEFAULT);
        sp.save(key, encode);
    }

    /**
     * An unsaved key reads as the empty string and gives null. Otherwise the text is
     * Base64-decoded, and decodeByteArray returns null if the bytes are not an image.
     * Base64.decode throws IllegalArgumentException on malformed text, e.g. a key holding some
     * other string.
     */
    public Bitmap read(String key) {
        String encode = sp.read(key, "");
        if (!encode.equalsIgnoreCase("")) {
            byte[] imageAsBytes = Base64.decode(encode, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
        } else {
            return null;
        }
    }

}
