/*
 * Builds a store visit form with two alternative bodies, an inner shop form and an outer shop
 * form, picked by a shop type spinner and submitted as a map of strings. The inner form is a score
 * sheet: a question list, applied 800 ms after it arrives, gives four section base grades, and
 * ticking a checkbox subtracts one item's grade and records its id, with a running total kept in
 * gradeResult. Its shop comes from a passed-in item, the nearby shop lookup or a picker dialog,
 * and a paint dialog supplies a signature path. The outer form holds free text, two rating
 * spinners and brand tags. On submit, the visible form decides which branch addStore builds; a
 * nullSuccess reply opens the visit history screen and finishes the host activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.AddStoreQuestion;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.dialogs.NetPointDialog;
import com.cyvoro.worker.ui.fragment.PaintFragment;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.ViewHistory;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.TagGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * Fields bound by initInner and initOutter stay null until their form is first built. addStore
 * reads only the set that belongs to the visible form.
 */
public class FragmentAddVisit extends BaseFragment {
    /**
     * Question sections loaded by getFirstData. Section i holds the base grade for comment(i+1)
     * and the child items behind that section's checkboxes. The list stays null unless it arrives
     * while the inner form is visible, and every checkbox handler tests for that.
     */
    private List<AddStoreQuestion> mAddStoreQuestion;
    /**
     * Main picture fragment, hosted in picture_container. initInner places it with the passed
     * item's pictures, or the first shop type selection places an empty one. Both forms send its
     * pictures in piclist.
     */
    private PictureFragment mPictureFragment;
    /**
     * Highlight picture fragment used by the inner form only. Its pictures are appended after the
     * main ones in piclist.
     */
    private PictureFragment lightPhotos;
    /**
     * File path returned by the signature dialog. It is sent as signurl and stays null, sent as
     * empty, until a signature is drawn.
     */
    private String mSignPicPath;
    /**
     * Ids of ticked deduction items in tick order. addStore joins them with commas as select.
     */
    private List<String> selectFalse =new ArrayList<>();
    /**
     * Brand tags in the order the TagGroup reported them. addStore joins them with commas as
     * brand.
     */
    private List<String> brandList =new ArrayList<>();
    private TagGroup mTagGroup;
    /**
     * Each form is built once and kept, so typed text survives switching shop types. Whether
     * innerView is visible decides which branch addStore takes.
     */
    private View innerView,outView;
    /**
     * state可以用来区分是要添加门店拜访，还是查看门店拜访
     */
    private int state =0;
    /**
     * create_linear holds whichever form is showing. eightLinear is the inner block that is
     * hidden, together with the signature row, when the second open state item is selected.
     */
    private LinearLayout mLinearLayout,eightLinear;
    private TextView netPoint;
    private TextView belongTo;
    private TextView title1,title2,title3,title4;
    /**
     * Its items carry id "1" at position 0 and id "0" at position 1, and the selected id is sent
     * as open.
     */
    private Spinner stateSpinner;
    /**
     * Outer form rating spinners. Their first item has an empty id, so leaving it selected sends
     * an empty value.
     */
    private Spinner training,attitude;
    private RelativeLayout signRela;
    /**
     * Inner form fields. comment1 to comment4 hold the four section scores that the checkboxes
     * adjust, and gradeResult holds their total plus perfectGrade.
     */
    private EditText comment1,comment2,comment3,comment4,submitNote,perfectPoint,perfectGrade,otherQuiz,header,headerMobile,shopAddress,gradeResult,note1,note2,note3,note4;
    /**
     * Outer form fields, read only in the type 2 branch of addStore.
     */
    private EditText outShopName,outHeader,outHeaderMobile,outShopAddress,outShopArea,outNewActivity,outNote;
    /**
     * checkN_M maps to child M-1 of section N-1 and adjusts commentN. Section 0 has eight boxes,
     * and sections 1 to 3 have five each.
     */
    private CheckBox check1_1,check1_2,check1_3,check1_4,check1_5,check1_6,check1_7,check1_8;
    private CheckBox check2_1,check2_2,check2_3,check2_4,check2_5;
    private CheckBox check3_1,check3_2,check3_3,check3_4,check3_5;
    private CheckBox check4_1,check4_2,check4_3,check4_4,check4_5;
    /**
     * Selected shop. newInstance or initBundle set it, the picker dialog replaces it, and the
     * nearby lookup fills it only while it is still null. addStore sends its id, name and pid.
     */
    private ViewHistory mNetPointItem;
    /**
     * Collects the visible form into a string map and posts it. The inner branch sends type 1 and
     * the outer branch type 2, the same codes initView maps to spinner positions. Each value
     * passes through TextUtils.isEmpty, so a null getter result goes into the map as an empty
     * string and never as null.
     */
    private void addStore() {
        HashMap<String, String> data = new HashMap<>();
        // Both branches start with the session user id and token.
        data.put("userid",mUserModel.getUserid());
        data.put("token",mUserModel.getToken());
        // innerView is null until the inner form is first built, so a form that never showed it
        // always takes the outer branch.
        if (innerView != null && innerView.getVisibility() == View.VISIBLE){
            // The shop comes from newInstance, the picker dialog or initNearShop. While none of
            // them has set it, submit opens the picker instead.
            if (mNetPointItem == null) {
                netPoint.performClick();
                return;
            }
            data.put("type","1");
            data.put("header", TextUtils.isEmpty(header.getText().toString())?"":header.getText().toString());
            data.put("headermobile", TextUtils.isEmpty(headerMobile.getText().toString())?"":headerMobile.getText().toString());
            data.put("address", TextUtils.isEmpty(shopAddress.getText().toString())?"":shopAddress.getText().toString());
            // The item's itemId field is sent here: "1" for position 0 or "0" for position 1.
            data.put("open", TextUtils.isEmpty(((BaseListAdapter.IdNameItem)stateSpinner.getSelectedItem()).itemId)?"":((BaseListAdapter.IdNameItem)stateSpinner.getSelectedItem()).itemId);
            data.put("storeid", TextUtils.isEmpty(mNetPointItem.getId())?"":mNetPointItem.getId());
            data.put("storename", TextUtils.isEmpty(mNetPointItem.getName())?"":mNetPointItem.getName());
            data.put("storepid", TextUtils.isEmpty(mNetPointItem.getPid())?"":mNetPointItem.getPid());
            data.put("note", TextUtils.isEmpty(submitNote.getText().toString())?"":submitNote.getText().toString());
            data.put("otherq", TextUtils.isEmpty(otherQuiz.getText().toString())?"":otherQuiz.getText().toString());
            data.put("highlight", TextUtils.isEmpty(perfectPoint.getText().toString())?"":perfectPoint.getText().toString());
            data.put("highlightgrade", TextUtils.isEmpty(perfectGrade.getText().toString())?"":perfectGrade.getText().toString());
            // Joins the ids without a trailing comma. For example, ["12","15"] gives "12,15" and
            // an empty list gives "".
            String select = "";
            for (int i=0;i<selectFalse.size();i++){
                if (i==selectFalse.size()-1){
                    select += selectFalse.get(i);
                }else {
                    select += selectFalse.get(i) +",";
                }
            }
            data.put("select", TextUtils.isEmpty(select)?"":select);
            data.put("grade1", TextUtils.isEmpty(comment1.getText().toString())?"":comment1.getText().toString());
            data.put("grade2", TextUtils.isEmpty(comment2.getText().toString())?"":comment2.getText().toString());
            data.put("grade3", TextUtils.isEmpty(comment3.getText().toString())?"":comment3.getText().toString());
            // Main pictures come first in the combined list, followed by the highlight pictures.
            List<Object> orderPics =new ArrayList<>();
            if (mPictureFragment != null){
                orderPics.addAll(mPictureFragment.getOrderPics());
            }
            if (lightPhotos != null){
                orderPics.addAll(lightPhotos.getOrderPics());
            }
            // Gson writes an empty list as "[]", which is not empty, so the JSON text is always
            // what gets sent.
            data.put("piclist", TextUtils.isEmpty(new Gson().toJson(orderPics))?"":new Gson().toJson(orderPics));
            data.put("grade4", TextUtils.isEmpty(comment4.getText().toString())?"":comment4.getText().toString());
            // gradeResult holds whatever calculateGrade last wrote. Typing into comment1 to
            // comment4 by hand does not refresh it, because only perfectGrade has a text watcher.
            data.put("grade", TextUtils.isEmpty(gradeResult.getText().toString())?"":gradeResult.getText().toString());
            data.put("note1", TextUtils.isEmpty(note1.getText().toString())?"":note1.getText().toString());
            data.put("note2", TextUtils.isEmpty(note2.getText().toString())?"":note2.getText().toString());
            data.put("note3", TextUtils.isEmpty(note3.getText().toString())?"":note3.getText().toString());
            data.put("note4", TextUtils.isEmpty(note4.getText().toString())?"":note4.getText().toString());
            // Empty when the signature dialog never returned a path.
            data.put("signurl", TextUtils.isEmpty(mSignPicPath)?"":mSignPicPath);
        }else {
            data.put("type","2");
            data.put("header", TextUtils.isEmpty(outHeader.getText().toString())?"":outHeader.getText().toString());
            data.put("headermobile", TextUtils.isEmpty(outHeaderMobile.getText().toString())?"":outHeaderMobile.getText().toString());
            data.put("address", TextUtils.isEmpty(outShopAddress.getText().toString())?"":outShopAddress.getText().toString());
            // mPictureFragment is created on the first shop type selection, so it is set by the
            // time the outer form can be submitted.
            data.put("piclist", TextUtils.isEmpty(new Gson().toJson(mPictureFragment.getOrderPics()))?"":new Gson().toJson(mPictureFragment.getOrderPics()));
            data.put("storename", TextUtils.isEmpty(outShopName.getText().toString())?"":outShopName.getText().toString());
            data.put("storearea", TextUtils.isEmpty(outShopArea.getText().toString())?"":outShopArea.getText().toString());
            // Same join as select. For example, tags A and B give "A,B" and no tags give "".
            String brand = "";
            for (int i=0;i<brandList.size();i++){
                if (i==brandList.size()-1){
                    brand += brandList.get(i);
                }else {
                    brand += brandList.get(i) +",";
                }
            }
            data.put("brand",TextUtils.isEmpty(brand)?"":brand);
            // Unlike the open spinner, this branch reads getId. The placeholder first item has an
            // empty id, so an unset rating goes out as an empty string.
            data.put("attitude",TextUtils.isEmpty(((BaseListAdapter.IdNameItem)attitude.getSelectedItem()).getId())?"":((BaseListAdapter.IdNameItem)attitude.getSelectedItem()).getId());
            data.put("training",TextUtils.isEmpty(((BaseListAdapter.IdNameItem)training.getSelectedItem()).getId())?"":((BaseListAdapter.IdNameItem)training.getSelectedItem()).getId());
            data.put("activity",TextUtils.isEmpty(outNewActivity.getText().toString())?"":outNewActivity.getText().toString());
            data.put("note",TextUtils.isEmpty(outNote.getText().toString())?"":outNote.getText().toString());
            Common.showLog(mPictureFragment.getOrderPics().size());
        }
        // The request runs on the io scheduler and its reply is handled on the main thread.
        // success does nothing, so only a nullSuccess reply leaves the form.
        Retro.get().addStore(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            @Override
            public void success(String element) {

            }

            @Override
            public void nullSuccess(String element) {
                // Opens the visit history screen through HelpUtils with type code 35.
                mContext.startActivity(HelpUtils.generateTypeIntent(mContext,35, FragmentVisitHistory.class.getName()));
                // Finishing the host after starting the history screen removes this form from the
                // back stack.
                getActivity().finish();
            }
        });
    }

    /**
     * Parses the four section scores and the highlight grade with ExtensionsKt.getFloat, adds
     * them, and writes the float's text to gradeResult. For example, 25, 20, 18, 15 and 5 give
     * "83.0". It runs after every checkbox change, every highlight grade edit, and once when the
     * question list is applied.
     */
    private void calculateGrade() {
        float score1 = ExtensionsKt.getFloat(comment1.getText().toString());
        float score2 = ExtensionsKt.getFloat(comment2.getText().toString());
        float score3 = ExtensionsKt.getFloat(comment3.getText().toString());
        float score4 = ExtensionsKt.getFloat(comment4.getText().toString());
        float score5 = ExtensionsKt.getFloat(perfectGrade.getText().toString());
        gradeResult.setText((String.valueOf(score1+score2+score3+score4+score5)));
    }

    /**
     * Inflates the inner form, binds its fields and listeners, and prefills the shop. It does not
     * attach the view; the shop type listener adds it to mLinearLayout right after this returns.
     */
    private View initInner() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_add_visit_inner,null);
        eightLinear = mView.findViewById(R.id.eight_linear);
        signRela = mView.findViewById(R.id.sign_rela);
        comment1 = mView.findViewById(R.id.comment_1);
        comment2 = mView.findViewById(R.id.comment_2);
        comment3 = mView.findViewById(R.id.comment_3);
        comment4 = mView.findViewById(R.id.comment_4);
        submitNote = mView.findViewById(R.id.submit_note);
        perfectPoint = mView.findViewById(R.id.perfect_point);
        otherQuiz = mView.findViewById(R.id.other_quiz);
        header = mView.findViewById(R.id.header);
        headerMobile = mView.findViewById(R.id.header_mobile);
        shopAddress = mView.findViewById(R.id.shop_address);
        perfectGrade = mView.findViewById(R.id.perfect_grade);
        // Only the highlight grade has a watcher, so each edit to it recomputes the total at once.
        perfectGrade.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                calculateGrade();
            }
        });
        note1 = mView.findViewById(R.id.note_1);
        note2 = mView.findViewById(R.id.note_2);
        note3 = mView.findViewById(R.id.note_3);
        note4 = mView.findViewById(R.id.note_4);
        gradeResult = mView.findViewById(R.id.grade_result);
        TextView signNow = mView.findViewById(R.id.now_sign);
        ImageView signIv = mView.findViewById(R.id.real_sign);
        signNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The paint dialog returns a bitmap and a file path. A null bitmap leaves the
                // preview unchanged, but the path is still stored and later sent as signurl.
                HelpUtils.showDialog(getActivity(), PaintFragment.getInstance("", (Bitmap bitmap, String path) -> {
                    if (null!=bitmap){
                        signIv.setImageBitmap(bitmap);
                    }
                    Common.showLog(className+path);
                    mSignPicPath = path;
                }), "paint_dialog");
            }
        });
        netPoint = mView.findViewById(R.id.net_point);
        belongTo = mView.findViewById(R.id.belong_to);
        netPoint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked item replaces mNetPointItem outright, so addStore then sends the
                // picked shop's id, name and pid. Only the shop and parent labels are refreshed;
                // header, mobile and address keep their earlier text. addStore also opens this
                // dialog through performClick when no shop is set.
                NetPointDialog.getInstance(new NetPointDialog.CallBack() {
                    @Override
                    public void onSelect(Object o) {
                        mNetPointItem = (ViewHistory)o;
                        netPoint.setText(mNetPointItem.getName());
                        belongTo.setText(mNetPointItem.getPname());
                    }
                }).show(getChildFragmentManager(), "NetPointDialog");
            }
        });
        stateSpinner = mView.findViewById(R.id.state);
        // Position 0 carries id "1" and position 1 carries id "0". The prefill code relies on this
        // order when it maps open to a position.
        List<BaseListAdapter.IdNameItem> state = new ArrayList<>();
        state.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_3089),false));
        state.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3090),false));
        stateSpinner.setAdapter(new BaseListAdapter(state,getContext()));
        stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Compares Common.checkEmpty(stateSpinner) with the two label strings. The first
                // label shows eightLinear and the signature row, the second hides both, and any
                // other result changes nothing.
                if (Common.checkEmpty(stateSpinner).equals(YXGApp.getIdString(R.string.batch_format_string_3089))){
                    eightLinear.setVisibility(View.VISIBLE);
                    signRela.setVisibility(View.VISIBLE);
                }else if (Common.checkEmpty(stateSpinner).equals(YXGApp.getIdString(R.string.batch_format_string_3090))){
                    eightLinear.setVisibility(View.GONE);
                    signRela.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        check1_1 = mView.findViewById(R.id.check1_1);
        check1_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Undoing the tick fires this listener again with isChecked false. That call meets
                // the same guard, and setChecked(false) on an already unchecked box fires no
                // further callback, so the chain stops there.
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                // Each checkbox stands for one deduction item. Ticking it subtracts that item's
                // grade from the section score and records the item id in selectFalse. Unticking
                // adds the grade back and removes one matching id. Example: section score 30 and
                // item grade 5 give "25.0" when ticked and "30.0" again when unticked. check1_n
                // maps to section 0, child n-1. Until mAddStoreQuestion is loaded a tick is undone;
                // once loaded, it needs at least eight children in section 0.
                float oldGrade = ExtensionsKt.getFloat(comment1.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(0).getChild().get(0).getGrade());
                if (isChecked){
                    comment1.setText(String.valueOf(oldGrade - newGrade));
                    selectFalse.add(mAddStoreQuestion.get(0).getChild().get(0).getId());
                }else {
                    comment1.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(0).getChild().get(0).getId());
                }
                calculateGrade();
            }
        });
        // The other section 0 boxes repeat this for children 1 to 7. They record the id before
        // updating the score, which gives the same result because comment1 has no watcher.
        check1_2 = mView.findViewById(R.id.check1_2);
        check1_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment1.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(0).getChild().get(1).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(0).getChild().get(1).getId());
                    comment1.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment1.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(0).getChild().get(1).getId());
                }
                calculateGrade();
            }
        });
        check1_3 = mView.findViewById(R.id.check1_3);
        check1_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment1.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(0).getChild().get(2).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(0).getChild().get(2).getId());
                    comment1.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment1.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(0).getChild().get(2).getId());
                }
                calculateGrade();
            }
        });
        check1_4 = mView.findViewById(R.id.check1_4);
        check1_4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment1.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(0).getChild().get(3).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(0).getChild().get(3).getId());
                    comment1.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment1.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(0).getChild().get(3).getId());
                }
                calculateGrade();
            }
        });
        check1_5 = mView.findViewById(R.id.check1_5);
        check1_5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment1.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(0).getChild().get(4).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(0).getChild().get(4).getId());
                    comment1.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment1.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(0).getChild().get(4).getId());
                }
                calculateGrade();
            }
        });
        check1_6 = mView.findViewById(R.id.check1_6);
        check1_6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment1.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(0).getChild().get(5).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(0).getChild().get(5).getId());
                    comment1.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment1.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(0).getChild().get(5).getId());
                }
                calculateGrade();
            }
        });
        check1_7 = mView.findViewById(R.id.check1_7);
        check1_7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment1.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(0).getChild().get(6).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(0).getChild().get(6).getId());
                    comment1.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment1.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(0).getChild().get(6).getId());
                }
                calculateGrade();
            }
        });
        check1_8 = mView.findViewById(R.id.check1_8);
        check1_8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment1.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(0).getChild().get(7).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(0).getChild().get(7).getId());
                    comment1.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment1.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(0).getChild().get(7).getId());
                }
                calculateGrade();
            }
        });
        // Section 1 boxes work the same way on comment2 with children 0 to 4, so section 1 needs
        // at least five children.
        check2_1 = mView.findViewById(R.id.check2_1);
        check2_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment2.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(1).getChild().get(0).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(1).getChild().get(0).getId());
                    comment2.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment2.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(1).getChild().get(0).getId());
                }
                calculateGrade();
            }
        });
        check2_2 = mView.findViewById(R.id.check2_2);
        check2_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment2.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(1).getChild().get(1).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(1).getChild().get(1).getId());
                    comment2.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment2.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(1).getChild().get(1).getId());
                }
                calculateGrade();
            }
        });
        check2_3 = mView.findViewById(R.id.check2_3);
        check2_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment2.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(1).getChild().get(2).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(1).getChild().get(2).getId());
                    comment2.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment2.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(1).getChild().get(2).getId());
                }
                calculateGrade();
            }
        });
        check2_4 = mView.findViewById(R.id.check2_4);
        check2_4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment2.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(1).getChild().get(3).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(1).getChild().get(3).getId());
                    comment2.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment2.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(1).getChild().get(3).getId());
                }
                calculateGrade();
            }
        });
        check2_5 = mView.findViewById(R.id.check2_5);
        check2_5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment2.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(1).getChild().get(4).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(1).getChild().get(4).getId());
                    comment2.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment2.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(1).getChild().get(4).getId());
                }
                calculateGrade();
            }
        });
        // Section 2 boxes work the same way on comment3 with children 0 to 4.
        check3_1 = mView.findViewById(R.id.check3_1);
        check3_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment3.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(2).getChild().get(0).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(2).getChild().get(0).getId());
                    comment3.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment3.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(2).getChild().get(0).getId());
                }
                calculateGrade();
            }
        });
        check3_2 = mView.findViewById(R.id.check3_2);
        check3_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment3.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(2).getChild().get(1).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(2).getChild().get(1).getId());
                    comment3.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment3.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(2).getChild().get(1).getId());
                }
                calculateGrade();
            }
        });
        check3_3 = mView.findViewById(R.id.check3_3);
        check3_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment3.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(2).getChild().get(2).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(2).getChild().get(2).getId());
                    comment3.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment3.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(2).getChild().get(2).getId());
                }
                calculateGrade();
            }
        });
        check3_4 = mView.findViewById(R.id.check3_4);
        check3_4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment3.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(2).getChild().get(3).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(2).getChild().get(3).getId());
                    comment3.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment3.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(2).getChild().get(3).getId());
                }
                calculateGrade();
            }
        });
        check3_5 = mView.findViewById(R.id.check3_5);
        check3_5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment3.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(2).getChild().get(4).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(2).getChild().get(4).getId());
                    comment3.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment3.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(2).getChild().get(4).getId());
                }
                calculateGrade();
            }
        });
        // Section 3 boxes work the same way on comment4 with children 0 to 4. getFirstData
        // therefore needs at least four sections.
        check4_1 = mView.findViewById(R.id.check4_1);
        check4_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment4.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(3).getChild().get(0).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(3).getChild().get(0).getId());
                    comment4.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment4.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(3).getChild().get(0).getId());
                }
                calculateGrade();
            }
        });
        check4_2 = mView.findViewById(R.id.check4_2);
        check4_2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment4.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(3).getChild().get(1).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(3).getChild().get(1).getId());
                    comment4.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment4.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(3).getChild().get(1).getId());
                }
                calculateGrade();
            }
        });
        check4_3 = mView.findViewById(R.id.check4_3);
        check4_3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment4.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(3).getChild().get(2).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(3).getChild().get(2).getId());
                    comment4.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment4.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(3).getChild().get(2).getId());
                }
                calculateGrade();
            }
        });
        check4_4 = mView.findViewById(R.id.check4_4);
        check4_4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment4.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(3).getChild().get(3).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(3).getChild().get(3).getId());
                    comment4.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment4.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(3).getChild().get(3).getId());
                }
                calculateGrade();
            }
        });
        check4_5 = mView.findViewById(R.id.check4_5);
        check4_5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAddStoreQuestion == null) { buttonView.setChecked(false); return; }
                float oldGrade = ExtensionsKt.getFloat(comment4.getText().toString());
                float newGrade = ExtensionsKt.getFloat(mAddStoreQuestion.get(3).getChild().get(4).getGrade());
                if (isChecked){
                    selectFalse.add(mAddStoreQuestion.get(3).getChild().get(4).getId());
                    comment4.setText(String.valueOf(oldGrade - newGrade));
                }else {
                    comment4.setText(String.valueOf(oldGrade + newGrade));
                    selectFalse.remove(mAddStoreQuestion.get(3).getChild().get(4).getId());
                }
                calculateGrade();
            }
        });
        // A passed-in item prefills the shop fields. Its name is overwritten with oname here, so
        // both the picker label and storename in addStore use oname.
        if (mNetPointItem != null){
            mNetPointItem.setName(mNetPointItem.getOname());
            netPoint.setText(mNetPointItem.getOname());
            belongTo.setText(mNetPointItem.getPname());
            header.setText(mNetPointItem.getMastername());
            headerMobile.setText(mNetPointItem.getHeadermobile());
            shopAddress.setText(mNetPointItem.getAddress());
            // open "1" selects position 0 and "0" selects position 1. Any other value keeps the
            // current selection, and with it the current visibility of eightLinear and the
            // signature row.
            if ("1".equals(mNetPointItem.getOpen())){
                stateSpinner.setSelection(0);
            }else if ("0".equals(mNetPointItem.getOpen())){
                stateSpinner.setSelection(1);
            }
            // A picture fragment showing the item's pictures is placed here only when the
            // passed-in item has at least one picture and none is placed yet.
            if (mPictureFragment == null && mNetPointItem.getPiclist() != null && mNetPointItem.getPiclist().size() != 0){
                mPictureFragment = PictureFragment.getInstance(mNetPointItem.getPiclist(),0,YXGApp.getIdString(R.string.batch_format_string_3086));
                // commit only schedules the transaction, so it runs after initInner returns and
                // the caller has added innerView to the container.
                getChildFragmentManager().beginTransaction().replace(R.id.picture_container, mPictureFragment).commit();
            }
        }else {
            // Without a passed-in item, the nearby lookup fills the same fields once it replies.
            initNearShop();
        }
        return mView;
    }

    /**
     * Asks the server for the shop near the last known location. When it replies, it prefills the
     * inner form the same way a passed-in item does, without pictures, unless a shop was set in
     * the meantime.
     */
    private void initNearShop() {
        String lat = "",lon = "";
        // Coordinates are sent only when a location exists and its latitude is above 0.1.
        // Otherwise both go out empty; for example, latitude 0.0 gives lat "" and lon "".
        if (LocationService.bdLocation !=null && LocationService.bdLocation.getLatitude()>0.1){
            lat = String.valueOf(LocationService.bdLocation.getLatitude());
            lon = String.valueOf(LocationService.bdLocation.getLongitude());
        }
        // Token comes before user id in this call, the reverse of the map order in addStore.
        Retro.get().getNearShop(mUserModel.getToken(),mUserModel.getUserid(),lat,lon)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<ViewHistory>() {
            @Override
            public void success(ViewHistory element) {
                // A shop the user already picked from the dialog before this response arrives is
                // kept.
                if (mNetPointItem != null) return;
                mNetPointItem = element;
                mNetPointItem.setName(mNetPointItem.getOname());
                netPoint.setText(mNetPointItem.getOname());
                belongTo.setText(mNetPointItem.getPname());
                header.setText(mNetPointItem.getMastername());
                headerMobile.setText(mNetPointItem.getHeadermobile());
                shopAddress.setText(mNetPointItem.getAddress());
                // Uses the same open to position mapping as the passed-in item prefill.
                if ("1".equals(mNetPointItem.getOpen())){
                    stateSpinner.setSelection(0);
                }else if ("0".equals(mNetPointItem.getOpen())){
                    stateSpinner.setSelection(1);
                }
            }
        });

    }

    /**
     * Inflates the outer form, fills its two rating spinners and binds the tag group to brandList.
     * Unlike the inner form, it gets no server prefill and no shop picker.
     */
    private View initOutter() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.fragment_add_visit_out,null);
        training = mView.findViewById(R.id.training);
        List<BaseListAdapter.IdNameItem> traing = new ArrayList<>();
        // The placeholder item has an empty id, so leaving it selected sends an empty training
        // value. The three levels follow with ids "1" to "3".
        traing.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_3094),false));
        traing.add(new BaseListAdapter.IdNameItem("1", "强",false));
        traing.add(new BaseListAdapter.IdNameItem("2", "中",false));
        traing.add(new BaseListAdapter.IdNameItem("3", "弱",false));
        training.setAdapter(new BaseListAdapter(traing,getContext()));
        attitude = mView.findViewById(R.id.attitude);
        List<BaseListAdapter.IdNameItem> Attitude = new ArrayList<>();
        // Same layout as training: an empty id placeholder first, then two levels with ids "1" and
        // "2".
        Attitude.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_3094),false));
        Attitude.add(new BaseListAdapter.IdNameItem("1", "优",false));
        Attitude.add(new BaseListAdapter.IdNameItem("2", "良",false));
        attitude.setAdapter(new BaseListAdapter(Attitude,getContext()));
        outShopName = mView.findViewById(R.id.shop_name);
        outHeader = mView.findViewById(R.id.header_name);
        outHeaderMobile = mView.findViewById(R.id.header_mobile);
        outShopAddress = mView.findViewById(R.id.shop_address);
        outShopArea = mView.findViewById(R.id.shop_area);
        outNewActivity = mView.findViewById(R.id.new_activity);
        outNote = mView.findViewById(R.id.note);
        mTagGroup = mView.findViewById(R.id.tag_group);
        // brandList mirrors the tags. Each appended tag is added at the end, and a deleted tag
        // removes only its first equal entry from the list.
        mTagGroup.setOnTagChangeListener(new TagGroup.OnTagChangeListener() {
            @Override
            public void onAppend(TagGroup tagGroup, String tag) {
                brandList.add(tag);
            }
            @Override
            public void onDelete(TagGroup tagGroup, String tag) {
                brandList.remove(tag);
            }
        });
        return mView;
    }

    /**
     * State 0 opens the form for adding a visit, and any other value opens it read only. A null
     * item means a new visit, prefilled from the nearby shop lookup. Both are kept in the
     * arguments too, so a recreated form has them.
     */
    public static FragmentAddVisit newInstance(int state,ViewHistory item) {
        FragmentAddVisit fragment = new FragmentAddVisit();
        fragment.state = state;
        fragment.mNetPointItem = item;
        Bundle args = new Bundle();
        args.putInt("state", state);
        args.putSerializable("view history", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        state = bundle.getInt("state");
        mNetPointItem = (ViewHistory) bundle.getSerializable("view history");
    }

    @Override
    public void getFirstData() {
        Retro.get().addStoreMessage(mUserModel.getToken(),mUserModel.getUserid()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ListCtrl<AddStoreQuestion>() {
            @Override
            public void success(List<AddStoreQuestion> element) {
                // Created on the main thread inside the observer, so it posts to the main looper.
                Handler handler = new Handler();
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (innerView != null && innerView.getVisibility() == View.VISIBLE){
                                    // Needs at least four sections. Each section's grade becomes
                                    // the starting score of its field, and no deductions are lost
                                    // because ticks are undone while the list is null.
                                    mAddStoreQuestion = element;
                                    Common.showLog("AddStoreQuestion "+mAddStoreQuestion.get(0).getGrade());
                                    comment1.setText(mAddStoreQuestion.get(0).getGrade());
                                    comment2.setText(mAddStoreQuestion.get(1).getGrade());
                                    comment3.setText(mAddStoreQuestion.get(2).getGrade());
                                    comment4.setText(mAddStoreQuestion.get(3).getGrade());
                                    Common.showLog("AddStoreQuestion ");
                                    calculateGrade();
                                }
                            }
                        });

                    }
                };
                handler.postDelayed(runnable, 800);
            }
        });
    }
    @Override
    public void getNextData() {

    }

    @Override
    public void initData() {
        // Only the question list is fetched here. The nearby shop lookup starts from initInner
        // instead.
        getFirstData();
    }

    @Override
    public void initLayout() {
        // BaseFragment inflates this id. initView then looks up the toolbar, spinner and submit
        // button in it.
        mLayoutID = R.layout.fragment_add_visit;
    }

    @Override
    public View initView(View view) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener((View v) -> {
            getActivity().finish();
        });
        mLinearLayout = view.findViewById(R.id.create_linear);
        Spinner shopType = view.findViewById(R.id.shop_type_sp);
        List<BaseListAdapter.IdNameItem> shopTypes = new ArrayList<>();
        // Position 0 is the inner form and position 1 the outer. The listener goes by position,
        // and these ids are not read.
        shopTypes.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3083),false));
        shopTypes.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_3084),false));
        shopType.setAdapter(new BaseListAdapter(shopTypes,getContext()));
        shopType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the chosen form stays in the container. The other one is also set GONE, so
                // the visibility test in addStore sees the right form.
                mLinearLayout.removeAllViews();
                if (position == 0){// 1 代表是内部下级网点
                    if (innerView == null){
                        // Built on the first inner selection only, and reused after that.
                        innerView = initInner();
                    }
                    mLinearLayout.addView(innerView);
                    innerView.setVisibility(View.VISIBLE);
                    if (outView != null){
                        outView.setVisibility(View.GONE);
                    }
                    // The highlight PictureFragment is placed on the first switch to the inner
                    // form and kept, so its pictures survive switching back and forth.
                    if (lightPhotos == null){
                        lightPhotos = PictureFragment.getInstance(null,0,YXGApp.getIdString(R.string.batch_format_string_3085));
                        getChildFragmentManager().beginTransaction().replace(R.id.liangdian_picture_container, lightPhotos).commit();
                    }

                }else if (position ==1){
                    if (outView == null){
                        // Built on the first outer selection only, and reused after that.
                        outView =initOutter();
                    }
                    outView.setVisibility(View.VISIBLE);
                    mLinearLayout.addView(outView);
                    if (innerView != null){
                        innerView.setVisibility(View.GONE);
                    }
                }
                // The same applies to the main picture fragment. It is placed on the first
                // selection, whichever form is shown, unless initInner placed it.
                if (mPictureFragment == null){
                    mPictureFragment = PictureFragment.getInstance(null,0,YXGApp.getIdString(R.string.batch_format_string_3086));
                    getChildFragmentManager().beginTransaction().replace(R.id.picture_container, mPictureFragment).commit();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (mNetPointItem != null){
            // Item type "1" picks the inner form and "2" the outer, the same codes addStore sends
            // as type. Any other type leaves position 0 selected.
            if ("1".equals(mNetPointItem.getType())){
                shopType.setSelection(0);
            }else if ("2".equals(mNetPointItem.getType())){
                shopType.setSelection(1);
            }
        }
        TextView submit = view.findViewById(R.id.submit);
        // state 0 is add mode. Any other state hides submit, so addStore cannot be reached from
        // this screen.
        if (state == 0){
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addStore();
                }
            });
            toolbar.setTitle(YXGApp.getIdString(R.string.batch_format_string_3087));
        }else {
            toolbar.setTitle(YXGApp.getIdString(R.string.batch_format_string_3088));
            submit.setVisibility(View.GONE);
        }
        return view;
    }
}
