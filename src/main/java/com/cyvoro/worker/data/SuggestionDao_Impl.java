/*
 * Implements SuggestionDao with Room for the suggestions table, mapping HistorySuggestion objects
 * to seven columns and back. Writes go through prepared insertion, update and delete statements.
 * Each write runs in its own transaction that is marked successful only after the statement
 * finishes, so a thrown error rolls the write back. Reads either return a raw Cursor to the caller
 * or wrap a query in LiveData, which the invalidation tracker reruns when the suggestions table
 * changes. The three timestamp-ordered queries return at most the 30 newest rows.
 */
package com.cyvoro.worker.data;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvoro.worker.model.realm.HistorySuggestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

public final class SuggestionDao_Impl implements SuggestionDao {
    /**
     * Database that every statement and query here runs against; it also owns the transactions
     * opened by each write.
     */
    private final RoomDatabase __db;

    /**
     * Insert that replaces a conflicting row; used by insert and by the List form of insertAll.
     */
    private final EntityInsertionAdapter<HistorySuggestion> __insertionAdapterOfHistorySuggestion;

    /**
     * Insert that aborts on conflict; used only by the array form of insertAll, so a duplicate key
     * there throws instead of overwriting.
     */
    private final EntityInsertionAdapter<HistorySuggestion> __insertionAdapterOfHistorySuggestionAbort;

    private final EntityDeletionOrUpdateAdapter<HistorySuggestion> __updateAdapterOfHistorySuggestion;

