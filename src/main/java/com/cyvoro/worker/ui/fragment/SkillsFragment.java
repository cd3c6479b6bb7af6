/*
 * Lets the user pick repair skills from six checkboxes and saves them as the user's ability
 * string. initView binds the boxes and iniSkill ticks them from the stored user info. On submit,
 * getSkill joins the checked labels with "|", Network.userset sends the updated user, and a ret of
 * 0 stores the user locally and closes the hosting activity. The labels come from string
 * resources, so the same resource decides both reading and writing.
 */
package com.cyvoro.worker.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

public class SkillsFragment extends BaseFragment implements View.OnClickListener{

    private CheckBox mobile;
    private CheckBox computer;
    private CheckBox tv;
    private CheckBox air;
    private CheckBox fridge;
    private CheckBox washer;
    private Button submit;


    public static SkillsFragment getInstance() {
        SkillsFragment fragment = new SkillsFragment();
        return fragment;
    }


    /**
     * Ticks boxes from the stored ability string, split on "|" (escaped because split takes a
     * regex). Each part is compared with the six label resources, so unknown parts are ignored.
     * Boxes are only checked here, never cleared. A null or empty ability leaves all boxes as the
     * layout set them.
     */
    private void iniSkill(){
        UserModel info = CommonUtils.getUserInfo(getContext());
        String ability = info.getAbility();
        if (!TextUtils.isEmpty(ability)) {
            String[] splits = ability.split("\\|");
            for (String s : splits) {
                if (YXGApp.getIdString(R.string.batch_format_string_4834).equals(s)) {
                    mobile.setChecked(true);
                }
                if (YXGApp.getIdString(R.string.batch_format_string_4835).equals(s)) {
                    computer.setChecked(true);
                }
                if (YXGApp.getIdString(R.string.batch_format_string_4836).equals(s)) {
                    tv.setChecked(true);
                }
                if (YXGApp.getIdString(R.string.batch_format_string_4837).equals(s)) {
                    air.setChecked(true);
                }
                if (YXGApp.getIdString(R.string.batch_format_string_4838).equals(s)) {
                    fridge.setChecked(true);
                }
                if (YXGApp.getIdString(R.string.batch_format_string_4839).equals(s)) {
                    washer.setChecked(true);
                }
            }
        }

    }

    /**
     * Builds the ability string in a fixed order: mobile, computer, tv, air, fridge, washer. Every
     * label after mobile's is written with a leading "|". With only computer and tv checked, the
     * builder holds "|", the computer label, "|", the tv label, and the leading "|" is cut. With
     * nothing checked the result is an empty string.
     */
    public String getSkill(){
        StringBuilder skillBuilder = new StringBuilder();
        if (mobile.isChecked() == true) {
            skillBuilder.append(YXGApp.getIdString(R.string.batch_format_string_4834));
        }

        if (computer.isChecked() == true) {
            skillBuilder.append("|");
            skillBuilder.append(YXGApp.getIdString(R.string.batch_format_string_4835));
        }

        if (tv.isChecked() == true) {

            skillBuilder.append("|");
            skillBuilder.append(YXGApp.getIdString(R.string.batch_format_string_4836));
        }

        if (air.isChecked() == true) {

            skillBuilder.append("|");
            skillBuilder.append(YXGApp.getIdString(R.string.batch_format_string_4837));
        }

        if (fridge.isChecked() == true) {

            skillBuilder.append("|");
            skillBuilder.append(YXGApp.getIdString(R.string.batch_format_string_4838));
        }

        if (washer.isChecked() == true) {

            skillBuilder.append("|");
            skillBuilder.append(YXGApp.getIdString(R.string.batch_format_string_4839));
        }

        if (skillBuilder.toString().startsWith("|")) {
            skillBuilder.deleteCharAt(0);
        }

        return skillBuilder.toString();
    }

    /**
     * All six boxes must be bound before iniSkill runs, since it sets them.
     */
    @Override public void initView(View view) {

        mobile = (CheckBox) view.findViewById(R.id.repair_checkBox_phone);
        computer = (CheckBox) view.findViewById(R.id.repair_checkBox_computer);
        tv = (CheckBox) view.findViewById(R.id.repair_checkBox_tv);
        air = (CheckBox) view.findViewById(R.id.repair_checkBox_air);
        fridge = (CheckBox) view.findViewById(R.id.repair_checkBox_fridge);
        washer = (CheckBox) view.findViewById(R.id.repair_checkBox_washer);

        submit = (Button) view.findViewById(R.id.submit_btn);
        submit.setOnClickListener(this);
        iniSkill();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.submit_btn:
                // The new ability is set on the user model before the request. It is stored
                // locally only when the server answers ret 0, after which the hosting activity
                // closes. Any other ret shows the server's message and keeps the screen open.
                final UserModel userModel = CommonUtils.getUserInfo(getContext());
                userModel.setAbility(getSkill());
                Network.getInstance().userset(userModel, "", new StringCallback() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Toast.makeText(getContext(), "网络不给力~", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onRequestStart() {
                        // mDialog covers the request from start to finish.
                        mDialog.show();
                    }
                    @Override
                    public void onRequestFinish() {
                        mDialog.dismiss();
                    }
                    @Override
                    public void onSuccess(String result) {

                        LogUtils.LOGD("jdoe", "userset onSuccess result=" + result);
                        Base base = Parse.parse(result, new TypeToken<Base>() {}.getType());
                        if (base.getRet() == 0) {
                            CommonUtils.storeUserInfo(userModel, getContext());
                            getActivity().finish();
                        } else {
                            Toast.makeText(getContext(), base.getMsg(), Toast.LENGTH_SHORT).show();
                        }

                    }
                });
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout id is set before super.onCreate, so it is in place when the base class's
        // onCreate runs.
        layout = R.layout.fragment_skill;
        super.onCreate(savedInstanceState);
    }
}
