/*
 * Opens the file behind PortDataStateBase through RoomOpenHelper at version 2. A new file gets
 * location_updata_state and its schema hash, while a version 1 file runs the builder's migration
 * and is then checked against the twelve expected columns. A matching file opens directly. Each
 * open keeps the connection and starts the invalidation tracker before the callbacks run. The DAO
 * is made once on first request and shared, and clearAllTables empties the table and shrinks the
 * file.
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
 * Room's implementation of PortDataStateBase, found by Room.databaseBuilder through the "_Impl"
 * suffix. It creates and checks the location_updata_state table at schema version 2 (the 1 to 2
 * migration in PortDataStateBase adds today_steps) and hands out one PortUpStateDataDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PortDataStateBase_Impl extends PortDataStateBase {
  // Volatile for the lock-free read in userloadDao: a DAO assigned under the lock is visible
  // complete to a later unlocked read.
  private volatile PortUpStateDataDao _portUpStateDataDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2: a file still at 1 reaches onValidateSchema only after a 1 to 2 migration has run,
    // and with neither a migration nor destructive fallback the open fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns follow PortStateBean's fields, all non-null; trip_id is the key, so one row per
        // trip.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location_updata_state` (`trip_id` TEXT NOT NULL, `data_time` TEXT NOT NULL, `total_times_format` TEXT NOT NULL, `trip_status` TEXT NOT NULL, `miles` TEXT NOT NULL, `avg_speed` TEXT NOT NULL, `total_miles` TEXT NOT NULL, `address` TEXT NOT NULL, `steps` INTEGER NOT NULL, `today_steps` INTEGER NOT NULL, `updata_state` INTEGER NOT NULL, `user_id` TEXT NOT NULL, PRIMARY KEY(`trip_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Written together with the table, so a new file at version 2 starts with the hash
        // RoomOpenHelper compares on every later open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0f098a35451b5bad2b1c99850a4a76f0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table and its rows when destructive fallback stands in for a migration; the
        // callbacks are told before createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `location_updata_state`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // This is where DbStateCallBack.onCreate is reached.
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

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      /**
       * After the 1 to 2 migration the table on disk must equal the one PortStateBean describes,
       * column by column (name, type affinity, NOT NULL, primary key position), or opening fails.
       */
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Twelve entries, one per column in createAllTables; a column missing or extra on disk, or
        // one of another affinity or nullness, makes the comparison below fail.
        final HashMap<String, TableInfo.Column> _columnsLocationUpdataState = new HashMap<String, TableInfo.Column>(12);
        _columnsLocationUpdataState.put("trip_id", new TableInfo.Column("trip_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdataState.put("data_time", new TableInfo.Column("data_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdataState.put("total_times_format", new TableInfo.Column("total_times_format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdataState.put("trip_status", new TableInfo.Column("trip_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdataState.put("miles", new TableInfo.Column("miles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdataState.put("avg_speed", new TableInfo.Column("avg_speed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdataState.put("total_miles", new TableInfo.Column("total_miles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdataState.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdataState.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The column the 1 to 2 migration must create, and it has to come out INTEGER NOT NULL for
        // validation to pass.
        _columnsLocationUpdataState.put("today_steps", new TableInfo.Column("today_steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdataState.put("updata_state", new TableInfo.Column("updata_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdataState.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocationUpdataState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocationUpdataState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationUpdataState = new TableInfo("location_updata_state", _columnsLocationUpdataState, _foreignKeysLocationUpdataState, _indicesLocationUpdataState);
        // Read from the file as it stands after any migration.
        final TableInfo _existingLocationUpdataState = TableInfo.read(_db, "location_updata_state");
        if (! _infoLocationUpdataState.equals(_existingLocationUpdataState)) {
          // Reported with the expected and found shapes; RoomOpenHelper turns a false result into
          // an exception that stops the open.
          return new RoomOpenHelper.ValidationResult(false, "location_updata_state(com.solmeza.transportation.report.database.PortStateBean).\n"
                  + " Expected:\n" + _infoLocationUpdataState + "\n"
                  + " Found:\n" + _existingLocationUpdataState);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0f098a35451b5bad2b1c99850a4a76f0", "d2e1526ace43c1dd0c5805034d464003");
    // Named file from the builder, or kept in memory when the builder gave no name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // getAllPortDataByOrder's LiveData is refreshed through this tracker when
    // location_updata_state changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // location_updata_state is the one watched table; there are no views or shadow tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "location_updata_state");
  }

  // Removes all rows or none in one transaction, then forces a full checkpoint of the write-ahead
  // log and runs VACUUM only when no caller transaction remains open, since SQLite refuses it
  // inside one.
  @Override
  public void clearAllTables() {
    // Blocks main thread calls unless the builder allowed main thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `location_updata_state`");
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
    // Read by Room when the database is built, to pair the DAO with the converter classes it
    // declares.
    _typeConvertersMap.put(PortUpStateDataDao.class, PortUpStateDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No automatic migrations are declared, so the 1 to 2 step has to come from the builder's
    // migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // The first call builds the DAO under the database's lock after a second null check, so racing
  // first callers share one instance; later calls return it without locking.
  @Override
  public PortUpStateDataDao userloadDao() {
    if (_portUpStateDataDao != null) {
      return _portUpStateDataDao;
    } else {
      synchronized(this) {
        if(_portUpStateDataDao == null) {
          _portUpStateDataDao = new PortUpStateDataDao_Impl(this);
        }
        return _portUpStateDataDao;
      }
    }
  }
}
