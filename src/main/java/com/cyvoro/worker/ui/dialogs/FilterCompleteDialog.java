/*
 * Builds an AlertDialog where the user picks a date range, one of four order states and one
 * service type, keeping every choice in static fields of OrderFinishedFragment rather than in the
 * dialog itself. The date pickers write yyyy-MM-dd strings to startdate and enddate. The state
 * buttons, with ids 100 to 103, map to type. The service buttons, with ids from 1000, are filled
 * in later by getServiceMode from a network list and map to ordername. Confirm posts a Channel
 * addressed "OrderFinishedFragment" so the list can reload from those fields, while cancel first
 * resets them and posts "OrderFinishedFragment reset"; reopening restores labels and checked
 * buttons from the same fields.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.cyvoro.worker.ui.myorder.OrderFinishedFragment;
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

import com.cyvoro.worker.utils.UtilsKt;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class FilterCompleteDialog extends DialogFragment {
    /**
     * Shared by both date pickers; SimpleDateFormat.format(Object) accepts only a Date or Number,
     * so the picker callback must hand back one of those.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Local copies of the picked dates; the static fields on OrderFinishedFragment are what later
     * dialogs and the list read back.
     */
    private String startDate = "";
    private String endDate = "";
    private FlexRadioGroup orderState;
    private FlexRadioGroup serviceMode;
    /**
     * Captured in onCreate, which the DialogFragment lifecycle runs before onCreateDialog, and
     * used by the pickers, the generated buttons and the service request.
     */
    private Context mContext;

    /**
     * Resolved once when the class loads; index i becomes radio id 100 + i, so this order must
     * match the id-to-type mapping in the state listener.
     */
    public static final String[] STATES = {YXGApp.getIdString(R.string.batch_format_string_4959), YXGApp.getIdString(R.string.batch_format_string_4960), YXGApp.getIdString(R.string.batch_format_string_4961), YXGApp.getIdString(R.string.batch_format_string_4962)};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent because the AlertDialog builder attaches it through setView
        // below.
        View view = inflater.inflate(R.layout.dialog_filter, null);

        TextView start = view.findViewById(R.id.select_start_date);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.selectOneDay(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object s) {
                        // Label and static field are both updated so the choice survives closing
                        // and reopening the dialog.
                        start.setText(formatter.format(s));
                        startDate = formatter.format(s);
                        OrderFinishedFragment.startdate = startDate;
                    }
                });
            }
        });
        // An empty static value means no date was picked yet, so the layout's own placeholder text
        // stays.
        if (!TextUtils.isEmpty(OrderFinishedFragment.startdate))
            start.setText(OrderFinishedFragment.startdate);

        TextView end = view.findViewById(R.id.select_end_date);
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.selectOneDay(mContext, new OnSelected() {
                    @Override
                    public void doSomething(Object s) {
                        end.setText(formatter.format(s));
                        endDate = formatter.format(s);
                        OrderFinishedFragment.enddate = endDate;
                    }
                });
            }
        });
        if (!TextUtils.isEmpty(OrderFinishedFragment.enddate))
            end.setText(OrderFinishedFragment.enddate);

        orderState = view.findViewById(R.id.order_state);
        for (int i = 0; i < STATES.length; i++) {
            final RadioButton textView = new RadioButton(this.mContext);
            // Ids are offset so the listener can decode them: the third state gets 102, which maps
            // to type "2".
            textView.setId(100 + i);
            // Removes the radio circle, so only the selector background shows which button is
            // checked.
            textView.setButtonDrawable(0);
            final StateListDrawable selected = UtilsKt.getSelector(UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.container_bg, 0, 1, 5.0F),
                    UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.color_accent, 0, 1, 5.0F));
            textView.setBackground(selected);
            final ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            final int dp5 = UtilsKt.dip2px(5.0F);
            params.setMargins(dp5, 0, dp5, dp5);
            final int selectedColor = (int) UtilsKt.getResColor(R.color.white_text);
            textView.setTextColor(UtilsKt.createColorStateList((int) UtilsKt.getResColor(R.color.black_text),
                    selectedColor, (int) UtilsKt.getResColor(R.color.black_text), (int) UtilsKt.getResColor(R.color.black_text_disabled)));
            textView.setText(STATES[i]);
            textView.setLayoutParams(params);
            // Padding is raw pixels, while the margins above come from 5 dp converted by dip2px.
            textView.setPadding(20, 0, 20, 0);
            orderState.addView(textView);
        }

        // Checked before the listener is attached, so restoring the earlier choice does not fire
        // the listener and reassign type.
        orderState.check(OrderFinishedFragment.currentState);
        orderState.setOnCheckedChangeListener(new FlexRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(FlexRadioGroup group, int checkedId) {
                // The raw id is stored so the next dialog can check the same button; an id outside
                // 100 to 103 would leave type unchanged.
                OrderFinishedFragment.currentState = checkedId;
                if (checkedId == 100) {
                    OrderFinishedFragment.type = "";
                    Common.showLog("orderState 赋值了一次");
                } else if (checkedId == 101) {
                    OrderFinishedFragment.type = "1";
                    Common.showLog("orderState 赋值了一次1");
                } else if (checkedId == 102) {
                    OrderFinishedFragment.type = "2";
                    Common.showLog("orderState 赋值了一次2");
                } else if (checkedId == 103) {
                    OrderFinishedFragment.type = "3";
                    Common.showLog("orderState 赋值了一次3");
                }
                Common.showLog("orderState " + checkedId);
            }
        });
        serviceMode = view.findViewById(R.id.service_mode);
        Button sure = view.findViewById(R.id.sure);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event carries no filter values; the receiver is expected to read the static
                // fields set while the dialog was open.
                Channel channel = new Channel<>();
                channel.setReceiver("OrderFinishedFragment");
                EventBus.getDefault().post(channel);
                dismiss();
            }
        });
        Button cancel = view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores defaults: 100 is the id of the first state button and 1000 the id of
                // the first service button.
                OrderFinishedFragment.startdate = "";
                OrderFinishedFragment.enddate = "";
                OrderFinishedFragment.currentState = 100;
                OrderFinishedFragment.currentService = 1000;
                OrderFinishedFragment.ordername = "";

                Channel channel = new Channel<>();
                channel.setReceiver("OrderFinishedFragment reset");
                EventBus.getDefault().post(channel);
                dismiss();
            }
        });

        builder.setView(view);
        // Service buttons are added when the response arrives, possibly after the dialog is shown;
        // serviceMode is already bound above so the callback can fill it.
        getServiceMode();

        return builder.create();
    }

    private void getServiceMode() {
        UserModel loginModel = CommonUtils.getUserInfo(mContext);
        // The request runs on the io scheduler, and results are observed on the main thread
        // because the callback creates and adds views.
        Retro.get().getServicename(loginModel.getToken(), loginModel.getUserid(), "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse<ServiceName>>() {
                    @Override
                    public void success(BaseListResponse<ServiceName> serviceNameBaseListResponse) {

                        // The first entry reuses the first STATES string, shifting every service
                        // down one slot: response index i sits at items index i + 1, with id 1001
                        // + i.
                        List<String> items = new ArrayList<>();
                        items.add(YXGApp.getIdString(R.string.batch_format_string_4959));
                        for (int i = 0; i < serviceNameBaseListResponse.getList().size(); i++) {
                            final String name = serviceNameBaseListResponse.getList().get(i).getName();
                            items.add(name);
                        }

                        for (int i = 0; i < items.size(); i++) {
                            final RadioButton textView = new RadioButton(mContext);
                            // Same id scheme as the states but based at 1000, so the two groups
                            // never share an id.
                            textView.setId(1000 + i);
                            textView.setButtonDrawable(0);
                            final StateListDrawable selected = UtilsKt.getSelector(UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.container_bg, 0, 1, 5.0F),
                                    UtilsKt.getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.color_accent, 0, 1, 5.0F));
                            textView.setBackground(selected);
                            final ViewGroup.MarginLayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                            final int dp5 = UtilsKt.dip2px(5.0F);
                            params.setMargins(dp5, 0, dp5, dp5);
                            final int selectedColor = (int) UtilsKt.getResColor(R.color.white_text);
                            textView.setTextColor(UtilsKt.createColorStateList((int) UtilsKt.getResColor(R.color.black_text),
                                    selectedColor, (int) UtilsKt.getResColor(R.color.black_text), (int) UtilsKt.getResColor(R.color.black_text_disabled)));
                            textView.setText(items.get(i));
                            textView.setLayoutParams(params);
                            textView.setPadding(20, 0, 20, 0);
                            serviceMode.addView(textView);
                        }
                        // Restored before the listener is attached for the same reason as the
                        // state group.
                        serviceMode.check(OrderFinishedFragment.currentService);
                        serviceMode.setOnCheckedChangeListener(new FlexRadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(FlexRadioGroup group, int checkedId) {
                                OrderFinishedFragment.currentService = checkedId;
                                // Example: checking id 1002 reads response index 1002 - 1000 - 1 =
                                // 1, the second service name.
                                if (checkedId == 1000) {
                                    OrderFinishedFragment.ordername = "";
                                } else {
                                    // ids start at 1000 and the first button is the "all" entry
                                    OrderFinishedFragment.ordername = serviceNameBaseListResponse.getList().get(checkedId - 1000 - 1).getName();
                                }
                            }
                        });
                    }
                });
    }
}
