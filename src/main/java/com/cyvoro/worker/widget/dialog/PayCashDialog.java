/*
 * Confirms a cash payment for one order. The confirm button reads the amount and note fields and
 * passes them, with the order number and the dialog itself, to HelpUtils.payCash. An empty amount
 * raises an alert instead and leaves the dialog open.
 */
package com.cyvoro.worker.widget.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cyvoro.worker.R;
import com.cyvoro.worker.utils.HelpUtils;

public class PayCashDialog extends BaseDialogFragment {
   /**
    * Static, so the value set by the latest getInstance call is the one every instance submits.
    */
   public static String orderNo;

   public static PayCashDialog getInstance(String orderno){
      PayCashDialog dialog=new PayCashDialog();
      dialog.orderNo=orderno;

      return dialog;
   }

   @Override
   public void initView(View view) {
      final EditText cashTv= (EditText) view.findViewById(R.id.cash_comments);
      final EditText noteTv= (EditText) view.findViewById(R.id.note_comments);
      final View extra=view.findViewById(R.id.extra_ll);
      // Hides the extra section of the confirm_cash layout, which RefuseClaimDialog also uses;
      // only the amount and note fields are used here.
      extra.setVisibility(View.GONE);

      view.findViewById(R.id.confirm_btn).setOnClickListener(v -> {
         String cash=cashTv.getText().toString();
         String note=noteTv.getText().toString();
         // Only an empty amount is rejected; the text is passed on as typed, without parsing.
         if (!TextUtils.isEmpty(cash)){
            HelpUtils.payCash(getActivity(),orderNo,cash,note,this);
         }else{
            new AlertDialog.Builder(getContext()).setMessage(R.string.confirm_alert_str).setPositiveButton(R.string.ok, (dialog, which) -> {
                 dialog.dismiss();
              }).create().show();
         }

      });
   }

   @Override
   public int getLayout() {
      return R.layout.confirm_cash;
   }
}
