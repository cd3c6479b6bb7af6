package com.cyvoro.worker.data;

import a2.b_2;
import a2.c_2;

import android.database.Cursor;

import b2.k_2;

import com.cyvoro.worker.core.ImageEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import y1.l0_2;
import y1.o0_2;
import y1.o_2;
import y1.p_2;
import y1.r0_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ImageDao_Impl implements ImageDao {
  private final l0_2 __db;

  private final p_2<ImageEntity> __insertionAdapterOfImageEntity;

  private final o_2<ImageEntity> __deletionAdapterOfImageEntity;

  private final r0_2 __preparedStmtOfUpdate;

  public ImageDao_Impl(l0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfImageEntity = new p_2<ImageEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts on a unique key is replaced rather than
        // raising an error. Positions 1 to 7 follow this column list.
        return "INSERT OR REPLACE INTO `image_upload_table` (`orderno`,`fid`,`title`,`operate`,`imageJson`,`picurl`,`barcode`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(k_2 stmt, ImageEntity value) {
        // Each null getter takes the first branch, so g never receives a null. Parameter positions
        // must stay in step with the column list in createQuery.
        if (value.getOrderno() == null) {
          stmt.u0(1);
        } else {
          stmt.g(1, value.getOrderno());
        }
        if (value.getFid() == null) {
          stmt.u0(2);
        } else {
          stmt.g(2, value.getFid());
        }
        if (value.getTitle() == null) {
          stmt.u0(3);
        } else {
          stmt.g(3, value.getTitle());
        }
        if (value.getOperate() == null) {
          stmt.u0(4);
        } else {
          stmt.g(4, value.getOperate());
        }
        if (value.getImageJson() == null) {
          stmt.u0(5);
        } else {
          stmt.g(5, value.getImageJson());
        }
        if (value.getPicurl() == null) {
          stmt.u0(6);
        } else {
          stmt.g(6, value.getPicurl());
        }
        if (value.getBarcode() == null) {
          stmt.u0(7);
        } else {
          stmt.g(7, value.getBarcode());
        }
      }
    };
    this.__deletionAdapterOfImageEntity = new o_2<ImageEntity>(__db) {
      @Override
      public String createQuery() {
        // A row is matched on four columns. In SQL `= NULL` is never true, so an entity with a
        // null orderno, fid, title or operate deletes nothing.
        return "DELETE FROM `image_upload_table` WHERE `orderno` = ? AND `fid` = ? AND `title` = ? AND `operate` = ?";
      }

      @Override
      public void bind(k_2 stmt, ImageEntity value) {
        if (value.getOrderno() == null) {
          stmt.u0(1);
        } else {
          stmt.g(1, value.getOrderno());
        }
        if (value.getFid() == null) {
          stmt.u0(2);
        } else {
          stmt.g(2, value.getFid());
        }
        if (value.getTitle() == null) {
          stmt.u0(3);
        } else {
          stmt.g(3, value.getTitle());
        }
        if (value.getOperate() == null) {
          stmt.u0(4);
        } else {
          stmt.g(4, value.getOperate());
        }
      }
    };
    this.__preparedStmtOfUpdate = new r0_2(__db) {
      @Override
      public String createQuery() {
        // Only barcode changes. The WHERE clause ignores title and operate, so every row sharing
        // the orderno and fid gets the same barcode. A null orderno or fid matches no row.
        final String _query = "UPDATE image_upload_table SET barcode=? WHERE orderno = ? AND fid=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ImageEntity user) {
    // setTransactionSuccessful is reached only if insert returns normally. Otherwise
    // endTransaction ends the transaction without committing the write.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfImageEntity.insert(user);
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
      __deletionAdapterOfImageEntity.handle(imageEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final String orderno, final String fid, final String barcode) {
    __db.assertNotSuspendingTransaction();
    // The statement comes from the shared prepared statement. It is released in the finally block
    // after endTransaction, so it is handed back even when execution throws.
    final k_2 _stmt = __preparedStmtOfUpdate.acquire();
    int _argIndex = 1;
    // Binding order follows the placeholders in the query: barcode is 1, then orderno is 2, then
    // fid is 3. This differs from the method's parameter order.
    if (barcode == null) {
      _stmt.u0(_argIndex);
    } else {
      _stmt.g(_argIndex, barcode);
    }
    _argIndex = 2;
    if (orderno == null) {
      _stmt.u0(_argIndex);
    } else {
      _stmt.g(_argIndex, orderno);
    }
    _argIndex = 3;
    if (fid == null) {
      _stmt.u0(_argIndex);
    } else {
      _stmt.g(_argIndex, fid);
    }
    __db.beginTransaction();
    try {
      _stmt.y();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public List<ImageEntity> getImageByOrderno(final String orderno, final String fid) {
    // Same NULL rule as delete: a null orderno or fid returns an empty list.
    final String _sql = "SELECT * FROM image_upload_table WHERE orderno = ? AND fid = ?";
    final o0_2 _statement = o0_2.l(_sql, 2);
    int _argIndex = 1;
    if (orderno == null) {
      _statement.u0(_argIndex);
    } else {
      _statement.g(_argIndex, orderno);
    }
    _argIndex = 2;
    if (fid == null) {
      _statement.u0(_argIndex);
    } else {
      _statement.g(_argIndex, fid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. This keeps the mapping
      // independent of the table's column order.
      final int _cursorIndexOfOrderno = b_2.e(_cursor, "orderno");
      final int _cursorIndexOfFid = b_2.e(_cursor, "fid");
      final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
      final int _cursorIndexOfOperate = b_2.e(_cursor, "operate");
      final int _cursorIndexOfImageJson = b_2.e(_cursor, "imageJson");
      final int _cursorIndexOfPicurl = b_2.e(_cursor, "picurl");
      final int _cursorIndexOfBarcode = b_2.e(_cursor, "barcode");
      // The result is never null; no matching rows gives an empty list.
      final List<ImageEntity> _result = new ArrayList<ImageEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ImageEntity _item;
        _item = new ImageEntity();
        final String _tmpOrderno;
        // A NULL column is mapped to null explicitly instead of being read with getString.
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
      // The cursor is closed and o() is called on the statement in the finally block, even if
      // mapping throws.
      _cursor.close();
      _statement.o();
    }
  }

  // No type converters are needed because every column is mapped as a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
