/*
 * Builds a service order from a form and submits it with Network.addNewOrder. With the inherited
 * order present, it first reloads that order from the server; otherwise it starts a new order.
 * initView wires every view, picks the edit or new path and starts a four-level address cascade,
 * in which getProvince, getCity and initData call each other one level at a time down to the town.
 * Phone input, the machine and service dialogs, the date pickers and the scanner each write back
 * into the bound views. getOrderModel later reads all those views, plus the child picture, paint
 * and fault fragments, into one OrderModel. Any server reply may replace the shared orderModel and
 * mMchineModel fields, so later steps read whichever instance arrived last.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDLocation;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.ItemClickListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentAddCard2Binding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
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
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the click, picker, item-select and back listeners itself, so every dialog and control
 * in the form reports straight back to this fragment.
 */
public class AddCard2Fragment extends BaseFragment implements View.OnClickListener, DatePickerCompat.OnDateSetListener, TimePickerCompat.OnTimeSetListener, ItemClickListener, FragmentModel, TemplateFragmentActivity.OnBackPressedListener {

    private final static String TAG = LogUtils.makeLogTag(AddCard2Fragment.class);
    /**
     * Warranty id sent as yanbao. It starts at "1", the id of the first option that
     * showSelectDialog(1) offers, and onItemClicked replaces it with the picked option's id.
     */
    private String guarantee = "1";
    /**
     * 0 means the repair time field is being picked (date, then time); 1 means the purchase date
     * (date only). The click handlers set it before the picker opens, and processDateSet and
     * processTimeSet read it.
     */
    private int dateType = 0;
    /**
     * Date parts kept from processDateSet, so that processTimeSet, which arrives after the time
     * dialog, can combine them with the chosen hour and minute.
     */
    private int mYear;
    private int mMonthofYear;
    private int mDayofMonth;
    private int mHour;
    private int mMinute;
    /**
     * Which select dialog is open: 0 for service name, 1 for warranty. onItemClicked branches on
     * it because both dialogs report to the same listener.
     */
    private int showType = 0;
    /**
     * Last phone text that scheduled a history lookup, so repeated watcher calls with unchanged
     * text do not restart the 3-second delay.
     */
    private String lastMobile ="";
    private OrderModel orderModel;
    private PictureFragment picView;
    private ViewDataModel paintView;
    private FixSkyFaultFragment mSkyFaultFragment;
    private ViewDataModel fixMsgFragment;
    /**
     * Set when a phone lookup should run. It is true from the start for new orders, or becomes
     * true once an 11-digit number different from orderModel.mobile is typed. It is cleared after
     * a history order is found.
     */
    private boolean needLoadHistory;
    /**
     * Handler and runnable pair that debounces getHistoryOrders; removeCallbacks drops the pending
     * lookup before a new one is posted.
     */
    private Handler handler = new Handler();
    private Runnable runnable = () -> getHistoryOrders();
    /**
     * Fault data pushed to the fault fragment when a machine is chosen for the string_4682
     * service.
     */
    private SkyFaultModel faultModel = new SkyFaultModel();

    /**
     * These lists are index-aligned by address level: 0 province, 1 city, 2 county (the field
     * view), 3 town. initView fills them to four entries before any request can call initData,
     * which reads them by that index.
     */
    private List<AutoCompleteEditText> autoCompleteEditTexts = new ArrayList<>();
    private List<List<PriceModel>> mIdNames = new ArrayList<>();
    /**
     * Currently chosen item per level. initView prefills it with four nulls so that List.set
     * works, since set on an absent index throws.
     */
    private List<PriceModel> mSelectedItems = new ArrayList<>();

    /**
     * Service names loaded by getServicename and shown by showSelectDialog(0).
     */
    private List<CommonModel> mServiceNames = new ArrayList<>();

    private FragmentAddCard2Binding cardBinding;

    /**
     * True between onRequestStart and onRequestFinish of a submit; it blocks a second submit from
     * onClick or addNewOrder.
     */
    private boolean isCommiting = false;

