/*
 * Shows a transparent full-window overlay whose background view is given a rectangle, with a hint
 * block placed below that rectangle. Pressing the confirm button stores index plus 1000 as the
 * status on the shared ViewDataModel and closes the overlay; tapping the background only closes
 * it. The layout comes from getLayout(), and initView receives the binding set up by
 * BaseDialogFragment.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentMachineDialogBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.utils.Common;

import top.defaults.drawabletoolbox.DrawableBuilder;

public class CommitMachineDialog extends BaseDialogFragment {
   /**
    * The rectangle is passed to the background view and also gives the vertical position of the
    * hint block.
    */
   private Rect params;
   private FragmentMachineDialogBinding binding;
   private ViewDataModel dataModel;
   /**
    * Holds the argument index plus 1000, the value written to the data model on confirm.
    */
   private int index;

   public static CommitMachineDialog getInstance(OrderModel orderModel, Rect params, int index, ViewDataModel dataModel) {
      CommitMachineDialog d = new CommitMachineDialog();
      Bundle bundle = new Bundle();
      bundle.putSerializable("ORDER", orderModel);
      bundle.putParcelable("params", params);
      bundle.putInt("index", index);
      // The data model is kept in a plain field, not in the bundle, so after the system recreates
      // the dialog it is null and confirm only dismisses.
      d.dataModel = dataModel;
      d.setArguments(bundle);
      return d;
   }

   @Override
   public int getLayout() {
      return R.layout.fragment_machine_dialog;
   }

   @Override
   public void onActivityCreated(final Bundle bundle) {
      super.onActivityCreated(bundle);
      // The background is made transparent, and MATCH_PARENT in both directions makes the
      // overlay cover the whole window.
      getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
   }

   @Override
   public void onClick(View v) {
      if (v.getId() == R.id.dialog_background) {
         dismiss();
      }
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      setStyle(STYLE_NO_TITLE, R.style.dialog_activity);
      if (getArguments() != null) {
         params = getArguments().getParcelable("params");
         // The offset turns an argument index of 2 into status 1002; a missing index gives 1000.
         index = getArguments().getInt("index", 0) + 1000;
      }
   }

   @Override
   public Dialog onCreateDialog(Bundle bundle) {
      // Before Android L the dialog uses a context wrapped in the NoMinWidth window theme; later
      // versions use the dialog_activity style directly.
      if (Utils.isPreL()) {
         return new Dialog(new ContextThemeWrapper(getActivity(), R.style.Theme_Window_NoMinWidth), getTheme());
      }
      return new Dialog(getActivity(), R.style.dialog_activity);
   }
   @Override
   public void initView(View v) {
      binding = (FragmentMachineDialogBinding) dataBinding;
      binding.dialogBackground.setRect(params);
      binding.dialogBackground.setOnClickListener(this);
      binding.dialogConfirm.setBackground(new DrawableBuilder()
              .rectangle()
              .rounded()
              .ripple()
              .solidColor(getResources().getColor(R.color.orange_font))
              .solidColorPressed(getResources().getColor(R.color.orange))
              .build());
      // Existing layout params are reused; when there are none, wrap-content params are created so
      // the margin can still be set.
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.hintLl.getLayoutParams();
      if (layoutParams == null) {
         layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      }
      // The hint starts 80 pixels below the rectangle's bottom edge, so a rectangle ending at 600
      // gives a top margin of 680.
      layoutParams.topMargin = params.bottom + 80;
      binding.hintLl.setLayoutParams(layoutParams);
      binding.dialogConfirm.setOnClickListener(n -> {
         Common.showLog("CommitMachineDialog set status " + index);
         if (dataModel != null) {
            dataModel.setStatus(index);
         }
         dismiss();
      });
   }
   public void setBtnEnabled(boolean enable){

   }
}
