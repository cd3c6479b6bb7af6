/*
 * Displays one SaleListDetail.Attention record in a read-only dialog. The record and a type value
 * arrive through the constructor, not through an arguments bundle. initView finds the views by id
 * and shows three optional rows only when their field has text. It then fills five text views
 * unconditionally, and the inherited sure button closes the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.response.SaleListDetail;
import com.cyvoro.worker.utils.Common;

public class SaleDetailDialog extends BaseDialog {

    private SaleListDetail.Attention mElementBean;
    private int type;
    /**
     * Data arrives only through this constructor, and no arguments bundle is written for it.
     */
    public SaleDetailDialog(SaleListDetail.Attention mElementBean,int type) {
        this.mElementBean = mElementBean;
        this.type = type;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_sale_detail;
    }

    private LinearLayout connectLinear;
    private LinearLayout gasLinear;
    private LinearLayout installLinear;
    private TextView textview1;
    private TextView texview7;
    private TextView textview8;
    private TextView textview2;
    private TextView textview3;
    private TextView textview4;
    private TextView textview5;
    private TextView textview6;

    @Override
    public void initView(View view) {
        if (mElementBean != null){
            Common.showLog(mElementBean.toString());
        }
        // Views are looked up on each initView call and kept in fields.
        installLinear = (LinearLayout) view.findViewById(R.id.install_ll);
        connectLinear = (LinearLayout) view.findViewById(R.id.connect_linear);
        gasLinear = (LinearLayout) view.findViewById(R.id.gas_origin_linear);
        textview1 = (TextView) view.findViewById(R.id.install_way);
        textview2 = (TextView) view.findViewById(R.id.product_type);
        textview3 = (TextView) view.findViewById(R.id.part_name);
        textview4 = (TextView) view.findViewById(R.id.size);
        textview5 = (TextView) view.findViewById(R.id.price);
        textview6 = (TextView) view.findViewById(R.id.submit_number);
        texview7  = (TextView) view.findViewById(R.id.connect_way);
        textview8 = (TextView) view.findViewById(R.id.gas_origin);
        // With a null record, every row keeps the visibility and text the layout defines.
        if (mElementBean != null){
            // For example, an install_way of null or "" hides the whole install_ll row instead of
            // showing an empty label; the connect and gas rows follow the same rule.
            if (!TextUtils.isEmpty(mElementBean.getInstall_way())){
                installLinear.setVisibility(View.VISIBLE);
                textview1.setText(mElementBean.getInstall_way());
            } else {
                installLinear.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mElementBean.getConnect_way())){
                connectLinear.setVisibility(View.VISIBLE);
                texview7.setText(mElementBean.getConnect_way());
            } else {
                connectLinear.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mElementBean.getAir_supply())){
                gasLinear.setVisibility(View.VISIBLE);
                textview8.setText(mElementBean.getAir_supply());
            } else {
                gasLinear.setVisibility(View.GONE);
            }
            // These five fields are set whether or not they are empty; a null value shows as blank
            // text.
            textview2.setText(mElementBean.getFactorynumber());
            textview3.setText(mElementBean.getInvoiceno());
            textview4.setText(mElementBean.getCheck_code());
            textview5.setText(mElementBean.getPos_code());
            textview6.setText(mElementBean.getBlno());
        }

        // sure is a field inherited from BaseDialog.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

}
