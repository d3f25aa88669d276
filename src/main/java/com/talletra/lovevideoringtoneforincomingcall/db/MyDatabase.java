/*
 * Lazily builds the app's single Room database and gives out its two DAOs.
 */
package com.talletra.lovevideoringtoneforincomingcall.db;

import android.content.Context;
import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.talletra.lovevideoringtoneforincomingcall.model.BlockContactList;
import com.talletra.lovevideoringtoneforincomingcall.model.FavContactList;

/**
 * Database of fav_table and block_table at schema version 1. Raising the version without a
 * migration wipes all data because of fallbackToDestructiveMigration.
 */
@Database(entities = {FavContactList.class, BlockContactList.class}, version = 1)
public abstract class MyDatabase extends RoomDatabase {



    public  abstract BlockDao blockDao();
    public  abstract FavDao favDao();

    // Also read by the creation callback, which runs only after this field has been assigned.
    private static MyDatabase instance;

    // The method is synchronized, so threads that race on first use still build the database only
    // once. The application context is used so that no Activity outlives its screen through the
    // singleton.
    public static synchronized MyDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(),
                    MyDatabase.class, "favourite_database")
                    .fallbackToDestructiveMigration()
                    .addCallback(roomCallback)
                    .build();
        }

        return instance;

    }

    private static RoomDatabase.Callback roomCallback = new RoomDatabase.Callback() {
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            super.onCreate(db);
            // Room calls onCreate when it first opens a new database file. That happens on first
            // use after build() has returned, so instance is already set here.
            new PopulateDbAsyncTask(instance).execute();
        }
    };

    private static class PopulateDbAsyncTask extends AsyncTask<Void,Void,Void> {

        PopulateDbAsyncTask(MyDatabase instance){
            // Both DAO getters are called and their results discarded. The task keeps no reference
            // to the database.
            instance.blockDao();
            instance.favDao();


        }
        @Override
        protected Void doInBackground(Void... voids) {
            // Nothing is seeded on creation.
            return null;
        }
    }
}
