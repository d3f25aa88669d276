/*
 * Declares the Room operations on block_table for BlockContactList rows: insert, update and delete
 * of one row, deletion by mid or of every row, and LiveData queries for all rows or a single row.
 */
package com.talletra.lovevideoringtoneforincomingcall.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.talletra.lovevideoringtoneforincomingcall.model.BlockContactList;

import java.util.List;

@Dao
public interface BlockDao {

    @Insert
    void insert(BlockContactList model);

    @Update
    void update(BlockContactList model);

    @Query("DELETE FROM block_table WHERE mid = :id")
    void deleteById(int id);

    @Delete
    void delete(BlockContactList model);

    @Query("DELETE FROM block_table")
    void deleteAllData();

    @Query("SELECT * FROM block_table")
    LiveData<List<BlockContactList>> getAllData();

    /**
     * SQLite column names ignore case, so ID sorts on the id column, descending; the list holds at
     * most one row.
     */
    @Query("SELECT * FROM block_table ORDER BY ID DESC LIMIT 1")
    LiveData<List<BlockContactList>> getLastData();

}
