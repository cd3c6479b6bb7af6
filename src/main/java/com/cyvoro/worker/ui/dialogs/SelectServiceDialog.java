/*
 * Shows a chooser with two rows, built from select_service inside an AlertDialog. Tapping a row
 * starts an activity from HelpUtils.generateTypeIntent, which is given a type number and the name
 * of a fragment class, and then closes the chooser.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragments.FragmentGoodsOut;
import com.cyvoro.worker.ui.fragments.FragmentGoodsWithPeople;
import com.cyvoro.worker.utils.HelpUtils;

public class SelectServiceDialog extends DialogFragment {
    public AlertDialog mAlertDialog;
    public TextView title;
    public TextView content;
    public Button sure;
    public Button cancel;
    public int index;
    private Context mContext;
    public int mLayoutID = -1;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.select_service, null);
        // Kept in a field because the click lambdas below use it after onCreateDialog returns.
        mContext = getContext();
        RelativeLayout zhaiHuo = v.findViewById(R.id.goods_get);
        // The goods_get row passes type 26 with FragmentGoodsWithPeople, and the goods_send row
        // below passes 25 with FragmentGoodsOut.
        zhaiHuo.setOnClickListener(v1 -> {
            mContext.startActivity(HelpUtils.generateTypeIntent(mContext, 26, FragmentGoodsWithPeople.class.getName()));
            dismiss();
        });
        RelativeLayout fahuo = v.findViewById(R.id.goods_send);
        fahuo.setOnClickListener(v12 -> {
            mContext.startActivity(HelpUtils.generateTypeIntent(mContext, 25, FragmentGoodsOut.class.getName()));
            dismiss();
        });
        // The inflated view becomes the whole dialog body, since no title or buttons are set on
        // the builder.
        builder.setView(v);
        // Create the AlertDialog object and return it
        mAlertDialog = builder.create();
        return mAlertDialog;
    }
}
