/*
 * Lets a worker record a cash payment for one or more orders: it shows the amount, pay time, a
 * pay-type spinner and a picture grid, and submits them to the server. The order list is taken
 * from CashListFragment's static list in onCreate and can be refilled through setModel, after
 * which bindData copies the first entry into the views when mMode is 1. A picture goes from
 * takePhoto through onActivityResult to setImage, which previews and uploads it. The pay button
 * runs payCash, which needs at least one picture in the embedded PictureFragment and, on success,
 * finishes the host activity with RESULT_OK.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ClickUtils;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentPayCashBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.FinanceItemModel;
import com.cyvoro.worker.model.FinanceModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.PayCashModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.ui.cash.CashListFragment;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.utils.TimePickerCompat;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PayCashFragment extends BaseFragment implements FragmentModel,ViewDataModel,
        DatePickerCompat.OnDateSetListener, TimePickerCompat.OnTimeSetListener {
    public static final String TAG = LogUtils.makeLogTag(PayCashFragment.class);
    public static final String ARG_PAYORDER = "pay_orders";

    public static final String ARG_PICTURE= "pay_pics";
    public static final String ARG_PAYPRICE = "pay_prices";

    /**
     * Assigned in initView, so it is null until the view exists; setModel guards its own use with
     * isAdded.
     */
    private FragmentPayCashBinding selectDateBinding;
    /**
     * Never null after onCreate; setModel refills this list in place instead of replacing it.
     */
    private List<FinishOrderModel.OrderPic> mPics;
    private String totalPrice;
    private List<CashListModel> models = new ArrayList<>();

    private PictureFragment picView;

    private int focusedIndex = 0;

    /**
     * Date picked in processDateSet, held here until processTimeSet joins it with the chosen time.
     */
    public int mYear;
    public int mMonthofYear;
    public int mDayofMonth;

    public int mHour;
    public int mMinute;

    /**
     * Set only when an upload started by setImage succeeds.
     */
    private String picUrl = null;

    /**
     * Passes null pictures, which onCreate turns into an empty list.
     */
    public static PayCashFragment getInstance(List<CashListModel> revisitOrdergrade, String price, int mode){
        return getInstance(revisitOrdergrade,null,price,mode);
    }
    public static PayCashFragment getInstance(List<CashListModel> revisitOrdergrade,
                                              List<FinishOrderModel.OrderPic> pics, String price, int mode){
        PayCashFragment fragment = new PayCashFragment();
        Bundle args = new Bundle();
        // These casts only succeed for list types that implement Serializable, such as ArrayList.
        args.putSerializable(ARG_PAYORDER, (Serializable)revisitOrdergrade);
        args.putSerializable(ARG_PICTURE, (Serializable)pics);
        args.putString(ARG_PAYPRICE,price);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // The order list is the very list object held statically by CashListFragment, so
            // clearing or adding to it in setModel changes that shared list too.
            models =  CashListFragment.models;
            mPics = (List<FinishOrderModel.OrderPic>)getArguments().getSerializable(ARG_PICTURE);
            totalPrice = getArguments().getString(ARG_PAYPRICE);
        }
        // Guards make later code safe to iterate models and mPics without null checks.
        if(models == null){
            models = new ArrayList<>();
        }
        if(mPics == null){
            mPics = new ArrayList<>();
        }
        LogUtils.LOGD(TAG,"onCreate totalPrice=" + totalPrice +",models="+models+",mPics="+mPics);
    }

    @Override
    public TopBarActionModel getTitle() {
        String str = YXGApp.getIdString(R.string.batch_format_string_4338);
        return new TopBarActionModel(str,str,0);
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_pay_cash;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void setStatus(int status) {

    }

    @Override
    public void initView(View view) {

        selectDateBinding= (FragmentPayCashBinding)dataBinding;

        selectDateBinding.setMode(mMode);

        // The ids, not the display order, are what getModel and payCash send as paytype, and
        // bindData matches model.paytype against them to preselect an entry.
        List<BaseListAdapter.IdNameItem> items = new ArrayList<>();
        items.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_4324),
                false));
        items.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_4325),
                false));
        items.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.batch_format_string_4326),
                false));
        items.add(new BaseListAdapter.IdNameItem("4", YXGApp.getIdString(R.string.batch_format_string_4327),
                false));
        selectDateBinding.payTypeSp.setAdapter(new BaseListAdapter(items,getContext()));

        selectDateBinding.photoTv.setOnClickListener(view1 -> takePhoto());

        // Debouncing drops rapid repeat taps, so one tap sends one payCash request.
        selectDateBinding.payTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                payCash();
            }
        });

        selectDateBinding.wechatTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                //微信支付
                HelpUtil.startPay(getContext(),HelpUtils.getPayModel(),0);
            }
        });

        selectDateBinding.alipayTv.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                //支付宝支付
                HelpUtil.startPay(getContext(),HelpUtils.getPayModel(),1);
            }
        });


        // mode 1 is view-only: the pay time can't be edited
        selectDateBinding.payTimeTv.setOnClickListener(view1 -> {
            if(mMode != 1) {
                DatePickerCompat.showDateEditDialog(this, null, 0);
            }
        });
        // The white stroke marks the field as editable; in mode 1 it gets a transparent background
        // to match the disabled click handler.
        selectDateBinding.payTimeTv.setBackgroundResource(mMode != 1?R.drawable.shape_white_stroke:R.color.transparent);

        // The picture grid is created with mode 1 when this screen is view-only and mode 0
        // otherwise.
        picView = PictureFragment.getInstance(mPics,
                mMode == 1 ? 1 : 0, YXGApp.getIdString(R.string.batch_format_string_4330));
        // The picture grid is attached after a delay, so the guard skips the transaction if the
        // fragment was detached meanwhile; commitAllowingStateLoss avoids the exception a plain
        // commit throws after state is saved.
        new Handler().postDelayed(()->{
            if(getActivity() == null || !isAdded()){
                return;
            }
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .replace(selectDateBinding.pictureContainer.getId(),picView)
                    .commitAllowingStateLoss();
        },500);
        bindData();
        LogUtils.LOGD(TAG,"initView mMode="+mMode);

        //直接获取支付分享页面
        HelpUtils.getPayUrl();

    }

    private void takePhoto(){
        SelectDialogHelper.showPicSelect(getActivity(), new String[]{YXGApp.getIdString(R.string.batch_format_string_4331),
                        YXGApp.getIdString(R.string.batch_format_string_4332),
                        YXGApp.getIdString(R.string.batch_format_string_4333)}, (item, i) -> {
                    // Index 0 opens the camera and index 1 the gallery under request code 2001;
                    // any other choice does nothing.
                    if(i == 0){
                        CameraUtils.goCamare(this, "0000000");
                    }else if(i == 1){
                        startActivityForResult(
                                new Intent(Intent.ACTION_PICK,
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                                2001);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK returns before the switch, so cancelled picks leave the
        // current image untouched.
        if(resultCode == Activity.RESULT_OK){
            Intent cropIntent = new Intent(getActivity(), CroppeActivity.class);
            String title = YXGApp.getIdString(R.string.batch_format_string_4337);
            cropIntent.putExtra("title", title);
        }else{
            return;
        }
        switch (requestCode) {
            case 2000:
            {
                // The camera result is scaled from the temp file into destPath when a temp path
                // exists; setImage is called either way.
                String destPath = CommonUtils
                        .getOutPicPath("0000000", data);
                LogUtils.LOGD(TAG,"onActivityResult destPath="+destPath);
                String tmpPath = CameraUtils.getTmpPath();
                if(!TextUtils.isEmpty(tmpPath)){
                    OrderPicManager.getInstance().scalePicture(getActivity(),tmpPath,destPath,false,null);
                }
                setImage(destPath);
                break;
            }
            //不裁剪
            case 2001:
            {
                String destPath = CommonUtils
                        .getOutPicPath("0000000", null);

                // The picked image is previewed and uploaded only when resizing into destPath
                // reports success.
                if(ImageUtil.resizeImage(data.getData(),destPath)){
                    setImage(destPath);
                }

                break;
            }

        }

    }

    private void setImage(String destPath) {
        LogUtils.LOGD(TAG,"setImage path="+destPath);
        String msg = YXGApp.getIdString(R.string.batch_format_string_4336);
        // Shows the local file first, then uploads it; the order number sent falls back to an
        // empty string when order is null.
        HelpUtils.showImage(getContext(),"0000000",selectDateBinding.cameraIv,destPath,0);
        // 将图片上传到服务器
        OSSHelper.getInstance(YXGApp.sInstance).uploadPic(
                destPath,
                msg,
                order == null ? "" : order.getOrderno(),
                1, 0,
                new OSSHelper.UploadCallback() {

                    @Override
                    public void onUploadSuccess(FinishOrderModel.OrderPic orderpic, int positon) {
                        picUrl = orderpic.picurl;
                    }

                    @Override
                    public void onUploadFailed(Object msg, int old_position) {

                    }
                });
    }

    private void bindData(){
        CashListModel model = null;
        // Only the first cash record is shown, and only in mode 1; otherwise the fields keep their
        // defaults.
        if(models != null && models.size() > 0 && mMode == 1) {
            model = models.get(0);
        }
        if(picView != null){
            picView.setData(mPics);
        }

        // Pay time falls back to the current date string when there is no record or its paytime is
        // empty.
        selectDateBinding.payTimeTv.setText(model != null && !TextUtils.isEmpty(model.paytime)?
                model.paytime : DateUtil.getCurDateStr());
        // In mode 1 with a record the record's totalprice is shown; in every other case the price
        // passed in the arguments is used.
        selectDateBinding.payPriceTv.setText(model != null && mMode == 1?
                model.totalprice: totalPrice);
        if(model != null) {
            selectDateBinding.payNoTv.setText(model.payno);
            HelpUtils.compareData(selectDateBinding.payTypeSp,model.paytype+"");
        }
    }


    @Override
    public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T model) {

    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T getModel(T model) {
        // The argument is ignored; the result is built fresh from the picture grid's tag-1 list,
        // the spinner's selected id and the pay-time text, and returned through an unchecked cast.
        PayCashModel payCashModel = new PayCashModel();
        payCashModel.orderPics = getData(1);
        payCashModel.paytype = selectDateBinding.payTypeSp.getSelectedItem() == null ? null :
                ((BaseListAdapter.IdNameItem)selectDateBinding.payTypeSp.getSelectedItem()).getId();
        String strdate = selectDateBinding.payTimeTv.getText().toString();
        payCashModel.paytime = TextUtils.isEmpty(strdate)?DateUtil.getCurDateStr():strdate;
        return (T)payCashModel;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> List<T> getData(int tag){
        // Returns null until initView has created the picture grid.
        return picView != null?picView.getData(tag):null;
    }


    @Override
    public <T extends BaseListAdapter.IdNameItem> void setData(List<T>... list) {

    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T setModel(T item) {
        // A FinanceModel replaces both the order list and the pictures, even when the view is not
        // attached.
        if(item instanceof FinanceModel) {
            models.clear();
            models.addAll(((FinanceModel) item).cashList);
            mPics.clear();
            mPics.addAll(((FinanceModel) item).piclist);
        }
        // Views are touched only while attached; a FinanceItemModel updates just the price, while
        // a FinanceModel rebinds every field.
        if(!this.isDetached() && this.isAdded()) {
            if (item instanceof FinanceItemModel) {
                selectDateBinding.payPriceTv.setText(((FinanceItemModel) item).getTotalprice());
            } else if (item instanceof FinanceModel) {
                bindData();
            }
        }
        // Always returns null, whatever the input.
        return null;
    }

    /**
     * Joins the non-empty ids with commas, e.g. ids "12", "" and "15" build "12,15," and the
     * trimmed result is "12,15"; an empty list gives null, and a list of only empty ids gives "".
     */
    private String getOrderNos(){
        String orderNos = null;
        if(models != null && models.size() > 0) {
            StringBuilder sb = new StringBuilder("");
            for (CashListModel model : models) {
                if(TextUtils.isEmpty(model.getId())){
                    continue;
                }
                sb.append(model.getId()).append(",");
            }
            orderNos = sb.toString();
            if(orderNos.endsWith(",")){
                orderNos = orderNos.substring(0,orderNos.length() - 1);
            }
        }
        return orderNos;
    }


    @Override
    public void processDateSet(int mYear, int mMonth, int mDay) {
        this.mYear = mYear;
        this.mMonthofYear = mMonth;
        this.mDayofMonth = mDay;
        TimePickerCompat.showTimeEditDialog(this, null, true);
    }

    @Override
    public void processTimeSet(int mHour, int mMinute) {
        this.mHour = mHour;
        this.mMinute = mMinute;
        // Seconds are not set, so the formatted time carries the seconds of the moment the time
        // was confirmed.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, mYear);
        // The month is passed to Calendar.MONTH unchanged, so the picker's month value must use
        // the same numbering as Calendar.
        c.set(Calendar.MONTH, mMonthofYear);
        c.set(Calendar.DAY_OF_MONTH, mDayofMonth);
        c.set(Calendar.HOUR_OF_DAY, mHour);
        c.set(Calendar.MINUTE, mMinute);
        selectDateBinding.payTimeTv.setText(DateUtil.date2Str(c, "yyyy-MM-dd HH:mm:ss"));
    }

    private void payCash(){
        // Submission needs the picture grid and at least one tag-1 picture; otherwise the same
        // message is shown and nothing is sent.
        if(picView == null){
            ToastUtils.showShort(YXGApp.getIdString(R.string.batch_format_string_4334));
            return;
        }
        List<BaseListAdapter.IdNameItem> picList = picView.getData(1);
        if(picList == null || picList.size() <= 0){
            ToastUtils.showShort(YXGApp.getIdString(R.string.batch_format_string_4334));
            return;
        }
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                Toast.makeText(YXGApp.sInstance, "\u7f51\u7edc\u4e0d\u7ed9\u529b\uff01",
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "payCash onSuccess result=" + result);
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                // Only a ret of 0 counts as success; any other value shows the server's message
                // and keeps the screen open.
                if (base.getRet() == 0) {
                    onConfirm();
                }else{
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };

        BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) selectDateBinding.payTypeSp.getSelectedItem();
        String payType = item == null? null:item.getId();
        // The note is trimmed before sending, and payType is null if the spinner has no selection.
        Network.getInstance().payCash(getOrderNos(),HelpUtils.getPicListString(picList),payType,
                selectDateBinding.payNote.getText().toString().trim(), stringCallback);
    }

    /**
     * Returns RESULT_OK with an empty Intent to whoever started the host activity and closes it;
     * does nothing if the fragment is no longer attached.
     */
    public void onConfirm(){
        Activity activity = getActivity();
        if(activity == null){
            return;
        }
        Intent data = new Intent();
        activity.setResult(Activity.RESULT_OK,data);
        activity.finish();
    }
}
