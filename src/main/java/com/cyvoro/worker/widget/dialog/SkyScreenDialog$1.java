package com.cyvoro.worker.widget.dialog;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that opens the model search screen.
 */
class SkyScreenDialog$1 implements View.OnTouchListener
{
	public final SkyScreenDialog this$0;

	public SkyScreenDialog$1(SkyScreenDialog dialog)
	{
		this$0 = dialog;
	}

	// 触摸时打开搜索
	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		// Returns true so the touch is consumed and nothing else handles it.
		if (event.getActionMasked() == MotionEvent.ACTION_UP)
		{
			this$0.startSearch();
		}
        return true;
	}
}
