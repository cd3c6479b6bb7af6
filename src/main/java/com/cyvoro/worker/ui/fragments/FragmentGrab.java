/*
 * Shows a searchable, paged list of orders that can be grabbed. BaseListFragment drives loading
 * through initApi, which sends the search text, nowPage and a page size of 20. The search button
 * reloads from the first page. Tapping a row opens the order in SingleFragmentActivity, while the
 * grab action asks for confirmation before nowGrab calls the server, shows a ResultDialog, reloads
 * and calls HelpUtils.refreshOrder. presentData adds each order's distance in kilometres from the
 * location LocationService last stored.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.GrabAdapter;
import com.cyvoro.worker.ui.dialogs.ResultDialog;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.List;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class FragmentGrab extends BaseListFragment<BaseListResponse<OrderModel>, GrabAdapter, OrderModel> {

    /**
     * Search text, read by initApi on every page load.
     */
    private EditText mEditText;


    @Override
    public Observable<BaseListResponse<OrderModel>> initApi() {
        // Query is the current search text, page nowPage, 20 items per page.
        return Retro.get().getGrabList(mUserModel.getToken(), mUserModel.getUserid(),
                mEditText.getText().toString(), nowPage, 20);
    }


    @Override
    public void initAdapter() {
        mAdapter = new GrabAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, int click_type) {
                // click_type 0 opens the order's detail with the order under the "order" extra,
                // and 1 starts a grab; any other value does nothing.
                if (click_type == 0) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2991));
                    intent.putExtra("order", allItems.get(position));
                    startActivity(intent);
                } else if (click_type == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("是否确认抢单?");
                    builder.setPositiveButton(YXGApp.getIdString(R.string.batch_format_string_2992), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The order number is read from allItems at confirm time, using the
                            // position captured when the row was clicked.
                            nowGrab(allItems.get(position).getOrderno());
                        }
                    });
                    builder.setNegativeButton(YXGApp.getIdString(R.string.batch_format_string_2993), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            }
        });
    }

    @Override
    public View initView(View view) {
        super.initView(view);
        view.findViewById(R.id.now_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFirstData();
            }
        });
        mEditText = (EditText) view.findViewById(R.id.search_box);

        return view;
    }

    /**
     * The grab outcome arrives through nullSuccess. The string "success" shows a positive
     * ResultDialog and anything else a negative one. Either way the list reloads from the first
     * page and HelpUtils.refreshOrder is called with 1.
     */
    private void nowGrab(String orderno) {
        Retro.get().nowGrow(mUserModel.getToken(), mUserModel.getUserid(), orderno).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<Object>() {
            // Left empty because the grab outcome is handled in nullSuccess.
            @Override
            public void success(Object data) {

            }

            @Override
            public void nullSuccess(String error) {
                if ("success".equals(error)) {
                    ResultDialog.newInstance(true, "").show(getChildFragmentManager(), "ResultDialog");
                } else {
                    ResultDialog.newInstance(false, "").show(getChildFragmentManager(), "ResultDialog");
                }
                getFirstData();
                HelpUtils.refreshOrder(YXGApp.sInstance, 1);
            }
        });
    }


    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_grab;
    }

    /**
     * Sets distances only when the list is non-empty and a location fix is stored; otherwise the
     * base list is returned unchanged.
     */
    @Override
    public List<OrderModel> presentData() {
        List<OrderModel> list = super.presentData();
        if (list != null && list.size() != 0) {
            BDLocation bdLocation = LocationService.bdLocation;
            if (bdLocation == null) return super.presentData();
            // A latitude or longitude below 0.00001 is treated as no fix, and no distances are
            // set.
            if (bdLocation.getLatitude() < 0.00001 || bdLocation.getLongitude() < 0.00001) {
                return super.presentData();
            }
            for (OrderModel orderBean : list) {
                // Orders with an empty latitude or longitude keep whatever distance they already
                // had.
                if (TextUtils.isEmpty(orderBean.getLat()) || TextUtils.isEmpty(orderBean.getLng()))
                    continue;
                // parseDouble throws on non-numeric coordinates; that order is skipped after its
                // stack trace is printed, and the loop goes on.
                try {
                    double dis = DistanceUtil.getDistance(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), new LatLng(Double.parseDouble(orderBean.getLat()), Double.parseDouble(orderBean.getLng())));
                    // DistanceUtil returns metres, so dividing by 1000 stores kilometres, e.g.
                    // 2500 m becomes 2.5.
                    orderBean.setDistance(dis / 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return list;
        }
        return super.presentData();
    }

}
