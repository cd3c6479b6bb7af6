/*
 * Sends a hex-encoded IR command, either through the device's ConsumerIrManager or, when no
 * emitter is available, as an audio WAV played on the music stream. It also passes feedback logs
 * to Network.backLog and reports the outcome in a toast. getInstance must run first, because its
 * private constructor fills the static irManager and vibrator fields that sendIr reads; while they
 * are null, sendIr always takes the audio path and skips vibration. On the emitter path,
 * sendIrCode turns each byte into mark/space durations between a fixed header and trailer, while
 * on the audio path getCrcCode appends a two-byte CRC before IrWavGenerator writes the file that
 * MediaPlayer plays.
 */
package com.cyvoro.worker.helper;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.HelpUtil;
import com.cyvoro.worker.utils.LogUtils;

import irwav.IrWavGenerator;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IrHelper {

    public static final String TAG = "IrHelper";

    /**
     * Carrier frequency in hertz, passed unchanged to ConsumerIrManager.transmit.
     */
    public static final int MIDEA_FREQUENCY = 38000;

    /**
     * Both fields are set only by the private constructor and stay null until getInstance is first
     * called.
     */
    private static ConsumerIrManager irManager;
    private static Vibrator vibrator;

    private static IrHelper instance = null;

    /**
     * A failure shows the callback's msg as a toast, while a success toasts a fixed resource
     * string only when the parsed Base has ret 0; any other ret only produces the debug log of the
     * raw result.
     */
    public static void feedbackLog(String userName, String logContent, String consumerName, String remark) {
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onFailure(final int code, final String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "BjRuningLog onSuccess result=" + result);
                Base base = Parse.parse(result, new TypeToken<Base>(){}.getType());
                if(base.getRet() == 0){
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_6744), Toast.LENGTH_SHORT).show();
                }
            }
        };
        Network.getInstance().backLog(userName, logContent, consumerName, remark, stringCallback);
    }

    /**
     * Codes that are empty or shorter than 22 characters come back unchanged, and characters past
     * the 22nd are dropped. The first 22 hex characters are read as 11 bytes, the CRC string is
     * computed over them, and its two halves are appended in swapped order, giving 26 lowercase
     * hex characters. For example, a CRC of "1A2B" appends 0x2B and then 0x1A, so the output ends
     * in "2b1a". A non-hex character throws NumberFormatException.
     */
    private static String getCrcCode(String code) {
        LogUtils.LOGD(TAG, "getCrcCode origin code=" + code);
        if(TextUtils.isEmpty(code)|| code.length() < 22){
            return code;
        }
        List<Integer> result = new ArrayList<>();
        int arr[] = new int[11];
        for (int i = 0; i < 11; i++) {
            arr[i] = Integer.parseInt(code.substring(2 * i, 2 * i + 2), 16);
            result.add(arr[i]);
        }
        String crcCode = HelpUtil.getCRC16(HelpUtil.convertInt2Byte(arr));
        result.add(Integer.parseInt(crcCode.substring(2), 16));
        result.add(Integer.parseInt(crcCode.substring(0, 2), 16));

        String codeWithCrc = "";
        // Integer.toHexString drops leading zeros, so each byte is padded back to two characters;
        // for example, 0x05 gives "5", which becomes "05".
        for (int i = 0; i < result.size(); i++) {
            StringBuilder preZero = new StringBuilder(Integer.toHexString(result.get(i)));
            while (preZero.length() < 2) {
                preZero.insert(0, '0'); //左补零
            }
            codeWithCrc += preZero.toString();
        }
        LogUtils.LOGD(TAG, "getCrcCode result =" + codeWithCrc);
        return codeWithCrc;
    }

    /**
     * Creating the instance runs the constructor, which is the only place the static IR and
     * vibrator handles are assigned.
     */
    public static IrHelper getInstance(){
        if(instance == null){
            instance = new IrHelper();
        }
        return instance;
    }

    /**
     * getSystemService returns null where the service is unsupported, and sendIr null-checks both
     * fields for that case.
     */
    private IrHelper() {
        /* 获取并记录 ConsumerIrManager 实例 */
        irManager = (ConsumerIrManager) YXGApp.sInstance.getSystemService(Context.CONSUMER_IR_SERVICE);
        vibrator = (Vibrator) YXGApp.sInstance.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Vibration happens after either path. In the pattern, the delay and on/off durations are in
     * milliseconds: wait 10, buzz 20, wait 10, buzz 20, and a repeat index of -1 plays the pattern
     * once.
     */
    public static void sendIr(Context context, String data){
        if(irManager != null && irManager.hasIrEmitter()){
            sendIrCode(data, 1);
        } else {
            sendTansogo(context, data);
        }
        if(vibrator != null){
            vibrator.vibrate(new long[]{10, 20, 10, 20}, -1);
        }
    }

    /**
     * Hex pairs are read as bytes, and a trailing odd character is ignored. Each byte is padded
     * with leading zeros to 8 bits before its bits are reversed.
     * sendIr passes type 1, so from there the 9000 µs header is used and the frame is not doubled.
     */
    private static void sendIrCode(String midea_Code, int type) {
        List<Integer> list = new ArrayList<>();
        List<Integer> listDataNew = new ArrayList<>();
        // Integer division counts only whole hex pairs, so "ABC" yields one byte.
        int j = midea_Code.length() / 2;
        for (int i = 0; i < j; ++i) {
            int byteValue = Integer.parseInt(midea_Code.substring(2 * i, 2 * i + 2), 16);
            list.add(byteValue);
        }

        for (Integer elem : list) {
            int i = 0;
            String itemBinary = String.format("%8s", Integer.toBinaryString(elem)).replace(' ', '0');
            itemBinary = HelpUtil.reverseData(itemBinary);
            LogUtils.LOGD(TAG, "sendIrCode itemBinary =" + itemBinary);
            int k = itemBinary.length();
            while (i < k) {
                // Each bit becomes a 560 µs mark followed by a 560 µs space for 0 or a 1700 µs
                // space for 1, so every byte adds 16 entries.
                if (Integer.parseInt("" + itemBinary.charAt(i)) == 0) {
                    listDataNew.add(560);
                    listDataNew.add(560);
                } else {
                    listDataNew.add(560);
                    listDataNew.add(1700);
                }
                i++;
            }
        }
        // Types 3 and 4 append a four-value separator and then copy the whole list, so the frame
        // and its separator appear twice.
        if (type == 3 || type == 4) {
            listDataNew.add(568);
            listDataNew.add(5286);
            listDataNew.add(4489);
            listDataNew.add(4452);
            List<Integer> listDataTmp = new ArrayList<>(listDataNew);
            listDataNew.addAll(listDataTmp);
        }
        // The size covers two header slots and one trailer slot. For example, 4 bytes give 64 data
        // entries, so size is 67: indices 0 and 1 hold the header, 2 to 65 hold the data, and 66
        // holds 491.
        int size = listDataNew.size() + 1 + 2;
        int[] irCodeArrays = new int[size];
        irCodeArrays[0] = (type == 3 || type == 4) ? 4500 : 9000;
        irCodeArrays[1] = 4500;
        LogUtils.LOGD(TAG, "getIrCode result.size()=" + listDataNew.size());
        for (int i = 0; i < listDataNew.size(); i++) {
            irCodeArrays[i + 2] = listDataNew.get(i);
        }
        irCodeArrays[size - 1] = 491;

        // transmit reads the array as alternating on and off durations in microseconds, starting
        // with on; without an emitter, nothing is sent.
        if (irManager != null && irManager.hasIrEmitter()) {
            irManager.transmit(MIDEA_FREQUENCY, irCodeArrays);
        }
    }

    public static void sendTansogo(Context context, String data){
        // The WAV is always written to the same cache path, so each call reuses one file.
        String destFile = YXGApp.sInstance.getCacheDir()+"/test_ir.wav";
        File destFileF = new File(destFile);
        if( destFileF.exists() ){
            destFileF.deleteOnExit();
        }

        IrWavGenerator irGenerator = new IrWavGenerator();
        String dataCrc = getCrcCode(data);
        // The first argument is a fixed string, and only the second argument varies with the
        // command.
        irGenerator.generate("A6520112121236016880", dataCrc, destFile);
        LogUtils.LOGD(TAG, "sendIr code = " + data);

        AudioManager audioManager = (AudioManager)YXGApp.sInstance.getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        // The music stream is set to its maximum with flags 0, so no volume UI appears, and the
        // earlier level is not restored.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);

        MediaPlayer mMediaPlayer = new MediaPlayer();
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setLooping(false);
            // On the success path, the player is released here after playback ends, while the
            // catch blocks release it when setup fails.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            FileInputStream fis = new FileInputStream(destFileF);
            FileDescriptor fd = fis.getFD();
            mMediaPlayer.setDataSource(fd);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            LogUtils.LOGD(TAG, "play start OK");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mMediaPlayer.release();
        } catch (IOException e) {
            e.printStackTrace();
            mMediaPlayer.release();
        }
    }

}
