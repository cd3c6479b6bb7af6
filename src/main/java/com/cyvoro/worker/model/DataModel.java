/*
 * A process-wide singleton, created eagerly when the class loads, that stores whatever Context
 * setContext was last given.
 */
package com.cyvoro.worker.model;

import android.content.Context;

/**
 * Holds the application context for model code.
 */
public class DataModel {
    private static final DataModel sDataModel = new DataModel();
    private Context mContext;

    public static DataModel getDataModel() {
        return sDataModel;
    }

    public void setContext(Context context) {
        mContext = context;
    }
}
