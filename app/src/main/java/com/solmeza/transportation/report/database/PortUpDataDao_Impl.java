/*
 * Stores and reads PortBean rows in the SQLite table location_updata through Room, implementing
 * PortUpDataDao. The constructor prepares an insert adapter, an update adapter and five reusable
 * write statements, all tied to the one RoomDatabase; each write method binds its arguments and
 * runs inside its own transaction. Reads bind into a pooled RoomSQLiteQuery, resolve column
 * indices by name and rebuild each row into a PortBean, with the delivery order list passed
 * through one shared StringTypeConverter in both directions. One read returns LiveData that reruns
 * its query while observed whenever location_updata changes; the other reads run synchronously on
 * the calling thread.
 */
package com.solmeza.transportation.report.database;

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

import com.solmeza.transportation.util.StringTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method here maps the same 18 columns in the same order: id, trip_id, lng, lat, data_time,
 * total_times_format, trip_status, miles, avg_speed, total_miles, address, steps, today_steps,
 * signal_level, updata_state, user_id, effective_flag, delivery_order_no_list. A column added to
 * or renamed in the entity has to change the insert SQL, both bind methods and all six readers
 * together, or positions and names fall out of step.
 */
public final class PortUpDataDao_Impl implements PortUpDataDao {
  /**
   * The database every adapter, shared statement and query in this class is bound to; it also owns
   * the transactions that each write opens and closes.
   */
  public final RoomDatabase __db;

  /**
   * Writes one PortBean or a list of them with the INSERT OR REPLACE text below; the adapter
   * reuses one compiled statement and calls bind for each entity.
   */
  public final EntityInsertionAdapter<PortBean> __insertionAdapterOfPortBean;

  /**
   * Rewrites an existing row matched by id; handle and handleMultiple call bind once per entity
   * and run the statement each time.
   */
  public final EntityDeletionOrUpdateAdapter<PortBean> __updateAdapterOfPortBean;

  /**
   * One converter instance shared by both adapters and all readers, so the list in
   * delivery_order_no_list is written and read back by the same pair of methods; changing one side
   * without the other breaks round trips.
   */
  public final StringTypeConverter typeConverter = new StringTypeConverter();

