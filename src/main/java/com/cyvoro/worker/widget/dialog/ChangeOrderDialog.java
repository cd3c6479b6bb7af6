/*
 * Edits an order's contact fields, street address, four-level region and service type, then sends
 * the changed order through Network.changeOrderInfo. Region choices load as a cascade: getProvince
 * fills level 0, and each time a level is filled or picked, its selected row_id is used to fetch
 * the next level, down to level 3. mIdNames holds the options, mSelectedItems the chosen entry and
 * autoCompleteEditTexts the field for each level, all indexed by level. initView builds these
 * lists before the first request starts. The confirm button copies the selected ids and edited
 * fields into mOrder before submitting.
 */
package com.cyvoro.worker.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.PrefHelper;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.util.ArrayList;
import java.util.List;

public class ChangeOrderDialog extends BaseDialogFragment {

    private static final String TAG = LogUtils.makeLogTag(ChangeOrderDialog.class);

    private List<AutoCompleteEditText> autoCompleteEditTexts = new ArrayList<>();
    /**
     * Holds one option list per region level, all created in initView before any request. Index 0
     * is the top level.
     */
    private List<List<PriceModel>> mIdNames = new ArrayList<>();//地址对应的
    /**
     * Holds the chosen entry per level, which stays null until that level has data. These entries
     * are read back as ids on confirm.
     */
    private List<PriceModel> mSelectedItems = new ArrayList<>();

    private TextView userNameTv;
    private TextView mobileTv;
    private TextView mobileTv2;
    private TextView addressTv;
    private EditText addressEt;
    private Spinner ordernameSp;

    private OrderModel mOrder;
    private AutoCompleteEditText province;
    private AutoCompleteEditText city;
    private AutoCompleteEditText field;
    private AutoCompleteEditText town;

    /**
     * Returns null for a level with no chosen entry, which is then sent as a null id.
     */
    private String getAddressId(int level) {
        PriceModel result = mSelectedItems.get(level);
        if (result == null) {
            return null;
        }
        LogUtils.LOGD(TAG, "getAddressId level = " + level + ",result = " + result.getId());
        return result.getId();
    }

