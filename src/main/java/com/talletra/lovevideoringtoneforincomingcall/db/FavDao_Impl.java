/*
 * Persists favourite-contact rows in the SQLite table fav_table through a Room database, and reads
 * them back as lists that refresh themselves. Each instance shares one RoomDatabase with prepared
 * insert, delete and update adapters plus two reusable delete statements, all set up once in the
 * constructor. Every write runs inside its own transaction that commits only when the statement
 * finishes without throwing. The two read methods return LiveData that re-run their query on a
 * background thread whenever fav_table changes while the LiveData has observers.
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

import com.talletra.lovevideoringtoneforincomingcall.model.FavContactList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FavDao_Impl implements FavDao {
  /**
   * All adapters, shared statements and queries below run against this one database, so they use
   * the same connection pool, transactions and invalidation tracker.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavContactList> __insertionAdapterOfFavContactList;

  private final EntityDeletionOrUpdateAdapter<FavContactList> __deletionAdapterOfFavContactList;

  private final EntityDeletionOrUpdateAdapter<FavContactList> __updateAdapterOfFavContactList;

  /**
   * Holds one compiled statement that calls reuse in turn: each user acquires it, binds and runs
   * it, then releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  public FavDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavContactList = new EntityInsertionAdapter<FavContactList>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a mid of 0 into NULL, so a new row whose mid is 0 gets its key from the
        // database rather than the literal 0. OR ABORT makes a constraint conflict, such as a
        // duplicate mid, throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `fav_table` (`mid`,`name`,`id`,`number`,`uri`,`phoneTypeStr`,`image`,`isChecked`,`position`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavContactList value) {
        // Placeholders are 1-based and follow the column list in the query, so the bind order here
        // must match that list exactly.
        stmt.bindLong(1, value.mid);
        // Each nullable String field is bound as SQL NULL when it is null, because bindString does
        // not accept null.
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
        // The boolean is stored as 1 or 0; the read paths turn any non-zero value back into true.
        _tmp = value.isChecked ? 1 : 0;
        stmt.bindLong(8, _tmp);
        stmt.bindLong(9, value.position);
        stmt.bindLong(10, value.date);
      }
    };
    this.__deletionAdapterOfFavContactList = new EntityDeletionOrUpdateAdapter<FavContactList>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `fav_table` WHERE `mid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavContactList value) {
        // Only mid identifies the row, so the other fields of the passed model do not affect which
        // row is deleted.
        stmt.bindLong(1, value.mid);
      }
    };
    this.__updateAdapterOfFavContactList = new EntityDeletionOrUpdateAdapter<FavContactList>(__db) {
      @Override
      public String createQuery() {
        // Every column, the key included, is overwritten from the model. If no row has the given
        // mid, nothing changes and no error is raised.
        return "UPDATE OR ABORT `fav_table` SET `mid` = ?,`name` = ?,`id` = ?,`number` = ?,`uri` = ?,`phoneTypeStr` = ?,`image` = ?,`isChecked` = ?,`position` = ?,`date` = ? WHERE `mid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavContactList value) {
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
        // Placeholder 11 is the WHERE key. It uses the same mid as placeholder 1, so the key
        // itself is left unchanged.
        stmt.bindLong(11, value.mid);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fav_table WHERE mid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM fav_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final FavContactList model) {
    // Checks that the call is not made from inside a coroutine-based transaction, where this
    // blocking work could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavContactList.insert(model);
      // Reached only when the insert did not throw. If it is skipped, endTransaction rolls the
      // write back and the exception goes to the caller.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FavContactList model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFavContactList.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final FavContactList model) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFavContactList.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction opens. It is released after
    // endTransaction, so another call can reuse it only once this one is finished.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // For example, deleteById(7) binds 7 and removes the row whose mid is 7. If no row has that
    // mid, the call deletes nothing.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Runs even when the delete throws, so the shared statement is always handed back.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    // The statement has no placeholders, so it is run without any binding and clears every row of
    // fav_table.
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
  public LiveData<List<FavContactList>> getAllData() {
    final String _sql = "SELECT * FROM fav_table";
    // The query object is acquired once and reused on every re-run of the callable. It is released
    // only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the tracker which writes trigger a refresh. The false flag means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fav_table"}, false, new Callable<List<FavContactList>>() {
      @Override
      public List<FavContactList> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, so a reordered schema still maps correctly. A
          // missing column throws here.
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
          // getCount gives the exact capacity. An empty table yields an empty list, never null.
          final List<FavContactList> _result = new ArrayList<FavContactList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavContactList _item;
            _item = new FavContactList();
            _item.mid = _cursor.getInt(_cursorIndexOfMid);
            _item.name = _cursor.getString(_cursorIndexOfName);
            _item.id = _cursor.getString(_cursorIndexOfId);
            _item.number = _cursor.getString(_cursorIndexOfNumber);
            _item.uri = _cursor.getString(_cursorIndexOfUri);
            _item.phoneTypeStr = _cursor.getString(_cursorIndexOfPhoneTypeStr);
            _item.image = _cursor.getString(_cursorIndexOfImage);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsChecked);
            // For example, a stored 1 becomes true and a stored 0 becomes false.
            _item.isChecked = _tmp != 0;
            _item.position = _cursor.getInt(_cursorIndexOfPosition);
            _item.date = _cursor.getLong(_cursorIndexOfDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup throws, so no database cursor is left
          // open.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is tied to the callable's lifetime, because the LiveData may re-run the
        // callable at any time until it is collected.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<FavContactList>> getLastData() {
    // The greatest mid key is the newest insert. The list holds at most one element.
    final String _sql = "SELECT * FROM fav_table ORDER BY mid DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The refresh works as in getAllData, so any write to fav_table, including one to an older
    // row, re-runs this query and emits an empty or single-element list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"fav_table"}, false, new Callable<List<FavContactList>>() {
      @Override
      public List<FavContactList> call() throws Exception {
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
          final List<FavContactList> _result = new ArrayList<FavContactList>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FavContactList _item;
            _item = new FavContactList();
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
