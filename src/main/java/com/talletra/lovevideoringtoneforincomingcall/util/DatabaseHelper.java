package com.talletra.lovevideoringtoneforincomingcall.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/**
 * The local store of contact groups (table data: one row per group member) and of blocked
 * numbers (table block). Helper opens one instance per call: createDatabase, openDatabase, then
 * the queries, then close.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "contact_group.db";
    private static final int DB_VERSION = 1;

    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the file does not exist yet. Neither table has a key, so
        // duplicate rows are kept as inserted.
        db.execSQL("CREATE TABLE data (gname TEXT, cid TEXT, cname TEXT, cnumber TEXT)");
        db.execSQL("CREATE TABLE block (bnumber TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Creates the database file and its tables when they do not exist yet. The IOException is
     * part of the contract the callers handle; creating in code does not throw it.
     */
    public void createDatabase() throws IOException {
        // The first call creates the file and runs onCreate.
        getWritableDatabase();
    }

    public void openDatabase() {
        // database is null until this runs, so query before openDatabase throws a
        // NullPointerException.
        database = getWritableDatabase();
    }

    public Cursor query(boolean distinct, String table, String[] columns, String selection, String[] selectionArgs,
                        String groupBy, String having, String orderBy, String limit) {
        return database.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
    }
}
