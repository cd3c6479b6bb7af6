/*
 * Lets a user pick the new part and the returned old part for an order, set count, price, origin,
 * warranty type, serial numbers and screen names, and then hands the result to a callback as a
 * SkyPartsModel. Choosing an origin resets the selection and calls loadStuffByLevel(0). Each
 * level's result fills a spinner or a part list, and a spinner pick loads the next level, down to
 * level 2 (new parts) and level 3 (return parts). Picks made through autocomplete, local lists,
 * search, the class picker or the scanner land in the two slots of mSelectedItems, slot 0 for the
 * new part and slot 1 for the return part, mostly through onActivityResult. On confirm,
 * getPartsModel reads those slots and the views into one model, and onClick validates it before
 * reporting and dismissing.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.SkyStuffLayoutBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.model.response.ScreenItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.ui.activities.LocalRequestActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.PartsDetailFragment;
import com.cyvoro.worker.ui.fragment.SearchHistoryFragment;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.PartStatus;
import com.cyvoro.worker.ui.response.TryObserver;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.schedulers.Schedulers;

import static com.cyvoro.worker.utils.Common.showLog;
import static com.cyvoro.worker.utils.LogUtils.LOGD;

public class SkyStuffDialog extends BaseDialogFragment {

    public static final String TAG = LogUtils.makeLogTag(SkyStuffDialog.class);
    /**
     * Receives the finished model on confirm. It is set only by getInstance and never stored in
     * the arguments, so an instance created any other way has no callback, and confirm then just
     * dismisses.
     */
    private CallBackInterface mCallBackInterface;
    /**
     * Level-0 and level-1 class spinners, looked up in initView and returned by getRightSpinner
     * for states 0 and 1.
     */
    private Spinner mFactorySp;
    private Spinner mTypeSp;
    /**
     * Part being edited, read from the "ARGUMENT_MODEL" argument. When it is present,
     * getPartsModel writes into this same object instead of creating a new one.
     */
    private SkyPartsModel mPartsModel;

    /**
     * Read from the "mode" argument with default 0 and handed to the binding through setMode.
     */
    private int mode = 0;

    /**
     * Return-part candidates from the second level-3 request, which sends opertype "000"; they are
     * copied into mMachineNames2.
     */
    private List<SkyClassModel> returnList = new ArrayList<>();
    /**
     * Per-level lists chosen by getRightList: 0 is classModelList, 1 is typeNameModelList, 2 is
     * mMachineNames (new parts), and any other state is mMachineNames2 (return parts).
     */
    private List<SkyClassModel> classModelList = new ArrayList<>();
    private List<SkyClassModel> typeNameModelList = new ArrayList<>();
    private List<SkyClassModel> mMachineNames = new ArrayList<>();
    private List<SkyClassModel> mMachineNames2 = new ArrayList<>();
    private SkyStuffLayoutBinding stuffBinding;

    /**
     * Holds exactly two slots, created in onCreate: index 0 is the new part and index 1 is the
     * return part. Code only ever uses set and get on these slots, so any path that removed a slot
     * would break those calls.
     */
    private List<BaseListAdapter.IdNameItem> mSelectedItems = new ArrayList<>();

    /**
     * Small and big class filters taken from the spinners; they become "" for the placeholder
     * entry, or whenever Common.isSkyworth() holds. generateClassModel puts them into the request
     * for levels 1 and above.
     */
    private String mMachineType = null;
    private String mMachineBrand = null;

    /**
     * Text of the chosen parts-type entry. The parts-type spinner updates it, and getPartsModel
     * stores it through setGuarantee.
     */
    private String innerOrOut = YXGApp.getIdString(R.string.batch_format_string_5539);


    /**
     * Set to "1" or "0" by the origin spinner and passed as the opertype argument of the first
     * getSkyClass call in the sky branch of loadStuffByLevel.
     */
    private String operType = "1";

    /**
     * Set to "1" or "000" by the origin spinner and copied into every request model's opertype by
     * generateClassModel.
     */
    private String skyOperType = "";

    /**
     * True only after the second origin entry is chosen; startSearch adds the "show all" extra
     * only when this is true.
     */
    private boolean showAll = false;

    /**
     * Only initScreen changes this, and only when Common.isSkyworth() holds. While it is true,
     * confirm requires both screen names.
     */
    private boolean isScreen=false;

    /**
     * 0.扫描新的
     * 1.扫描旧的
     */
    private int mScanType;



    /**
     * Copies mPartsModel into the views at the end of initView, and does nothing when there is no
     * model. At that moment the class spinners still have empty adapters, so setData repeats the
     * same compareData calls once the level-0 and level-1 lists arrive.
     */
    private void bindData() {
        LOGD(TAG, "bindData mPartsModel=" + mPartsModel);
        if (mPartsModel==null)return;
        stuffBinding.partsCountTv.setText(mPartsModel.getCount());

        // Turns a null version into "", so setText never receives null.
        String name = TextUtils.isEmpty(mPartsModel.getPartsVersion()) ? "" : mPartsModel.getPartsVersion();
        stuffBinding.dialogStuffName.setText( TextUtils.isEmpty(name) ? "" : name);

        String b = TextUtils.isEmpty(mPartsModel.getReturnVersion()) ? "" : mPartsModel.getReturnVersion();
        stuffBinding.dialogReturnName.setText(TextUtils.isEmpty(b) ? "" : b);

        // isleave 1 selects the first radio child and any other value selects the second.
        // getPartsModel writes 1 back only for makeup_yes, so the round trip holds while
        // makeup_yes is the group's first child.
        int position = mPartsModel.isleave == 1 ? 0 : 1;
        View childAt = stuffBinding.makeUpGroup.getChildAt(position);
        stuffBinding.makeUpGroup.check(childAt.getId());
        // Fills the verify code only when one is saved, so an empty saved value leaves the field's
        // current text.
        if (!TextUtils.isEmpty(mPartsModel.verifycode)){
            stuffBinding.oldPartSnNew.setText(mPartsModel.verifycode);
        }
        HelpUtils.compareData(stuffBinding.dialogOriginSp, mPartsModel.origin);

        // Restores the saved big class and small class on the two class spinners.
        SkyClassModel classModel = mPartsModel.classModel;
        if (classModel!=null){
            HelpUtils.compareData(mFactorySp, classModel.getBigclass());
            HelpUtils.compareData(mTypeSp, mPartsModel.classModel.getSmallclass());
        }


    }

    private String oldScreenName;
    private String newScreenName;

    /**
     * Resets the selection below a level. State 0 also empties the type spinner's adapter. States
     * 0 and 1 null both slots, empty the level-2 and level-3 lists, and blank both names, then
     * restore the saved part and return part from mPartsModel when they have content. States 2 and
     * 3 change nothing.
     */
    private void clearData(int state) {
        if (state == 0) {
            // The cast needs a BaseListAdapter on mTypeSp; initView installs an empty one for
            // this, and setData replaces it with another one.
            BaseListAdapter typeAdapter = (BaseListAdapter) mTypeSp.getAdapter();
            typeAdapter.clearDatas();
        }
        if (state == 1 || state == 0) {
            // Slots are nulled rather than removed, so the list keeps the two-slot shape that
            // later set(0) and set(1) calls need.
            mSelectedItems.set(0, null);
            mSelectedItems.set(1, null);
            getRightList(2).clear();
            getRightList(3).clear();
            stuffBinding.dialogStuffName.setText("");
            stuffBinding.dialogReturnName.setText("");
            if (mPartsModel != null) {
                if (!TextUtils.isEmpty(mPartsModel.getContent())) {
                    stuffBinding.dialogStuffName.setText(mPartsModel.getContent());
                    // Restoring classModel here means that reloading the class levels does not
                    // lose the part being edited when it has content.
                    mSelectedItems.set(0, mPartsModel.classModel);
                }

                if (!TextUtils.isEmpty(mPartsModel.getReturnVersion())) {
                    stuffBinding.dialogReturnName.setText(mPartsModel.getReturnVersion());
                    mSelectedItems.set(1, mPartsModel.returnModel);
                }
            }
        }
    }

    /**
     * @param firstItem = getRightSpinner(level);
     */
    private void setData(List<SkyClassModel> machineModels, Spinner firstItem, int level) {
        // Binds a list to its level. For levels 0 and 1 it installs a fresh adapter and reselects
        // the saved class. For levels 2 and 3 the spinner is null, so it only searches the list
        // for the saved part or return part and puts the first match into its slot.
        BaseListAdapter adapter = new BaseListAdapter(machineModels, getContext());
        if (firstItem != null) {
            firstItem.setAdapter(adapter);
        }

        LOGD(TAG, "setData state=" + level + ", mPartsModel=" + mPartsModel);
        if (mPartsModel != null && mPartsModel.classModel != null) {
            if (level == 0 || level == 1) {
                //set Data
                String seleContent;
                if (level == 0) {
                    seleContent = mPartsModel.classModel.getBigclass();
                } else {
                    seleContent = mPartsModel.classModel.getSmallclass();
                }
                // firstItem is the spinner for this level; the saved class text is passed to
                // HelpUtils.compareData together with it.
                HelpUtils.compareData(firstItem, seleContent);
            } else {
                if (machineModels.size() > 0) {
                    SkyClassModel curSkyModel;
                    if (level == 2) {
                        curSkyModel = mPartsModel.classModel;
                    } else {
                        curSkyModel = mPartsModel.returnModel;
                    }
                    for (SkyClassModel skyModel : machineModels) {
                        // An item matches when either its content or its id equals the saved
                        // model's. break keeps the first match, so duplicates later in the list
                        // are ignored.
                        if (curSkyModel.getContent().equals(skyModel.getContent())
                                || skyModel.getId().equals(curSkyModel.getId())) {
                            if(level == 2){
                                mSelectedItems.set(0, skyModel);
                                stuffBinding.dialogStuffName.setText(mPartsModel.getContent());
                            }else{
                                mSelectedItems.set(1, skyModel);
                                stuffBinding.dialogReturnName.setText(mPartsModel.getReturnVersion());
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * State 3, and any other state above 2, maps to mMachineNames2. For example, getRightList(3)
     * and getRightList(5) return the same list.
     */
    private List<SkyClassModel> getRightList(int state) {
        if (state == 0) {
            return classModelList;
        } else if (state == 1) {
            return typeNameModelList;
        } else if (state == 2) {
            return mMachineNames;
        } else {
            return mMachineNames2;
        }
    }

    /**
     * Returns null for levels 2 and 3, because those lists back autocomplete fields rather than
     * spinners.
     */
    private Spinner getRightSpinner(int state) {
        if (state == 0) {
            return mFactorySp;
        } else if (1 == state) {
            return mTypeSp;
        }
        return null;
    }

    /**
     * Builds the request filter for a level. It always takes brand, machine type and transfer
     * serial from the order when one exists. State 1 adds the big class, and states 2 and up add
     * both classes. For example, state 2 with the first origin entry selected gives
     * bigclass=mMachineBrand, smallclass=mMachineType and itemName "1", while state 3 gives the
     * same classes but itemName null.
     */
    private SkyClassModel generateClassModel(int state){
        SkyClassModel skyClassModel=new SkyClassModel();
        if (order!=null){
            skyClassModel.brand=TextUtils.isEmpty(order.getMachinebrand())?"":order.getMachinebrand();
            skyClassModel.machinetype=TextUtils.isEmpty(order.getMachinetype())?"":order.getMachinetype();
            skyClassModel.newpartsn=order.getTransSn();
        }
        if (state==1){
            skyClassModel.setBigclass(mMachineBrand);
        }else if (state>=2){
            showLog("loadStuffByLevel generateClassModel "+mMachineBrand+" "+mMachineType);
            skyClassModel.setBigclass(mMachineBrand);
            skyClassModel.setSmallclass(mMachineType);
        }
        skyClassModel.opertype = skyOperType;
        BaseListAdapter.IdNameItem item= (BaseListAdapter.IdNameItem) stuffBinding.dialogOriginSp.getSelectedItem();
        // itemName is "1" only when the selected origin item's content equals the resource string
        // used for the first origin entry and the state is below 3; otherwise it is null.
        skyClassModel.itemName=(item!=null&&YXGApp.getIdString(R.string.batch_format_string_5540).equals(item.getContent())&&state<3)?"1":null;
        return skyClassModel;
    }

    /**
     * Taken from the "finishResult" argument and attached to the request model when the class
     * picker is opened.
     */
    private String finishResult;


    /**
     * Fetches the list for one level and binds it. The sky branch runs when order and user are
     * both sky, or when Common.isSkyworth() holds; it sends operType and, at level 3, makes a
     * second request for return parts. The other branch blanks classname and typename and sends
     * itemName as opertype. In both branches a ret other than 0, or a null element, leaves lists
     * and views untouched, and the onFailure bodies are empty.
     */
    private void loadStuffByLevel(final int level) {
        showLog(YXGApp.getIdString(R.string.batch_format_string_5558));
        final SkyClassModel skyClassModel = generateClassModel(level);
        if ((order.isSky()&&userModel.isSky())||Common.isSkyworth()){
            showLog("这是order.isSky() && userModel.isSky()"+level);
            Network.getInstance().getSkyClass(userModel, order, null,operType, skyClassModel, new StringCallback() {
                @Override
                public void onSuccess(String result) {
                    LOGD(TAG, "getParts onSuccess type=" + level + ",result=" + result);
                    Base<List<SkyClassModel>> model = Parse.parse(result,
                            new TypeToken<Base<List<SkyClassModel>>>() {
                            }.getType());
                    if (model.getRet() == 0 && model.getElement() != null) {
                        // Clears the dependent selections before the list for this level is
                        // replaced, so a slot never points into a list that is being rebuilt.
                        clearData(level);
                        List<SkyClassModel> leftList = getRightList(level);
                        Spinner spinner = getRightSpinner(level);
                        leftList.clear();
                        // Prepends a placeholder entry for master builds. Its typename and
                        // classname use the same resource string that SpinnerItemSelectListener
                        // maps to an empty filter.
                        if (Common.isMaster()){
                            SkyClassModel skyClassModel = new SkyClassModel();
                            skyClassModel.typename = YXGApp.getIdString(R.string.batch_format_string_5554);
                            skyClassModel.classname = YXGApp.getIdString(R.string.batch_format_string_5554);
                            skyClassModel.level = level;
                            leftList.add(skyClassModel);
                        }
                        leftList.addAll(model.getElement());
                        // Tags every entry, the placeholder included, with the level it was loaded
                        // for.
                        for (SkyClassModel machineModel : leftList) {
                            machineModel.level = level;
                        }
                        if (level <= 3) {
                            setData(leftList, spinner, level);

                            int tmp = level;
                            if (tmp == 3) {
                                // skyClassModel here is the request model built before the first
                                // call; the placeholder declared in the isMaster block is out of
                                // scope at this point. The "000" opertype requests the return-part
                                // list.
                                Network.getInstance().getSkyClass(userModel, order,null, "000",
                                        skyClassModel, new StringCallback() {
                                            @Override
                                            public void onSuccess(String result) {
                                                LOGD(TAG, "getParts onSuccess type=" + level + ",result=" + result);
                                                Base<List<SkyClassModel>> model = Parse.parse(result,
                                                        new TypeToken<Base<List<SkyClassModel>>>() {
                                                        }.getType());

                        if (model.getRet() == 0 && model.getElement() != null) {
                                                    returnList.clear();
                            showLog("opertype = null");

                                                    returnList.addAll(model.getElement());
                                                    for (SkyClassModel machineModel : leftList) {
                                                        machineModel.level = level;
                                                    }
                                                    // mMachineNames2 receives the same entries as
                                                    // returnList, so the "more" picker and
                                                    // ItemCLickListener type 1 index the list that was
                                                    // just fetched.
                                                    mMachineNames2.clear();
                                                    mMachineNames2.addAll(returnList);
                                                    stuffBinding.dialogReturnName.setAutoCompleteList(returnList);
                                                    // The spinner is null at level 3, so this call only
                                                    // matches the saved return part into slot 1.
                                                    setData(returnList, spinner, level);
                        }
                                            }

                                            @Override
                                            public void onFailure(int code, String msg) {

                                            }
                                        });
                            }
                        }
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });
        }else{
            showLog("网点选择物料,清空大小类");
            // Blank class names make the request in this branch ignore class filters; only the
            // brand and type filters from generateClassModel remain.
            skyClassModel.classname="";
            skyClassModel.typename="";
            // The opertype argument here is itemName: "1" for the first origin entry below level
            // 3, and null otherwise.
            Network.getInstance().getSkyClass(userModel, order,null,skyClassModel.itemName,
                    skyClassModel, new StringCallback() {
                        @Override
                        public void onSuccess(String result) {
                            LOGD(TAG, "getParts onSuccess type=" + level + ",result=" + result);

                            Base<List<SkyClassModel>> model = Parse.parse(result,
                                    new TypeToken<Base<List<SkyClassModel>>>() {
                                    }.getType());

                            if (model.getRet() == 0 && model.getElement() != null) {
                                clearData(level);
                                List<SkyClassModel> leftList = getRightList(level);
                                Spinner spinner = getRightSpinner(level);
                                leftList.clear();
                                leftList.addAll(model.getElement());
                                for (SkyClassModel machineModel : leftList) {
                                    machineModel.level = level;
                                }
                                if (level <= 3) {
                                    setData(leftList, spinner, level);
                                }
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {

                        }
                    });
        }
    }

    @Override
    public int getLayout() {
        return R.layout.sky_stuff_layout;
    }

    /**
     * Has an effect only when Common.isSkyworth() holds. A screen part shows both screen rows and
     * loads the screen list. Any other part hides the rows and nulls both names, so getPartsModel
     * then stores null screen names.
     */
    private void initScreen(boolean isScreen){
        if (Common.isSkyworth()){
            this.isScreen=isScreen;
            if (isScreen){
                stuffBinding.newScreenLl.setVisibility(View.VISIBLE);
                stuffBinding.oldScreenLl.setVisibility(View.VISIBLE);
                getScreens();
            }else {
                newScreenName=null;
                oldScreenName=null;
                stuffBinding.newScreenLl.setVisibility(View.GONE);
                stuffBinding.oldScreenLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the order's screen list on the io scheduler and handles the result on the main thread.
     * A placeholder with id "0" is inserted at index 0, and one list backs both spinners. Each
     * spinner listener stores the content of the chosen entry, and onClick treats that placeholder
     * content like an empty name.
     */
    private void getScreens(){
        Retro.get().getScreenList(userModel.getToken(), userModel.getUserid(),order.getOrderno()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<ScreenItem>() {

            @Override
            public void success(List<ScreenItem> element) {
                ScreenItem s=new ScreenItem();
                s.setId("0");
                s.setName(YXGApp.getIdString(R.string.batch_format_string_5553));
                element.add(0,s);
                stuffBinding.newScreen.setAdapter(new BaseListAdapter(element, getContext()));
                stuffBinding.newScreen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        newScreenName=element.get(position).getContent();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                stuffBinding.oldScreen.setAdapter(new BaseListAdapter(element, getContext()));
                stuffBinding.oldScreen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        oldScreenName=element.get(position).getContent();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // Reselects a saved screen name by its first matching index. When nothing matches,
                // the spinner keeps its default position 0, which is the placeholder.
                for (int i=0;i<element.size();i++){
                    if (!TextUtils.isEmpty(newScreenName)&&newScreenName.equals(element.get(i).getContent())){
                        stuffBinding.newScreen.setSelection(i);
                        break;
                    }
                }
                for (int i=0;i<element.size();i++){
                    if (!TextUtils.isEmpty(oldScreenName)&&oldScreenName.equals(element.get(i).getContent())){
                        stuffBinding.oldScreen.setSelection(i);
                        break;
                    }
                }
            }

        });
    }

    /**
     * The count lives only as text in partsCountTv. Minus, plus and getPartsModel all read it back
     * through ExtensionsKt.getFloat.
     */
    private float getCount(){
        return ExtensionsKt.getFloat(stuffBinding.partsCountTv.getText().toString());
    }

    @Override
    public void initView(View rootView) {
        stuffBinding= (SkyStuffLayoutBinding) dataBinding;
        stuffBinding.setMode(mode);
        LOGD(TAG, "initView mode=" + mode);
        // The ids "1" and "2" become model.origin in getPartsModel; the first entry's text is also
        // what generateClassModel compares against.
        List<BaseListAdapter.IdNameItem> originList = new ArrayList<>();
        originList.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5540), false));
        originList.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5541), false));
        BaseListAdapter originAdapter = new BaseListAdapter( originList,getContext());
        stuffBinding.dialogOriginSp.setAdapter(originAdapter);


        // Scan buttons 1 and 2 map to ScanListener types 0 and 1, which fill newPartSn and
        // oldPartSn. In the else branch, button 3 maps to type 2, which fills oldPartSnNew.
        if (Common.isSkyworth()){
            stuffBinding.newPartName.setText(YXGApp.getIdString(R.string.batch_format_string_5542));
            stuffBinding.oldPartName.setText(YXGApp.getIdString(R.string.batch_format_string_5543));

            stuffBinding.partsType.setVisibility(View.GONE);
            stuffBinding.oldPartSnRelaNew.setVisibility(View.GONE);
            stuffBinding.goScan1.setOnClickListener(new ScanListener(0));
            stuffBinding.goScan2.setOnClickListener(new ScanListener(1));

            //检测当前品牌是否需要扫新件条码
            Retro.get().checkpartbrand(userModel.getUserid(),userModel.getToken(),order.getMachinebrand(),order.getOrderno()).
                    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TryObserver<PartStatus>() {
                // Any error sets the static Dev.skyworth_part_sn flag to false. This dialog only
                // writes that flag and never reads it.
                @Override
                public void error() {
                    Dev.skyworth_part_sn=false;
                }

                @Override
                public void subscribe() {

                }

                @Override
                public boolean showErrorInfo() {
                    return false;
                }

                @Override
                public void next(PartStatus partStatus) {
                    // Only status "1" sets the flag. A null result or any other status clears it.
                    if (partStatus!=null&&"1".equals(partStatus.getStatus())){
                        //这个品牌需要扫新件条码验证
                        Dev.skyworth_part_sn=true;
                    }else{
                        Dev.skyworth_part_sn=false;
                    }
                }
                @Override
                public void complete() {

                }
            });
        }else{
            stuffBinding.partsType.setVisibility(View.VISIBLE);
            stuffBinding.newPartSnLl.setVisibility(View.GONE);
            stuffBinding.oldPartSnLl.setVisibility(View.GONE);
            stuffBinding.oldPartSnRelaNew.setVisibility(View.VISIBLE);
            stuffBinding.goScan3.setOnClickListener(new ScanListener(2));
        }

        // Shrinks the two class rows to a height of 5 pixels instead of removing them. The
        // spinners inside keep their listeners and still drive the level cascade.
        if (Common.isSkyworth()||Common.isAima()){
            ViewGroup.LayoutParams param = stuffBinding.partsBigclassLl.getLayoutParams();
            ViewGroup.LayoutParams param2 = stuffBinding.partsClassLl.getLayoutParams();
            param.height=5;
            param2.height=5;
            stuffBinding.partsBigclassLl.setLayoutParams(param);
            stuffBinding.partsClassLl.setLayoutParams(param2);
        }else if (Common.isMaster()){
            // For master builds the rows shrink unless both the order and the user are sky.
            if (!order.isSky()||!userModel.isSky()){
                ViewGroup.LayoutParams param = stuffBinding.partsBigclassLl.getLayoutParams();
                ViewGroup.LayoutParams param2 = stuffBinding.partsClassLl.getLayoutParams();
                param.height=5;
                param2.height=5;
                stuffBinding.partsBigclassLl.setLayoutParams(param);
                stuffBinding.partsClassLl.setLayoutParams(param2);
            }
        }


        List<BaseListAdapter.IdNameItem> type = new ArrayList();
        type.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5539), false));
        type.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5545), false));
        BaseListAdapter baseListAdapter = new BaseListAdapter(type, getContext());
        stuffBinding.dialogPartsType.setAdapter(baseListAdapter);
        // Position 0 hides the price row and shows the old-part section. Position 1 shows the
        // price row and hides the old-part section. Both positions record the entry's text in
        // innerOrOut.
        stuffBinding.dialogPartsType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    stuffBinding.partPriceLl.setVisibility(View.GONE);
                    innerOrOut = YXGApp.getIdString(R.string.batch_format_string_5539);
                    stuffBinding.oldParent.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    innerOrOut = YXGApp.getIdString(R.string.batch_format_string_5545);
                    stuffBinding.partPriceLl.setVisibility(View.VISIBLE);
                    stuffBinding.oldParent.setVisibility(View.GONE);
                }
                showLog(innerOrOut);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });


        if (mPartsModel != null) {
            if (!TextUtils.isEmpty(mPartsModel.newsn)){
                stuffBinding.newPartSn.setText(mPartsModel.newsn);
            }
            if (!TextUtils.isEmpty(mPartsModel.oldsn)){
                stuffBinding.oldPartSn.setText(mPartsModel.oldsn);
            }
            // The screen rows start visible if the saved model has either screen name; initScreen
            // then loads the list and reselects those names.
            boolean screen=false;
            if (!TextUtils.isEmpty(mPartsModel.newScreenName)){
                newScreenName=mPartsModel.newScreenName;
                screen=true;
            }
            if (!TextUtils.isEmpty(mPartsModel.oldScreenName)) {
                oldScreenName = mPartsModel.oldScreenName;
                showLog("获取到了 screen " +oldScreenName);
                screen=true;
            }
            initScreen(screen);
            // The second type's text, as saved here or as a part loaded from the server carries
            // it, selects the second type; any other value falls back to the first type.
            if (TextUtils.equals(mPartsModel.guarantee, YXGApp.getIdString(R.string.batch_format_string_5545))
                    || TextUtils.equals(mPartsModel.guarantee, YXGApp.getIdString(R.string.batch_format_string_5547))) {
                stuffBinding.dialogPartsType.setSelection(1);
            } else {
                stuffBinding.dialogPartsType.setSelection(0);
            }
            // price and totalsale both write partPrice, so totalsale wins when both are saved.
            if (!TextUtils.isEmpty(mPartsModel.price)) {
                stuffBinding.partPrice.setText(mPartsModel.price);
            }
            if (!TextUtils.isEmpty(mPartsModel.singleprice)) {
                // Restores the unit price that minus, plus and the pickers multiply by the count.
                singlePrice=mPartsModel.singleprice;
            }
            if (!TextUtils.isEmpty(mPartsModel.totalsale)) {
                stuffBinding.partPrice.setText(mPartsModel.totalsale);
            }


        }

        // Android also reports the spinner's initial selection, so this listener is what starts
        // the first level-0 load. The second origin sets operType "0", skyOperType "000" and
        // showAll, and hides the serial rows for isSkyworth. It also hides the make-up and return
        // rows.
        stuffBinding.dialogOriginSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    operType = "1";
                    skyOperType = "1";
                    if (Common.isSkyworth()) {
                        stuffBinding.newPartSnLl.setVisibility(View.VISIBLE);
                        stuffBinding.oldPartSnLl.setVisibility(View.VISIBLE);
                        stuffBinding.goScan1.setVisibility(View.VISIBLE);
                        stuffBinding.goScan2.setVisibility(View.VISIBLE);
                    }
                    showAll = false;
                }
                if (position == 1) {
                    operType = "0";
                    skyOperType = "000";
                    if (Common.isSkyworth()) {
                        stuffBinding.newPartSnLl.setVisibility(View.GONE);
                        stuffBinding.oldPartSnLl.setVisibility(View.GONE);
                        stuffBinding.goScan1.setVisibility(View.GONE);
                        stuffBinding.goScan2.setVisibility(View.GONE);
                    }
                    showAll = true;
                }

                // Clears level 0 before reloading it, so stale lists and selections from the other
                // origin do not survive the switch.
                clearData(0);
                stuffBinding.makeUpLl.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
                stuffBinding.dialogReturnLl.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
                loadStuffByLevel(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        View rootView1 = stuffBinding.getRoot();
        TextView dialogTitle = (TextView) rootView1.findViewById(R.id.dialog_title);
        dialogTitle.setText(YXGApp.getIdString(R.string.batch_format_string_5548));
        // Type 0 fills the new-part slot, and through it the return part as well; type 1 fills
        // only the return slot.
        stuffBinding.dialogStuffName.setOnItemClickListener(new ItemCLickListener(0));
        stuffBinding.dialogReturnName.setOnItemClickListener(new ItemCLickListener(1));
        stuffBinding.dialogStuffName.setAutoCompleteList(mMachineNames);

        // ACTION_DOWN opens a picker, and returning true consumes every touch event so the field
        // does not handle touches itself. The sky path opens SingleFragmentActivity with a level-3
        // filter, request code 100. The other path opens LocalRequestActivity over mMachineNames,
        // and does nothing while that list is empty.
        stuffBinding.dialogStuffName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if ((order.isSky()&&userModel.isSky())||Common.isSkyworth()){
                        Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
                        intent.putExtra("dataType",YXGApp.getIdString(R.string.batch_format_string_5549));
                        intent.putExtra("order",order);
                        SkyClassModel skyClassModel = generateClassModel(3);
                        skyClassModel.finishresult = finishResult;
                        intent.putExtra("skyclassmodel", skyClassModel);
                        startActivityForResult(intent, 100);
                    }else{
                        if (mMachineNames != null && mMachineNames.size() != 0) {
                            Intent intent = new Intent(getContext(), LocalRequestActivity.class);
                            // The list is handed over through a static field rather than through
                            // the intent.
                            LocalRequestActivity.mBeanList = mMachineNames;
                            startActivityForResult(intent, 100);
                        }
                    }
                }
                return true;
            }
        });
        stuffBinding.dialogReturnName.setAutoCompleteList(mMachineNames2);
        mFactorySp = (Spinner) rootView1.findViewById(R.id.machine_factory_sp);
        mTypeSp = (Spinner) rootView1.findViewById(R.id.machine_type_sp);
        mFactorySp.setOnItemSelectedListener(new SpinnerItemSelectListener(0));
        mTypeSp.setOnItemSelectedListener(new SpinnerItemSelectListener(1));
        // Giving both spinners an empty BaseListAdapter up front means clearData(0) always finds
        // an adapter to cast and clear.
        BaseListAdapter adapter = new BaseListAdapter( new ArrayList(), getContext());
        mFactorySp.setAdapter(adapter);
        BaseListAdapter values = new BaseListAdapter( new ArrayList(), getContext());
        mTypeSp.setAdapter(values);
        // Choosing makeup_yes hides the return and old-serial rows and blanks the return name.
        // onClick only demands a return name for makeup_no.
        stuffBinding.makeUpGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.makeup_yes) {
                stuffBinding.dialogReturnLl.setVisibility(View.GONE);
                stuffBinding.oldPartSnLl.setVisibility(View.GONE);
                stuffBinding.dialogReturnName.setText("");
            } else {
                stuffBinding.dialogReturnLl.setVisibility(View.VISIBLE);
            }
        });


        stuffBinding.minusIb.setOnClickListener(this);
        stuffBinding.plusIb.setOnClickListener(this);

        // Works like the stuff-name touch but uses request code 1000 and opertype "2" (isSkyworth)
        // or "0". When slot 0 already holds a part, its typename and classname are sent as
        // ot_typename2 and ot_classname2.
        stuffBinding.dialogReturnName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if ((order.isSky()&&userModel.isSky())||Common.isSkyworth()) {
                        Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
                        intent.putExtra("dataType",YXGApp.getIdString(R.string.batch_format_string_5549));
                        intent.putExtra("order",order);
                        SkyClassModel skyClassModel = generateClassModel(3);
                        if (Common.isSkyworth()){
                            skyClassModel.opertype = "2";
                        }else{
                            skyClassModel.opertype = "0";
                        }
                        skyClassModel.finishresult = finishResult;
                        if (mSelectedItems!=null&&mSelectedItems.size()!=0&& mSelectedItems.get(0) instanceof SkyClassModel){
                            showLog(YXGApp.getIdString(R.string.batch_format_string_5551));
                            skyClassModel.ot_typename2=((SkyClassModel) mSelectedItems.get(0)).typename;
                            skyClassModel.ot_classname2=((SkyClassModel) mSelectedItems.get(0)).classname;
                        }else{
                            showLog(YXGApp.getIdString(R.string.batch_format_string_5552));
                        }

                        intent.putExtra("skyclassmodel", skyClassModel);
                        startActivityForResult(intent, 1000);
                    }else{
                        if (mMachineNames != null && mMachineNames.size() != 0) {
                            Intent intent = new Intent(getContext(), LocalRequestActivity.class);
                            LocalRequestActivity.mBeanList = mMachineNames;
                            startActivityForResult(intent, 1000);
                        }
                    }
                }
                return true;
            }
        });

        stuffBinding.dialogReturnName.setEnabled(false);

        stuffBinding.dialogStuffName.setOnMoreClickListener(view -> startSearch());

        // Lets the user pick a return part from the loaded return list; nothing opens while that
        // list is empty.
        stuffBinding.dialogReturnName.setOnMoreClickListener(view -> {
            if (mMachineNames2 != null && mMachineNames2.size() != 0) {
                Intent intent = new Intent(getContext(), LocalRequestActivity.class);
                LocalRequestActivity.mBeanList = mMachineNames2;
                startActivityForResult(intent, 1000);
            }
        });
        // Runs last, so every view, adapter and listener it touches already exists.
        bindData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the callback along with the view; onClick's null check then skips reporting.
        mCallBackInterface = null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // getPartsModel runs before the checks and writes into mPartsModel when that exists, so
        // even a rejected confirm updates that object. The checks run in order: part id, then both
        // screen names when required, then the return name for makeup_no. The callback and dismiss
        // happen only after all three pass.
        if (id == R.id.confirm_btn) {
            SkyPartsModel model = getPartsModel();
            if (model.classModel==null||TextUtils.isEmpty(model.classModel.getId())) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5563), Toast.LENGTH_SHORT).show();
                return;
            }

            if (Common.isSkyworth()&&isScreen){
                // The placeholder text counts as no choice, just like an empty name.
                if (TextUtils.isEmpty(newScreenName) || YXGApp.getIdString(R.string.batch_format_string_5553).equals(newScreenName)){
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5565));
                    return;
                } else if (TextUtils.isEmpty(oldScreenName) || YXGApp.getIdString(R.string.batch_format_string_5553).equals(oldScreenName)){
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5567));
                    return;
                }
            }

            if (stuffBinding.makeUpGroup.getCheckedRadioButtonId() == R.id.makeup_no
                    && TextUtils.isEmpty(stuffBinding.dialogReturnName.getText().toString())) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5568));
                return;
            }
            if (mCallBackInterface != null) {
                mCallBackInterface.onSelected(model);
            }
            dismiss();
        } else if (id == R.id.dialog_stuff_name || id == R.id.dialog_action_stuff) {
            // no action for these views
        } else if (id == R.id.minus_ib) {
            // Floors the count at zero and writes it with two decimals in Locale.US, so getCount
            // parses a '.' separator back. For example, 0.5 becomes "0.00" and 3 becomes "2.00".
            // The price is recomputed only when slot 0 holds a part; for example, 2 × 12.5 gives
            // "25.0".
            float count = getCount();
            stuffBinding.partsCountTv.setText(String.format(Locale.US, "%.2f", (count - 1 < 0) ? 0 : count - 1));
            if (mSelectedItems.get(0) instanceof SkyClassModel){
                showLog("aaaaaaaaaa  "+((SkyClassModel)mSelectedItems.get(0)).price);
                stuffBinding.partPrice.setText(String.valueOf(getCount() * ExtensionsKt.getFloat(singlePrice)));
            }
        } else if (id == R.id.plus_ib) {
            float count = getCount();
            if (mSelectedItems.get(0) instanceof SkyClassModel){
                showLog("aaaaaaaaaa  "+((SkyClassModel)mSelectedItems.get(0)).price);
            }
            // Writes count + 1 with two decimals; for example, "1.00" becomes "2.00". The check
            // for a negative result matters only when the count is below -1.
            stuffBinding.partsCountTv.setText(String.format(Locale.US, "%.2f", (count + 1 < 0) ? 0 : count + 1));
            if (mSelectedItems.get(0) instanceof SkyClassModel){
                stuffBinding.partPrice.setText(String.valueOf(getCount() * ExtensionsKt.getFloat(singlePrice)));
            }
        } else {
            // Any other view id goes to BaseDialogFragment.
            super.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Seeds the two null slots that every set(0) and set(1) in this class depends on, before
        // any view code runs.
        mSelectedItems.clear();
        mSelectedItems.add(null);
        mSelectedItems.add(null);

        if (getArguments() != null) {
            mode = getArguments().getInt("mode", 0);
            mPartsModel = (SkyPartsModel) getArguments().getSerializable("ARGUMENT_MODEL");
            finishResult = getArguments().getString("finishResult");
        }
    }


    /**
     * The callback cannot go into the Bundle, so it is assigned straight to the new instance; the
     * order, model, finish result and mode travel as arguments.
     */
    public static SkyStuffDialog getInstance(SkyPartsModel mPartsModel, int mode, OrderModel orderModel, String finishResult,
                                             CallBackInterface callBackInterface) {
        SkyStuffDialog fragment = new SkyStuffDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", orderModel);
        bundle.putSerializable("ARGUMENT_MODEL", mPartsModel);
        bundle.putString("finishResult", finishResult);
        bundle.putInt("mode", mode);
        fragment.setArguments(bundle);
        fragment.mCallBackInterface = callBackInterface;
        showLog("弹出了一个dialog SkyStuffDialog");
        return fragment;
    }


    /**
     * Routes a scan by mScanType: 0 goes to newPartSn, 1 to oldPartSn, and any other value,
     * including 2 from goScan3, to oldPartSnNew.
     */
    public void setMachineNo(String no) {
        if (mScanType == 0) {
            stuffBinding.newPartSn.setText(no);
        } else if (mScanType == 1) {
            stuffBinding.oldPartSn.setText(no);
        }else {
            stuffBinding.oldPartSnNew.setText(no);
        }
    }

    /**
     * Prefers the already loaded new-part list. Only when that list is empty does it open
     * SearchActivity with a level-3 filter and request code 10.
     */
    private void startSearch() {
        if (mMachineNames != null && mMachineNames.size() != 0) {
            Intent intent = new Intent(getContext(), LocalRequestActivity.class);
            LocalRequestActivity.mBeanList = mMachineNames;
            startActivityForResult(intent, 100);
        } else {
            Intent intent = new Intent(getContext(), SearchActivity.class);
            intent.putExtra("query", "");
            intent.putExtra("page title", YXGApp.getIdString(R.string.batch_format_string_5561));
            showLog("SearchActivity 这是order点进来333");
            if (showAll) {
                intent.putExtra("show all", showAll);
            }
            intent.putExtra(SearchHistoryFragment.ARGS_TYPE, 1);
            SkyClassModel skyClassModel = generateClassModel(3);

            intent.putExtra(SearchHistoryFragment.ARGS_SKYMODEL, skyClassModel);
            intent.putExtra("ORDER", order);
            startActivityForResult(intent, 10);
        }
    }

    /**
     * Unit price text of the chosen new part. Each new-part pick replaces it, and it is multiplied
     * by the count.
     */
    private String singlePrice;

    /**
     * Acts only on RESULT_OK. Code 10 comes from search, 100 from the new-part pickers, 1000 from
     * the return pickers and 3000 from the scanner. Every part result passes the part's isScreen
     * flag to initScreen, so the latest pick decides whether the screen rows show.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LOGD(TAG, "onActivityResult requestCode=" + requestCode + ",data=" + data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10) {
                NearByType part = (NearByType) data.getSerializableExtra(PartsDetailFragment.ARGS_PARTS);
                if (part == null) {
                    return;
                }

                SkyClassModel curPartModel = part.getClassModel();
                // A search pick fills both slots and both names with the same part.
                mSelectedItems.set(0, curPartModel);
                singlePrice=curPartModel.price;

                String content = curPartModel.getContent();
                mSelectedItems.set(1, curPartModel);

                stuffBinding.dialogStuffName.setText(content);
                stuffBinding.dialogReturnName.setText(content);
                stuffBinding.partsCountTv.setText(part.getCount());
                initScreen(curPartModel.isScreen());

            } else if (requestCode == 100) {
                SkyClassModel curPartModel = (SkyClassModel) data.getSerializableExtra("arg_parts");
                String content = curPartModel.getContent();
                mSelectedItems.set(0, curPartModel);

                stuffBinding.dialogStuffName.setText(content);
                mSelectedItems.set(1, curPartModel);
                stuffBinding.dialogReturnName.setText(content);
                stuffBinding.partsCountTv.setText(curPartModel.getCount());
                singlePrice=curPartModel.price;
                // Multiplies the unit price by the count just taken from the pick; for example,
                // price "30" and count "2" give "60.0".
                stuffBinding.partPrice.setText(String.valueOf(
                        ExtensionsKt.getFloat(singlePrice) * getCount()));
                // An empty serial clears newPartSn, so the previous part's serial does not stay
                // with the new pick.
                if (!TextUtils.isEmpty(curPartModel.sncode)){
                    stuffBinding.newPartSn.setText(curPartModel.sncode);
                }else{
                    stuffBinding.newPartSn.setText("");
                }
                initScreen(curPartModel.isScreen());
            } else if (requestCode == 1000) {
                SkyClassModel curPartModel = (SkyClassModel) data.getSerializableExtra("arg_parts");
                // A return pick replaces only slot 1 and the return name; the new-part slot is
                // kept.
                mSelectedItems.set(1, curPartModel);
                String content = curPartModel.getContent();
                stuffBinding.dialogReturnName.setText(content);
                stuffBinding.partsCountTv.setText(curPartModel.getCount());
                initScreen(curPartModel.isScreen());
            }else if (requestCode == 3000) {
                String machineNo = data.getStringExtra("SCAN_RESULT");
                // An empty scan result is ignored, so a cancelled or blank scan leaves the target
                // field as it was.
                if (!TextUtils.isEmpty(machineNo)) {
                    setMachineNo(machineNo);
                }
            }
        }
    }

    /**
     * Collects the dialog state into the model. classModel and returnModel come from the two
     * slots. isSkyworth builds store the serials and screen names; other builds store verifycode.
     * When the price field is visible and non-empty, its text becomes both totalsale and price.
     * Otherwise price is the unit price times the count; for example, 12.5 × 2 gives "25.00".
     */
    private SkyPartsModel getPartsModel() {
        SkyPartsModel model = mPartsModel == null ? new SkyPartsModel() : mPartsModel;
        model.classModel = (SkyClassModel) mSelectedItems.get(0);
        if (mSelectedItems.get(0) instanceof SkyClassModel){
            model.a_number =((SkyClassModel)mSelectedItems.get(0)).a_number;
        }
        model.returnModel= (SkyClassModel) mSelectedItems.get(1);
        if (Common.isSkyworth()){
            model.newsn=stuffBinding.newPartSn.getText().toString();
            model.oldsn=stuffBinding.oldPartSn.getText().toString();

            model.newScreenName=newScreenName;
            model.oldScreenName=oldScreenName;
        }else {
            model.verifycode = stuffBinding.oldPartSnNew.getText().toString();
            showLog("verifycode bbb"+model.verifycode);
        }
        model.singleprice=singlePrice;
        float parseFloat = getCount();
        // The count is stored in the same "%.2f" Locale.US form that minus and plus write.
        model.count = String.format(Locale.US, "%.2f", parseFloat);
        if (stuffBinding.partPrice.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(stuffBinding.partPrice.getText().toString())) {
            model.totalsale= com.cyvoro.worker.utils.Common.checkEmpty(stuffBinding.partPrice);

            model.price = com.cyvoro.worker.utils.Common.checkEmpty(stuffBinding.partPrice);

            showLog("设置了 price 000");
        } else {
            showLog("设置了 price 111");
            if (mSelectedItems.get(0) != null) {
                model.price = String.format(Locale.US, "%.2f",
                        ((SkyClassModel)mSelectedItems.get(0)).getPriceFloat() * parseFloat);
            }
        }
        BaseListAdapter.IdNameItem currentSelect = (BaseListAdapter.IdNameItem) stuffBinding.dialogOriginSp.getSelectedItem();
        // Defaults to origin "1" when the spinner has no selection.
        model.origin = currentSelect == null ? "1" : currentSelect.getId();
        model.isleave = stuffBinding.makeUpGroup.getCheckedRadioButtonId() == R.id.makeup_yes ? 1 : 0;
        model.setGuarantee(innerOrOut);
        return model;
    }

    /**
     * Drives the class cascade. A level-0 pick sets the brand filter, clears level 0 and loads
     * level 1. Loading level 1 fills mTypeSp, and its pick then clears level 1 and loads both
     * level 2 (new parts) and level 3 (return parts).
     */
    public class SpinnerItemSelectListener implements AdapterView.OnItemSelectedListener {

        private int level;

        public SpinnerItemSelectListener(int state) {
            this.level = state;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            SkyClassModel machineModel = (SkyClassModel) parent.getSelectedItem();
            LOGD(TAG, "spinner onItemSelected level=" + level + ",machineModel=" + machineModel);
            if (0 == level) {
                showLog("loadStuffByLevel 0 == level");
                if (Common.isSkyworth()){
                    mMachineBrand="";
                }else{
                    // Picking the placeholder entry turns the filter into "", so requests for
                    // lower levels are not narrowed by the placeholder text.
                    mMachineBrand = YXGApp.getIdString(R.string.batch_format_string_5554).equals(machineModel.getBigclass())?"":machineModel.getBigclass();
                }
            } else if (1 == level) {
                showLog("loadStuffByLevel 1 == level");
                if (Common.isSkyworth()){
                    mMachineType="";
                }else {
                    mMachineType = YXGApp.getIdString(R.string.batch_format_string_5554).equals(machineModel.getSmallclass())?"":machineModel.getSmallclass();
                }
            }
            clearData(level);
            loadStuffByLevel(level + 1);
            if (level == 1) {
                loadStuffByLevel(3);
                showLog("loadStuffByLevel 里面的");
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Handles a pick from an autocomplete field. The adapter id, not the position, indexes
     * mMachineNames (type 0) or mMachineNames2 (type 1). A new-part pick also becomes the return
     * part and sets singlePrice.
     */
    public class ItemCLickListener implements AdapterView.OnItemClickListener {

        private int type = 0;

        public ItemCLickListener(int type) {
            this.type = type;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            List<SkyClassModel> leftList = type == 0 ? mMachineNames : mMachineNames2;
            // Ignores ids beyond the list; for example, id 5 with 5 items returns without changing
            // anything.
            if (leftList.size() <= id) {
                return;
            }
            SkyClassModel skyModel = leftList.get((int) id);
            LOGD(TAG, "onItemClick position=" + position + ", id=" + id + ", item=" + skyModel);
            mSelectedItems.set(type, skyModel);
            String content = skyModel.getContent();
            if (type == 0) {
                mSelectedItems.set(1, skyModel);
                singlePrice=skyModel.price;
                stuffBinding.dialogStuffName.setText(content);
                stuffBinding.dialogReturnName.setText(content);
            } else {
                stuffBinding.dialogReturnName.setText(content);
            }
        }
    }

    /**
     * Records which serial field the next scan should fill in mScanType and starts the scanner
     * with request code 3000. The recorded type stays in place until onActivityResult hands the
     * result to setMachineNo.
     */
    public class ScanListener implements View.OnClickListener {

        private int type = 0;

        public ScanListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            mScanType = type;
            startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
        }
    }
}
