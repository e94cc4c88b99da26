/*
 * Implements PortUpStateDataDao over a Room database, keeping PortStateBean records in the
 * location_updata_state table with one column per bean property. Writes go through helpers built
 * once in the constructor: an insertion adapter for whole-bean INSERT OR REPLACE, an update
 * adapter that rewrites every column of the row with a matching trip_id, and shared prepared
 * statements for partial updates and deletes. Each write runs in its own transaction, which
 * commits only if the statement finishes without throwing. Reads build a RoomSQLiteQuery, run it
 * through DBUtil.query and map each cursor row back into a PortStateBean by column name.
 * getAllPortDataByOrder instead returns LiveData that reruns that mapping whenever the table
 * changes, reaching the database through the static getDatabase accessor; every other method runs
 * its SQL on the calling thread.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one database handle and one final helper per write statement, reused across calls, so a
 * single instance can serve every caller of the DAO.
 */
public final class PortUpStateDataDao_Impl implements PortUpStateDataDao {
    /**
     * Database whose transactions wrap every write and whose invalidation tracker drives the
     * LiveData query; the static getDatabase accessor hands it to the anonymous callable.
     */
    public final RoomDatabase __db;

    /**
     * Binds a bean's twelve properties to the INSERT's twelve placeholders in the table's column
     * order; insert and insertList both use it.
     */
    public final EntityInsertionAdapter<PortStateBean> __insertionAdapterOfPortStateBean;

    /**
     * Binds the same twelve values as the insertion adapter, then the bean's trip_id a thirteenth
     * time for the WHERE clause, so the row is found by the key the bean already carries.
     */
    public final EntityDeletionOrUpdateAdapter<PortStateBean> __updateAdapterOfPortStateBean;

    /**
     * Partial update behind the nine-argument updateStateBean; it leaves data_time, miles and
     * address untouched.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateStateBean;

    /**
     * Narrow update behind the three-argument updateStateBean overload, touching only updata_state
     * and user_id.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateStateBean_1;

    /**
     * Delete-by-trip_id statement used by deleteTripId.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteTripId;

    /**
     * Unconditional delete used by delAllSaveData to empty the table.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelAllSaveData;

    /**
     * Delete of rows whose data_time is at or before the bound value, used by
     * delSelectTimeSaveData.
     */
    public final SharedSQLiteStatement __preparedStmtOfDelSelectTimeSaveData;

