/*
 * A form for recording an exchange or warranty job on one order. It reads the order from the
 * fragment arguments, shows the machine model, and lets the user pick models, scan four serial
 * fields and choose a service type and a channel. Result options and photo upload rules come from
 * the network. postSubmit sends the whole form with the current location, refreshes the order
 * screens and closes the activity. initBundle must fill mOrderModel and mMchineModel before
 * initView runs, because initView reads them.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.FragmentExchangeBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.MachineImageItem;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class FragmentExchange extends BaseBindFragment<FragmentExchangeBinding> {

    /**
     * isExchange starts false. Only the service-type listener flips it, and it decides whether
     * postSubmit adds the new-machine fields.
     */
    private OrderModel mOrderModel;//订单详情model
    private boolean isExchange = false;

    /**
     * Starts as the order's machine model and is replaced by the picker or by getSkyMachine. When
     * set, its brand, type and secondclass override the order's own fields in getResult.
     */
    private MachineTypeModel mMchineModel;//订单设备型号
    //换新设备
    private MachineTypeModel newMachineModel;//订单设备型号
    //图样以及说明
    private FragmentNewPhotoView fragmentNew;
    /**
     * Picks which of the four serial fields the next scan result fills; each scan button sets it
     * just before the scanner starts.
     */
    private int state;

    /**
     * Loads the result choices for the current model and falls back to the order's brand, type and
     * secondclass when no model is set. A failed request leaves the spinner as it was.
     */
    private void getResult() {
        String brand = mMchineModel == null ? mOrderModel.getMachinebrand() : mMchineModel.brand;
        String type = mMchineModel == null ? mOrderModel.getMachinetype() : mMchineModel.type;
        String seondclass = mMchineModel == null ? mOrderModel.getSecondclass() : mMchineModel.secondclass;
        Network.getInstance().getResult(mUserModel, mOrderModel.getOrderno(), brand, type, mOrderModel.servicemode, YXGApp.getIdString(R.string.batch_format_string_3192), seondclass, mOrderModel.getOriginname(), new StringCallback() {
            @Override
            public void onSuccess(String msg) {
                Base base = Parse.parse(msg, new TypeToken<Base<List<SkyResultModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    List<SkyResultModel> list = (List<SkyResultModel>) base.getElement();
                    if (list != null) {
                        SkyResultModel skyResultModel = new SkyResultModel();
                        skyResultModel.setId("0");
                        skyResultModel.result = YXGApp.getIdString(R.string.batch_format_string_3193);
                        // The placeholder goes first so the spinner opens on it. It has a result
                        // text but no resultcode, so submitting with it selected sends that text
                        // and leaves resultcode out.
                        list.add(0, skyResultModel);
                    }
                    baseBind.resultSp.setAdapter(new BaseListAdapter(list, getContext()));
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Fetches the model for a type code; isNewModel chooses whether the new-machine or the
     * old-machine field and model are filled. A failure only shows a toast.
     */
    private void getSkyMachine(String type, boolean isNewModel) {
        if (mOrderModel == null) return;
        Network.getInstance().getSkyMachine(mUserModel, mOrderModel.getOrderno(), type, new StringCallback() {
            @Override
            public void onSuccess(String msg) {
                Base base = Parse.parse(msg, new TypeToken<Base<MachineTypeModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    MachineTypeModel machineTypeModel = (MachineTypeModel) base.getElement();
                    if (isNewModel) {
                        newMachineModel = machineTypeModel;
                        baseBind.newMachineNameEt.setText(newMachineModel.getContent());
                    } else {
                        mMchineModel = machineTypeModel;
                        baseBind.machineNameEt.setText(mMchineModel.getContent());
                    }

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_3198), Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onRequestStart() {
            }
        });
    }

    /**
     * The order is stored under the "order" key that initBundle reads back, so OrderModel has to
     * be Serializable.
     */
    public static FragmentExchange newInstance(OrderModel orderModel) {

        Bundle args = new Bundle();
        args.putSerializable("order", orderModel);
        FragmentExchange fragment = new FragmentExchange();
        fragment.setArguments(args);
        return fragment;
    }

    private void postSubmit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", mUserModel.getUserid());
        params.put("token", mUserModel.getToken());
        params.put("orderno", mOrderModel.getOrderno());
        //店保类型
        params.put("servicename", Common.checkEmptyGetID(baseBind.shopTypeSp));
        //服务类型
        params.put("servicemode", mOrderModel.servicemode);
        params.put("buyprice", Common.checkEmpty(baseBind.singlePrice));
        params.put("sn", Common.checkEmpty(baseBind.macNoEt));
        params.put("mac", Common.checkEmpty(baseBind.oldMacNoEt));
        // mMchineModel must be set by now, from the order or the picker, because its fields are
        // read without a null check. A field the order leaves unset goes out empty, since a null
        // value stops the request from being built.
        params.put("brand", Common.checkEmpty(mMchineModel.brand));
        params.put("machinetype", Common.checkEmpty(mMchineModel.type));
        params.put("machineversion", Common.checkEmpty(mMchineModel.version));
        // When isExchange is true, newMachineModel must be non-null here, since its fields are
        // read directly.
        if (isExchange) {
            params.put("newprice", Common.checkEmpty(baseBind.newSinglePrice));
            params.put("newsn", Common.checkEmpty(baseBind.newMacNoEt));
            params.put("newmachinebrand", Common.checkEmpty(newMachineModel.brand));
            params.put("newmachinetype", Common.checkEmpty(newMachineModel.type));
            params.put("newmachineversion", Common.checkEmpty(newMachineModel.version));
            params.put("newmac", Common.checkEmpty(baseBind.newNewMacNoEt));
        }
        // The instanceof test also rejects null. Result and resultcode are each added only when
        // non-empty, so an item with neither adds nothing.
        if (baseBind.resultSp.getSelectedItem() != null&&baseBind.resultSp.getSelectedItem() instanceof SkyResultModel) {
            if (!TextUtils.isEmpty(((SkyResultModel) baseBind.resultSp.getSelectedItem()).result)) {
                params.put("result", ((SkyResultModel) baseBind.resultSp.getSelectedItem()).result);
            }
            if (!TextUtils.isEmpty(((SkyResultModel) baseBind.resultSp.getSelectedItem()).resultcode)) {
                params.put("resultcode", ((SkyResultModel) baseBind.resultSp.getSelectedItem()).resultcode);
            }
        }
        params.put("channel", Common.checkEmptyGetID(baseBind.connectWay));
        // piclist is the photo view's list serialized to JSON by Gson, and is sent only once the
        // photo view exists.
        if (fragmentNew != null && fragmentNew.getPicList() != null) {
            String piclist = new Gson().toJson(fragmentNew.getPicList());
            params.put("piclist", piclist);
        }
        params.put("note",Common.checkEmpty(baseBind.submitNote));
        BDLocation bdLocation = LocationService.bdLocation;
        String lat = "";
        String lng = "";
        // Latitude must exceed 0.1, otherwise both coordinates go out as empty strings. A location
        // with latitude 0.0 therefore sends lat="" and lng="".
        if (bdLocation != null && bdLocation.getLatitude() > 0.1) {
            lat = String.valueOf(LocationService.bdLocation.getLatitude());
            lng = String.valueOf(LocationService.bdLocation.getLongitude());
        }
        params.put("lat", lat);
        params.put("lng", lng);

        // The call runs on the IO scheduler and its reply is handled on the main thread. A reply
        // carrying a value does nothing; only nullSuccess refreshes the detail view and order
        // lists 9, 1 and 4 and closes the activity.
        Retro.get().skyexchange(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String info) {

                    }

                    @Override
                    public void nullSuccess(String info) {
                        super.nullSuccess(info);
                        HelpUtils.refreshDetail(mContext);
                        HelpUtils.refreshOrder(mContext, 9);
                        HelpUtils.refreshOrder(mContext, 1);
                        HelpUtils.refreshOrder(mContext, 4);
                        mActivity.finish();
                    }
                });
    }

    /**
     * Maps state to a field: 0 to macNoEt (sent as sn), 1 to newMacNoEt (newsn), 2 to oldMacNoEt
     * (mac), 3 to newNewMacNoEt (newmac). Any other value drops the scan.
     */
    private void setMachineNo(String no) {
        if (state == 0) {//保修设备
            baseBind.macNoEt.setText(no);
        } else if (state == 1) {//换新设备
            baseBind.newMacNoEt.setText(no);
        } else if (state == 2) {//旧设备型号
            baseBind.oldMacNoEt.setText(no);
        } else if (state == 3) {//新设备型号
            baseBind.newNewMacNoEt.setText(no);
        }
    }

    private void showMachineDialog(boolean isnew) {
        if (isnew) {//换新选择设备型号
            // The dialog is seeded with the new model's version, or with the old-machine name text
            // when no new model is set. A pick also writes its type and brand into mOrderModel.
            HelpUtils.showMachineDialog(getActivity(), newMachineModel, mOrderModel != null ? mOrderModel.getOrderno() : null,
                    newMachineModel == null ? baseBind.machineNameEt.getText().toString() : newMachineModel.getVersion(), m -> {
                        if (m != null) {
                            newMachineModel = m;
                            baseBind.newMachineNameEt.setText(newMachineModel.getContent());
                            String machinetype = newMachineModel.getMachineType();
                            mOrderModel.setMachinetype(machinetype);
                            mOrderModel.setMachinebrand(newMachineModel.brand);
                        }
                    });
        } else {
            // Captured before the dialog opens. The check compares brand and type joined as one
            // string, so brand "A" with type "BC" matches brand "AB" with type "C".
            String oldMachineCode = mMchineModel == null ?"": mMchineModel.brand+mMchineModel.type;
            //获取机器详细内容，并更新
            HelpUtils.showMachineDialog(getActivity(), mMchineModel, mOrderModel != null ? mOrderModel.getOrderno() : null, mMchineModel == null ? baseBind.machineNameEt.getText().toString() : mMchineModel.getVersion(), m -> {
                if (m != null) {
                    String newMachineCode = m.brand+m.type;
                    mMchineModel = m;
                    String machinetype = m.getMachineType();
                    //uploadimage 如果按产品型号进行批量上传图片，这里保修设备型号变更后，更新提示上传规范
                    mOrderModel.setMachinetype(machinetype);
                    mOrderModel.setMachinebrand(m.brand);
                    baseBind.machineNameEt.setText(m.getContent());
                    // Upload rules are reloaded only when the joined code changes, but getResult
                    // runs after every pick, because the result choices depend on brand, type and
                    // secondclass.
                    if(oldMachineCode.equals(newMachineCode)){
                        //两次提交的设备机型一致
                        Common.showLog(YXGApp.getIdString(R.string.batch_format_string_3194));
                    }else{
                        //替换图片规范
                        checkUploadMethod(mMchineModel.getMachineType(),mMchineModel.brand);
                        Common.showLog(YXGApp.getIdString(R.string.batch_format_string_3195));
                    }
                    getResult();
                }
            });
        }
    }
    /**
     * 图样上传规范
     * */
    public void checkUploadMethod( String machinetype ,String brand) {
        // Asks for the photo rules for this order's model and brand, passing fixed values for the
        // other arguments.
        Retro.get().getSkyworthUploadImageMethod(mUserModel.getToken(),mUserModel.getUserid(),"",YXGApp.getIdString(R.string.batch_format_string_3192),"1",machinetype,brand,mOrderModel.getOrderno())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<MachineImageItem>() {
            @Override
            public void success(List<MachineImageItem> list) {
                // A reply for a screen that is gone is dropped; one that comes while the app is in
                // the background still places the photo view, shown when the user is back.
                if (!isAdded()) return;
                fragmentNew = FragmentNewPhotoView.newInstance(list,mOrderModel,"empty",YXGApp.getIdString(R.string.batch_format_string_3197),false);
                // replace swaps out any earlier photo view, so postSubmit reads pictures only from
                // the newest one. commitAllowingStateLoss lets the commit go through after the
                // state has been saved.
                getChildFragmentManager().beginTransaction().replace(R.id.new_photo_view,fragmentNew,"FragmentNewPhotoView").commitAllowingStateLoss();
            }
        });
    }
    @Override
    public void initBundle(Bundle args) {
        // mOrderModel can stay null when the argument is missing. Both models come from the order,
        // so a null order leaves them null as well.
        mOrderModel = (OrderModel) args.getSerializable("order");
        if (mOrderModel != null) {
            Common.showLog(className + "mOrderModel != null");
            mMchineModel = mOrderModel.getMachineModel();
            newMachineModel = mOrderModel.getMachineModel();
            if (mMchineModel != null) {
                Common.showLog(className + "mMchineModel != null");
            } else {
                Common.showLog(className + "mMchineModel == null");
            }
        } else {
            Common.showLog(className + "mOrderModel == null");
        }
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_exchange;
    }

    @Override
    public void initView() {
        baseBind.toolbar.setNavigationOnClickListener(view -> {
            mActivity.finish();
        });

        // All four scan buttons use request code 3000 and differ only in state, which
        // onActivityResult reads to pick the target field.
        baseBind.saomaIv.setOnClickListener(view -> {
            state = 0;
            Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
            startActivityForResult(intent, 3000);
        });

        baseBind.saomiaoMac.setOnClickListener(view -> {
            state = 1;
            Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
            startActivityForResult(intent, 3000);
        });
        baseBind.oldSaomaIv.setOnClickListener(view -> {
            state = 2;
            Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
            startActivityForResult(intent, 3000);
        });
        baseBind.newSaomiaoMac.setOnClickListener(view -> {
            state = 3;
            Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
            startActivityForResult(intent, 3000);
        });


        //店保类型
        List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
        // Position 0 (id "2") turns exchange mode on and shows newLayout; position 1 (id "1")
        // turns it off and hides it. The id, not the position, is what postSubmit sends as
        // servicename.
        list.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_3188), false));
        list.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_3189), false));
        baseBind.shopTypeSp.setAdapter(new BaseListAdapter(list, getContext()));
        baseBind.shopTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    isExchange = true;
                    baseBind.newLayout.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    isExchange = false;
                    baseBind.newLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        List<BaseListAdapter.IdNameItem> list2 = new ArrayList<>();
        list2.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_3190), false));
        list2.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_3191), false));
        baseBind.connectWay.setAdapter(new BaseListAdapter(list2, getContext()));
        // The upload rules use the picked model's fields when present and otherwise the order's
        // own type and brand, so mOrderModel must be set by now.
        if (mMchineModel!=null){
            checkUploadMethod(mMchineModel.getMachineType(),mMchineModel.brand);
        } else {
            checkUploadMethod(mOrderModel.getMachinetype(),mOrderModel.getMachinebrand());
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMachineDialog(false);
            }
        };
        View.OnClickListener onClickListenerNew = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMachineDialog(true);
            }
        };
        // The name field and its button share a listener, so either one opens the same model
        // picker.
        baseBind.machineNameEt.setOnClickListener(onClickListener);
        baseBind.machineTypeBtn.setOnClickListener(onClickListener);
        baseBind.newMachineNameEt.setOnClickListener(onClickListenerNew);
        baseBind.newMachineTypeBtn.setOnClickListener(onClickListenerNew);


        if (mMchineModel != null) {
            baseBind.machineNameEt.setText(mMchineModel.getContent());
        }
        if (newMachineModel != null) {
            baseBind.newMachineNameEt.setText(newMachineModel.getContent());
        }

        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                postSubmit();
            }
        });

        // Runs last, after the model fields are filled, so the first result request uses the model
        // taken from the order.
        getResult();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with a non-empty SCAN_RESULT changes a field; a cancelled scan
        // leaves the form unchanged.
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            String no = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(no)) {
                setMachineNo(no);
            }
        } else if (requestCode == FragmentNewPhotoView.REQUEST_TAKE_GALLERY_VIDEO || requestCode == 1999) {
            // Gallery and video results go to the photo view, which must exist by then because it
            // is called without a null check.
            fragmentNew.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initData() {

    }
}
