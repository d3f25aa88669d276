/*
 * Implements BlockDao on Room's RoomDatabase. The constructor prepares an insert adapter, a delete
 * adapter and an update adapter for BlockContactList, plus two reusable DELETE statements, all
 * bound to the same database. Each write method wraps its statement in a transaction that commits
 * only if the statement completes without throwing. The two query methods return LiveData from the
 * database's invalidation tracker, which reruns a Callable that maps each cursor row into a new
 * BlockContactList whenever block_table changes. Bind indexes follow the column order of the
 * INSERT and UPDATE strings, so the two must change together.
 */
package com.talletra.lovevideoringtoneforincomingcall.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talletra.lovevideoringtoneforincomingcall.model.BlockContactList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BlockDao_Impl implements BlockDao {
  /**
   * Every adapter, shared statement, transaction and query in this class runs against this one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and the binding of all ten entity fields; insert reuses it on every
   * call.
   */
  private final EntityInsertionAdapter<BlockContactList> __insertionAdapterOfBlockContactList;

  /**
   * Matches rows by mid alone, so only the key of the passed object affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<BlockContactList> __deletionAdapterOfBlockContactList;

  /**
   * Rewrites every column of the row whose mid equals the object's mid.
   */
  private final EntityDeletionOrUpdateAdapter<BlockContactList> __updateAdapterOfBlockContactList;

  /**
   * Reusable compiled statement for deleteById; acquire and release must be paired around each
   * use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public BlockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBlockContactList = new EntityInsertionAdapter<BlockContactList>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound mid of 0 into NULL, so an object whose mid is 0 leaves the key to
        // the column definition instead of storing key 0. OR ABORT makes a constraint conflict
        // fail this statement with an exception.
        return "INSERT OR ABORT INTO `block_table` (`mid`,`name`,`id`,`number`,`uri`,`phoneTypeStr`,`image`,`isChecked`,`position`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockContactList value) {
        // Index 1 is the first placeholder, mid; each later index follows the column list above,
        // e.g. index 4 is number.
        stmt.bindLong(1, value.mid);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.number == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.number);
        }
        if (value.uri == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.uri);
        }
        if (value.phoneTypeStr == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phoneTypeStr);
        }
        if (value.image == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.image);
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the query mappers read any nonzero value back as true.
        _tmp = value.isChecked ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.position);
        stmt.bindLong(10, value.date);
      }
    };
    this.__deletionAdapterOfBlockContactList = new EntityDeletionOrUpdateAdapter<BlockContactList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `block_table` WHERE `mid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockContactList value) {
        // The single placeholder is the WHERE key; the other fields of the object are ignored.
        stmt.bindLong(1, value.mid);
      }
    };
    this.__updateAdapterOfBlockContactList = new EntityDeletionOrUpdateAdapter<BlockContactList>(__db) {
      @Override
      public String createQuery() {
        // mid appears both in SET and in WHERE with the same value, so the key never changes; if
        // no row has that mid, nothing is written and no error is raised.
        return "UPDATE OR ABORT `block_table` SET `mid` = ?,`name` = ?,`id` = ?,`number` = ?,`uri` = ?,`phoneTypeStr` = ?,`image` = ?,`isChecked` = ?,`position` = ?,`date` = ? WHERE `mid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BlockContactList value) {
        stmt.bindLong(1, value.mid);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.id == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.id);
        }
        if (value.number == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.number);
        }
        if (value.uri == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.uri);
        }
        if (value.phoneTypeStr == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.phoneTypeStr);
        }
        if (value.image == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.image);
        }
        final int _tmp;
        _tmp = value.isChecked ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.position);
        stmt.bindLong(10, value.date);
        // Index 11 is the WHERE placeholder and must carry the same mid as index 1.
        stmt.bindLong(11, value.mid);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM block_table WHERE mid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM block_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final BlockContactList model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflict under OR ABORT throws here, which skips setTransactionSuccessful.
      __insertionAdapterOfBlockContactList.insert(model);
      // Marks the transaction for commit; without this call endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, committing after success and rolling back after an exception.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BlockContactList model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's mid and runs the DELETE; a mid with no matching row deletes
      // nothing.
      __deletionAdapterOfBlockContactList.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BlockContactList model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBlockContactList.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; it must be released after use or later calls cannot
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The query has one placeholder, so the id goes to index 1.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends and inside finally, so the statement is returned even
      // when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // No arguments are bound, because the statement deletes every row of block_table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public LiveData<List<BlockContactList>> getAllData() {
    final String _sql = "SELECT * FROM block_table";
    // The second argument is the number of bind arguments; this query has none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData reruns the Callable whenever Room reports a change to block_table while it is
    // observed; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"block_table"}, false, new Callable<List<BlockContactList>>() {
      @Override
      public List<BlockContactList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per run, so the column order of SELECT * does not
          // matter; a missing column throws.
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPhoneTypeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTypeStr");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // The cursor count only sizes the list; an empty table yields an empty list, not null.
          final List<BlockContactList> _result = new ArrayList<BlockContactList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlockContactList _item;
            _item = new BlockContactList();
            _item.mid = _cursor.getInt(_cursorIndexOfMid);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.number = _cursor.getString(_cursorIndexOfNumber);
            _item.uri = _cursor.getString(_cursorIndexOfUri);
            _item.phoneTypeStr = _cursor.getString(_cursorIndexOfPhoneTypeStr);
            _item.image = _cursor.getString(_cursorIndexOfImage);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            // Any nonzero stored value maps to true, matching the 1/0 written by the bind methods.
            _item.isChecked = _tmp != 0;
            _item.position = _cursor.getInt(_cursorIndexOfPosition);
            _item.date = _cursor.getLong(_cursorIndexOfDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if a read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<BlockContactList>> getLastData() {
    // ID resolves to the id column; LIMIT 1 makes the result a list of zero or one row.
    final String _sql = "SELECT * FROM block_table ORDER BY ID DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"block_table"}, false, new Callable<List<BlockContactList>>() {
      @Override
      public List<BlockContactList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPhoneTypeStr = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneTypeStr");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          // With LIMIT 1 this loop runs at most once; an empty table gives an empty list.
          final List<BlockContactList> _result = new ArrayList<BlockContactList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BlockContactList _item;
            _item = new BlockContactList();
            _item.mid = _cursor.getInt(_cursorIndexOfMid);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.number = _cursor.getString(_cursorIndexOfNumber);
            _item.uri = _cursor.getString(_cursorIndexOfUri);
            _item.phoneTypeStr = _cursor.getString(_cursorIndexOfPhoneTypeStr);
            _item.image = _cursor.getString(_cursorIndexOfImage);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            _item.isChecked = _tmp != 0;
            _item.position = _cursor.getInt(_cursorIndexOfPosition);
            _item.date = _cursor.getLong(_cursorIndexOfDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
