/*
 * Shows one month's bill totals. onCreate takes the month and bill id from saved state or
 * arguments, registers a local broadcast receiver and loads the user. initView builds a date
 * header and a sort-type spinner, then requests the bill for the header's month. A successful
 * response is stored in mMonthBillModel, and initData fills eight progress wheels and eight labels
 * from it. Changing the spinner selection, or getting a date model back from request code 123,
 * runs getBill again. An upload success or failure broadcast refreshes orders and finishes the
 * host activity, and onDestroy unregisters the receiver.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.DateModel;
import com.cyvoro.worker.model.SkyBillItemModel;
import com.cyvoro.worker.model.SkyBillModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.DateActionView;
import com.cyvoro.worker.widget.ProgressWheel;
import com.cyvoro.worker.widget.dialog.SkyBillDetail;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

/**
 * 账单信息
 */
public class BillFragment extends BaseFragment implements View.OnClickListener, BaseViewHolderAdapter.OnRecyclerViewItemClickListener {
    public static final String TAG = LogUtils.makeLogTag(BillFragment.class);

    private static final int barWidths[] = new int[]{25, 2};
    private static final int circleColors[] = new int[]{Integer.MAX_VALUE, 0xFF2C8437};
    private static final int barColors[] = new int[]{Color.BLACK, 0xFF236167};
    private static final int contourColors[] = new int[]{Integer.MAX_VALUE, 0xFF2F4172};

