/*
 * Shows one shop's visit detail. It reads the shop id and name from the intent and requests the
 * shop info, adding the current location when one is known. The reply fills the text views, a
 * distance label, an open or closed image and a timeline list of visit records. setData writes
 * into the views that initView looks up. Tapping a record opens SingleFragmentActivity for that
 * visit, and tapping the address opens LocationActivity with the shop's coordinates.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.ShopVisitAdapter;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.VisitInfo;
import com.cyvoro.worker.utils.TimeLineUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class FragmentVisitDetail extends BaseFragment {


    private RecyclerView mRecyclerView;
    private TextView user;
    private TextView distance;
    private ImageView mImageView;
    private TextView head;
    private TextView address;
    private TextView title;


    private void getInfo() {

        // FragmentVisitHistory puts these same "shop id" and "shop name" extras when it opens this
        // screen.
        String shopId = getActivity().getIntent().getStringExtra("shop id");

        String shopName = getActivity().getIntent().getStringExtra("shop name");

        // Empty strings are sent when no usable location is available.
        String latS = "";
        String llgS = "";

        // Any latitude of 0.1 or below, including 0.0 or a negative value, counts as no location
        // and sends empty coordinates.
        if (LocationService.bdLocation!=null&& LocationService.bdLocation.getLatitude()>0.1){

            latS = String.valueOf(LocationService.bdLocation.getLatitude());
            llgS = String.valueOf(LocationService.bdLocation.getLongitude());

        }

        Retro.get().getNearShopInfo(mUserModel.getToken(),mUserModel.getUserid(),shopId,shopName,latS,llgS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<VisitInfo>() {
                    @Override
                    public void success(VisitInfo visitInfo) {
                        setData(visitInfo);
                    }

                });


    }


    private void setData(final VisitInfo visitInfo){

        // Header name and mobile number are joined with a single space.
        user.setText(visitInfo.getHeader()+" "+visitInfo.getHeadermobile());

        address.setText(visitInfo.getAddress());

        head.setText(visitInfo.getOname());

        title.setText(YXGApp.getIdString(R.string.batch_format_string_2781)+visitInfo.getPname());

        // The adapter shows TimeLineUtil's list, but the click handler indexes the raw recordlist
        // by the same position, so each adapter position must match that record.
        ShopVisitAdapter shopVisitAdapter = new ShopVisitAdapter(TimeLineUtil.getVisitList(visitInfo.getRecordlist()),mContext);
        shopVisitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int dataType) {

                Intent intent = new Intent(mContext,SingleFragmentActivity.class);
                intent.putExtra("dataType",YXGApp.getIdString(R.string.batch_format_string_2782));
                intent.putExtra("visit id",visitInfo.getRecordlist().get(position).getId());
                startActivity(intent);

            }
        });
        // A fixed unit suffix is appended to the raw distance value.
        distance.setText(visitInfo.getDistance()+"米");
        mRecyclerView.setAdapter(shopVisitAdapter);

        address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), LocationActivity.class);
                OrderModel orderModel = new OrderModel();
                orderModel.setAddress(visitInfo.getAddress());
                // Coordinates are turned into strings because OrderModel stores them as strings.
                orderModel.setLat(String.valueOf(visitInfo.getLat()));
                orderModel.setLng(String.valueOf(visitInfo.getLng()));
                intent.putExtra("dest_address", orderModel);
                startActivity(intent);
            }
        });

        // For type "1", the image depends on the open flag: "1" shows open, "0" shows closed, and
        // any other value leaves the image unchanged. Any other type always shows open.
        if ("1".equals(visitInfo.getType())){
            if ("1".equals(visitInfo.getOpen())){
                com.bumptech.glide.Glide.with(mContext).load(R.drawable.shop_open).into(mImageView);
            }else if ("0".equals(visitInfo.getOpen())){
                com.bumptech.glide.Glide.with(mContext).load(R.drawable.shop_close).into(mImageView);
            }
        }else {
            com.bumptech.glide.Glide.with(mContext).load(R.drawable.shop_open).into(mImageView);
        }

    }



    @Override
    public void initData() {

        getInfo();

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_visit_detail;
    }

    @Override
    public View initView(View view) {

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recy_list);
        user = (TextView) view.findViewById(R.id.user);
        distance = (TextView) view.findViewById(R.id.distance);
        mImageView = (ImageView) view.findViewById(R.id.shop_state);
        head = (TextView) view.findViewById(R.id.head);
        address = (TextView) view.findViewById(R.id.address);
        title = (TextView) view.findViewById(R.id.title);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);

        return view;
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }
}
