/*
 * Filters an approval list by an install-way choice from a spinner and a keyword typed into a text
 * box, broadcasting both as a Channel event addressed "FragmentApprovalList". The spinner holds
 * one entry with an empty id followed by seven entries whose id equals their display text, and the
 * constructor's type preselects the matching entry. Confirm posts the chosen id and keyword and
 * also hands the id to a FragmentViewPager parent; cancel posts empty values and clears the
 * parent's flow type. Layout, confirm and cancel buttons come from BaseDialog, with initLayout
 * choosing the layout through mLayoutID.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.ui.fragments.FragmentViewPager;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterDialog extends BaseDialog {

    private EditText inputBox;
    private Spinner installWay;
    private ImageView close;
    /**
     * Compared against display strings to preselect the spinner; null or an unmatched value leaves
     * the spinner's default selection.
     */
    private String type;

    public FilterDialog(String type) {
        this.type = type;
    }

    @Override
    public void initLayout() {
        // BaseDialog uses this id to inflate the view later passed to initView.
        mLayoutID = R.layout.dialog_inventory_filter;
    }

    @Override
    public void initView(View view) {
        close = view.findViewById(R.id.close);
        installWay = view.findViewById(R.id.install_way);
        inputBox = view.findViewById(R.id.shouhuo_note);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Channel channel = new Channel<>();
                channel.setReceiver("FragmentApprovalList");
                // The same spinner value goes into the event and, below, to the parent, so both
                // stay in agreement.
                channel.setHands(Common.checkEmptyID(installWay));
                channel.keyword = Common.checkEmpty(inputBox);
                EventBus.getDefault().post(channel);

                // Only a FragmentViewPager parent gets the flow type; with any other parent or
                // none, the event alone carries the filter.
                Fragment pFm = getParentFragment();
                if (pFm instanceof FragmentViewPager) {
                    ((FragmentViewPager) pFm).setFlowType(Common.checkEmptyID(installWay));
                }
                dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears both filters instead of just closing, so the list goes back to
                // showing everything.
                Channel channel = new Channel<>();
                channel.setReceiver("FragmentApprovalList");
                channel.setHands("");
                channel.keyword = "";
                EventBus.getDefault().post(channel);

                Fragment pFm = getParentFragment();
                if (pFm instanceof FragmentViewPager) {
                    ((FragmentViewPager) pFm).setFlowType("");
                }

                dismiss();
            }
        });

        // Only the first item has an empty id; for the rest the id is the display text itself, so
        // choosing one posts that string as the hands value.
        List<BaseListAdapter.IdNameItem> dataList = new ArrayList<>();
        dataList.add(new BaseListAdapter.IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_4931)));
        dataList.add(new BaseListAdapter.IdNameItem(YXGApp.getIdString(R.string.batch_format_string_4932), YXGApp.getIdString(R.string.batch_format_string_4932)));
        dataList.add(new BaseListAdapter.IdNameItem(YXGApp.getIdString(R.string.batch_format_string_4934), YXGApp.getIdString(R.string.batch_format_string_4934)));
        dataList.add(new BaseListAdapter.IdNameItem(YXGApp.getIdString(R.string.batch_format_string_4936), YXGApp.getIdString(R.string.batch_format_string_4936)));
        dataList.add(new BaseListAdapter.IdNameItem(YXGApp.getIdString(R.string.batch_format_string_4938), YXGApp.getIdString(R.string.batch_format_string_4938)));
        dataList.add(new BaseListAdapter.IdNameItem(YXGApp.getIdString(R.string.batch_format_string_4940), YXGApp.getIdString(R.string.batch_format_string_4940)));
        dataList.add(new BaseListAdapter.IdNameItem(YXGApp.getIdString(R.string.batch_format_string_4942), YXGApp.getIdString(R.string.batch_format_string_4942)));
        dataList.add(new BaseListAdapter.IdNameItem(YXGApp.getIdString(R.string.batch_format_string_4944), YXGApp.getIdString(R.string.batch_format_string_4944)));

        installWay.setAdapter(new BaseListAdapter(dataList, getContext()));

        // Selection indexes must follow dataList order: a type equal to string 4936 selects index
        // 3, the fourth item added above.
        if (YXGApp.getIdString(R.string.batch_format_string_4931).equals(type)) {
            installWay.setSelection(0);
        } else if (YXGApp.getIdString(R.string.batch_format_string_4932).equals(type)) {
            installWay.setSelection(1);
        } else if (YXGApp.getIdString(R.string.batch_format_string_4934).equals(type)) {
            installWay.setSelection(2);
        } else if (YXGApp.getIdString(R.string.batch_format_string_4936).equals(type)) {
            installWay.setSelection(3);
        } else if (YXGApp.getIdString(R.string.batch_format_string_4938).equals(type)) {
            installWay.setSelection(4);
        } else if (YXGApp.getIdString(R.string.batch_format_string_4940).equals(type)) {
            installWay.setSelection(5);
        } else if (YXGApp.getIdString(R.string.batch_format_string_4942).equals(type)) {
            installWay.setSelection(6);
        } else if (YXGApp.getIdString(R.string.batch_format_string_4944).equals(type)) {
            installWay.setSelection(7);
        }
    }
}
