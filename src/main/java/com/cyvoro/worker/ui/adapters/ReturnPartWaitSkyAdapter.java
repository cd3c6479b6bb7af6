/*
 * Groups return parts by return address. Each outer row shows an address, a group check box and a
 * nested RecyclerView of that group's items, driven by ReturnPartWaitItemAdapter. Selection is
 * held in two places that are kept in step: each item's selected flag and the shared SelectOperate
 * set through setOperate. Ticking the group box selects or clears every item in the group and
 * refreshes the inner list. Ticking a single item updates its flag and SelectOperate, then
 * notifies the outer OnItemClickListener with the group's position so the host can update the
 * group box.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.SelectOperate;
import com.cyvoro.worker.ui.response.ReturnPartItem;
import com.cyvoro.worker.ui.response.ReturnPartModel;
import com.cyvoro.worker.utils.Common;

import java.util.List;

public class ReturnPartWaitSkyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    private SelectOperate<ReturnPartItem> mOperate;

    private List<ReturnPartModel> allIllust;



    public ReturnPartWaitSkyAdapter(List<ReturnPartModel> allIllustration, Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.allIllust = allIllustration;
    }

    /**
     * Removes one item from the shared selection. mOperate is used without a null check, so
     * setOperate must be called first.
     */
    public void delOperate( ReturnPartItem item){
        mOperate.deleteOne(item);
    }

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    public SelectOperate<ReturnPartItem> getOperate() {
        return mOperate;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        TagHolder holder = (TagHolder) h;
        ReturnPartModel model = allIllust.get(position);

        // Only clickable groups get the highlighted address background and a visible group box.
        // Non-clickable groups hide the box.
        if (model.isClickable()){
            holder.mTvAddress.setBackgroundResource(R.color.theme_accent_1_light);
            holder.mCheckBox.setVisibility(View.VISIBLE);
        }else {
            holder.mCheckBox.setVisibility(View.GONE);
        }

        // The old listener is detached before setChecked. Otherwise, when a recycled holder is
        // restored, its previous listener would run and select or clear the wrong group's items.
        holder.mCheckBox.setOnCheckedChangeListener(null);
        // The group box shows the model's own selected flag; it is not worked out from the items.
        holder.mCheckBox.setChecked(model.isSelected());



        holder.mTvAddress.setText(model.getReturnAddress());

        // A new inner adapter is built on every bind, over the group's own item list. Flags
        // changed through either adapter are therefore seen by both.
        ReturnPartWaitItemAdapter mAdapter = new ReturnPartWaitItemAdapter(model.getReturnPartItems(),model.isClickable());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        holder.mRecyclerView.setLayoutManager(manager);
        holder.mRecyclerView.setAdapter(mAdapter);

        // The outer position is passed down so that item changes can name their group.
        mAdapter.setPosition(position);

        mAdapter.setOnCheckedChangeListener(new ReturnPartWaitItemAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChange(ReturnPartItem item, boolean checked, int position,int adapterPosition) {
                if (mOperate != null) {
                    // The item's flag and SelectOperate change only when mOperate is set. The
                    // outer listener below is called either way.
                    item.setSelected(checked);
                    if (checked) {
                        mOperate.addOne(item);
                    } else {
                        mOperate.deleteOne(item);
                    }
                }

                if (mOnItemClickListener !=  null){
                    // This position is the one passed to setPosition, which is this group's index
                    // at bind time.
                    mOnItemClickListener.changeCheckBox(position);
                }

            }
        });

        holder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mOperate != null) {
                    // For a group of three items, checking the box sets all three flags and calls
                    // addOne three times, and unchecking calls deleteOne three times. Items
                    // already in that state are passed again, so SelectOperate receives repeats.
                    for (int i = 0; i < model.getReturnPartItems().size(); i++) {
                        ReturnPartItem item = model.getReturnPartItems().get(i);
                        if (isChecked) {
                            item.setSelected(true);
                            mOperate.addOne(item);
                        } else {
                            item.setSelected(false);
                            mOperate.deleteOne(item);
                        }
                    }
                    // Redraws the inner rows so their boxes show the new flags. Like the loop,
                    // this runs only when mOperate is set.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        // Returning true consumes the long press, so no click follows it.
        holder.mTvAddress.setOnLongClickListener(view -> {
            Common.putTextIntoClipboard(mContext,model.getReturnAddress());
            return true;
        });
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup filghtActivity, int i) {
        View itemview = mLayoutInflater.inflate(R.layout.item_return_part, filghtActivity, false);
        return new TagHolder(itemview);
    }

    public static class TagHolder extends RecyclerView.ViewHolder {


        private CheckBox mCheckBox;
        private TextView mTvAddress;
        private TextView mTvCopyAddress;
        private RecyclerView mRecyclerView;


        public TagHolder(View view) {
            super(view);

            mCheckBox = (CheckBox) view.findViewById(R.id.check_box);
            mTvAddress = (TextView) view.findViewById(R.id.tv_address);
            mTvCopyAddress = (TextView) view.findViewById(R.id.tv_copy_address);
            mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        }

    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOperate(SelectOperate<ReturnPartItem> mOperate) {
        this.mOperate = mOperate;
    }

    /**
     * Called with the outer group's position after any item in that group changes its check state.
     */
    public interface OnItemClickListener{
        void changeCheckBox(int position);
    }
}
