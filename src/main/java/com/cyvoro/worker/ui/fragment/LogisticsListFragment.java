/*
 * Logistics list page that adds only factory methods; loading, paging and the menu come from
 * LogisticsBaseListFragment, and LogisticsFragment creates it for states 2 and 3.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.LogUtils;

public class LogisticsListFragment extends LogisticsBaseListFragment {

    private static final String TAG = LogUtils.makeLogTag(LogisticsListFragment.class);

    /**
     * Passes isNewApi as false, so the floating action menu stays visible.
     */
    public static LogisticsListFragment newInstance(int columnCount, int state, LogisticsFragment.OnDataChanged mOnDataChangedListener) {
          return newInstance( columnCount,  state,false,  mOnDataChangedListener);
    }
    /**
     * Column count, state and API flag go into the arguments bundle and are restored with it; the
     * data-changed listener is set on the field only, so a fragment rebuilt from its arguments has
     * it null.
     */
    public static LogisticsListFragment newInstance(int columnCount, int state ,boolean isNewApi,LogisticsFragment.OnDataChanged mOnDataChangedListener) {
        LogisticsListFragment fragment = new LogisticsListFragment();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(OrderModel item);
    }

}
