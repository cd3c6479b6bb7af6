/*
 * Binds each setting row to a PrefHelper key. The two checkboxes store 1 or 0 on change, the
 * camera and sort dialogs store the chosen entry, and the message template is edited in a dialog.
 * The fragment registers on EventBus in onCreate and unregisters in onDestroy, so a Channel
 * addressed to "SettingsFragment" can reveal the new-version row once the view is bound. Other
 * rows open the system battery settings, the help screen or the agreement page in
 * SingleFragmentActivity, and two rows are hidden.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentSettingBinding;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.myorder.OrderFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.PrefHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings (TemplateFragmentActivity type 3): the preferences that the rest of the app reads
 * (notify_status, camera_type, the SMS template, the order sort, send_wong_message), the version
 * with the update check, and links to the push help and the user agreement.
 */
public class SettingsFragment extends BaseFragment {

    /**
     * The position in this array is what gets stored as camera_type: 0 for the first entry and 1
     * for the second.
     */
    private static final String[] CAMERAS = {"系统相机", "应用内相机"};

    private FragmentSettingBinding binding;
    private PrefHelper pref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_setting;
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView(View view) {
        binding = (FragmentSettingBinding) dataBinding;
        pref = PrefHelper.getInstance(getContext());

        // notify_status defaults to 1, so its box starts checked until the user turns it off;
        // send_wong_message defaults to 0.
        binding.notifyCb.setChecked(pref.getInt("notify_status", 1) == 1);
        binding.notifyCb.setOnCheckedChangeListener((b, checked) -> pref.storeInt("notify_status", checked ? 1 : 0));
        binding.hasWrong.setChecked(pref.getInt("send_wong_message", 0) == 1);
        binding.hasWrong.setOnCheckedChangeListener((b, checked) -> pref.storeInt("send_wong_message", checked ? 1 : 0));

        showCamera();
        binding.cameraLl.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setItems(CAMERAS, (d, which) -> {
                    // The index is stored as a string, "0" or "1", and showCamera reads it back as
                    // a string too.
                    pref.storeString("camera_type", String.valueOf(which));
                    showCamera();
                }).show());

        binding.msgContent.setText(pref.getMsg());
        binding.msgLayout.setOnClickListener(v -> {
            EditText et = new EditText(requireContext());
            et.setText(pref.getMsg());
            new AlertDialog.Builder(requireContext()).setView(et)
                    .setPositiveButton(R.string.ok, (d, which) -> {
                        pref.setMsg(et.getText().toString());
                        binding.msgContent.setText(pref.getMsg());
                    }).setNegativeButton(android.R.string.cancel, null).show();
        });

        // When no sort is stored, the first entry of Constant.sOrders is shown.
        binding.orderType.setText(pref.getSort(Constant.sOrders[0]));
        binding.orderLayout.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setItems(Constant.sOrders, (d, which) -> {
                    // Besides the preference, the static OrderFragment.sSortOrder is updated at
                    // once, so it holds the same value as the stored one.
                    pref.setSort(Constant.sOrders[which]);
                    OrderFragment.sSortOrder = Constant.sOrders[which];
                    binding.orderType.setText(Constant.sOrders[which]);
                }).show());

        // When DEBUG_MODE is on, the label shows a debug string with BASE_URL_DEBUG appended;
        // otherwise it shows a different string.
        binding.currentVersion.setText(getString(R.string.current_version, Constant.DEBUG_MODE
                ? getString(R.string.batch_format_string_3869) + Constant.BASE_URL_DEBUG : getString(R.string.batch_format_string_3870)));
        binding.versionName.setText(CommonUtils.getAPPVersionNameFromAPP(getContext(), true));
        binding.checkUpdate.setOnClickListener(v -> UpdateChecker.checkForDialog(requireActivity(), false, 1, null));
        // Opening the screen asks quietly; a newer version answers with a Channel to this screen.
        UpdateChecker.checkForDialog(requireActivity(), false, 2, null);

        binding.batteryLayout.setOnClickListener(v -> {
            // A device with no activity for the battery optimisation list makes startActivity
            // throw ActivityNotFoundException, and the general settings screen opens instead.
            try {
                startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
            } catch (android.content.ActivityNotFoundException e) {
                startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        });
        binding.newHelpLayout.setOnClickListener(v -> startActivity(new Intent(getContext(), SingleFragmentActivity.class)
                .putExtra("dataType", "新版本辅助设置")));
        binding.agreement.setOnClickListener(v -> startActivity(new Intent(getContext(), SingleFragmentActivity.class)
                .putExtra("dataType", getString(R.string.batch_format_string_3868))
                .putExtra("url", "http://terms.vendor.example/right.html")));
        binding.weixinLl.setVisibility(View.GONE);
        binding.voiceLayout.setVisibility(View.GONE);
    }

    private void showCamera() {
        // Any stored value other than "0" shows the second entry, so an unexpected value falls to
        // that one.
        binding.cameraTv.setText("0".equals(pref.getString("camera_type", "0")) ? CAMERAS[0] : CAMERAS[1]);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Channel channel) {
        // Channels for other receivers are ignored, and the binding check skips messages that
        // arrive before initView has run.
        if ("SettingsFragment".equals(channel.getReceiver()) && binding != null) {
            binding.hasNewVersion.setVisibility(View.VISIBLE);
            binding.versionNew.setText("有新版本");
        }
    }

    @Override
    public void onDestroy() {
        // This matches the register in onCreate; without it the bus would keep reaching the
        // fragment after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
