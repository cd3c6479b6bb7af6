/*
 * Shows a repair-detail form of six auto-complete fields (fault type, reason, code, lower-price
 * part, higher-price part, part provider) that either edits or only displays a detail model, and
 * hands the edited model back to the host activity as a result. The fields, their option lists and
 * the current picks are kept in three parallel lists indexed 0 to 5, and every network reply goes
 * through initData, which refills one option list and restores the saved value for that index.
 * When the order's isOks flag is set, the first five levels cascade: picking at one index fetches
 * options for the next and clears later levels, and restored values chain their fetches the same
 * way. Otherwise the lists load independently and the reason row is hidden. The commit button
 * builds the model from picks and typed text.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FaultModel;
import com.cyvoro.worker.model.FixDetailModel;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SolutionModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.util.ArrayList;
import java.util.List;

import static com.cyvoro.worker.utils.LogUtils.LOGD;
import static com.cyvoro.worker.utils.LogUtils.LOGE;

/**
 * Created through getInstance or with an arguments bundle holding the keys fix_order_detail, ORDER
 * and mode; it is the click listener of both bottom buttons.
 */
public class FixDetailFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = LogUtils.makeLogTag(FixDetailFragment.class);

    private int mMode; // 数据显示模式:0 可编辑，1 只显示

    private FixDetailModel mDetailModel; // 传进来的原始数据

    private OrderModel mOrderModel;

    private UserModel userModel;

    /**
     * Copy of the incoming model's id, taken in onCreate and written back onto the model in
     * getDetailModel so the returned model keeps it.
     */
    private int id;

    private List<AutoCompleteEditText> autoCompleteEditTexts = new ArrayList<>();

    private AutoCompleteEditText mFaultType; // 故障类型

    private AutoCompleteEditText mFaultReason; // 故障原因

    private AutoCompleteEditText mFaultCode; // 故障代码

    private AutoCompleteEditText mFaultDown; // 故障降价

    private AutoCompleteEditText mFaultUp; // 故障升价

    private AutoCompleteEditText mProvider; // 配件提供方

    /**
     * Set from the order's isOks; it switches between cascading lookups and independent lists, and
     * changes how getDetailModel and getOriginAndNext treat the fields.
     */
    private boolean mIsAux = false;

    private List<BaseListAdapter.IdNameItem> mFaultTypes = new ArrayList<>();

    private List<BaseListAdapter.IdNameItem> mFaultReasons = new ArrayList<>();

    /**
     * Options for index 2, the fault code field, filled by getSolution or getFixCode.
     */
    private List<BaseListAdapter.IdNameItem> mDealTypes = new ArrayList<>();

    /**
     * Options for index 3, filled by getAccessory in non-cascading mode or by getFaultDown(false)
     * in cascading mode.
     */
    private List<BaseListAdapter.IdNameItem> mFaultDowns = new ArrayList<>();

    private List<BaseListAdapter.IdNameItem> mFaultUps = new ArrayList<>();

    private List<BaseListAdapter.IdNameItem> mProviders = new ArrayList<>();

    /**
     * 此三个列表中的索引必须一致
     * 该列表索引：
     * 0: 故障类型
     * 1: 故障原因
     * 2: 故障代码
     * 3: 故障降价
     * 4：故障升价
     * 5: 配件提供方
     */
    private List<List<BaseListAdapter.IdNameItem>> mIdNames = new ArrayList<>();

    /**
     * Current pick per index, null meaning none; onCreate fills it with six nulls so set() works
     * on any index, and getDetailModel reads it.
     */
    private List<BaseListAdapter.IdNameItem> mSelectedItems = new ArrayList<>();

    private List<MyTextWatcher> mTextWatchers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over arguments, so a recreated fragment keeps the model as saved in
        // onSaveInstanceState; both sources default the mode to 0.
        if (savedInstanceState != null) {
            mDetailModel = (FixDetailModel) savedInstanceState.getSerializable("fix_order_detail");
            mOrderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
        } else if (getArguments() != null) {
            mDetailModel = (FixDetailModel) getArguments().getSerializable("fix_order_detail");
            mOrderModel = (OrderModel) getArguments().getSerializable("ORDER");
            mMode = getArguments().getInt("mode", 0);
        }
        // A fresh empty model is used when neither source supplied one, so later code can read its
        // fields without null checks.
        if (mDetailModel == null) {
            mDetailModel = new FixDetailModel();
        }
        id = mDetailModel.id;
        LOGD(TAG, "FixDetailFragment onCreate mDetailModel=" + mDetailModel);
        if (mOrderModel != null) {
            mIsAux = mOrderModel.isOks();
        }
        userModel = CommonUtils.getUserInfo(getContext());
        // The order of these adds fixes what each index means for the whole fragment and must
        // match the order of autoCompleteEditTexts in onCreateView.
        mIdNames.clear();
        mIdNames.add(mFaultTypes);
        mIdNames.add(mFaultReasons);
        mIdNames.add(mDealTypes);
        mIdNames.add(mFaultDowns);
        mIdNames.add(mFaultUps);
        mIdNames.add(mProviders);
        // Six nulls and six watchers, one per index, so mSelectedItems.set never goes out of
        // range.
        for (int i = 0; i < mIdNames.size(); ++i) {
            mSelectedItems.add(null);
            mTextWatchers.add(new MyTextWatcher(i));
        }
        // Seeds the provider pick, and in non-cascading mode the two price-part picks, from the
        // incoming model; in cascading mode those levels come from lookups instead.
        if (mDetailModel != null) {
            mSelectedItems.set(5, mDetailModel.providerItem);
            if (!mIsAux) {
                mSelectedItems.set(3, mDetailModel.fixdownItem);
                mSelectedItems.set(4,mDetailModel.fixupItem);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Mode 0 inflates the editable layout; any other value inflates the display layout.
        int layout = R.layout.finish_fix_detail;
        if (mMode != 0) {
            layout = R.layout.finish_fix_detail_view;
        }
        View view = inflater.inflate(layout, container, false);
        mFaultType = (AutoCompleteEditText) view.findViewById(R.id.machine_fault_type);
        mFaultReason = (AutoCompleteEditText) view.findViewById(R.id.machine_fault_reason);
        mFaultCode = (AutoCompleteEditText) view.findViewById(R.id.machine_fault_code);
        mFaultDown = (AutoCompleteEditText) view.findViewById(R.id.machine_fault_down);
        mFaultUp = (AutoCompleteEditText) view.findViewById(R.id.machine_fault_up);
        mProvider = (AutoCompleteEditText) view.findViewById(R.id.parts_provide);
        // Cleared first because onCreateView runs again whenever the view is recreated; the add
        // order must match mIdNames.
        autoCompleteEditTexts.clear();
        autoCompleteEditTexts.add(mFaultType);
        autoCompleteEditTexts.add(mFaultReason);
        autoCompleteEditTexts.add(mFaultCode);
        autoCompleteEditTexts.add(mFaultDown);
        autoCompleteEditTexts.add(mFaultUp);
        autoCompleteEditTexts.add(mProvider);
        TextView commit_finish = (TextView) view.findViewById(R.id.commit_finish);
        TextView upload_finish = (TextView) view.findViewById(R.id.upload_finish);
        commit_finish.setOnClickListener(this);
        commit_finish.setText(YXGApp.getIdString(R.string.batch_format_string_4490));
        upload_finish.setOnClickListener(this);

        // Each field keeps its index so an item click updates the matching slot in mSelectedItems.
        initAutoCompletView(mFaultType, 0);
        initAutoCompletView(mFaultReason, 1);
        initAutoCompletView(mFaultCode, 2);
        initAutoCompletView(mFaultDown, 3);
        initAutoCompletView(mFaultUp, 4);
        initAutoCompletView(mProvider, 5);

        // Cascading mode starts with fault types only, and later levels load from picks or
        // restored values. Otherwise codes, types and price parts are requested together and each
        // list fills when its reply arrives.
        if (mIsAux) {
            getFault();
        }else {
            // 隐藏故障原因一栏
            view.findViewById(R.id.fault_reason_ll).setVisibility(View.GONE);
            getSolution();
            getFaultTypes();
            getAccessory();
        }

        // Provider and, in non-cascading mode, the price fields show saved text at once, before
        // any list arrives.
        if (mDetailModel != null) {
            // 更新下拉框内容
            if (mDetailModel.providerItem != null) {
                mProvider.setText(TextUtils.isEmpty(mDetailModel.providerItem.name) ? "" : mDetailModel.providerItem.name);
            }
            if (!mIsAux) {
                if ( mDetailModel.fixdownItem != null) {
                    mFaultDown.setText(TextUtils.isEmpty(mDetailModel.fixdownItem.getContent()) ? "" : mDetailModel.fixdownItem.getContent());
                }
            }
            if (!mIsAux) {
                if ( mDetailModel.fixupItem != null) {
                    mFaultUp.setText(TextUtils.isEmpty(mDetailModel.fixupItem.getContent()) ? "" : mDetailModel.fixupItem.getContent());
                }
            }
        }

        return view;
    }

    /**
     * Asks for parts for this order number, or passes null when no order was given.
     */
    private void getAccessory() {
        Network.getInstance().getAllAccessory(null == mOrderModel ? null : mOrderModel.getOrderno(), new StringCallback() {
            @Override
            public void onFailure(int strCode, String strMsg) {
                Log.e(TAG, "getAllAccessory onFailure msg=" + strMsg);
                if (getContext() != null) {
                    Toast.makeText(getContext(), "获取配件信息失败,请联系管理员", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(String result) {
                LOGD(TAG, "getAllAccessory onSuccess result =" + result);
                // On ret 0 the same parts list feeds both the lower-price (3) and higher-price (4)
                // fields; any other ret leaves both lists as they were.
                Base<List<NearByType>> accessoryListBase = Parse.parse(result, new TypeToken<Base<List<NearByType>>>(){}.getType());
                if (accessoryListBase.getRet() == 0) {
                    initData(accessoryListBase.getElement(),3); // Fault fixdown
                    initData(accessoryListBase.getElement(),4); // Fault fixup
                }
            }
        });
    }

    /**
     * Keeps only the index it was created for; its three callbacks do nothing.
     */
    public static class MyTextWatcher implements TextWatcher {
        public int mType;

        public MyTextWatcher(int type) {
            mType = type;
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Same three keys that onCreate reads back.
        outState.putSerializable("fix_order_detail", mDetailModel);
        outState.putSerializable("ORDER", mOrderModel);
        outState.putInt("mode", mMode);
        super.onSaveInstanceState(outState);
    }

    /**
     * Sets no arguments, so onCreate falls back to an empty model and mode 0.
     */
    public static FixDetailFragment getInstance() {
        FixDetailFragment fragment = new FixDetailFragment();
        return fragment;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Commit returns the built model under the ORDER extra with RESULT_OK and closes the
        // activity; the other button closes it without setting a result.
        if (viewId == R.id.commit_finish) {
            LOGD(TAG, "mSelectedItems=" + mSelectedItems);
            Intent intent = new Intent();
            intent.putExtra("ORDER", getDetailModel());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        } else if (viewId == R.id.upload_finish) {
            getActivity().finish();
        }
    }

    private FixDetailModel getDetailModel() {
        // mDetailModel is never null after onCreate, so the incoming model itself is edited and
        // returned, keeping any field not set below.
        FixDetailModel model = mDetailModel == null ? new FixDetailModel() : mDetailModel;
        //直接覆盖掉ID
        model.id = id;

        // Cascading mode copies all five picks, casting levels 0 to 2 to FixItemModel and 3 to 4
        // to FixPartsModel; an empty slot stores null over the old value.
        if (mIsAux){
            model.faultItem = (FixDetailModel.FixItemModel) mSelectedItems.get(0);

            model.reasonItem = (FixDetailModel.FixItemModel) mSelectedItems.get(1);

            model.fixcodeItem = (FixDetailModel.FixItemModel) mSelectedItems.get(2);

            model.fixdownItem = (FixDetailModel.FixPartsModel) mSelectedItems.get(3);

            model.fixupItem = (FixDetailModel.FixPartsModel) mSelectedItems.get(4);

            model.providerItem = new FixDetailModel.FixItemModel(mProvider.getText().toString());
        }else {
            if (mSelectedItems.get(0) != null) {
                model.faultItem = new FixDetailModel.FixItemModel(null, mSelectedItems.get(0).getContent(),"0");
            }
            if (mSelectedItems.get(2) != null) {
                model.fixcodeItem = new FixDetailModel.FixItemModel(null, mSelectedItems.get(2).getContent(),"0");
            }
            model.fixdownItem = new FixDetailModel.FixPartsModel(null, mFaultDown.getText().toString());
            model.fixupItem = new FixDetailModel.FixPartsModel(null, mFaultUp.getText().toString());
            model.providerItem = new FixDetailModel.FixItemModel(mProvider.getText().toString());
        }


        return model;
    }


    /**
     * Indexes past the end, such as 6 after the provider (5) is picked, get a fresh empty list.
     */
    private List<BaseListAdapter.IdNameItem> getList(int type) {
        if (mIdNames.size() > type) {
            return mIdNames.get(type);
        } else {
            return new ArrayList<BaseListAdapter.IdNameItem>();
        }
    }

    /**
     * Runs only in cascading mode, with type being the index after the one just picked. Indexes 1
     * to 4 start the lookup that refills that level, then the loop clears picks and text from type
     * through 4; for example picking a reason (1) calls this with 2, fetches codes and blanks 2, 3
     * and 4. Type 5 fetches and clears nothing, so the provider is never cleared here.
     */
    private void setSelectedItem(int type, List<BaseListAdapter.IdNameItem> list) {
        if (mIsAux) {
            if (type > 5) {
                return;
            }
            if (type == 1) {
                getFaultReason();
            } else if (type == 2) {
                getFixCode();
            } else if (type == 3) {
                // 3 是降价
                getFaultDown(false);
            } else if (type == 4) {
                // 4 是升价
                getFaultDown(true);
            }
            for (int i = type; i < 5; ++i) {
                mSelectedItems.set(i, null);
                autoCompleteEditTexts.get(i).setText("");
            }
        }
    }

    private void initAutoCompletView(final AutoCompleteEditText autoCompleteEt, final int type) {
        autoCompleteEt.setStartAtSymbol("");
        autoCompleteEt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List list = getList(type);
                if (list.size() > id) {
                    BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) list.get((int) id);
                    autoCompleteEt.setText(item.getContent());
                    autoCompleteEt.setSelection(autoCompleteEt.getText().toString().length());//更改光标位置
                    mSelectedItems.set(type,item);
                    // Then moves the cascade on to the next index.
                    setSelectedItem(type + 1, getList(type + 1));
                }
            }
        });
    }

    /**
     * Refills the option list for one index in place, so the same list object stays shared by
     * mIdNames and the field's adapter; null input leaves it empty.
     */
    private <T extends BaseListAdapter.IdNameItem> void initData(List<T> list, int type) {
        List list1 = mIdNames.get(type);
        AutoCompleteEditText autoCompleteEt = autoCompleteEditTexts.get(type);
        list1.clear();
        if (list != null) {
            list1.addAll(list);
        }
        autoCompleteEt.setAutoCompleteList(list1);
        // When the model reports a value at this index, the first option becomes the pick, or none
        // with empty text if the list is empty; getOriginAndNext may then replace it with the
        // option matching the saved text.
        if (mDetailModel != null && mDetailModel.isExist(type)) {
            BaseListAdapter.IdNameItem item = list1.size() <= 0 ? null : (BaseListAdapter.IdNameItem) list1.get(0);
            mSelectedItems.set(type, item); // 默认选中第一项
            autoCompleteEt.setText(item == null ? "" : item.getContent());
        }

        this.getOriginAndNext(list1, type);
    }

    /**
     * Non-cascading fault types for index 0; only a ret of 0 is used, and failure shows a toast.
     */
    private void getFaultTypes() {//故障现象
        Network.getInstance().getFault(userModel, new StringCallback() {
            @Override
            public void onFailure(int strCode, String strMsg) {
                LOGE(TAG, "getFaultTypes onFailure msg=" + strMsg);
                if (getContext() != null) {
                    Toast.makeText(getContext(), "获取故障类型失败,请联系管理员获取失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(String result) {
                LOGD(TAG, "getFaultTypes onSuccess result =" + result);
                Base<List<FaultModel>> faultTypes = Parse.parse(result, new TypeToken<Base<List<FaultModel>>>(){}.getType());
                if (faultTypes.getRet() == 0) {
                    initData(faultTypes.getElement(),0);
                }
            }
        });
    }

    /**
     * Non-cascading codes fill index 2; failures are only logged.
     */
    private void getSolution() {//解决方法
        Network.getInstance().getSolution(userModel, new StringCallback() {
            @Override
            public void onFailure(int strCode, String strMsg) {
                LOGE(TAG, "getSolution onFailure strMsg=" + strMsg);
            }

            @Override
            public void onSuccess(String result) {
                Base<List<SolutionModel>> dealTypes = Parse.parse(result, new TypeToken<Base<List<SolutionModel>>>(){}.getType());
                if (dealTypes.getRet() == 0) {
                    initData(dealTypes.getElement(),2);
                }
            }
        });
    }

    /**
     * Cascading first level; unlike the non-cascading calls the ret value is not checked, and a
     * missing or empty list shows a toast.
     */
    private void getFault() {
        Network.getInstance().getFaultType(userModel, new StringCallback() {
            @Override
            public void onFailure(int strCode, String strMsg) {
                LOGE(TAG, String.format("getFaultType onFailure strMsg=%1$s", strMsg));
            }

            @Override
            public void onSuccess(String body) {
                Log.d(TAG, String.format("getFaultType onsuccess: %1$s", body));
                Base<List<FixDetailModel.FixItemModel>> listBase = Parse.parse(body, new TypeToken<Base<List<FixDetailModel.FixItemModel>>>(){}.getType());
                initData(listBase.getElement(), 0);
                if (getContext() != null && (listBase.getElement() == null || listBase.getElement().size() <= 0)) {
                    Toast.makeText(getContext(), YXGApp.getIdString(R.string.batch_format_string_4491), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Needs a fault type at index 0; with none the reason list is emptied through initData, which
     * still runs getOriginAndNext.
     */
    private void getFaultReason() {
        BaseListAdapter.IdNameItem faultType = (BaseListAdapter.IdNameItem) mSelectedItems.get(0);
        if (faultType == null) {
            initData(new ArrayList(), 1);
            return;
        }
        LOGD(TAG, String.format("getFaultReason begin faultType: %1$s", faultType));
        // Only FixItemModel carries the row_id the request needs; any other item type shows a
        // toast and leaves the reason list unchanged.
        if (faultType instanceof FixDetailModel.FixItemModel) {
            Network.getInstance().getFaultReason(userModel, ((FixDetailModel.FixItemModel) faultType).row_id, new StringCallback() {
                @Override
                public void onFailure(int strCode, String strMsg) {
                    LOGE(TAG, String.format("getFaultReason onFailure strMsg=%1$s", strMsg));
                }

                @Override
                public void onSuccess(String body) {
                    LOGD(TAG, String.format("getFaultReason onsuccess: %1$s", body));
                    Base<List<FixDetailModel.FixItemModel>> listBase = Parse.parse(body, new TypeToken<Base<List<FixDetailModel.FixItemModel>>>(){}.getType());
                    initData(listBase.getElement(),1);
                    if (getContext() != null && (listBase.getElement() == null || listBase.getElement().size() <= 0)) {
                        Toast.makeText(getContext(), YXGApp.getIdString(R.string.batch_format_string_4493), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Toast.makeText(getContext(), YXGApp.getIdString(R.string.batch_format_string_4492), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Codes depend on the reason at index 1; a missing or non-FixItemModel reason empties list 2
     * without any request.
     */
    private void getFixCode() {
        BaseListAdapter.IdNameItem faultReason = (BaseListAdapter.IdNameItem) mSelectedItems.get(1);
        LOGD(TAG, String.format("getFixCode begin faultReason: %1$s", faultReason));
        if (faultReason == null || !(faultReason instanceof FixDetailModel.FixItemModel)) {
            initData(new ArrayList(), 2);
            return;
        } else {
            Network.getInstance().getFixCode(userModel, ((FixDetailModel.FixItemModel) faultReason).row_id, new StringCallback() {
                @Override
                public void onFailure(int strCode, String strMsg) {
                    LOGE(TAG, String.format("getFixCode onFailure strMsg=%1$s", strMsg));
                }

                @Override
                public void onSuccess(String body) {
                    LOGD(TAG, String.format("getFixCode onsuccess: %1$s", body));
                    Base<List<FixDetailModel.FixItemModel>> listBase = Parse.parse(body, new TypeToken<Base<List<FixDetailModel.FixItemModel>>>(){}.getType());
                    initData(listBase.getElement(),2);
                    if (getContext() != null && (listBase.getElement() == null || listBase.getElement().size() <= 0)) {
                        Toast.makeText(getContext(), YXGApp.getIdString(R.string.batch_format_string_4495), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * 功能描述 渲染降价和升价配件
     *
     * @param isUp 是否是升价
     */
    private void getFaultDown(final boolean isUp) {
        // Both price lists need the type, reason and code picks, and the higher-price list also
        // needs the lower-price pick, whose price is sent with the request. For example, with isUp
        // true and slot 3 empty, list 4 is emptied without a request.
        BaseListAdapter.IdNameItem faultType = (BaseListAdapter.IdNameItem) mSelectedItems.get(0);
        BaseListAdapter.IdNameItem faultReason = (BaseListAdapter.IdNameItem) mSelectedItems.get(1);
        BaseListAdapter.IdNameItem dealType = (BaseListAdapter.IdNameItem) mSelectedItems.get(2);
        BaseListAdapter.IdNameItem faultDown = (BaseListAdapter.IdNameItem) mSelectedItems.get(3);

        LOGD(TAG, String.format("getFaultDown %1$s begin, mSelectedItems: %2$s",
                (isUp ? YXGApp.getIdString(R.string.batch_format_string_4496) : YXGApp.getIdString(R.string.batch_format_string_4497)),
                mSelectedItems));
        if (faultReason == null || faultType == null || dealType == null || (isUp && faultDown == null)) {
            initData(new ArrayList(), isUp ? 4 : 3);
            return;
        } else {
            // These casts rely on the picks having come from the cascading lookups, which parse
            // into FixItemModel and FixPartsModel; materialId and row_id come from the code pick,
            // and the price argument is empty for the lower-price request.
            Network.getInstance().getFaultDown(userModel, ((FixDetailModel.FixItemModel) dealType).materialId, ((FixDetailModel.FixItemModel) faultType).row_id, ((FixDetailModel.FixItemModel) faultReason).row_id, ((FixDetailModel.FixItemModel) dealType).row_id,
                    isUp ? ((FixDetailModel.FixPartsModel) faultDown).price : "", isUp, new StringCallback() {
                @Override
                public void onFailure(int strCode, String strMsg) {
                    LOGE(TAG, String.format("getFaultDown onFailure strMsg=%1$s", strMsg));
                }

                @Override
                public void onSuccess(String body) {
                    LOGD(TAG, String.format("getFaultDown onsuccess: %1$s", body));
                    Base<List<FixDetailModel.FixPartsModel>> listBase = Parse.parse(body, new TypeToken<Base<List<FixDetailModel.FixPartsModel>>>(){}.getType());
                    // The reply goes to index 4 or 3 by isUp, matching the empty-list branch
                    // above.
                    initData(listBase.getElement(),isUp ? 4 : 3);
                    if (getContext() != null && (listBase.getElement() == null || listBase.getElement().size() <= 0)) {
                        Toast.makeText(getContext(), new StringBuilder().append(YXGApp.getIdString(R.string.batch_format_string_4498)).append(isUp ? YXGApp.getIdString(R.string.batch_format_string_4496) : YXGApp.getIdString(R.string.batch_format_string_4497)).toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * 功能描述 渲染原有的数据，并加载下一级列表
     */
    private void getOriginAndNext(List<BaseListAdapter.IdNameItem> list, int type) {
        // Reads the saved text for indexes 0 to 4 from the incoming model; index 5 has no branch,
        // so its content stays empty.
        AutoCompleteTextView autoCompleteTextView = autoCompleteEditTexts.get(type);
        String content = "";
        if (type == 0) {
            // 故障类型
            if (mDetailModel != null && mDetailModel.faultItem != null) {
                content = mDetailModel.faultItem.getContent();
            }
        } else if (type == 1) {
            // 故障原因
            if (mDetailModel != null && mDetailModel.reasonItem != null) {
                content = mDetailModel.reasonItem.getContent();
            }
        } else if (type == 2) {
            // 故障代码
            if (mDetailModel != null && mDetailModel.fixcodeItem != null) {
                content = mDetailModel.fixcodeItem.getContent();
            }
        } else if (type == 3) {
            if (mDetailModel != null && mDetailModel.fixdownItem != null) {
                content = mDetailModel.fixdownItem.getContent();
            }
        } else if (type == 4) {
            if (mDetailModel != null && mDetailModel.fixupItem != null) {
                content = mDetailModel.fixupItem.getContent();
            }
        }
        // Non-cascading fields show saved text as typed text instead of matching it to an option,
        // and a slot with saved text is cleared, so getDetailModel keeps the model's old type and
        // code items. With no saved text the field is blanked, even if initData just put the first
        // option in it.
        if (!mIsAux){
            if (!TextUtils.isEmpty(content)) {
                mSelectedItems.set(type, null);
            }
            autoCompleteTextView.setText(TextUtils.isEmpty(content) ? "" : content);
            return;
        }

        // Cascading fields pick the first option whose content equals the saved text; with no
        // match the pick made by initData stays.
        if (list.size() > 0 && !TextUtils.isEmpty(content)) {
            for (BaseListAdapter.IdNameItem item : list) {
                if (content.equals(item.getContent())) {
                    mSelectedItems.set(type, item);
                    autoCompleteTextView.setText(item.getContent());
                    break;
                }
            }
        }
        // When the model holds a value for the next index, that level is fetched, so restoring
        // walks down the chain: the types reply reaches initData(0), which calls here and fetches
        // reasons, whose reply fetches codes, then lower and higher price parts. Index 4 starts
        // nothing.
        if (mDetailModel != null && mDetailModel.isExist(type + 1)) {
            if (type == 0) {
                getFaultReason();
            } else if (type == 1) {
                getFixCode();
            } else if (type == 2) {
                getFaultDown(false);
            } else if (type == 3) {
                getFaultDown(true);
            }
        }
    }
}
