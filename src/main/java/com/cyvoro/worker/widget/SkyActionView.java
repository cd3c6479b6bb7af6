/*
 * Reuses the parent action bar's layout but keeps only the left button. setState hides the right
 * and none views every time. It then shows the whole bar only for the states listed and sets the
 * left button's label from the model's type code. The role arguments are not read here.
 */
package com.cyvoro.worker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.StatisticsModel;

/**
 * Action bar of the Skyworth depot lists: one button whose label follows the list shown - depot
 * out for type "9", depot in for type "7", and OK (submit) for anything else. Only states 1 to 4
 * of a depot list (and the submit form, state -1) show it.
 */
public class SkyActionView extends OrderActionView {

    public SkyActionView(Context context) {
        super(context);
    }

    public SkyActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(int role, int roleType, StatisticsModel model) {
        View left = findViewById(R.id.action_left);
        // These are hidden before the null check, so they stay hidden even when the model is null.
        findViewById(R.id.action_right).setVisibility(GONE);
        findViewById(R.id.action_none).setVisibility(GONE);
        boolean show = model != null && (model.state == -1 || (model.state >= 1 && model.state <= 4));
        setVisibility(show ? VISIBLE : GONE);
        // With no model the bar is already hidden, and returning here means type is never read.
        if (model == null) {
            return;
        }
        ((android.widget.TextView) left).setText("9".equals(model.type) ? R.string.order_depot_out
                : "7".equals(model.type) ? R.string.order_depotin : R.string.ok);
        left.setVisibility(VISIBLE);
    }
}
