/*
 * Drives a form for sending boxes of returned items, or for changing an existing return record,
 * and reports the result to other screens over EventBus. initActivityBundle stores the boxes,
 * depot, flags and order number that initView and initData later read. initView fills the
 * return-type spinner, whose choice rebuilds the destination spinner from the depot's level lists.
 * It also lists the boxes for a new return. initData loads the logistics companies, and in edit
 * mode then fetches the stored record, preselects the spinners and lists its boxes read-only. The
 * submit button calls nowSubmit or nowEdit depending on isEdit; on success either one closes the
 * activity and posts a Channel addressed to "FragmentVerify".
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.FragmentNowRevertBinding;
import com.cyvoro.worker.databinding.RecyNewReturnPartBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.response.Box;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.DealerItem;
import com.cyvoro.worker.ui.response.EditReturn;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.Organ;
import com.cyvoro.worker.ui.response.RevertInfo;
import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.ui.response.RevertResponse;
import com.cyvoro.worker.ui.response.SendCompany;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.PrefHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses the generated FragmentNowRevertBinding through baseBind for most views, alongside a few
 * views looked up by id in initView.
 */
public class FragmentNowRevert extends BaseBindFragment<FragmentNowRevertBinding> {

    private EditText returnNote;
    private TextView submit;
    private EditText wuliuNumber;
    /**
     * Looked up from R.id.wuliu_spinner; the rest of the class reads the selected company through
     * baseBind.wuliuSpinner.
     */
    private AppCompatSpinner companySpinner;
    /**
     * Boxes to submit in create mode; initActivityBundle may replace this list with the "content"
     * extra. showBox renames its entries and the delete button removes them.
     */
    private List<Box> allItems = new ArrayList<>();
    public static FragmentNowRevert newInstance() {
        FragmentNowRevert fragment = new FragmentNowRevert();
        return fragment;
    }
    /**
     * Depot data whose level1 and level2 lists feed the destination spinner; while it is null that
     * spinner gets an empty list.
     */
    private RevertResponse.DepotBean bean;
    private LinearLayout mLinearLayout;
    /**
     * When true, initView leaves out the return-type entry with id "2", so only id "1" can be
     * offered.
     */
    private boolean isSingleChioce;
    /**
     * Chooses edit mode: no local boxes are shown, the stored record is loaded after the company
     * list request, and submit calls nowEdit instead of nowSubmit.
     */
    private boolean isEdit;
    /**
     * The record being edited; its getAppreturntrackid value identifies it for both the load and
     * the edit requests.
     */
    private RevertItem mRevertItem;
    /**
     * Prefix for the box numbers made in showBox, and also sent with a new return.
     */
    private String oldorderno;

