/*
 * Lets a worker review and edit the parts on an order, then save or submit them. initData reads
 * the order from the launching intent, fetches its detail and fills allItems with the server's
 * sale entries. freshPartLinear then builds one editable row per item, and package items are
 * fetched and expanded into their parts asynchronously. Items posted on EventBus in a Channel
 * addressed to this fragment are added at the front before a rebuild. sendBack passes the output
 * of format, built from allItems and the quantity fields, to check_project; on success end
 * notifies three other screens and closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentVerifyProjectBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectActivity;
import com.cyvoro.worker.ui.dialogs.PartDetailDialog;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.OrderDetail;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentVerifyOrder extends BaseBindFragment<FragmentVerifyProjectBinding> {

    /**
     * Must stay index-aligned with prices, skipping package entries. format pairs each non-package
     * item with the next entry of prices to read each quantity.
     */
    private List<PartResponse.ElementBean> allItems = new ArrayList<>();

    /**
     * Read from the "order" intent extra and used for the order number in every request, so
     * initData expects the launching intent to carry an OrderModel there.
     */
    private OrderModel mOrderModel;


    private PictureFragment lightPhotos;
    /**
     * Quantity fields in row order. freshPartLinear replaces this list on each rebuild, and format
     * reads it by position.
     */
    private List<EditText> prices = new ArrayList<>();

    @Override
    public void initData() {

        mOrderModel = (OrderModel) mActivity.getIntent().getSerializableExtra("order");

        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        baseBind.machineType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the selection screen with fixed extras; "originFragment" names this
                // fragment.
                Intent intent = new Intent(mContext, SelectActivity.class);
                intent.putExtra("apiType", YXGApp.getIdString(R.string.batch_format_string_2784));
                intent.putExtra("originFragment", "FragmentVerifyOrder");
                intent.putExtra("productType", "");
                intent.putExtra("showParts", "2");
                intent.putExtra("filterType", YXGApp.getIdString(R.string.batch_format_string_2785));
                intent.putExtra("erase type", "1");
                startActivity(intent);
            }
        });

        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit and save share sendBack and differ only in the state flag passed to
                // check_project.
                sendBack("1");
            }
        });


        baseBind.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBack("0");
            }
        });

        // Created before the request but attached to the layout only once the order detail
        // arrives.
        lightPhotos = PictureFragment.getInstance(null, 0,YXGApp.getIdString(R.string.batch_format_string_2786), true,
                mOrderModel.getOrderno());

        Retro.get().getGreeOrderDetail(mUserModel.getToken(),mUserModel.getUserid(),mOrderModel.getOrderno())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<OrderDetail>() {
                    @Override
                    public void success(OrderDetail orderDetail) {

                        getChildFragmentManager().beginTransaction()
                                .replace(R.id.liangdian_picture_container, lightPhotos)
                                .commit();

                        // Replaces any earlier contents, so a repeated detail response does not
                        // duplicate items.
                        allItems.clear();
                        allItems.addAll(orderDetail.getSales());

                        for (PartResponse.ElementBean forEach : allItems) {
                            // The server flag makes format send productid as aid for these
                            // entries; nums starts from the server amount.
                            forEach.setServer(true);
                            forEach.setNums(ExtensionsKt.getFloat(forEach.getAmount()));
                        }

                        freshPartLinear();

                    }
                });

    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_verify_project;
    }

    private void freshPartLinear() {
        // Clearing the rows and starting a new prices list keeps prices aligned with the rows that
        // exist now.
        baseBind.createLinear.removeAllViews();
        prices = new ArrayList<>();
        for (PartResponse.ElementBean single : allItems) {

            View inflate = View.inflate(mContext, R.layout.recy_part_long_snap, null);

            TextView title = inflate.findViewById(R.id.title);
            TextView type = inflate.findViewById(R.id.type);
            EditText size = inflate.findViewById(R.id.size);
            ImageView delete = inflate.findViewById(R.id.delete);

            type.setText(single.getProducttype());
            type.setVisibility(View.GONE);
            title.setText(single.getContent());
            // The editable field starts from selectCount; format later reads the edited text back.
            size.setText(String.valueOf(single.getSelectCount()));


            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removing an item rebuilds every row, which also realigns prices; any package
                    // still in allItems is fetched again.
                    allItems.remove(single);
                    freshPartLinear();
                }
            });

            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PartDetailDialog(single, 0)
                            .show(getChildFragmentManager(), "PartDetailDialog");
                }
            });

            // A package gets no row and no prices entry here, only its parts do later. For
            // allItems [A, P, B], rows A and B appear at once with prices [A, B]; P's parts are
            // inserted at the front when they arrive.
            if (single.getIspackage() == 1) {
                getPackageDetail(single);
            } else {
                prices.add(size);
                baseBind.createLinear.addView(inflate);
            }


        }
    }


    /**
     * Expands a package into its parts. Each part's count and shown quantity is the package count
     * times its partnum, e.g. 2 × 3 = 6. Each part goes to index 0 of allItems, prices
     * and the layout, so all three keep the same order.
     */
    private void getPackageDetail(PartResponse.ElementBean elementBean) {

        Retro.get().getPackageInfo(mUserModel.getToken(), mUserModel.getUserid(), elementBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<PartResponse.ElementBean>() {
                    @Override
                    public void success(List<PartResponse.ElementBean> beanList) {

                        // Each part goes to the front, so parts end up in reverse response order
                        // ahead of earlier rows: parts X, Y of P turn rows A, B into Y, X, A, B.
                        for (PartResponse.ElementBean forEach : beanList) {

                            forEach.setSelectCount(elementBean.getSelectCount()*forEach.getPartnum());
                            View inflate = View.inflate(mContext, R.layout.recy_part_long_snap, null);

                            TextView title = inflate.findViewById(R.id.title);
                            TextView type = inflate.findViewById(R.id.type);
                            EditText size = inflate.findViewById(R.id.size);

                            prices.add(0, size);

                            ImageView delete = inflate.findViewById(R.id.delete);
                            type.setText(forEach.getProducttype());
                            type.setVisibility(View.GONE);
                            title.setText(forEach.getContent());
                            size.setText(String.valueOf(forEach.getSelectCount()));


                            delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Removes the part's row and field directly, with no rebuild
                                    // and no new request, keeping the three lists aligned.
                                    allItems.remove(forEach);
                                    baseBind.createLinear.removeView(inflate);
                                    prices.remove(size);
                                }
                            });

                            inflate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new PartDetailDialog(forEach, 0)
                                            .show(getChildFragmentManager(), "PartDetailDialog");
                                }
                            });
                            allItems.add(0, forEach);
                            baseBind.createLinear.addView(inflate, 0);
                        }
                        // Until this runs, the package entry is still in allItems, and format
                        // sends it with its own selectCount and reads no field for it.
                        allItems.remove(elementBean);
                    }
                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so handleEvent receives events for the
        // fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // Only a Channel whose receiver string is contained in className is handled; other
        // Channels, and null or empty payloads, are ignored.
        if (className.contains(channel.getReceiver())) {
            List<PartResponse.ElementBean> beanList = (List<PartResponse.ElementBean>) channel.getHands();
            if (beanList != null && beanList.size() != 0) {
                // Added items are not marked as server items, so format sends their id as aid with
                // an empty id.
                allItems.addAll(0, beanList);
                freshPartLinear();
            }
        }
    }

    private void sendBack(String state){



        // The spinner is hidden again on error or otherRet; on success the activity finishes
        // instead.
        baseBind.progress.setVisibility(View.VISIBLE);

        Gson gson = new Gson();

        // format is called twice, once for the log and once for the request; each call rereads
        // every quantity field and writes it back into nums.
        Common.showLog(gson.toJson(format(allItems)));

        Retro.get().check_project(mUserModel.getToken(),mUserModel.getUserid(),state,mOrderModel.getOrderno(),
                "",gson.toJson(format(allItems)),Common.checkEmpty(baseBind.orderNote))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        baseBind.progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void otherRet() {
                        baseBind.progress.setVisibility(View.GONE);
                    }

                    @Override
                    public void nullSuccess(String s) {

                        end();

                    }

                    @Override
                    public void success(String baseBean) {

                        end();
                    }
                });

    }

    /**
     * Posts three Channels with no payload, addressed by receiver name, so those screens can
     * react, then closes this screen.
     */
    private void end(){
        Channel<String> channel = new Channel<>();
        channel.setReceiver("FragmentOrderList");
        EventBus.getDefault().post(channel);

        channel = new Channel<>();
        channel.setReceiver("FragmentOrderDetail");
        EventBus.getDefault().post(channel);

        channel = new Channel<>();
        channel.setReceiver("FragmentOrderCount");
        EventBus.getDefault().post(channel);


        mActivity.finish();
    }




    /**
     * Returns an empty list for null or empty input. prices must hold one entry for each non-package
     * item, in the same order. Locally added items send their own id as aid
     * and an empty id.
     */
    private List<Temp> format(List<PartResponse.ElementBean> beanList){

        List<Temp> tempList=new ArrayList<>();

        if (beanList!=null&& beanList.size()!=0){

            // p walks prices and advances only for non-package items. For [X, P, A], X reads
            // prices[0], package P uses selectCount, and A reads prices[1].
            int p = 0;
            for (int i = 0; i < beanList.size(); i++) {
                Temp temp = new Temp();
                PartResponse.ElementBean elementBean = beanList.get(i);
                // Server entries leave id unset on Temp; only local entries set it to an empty
                // string.
                if (elementBean.isServer()){
                    temp.setAid(elementBean.getProductid());
                }else {
                    temp.setAid(elementBean.getId());
                    temp.setId("");
                }
                if (elementBean.getIspackage() == 1) {
                    temp.setNums(elementBean.getSelectCount());
                } else {
                    // The first read writes the parsed field value back into the item so the edit
                    // persists; the second fills temp and advances p.
                    elementBean.setNums(ExtensionsKt.getFloat(prices.get(p).getText().toString()));
                    temp.setNums(ExtensionsKt.getFloat(prices.get(p++).getText().toString()));
                }
                tempList.add(temp);
            }
        }else {
            return new ArrayList<>();
        }

        return tempList;


    }


}
