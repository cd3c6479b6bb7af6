/*
 * A dialog that collects a text entry for an order and, on confirm, runs one of four order actions
 * chosen by mType. For 8 and 9 it copies the entered text into the order's fault and note, then
 * hands the order to HelpUtils.innerToOutter or HelpUtils.sendDepot. For 10 it calls
 * HelpUtils.changeStatus, and for 11 it closes the order with a network request. getInstance
 * assigns the fields directly on the new fragment, so initView and onClick read whatever order and
 * mType were given there.
 */
package com.cyvoro.worker.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.ConfirmCashBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;

public class NoteDialog extends BaseDialogFragment {

    /**
     * Assigned from dataBinding in initView and null before that, which is why setBtnEnabled
     * checks it.
     */
    private ConfirmCashBinding binding;
    private OrderModel order;
    private String params;
    /**
     * Only 8, 9, 10 and 11 have behaviour on confirm; with any other value the empty check and
     * every action branch are skipped, so confirm does nothing.
     */
    private int mType;

    private CCInterface ccInterface;

    @Override
    public int getLayout() {
        return R.layout.confirm_cash;
    }

    @Override
    public void initView(View view) {
        binding = (ConfirmCashBinding) dataBinding;
        binding.actionLl.cancelBtn.setOnClickListener(v -> dismiss());
        binding.actionLl.confirmBtn.setOnClickListener(this);
        // The cash section of the shared layout is hidden in every mode.
        binding.cashLl.setVisibility(View.GONE);
        if (order != null) {
            // Fields are prefilled only when an order exists and mType is 8 or 9; empty fault or
            // note become "" rather than a literal "null".
            if (mType == 8 || mType == 9) {
                binding.noteComments.setText(TextUtils.isEmpty(order.fault) ? "" : order.fault);
                binding.extraEt.setText(TextUtils.isEmpty(order.note) ? "" : order.note);
                binding.noteRemark.setText(YXGApp.getIdString(R.string.batch_format_string_5366));
                binding.dialogTitle.setText(YXGApp.getIdString(R.string.batch_format_string_5367));
            }
        }
        // Titles for 10 and 11 are set whether or not an order was given.
        if (mType == 10) {
            binding.dialogTitle.setText(YXGApp.getIdString(R.string.batch_format_string_5368));
        } else if (mType == 11) {
            binding.dialogTitle.setText(YXGApp.getIdString(R.string.batch_format_string_5369));
        }
    }

    /**
     * Leaves ccInterface null, so a successful status change in mode 10 notifies no one.
     */
    public static NoteDialog getInstance(OrderModel order, String params, int mType) {
        return getInstance(order, params, mType, null);
    }

    public static NoteDialog getInstance(OrderModel order, String params, int mType, CCInterface cl) {
        NoteDialog fragment = new NoteDialog();
        fragment.order = order;
        fragment.params = params;
        fragment.mType = mType;
        fragment.ccInterface = cl;
        return fragment;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_btn) {
            dismiss();
        } else if (id == R.id.confirm_btn) {
            String comments = binding.noteComments.getText().toString();
            String hint = YXGApp.getIdString(R.string.batch_format_string_5370);
            // Modes 8 to 11 need a non-empty comment; 8 and 9 show a different hint from 10 and
            // 11.
            if (mType == 8 || mType == 9 || mType == 10 || mType == 11) {
                if (mType == 8 || mType == 9) {
                    hint = YXGApp.getIdString(R.string.batch_format_string_5371);
                }
                if (TextUtils.isEmpty(comments)) {
                    ToastUtils.showLong(hint);
                    return;
                }
            }

            if (mType == 8 || mType == 9) {

                // Checked after validation, so a missing order makes confirm silently do nothing.
                if (order == null)
                    return;

                // The entered text is written into the same OrderModel instance passed to
                // getInstance, so the caller sees the change.
                order.fault = comments;
                order.note = binding.extraEt.getText().toString();
                if (mType == 8) {
                    HelpUtils.innerToOutter(userModel, order, params, this);
                } else if (mType == 9) {
                    HelpUtils.sendDepot(userModel, order, this);
                }
            } else if (mType == 10) {
                // The wrapper callback forwards onConfirm to ccInterface only when one was given;
                // onCancel is ignored.
                HelpUtils.changeStatus(userModel, params, mType, YXGApp.getIdString(R.string.batch_format_string_5368), comments, this, new CCInterface() {
                    @Override
                    public void onConfirm() {
                        if (ccInterface != null) {
                            ccInterface.onConfirm();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else if (mType == 11) {
                closeOrder(order, comments);
            }
        } else {
            super.onClick(v);
        }
    }

    /**
     * Shows mDialog while the close request runs. On ret 0 it refreshes the dispatch and order
     * lists, dismisses and shows a success toast; any other ret shows the server's message.
     */
    private void closeOrder(final OrderModel order, String remark) {
        if (order == null) return;

        Network.getInstance().closeOrder(userModel, order.getOrderno(), remark, new StringCallback() {
            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGD(TAG, "closeOrder onFailure result = " + strMsg + ",errorNo=" + errorNo);
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5374) + strMsg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "closeOrder onSuccess result = " + result);

                Base resultBase = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (resultBase.getRet() == 0) {

                    HelpUtils.refreshDispatch(YXGApp.sInstance);
                    HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                    dismiss();
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5373), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(YXGApp.sInstance, resultBase.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Has no effect before initView, because binding is still null then.
     */
    public void setBtnEnabled(boolean enabled) {
        if (binding != null) {
            binding.actionLl.confirmBtn.setEnabled(enabled);
        }
    }
}
