/*
 * Access to HistorySuggestion rows: inserts one at a time, from an array or from a list; update
 * and delete by id; and a bulk delete by type. Reads come as raw Cursors or as LiveData lists for
 * one type, either all of them or those matched by name.
 */
package com.cyvoro.worker.data;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.cyvoro.worker.model.realm.HistorySuggestion;

import java.util.List;

/**
 * Search history rows (table suggestions); see SuggestionDao_Impl for the SQL.
 */
public interface SuggestionDao {

    long insert(HistorySuggestion suggestion);

    long[] insertAll(HistorySuggestion[] suggestions);

    void insertAll(List<HistorySuggestion> suggestions);

    int update(HistorySuggestion suggestion);

    int deleteById(long id);

    void deleteAll(int type);

    Cursor selectAllCursor();

    LiveData<List<HistorySuggestion>> selectAll(int type);

    Cursor selectById(long id);

    int count();

    LiveData<List<HistorySuggestion>> searchSuggest(String name, int type);
}