    /**
     * Submits the order unless one is already in flight. For isMingqi users, a missing machine
     * type or version stops with a toast before any request. The callback shows the dialog and
     * sets isCommiting when the request starts, and clears both when it finishes. On ret 0 it
     * calls HelpUtils.refreshOrder for 9 and 4, flags OrderDetailFragment to reload and closes the
     * activity. Any other ret shows the server message and leaves the form open for another try.
     */
    private void addNewOrder(OrderModel ordermodel) {
        if (isCommiting) {
            return;
        }
        if (userModel.isMingqi() && (TextUtils.isEmpty(ordermodel.getMachinetype()) || TextUtils.isEmpty(ordermodel.getMachineversion()))) {
            Common.showToast(getString(R.string.string_29));
            return;
        }

        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int status, String msg) {
                Toast.makeText(YXGApp.sInstance, getString(R.string.string_32), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mDialog.dismiss();
                isCommiting = false;
            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                isCommiting = true;
                mDialog.show();
            }

            @Override
            public void onSuccess(String responseInfo) {
                Base result = Parse.parse(responseInfo, new TypeToken<Base>() {
                }.getType());
                if (result.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, getString(R.string.string_31), Toast.LENGTH_SHORT).show();
                    HelpUtils.refreshOrder(YXGApp.sInstance, 9);
                    HelpUtils.refreshOrder(YXGApp.sInstance, 4);
                    OrderDetailFragment.isNeedFresh = true;
                    getActivity().finish();
                } else {
                    Toast.makeText(YXGApp.sInstance, result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        // While the fault fragment is on screen, its FinishOrderModel, tagged "repair", is sent
        // along with the order; otherwise null is passed in its place.
        if (mSkyFaultFragment != null && mSkyFaultFragment.isVisible()) {
            FinishOrderModel finishOrderModel = mSkyFaultFragment.getFinishOrderModel(null);
            finishOrderModel.setType("repair");
            Network.getInstance().addNewOrder(userModel, ordermodel, finishOrderModel, callback);
            return;
        }
        Network.getInstance().addNewOrder(userModel, ordermodel, null, callback);
    }

    /**
     * Shows or removes the fault fragment in master_fault_container under the tag
     * "fixMsgFragment". Showing waits 100 ms, sets companyid and clears originname on orderModel
     * so the new fragment receives them, then replaces whatever is in the container. The new
     * fragment is stored in both mSkyFaultFragment and fixMsgFragment. Removing looks the fragment
     * up by tag and does nothing if none is attached.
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
     * Applies a freshly loaded order to the form. It is skipped when the fragment is detached, is
     * being removed, or lacks the order or the binding. It takes the machine model from the order
     * with a fixed brand and passes pictures and the model to the child fragments if they exist
     * yet. It opens the fault fragment when the order type equals the string_4682 resource, fills
     * the street and refreshes the machine-dependent marks.
     */
    private void bindData() {
        if (isAdded() && !isRemoving()) {
            if (orderModel == null || cardBinding == null) {
                return;
            }
            mMchineModel = orderModel.getMachineModel();
            mMchineModel.brand = YXGApp.getIdString(R.string.batch_format_string_4681);
            if (picView != null) {
                picView.setData(orderModel.piclists);
            }
            if (paintView != null) {
                paintView.setModel(orderModel);
            }
            if (orderModel.getOrdertype().equals(YXGApp.getIdString(R.string.batch_format_string_4682))) {
                orderModel.setOrdertype(YXGApp.getIdString(R.string.batch_format_string_4682));
                orderModel.servicemode = YXGApp.getIdString(R.string.batch_format_string_4684);
                orderModel.setMachinetype(orderModel.getMachinetype());
                addOrDeleteFixMsgFragment(true);
            }
            cardBinding.detailAddress.setText(TextUtils.isEmpty(orderModel.streetno) ? "" : orderModel.streetno);
            initMachine();
        }
    }

    /**
     * 获取二级联动
     */
    private void getCity(String id, int type) {
        // Loads the children of id into level type. Levels above 3 end the cascade, so the town
        // (3) is the last level filled. An empty id clears this level through initData(null,
        // type), which clears each deeper level the same way without a request. On failure nothing
        // changes, so the deeper levels keep their old lists.
        if (type > 3) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            initData(null, type);
            return;
        }
        Network.getInstance().getCity(userModel, id, new StringCallback() {
            @Override
            public void onFailure(int status, String msg) {
            }

            @Override
            public void onSuccess(String responseInfo) {
                Base<List<PriceModel>> result = Parse.parse(responseInfo, new TypeToken<Base<List<PriceModel>>>() {
                }.getType());
                // A successful but empty list still goes through initData, which clears this level
                // and those below; a toast then tells the user nothing was found.
                if (result.getRet() == 0) {
                    initData(result.getElement(), type);
                    if (result.getElement() == null || result.getElement().size() <= 0) {
                        Toast.makeText(getContext(), getString(R.string.string_33), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Runs after the phone watcher's delay. It returns at once unless the fragment is attached and
     * the trimmed number has more than 6 characters. A found order replaces orderModel, keeps the
     * typed number as its mobile, is marked isServer (which setIsold then shows) and fills the
     * form. When no order is found, provinces are reloaded so the address fields are still filled.
     */
    private void getHistoryOrders() {
        if(cardBinding==null||!isAdded()){
            return;
        }
        final String mobile = cardBinding.userphone1.getText().toString().trim();
        if (mobile.length() <= 6) {
            return;
        }

        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int status, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String responseInfo) {
                Base<OrderModel> result = Parse.parse(responseInfo, new TypeToken<Base<OrderModel>>() {
                }.getType());
                if (result.getRet() == 0 && result.getElement() != null) {
                    orderModel = result.getElement();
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
     * New-order path: asks the server for the user's last order and uses it to prefill the contact
     * fields and address. With no such order it loads provinces directly, so the cascade still
     * starts.
     */
    private void getLastUserData() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int status, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String responseInfo) {
                Base<OrderModel> result = Parse.parse(responseInfo, new TypeToken<Base<OrderModel>>() {
                }.getType());
                if (result.getRet() == 0 && result.getElement() != null) {
                    orderModel = result.getElement();
                    initLastUser(orderModel);
                } else {
                    getProvince();
                }
            }
        };
        Network.getInstance().getLastUser(userModel, callback);
    }

    /**
     * Returns the option list of an address level, or a new empty list for an index past the end,
     * so the click handler's size check fails instead of throwing.
     */
    private List<PriceModel> getList(int index) {
        if (mIdNames.size() > index) {
            return mIdNames.get(index);
        }
        return new ArrayList<>();
    }

    /**
     * Edit path: reloads the full order by its number; a null orderModel skips the request.
     * Success replaces orderModel, rebinds it, restarts the address cascade (initData prefers
     * orderModel's own places) and calls bindData. The isAdded check keeps a late reply from
     * touching the views of a detached fragment.
     */
    private void getOrderInfo() {
        if (orderModel == null) {
            return;
        }
        Network.getInstance().getOrderInfo(userModel.getToken(), userModel.getUserid(), orderModel.getOrderno(), new StringCallback() {
            @Override
            public void onFailure(int status, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String responseInfo) {
                Base<OrderModel> result = Parse.parse(responseInfo, new TypeToken<Base<OrderModel>>() {
                }.getType());
                if (result.getRet() == 0) {
                    orderModel = result.getElement();
                    if (isAdded()) {
                        cardBinding.setModel(orderModel);
                        getProvince();
                        bindData();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, getString(R.string.string_30) + " " + result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Collects the form into an OrderModel. It reuses orderModel so that fields loaded earlier
     * from the server survive, or creates a new one when there is none. It must run after initView
     * because it reads cardBinding directly. isActive comes from the insurance checkbox only when
     * the machine type equals the string_4685 resource and the service equals string_4686; every
     * other combination sends 0.
     */
    private OrderModel getOrderModel() {
        OrderModel model = orderModel == null ? new OrderModel() : orderModel;
        model.setUsername(cardBinding.username.getText().toString());
        model.setMobile(cardBinding.userphone1.getText().toString());
        model.setContactmobile(cardBinding.userphone2.getText().toString());
        model.province = cardBinding.province.getText().toString();
        model.city = cardBinding.city.getText().toString();
        model.county = cardBinding.field.getText().toString();
        model.town = cardBinding.town.getText().toString();
        model.address = cardBinding.detailAddress.getText().toString();
        model.setRepairtime(cardBinding.addTime.getText().toString());
        model.setPrice(cardBinding.machinePrice.getText().toString());
        model.setOrdertype(cardBinding.machineService.getText().toString());
        model.setYanbao(guarantee);
        model.buyaddress = cardBinding.buyCompany.getText().toString();
        String type = mMchineModel == null ? "" : mMchineModel.getMachineType();
        model.setMachinetype(type);
        if ((YXGApp.getIdString(R.string.batch_format_string_4685)).equals(type) && (YXGApp.getIdString(R.string.batch_format_string_4686)).equals(cardBinding.machineService.getText().toString())) {
            model.isActive = cardBinding.insuranceIn.isChecked() ? 1 : 0;
        }else{
            model.isActive=0;
        }
        model.setSn(cardBinding.machineSn.getText().toString());
        model.setMachineversion(mMchineModel == null ? "" : mMchineModel.version);
        model.buydate = cardBinding.buyDate.getText().toString();
        model.setDescription(cardBinding.note.getText().toString());
        // picView and paintView are created in a posted runnable, so no pictures or paint data are
        // added before that runnable has run.
        if (picView != null) {
            model.piclists = picView.getData(1);
        }
        if (paintView != null) {
            paintView.getModel(model);
        }
        // Coordinates are written only when a location fix exists with a latitude above 0.0001. A
        // latitude of zero or below leaves lat and lng as they already were on the model.
        if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() > 0.0001) {
            model.setLat(LocationService.bdLocation.getLatitude() + "");
            model.setLng(LocationService.bdLocation.getLongitude() + "");
        }
        return model;
    }

    /**
     * Starts the address cascade at level 0. initData selects a province, and through getCity each
     * lower level is loaded in turn. A toast is shown when the server returns no provinces.
     */
    private void getProvince() {
        Network.getInstance().getProvince(userModel, new StringCallback() {
            @Override
            public void onFailure(int status, String msg) {
            }

            @Override
            public void onSuccess(String responseInfo) {
                Base<List<PriceModel>> result = Parse.parse(responseInfo, new TypeToken<Base<List<PriceModel>>>() {
                }.getType());
                if (result.getRet() == 0) {
                    boolean hadData = initData(result.getElement(), 0);
                    if (!hadData) {
                        Toast.makeText(getContext(), getString(R.string.string_33), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads service names for the service dialog; a successful reply replaces the whole list
     * rather than appending to it.
     */
    private void getServicename() {
        Network.getInstance().getServicename(userModel, new StringCallback() {
            @Override
            public void onFailure(int status, String msg) {
                Toast.makeText(YXGApp.sInstance, getString(R.string.string_36) + msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String responseInfo) {
                Base<List<CommonModel>> result = Parse.parse(responseInfo, new TypeToken<Base<List<CommonModel>>>() {
                }.getType());
                if (result.getRet() == 0) {
                    mServiceNames.clear();
                    mServiceNames.addAll(result.getElement());
                } else {
                    Toast.makeText(YXGApp.sInstance, getString(R.string.string_35) + result.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Hooks selection for one address level, using the item id as the index into that level's
     * list. A pick sets the text with the cursor at its end, records the item and reloads the next
     * level from its row_id. It also saves the name in preferences, which initData will later
     * prefer over the user's default place.
     */
    private void initAutoCompletView(final AutoCompleteEditText autoCompleteEt, final int type) {
        autoCompleteEt.setStartAtSymbol("");
        autoCompleteEt.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                List<PriceModel> list = getList(type);
                if (list.size() > id) {
                    PriceModel priceModel = list.get((int) id);
                    autoCompleteEt.setText(priceModel.getContent());
                    autoCompleteEt.setSelection(autoCompleteEt.getText().toString().length());
                    mSelectedItems.set(type, priceModel);
                    getCity(priceModel.row_id, type + 1);
                    PrefHelper.getInstance(getContext()).storeAddressString(type, priceModel.getContent());
                }
            }
        });
    }

    /**
     * Fills one address level with list (null counts as empty) and chooses its selection,
     * defaulting to the first item. The preferred place is the user's own place for that level,
     * overridden by the saved preference, which a non-empty place on orderModel overrides in turn.
     * An item whose content equals that place becomes the selection. Example: with list [A, B] and
     * a saved place B, the field shows B and B's row_id loads the next level. The result is false
     * only for an empty list.
     */
    private boolean initData(List<PriceModel> list, int type) {
        List<PriceModel> mIds = mIdNames.get(type);
        AutoCompleteEditText autoCompleteEditText = autoCompleteEditTexts.get(type);
        PriceModel first = null;
        mIds.clear();
        if (list != null) {
            mIds.addAll(list);
        }
        autoCompleteEditText.setAutoCompleteList(mIds);
        if (mIds.size() > 0) {
            first = mIds.get(0);
        }
        if (type <= 3 || order != null) {
            mSelectedItems.set(type, first);
            autoCompleteEditText.setText(first == null ? "" : first.getContent());
            String place = userModel.getPlace(type);
            String addressString = PrefHelper.getInstance(getContext()).getAddressString(type);
            if (!TextUtils.isEmpty(addressString)) {
                Common.showLog("000000 " + addressString);
                place = addressString;
            }
            if (orderModel != null && !TextUtils.isEmpty(orderModel.getPlace(type))) {
                place = orderModel.getPlace(type);
                Common.showLog("111111 " + orderModel.getPlace(type));
            }
            if (mIds.size() > 0 && !TextUtils.isEmpty(place)) {
                for (PriceModel priceModel : mIds) {
                    if (place.equals(priceModel.getContent())) {
                        first = priceModel;
                        autoCompleteEditText.setText(priceModel.getContent());
                        mSelectedItems.set(type, priceModel);
                        break;
                    }
                }
            }
        }
        // Loading the next level from the chosen row_id, or clearing it when nothing was chosen,
        // is what carries the cascade down; at type 3 the call reaches getCity's level limit and
        // stops.
        getCity(first != null ? first.row_id : null, type + 1);
        return first != null;
    }

    /**
     * Copies contact fields from a previous order into the form and restarts the address cascade,
     * so that order's places are preselected; it does nothing without the binding. Setting
     * userphone1 here fires the phone watcher.
     */
    private void initLastUser(OrderModel lastUser) {
        if (lastUser == null) {
            return;
        }
        if (cardBinding != null) {
            cardBinding.username.setText(lastUser.getUsername());
            cardBinding.userphone1.setText(lastUser.getMobile());
            cardBinding.userphone2.setText(lastUser.getContactmobile());
            cardBinding.setIsold(lastUser.isServer);
            getProvince();
            cardBinding.detailAddress.setText(TextUtils.isEmpty(lastUser.streetno) ? "" : lastUser.streetno);
        }
    }

    /**
     * Refreshes the parts of the form that depend on machine type and service: the activation row
     * via needShow, and the required-field asterisks. The picture mark gets one when the service
     * equals string_4686 and the type equals string_4702 or string_4703. The SN mark gets one for
     * every service except string_4699.
     */
    private void initMachine() {
        String type = mMchineModel == null ? "" : mMchineModel.type;
        cardBinding.activeLl.setVisibility(needShow(type, cardBinding.machineService.getText().toString()) ? View.VISIBLE : View.GONE);

        // setCompoundDrawables draws a drawable at its current bounds, so the bounds are set to
        // its minimum size first, or the asterisk would have no size.
        Drawable nav_up = getContext().getResources().getDrawable(R.drawable.asterisk);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        if (YXGApp.getIdString(R.string.batch_format_string_4686).equals(cardBinding.machineService.getText().toString()) && (YXGApp.getIdString(R.string.batch_format_string_4702).equals(type) || YXGApp.getIdString(R.string.batch_format_string_4703).equals(type))) {
            cardBinding.picMark.setCompoundDrawables(null, null, nav_up, null);
        } else {
            cardBinding.picMark.setCompoundDrawables(null, null, null, null);
        }

        if (YXGApp.getIdString(R.string.batch_format_string_4699).equals(cardBinding.machineService.getText().toString())) {
            cardBinding.snMark.setCompoundDrawables(null, null, null, null);
        } else {
            cardBinding.snMark.setCompoundDrawables(null, null, nav_up, null);
        }
    }

    /**
     * True when the type contains the string_4685 resource and the service equals one of four
     * service resources; an empty type gives false.
     */
    private boolean needShow(String type, String stype) {
        if (TextUtils.isEmpty(type) || !type.contains(YXGApp.getIdString(R.string.batch_format_string_4685))) {
            return false;
        }
        return YXGApp.getIdString(R.string.batch_format_string_4686).equals(stype) || YXGApp.getIdString(R.string.batch_format_string_4697).equals(stype) || YXGApp.getIdString(R.string.batch_format_string_4698).equals(stype) || YXGApp.getIdString(R.string.batch_format_string_4699).equals(stype);
    }

    private MachineTypeModel mMchineModel;

    /**
     * Opens the machine picker after giving mMchineModel a default brand and marking it isServer.
     * The chosen item replaces mMchineModel and the version text. On orderModel it also replaces
     * the machine model and machinetype2, and sets machineIds to a single entry for the pick. For
     * isMingqi users on the string_4682 service, it fills faultModel and either sends it to the
     * existing fault fragment or creates one; the marks are then refreshed.
     */
    private void showMachineDialog() {
        if (mMchineModel == null) {
            mMchineModel = new MachineTypeModel();
        }
        if (TextUtils.isEmpty(mMchineModel.brand)) {
            mMchineModel.brand = YXGApp.getIdString(R.string.batch_format_string_4681);
        }
        mMchineModel.isServer = true;
        String version = mMchineModel == null ? cardBinding.machineVersion.getText().toString() : mMchineModel.getVersion();
        HelpUtils.showMachineDialog(getActivity(), mMchineModel, version, idNameItem -> {
            mMchineModel = (MachineTypeModel) idNameItem;
            String content = ((MachineTypeModel) idNameItem).getContent();

            cardBinding.machineVersion.setText(content);
            if (orderModel != null) {
                orderModel.setMachineModel((MachineTypeModel) idNameItem);
                orderModel.machinetype2 = ((MachineTypeModel) idNameItem).type;
                orderModel.machineIds = new ArrayList<>();
                orderModel.machineIds.clear();
                FinishOrderModel.MachineId machineId = new FinishOrderModel.MachineId();
                machineId.setId(mMchineModel.getId());
                machineId.version = mMchineModel.version;
                orderModel.machineIds = new ArrayList<>();
                orderModel.machineIds.add(machineId);
            }
            if (userModel.isMingqi() && YXGApp.getIdString(R.string.batch_format_string_4682).equals(cardBinding.machineService.getText().toString())) {
                faultModel.servicemode = YXGApp.getIdString(R.string.batch_format_string_4684);
                faultModel.machinebrand=YXGApp.getIdString(R.string.batch_format_string_4681);
                faultModel.ordername=orderModel.getOrdertype();
                faultModel.machinetype=mMchineModel.type;
                orderModel.servicemode = YXGApp.getIdString(R.string.batch_format_string_4684);
                orderModel.setMachinetype(mMchineModel.type);
                if (fixMsgFragment != null) {
                    fixMsgFragment.onDataChanged(faultModel);
                } else {
                    addOrDeleteFixMsgFragment(true);
                }

            }
            initMachine();
        });
    }

    /**
     * Builds the select list: type 0 uses the loaded service names, and type 1 uses three fixed
     * warranty options with ids "1" to "3". Picks come back through onItemClicked, which tells the
     * two apart by showType.
     */
    @SuppressWarnings("static-access")
    private void showSelectDialog(int type) {
        List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
        if (type == 0) {
            if (mServiceNames != null) {
                list.addAll(mServiceNames);
            } else {
                list.add(new BaseListAdapter.IdNameItem(getString(R.string.string_24), getString(R.string.string_24), false));
                list.add(new BaseListAdapter.IdNameItem(getString(R.string.string_25), getString(R.string.string_25), false));
            }
        } else if (type == 1) {
            list.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_26), false));
            list.add(new BaseListAdapter.IdNameItem("2", getString(R.string.string_27), false));
            list.add(new BaseListAdapter.IdNameItem("3", getString(R.string.string_28), false));
        }
        SelectDialogHelper.showItemSelect(getActivity(), list, this);
    }

    @Override
    public void doBack() {
        getActivity().finish();
    }

    @Override
    public TopBarActionModel getTitle() {
        // Edit mode (order present) and new mode show different titles.
        return new TopBarActionModel(YXGApp.getIdString(order != null ? R.string.batch_format_string_4705 : R.string.addorder_title));
    }

    /**
     * Binds the layout and wires every control; a binding of any other type closes the activity.
     * Setup order matters: the address lists, selection slots and views must exist before
     * getServicename, getOrderInfo or getLastUserData can reply and call initData. Edit mode takes
     * orderModel from order and reloads it; new mode asks for the last user's data and enables the
     * phone lookup. If orderModel is still null, it gets an empty model so later handlers can
     * write to it.
     */
    @Override
    public void initView(View contentView) {
        if (dataBinding instanceof FragmentAddCard2Binding) {
            cardBinding = (FragmentAddCard2Binding) dataBinding;
            cardBinding.setModel(order);
            TextView commitView = contentView.findViewById(R.id.commit_finish);
            commitView.setOnClickListener(this);
            HelpUtils.initBackGround(null, commitView);
            contentView.findViewById(R.id.upload_finish).setVisibility(View.GONE);
            cardBinding.addTime.setOnClickListener((view) -> {
                dateType = 0;
                DatePickerCompat.showDateEditDialog(this, null, 2);
            });

            cardBinding.buyDate.setOnClickListener((view) -> {
                dateType = 1;
                DatePickerCompat.showDateEditDialog(this, null, 2);
            });
            cardBinding.saomaIv.setOnClickListener(this);
            cardBinding.addTime.setText(DateUtil.getCurDateStr());
            cardBinding.orderNameLl.setOnClickListener(this);
            cardBinding.machineService.setOnClickListener(this);
            cardBinding.yanbaoLl.setOnClickListener(this);
            cardBinding.orderType.setOnClickListener(this);
            cardBinding.machineVersion.setOnClickListener(this);
            cardBinding.userphone1.setOnFocusChangeListener((view, b) -> {
            });
            cardBinding.userphone1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A new 11-digit number that differs from the loaded order's mobile turns on
                    // the history lookup. While it is on, each changed text restarts a 3000 ms
                    // timer, so only a number left unchanged for 3 seconds is looked up.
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
                public void afterTextChanged(Editable s) {

                }
            });
            if (order != null) {
                orderModel = order;
            }
            // The picture and paint fragments are created on a later pass of the main loop rather
            // than inside initView. Until then picView and paintView are null, and the methods
            // that read them skip them.
            new Handler().post(() -> {
                paintView = PaintUrlFragment.getInstance(orderModel, mMode);
                getActivity().getSupportFragmentManager().beginTransaction().replace(cardBinding.paintContainer.getId(), (Fragment) paintView).commit();
                picView = PictureFragment.getInstance(null, mMode, getString(R.string.string_22));
                getActivity().getSupportFragmentManager().beginTransaction().replace(cardBinding.pictureContainer.getId(), picView).commit();
            });
            // One list per level (province, city, county, town), matching the four views added
            // below in the same order.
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
            // The order's machine model gets a fixed brand before the full order is fetched;
            // bindData later replaces it from the reloaded order.
            if (order != null) {
                mMchineModel = order.getMachineModel();
                mMchineModel.brand = getString(R.string.string_23);
                getOrderInfo();
            } else {
                getLastUserData();
                needLoadHistory = true;
                mMchineModel = new MachineTypeModel();
                mMchineModel.brand = getString(R.string.string_23);
            }
            if (orderModel == null) {
                orderModel = new OrderModel();
            }
            if (userModel.isMingqi()) {
                cardBinding.note.setHint(" ");
            }
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 is the request code onClick uses to start the scanner. A cancelled scan or an empty
        // result leaves the SN field unchanged.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String scanResult = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(scanResult)) {
                cardBinding.machineSn.setText(scanResult);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any branch runs, and commit is also blocked while
        // a submit is in flight.
        if (HelpUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.commit_finish:
                if (!isCommiting) {
                    addNewOrder(getOrderModel());
                }
                break;
            case R.id.order_name_ll:
            case R.id.machine_service:
                showType = 0;
                showSelectDialog(0);
                break;
            case R.id.order_type:
            case R.id.yanbao_ll:
                showType = 1;
                showSelectDialog(1);
                break;
            case R.id.saoma_iv:
                Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
                startActivityForResult(intent, 3000);
                break;
            case R.id.machine_version:
                showMachineDialog();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives picks from both select dialogs. A service pick updates the marks; for isMingqi
     * users it shows the fault fragment for the string_4682 service, copying type and mode onto
     * orderModel, and removes it for any other service. A warranty pick stores the option id that
     * is sent as yanbao.
     */
    @Override
    public void onItemClicked(BaseListAdapter.IdNameItem idNameItem, int position) {
        if (showType == 0) {
            cardBinding.machineService.setText(idNameItem.getContent());
            initMachine();
            if (userModel.isMingqi()) {
                if (idNameItem.getContent().equals(YXGApp.getIdString(R.string.batch_format_string_4682))) {
                    orderModel.setOrdertype(YXGApp.getIdString(R.string.batch_format_string_4682));
                    orderModel.servicemode = YXGApp.getIdString(R.string.batch_format_string_4684);
                    orderModel.setMachinetype(mMchineModel.type);
                }
                addOrDeleteFixMsgFragment(
                        idNameItem.getContent().equals(YXGApp.getIdString(R.string.batch_format_string_4682)));
            }
        } else if (showType == 1) {
            guarantee = idNameItem.getId();
            cardBinding.orderType.setText(idNameItem.getContent());
        } else {
            cardBinding.activeLl.setVisibility(needShow(idNameItem.getContent(), cardBinding.machineService.getText().toString()) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Stores the picked date. A purchase date is formatted as yyyy-MM-dd right away; for the
     * repair time, the time dialog opens next and processTimeSet completes the value.
     */
    @Override
    public void processDateSet(int year, int monthOfYear, int dayOfMonth) {
        mYear = year;
        mMonthofYear = monthOfYear;
        mDayofMonth = dayOfMonth;
        if (dateType == 1) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String dateStr = DateUtil.date2Str(calendar, "yyyy-MM-dd");
            cardBinding.buyDate.setText(dateStr);
        } else {
            TimePickerCompat.showTimeEditDialog(this, null, true);
        }
    }

    /**
     * Combines the stored date with the picked hour and minute, for the repair time (dateType 0)
     * only. SECOND is not set, so the seconds in the text are those of the moment of picking.
     */
    @Override
    public void processTimeSet(int hour, int minute) {
        if (dateType == 0) {
            mHour = hour;
            mMinute = minute;
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, mYear);
            calendar.set(Calendar.MONTH, mMonthofYear);
            calendar.set(Calendar.DAY_OF_MONTH, mDayofMonth);
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            String dateStr = DateUtil.date2Str(calendar, "yyyy-MM-dd HH:mm:ss");
            cardBinding.addTime.setText(dateStr);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_add_card2;
    }
}
