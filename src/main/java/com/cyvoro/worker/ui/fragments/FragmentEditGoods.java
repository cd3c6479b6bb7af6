/*
 * Edits the parts list of an order and submits it. getDetail loads the order's parts, marks them
 * as server parts and takes nums from their amount, then freshPartLinear rebuilds one row per
 * part. A package is not shown as a row: getPackageDetail replaces it with its component parts at
 * the front of the list. Parts sent over EventBus are merged into the same list by handleEvent.
 * Submit runs format, then sends id, aid and amount as JSON, and on success posts to
 * FragmentWaitSubmit and closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentGreePartsBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.dialogs.PartDetailDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentEditGoods extends BaseBindFragment<FragmentGreePartsBinding> {
    /**
     * Order read from the "content" argument; when null no parts are loaded and submit sends an
     * empty order number.
     */
    private TrackModel mTrackModel;
    /**
     * Working list behind both the rows and the submission; a package stays here only until its
     * components arrive.
     */
    private List<PartResponse.ElementBean> allItems = new ArrayList<>();
    /**
     * Quantity editors, rebuilt by freshPartLinear; entry k belongs to the k-th non-package item
     * of allItems, which format relies on.
     */
    private List<EditText> prices = new ArrayList<>();
    /**
     * Packages whose detail request is still out, so a rebuild in the meantime does not request
     * the same package again.
     */
    private List<PartResponse.ElementBean> pendingPackages = new ArrayList<>();

    /**
     * Prepares the list for submission in place: ids of locally added parts move to aid and id is
     * cleared, while parts loaded from the order keep their id. nums is read from the next
     * editor, so prices must hold one field per non-package part in goods order. A package whose
     * parts have not come keeps its own nums.
     */
    private List<PartResponse.ElementBean> format(List<PartResponse.ElementBean> goods) {
        if (goods == null || goods.size() == 0) {
            return new ArrayList<>();
        }
        // Advances only on non-package parts, so a package uses no editor. Example: goods [A,
        // package P, B] reads A from prices[0] and B from prices[1].
        int fieldIndex = 0;
        for (int i = 0; i < goods.size(); i++) {
            final PartResponse.ElementBean parts = goods.get(i);
            if (parts.isServer()) {
                Common.showLog("第 " + i + "个不修改ID");

            } else if (!TextUtils.isEmpty(parts.getId())) {
                parts.setAid(new String(parts.getId()));
                parts.setId("");
                Common.showLog("第 " + i + "个 setAid(id)");
            }
            // Sets nums from the field text for every part but a package, server or not, so edits
            // the user typed win over earlier values.
            if (parts.getIspackage() == 1) {
                continue;
            }
            parts.setNums(ExtensionsKt.getFloat(prices.get(fieldIndex++).getText().toString()));

        }
        return goods;
    }

    private void freshPartLinear() {
        // Starts a fresh prices list so editors from the previous build are never read by format.
        baseBind.createLinear.removeAllViews();
        prices = new ArrayList<>();
        for (final PartResponse.ElementBean parts : allItems) {
            View partView = View.inflate(mContext, R.layout.recy_part_long_snap, null);
            TextView itemName = partView.findViewById(R.id.title);
            TextView code = partView.findViewById(R.id.type);
            final EditText amount = partView.findViewById(R.id.size);
            ImageView delete = partView.findViewById(R.id.delete);
            code.setText(parts.getStatusname());
            itemName.setText(parts.getGreeFullContent());
            amount.setText(String.valueOf(parts.getNums()));
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing and then rebuilding everything keeps prices aligned with the
                    // remaining items.
                    allItems.remove(parts);
                    freshPartLinear();
                }
            });
            partView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new PartDetailDialog(parts, 0).show(getChildFragmentManager(), "PartDetailDialog");
                }
            });
            if (parts.getIspackage() == 1) {
                Common.showLog(" 是套餐 " + parts.getSelectCount());
                // The package gets no row here; its components are added as rows when
                // getPackageDetail answers.
                if (!pendingPackages.contains(parts)) {
                    pendingPackages.add(parts);
                    getPackageDetail(parts);
                }
            } else {
                Common.showLog("不是套餐 " + parts.getSelectCount());
                prices.add(amount);
                baseBind.createLinear.addView(partView);
            }
        }
    }

    private void getDetail() {
        Retro.get().to_be_processed_detail(mUserModel.getToken(), mUserModel.getUserid(), mTrackModel.getOrderno())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<PartResponse.ElementBean>() {
                    @Override
                    public void success(List<PartResponse.ElementBean> data) {
                        // Replaces the list with the server result; setServer(true) makes format
                        // keep their ids, and nums starts from the amount string parsed as a
                        // float.
                        allItems.clear();
                        allItems.addAll(data);
                        for (PartResponse.ElementBean part : allItems) {
                            part.setServer(true);
                            part.setNums(ExtensionsKt.getFloat(part.getAmount()));
                        }
                        freshPartLinear();
                    }
                });
    }

    private void getPackageDetail(final PartResponse.ElementBean elementBean) {
        Retro.get().getPackageInfo(mUserModel.getToken(), mUserModel.getUserid(), elementBean.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<PartResponse.ElementBean>() {
                    @Override
                    public void success(List<PartResponse.ElementBean> data) {
                        Common.showLog(" 套餐详情 " + elementBean.getSelectCount());
                        for (final PartResponse.ElementBean parts : data) {
                            // The package's count is multiplied by how many of this part one
                            // package holds.
                            parts.setSelectCount(elementBean.getSelectCount() * parts.getPartnum());
                            final View partView = View.inflate(mContext, R.layout.recy_part_long_snap, null);
                            TextView itemName = partView.findViewById(R.id.title);
                            TextView code = partView.findViewById(R.id.type);
                            final EditText amount = partView.findViewById(R.id.size);
                            // Editor, allItems entry and row are all inserted at index 0, so later
                            // components land before earlier ones in the same order in all three
                            // lists.
                            prices.add(0, amount);
                            ImageView delete = partView.findViewById(R.id.delete);
                            code.setText(parts.getStatusname());
                            itemName.setText(parts.getContent());
                            // Count and shown quantity are the package count times the part count
                            // per package, for example 2 packages × 3 = 6.
                            amount.setText(String.valueOf(parts.getSelectCount()));
                            delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Removes this component from the list, the layout and prices
                                    // together without a rebuild, so the three stay paired.
                                    allItems.remove(parts);
                                    baseBind.createLinear.removeView(partView);
                                    prices.remove(amount);
                                }
                            });
                            partView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    new PartDetailDialog(parts, 0).show(getChildFragmentManager(), "PartDetailDialog");
                                }
                            });
                            allItems.add(0, parts);
                            baseBind.createLinear.addView(partView, 0);
                        }
                        // Drops the package once its components are in, so format never meets it
                        // and later rebuilds show only the components.
                        allItems.remove(elementBean);
                        pendingPackages.remove(elementBean);
                    }
                });
    }

    /**
     * Stores the order under "content", the key initBundle reads back.
     */
    public static FragmentEditGoods newInstance(TrackModel trackModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content", trackModel);
        FragmentEditGoods partsSnap = new FragmentEditGoods();
        partsSnap.setArguments(bundle);
        return partsSnap;
    }

    private void refreshPart() {
        // An empty list only shows a message and sends nothing.
        if (allItems.size() == 0) {
            Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2925));
        } else {
            List<Temp> temps = new ArrayList<>();
            // format changes allItems in place, so ids moved to aid and the typed nums remain in
            // the list after the call.
            List<PartResponse.ElementBean> commitItems = format(allItems);
            for (PartResponse.ElementBean bean : commitItems) {
                Temp temp = new Temp();
                temp.setAmount(bean.getNums());
                temp.setId(bean.getId());
                temp.setAid(bean.getAid());
                temps.add(temp);
            }
            // The parts go as a JSON array of amount, id and aid in list order.
            Retro.get().confirm_return(mUserModel.getToken(), mUserModel.getUserid(), mTrackModel == null ? "" : mTrackModel.getOrderno(), new Gson().toJson(temps))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObjectCtrl<String>() {
                        @Override
                        public void nullSuccess(String msg) {
                            // On a success with no body, posts a Channel addressed to
                            // "FragmentWaitSubmit" before closing the activity.
                            Channel channel = new Channel();
                            channel.setReceiver("FragmentWaitSubmit");
                            EventBus.getDefault().post(channel);
                            mActivity.finish();
                        }

                        @Override
                        public void success(String data) {
                        }
                    });
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // Handles only channels whose receiver is part of className; hands is cast to a list of
        // parts without a check.
        if (className.contains(channel.getReceiver())) {
            List<PartResponse.ElementBean> parts = (List<PartResponse.ElementBean>) channel.getHands();
            if (!Common.isEmpty(parts)) {
                for (PartResponse.ElementBean bean : parts) {
                    // Matching goes through the bean's equality; a match adds the incoming nums to
                    // the existing one, for example 2 + 3 = 5, and a new part goes to the front.
                    if (allItems.contains(bean)) {
                        PartResponse.ElementBean copy = allItems.get(allItems.indexOf(bean));
                        copy.setNums(copy.getNums() + bean.getNums());
                    } else {
                        allItems.add(0, bean);
                    }
                }
                freshPartLinear();
            }
        }
    }

    @Override
    public void initBundle(Bundle bundle) {
        mTrackModel = (TrackModel) bundle.getSerializable("content");
    }

    @Override
    public void initData() {
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        baseBind.toolbar.setTitle(YXGApp.getIdString(R.string.batch_format_string_2923));
        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshPart();
            }
        });
        baseBind.machineType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderModel mOrderModel = new OrderModel();
                // Opens the part request flow with a new, empty OrderModel and two title strings.
                HelpUtils.startRequestPart(requireActivity(), mOrderModel, YXGApp.getIdString(R.string.title_get_parts), YXGApp.getIdString(R.string.batch_format_string_2923));
            }
        });
        // Loads the order's parts only when an order was passed in.
        if (mTrackModel != null) {
            getDetail();
        }
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_gree_parts;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps handleEvent active for the
        // fragment's whole life and stops it after destroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
