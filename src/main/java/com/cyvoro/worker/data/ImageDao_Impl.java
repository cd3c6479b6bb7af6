/*
 * Stores, removes, updates and reads ImageEntity rows in image_upload_table through the
 * RoomDatabase passed to the constructor. The constructor builds three reusable statements once:
 * an insert-or-replace over all seven columns, a delete matched on orderno, fid, title and
 * operate, and a barcode update matched on orderno and fid. Each write method first checks that it
 * is not inside a suspending transaction, then runs its statement in its own transaction, so a
 * thrown error rolls the change back. The read method binds orderno and fid, walks the cursor and
 * copies every column into a new ImageEntity, turning SQL NULL into a Java null.
 */
package com.cyvoro.worker.data;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.cyvoro.worker.core.ImageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDao_Impl implements ImageDao {
  // Every adapter, the shared statement and each method run their SQL and transactions through
  // this one database.
  private final RoomDatabase __db;

  // Binds values in the order of the INSERT column list; because the statement is OR REPLACE, a
  // row that clashes with an existing row on a unique key replaces it instead of failing.
  private final EntityInsertionAdapter<ImageEntity> __insertionAdapterOfImageEntity;

  // Deletes by matching four columns only; imageJson, picurl and barcode on the passed entity play
  // no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<ImageEntity> __deletionAdapterOfImageEntity;

  // Compiled once and lent out by acquire; each use must hand it back with release so later calls
  // can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  public ImageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageEntity = new EntityInsertionAdapter<ImageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `image_upload_table` (`orderno`,`fid`,`title`,`operate`,`imageJson`,`picurl`,`barcode`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageEntity value) {
        // Each nullable getter is checked first because bindString does not accept null; a null
        // field is stored as SQL NULL instead.
        if (value.getOrderno() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderno());
        }
        if (value.getFid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getOperate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOperate());
        }
        if (value.getImageJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageJson());
        }
        if (value.getPicurl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPicurl());
        }
        if (value.getBarcode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBarcode());
        }
      }
    };
    this.__deletionAdapterOfImageEntity = new EntityDeletionOrUpdateAdapter<ImageEntity>(__db) {
      @Override
      public String createQuery() {
        // A field bound as NULL makes its equality test unknown, so an entity whose title is null,
        // for example, deletes no row.
        return "DELETE FROM `image_upload_table` WHERE `orderno` = ? AND `fid` = ? AND `title` = ? AND `operate` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ImageEntity value) {
        if (value.getOrderno() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOrderno());
        }
        if (value.getFid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getOperate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOperate());
        }
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE image_upload_table SET barcode=? WHERE orderno = ? AND fid=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ImageEntity user) {
    // Fails fast if the caller is inside a suspending Room transaction, where this blocking call
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageEntity.insert(user);
      // Reached only if insert returns normally; if it throws, endTransaction in finally rolls the
      // insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ImageEntity imageEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which is dropped here; matching no row is not
      // treated as an error.
      __deletionAdapterOfImageEntity.handle(imageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String orderno, final String fid, final String barcode) {
    __db.assertNotSuspendingTransaction();
    // Parameters are bound in placeholder order, not argument order: barcode goes to 1, orderno to
    // 2 and fid to 3. For example update("A1", "F2", "B9") sets barcode B9 on every row whose
    // orderno is A1 and fid is F2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    if (barcode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, barcode);
    }
    _argIndex = 2;
    if (orderno == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, orderno);
    }
    _argIndex = 3;
    if (fid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fid);
    }
    // All binding is done before the transaction opens; every row matching both keys is updated,
    // and none matching leaves the table as it was.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release is in finally so the shared statement returns for reuse even when the update
      // throws.
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public List<ImageEntity> getImageByOrderno(final String orderno, final String fid) {
    final String _sql = "SELECT * FROM image_upload_table WHERE orderno = ? AND fid = ?";
    // A pooled query object sized for two arguments; it is handed back by release in the finally
    // block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key is bound as SQL NULL, which equals nothing, so getImageByOrderno(null, "F2")
    // returns an empty list.
    if (orderno == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, orderno);
    }
    _argIndex = 2;
    if (fid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fid);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query directly with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a column missing from the
      // result throws IllegalArgumentException.
      final int _cursorIndexOfOrderno = CursorUtil.getColumnIndexOrThrow(_cursor, "orderno");
      final int _cursorIndexOfFid = CursorUtil.getColumnIndexOrThrow(_cursor, "fid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOperate = CursorUtil.getColumnIndexOrThrow(_cursor, "operate");
      final int _cursorIndexOfImageJson = CursorUtil.getColumnIndexOrThrow(_cursor, "imageJson");
      final int _cursorIndexOfPicurl = CursorUtil.getColumnIndexOrThrow(_cursor, "picurl");
      final int _cursorIndexOfBarcode = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode");
      // Presized to the row count; with no rows the loop is skipped and an empty list, never null,
      // is returned.
      final List<ImageEntity> _result = new ArrayList<ImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageEntity _item;
        _item = new ImageEntity();
        final String _tmpOrderno;
        // isNull is checked before reading so a stored NULL becomes a null field instead of a
        // string.
        if (_cursor.isNull(_cursorIndexOfOrderno)) {
          _tmpOrderno = null;
        } else {
          _tmpOrderno = _cursor.getString(_cursorIndexOfOrderno);
        }
        _item.setOrderno(_tmpOrderno);
        final String _tmpFid;
        if (_cursor.isNull(_cursorIndexOfFid)) {
          _tmpFid = null;
        } else {
          _tmpFid = _cursor.getString(_cursorIndexOfFid);
        }
        _item.setFid(_tmpFid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpOperate;
        if (_cursor.isNull(_cursorIndexOfOperate)) {
          _tmpOperate = null;
        } else {
          _tmpOperate = _cursor.getString(_cursorIndexOfOperate);
        }
        _item.setOperate(_tmpOperate);
        final String _tmpImageJson;
        if (_cursor.isNull(_cursorIndexOfImageJson)) {
          _tmpImageJson = null;
        } else {
          _tmpImageJson = _cursor.getString(_cursorIndexOfImageJson);
        }
        _item.setImageJson(_tmpImageJson);
        final String _tmpPicurl;
        if (_cursor.isNull(_cursorIndexOfPicurl)) {
          _tmpPicurl = null;
        } else {
          _tmpPicurl = _cursor.getString(_cursorIndexOfPicurl);
        }
        _item.setPicurl(_tmpPicurl);
        final String _tmpBarcode;
        if (_cursor.isNull(_cursorIndexOfBarcode)) {
          _tmpBarcode = null;
        } else {
          _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode);
        }
        _item.setBarcode(_tmpBarcode);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released in the finally block, even if
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Every column here is a string, so no type converters are needed and the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
