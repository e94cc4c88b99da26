/*
 * Opens the file behind PortDataBase through RoomOpenHelper, which picks one path on each open. A
 * new file gets its table and schema hash. A file at an older version is migrated and then checked
 * column by column. A file already at version 1 with a matching hash opens as is. Every open keeps
 * the connection and starts the invalidation tracker before the registered callbacks run. The DAO
 * is built on first request and then shared, and clearAllTables empties location_updata and
 * compacts the file.
 */
package com.solmeza.transportation.report.database;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of PortDataBase, found by Room.databaseBuilder through the "_Impl" suffix.
 * It creates and checks the single location_updata table (schema version 1) and hands out one
 * PortUpDataDao_Impl per database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PortDataBase_Impl extends PortDataBase {
  // Volatile, so a DAO assigned inside the lock in userloadDao is seen complete by threads that
  // read it without locking.
  private volatile PortUpDataDao _portUpDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version, which RoomOpenHelper compares with the file's
    // user_version to choose between createAllTables, a migration or a plain open; the two strings
    // after the delegate are the identity and legacy hashes it checks the file against.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns follow PortBean's fields: non-null Kotlin types are NOT NULL, and only the
        // converted order number list may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location_updata` (`id` TEXT NOT NULL, `trip_id` TEXT NOT NULL, `lng` REAL NOT NULL, `lat` REAL NOT NULL, `data_time` TEXT NOT NULL, `total_times_format` TEXT NOT NULL, `trip_status` TEXT NOT NULL, `miles` TEXT NOT NULL, `avg_speed` TEXT NOT NULL, `total_miles` TEXT NOT NULL, `address` TEXT NOT NULL, `steps` INTEGER NOT NULL, `today_steps` INTEGER NOT NULL, `signal_level` TEXT NOT NULL, `updata_state` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `effective_flag` TEXT NOT NULL, `delivery_order_no_list` TEXT, PRIMARY KEY(`id`))");
        // Room keeps one row, id 42, holding the schema's identity hash; each later open reads it
        // back, and a mismatch at the same version fails the open rather than reading a table of
        // another shape.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '546910993d3732268a9eb3c69b470ee4')");
      }

      // Used when no migration path exists and the builder allowed destructive migration: rows and
      // table are dropped, each callback hears of it, and createAllTables then rebuilds the table
      // empty.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `location_updata`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This is where DbCallBack.onCreate is reached.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called by RoomOpenHelper before any migration runs, so full-text sync triggers cannot fire
      // while tables are rewritten.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * After a migration the table found on disk must equal the one PortBean describes, column by
       * column (name, type affinity, NOT NULL, primary key position), or opening fails.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of location_updata, sized for its 18 columns; each entry gives name, type
        // affinity, NOT NULL, primary key position (0 when outside the key), default value and
        // where the definition came from.
        final HashMap<String, TableInfo.Column> _columnsLocationUpdata = new HashMap<String, TableInfo.Column>(18);
        // Position 1 makes id the first and only key column, as PRIMARY KEY(id) in createAllTables
        // declares.
        _columnsLocationUpdata.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("trip_id", new TableInfo.Column("trip_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("data_time", new TableInfo.Column("data_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("total_times_format", new TableInfo.Column("total_times_format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("trip_status", new TableInfo.Column("trip_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("miles", new TableInfo.Column("miles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("avg_speed", new TableInfo.Column("avg_speed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("total_miles", new TableInfo.Column("total_miles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("today_steps", new TableInfo.Column("today_steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("signal_level", new TableInfo.Column("signal_level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("updata_state", new TableInfo.Column("updata_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("effective_flag", new TableInfo.Column("effective_flag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("delivery_order_no_list", new TableInfo.Column("delivery_order_no_list", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the table is expected to carry no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationUpdata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationUpdata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationUpdata = new TableInfo("location_updata", _columnsLocationUpdata, _foreignKeysLocationUpdata, _indicesLocationUpdata);
        final TableInfo _existingLocationUpdata = TableInfo.read(_db, "location_updata");
        if (! _infoLocationUpdata.equals(_existingLocationUpdata)) {
          // The message carries both shapes, and RoomOpenHelper throws it, so a wrong migration
          // stops the open instead of leaving rows Room cannot map.
          return new RoomOpenHelper.ValidationResult(false, "location_updata(com.solmeza.transportation.report.database.PortBean).\n"
                  + " Expected:\n" + _infoLocationUpdata + "\n"
                  + " Found:\n" + _existingLocationUpdata);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "546910993d3732268a9eb3c69b470ee4", "76f6d681ef91031113b1f4471687d3e2");
    // The file name comes from Room.databaseBuilder; a null name, as an in-memory builder gives,
    // keeps the database in memory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // getAllPortDataByOrder's LiveData is refreshed through this tracker when location_updata
    // changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // With no views and no shadow tables, the tracker watches location_updata alone.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "location_updata");
  }

  // Deletes every row in one transaction, so a failure leaves the table whole; the finally block
  // then checkpoints the write-ahead log into the main file and runs VACUUM to give back freed
  // pages, skipped while a caller's outer transaction is open because SQLite refuses VACUUM inside
  // one.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `location_updata`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room reads this map when the database is built, to pair the DAO with the converter classes
    // its queries declare.
    _typeConvertersMap.put(PortUpDataDao.class, PortUpDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no automatic migrations, so version changes rely on migrations given to the builder
    // or on destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked locking: the unlocked read serves each call after the first, and the second
  // null check inside the lock makes racing first callers share one DAO.
  @Override
  public PortUpDataDao userloadDao() {
    if (_portUpDataDao != null) {
      return _portUpDataDao;
    } else {
      synchronized(this) {
        if(_portUpDataDao == null) {
          _portUpDataDao = new PortUpDataDao_Impl(this);
        }
        return _portUpDataDao;
      }
    }
  }
}
