/*
 * Runs a form that creates a new service order, or edits the one passed in as `order`, from
 * customer, address, machine, date and photo fields, then posts it in a single request. initView
 * wires the listeners and builds four address levels. It then either fetches the full order and
 * binds it, or pre-fills from the last user, and a 3-second delayed lookup runs after the phone
 * number changes. Address lists cascade: getProvince fills level 0, and each initData call asks
 * getCity for the next level, up to the town. Choosing a machine or a service reruns the result
 * lookup and checkUploadMethod, which picks between the older picture section and the new photo
 * view (isLatestView); getOrderModel reads the active one and copies every field into orderModel
 * on commit.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.ItemClickListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentAddCardBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.OrderTypeModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.fragments.FragmentNewPhotoView;
import com.cyvoro.worker.ui.response.MachineImageItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.PrefHelper;
import com.cyvoro.worker.utils.TimePickerCompat;
import com.cyvoro.worker.widget.AutoCompleteEditText;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddCardFragment extends BaseFragment implements View.OnClickListener, DatePickerCompat.OnDateSetListener
        , TimePickerCompat.OnTimeSetListener, ItemClickListener, FragmentModel, TemplateFragmentActivity.OnBackPressedListener {
    private static final String TAG = LogUtils.makeLogTag(AddCard2Fragment.class);
    /**
     * Assigned in initView from the base class's dataBinding and null before that, which is why
     * the async callbacks check it before touching views.
     */
    private FragmentAddCardBinding cardBinding;
    /**
     * Created in a runnable posted from initView, so it is still null for a short time after
     * initView returns; bindData and getOrderModel check for null.
     */
    private ViewDataModel paintView;
    private PictureFragment picView;
    /**
     * Defaults to "1" and is replaced by the id ("1", "2" or "3") of the entry picked in the
     * showType 1 dialog; getOrderModel sends it through setYanbao.
     */
    private String guarantee = "1";
    /**
     * Working order for the form. It is replaced wholesale by the responses of getOrderInfo,
     * getHistoryOrders and getLastUserData, and getOrderModel writes the form values back into
     * this same instance.
     */
    private OrderModel orderModel;
    private int dateType = 0;//0为addTime,1为buyTime;
    private int showType = 0;//上下弹窗弹的类型,0是订单类型，1是保修类型 2是服务模式
    /**
     * Hold the picked date between processDateSet and processTimeSet, because the add time is
     * built from two dialogs.
     */
    private int mHour, mMinute;
    private int mYear, mMonthofYear, mDayofMonth;
    /**
     * Selected machine, or null when an existing order has no machine model; readers fall back to
     * "" or to the order's own machine type.
     */
    private MachineTypeModel mMchineModel;
    /**
     * Points to the same instance as mSkyFaultFragment, typed as ViewDataModel so that
     * showMachineDialog can push a changed faultModel into it.
     */
    private ViewDataModel fixMsgFragment;
    /**
     * One instance reused across machine selections; showMachineDialog overwrites its service
     * mode, order name and machine type each time.
     */
    private SkyFaultModel faultModel = new SkyFaultModel();
    private FixSkyFaultFragment mSkyFaultFragment;
    private FragmentNewPhotoView fragmentNew;

    /**
     * True after showNewPhotoView and false after setOldView.
     */
    public boolean isLatestView() {
        return isLatestView;
    }

    /**
     * 地址选择相关
     */
    private List<OrderTypeModel> orderOrgin = new ArrayList<>();

    /**
     * Index 0 to 3 are the province, city, field and town inputs, in step with mIdNames and
     * mSelectedItems by level.
     */
    private List<AutoCompleteEditText> autoCompleteEditTexts = new ArrayList<>();
    /**
     * Candidate entries per address level; initData clears and refills these inner lists in place
     * rather than replacing them.
     */
    private List<List<PriceModel>> mIdNames = new ArrayList<>();
    /**
     * Holds four nulls from initView on; set() with an index past the end would throw, so the fill
     * must happen before any address callback arrives.
     */
    private List<PriceModel> mSelectedItems = new ArrayList<>();
    private List<CommonModel> mServiceNames = new ArrayList<>();
    /**
     * Last phone text that scheduled a lookup, so an unchanged value does not restart the timer.
     */
    private String lastMobile = "";
    /**
     * Set for new orders in initView, or once an 11-character number differing from
     * orderModel.mobile is typed; cleared after a history load succeeds.
     */
    private boolean needLoadHistory;
    private Handler handler = new Handler();
    /**
     * A single Runnable instance, so removeCallbacks can cancel a pending lookup before a new one
     * is posted.
     */
    private Runnable runnable = () -> getHistoryOrders();
    /**
     * Set in onRequestStart and cleared in onRequestFinish; onClick and addNewOrder both check it,
     * so a second tap during a submit is ignored.
     */
    private boolean isCommiting = false;

    /**
     * Posts the order, together with the fault sub-form's result when that form is showing, and
     * closes the screen once the server returns ret 0.
     */
    private void addNewOrder(OrderModel model){
        if(isCommiting){
            return;
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int code, String message) {
                Toast.makeText(YXGApp.sInstance,R.string.string_40,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                // On success it asks HelpUtils to refresh two order lists and flags
                // OrderDetailFragment to reload before finishing the activity; any other ret shows
                // the server message and keeps the form open.
                Base base = Parse.parse(result,new TypeToken<Base>(){}.getType());
                if(base.getRet() == 0){
                    Toast.makeText(YXGApp.sInstance,R.string.string_39,Toast.LENGTH_SHORT).show();
                    HelpUtils.refreshOrder(YXGApp.sInstance, 9);
                    HelpUtils.refreshOrder(YXGApp.sInstance, 4);
                    OrderDetailFragment.isNeedFresh = true;
                    getActivity().finish();
                }else{
                    Toast.makeText(YXGApp.sInstance,base.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                isCommiting = true;
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mDialog.dismiss();
                isCommiting = false;
            }
        };
        // The fault form's FinishOrderModel is only attached, tagged "repair", while that form is
        // visible; otherwise null is sent in its place.
        if (mSkyFaultFragment != null && mSkyFaultFragment.isVisible()) {
            FinishOrderModel returnModel = mSkyFaultFragment.getFinishOrderModel(null);
            returnModel.setType("repair");
            Network.getInstance().addNewOrder2(userModel, model,returnModel,callback);
        } else {
            Network.getInstance().addNewOrder2(userModel, model,null,callback);
        }
    }

    /**
     * Showing overwrites companyid with "3" and clears originname on orderModel, then, after 100
     * ms, replaces the fault container with a new FixSkyFaultFragment tagged "fixMsgFragment".
     * Hiding removes whatever fragment holds that tag.
     */
    private void addOrDeleteFixMsgFragment(boolean isShow) {
        if (isShow) {
            handler.postDelayed(() -> {
                orderModel.companyid = "3";
                orderModel.setOriginname("");
                mSkyFaultFragment = FixSkyFaultFragment.getInstance(orderModel, orderModel.getFinishModel(), mMode);
                fixMsgFragment = mSkyFaultFragment;
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.master_fault_container, mSkyFaultFragment, "fixMsgFragment").commit();
            }, 100);
        } else {
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("fixMsgFragment");
            if (fragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }
        }
    }

    /**
     * Copies a loaded orderModel into the views; it stops when the fragment is detached or nothing
     * is loaded yet.
     */
    private void bindData() {
        if (!isAdded() || isRemoving()) return;
        if (orderModel == null || cardBinding == null) return;
        mMchineModel = orderModel.getMachineModel();
        // With picsetting "1" and stored pictures, each picture gets its own MachineImageItem
        // whose piclist holds just that picture, so three pictures become three items in the new
        // photo view; otherwise they go to the older picture view.
        if ("1".equals(orderModel.picsetting) && !Common.isEmpty(orderModel.piclists)) {
            List<MachineImageItem> list = new ArrayList<>();
            for (int i = 0; i < orderModel.piclists.size(); i++) {
                MachineImageItem item = new MachineImageItem();
                item.setPicdesc(orderModel.piclists.get(i).picdesc);
                item.setPiclist(Collections.singletonList(orderModel.piclists.get(i)));
                item.setPicurl(orderModel.piclists.get(i).picurl);
                list.add(item);
            }
            showNewPhotoView(list);
        } else if (picView != null) {
            picView.setData(orderModel.piclists);
        }
        if (paintView != null) {
            paintView.setModel(orderModel);
        }
        // When the order type equals this resource string, the service mode is set and the fault
        // sub-form is opened.
        if (orderModel.getOrdertype().equals(YXGApp.getIdString(R.string.batch_format_string_4725))) {
            orderModel.setOrdertype(YXGApp.getIdString(R.string.batch_format_string_4725));
            orderModel.servicemode = YXGApp.getIdString(R.string.batch_format_string_4727);
            orderModel.setMachinetype(orderModel.getMachinetype());
            addOrDeleteFixMsgFragment(true);
        }
        cardBinding.detailAddress.setText(TextUtils.isEmpty(orderModel.streetno) ? "" : orderModel.streetno);
        initMachine();
        if (!TextUtils.isEmpty(orderModel.getSn()))
            cardBinding.machineSn.setText(orderModel.getSn());
        if (!TextUtils.isEmpty(orderModel.getMac()))
            cardBinding.newMachineSn.setText(orderModel.getMac());
        if (!TextUtils.isEmpty(orderModel.getImei()))
            cardBinding.newMachineImei.setText(orderModel.getImei());
        // Fix orders hide the result row; all others show it and load its options through
        // getResult.
        if (orderModel.isFix()) {
            cardBinding.finishResultLl.setVisibility(View.GONE);
        } else {
            getResult();
        }

    }

    /**
     * Loads the entries of level `position` whose parent row id is `pid`. Positions above 3 end
     * the cascade, and an empty pid clears the level through initData(null).
     */
    private void getCity(String pid, final int position) {
        if (position > 3)
            return;
        if (TextUtils.isEmpty(pid)) {
            initData(null, position);
            return;
        }
        Network.getInstance().getCity(userModel, pid, new StringCallback() {
            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onSuccess(String result) {
                Base<List<PriceModel>> base = Parse.parse(result, new TypeToken<Base<List<PriceModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    initData(base.getElement(), position);
                    // An empty level still went through initData, which cleared it and passed a
                    // null id on, so every lower level empties too.
                    if (base.getElement() == null || base.getElement().size() <= 0) {
                        Toast.makeText(getContext(), R.string.string_42, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    /**
     * Runs 3 seconds after the phone field settles; numbers of six characters or fewer are
     * skipped.
     */
    private void getHistoryOrders() {
        if (cardBinding == null || !isAdded()) return;
        String mobile = cardBinding.userphone1.getText().toString().trim();
        if (mobile.length() <= 6) return;

        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int code, String message) {
                Toast.makeText(YXGApp.sInstance, message, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onSuccess(String result) {
                Base<OrderModel> base = Parse.parse(result, new TypeToken<Base<OrderModel>>() {
                }.getType());
                // A found order replaces orderModel but keeps the typed number and is marked
                // isServer; when nothing is found, the address lists are reloaded from the default
                // places.
                if (base.getRet() == 0 && base.getElement() != null) {
                    orderModel = base.getElement();
                    orderModel.mobile = mobile;
                    orderModel.isServer = true;
                    initLastUser(orderModel);
                    needLoadHistory = false;
                } else {
                    getProvince();
                }
            }
        };
        Network.getInstance().getHistoryOrders(mobile, callback);
    }

    /**
     * Used only for new orders, to pre-fill the form from the last user the server returns;
     * failing that, the address lists start from the defaults.
     */
    private void getLastUserData() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int code, String message) {
                Toast.makeText(YXGApp.sInstance, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                Base<OrderModel> base = Parse.parse(result, new TypeToken<Base<OrderModel>>() {
                }.getType());
                if (base.getRet() == 0 && base.getElement() != null) {
                    orderModel = base.getElement();
                    initLastUser(orderModel);
                } else {
                    getProvince();
                }
            }
        };
        Network.getInstance().getLastUser(userModel, callback);

    }

    /**
     * Returns an empty throwaway list for a level that mIdNames does not have yet, so a click that
     * arrives early cannot index past its end.
     */
    private List<PriceModel> getList(int position) {
        if (mIdNames.size() > position) {
            return mIdNames.get(position);
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * Fetches the full record of an existing order by orderno, then binds it and starts the
     * address cascade, which uses its stored places.
     */
    private void getOrderInfo() {
        if (orderModel == null)
            return;
        Network.getInstance().getOrderInfo(userModel.getToken(), userModel.getUserid(),
                orderModel.getOrderno(), new StringCallback() {
                    @Override
                    public void onFailure(int code, String message) {
                        Toast.makeText(YXGApp.sInstance, message, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String result) {
                        Base<OrderModel> base = Parse.parse(result, new TypeToken<Base<OrderModel>>() {
                        }.getType());
                        if (base.getRet() == 0) {
                            orderModel = base.getElement();
                            // The response may arrive after the fragment has been detached; the
                            // view work is then skipped, although orderModel is still replaced.
                            if (isAdded()) {
                                cardBinding.setModel(orderModel);
                                getProvince();
                                bindData();
                            }
                        } else {
                            Toast.makeText(YXGApp.sInstance, getString(R.string.string_38) + " " + base.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Copies every form value into orderModel itself (a new model only if none exists), so the
     * values also stay on that instance after the submit.
     */
    private OrderModel getOrderModel() {
        OrderModel temp = orderModel;

        if(temp == null){
            temp = new OrderModel();
        }
        temp.setUsername(cardBinding.username.getText().toString());
        temp.setMobile(cardBinding.userphone1.getText().toString());
        temp.setContactmobile(cardBinding.userphone2.getText().toString());
        temp.province = cardBinding.province.getText().toString();
        temp.city = cardBinding.city.getText().toString();
        temp.county = cardBinding.field.getText().toString();
        temp.town = cardBinding.town.getText().toString();

        temp.address = cardBinding.detailAddress.getText().toString();
        temp.setRepairtime(cardBinding.addTime.getText().toString());
        temp.setPrice(cardBinding.machinePrice.getText().toString());
        temp.setOrdertype(cardBinding.machineService.getText().toString());
        temp.setYanbao(guarantee);
        temp.buyaddress = cardBinding.buyCompany.getText().toString();
        String deviceType = mMchineModel == null ? "" :mMchineModel.getMachineType();
        String machineBrand = mMchineModel == null ? "" : mMchineModel.brand;
        temp.setMachinetype(deviceType);
        temp.setMachinebrand(machineBrand);
        // isActive is 1 only when the machine type equals one resource string, the service equals
        // another and the insurance box is checked; every other case sends 0.
        if (YXGApp.getIdString(R.string.batch_format_string_4728).equals(deviceType)
            && YXGApp.getIdString(R.string.batch_format_string_4729).equals(cardBinding.machineService.getText().toString())){
            temp.isActive = cardBinding.insuranceIn.isChecked() ? 1 : 0;
        } else {
            temp.isActive = 0;
        }
        temp.setSn(cardBinding.machineSn.getText().toString());
        temp.setImei(cardBinding.newMachineImei.getText().toString());
        temp.sn2 = cardBinding.newMachineSn.getText().toString();

        temp.setMachineversion(mMchineModel == null ? "": mMchineModel.version);

        temp.buydate = cardBinding.buyDate.getText().toString();
        temp.setDescription(cardBinding.note.getText().toString());

        // Pictures come from whichever view isLatestView marks as active, and stay unchanged if
        // that view has not been created yet.
        if (isLatestView) {
            if (fragmentNew != null) {
                temp.piclists = fragmentNew.getPicList();
            }
        } else {
            if (picView != null) {
                temp.piclists = picView.getData(1);
            }
        }

        if (paintView != null) {
            paintView.getModel(temp);
        }

        // Only a latitude above 0.0001 is copied, so an unset 0,0 fix leaves lat and lng as they
        // were.
        if (LocationService.bdLocation != null &&
                LocationService.bdLocation.getLatitude() > 0.0001) {
            temp.setLat(LocationService.bdLocation.getLatitude() + "");
            temp.setLng(LocationService.bdLocation.getLongitude() + "");
        }
        // The result and its id are read only while the result row is visible, that is, for orders
        // that are not fixes.
        if (cardBinding.finishResultLl.getVisibility() == View.VISIBLE) {
            temp.result = Common.checkEmptyContent(cardBinding.resultSp);
            temp.resultcode = Common.checkEmptyGetID(cardBinding.resultSp);
        }

        return temp;
    }

    /**
     * Starts the address cascade at level 0; initData returns false when no province ends up
     * selected, which shows a toast.
     */
    private void getProvince() {
        Network.getInstance().getProvince(userModel, new StringCallback() {
            @Override
            public void onFailure(int code, String message) {

            }

            @Override
            public void onSuccess(String result) {
                Base<List<PriceModel>> base = Parse.parse(result, new TypeToken<Base<List<PriceModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    if (!initData(base.getElement(), 0)) {
                        Toast.makeText(getContext(), R.string.string_41, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), base.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    /**
     * Shows the result row and loads its options for the current brand, second class, service and
     * origin. The machine type comes from the selected machine when Common.isTaiyy() and one is
     * chosen; otherwise from the order.
     */
    private void getResult() {
        cardBinding.finishResultLl.setVisibility(View.VISIBLE);

        String brand = mMchineModel == null ? null : mMchineModel.brand;
        String second = mMchineModel == null ? null : mMchineModel.secondclass;
        String machineType = Common.isTaiyy() ? (mMchineModel == null ? orderModel.getMachinetype() :
                mMchineModel.getMachineType()): orderModel.getMachinetype();
        Network.getInstance().getResult(userModel, orderModel.getOrderno(), brand,
                machineType, YXGApp.getIdString(R.string.batch_format_string_4727), Common.checkEmpty(cardBinding.machineService), second, orderModel.getOriginname(),
                new StringCallback() {
                    @Override
                    public void onFailure(int code, String message) {

                    }

                    @Override
                    public void onSuccess(String result) {
                        Base<List<SkyResultModel>> base = Parse.parse(result,
                                new TypeToken<Base<List<SkyResultModel>>>() {
                                }.getType());
                        if (base.getRet() == 0) {
                            List<SkyResultModel> resultList = base.getElement();
                            if (resultList != null) {
                                // A placeholder item with id "0" is put at index 0, so the spinner
                                // starts on it and real results begin at index 1.
                                SkyResultModel item = new SkyResultModel();
                                item.setId("0");
                                item.result = YXGApp.getIdString(R.string.batch_format_string_4736);
                                resultList.add(0, item);
                            }

                            cardBinding.resultSp.setAdapter(
                                    new BaseListAdapter(resultList, getContext()));
                            // Selects the entry whose text equals the order's stored result; if
                            // several match, the last one wins.
                            if (!TextUtils.isEmpty(orderModel.result)) {
                                if (!Common.isEmpty(resultList)) {
                                    for (int i = 0; i < resultList.size(); i++) {
                                        if (orderModel.result.equals(resultList.get(i).result)) {
                                            cardBinding.resultSp.setSelection(i);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Refreshes the service name cache that showSelectDialog(0) lists; until this returns, that
     * dialog is empty.
     */
    private void getServicename() {
        Network.getInstance().getServicename(userModel, new StringCallback() {

            @Override
            public void onFailure(int code, String message) {
                Toast.makeText(YXGApp.sInstance, getString(R.string.string_44) + message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String result) {
                Base<List<CommonModel>> base = Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    mServiceNames.clear();
                    mServiceNames.addAll(base.getElement());
                } else {
                    Toast.makeText(YXGApp.sInstance, getString(R.string.string_43) + base.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Wires one address input to its level: a pick stores the item, reloads the level below it and
     * saves the text in PrefHelper, so initData prefers it next time.
     */
    private void initAutoCompletView(final AutoCompleteEditText autoCompleteEt, final int position) {
        autoCompleteEt.setStartAtSymbol("");
        //选中监听
        autoCompleteEt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                List<PriceModel> list = getList(position);
                // The adapter id is used as the index into this level's list; an id beyond the
                // list is ignored.
                if (list.size() <= id) return;
                PriceModel item = list.get((int) id);
                autoCompleteEt.setText(item.getContent());
                autoCompleteEt.setSelection(autoCompleteEt.getText().toString().length());
                mSelectedItems.set(position, item);
                getCity(item.row_id, position + 1);
                PrefHelper.getInstance(getContext()).storeAddressString(position,item.getContent());
            }
        });
    }

    /**
     * Fills level `position` with `list`, preselects an entry and moves on to the next level. The
     * first entry is the default; a match for the user's place, then the saved preference, then
     * the order's place takes priority, in that rising order. Example: list [A, B, C], user place
     * B, no preference, order place C gives C, then getCity(C.row_id, 1).
     */
    private boolean initData(List<PriceModel> list, int position) {
        // Needs the four levels built in initView; with fewer, get() throws.
        List<PriceModel> ids = mIdNames.get(position);
        AutoCompleteEditText autoCompleteTextView = autoCompleteEditTexts.get(position);
        ids.clear();
        if (list != null) {
            ids.addAll(list);
        }
        autoCompleteTextView.setAutoCompleteList(ids);
        PriceModel model = ids.size() <= 0 ? null : ids.get(0);
        if (position <= 3 || order != null) {
            mSelectedItems.set(position, model);
            autoCompleteTextView.setText(model == null ? "" : model.getContent());
            String place = userModel.getPlace(position);
            String place0 = PrefHelper.getInstance(getContext()).getAddressString(position);

            if(!TextUtils.isEmpty(place0)){
                place = place0;
            }

            if (orderModel!=null && !TextUtils.isEmpty(orderModel.getPlace(position))) {
                place = orderModel.getPlace(position);
                Common.showLog("111111 " + orderModel.getPlace(position));

            }
            // The place is matched by exact text; with no match the default first entry stays
            // selected.
            if (ids.size() > 0 && !TextUtils.isEmpty(place)) {
                for (PriceModel item : ids) {
                    if (place.equals(item.getContent())) {
                        model = item;
                        mSelectedItems.set(position, item);
                        autoCompleteTextView.setText(item.getContent());
                        break;
                    }
                }
            }

        }
        // Passes the selected id on to the next level, or null so the levels below clear; at
        // position 3 the call to level 4 returns at once.
        getCity(model == null ? null : model.row_id, position + 1);
        return model == null ? false : true;
    }

    /**
     * Fills name and phones, sets the old-customer flag and restarts the address cascade so the
     * model's places can be preselected.
     */
    private void initLastUser(OrderModel model) {
        if (model == null || cardBinding == null) return;
        cardBinding.username.setText(model.getUsername());
        cardBinding.userphone1.setText(model.getMobile());
        cardBinding.userphone2.setText(model.getContactmobile());

        cardBinding.setIsold(model.isServer);
        getProvince();
        cardBinding.detailAddress.setText(TextUtils.isEmpty(model.streetno) ? "" : model.streetno);
    }

    /**
     * Shows the active row only when needShow accepts the selected machine type and the current
     * service.
     */
    private void initMachine() {
        String machineType = mMchineModel == null ? "" : mMchineModel.type;
        cardBinding.activeLl.setVisibility(needShow(machineType, cardBinding.machineService.getText().toString()) ? View.VISIBLE : View.GONE);

    }

    /**
     * The type must contain one resource string and the service must equal one of four others; an
     * empty type is always rejected.
     */
    private boolean needShow(String machinetype, String service) {
        return !TextUtils.isEmpty(machinetype) && machinetype.contains(YXGApp.getIdString(R.string.batch_format_string_4728)) &&
                (YXGApp.getIdString(R.string.batch_format_string_4729).equals(service) ||
                        YXGApp.getIdString(R.string.batch_format_string_4739).equals(service) ||
                        YXGApp.getIdString(R.string.batch_format_string_4740).equals(service) ||
                        YXGApp.getIdString(R.string.batch_format_string_4741).equals(service));
    }

    /**
     * Opens the machine picker, creating an empty model first so the dialog always gets one marked
     * isServer.
     */
    private void showMachineDialog() {

        if (mMchineModel == null) {
            mMchineModel = new MachineTypeModel();
        }
        mMchineModel.isServer = true;
        HelpUtils.showMachineDialog(getActivity(), mMchineModel, mMchineModel == null ? cardBinding.machineVersion.getText().toString() : mMchineModel.getVersion(),
                model -> {

                    // The chosen model becomes the selection and the order's only MachineId entry,
                    // with its id and version.
                    mMchineModel = model;
                    String value = model.getContent();
                    cardBinding.machineVersion.setText(value);
                    if (orderModel != null) {
                        orderModel.setMachineModel(model);
                        orderModel.machinetype2 = model.type;
                        orderModel.machineIds = new ArrayList<>();
                        orderModel.machineIds.clear();
                        FinishOrderModel.MachineId idModel = new FinishOrderModel.MachineId();
                        idModel.setId(model.getId());
                        idModel.version = model.version;
                        orderModel.machineIds = new ArrayList<>();
                        orderModel.machineIds.add(idModel);
                    }

                    // When the service is the fault-repair one, the shared faultModel is updated
                    // and sent to the open sub-form, or the sub-form is created if none exists
                    // yet.
                    if (cardBinding.machineService.getText().toString().equals(YXGApp.getIdString(R.string.batch_format_string_4725))) {
                        faultModel.servicemode = YXGApp.getIdString(R.string.batch_format_string_4727);
                        faultModel.ordername = this.orderModel.getOrdertype();
                        faultModel.machinetype = mMchineModel.type;
                        orderModel.setMachinetype(faultModel.machinetype);
                        if (fixMsgFragment != null) {
                            fixMsgFragment.onDataChanged(faultModel);
                        } else {
                            addOrDeleteFixMsgFragment(true);
                        }
                    }

                    // A new machine changes the result options and the photo settings, so both are
                    // loaded again and the active row is rechecked.
                    if (orderModel != null && orderModel.isFix()) {
                        cardBinding.finishResultLl.setVisibility(View.VISIBLE);
                    } else {
                        getResult();
                    }
                    checkUploadMethod();
                    initMachine();
                });

    }

    /**
     * 订单，保修类型选择
     */
    private void showSelectDialog(int showType) {
        // Type 0 lists the cached service names, type 1 three fixed entries with ids "1" to "3",
        // and any other type an empty list; the pick returns through onItemClicked.
        List<BaseListAdapter.IdNameItem> items = new ArrayList<>();
        if (showType == 0) {
            if (mServiceNames != null) {
                items.addAll(mServiceNames);
            } else {
                items.add(new BaseListAdapter.IdNameItem(getString(R.string.string_24), getString(R.string.string_24), false));
                items.add(new BaseListAdapter.IdNameItem(getString(R.string.string_25), getString(R.string.string_25), false));
            }
        } else if (showType == 1) {
            items.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_26), false));
            items.add(new BaseListAdapter.IdNameItem("2", getString(R.string.string_27), false));
            items.add(new BaseListAdapter.IdNameItem("3", getString(R.string.string_28), false));
        }
        SelectDialogHelper.showItemSelect(getActivity(), items, this);
    }

    /**
     * Asks the server for photo settings for the service, brand and machine, and does nothing
     * while any of them is empty.
     */
    public void checkUploadMethod(){
        if(TextUtils.isEmpty(cardBinding.machineService.getText().toString())){
            return;
        }
        String brand = mMchineModel == null ? "": mMchineModel.brand;
        String machine = mMchineModel == null ? "" : mMchineModel.getMachineType();
        if (TextUtils.isEmpty(brand) || TextUtils.isEmpty(machine)) {
            return;
        }
        Retro.get()
                .finishsetting(userModel.getToken(),
                        userModel.getUserid(),
                        Common.checkEmpty(cardBinding.machineService),
                        brand,
                        machine
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<MachineImageItem>>() {
                    // Errors, a null response, a ret other than "0" and an empty list all fall
                    // back to the older picture section; only a non-empty list shows the new photo
                    // view.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        setOldView();
                    }
                    @Override
                    public void onNext(BaseListResponse<MachineImageItem> response) {
                        if (response != null) {
                            if ("0".equals(response.getRet())) {
                                if (response.getList() == null || response.getList().size() == 0) {
                                    setOldView();
                                } else {
                                    showNewPhotoView(response.getList());
                                }
                            } else {
                                setOldView();
                            }
                        } else {
                            setOldView();
                        }
                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void doBack() {
        // Back closes the host activity without any confirmation.
        getActivity().finish();
    }

    @Override
    public TopBarActionModel getTitle() {
        // The title differs between editing a passed-in order and adding a new one.
        return new TopBarActionModel(YXGApp.getIdString(order != null ? R.string.batch_format_string_4742 : R.string.addorder_title));
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_add_card;
    }

    @Override
    public void initView(View view) {
        // Without the expected binding type nothing else can work, so the activity is closed.
        if (!(dataBinding instanceof FragmentAddCardBinding)) {
            getActivity().finish();
            return;
        }
        cardBinding = (FragmentAddCardBinding) dataBinding;
        cardBinding.setModel(order);
        TextView mTvSend = (TextView) view.findViewById(R.id.commit_finish);
        mTvSend.setOnClickListener(this);
        HelpUtils.initBackGround(null, mTvSend);

        view.findViewById(R.id.upload_finish).setVisibility(View.GONE);
        // dateType tells processDateSet which field the picked date belongs to: 0 chains a time
        // picker for the add time, 1 fills the buy date only.
        cardBinding.addTime.setOnClickListener(v -> {
            dateType = 0;
            DatePickerCompat.showDateEditDialog(this, null, 2);
        });
        cardBinding.buyDate.setOnClickListener(v -> {
            dateType = 1;
            DatePickerCompat.showDateEditDialog(this, null, 2);
        });

        cardBinding.saomaIv.setOnClickListener(this);
        cardBinding.newSaomaIv.setOnClickListener(this);
        if (Common.isNiuentai()) {
            cardBinding.activeImei.setVisibility(View.VISIBLE);
            cardBinding.newImeiIv.setOnClickListener(this);
        }
        // The add time starts at the current date text from DateUtil until the user picks another.
        cardBinding.addTime.setText(DateUtil.getCurDateStr());

        cardBinding.orderNameLl.setOnClickListener(this);
        cardBinding.machineService.setOnClickListener(this);
        cardBinding.yanbaoLl.setOnClickListener(this);
        cardBinding.orderType.setOnClickListener(this);
        cardBinding.machineVersion.setOnClickListener(this);
        cardBinding.userphone1.setOnFocusChangeListener((v, hasFocus) -> {

        });
        cardBinding.userphone1.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing in a new 11-character number enables the lookup. Each later change
                // cancels the pending run and posts a new one 3000 ms ahead, so the lookup fires 3
                // s after the last edit.
                if (orderModel != null && !s.toString().equals(orderModel.mobile) && s.toString().length() == 11) {
                    needLoadHistory = true;
                }
                if (!s.toString().equals(lastMobile) && needLoadHistory) {
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 3000);
                    lastMobile = s.toString();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (order != null) {
            orderModel = order;
        }
        // Posted so that the paint and picture fragments are added to the activity's fragment
        // manager after initView has returned, not during it.
        new Handler().post(() -> {
            paintView = PaintUrlFragment.getInstance(orderModel, mMode);
            getActivity().getSupportFragmentManager().beginTransaction().replace(cardBinding.paintContainer.getId(),
                    (Fragment) paintView).commit();
            picView = PictureFragment.getInstance(null, mMode, getString(R.string.string_37));
            getActivity().getSupportFragmentManager().beginTransaction().replace(cardBinding.pictureContainer.getId(),
                    picView).commit();
        });

        // Four empty candidate lists and four null selections, one per address level, must exist
        // before any network callback calls initData.
        mIdNames.clear();
        mIdNames.add(new ArrayList<>());
        mIdNames.add(new ArrayList<>());
        mIdNames.add(new ArrayList<>());
        mIdNames.add(new ArrayList<>());
        for (int i = 0; i < mIdNames.size(); i++) {
            mSelectedItems.add(null);
        }
        autoCompleteEditTexts.add(cardBinding.province);
        autoCompleteEditTexts.add(cardBinding.city);
        autoCompleteEditTexts.add(cardBinding.field);
        autoCompleteEditTexts.add(cardBinding.town);

        initAutoCompletView(cardBinding.province, 0);
        initAutoCompletView(cardBinding.city, 1);
        initAutoCompletView(cardBinding.field, 2);
        initAutoCompletView(cardBinding.town, 3);
        getServicename();
        // An existing order is refreshed from the server; a new one is pre-filled from the last
        // user, and its phone lookups are armed.
        if (order != null) {
            mMchineModel = order.getMachineModel();
            getOrderInfo();
        } else {
            getLastUserData();
            needLoadHistory = true;
            mMchineModel = new MachineTypeModel();
        }
        // Keeps orderModel non-null for click handlers that run before an async load has replaced
        // it.
        if (orderModel == null) {
            orderModel = new OrderModel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String result = data.getStringExtra("SCAN_RESULT");
            if (requestCode == 3000) {
                if (!TextUtils.isEmpty(result)) {
                    cardBinding.machineSn.setText(result);
                }
            } else if (requestCode == 3001) {
                if (!TextUtils.isEmpty(result)) {
                    cardBinding.newMachineSn.setText(result);
                }
            } else if (requestCode == 3002) {
                if (!TextUtils.isEmpty(result)) {
                    cardBinding.newMachineImei.setText(result);
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Taps in quick succession are dropped by HelpUtils before any action runs.
        if (HelpUtils.isFastClick()) return;
        switch (v.getId()) {
            case R.id.commit_finish:
                if(isCommiting){
                    return;
                }
                addNewOrder(getOrderModel());
                break;
            case R.id.saoma_iv:
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
            case R.id.new_saoma_iv:
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3001);
                break;
            case R.id.new_imei_iv:
                Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
                intent.putExtra("mode", 1);
                startActivityForResult(intent, 3002);
                break;
            case R.id.order_type:
            case R.id.yanbao_ll:
                // showType is stored before the dialog opens, because onItemClicked only learns
                // the dialog kind from this field.
                showType = 1;
                showSelectDialog(1);
                break;
            case R.id.order_name_ll:
            case R.id.machine_service:
                showType = 0;
                showSelectDialog(0);
                break;
            case R.id.machine_version:
                showMachineDialog();
                break;
        }
    }

    /**
     * Handles a pick from showSelectDialog, as told by showType: 0 sets the service, 1 sets the
     * warranty.
     */
    @Override
    public void onItemClicked(BaseListAdapter.IdNameItem item, int position) {
        if (showType == 0) {
            cardBinding.machineService.setText(item.getContent());
            initMachine();
            // Picking the fault-repair service sets the order type, service mode and machine type,
            // and shows the fault sub-form; any other service removes it, and the photo settings
            // are checked again.
            if (item.getContent().equals(YXGApp.getIdString(R.string.batch_format_string_4725))) {
                orderModel.setOrdertype(YXGApp.getIdString(R.string.batch_format_string_4725));
                orderModel.servicemode = YXGApp.getIdString(R.string.batch_format_string_4727);
                orderModel.setMachinetype(mMchineModel.type);
            }
            addOrDeleteFixMsgFragment(item.getContent().equals(YXGApp.getIdString(R.string.batch_format_string_4725)));
            checkUploadMethod();
        } else if (showType == 1) {
            guarantee = item.getId();
            cardBinding.orderType.setText(item.getContent());
        } else {
            cardBinding.activeLl.setVisibility(needShow(item.getContent(), cardBinding.machineService.getText().toString()) ? View.VISIBLE : View.GONE);
        }
        // The picked text becomes the order name for either dialog kind.
        if (item != null) {
            orderModel.setOrdername(item.getContent());
        }
        if (orderModel != null && orderModel.isFix()) {
            cardBinding.finishResultLl.setVisibility(View.GONE);
        }
    }

    @Override
    public void processDateSet(int year, int month, int dayofMonth) {
        mYear = year;
        mMonthofYear = month;
        mDayofMonth = dayofMonth;

        if (dateType == 1) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, dayofMonth);
            String strDate = DateUtil.date2Str(calendar, "yyyy-MM-dd");
            cardBinding.buyDate.setText(strDate);
        } else {
            TimePickerCompat.showTimeEditDialog(this, null, true);
        }
    }

    @Override
    public void processTimeSet(int hourOfDay, int minute) {
        // Combines the stored date with the picked time; the seconds come from
        // Calendar.getInstance(), so they are the current seconds, not zero.
        if (dateType == 0) {
            mHour = hourOfDay;
            mMinute = minute;
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, mYear);
            calendar.set(Calendar.MONTH, mMonthofYear);
            calendar.set(Calendar.DATE, mDayofMonth);
            calendar.set(Calendar.HOUR_OF_DAY, mHour);
            calendar.set(Calendar.MINUTE, mMinute);
            String strDate = DateUtil.date2Str(calendar, "yyyy-MM-dd HH:mm:ss");
            cardBinding.addTime.setText(strDate);
        }
    }

    /**
     * Falls back to the older picture section and removes the new photo view, if one exists, from
     * the child fragment manager.
     */
    public void setOldView() {
        isLatestView = false;
        if (fragmentNew != null)
            getChildFragmentManager().beginTransaction().remove(fragmentNew).commit();
        cardBinding.picLinear.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the older picture section and puts a new FragmentNewPhotoView for `list` in place of
     * any earlier one.
     */
    public void showNewPhotoView(List<MachineImageItem> list) {
        isLatestView = true;
        cardBinding.picLinear.setVisibility(View.GONE);
        fragmentNew = FragmentNewPhotoView.newInstance(list, orderModel, "empty", YXGApp.getIdString(R.string.batch_format_string_4748), false);
        getChildFragmentManager().beginTransaction().replace(R.id.new_photo_view, fragmentNew, "FragmentNewPhotoView").commit();
    }

    /**
     * Chooses which picture view getOrderModel reads when the order is submitted.
     */
    private boolean isLatestView;
}
