/*
 * Room database exposing the image, AuxEE, suggestion and pan DAOs through one lazily built,
 * process-wide instance named master.
 */
package com.cyvoro.worker.data;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.realm.HistorySuggestion;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class YXGDataBase extends RoomDatabase {

    private static YXGDataBase sInstance;

    public static synchronized YXGDataBase getInstance() {
        if (sInstance == null) {
            // Built under the class lock from YXGApp.sInstance. A version change without a
            // migration drops and recreates the tables, and queries are allowed on the main
            // thread.
            sInstance = Room.databaseBuilder(YXGApp.sInstance, YXGDataBase.class, "master").fallbackToDestructiveMigration().allowMainThreadQueries().build();
        }
        return sInstance;
    }

    public abstract ImageDao imageDao();
    public abstract AuxEEDao auxEEDao();
    public AuxEEDao auxEE(){
        return auxEEDao();
    }

    public abstract SuggestionDao suggestionDao();
    public SuggestionDao suggestion(){
        return suggestionDao();
    }

    public abstract PanDao panDao();

    public void insertData(String id) {
        suggestion().insert(new HistorySuggestion(id));
    }

}
