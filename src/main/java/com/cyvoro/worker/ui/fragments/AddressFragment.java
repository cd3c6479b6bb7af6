/*
 * Shows the stored user's address list as inflated rows and lets each row be edited or deleted, or
 * a new one added. initData fetches the list over the network and rebuilds the rows. The base
 * class calls it once from onCreateView, after initView has bound the container views. It runs
 * again after a successful delete, or when a Channel event addressed to this fragment arrives. Add
 * and edit both open SingleFragmentActivity with a dataType extra, and edit also passes the chosen
 * model.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.AsdAddressModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressFragment extends BaseFragment implements View.OnClickListener, SwipyRefreshLayout.OnRefreshListener {
    public static final String TAG = LogUtils.makeLogTag(AddressFragment.class);
    private LinearLayout addresslist;
    private LinearLayout emtpy_ll;
    private boolean mIsLoading;
    /**
     * Re-read from CommonUtils.getUserInfo on every initData call and reused by delDetail, so a
     * delete goes out with the user loaded at the last list fetch.
     */
    private UserModel userModel;
    private BroadcastReceiver broadcastReceiver;

    public String orderno;

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    @Override
    public void initData() {
        userModel = CommonUtils.getUserInfo(getContext());
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "arrive onSuccess result=" + result);
                // The response is parsed into a Base whose element is a list of addresses; only
                // ret 0 counts as success, and any other code leaves the current rows untouched.
                Base base = Parse.parse(result, new TypeToken<Base<List<AsdAddressModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    List <AsdAddressModel> list = (List<AsdAddressModel>) base.getElement();
                    // A non-null list hides the empty placeholder even when it has no entries; a
                    // null list leaves the placeholder's visibility as it was.
                    if (list!=null){
                        emtpy_ll.setVisibility(View.GONE);
                    }
                    // Old rows are cleared before rebuilding so repeated reloads do not duplicate
                    // entries; with a null list the container is left empty.
                    addresslist.removeAllViews();
                    if (list == null) return;
                    // The loop variable is final so the edit and delete listeners below capture
                    // the address of their own row.
                    for (final AsdAddressModel asdAddressModel : list) {
                        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_address, null, false);
                        ImageView edit_address_iv =  root.findViewById(R.id.edit_address_iv);
                        ImageView del_address_iv =  root.findViewById(R.id.del_address_iv);
                        TextView address_member_tv =  root.findViewById(R.id.address_member_tv);
                        TextView default_tv =  root.findViewById(R.id.default_tv);
                        address_member_tv.setText(asdAddressModel.user_name+"  "+asdAddressModel.phone_number+"    ");
                        // Objects.equals tolerates a null is_default; only the exact string 1
                        // shows the default label, and every other value hides it.
                        if(Objects.equals(asdAddressModel.is_default, "1")){
                            default_tv.setText("默认");
                            default_tv.setVisibility(View.VISIBLE);

                        }else{
                            default_tv.setVisibility(View.GONE);
                        }
                        // The five address parts are joined directly, with no separator between
                        // them.
                        String   info_str= asdAddressModel.province+asdAddressModel.city+asdAddressModel.county+asdAddressModel.town+asdAddressModel.address;
                        TextView address_info_tv =  root.findViewById(R.id.address_info_tv);
                        address_info_tv.setText(info_str);
                        edit_address_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            editDetail(asdAddressModel);
                            }
                        });
                        del_address_iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The delete request is sent only from the dialog's confirm
                                // callback; cancel does nothing.
                                HelpUtils.showDialog(mContext,"温馨提示","确认要删除吗","返回","确认", new CCInterface() {
                                    @Override
                                    public void onConfirm() {
                                        delDetail(asdAddressModel);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                },false);
                            }
                        });
                        addresslist.addView(root);
                    }
                }
            }

            // Network failures are ignored, so the previously built rows stay on screen.
            @Override
            public void onFailure(int code, String response) {

            }
        };
        // The call returns at once; the rows are rebuilt later, inside the callback above.
        Network.getInstance().getAddressList(userModel,callback);

    }

    /**
     * Sends a delete for one address with the current userModel. On ret 0 it reloads the whole
     * list through initData and shows a success toast; otherwise it toasts the server's message.
     * The toasts use YXGApp.sInstance rather than this fragment's context.
     */
    private void delDetail(AsdAddressModel asdAddressModel) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "delDetail onSuccess result=" + result);
                Base base = Parse.parse(result, new TypeToken<Base<Long>>() {
                }.getType());
                if (base.getRet() == 0) {
                    initData();
                    Toast.makeText(YXGApp.sInstance, "操作成功", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(YXGApp.sInstance,base.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(int code, String response) {
            }
        };
        Network.getInstance().delAddress(userModel,asdAddressModel,callback);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_address_list;
    }

    @Override
    public View initView(View parentView) {
        LinearLayout add_address_ll = (LinearLayout) parentView.findViewById(R.id.add_address_ll);
        add_address_ll.setOnClickListener(this);

        MaterialToolbar toolbar = parentView.findViewById(R.id.toolbar);
        // The toolbar's navigation button finishes the host activity rather than popping the
        // fragment.
        toolbar.setNavigationOnClickListener(v -> finishActivity());
        addresslist = parentView.findViewById(R.id.ll_AddressList);
        emtpy_ll = parentView.findViewById(R.id.emtpy_ll);
        return parentView;
    }

    private void finishActivity() {
        finish();
    }

    /**
     * Registers directly instead of through eventBusEnable, which stays false here, so
     * BaseFragment does not register a second time; onDestroy unregisters to match.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册事件总线
        EventBus.getDefault().register(this);
    }

    /**
     * BaseFragment also subscribes to Channel, so each posted Channel reaches both handleEvent and
     * onReceiveMessage. Only a receiver equal to AddressFragment reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel data) {
        Common.showLog("AddressFragment接收到了 handleEvent");
        if ("AddressFragment".equals(data.getReceiver())) {
            initData();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消事件总线注册
        EventBus.getDefault().unregister(this);
    }


    /**
     * Pull-to-refresh does nothing here; the list is refreshed only through initData.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
    }

    @Override
    public void onClick(View v) {
        // Only the add-address row is wired to this listener.
        switch (v.getId()) {
            case R.id.add_address_ll:
                addDetail();
                break;
        }
    }

    /**
     * Opens the shared single-fragment host with only a dataType extra; no address model is
     * passed.
     */
    private void addDetail() {
        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
        intent.putExtra("dataType", "添加地址");
        getContext().startActivity(intent);
    }

    /**
     * Uses the same host as addDetail, but with a different dataType and this row's model under
     * asd_address_model.
     */
    private void editDetail(AsdAddressModel asdAddressModel) {
        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
        intent.putExtra("dataType", "修改地址");
        intent.putExtra("asd_address_model",asdAddressModel);
        getContext().startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (broadcastReceiver!=null){
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }
}
