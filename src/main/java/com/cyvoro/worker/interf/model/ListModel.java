package com.cyvoro.worker.interf.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x_2;

import java.util.ArrayList;
import java.util.List;

public class ListModel<T> extends ViewModel {
    private x_2<List<T>> mData;

    public ListModel() {
        mData = new x_2<>();
        mData.o(new ArrayList<>());
    }

    /**
     * Returned as LiveData, so callers get only the read-only type.
     */
    public LiveData<List<T>> getData() {
        return mData;
    }
}
