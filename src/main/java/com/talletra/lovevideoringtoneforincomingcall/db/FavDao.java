package com.talletra.lovevideoringtoneforincomingcall.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.talletra.lovevideoringtoneforincomingcall.model.FavContactList;

import java.util.List;

/**
 * Room interface for fav_table, mirroring BlockDao; deletes and updates find rows by the key mid.
 */
@Dao
public interface FavDao {

    @Insert
    void insert(FavContactList model);

    @Query("DELETE FROM fav_table WHERE mid = :id")
    void deleteById(int id);

    @Delete
    void delete(FavContactList model);

    @Update
    void update(FavContactList model);

    @Query("DELETE FROM fav_table")
    void deleteAllData();

    @Query("SELECT * FROM fav_table")
    LiveData<List<FavContactList>> getAllData();

    /**
     * Sorts on the generated key mid, so the row is the most recently inserted; returns at most
     * one row.
     */
    @Query("SELECT * FROM fav_table ORDER BY mid DESC LIMIT 1")
    LiveData<List<FavContactList>> getLastData();

}
