/*
 * Builds a purchase order from chosen goods, then submits it. Goods arrive either from the
 * AddbuyModel given to newInstance or from SelectGoodsActivity through an EventBus Channel
 * message. Each good becomes a row with editable price and quantity, and the discount and
 * after-discount total are recomputed on every edit. The type and source spinners hold fixed
 * lists. The supplier and receiving net point spinners are filled from two server requests, and
 * choosing a net point fills the depot spinner. Submit checks the input, copies the row values
 * into the goods, and posts everything to addSupply. The EventBus registration lasts from onCreate
 * to onDestroy.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.response.AddbuyModel;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.NetPointResponse;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.ShopperResponse;
import com.cyvoro.worker.ui.response.SupplyUnit;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentAddBuy extends BaseFragment {

    /**
     * Holds one inflated row per selected good, in the same order as selected.
     */
    private LinearLayout mLinearLayout;
    private String shopID = "";
    private String shopName = "";
    private ShopperResponse mResponse;
    private String purcheID = "";
    private AppCompatSpinner receiveNetpoint;
    private AppCompatSpinner receiveDepot;
    private AppCompatSpinner caigouFromSpinner;
    private AppCompatSpinner caigouTypeSpinner;
    private AppCompatSpinner shopSpinner;
    private TextView selectGoods;
    private RelativeLayout relaOne;
    private RelativeLayout relaTwo;
    private TextView zhendanZhekouTextview;
    private TextView zhehouCount;
    /**
     * Set by newInstance before the view exists; initView turns its goods into the first rows.
     */
    private AddbuyModel mAddbuyModel;
    private TextView submit;
    private EditText mEditText;
    /**
     * selected, prices and sizes are parallel lists: index i in each is the same row. addGoods
     * appends to all three, and calculate and commit walk them by selected.size().
     */
    private List<PartResponse.ElementBean> selected = new ArrayList<>();
    private List<EditText> prices = new ArrayList<>();
    private List<EditText> sizes = new ArrayList<>();

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_add_buy;
    }

    @Override
    public View initView(View view) {
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // A click anywhere on the toolbar, not only its navigation icon, closes the activity.
        toolbar.setOnClickListener(view12 -> getActivity().finish());
        submit = view.findViewById(R.id.submit);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: no goods first, then the net point or supplier spinner with
                // no selected item. A spinner has no selected item until its server list sets an
                // adapter. Only after both checks pass does commit run.
                if(selected.size()==0){
                    com.cyvoro.worker.utils.Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3168));
                }else if(receiveNetpoint.getSelectedItem()==null||shopSpinner.getSelectedItem()==null){
                    com.cyvoro.worker.utils.Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3169));
                }else{
                    commit();
                }
            }
        });
        mEditText = (EditText) view.findViewById(R.id.input_box);
        selectGoods = (TextView) view.findViewById(R.id.caigou_goods);
        mLinearLayout = (LinearLayout) view.findViewById(R.id.create_linear);
        relaOne = (RelativeLayout) view.findViewById(R.id.rela_1);
        relaTwo = (RelativeLayout) view.findViewById(R.id.rela_2);
        zhendanZhekouTextview = view.findViewById(R.id.zhendan_zhekou);
        zhehouCount = view.findViewById(R.id.zhehou_count);

        selectGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SelectGoodsActivity.class);
                // The chosen goods do not come back through an activity result but through
                // handleEvent.
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        receiveNetpoint = (AppCompatSpinner) view.findViewById(R.id.receive_net_point);
        receiveDepot = (AppCompatSpinner) view.findViewById(R.id.receive_depot);
        caigouTypeSpinner = (AppCompatSpinner)view.findViewById(R.id.caigou_type_spinner);
        caigouFromSpinner = (AppCompatSpinner) view.findViewById(R.id.caigou_from_spinner);
        shopSpinner = view.findViewById(R.id.goods_support);

        // For type and source, commit sends getContent, the shown text, not these positional ids.
        List<BaseListAdapter.IdNameItem> caigouTypelist = new ArrayList<>();
        caigouTypelist.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3169),false));
        caigouTypelist.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_3170),false));
        caigouTypelist.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_3171),false));
        caigouTypeSpinner.setAdapter(new BaseListAdapter(caigouTypelist,getContext()));

        List<BaseListAdapter.IdNameItem> caigouFromList = new ArrayList<>();
        caigouFromList.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3169),false));
        caigouFromList.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_3173),false));
        caigouFromList.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_3174),false));
        caigouFromList.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_3175),false));
        caigouFromSpinner.setAdapter(new BaseListAdapter(caigouFromList,getContext()));

        // This runs after the total text views are bound above, because addGoods calls calculate,
        // which writes to them.
        if(mAddbuyModel!=null){
            addGoods(mAddbuyModel.getGoods());
        }

        return view;
    }

    /**
     * Appends items to selected first, then adds one row per item, then recomputes once. Repeated
     * events keep appending, and nothing removes duplicates.
     */
    private void addGoods(List<PartResponse.ElementBean> items) {
        selected.addAll(items);
        for (int i = 0; i < items.size(); i++) {
            View view = View.inflate(mContext, R.layout.recy_goods_snap_edit, null);
            EditText size = (EditText) view.findViewById(R.id.real_size);
            // Quantity 1 with the list price puts each new row at zero discount until it is
            // edited.
            size.setText("1");
            EditText price = (EditText) view.findViewById(R.id.price);
            TextView title = view.findViewById(R.id.title);
            title.setText(items.get(i).getName());
            // Both texts are set before the watchers are attached. A watcher firing now would let
            // calculate index prices and sizes for rows not yet added, since selected already
            // holds every new item.
            price.setText(items.get(i).getPrice());
            size.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // An emptied quantity skips recomputing, so the totals keep their last values
                    // until a digit is typed.
                    if(!(size.getText().toString().length()==0)) {
                        calculate();
                        Common.showLog("size size size" + size.getText().toString());
                    }
                }
            });
            price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // an emptied price field cannot be parsed yet
                    if(!(price.getText().toString().length()==0)) {
                        calculate();
                    }
                    Common.showLog(price.getText().toString());
                }
            });
            // The row goes into the parallel lists in the same order as the items were added to
            // selected.
            prices.add(price);
            sizes.add(size);
            mLinearLayout.addView(view);
        }
        // Covers the initial values, which fired no watcher because the watchers were attached
        // after setText.
        calculate();
    }

    /**
     * Discount = Σ (list price − entered price) × qty. Total after discount = Σ qty × entered
     * price. Example: list 100, entered 80, qty 2 gives discount 40.00 and total 160.00. A row whose
     * price or quantity field is empty is left out; the others must hold a parsable number.
     */
    private void calculate() {
        // tempDanpinFloat sums the discount and tempZhenjia sums the after-discount total, both as
        // float before rounding to two decimals for display.
        float tempDanpinFloat = 0.0f;
        float tempZhenjia = 0.0f;
        for (int i = 0; i < selected.size(); i++) {
            // A row counts only if both its price and its quantity field have text.
            if (prices.get(i).length() == 0 || sizes.get(i).length() == 0) {
                continue;
            }
            float zhekou = Float.parseFloat(prices.get(i).getText().toString());
            // The list price is reparsed from the item's string on every call.
            float danjia = Float.parseFloat(selected.get(i).getPrice());
            tempDanpinFloat += (danjia - zhekou) * (Float.parseFloat(sizes.get(i).getText().toString()));
            tempZhenjia += Float.parseFloat(sizes.get(i).getText().toString()) * zhekou;
        }
        // The one-character "¥" prefix is stripped by substring(1) in commit, so change the two
        // together. The value prints with two decimals and a point, e.g. "¥40.00".
        zhendanZhekouTextview.setText("¥" + String.format(Locale.US, "%.2f", tempDanpinFloat));
        zhehouCount.setText("¥" + String.format(Locale.US, "%.2f", tempZhenjia));

    }

    /**
     * Writes each row's quantity and entered price into the shared item objects, then serializes
     * the whole list. The totals sent are the displayed two-decimal strings, not recomputed
     * floats.
     */
    private void commit() {
        UserModel mUser = CommonUtils.getUserInfo(mContext);
        for (int i = 0; i < selected.size(); i++) {
            // The amount sent is the row's quantity field, the same one the totals read.
            selected.get(i).setAmount(sizes.get(i).getText().toString());
            selected.get(i).setDisfactor(prices.get(i).getText().toString());

        }
        String goods = new Gson().toJson(selected);
        // Arguments in order are goods JSON, total after discount, discount, source text, net
        // point id, supplier id, supplier name, type text and remark. The ids come from the
        // spinners' current items, so the leading placeholder sends an empty id.
        Retro.get().addSupply(mUser.getToken(), mUser.getUserid(),
                goods,
                zhehouCount.getText().toString().substring(1),
                zhendanZhekouTextview.getText().toString().substring(1),
                ((BaseListAdapter.IdNameItem) caigouFromSpinner.getSelectedItem()).getContent(),
                ((BaseListAdapter.IdNameItem) receiveNetpoint.getSelectedItem()).getId(),
                ((BaseListAdapter.IdNameItem) shopSpinner.getSelectedItem()).getId(),
                ((BaseListAdapter.IdNameItem) shopSpinner.getSelectedItem()).getContent(),
                ((BaseListAdapter.IdNameItem) caigouTypeSpinner.getSelectedItem()).getContent(),
                mEditText.getText().toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ElementObserver<BaseListResponse>() {
                    @Override
                    public void success(BaseListResponse element) {
                        // A null or empty message ends silently. Any other message is shown as a
                        // toast. Only the one matching the success string resource tells
                        // FragmentBuyOrder to refresh and closes the screen; any other leaves the
                        // form open.
                        if (element.getMsg() != null) {
                            if (element.getMsg().length() == 0) {
                                return;
                            }
                            com.cyvoro.worker.utils.Common.showToast(element.getMsg());
                            if (element.getMsg().equals(YXGApp.getIdString(R.string.batch_format_string_3181))) {
                                EventBus.getDefault().post(new FragmentBuyOrder.MessageEvent());
                                getActivity().finish();
                            }
                        }


                    }
                }
        );
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void initData() {
        // Loads the supplier and net point lists that the submit check depends on.
        getShopperList();
    }

    @Override
    public void getNextData() {

    }

    /**
     * Starts two independent requests whose replies can arrive in either order. Each list puts a
     * placeholder with an empty id at position 0. An empty reply still sets an adapter holding
     * only that placeholder.
     */
    private void getShopperList() {
        UserModel mUser = CommonUtils.getUserInfo(mContext);
        Retro.get().getShopperList(mUser.getToken(), mUser.getUserid())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<SupplyUnit>() {
            @Override
            public void success(SupplyUnit unit) {
                List<ShopperResponse> data = unit.getList();
                if (data == null || data.size() == 0) {
                    List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
                    list.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_3169),false));
                    shopSpinner.setAdapter(new BaseListAdapter(list, getContext()));
                    return;
                }
                List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
                list.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_3169),false));
                for (int i = 0; i < data.size(); i++) {
                    // The supplier id sent later is the server's admin id, and its content is the
                    // supply name.
                    list.add(new BaseListAdapter.IdNameItem(data.get(i).getAdminid(), data.get(i).getSupplyname(),false));
                }
                shopSpinner.setAdapter(new BaseListAdapter(list, getContext()));
            }
        });

        // Unlike the request above, this one takes the token and user id from the inherited
        // mUserModel rather than from CommonUtils.getUserInfo.
        Retro.get().getNetpointList(mUserModel.getToken(), mUserModel.getUserid(), "1")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<NetPointResponse>() {
            @Override
            public void success(List<NetPointResponse> element) {
                if (element == null || element.size() == 0) {
                    List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
                    list.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_3169),false));
                    receiveNetpoint.setAdapter(new BaseListAdapter(list, getContext()));
                    return;
                }

                List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
                list.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_3169),false));
                for (int i = 0; i < element.size(); i++) {
                    list.add(new BaseListAdapter.IdNameItem(element.get(i).getId(), element.get(i).getName(),false));
                }
                receiveNetpoint.setAdapter(new BaseListAdapter(list, getContext()));

                // Spinner position p maps to element p - 1 because of the placeholder; for
                // example, position 2 reads element 1. Position 0, or a net point with no depots,
                // returns early and leaves any depot list from an earlier choice in place.
                receiveNetpoint.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position == 0) {
                            return;
                        }
                        if (element.get(position - 1).getDepotlist() == null || element.get(position - 1).getDepotlist().size() == 0) {
                            return;
                        }

                        List<BaseListAdapter.IdNameItem> depotList = new ArrayList<>();
                        depotList.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_3169),false));
                        for (int i = 0; i < element.get(position - 1).getDepotlist().size(); i++) {
                            depotList.add(new BaseListAdapter.IdNameItem(element.get(position - 1).getDepotlist().get(i).getId(),
                                    element.get(position - 1).getDepotlist().get(i).getName(),false));
                        }
                        receiveDepot.setAdapter(new BaseListAdapter(depotList, getContext()));
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        });
    }

    /**
     * The model is kept only in a field, not in the arguments, so a fragment re-created by the
     * system starts with none.
     */
    public static FragmentAddBuy newInstance(AddbuyModel addbuyModel){
        FragmentAddBuy fragment = new FragmentAddBuy();
        fragment.setAddbuyModel(addbuyModel);
        return fragment;
    }

    public AddbuyModel getAddbuyModel() {
        return mAddbuyModel;
    }

    public void setAddbuyModel(AddbuyModel addbuyModel) {
        mAddbuyModel = addbuyModel;
    }

    /**
     * Only messages whose receiver string appears in className are accepted. Delivery runs on the
     * main thread because addGoods inflates and adds views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel<List<PartResponse.ElementBean>> message) {
        if (className.contains(message.getReceiver())) {
            addGoods(message.getObject());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here is paired with unregistering in onDestroy; without it, handleEvent
        // receives nothing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
