/*
 * Builds a new address from four chained spinners (province, city, county, town), a detail text
 * field and a default checkbox, and sends it to the server. Every selection, toggle and the final
 * text are written into one AsdAddressModel, detailModel. Each spinner's options are fetched from
 * the server using the id picked in the spinner above it. Picking a level reloads the next level
 * and resets the lower ones to a single placeholder entry. The confirm button sends the model
 * once, with mIsLoading blocking repeat taps. A successful reply posts a Channel event on
 * EventBus, shows a toast and finishes the host activity.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.greenrobot.eventbus.EventBus;

public class AddAddressFragment extends BaseFragment implements View.OnClickListener, SwipyRefreshLayout.OnRefreshListener {

    /**
     * Log tag used by both addAddress callbacks.
     */
    public static final String TAG = LogUtils.makeLogTag(AddAddressFragment.class);
    private UserModel userModel;
    private MaterialToolbar toolbar;
    private TextView mActionBtn;
    /**
     * True from onRequestStart until onRequestFinish of the add request; onClick ignores the
     * confirm button while it is set.
     */
    private boolean mIsLoading;
    public Spinner province_sp;
    public Spinner city_sp;
    public Spinner county_sp;
    public Spinner town_sp;
    public EditText detail_address_tv;
    public CheckBox is_default_cb;
    /**
     * Built fresh in initView and filled piece by piece by the checkbox, the spinner listeners and
     * addAddress before it is sent.
     */
    private AsdAddressModel detailModel;
    /**
     * Released in onDestroyView when non-null.
     */
    private BroadcastReceiver broadcastReceiver;


    @Override
    public void initActivityBundle(Bundle bundle) {
        super.initActivityBundle(bundle);


    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_add_address;

    }

    @Override
    public void initData() {

    }

    @Override
    public View initView(View rootView) {
        // Passed with every request this fragment makes, so it must be loaded before the first
        // getAuxAddress call below.
        userModel = CommonUtils.getUserInfo(getContext());
        detailModel = new AsdAddressModel();
        mActionBtn = rootView.findViewById(R.id.confirm_add_address_tv);
        mActionBtn.setOnClickListener(this);
        toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener((view) -> {
            finish();

        });
        is_default_cb = rootView.findViewById(R.id.is_default_cb);
        is_default_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Stores "1" when checked and "0" when unchecked. If the box is never toggled,
                // this fragment never calls setIs_default.
                if (b) {
                    detailModel.setIs_default("1");
                } else {
                    detailModel.setIs_default("0");
                }
            }
        });

        province_sp = rootView.findViewById(R.id.province_sp);
        city_sp = rootView.findViewById(R.id.city_sp);
        county_sp = rootView.findViewById(R.id.county_sp);
        town_sp = rootView.findViewById(R.id.town_sp);
        detail_address_tv = rootView.findViewById(R.id.detail_address_tv);
        // Sends an empty parent id to fill the first spinner of the chain. Lower spinners get
        // options only after a selection above them.
        getAuxAddress(province_sp, "");
        province_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is always the placeholder entry put first by getAuxAddress and
                // emptyAuxAddress. It is skipped both when the user picks it and when a newly set
                // adapter makes its first selection.
                if (i != 0) {
                    BaseListAdapter adapter = (BaseListAdapter) province_sp.getAdapter();
                    // Spinner position indexes this list directly, because the adapter was built
                    // from exactly this list.
                    List<BaseListAdapter.IdNameItem> arrayList = adapter.getDatas();
                    final BaseListAdapter.IdNameItem modelz = arrayList.get(i);
                    // The city list arrives asynchronously, while county and town are cleared
                    // right away so no entries from an earlier province remain selectable.
                    getAuxAddress(city_sp, modelz.itemId);
                    emptyAuxAddress(county_sp);
                    emptyAuxAddress(town_sp);
                    detailModel.setProvince_id(modelz.itemId);
                    detailModel.setProvince(modelz.itemName);
                    detailModel.clearCity();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        city_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    BaseListAdapter adapter = (BaseListAdapter) city_sp.getAdapter();
                    List<BaseListAdapter.IdNameItem> arrayList = adapter.getDatas();
                    final BaseListAdapter.IdNameItem modelz = arrayList.get(i);
                    // Reloads counties for the chosen city and clears town, mirroring the province
                    // step one level lower.
                    getAuxAddress(county_sp, modelz.itemId);
                    emptyAuxAddress(town_sp);
                    detailModel.setCity_id(modelz.itemId);
                    detailModel.setCity(modelz.itemName);
                    detailModel.clearCounty();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        county_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    BaseListAdapter adapter = (BaseListAdapter) county_sp.getAdapter();
                    List<BaseListAdapter.IdNameItem> arrayList = adapter.getDatas();
                    final BaseListAdapter.IdNameItem modelz = arrayList.get(i);
                    // The town spinner is the last level, so its own listener only records the
                    // choice and fetches nothing further.
                    getAuxAddress(town_sp, modelz.itemId);
                    detailModel.setCounty_id(modelz.itemId);
                    detailModel.setCounty(modelz.itemName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        town_sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    BaseListAdapter adapter = (BaseListAdapter) town_sp.getAdapter();
                    List<BaseListAdapter.IdNameItem> arrayList = adapter.getDatas();
                    final BaseListAdapter.IdNameItem modelz = arrayList.get(i);
                    detailModel.setTown_id(modelz.itemId);
                    detailModel.setTown(modelz.itemName);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        return rootView;
    }

    /**
     * Replaces the spinner's options with just the id "0" placeholder. The spinner then offers
     * nothing selectable until its parent level reloads it.
     */
    public void emptyAuxAddress(final Spinner address_sp) {
        List<BaseListAdapter.IdNameItem> arrayList = new ArrayList<>();
        final BaseListAdapter.IdNameItem modelz = new BaseListAdapter.IdNameItem("0", YXGApp.getInstance().getString(R.string.batch_format_string_3913), false);
        arrayList.add(modelz);
        BaseListAdapter adapter = new BaseListAdapter(arrayList, getContext());
        address_sp.setAdapter(adapter);
    }

    /**
     * Asynchronously fills a spinner with the children of the given parent id. On success with ret
     * 0, the list is the placeholder followed by one entry per AuxAddressModel (row_id, name). For
     * example, three results give four entries, and position 1 maps to the first result. On
     * failure or a non-zero ret, the spinner keeps its current adapter.
     */
    public void getAuxAddress(final Spinner address_sp, String id) {
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onFailure(int code, String errMsg) {
            }

            @Override
            public void onSuccess(String result) {
                Base<List<AuxAddressModel>> baseModel = Parse.parse(result, new TypeToken<Base<List<AuxAddressModel>>>() {
                }.getType());
                if (baseModel.getRet() == 0) {
                    List<AuxAddressModel> addressModelList = baseModel.getElement();
                    List<BaseListAdapter.IdNameItem> arrayList = new ArrayList<>();
                    BaseListAdapter.IdNameItem modelz = new BaseListAdapter.IdNameItem("0", YXGApp.getInstance().getString(R.string.batch_format_string_3913), false);
                    arrayList.add(modelz);
                    for (AuxAddressModel model : addressModelList) {
                        modelz = new BaseListAdapter.IdNameItem(model.row_id, model.name, false);
                        arrayList.add(modelz);
                    }
                    BaseListAdapter adapter = new BaseListAdapter(arrayList, getContext());
                    address_sp.setAdapter(adapter);
                }
            }
        };
        Network.getInstance().getAuxAddress(userModel, id, stringCallback);
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {
    }


    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {

    }

    @Override
    public void onClick(View view) {
        // Only the confirm button is handled here; other views routed to this listener do nothing.
        switch (view.getId()) {
            case R.id.confirm_add_address_tv:
                if (mIsLoading) {
                    return;
                }
                addAddress();
                break;


        }

    }


    /**
     * Sends detailModel with the add-address request. The text field and address type are copied
     * in only now, while spinner and checkbox values were stored as they changed.
     */
    private void addAddress() {
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onFailure(int code, String errMsg) {
                Log.e(TAG, "addAddress onFailure msg=" + errMsg);
                // Failures are logged with the server message, but the user sees only a fixed
                // toast.
                Toast.makeText(YXGApp.sInstance, "请求失败,请重新操作", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                // Undoes onRequestStart, letting the user press confirm again.
                mIsLoading = false;
                mActionBtn.setClickable(true);
                mActionBtn.setEnabled(true);
            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                // Sets both the flag and the disabled button before the request runs, so a second
                // tap cannot queue a duplicate address.
                mIsLoading = true;
                mActionBtn.setClickable(false);
                mActionBtn.setEnabled(false);
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "addAddress onSuccess result =" + result);
                Base<Long> asdBase = Parse.parse(result, new TypeToken<Base<Long>>() {
                }.getType());
                if (asdBase.getRet() == 0) {
                    // Tells subscribers that address data changed, addressed by receiver name
                    // "AddressFragment" with hands 1, before this screen closes.
                    Channel byPass = new Channel();
                    byPass.setReceiver("AddressFragment");
                    byPass.setHands(1);
                    EventBus.getDefault().post(byPass);
                    Toast.makeText(YXGApp.sInstance, "操作成功", Toast.LENGTH_SHORT).show();
                    // Closes the whole host activity rather than calling this fragment's finish().
                    getActivity().finish();

                } else {
                    // A non-zero ret shows the server's own message and keeps the screen open so
                    // the user can retry.
                    Toast.makeText(YXGApp.sInstance, asdBase.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        String value = detail_address_tv.getText().toString();
        detailModel.setAddress(value);
        detailModel.setAddress_type("1");
        Network.getInstance().addAddress(userModel, detailModel, stringCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscription covers the fragment's
        // whole life rather than only its view.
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
        // Tied to the view lifecycle. Setting the field to null keeps a later call from
        // unregistering the same receiver twice.
        if (this.broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(this.requireContext()).unregisterReceiver(this.broadcastReceiver);
            this.broadcastReceiver = null;
        }

    }
}
