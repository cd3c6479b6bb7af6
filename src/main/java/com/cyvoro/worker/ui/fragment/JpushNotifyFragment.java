/*
 * Displays the text of one pushed message and offers a confirm button that returns to
 * MainActivity. getInstance stores the message as a Serializable in the arguments Bundle, so it
 * survives recreation, and onCreate reads it back before the view is built. Confirming starts
 * MainActivity, asks HelpUtils.refreshOrder to refresh orders with code 2, then finishes the
 * hosting activity.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

/**
 * 极光推送的 显示消息的页面
 */

public class JpushNotifyFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = LogUtils.makeLogTag(JpushNotifyFragment.class);
    private static final String ARG = "argument";
    private BaseListAdapter.IdNameItem mMsg;


    public static JpushNotifyFragment getInstance(BaseListAdapter.IdNameItem msg) {
        JpushNotifyFragment fragment = new JpushNotifyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG, msg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Missing arguments leave mMsg null, which onCreateView shows as empty text.
        mMsg = getArguments() == null ? null : (BaseListAdapter.IdNameItem) getArguments().getSerializable(ARG);
        LogUtils.LOGD(TAG, "JpushNotifyFragment onCreate mMsg=" + mMsg);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notify, container, false);

        TextView notifyContent = (TextView) view.findViewById(R.id.notify_content);
        notifyContent.setText(mMsg == null ? "" : mMsg.getContent());

        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            startActivity(new Intent(getContext(), MainActivity.class));
            HelpUtils.refreshOrder(getContext(), 2);
            getActivity().finish();
        });
        return view;
    }

}
