/*
 * Logistics list page that adds only factory methods to LogisticsBaseListFragment;
 * LogisticsFragment creates it for state 1.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.cyvoro.worker.utils.LogUtils;

public class LogisticsWaitListFragment extends LogisticsBaseListFragment {

    private static final String TAG = LogUtils.makeLogTag(LogisticsWaitListFragment.class);

    public static LogisticsWaitListFragment newInstance(int columnCount, int state, LogisticsFragment.OnDataChanged mOnDataChangedListener) {
        return  newInstance( columnCount,  state,false,  mOnDataChangedListener);
    }
    /**
     * Same as LogisticsListFragment's factory: arguments go into the bundle, the listener only
     * onto the field.
     */
    public static LogisticsWaitListFragment newInstance(int columnCount, int state ,boolean isNewApi,LogisticsFragment.OnDataChanged mOnDataChangedListener) {
        LogisticsWaitListFragment fragment = new LogisticsWaitListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putInt(ARG_STATE,state);
        args.putBoolean("isNewApi",isNewApi);
        fragment.setArguments(args);
        fragment.mOnDataChangedListener = mOnDataChangedListener;
        return fragment  ;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

}
