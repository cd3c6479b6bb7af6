/*
 * Shows one message in a centered popup and lets the user either open its full detail screen or
 * decline it. The message comes in only through newInstance, since the constructor is private.
 * initView fills the text and wires both buttons. Each time the dialog resumes, onResume sets its
 * window to four fifths of the screen width with a transparent background, and touching outside
 * does not close it.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogNoticeBinding;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.ui.fragment.NewsDetailFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.PrefHelper;

public class MessageDialog extends BaseDialog<DialogNoticeBinding> {

   /**
    * Set only by newInstance; initView and both click handlers read it directly.
    */
   private MsgModel mMsgModel;

   private MessageDialog() {

   }

   public static MessageDialog newInstance(MsgModel model){
      MessageDialog messageDialog = new MessageDialog();
      messageDialog.mMsgModel = model;
      return messageDialog;
   }

   @Override
   public void initLayout() {
      mLayoutID = R.layout.dialog_notice;
   }

   @Override
   public void initView(View view) {
      // Falls back to the plain title when content is null or empty; otherwise content is parsed
      // as HTML, so its tags are rendered rather than shown as text.
      baseBind.textContent.setText(TextUtils.isEmpty(mMsgModel.content)?mMsgModel.title: Html.fromHtml(mMsgModel.content));
      baseBind.sure.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Builds the intent with HelpUtils from type -1 and the detail fragment's class name,
            // and hands the whole message over under the "msg_model" extra.
            Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, NewsDetailFragment.class.getName());
            intent.putExtra("msg_model",mMsgModel);
            startActivity(intent);
            dismiss();
         }
      });

      baseBind.cancel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // Declining stores this message's id through PrefHelper before closing.
            PrefHelper.getInstance(mContext).setMsgID(mMsgModel.id);
            dismiss();
         }
      });
   }

   @Override
   public void onResume() {
      super.onResume();
      Dialog dialog = getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         dialog.setCanceledOnTouchOutside(false);
         if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives
            // 1080*4/5 = 864 px.
            params.width = mContext.getResources().getDisplayMetrics().widthPixels*4/5;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         }
      }
   }
}
