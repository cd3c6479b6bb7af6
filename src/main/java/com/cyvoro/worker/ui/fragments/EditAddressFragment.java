/*
 * Screen for editing a saved address that arrives as an AsdAddressModel in the activity bundle. It
 * shows the detail text and default flag, then fills four cascading spinners (province, city,
 * county, town) from the server one level at a time. Choosing an entry requests the next level
 * with that entry's id as parent, resets the lower spinners and writes the id and name into the
 * model. The confirm button sends the edited model. On success it posts a Channel for
 * "AddressFragment" through EventBus and closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.BroadcastReceiver;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.AsdAddressModel;
import com.cyvoro.worker.model.AuxAddressModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class EditAddressFragment extends BaseFragment implements View.OnClickListener, SwipyRefreshLayout.OnRefreshListener {
    public static final String TAG = LogUtils.makeLogTag(EditAddressFragment.class);
    /**
     * Released in onDestroyView whenever it is non-null.
     */
    private BroadcastReceiver broadcastReceiver;
    public EditText detail_address_tv;
    public Spinner province_sp;
    public Spinner city_sp;
    public Spinner county_sp;
    public Spinner town_sp;
    private TextView mActionBtn;
    private MaterialToolbar toolbar;
    /**
     * The single object that every listener edits in place and that updateAddress sends. It comes
     * from initActivityBundle, which must run before initView because initView reads it at once.
     */
    private AsdAddressModel detailModel;
    private UserModel userModel;
    /**
     * True from onRequestStart to onRequestFinish of an update request; onClick ignores taps while
     * it is set.
     */
    private boolean mIsLoading;
    public CheckBox is_default_cb;
    public RadioGroup is_default_rg;
    public RadioButton is_default_yes, is_default_no;


    @Override
    public View initView(View parentView) {
        // Passed with every request this screen makes, both the option lists and the update.
        userModel = CommonUtils.getUserInfo(getContext());
        mActionBtn = parentView.findViewById(R.id.confirm_edit_address_tv);
        mActionBtn.setOnClickListener(this);
        toolbar = parentView.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        is_default_cb = parentView.findViewById(R.id.is_default_cb);
        is_default_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    detailModel.setIs_default("1");
                } else {
                    detailModel.setIs_default("0");
                }
            }
        });
        // Only the exact string "1" checks the box; null or any other value leaves it unchecked.
        // The listener above is already attached, so if this call changes the state it writes "1"
        // or "0" back into the model.
        if (Objects.equals(detailModel.is_default, "1")) {
            is_default_cb.setChecked(true);
        } else {
            is_default_cb.setChecked(false);

        }
        province_sp = parentView.findViewById(R.id.province_sp);
        city_sp = parentView.findViewById(R.id.city_sp);
        county_sp = parentView.findViewById(R.id.county_sp);
        town_sp = parentView.findViewById(R.id.town_sp);
        detail_address_tv = parentView.findViewById(R.id.detail_address_tv);
        detail_address_tv.setText(detailModel.address);
        // An empty parent id with level "1" loads the top level. Each lower level loads only after
        // a selection above it.
        getAuxAddress(province_sp, "", "1");
        province_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder that getAuxAddress and emptyAuxAddress always put
                // first, so selecting it changes nothing.
                if (position != 0) {

                    BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) ((BaseListAdapter) province_sp.getAdapter()).getDatas().get(position);
                    getAuxAddress(city_sp, item.itemId, "2");
                    // County and town drop to just the placeholder at once, since their options
                    // belonged to the previous province, while the city list arrives
                    // asynchronously.
                    emptyAuxAddress(county_sp);
                    emptyAuxAddress(town_sp);
                    // clearCity runs only when the chosen name differs from the stored one.
                    // Example: the model holds province "A" and "B" is picked, so clearCity runs
                    // and then the id and name become B's. Re-selecting "A" leaves the stored
                    // lower levels alone.
                    if (!Objects.equals(item.itemName, detailModel.province)) {
                        detailModel.clearCity();
                    }
                    detailModel.setProvince_id(item.itemId);
                    detailModel.setProvince(item.itemName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        city_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) ((BaseListAdapter) city_sp.getAdapter()).getDatas().get(position);
                    getAuxAddress(county_sp, item.itemId, "3");
                    emptyAuxAddress(town_sp);
                    // Same rule one level down: clearCounty runs only when the city name actually
                    // changes.
                    if (!Objects.equals(item.itemName, detailModel.city)) {
                        detailModel.clearCounty();
                    }
                    detailModel.setCity_id(item.itemId);
                    detailModel.setCity(item.itemName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        county_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // County selection loads towns and records the county, but it does not reset
                // town_sp or clear anything in the model.
                if (position != 0) {
                    BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) ((BaseListAdapter) county_sp.getAdapter()).getDatas().get(position);
                    getAuxAddress(town_sp, item.itemId, "4");
                    detailModel.setCounty_id(item.itemId);
                    detailModel.setCounty(item.itemName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        town_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Town is the last level, so no further request is made.
                if (position != 0) {
                    BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) ((BaseListAdapter) town_sp.getAdapter()).getDatas().get(position);
                    detailModel.setTown_id(item.itemId);
                    detailModel.setTown(item.itemName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return parentView;
    }

    /**
     * Copies the detail text into the model, fixes address_type to "1" and sends the whole model.
     * The callback's start and finish hooks disable and then re-enable the confirm button around
     * the request.
     */
    private void updateAddress() {
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "addAddress onFailure msg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, "请求失败,请重新操作", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mIsLoading = false;
                mActionBtn.setClickable(true);
                mActionBtn.setEnabled(true);
            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mIsLoading = true;
                mActionBtn.setClickable(false);
                mActionBtn.setEnabled(false);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "addAddress onSuccess result =" + result);
                Base<Long> resp = Parse.parse(result, new TypeToken<Base<Long>>() {
                }.getType());
                // ret 0 means success. The Channel is posted before the activity finishes so
                // registered subscribers receive it. Otherwise the server's message is shown and
                // the screen stays open.
                if (resp.getRet() == 0) {
                    Channel<Integer> mChannel = new Channel<>();
                    mChannel.setReceiver("AddressFragment");
                    mChannel.setHands(1);
                    EventBus.getDefault().post(mChannel);
                    Toast.makeText(YXGApp.sInstance, "操作成功", Toast.LENGTH_SHORT).show();
                    EditAddressFragment.this.getActivity().finish();
                } else {
                    Toast.makeText(YXGApp.sInstance, resp.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        String address = detail_address_tv.getText().toString();
        detailModel.setAddress(address);
        detailModel.setAddress_type("1");
        Network.getInstance().updateAddress(userModel, detailModel, stringCallback);
    }


    /**
     * Replaces the adapter with a single entry whose id is "0". That entry sits at position 0,
     * which the selection listeners skip.
     */
    public void emptyAuxAddress(Spinner address_sp) {
        List<BaseListAdapter.IdNameItem> idNameItems = new ArrayList<>();
        idNameItems.add(new BaseListAdapter.IdNameItem("0", YXGApp.getInstance().getString(R.string.batch_format_string_3913), false));
        address_sp.setAdapter(new BaseListAdapter(idNameItems, getContext()));

    }

    /**
     * Requests the children of parent_no; level is not sent and only chooses which saved name to
     * match once the list arrives. A failed request or a non-zero ret leaves the spinner's current
     * adapter in place.
     */
    public void getAuxAddress(Spinner address_sp, String parent_no, String level) {
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {

            }

            @Override
            public void onSuccess(String result) {
                Base<List<AuxAddressModel>> resp = Parse.parse(result, new TypeToken<Base<List<AuxAddressModel>>>() {
                }.getType());
                if (resp.getRet() == 0) {
                    List<AuxAddressModel> addressModels = resp.getElement();
                    List<BaseListAdapter.IdNameItem> idNameItems = new ArrayList<>();
                    // Placing the placeholder first shifts every server item up by one. Example:
                    // three results give four entries, and position 2 is the second result.
                    idNameItems.add(new BaseListAdapter.IdNameItem("0", YXGApp.getInstance().getString(R.string.batch_format_string_3913), false));
                    for (AuxAddressModel model : addressModels) {
                        idNameItems.add(new BaseListAdapter.IdNameItem(model.row_id, model.name, false));
                    }
                    address_sp.setAdapter(new BaseListAdapter(idNameItems, EditAddressFragment.this.getContext()));
                    // After the new adapter is set, HelpUtils.compareData receives that level's
                    // spinner field and the model's saved name. Level "2", for example, pairs
                    // city_sp with detailModel.city.
                    if (Objects.equals(level, "1")) {
                        HelpUtils.compareData(province_sp, detailModel.province);
                    } else if (Objects.equals(level, "2")) {
                        HelpUtils.compareData(city_sp, detailModel.city);
                    } else if (Objects.equals(level, "3")) {
                        HelpUtils.compareData(county_sp, detailModel.county);
                    } else if (Objects.equals(level, "4")) {
                        HelpUtils.compareData(town_sp, detailModel.town);
                    }
                }

            }
        };
        Network.getInstance().getAuxAddress(userModel, parent_no, stringCallback);
    }


    @Override
    public void initActivityBundle(Bundle bd) {
        super.initActivityBundle(bd);
        // Reads the entry under "asd_address_model", and the cast expects an AsdAddressModel
        // there.
        detailModel = (AsdAddressModel) bd.getSerializable("asd_address_model");
    }


    @Override
    public void initLayout() {
        // The layout whose views initView looks up by id.
        mLayoutID = R.layout.fragment_edit_address;
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }


    @Override
    public void initData() {


    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_edit_address_tv:
                // Blocks a second submit while an update request is still running.
                if (mIsLoading) {
                    return;
                }
                updateAddress();
                break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration made in onCreate is removed in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (broadcastReceiver != null) {
            // Nulled after unregistering so a later call does not unregister it again.
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }
}
