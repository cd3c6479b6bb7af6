/*
 * Shows an editable message that starts from the template saved in PrefHelper. With no mobile
 * number the dialog is a save form, and confirming passes the text to MsgCallback. With a number,
 * confirming gets SEND_SMS through EasyPermissions if needed, splits the text into SMS parts and
 * sends each one. A receiver registered in onCreateView turns the sent-status broadcasts into a
 * result line and dismisses the dialog once every part has succeeded; onDestroyView removes it and
 * sets isDestroyed.
 */
package com.cyvoro.worker.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.fragment.SettingsFragment;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.PrefHelper;
import com.cyvoro.worker.widget.LoadingDialog;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.List;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

public class MsgDialog extends BaseDialogFragment {

    public static final String TAG = LogUtils.makeLogTag(MsgDialog.class);

    public LoadingDialog mDialog;
    public static final String SMS_RECIPIENT_EXTRA = "com.example.android.apis.os.SMS_RECIPIENT";
    public static final String ACTION_SMS_SENT = "com.example.android.apis.os.SMS_SENT_ACTION";
    /**
     * Called only in save mode, with this dialog and the edited text; the dialog does not dismiss
     * itself afterwards.
     */
    public interface MsgCallback {
        void onConfirm(DialogFragment dialog, String msg);
    }
    private TextView confirmTv;
    private TextView resultTv;
    private MsgCallback mMsgCallback;
    private String mMobile, mUsername;
    private String mNote;
    private BroadcastReceiver msgReceiver;
    /**
     * SMS parts still waiting for a successful status broadcast; set in checkPermission and
     * counted down by msgReceiver.
     */
    private int count = 0;
    /**
     * Null arguments become empty strings so the isEmpty checks work; an empty mobile selects save
     * mode.
     */
    public static MsgDialog getInstance(String with, String username, MsgCallback callback) {
        MsgDialog dialog = new MsgDialog();
        dialog.mMobile = with == null?"":with;
        dialog.mUsername = username == null?"":username;
        dialog.mMsgCallback = callback;
        return dialog;
    }
    @Override
    public void initView(View v) {
        final EditText noteEt = (EditText) v.findViewById(R.id.note_comments);
        TextView dialog_title = (TextView) v.findViewById(R.id.dialog_title);

        String msg = PrefHelper.getInstance(getContext()).getMsg();
        // Placeholders are filled only when a customer name or number is known; otherwise the
        // template is shown as stored.
        if(!TextUtils.isEmpty(mUsername) || !TextUtils.isEmpty(mMobile)) {
            // 替换 @yh 为客户名字
            msg = msg.replaceAll("@yh", TextUtils.isEmpty(mUsername)? YXGApp.getIdString(R.string.batch_format_string_5637) : mUsername);
            // 替换 @m 为自己的名字
            msg = msg.replaceAll("@m", userModel.getUsername());
        }
        noteEt.setText(msg);
        confirmTv = (TextView) v.findViewById(R.id.confirm_btn);
        v.findViewById(R.id.cancel_btn).setOnClickListener(v1 -> dismiss());
        resultTv = (TextView) v.findViewById(R.id.result_tv);
        tipsTv = (TextView) v.findViewById(R.id.tip_tv);
        // Tip, title and button text all switch on whether mMobile is empty.
        tipsTv.setText(TextUtils.isEmpty(mMobile)?R.string.tips_1 : R.string.tips_2);
        tipsTv.setOnClickListener(v2 -> {
            startActivity(HelpUtils.generateTypeIntent(getContext(), 3, SettingsFragment.class.getName()));
        });
        dialog_title.setText(TextUtils.isEmpty(mMobile)?R.string.confirm_msg_title : R.string.confirm_sendmsg_title);
        confirmTv.setText(TextUtils.isEmpty(mMobile)? R.string.save : R.string.confirm_sendmsg_str);
        // An empty note gets only an alert; checkPermission handles both saving and sending.
        confirmTv.setOnClickListener(v3 ->{
            mNote = noteEt.getText().toString();
            if(!TextUtils.isEmpty(mNote)) {
                MsgDialog.this.checkPermission();
            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.confirm_msg_str)
                        .setPositiveButton(R.string.ok, (dialog, which) ->{
                            dialog.dismiss();
                        })
                        .create().show();
            }
        });
    }

    private TextView tipsTv;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isDestroyed = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        msgReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LOGD(TAG, "msgOnReceive intent = " + intent.getData());

                String msg = null;
                boolean error = true;
                // Each SMS part reports here once. A code not listed leaves msg null and error
                // true, so the result line is cleared and shown red.
                switch (getResultCode()) {
                    case Activity.RESULT_OK:
                        msg = "发送成功！";
                        error = false;
                        break;
                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                        msg = "发送失败: 无短信服务.请重试";
                        break;
                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                        msg = "发送失败: 无信号.请重试";
                        break;
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                        msg = "发送失败.请重试";
                        break;
                    case SmsManager.RESULT_ERROR_NULL_PDU:
                        msg = "发送失败: 无数据.请重试";
                        break;
                }
                confirmTv.setEnabled(true);
                resultTv.setText(msg);
                resultTv.setTextColor(error?Color.RED : Color.GREEN);
                // Only successes count down, and the button is re-enabled either way. With three
                // parts, count starts at 3 and the third RESULT_OK brings it to 0, which dismisses
                // the dialog. One failed part keeps count above 0, so the dialog stays open
                // showing the error.
                if(!error) {
                    --count;
                    if(count <= 0 && !isHidden() && !isDetached())
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(YXGApp.sInstance, "发送成功！", Toast.LENGTH_SHORT).show();
                                if (isAdded() && !isDetached())
                                    if(!MsgDialog.this.isDestroyed)
                                        MsgDialog.this.dismiss();
                            }
                        });
                }
           }
        };
        getContext().registerReceiver(msgReceiver, new IntentFilter(ACTION_SMS_SENT));
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    public boolean isDestroyed = false;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Set so that a dismiss already posted by msgReceiver finds the view gone and skips.
        isDestroyed = true;
        if(msgReceiver != null) {
            getContext().unregisterReceiver(msgReceiver);
            msgReceiver = null;
        }
    }

    /**
     * EasyPermissions calls this method again when request 128 is granted, so sending resumes
     * without a second tap.
     */
    @AfterPermissionGranted(128)
    private void checkPermission() {
        if (TextUtils.isEmpty(mMobile) || CameraUtils.hasSMSPermission(getContext())) {
            // Disabled only while sending, which blocks a repeat send until msgReceiver re-enables
            // it on a status broadcast; in save mode it stays enabled.
            confirmTv.setEnabled(TextUtils.isEmpty(mMobile));
            if(!TextUtils.isEmpty(mMobile)) {
                SmsManager smsManager = SmsManager.getDefault();
                // count is set to the full number of parts before sending so that each part's
                // status counts it down.
                List<String> divideContents = smsManager.divideMessage(mNote);
                count = divideContents.size();
                for (String text : divideContents) {
                    // 创建一个短信传送状态的PendingIntent
                    PendingIntent sentPI = PendingIntent.getBroadcast(getContext(), 0,
                            new Intent(ACTION_SMS_SENT), 0);
                    // Every part carries the same ACTION_SMS_SENT action, so each result reaches
                    // msgReceiver.
                    smsManager.sendTextMessage(mMobile, null, text, sentPI, null);
                }
            }else {
                if(mMsgCallback!=null) mMsgCallback.onConfirm(MsgDialog.this, mNote);
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.rationale_sms),
                    128, Manifest.permission.SEND_SMS);
        }
    }
    @Override
    public int getLayout() {
        return R.layout.confirm_msg;
    }
}
