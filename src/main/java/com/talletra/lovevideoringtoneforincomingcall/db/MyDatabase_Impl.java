/*
 * Database setup for Room. createOpenHelper wraps a RoomOpenHelper.Delegate that Room calls at
 * fixed points: createAllTables and onCreate for a new file, then onValidateSchema and onOpen on
 * each open. onValidateSchema compares both live tables against one expected column map and blocks
 * the open on any mismatch. The DAO getters create one instance each, lazily, with double-checked
 * locking. clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.talletra.lovevideoringtoneforincomingcall.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of MyDatabase, written by hand in the shape room-compiler 2.5.0 generates
 * (Room.databaseBuilder finds it by name). Both tables have the columns of FavDao_Impl and
 * BlockDao_Impl; a schema change here needs a new version in MyDatabase and a new identity hash.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyDatabase_Impl extends MyDatabase {
  /**
   * Stored in room_master_table on creation and compared on every open; here the MD5 of the two
   * CREATE TABLE statements.
   */
  private static final String IDENTITY_HASH = "ca262352752603c2cd7fb13aca612bf4";

  // volatile so a DAO built under the lock is fully seen by threads reading it on the unlocked
  // fast path.
  private volatile BlockDao _blockDao;

  private volatile FavDao _favDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version handed to RoomOpenHelper.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Both tables share one column layout: an autoincrement mid key, nullable text columns,
        // and non-null isChecked, position and date.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `fav_table` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `id` TEXT, `number` TEXT, `uri` TEXT, `phoneTypeStr` TEXT, `image` TEXT, `isChecked` INTEGER NOT NULL, `position` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `block_table` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `id` TEXT, `number` TEXT, `uri` TEXT, `phoneTypeStr` TEXT, `image` TEXT, `isChecked` INTEGER NOT NULL, `position` INTEGER NOT NULL, `date` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a single fixed-key row keeps exactly one identity row, even if this
        // runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both tables are dropped before the callbacks hear of a destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `fav_table`");
        _db.execSQL("DROP TABLE IF EXISTS `block_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs MyDatabase's roomCallback.onCreate once, when the file is first created.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before the callbacks run, so any callback that uses the database finds it open.
        mDatabase = _db;
        // Change tracking for the observed tables starts here, before any user callback can write.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's cleanup of FTS sync triggers, run before any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Both tables have the same columns, so one expected map serves for both.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(10);
        // The TableInfo.Column arguments are name, type, notNull, primary-key position, default
        // value and origin. mid alone has position 1; 0 marks the other columns as outside the
        // key.
        _columns.put("mid", new TableInfo.Column("mid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("phoneTypeStr", new TableInfo.Column("phoneTypeStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Each pair holds a table name and an entity class name; the class name is used only in
        // the mismatch message.
        final String[][] _tables = {
            {"fav_table", "com.talletra.lovevideoringtoneforincomingcall.model.FavContactList"},
            {"block_table", "com.talletra.lovevideoringtoneforincomingcall.model.BlockContactList"}};
        for (String[] _table : _tables) {
          // The expected schema has no foreign keys and no indices; any extra one in the file
          // counts as a mismatch.
          final TableInfo _info = new TableInfo(_table[0], _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(_db, _table[0]);
          // Validation stops at the first table that differs; RoomOpenHelper treats a false result
          // as an error and the open fails.
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, _table[0] + "(" + _table[1] + ").\n"
                    + " Expected:\n" + _info + "\n"
                    + " Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH);
    // configuration.name is the database file name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are told about changes to these two tables; there are no views or shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "fav_table", "block_table");
  }

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, unless main-thread queries were allowed in
    // the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `fav_table`");
      _db.execSQL("DELETE FROM `block_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if a delete failed. A full WAL checkpoint writes the log back into the main file
      // before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer one is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Neither DAO uses type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both DAOs map to empty lists, so Room needs no type converters for them.
    _typeConvertersMap.put(BlockDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FavDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist, so only manual migrations can move the
    // schema.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public BlockDao blockDao() {
    // Fast path with no lock once the DAO exists; the second null check inside synchronized stops
    // two threads from each building one.
    if (_blockDao != null) {
      return _blockDao;
    } else {
      synchronized(this) {
        if(_blockDao == null) {
          _blockDao = new BlockDao_Impl(this);
        }
        return _blockDao;
      }
    }
  }

  @Override
  public FavDao favDao() {
    // Same double-checked pattern as blockDao, so at most one FavDao_Impl is created per database
    // instance.
    if (_favDao != null) {
      return _favDao;
    } else {
      synchronized(this) {
        if(_favDao == null) {
          _favDao = new FavDao_Impl(this);
        }
        return _favDao;
      }
    }
  }
}
