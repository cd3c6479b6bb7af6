/*
 * Shows three dates (buy, finish, last time) from a RevertItem. The item reaches the dialog
 * through its arguments under the key "content", so it must be created with newInstance for
 * bundle() to find it. The sure button simply closes the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.YanbaoDialogBinding;
import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.utils.Common;

public class YanbaoDialog extends BaseBindDialog<YanbaoDialogBinding>
{
    private RevertItem mItem;

    public static YanbaoDialog newInstance(RevertItem orderModel)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content",orderModel);
        YanbaoDialog dialog = new YanbaoDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void bundle(Bundle bundle) {
        // Reads the same "content" key that newInstance writes; initView dereferences mItem, so
        // the argument must be present.
        mItem = (RevertItem) bundle.getSerializable("content");

    }

    @Override
    public void initView(View root) {

        super.initView(root);

        // Each value is passed through Common.checkEmpty before being shown.
        baseBind.buyDate.setText(Common.checkEmpty(mItem.getBuydate()));
        baseBind.finishDate.setText(Common.checkEmpty(mItem.getFinishdate()));
        baseBind.lastTime.setText(Common.checkEmpty(mItem.getLasttime()));
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });



    }


    /**
     * 布局layout
     */
    @Override
    public int layout() {
        return R.layout.yanbao_dialog;
    }

}
