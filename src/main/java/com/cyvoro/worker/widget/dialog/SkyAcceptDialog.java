/*
 * Accepts an order. A result spinner with two entries sets the type, "1" or "2", and switches
 * between a repair-time field and a reason section. Type "1" needs a repair time, picked through a
 * date dialog and then a time dialog. Type "2" needs a non-empty remark. onClick builds remark and
 * repair time on the order, checks them and passes order, type and progress dialog to
 * HelpUtils.acceptOrder. When the mode check in Common is true, reason suggestions come from the
 * server through getReason. Otherwise the note field offers a fixed list of thirteen comments.
 */
package com.cyvoro.worker.widget.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.SkyAcceptDialogBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.provider.Alarm;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ReasonItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.TimePickerCompat;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/**
 * 接单
 */

public class SkyAcceptDialog extends BaseDialogFragment implements TimePickerCompat.OnTimeSetListener, DatePickerCompat.OnDateSetListener {

    private String params;
    private SkyAcceptDialogBinding binding;
    /**
     * These are the note suggestions for type "2" outside the server mode. initView adds ids "10"
     * to "13", then "1" to "9".
     */
    private List<BaseListAdapter.IdNameItem> comments = new ArrayList<BaseListAdapter.IdNameItem>();
    private String mType;
    /**
     * This is true only while the second result is selected. Only then is the reason text joined
     * into the remark.
     */
    private boolean sendReason = false;
    private long timeMill = 0;
    /**
     * 记录选择的年
     */
    public int mYear;
    /**
     * 记录选择的月
     */
    public int mMonthofYear;
    /**
     * 记录选择的日
     */
    public int mDayofMonth;
    /**
     * 记录选择的小时
     */
    public int mHour;
    /**
     * 记录选择的分
     */
    public int mMinute;

    public static SkyAcceptDialog getInstance(OrderModel orderModel,String params,int type) {
        SkyAcceptDialog dialog = new SkyAcceptDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", orderModel);
        bundle.putString("params", params);
        bundle.putInt("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayout() {
        return R.layout.sky_accept_dialog;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            params = getArguments().getString("params");
            // The int type becomes a string, so 2 gives "2" and a missing value gives "0". A
            // spinner selection later overwrites it.
            mType = "" + getArguments().getInt("type", 0);
        }
        // The style must be set before the dialog is created, so it is done here and not in
        // initView.
        setStyle(STYLE_NO_TITLE, R.style.CustomDialog);
    }

