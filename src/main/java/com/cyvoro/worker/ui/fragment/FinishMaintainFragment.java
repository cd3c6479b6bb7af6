/*
 * Shows a vertical, selectable list of repair consumables for one after-sales order. The order
 * comes in through the arguments that newInstance builds, and onCreate reads it back. initView
 * then wires three buttons and binds the list to an adapter over mData. Add opens a dialog keyed
 * by the order number, delete hands the entries whose state is 1 to the manager, and the tracker
 * button opens TrackerActivity for the order. setData can later swap in another list.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.OrderStuffAdapter;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.TrackerActivity;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修耗材
 */
public class FinishMaintainFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(FinishMaintainFragment.class);
    private RecyclerView mRecyclerView;
    private OrderStuffAdapter mSaleAdapter;
    private List<MaintainModel> mData = new ArrayList<>();
    //售后(单)
    private OrderModel orderModel;
    private LocationManager mLocationManager;

    /**
     * Returns a new list of the entries with state 1, kept in mData order. It is empty, never
     * null, when nothing is selected, and mData itself is left unchanged.
     */
    private List<MaintainModel> getSaleModel(){
        List<MaintainModel> models = new ArrayList<>();
        for (MaintainModel model : mData) {
            if (model.state == 1) {//选中
                models.add(model);
            }
        }
        return models;
    }

    /**
     * Create the fragment through this method, because onCreate reads the order from these
     * arguments and getArguments() is null for a fragment built without them.
     */
    public static FinishMaintainFragment newInstance(OrderModel order) {
        FinishMaintainFragment fragment = new FinishMaintainFragment();
        Bundle args = new Bundle();
        //售后(单)
        args.putSerializable("ORDER", order);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the live list, not a copy, so after setData it is the same list the caller passed
     * in.
     */
    public List<MaintainModel> getStuff() {
        return mData;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.tracter_btn).setOnClickListener(this);
        view.findViewById(R.id.add_btn).setOnClickListener(this);
        view.findViewById(R.id.delete_btn).setOnClickListener(this);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        // getOrientation is pinned to VERTICAL, so it reports vertical even if setOrientation is
        // called later.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()){
            @Override
            public int getOrientation() {
                return LinearLayoutManager.VERTICAL;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mSaleAdapter = new OrderStuffAdapter(getActivity(), mData);
        mRecyclerView.setAdapter(mSaleAdapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.add_btn) {
            HelpUtils.showStuffDialog(getActivity(), orderModel.getOrderno());

        } else if (id == R.id.delete_btn) {
            List<MaintainModel> models = getSaleModel();
            // The early return when nothing is selected means deleteStuff is only handed a
            // non-empty list.
            if (models == null || models.size() == 0) return;
            mLocationManager.deleteStuff(getActivity(), models);

        } else if (id == R.id.tracter_btn) {
            Intent intent = new Intent(getActivity(), TrackerActivity.class);
            intent.putExtra("order",orderModel);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the base class already holds this layout when its own
        // onCreate runs.
        layout = R.layout.fragment_finish_stuff;
        super.onCreate(savedInstanceState);
        mLocationManager = LocationManager.getInstance();
        //售后(单)
        orderModel = (OrderModel) getArguments().getSerializable("ORDER");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * initView must have run first, because this rebinds mRecyclerView with a fresh adapter over
     * the given list. The list is kept by reference, not copied.
     */
    public void setData(List<MaintainModel> data) {
        this.mData = data;
        mSaleAdapter = new OrderStuffAdapter(getActivity(), mData);
        mRecyclerView.setAdapter(mSaleAdapter);
    }

}
