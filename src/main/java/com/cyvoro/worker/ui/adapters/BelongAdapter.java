package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyBelongBinding;
import com.cyvoro.worker.ui.response.Belong;
import com.cyvoro.worker.ui.response.Channel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Tapping a row wraps the chosen Belong in a Channel tagged with the type from the constructor and
 * addressed to "FragmentPartTrans". It passes the Channel to EventBus.getDefault().k and then closes the host
 * screen.
 */
public class BelongAdapter extends BaseAdapter<Belong , RecyBelongBinding> {

    private final String type;

    public BelongAdapter(List<Belong> elements, Context context, String type) {
        super(elements, context);
        this.type = type;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_belong;
    }

    @Override
    public void bindData(final Belong target, ViewHolder<RecyBelongBinding> holder, final int position) {
        holder.baseBind.name.setText(target.getContent());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Channel<Belong> channel = new Channel<>();
                channel.setHands(type);
                channel.setReceiver("FragmentPartTrans");
                channel.setObject(target);
                EventBus.getDefault().post(channel);

                // The screen is finished only when the context is an activity. With any other
                // context the Channel is still handed off, but nothing closes.
                if (mContext instanceof AppCompatActivity){
                    ((AppCompatActivity) mContext).finish();
                }
            }
        });

    }
}
