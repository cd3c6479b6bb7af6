/*
 * Shows a paged list of the user's visit history. BaseListFragment supplies the page counter, the
 * item list and the adapter, and it calls initApi to build the request for each page with the
 * current location when known. initAdapter routes item taps by dataType to a visit detail, a
 * history view, a shop detail or a map. The toolbar is hidden.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.VisitHistoryAdapter;
import com.cyvoro.worker.ui.response.ViewHistory;

import io.reactivex.Observable;

public class FragmentVisitHistory extends BaseListFragment<
        BaseListResponse<ViewHistory>,
        VisitHistoryAdapter, ViewHistory> {


    @Override
    public Observable<BaseListResponse<ViewHistory>> initApi() {

        String latS = "";
        String llgS = "";

        // Uses the same 0.1 latitude cut-off as FragmentVisitDetail, so a missing or near-zero fix
        // sends empty coordinates.
        if (LocationService.bdLocation!=null&& LocationService.bdLocation.getLatitude()>0.1){

            latS = String.valueOf(LocationService.bdLocation.getLatitude());
            llgS = String.valueOf(LocationService.bdLocation.getLongitude());

        }

        // Requests 20 items per page for the page held in nowPage.
        return Retro.get().getMyVisitList(mUserModel.getToken(),mUserModel.getUserid(),nowPage,20,latS,llgS);

    }

    @Override
    public void initAdapter() {
        mAdapter = new VisitHistoryAdapter(allItems,mContext,1);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int dataType) {

                // dataType 0 opens a visit by realId. 1 passes the whole ViewHistory with state 0.
                // 2 opens the shop detail only when type is "1". 3 opens the map. Any other value
                // does nothing.
                if (dataType==0){

                    Intent intent1 = new Intent(mContext, SingleFragmentActivity.class);
                    intent1.putExtra("visit id",allItems.get(position).getRealId());
                    intent1.putExtra("dataType",YXGApp.getIdString(R.string.batch_format_string_2916));
                    startActivity(intent1);

                }else if (dataType==1){

                    Intent intent2 = new Intent(mContext,SingleFragmentActivity.class);
                    intent2.putExtra("dataType",YXGApp.getIdString(R.string.batch_format_string_2917));
                    intent2.putExtra("state",0);
                    intent2.putExtra("view history",allItems.get(position));
                    startActivity(intent2);

                }else if (dataType==2){
                    if ("1".equals(allItems.get(position).getType())){
                        Intent intent3 = new Intent(mContext,TemplateFragmentActivity.class);
                        intent3.putExtra("fragment_type", 38);
                        // FragmentVisitDetail reads the "shop id" and "shop name" extras set
                        // below.
                        intent3.putExtra("fragment_classname",FragmentVisitDetail.class.getName());
                        intent3.putExtra("shop id",allItems.get(position).getStoreid());
                        intent3.putExtra("shop name",allItems.get(position).getStorename());
                        startActivity(intent3);
                    }

                }else if (dataType==3){
                    Intent intent4 = new Intent(getContext(), LocationActivity.class);
                    OrderModel orderModel = new OrderModel();
                    orderModel.setAddress(allItems.get(position).getAddress());
                    orderModel.setLat(String.valueOf(allItems.get(position).getLat()));
                    orderModel.setLng(String.valueOf(allItems.get(position).getLng()));
                    intent4.putExtra("dest_address", orderModel);
                    startActivity(intent4);

                }

            }
        });



    }

    @Override
    public boolean showToolbar() {
        return false;
    }
}