  /**
   * Statement for updateTab: sets address on the row whose id matches.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateTab;

  /**
   * Statement for delete: removes rows by id.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Statement for deleteTripId: removes every row of one trip_id.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteTripId;

  /**
   * Statement for delAllSaveData: empties the table.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelAllSaveData;

  /**
   * Statement for delSelectTimeSaveData: removes rows at or before a data_time cutoff.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelSelectTimeSaveData;

  /**
   * Only builds objects holding SQL text and bind logic; no SQL runs here, so nothing touches the
   * database until one of the methods below acquires a statement.
   */
  public PortUpDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortBean = new EntityInsertionAdapter<PortBean>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a new row that breaks a unique or primary key constraint first deletes
        // the row it conflicts with, so inserting a bean whose key already exists overwrites that
        // row instead of failing. The 18 placeholders follow the column list; bind must fill them
        // in exactly this order.
        return "INSERT OR REPLACE INTO `location_updata` (`id`,`trip_id`,`lng`,`lat`,`data_time`,`total_times_format`,`trip_status`,`miles`,`avg_speed`,`total_miles`,`address`,`steps`,`today_steps`,`signal_level`,`updata_state`,`user_id`,`effective_flag`,`delivery_order_no_list`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortBean value) {
        // Every nullable string column follows this pattern: a null getter value is bound as SQL
        // NULL, otherwise as text; binding a null through bindString would not be accepted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTripId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTripId());
        }
        // Coordinates are bound as numbers with no null branch, so these two columns always
        // receive a value.
        stmt.bindDouble(3, value.getLongitude());
        stmt.bindDouble(4, value.getLatitude());
        if (value.getDataTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataTime());
        }
        if (value.getTotalTimesFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalTimesFormat());
        }
        if (value.getTripStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTripStatus());
        }
        if (value.getMiles() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMiles());
        }
        if (value.getAvgSpeed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvgSpeed());
        }
        if (value.getTotalMiles() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTotalMiles());
        }
        // The getter is getDetail but the column is address; every reader maps address back into
        // the same constructor slot, so the two names must stay paired.
        if (value.getDetail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDetail());
        }
        // Step counts are bound as integers without a null branch, like the coordinates.
        stmt.bindLong(12, value.getSteps());
        stmt.bindLong(13, value.getTodaySteps());
        if (value.getSignalLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSignalLevel());
        }
        // updata_state always gets a number; queryAllCurrentList later selects rows by the value 1
        // in this column.
        stmt.bindLong(15, value.getUpdataState());
        if (value.getUserId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserId());
        }
        if (value.getEffectiveFlag() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEffectiveFlag());
        }
        final String _tmp;
        // The list is turned into one string so it fits in a single column; whatever the converter
        // returns decides below whether slot 18 gets NULL or text.
        _tmp = typeConverter.someObjectListToString(value.getDeliveryOrderNoList());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
      }
    };
    this.__updateAdapterOfPortBean = new EntityDeletionOrUpdateAdapter<PortBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies to constraint conflicts raised by the update itself: a conflicting
        // row is deleted so the update can go through. Slots 1 to 18 are the new values, slot 19
        // the id that selects the row; since both hold the same id, the key of the row stays the
        // same.
        return "UPDATE OR REPLACE `location_updata` SET `id` = ?,`trip_id` = ?,`lng` = ?,`lat` = ?,`data_time` = ?,`total_times_format` = ?,`trip_status` = ?,`miles` = ?,`avg_speed` = ?,`total_miles` = ?,`address` = ?,`steps` = ?,`today_steps` = ?,`signal_level` = ?,`updata_state` = ?,`user_id` = ?,`effective_flag` = ?,`delivery_order_no_list` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTripId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTripId());
        }
        stmt.bindDouble(3, value.getLongitude());
        stmt.bindDouble(4, value.getLatitude());
        if (value.getDataTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataTime());
        }
        if (value.getTotalTimesFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalTimesFormat());
        }
        if (value.getTripStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTripStatus());
        }
        if (value.getMiles() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMiles());
        }
        if (value.getAvgSpeed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvgSpeed());
        }
        if (value.getTotalMiles() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTotalMiles());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDetail());
        }
        stmt.bindLong(12, value.getSteps());
        stmt.bindLong(13, value.getTodaySteps());
        if (value.getSignalLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSignalLevel());
        }
        stmt.bindLong(15, value.getUpdataState());
        if (value.getUserId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserId());
        }
        if (value.getEffectiveFlag() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEffectiveFlag());
        }
        final String _tmp;
        // Same conversion as on insert, so an updated row stores the list in the same form.
        _tmp = typeConverter.someObjectListToString(value.getDeliveryOrderNoList());
        if (_tmp == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp);
        }
        // The 19th slot feeds WHERE id = ?. For a bean with id p1 the statement becomes SET id =
        // p1, ... WHERE id = p1. A null id binds NULL here, and id = NULL is never true in SQL, so
        // that bean updates no row.
        if (value.getId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateTab = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQLite == means the same as =. The first slot is the new address, the second the id
        // of the row to change.
        final String _query = "update location_updata set address=? where id==?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null argument bound here matches no row, since comparing with NULL is never true.
        final String _query = "delete from location_updata where id==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTripId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all points that share one trip_id, however many there are.
        final String _query = "delete from location_updata where trip_id==?";
        return _query;
      }
    };
    this.__preparedStmtOfDelAllSaveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause and no arguments: every row in location_updata is removed.
        final String _query = "delete from location_updata";
        return _query;
      }
    };
    this.__preparedStmtOfDelSelectTimeSaveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compares data_time with the bound string using SQLite ordering. For text values this is
        // character order, so 09:30 and 10:00 are removed with a cutoff of 10:00 while 10:15
        // stays; where stored values differ in length or format, character order is what decides.
        final String _query = "delete from location_updata where data_time<=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PortBean item) {
    // Room throws here if the call comes from a thread that is inside a suspending transaction,
    // before any work is done.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is only reached when the insert does not throw; endTransaction in
    // finally then commits, or rolls back if an exception skipped that call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortBean.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<PortBean> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortBean.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final PortBean item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPortBean.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(final List<PortBean> item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPortBean.handleMultiple(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTab(final String address, final String items) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the class's reusable compiled statement; it must be matched by the release
    // in finally, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTab.acquire();
    int _argIndex = 1;
    // A null address stores SQL NULL in the address column.
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    _argIndex = 2;
    // A null items binds NULL for the id, which matches no row, so the call changes nothing.
    if (items == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, items);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is returned by executeUpdateDelete but not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is given back even when the update
      // throws.
      __preparedStmtOfUpdateTab.release(_stmt);
    }
  }

  @Override
  public void delete(final String items) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (items == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, items);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteTripId(final String items) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripId.acquire();
    int _argIndex = 1;
    if (items == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, items);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTripId.release(_stmt);
    }
  }

  @Override
  public void delAllSaveData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllSaveData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAllSaveData.release(_stmt);
    }
  }

  @Override
  public void delSelectTimeSaveData(final String time) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelSelectTimeSaveData.acquire();
    int _argIndex = 1;
    if (time == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, time);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelSelectTimeSaveData.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PortBean>> getAllPortDataByOrder() {
    final String _sql = "SELECT * FROM location_updata ORDER BY data_time DESC";
    // The query has no placeholders, so the pooled query object is acquired with zero argument
    // slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker reruns the callable when location_updata is written while the
    // LiveData has active observers; false means the query is not wrapped in a transaction. The
    // same _statement is reused on every rerun.
    return __db.getInvalidationTracker().createLiveData(new String[]{"location_updata"}, false, new Callable<List<PortBean>>() {
      @Override
      public List<PortBean> call() throws Exception {
        // Each run opens a new cursor for the current table contents; false tells DBUtil not to
        // copy the cursor into memory first, and null means there is no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per run, before the loop; a missing column
          // throws here rather than yielding a wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
          final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
          final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
          final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
          final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
          final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
          final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
          final int _cursorIndexOfSignalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_level");
          final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfEffectiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "effective_flag");
          final int _cursorIndexOfDeliveryOrderNoList = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_order_no_list");
          // The list is sized to the row count up front; with no rows the method returns an empty
          // list, not null.
          final List<PortBean> _result = new ArrayList<PortBean>(_cursor.getCount());
          // One PortBean per row, added in cursor order so the ORDER BY from the SQL is kept.
          while(_cursor.moveToNext()) {
            final PortBean _item;
            final String _tmpId;
            // Nullable text columns are checked with isNull first so a SQL NULL becomes a Java
            // null instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            final double _tmpLongitude;
            // Numeric columns are read without a null check; on an Android SQLite cursor a NULL
            // read this way yields 0.
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final String _tmpDataTime;
            if (_cursor.isNull(_cursorIndexOfDataTime)) {
              _tmpDataTime = null;
            } else {
              _tmpDataTime = _cursor.getString(_cursorIndexOfDataTime);
            }
            final String _tmpTotalTimesFormat;
            if (_cursor.isNull(_cursorIndexOfTotalTimesFormat)) {
              _tmpTotalTimesFormat = null;
            } else {
              _tmpTotalTimesFormat = _cursor.getString(_cursorIndexOfTotalTimesFormat);
            }
            final String _tmpTripStatus;
            if (_cursor.isNull(_cursorIndexOfTripStatus)) {
              _tmpTripStatus = null;
            } else {
              _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
            }
            final String _tmpMiles;
            if (_cursor.isNull(_cursorIndexOfMiles)) {
              _tmpMiles = null;
            } else {
              _tmpMiles = _cursor.getString(_cursorIndexOfMiles);
            }
            final String _tmpAvgSpeed;
            if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
              _tmpAvgSpeed = null;
            } else {
              _tmpAvgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
            }
            final String _tmpTotalMiles;
            if (_cursor.isNull(_cursorIndexOfTotalMiles)) {
              _tmpTotalMiles = null;
            } else {
              _tmpTotalMiles = _cursor.getString(_cursorIndexOfTotalMiles);
            }
            final String _tmpDetail;
            if (_cursor.isNull(_cursorIndexOfDetail)) {
              _tmpDetail = null;
            } else {
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
            }
            final int _tmpSteps;
            // Both step counts are read as int, matching the bindLong calls used on write.
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final int _tmpTodaySteps;
            _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
            final String _tmpSignalLevel;
            if (_cursor.isNull(_cursorIndexOfSignalLevel)) {
              _tmpSignalLevel = null;
            } else {
              _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
            }
            final int _tmpUpdataState;
            _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpEffectiveFlag;
            if (_cursor.isNull(_cursorIndexOfEffectiveFlag)) {
              _tmpEffectiveFlag = null;
            } else {
              _tmpEffectiveFlag = _cursor.getString(_cursorIndexOfEffectiveFlag);
            }
            final List<String> _tmpDeliveryOrderNoList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDeliveryOrderNoList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDeliveryOrderNoList);
            }
            // The outer instance is named explicitly because this code runs inside an anonymous
            // Callable; a NULL column passes null to the converter.
            _tmpDeliveryOrderNoList = PortUpDataDao_Impl.this.typeConverter.stringToSomeObjectList(_tmp);
            // The constructor arguments follow the column order, with address landing in the slot
            // read back by getDetail.
            _item = new PortBean(_tmpId,_tmpTripId,_tmpLongitude,_tmpLatitude,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpDetail,_tmpSteps,_tmpTodaySteps,_tmpSignalLevel,_tmpUpdataState,_tmpUserId,_tmpEffectiveFlag,_tmpDeliveryOrderNoList);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed each run, even when mapping throws, but the query object is not
          // released here because later reruns still need it.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<PortBean> queryAllCurrentList() {
    // The value 1 is fixed in the SQL; no argument is bound, so the query object is acquired with
    // zero slots.
    final String _sql = "select * from location_updata where updata_state==1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The check comes after acquiring the query object but before the query runs; if it throws,
    // this acquired object is not released.
    __db.assertNotSuspendingTransaction();
    // The cursor walks the rows directly; each bean is built from one row before moving to the
    // next.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
      final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
      final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
      final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
      final int _cursorIndexOfSignalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_level");
      final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEffectiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "effective_flag");
      final int _cursorIndexOfDeliveryOrderNoList = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_order_no_list");
      final List<PortBean> _result = new ArrayList<PortBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortBean _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final String _tmpDataTime;
        if (_cursor.isNull(_cursorIndexOfDataTime)) {
          _tmpDataTime = null;
        } else {
          _tmpDataTime = _cursor.getString(_cursorIndexOfDataTime);
        }
        final String _tmpTotalTimesFormat;
        if (_cursor.isNull(_cursorIndexOfTotalTimesFormat)) {
          _tmpTotalTimesFormat = null;
        } else {
          _tmpTotalTimesFormat = _cursor.getString(_cursorIndexOfTotalTimesFormat);
        }
        final String _tmpTripStatus;
        if (_cursor.isNull(_cursorIndexOfTripStatus)) {
          _tmpTripStatus = null;
        } else {
          _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        }
        final String _tmpMiles;
        if (_cursor.isNull(_cursorIndexOfMiles)) {
          _tmpMiles = null;
        } else {
          _tmpMiles = _cursor.getString(_cursorIndexOfMiles);
        }
        final String _tmpAvgSpeed;
        if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
          _tmpAvgSpeed = null;
        } else {
          _tmpAvgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
        }
        final String _tmpTotalMiles;
        if (_cursor.isNull(_cursorIndexOfTotalMiles)) {
          _tmpTotalMiles = null;
        } else {
          _tmpTotalMiles = _cursor.getString(_cursorIndexOfTotalMiles);
        }
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpTodaySteps;
        _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
        final String _tmpSignalLevel;
        if (_cursor.isNull(_cursorIndexOfSignalLevel)) {
          _tmpSignalLevel = null;
        } else {
          _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        }
        final int _tmpUpdataState;
        _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEffectiveFlag;
        if (_cursor.isNull(_cursorIndexOfEffectiveFlag)) {
          _tmpEffectiveFlag = null;
        } else {
          _tmpEffectiveFlag = _cursor.getString(_cursorIndexOfEffectiveFlag);
        }
        final List<String> _tmpDeliveryOrderNoList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDeliveryOrderNoList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDeliveryOrderNoList);
        }
        // Inside a plain method the field can be named directly, unlike in the LiveData callable.
        _tmpDeliveryOrderNoList = typeConverter.stringToSomeObjectList(_tmp);
        _item = new PortBean(_tmpId,_tmpTripId,_tmpLongitude,_tmpLatitude,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpDetail,_tmpSteps,_tmpTodaySteps,_tmpSignalLevel,_tmpUpdataState,_tmpUserId,_tmpEffectiveFlag,_tmpDeliveryOrderNoList);
        _result.add(_item);
      }
      // Rows come back in the order SQLite produces, since the query has no ORDER BY.
      return _result;
    } finally {
      // The cursor is closed before the pooled query object is released, and both happen even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PortBean> queryAll() {
    // No WHERE clause and no ORDER BY: all rows in whatever order SQLite yields.
    final String _sql = "select * from location_updata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
      final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
      final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
      final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
      final int _cursorIndexOfSignalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_level");
      final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEffectiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "effective_flag");
      final int _cursorIndexOfDeliveryOrderNoList = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_order_no_list");
      final List<PortBean> _result = new ArrayList<PortBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortBean _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final String _tmpDataTime;
        if (_cursor.isNull(_cursorIndexOfDataTime)) {
          _tmpDataTime = null;
        } else {
          _tmpDataTime = _cursor.getString(_cursorIndexOfDataTime);
        }
        final String _tmpTotalTimesFormat;
        if (_cursor.isNull(_cursorIndexOfTotalTimesFormat)) {
          _tmpTotalTimesFormat = null;
        } else {
          _tmpTotalTimesFormat = _cursor.getString(_cursorIndexOfTotalTimesFormat);
        }
        final String _tmpTripStatus;
        if (_cursor.isNull(_cursorIndexOfTripStatus)) {
          _tmpTripStatus = null;
        } else {
          _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        }
        final String _tmpMiles;
        if (_cursor.isNull(_cursorIndexOfMiles)) {
          _tmpMiles = null;
        } else {
          _tmpMiles = _cursor.getString(_cursorIndexOfMiles);
        }
        final String _tmpAvgSpeed;
        if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
          _tmpAvgSpeed = null;
        } else {
          _tmpAvgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
        }
        final String _tmpTotalMiles;
        if (_cursor.isNull(_cursorIndexOfTotalMiles)) {
          _tmpTotalMiles = null;
        } else {
          _tmpTotalMiles = _cursor.getString(_cursorIndexOfTotalMiles);
        }
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpTodaySteps;
        _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
        final String _tmpSignalLevel;
        if (_cursor.isNull(_cursorIndexOfSignalLevel)) {
          _tmpSignalLevel = null;
        } else {
          _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        }
        final int _tmpUpdataState;
        _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEffectiveFlag;
        if (_cursor.isNull(_cursorIndexOfEffectiveFlag)) {
          _tmpEffectiveFlag = null;
        } else {
          _tmpEffectiveFlag = _cursor.getString(_cursorIndexOfEffectiveFlag);
        }
        final List<String> _tmpDeliveryOrderNoList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDeliveryOrderNoList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDeliveryOrderNoList);
        }
        _tmpDeliveryOrderNoList = typeConverter.stringToSomeObjectList(_tmp);
        // The same 18 values are passed to the PortBean constructor in column order as in the
        // other readers.
        _item = new PortBean(_tmpId,_tmpTripId,_tmpLongitude,_tmpLatitude,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpDetail,_tmpSteps,_tmpTodaySteps,_tmpSignalLevel,_tmpUpdataState,_tmpUserId,_tmpEffectiveFlag,_tmpDeliveryOrderNoList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PortBean> queryTripId(final String id) {
    // The trailing semicolon ends the statement; LIMIT 1 caps the result at one row.
    final String _sql = "select * from location_updata where trip_id==? LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the result is an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
      final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
      final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
      final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
      final int _cursorIndexOfSignalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_level");
      final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEffectiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "effective_flag");
      final int _cursorIndexOfDeliveryOrderNoList = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_order_no_list");
      final List<PortBean> _result = new ArrayList<PortBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortBean _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final String _tmpDataTime;
        if (_cursor.isNull(_cursorIndexOfDataTime)) {
          _tmpDataTime = null;
        } else {
          _tmpDataTime = _cursor.getString(_cursorIndexOfDataTime);
        }
        final String _tmpTotalTimesFormat;
        if (_cursor.isNull(_cursorIndexOfTotalTimesFormat)) {
          _tmpTotalTimesFormat = null;
        } else {
          _tmpTotalTimesFormat = _cursor.getString(_cursorIndexOfTotalTimesFormat);
        }
        final String _tmpTripStatus;
        if (_cursor.isNull(_cursorIndexOfTripStatus)) {
          _tmpTripStatus = null;
        } else {
          _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        }
        final String _tmpMiles;
        if (_cursor.isNull(_cursorIndexOfMiles)) {
          _tmpMiles = null;
        } else {
          _tmpMiles = _cursor.getString(_cursorIndexOfMiles);
        }
        final String _tmpAvgSpeed;
        if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
          _tmpAvgSpeed = null;
        } else {
          _tmpAvgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
        }
        final String _tmpTotalMiles;
        if (_cursor.isNull(_cursorIndexOfTotalMiles)) {
          _tmpTotalMiles = null;
        } else {
          _tmpTotalMiles = _cursor.getString(_cursorIndexOfTotalMiles);
        }
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpTodaySteps;
        _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
        final String _tmpSignalLevel;
        if (_cursor.isNull(_cursorIndexOfSignalLevel)) {
          _tmpSignalLevel = null;
        } else {
          _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        }
        final int _tmpUpdataState;
        _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEffectiveFlag;
        if (_cursor.isNull(_cursorIndexOfEffectiveFlag)) {
          _tmpEffectiveFlag = null;
        } else {
          _tmpEffectiveFlag = _cursor.getString(_cursorIndexOfEffectiveFlag);
        }
        final List<String> _tmpDeliveryOrderNoList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDeliveryOrderNoList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDeliveryOrderNoList);
        }
        _tmpDeliveryOrderNoList = typeConverter.stringToSomeObjectList(_tmp);
        // The one row, if found, is mapped exactly like the rows of the other readers.
        _item = new PortBean(_tmpId,_tmpTripId,_tmpLongitude,_tmpLatitude,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpDetail,_tmpSteps,_tmpTodaySteps,_tmpSignalLevel,_tmpUpdataState,_tmpUserId,_tmpEffectiveFlag,_tmpDeliveryOrderNoList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PortBean> query(final String id) {
    final String _sql = "select * from location_updata where id==?";
    // One argument slot is reserved for the id bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
      final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
      final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
      final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
      final int _cursorIndexOfSignalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_level");
      final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEffectiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "effective_flag");
      final int _cursorIndexOfDeliveryOrderNoList = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_order_no_list");
      final List<PortBean> _result = new ArrayList<PortBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortBean _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final String _tmpDataTime;
        if (_cursor.isNull(_cursorIndexOfDataTime)) {
          _tmpDataTime = null;
        } else {
          _tmpDataTime = _cursor.getString(_cursorIndexOfDataTime);
        }
        final String _tmpTotalTimesFormat;
        if (_cursor.isNull(_cursorIndexOfTotalTimesFormat)) {
          _tmpTotalTimesFormat = null;
        } else {
          _tmpTotalTimesFormat = _cursor.getString(_cursorIndexOfTotalTimesFormat);
        }
        final String _tmpTripStatus;
        if (_cursor.isNull(_cursorIndexOfTripStatus)) {
          _tmpTripStatus = null;
        } else {
          _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        }
        final String _tmpMiles;
        if (_cursor.isNull(_cursorIndexOfMiles)) {
          _tmpMiles = null;
        } else {
          _tmpMiles = _cursor.getString(_cursorIndexOfMiles);
        }
        final String _tmpAvgSpeed;
        if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
          _tmpAvgSpeed = null;
        } else {
          _tmpAvgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
        }
        final String _tmpTotalMiles;
        if (_cursor.isNull(_cursorIndexOfTotalMiles)) {
          _tmpTotalMiles = null;
        } else {
          _tmpTotalMiles = _cursor.getString(_cursorIndexOfTotalMiles);
        }
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpTodaySteps;
        _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
        final String _tmpSignalLevel;
        if (_cursor.isNull(_cursorIndexOfSignalLevel)) {
          _tmpSignalLevel = null;
        } else {
          _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        }
        final int _tmpUpdataState;
        _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEffectiveFlag;
        if (_cursor.isNull(_cursorIndexOfEffectiveFlag)) {
          _tmpEffectiveFlag = null;
        } else {
          _tmpEffectiveFlag = _cursor.getString(_cursorIndexOfEffectiveFlag);
        }
        final List<String> _tmpDeliveryOrderNoList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDeliveryOrderNoList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDeliveryOrderNoList);
        }
        _tmpDeliveryOrderNoList = typeConverter.stringToSomeObjectList(_tmp);
        // Each matching row becomes one bean, built in column order.
        _item = new PortBean(_tmpId,_tmpTripId,_tmpLongitude,_tmpLatitude,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpDetail,_tmpSteps,_tmpTodaySteps,_tmpSignalLevel,_tmpUpdataState,_tmpUserId,_tmpEffectiveFlag,_tmpDeliveryOrderNoList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PortBean> queryTripIDAll(final String id) {
    final String _sql = "select * from location_updata where trip_id==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // With a null id the comparison trip_id == NULL is never true, so the list comes back empty.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
      final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
      final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
      final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
      final int _cursorIndexOfSignalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_level");
      final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEffectiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "effective_flag");
      final int _cursorIndexOfDeliveryOrderNoList = CursorUtil.getColumnIndexOrThrow(_cursor, "delivery_order_no_list");
      final List<PortBean> _result = new ArrayList<PortBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortBean _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final String _tmpDataTime;
        if (_cursor.isNull(_cursorIndexOfDataTime)) {
          _tmpDataTime = null;
        } else {
          _tmpDataTime = _cursor.getString(_cursorIndexOfDataTime);
        }
        final String _tmpTotalTimesFormat;
        if (_cursor.isNull(_cursorIndexOfTotalTimesFormat)) {
          _tmpTotalTimesFormat = null;
        } else {
          _tmpTotalTimesFormat = _cursor.getString(_cursorIndexOfTotalTimesFormat);
        }
        final String _tmpTripStatus;
        if (_cursor.isNull(_cursorIndexOfTripStatus)) {
          _tmpTripStatus = null;
        } else {
          _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        }
        final String _tmpMiles;
        if (_cursor.isNull(_cursorIndexOfMiles)) {
          _tmpMiles = null;
        } else {
          _tmpMiles = _cursor.getString(_cursorIndexOfMiles);
        }
        final String _tmpAvgSpeed;
        if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
          _tmpAvgSpeed = null;
        } else {
          _tmpAvgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
        }
        final String _tmpTotalMiles;
        if (_cursor.isNull(_cursorIndexOfTotalMiles)) {
          _tmpTotalMiles = null;
        } else {
          _tmpTotalMiles = _cursor.getString(_cursorIndexOfTotalMiles);
        }
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpTodaySteps;
        _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
        final String _tmpSignalLevel;
        if (_cursor.isNull(_cursorIndexOfSignalLevel)) {
          _tmpSignalLevel = null;
        } else {
          _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        }
        final int _tmpUpdataState;
        _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEffectiveFlag;
        if (_cursor.isNull(_cursorIndexOfEffectiveFlag)) {
          _tmpEffectiveFlag = null;
        } else {
          _tmpEffectiveFlag = _cursor.getString(_cursorIndexOfEffectiveFlag);
        }
        final List<String> _tmpDeliveryOrderNoList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDeliveryOrderNoList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDeliveryOrderNoList);
        }
        _tmpDeliveryOrderNoList = typeConverter.stringToSomeObjectList(_tmp);
        // Each row of the trip is mapped into its own bean and added in cursor order.
        _item = new PortBean(_tmpId,_tmpTripId,_tmpLongitude,_tmpLatitude,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpDetail,_tmpSteps,_tmpTodaySteps,_tmpSignalLevel,_tmpUpdataState,_tmpUserId,_tmpEffectiveFlag,_tmpDeliveryOrderNoList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so this class reports no converter classes to Room; the
   * StringTypeConverter it uses is created by the field above instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
