package com.talletra.lovevideoringtoneforincomingcall.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A favourite contact number, one row of fav_table. The columns are the fields of ContactList
 * plus the generated key mid, in the order FavDao_Impl binds them.
 */
@Entity(tableName = "fav_table")
public class FavContactList extends ContactList {

    /** Left at 0 for a new row so that SQLite assigns the next key on insert. */
    @PrimaryKey(autoGenerate = true)
    public int mid;

    /**
     * Room needs a no-argument constructor to build rows it reads.
     */
    public FavContactList() {
    }

    /**
     * Still 0 on an object that has not been read back from the table.
     */
    public int getMid() {
        return mid;
    }
}
