/*
 * Shows the message_show layout inside an AlertDialog whose only wired control closes it.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;

public class MessageShowDialog extends DialogFragment {

   public TextView title;
   public TextView content;
   public Button sure;
   public Button cancel;
   public int index;

   public AlertDialog mAlertDialog;

   public int mLayoutID = -1;

   @NonNull
   @Override
   public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
      // The sure view is looked up as a TextView and only dismisses, and the built dialog is kept
      // in mAlertDialog before it is returned.
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
      View view = LayoutInflater.from(getActivity()).inflate(R.layout.message_show,null);
      TextView sure = view.findViewById(R.id.sure);
      sure.setOnClickListener(v->dismiss());
      builder.setView(view);
      mAlertDialog = builder.create();
      return mAlertDialog;
   }
}
