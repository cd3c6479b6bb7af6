/*
 * Shows a bottom sheet for editing one spare part on an order, filling the form from the part
 * model, its class model and the order's dates. When the user submits, the same part model is
 * filled back from the form and passed to the OnSelected callback. The caller builds the dialog,
 * sets the callback and the return listener, then calls initView, which lays out and shows the
 * sheet. Shared state ties the listeners together: isFromMine follows the origin spinner and gates
 * the stock check, and singlePrice drives the price recalculated by the quantity buttons. While
 * attached, it listens on EventBus for Channel messages that replace the return part or fill the
 * return barcode.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.databinding.DialogGoodsLayoutBinding;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选配件
 */
public class BottomPartDialog extends BottomSheetDialog {
    /**
     * The part being edited; buildResult writes the form into this same object, which goBack hands
     * to the callback, so the caller's instance changes in place.
     */
    private SkyPartsModel mPartsModel;
    private Activity mContext;
    private UserModel mUserModel;
    private DialogGoodsLayoutBinding binding;
    private OnSelected<SkyPartsModel> mOnSelected;
    private View.OnClickListener returnListener;
    /**
     * Tracks the origin spinner: true at position 0 and false at position 1. Submit checks stock
     * against classModel.newnums only while this is true.
     */
    private boolean isFromMine = true;
    /**
     * When true, the constructor sets isself to "1" and submit skips the server barcode check.
     */
    private boolean isFromNet = false;
    /**
     * Unit price used by the minus and plus buttons to recompute the total. It is only set from a
     * non-empty mPartsModel.singleprice in initView.
     */
    private String singlePrice;
    private SkyClassModel mClassModel;
    private OrderModel mOrderModel;

    public BottomPartDialog(Activity context, OrderModel orderModel, SkyPartsModel ptModel) {
        // Delegates with isFromNet false, so isself is left as given.
        this(context, orderModel, ptModel, false);
    }

    public BottomPartDialog(Activity context, OrderModel orderModel, SkyPartsModel ptModel, boolean isFromNet) {
        super(context);

        mPartsModel = ptModel;
        mOrderModel = orderModel;
        this.isFromNet = isFromNet;
        // A null part model leaves mClassModel null, so initView returns right after inflating and
        // never shows the sheet.
        if (mPartsModel != null) {
            if (isFromNet) {
                mPartsModel.isself = "1";
            }
            mClassModel = mPartsModel.classModel;
        }
        mContext = context;
        // Read once here; the barcode verification request sends this user's id and token.
        mUserModel = CommonUtils.getUserInfo(context);
    }

    // 收集数据
    private void buildResult() {

        // checkEmpty reads the selected warranty text. The return barcode is kept unless that text
        // equals "保外"; in that case it is cleared so an old code is not submitted with the part.
        mPartsModel.guarantee = Common.checkEmpty(binding.partType);
        if (!"保外".equals(mPartsModel.guarantee)) {
            mPartsModel.verifycode = binding.oldPartSnNew.getText().toString();
        } else {
            mPartsModel.verifycode = "";
        }

        // 配件来源 1我司 2客供
        mPartsModel.origin = Common.checkEmptyID(binding.partFrom);
        // Count and price are passed through getFloatString. isleave becomes 1 only when
        // makeup_yes is the checked button.
        mPartsModel.count = Common.getFloatString(binding.partsCountTv.getText().toString());
        mPartsModel.isleave = binding.makeUpGroup.getCheckedRadioButtonId() == R.id.makeup_yes ? 1 : 0;

        Common.showLog("buildResult isleave " + mPartsModel);

        mPartsModel.price = Common.getFloatString(binding.partPrice.getText().toString());
    }

