/*
 * Persists and queries PanEntity rows in local_pan_table through the RoomDatabase given to the
 * constructor. Two adapters are built once: an insert-or-replace over id, userid, itemJson and
 * lastTime, and a delete matched on id and userid. insert and delete each wrap their adapter call
 * in a transaction so a thrown error rolls back, and getPanByUserID reads all rows of one user,
 * newest lastTime first, into new PanEntity objects.
 */
package com.cyvoro.worker.data;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvoro.worker.core.PanEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PanDao_Impl implements PanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PanEntity> __insertionAdapterOfPanEntity;

  private final EntityDeletionOrUpdateAdapter<PanEntity> __deletionAdapterOfPanEntity;

  public PanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binding follows the INSERT column order; a row clashing with an existing one on a unique key
    // is replaced rather than rejected.
    this.__insertionAdapterOfPanEntity = new EntityInsertionAdapter<PanEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `local_pan_table` (`id`,`userid`,`itemJson`,`lastTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PanEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserid());
        }
        if (value.getItemJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getItemJson());
        }
        // lastTime is a primitive long, so it is always bound as a number and never as NULL,
        // unlike the three string columns above.
        stmt.bindLong(4, value.getLastTime());
      }
    };
    // Only id and userid decide which row is removed; itemJson and lastTime on the passed entity
    // are ignored.
    this.__deletionAdapterOfPanEntity = new EntityDeletionOrUpdateAdapter<PanEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `local_pan_table` WHERE `id` = ? AND `userid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PanEntity value) {
        // If id or userid is null it is bound as NULL, and since NULL equals nothing such an
        // entity deletes no row.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserid());
        }
      }
    };
  }

  @Override
  public void insert(final PanEntity cat) {
    // Fails fast if called inside a suspending Room transaction, where this blocking write must
    // not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPanEntity.insert(cat);
      // Skipped when insert throws, so endTransaction rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PanEntity log) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count returned by handle is discarded; deleting a row that does not exist
      // is not an error.
      __deletionAdapterOfPanEntity.handle(log);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PanEntity> getPanByUserID(final String userid) {
    // Newest first: rows with lastTime 100, 300 and 200 come back as 300, 200, 100.
    final String _sql = "SELECT * FROM local_pan_table WHERE userid = ? ORDER BY lastTime DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userid is bound as NULL, which matches no row, so the result is an empty list.
    if (userid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved once by column name; a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "userid");
      final int _cursorIndexOfItemJson = CursorUtil.getColumnIndexOrThrow(_cursor, "itemJson");
      final int _cursorIndexOfLastTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastTime");
      // Presized to the row count; no matching rows gives an empty list rather than null.
      final List<PanEntity> _result = new ArrayList<PanEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PanEntity _item;
        _item = new PanEntity();
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpUserid;
        if (_cursor.isNull(_cursorIndexOfUserid)) {
          _tmpUserid = null;
        } else {
          _tmpUserid = _cursor.getString(_cursorIndexOfUserid);
        }
        _item.setUserid(_tmpUserid);
        final String _tmpItemJson;
        if (_cursor.isNull(_cursorIndexOfItemJson)) {
          _tmpItemJson = null;
        } else {
          _tmpItemJson = _cursor.getString(_cursorIndexOfItemJson);
        }
        _item.setItemJson(_tmpItemJson);
        final long _tmpLastTime;
        // Read straight as a long with no null check, matching the primitive field it fills.
        _tmpLastTime = _cursor.getLong(_cursorIndexOfLastTime);
        _item.setLastTime(_tmpLastTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing and releasing in finally frees the cursor and returns the pooled query even when
      // mapping throws.
      _statement.release();
    }
  }

  // Columns are strings and a long, both handled natively, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
