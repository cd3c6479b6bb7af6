/*
 * Plays the default alarm ringtone on a loop from a background service, controlled by event-bus
 * messages. initPlayer starts the service, and its onCreate builds a looping MediaPlayer and
 * registers for Channel events. startPlay and endPlay post Channel events addressed to the
 * service, which onReceiveMessage routes to operate. All three static entry points do nothing
 * unless both Common.isAima() and Dev.aima_sound hold, and an event posted before the service has
 * registered finds no subscriber here. The mp field is the only shared state, and each new
 * playback replaces it rather than reusing it.
 */
package com.cyvoro.worker.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;

import com.cyvoro.worker.data.SettingsDAO;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPlayer extends Service {

    private MediaPlayer mp;
    private Context mContext;
    /**
     * Every binding client gets this one static plain Binder with no interface added, so a client
     * can bind but has nothing service-specific to call.
     */
    private static final Binder sBinder = new Binder();

    /**
     * 播放
     */
    public static void startPlay() {
        try {
            // This is the same gate as in endPlay and initPlayer. If the service was never
            // started, the posted event is simply not received here.
            if(Common.isAima() && Dev.aima_sound) {
                Channel c = new Channel();
                c.setReceiver("MyPlayer");
                // This command string must match the equals check in operate exactly, or the event
                // is ignored.
                c.setHands("播放");
                EventBus.getDefault().post(c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止
     */
    public static void endPlay() {
        try {
            if(Common.isAima() && Dev.aima_sound) {
                Channel c = new Channel();
                c.setReceiver("MyPlayer");
                c.setHands("暂停");
                EventBus.getDefault().post(c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *初始化 播放器
     */
    public static void initPlayer(Context context) {
        try {
            if(Common.isAima() && Dev.aima_sound) {
                Intent it = new Intent(context, MyPlayer.class);
                context.startService(it);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The service is its own Context, and later code uses it both to look up the ringtone
            // and to create players.
            mContext = MyPlayer.this;
            Uri alert = SettingsDAO.getDefaultAlarmRingtoneUri(mContext);
            // If there is no default alarm ringtone URI, mp stays null, and the null checks in
            // operate and onDestroy skip it.
            if (alert != null) {
                mp = MediaPlayer.create(mContext, alert);
                mp.setLooping(true);//循环播放
            }
            // Registration comes after the player is built, so an exception while building leaves
            // the service unregistered and deaf to Channel events.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return sBinder;
    }

    @Override
    public void onDestroy() {
        try {
            // Unregistering first stops any event from reaching mp after it is released. The catch
            // lets super.onDestroy run even if stop or release throws.
            EventBus.getDefault().unregister(this);
            if(mp != null) {
                mp.stop();
                mp.reset();
                mp.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent arg0, int arg1, int arg2) {
        // Returns the base class's default restart mode unchanged.
        return super.onStartCommand(arg0, arg1, arg2);
    }

    /**
     * Delivery on the main thread means every access to mp happens on one thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(Channel c) {
        try {
            Uri alert = SettingsDAO.getDefaultAlarmRingtoneUri(mContext);

            // This is a substring test on the literal "MyPlayer", so the exact receiver name
            // posted by startPlay and endPlay matches.
            if ("MyPlayer".contains(c.getReceiver())) {
                String hands = (String) c.getHands();
                operate(hands);
            } else if ("new player".equals(c.getReceiver())) {
                // Rebuilds the player from the current ringtone URI. Playback restarts only if the
                // old player was playing, so a silent player stays silent.
                MediaPlayer oldPlayer = this.mp;
                if(oldPlayer != null && oldPlayer.isPlaying()) {
                    oldPlayer.stop();
                    oldPlayer.release();
                    if (alert != null) {
                        this.mp = MediaPlayer.create(mContext, alert);
                        this.mp.setLooping(true);//循环播放
                        this.mp.start();
                    }
                } else {
                    if (alert != null) {
                        this.mp = MediaPlayer.create(mContext, alert);
                        this.mp.setLooping(true);//循环播放
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void operate(String hands) {
        try {
            // A stopped MediaPlayer can't be started again without preparing it. The play command
            // therefore always releases the old player and creates a fresh one from the ringtone
            // URI.
            if("播放".equals(hands)) {
                MediaPlayer oldPlayer = this.mp;
                if(oldPlayer != null) {
                    try {
                        if(oldPlayer.isPlaying())
                            oldPlayer.stop();
                        oldPlayer.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                Uri alert = SettingsDAO.getDefaultAlarmRingtoneUri(mContext);
                if (alert != null) {
                    mp = MediaPlayer.create(mContext, alert);
                    mp.setLooping(true);//循环播放
                    mp.start();
                }
            } else if("暂停".equals(hands)) {
                // Stop leaves mp stopped but not released. The next play command releases it
                // before replacing it.
                try {
                    if(mp != null && mp.isPlaying())
                        mp.stop();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
