/*
 * Wipes the search history table in the app database on a new background thread.
 */
package com.cyvoro.worker.helper;

import com.cyvoro.worker.data.YXGDataBase;

/**
 * The search history kept in the app database.
 */
public class DataHelper {

    /**
     * Clears all search history, off the main thread.
     */
    public static void deleteData() {
        // Returns at once, before the delete has run, and reports neither completion nor errors.
        new Thread(() -> YXGDataBase.getInstance().getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM suggestions")).start();
    }
}
