/*
 * Turns notification broadcasts into activity launches, and restarts a keep-alive service on alarm
 * and boot. onReceive sends alarm and BOOT_COMPLETED broadcasts to start AssistService. Every
 * other action goes to generateIntent, which maps the action and its "fragment" extra to an
 * activity intent. A null result from generateIntent means nothing is launched.
 */
package com.cyvoro.worker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.ui.DialogActivity;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.UUID;

/**
 * 消息发送接收器
 */
public class NotifyReceiver extends BroadcastReceiver {
    private static final String TAG = LogUtils.makeLogTag(NotifyReceiver.class);

    /**
     * Returns null when the intent or its extras are missing, when a known action has an empty
     * fragment extra, or when the action is not one of the three handled here.
     */
    public static Intent generateIntent(Context context,Intent intent){
        Intent resultIntent = null;
        if (intent != null && intent.getExtras() != null) {
            String fragment = intent.getStringExtra("fragment");
            if("com.cyvoro.worker.refresh_detail_action".equals(intent.getAction())){
                if(TextUtils.isEmpty(fragment)){
                    return null;
                }
                if("preclaimfragment".equals(fragment)) {
                   // The preclaim case returns early with its own intent. That skips the shared
                   // extras copy, UUID action and flag step below, and CLEAR_TOP reuses a
                   // DialogActivity already on top of the task.
                   Intent intent2 =  new Intent(context, DialogActivity.class);
                   intent2.putExtras(intent.getExtras());
                   intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   return intent2;
                }else {
                    // Any other fragment name on the refresh-detail action opens
                    // OrderDetailFragment, whatever the extra named.
                    resultIntent = HelpUtils.generateTypeIntent(context, 2, OrderDetailFragment.class.getName());
                }
            }else if("com.cyvoro.worker.refresh_finish_order_action".equals(intent.getAction())){
                if(TextUtils.isEmpty(fragment)){
                    return null;
                }
                resultIntent = HelpUtils.generateTypeIntent(context, -1, fragment);
            }else if("com.cyvoro.worker.paycash".equals(intent.getAction())){
                if(TextUtils.isEmpty(fragment)){
                    return null;
                }
                resultIntent = HelpUtils.generateTypeIntent(context, 6, fragment);
                resultIntent.putExtra("cashfragment_state",   10086);
            }
            if(resultIntent != null ) {
                // Copies the broadcast's extras, including msg_model, onto the target intent so
                // the opened screen gets the same data.
                resultIntent.putExtras(intent.getExtras());
                // A random action makes every result distinct under Intent.filterEquals, so
                // PendingIntents built from it are not merged with earlier ones.
                resultIntent.setAction(UUID.randomUUID().toString());
                // Needed because activities are started here from a receiver's non-Activity
                // context.
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            LogUtils.LOGD(TAG, "generateIntent fragment=" + fragment + ",MSG_EXTRA_KEY=" + (MsgModel) intent.getExtras().getSerializable("msg_model"));
        }
        return resultIntent;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            Intent resultIntent = null;
            String fragment = intent.getStringExtra("fragment");
            LogUtils.LOGD(TAG, "NotifyReceiver onReceive action="+intent.getAction()+",fragment=" + fragment);
            // Both the app's alarm broadcast and device boot take this branch, and neither
            // launches an activity.
            if("com.cyvoro.worker.alarmreceiver".equals(intent.getAction())||"android.intent.action.BOOT_COMPLETED".equals(intent.getAction())){
                try {
                    context.startService(new Intent(context, com.cyvoro.worker.service.AssistService.class)); // keep-alive: restarts LocationService
                } catch (IllegalStateException e) {
                    LogUtils.LOGE(TAG, "AssistService not started from the background: " + e);
                }
            }else{
                resultIntent = generateIntent(context,intent);
            }
            if(resultIntent != null) {
                context.startActivity(resultIntent);
            }
        }
    }


}