    /**
     * Both delete statements are compiled once and reused: acquire hands one out and release
     * returns it for the next call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * Removes only the rows whose type equals the bound value, not the whole table.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SuggestionDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfHistorySuggestion = new EntityInsertionAdapter<HistorySuggestion>(__db) {
            @Override
            public String createQuery() {
                // nullif writes an id of 0 as NULL rather than as key 0, while a non-zero id is
                // kept; OR REPLACE deletes any row that conflicts on a key or unique column and
                // then inserts the new one.
                return "INSERT OR REPLACE INTO `suggestions` (`_id`,`name`,`type`,`extra`,`extra1`,`extra2`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HistorySuggestion value) {
                // Parameters are 1-based and follow the column list: 1 _id, 2 name, 3 type, 4 to 6
                // the extras, 7 timestamp. Null strings are bound as NULL explicitly because
                // bindString rejects null.
                statement.bindLong(1, value.id);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                statement.bindLong(3, value.type);
                if (value.extra == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.extra);
                }
                if (value.extra1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.extra1);
                }
                if (value.extra2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.extra2);
                }
                statement.bindLong(7, value.timestamp);
            }
        };
        this.__insertionAdapterOfHistorySuggestionAbort = new EntityInsertionAdapter<HistorySuggestion>(__db) {
            @Override
            public String createQuery() {
                // Uses the same columns and nullif handling as the replacing insert, but OR ABORT
                // makes a conflict fail with a constraint exception and leaves the existing row
                // untouched.
                return "INSERT OR ABORT INTO `suggestions` (`_id`,`name`,`type`,`extra`,`extra1`,`extra2`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HistorySuggestion value) {
                statement.bindLong(1, value.id);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                statement.bindLong(3, value.type);
                if (value.extra == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.extra);
                }
                if (value.extra1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.extra1);
                }
                if (value.extra2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.extra2);
                }
                statement.bindLong(7, value.timestamp);
            }
        };
        this.__updateAdapterOfHistorySuggestion = new EntityDeletionOrUpdateAdapter<HistorySuggestion>(__db) {
            @Override
            public String createQuery() {
                // The row to change is located by its _id, and _id also appears in SET, so the key
                // column is written as well.
                return "UPDATE OR ABORT `suggestions` SET `_id` = ?,`name` = ?,`type` = ?,`extra` = ?,`extra1` = ?,`extra2` = ?,`timestamp` = ? WHERE `_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, HistorySuggestion value) {
                statement.bindLong(1, value.id);
                if (value.name == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.name);
                }
                statement.bindLong(3, value.type);
                if (value.extra == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.extra);
                }
                if (value.extra1 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.extra1);
                }
                if (value.extra2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.extra2);
                }
                statement.bindLong(7, value.timestamp);
                // Parameters 1 and 8 both come from value.id, so this update rewrites the key to
                // its current value and never moves a row to a new key.
                statement.bindLong(8, value.id);
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM suggestions WHERE _id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM suggestions WHERE type = ?";
                return _query;
            }
        };
    }

    @Override
    public long insert(HistorySuggestion histortSuggestion) {
        // Throws IllegalStateException if called inside a suspending transaction, where this
        // blocking access is not allowed; the other writes and count make the same check.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns the rowid that SQLite reports for the inserted row.
            long _result = __insertionAdapterOfHistorySuggestion.insertAndReturnId(histortSuggestion);
            // Success is marked before endTransaction so the insert commits; if the insert throws,
            // this step is skipped and endTransaction rolls back.
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public long[] insertAll(HistorySuggestion[] suggestions) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Returns one id per array element, in the same order. Under OR ABORT, a conflict on
            // any element throws and skips the success mark, so the whole batch rolls back.
            // Example: for three elements where only the third conflicts, none of the three is
            // stored.
            long[] _result = __insertionAdapterOfHistorySuggestionAbort.insertAndReturnIdsArray(suggestions);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<HistorySuggestion> histortSuggestions) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Uses the replacing adapter, so conflicting rows are overwritten instead of failing
            // the batch, and no ids are returned; an empty list just commits an empty transaction.
            __insertionAdapterOfHistorySuggestion.insert(histortSuggestions);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int update(HistorySuggestion histortSuggestions) {
        this.__db.assertNotSuspendingTransaction();
        int _total = 0;
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows changed; it is 0, not an error, when no row has
            // this id.
            _total +=__updateAdapterOfHistorySuggestion.handle(histortSuggestions);
            this.__db.setTransactionSuccessful();
            return _total;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public int deleteById(long id) {
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is borrowed before binding and returned in finally after the
        // transaction ends, so it is released even when the delete throws.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        this.__db.beginTransaction();
        try {
            // Number of rows removed; 0 when no row had this id.
            final int _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void deleteAll(int type) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        int _argIndex = 1;
        // type is widened to long for binding, and every row of that type is deleted whatever its
        // timestamp.
        _stmt.bindLong(_argIndex, type);
        this.__db.beginTransaction();
        try {
            // The affected-row count is discarded, so a caller cannot tell whether anything was
            // deleted.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Cursor selectAllCursor() {
        // Covers every type, newest first, with at most 30 rows.
        final String _sql = "SELECT * FROM suggestions ORDER BY timestamp DESC limit 30";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The caller owns the returned Cursor and must close it.
        return this.__db.query(_statement);
    }

    @Override
    public LiveData<List<HistorySuggestion>> selectAll(int type) {
        // Example: with 45 rows of type 2, this returns the 30 with the largest timestamps,
        // largest first.
        final String _sql = "SELECT * FROM suggestions WHERE type = ?  ORDER BY timestamp DESC limit 30";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        // The false argument runs the query outside a transaction. While the LiveData is observed,
        // the tracker reruns call() on a background executor each time the suggestions table is
        // invalidated.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"suggestions"}, false, new Callable<List<HistorySuggestion>>() {
            @Override
            public List<HistorySuggestion> call() throws Exception {
                // Every rerun uses the same bound statement, so it cannot be released after a
                // single query.
                Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up by name, so the column order of SELECT * does
                    // not matter; a missing column throws IllegalArgumentException.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
                    final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
                    final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    // getCount sizes the list up front to the number of rows returned, which is at
                    // most 30.
                    final List<HistorySuggestion> _result = new ArrayList<HistorySuggestion>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final HistorySuggestion _item;
                        _item = new HistorySuggestion();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        // Nullable text columns map back to null; _id, type and timestamp are read
                        // directly as numbers.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.type = _cursor.getInt(_cursorIndexOfType);
                        if (_cursor.isNull(_cursorIndexOfExtra)) {
                            _item.extra = null;
                        } else {
                            _item.extra = _cursor.getString(_cursorIndexOfExtra);
                        }
                        if (_cursor.isNull(_cursorIndexOfExtra1)) {
                            _item.extra1 = null;
                        } else {
                            _item.extra1 = _cursor.getString(_cursorIndexOfExtra1);
                        }
                        if (_cursor.isNull(_cursorIndexOfExtra2)) {
                            _item.extra2 = null;
                        } else {
                            _item.extra2 = _cursor.getString(_cursorIndexOfExtra2);
                        }
                        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement stays bound for the next
                    // invalidation.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled statement only when the callable, and with it the LiveData,
                // is garbage-collected.
                _statement.release();
            }
        });
    }

    @Override
    public Cursor selectById(long id) {
        final String _sql = "SELECT * FROM suggestions WHERE _id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Has no ordering or limit. The caller must close the Cursor, which has no rows when no
        // row has this id.
        return this.__db.query(_statement);

    }

    @Override
    public int count() {
        final String _sql = "SELECT COUNT(*) FROM suggestions";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) yields one row even for an empty table, where getInt reads 0; the else
            // branch only covers a cursor with no rows.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // This statement serves a single query, so it goes back to the pool right away, unlike
            // the ones held by the LiveData queries.
            _statement.release();
        }
    }

    @Override
    public LiveData<List<HistorySuggestion>> searchSuggest(String name, int type) {
        // name is matched by LIKE exactly as given, so any wildcards must be in the argument:
        // "ab%" finds names that start with ab, while a plain "ab" matches only the whole value,
        // case-insensitively for ASCII letters.
        final String _sql = "SELECT * FROM suggestions WHERE type = ? AND name LIKE ? ORDER BY timestamp DESC limit 30";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        // A null name binds NULL, and LIKE NULL is never true, so the list comes back empty.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"suggestions"}, false, new Callable<List<HistorySuggestion>>() {
            @Override
            public List<HistorySuggestion> call() throws Exception {
                // Runs the same mapping as selectAll but filters on both type and name.
                Cursor _cursor = DBUtil.query(SuggestionDao_Impl.this.__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
                    final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
                    final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final List<HistorySuggestion> _result = new ArrayList<HistorySuggestion>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final HistorySuggestion _item;
                        _item = new HistorySuggestion();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.type = _cursor.getInt(_cursorIndexOfType);
                        if (_cursor.isNull(_cursorIndexOfExtra)) {
                            _item.extra = null;
                        } else {
                            _item.extra = _cursor.getString(_cursorIndexOfExtra);
                        }
                        if (_cursor.isNull(_cursorIndexOfExtra1)) {
                            _item.extra1 = null;
                        } else {
                            _item.extra1 = _cursor.getString(_cursorIndexOfExtra1);
                        }
                        if (_cursor.isNull(_cursorIndexOfExtra2)) {
                            _item.extra2 = null;
                        } else {
                            _item.extra2 = _cursor.getString(_cursorIndexOfExtra2);
                        }
                        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only on collection, because each invalidation reruns call() with this
                // statement.
                _statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        // HistorySuggestion columns are plain longs, ints and strings, so no type converters are
        // listed.
        return Collections.emptyList();
    }
}
