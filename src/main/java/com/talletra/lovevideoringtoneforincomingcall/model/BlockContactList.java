package com.talletra.lovevideoringtoneforincomingcall.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A blocked contact number, one row of block_table. The columns are the fields of ContactList
 * plus the generated key mid, in the order BlockDao_Impl binds them. The list is also kept as
 * JSON (Common.saveArrayList) so that CallService can read it without the database.
 */
@Entity(tableName = "block_table")
public class BlockContactList extends ContactList {

    /** Left at 0 for a new row so that SQLite assigns the next key on insert. */
    @PrimaryKey(autoGenerate = true)
    public int mid;

    /**
     * Room needs a no-argument constructor to build rows it reads.
     */
    public BlockContactList() {
    }

    /**
     * Still 0 on an object that has not been read back from the table.
     */
    public int getMid() {
        return mid;
    }
}
