/*
 * Changes an order's appointment date. A picker fills the time view with a date as year-month-day
 * text, and confirm sends the token, user id, order number, that text and the note through
 * changeTime. On success it posts a Channel addressed to "GreeOrderDoingFragment" on EventBus and
 * closes the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GreeOrder;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class ChangeDateDialog extends BaseDialog {
    public EditText note;
    private GreeOrder order;
    /**
     * The pattern yields a four-digit year and two-digit month and day; this text is what the
     * request sends.
     */
    private SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd");

    private TextView selectTime;

    private View.OnClickListener sureButton;

    public static ChangeDateDialog newInstance(GreeOrder order){
        ChangeDateDialog dialog=new ChangeDateDialog();
        dialog.order=order;
        return dialog;
    }

    public View.OnClickListener getSureButton() {
        return sureButton;
    }

    @Override
    public void initLayout() {
        mLayoutID= R.layout.dialog_change_date;
    }

    @Override
    public void initView(View view) {
        note = view.findViewById(R.id.input_box);
        // The listener attached just below replaces this one, so confirm always runs nowArrive.
        sure.setOnClickListener(sureButton);
        // The prompt text depends on ischangetime being 0 or 1; any other value keeps the layout's
        // default text.
        if(order.getIschangetime()==0){
            content.setText(YXGApp.getIdString(R.string.batch_format_string_4995));
        }else if(order.getIschangetime()==1){
            content.setText(YXGApp.getIdString(R.string.batch_format_string_4996));
        }

        sure.setText(YXGApp.getIdString(R.string.batch_format_string_4997));
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowArrive();
            }
        });
        cancel.setText(YXGApp.getIdString(R.string.batch_format_string_4998));
        selectTime = view.findViewById(R.id.select_time);
        selectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker returns the chosen value as an Object; DateFormat.format accepts a
                // Date or Number and throws for anything else.
                Common.selectNextDay(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object model) {
                        selectTime.setText(formatter.format(model));
                    }
                });
            }
        });
    }

   public void nowArrive(){
       UserModel user= CommonUtils.getUserInfo(mContext);


       // The date is read back from the time view's text, so if nothing was picked, whatever
       // checkEmpty returns for it is sent.
       Retro.get().changeTime(user.getToken(),user.getUserid(),order.getOrderno(),
               Common.checkEmpty(selectTime),
               Common.checkEmpty(note))
               .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
           @Override
           public void success(String unBindOrderItem) {

               Channel coder = new Channel();
               // The receiver string must match what the listening fragment checks for, or the
               // refresh event is ignored.
               coder.setReceiver("GreeOrderDoingFragment");
               EventBus.getDefault().post(coder);

               dismiss();
           }
       });
   }

    public void setSureButton(View.OnClickListener sureButton) {
        this.sureButton = sureButton;
    }
}
