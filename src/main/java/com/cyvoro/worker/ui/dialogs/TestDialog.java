/*
 * Shows an optional message passed through the arguments. On sure, it posts a Channel to the
 * "FragmentWebView" receiver over the default EventBus, asks a MainActivity host to switch to its
 * test screen, and closes. onCreate restores the message before the view is built, and onResume
 * sizes the window to four fifths of the screen width.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogTestBinding;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.response.Channel;

import org.greenrobot.eventbus.EventBus;

public class TestDialog extends BaseDialog<DialogTestBinding> {
    private String content;

    /**
     * The message travels in the arguments under "content" so onCreate can read it back.
     */
    public static TestDialog newInstance(String content){
        Bundle args = new Bundle();
        args.putString("content",content);
        TestDialog fragment = new TestDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_test;
    }

    @Override
    public void initView(View view) {
        // A null or empty message leaves the layout's own text in place.
        if(!TextUtils.isEmpty(content)){
            baseBind.textContent.setText(content);
        }
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Channel<String> channel = new Channel<>();
                channel.setReceiver("FragmentWebView");
                channel.setObject("show test page");
                // broadcast the channel to its receiver through the event bus
                EventBus.getDefault().post(channel);
                // The post happens before this host check, so subscribers get the channel even
                // when the host is some other activity.
                if(getActivity() instanceof MainActivity){
                    ((MainActivity)getActivity()).turnToTest();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            content = bundle.getString("content");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null){
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                int windowWidth = mContext.getResources().getDisplayMetrics().widthPixels;
                // Multiplying before dividing keeps integer precision: a 1080-pixel-wide screen
                // gives 1080 * 4 / 5 = 864 pixels.
                layoutParams.width = windowWidth * 4 / 5;
                window.setAttributes(layoutParams);

                // The transparent window background leaves only the layout's own background visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
}
