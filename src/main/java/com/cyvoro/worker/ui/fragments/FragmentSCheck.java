/*
 * Shows one sale order's full detail and, when opened with status 1, lets the user change the
 * payment, collection and bank choices, edit per-item delivery info, attach pictures and submit.
 * newInstance packs the list item and a status flag into arguments. initBundle reads them back,
 * and initData sets the edit mode and fetches the detail by order number. setData fills the views
 * and wires the pickers, which write into currentPayID, currentReceiveID, currentBankID and the
 * shoplist beans held in mDetail. submitNow reads that state to build its request and, on
 * nullSuccess, posts a Channel event and closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentSCheckBinding;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.activities.SaleLogisticActivity;
import com.cyvoro.worker.ui.dialogs.DepoDetailDialog;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.interf.CallBack;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.SaleListDetail;
import com.cyvoro.worker.ui.response.SaleListItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentSCheck extends BaseBindFragment<FragmentSCheckBinding> {

    /**
     * Created in setData once the detail arrives and read by submitNow for piclist, so it stays
     * null until then.
     */
    private PictureFragment pictureFragment;
    /**
     * Seeded from the server's payid, then replaced by the picked index as a string: choosing the
     * third PAY_TYPE entry stores "2".
     */
    private String currentPayID;
    /**
     * Seeded from collectid, then replaced by the picked PAY_TYPE2 index in the same way.
     */
    private String currentReceiveID;
    /**
     * Null until setData sees a non-empty collect name (then "") or the user picks a bank (then
     * that bank's id).
     */
    private String currentBankID;
    /**
     * A flag of 1 shows submit and enables editing in initData and setData; any other value gives
     * a read-only view.
     */
    public static FragmentSCheck newInstance(SaleListItem item,int flag) {
        FragmentSCheck fragment = new FragmentSCheck();
        Bundle arguments = new Bundle();
        arguments.putSerializable("content",item);
        arguments.putInt("status",flag);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Supplies the order number for both the detail request and the submit request.
     */
    private SaleListItem mItem;
    /**
     * Kept so submitNow can read the shoplist beans after the item dialogs have edited them.
     */
    private SaleListDetail mDetail;
    private int status = 0;

    /**
     * The chosen array position, not the text, is sent as paytype, so reordering entries changes
     * the submitted value.
     */
    private static final String[] PAY_TYPE = new String[]{
            YXGApp.getIdString(R.string.batch_format_string_2584),
            YXGApp.getIdString(R.string.batch_format_string_2585),
            YXGApp.getIdString(R.string.batch_format_string_2586),
            YXGApp.getIdString(R.string.batch_format_string_2587),
            YXGApp.getIdString(R.string.batch_format_string_2588) };
    /**
     * Same scheme as PAY_TYPE for collecttype; its first entry reuses the same string resource as
     * PAY_TYPE's first.
     */
    private static final String[] PAY_TYPE2 = new String[]{
            YXGApp.getIdString(R.string.batch_format_string_2584),
            YXGApp.getIdString(R.string.batch_format_string_2590),
            YXGApp.getIdString(R.string.batch_format_string_2591),
            YXGApp.getIdString(R.string.batch_format_string_2592),
            YXGApp.getIdString(R.string.batch_format_string_2593),
            YXGApp.getIdString(R.string.batch_format_string_2594)};


    /**
     * Runs from the detail response callback; it appends one row per shop item to objectList and
     * installs every click handler, capturing detail in each.
     */
    private void setData(final SaleListDetail detail){
        mDetail = detail;
        // Seeding from the server means a submit without opening the pickers sends the original
        // ids.
        currentPayID = detail.getPayid();
        currentReceiveID = detail.getCollectid();
        baseBind.goToLogistic.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SaleLogisticActivity.class);
            intent.putExtra("orderNo",detail.getOrderno());
            startActivity(intent);
        });

        List<SaleListDetail.ShoplistBean> shoplist = detail.getShoplist();
        // A null shoplist counts as zero items, which hides the item-count label.
        int size=0;
        if(shoplist!=null){
            size = shoplist.size();
        }
        baseBind.itemSize.setVisibility(size>0?View.VISIBLE:View.GONE);
        baseBind.itemSize.setText(getResources().getString(R.string.batch_format_string_883,size));
        for(int i=0;i<size;i++){
            // Copied into a final local so the row's click lambda keeps its own index.
            final int position = i;
            View v= View.inflate(mContext, R.layout.sale_list_item_new,null);
            final TextView title = v.findViewById(R.id.title);
            final TextView getService = v.findViewById(R.id.get_service);
            getService.setOnClickListener(v12 -> {
            });
            final TextView realMoney = v.findViewById(R.id.real_money);
            TextView nums = v.findViewById(R.id.nums);
            title.setText(shoplist.get(i).getName());
            realMoney.setText(shoplist.get(i).getPrice());
            nums.setText("x "+shoplist.get(i).getNums());
            Common.showLog("price price");
            realMoney.setOnClickListener(v1 -> {

            });
            ImageView imageView = v.findViewById(R.id.image);
            if(!TextUtils.isEmpty(shoplist.get(i).getPic())){
                Glide.with(mContext).load(shoplist.get(i).getPic()).into(imageView);
            }
            // The dialog's callback writes the chosen delivery type and service name into the same
            // bean inside detail's shoplist, which submitNow later serializes; the row's own texts
            // are not redrawn.
            v.setOnClickListener(v12 -> {
                DepoDetailDialog dailog = DepoDetailDialog.newInstance(shoplist.get(position));
                dailog.setCallBack(new CallBack<DepoDetailDialog.Info>() {
                    @Override
                    public void doSomething(DepoDetailDialog.Info item) {
                        shoplist.get(position).setDeliver_type(item.getDeliverType());
                        shoplist.get(position).setOrdername(item.getServiceName());
                    }
                });

                dailog.show(getChildFragmentManager(),"DepoDetailDialog");
            });
            baseBind.objectList.addView(v);
        }
        // The last timelist entry is shown as the courier status, e.g. with 3 entries index 2; a
        // null or empty list shows a fixed string and leaves courierTime untouched.
        if(detail.getTimelist()!=null&&detail.getTimelist().size()!=0){
            int position = detail.getTimelist().size()-1;
            baseBind.courier.setText(detail.getTimelist().get(position).getRemark());
            baseBind.courierTime.setText(detail.getTimelist().get(position).getTime());
        }else{
            baseBind.courier.setText(YXGApp.getIdString(R.string.batch_format_string_2596));
        }

        baseBind.address.setOnClickListener(v -> {
            OrderModel orderModel = new OrderModel();
            orderModel.setAddress(detail.getAddress());
            mContext.startActivity(new Intent(mContext, LocationActivity.class).putExtra("dest_address", orderModel));
        });

        baseBind.receivePhone.setOnClickListener(v -> {
            HelpUtils.initPhone(mContext,baseBind.receivePhone);
        });

        baseBind.receiveName.setText(detail.getUsername());
        baseBind.receivePhone.setText(detail.getUsermobile());
        baseBind.address.setText(detail.getAddress());
        baseBind.payType.setText(detail.getPaytype());
        baseBind.payType2.setText(detail.getCollecttype());
        // When a collect name exists it is only displayed; the bank id is reset to "" rather than
        // taken from the detail.
        if(!TextUtils.isEmpty(detail.getCollectname())) {
            baseBind.payType3.setText(detail.getCollectname());
            currentBankID = "";
        }

        baseBind.payType4.setText(detail.getDiscount());
        baseBind.couponTv.setText(detail.getCoupon_price());
        baseBind.payType5.setText(detail.getTotalprice());
        baseBind.payType7.setText(detail.getReceiveprice());
        baseBind.payType8.setText(detail.getResidueprice());
        baseBind.orderNumber.setText(detail.getOrderno());
        baseBind.checkNumber.setText(detail.getUnique());
        baseBind.orderTime.setText(detail.getAddtime());
        baseBind.orderFrom.setText(detail.getOriginname());
        baseBind.buyMendian.setText(detail.getOrganname());
        baseBind.operateName.setText(detail.getProcessname());
        baseBind.peisongTime.setText(detail.getExpectdate());
        baseBind.inputBox.setText(detail.getNote());

        baseBind.inputBox.setOnClickListener(v -> {
            final OrderModel orderModel = new OrderModel();
            orderModel.setOrderno(detail.getOrderno());
            HelpUtils.showRemark(getActivity(),orderModel,baseBind.inputBox);
        });

        baseBind.payType.setOnClickListener(v -> {
            AlertDialog.Builder alert = new AlertDialog.Builder(mContext);

            alert.setItems(PAY_TYPE, (dialog, index1) -> {
                currentPayID = ""+index1;
                baseBind.payType.setText(PAY_TYPE[index1]);
                dialog.dismiss();
            });

            alert.create().show();
        });

        baseBind.payType2.setOnClickListener(v -> {
            AlertDialog.Builder alert = new AlertDialog.Builder(mContext);

            alert.setItems(PAY_TYPE2, (dialog, index1) -> {
                currentReceiveID = ""+index1;
                baseBind.payType2.setText(PAY_TYPE2[index1]);
                dialog.dismiss();
            });

            alert.create().show();
        });

        // The picker opens only when banklist is non-empty; temp keeps banklist's order, so index1
        // maps back to the same entry's id.
        baseBind.payType3.setOnClickListener(v -> {
            if(!Common.isEmpty(detail.getBanklist())) {
                final String[] temp = new String[detail.getBanklist().size()];
                for (int i = 0; i < detail.getBanklist().size(); i++) {
                    temp[i] = detail.getBanklist().get(i).getNewname();
                }

                AlertDialog.Builder alert = new AlertDialog.Builder(mContext);

                alert.setItems(temp, (dialog, index1) -> {
                    currentBankID = detail.getBanklist().get(index1).getId();
                    baseBind.payType3.setText(temp[index1]);
                    dialog.dismiss();
                });

                alert.create().show();
            }
        });

        // Status 1 gives PictureFragment mode 0 and any other status mode 1; a null or empty
        // picList is replaced by a new empty list.
        if(detail.getPicList()!=null&&detail.getPicList().size()!=0){
            if(status==1){
                pictureFragment = PictureFragment.getInstance(detail.getPicList(),0,YXGApp.getIdString(R.string.batch_format_string_2597));
            }else{
                pictureFragment = PictureFragment.getInstance(detail.getPicList(),1,YXGApp.getIdString(R.string.batch_format_string_2597));
            }
        }else {
            if (status == 1) {
                pictureFragment = PictureFragment.getInstance(new ArrayList<>(), 0, YXGApp.getIdString(R.string.batch_format_string_2597));
            } else {
                pictureFragment = PictureFragment.getInstance(new ArrayList<>(), 1, YXGApp.getIdString(R.string.batch_format_string_2597));
            }
        }
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws if the
        // response lands after the state was saved.
        getChildFragmentManager().beginTransaction().replace(R.id.picture_container,pictureFragment).commitAllowingStateLoss();
        baseBind.submit.setText(R.string.batch_format_string_3671);
        baseBind.submit.setOnClickListener(v -> {
            submitNow();
        });
    }




    /**
     * Builds form params from the session, mItem, the picker fields and the views. type is "1"
     * only when isdelivery equals "1"; null or any other value gives "0". thisprice comes from
     * payType6, which setData never fills.
     */
    private void submitNow(){
        HashMap<String,String> param = new HashMap<>();
        param.put("userid",mUserModel.getUserid());
        param.put("token",mUserModel.getToken());
        param.put("orderno",mItem.getOrderno());
        // piclist is added only when the picture fragment exists and holds pictures.
        if(pictureFragment!=null&&!Common.isEmpty(pictureFragment.getOrderPics())) {
            param.put("piclist", YXGApp.sGson.toJson(pictureFragment.getOrderPics()));
        }
        param.put("paytype",Common.checkEmpty(currentPayID));
        param.put("collecttype",Common.checkEmpty(currentReceiveID));
        param.put("bankid",Common.checkEmpty(currentBankID));
        param.put("type","1".equals(mItem.getIsdelivery())?"1":"0");
        param.put("thisprice",Common.checkEmpty(baseBind.payType6));
        param.put("note",Common.checkEmpty(baseBind.inputBox));

        // Sends id, delivery type and service name per shop item, including edits made through the
        // item dialogs; skipped if the detail never loaded.
        if(mDetail!=null&&!Common.isEmpty(mDetail.getShoplist())){
            List<DepoDetailDialog.Info> items = new ArrayList<>();
            for(SaleListDetail.ShoplistBean item:mDetail.getShoplist()){
                DepoDetailDialog.Info info = new DepoDetailDialog.Info();
                info.setId(item.getId());
                info.setDeliverType(item.getDeliver_type());
                info.setServiceName(item.getOrdername());
                items.add(info);
            }

            param.put("shoplist",YXGApp.sGson.toJson(items));
        }

        // The receiver name on the posted Channel tells listeners which screen finished; the
        // activity closes right after posting.
        Retro.get().openneworder(param).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            @Override
            public void nullSuccess(String item) {
                Channel channel = new Channel();
                channel.setReceiver("FragmentSaleCheck");
                EventBus.getDefault().post(channel);
                mActivity.finish();
            }

            @Override
            public void success(String item) {

            }

            @Override
            public boolean showAllMsg() {
                return true;
            }
        });
    }

    @Override
    public void initBundle(Bundle bd) {
        // initData reads status and mItem, so these are expected to be set before it runs.
        mItem = (SaleListItem) bd.getSerializable("content");
        status = bd.getInt("status");
    }

    @Override
    public void initData() {

        // Status 1 shows submit and lets childClick pass clicks to its children; other values hide
        // submit and block them.
        if(status==1){
            baseBind.submit.setVisibility(View.VISIBLE);

            baseBind.childClick.setChildClickable(true);
        }else{

            baseBind.childClick.setChildClickable(false);

            baseBind.submit.setVisibility(View.GONE);
        }
        baseBind.toolbar.setNavigationOnClickListener(v -> mActivity.finish());
        Common.showLog(className+"initData");
        // The detail loads on the io scheduler and setData runs on the main thread only for a
        // non-null element; otherwise the views stay empty and mDetail stays null.
        Retro.get().getSaleItemDetail(mUserModel.getUserid(),mUserModel.getToken(),mItem.getOrderno()).subscribeOn(Schedulers.io()).
                        observeOn(AndroidSchedulers.mainThread()).subscribe(new ElementObserver<BaseResponse<SaleListDetail>>() {
            @Override
            public void success(BaseResponse<SaleListDetail> element) {
                if(element.getElement()!=null){
                    setData(element.getElement());
                }
            }
        });

        // The binding mode is the inverse of the flag: status 1 sets mode 0, anything else mode 1,
        // applied before the response arrives.
        if(status == 1){
            baseBind.setMode(0);
        }else{
            baseBind.setMode(1);
        }
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_s_check;
    }


}
