/*
 * Shows the goods_dialog layout with its content text set to the title passed to newInstance.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;

import com.cyvoro.worker.R;

public class GoodsDialog extends BaseDialog {


    private String title="";

    public static GoodsDialog newInstance(String title){
        GoodsDialog goodsDialog=new GoodsDialog();
        goodsDialog.title=title;
        return goodsDialog;
    }

    @Override
    public void initLayout() {
        mLayoutID= R.layout.goods_dialog;
    }

    @Override
    public void initView(View view) {

        content.setText(title);

    }
}
