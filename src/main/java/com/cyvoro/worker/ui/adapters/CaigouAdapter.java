/*
 * Lists purchase-order ElementBeans, one card per order, each with a nested list of goods lines
 * inflated on every bind. The constructor's type picks the mode: 0 and 1 show a check box that
 * keeps each item's selected flag and mOnCheckedListener in step, and 0, 2, 3 and 9 show different
 * sets of action buttons. Button taps go to mOnItemClickListener with the position and an action
 * code, 1 for shenhe and 2 for zuofei, while a row tap toggles the check box. Both listeners are
 * set through setters after construction.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.interf.OnCheckedListener;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.response.GoodsResponseBase;

import java.util.List;

public class CaigouAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<GoodsResponseBase.ElementBean> allIllust;
    /**
     * Optional; when null, check changes still update the item's selected flag but notify no one.
     */
    private OnCheckedListener<GoodsResponseBase.ElementBean> mOnCheckedListener;
    /**
     * Read when a row is bound and when a button is tapped, so it should be set before the list is
     * shown.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Replaced by the constructor's type. The values acted on are 0, 1, 2, 3 and 9; any other
     * value shows the goods with no check box and leaves the buttons' visibility, text and
     * listeners unchanged.
     */
    private int mType = -1;
    
    @Override
    public int getItemCount() {
        // Counts the list passed to the constructor, which is kept by reference, so changes to it
        // show after a notify call.
        return allIllust.size();
    }

    public OnCheckedListener<GoodsResponseBase.ElementBean> getOnCheckedListener() {
        return mOnCheckedListener;
    }


    /**
     * mContext also supplies the LayoutInflater used for both the card and its goods lines.
     */
    public CaigouAdapter(List<GoodsResponseBase.ElementBean> allIllust, Context mContext, int type) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = allIllust;
        mType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = mLayoutInflater.inflate(R.layout.recy_caigou_item, parent, false);
        TagHolder holder = new TagHolder(convertView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder, which only creates TagHolder.
        final TagHolder tagHolder = (TagHolder) holder;
        tagHolder.mTextView.setText(allIllust.get(position).getOrderno());

        if (mType == 0 || mType == 1){
            tagHolder.mCheckBox.setVisibility(View.VISIBLE);
            // Keeps the item's selected flag and the OnCheckedListener in step with the box. The
            // state is restored while no listener is attached, so restoring it calls neither
            // addOne nor deleteOne.
            tagHolder.mCheckBox.setOnCheckedChangeListener(null);
            tagHolder.mCheckBox.setChecked(allIllust.get(position).isSelected());
            tagHolder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Checking marks the item selected and passes it to addOne; unchecking clears
                    // the flag and passes it to deleteOne.
                    if (b) {
                        allIllust.get(position).setSelected(true);
                        if (mOnCheckedListener != null) {
                            mOnCheckedListener.addOne(allIllust.get(position));
                        }
                    } else {
                        allIllust.get(position).setSelected(false);
                        if (mOnCheckedListener != null) {
                            mOnCheckedListener.deleteOne(allIllust.get(position));
                        }
                    }
                }
            });

            // The box already holds this value from the restore above, so these calls cause no
            // change and fire no listener.
            if (allIllust.get(position).isSelected()) {
                tagHolder.mCheckBox.setChecked(true);
            } else {
                tagHolder.mCheckBox.setChecked(false);
            }
        }else {
            tagHolder.mCheckBox.setVisibility(View.INVISIBLE);
        }

        // Holders are reused, so the goods views from the order bound last time are cleared before
        // this order's are added.
        tagHolder.mLinearLayout.removeAllViews();

        for (int i = 0; i < allIllust.get(position).getList().size(); i++) {
            // Each goods line gets a fresh view, so a field not set below keeps the layout's
            // default text rather than an older value. Inflating with a null root drops the
            // layout_ attributes of the child's root element.
            View view = mLayoutInflater.inflate(R.layout.recy_caigou_child, null);
            TextView goodsType = view.findViewById(R.id.goods_type);
            TextView goodsName = view.findViewById(R.id.goods_name);
            TextView zhehouCount = view.findViewById(R.id.zhehou_count);
            TextView zhehouPrice = view.findViewById(R.id.zhehou_price);
            TextView count = view.findViewById(R.id.count);

            goodsType.setText(allIllust.get(position).getList().get(i).getProducttype());
            goodsName.setText(allIllust.get(position).getList().get(i).getShowname());

            // The discounted count is shown only when amount and disfactor are both non-null and
            // non-empty; it is the product of the two values as returned by ExtensionsKt.getFloat,
            // rendered with String.valueOf.
            if (allIllust.get(position).getList().get(i).getAmount() != null &&
                 allIllust.get(position).getList().get(i).getAmount().length() !=0
                &&  allIllust.get(position).getList().get(i).getDisfactor() != null &&
                    allIllust.get(position).getList().get(i).getDisfactor().length() !=0){
                zhehouCount.setText(String.valueOf(ExtensionsKt.getFloat(allIllust.get(position).getList().get(i).getAmount())
                        * ExtensionsKt.getFloat(allIllust.get(position).getList().get(i).getDisfactor())));
            }

            // The raw disfactor and amount strings are shown as given, even when the product above
            // was skipped.
            zhehouPrice.setText(allIllust.get(position).getList().get(i).getDisfactor());
            count.setText(allIllust.get(position).getList().get(i).getAmount());
            tagHolder.mLinearLayout.addView(view);
        }

        // Mode 0 shows zuofei, edit and submit with their own labels, and zuofei reports action 2.
        if (mType == 0){
            tagHolder.shenhe.setVisibility(View.GONE);
            tagHolder.bohui.setVisibility(View.GONE);
            tagHolder.zuofei.setVisibility(View.VISIBLE);
            tagHolder.zuofei.setText(R.string.string_188);

            tagHolder.edit.setVisibility(View.VISIBLE);
            tagHolder.edit.setText(R.string.string_189);

            tagHolder.submit.setVisibility(View.VISIBLE);
            tagHolder.submit.setText(R.string.string_190);

            tagHolder.shenhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Requires setOnItemClickListener to have been called; the call is made
                    // without a null check.
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            });
            tagHolder.zuofei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 2);
                }
            });

        }else if (mType == 1){
            // Mode 1 hides every button, leaving only the check box and the goods lines.
            tagHolder.shenhe.setVisibility(View.GONE);
            tagHolder.zuofei.setVisibility(View.GONE);
            tagHolder.bohui.setVisibility(View.GONE);
            tagHolder.edit.setVisibility(View.GONE);
            tagHolder.submit.setVisibility(View.GONE);
        }else if (mType == 2){
            // Mode 2 shows all five buttons with their own labels; shenhe reports action 1 and
            // zuofei action 2, while bohui, edit and submit get no listener here.
            tagHolder.shenhe.setVisibility(View.VISIBLE);
            tagHolder.shenhe.setText(R.string.string_191);
            tagHolder.zuofei.setVisibility(View.VISIBLE);
            tagHolder.zuofei.setText(R.string.string_192);
            tagHolder.bohui.setVisibility(View.VISIBLE);
            tagHolder.bohui.setText(R.string.string_193);
            tagHolder.edit.setVisibility(View.VISIBLE);
            tagHolder.edit.setText(R.string.string_194);
            tagHolder.submit.setVisibility(View.VISIBLE);
            tagHolder.submit.setText(R.string.string_195);

            tagHolder.shenhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            });
            tagHolder.zuofei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 2);
                }
            });


        }else if (mType == 3){
            // Mode 3 hides shenhe and bohui and shows edit, submit and zuofei, with zuofei
            // reporting action 2.
            tagHolder.shenhe.setVisibility(View.GONE);
            tagHolder.bohui.setVisibility(View.GONE);
            tagHolder.edit.setVisibility(View.VISIBLE);
            tagHolder.edit.setText(R.string.string_196);

            tagHolder.submit.setVisibility(View.VISIBLE);
            tagHolder.submit.setText(R.string.string_197);
            tagHolder.zuofei.setVisibility(View.VISIBLE);
            tagHolder.zuofei.setText(R.string.string_198);

            tagHolder.shenhe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            });
            tagHolder.zuofei.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v, position, 2);
                }
            });

        }else if (mType ==9){
            // Mode 9 leaves only zuofei visible, with its own label and no listener set here.
            tagHolder.shenhe.setVisibility(View.GONE);
            tagHolder.bohui.setVisibility(View.GONE);
            tagHolder.edit.setVisibility(View.GONE);
            tagHolder.submit.setVisibility(View.GONE);
            tagHolder.zuofei.setVisibility(View.VISIBLE);
            tagHolder.zuofei.setText(R.string.string_199);
        }


        // Attached only when an item listener exists at bind time; it does not call that listener
        // but toggles the check box, which runs the change handler above.
        if (mOnItemClickListener != null)
            holder.itemView.setOnClickListener(view -> {
                tagHolder.mCheckBox.performClick();
            });

        // Repeats the hiding from the mode check; INVISIBLE, unlike GONE, keeps the box's space in
        // the layout.
        if (mType != 0 && mType != 1)
            tagHolder.mCheckBox.setVisibility(View.INVISIBLE);

    }

    public void setOnCheckedListener(OnCheckedListener<GoodsResponseBase.ElementBean> onCheckedListener) {
        mOnCheckedListener = onCheckedListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mOnItemClickListener = listener;
    }

    /**
     * Holds the card's views, looked up by id once per inflated card so later binds reuse them.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {

        private CheckBox mCheckBox;
        private TextView mTextView;
        private TextView submit;
        private TextView edit;
        private TextView zuofei;
        private TextView bohui;
        private TextView shenhe;
        private LinearLayout mLinearLayout;

        public TagHolder(View itemView) {
            super(itemView);
            mLinearLayout = itemView.findViewById(R.id.create_linear);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.check_box);
            mTextView = (TextView) itemView.findViewById(R.id.order_no);
            submit = itemView.findViewById(R.id.submit);
            edit = itemView.findViewById(R.id.edit);
            zuofei =itemView.findViewById(R.id.zuofei);
            bohui = itemView.findViewById(R.id.bohui);
            shenhe = itemView.findViewById(R.id.shenhe);
        }
    }
}
