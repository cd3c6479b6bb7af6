/*
 * Lets the user pick either one month (model.type 0) or a start and end date (any other type) with
 * one DatePicker and two labels, writing each change straight into the fragment's DateModel.
 * focusedIndex decides which field the picker edits: 0 means month or start, shown in fromTv, and
 * 1 means end, shown in endTv. initView binds the views and must run before initDatePicker or
 * swapMode. onConfirm passes the model to the listener given to getInstance, returns it to the
 * host activity as a RESULT_OK extra under ARG_DATEMODEL, and finishes that activity.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentSelectDateBinding;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.DateActionView;

import java.util.Calendar;
import java.util.Date;

public class SelectDateFragment extends BaseFragment implements FragmentModel{

	public final static String TAG = LogUtils.makeLogTag(SelectDateFragment.class);


    private DatePicker datePicker;
    private DateModel model;
    private int focusedIndex = 0;

    private DateActionView.DateChangedListener dateChangedListener;
    private FragmentSelectDateBinding selectDateBinding;

    public static final String ARG_DATEMODEL = "date_model";

    /**
     * The model goes both into the arguments and into the field, but the listener is kept only in
     * the field. A fragment rebuilt from its arguments alone therefore has a null listener, which
     * onConfirm tolerates.
     */
    public static SelectDateFragment getInstance(DateModel model, DateActionView.DateChangedListener listener){
        SelectDateFragment fragment = new SelectDateFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_DATEMODEL, model);
        fragment.setArguments(bundle);
        fragment.model = model;
        fragment.dateChangedListener = listener;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model from the arguments replaces the one set by getInstance. With no arguments or
        // no stored model a new DateModel is used, so model is non-null from here on.
        if(getArguments()!=null){
            model = (DateModel) getArguments().getSerializable(ARG_DATEMODEL);
        }
        if(model == null){
            model = new DateModel();
        }
        LogUtils.LOGD(TAG,"onCreate datemodel="+model);

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_select_date;
    }


    /**
     * Seeds the picker from model.getCurCalendar(index) and rewrites both labels from the model.
     * Calling init again replaces the previous change listener, so repeated calls from swapMode or
     * a focus change leave a single listener.
     */
    private void initDatePicker(int index){

        Calendar calendar = model.getCurCalendar(index);
        // 初始化datePicker
        selectDateBinding.fromTv.setText(model.type == 0?model.getMonth():model.getStart());
        selectDateBinding.endTv.setText(model.getEnd());


        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker datePicker, int year, int month,
                                              int day) {

                        // Starts from the current time, so only year, month and day come from the
                        // picker. The stored Date keeps the time of day at which the change
                        // happened. Calendar.MONTH and the picker both count months from 0, so
                        // values pass through unchanged.
                        Calendar curCalendar = Calendar.getInstance();
                        curCalendar.set(Calendar.YEAR, year);
                        curCalendar.set(Calendar.MONTH, month);
                        curCalendar.set(Calendar.DAY_OF_MONTH, day);

                        // The label format follows the mode: yyyy-MM in month mode and yyyy-MM-dd
                        // in range mode.
                        String strDate = DateUtil.date2Str(curCalendar,model.type == 0?"yyyy-MM":"yyyy-MM-dd");
                        LogUtils.LOGD(TAG,"onDateChanged Year=" + year
                                + " Month=" + (month + 1) + " day=" + day+", date="+strDate);

                        if(focusedIndex == 0){
                            if(model.type == 0){
                                model.month = new Date(curCalendar.getTimeInMillis());
                            }else {
                                model.start = new Date(curCalendar.getTimeInMillis());
                            }
                            selectDateBinding.fromTv.setText(strDate);
                        }else{
                            model.end = new Date(curCalendar.getTimeInMillis());
                            selectDateBinding.endTv.setText(strDate);
                        }
                    }
                });
        // The day column shows only in range mode.
        updatePicker(model.type != 0);

    }


    /**
     * Toggles the mode, so any non-zero type becomes 0 and 0 becomes 1. It then moves focus back
     * to fromTv and reseeds the picker from index 0, so the picker and labels match the new mode.
     */
    private void swapMode(){

        selectDateBinding.fromTv.setSelected(true);
        selectDateBinding.endTv.setSelected(false);

        focusedIndex = 0;

        model.type = model.type == 0? 1: 0;
        selectDateBinding.setDatemodel(model);

        initDatePicker(focusedIndex);
    }

    /**
     * 显示和隐藏datepicker日
     */
    private void updatePicker(boolean showDay) {
        // Reaches into the picker's own view tree and takes the third child of its first child's
        // first child as the day column. That layout depends on the platform's picker style, so a
        // missing view or a failed cast is caught and printed, and visibility is left unchanged.
        try {
            ((ViewGroup) ((ViewGroup) datePicker.getChildAt(0)).getChildAt(0)).getChildAt(2)
                    .setVisibility(showDay?View.VISIBLE:View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public TopBarActionModel getTitle() {
       return new TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_4091),
              YXGApp.getIdString(R.string.batch_format_string_4092),0);
    }



    @Override
    public void initView(View view) {
        // dataBinding comes from BaseFragment. fromTv starts selected to match focusedIndex 0, and
        // datePicker must be found before initDatePicker dereferences it.
        selectDateBinding = (FragmentSelectDateBinding) dataBinding;

        selectDateBinding.swapTv.setOnClickListener((v)->swapMode());
        selectDateBinding.fromTv.setOnClickListener(new IndexFocusListener(0));
        selectDateBinding.endTv.setOnClickListener(new IndexFocusListener(1));
        selectDateBinding.fromTv.setSelected(true);

        selectDateBinding.setDatemodel(model);

        datePicker = (DatePicker) view.findViewById(R.id.dpPicker);

        initDatePicker(0);
    }

    public void onConfirm() {

        // Only month is checked. A null model, or one whose month is null, is replaced by a fresh
        // DateModel before it is reported, whatever the type.
        DateModel model = this.model== null || this.model.month == null ? new DateModel():this.model;
        this.model = model;
        if(dateChangedListener != null){
          dateChangedListener.onDateChanged(model);
        }

        // The activity is used without a null check, so this must be called while the fragment is
        // attached.
        Activity activity= getActivity();

        Intent intent = new Intent();
        intent.putExtra(SelectDateFragment.ARG_DATEMODEL,this.model);

        activity.setResult(Activity.RESULT_OK,intent);
        activity.finish();
    }


    /**
     * Clicking the label that already has focus only logs. Switching focus copies the picker's
     * current date into the newly focused field, keeping that field's time of day from
     * getCurCalendar, and then reseeds the picker from that field.
     */
    public class IndexFocusListener implements View.OnClickListener{

        private int index = 0;

        public IndexFocusListener(int index){
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            LogUtils.LOGD(TAG,"onFocusChange index="+index);
              Calendar calendar =  model.getCurCalendar(index);
              calendar.set(Calendar.YEAR,datePicker.getYear());
              calendar.set(Calendar.MONTH,datePicker.getMonth());
              calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());

            Date date = new Date(calendar.getTimeInMillis());
            String strDate = DateUtil.date2Str(calendar,model.type == 0?"yyyy-MM":"yyyy-MM-dd");

            // For example, in range mode with fromTv focused and the picker on the start date,
            // tapping endTv sets model.end to that same date and shows it in endTv. The end
            // therefore begins where the start is.
            if(focusedIndex != index){
                if(focusedIndex ==0){ //from ->end
                    selectDateBinding.fromTv.setSelected(false);
                    selectDateBinding.endTv.setSelected(true);
                    model.end = date;
                    selectDateBinding.endTv.setText(strDate);
                }else{  //end -> from
                    selectDateBinding.fromTv.setText(strDate);
                    if(model.type == 0){
                        model.month = date;
                    }else {
                        model.start = date;
                    }
                    selectDateBinding.fromTv.setSelected(true);
                    selectDateBinding.endTv.setSelected(false);
                }
                 initDatePicker(index);
            }
            focusedIndex = index;
        }
    }
}
