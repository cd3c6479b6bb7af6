/*
 * Collects invoice choices for paying an order, submits them, then shows a payment QR dialog.
 * initView fills the spinners and wires their listeners, so one choice can change the lists and
 * sections of the others. The submit button calls getFinishOrder, which takes a snapshot of the
 * form through getModel and sends it with the order number. The returned PayNumber is stored in a
 * field. A template download dialog or the email check in openQcode then leads to QcodeDialog,
 * which gets the order, that PayNumber and a fresh getModel snapshot. The order comes from
 * newInstance, either directly or from the arguments that onCreate reads back.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.InitClass;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseListAdapter.IdNameItem;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.databinding.FragmentPayOrderBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.PayNumber;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.dialogs.QcodeDialog;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.dialog.SpecialTemplateDownloadDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class FragmentPayOrder extends BaseBindFragment<FragmentPayOrderBinding> {
    /**
     * Order being paid, set by newInstance or read back from the arguments in onCreate. Its order
     * number is sent by getFinishOrder, and the whole object goes to QcodeDialog.
     */
    private OrderModel mOrderModel;
    /**
     * Result of the last successful submit, and null before one. showQcodeDialog passes it on, and
     * it is only reached from the success callback or from the template dialog that callback
     * opens, so it is set by then.
     */
    private PayNumber payNumber;
    
    /**
     * Sends the current form, the user's id and token, the order number and the app version code
     * and name. The request runs on the io scheduler and the result is handled on the main thread,
     * where views may be touched.
     */
    private void getFinishOrder() {
        PayData payData = getModel();
        
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        
        Retro.get()
                .getFinishRealOrder(
                        userInfo.getUserid(),
                        userInfo.getToken(),
                        "3",
                        payData.getIsticket(),
                        payData.getTickettype(),
                        payData.getTaxtype(),
                        payData.getTicketrole(),
                        payData.getTicketname(),
                        payData.getTicketno(),
                        payData.getBankname(),
                        payData.getBankaddress(),
                        payData.getBankaccount(),
                        payData.getPhone(),
                        payData.getEmail(),
                        mOrderModel.getOrderno(),
                        BaseFragment.getVersionCode(mContext),
                        BaseFragment.getVersionName(mContext)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<PayNumber>() {
                    @Override
                    public void success(PayNumber data) {
                        // Stored before branching so that openQcode and the template dialog's
                        // confirm both find it when they open QcodeDialog.
                        payNumber = data;
                        PayNumber.Specialticket specialticket = data.getSpecialticket();
                        // A special ticket with a non-empty download link shows the template
                        // dialog first. Anything else goes to the email check, so the email is not
                        // checked on the template path.
                        if (payNumber != null && specialticket != null && !TextUtils.isEmpty(specialticket.getDownloadlink())) {
                            showSpecialTemplateDownload(specialticket);
                        }else {
                            openQcode();
                        }
                    }
    
                    // This override adds no handling, so no dialog opens and the form stays as
                    // filled.
                    @Override
                    public void otherRet() {
            
                    }
                });
    }
    
    /**
     * The order is kept in a field and also in arguments, so it is restored when the system
     * recreates the fragment. getFinishOrder and showQcodeDialog both read it, so the fragment
     * must be created through this method.
     */
    public static FragmentPayOrder newInstance(OrderModel orderModel) {
        FragmentPayOrder fragment = new FragmentPayOrder();
        fragment.mOrderModel = orderModel;
        Bundle args = new Bundle();
        args.putSerializable("orderModel", orderModel);
        fragment.setArguments(args);
        return fragment;
    }
    
    /**
     * The email is checked only while its field is visible, and a hidden field counts as empty. A
     * non-empty value without "@" shows a toast and stops there. For example, "a.b" is rejected,
     * while "a@b" and an empty value both open the dialog.
     */
    private void openQcode() {
        String emails="";
        if (baseBind.eMail.getVisibility()==View.VISIBLE){
            emails = baseBind.eMail.getText().toString();
        }
        
        if (!TextUtils.isEmpty(emails)){
            if (emails.contains("@")){
                showQcodeDialog();
            }else {
                Common.showToast("邮箱格式有误");
            }
        }else {
            showQcodeDialog();
        }
    }
    
    /**
     * Takes a new getModel snapshot, so the dialog sees the form as it is now rather than as it
     * was at submit time. The dialog is shown in the child fragment manager.
     */
    private void showQcodeDialog() {
        QcodeDialog dialog = QcodeDialog.getInstance(mOrderModel, payNumber, getModel());
        dialog.show(getChildFragmentManager(), "QcodeDialog");
    }

    /**
     * Confirm opens the QR dialog, and cancel does nothing, so the user stays on the form. The
     * cast needs mContext to be a FragmentActivity.
     */
    private void showSpecialTemplateDownload(PayNumber.Specialticket specialticket) {
        SpecialTemplateDownloadDialog dialog = SpecialTemplateDownloadDialog.getInstance(specialticket, new CCInterface() {
            @Override
            public void onConfirm() {
                showQcodeDialog();
            }

            @Override
            public void onCancel() {

            }
        });
        HelpUtils.showDialog((FragmentActivity) mContext, dialog, "template_download_dialog");
    }

    /**
     * Builds a new PayData from the widgets on each call. Spinner values go through
     * Common.checkEmptyID and text fields through Common.checkEmpty; the "0" compared below is one
     * of the item ids set in initView.
     */
    public PayData getModel() {
        PayData payData = new PayData();
    
        payData.setIsticket(Common.checkEmptyID(baseBind.kaiPiao));
        payData.setTickettype(Common.checkEmptyID(baseBind.shuiPiaoXinzhi));
        payData.setTaxtype(Common.checkEmptyID(baseBind.fapiaoType));
        payData.setTicketrole(Common.checkEmptyID(baseBind.kaipiaoDuixiang));
        payData.setTicketname(Common.checkEmpty(baseBind.fapiaoTaitou));
        payData.setTicketno(Common.checkEmpty(baseBind.shuipiaoShibie));
    
        // Bank fields are filled only when the special-invoice section is visible and the invoice
        // type value is "0". That id belongs to the first fapiaoType entry while shuiPiaoXinzhi is
        // at position 1. Otherwise the fields are set to empty strings, so text typed and then
        // hidden is not sent.
        if (baseBind.fapiaoZhuanpiao.getVisibility() == View.VISIBLE && "0".equals(Common.checkEmptyID(baseBind.fapiaoType))) {
            payData.setBankname(Common.checkEmpty(baseBind.yinhangMinchen));
            payData.setBankaddress(Common.checkEmpty(baseBind.kaipiaoDizhi));
            payData.setBankaccount(Common.checkEmpty(baseBind.yinhangZhanghao));
            payData.setPhone(Common.checkEmpty(baseBind.kaipiaoDianhua));
        } else {
            payData.setBankname("");
            payData.setBankaddress("");
            payData.setBankaccount("");
            payData.setPhone("");
        }
        // Email is read even when its field is hidden; only openQcode looks at visibility.
        payData.setEmail(Common.checkEmpty(baseBind.eMail));
        return payData;
    }

    /**
     * Serializable form snapshot handed to QcodeDialog and read field by field in getFinishOrder.
     * The bank fields hold empty strings rather than null when they do not apply.
     */
    public static class PayData implements Serializable {
    
        /**
         * 开具发票(0:否,1:是)
         */
        private String isticket;
        
        /**
         * Sent as is; openQcode checks it for "@" only when the field is visible.
         */
        private String email;
    
        /**
         * Filled from shuiPiaoXinzhi, whose items carry the ids "0" and "1".
         */
        private String tickettype;
        
        /**
         * Filled from fapiaoType, whose items use the ids "0" and "2"; "0" makes getModel include
         * the bank fields.
         */
        private String taxtype;
    
        /**
         * 开发票对象
         */
        private String ticketrole;
    
        /**
         * 开票姓名(发票抬头)
         */
        private String ticketname;
        
        /**
         * 纳税人识别号
         */
        private String ticketno;
    
        /**
         * 增值税专用发票 开户行名称
         */
        private String bankname;
    
        /**
         * 增值税专用发票 开票地址
         */
        private String bankaddress;
        
        /**
         * 增值税专用发票 开户行账号
         */
        private String bankaccount;
    
        /**
         * 增值税专用发票 开票电话
         */
        private String phone;
    
        public String getBankaccount() {
            return bankaccount;
        }
    
        public String getBankaddress() {
            return bankaddress;
        }
    
        public String getBankname() {
            return bankname;
        }
    
        public String getEmail() {
            return email;
        }
    
        public String getIsticket() {
            return isticket;
        }
    
        public String getPhone() {
            return phone;
        }
    
        public String getTaxtype() {
            return taxtype;
        }
    
        public String getTicketname() {
            return ticketname;
        }
    
        public String getTicketno() {
            return ticketno;
        }
    
        public String getTicketrole() {
            return ticketrole;
        }
    
        public String getTickettype() {
            return tickettype;
        }
    
        public void setBankaccount(String bankaccount) {
            this.bankaccount = bankaccount;
        }
    
        public void setBankaddress(String bankaddress) {
            this.bankaddress = bankaddress;
        }
    
        public void setBankname(String bankname) {
            this.bankname = bankname;
        }
    
        public void setEmail(String email) {
            this.email = email;
        }
    
        public void setIsticket(String isticket) {
            this.isticket = isticket;
        }
    
        public void setPhone(String phone) {
            this.phone = phone;
        }
    
        public void setTaxtype(String taxtype) {
            this.taxtype = taxtype;
        }
    
        public void setTicketname(String ticketname) {
            this.ticketname = ticketname;
        }
    
        public void setTicketno(String ticketno) {
            this.ticketno = ticketno;
        }
    
        public void setTicketrole(String ticketrole) {
            this.ticketrole = ticketrole;
        }
    
        public void setTickettype(String tickettype) {
            this.tickettype = tickettype;
        }
    }
    
    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_pay_order;
    }
    
    @Override
    public void initData() {
    
    }
    
    /**
     * Builds the spinner lists and listeners. fapiaoType gets a one-item default list at the end,
     * and shuiPiaoXinzhi's listener replaces it on selection.
     */
    @Override
    public void initView() {
    
        baseBind.toolbar.setNavigationOnClickListener(view -> mActivity.finish());
    
        List<IdNameItem> fapiao = new ArrayList<>();
        fapiao.add(new IdNameItem("0", "否", false));
        fapiao.add(new IdNameItem("1", "是", false));
        baseBind.kaiPiao.setAdapter(new BaseListAdapter(fapiao, mContext));
        // Position 0, with id "0", hides the invoice details section kaipiaoYes, and position 1
        // shows it. getModel still reads those fields either way.
        baseBind.kaiPiao.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i == 0) {
                    baseBind.kaipiaoYes.setVisibility(View.GONE);
                } else if (i == 1) {
                    baseBind.kaipiaoYes.setVisibility(View.VISIBLE);
                }
            }
        
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            
            }
        });
    
    
        baseBind.fapiaoType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Compares the current selection with the same string resources used as labels for
                // the fapiaoType items. The label of id "0" shows the bank section and the label
                // of id "2" hides it.
                if (Common.checkEmpty(baseBind.fapiaoType).equals(YXGApp.getIdString(R.string.batch_format_string_2655))) {
                    baseBind.fapiaoZhuanpiao.setVisibility(View.VISIBLE);
                } else if (Common.checkEmpty(baseBind.fapiaoType).equals(YXGApp.getIdString(R.string.batch_format_string_2656))) {
                    baseBind.fapiaoZhuanpiao.setVisibility(View.GONE);
                }
            }
        
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            
            }
        });
        List<IdNameItem> zhinengzhensong = new ArrayList<>();
        zhinengzhensong.add(new IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_2657), false));
        zhinengzhensong.add(new IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_2658), false));
        baseBind.shuiPiaoXinzhi.setAdapter(new BaseListAdapter(zhinengzhensong, mContext));
        baseBind.shuiPiaoXinzhi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 narrows fapiaoType to the single id "2" entry and kaipiaoDuixiang to
                // id "1", and hides shibiehao. Position 1 offers ids "0" and "2" for fapiaoType
                // and id "0" for kaipiaoDuixiang, and shows shibiehao.
                if (i == 0) {
                    List<IdNameItem> fapiaoshu = new ArrayList<>();
                    fapiaoshu.add(new IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_2656), false));
                    baseBind.fapiaoType.setAdapter(new BaseListAdapter(fapiaoshu, mContext));
                    List<IdNameItem> kaipiaoduixiang = new ArrayList<>();
                    kaipiaoduixiang.add(new IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_2660), false));
                    baseBind.kaipiaoDuixiang.setAdapter(new BaseListAdapter(kaipiaoduixiang, mContext));
                    baseBind.shibiehao.setVisibility(View.GONE);
                } else if (i == 1) {
                    List<IdNameItem> fapiaoshu = new ArrayList<>();
                    fapiaoshu.add(new IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_2655), false));
                    fapiaoshu.add(new IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_2656), false));
                    baseBind.fapiaoType.setAdapter(new BaseListAdapter(fapiaoshu, mContext));
                
                    List<IdNameItem> kaipiaoduixiang = new ArrayList<>();
                    kaipiaoduixiang.add(new IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_2663), false));
                    baseBind.kaipiaoDuixiang.setAdapter(new BaseListAdapter(kaipiaoduixiang, mContext));
                    baseBind.shibiehao.setVisibility(View.VISIBLE);
                }
            }
        
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            
            }
        });
    
    
        // Default list that matches shuiPiaoXinzhi position 0, so fapiaoType has an entry before
        // any selection event.
        List<IdNameItem> fapiaoshu = new ArrayList<>();
        fapiaoshu.add(new IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_2656), false));
        baseBind.fapiaoType.setAdapter(new BaseListAdapter(fapiaoshu, mContext));
    
        // Submitting only starts the request; any dialog follows from its result.
        baseBind.submit.setOnClickListener(view -> getFinishOrder());
    
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the system recreates the fragment, the field starts out null and is read back from
        // the arguments written by newInstance.
        if (mOrderModel == null && getArguments() != null) {
            mOrderModel = (OrderModel) getArguments().getSerializable("orderModel");
        }
        Common.showLog("initStart 333");
        // Calls InitClass.initStart 500 ms later through a Handler bound to the creating thread's
        // looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Common.showLog("initStart 444");
                InitClass.initStart(mContext);
            }
        }, 500);
    }
}
