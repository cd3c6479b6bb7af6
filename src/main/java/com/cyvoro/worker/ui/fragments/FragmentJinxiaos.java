/*
 * Shows one summary report of stock, check and report counts for one organization over a date
 * range. initData sets the range to run from the first of the current month through today. It
 * loads the organization list into a spinner and wires both date fields and the spinner so that
 * each change calls getData with the spinner's ID and the current startDate and endDate. getData
 * fetches on the IO scheduler and writes the response into the header and count views on the main
 * thread. No report is requested until a date or an organization is chosen.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.FragmentJinxiaoShangBinding;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Jinxiaoshang;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.TempOrgan;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * 进销存
 */
public class FragmentJinxiaos extends BaseBindFragment<FragmentJinxiaoShangBinding> {

    /**
     * Formats both the initial range and each picked date, so every date sent to the server has
     * the yyyy-MM-dd shape.
     */
    public SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");


    /**
     * Kept in step with the text of the startDate view; empty only until initData runs.
     */
    private String startDate = ""; //开始时间 格式yyyy-MM-dd

    private String endDate   = ""; // 结束时间

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_jinxiao_shang;

    }

    private void getData(String oid, String sDate, String eDate) {

        // The request runs on the IO scheduler and the success callback on the main thread, which
        // the view updates below need.
        Retro.get().getJinxiaos( mUserModel.getToken(),mUserModel.getUserid(), oid, sDate, eDate ).subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new ObjectCtrl<Jinxiaoshang>() {
                    @Override
                    public void success(Jinxiaoshang model) {
                        baseBind.title.setText(model.getName());
                        // The second title is a localized prefix string followed by the parent
                        // name from the response.
                        baseBind.secondTitle.setText(YXGApp.getIdString(R.string.batch_format_string_3017)+model.getPname());
                        baseBind.storenum.setText(model.getStorenum());
                        baseBind.store2num.setText(model.getStore2num());
                        baseBind.storescale.setText(model.getStorescale());
                        baseBind.checknum.setText(model.getChecknum());
                        baseBind.check2num.setText(model.getCheck2num());
                        baseBind.checkscale.setText(model.getCheckscale());
                        baseBind.reportnum.setText(model.getReportnum());
                        baseBind.report2num.setText(model.getReport2num());



                    }
                } );
    }
    @Override
    public void initData() {


        baseBind.toolbar.setNavigationOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.finish();
            }
        } );


        // The end date is today, and moving the same calendar to day 1 gives the start: on the
        // 17th of any month the range covers the 1st through the 17th of that month.
        Calendar calendar = Calendar.getInstance();
        Date end = calendar.getTime();
        endDate = format.format( end );
        calendar.set( Calendar.DAY_OF_MONTH,1 );
        Date curr = calendar.getTime();
        // getTime() yields milliseconds, and DateFormat.format accepts a Number as a date, so this
        // gives the same text as formatting curr.
        startDate = format.format( curr.getTime() );

        baseBind.startDate.setText( startDate );
        baseBind.endDate.setText( endDate );
        baseBind.startDate.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Common.selectBeforeAndNextDay( mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object obj) {
                        baseBind.startDate.setText( format.format( obj ) );
                        // The stored start date is read back from the view after it is set, then
                        // the report reloads with the organization currently chosen.
                        startDate = Common.checkEmpty( baseBind.startDate );
                        getData( Common.checkEmptyID(baseBind.organs), startDate, endDate );

                    }
                } );


            }
        } );

        baseBind.endDate.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Common.selectBeforeAndNextDay( mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object obj) {
                        baseBind.endDate.setText( format.format( obj ) );
                        // Same flow as for the start date, applied to the end of the range.
                        endDate = Common.checkEmpty( baseBind.endDate );
                        getData( Common.checkEmptyID(baseBind.organs), startDate, endDate );

                    }
                } );


            }
        } );



        Retro.get().getGreeOrgans( mUserModel.getToken(),mUserModel.getUserid() ).subscribeOn( Schedulers.io() ).observeOn( AndroidSchedulers.mainThread() )
        .subscribe(new ObjectCtrl<TempOrgan>(){ @Override public void success(TempOrgan obj)   { final List<BaseListAdapter.IdNameItem>spinnerTypes = new ArrayList<>();if(obj.getProcess()==null||obj.getProcess().size()==0){
        return;}for(TempOrgan.ProcessBean type:obj.getProcess()){spinnerTypes.add(new BaseListAdapter.IdNameItem(type.getId(),type.getName(),false));}
        baseBind.organs.setAdapter(new BaseListAdapter<>(spinnerTypes,getContext()));
        baseBind.organs.setOnItemClickListener( new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Text and selected item are set before getData so that the ID read from the
                // organs view is the one just tapped.
                baseBind.organs.setText(spinnerTypes.get(i).getContent());
                baseBind.organs.setSelectedItem(spinnerTypes.get(i));
                getData( Common.checkEmptyID(baseBind.organs), startDate, endDate );
            }
        } );

    }} );

    }
}
