/*
 * Collects a reason note for a claim decision on one order and submits it through
 * HelpUtils.checkClaim. The type argument picks the title, label and hint texts, and the status
 * code sent: "3" when type is 1, otherwise "2". The note field offers five preset reasons as
 * autocomplete items, and picking one copies its text into the field. Whichever outcome checkClaim
 * reports, the dialog dismisses itself first and then passes onCancel or onConfirm to the caller's
 * callback, if one was given.
 */
package com.cyvoro.worker.widget.dialog;

import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.util.ArrayList;
import java.util.List;

public class RefuseClaimDialog extends BaseDialogFragment {
    private String viewflag;
    private int type;
    private String orderno;
    private CCInterface callback;

    private AutoCompleteEditText noteTv;
    /**
     * Preset reasons, cleared and refilled on every initView so that a recreated view never holds
     * duplicate entries.
     */
    private final List<BaseListAdapter.IdNameItem> defaultNotes = new ArrayList<>();


    public static RefuseClaimDialog getInstance(String viewflag, int type, String orderno, CCInterface callBack) {
        RefuseClaimDialog dialog = new RefuseClaimDialog();
        dialog.viewflag = viewflag;
        dialog.type = type;
        dialog.orderno = orderno;
        dialog.callback = callBack;
        return dialog;
    }


    @Override
    public void initView(View view) {
        // Hides the cash part of the confirm_cash layout, which PayCashDialog also uses; only the
        // note part is used here.
        view.findViewById(R.id.cash_ll).setVisibility(View.GONE);
        TextView titleTv = (TextView) view.findViewById(R.id.dialog_title);
        titleTv.setText(type == 1 ? YXGApp.getIdString(R.string.batch_format_string_5768) : YXGApp.getIdString(R.string.batch_format_string_5769));

        TextView noteRemark = (TextView) view.findViewById(R.id.note_remark);

        noteTv = (AutoCompleteEditText) view.findViewById(R.id.note_comments);
        noteRemark.setText(type == 1 ? YXGApp.getIdString(R.string.batch_format_string_5770) : YXGApp.getIdString(R.string.batch_format_string_5769));
        noteTv.setHint(YXGApp.getIdString(type == 1 ? R.string.batch_format_string_5772 : R.string.batch_format_string_5773));

        defaultNotes.clear();
        defaultNotes.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5774), false));
        defaultNotes.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5775), false));
        defaultNotes.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.batch_format_string_5776), false));
        defaultNotes.add(new BaseListAdapter.IdNameItem("4", YXGApp.getIdString(R.string.batch_format_string_5777), false));
        defaultNotes.add(new BaseListAdapter.IdNameItem("5", YXGApp.getIdString(R.string.batch_format_string_5778), false));

        noteTv.setStartAtSymbol("");
        noteTv.setOnItemClickListener((view1, view2, i, l) -> {
            // Uses the id argument l as the index into defaultNotes, whose five entries sit at 0
            // to 4.
            BaseListAdapter.IdNameItem item = defaultNotes.get((int) l);
            noteTv.setText(item.getContent());

        });
        noteTv.setAutoCompleteList(defaultNotes);
        noteTv.setBackgroundResource(R.drawable.spinner_bg_selector);
        view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
            // userModel is inherited from BaseDialogFragment. The note is sent as typed, with no
            // emptiness check, and the status code depends only on type.
            HelpUtils.checkClaim(userModel, orderno, viewflag, noteTv.getText().toString(), type == 1 ? "3" : "2", new CCInterface() {
                @Override
                public void onCancel() {
                    dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }

                @Override
                public void onConfirm() {
                    dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            });
        });
    }

    @Override
    public int getLayout() {
        return R.layout.confirm_cash;
    }
}
