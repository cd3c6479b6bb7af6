/*
 * Builds the filter dialog for a list of orders in progress. It offers a start and end date, one
 * of two fixed order states, and a service picked from names the server returns. Every choice is
 * written at once into static fields of OrderDealingFragment and into OrderFragment.sSortOrder,
 * and those statics are the state shared with the list. The dialog only notifies through EventBus:
 * confirm posts a Channel tagged "OrderDealingFragment", and cancel resets the statics to their
 * defaults and then posts "OrderDealingFragment reset". onCreateDialog sets up the dates and
 * states, assigns serviceMode, and only then calls getServiceMode, whose response later adds the
 * service buttons.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.flexbox.FlexboxLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragments.Listen;
import com.cyvoro.worker.ui.myorder.OrderDealingFragment;
import com.cyvoro.worker.ui.myorder.OrderFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ServiceName;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.widget.FlexRadioGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.cyvoro.worker.utils.UtilsKt;

import org.greenrobot.eventbus.EventBus;

public class FilterDoingDialog extends DialogFragment {

    /**
     * Holds the service buttons. onCreateDialog must assign it before getServiceMode runs, because
     * the network callback adds its buttons here.
     */
    private FlexRadioGroup serviceMode;
    /**
     * Holds the two order-state labels, read once when the class loads. Button ids 100 and 101 map
     * to index 0 and index 1, and the chosen label is copied into OrderFragment.sSortOrder.
     */
    public static final String[] STATES = { YXGApp.getIdString(R.string.batch_format_string_4970), YXGApp.getIdString(R.string.batch_format_string_4971)};
    /**
     * Keeps only the date part, so a picked day is stored and shown as a plain year-month-day
     * string.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Keep the last picked dates for this instance only. The copies in OrderDealingFragment are
     * what survive between openings.
     */
    private String startDate="",endDate="";

    private Context mContext;
    private FlexRadioGroup orderState;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Caches the context for the pickers, the RadioButton constructors and getUserInfo.
        // DialogFragment calls onCreate before onCreateDialog, so the field is set by the time
        // those run.
        mContext=getContext();
    }

    /**
     * Requests service names for the current user on the io scheduler and handles the reply on the
     * main thread, so success may add views directly.
     */
    private void getServiceMode() {
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        Retro.get().getServicename(userModel.getToken(), userModel.getUserid(),"0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse<ServiceName>>() {

                    @Override
                    public void success(BaseListResponse<ServiceName> serviceNameBaseListResponse) {

                        // One fixed label from resources goes ahead of the server names, so list
                        // index i matches server index i-1.
                        List<String> list=new ArrayList<>();
                        list.add(YXGApp.getIdString(R.string.batch_format_string_4972));

                        for (int i = 0; i < serviceNameBaseListResponse.getList().size(); i++) {
                            list.add(serviceNameBaseListResponse.getList().get(i).getName());
                        }

                        // Service ids start at 1000 so they cannot clash with the state ids 100
                        // and 101. For example, three server names give buttons 1000 to 1003, and
                        // 1000 is the fixed leading label.
                        int id = 1000;
                        for (int i = 0; i < list.size(); i++) {
                            RadioButton rb = new RadioButton(mContext);
                            rb.setId(id+i);
                            // Removes the radio circle, so only the background selector shows
                            // which button is checked.
                            rb.setButtonDrawable(0);
                            rb.setBackground(UtilsKt.getSelector(UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.container_bg,0, 1, 5.0F), UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.color_accent,0, 1, 5.0F)));
                            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                    FlexboxLayout.LayoutParams.WRAP_CONTENT);
                            // The 5dp margin is converted to pixels and set on the sides and
                            // bottom only. The padding below is 20 raw pixels, not dp.
                            int margin = UtilsKt.dip2px (5.0F);
                            layoutParams.setMargins(margin, 0, margin, margin);
                            int selectcolor = (int) UtilsKt.getResColor( R.color.white_text);
                            int normalcolor = (int)UtilsKt.getResColor(R.color.black_text);
                            int nextColor = (int)UtilsKt.getResColor(R.color.black_text);
                            int disableColor = (int)UtilsKt.getResColor(R.color.black_text_disabled);
                            //背景图片为selector，这里颜色也对应selector
                            ColorStateList colorStateList = UtilsKt.createColorStateList(normalcolor, selectcolor, nextColor, disableColor);
                            rb.setTextColor(colorStateList);
                            rb.setText(list.get(i));
                            rb.setLayoutParams(layoutParams);
                            rb.setPadding(20, 0, 20, 0);
                            serviceMode.addView(rb);
                        }

                        // Restores the earlier choice before the listener is attached, so this
                        // check does not write back into the statics.
                        serviceMode.check(OrderDealingFragment.currentService);
                        serviceMode.setOnCheckedChangeListener(new FlexRadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(FlexRadioGroup group, int checkedId) {

                                // The chosen button id is stored so the next opening can restore
                                // it.
                                OrderDealingFragment.currentService=checkedId;
                                // Id 1000 is the fixed leading label and clears the service name.
                                // Any other id maps back to the server list: id 1003 gives
                                // 1003-1000-1 = 2, the third server entry, read from the response
                                // captured in this callback.
                                if(checkedId==1000){
                                    OrderDealingFragment.ordername="";
                                }else{
                                    OrderDealingFragment.ordername=serviceNameBaseListResponse.getList().get(checkedId-1000-1).getName();
                                }

                            }
                        });



                    }
                });


    }

    /**
     * Inflates the layout with no parent, wires every control, and returns an AlertDialog that
     * wraps the view. The service buttons arrive after this method returns.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view=getActivity().getLayoutInflater().inflate(R.layout.dialog_doing_filter,null);
        TextView  start = view.findViewById(R.id.select_start_date);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker hands back an Object that formatter turns into the date string. Both
                // the label and the static are set, so the value is still there when the dialog is
                // reopened.
                Common.selectOneDayNoLimit(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object o) {
                        start.setText(formatter.format(o));
                        startDate=formatter.format(o);
                        OrderDealingFragment.startdate=startDate;
                    }
                });
            }
        });
        // Shows an earlier start date only if one is stored. If the static is null or empty, the
        // layout's own text stays.
        if(OrderDealingFragment.startdate!=null&&OrderDealingFragment.startdate.length()!=0){
            start.setText(OrderDealingFragment.startdate);
        }

        TextView  end = view.findViewById(R.id.select_end_date);
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.selectOneDayNoLimit(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object o) {
                        end.setText(formatter.format(o));
                        endDate=formatter.format(o);
                        OrderDealingFragment.enddate=endDate;
                    }
                });
            }
        });
        // Does the same for the end date.
        if(OrderDealingFragment.enddate!=null&&OrderDealingFragment.enddate.length()!=0){
            end.setText(OrderDealingFragment.enddate);
        }

        orderState=view.findViewById(R.id.order_state);
        // The state buttons get ids 100 and 101, in the same order as STATES.
        int id = 100;
        for (int i = 0; i < STATES.length; i++) {
            RadioButton rb = new RadioButton(mContext);
            rb.setId(id+i);
            rb.setButtonDrawable(0);
            rb.setBackground(UtilsKt.getSelector(UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.container_bg,0, 1, 5.0F), UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.color_accent,0, 1, 5.0F)));
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT);
            int margin = UtilsKt.dip2px (5.0F);
            layoutParams.setMargins(margin, 0, margin, margin);
            int selectcolor = (int) UtilsKt.getResColor( R.color.white_text);
            int normalcolor = (int)UtilsKt.getResColor(R.color.black_text);
            int nextColor = (int)UtilsKt.getResColor(R.color.black_text);
            int disableColor = (int)UtilsKt.getResColor(R.color.black_text_disabled);
            //背景图片为selector，这里颜色也对应selector
            ColorStateList colorStateList = UtilsKt.createColorStateList(normalcolor, selectcolor, nextColor, disableColor);
            rb.setTextColor(colorStateList);
            rb.setText(STATES[i]);
            rb.setLayoutParams(layoutParams);
            rb.setPadding(20, 0, 20, 0);
            orderState.addView(rb);
        }

        // Id 100 selects STATES[0], and any other id selects STATES[1]. The id itself is also kept
        // in currentState.
        orderState.setOnCheckedChangeListener(new FlexRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(FlexRadioGroup group, int checkedId) {
                OrderDealingFragment.currentState=checkedId;
                if(checkedId==100){
                    OrderFragment.sSortOrder = STATES[0];
                    Common.showLog("sSortOrder " + OrderFragment.sSortOrder);
                }else{
                    OrderFragment.sSortOrder = STATES[1];
                    Common.showLog("sSortOrder " + OrderFragment.sSortOrder);
                }
            }
        });

        // Unlike the service group, this listener is attached before the saved state is checked.
        orderState.check(OrderDealingFragment.currentState);
        Button sure = view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter values already sit in the statics, so the event carries only the
                // receiver tag and no data.
                Channel<Boolean> flagChannel = new Channel<>();
                flagChannel.setReceiver("OrderDealingFragment");
                EventBus.getDefault().post(flagChannel);
                dismiss();
            }
        });

        Button cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Resets every static to the value that matches the first button of each group
                // (state 100, service 1000), with empty dates and service name. The reset tag is
                // then posted so receivers can tell a reset from a confirm.
                OrderFragment.sSortOrder = STATES[0];
                OrderDealingFragment.startdate="";
                OrderDealingFragment.enddate="";
                OrderDealingFragment.currentService=1000;
                OrderDealingFragment.ordername="";
                OrderDealingFragment.currentState=100;



                Channel<Boolean> flagChannel = new Channel<>();
                flagChannel.setReceiver("OrderDealingFragment reset");
                EventBus.getDefault().post(flagChannel);
                dismiss();
            }
        });

        // Assigned here, just before the request whose callback fills it.
        serviceMode=view.findViewById(R.id.service_mode);
        getServiceMode();
        return builder.setView(view)
        .create();

}

}
