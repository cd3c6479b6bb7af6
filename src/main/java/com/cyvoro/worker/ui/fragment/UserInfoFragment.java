/*
 * Inflates a fixed layout and fills three text views with labelled values from the user record
 * that CommonUtils.getUserInfo returns for this context. The values are read once when the view is
 * created, so later changes to the user show only when the view is rebuilt.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.CommonUtils;

/**
 * The signed-in user's own data (Mine item 25, AUX users): name, mobile and user id of the stored
 * user.
 */
public class UserInfoFragment extends LazyFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        UserModel user = CommonUtils.getUserInfo(requireContext());
        ((TextView) view.findViewById(R.id.user_name)).setText("姓名：" + user.getUsername());
        ((TextView) view.findViewById(R.id.user_mobile)).setText("手机：" + user.getMobile());
        ((TextView) view.findViewById(R.id.user_id)).setText("工号：" + user.getUserid());
        return view;
    }
}
