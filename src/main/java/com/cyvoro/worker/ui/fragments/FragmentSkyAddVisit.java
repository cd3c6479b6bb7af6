/*
 * Collects a visit report and posts it in one request. The report holds photos, a type picked from
 * a server list, several text fields and up to five ticked demand boxes. initData wires every
 * listener, places a PictureFragment in picture_container and starts the type request. nowSubmmit
 * reads all fields at submit time and closes the activity on either success callback.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.FragmentSkyAddVisitBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class FragmentSkyAddVisit extends BaseBindFragment<FragmentSkyAddVisitBinding> {

    private PictureFragment mPictureFragment;
    /**
     * Values of the ticked demand boxes in the order they were ticked; each box adds its own digit
     * from 1 to 5 and removes it when unticked.
     */
    private List<String> selectedIndex = new ArrayList<>();

    @Override
    public void initData() {
        // The toolbar's back button closes the whole activity, not only this fragment.
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowSubmmit();
            }
        });
        // Each listener adds on check and removes on uncheck, so the list holds one entry per
        // ticked box as long as the two events alternate.
        baseBind.check11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    selectedIndex.add("1");
                }else {
                    selectedIndex.remove("1");
                }
            }


        });
        baseBind.check12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    selectedIndex.add("2");
                }else {
                    selectedIndex.remove("2");
                }
            }
        });
        baseBind.check13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    selectedIndex.add("3");
                }else {
                    selectedIndex.remove("3");
                }
            }
        });
        baseBind.check14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    selectedIndex.add("4");
                }else {
                    selectedIndex.remove("4");
                }
            }
        });
        baseBind.check15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    selectedIndex.add("5");
                }else {
                    selectedIndex.remove("5");
                }
            }
        });
        // The picture fragment must be in place before submit, because nowSubmmit reads its
        // pictures.
        mPictureFragment = PictureFragment.getInstance(null, 0,YXGApp.getIdString(com.cyvoro.worker.R.string.batch_format_string_3041));
        getChildFragmentManager().beginTransaction()
                .replace(com.cyvoro.worker.R.id.picture_container, mPictureFragment)
                .commit();
        // The type list loads after the listeners are set; until it arrives, the spinner has no
        // adapter.
        getUserType();
    }

    private void getUserType(){
        // Fetches the type names for this user's token and id and fills shopTypeSp with them.
        Retro.get().getUserType(mUserModel.getToken(), mUserModel.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<String>() {
                    @Override
                    public void success(List<String> strings) {
                        List<BaseListAdapter.IdNameItem> mList = new ArrayList<>();
                        for(String strType : strings){
                            // Each type goes in with the type string as both its id and its name.
                            mList.add(new BaseListAdapter.IdNameItem(strType,strType,false));
                        }
                        // Each time the list arrives, a new adapter replaces the spinner's
                        // content.
                        baseBind.shopTypeSp.setAdapter(new BaseListAdapter(mList,getContext()));
                    }
                });
    }

    private void nowSubmmit(){
        // Every value is read from the widgets when submit is pressed, so edits made up to that
        // moment are included.
        HashMap<String,String> params = new HashMap<>();
        params.put("userid",mUserModel.getUserid());
        params.put("token",mUserModel.getToken());
        params.put("organ",Common.checkEmptyID(baseBind.shopTypeSp));
        params.put("username",Common.checkEmpty(baseBind.userName));
        params.put("usermobile",Common.checkEmpty(baseBind.mobile));
        params.put("useraddress",Common.checkEmpty(baseBind.address));
        params.put("visitcontent",Common.checkEmpty(baseBind.visitContent));
        params.put("pro_feedback",Common.checkEmpty(baseBind.feedback));
        params.put("pro_suggest",Common.checkEmpty(baseBind.advice));
        params.put("involve_people",Common.checkEmpty(baseBind.relatedPeople));
        // The photo list is sent as one JSON string built with Gson.
        params.put("visitpicurl",new Gson().toJson(mPictureFragment.getOrderPics()));

        String visitdemand = "";
        // With no ticked box this branch does nothing, and visitdemand stays an empty string.
        if(selectedIndex == null || selectedIndex.size() == 0){

        }else{
            // Each value is followed by a comma, in ticking order; ticking 3 and then 1 sends
            // "3,1,".
            for (String skey:selectedIndex){
                visitdemand = visitdemand + skey +",";
            }
        }

        params.put("visitdemand",visitdemand);


        // Either success callback closes the activity.
        Retro.get().skyAddVisit(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void nullSuccess(String s) {
                        mActivity.finish();
                    }

                    @Override
                    public void success(String s) {
                        mActivity.finish();
                    }
                });
    }

    @Override
    public void initLayout() {
        mLayoutID = com.cyvoro.worker.R.layout.fragment_sky_add_visit;
    }
}
