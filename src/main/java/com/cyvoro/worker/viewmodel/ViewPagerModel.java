/*
 * Keeps a pager's state in three MutableLiveData holders: a data-type string, the BaseFragment
 * pages and their titles. The constructor seeds them with an empty string, an empty list and an
 * empty array, so the first read of each value is not null. Each setter replaces a whole holder,
 * so observers attached to the old one stop receiving updates.
 */
package com.cyvoro.worker.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cyvoro.worker.ui.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerModel extends ViewModel {

    //list_fragment's data type
    private MutableLiveData<String> dataType;

    private MutableLiveData<List<BaseFragment>> content;

    private MutableLiveData<String[]> titles;

    public ViewPagerModel() {
        dataType = new MutableLiveData<>();
        dataType.setValue("");
        content = new MutableLiveData<>();
        content.setValue(new ArrayList<>());
        titles = new MutableLiveData<>();
        titles.setValue(new String[]{});
    }

    public MutableLiveData<List<BaseFragment>> getContent() {
        return content;
    }

    public MutableLiveData<String> getDataType() {
        return dataType;
    }

    public MutableLiveData<String[]> getTitles() {
        return titles;
    }

    /**
     * Replaces the holder itself, not its value; callers updating pages without losing observers
     * should set the value on getContent instead.
     */
    public void setContent(MutableLiveData<List<BaseFragment>> content) {
        this.content = content;
    }

    public void setDataType(MutableLiveData<String> dataType) {
        this.dataType = dataType;
    }

    public void setTitles(MutableLiveData<String[]> titles) {
        this.titles = titles;
    }
}
