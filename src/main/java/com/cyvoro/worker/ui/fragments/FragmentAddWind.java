/*
 * Lets a user edit the part list of an order and submit it, optionally with a chosen organ and a
 * set of per-item size rows. getDetail loads the order's accessories into allItems,
 * freshPartLinear builds one row per non-package item and keeps each row's quantity field in
 * prices, and getPackageDetail expands package items into their member parts. handleEvent merges
 * in items posted on EventBus. On submit, hasEmptyWindList checks the size rows, then refreshPart
 * turns allItems into id, aid and quantity entries via format and sends them with a note built by
 * getNote. It then notifies two other screens and closes the activity. allItems, prices and
 * windView are shared state that rebuilds, deletes and submits must keep in step.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.FragmentAddWindBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectActivity;
import com.cyvoro.worker.ui.dialogs.PartDetailDialog;
import com.cyvoro.worker.ui.dialogs.StartOrderOrganDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GreeOrgan;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.OrderDetail;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

public class FragmentAddWind extends BaseBindFragment<FragmentAddWindBinding> {
    private OrderModel mOrderModel;
    /**
     * Current part list. Server items come from getDetail and others from handleEvent; package
     * items are replaced by their members once getPackageDetail succeeds.
     */
    private List<PartResponse.ElementBean> allItems = new ArrayList<>();
    /**
     * Quantity fields of the shown non-package rows, in the same order as the non-package items in
     * allItems; format reads them by position.
     */
    private List<EditText> prices = new ArrayList<>();
    /**
     * Size rows added by addOneWind, kept in step with windLinear so getNote and hasEmptyWindList
     * see the rows that were added and not deleted.
     */
    private List<View> windView = new ArrayList<>();
    /**
     * Defaults to true, but initBundle overwrites it with the argument passed to newInstance.
     */
    private boolean shouldSelectOrgan = true;
    /**
     * Stays null until a pick in StartOrderOrganDialog; refreshPart then sends an empty organ id
     * instead.
     */
    private GreeOrgan mGreeOrgan;
    /**
     * Packages whose member fetch has started, so a rebuild during the request does not start a
     * second fetch for the same package.
     */
    private List<PartResponse.ElementBean> pendingPackages = new ArrayList<>();

    /**
     * The keys written here are the ones initBundle reads back.
     */
    public static FragmentAddWind newInstance(OrderModel orderModel, boolean shouldSelectOrgan) {
        Bundle args = new Bundle();
        args.putSerializable("order", orderModel);
        args.putBoolean("shouldSelectOrgan", shouldSelectOrgan);
        FragmentAddWind fragment = new FragmentAddWind();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_add_wind;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, the span in which handleEvent can receive
        // events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Accepts only events whose receiver is a substring of className. An incoming item equal to
     * one already listed adds its count to it, e.g. 2 listed plus 3 incoming gives 5. Other items
     * go to the front, and the list is rebuilt once after the merge. An empty payload changes
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel<List<PartResponse.ElementBean>> event) {
        if (className.contains(event.getReceiver())) {
            List<PartResponse.ElementBean> items = (List<PartResponse.ElementBean>) event.getHands();
            if (!Common.isEmpty(items)) {
                for (PartResponse.ElementBean one : items) {
                    if (allItems.contains(one)) {
                        PartResponse.ElementBean temp = allItems.get(allItems.indexOf(one));
                        temp.setNums(temp.getNums() + one.getNums());
                    } else {
                        allItems.add(0, one);
                    }
                }
                freshPartLinear();
            }
        }
    }

    @Override
    public void initBundle(Bundle bundle) {
        mOrderModel = (OrderModel) bundle.getSerializable("order");
        shouldSelectOrgan = bundle.getBoolean("shouldSelectOrgan");
    }

    @Override
    public void initData() {
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        // Replaces the order read in initBundle with the activity intent's order extra, so the
        // intent must carry it, since getStatus is called on it next.
        mOrderModel = (OrderModel) mActivity.getIntent().getSerializableExtra("order");
        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row with a zero width, height or count stops the submit here; hasEmptyWindList
                // has already shown the toast.
                if (hasEmptyWindList()) {
                    return;
                }
                refreshPart();
            }
        });
        if (mOrderModel.getStatus() != 1 && mOrderModel.getStatus() != 7) {
            mOrderModel.getStatus();
        }
        Common.showLog(className + YXGApp.getIdString(R.string.batch_format_string_2800));
        baseBind.machineType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker tagged with this fragment's name; within this class, items from
                // outside arrive only through handleEvent.
                Intent intent = new Intent(mContext, SelectActivity.class);
                intent.putExtra("apiType", YXGApp.getIdString(R.string.batch_format_string_2801));
                intent.putExtra("originFragment", "FragmentAddWind");
                intent.putExtra("productType", "");
                startActivity(intent);
            }
        });
        // Loads the order's existing parts; the response replaces allItems wholesale.
        getDetail();
        baseBind.addWindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOneWind();
            }
        });
        if (shouldSelectOrgan) {
            baseBind.showOrgan.setVisibility(View.VISIBLE);
            baseBind.organDivider.setVisibility(View.VISIBLE);
            baseBind.selectNetPoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StartOrderOrganDialog.getInstance(new StartOrderOrganDialog.CallBack() {
                        @Override
                        public void onSelect(Object o) {
                            // The dialog's result is cast to GreeOrgan, and its id is what
                            // refreshPart sends.
                            mGreeOrgan = (GreeOrgan) o;
                            baseBind.netPoint.setText(mGreeOrgan.getName());
                        }
                    }).show(getChildFragmentManager(), "StartOrderOrganDialog");
                }
            });
        } else {
            // With the section hidden, mGreeOrgan is never set, so submit sends an empty organ id.
            baseBind.showOrgan.setVisibility(View.GONE);
            baseBind.organDivider.setVisibility(View.GONE);
        }
    }

    /**
     * With no size rows the note is just orderNote. Otherwise each row with a selected item adds
     * its item text, width, "*", height, then the count and separators, with orderNote at the end.
     * For example, item S, width 120, height 80 and count 2 give S120*80，2个； followed by the note.
     */
    private String getNote() {
        if (windView.size() == 0) {
            return Common.checkEmpty(baseBind.orderNote);
        }
        String result = "";
        for (View itemView : windView) {
            if (TextUtils.isEmpty(Common.checkEmpty((Spinner) itemView.findViewById(R.id.fuwu_xiangmu)))) {
                continue;
            }
            result = result + Common.checkEmpty((Spinner) itemView.findViewById(R.id.fuwu_xiangmu)) + Common.checkEmptyNumber((EditText) itemView.findViewById(R.id.item_width)) + "*" + Common.checkEmptyNumber((EditText) itemView.findViewById(R.id.item_height)) + "，" + Common.checkEmptyNumber((EditText) itemView.findViewById(R.id.size)) + "个；";
        }
        result += Common.checkEmpty(baseBind.orderNote);
        return result;
    }

    /**
     * Returns true and shows a toast for the first row with a selected item whose width, height or
     * count, read through checkEmptyNumber, is "0", checked in that order. Rows without a
     * selection are skipped, and an empty row list passes.
     */
    private boolean hasEmptyWindList() {
        if (windView.size() == 0) {
            return false;
        }
        for (View itemView : windView) {
            if (TextUtils.isEmpty(Common.checkEmpty((Spinner) itemView.findViewById(R.id.fuwu_xiangmu)))) {
                continue;
            }
            if ("0".equals(Common.checkEmptyNumber((EditText) itemView.findViewById(R.id.item_width)))) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2805));
                return true;
            } else if ("0".equals(Common.checkEmptyNumber((EditText) itemView.findViewById(R.id.item_height)))) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2806));
                return true;
            } else if ("0".equals(Common.checkEmptyNumber((EditText) itemView.findViewById(R.id.size)))) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2807));
                return true;
            }
        }
        return false;
    }

    /**
     * Each row gets its own spinner with two entries, ids 1 and 2. Delete removes the row from
     * both windLinear and windView so the two stay equal.
     */
    private void addOneWind() {
        View itemView = View.inflate(mContext, R.layout.recy_part_wind_snap, null);
        ImageView delete = itemView.findViewById(R.id.delete);
        Spinner spinner = itemView.findViewById(R.id.fuwu_xiangmu);
        List<BaseListAdapter.IdNameItem> params = new ArrayList<>();
        params.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_2802)));
        params.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_2803)));
        BaseListAdapter iAdapter = new BaseListAdapter(params, mContext);
        spinner.setAdapter(iAdapter);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baseBind.windLinear.removeView(itemView);
                windView.remove(itemView);
            }
        });
        windView.add(itemView);
        baseBind.windLinear.addView(itemView);
    }

    private void refreshPart() {
        // Submit is disabled first so a second tap cannot send again while the request runs.
        baseBind.submit.setEnabled(false);
        baseBind.submit.setClickable(false);
        List<Temp> ch = new ArrayList<>();
        // format changes allItems in place, moving non-server ids into aid and overwriting each
        // non-package count with its field's text, so the JSON reflects what is typed on screen.
        List<PartResponse.ElementBean> pars = format(allItems);
        for (PartResponse.ElementBean one : pars) {
            Temp temp = new Temp();
            temp.setNums(one.getNums());
            temp.setId(one.getId());
            temp.setAid(one.getAid());
            ch.add(temp);
        }
        // An unchosen organ is sent as an empty id; the parts go as a JSON array of nums, id and
        // aid entries.
        Retro.get().changeParts(mUserModel.getToken(), mUserModel.getUserid(), mOrderModel.getOrderno(), new Gson().toJson(ch), mGreeOrgan == null ? "" : mGreeOrgan.getId(), getNote()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            @Override
            public void success(String s) {
                // Payload-free events addressed by receiver name ask the order detail and order
                // list screens to refresh before this activity closes.
                Channel<String> ev = new Channel();
                ev.setReceiver("FragmentOrderDetail");
                EventBus.getDefault().post(ev);
                ev = new Channel<>();
                ev.setReceiver("FragmentOrderList");
                EventBus.getDefault().post(ev);
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2804));
                mActivity.finish();
            }

            @Override
            public void must(boolean success) {
                // Runs after success or failure and re-enables submit after 1000 ms, skipping the
                // change when submit is null.
                baseBind.submit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (baseBind.submit != null) {
                            try {
                                baseBind.submit.setEnabled(true);
                                baseBind.submit.setClickable(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Returns a new empty list for null or empty input, otherwise the same list changed in place.
     * Server items keep their id, and any other item with an id has it copied to aid and cleared,
     * e.g. id 15 becomes aid 15 with an empty id. Package items keep their count and use no field.
     */
    private List<PartResponse.ElementBean> format(List<PartResponse.ElementBean> list) {
        if (null == list || list.size() == 0) {
            return new ArrayList<>();
        }
        int fieldIndex = 0;
        for (int i = 0; i < list.size(); i++) {
            PartResponse.ElementBean temp = list.get(i);
            if (temp.isServer()) {
                Common.showLog("第 " + i + "个不修改ID");
            } else if (!TextUtils.isEmpty(temp.getId())) {
                temp.setAid(new String(temp.getId()));
                temp.setId("");
                Common.showLog("第 " + i + "个 setAid(id)");
            }
            // Each non-package item takes its quantity from the next field in prices, so prices
            // must hold one field per non-package item in allItems order.
            if (temp.getIspackage() == 1) {
                continue;
            }
            temp.setNums(ExtensionsKt.getFloat(prices.get(fieldIndex++).getText().toString()));
        }
        return list;
    }

    /**
     * Every accessory in the response is flagged as a server item, which format later uses to keep
     * its id. Its count starts from the amount text parsed by getFloat.
     */
    private void getDetail() {
        Retro.get().getGreeOrderDetail(mUserModel.getToken(), mUserModel.getUserid(), mOrderModel.getOrderno()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<OrderDetail>() {
            @Override
            public void success(OrderDetail detail) {
                allItems.clear();
                allItems.addAll(detail.getAccessory());
                for (PartResponse.ElementBean one : allItems) {
                    one.setServer(true);
                    one.setNums(ExtensionsKt.getFloat(one.getAmount()));
                }
                freshPartLinear();
            }
        });
    }

    /**
     * Rebuilds createLinear from allItems and starts prices afresh. After this, only the fields of
     * rows shown in this pass, plus those a later package fetch adds, feed format.
     */
    private void freshPartLinear() {
        boolean hasWindPart = false;
        baseBind.createLinear.removeAllViews();
        prices = new ArrayList<>();
        for (PartResponse.ElementBean single : allItems) {
            View itemView = View.inflate(mContext, R.layout.recy_part_long_snap, null);
            TextView title = itemView.findViewById(R.id.title);
            TextView type = itemView.findViewById(R.id.type);
            EditText size = itemView.findViewById(R.id.size);
            ImageView delete = itemView.findViewById(R.id.delete);
            type.setText(single.getStatusname());
            title.setText(single.getGreeFullContent());
            size.setText(String.valueOf(single.getNums()));
            // Items with status 9 or 0 are locked: the delete icon shrinks to 1 by 1 pixel and the
            // count field is disabled. Other items can be deleted, which rebuilds the whole list.
            if (single.getStatus() != 9 && single.getStatus() != 0) {
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        allItems.remove(single);
                        freshPartLinear();
                    }
                });
            } else {
                ViewGroup.LayoutParams layoutParams = delete.getLayoutParams();
                layoutParams.height = 1;
                layoutParams.width = 1;
                delete.setLayoutParams(layoutParams);
                size.setEnabled(false);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PartDetailDialog detailDialog = new PartDetailDialog(single, 0);
                    detailDialog.show(getChildFragmentManager(), "PartDetailDialog");
                }
            });
            // A package gets no row and no field of its own. Its members are fetched once and
            // shown in its place.
            if (single.getIspackage() == 1) {
                if (!pendingPackages.contains(single)) {
                    pendingPackages.add(single);
                    getPackageDetail(single);
                }
            } else {
                prices.add(size);
                baseBind.createLinear.addView(itemView);
            }
            // Any item whose name contains the resource string turns on the size-row section. When
            // it is hidden, rows already added stay in windView and still feed getNote.
            if (!TextUtils.isEmpty(single.getName()) && single.getName().contains(YXGApp.getIdString(R.string.batch_format_string_2808))) {
                hasWindPart = true;
            }
        }
        if (hasWindPart) {
            baseBind.windRela.setVisibility(View.VISIBLE);
            baseBind.windLinear.setVisibility(View.VISIBLE);
        } else {
            baseBind.windRela.setVisibility(View.GONE);
            baseBind.windLinear.setVisibility(View.GONE);
        }
    }

    /**
     * Each member goes to the front of allItems, createLinear and prices together, so the three
     * keep one order, reversed from the response. A member's delete removes it from all three
     * without a rebuild.
     */
    private void getPackageDetail(final PartResponse.ElementBean bean) {
        Retro.get().getPackageInfo(mUserModel.getToken(), mUserModel.getUserid(), bean.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<PartResponse.ElementBean>() {
            @Override
            public void success(List<PartResponse.ElementBean> part) {
                for (final PartResponse.ElementBean one : part) {
                    one.setSelectCount(bean.getSelectCount() * one.getPartnum());
                    View itemView = View.inflate(mContext, R.layout.recy_part_long_snap, null);
                    TextView title = itemView.findViewById(R.id.title);
                    TextView type = itemView.findViewById(R.id.type);
                    final EditText size = itemView.findViewById(R.id.size);
                    prices.add(0, size);
                    ImageView delete = itemView.findViewById(R.id.delete);
                    type.setText(one.getStatusname());
                    title.setText(one.getContent());
                    // Count and shown quantity are the package count times the part's partnum, e.g.
                    // a package count of 2 and a partnum of 3 gives 6, which a rebuild shows again.
                    size.setText(String.valueOf(one.getSelectCount()));
                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            allItems.remove(one);
                            baseBind.createLinear.removeView(itemView);
                            prices.remove(size);
                        }
                    });
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PartDetailDialog detailDialog = new PartDetailDialog(one, 0);
                            detailDialog.show(getChildFragmentManager(), "PartDetailDialog");
                        }
                    });
                    allItems.add(0, one);
                    baseBind.createLinear.addView(itemView, 0);
                }
                // The package is dropped from allItems and pendingPackages only after its members
                // are placed. If the request fails it stays in both, so later rebuilds do not
                // fetch it again.
                allItems.remove(bean);
                pendingPackages.remove(bean);
            }
        });
    }

}
