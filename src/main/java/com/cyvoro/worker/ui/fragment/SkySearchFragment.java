/*
 * Inflates the search_header layout and meets ViewDataModel with no behaviour: the model and list
 * getters return null, getStatus returns 0, and the setters and change hook do nothing.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.ui.BaseFragment;

import java.util.List;

public class SkySearchFragment extends BaseFragment implements View.OnClickListener, ViewDataModel {

    /**
     * Creates the fragment with no arguments.
     */
    public static SkySearchFragment getInstance() {

        SkySearchFragment fragment = new SkySearchFragment();

        return fragment;
    }


    @Override public void initView(View view) {

    }


    /**
     * The switch has no cases, so a click on any view does nothing.
     */
    @Override public void onClick(View v) {

        switch (v.getId()) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.search_header;
        super.onCreate(savedInstanceState);
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T getModel(T data) {

        return null;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T setModel(T data) {


        return null;
    }

    @Override
    public int getStatus() {

        return 0;
    }

    @Override
    public void setStatus(int value) {

    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> List<T> getData(int id) {
        return null;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void setData(List<T>[] datas) {

    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T data) {

    }
}
