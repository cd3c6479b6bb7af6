/*
 * Stores and reads AuxEEObj rows in the auxeedata table of a Room database. All the SQL for
 * insert, update and delete is built once, in the constructor, and reused by every write method.
 * Each write runs in its own transaction, so a failed statement leaves the table unchanged. count
 * runs straight away. The two list queries return LiveData that re-run their SELECT whenever the
 * table changes, and copy each row into a new AuxEEObj. selectAll and selectById hand back a raw
 * Cursor, and the caller then owns it.
 */
package com.cyvoro.worker.data;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvoro.worker.model.realm.AuxEEObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

/**
 * Implements AuxEEDao for the Room library. Every field of AuxEEObj is a String or a long, so no
 * type converters are involved.
 */
@SuppressWarnings("unchecked")
public final class AuxEEDao_Impl implements AuxEEDao {
  /**
   * Database shared by every adapter, statement and query below; all transactions begin and end on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * Maps an AuxEEObj to the 18 parameters of the INSERT. One instance serves every insert and
   * insertAll call.
   */
  private final EntityInsertionAdapter<AuxEEObj> __insertionAdapterOfAuxEEObj;

  /**
   * Maps an AuxEEObj to the 19 parameters of the UPDATE; the 19th is the key in the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<AuxEEObj> __updateAdapterOfAuxEEObj;

  /**
   * One DELETE statement, taken with acquire and given back with release on every deleteById call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Builds the three write helpers once, so each call only binds values and runs them.
   */
  public AuxEEDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAuxEEObj = new EntityInsertionAdapter<AuxEEObj>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uuid of 0 into NULL, which leaves the table to assign the _id that
        // insertAndReturnId reports. For example, uuid 0 is bound as NULL, while uuid 42 is stored
        // as 42. OR ABORT makes a conflict such as a duplicate _id throw instead of replacing the
        // row.
        return "INSERT OR ABORT INTO `auxeedata` (`_id`,`name`,`data`,`productbc`,`materialcode`,`materialtype`,`setcode`,`supportcode`,`productmodel`,`fittingscode`,`fittingsmodel`,`fittingsname`,`lastUpddate`,`modifytype`,`extra`,`extra1`,`extra2`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuxEEObj value) {
        // Parameter numbers follow the column order in the INSERT text. A column added or moved
        // there means renumbering every bind below.
        stmt.bindLong(1, value.uuid);
        // bindString does not accept null, so each nullable String is bound with bindNull instead.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.data == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.data);
        }
        if (value.productBC == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.productBC);
        }
        if (value.materialCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.materialCode);
        }
        if (value.materialType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.materialType);
        }
        if (value.setCode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.setCode);
        }
        if (value.supportCode == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.supportCode);
        }
        if (value.productModel == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.productModel);
        }
        if (value.fittingsCode == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.fittingsCode);
        }
        if (value.fittingsModel == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.fittingsModel);
        }
        if (value.fittingsName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.fittingsName);
        }
        if (value.lastUpdDate == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.lastUpdDate);
        }
        if (value.modifyType == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.modifyType);
        }
        if (value.extra == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.extra);
        }
        if (value.extra1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.extra1);
        }
        if (value.extra2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.extra2);
        }
        // timestamp is a primitive long and is never NULL, so it needs no null check.
        stmt.bindLong(18, value.timestamp);
      }
    };
    this.__updateAdapterOfAuxEEObj = new EntityDeletionOrUpdateAdapter<AuxEEObj>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose _id equals the object's uuid. SET `_id` writes
        // back the same value that is matched in WHERE.
        return "UPDATE OR ABORT `auxeedata` SET `_id` = ?,`name` = ?,`data` = ?,`productbc` = ?,`materialcode` = ?,`materialtype` = ?,`setcode` = ?,`supportcode` = ?,`productmodel` = ?,`fittingscode` = ?,`fittingsmodel` = ?,`fittingsname` = ?,`lastUpddate` = ?,`modifytype` = ?,`extra` = ?,`extra1` = ?,`extra2` = ?,`timestamp` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AuxEEObj value) {
        // Parameters 1 to 18 mirror the insert binding; only parameter 20 below... parameter 19 is
        // extra.
        stmt.bindLong(1, value.uuid);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.data == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.data);
        }
        if (value.productBC == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.productBC);
        }
        if (value.materialCode == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.materialCode);
        }
        if (value.materialType == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.materialType);
        }
        if (value.setCode == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.setCode);
        }
        if (value.supportCode == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.supportCode);
        }
        if (value.productModel == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.productModel);
        }
        if (value.fittingsCode == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.fittingsCode);
        }
        if (value.fittingsModel == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.fittingsModel);
        }
        if (value.fittingsName == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.fittingsName);
        }
        if (value.lastUpdDate == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.lastUpdDate);
        }
        if (value.modifyType == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.modifyType);
        }
        if (value.extra == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.extra);
        }
        if (value.extra1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.extra1);
        }
        if (value.extra2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.extra2);
        }
        stmt.bindLong(18, value.timestamp);
        // Parameter 19 fills the WHERE `_id` = ?, so the object's uuid picks which row is
        // rewritten.
        stmt.bindLong(19, value.uuid);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A single placeholder for the key; deleteById binds it anew on each call.
        final String _query = "DELETE FROM auxeedata WHERE _id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because the entity uses no custom type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final AuxEEObj obj) {
    // Rejects the call if it is made inside a suspending Room transaction, because this blocking
    // write would run outside it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the new row. If OR ABORT fires, the call throws and skips
      // setTransactionSuccessful, so the finally block rolls back.
      final long _result = __insertionAdapterOfAuxEEObj.insertAndReturnId(obj);
      // Without this mark, endTransaction would discard the insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether or not the insert succeeded; it commits only when the transaction was marked
      // successful.
      __db.endTransaction();
    }
  }

  @Override
  public int update(final AuxEEObj obj) {
    // Holds the number of rows changed: 1 when a row with that uuid exists, 0 when none does.
    int _total = 0;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object and runs the UPDATE, returning the count of rows affected.
      _total +=__updateAdapterOfAuxEEObj.handle(obj);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final AuxEEObj[] objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the objects in array order within one transaction, and the returned ids follow
      // that order. If any row aborts, none of the batch is kept; an empty array gives an empty
      // result.
      final long[] _result = __insertionAdapterOfAuxEEObj.insertAndReturnIdsArray(objs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared statement before the transaction opens; release in the finally block
    // returns it for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Binds the key to the single placeholder; it is rebound on every call, so no value from a
    // previous call can leak through.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted: 0 if no row has that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is handed back even when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public int count() {
    // The statement comes from Room's pool and goes back via release in the finally block once the
    // cursor is closed.
    final String _sql = "SELECT COUNT(*) FROM auxeedata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs at once on the calling thread; false means the query is not wrapped in a transaction,
    // and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row even on an empty table, giving 0. The else branch only covers a
      // cursor with no rows at all.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an open Cursor over every column of every row; the caller must close it once done.
   */
  @Override
  public Cursor selectAll() {
    final String _sql = "SELECT * FROM auxeedata";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.query(_statement);
  }

  /**
   * Same cursor contract as selectAll, limited to the row whose _id matches; the cursor is empty
   * when the id is absent.
   */
  @Override
  public Cursor selectById(final long id) {
    final String _sql = "SELECT * FROM auxeedata WHERE _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.query(_statement);
  }

  @Override
  public LiveData<List<AuxEEObj>> queryBySn(final String sn) {
    // Matches rows by productbc with materialtype 0, newest timestamp first.
    final String _sql = "SELECT * FROM auxeedata WHERE productbc = ? AND materialtype = 0 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sn binds NULL, and productbc = NULL is never true in SQL, so the list comes back
    // empty.
    if (sn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sn);
    }
    // Watches auxeedata, so every change to that table re-runs call() while the LiveData is
    // observed. false means the query does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"auxeedata"}, false, new Callable<List<AuxEEObj>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<AuxEEObj> call() throws Exception {
        // Runs on a background thread chosen by Room, not on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, not position. A missing column throws instead of
          // reading the wrong data.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfProductBC = CursorUtil.getColumnIndexOrThrow(_cursor, "productbc");
          final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "materialcode");
          final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "materialtype");
          final int _cursorIndexOfSetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "setcode");
          final int _cursorIndexOfSupportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "supportcode");
          final int _cursorIndexOfProductModel = CursorUtil.getColumnIndexOrThrow(_cursor, "productmodel");
          final int _cursorIndexOfFittingsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fittingscode");
          final int _cursorIndexOfFittingsModel = CursorUtil.getColumnIndexOrThrow(_cursor, "fittingsmodel");
          final int _cursorIndexOfFittingsName = CursorUtil.getColumnIndexOrThrow(_cursor, "fittingsname");
          final int _cursorIndexOfLastUpdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpddate");
          final int _cursorIndexOfModifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "modifytype");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
          final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // Sized to the row count up front, to avoid growing the list while rows are added.
          final List<AuxEEObj> _result = new ArrayList<AuxEEObj>(_cursor.getCount());
          // moveToNext starts before the first row, so no separate moveToFirst is needed; an empty
          // cursor yields an empty list.
          while (_cursor.moveToNext()) {
            final AuxEEObj _item;
            _item = new AuxEEObj();
            final long _tmpUuid;
            // _id is read as a long with no null check, as uuid is a primitive.
            _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
            _item.uuid = _tmpUuid;
            final String _tmpName;
            // Each String column repeats this pattern: SQL NULL becomes Java null, and any other
            // value is read as text.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.name = _tmpName;
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _item.data = _tmpData;
            final String _tmpProductBC;
            if (_cursor.isNull(_cursorIndexOfProductBC)) {
              _tmpProductBC = null;
            } else {
              _tmpProductBC = _cursor.getString(_cursorIndexOfProductBC);
            }
            _item.productBC = _tmpProductBC;
            final String _tmpMaterialCode;
            if (_cursor.isNull(_cursorIndexOfMaterialCode)) {
              _tmpMaterialCode = null;
            } else {
              _tmpMaterialCode = _cursor.getString(_cursorIndexOfMaterialCode);
            }
            _item.materialCode = _tmpMaterialCode;
            final String _tmpMaterialType;
            if (_cursor.isNull(_cursorIndexOfMaterialType)) {
              _tmpMaterialType = null;
            } else {
              _tmpMaterialType = _cursor.getString(_cursorIndexOfMaterialType);
            }
            _item.materialType = _tmpMaterialType;
            final String _tmpSetCode;
            if (_cursor.isNull(_cursorIndexOfSetCode)) {
              _tmpSetCode = null;
            } else {
              _tmpSetCode = _cursor.getString(_cursorIndexOfSetCode);
            }
            _item.setCode = _tmpSetCode;
            final String _tmpSupportCode;
            if (_cursor.isNull(_cursorIndexOfSupportCode)) {
              _tmpSupportCode = null;
            } else {
              _tmpSupportCode = _cursor.getString(_cursorIndexOfSupportCode);
            }
            _item.supportCode = _tmpSupportCode;
            final String _tmpProductModel;
            if (_cursor.isNull(_cursorIndexOfProductModel)) {
              _tmpProductModel = null;
            } else {
              _tmpProductModel = _cursor.getString(_cursorIndexOfProductModel);
            }
            _item.productModel = _tmpProductModel;
            final String _tmpFittingsCode;
            if (_cursor.isNull(_cursorIndexOfFittingsCode)) {
              _tmpFittingsCode = null;
            } else {
              _tmpFittingsCode = _cursor.getString(_cursorIndexOfFittingsCode);
            }
            _item.fittingsCode = _tmpFittingsCode;
            final String _tmpFittingsModel;
            if (_cursor.isNull(_cursorIndexOfFittingsModel)) {
              _tmpFittingsModel = null;
            } else {
              _tmpFittingsModel = _cursor.getString(_cursorIndexOfFittingsModel);
            }
            _item.fittingsModel = _tmpFittingsModel;
            final String _tmpFittingsName;
            if (_cursor.isNull(_cursorIndexOfFittingsName)) {
              _tmpFittingsName = null;
            } else {
              _tmpFittingsName = _cursor.getString(_cursorIndexOfFittingsName);
            }
            _item.fittingsName = _tmpFittingsName;
            final String _tmpLastUpdDate;
            if (_cursor.isNull(_cursorIndexOfLastUpdDate)) {
              _tmpLastUpdDate = null;
            } else {
              _tmpLastUpdDate = _cursor.getString(_cursorIndexOfLastUpdDate);
            }
            _item.lastUpdDate = _tmpLastUpdDate;
            final String _tmpModifyType;
            if (_cursor.isNull(_cursorIndexOfModifyType)) {
              _tmpModifyType = null;
            } else {
              _tmpModifyType = _cursor.getString(_cursorIndexOfModifyType);
            }
            _item.modifyType = _tmpModifyType;
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            _item.extra = _tmpExtra;
            final String _tmpExtra1;
            if (_cursor.isNull(_cursorIndexOfExtra1)) {
              _tmpExtra1 = null;
            } else {
              _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra1);
            }
            _item.extra1 = _tmpExtra1;
            final String _tmpExtra2;
            if (_cursor.isNull(_cursorIndexOfExtra2)) {
              _tmpExtra2 = null;
            } else {
              _tmpExtra2 = _cursor.getString(_cursorIndexOfExtra2);
            }
            _item.extra2 = _tmpExtra2;
            final long _tmpTimestamp;
            // timestamp is read without a null check, like uuid, since the field is a primitive
            // long.
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.timestamp = _tmpTimestamp;
            // Rows are added in cursor order, so the list keeps the ORDER BY timestamp DESC
            // ordering.
            _result.add(_item);
          }
          // A new list is built on every run, so observers never see a list altered in place.
          return _result;
        } finally {
          // Closes only the cursor; the statement stays open for the next re-run.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public LiveData<List<AuxEEObj>> queryByCode(final String code) {
    // Counterpart of queryBySn: matches materialcode rather than productbc, and materialtype 1
    // rather than 0, newest first.
    final String _sql = "SELECT * FROM auxeedata WHERE materialcode = ? AND materialtype = 1 ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with queryBySn, a null code binds NULL, which matches no row.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Same invalidation setup as queryBySn: any write to auxeedata makes observers get a fresh
    // list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"auxeedata"}, false, new Callable<List<AuxEEObj>>() {
      @Override
      protected void finalize() {
        // Released only when the callable is finalized, because every re-run binds nothing new and
        // reuses this statement.
        _statement.release();
      }

      @Override
      public List<AuxEEObj> call() throws Exception {
        // Room runs this off the main thread each time the table is invalidated.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails fast if the table lacks a column that AuxEEObj expects.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfProductBC = CursorUtil.getColumnIndexOrThrow(_cursor, "productbc");
          final int _cursorIndexOfMaterialCode = CursorUtil.getColumnIndexOrThrow(_cursor, "materialcode");
          final int _cursorIndexOfMaterialType = CursorUtil.getColumnIndexOrThrow(_cursor, "materialtype");
          final int _cursorIndexOfSetCode = CursorUtil.getColumnIndexOrThrow(_cursor, "setcode");
          final int _cursorIndexOfSupportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "supportcode");
          final int _cursorIndexOfProductModel = CursorUtil.getColumnIndexOrThrow(_cursor, "productmodel");
          final int _cursorIndexOfFittingsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "fittingscode");
          final int _cursorIndexOfFittingsModel = CursorUtil.getColumnIndexOrThrow(_cursor, "fittingsmodel");
          final int _cursorIndexOfFittingsName = CursorUtil.getColumnIndexOrThrow(_cursor, "fittingsname");
          final int _cursorIndexOfLastUpdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpddate");
          final int _cursorIndexOfModifyType = CursorUtil.getColumnIndexOrThrow(_cursor, "modifytype");
          final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
          final int _cursorIndexOfExtra1 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra1");
          final int _cursorIndexOfExtra2 = CursorUtil.getColumnIndexOrThrow(_cursor, "extra2");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          // The list's capacity comes from the cursor's row count; it may be zero.
          final List<AuxEEObj> _result = new ArrayList<AuxEEObj>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AuxEEObj _item;
            _item = new AuxEEObj();
            final long _tmpUuid;
            _tmpUuid = _cursor.getLong(_cursorIndexOfUuid);
            _item.uuid = _tmpUuid;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.name = _tmpName;
            final String _tmpData;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmpData = null;
            } else {
              _tmpData = _cursor.getString(_cursorIndexOfData);
            }
            _item.data = _tmpData;
            final String _tmpProductBC;
            if (_cursor.isNull(_cursorIndexOfProductBC)) {
              _tmpProductBC = null;
            } else {
              _tmpProductBC = _cursor.getString(_cursorIndexOfProductBC);
            }
            _item.productBC = _tmpProductBC;
            final String _tmpMaterialCode;
            if (_cursor.isNull(_cursorIndexOfMaterialCode)) {
              _tmpMaterialCode = null;
            } else {
              _tmpMaterialCode = _cursor.getString(_cursorIndexOfMaterialCode);
            }
            _item.materialCode = _tmpMaterialCode;
            final String _tmpMaterialType;
            if (_cursor.isNull(_cursorIndexOfMaterialType)) {
              _tmpMaterialType = null;
            } else {
              _tmpMaterialType = _cursor.getString(_cursorIndexOfMaterialType);
            }
            _item.materialType = _tmpMaterialType;
            final String _tmpSetCode;
            if (_cursor.isNull(_cursorIndexOfSetCode)) {
              _tmpSetCode = null;
            } else {
              _tmpSetCode = _cursor.getString(_cursorIndexOfSetCode);
            }
            _item.setCode = _tmpSetCode;
            final String _tmpSupportCode;
            if (_cursor.isNull(_cursorIndexOfSupportCode)) {
              _tmpSupportCode = null;
            } else {
              _tmpSupportCode = _cursor.getString(_cursorIndexOfSupportCode);
            }
            _item.supportCode = _tmpSupportCode;
            final String _tmpProductModel;
            if (_cursor.isNull(_cursorIndexOfProductModel)) {
              _tmpProductModel = null;
            } else {
              _tmpProductModel = _cursor.getString(_cursorIndexOfProductModel);
            }
            _item.productModel = _tmpProductModel;
            final String _tmpFittingsCode;
            if (_cursor.isNull(_cursorIndexOfFittingsCode)) {
              _tmpFittingsCode = null;
            } else {
              _tmpFittingsCode = _cursor.getString(_cursorIndexOfFittingsCode);
            }
            _item.fittingsCode = _tmpFittingsCode;
            final String _tmpFittingsModel;
            if (_cursor.isNull(_cursorIndexOfFittingsModel)) {
              _tmpFittingsModel = null;
            } else {
              _tmpFittingsModel = _cursor.getString(_cursorIndexOfFittingsModel);
            }
            _item.fittingsModel = _tmpFittingsModel;
            final String _tmpFittingsName;
            if (_cursor.isNull(_cursorIndexOfFittingsName)) {
              _tmpFittingsName = null;
            } else {
              _tmpFittingsName = _cursor.getString(_cursorIndexOfFittingsName);
            }
            _item.fittingsName = _tmpFittingsName;
            final String _tmpLastUpdDate;
            if (_cursor.isNull(_cursorIndexOfLastUpdDate)) {
              _tmpLastUpdDate = null;
            } else {
              _tmpLastUpdDate = _cursor.getString(_cursorIndexOfLastUpdDate);
            }
            _item.lastUpdDate = _tmpLastUpdDate;
            final String _tmpModifyType;
            if (_cursor.isNull(_cursorIndexOfModifyType)) {
              _tmpModifyType = null;
            } else {
              _tmpModifyType = _cursor.getString(_cursorIndexOfModifyType);
            }
            _item.modifyType = _tmpModifyType;
            final String _tmpExtra;
            if (_cursor.isNull(_cursorIndexOfExtra)) {
              _tmpExtra = null;
            } else {
              _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
            }
            _item.extra = _tmpExtra;
            final String _tmpExtra1;
            if (_cursor.isNull(_cursorIndexOfExtra1)) {
              _tmpExtra1 = null;
            } else {
              _tmpExtra1 = _cursor.getString(_cursorIndexOfExtra1);
            }
            _item.extra1 = _tmpExtra1;
            final String _tmpExtra2;
            if (_cursor.isNull(_cursorIndexOfExtra2)) {
              _tmpExtra2 = null;
            } else {
              _tmpExtra2 = _cursor.getString(_cursorIndexOfExtra2);
            }
            _item.extra2 = _tmpExtra2;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _item.timestamp = _tmpTimestamp;
            // Each row becomes its own new AuxEEObj, so no two list items share an instance.
            _result.add(_item);
          }
          // Returned list holds rows in descending timestamp order.
          return _result;
        } finally {
          // The cursor is closed even if a column read throws.
          _cursor.close();
        }
      }
    });
  }
}