    @Override
    public void initView(View view) {
        binding = (SkyAcceptDialogBinding) dataBinding;
        comments.add(new BaseListAdapter.IdNameItem("10",YXGApp.getIdString(R.string.batch_format_string_5751),false));
        comments.add(new BaseListAdapter.IdNameItem("11",YXGApp.getIdString(R.string.batch_format_string_5752),false));
        comments.add(new BaseListAdapter.IdNameItem("12",YXGApp.getIdString(R.string.batch_format_string_5753),false));
        comments.add(new BaseListAdapter.IdNameItem("13",YXGApp.getIdString(R.string.batch_format_string_5754),false));
        comments.add(new BaseListAdapter.IdNameItem("1",YXGApp.getIdString(R.string.batch_format_string_5755),false));
        comments.add(new BaseListAdapter.IdNameItem("2",YXGApp.getIdString(R.string.batch_format_string_5756),false));
        comments.add(new BaseListAdapter.IdNameItem("3",YXGApp.getIdString(R.string.batch_format_string_5757),false));
        comments.add(new BaseListAdapter.IdNameItem("4",YXGApp.getIdString(R.string.batch_format_string_5758),false));
        comments.add(new BaseListAdapter.IdNameItem("5",YXGApp.getIdString(R.string.batch_format_string_5759),false));
        comments.add(new BaseListAdapter.IdNameItem("6",YXGApp.getIdString(R.string.batch_format_string_5760),false));
        comments.add(new BaseListAdapter.IdNameItem("7",YXGApp.getIdString(R.string.batch_format_string_5761),false));
        comments.add(new BaseListAdapter.IdNameItem("8",YXGApp.getIdString(R.string.batch_format_string_5762),false));
        comments.add(new BaseListAdapter.IdNameItem("9",YXGApp.getIdString(R.string.batch_format_string_5763),false));

        binding.payCashBtn.setOnClickListener(this);
        List<BaseListAdapter.IdNameItem> results = new ArrayList<> ();

        results.add(new BaseListAdapter.IdNameItem("1",YXGApp.getIdString(R.string.batch_format_string_5764),false));
        results.add(new BaseListAdapter.IdNameItem("2",YXGApp.getIdString(R.string.batch_format_string_5765),false));
        binding.dialogResultSp.setAdapter(new BaseListAdapter(results,getContext()));
        binding.dialogResultSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // mType becomes the selected entry's id, so position 0 gives "1" and position 1
                // gives "2".
                mType = results.get(position).getId();
                if(position == 1) {
                    if(Common.isSkyworth()) {
                        getReason();
                        // In server mode the note field gets no suggestions, since reasons go to
                        // the reason field instead.
                        binding.noteComments.setAutoCompleteList(new ArrayList<>());
                    }else {
                        binding.noteComments.setAutoCompleteList(comments);
                    }
                    binding.realTime.setVisibility(View.GONE);
                    binding.reasonLl.setVisibility(View.VISIBLE);
                    sendReason = true;
                } else {
                    binding.noteComments.setAutoCompleteList(new ArrayList<>());
                    binding.realTime.setVisibility(View.VISIBLE);
                    binding.reasonLl.setVisibility(View.GONE);
                    sendReason = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        binding.machineDateEt.setOnClickListener(this);
        binding.noteComments.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picked entry is looked up in comments by the adapter's item id, and only its
                // content text goes into the note.
                BaseListAdapter.IdNameItem item = comments.get((int) id);
                binding.noteComments.setText(item.getContent());
            }
        });

    }

    private void getReason() {
        // A null order sends an empty order number. The result is handled on the main thread.
        Retro.get().returnNote(userModel.getToken(),userModel.getUserid(),order == null ? "" : order.getOrderno())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<ReasonItem>(){
                    public void success(List<ReasonItem> element){
                        binding.reasonComments.setAutoCompleteList(element);
                        binding.reasonComments.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                binding.reasonComments.setText(element.get(position).getContent());
                                // Picking a suggestion fills the reason field. onClick reads the
                                // field's current text, typed or picked.
                            }
                        });
                    }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pay_cash_btn) {
            // Reason field text and note are joined with "|". For example, reason "A" and note "B"
            // give "A|B".
            String reasonText = binding.reasonComments.getText().toString();
            // An empty reason, or type "1", leaves the remark as the note text alone.
            if(sendReason && !TextUtils.isEmpty(reasonText)) {
                order.setRemark(reasonText + "|" + binding.noteComments.getText().toString());
            }else {
                order.setRemark(binding.noteComments.getText().toString());
            }
            // The repair time is read even when its field is hidden, so type "2" sends whatever
            // text the field holds.
            order.setRepairtime(binding.machineDateEt.getText().toString());
            // Type "1" stops here with a toast if no time was picked. Type "2" stops at the next
            // check if the remark is empty.
            if("1".equals(mType) && TextUtils.isEmpty(order.getRepairtime())) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5766));
                return;
            }
            if("2".equals(mType) && TextUtils.isEmpty(order.getRemark())) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5767));
                return;
            }
            HelpUtils.acceptOrder(order, binding.payCashBtn, mType,mDialog,null,this);
        } else if (id == R.id.machine_date_et) {
            // The date dialog calls processDateSet, which opens the time dialog, which calls
            // processTimeSet to fill the field.
            DatePickerCompat.showDateEditDialog(this, new Alarm(DateUtil.getDateAfter(1)),1);
        }
    }

    @Override
    public void processDateSet(int year, int monthofYear, int dayofMonth) {
        // The date is only stored here. Nothing is written to the field until a time is set.
        mYear = year;
        mMonthofYear = monthofYear;
        mDayofMonth = dayofMonth;
        TimePickerCompat.showTimeEditDialog(this, null,true);
    }

    @Override
    public void processTimeSet(int hourofDay,int minute) {
        mHour = hourofDay;
        mMinute = minute;
        // The Calendar starts at the current time and only date, hour and minute are replaced.
        // Seconds stay from now, so hour 9 and minute 5 show as "09:05:" followed by the current
        // second.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,mYear);
        calendar.set(Calendar.MONTH,mMonthofYear);
        calendar.set(Calendar.DAY_OF_MONTH,mDayofMonth);
        calendar.set(Calendar.HOUR_OF_DAY,hourofDay);
        calendar.set(Calendar.MINUTE,minute);
        timeMill =  calendar.getTimeInMillis();
        binding.machineDateEt.setText(DateUtil.date2Str(calendar, "yyyy-MM-dd HH:mm:ss"));
    }
}
