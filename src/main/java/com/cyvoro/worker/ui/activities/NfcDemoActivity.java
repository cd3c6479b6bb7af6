/*
 * Shows the hardware ID of a scanned NFC tag as an uppercase hex toast, then calls
 * Common.goMicroProgram. initData builds a pending intent back to this same activity with
 * FLAG_ACTIVITY_SINGLE_TOP. onResume hands that intent to foreground dispatch, so tags arrive
 * through onNewIntent while the screen is in front, and onPause turns dispatch off. A tag in the
 * launching intent goes through the same processIntent path. The remaining helpers read NDEF
 * messages, build an ISO 7816 SELECT command, split data into 23-byte records and convert between
 * bytes and hex.
 */
package com.cyvoro.worker.ui.activities;

import android.app.PendingIntent;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Parcelable;
import android.util.Log;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.utils.Common;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class NfcDemoActivity extends RBaseActivity {
    private NfcAdapter mNfcAdapter;
    private PendingIntent pi;
    private TextView content;

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_nfc;
    }

    @Override
    public void initData() {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        content = (TextView) findViewById(R.id.content);
        // SINGLE_TOP makes a dispatched tag reach onNewIntent of this instance instead of starting
        // a new one.
        pi = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
        // The launching intent may carry EXTRA_TAG; it is shown when present.
        processIntent(getIntent());
        Common.showLog(className + "rawMessages == null" + getIntent().getAction());
    }

    @Override
    public void initView() {
    }


    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With null filters and tech lists, foreground dispatch delivers every tag as
        // ACTION_TAG_DISCOVERED, the only action handled here.
        if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(intent.getAction())) {
            processIntent(intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mNfcAdapter != null)
            mNfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dispatch is only requested when the device has an adapter and NFC is switched on.
        if ((mNfcAdapter != null) && mNfcAdapter.isEnabled()) {
            mNfcAdapter.enableForegroundDispatch(this, pi, null, null);
        }
    }


    private void resolveIntent(Intent intent) {
        NdefMessage[] msgs = getNdefMsg(intent);
        for (NdefMessage msg : msgs) {
            Common.showLog(className + msg.toString());
        }
    }

    private void processIntent(Intent intent) {
        // Intents without a tag extra, such as a normal launch, are ignored.
        Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tagFromIntent == null)
            return;
        String[] techList = tagFromIntent.getTechList();
        for (String string : techList) {
            Common.showLog("getTechList " + string);
        }
        Common.showToast("NFC卡ID：" + ByteArrayToHexString(tagFromIntent.getId()));

        Common.goMicroProgram(mContext, "", "");
    }


    /**
     * 从NFC intent中读取NDEF消息
     *
     * @param intent NFC intent
     * @return NdefMessage[]
     */
    public static NdefMessage[] getNdefMsg(Intent intent) {
        NdefMessage[] msgs = null;
        if (intent == null)
            return msgs;
        Tag tagFromIntent = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        String[] techList = tagFromIntent.getTechList();
        for (String string : techList) {
            Log.i("tag", "resolveIntent tag: " + string);
        }
        String action = intent.getAction();
        // The result stays null unless the action is one of the three NFC discovery actions and
        // the intent carries NDEF messages.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action) || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)) {
            Parcelable[] rawMessages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
            if (rawMessages != null) {
                Log.i("tag", "getNdefMsg: ndef格式 ");
                msgs = new NdefMessage[rawMessages.length];
                for (int i = 0; i < rawMessages.length; i++) {
                    msgs[i] = (NdefMessage) rawMessages[i];
                }
            } else {
                Log.i("tag", "getNdefMsg: 未知类型");
            }
        }
        return msgs;
    }


    /**
     * 字节数组转大写十六进制字符串
     */
    private String ByteArrayToHexString(byte[] inarray) {
        int i, j, in;
        String[] hex = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A", "B", "C", "D", "E", "F"};
        String out = "";
        // Masking with 0xff maps negative bytes to 0 to 255 before the high and low nibbles are
        // looked up, e.g. {0x0A, (byte) 0xFF} gives "0AFF".
        for (j = 0; j < inarray.length; ++j) {
            in = inarray[j] & 0xff;
            i = (in >> 4) & 0x0f;
            out += hex[i];
            i = in & 0x0f;
            out += hex[i];
        }
        return out;
    }


    /**
     * 将前length个字节按大端序拼成int
     */
    private int byteToInt(byte[] bytes, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            // Builds the value big-endian, e.g. {0x01, 0x02} with length 2 gives 258; length must
            // not exceed bytes.length.
            value = value << 8 | bytes[i] & 0xff;
        }
        // Results beyond plus or minus 100000 have Integer.MIN_VALUE subtracted, which in int
        // arithmetic flips the sign bit, e.g. 0x80000001 (-2147483647) becomes 1.
        return value > 100000 || value < -100000 ? value - Integer.MIN_VALUE : value;
    }


    /**
     * 按AID构造SELECT指令
     */
    private byte[] getSelectCommand(byte[] aid) {
        // The layout is CLA 00, INS A4, P1 04 (select by name), P2 00, Lc equal to the AID length,
        // the AID, then Le 00. The 6 extra bytes are the four header bytes plus Lc and Le.
        ByteBuffer buffer = ByteBuffer.allocate(aid.length + 6);
        buffer.put((byte) 0x00).put((byte) 0xA4).put((byte) 0x04).put((byte) 0x00).put((byte) aid.length).put(aid).put((byte) 0x00);
        return buffer.array();
    }


    /**
     * 按每条23字节拆分记录
     */
    private ArrayList<byte[]> parseRecords(byte[] data) {
        // Trailing bytes that do not fill a whole record are dropped, e.g. 50 bytes give 2 records
        // and the last 4 bytes are ignored.
        int count = data.length / 23;
        Log.d("h_bl", YXGApp.getIdString(R.string.batch_format_string_5079) + count + "条");
        ArrayList<byte[]> records = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            byte[] record = new byte[23];
            for (int j = i * 23, k = 0; j < (i + 1) * 23; j++, k++) {
                record[k] = data[j];
            }
            records.add(record);
        }
        for (byte[] record : records) {
            Log.d("h_bl", "消费记录有byte[]" + record);
        }
        return records;
    }


    /**
     * Converts one ASCII hex digit to its value, e.g. 'c' (0x63) gives 12; any other byte gives 0.
     */
    public static byte byteToHex(byte bt) {
        byte b = 0;
        if (bt >= 0x30 && bt <= 0x39) {
            b = (byte) (bt - '0');
        } else if (bt >= 0x41 && bt <= 0x46) {
            b = (byte) (bt - 'A' + 10);
        } else if (bt >= 0x61 && bt <= 0x66) {
            b = (byte) (bt - 'a' + 10);
        }
        return b;
    }

}