    private boolean wasSpinning = false;
    private DateActionView dateActionView;
    // 月份
    private String month = DateUtil.getCurDateStr("yyyy-MM");
    /**
     * Labels and wheels share numeric suffixes but not always the same field: content4 shows
     * total_roadfee while progressWheel4 shows othershare (see initData).
     */
    private TextView content1, content2, content3, content4, content5, content7, content8, content9;
    private ProgressWheel progressWheel1, progressWheel2, progressWheel3,
            progressWheel4, progressWheel5, progressWheel7, progressWheel8, progressWheel9;
    /**
     * Last parsed bill. Each successful getBill response replaces it, and only initData reads it.
     */
    private MonthBillModel mMonthBillModel;
    private Spinner sortTypeSpinner;
    /**
     * Sort code sent with getBill. After a selection it is one of the spinner item ids "1" to "4";
     * before that it holds whatever initView assigned from the date model.
     */
    private String sortType;// 排序
    private RecyclerView billRV;
    /**
     * Read from saved state or arguments, and passed as the second id to getBillDetail.
     */
    private String billId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state takes priority over arguments. When neither holds the key, month keeps its
        // current-date default.
        if (savedInstanceState != null) {
            month = savedInstanceState.getString("month", month);
            billId = savedInstanceState.getString("bill_id");
        } else if (getArguments() != null) {
            month = getArguments().getString("month", month);
            billId = getArguments().getString("bill_id");
        }
        LogUtils.LOGD(TAG, "onCreate month=" + month + ",billId="+billId);
        // The layout id is set before the super call so it is in place for whatever BaseFragment
        // does during onCreate.
        layout = R.layout.fragment_bill;
        super.onCreate(savedInstanceState);
        // One receiver is registered for both actions on the application-wide local broadcast
        // manager. onDestroy removes it.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(mReceiver, new IntentFilter(ACTION_UPLOADED));
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(mReceiver, new IntentFilter(ACTION_UPLOAD_FAIL));
        // getBill uses this model for its token and user id, so it must be loaded before initView
        // issues the first request.
        mUserModel = CommonUtils.getUserInfo(YXGApp.sInstance);
    }

    private UserModel mUserModel;

    @Override
    public void initView(View contentView) {
        sortTypeSpinner = contentView.findViewById(R.id.sort_type);
        // dm is the fallback model when dateActionView is null.
        DateModel dm = new DateModel();

        dateActionView = new DateActionView(this);
        FrameLayout container = contentView.findViewById(R.id.cash_top_container);
        container.addView(dateActionView);
        sortType = userModel.salarytype;
        dateActionView.setModel(dm);
        // dm.datatype replaces the value assigned two lines above. A spinner selection later
        // replaces it again with the chosen item id.
        sortType = dm.datatype;
        // 排序类型
        List<BaseListAdapter.IdNameItem> sortTypeList = new ArrayList<>();
        // Item ids are the sort codes sent to the server. Spinner position follows list order
        // rather than id order, so position 0 carries id "2".
        sortTypeList.add(new BaseListAdapter.IdNameItem("2", getString(R.string.string_176)));
        sortTypeList.add(new BaseListAdapter.IdNameItem("3", getString(R.string.string_177)));
        sortTypeList.add(new BaseListAdapter.IdNameItem("1", getString(R.string.string_178)));
        sortTypeList.add(new BaseListAdapter.IdNameItem("4", getString(R.string.string_179)));
        sortTypeSpinner.setAdapter(new BaseListAdapter(sortTypeList, requireContext()));
        sortTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The item is read from the spinner rather than from the position argument. A null
                // item leaves the previous sortType in place.
                BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) sortTypeSpinner.getSelectedItem();
                if (item != null) {
                    sortType = item.itemId;
                }
                DateModel tmp;
                // Falls back to dm, then to a fresh DateModel, so getMonth always has a model to
                // read.
                if (dateActionView == null) {
                    tmp = dm;
                    if (tmp == null) {
                        tmp = new DateModel();
                    }
                } else {
                    tmp = dateActionView.getModel(null);
                }
                String curMonth = tmp.getMonth();
                getBill(curMonth);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Initial load for the header's month; the month field itself is not passed here.
        DateModel tmp;
        if (dateActionView != null) {
            tmp = dateActionView.getModel(null);
        } else {
            tmp = dm;
        }
        String curMonth = tmp.getMonth();
        getBill(curMonth);
        progressWheel1 = (ProgressWheel) contentView.findViewById(R.id.pw_spinner_sum);
        progressWheel2 = (ProgressWheel) contentView.findViewById(R.id.pw_spinner_service);
        progressWheel3 = (ProgressWheel) contentView.findViewById(R.id.pw_spinner_parts);
        progressWheel4 = (ProgressWheel) contentView.findViewById(R.id.pw_spinner_yanbao);
        progressWheel5 = (ProgressWheel) contentView.findViewById(R.id.pw_spinner_reward);
        progressWheel7 = (ProgressWheel) contentView.findViewById(R.id.roadfee);
        progressWheel8 = (ProgressWheel) contentView.findViewById(R.id.urgentfee);
        progressWheel9 = (ProgressWheel) contentView.findViewById(R.id.no_visible);
        content1 = (TextView) contentView.findViewById(R.id.bill_contet1);
        content2 = (TextView) contentView.findViewById(R.id.bill_contet2);
        content3 = (TextView) contentView.findViewById(R.id.bill_contet3);
        content4 = (TextView) contentView.findViewById(R.id.bill_contet4);
        content5 = (TextView) contentView.findViewById(R.id.bill_contet5);
        content7 = (TextView) contentView.findViewById(R.id.bill_contet7);
        content8 = (TextView) contentView.findViewById(R.id.bill_contet8);
        content9 = (TextView) contentView.findViewById(R.id.bill_contet9);
        billRV = contentView.findViewById(R.id.recycler_view);
        initRecyclerView(billRV, adapter);
        // fromDate starts at the month field's value and is moved back five months.
        Calendar fromDate = DateUtil.str2Calendar(month, "yyyy-MM");    // 5个月前
        DateUtil.str2Calendar(month, "yyyy-MM");
        fromDate.add(Calendar.MONTH, -5);
    }

    /**
     * Requests one month's bill using the current sortType and the user's token and id. On failure
     * it logs and shows a fixed toast. On ret 0 the element becomes mMonthBillModel and initData
     * redraws. On any other ret the server message is shown and the previous figures stay on
     * screen.
     */
    private void getBill(String month) {
        Network.getInstance().getBill(mUserModel.getToken(), mUserModel.getUserid(), sortType, month, new StringCallback() {

            @Override
            public void onFailure(int ret, String msg) {
                LogUtils.LOGE(TAG, "getBill onFailure msg=" + msg);
                Toast.makeText(YXGApp.sInstance, R.string.string_181, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String msg) {
                Base<MonthBillModel> base = Parse.parse(msg, new TypeToken<Base<MonthBillModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    mMonthBillModel = base.getElement();
                    initData();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Loads the item rows of a bill, passing the parameter and the billId field as the two ids. On
     * success a new adapter replaces the recycler's adapter, with this fragment as the row
     * listener, so a tap reaches onItemClick.
     */
    private void getBillDetail(String billId) {
        Network.getInstance().getBillDetail(billId, this.billId, new StringCallback() {

            @Override
            public void onFailure(int ret, String msg) {
                LogUtils.LOGE(TAG, "getBill onFailure msg=" + msg);
                Toast.makeText(YXGApp.sInstance, getString(R.string.string_180) + msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String msg) {
                Base<List<SkyBillItemModel>> base = Parse.parse(msg, new TypeToken<Base<List<SkyBillItemModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    billRV.setAdapter(new BaseViewHolderAdapter<>(getContext(), base.getElement(), false, null)
                            .setOnItemClickListener(BillFragment.this));
                    // A non-empty server message is shown even when the call succeeds.
                    if (!TextUtils.isEmpty( base.getMsg())) {
                        Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Defaults to the current month in yyyy-MM form with no bill id.
     */
    public static BillFragment getInstance() {
        return getInstance(DateUtil.getCurDateStr("yyyy-MM"), null);
    }

    /**
     * onCreate reads these back under the keys month and bill_id.
     */
    public static BillFragment getInstance(String date, String billId) {
        BillFragment fragment = new BillFragment();
        Bundle b = new Bundle();
        b.putString("month", date);
        b.putString("bill_id", billId);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Toggles indeterminate spinning on a wheel. Starting caches the current progress and disables
     * the seek bar and increment button; stopping restores the cached progress and enables them
     * again.
     */
    public static final class SpinListener implements View.OnClickListener {
        private boolean isRunning = false;
        private final ProgressWheel wheel;
        private final Button spinButton;
        private final Button incButton;
        private final SeekBar seekBar;
        private int cachedProgress = 0;

        public SpinListener(ProgressWheel progressWheel, Button spinButton, Button incButton, SeekBar seekBar) {
            this.wheel = progressWheel;
            this.spinButton = spinButton;
            this.incButton = incButton;
            this.seekBar = seekBar;
        }

        @Override
        public void onClick(View view) {
            isRunning = !isRunning;
            if (isRunning) {
                // Progress is cached before resetCount so the stop branch can put it back.
                cachedProgress = wheel.getProgress();
                wheel.resetCount();
                wheel.setText("Spinning...");
                wheel.startSpinning();
                spinButton.setText("Stop spinning");
            } else {

                spinButton.setText("Start spinning");
                wheel.setText("");
                wheel.stopSpinning();
                wheel.setProgress(cachedProgress);
            }
            // The controls stay disabled while spinning because any progress set then would be
            // overwritten when stopping restores cachedProgress.
            seekBar.setEnabled((!isRunning));
            incButton.setEnabled(!isRunning);
        }
    }

    /**
     * Multiplies by display density and truncates toward zero. At density 1.5, 1dp gives 1 px (1.5
     * truncated); at density 2.0, 100dp gives 200 px.
     */
    public static int pxFromDp(final Context context, final float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Builds a one-pixel-high strip of two random colors and tiles it as the rim shader. Both
     * colors come from nextInt, so their alpha is random too.
     */
    private static void randomBg(ProgressWheel pw) {
        //Try to create different shader from color array and tile mode.
        Random r = new Random();
        int colorA = r.nextInt();
        int colorB = r.nextInt();
        int nColors = (r.nextInt(3) + 1) * 8;//8, 16 or 24 colors
        int boundary = (r.nextInt(3) + 1) * 8;
        int[] colors = new int[nColors];
        for (int n = 0; n < colors.length; n++) {
            // Indexes up to and including boundary take colorB. With nColors 24 and boundary 8,
            // indexes 0 to 8 are colorB (9 pixels) and 9 to 23 are colorA. With nColors 8 and
            // boundary 16, the whole strip is colorB.
            colors[n] = (n > boundary) ? colorA : colorB;
        }
        Bitmap bmp = Bitmap.createBitmap(colors, nColors, 1, Bitmap.Config.ARGB_8888);
        Shader shader = new BitmapShader(bmp, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        pw.setRimShader(shader);
    }


    /**
     * Applies a fixed style: a plain white rim with no shader, a transparent center, and a black
     * bar 1dp wide and 100dp long.
     */
    private static void styleRandom(ProgressWheel pw,Context context) {
        // The shader is cleared first so the plain rim color is the one drawn.
        pw.setRimShader(null);
        pw.setRimColor(Color.WHITE);
        pw.setCircleColor(Color.TRANSPARENT);
        pw.setBarColor(Color.BLACK);
        pw.setContourColor(Color.WHITE);
        pw.setBarWidth(pxFromDp(context,1f));
        pw.setBarLength(pxFromDp(context,100f));
        pw.setSpinSpeed(4f);
        pw.setDelayMillis(3);
    }

    /**
     * Maps an amount to degrees of a full circle as amount / total * 360, truncated. An empty
     * amount or a total that is not positive gives 0; NaN counts as not positive, since !(total >
     * 0) is true for NaN. Example: total 200 with amount "50" gives 90.
     */
    private void setProgress(float total, String progress, ProgressWheel progressWheel) {
        if (TextUtils.isEmpty(progress) || !(total > 0)) {
            progressWheel.setProgress(0);
            return;
        }
        int finalProgress = 360;
        progressWheel.setProgress((int) (ExtensionsKt.getFloat(progress) / total * finalProgress));
    }

    private void setContent(TextView textView, String content) {
        // An empty or null amount is shown as 0.00.
        textView.setText(TextUtils.isEmpty(content) ? "0.00" : content);
    }

    /**
     * Every wheel is scaled against total_price, so progressWheel1 compares the total with itself
     * and reads 360 whenever the total is positive.
     */
    private void initData() {
        float total = ExtensionsKt.getFloat(mMonthBillModel.total_price);
        setProgress(total, mMonthBillModel.total_price, progressWheel1);
        setProgress(total, mMonthBillModel.total_service, progressWheel2);
        setProgress(total, mMonthBillModel.total_partsprice, progressWheel3);
        // The othershare amount drives wheel 4 but is printed in content9.
        setProgress(total, mMonthBillModel.othershare, progressWheel4);
        setProgress(total, mMonthBillModel.total_changefee, progressWheel5);
        setProgress(total, mMonthBillModel.total_roadfee, progressWheel7);
        setProgress(total, mMonthBillModel.total_urgentfee, progressWheel8);
        setProgress(total, mMonthBillModel.msubsidy, progressWheel9);
        setContent(content1, mMonthBillModel.total_price);
        setContent(content2, mMonthBillModel.total_service);
        setContent(content3, mMonthBillModel.total_partsprice);
        // The road fee is printed in content4 while its wheel is progressWheel7.
        setContent(content4, mMonthBillModel.total_roadfee);
        setContent(content5, mMonthBillModel.total_changefee);
        setContent(content7, mMonthBillModel.total_urgentfee);
        setContent(content8, mMonthBillModel.msubsidy);
        setContent(content9, mMonthBillModel.othershare);
    }

    /**
     * Treats seek bar progress as a percentage of a full circle.
     */
    public static class ProgressUpdater implements SeekBar.OnSeekBarChangeListener {
        private final ProgressWheel wheel;

        public ProgressUpdater(ProgressWheel progressWheel) {
            this.wheel = progressWheel;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            // 百分比换算为角度
            double degrees = seekBar.getProgress() / 100.0 * 360.0;
            // Example: progress 25 gives 25 / 100 * 360 = 90 degrees; 100 gives 360.
            wheel.setProgress((int) degrees);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }



    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Both actions are registered in onCreate and handled the same way by mReceiver.
     */
    public static final String ACTION_UPLOADED = "com.android.yixiuge.parts_pic_uploaded";
    public static final String ACTION_UPLOAD_FAIL = "com.android.yixiuge.parts_pic_upload_failed";

    /**
     * Success and failure are treated alike: orders are refreshed with code 2 and the host
     * activity is closed.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_UPLOADED.equals(action) || ACTION_UPLOAD_FAIL.equals(action)) {
                // 刷新UI
                // 关闭detail
                HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                // getActivity returns null once the fragment is detached, so finish is skipped
                // then.
                Activity activity = getActivity();
                if (activity != null) activity.finish();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field after unregistering means a repeated call skips the unregister.
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request code 123 that carries a date_model extra is applied. The
        // header takes the new model first, then the bill is reloaded for that model's month.
        if (resultCode == Activity.RESULT_OK && requestCode == 123 && dateActionView != null && data != null && data.hasExtra("date_model")) {
            DateModel dateModel = (DateModel) data.getSerializableExtra("date_model");
            dateActionView.setModel(dateModel);
            getBill(dateModel.getMonth());
        }
    }

    @Override
    public void onItemClick(View view) {
        // Rows carry their SkyBillItemModel as the view tag; any other tag is ignored.
        Object tag = view.getTag();
        if (tag == null) {
            return;
        }
        if (tag instanceof SkyBillItemModel) {
            // A fresh SkyBillModel gets only starttime from the item and is handed to the dialog
            // along with the item itself.
            SkyBillModel skyBillModel = new SkyBillModel();
            SkyBillItemModel skyBillItemModel = (SkyBillItemModel) tag;
            skyBillModel.starttime = skyBillItemModel.starttime;
            SkyBillDetail detail = SkyBillDetail.getInstance(skyBillModel, skyBillItemModel, 1,null);
            HelpUtils.showDialog(getActivity(), detail, "bill_dialog");
        }
    }

    /**
     * Target type for the getBill element. Amounts stay strings until drawn, when
     * ExtensionsKt.getFloat converts them and an empty one shows as 0.00 with zero progress.
     */
    public static class MonthBillModel implements Serializable {
        // 总安维师傅费用
        public String total_service;
        // 总材料费用
        public String total_partsprice;
        // 总物流费用
        public String total_insurprice;
        // 总奖励金
        public String total_reward;
        // 总罚金
        public String total_punish;
        // 总计
        public String total_price;
        //换机费
        public String total_changefee;
        //其他补助
        public String msubsidy;
        //上门费
        public String total_roadfee;
        //加急费
        public String total_urgentfee;
        //无形收入
        public String othershare;

        /**
         * Prints only the first six fields, so the fee, subsidy and othershare fields are missing
         * from log output.
         */
        @Override
        public String toString() {
            return "MonthBillModel{" +
                    "total_service='" + total_service + '\'' +
                    ", total_partsprice='" + total_partsprice + '\'' +
                    ", total_insurprice='" + total_insurprice + '\'' +
                    ", total_reward='" + total_reward + '\'' +
                    ", total_punish='" + total_punish + '\'' +
                    ", total_price='" + total_price + '\'' +
                    '}';
        }
    }
}
