/*
 * Filter form for the sale list: a keyword, a start and end date, and activity and organisation
 * pickers whose options come from getFilterData. On submit the values are written into the static
 * FragmentGreeSaleList.mFilter. A Channel addressed to "FragmentGreeSaleList" is then posted and
 * the screen closes, so that list reloads using the shared filter. The options load asynchronously
 * once all listeners are set.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.FragmentSaleFilterBinding;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.SaleFilter;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentSaleFilter extends BaseBindFragment<FragmentSaleFilterBinding> {
    /**
     * Stay empty until a date is picked, so an untouched date field is submitted as empty.
     */
    private String paramStart = "";
    private String paramEnd = "";
    /**
     * Produces day-only strings, for example 2024-03-05, for both the field text and the request
     * value.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void initData() {
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        });
        baseBind.startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked object goes to DateFormat.format(Object), which accepts a Date or a
                // Number and throws IllegalArgumentException for anything else.
                Common.selectBeforeAndNextDay(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object object) {
                        baseBind.startDate.setText(formatter.format(object));
                        paramStart = formatter.format(object);
                    }
                });
            }
        });

        baseBind.endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.selectBeforeAndNextDay(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object object) {
                        baseBind.endDate.setText(formatter.format(object));
                        paramEnd = formatter.format(object);
                    }
                });
            }
        });
        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the raw form values with no check that the start date precedes the end
                // date.
                FragmentGreeSaleList.mFilter.setKeyword(Common.checkEmpty(baseBind.userName));
                FragmentGreeSaleList.mFilter.setStartTime(Common.checkEmpty(paramStart));
                FragmentGreeSaleList.mFilter.setEndTime(Common.checkEmpty(paramEnd));
                // The spinners supply the id of the selected entry; the leading "all" entry has an
                // empty id.
                FragmentGreeSaleList.mFilter.setActivity(Common.checkEmptyID(baseBind.activitySp));
                FragmentGreeSaleList.mFilter.setOrgan(Common.checkEmptyID(baseBind.netpointSp));
                Channel channel = new Channel();
                channel.setReceiver("FragmentGreeSaleList");
                EventBus.getDefault().post(channel);
                mActivity.finish();
            }
        });
        // Called after all listeners are set, so the form works while the options are still
        // loading.
        getData();
    }

    private void getData() {
        // The request runs on an io thread and its result is delivered on the main thread, because
        // success fills views.
        Retro.get().getFilterData(mUserModel.getUserid(), mUserModel.getToken())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<SaleFilter>() {
                    @Override
                    public void success(SaleFilter data) {
                        List<BaseListAdapter.IdNameItem> activitys = new ArrayList<>();
                        // Every option list starts with an "all" entry whose id is empty, which
                        // means no filter on that field.
                        activitys.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_2778), false));
                        // The adapter is set only when the server returns entries; otherwise the
                        // spinner keeps whatever adapter it had.
                        if (data.getDiscount() != null && data.getDiscount().size() != 0) {
                            for (SaleFilter.DiscountBean discountBean : data.getDiscount()) {
                                activitys.add(new BaseListAdapter.IdNameItem(discountBean.getId(), discountBean.getName(), false));
                            }
                            baseBind.activitySp.setAdapter(new BaseListAdapter(activitys, getContext()));
                        }
                        List<BaseListAdapter.IdNameItem> organTypes = new ArrayList<>();
                        organTypes.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_2778), false));
                        if (data.getProcess() != null && data.getProcess().size() != 0) {
                            for (SaleFilter.ProcessBean processBean : data.getProcess()) {
                                organTypes.add(new BaseListAdapter.IdNameItem(processBean.getId(), processBean.getName(), false));
                            }
                            baseBind.netpointSp.setAdapter(new BaseListAdapter<>(organTypes, getContext()));
                            baseBind.netpointSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                    if (i > 0) {
                                        // organTypes starts with the "all" entry, so it is one ahead of the process list
                                        baseBind.netpointSp.setText(data.getProcess().get(i - 1).getName());
                                        // Selects from organTypes at the raw index, so the
                                        // selected id matches the row tapped; for example, i = 2
                                        // selects the second process entry.
                                        baseBind.netpointSp
                                                .setSelectedItem(organTypes.get(i));
                                    } else {
                                        // Index 0 is the "all" entry, so only the label is reset
                                        // and no item is marked selected.
                                        baseBind.netpointSp.setText(YXGApp.getIdString(R.string.batch_format_string_2778));
                                    }
                                }
                            });
                        }
                    }
                });
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_sale_filter;
    }
}
