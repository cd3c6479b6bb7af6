/*
 * Lets a user view, fill in and save a part record. It offers pickers for a fixed category list,
 * for brands and machine types from one server call, and for a two-level class tree fetched from
 * the server, along with text fields, a picture pane and a scan button that fills the bianhao
 * field. newInstance stores three arguments that initBundle reads back into mElementBean,
 * isFactory and isMaster. initData copies an existing part into the views and starts the lookups,
 * while initView wires the pickers and the save button and sets which groups are visible. setClass
 * stores a chosen top-level class id in currentClass and refetches the second-level list, which
 * the second picker needs. Saving sends every field as a string map to editPart when the part has
 * an id and to addPart otherwise, then posts an EventBus Channel and closes the activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentAddPartBinding;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.model.BrandAndType;
import com.cyvoro.worker.model.ClassAndType;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.dialogs.SelectClassAndType;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentAddPart extends BaseBindFragment<FragmentAddPartBinding> {

    /**
     * Choices for the selectLeibie picker. They are built once, when the class is loaded, from
     * string resources through YXGApp.getIdString.
     */
    private static final String[] roomCondition = new String[]{YXGApp.getIdString(R.string.batch_format_string_2904),
            YXGApp.getIdString(R.string.batch_format_string_2905),
            YXGApp.getIdString(R.string.batch_format_string_2906),
            YXGApp.getIdString(R.string.batch_format_string_2907)};
    /**
     * Index into roomCondition. It is kept between openings so the dialog reopens with the last
     * choice checked, and it starts at 0, so a fresh fragment shows the first entry.
     */
    private int roomCdiIndex = 0;
    //品牌数组
    private String[] brandArray;
    //品牌索引
    private int brandIndex = -1;
    //机型库
    private BrandAndType mBrandAndType;
    //机型数组
    private String[] typeArray;
    //机型索引
    private int typeIndex = -1;
    //大类数组
    private List<ClassAndType> classNameArray = new ArrayList<>();
    //二类数组
    private List<ClassAndType> typeNameArray = new ArrayList<>();
    //已存在的配件数据
    private PartResponse.ElementBean mElementBean;
    //是否工厂
    private boolean isFactory = false;
    //图片fragment
    private PictureFragment mPictureFragment;
    //当前的大类id
    private String currentClass = "";
    /**
     * When true, the save button is hidden, child clicks are turned off and PictureFragment gets
     * mode 1. When false, all three are reversed and the mode is 0.
     */
    private boolean isMaster = true;

    //获取大类名称
    private void _getClassName() {
        // An empty third argument asks for the top-level classes, while _getTypeName passes
        // currentClass to get that class's children.
        Retro.get().gettypename(mUserModel.getToken(), mUserModel.getUserid(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<ClassAndType>(){
                    @Override
                    public void success(List<ClassAndType> result) {
                        // The list is cleared before the refill, so a repeated fetch replaces the
                        // entries instead of adding them twice.
                        classNameArray.clear();
                        classNameArray.addAll(result);
                        // An existing factory part keeps only the class name, so its id is looked
                        // up here before the second-level types are requested.
                        if (isFactory && mElementBean != null && TextUtils.isEmpty(currentClass)
                                && !TextUtils.isEmpty(mElementBean.getClassname())) {
                            // The class is matched by name and the first match wins. If no name
                            // matches, currentClass stays empty and the second picker keeps
                            // showing its toast.
                            for (ClassAndType bean : result) {
                                if (TextUtils.equals(bean.getName(), mElementBean.getClassname())) {
                                    currentClass = bean.getId();
                                    // The break makes sure only one second-level request is sent,
                                    // even when several classes share the name.
                                    _getTypeName();
                                    break;
                                }
                            }
                        }
                    }
                });
    }

    //获取二级类别
    private void _getTypeName(){
        // Fetches the children of currentClass. Each reply replaces typeNameArray, so when
        // requests overlap, the one that arrives last decides the contents.
        Retro.get().gettypename(mUserModel.getToken(), mUserModel.getUserid(), currentClass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<ClassAndType>(){
                    @Override
                    public void success(List<ClassAndType> result) {
                        typeNameArray.clear();
                        typeNameArray.addAll(result);
                    }
                });
    }

    /**
     * One call returns both the brand list and the machine-type list, stored whole. The click
     * handlers build their string arrays from it when tapped, and until it arrives a tap only
     * re-requests it.
     */
    private void getBrandsAndType() {
        Retro.get().getbrandype(mUserModel.getToken(), mUserModel.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<BrandAndType>() {
                    @Override
                    public void success(BrandAndType result) {
                        mBrandAndType = result;
                    }
                });
    }

    /**
     * elementBean may be null for a new part, and saving then goes to addPart. The keys "part",
     * "isFactory" and "isMaster" must match the ones initBundle reads.
     */
    public static FragmentAddPart newInstance(PartResponse.ElementBean elementBean, boolean isFactory, boolean isMaster) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("part", elementBean);
        bundle.putBoolean("isFactory", isFactory);
        bundle.putBoolean("isMaster", isMaster);
        FragmentAddPart fragment = new FragmentAddPart();
        fragment.setArguments(bundle);
        return fragment;
    }

    //设置已有配件信息
    private void setData(){
        // Needs a non-null mElementBean; initData calls it only after that check. uomcode,
        // innercode and bomprice are read as fields, the rest through getters.
        baseBind.selectLeibie.setText(mElementBean.getProducttype());
        baseBind.selectPinpai.setText(mElementBean.getBrand());
        baseBind.selectPinlei.setText(mElementBean.getMachinetype());
        baseBind.minchen.setText(mElementBean.getName());
        baseBind.xinhao.setText(mElementBean.getPartversion());
        baseBind.bianhao.setText(mElementBean.getA_number());
        baseBind.xiaoshou.setText(mElementBean.getPrice());
        baseBind.erji.setText(mElementBean.getPrice2());
        baseBind.jinhuo.setText(mElementBean.getInprice());
        baseBind.jiliang.setText(mElementBean.uomcode);
        // Class, type, innercode and bomprice are filled only for a factory part.
        if(isFactory) {
            if(!TextUtils.isEmpty(mElementBean.getClassname())) {
                baseBind.selectDalei.setText(mElementBean.getClassname());
                // currentClass takes the class's id once the class list has loaded.
            }
            else {
                // With no class name, the placeholder is shown and currentClass is emptied, so the
                // second-level picker refuses until a class is chosen.
                baseBind.selectDalei.setText(YXGApp.getIdString(R.string.batch_format_string_2913));
                currentClass = "";
            }
            if(!TextUtils.isEmpty(mElementBean.getTypename())) {
                baseBind.selectXiaolei.setText(mElementBean.getTypename());
            }
            else{
                baseBind.selectXiaolei.setText(YXGApp.getIdString(R.string.batch_format_string_2913));
            }
            baseBind.neima.setText(mElementBean.innercode);
            baseBind.xiaxian.setText(mElementBean.bomprice);
        }
    }

    @Override
    public void initBundle(Bundle savedInstanceState) {
        // Reads the keys written by newInstance. A missing isFactory key gives true here, although
        // the field itself starts as false.
        mElementBean = (PartResponse.ElementBean) savedInstanceState.getSerializable("part");
        isFactory = savedInstanceState.getBoolean("isFactory", true);
        isMaster = savedInstanceState.getBoolean("isMaster", true);
    }

    @Override
    public void initData() {
        // setData runs before the fetches start. For a part with a class name, currentClass is
        // still empty at this point and is filled by _getClassName's callback.
        if (mElementBean != null) {
            Common.showLog(className + "mElementBean 不为空");
            setData();
        }
        else {
            Common.showLog(className + "mElementBean 为空");
        }

        // Both requests run at the same time with no order between them, and each callback writes
        // only its own fields.
        getBrandsAndType();
        // An existing part's class id is resolved, and its second-level types fetched, when the
        // class list arrives.
        _getClassName();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_add_part;
    }

    @Override
    public void initView() {
        super.initView();
        // The back arrow finishes the whole hosting activity.
        baseBind.toolbar.setNavigationOnClickListener(view -> mActivity.finish());
        baseBind.selectLeibie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // The current roomCdiIndex is passed in so the previous choice appears checked.
                // Tapping an item sets the text, stores the index and closes the dialog.
                builder.setSingleChoiceItems(roomCondition, roomCdiIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        baseBind.selectLeibie.setText(roomCondition[i]);
                        roomCdiIndex = i;
                        dialogInterface.dismiss();
                    }
                });
                builder.create().show();
            }
        });
        baseBind.selectPinpai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the lookup has not arrived, the tap only refetches it and the user must tap
                // again after the reply.
                if (mBrandAndType != null) {
                    if (mBrandAndType.getBrandList() != null) {
                        // The array is rebuilt on every tap from the latest reply. For example,
                        // three brands give an array of length 3 with positions 0 to 2, and
                        // brandIndex keeps the last tapped position.
                        brandArray = new String[mBrandAndType.getBrandList().size()];
                        for (int i = 0; i < mBrandAndType.getBrandList().size(); i++) {
                            brandArray[i] = mBrandAndType.getBrandList().get(i).getName();
                        }
                    }
                    // When the brand list is null, an array built on an earlier tap is reused, and
                    // with none built yet no dialog appears.
                    if (brandArray != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setSingleChoiceItems(brandArray, brandIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                baseBind.selectPinpai.setText(brandArray[i]);
                                brandIndex = i;
                                dialogInterface.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                } else {
                    getBrandsAndType();
                }
            }
        });
        //设置大类
        baseBind.selectDalei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(classNameArray != null) {
                    Common.showLog(className + "有大类数组了，显示");
                    // Shown under the child fragment manager with the tag SelectClassAndType, the
                    // same tag the second-level picker uses. Before the class fetch returns, the
                    // dialog gets an empty list.
                    SelectClassAndType selectClassAndType = SelectClassAndType.newInstance(YXGApp.getIdString(R.string.batch_format_string_2908), classNameArray);
                    selectClassAndType.show(getChildFragmentManager(), "SelectClassAndType");
                }
                else {
                    Common.showLog(className + "没有大类数组了，请求");
                    _getClassName();
                }
            }
        });
        //设置二类
        baseBind.selectXiaolei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Second-level types depend on currentClass. It is empty when no class has been
                // picked or when an existing part's class id has not been resolved yet.
                if(TextUtils.isEmpty(currentClass)){
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2909));
                    return;
                }
                if(typeNameArray != null){
                    SelectClassAndType selectClassAndType = SelectClassAndType.newInstance(YXGApp.getIdString(R.string.batch_format_string_2910), typeNameArray);
                    selectClassAndType.show(getChildFragmentManager(), "SelectClassAndType");
                }
                else {
                    _getTypeName();
                }
            }
        });
        baseBind.selectPinlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBrandAndType != null) {
                    // Works like the brand picker, but uses the machine-type list, typeArray and
                    // typeIndex. The chosen text is saved under "machinetype".
                    if (mBrandAndType.getMachineTypeList() != null) {
                        typeArray = new String[mBrandAndType.getMachineTypeList().size()];
                        for (int i = 0; i < mBrandAndType.getMachineTypeList().size(); i++) {
                            typeArray[i] = mBrandAndType.getMachineTypeList().get(i).getName();
                        }
                    }
                    if (typeArray != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setSingleChoiceItems(typeArray, typeIndex, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                baseBind.selectPinlei.setText(typeArray[i]);
                                typeIndex = i;
                                dialogInterface.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                } else {
                    getBrandsAndType();
                }
            }
        });
        // Shows the entry at roomCdiIndex, which is the first one on a fresh fragment.
        baseBind.selectLeibie.setText(roomCondition[roomCdiIndex]);
        // isFactory switches three view groups together. factoryHide is hidden while xiaxianRela
        // and factoryShow are shown, and the reverse holds otherwise.
        if(isFactory){
            baseBind.factoryHide.setVisibility(View.GONE);
            baseBind.xiaxianRela.setVisibility(View.VISIBLE);
            baseBind.factoryShow.setVisibility(View.VISIBLE);
        }
        else {
            baseBind.factoryHide.setVisibility(View.VISIBLE);
            baseBind.xiaxianRela.setVisibility(View.GONE);
            baseBind.factoryShow.setVisibility(View.GONE);
        }
        baseBind.savePart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every value is a string taken through Common.checkEmpty. Some keys differ from
                // the getter names setData uses, for example xinhao is sent as "version" but
                // loaded from getPartversion, and bianhao goes as "a_number".
                Map<String, String> map = new HashMap<>();
                map.put("userid", mUserModel.getUserid());
                map.put("token", mUserModel.getToken());
                map.put("producttype", Common.checkEmpty(baseBind.selectLeibie));
                map.put("brand", Common.checkEmpty(baseBind.selectPinpai));
                map.put("machinetype", Common.checkEmpty(baseBind.selectPinlei));
                map.put("classname", Common.checkEmpty(baseBind.selectDalei));
                map.put("typename", Common.checkEmpty(baseBind.selectXiaolei));
                map.put("innercode", Common.checkEmpty(baseBind.neima));
                map.put("name", Common.checkEmpty(baseBind.minchen));
                map.put("version", Common.checkEmpty(baseBind.xinhao));
                map.put("a_number", Common.checkEmpty(baseBind.bianhao));
                map.put("price", Common.checkEmpty(baseBind.xiaoshou));
                map.put("price2", Common.checkEmpty(baseBind.erji));
                map.put("inprice", Common.checkEmpty(baseBind.jinhuo));
                map.put("bomprice", Common.checkEmpty(baseBind.xiaxian));
                map.put("uomcode", Common.checkEmpty(baseBind.jiliang));
                // "piclist" is added only when the picture fragment exists and returns a non-null
                // list, which is sent as a Gson JSON string.
                if(mPictureFragment != null && mPictureFragment.getOrderPics() != null) {
                    map.put("piclist", new Gson().toJson(mPictureFragment.getOrderPics()));
                }
                Observable<BaseResponse<String>> observable;
                // An existing part with a non-empty id is edited, with "id" added to the map. A
                // null mElementBean or an empty id creates a new part.
                if (mElementBean != null && !TextUtils.isEmpty(mElementBean.getId())) {
                    map.put("id", mElementBean.getId());
                    observable = Retro.get().editPart(map);
                } else {
                    observable = Retro.get().addPart(map);
                }
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ObjectCtrl<String>() {
                            // The confirmation, the EventBus post and the close all happen in
                            // nullSuccess, and success does nothing here.
                            @Override
                            public void nullSuccess(String result) {
                                Common.showToast("保存成功！");
                                // Before the screen closes, a Channel addressed to
                                // "FragmentPartSearch" is handed to EventBus.
                                Channel resultChannel = new Channel();
                                resultChannel.setReceiver("FragmentPartSearch");
                                EventBus.getDefault().post(resultChannel);
                                mActivity.finish();
                            }

                            @Override
                            public void success(String result) {

                            }
                        });
            }
        });
        // Existing images are passed only when the list is non-empty, and null is passed
        // otherwise. The resulting fragment is placed into liangdian_picture_container at the end
        // of initView, and the save handler reads its pictures.
        if (mElementBean != null && mElementBean.getImgList() != null && mElementBean.getImgList().size() != 0) {
            mPictureFragment = PictureFragment.getInstance(mElementBean.getImgList(), isMaster? 1: 0, YXGApp.getIdString(R.string.batch_format_string_2911));
        } else {
            mPictureFragment = PictureFragment.getInstance(null, isMaster? 1: 0, YXGApp.getIdString(R.string.batch_format_string_2911));
        }
        // In master mode the form is read-only: the save button is hidden and children of
        // childClick stop taking clicks.
        if(isMaster){
            baseBind.savePart.setVisibility(View.GONE);
            baseBind.childClick.setChildClickable(false);
        }
        else {
            baseBind.savePart.setVisibility(View.VISIBLE);
            baseBind.childClick.setChildClickable(true);
        }
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request code 3000 must match the check in onActivityResult.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class),3000);
            }
        });
        //详细图片
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.liangdian_picture_container, mPictureFragment)
                .commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only an OK result with code 3000 is handled. A missing or empty "SCAN_RESULT" extra
        // leaves bianhao unchanged.
        if(resultCode == Activity.RESULT_OK &&  requestCode==3000) {
            String scanResult = intent.getStringExtra("SCAN_RESULT");
            if(!TextUtils.isEmpty(scanResult)) {
                setMachineNo(scanResult);
            }
        }
    }

    private void setMachineNo(String machineNo){
        // The scanned text goes into bianhao, which saving sends as "a_number".
        baseBind.bianhao.setText(machineNo);
    }

    /**
     * Sets the class text and id, resets the second-level text to the placeholder and refetches
     * the children. Until that reply arrives, typeNameArray still holds the previous class's
     * entries.
     */
    public void setClass(ClassAndType bean){
        baseBind.selectDalei.setText(bean.getName());
        currentClass = bean.getId();
        baseBind.selectXiaolei.setText(YXGApp.getIdString(R.string.batch_format_string_2913));
        _getTypeName();
    }

    /**
     * Only the text is updated and no id is kept. Saving sends this text as "typename".
     */
    public void setType(ClassAndType bean){
        baseBind.selectXiaolei.setText(bean.getName());
    }
}