    /**
     * 刷新退件类对象
     *
     * @param classModel 规格类对象
     */
    private void freshReturnModel(final SkyClassModel classModel) {
        // Null is ignored, so a Channel carrying no object leaves the current return part and its
        // views unchanged.
        if (classModel == null) {
            return;
        }

        //品名规格-编号
        if (!TextUtils.isEmpty(classModel.a_number)) {
            binding.returnName.setText(String.format("%s-%s", classModel.name, classModel.a_number));
        } else {
            binding.returnName.setText(classModel.name);
        }

        if (!TextUtils.isEmpty(classModel.parturl)) {
            Glide.with(mContext).load(classModel.parturl).error(R.mipmap.error_icon)
                    .into(binding.returnImageView);
            binding.returnImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtils.goBrowsePicture(mContext, classModel.parturl);
                }
            });
        } else {
            Glide.with(mContext).load(Constant.defaultPartsIconId).into(binding.returnImageView);

            binding.returnImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtils.goBrowsePicture(mContext, Constant.defaultPartPng);
                }
            });
        }

        // Stored on the part so the chosen return spec travels with the result when goBack fires.
        mPartsModel.returnModel = classModel;
    }

    /**
     * The order matters: the model is filled from the views before the callback sees it, and the
     * dialog is dismissed only after that.
     */
    private void goBack() {
        buildResult();
        if (mOnSelected != null) {
            mOnSelected.doSomething(mPartsModel);
        }
        dismiss();
    }

    /**
     * Builds the whole form and calls show itself. Inflation happens before the null check, so
     * binding exists even when the method returns early without showing anything.
     */
    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_goods_layout, null, false);
        if (mClassModel == null) {
            return;
        }

        if (!TextUtils.isEmpty(mClassModel.a_number)) {
            binding.name.setText(String.format("%s-%s", mClassModel.name, mClassModel.a_number));
        } else {
            binding.name.setText(mClassModel.name);
        }

        if (!TextUtils.isEmpty(mClassModel.parturl)) {
            Glide.with(mContext).load(mClassModel.parturl).error(R.mipmap.error_icon).into(binding.imageView);

            binding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtils.goBrowsePicture(mContext, mClassModel.parturl);
                }
            });
        } else {
            Glide.with(mContext).load(Constant.defaultPartsIconId).into(binding.imageView);

            binding.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtils.goBrowsePicture(mContext, Constant.defaultPartPng);
                }
            });
        }

        // Choosing a return part is left to the caller's listener; with none set, tapping the row
        // does nothing.
        binding.returnRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (returnListener != null) {
                    returnListener.onClick(v);
                }
            }
        });

        binding.outSaomaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan result goes to mContext's onActivityResult with request code 3009, not
                // to this dialog.
                mContext.startActivityForResult(new Intent(mContext, CustomScannerActivity.class), 3009);
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPartsModel == null) {
                    return;
                }

                // 检查数量够不够
                if (isFromMine && ExtensionsKt.getFloat(binding.partsCountTv.getText().toString()) > ExtensionsKt.getFloat(mPartsModel.classModel.newnums)) {
                    Common.showToast("库存不足", 3);
                    return;
                }

                boolean needCheck = false;
                // 先判断是否需要检验归还条码
                if (!"2".equals(((BaseListAdapter.IdNameItem) binding.partType.getSelectedItem()).getId()) && Common.isAima()) {
                    needCheck = true;
                }

                // 需要检验时归还条码不能为空
                if (needCheck && TextUtils.isEmpty(binding.oldPartSnNew.getText().toString())) {
                    Common.showToast("保内和延保必须填写归还条码", 3);
                    return;
                }

                // Parts from the network, and items that need no check, close at once. Otherwise
                // the barcode must first pass server verification.
                if (isFromNet || !needCheck) {
                    goBack();
                } else {
                    // 先向服务器校验归还条码
                    String code = Common.checkEmpty(binding.oldPartSnNew);

                    if (TextUtils.isEmpty(code)) {
                        goBack();
                        return;
                    }

                    // The request runs on the io scheduler, and its callbacks are delivered on the
                    // main thread so goBack can touch the views.
                    Retro.get().isverifycode(mUserModel.getUserid(), mUserModel.getToken(), code)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new ObjectCtrl<String>() {
                                @Override
                                public void nullSuccess(String s) {
                                    // Only nullSuccess closes the dialog; success leaves it open
                                    // with the form as it was.
                                    goBack();
                                }

                                @Override
                                public void success(String s) {
                                }
                            });
                }
            }
        });

        // 选择配件来源为  我司，客供 用来判断是否检查库存
        // 1我司 2客供
        List<BaseListAdapter.IdNameItem> typesList = new ArrayList<>();
        typesList.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5540), false));
        typesList.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5541), false));
        binding.partFrom.setAdapter(new BaseListAdapter(typesList, getContext()));
        // Position 0 is the item with id "1" and position 1 the one with id "2"; any other
        // position leaves isFromMine unchanged.
        binding.partFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    isFromMine = true;
                } else if (position == 1) {
                    isFromMine = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Restores the origin from the model. Only "2" selects the second item; null or any other
        // value falls back to position 0.
        if (TextUtils.equals(mPartsModel.origin, "2")) { // 客供件
            binding.partFrom.setSelection(1);
        } else {
            binding.partFrom.setSelection(0);
        }


        // 计算保内保外情况所需的时间
        long addTime = Common.timeToStamp(mOrderModel.ordertime);
        long buyTime = Common.timeToStamp(mOrderModel.buytime);
        // repairtime and insurtime are scaled by 1000 before being compared with the difference of
        // the two stamps from timeToStamp.
        long bxTime = ExtensionsKt.getLong(mClassModel.repairtime) * 1000L;
        long ybTime = ExtensionsKt.getLong(mOrderModel.insurtime) * 1000L;
        Common.showLog("录单时间戳:" + addTime + ", 购买" + buyTime + "，保修" + bxTime + "，延保" + ybTime);
        Common.showLog("录单日期:" + Common.stampToDate(addTime) + ", 购买" + Common.stampToDate(buyTime) + "，保修" + Common.stampToDateName(bxTime) + "，延保" + Common.stampToDateName(ybTime));

        // The base items have ids "1" and "2". Item "3" is appended in every branch except
        // insurstatus "2", so positions 0, 1 and 2 line up with ids 1, 2 and 3.
        List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
        list.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5539), false));
        list.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5545), false));

        // Registered before any adapter or selection is set, so the initial selection also drives
        // these views. Position 1 hides the barcode row, shows the price and checks makeup_yes.
        // Position 0 hides and clears the price and checks makeup_no. Position 2 only shows the
        // barcode row.
        binding.partType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                boolean yanbaoAndBunei = position == 1;
                binding.returnCodeLl.setVisibility(yanbaoAndBunei ? View.GONE : View.VISIBLE);

                if (position == 0) {
                    binding.partPriceLl.setVisibility(View.GONE);
                    binding.partPrice.setText("");
                    binding.makeUpGroup.check(R.id.makeup_no);
                } else if (position == 1) {
                    binding.partPriceLl.setVisibility(View.VISIBLE);
                    binding.makeUpGroup.check(R.id.makeup_yes);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (Dev.partsYanbao) {
            // 根据保修状态和时间判断保内还是保外
            if ("1".equals(mClassModel.insurstatus)) {
                list.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.string_28), false));
                binding.partType.setAdapter(new BaseListAdapter(list, getContext()));

                // Example: repairtime 100 and insurtime 50 give bxTime 100000 and ybTime 50000. A
                // del of 120000 is past 100000 but not past 150000, so position 2 is selected.
                long del = addTime - buyTime;
                Common.showLog("录单-购买" + del);

                if (del <= bxTime) { // 保修期内
                    binding.partType.setSelection(0);
                    Common.showLog("录单 00");
                } else if (del > (bxTime + ybTime)) { // 超出保修和延保期
                    Common.showLog("录单 11");
                    binding.partType.setSelection(1);
                } else { // 延保期内
                    Common.showLog("录单 22");
                    binding.partType.setSelection(2);
                }

                // Here the warranty type is computed rather than chosen, so the spinner is locked
                // and its background removed.
                binding.partType.setEnabled(false);
                binding.partType.setBackground(null);

            } else if ("2".equals(mClassModel.insurstatus)) {

                binding.partType.setAdapter(new BaseListAdapter(list, getContext()));
                // With only two items, any del past bxTime selects position 1; there is no
                // extended period in this branch.
                long bx = addTime - buyTime;
                if (bx <= bxTime) {
                    Common.showLog("录单 33");
                    binding.partType.setSelection(0);
                } else {
                    Common.showLog("录单 44");
                    binding.partType.setSelection(1);
                }
                binding.partType.setBackground(null);
                binding.partType.setEnabled(false);
            } else if ("3".equals(mClassModel.insurstatus)) {
                list.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.string_28), false));
                // No selection is set, so the spinner stays on its first item and remains
                // editable.
                binding.partType.setAdapter(new BaseListAdapter(list, getContext()));
                Common.showLog("录单 55");
            } else {
                list.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.string_28), false));
                binding.partType.setAdapter(new BaseListAdapter(list, getContext()));

                try {
                    // Matches the saved guarantee text against the three resource strings. If none
                    // match, the spinner keeps its first item.
                    if (TextUtils.equals(YXGApp.getIdString(R.string.batch_format_string_6622), mPartsModel.getGuarantee())) {
                        binding.partType.setSelection(0);
                    } else if (TextUtils.equals(YXGApp.getIdString(R.string.batch_format_string_6623), mPartsModel.getGuarantee())) {
                        binding.partType.setSelection(1);
                    } else if (TextUtils.equals(YXGApp.getIdString(R.string.string_28), mPartsModel.getGuarantee())) {
                        binding.partType.setSelection(2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            list.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.string_28), false));
            binding.partType.setAdapter(new BaseListAdapter(list, getContext()));

            try {
                // The same restore as the fallback branch above, used when Dev.partsYanbao is
                // false.
                if (TextUtils.equals(YXGApp.getIdString(R.string.batch_format_string_6622), mPartsModel.getGuarantee())) {
                    binding.partType.setSelection(0);
                } else if (TextUtils.equals(YXGApp.getIdString(R.string.batch_format_string_6623), mPartsModel.getGuarantee())) {
                    binding.partType.setSelection(1);
                } else if (TextUtils.equals(YXGApp.getIdString(R.string.string_28), mPartsModel.getGuarantee())) {
                    binding.partType.setSelection(2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(mPartsModel.price)) {
            binding.partPrice.setText(mPartsModel.price);
        }

        if (!TextUtils.isEmpty(mPartsModel.singleprice)) {
            singlePrice = mPartsModel.singleprice;
        }

        if (!TextUtils.isEmpty(mPartsModel.totalsale)) {
            // Applied after price, so a non-empty totalsale overrides the saved price in the
            // field.
            binding.partPrice.setText(mPartsModel.totalsale);
        }

        // Set before the isleave check below, so the restored state already drives returnLl's
        // visibility.
        binding.makeUpGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.makeup_yes) {
                    binding.returnLl.setVisibility(View.GONE);
                } else {
                    binding.returnLl.setVisibility(View.VISIBLE);
                }
            }
        });

        // 减少数量
        binding.minusIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float count = ExtensionsKt.getFloat(binding.partsCountTv.getText().toString());
                // Locale.US keeps '.' as the decimal separator so getFloat can parse the text
                // back. Example: "1.50" minus gives 0.50, which is below 1, so the field shows
                // "1.00" and the price becomes 1.00 × singlePrice.
                binding.partsCountTv.setText(String.format(Locale.US, "%.2f", (count - 1 < 1 ? 1 : count - 1)));
                binding.partPrice.setText(String.valueOf(ExtensionsKt.getFloat(binding.partsCountTv.getText().toString()) * ExtensionsKt.getFloat(singlePrice)));
            }
        });

        // 增加数量
        binding.plusIb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                float count = ExtensionsKt.getFloat(binding.partsCountTv.getText().toString());
                // The lower bound only affects negative counts. Example: "2.00" becomes "3.00",
                // and with singlePrice "12.5" the price field reads "37.5".
                binding.partsCountTv.setText(String.format(Locale.US, "%.2f", (count + 1 < 1 ? 1 : count + 1)));
                binding.partPrice.setText(String.valueOf(ExtensionsKt.getFloat(binding.partsCountTv.getText().toString()) * ExtensionsKt.getFloat(singlePrice)));
            }
        });

        if (!TextUtils.isEmpty(mPartsModel.verifycode)) {
            binding.oldPartSnNew.setText(mPartsModel.verifycode);
        }
        // Filled straight from the model, so it can hold values the buttons would never produce,
        // such as below 1.
        binding.partsCountTv.setText(mPartsModel.getCount());
        binding.numsLeft.setText("剩余库存:" + Common.getFloatString(mClassModel.newnums));

        // Child 0 stands for isleave 1 and child 1 for isleave 0. buildResult reads the value back
        // by the makeup_yes id, so the round trip holds only while makeup_yes is the group's first
        // child.
        binding.makeUpGroup.check(binding.makeUpGroup.getChildAt(mPartsModel.isleave == 1 ? 0 : 1).getId());
        // A return spec chosen earlier takes priority; otherwise the part's own spec is used as
        // the return part.
        SkyClassModel returnModel = mPartsModel.returnModel;
        if (returnModel != null) {
            freshReturnModel(returnModel);
        } else {
            freshReturnModel(mPartsModel.classModel);
        }
        setContentView(binding.getRoot());
        // Posted so it runs after layout, when rootParent has a measured height. Using that height
        // as the peek height opens the sheet showing the whole form.
        binding.rootParent.post(new Runnable() {
            @Override
            public void run() {
                View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).setPeekHeight(binding.rootParent.getHeight());
                }
            }
        });
        show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens when the dialog is first created, on its first show. It is paired
        // with unregistering in onDetachedFromWindow.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public void onMessage(Channel channel) {
        // The object is cast without a check; a wrong type throws, and onReceiveMessage catches
        // it.
        SkyClassModel o = (SkyClassModel) channel.getObject();
        Common.showLog("onReceiveMessage BottomPartDialog object onMessage classModel=" + o);
        freshReturnModel(o);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMessage(Channel channel) {
        try {
            // Routes by receiver string: "BottomPartDialog object" replaces the return spec,
            // "BottomPartDialog code" fills the return barcode field, and other receivers are
            // ignored. A bad cast, or a null binding when initView was never called, is printed
            // and swallowed.
            if ("BottomPartDialog object".equals(channel.getReceiver())) {
                onMessage(channel);
            } else if ("BottomPartDialog code".equals(channel.getReceiver())) {
                String s = (String) channel.getObject();
                binding.oldPartSnNew.setText(s);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnSelected(OnSelected<SkyPartsModel> onSelected) {
        // Read only in goBack, so it can be set any time before submit.
        mOnSelected = onSelected;
    }

    public void setReturnListener(View.OnClickListener returnListener) {
        // Read at click time by the return row, so setting it after initView still takes effect.
        this.returnListener = returnListener;
    }
}