    /**
     * Builds every statement helper against the given database; each helper compiles its SQL when
     * it is first acquired, so construction issues no queries.
     */
    public PortUpStateDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPortStateBean = new EntityInsertionAdapter<PortStateBean>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a new row that clashes with an existing one on a
                // uniqueness constraint makes SQLite delete the old row and insert this one, so
                // re-inserting a bean overwrites rather than fails.
                return "INSERT OR REPLACE INTO `location_updata_state` (`trip_id`,`data_time`,`total_times_format`,`trip_status`,`miles`,`avg_speed`,`total_miles`,`address`,`steps`,`today_steps`,`updata_state`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder numbers follow the column list in createQuery: 1 trip_id to 8 address as
            // nullable text, 9 to 11 as integers, 12 user_id. Changing the column list means
            // renumbering every bind here.
            @Override
            public void bind(SupportSQLiteStatement stmt, PortStateBean value) {
                // Each String property is bound as SQL NULL when absent, because bindString
                // rejects a null value.
                if (value.getTripId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTripId());
                }
                if (value.getDataTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDataTime());
                }
                if (value.getTotalTimesFormat() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTotalTimesFormat());
                }
                if (value.getTripStatus() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTripStatus());
                }
                if (value.getMiles() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMiles());
                }
                if (value.getAvgSpeed() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAvgSpeed());
                }
                if (value.getTotalMiles() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTotalMiles());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAddress());
                }
                // steps, today_steps and updata_state are bound with bindLong and no null branch,
                // so this path never writes NULL into those columns.
                stmt.bindLong(9, value.getSteps());
                stmt.bindLong(10, value.getTodaySteps());
                stmt.bindLong(11, value.getUpdataState());
                if (value.getUserId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUserId());
                }
            }
        };
        this.__updateAdapterOfPortStateBean = new EntityDeletionOrUpdateAdapter<PortStateBean>(__db) {
            @Override
            public String createQuery() {
                // With UPDATE OR REPLACE, new values that clash with another row on a uniqueness
                // constraint make SQLite delete that other row instead of aborting the update.
                return "UPDATE OR REPLACE `location_updata_state` SET `trip_id` = ?,`data_time` = ?,`total_times_format` = ?,`trip_status` = ?,`miles` = ?,`avg_speed` = ?,`total_miles` = ?,`address` = ?,`steps` = ?,`today_steps` = ?,`updata_state` = ?,`user_id` = ? WHERE `trip_id` = ?";
            }

            // Same twelve bindings as the insertion adapter, followed by the current trip_id for
            // the WHERE clause; the two must stay in step with the SET list.
            @Override
            public void bind(SupportSQLiteStatement stmt, PortStateBean value) {
                if (value.getTripId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTripId());
                }
                if (value.getDataTime() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDataTime());
                }
                if (value.getTotalTimesFormat() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTotalTimesFormat());
                }
                if (value.getTripStatus() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTripStatus());
                }
                if (value.getMiles() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMiles());
                }
                if (value.getAvgSpeed() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAvgSpeed());
                }
                if (value.getTotalMiles() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTotalMiles());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getAddress());
                }
                stmt.bindLong(9, value.getSteps());
                stmt.bindLong(10, value.getTodaySteps());
                stmt.bindLong(11, value.getUpdataState());
                if (value.getUserId() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getUserId());
                }
                // Placeholder 13 picks the row. A null trip_id turns the filter into a comparison
                // with NULL, which is never true, so nothing is updated.
                if (value.getTripId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getTripId());
                }
            }
        };
        this.__preparedStmtOfUpdateStateBean = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The nine placeholders are bound in this order by the nine-argument
                // updateStateBean; a null final id matches no row because comparisons with NULL
                // are never true.
                final String _query = "update location_updata_state set total_times_format=?,trip_status=?,avg_speed=?,total_miles=?,steps=?,today_steps=?,updata_state=?,user_id=? where trip_id==?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateStateBean_1 = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Three placeholders: updata_state, then user_id, then the trip_id filter.
                final String _query = "update location_updata_state set updata_state=?,user_id=? where trip_id==?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteTripId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // A null id deletes nothing, since trip_id==NULL is never true.
                final String _query = "delete from location_updata_state where trip_id==?";
                return _query;
            }
        };
        this.__preparedStmtOfDelAllSaveData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                final String _query = "delete from location_updata_state";
                return _query;
            }
        };
        this.__preparedStmtOfDelSelectTimeSaveData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // When the stored value and the bound cutoff are both text, SQLite compares them
                // character by character. The cutoff therefore works only if stored values sort
                // lexically the way they sort in time: '07' <= '10' holds, but '7' <= '10' is
                // false because '7' sorts after '1'.
                final String _query = "delete from location_updata_state where data_time<=?";
                return _query;
            }
        };
    }

    /**
     * Static accessor the LiveData callable uses to reach the outer instance's database; it
     * returns the same object the constructor received.
     */
    public static RoomDatabase getDatabase(PortUpStateDataDao_Impl dao) {
        return dao.__db;
    }

    /**
     * Inserts or replaces one bean in its own transaction. If the adapter throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the write back.
     */
    @Override
    public void insert(PortStateBean bean) {
        // Room guard against running this blocking write from within a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPortStateBean.insert(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction, so either every bean is written or, if any bind
     * or insert throws, none is; an empty list commits with no change.
     */
    @Override
    public void insertList(List<PortStateBean> listBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfPortStateBean.insert(listBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Rewrites all twelve columns of the row whose trip_id equals the bean's trip_id. A bean whose
     * trip_id is not stored changes nothing and raises no error.
     */
    @Override
    public void update(PortStateBean bean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, which is discarded here, so a caller
            // cannot tell a miss from a hit.
            __updateAdapterOfPortStateBean.handle(bean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Updates each bean in one shared transaction; a failure on a later bean also rolls back the
     * earlier ones.
     */
    @Override
    public void updateList(List<PortStateBean> listBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfPortStateBean.handleMultiple(listBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Overwrites eight columns of the row with trip_id equal to id, without reading it first. The
     * statement is bound before the transaction begins and is handed back to its holder only after
     * the transaction ends.
     */
    @Override
    public void updateStateBean(String tripTotalTime, String tripStatus, String avgSpeed,
            String totalMiles, int steps, int todaySteps, int updataState, String userId,
            String id) {
        __db.assertNotSuspendingTransaction();
        // acquire returns the shared compiled statement, or a fresh one if another call is holding
        // it. It must be released on every path, which the finally block below ensures.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateBean.acquire();
        int _argIndex = 1;
        // Null strings become SQL NULL because bindString rejects null; the int arguments need no
        // such branch.
        if (tripTotalTime == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tripTotalTime);
        }
        _argIndex = 2;
        if (tripStatus == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tripStatus);
        }
        _argIndex = 3;
        if (avgSpeed == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, avgSpeed);
        }
        _argIndex = 4;
        if (totalMiles == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, totalMiles);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, steps);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, todaySteps);
        _argIndex = 7;
        _stmt.bindLong(_argIndex, updataState);
        _argIndex = 8;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 9;
        // A null id makes the WHERE clause compare with NULL, so no row is updated.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            // executeUpdateDelete returns the affected-row count, which is ignored, so zero
            // matches is not reported as an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after endTransaction so the statement is free for the next caller whether
            // the update committed or threw.
            __preparedStmtOfUpdateStateBean.release(_stmt);
        }
    }

    /**
     * Sets a new updata_state and user_id on the row for trip id, leaving every other column
     * alone. It follows the same acquire, bind, transaction, release order as the wider overload.
     */
    @Override
    public void updateStateBean(int updataState, String userId, String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateBean_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, updataState);
        _argIndex = 2;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfUpdateStateBean_1.release(_stmt);
        }
    }

    /**
     * Deletes the rows whose trip_id equals id in one transaction; it is not an error when none
     * match.
     */
    @Override
    public void deleteTripId(String id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripId.acquire();
        int _argIndex = 1;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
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

    /**
     * Empties location_updata_state. The statement takes no arguments, so it runs straight after
     * acquire.
     */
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

    /**
     * Deletes rows whose data_time is at or before dataTime, using the text comparison noted on
     * the prepared statement. A null dataTime makes the condition never true, so nothing is
     * deleted.
     */
    @Override
    public void delSelectTimeSaveData(String dataTime) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelSelectTimeSaveData.acquire();
        int _argIndex = 1;
        if (dataTime == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, dataTime);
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

    /**
     * Returns every row with updata_state equal to 1, largest data_time first in text order. An
     * empty match gives an empty list, not null.
     */
    @Override
    public List<PortStateBean> queryAll() {
        final String _sql = "select * from location_updata_state where updata_state ==1 ORDER BY data_time DESC";
        // The second argument is the number of bind placeholders, zero here; the pooled query
        // object goes back through release in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Passing false and null means the cursor is not copied and no cancellation signal is
        // used; the cursor stays open until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once per query, so the mapping does not depend
            // on the table's column order; a missing column throws IllegalArgumentException.
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
            final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
            final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
            final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
            final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
            final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
            final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
            final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
            final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            // getCount presizes the list to the number of rows the query returned.
            final List<PortStateBean> _result = new ArrayList<PortStateBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PortStateBean _item;
                final String _tmpTripId;
                // Each text column is checked with isNull first, so a stored NULL becomes a null
                // field in the bean.
                if (_cursor.isNull(_cursorIndexOfTripId)) {
                    _tmpTripId = null;
                } else {
                    _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
                }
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
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                // The three integer columns are read with getInt and no null check, so the bean
                // always receives a plain int.
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpTodaySteps;
                _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
                final int _tmpUpdataState;
                _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                // Arguments follow the table's column order and must stay aligned with
                // PortStateBean's constructor if either changes.
                _item = new PortStateBean(_tmpTripId,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpAddress,_tmpSteps,_tmpTodaySteps,_tmpUpdataState,_tmpUserId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query released even when mapping throws partway
            // through.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every row whose trip_id equals id. With no ORDER BY, the order of several matches is
     * not fixed; a null id yields an empty list.
     */
    @Override
    public List<PortStateBean> queryTripId(String id) {
        final String _sql = "select * from location_updata_state where trip_id==?";
        // One placeholder, bound before the query runs.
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
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
            final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
            final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
            final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
            final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
            final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
            final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
            final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
            final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            // Same name-based mapping as queryAll, one bean per returned row.
            final List<PortStateBean> _result = new ArrayList<PortStateBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PortStateBean _item;
                final String _tmpTripId;
                if (_cursor.isNull(_cursorIndexOfTripId)) {
                    _tmpTripId = null;
                } else {
                    _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
                }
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
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpTodaySteps;
                _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
                final int _tmpUpdataState;
                _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item = new PortStateBean(_tmpTripId,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpAddress,_tmpSteps,_tmpTodaySteps,_tmpUpdataState,_tmpUserId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Like queryAll, but a row must also have trip_status equal to 9; largest data_time comes
     * first.
     */
    @Override
    public List<PortStateBean> queryAllByStatus() {
        // trip_status is written and read as a String while this filter compares with the number
        // 9. For a column with TEXT affinity, SQLite turns the literal into '9' before comparing,
        // so a stored '9' matches.
        final String _sql = "select * from location_updata_state where updata_state ==1 AND trip_status==9 ORDER BY data_time DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
            final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
            final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
            final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
            final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
            final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
            final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
            final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
            final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final List<PortStateBean> _result = new ArrayList<PortStateBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PortStateBean _item;
                final String _tmpTripId;
                if (_cursor.isNull(_cursorIndexOfTripId)) {
                    _tmpTripId = null;
                } else {
                    _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
                }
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
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpTodaySteps;
                _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
                final int _tmpUpdataState;
                _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item = new PortStateBean(_tmpTripId,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpAddress,_tmpSteps,_tmpTodaySteps,_tmpUpdataState,_tmpUserId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds the single row with the largest data_time in text order for userId whose trip_status
     * is not 9. LIMIT 1 keeps the list to at most one bean; it is empty when nothing matches or
     * userId is null.
     */
    @Override
    public List<PortStateBean> queryLastData(String userId) {
        // Rows with a NULL trip_status are also left out, because NULL != 9 is not true in SQL.
        final String _sql = "SELECT * FROM location_updata_state where trip_status !=9 AND user_id ==? ORDER BY data_time DESC LIMIT 1;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
            final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
            final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
            final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
            final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
            final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
            final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
            final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
            final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
            final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
            final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
            final List<PortStateBean> _result = new ArrayList<PortStateBean>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final PortStateBean _item;
                final String _tmpTripId;
                if (_cursor.isNull(_cursorIndexOfTripId)) {
                    _tmpTripId = null;
                } else {
                    _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
                }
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
                final String _tmpAddress;
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null;
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                }
                final int _tmpSteps;
                _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                final int _tmpTodaySteps;
                _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
                final int _tmpUpdataState;
                _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                _item = new PortStateBean(_tmpTripId,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpAddress,_tmpSteps,_tmpTodaySteps,_tmpUpdataState,_tmpUserId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns LiveData that runs the full-table query, largest data_time first, when observed and
     * again each time Room's invalidation tracker reports a write to location_updata_state; the
     * query runs on Room's background executor, not the caller's thread.
     */
    @Override
    public LiveData<List<PortStateBean>> getAllPortDataByOrder() {
        final String _sql = "SELECT * FROM location_updata_state ORDER BY data_time DESC";
        // The statement is acquired once and shared by every rerun of the callable, so it cannot
        // be released after a single query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array names what the tracker watches; false means each rerun is not wrapped in
        // a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"location_updata_state"}, false, new Callable<List<PortStateBean>>() {
            @Override
            public List<PortStateBean> call() throws Exception {
                // Reaches the outer instance's database through the static accessor; it is the
                // same database the writes use.
                final Cursor _cursor = DBUtil.query(getDatabase(PortUpStateDataDao_Impl.this), _statement, false, null);
                try {
                    final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
                    final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
                    final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
                    final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
                    final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
                    final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
                    final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
                    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
                    final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
                    final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
                    final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final List<PortStateBean> _result = new ArrayList<PortStateBean>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PortStateBean _item;
                        final String _tmpTripId;
                        if (_cursor.isNull(_cursorIndexOfTripId)) {
                            _tmpTripId = null;
                        } else {
                            _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
                        }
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
                        final String _tmpAddress;
                        if (_cursor.isNull(_cursorIndexOfAddress)) {
                            _tmpAddress = null;
                        } else {
                            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
                        }
                        final int _tmpSteps;
                        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
                        final int _tmpTodaySteps;
                        _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
                        final int _tmpUpdataState;
                        _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        _item = new PortStateBean(_tmpTripId,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpAddress,_tmpSteps,_tmpTodaySteps,_tmpUpdataState,_tmpUserId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed after each run; the statement must survive for
                    // later reruns.
                    _cursor.close();
                }
            }

            // Releases the shared query when the garbage collector finalizes the callable, which
            // happens at an unspecified time after the LiveData stops being referenced.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Reports that this DAO needs no type converters, since every column maps directly to a String
     * or an int.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
