/*
 * Edits the counted quantity of one PanItem during a stock count. The system quantity and the
 * editable counted quantity are shown side by side. As the count changes, text3 shows the shortage
 * or surplus against the system figure. Sure sends the entered text to auto_adjust_one, then on
 * success posts Channels addressed to "FragmentPan" and "FragmentRightPan" and dismisses.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogEditPanBinding;
import com.cyvoro.worker.manager.edittext.ImmFocus;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.PanItem;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class EditPanDialog extends BaseBindDialog<DialogEditPanBinding> {

    private PanItem mSignItem;

    public static EditPanDialog newInstance(PanItem item) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("content", item);
        EditPanDialog fragment = new EditPanDialog();
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    public void bundle(Bundle bundle) {
        mSignItem = (PanItem) bundle.getSerializable("content");
    }

    @Override
    public void initView(View v) {
        baseBind.text1.setText(Common.getFloatString(mSignItem.getSysnum()));
        String innum = Common.getFloatString(mSignItem.getInnum());
        baseBind.text2.setText(innum);
        // Places the cursor just before the decimal point so typing edits the whole part, e.g.
        // "12.5" puts it at index 2; without a point it goes to the end.
        if (innum.contains(".")){
            baseBind.text2.setSelection(innum.indexOf("."));
        }else {
            baseBind.text2.setSelection(innum.length());
        }
        // The watcher is added after the initial setText on text2, so filling the field does not
        // overwrite the status text set below.
        baseBind.text2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                float newval =  ExtensionsKt.getFloat(s.toString());
                float sysval = ExtensionsKt.getFloat(mSignItem.getSysnum());
                // When the values are equal, text3 keeps whatever it showed before, such as the
                // status name or the last difference.
                if (!Common.floatEquals(newval,sysval)){
                    if (newval<sysval){
                        // The difference is a float, so system 10 and count 7 display the shortage
                        // label with "(3.0)".
                        baseBind.text3.setText("盘亏("+(sysval-newval)+")");
                    }else {
                        baseBind.text3.setText("盘盈("+(newval-sysval)+")");
                    }
                }
            }
        });

        // Setting text3 does not trigger text2's watcher, so the status name shows until the user
        // edits the count.
        baseBind.text3.setText(mSignItem.getStatus_name());

        // The listener is not removed, so it asks for the keyboard on each global layout pass; any
        // failure is caught and logged.
        baseBind.text2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                try {
                    ImmFocus.show(true,baseBind.text2);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });


        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The raw text of text2 is sent, not the parsed float used for the difference
                // display.
                Retro.get().auto_adjust_one(mUserModel.getUserid(),mUserModel.getToken(),
                        "1",mSignItem.getId(),Common.checkEmpty(baseBind.text2))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ObjectCtrl<String>(){
                            @Override
                            public boolean showAllMsg() {
                                return true;
                            }

                            @Override
                            public void success(String s) {
                                Channel channel = new Channel();
                                channel.setReceiver("FragmentPan");
                                EventBus.getDefault().post(channel);
                                Channel channel1 = new Channel();
                                channel1.setReceiver("FragmentRightPan");
                                EventBus.getDefault().post(channel1);
                                dismiss();
                            }
                        });

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // A missing dialog or window throws here and is caught, leaving the default size.
        try {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int layout() {
        return R.layout.dialog_edit_pan;
    }


}
