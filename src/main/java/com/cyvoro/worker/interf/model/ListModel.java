/*
 * ViewModel holding a live list that is given an empty ArrayList in the constructor, so the first
 * value readers of getData see is a list rather than null.
 */
package com.cyvoro.worker.interf.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

public class ListModel<T> extends ViewModel {
    private MutableLiveData<List<T>> mData;

    public ListModel() {
        mData = new MutableLiveData<>();
        mData.setValue(new ArrayList<>());
    }

    public LiveData<List<T>> getData() {
        return mData;
    }
}
