/*
 * Form for creating an order: it collects customer and contract fields, a net point picked in a
 * dialog, a machine type from a spinner filled by a server call, and a list of parts delivered
 * over EventBus, then sends them all to addGreeOrder. The parts list allItems and the row inputs
 * in prices are kept index-aligned by freshPartLinear, and convert depends on that alignment when
 * it reads quantities back. Submission is blocked until a net point is chosen. When the request
 * completes through nullSuccess, a Channel is posted for another fragment and the hosting activity
 * is finished.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectActivity;
import com.cyvoro.worker.ui.dialogs.NetPointDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.NameValue;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.ViewHistory;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentAddOrder extends BaseFragment {

    private LinearLayout mLinearLayout;
    /**
     * Parts currently shown as rows; newly received parts are inserted at the front, and prices
     * holds one EditText per entry in the same order.
     */
    private List<PartResponse.ElementBean> allItems = new ArrayList<>();
    private EditText header, headerMobile, address, paperSize, allNeedSize,
            projectNo, submitNote, useCompany, netPointArea;

    /**
     * 时间选择器
     */
    private TextView time;
    /**
     * Formats the picked day as zero-padded year-month-day text, which is shown in time and later
     * sent as origintime.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    private String projectTime = "";
    private TextView netPoint, belongTo, nowSubmit, machineType;
    /**
     * Stays null until the net point dialog returns a selection; nowSubmit refuses to send without
     * it because companyid comes from it.
     */
    private ViewHistory mNetPointItem;
    private Spinner typeClass;

    /**
     * Mutates allItems in place and returns the same list: each element's title is set from its
     * partversion, and num is taken from the row EditText at the same index, parsed as a float and
     * truncated to int, so "3.7" becomes 3.
     */
    private List<PartResponse.ElementBean> convert() {
        for (int i = 0; i < allItems.size(); i++) {
            allItems.get(i).setTitle(allItems.get(i).getPartversion());
            allItems.get(i).setNum((int) ExtensionsKt.getFloat(prices.get(i).getText().toString()));
        }
        return allItems;
    }

    /**
     * Rebuilds every row from allItems and refills prices from scratch so that prices.get(i) is
     * always the input for allItems.get(i); each row's field starts with the element's select
     * count, so typed values are replaced on every rebuild.
     */
    private void freshPartLinear() {
        mLinearLayout.removeAllViews();
        prices.clear();
        for (final PartResponse.ElementBean oB : allItems) {
            View view = View.inflate(mContext, R.layout.recy_part_snap, null);
            TextView title = (TextView) view.findViewById(R.id.title);
            EditText size = (EditText) view.findViewById(R.id.size);
            prices.add(size);
            ImageView delete = (ImageView) view.findViewById(R.id.delete);
            title.setText(oB.getContent());
            size.setText(String.valueOf(oB.getSelectCount()));
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removal goes by the captured element, not by position, and the full rebuild
                    // restores the index alignment that convert needs.
                    allItems.remove(oB);
                    freshPartLinear();
                }
            });

            mLinearLayout.addView(view);
        }
    }

    private void nowSubmit() {
        // Instead of sending, this opens the net point dialog by simulating its click; the user
        // must press submit again after choosing.
        if (mNetPointItem == null) {
            netPoint.performClick();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", mUserModel.getUserid());
        params.put("token", mUserModel.getToken());
        params.put("username", Common.checkEmpty(header));
        params.put("userphone", Common.checkEmpty(headerMobile));
        params.put("useraddress", Common.checkEmpty(address));
        params.put("usecompany", Common.checkEmpty(useCompany));
        params.put("machinetype", Common.checkEmpty(typeClass));
        params.put("brancharea", Common.checkEmpty(netPointArea));
        params.put("contractnum", Common.checkEmpty(paperSize));
        params.put("factorynumber", Common.checkEmpty(projectNo));
        params.put("origintime", Common.checkEmpty(time));
        // The parts are sent as a single JSON string built from the converted list, after
        // quantities are read from the rows.
        params.put("partversion", new Gson().toJson(convert()));
        params.put("note", Common.checkEmpty(submitNote));
        params.put("companyid", mNetPointItem.getId());
        Retro.get().addGreeOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    // Nothing happens on a non-null result; only nullSuccess closes the form.
                    @Override
                    public void success(String obj) {

                    }

                    @Override
                    public void nullSuccess(String s) {
                        super.nullSuccess(s);
                        // The receiver name is what subscribers such as handleEvent match against,
                        // so only a fragment whose className contains this name acts on it.
                        Channel channel = new Channel<>();
                        channel.setReceiver("GreeOrderDoingFragment");
                        EventBus.getDefault().post(channel);
                        getActivity().finish();
                    }
                });
    }

    /**
     * Accepts only channels whose receiver is a substring of className. Incoming parts are matched
     * with contains and indexOf, which use the element's equals: a match adds the incoming nums to
     * the existing element, while a new one is inserted at index 0. For example, a batch [A, B]
     * added to [C] gives [B, A, C].
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        if (className.contains(channel.getReceiver())) {
            List<PartResponse.ElementBean> list = (List) channel.getHands();
            if (!Common.isEmpty(list)) {
                for (PartResponse.ElementBean o : list) {
                    if (allItems.contains(o)) {
                        PartResponse.ElementBean in = allItems.get(allItems.indexOf(o));
                        in.setNums(in.getNums() + o.getNums());
                        continue;
                    }
                    allItems.add(0, o);
                }
                freshPartLinear();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscription alive across view
        // recreation, so parts sent while the view is rebuilt are not lost.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initData() {
        // Fills the machine type spinner; each NameValue name is used as both id and label, and no
        // entry is preselected.
        Retro.get().getTypeClass(mUserModel.getToken(), mUserModel.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<NameValue>() {
                    @Override
                    public void success(List<NameValue> list) {
                        List<BaseListAdapter.IdNameItem> items = new ArrayList<>();
                        for (NameValue o : list) {
                            items.add(new BaseListAdapter.IdNameItem(o.getName(), o.getName(), false));
                        }
                        typeClass.setAdapter(new BaseListAdapter(items, getContext()));
                    }
                });
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_add_order;
    }

    /**
     * Row quantity inputs, rebuilt together with allItems in freshPartLinear.
     */
    private List<EditText> prices = new ArrayList<>();

    @Override
    public View initView(View view) {
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        nowSubmit = (TextView) view.findViewById(R.id.submit);
        nowSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowSubmit();
            }
        });

        paperSize = (EditText) view.findViewById(R.id.paper_number);
        allNeedSize = (EditText) view.findViewById(R.id.all_need_number);
        submitNote = (EditText) view.findViewById(R.id.submit_note);

        address = (EditText) view.findViewById(R.id.address);
        useCompany = (EditText) view.findViewById(R.id.use_company);
        projectNo = (EditText) view.findViewById(R.id.project_no);
        header = (EditText) view.findViewById(R.id.header);
        headerMobile = (EditText) view.findViewById(R.id.header_mobile);
        netPointArea = (EditText) view.findViewById(R.id.net_point_area);

        mLinearLayout = (LinearLayout) view.findViewById(R.id.create_linear);

        time = (TextView) view.findViewById(R.id.time);
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.selectLongDay(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object obj) {
                        // The picker's result is formatted twice: once for display and once into
                        // projectTime.
                        time.setText(formatter.format(obj));
                        projectTime = formatter.format(obj);
                    }
                });
            }
        });

        netPoint = (TextView) view.findViewById(R.id.net_point);
        belongTo = (TextView) view.findViewById(R.id.belong_to);
        netPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetPointDialog.getInstance(new NetPointDialog.CallBack() {
                    @Override
                    public void onSelect(Object obj) {
                        // The dialog callback delivers an untyped object, which is cast to
                        // ViewHistory; its name and pname fill the two labels.
                        mNetPointItem = (ViewHistory) obj;
                        netPoint.setText(mNetPointItem.getName());
                        belongTo.setText(mNetPointItem.getPname());
                    }
                }).show(getChildFragmentManager(), "NetPointDialog");
            }
        });

        machineType = (TextView) view.findViewById(R.id.machine_type);
        machineType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A machine type must be selected in the spinner first, because its value is
                // passed to SelectActivity along with the apiType string; otherwise a toast is
                // shown.
                if (Common.checkEmpty(typeClass).length() > 0) {
                    Intent in = new Intent(mContext, SelectActivity.class);
                    in.putExtra("machineType", Common.checkEmpty(typeClass));
                    in.putExtra("apiType", YXGApp.getIdString(R.string.batch_format_string_2601));
                    startActivity(in);
                } else {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2602));
                }
            }
        });

        // The spinner is looked up last; the click listeners above read it only when clicked, and
        // initData needs this field set before it can attach the adapter.
        typeClass = (Spinner) view.findViewById(R.id.type_class);

        return view;
    }

    /**
     * Empty, so this form loads nothing through the base class's paging hooks.
     */
    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }
}