    private void getCity(String targetId, int level) {
        // Level 3 is the last region level, so a request for level 4 ends the cascade.
        if (level > 3) {
            return;
        }
        // Failures are dropped silently, which leaves the deeper levels as they were.
        Network.getInstance().getCity(userModel, targetId, new StringCallback() {
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onSuccess(String result) {
                Base<List<PriceModel>> base = Parse.parse(result, new TypeToken<Base<List<PriceModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    // initData fills this level and itself requests the next one, so one reply can
                    // set off the rest of the chain. The toast only reports an empty level.
                    initData(base.getElement(), level);
                    if(base.getElement() == null || base.getElement().size() <= 0){
                        Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5623), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static ChangeOrderDialog getInstance(OrderModel order) {
        ChangeOrderDialog dialog = new ChangeOrderDialog();
        // Also kept in the arguments, so a dialog the system makes anew reads it back in initView.
        Bundle b = new Bundle();
        b.putSerializable("ORDER", order);
        dialog.setArguments(b);
        dialog.mOrder = order;
        return dialog;
    }

    private List<PriceModel> getList(int level) {
        // Levels outside mIdNames give an empty list, so a click before initView sets them up does
        // nothing.
        if (mIdNames.size() > level) {
            return mIdNames.get(level);
        }
        return new ArrayList<>();
    }


    private void getProvince() {
        Network.getInstance().getProvince(userModel, new StringCallback() {
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getProvince onSuccess result=" + result);
                Base<List<PriceModel>> base = Parse.parse(result, new TypeToken<Base<List<PriceModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    if(!initData(base.getElement(), 0)){
                        Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5623), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void getServiceTypes() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getServiceTypes onSuccess result=" + result);
                Base<List<CommonModel>> base = Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    // Replaces the spinner list built in initView with the server's service types,
                    // then matches the order type against it again.
                    BaseListAdapter adapter = new BaseListAdapter(base.getElement(), getContext());
                    ordernameSp.setAdapter(adapter);
                    HelpUtils.compareData(ordernameSp, mOrder.getOrdertype());
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        Network.getInstance().getServiceTypes(mOrder.getOrderno(), callback);
    }


    private void initAutoCompletView(AutoCompleteEditText autoCompleteEditText, int level) {
        autoCompleteEditText.setStartAtSymbol("");
        autoCompleteEditText.setOnItemClickListener((parent, view, position, id) -> {
            List<PriceModel> lists = getList(level);
            // The row id is used as an index into this level's options, and the size check keeps
            // an id past the end from throwing.
            if (lists.size() > id) {
                PriceModel item = lists.get((int) id);
                autoCompleteEditText.setText(item.getContent());
                // Moves the cursor to the end of the chosen text.
                autoCompleteEditText.setSelection(autoCompleteEditText.getText().toString().length());
                mSelectedItems.set(level, item);
                // Picking a level reloads the level below, which in turn reselects a default and
                // reloads the levels under it.
                getCity(item.row_id, level + 1);
                // The choice is stored per level through PrefHelper. initData reads
                // getAddressString for the same level as a preferred place unless
                // userModel.isSky() is true.
                PrefHelper.getInstance(getContext()).storeAddressString(level, item.getContent());
                LogUtils.LOGD(TAG, "onItemClick selecteditem:" + item);
            }
        });
    }

    private boolean initData(List<PriceModel> datas, int level) {
        // Throws if mIdNames or autoCompleteEditTexts lack this level, which is why initView
        // creates all four before calling getProvince.
        List<PriceModel> ids = mIdNames.get(level);
        AutoCompleteEditText aet = autoCompleteEditTexts.get(level);
        ids.clear();
        if (datas != null) {
            ids.addAll(datas);
        }
        aet.setAutoCompleteList(ids);
        String targetId = null;
        // The first option is the default choice. With no options nothing is chosen and the field
        // is cleared.
        PriceModel item = ids.size() <= 0 ? null : ids.get(0);
        if (level >= 4 && mOrder == null) {
            getCity(item == null ? targetId : item.row_id, level + 1);
            return item != null;
        }
        mSelectedItems.set(level, item);
        aet.setText(item == null ? "" : item.getContent());

        // The preferred place is settled in order, with later sources winning: the user's place,
        // then the cached text when isSky() is false, then the order's own place whenever there is
        // an order, even if that place is empty.
        String address = userModel.getPlace(level);
        if (!userModel.isSky()) {//非天旭才从本地缓存获取上次填的地址，保存地址
            String cacheAddress = PrefHelper.getInstance(getContext()).getAddressString(level);
            if (!TextUtils.isEmpty(cacheAddress)) {
                address = cacheAddress;
            }
        }
        if (mOrder != null) {
            address = mOrder.getPlace(level);
        }

        // An exact text match replaces the default. For options "A", "B", "C" and a preferred
        // place "B", B is chosen and its row_id loads the next level.
        if (ids.size() > 0 && !TextUtils.isEmpty(address)) {
            for (PriceModel it : ids) {
                if (address.equals(it.getContent())) {
                    mSelectedItems.set(level, it);
                    aet.setText(it.getContent());
                    item = it;
                    break;
                }
            }
        }
        // With no options, the next level is requested with a null target id. The return value
        // tells getProvince whether anything was chosen.
        getCity(item == null ? targetId : item.row_id, level + 1);
        return item != null;
    }

    public ChangeOrderDialog() {
        Common.showLog("ChangeOrderDialog 创建了一个");
    }

    public void changeOrder(Context context, OrderModel order) {
        Network.getInstance().changeOrderInfo(userModel, order, new StringCallback() {
            @Override
            public void onRequestFinish() {
                super.onRequestFinish();

            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();

            }

            @Override
            public void onFailure(int i, String s) {
                // The failure text is appended to a fixed prefix.
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5626) + s, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "changeOrderInfo onSuccess result = " + result);
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    // On ret 0 the dialog closes, and both the order detail and the order list for
                    // this order's status are refreshed. Any other ret shows the server message.
                    dismiss();
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5625), Toast.LENGTH_SHORT).show();
                    HelpUtils.refreshDetail(context);
                    HelpUtils.refreshOrder(context, order.getStatus());
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean isCancelable() {
        // Always allows cancelling, whatever the base class would return.
        return true;
    }

    @Override
    public int getLayout() {
        return R.layout.change_order;
    }

    @Override
    public void initView(View view) {
        // Creates four levels, matching the four region fields added below in the same order.
        mIdNames.clear();
        mIdNames.add(new ArrayList<>());
        mIdNames.add(new ArrayList<>());
        mIdNames.add(new ArrayList<>());
        mIdNames.add(new ArrayList<>());

        // mSelectedItems needs one slot per level because initData and the click handler call set,
        // which fails on a missing index.
        for (int i = 0; i < mIdNames.size(); i++) {
            mSelectedItems.add(null);
        }

        userNameTv = (TextView) view.findViewById(R.id.user_name_tv);
        mobileTv = (TextView) view.findViewById(R.id.user_mobile_tv);
        mobileTv2 = (TextView) view.findViewById(R.id.user_mobile2_tv);
        addressTv = (TextView) view.findViewById(R.id.user_address_tv);
        province = view.findViewById(R.id.province);
        city = view.findViewById(R.id.city);
        field = view.findViewById(R.id.field);
        town = view.findViewById(R.id.town);
        ordernameSp = view.findViewById(R.id.ordername_sp);
        addressEt = view.findViewById(R.id.detail_address);
        // mOrder must be non-null here; initView reads it without a check. A recreated dialog takes
        // the order BaseDialogFragment read from the "ORDER" argument.
        if (mOrder == null) {
            mOrder = order;
        }
        // A null or empty streetno shows as empty text.
        addressEt.setText(TextUtils.isEmpty(mOrder.streetno) ? "" : mOrder.streetno);
        autoCompleteEditTexts.add(province);
        autoCompleteEditTexts.add(city);
        autoCompleteEditTexts.add(field);
        autoCompleteEditTexts.add(town);
        initAutoCompletView(province, 0);
        initAutoCompletView(city, 1);
        initAutoCompletView(field, 2);
        initAutoCompletView(town, 3);
        ((View) ordernameSp.getParent()).setVisibility(View.VISIBLE);
        List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
        String ordername = mOrder.getOrdertype();
        // An order type not among the four fixed strings is added first with id "-1", so the
        // current type is among the entries when compareData is called with it. The two fixed
        // entries follow it.
        if (!YXGApp.getIdString(R.string.batch_format_string_5615).equals(ordername) && !YXGApp.getIdString(R.string.batch_format_string_5616).equals(ordername)
                && !YXGApp.getIdString(R.string.batch_format_string_5617).equals(ordername)
                && !YXGApp.getIdString(R.string.batch_format_string_5618).equals(ordername)
        ) {
            list.add(new BaseListAdapter.IdNameItem("-1", TextUtils.isEmpty(ordername) ? "" : ordername, false));
        }
        list.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_5615), false));
        list.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5616), false));
        ordernameSp.setAdapter(new BaseListAdapter(list, getContext()));
        Common.showLog("ChangeOrderDialog " + list);
        HelpUtils.compareData(ordernameSp, ordername);
        userNameTv.setText(mOrder.getUsername());
        mobileTv.setText(mOrder.getMobile());
        mobileTv2.setText(mOrder.getContactmobile());
        addressTv.setText(TextUtils.isEmpty(mOrder.streetno) ? "" : mOrder.streetno);
        final TextView confirmBtn = view.findViewById(R.id.confirm_btn);
        view.findViewById(R.id.cancel_btn).setOnClickListener((v) -> dismiss());
        confirmBtn.setOnClickListener(v -> {
            mOrder.setUsername(userNameTv.getText().toString());
            mOrder.setMobile(mobileTv.getText().toString());
            mOrder.setContactmobile(mobileTv2.getText().toString());
            mOrder.streetno = addressEt.getText().toString();
            // Each id comes from the chosen entry of its level and is null where none was chosen.
            mOrder.provinceid = getAddressId(0);
            mOrder.cityid = getAddressId(1);
            mOrder.countyid = getAddressId(2);
            mOrder.townid = getAddressId(3);
            BaseListAdapter.IdNameItem id = (BaseListAdapter.IdNameItem) ordernameSp.getSelectedItem();
            // The order type changes only when the spinner holds a selection with non-empty
            // content.
            if (id != null) {
                if (!TextUtils.isEmpty(id.getContent())) {
                    mOrder.setOrdertype(id.getContent());
                }
            }

            changeOrder(getContext(), mOrder);
        });
        // Started last, after every per-level list and field exists, since its reply begins the
        // region cascade.
        getProvince();
        // When this check is true, the spinner keeps the local list built above.
        if (!Common.isSkyworth()) {
            getServiceTypes();
        }
    }
}
