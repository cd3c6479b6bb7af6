/*
 * Shows a vertical, selectable list of sale records for one after-sales order. The order arrives
 * through the arguments that newInstance builds. The zhoubian button opens a dialog keyed by the
 * order number, and the yanbao button starts a screen hosting YanbaoFragment with the order
 * attached. Delete passes the records whose state is 1 to deleteYanbao. Records come either from
 * onLoadFinished, which refills mData in place from a cursor, or from setData, which replaces both
 * the list and the adapter.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.OrderSaleAdapter;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FinishSaleFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = LogUtils.makeLogTag(FinishSaleFragment.class);
    private RecyclerView mRecyclerView;
    private OrderSaleAdapter mSaleAdapter;
    private List<FinishOrderModel> mData = new ArrayList<>();
    //售后(单)
    private OrderModel orderModel;
    private LocationManager mLocationManager;

    /**
     * Returns a new list of the records with state 1, in mData order. It is empty, never null,
     * when none are selected, and mData is not modified.
     */
    private List<FinishOrderModel> getSaleModel() {
        List<FinishOrderModel> models = new ArrayList<>();
        for (FinishOrderModel model : mData) {
            if (model.getState() == 1) {//选中
                models.add(model);
            }
        }
        return models;
    }

    /**
     * onCreate reads the order back from these arguments, so a fragment built without this method
     * has null arguments there.
     */
    public static FinishSaleFragment newInstance(OrderModel order) {
        FinishSaleFragment fragment = new FinishSaleFragment();
        Bundle args = new Bundle();
        //售后(单)
        args.putSerializable("ORDER", order);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.zhoubian_btn).setOnClickListener(this);
        view.findViewById(R.id.yanbao_btn).setOnClickListener(this);
        view.findViewById(R.id.delete_btn).setOnClickListener(this);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        // getOrientation is fixed to VERTICAL, so it reports vertical whatever setOrientation is
        // given.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public int getOrientation() {
                return LinearLayoutManager.VERTICAL;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mSaleAdapter = new OrderSaleAdapter(getActivity(), mData);
        mRecyclerView.setAdapter(mSaleAdapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.zhoubian_btn) {
            HelpUtils.showNearByDialog(getActivity(), orderModel.getOrderno());

        } else if (id == R.id.yanbao_btn) {
            Intent intent = HelpUtils.generateTypeIntent(getContext(), 5, YanbaoFragment.class.getName());
            //售后(单)
            intent.putExtra("ORDER", orderModel);
            startActivity(intent);

        } else if (id == R.id.delete_btn) {
            List<FinishOrderModel> models = getSaleModel();
            // Because of this early return, deleteYanbao only ever receives a non-empty list.
            if (models == null || models.size() == 0) return;
            mLocationManager.deleteYanbao(getActivity(), models);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the base class already holds this layout when its own
        // onCreate runs.
        layout = R.layout.fragment_finish_sale;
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
     * A null cursor leaves mData as it was. Otherwise mData is cleared in place and gets one model
     * per row read, so an adapter built over this same list sees the new rows. For example, a
     * fresh cursor with three rows leaves exactly three models, whatever mData held before.
     */
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (cursor == null) {
            return;
        }
        mData.clear();
        // Iteration starts after the cursor's current position, so a cursor still at -1 yields
        // every row.
        while (cursor.moveToNext()) {
            // Each column named below must exist in the cursor, because getColumnIndex gives -1
            // for an unknown name.
            String price = cursor.getString(cursor.getColumnIndex("yanbaoprice"));
            String week = cursor.getString(cursor.getColumnIndex("salenumber"));
            String machineName = cursor.getString(cursor.getColumnIndex("machinename"));
            int saleId = cursor.getInt(cursor.getColumnIndex("type"));

            // The constructor takes the price from yanbaoprice, the week value from salenumber and
            // an int from the type column. The setters below then fill the remaining fields from
            // their own columns.
            FinishOrderModel model = new FinishOrderModel(price, week, machineName, saleId);
            model.setRowId(cursor.getLong(cursor.getColumnIndex("_id")));
            model.setOrderNo(cursor.getString(cursor.getColumnIndex("orderno")));
            model.setMachineNo(cursor.getString(cursor.getColumnIndex("machineno")));
            model.setMachineName(cursor.getString(cursor.getColumnIndex("machinename")));
            model.setMachineDate(cursor.getString(cursor.getColumnIndex("machinedate")));
            model.setMachinePrice(cursor.getString(cursor.getColumnIndex("machineprice")));
            model.setSalePrice(cursor.getString(cursor.getColumnIndex("saleprice")));
            model.setTicketNo(cursor.getString(cursor.getColumnIndex("ticketno")));
            model.setYanbaoNo(cursor.getString(cursor.getColumnIndex("yanbaono")));
            model.setYanbaoPrice(cursor.getString(cursor.getColumnIndex("yanbaoprice")));
            model.setYanbaoDate(cursor.getString(cursor.getColumnIndex("yanbaodate")));
            model.setYanbaoDeadline(cursor.getString(cursor.getColumnIndex("yanbaodeadline")));
            model.setIdcard(cursor.getString(cursor.getColumnIndex("idcard")));
            model.setSaleType(cursor.getString(cursor.getColumnIndex("saletype")));
            model.setSaleTypeId(cursor.getString(cursor.getColumnIndex("saletypeid")));
            model.setId(cursor.getString(cursor.getColumnIndex("saleid")));
            model.setYanbaoYear(cursor.getString(cursor.getColumnIndex("year")));
            model.setSaleName(cursor.getString(cursor.getColumnIndex("salename")));
            mData.add(model);
        }
        // The adapter is null until initView runs. Rows loaded before then still appear, because
        // initView builds its adapter over this same mData.
        if (mSaleAdapter != null) {
            mSaleAdapter.notifyDataSetChanged();
        }
        // Rewinds to before the first row, so a later reader looping with moveToNext starts from
        // row 0 again.
        cursor.moveToPosition(-1);
    }

    /**
     * initView must run first, since mRecyclerView is used here. mData is replaced by reference,
     * so a later onLoadFinished clears and refills the list the caller passed in.
     */
    public void setData(List<FinishOrderModel> data) {
        this.mData = data;
        Log.d(TAG, "setData mData=" + mData);
        mSaleAdapter = new OrderSaleAdapter(getActivity(), mData);
        mRecyclerView.setAdapter(mSaleAdapter);
    }

}