    @Override
    public void initData() {

        // Passes "1" as the third argument when Common.isMaster() is true and an empty string
        // otherwise.
        Retro.get().getSendCompany(mUserModel.getToken(),mUserModel.getUserid(),Common.isMaster()?"1":"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<SendCompany>() {

                    @Override
                    public void must(boolean isSuccess) {
                        // Edit loading is started here rather than in initData itself, so it waits
                        // until the company request has finished. This gives the logistics spinner
                        // a chance to get its adapter before getEditContent tries to match a
                        // company in it. It runs whatever isSuccess is.
                        super.must(isSuccess);
                        if(isEdit){
                            getEditContent();
                        }
                    }

                    @Override
                    public void success(List<SendCompany> datas) {

                        List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
                        // A placeholder with an empty id sits at index 0, so each server company
                        // appears one position later than in datas. For example, the third company
                        // returned lands at index 3.
                        list.add(new BaseListAdapter.IdNameItem("",YXGApp.getIdString(R.string.batch_format_string_3156)));
                        for(int i = 0; i < datas.size(); i++) {
                            list.add(new BaseListAdapter.IdNameItem(datas.get(i).getId(), datas.get(i).getName()));
                        }
                        companySpinner.setAdapter(new BaseListAdapter(list,getContext()));
                    }
                });
    }
    /**
     * Fills the form from the stored record, returning at once when no record was passed in. Text
     * fields are set directly. Spinner matches are posted to each spinner's message queue and give
     * up silently if that spinner still has no adapter.
     */
    private void getEditContent() {
        if(mRevertItem == null) return;
        Retro.get().appreturn_trackinfo(mUserModel.getUserid(),
                mUserModel.getToken(),
                mRevertItem.getAppreturntrackid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<EditReturn>() {
                    @Override
                    public void success(EditReturn mE) {
                        try {
                            if (mE.getInfo() == null) return;
                            baseBind.wuliuNumber.setText(Common.checkEmpty(mE.getInfo().getTrackno()));
                            baseBind.returnNote.setText(Common.checkEmpty(mE.getInfo().getNote()));
                            // Picks the last return type on offer. With both entries present this
                            // is id "1" (batch_format_string_3152), whose selection listener loads
                            // the level1 organisations into revertReasonSp2.
                            baseBind.revertReasonSp.setSelection(baseBind.revertReasonSp.getAdapter().getCount()-1);
                            if (!TextUtils.isEmpty(mE.getInfo().getDepotid())) {
                                // Posted rather than run now, so that the selection listener on
                                // revertReasonSp has a chance to replace this spinner's adapter
                                // first. The depot id is compared with each item's itemId, and the
                                // first match is selected.
                                baseBind.revertReasonSp2.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (baseBind.revertReasonSp2.getAdapter() == null) return;
                                        BaseListAdapter adapter = (BaseListAdapter) baseBind.revertReasonSp2.getAdapter();
                                        for (int i = 0; i < adapter.getDatas().size(); i++) {
                                            BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) adapter.getDatas().get(i);
                                            Common.showLog("开始比较 " + mE.getInfo().getDepotid() + " " + item.toString());
                                            if (TextUtils.equals(mE.getInfo().getDepotid(), item.itemId)) {
                                                baseBind.revertReasonSp2.setSelection(i);
                                                break;
                                            }
                                        }

                                    }
                                });
                            }
                            if (!TextUtils.isEmpty(mE.getInfo().getDealercode())) {
                                // This spinner is filled only by getReturnAccount, which runs only
                                // for level "2" users. The record's dealer code is compared with
                                // each DealerItem's getId.
                                baseBind.returnAccount.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (baseBind.returnAccount.getAdapter() == null) return;
                                        BaseListAdapter adapter = (BaseListAdapter) baseBind.returnAccount.getAdapter();
                                        for (int i = 0; i < adapter.getDatas().size(); i++) {
                                            DealerItem item = (DealerItem) adapter.getDatas().get(i);
                                            Common.showLog("开始比较 " + mE.getInfo().getDealercode() + " " + item.toString());
                                            if (TextUtils.equals(mE.getInfo().getDealercode(), item.getId())) {
                                                baseBind.returnAccount.setSelection(i);
                                                break;
                                            }
                                        }

                                    }
                                });
                            }
                            if (!TextUtils.isEmpty(mE.getInfo().getTrackcompany())) {
                                baseBind.wuliuSpinner.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (baseBind.wuliuSpinner.getAdapter() == null) return;
                                        BaseListAdapter adapter = (BaseListAdapter) baseBind.wuliuSpinner.getAdapter();
                                        for (int i = 0; i < adapter.getDatas().size(); i++) {
                                            BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) adapter.getDatas().get(i);
                                            Common.showLog("开始比较 " + mE.getInfo().getDealercode() + " " + item.toString());
                                            // The company is matched by display name (itemName),
                                            // not by id, because nowEdit and nowSubmit send the
                                            // spinner's text through Common.checkEmpty.
                                            if (TextUtils.equals(mE.getInfo().getTrackcompany(), item.itemName)) {
                                                baseBind.wuliuSpinner.setSelection(i);
                                                break;
                                            }
                                        }

                                    }
                                });
                            }
                            // Shows the record's boxes read-only. If getList is null, showParts
                            // returns without touching the layout.
                            showParts(mE.getList());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fills the return-account spinner with dealers and keeps the old adapter when the list is
     * empty. It then hands the account text last saved by nowSubmit, or null if none was saved, to
     * HelpUtils.compareData.
     */
    private void getReturnAccount() {
        Retro.get().getdealer(mUserModel.getUserid(),mUserModel.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<DealerItem>() {
                    @Override
                    public void success(List<DealerItem> datas) {
                        if(!Common.isEmpty(datas)){
                            baseBind.returnAccount.setAdapter(new BaseListAdapter(datas,getContext()));
                        }
                        HelpUtils.compareData(baseBind.returnAccount, PrefHelper.getInstance(requireContext()).getSavedString(PREF_RETURN, null));
                    }

                });
    }

    /**
     * Preference key under which nowSubmit keeps the last return-account text for the next visit.
     */
    private static final String PREF_RETURN = "return_pref_tag";

    @Override
    public void initActivityBundle(Bundle activityBundle) {
        // The two list and item casts are wrapped separately, so a failure in one does not stop
        // the other or the remaining reads.
        try{
        this.allItems = (List<Box>) activityBundle.getSerializable("content");
        }catch (Exception e){e.printStackTrace();}
        try{
            this.mRevertItem = (RevertItem) activityBundle.getSerializable("revertcontent");
        }catch (Exception e){e.printStackTrace();}
        // Unlike the two casts above, this cast and the reads below are not guarded, so an
        // exception here reaches the caller.
        this.bean = (RevertResponse.DepotBean) activityBundle.getSerializable("depot");
        this.isSingleChioce = activityBundle.getBoolean("isSingle");
        this.isEdit = activityBundle.getBoolean("isedit",false);
        this.oldorderno = activityBundle.getString("oldorderno");
    }


    @Override
    public void initView() {
        Toolbar toolbar = (Toolbar) parentView.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });

        submit = (TextView) parentView.findViewById(R.id.submit);
        wuliuNumber = (EditText) parentView.findViewById(R.id.wuliu_number);
        returnNote = (EditText) parentView.findViewById(R.id.return_note);
        companySpinner = (AppCompatSpinner) parentView.findViewById(R.id.wuliu_spinner);

        mLinearLayout = (LinearLayout) parentView.findViewById(R.id.create_linear);
        // In edit mode the layout stays empty until showParts fills it with the loaded record's
        // boxes.
        if(!isEdit)showBox();

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode needs mRevertItem; a null record throws inside nowEdit's try block,
                // and the exception is shown as a toast.
                if(isEdit){
                    nowEdit();
                }else{
                    nowSubmit();
                }

            }
        });

        // Builds the return-type entries. For example, with isSingleChioce true, Common.isAima()
        // true and isFGS() false, the list is empty.
        List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
        if(!isSingleChioce) list.add(new BaseListAdapter.IdNameItem("2",YXGApp.getIdString(R.string.batch_format_string_3151)));
        if(!Common.isAima() || mUserModel.isFGS())list.add(new BaseListAdapter.IdNameItem("1",YXGApp.getIdString(R.string.batch_format_string_3152)));

        // Only level "2" users see the return-account row; nowSubmit and nowEdit likewise send the
        // account fields only for that level.
        if("2".equals(mUserModel.level)){
            //只有level为2时显示退货账号
            baseBind.returnAccountLl.setVisibility(View.VISIBLE);
            getReturnAccount();
        }else{
            baseBind.returnAccountLl.setVisibility(View.GONE);
        }


        baseBind.revertReasonSp.setAdapter(new BaseListAdapter(list,getContext()));
        // Each time the type changes, the destination spinner gets a new adapter, so an earlier
        // destination choice is dropped.
        baseBind.revertReasonSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try{
                List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
                // The choice is recognised by its display text rather than its id:
                // batch_format_string_3151 maps to level2 and batch_format_string_3152 to level1.
                if(YXGApp.getIdString(R.string.batch_format_string_3151)
                        .equals(Common.checkEmpty(baseBind.revertReasonSp))){
                    if(bean!=null){
                        if(!Common.isEmpty(bean.getLevel2())){
                            for(Organ organ :bean.getLevel2()){
                                list.add(new BaseListAdapter.IdNameItem(organ.getId(),organ.getName()));
                            }
                        }else if(!TextUtils.isEmpty(bean.getPname())){
                            // The fallback entries carry an empty id, so checkEmptyID on
                            // revertReasonSp2 then yields the id of a fallback entry rather than
                            // an organisation id.
                            list.add(new BaseListAdapter.IdNameItem("",bean.getPname()));
                        }else{
                            list.add(new BaseListAdapter.IdNameItem("",Common.checkEmpty(baseBind.revertReasonSp)));
                        }
                    }
                }else if(YXGApp.getIdString(R.string.batch_format_string_3152)
                        .equals(Common.checkEmpty(baseBind.revertReasonSp))){
                    if(bean!=null){
                        if(!Common.isEmpty(bean.getLevel1())){
                            for(Organ organ :bean.getLevel1()){
                                list.add(new BaseListAdapter.IdNameItem(organ.getId(),organ.getName()));
                            }
                        }else if(!TextUtils.isEmpty(bean.getPname())){
                            list.add(new BaseListAdapter.IdNameItem("",bean.getPname()));
                        }else{
                            list.add(new BaseListAdapter.IdNameItem("",Common.checkEmpty(baseBind.revertReasonSp)));
                        }
                    }
                }
                baseBind.revertReasonSp2.setAdapter(new BaseListAdapter(list,getContext()));
                }catch (Exception e){e.printStackTrace();}
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Sends the changed destination id, company name, tracking number, note and, for level "2",
     * the account text and id. The return type itself is not sent. Unlike nowSubmit, this does not
     * save the account text to preferences.
     */
    private void nowEdit() {
        try{
            String type2content = "";
            String account = "";
            if("2".equals(mUserModel.level)){
                type2content = Common.checkEmptyContent(baseBind.returnAccount);
                account = Common.checkEmptyGetID(baseBind.returnAccount);
            }
            Retro.get()
                    .editappreturn_track(mUserModel.getToken(),
                            mUserModel.getUserid(),
                            Common.checkEmptyID(baseBind.revertReasonSp2),
                            Common.checkEmpty(baseBind.wuliuSpinner),
                            Common.checkEmpty(baseBind.wuliuNumber),
                            Common.checkEmpty(baseBind.returnNote),
                            type2content,
                            account,
                            mRevertItem.getAppreturntrackid()
                    )

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObjectCtrl<String>() {
                        // Closing the activity and notifying "FragmentVerify" happen in
                        // nullSuccess; the success override below does nothing.
                        @Override
                        public void nullSuccess(String string) {
                            mActivity.finish();
                            Channel<Box> channel = new Channel<>();
                            channel.setReceiver("FragmentVerify");
                            EventBus.getDefault().post(channel);

                        }

                        @Override
                        public void success(String mObject) {

                        }

                        @Override
                        public boolean showAllMsg() {
                            return true;
                        }
                    });
        }catch (Exception e){
            // Any exception thrown while building the request is shown to the user as a toast and
            // printed.
            Common.showToast(e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Turns allItems into one Holder per box holding just the item ids. That list is serialised
     * with YXGApp.sGson and sent with both spinner ids, the company, tracking number, note,
     * oldorderno and the account fields. For example, box "A100-1" holding item "7" becomes an
     * entry with boxno "A100-1" and mItems containing id "7".
     */
    private void nowSubmit() {
        try{
            List<Holder> list = new ArrayList<>();
            // If no "content" list was passed in, allItems is null here, and the resulting
            // exception is shown as a toast by the catch below.
            for(Box box:allItems){
                Holder mHolder = new Holder();
                mHolder.boxno = box.getBoxno();
                for(RevertItem revertItem:box.getItems()){
                    Temp item = new Temp();
                    item.id = revertItem.getId();
                    mHolder.mItems.add(item);
                }
                list.add(mHolder);
            }
            String type2content = "";
            String account = "";
            if("2".equals(mUserModel.level)){
                type2content = Common.checkEmptyContent(baseBind.returnAccount);
                account = Common.checkEmptyGetID(baseBind.returnAccount);
                // Saved before the request is sent, so the account is remembered even if the
                // submit then fails; getReturnAccount reads it back.
                PrefHelper.getInstance(requireContext()).storeSavedString(PREF_RETURN, type2content);
            }
            Retro.get()
                    .oldmtlguihuanbox(mUserModel.getToken(),
                            mUserModel.getUserid(),
                            Common.checkEmptyID(baseBind.revertReasonSp),
                            Common.checkEmptyID(baseBind.revertReasonSp2),
                            Common.checkEmpty(baseBind.wuliuSpinner),
                            Common.checkEmpty(baseBind.wuliuNumber),
                            Common.checkEmpty(baseBind.returnNote),
                            oldorderno,
                            type2content,
                            account,
                            YXGApp.sGson.toJson(list)
                    )

                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObjectCtrl<String>() {
                        @Override
                        public void nullSuccess(String string) {
                            mActivity.finish();
                            Channel<Box> channel = new Channel<>();
                            channel.setReceiver("FragmentVerify");
                            EventBus.getDefault().post(channel);

                        }

                        @Override
                        public void success(String mObject) {

                        }

                        @Override
                        public boolean showAllMsg() {
                            return true;
                        }
                    });
        }catch (Exception e){
            Common.showToast(e.toString());
            e.printStackTrace();
        }
    }
    /**
     * Payload shape for one box in the JSON sent by nowSubmit; the field names boxno and mItems
     * become the JSON keys.
     */
    public static class Holder{
        private String boxno;
        private List<Temp> mItems = new ArrayList<>();
    }
    /**
     * Payload shape for one returned item, carrying only its id.
     */
    public static class Temp {
        public String id;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_now_revert;
    }

    /**
     * Renumbers every box from oldorderno and rebuilds one row per box. Calling it again after a
     * delete renumbers the remaining boxes. For example, deleting A100-2 of three boxes turns
     * A100-3 into A100-2.
     */
    private void showBox() {
        try {
            if(allItems == null) return;
            for (int i = 0; i < allItems.size(); i++) {
                // Overwrites each Box's own boxno, so the shared Box objects carry the new number
                // too.
                allItems.get(i).setBoxno(oldorderno+"-"+(i+1));
            }
            mLinearLayout.removeAllViews();
            for (int i = 0; i < allItems.size(); i++) {
                RecyNewReturnPartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.recy_new_return_part,null,false);
                binding.checkBox.setText(allItems.get(i).getBoxno());
                binding.size.setText(String.valueOf(allItems.get(i).getItems().size()));
                final Box box = allItems.get(i);
                binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HelpUtils.showConfirmDialog(mContext, mContext.getString(R.string.string_118),
                                mContext.getString(R.string.batch_format_string_6855) + box.getBoxno() + mContext.getString(R.string.batch_format_string_6856),
                                (dialog, which) -> {
                                    // The removal is broadcast before the local list changes, so
                                    // the listening screen gets the same Box instance that is
                                    // about to leave allItems.
                                    Channel<Box> channel = new Channel<>();
                                    channel.setReceiver("FragmentVerify removeBox");
                                    channel.setObject(box);
                                    EventBus.getDefault().post(channel);

                                    allItems.remove(box);
                                    showBox();
                                    dialog.dismiss();
                                },
                                (dialog, which) -> dialog.dismiss());
                    }
                });
                binding.editBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Channel<Box> channel = new Channel<>();
                        channel.setReceiver("FragmentVerify restoreBox");
                        channel.setObject(box);
                        EventBus.getDefault().post(channel);
                        finish();
                    }
                });
                mLinearLayout.addView(binding.getRoot());
            }

        }catch (Exception e){
            Common.showToast(e.toString());
            e.printStackTrace();
        }
    }

    /**
     * Lists the loaded record's boxes read-only: the delete and edit buttons are hidden, and
     * tapping a row opens SingleFragmentActivity.
     */
    private void showParts(List<RevertInfo.HolderBean> list) {
        if(list == null) return;
        try {
            mLinearLayout.removeAllViews();
            for (int i = 0; i < list.size(); i++) {
                RecyNewReturnPartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.recy_new_return_part,null,false);
                final RevertInfo.HolderBean box =  list.get(i);
                binding.checkBox.setText(box.getBoxno());
                binding.size.setText(String.valueOf(box.getBoxarr().size()));
                // INVISIBLE rather than GONE, so each row keeps the same layout as the editable
                // rows built in showBox.
                binding.deleteBtn.setVisibility(View.INVISIBLE);
                binding.editBtn.setVisibility(View.INVISIBLE);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        // The cast needs getBoxarr() to return a Serializable list; otherwise the
                        // click throws outside this method's try block.
                        intent.putExtra("has_added", (Serializable) box.getBoxarr());
                        intent.putExtra("dataType","箱子详情");
                        // Passes justShow as true, which SingleFragmentActivity receives alongside
                        // the box's item list.
                        intent.putExtra("justShow",true);
                        startActivity(intent);
                    }
                });
                mLinearLayout.addView(binding.getRoot());
            }

        }catch (Exception e){
            Common.showToast(e.toString());
            e.printStackTrace();
        }
    }
}
