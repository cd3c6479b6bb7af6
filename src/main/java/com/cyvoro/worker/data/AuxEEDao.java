/*
 * Access to stored AuxEEObj rows: inserts (single or array), update, delete by id and count, raw
 * Cursor reads, and LiveData lists filtered by sn or by code for observers.
 */
package com.cyvoro.worker.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.cyvoro.worker.model.realm.AuxEEObj;

import java.util.List;

/**
 * Machine and part code rows (table auxeedata); see AuxEEDao_Impl for the SQL.
 */
public interface AuxEEDao {

    long insert(AuxEEObj obj);

    int update(AuxEEObj obj);

    long[] insertAll(AuxEEObj[] objs);

    int deleteById(long id);

    int count();

    Cursor selectAll();

    Cursor selectById(long id);

    LiveData<List<AuxEEObj>> queryBySn(String sn);

    LiveData<List<AuxEEObj>> queryByCode(String code);
}
