/*
 * Binds each SkyClassModel in allIllust to one recy_local_request row showing a Glide thumbnail,
 * name and number lines, a brand/type label, stock and price. The label layout depends on which
 * Common check passes: isNiuentai, isSkyworth, or neither. Three values decide whether the add
 * button shows and which code a click sends: Dev.aima_new_revert, mCanAdd set through updateMode,
 * and chooseReturn fixed by the constructor. The caller shares the list by reference through
 * getAllIllust and setAllIllust, so it must notify the adapter after changing or replacing it.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.ChartOperate;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.interf.ImageDetail;
import com.cyvoro.worker.utils.Common;


import java.util.List;

/**
 * Lists SkyClassModel parts as rows of recy_local_request and gives their image URLs to
 * the picture viewer through ImageDetail. Clicks go to OnItemClickListener with an action code: 0
 * plain pick, 1 add button, 2 return-order pick.
 */
public class LocalChartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ImageDetail {
    /**
     * Used for the inflater, for every Glide request and for opening the picture viewer.
     */
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Backing list: row i shows allIllust.get(i), and its size is the row count.
     */
    private List<SkyClassModel> allIllust;
    private ChartOperate mChartOperate;
    private OnItemClickListener mOnItemClickListener;


    /**
     * True only when the three-argument constructor is given true. Then add mode hides the add
     * button and every click reports code 2.
     */
    private boolean chooseReturn = false;
    /**
     * Read on each bind, so a change made through updateMode reaches only rows bound afterwards.
     */
    private boolean mCanAdd;//是否显示加号按钮

    /**
     * Leaves chooseReturn false, so add mode behaves as a normal pick list whose add button
     * reports code 1.
     */
    public LocalChartAdapter(List<SkyClassModel> allIllust, Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = allIllust;
        Common.showLog("LocalChartAdapter newnwe 0");
    }


    /**
     * chooseReturn has no setter, so the value given here holds for the adapter's whole life.
     */
    public LocalChartAdapter(List<SkyClassModel> allIllust, Context context, boolean chooseReturn) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = allIllust;
        this.chooseReturn = chooseReturn;
        Common.showLog("LocalChartAdapter newnwe 1 chooseReturn=" + chooseReturn);

    }

    /**
     * Looks up the row's child views once per inflated row, so binding does no view searches. The
     * ids only resolve in views inflated from recy_local_request.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;

        private TextView mTextView1;
        private TextView mTextView2;

        private TextView className;
        private TextView price;
        private TextView numLeft;
        private TextView count;//现在没用
        private TextView add;
        private TextView delete;
        private ImageView addOne;
        private LinearLayout bindLL;


        public TagHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.title_img);

            mTextView1 = (TextView) itemView.findViewById(R.id.title_tv1);
            mTextView2 = (TextView) itemView.findViewById(R.id.title_tv2);
            className = (TextView) itemView.findViewById(R.id.title_tv3);
            price = itemView.findViewById(R.id.title_tv4);
            count = (TextView) itemView.findViewById(R.id.now_count);
            add = (TextView) itemView.findViewById(R.id.add);
            delete = (TextView) itemView.findViewById(R.id.delete);
            bindLL = itemView.findViewById(R.id.is_bind_ll);
            addOne = itemView.findViewById(R.id.add_one);
            numLeft = itemView.findViewById(R.id.nums_left);
        }
    }

    public void setChartOperate(ChartOperate chartOperate) {
        this.mChartOperate = chartOperate;
    }

    public ChartOperate getChartOperate() {
        return mChartOperate;
    }

    /**
     * Read at bind time. In return-order and plain modes, rows bound while this is null get no row
     * listener. The add button checks it again when clicked.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Throws if allIllust is null; both constructors store whatever list they are given.
        return allIllust.size();
    }


    @Override
    public String getUrl(int position) {
        if (!TextUtils.isEmpty(allIllust.get(position).parturl)) {
            return allIllust.get(position).parturl;
        }
        return Constant.defaultPartPng;
    }

    @Override
    public void showImageDetail(Context context, int position) {
        // The Interface.super form is the only way to reach ImageDetail's default implementation
        // from an override.
        ImageDetail.super.showImageDetail(context, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TagHolder tagHolder = (TagHolder) holder;
        // The click lambdas below capture this binding position. A click therefore reports the
        // index the row had when it was last bound.
        int pos = holder.getBindingAdapterPosition();
        // Thumbnail source order is parturl, then picurl, then the built-in default icon. A URL
        // that fails to load shows error_icon.
        String partUrl = allIllust.get(pos).parturl;
        if (TextUtils.isEmpty(partUrl)) {
            if (!TextUtils.isEmpty(allIllust.get(pos).picurl)) partUrl = allIllust.get(pos).picurl;
        }
        if (!TextUtils.isEmpty(partUrl)) {
            Glide.with(mContext).load(partUrl).error(R.mipmap.error_icon).into(tagHolder.mImageView);
        } else {
            Common.showLog(YXGApp.getIdString(R.string.batch_format_string_6191));
            Glide.with(mContext).load(Constant.defaultPartsIconId).into(tagHolder.mImageView);
        }
        if (Common.isNiuentai()) {
            tagHolder.mTextView1.setText(allIllust.get(pos).partversion + "-" + allIllust.get(pos).a_number);
            tagHolder.className.setText(allIllust.get(pos).brand + "-" + allIllust.get(pos).machinetype);
            tagHolder.mTextView2.setText(allIllust.get(pos).getContent());
        } else if (Common.isSkyworth()) {
            // The SN code is appended after the name only when one is present.
            if (!TextUtils.isEmpty(allIllust.get(pos).sncode)) {//名称-sn码
                tagHolder.mTextView1.setText(allIllust.get(pos).name + "-" + allIllust.get(pos).sncode);
            } else {
                tagHolder.mTextView1.setText(Common.checkEmpty(allIllust.get(pos).name));
            }
            tagHolder.mTextView2.setText(allIllust.get(pos).a_number);
            String className = "";//依次拼接品牌、机型、小类、类名，用|分隔
            String brandName = Common.checkEmpty(allIllust.get(pos).brand);
            String machineType = Common.checkEmpty(allIllust.get(pos).machinetype);
            String smallClass = Common.checkEmpty(allIllust.get(pos).getSmallclass());
            String cName = Common.checkEmpty(allIllust.get(pos).classname);
            // Each later part gets a leading pipe only when className already holds text, so empty
            // parts leave no stray separators. Brand A, empty type, small class S and class C give
            // A|S|C; an empty brand with type M gives M.
            if (!TextUtils.isEmpty(brandName)) className = className + brandName;
            if (!TextUtils.isEmpty(machineType))
                if (!TextUtils.isEmpty(className)) {
                    className = className + "|" + machineType;
                } else {
                    className = className + machineType;
                }
            if (!TextUtils.isEmpty(smallClass))
                if (!TextUtils.isEmpty(className)) {
                    className = className + "|" + smallClass;
                } else {
                    className = className + smallClass;
                }
            if (!TextUtils.isEmpty(cName))
                if (!TextUtils.isEmpty(className)) {
                    className = className + "|" + cName;
                } else {
                    className = className + cName;
                }
            tagHolder.className.setText(className);

        } else {
            tagHolder.mTextView1.setText(Common.checkEmpty(allIllust.get(pos).name));
            tagHolder.mTextView2.setText(allIllust.get(pos).a_number);
            String className = "";//依次拼接品牌、机型、小类、类名，用|分隔
            String brandName = Common.checkEmpty(allIllust.get(pos).brand);
            String machineType = Common.checkEmpty(allIllust.get(pos).machinetype);
            String smallClass = Common.checkEmpty(allIllust.get(pos).getSmallclass());
            String cName = Common.checkEmpty(allIllust.get(pos).classname);
            if (!TextUtils.isEmpty(brandName)) className = className + brandName;
            if (!TextUtils.isEmpty(machineType))
                if (!TextUtils.isEmpty(className)) {
                    className = className + "|" + machineType;
                } else {
                    className = className + machineType;
                }
            if (!TextUtils.isEmpty(smallClass))
                if (!TextUtils.isEmpty(className)) {
                    className = className + "|" + smallClass;
                } else {
                    className = className + smallClass;
                }
            if (!TextUtils.isEmpty(cName))
                if (!TextUtils.isEmpty(className)) {
                    className = className + "|" + cName;
                } else {
                    className = className + cName;
                }
            tagHolder.className.setText(className);

        }

        // Stock is shown as 库存: followed by newnums passed through ExtensionsKt.getFloat.
        tagHolder.numLeft.setText("库存:" + ExtensionsKt.getFloat(allIllust.get(pos).newnums));
        // The thumbnail opens the viewer at pos in every click mode below.
        tagHolder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageDetail(mContext, pos);
            }
        });
        // The bind marker appears only for Skyworth parts whose isbind is the string "1".
        // INVISIBLE rather than GONE keeps its space, so rows line up either way.
        if (Common.isSkyworth() && "1".equals(allIllust.get(pos).isbind)) {
            tagHolder.bindLL.setVisibility(View.VISIBLE);
        } else {
            tagHolder.bindLL.setVisibility(View.INVISIBLE);
        }
        // Add mode is on when the global Dev.aima_new_revert flag or this adapter's mCanAdd is
        // set. Rows are recycled, so each branch sets the add button's visibility again.
        if (Dev.aima_new_revert || (mCanAdd)) {
            if (chooseReturn) {
                //退货单
                tagHolder.addOne.setVisibility(View.GONE);
                if (mOnItemClickListener != null) {
                    // The row and the hidden add button both report code 2. Nothing is attached
                    // while no listener has been set.
                    tagHolder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, pos, 2));
                    tagHolder.addOne.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, pos, 2));
                }
            } else {
                //不是退货单
                tagHolder.addOne.setVisibility(View.VISIBLE);
                // Clears a row listener left from an earlier bind in another mode, so only the add
                // button responds, with code 1.
                tagHolder.itemView.setOnClickListener(null);
                tagHolder.addOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, pos, 1);
                        }
                    }
                });
            }
        } else {
            tagHolder.addOne.setVisibility(View.GONE);
            // Plain mode: the whole row reports code 0.
            if (mOnItemClickListener != null)
                holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, pos, 0));
        }

        // Price from getPriceFloat(), prefixed with the yuan sign.
        tagHolder.price.setText("¥ " + allIllust.get(pos).getPriceFloat());
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing false for attachToRoot lets RecyclerView add the row itself, while parent still
        // supplies its layout params.
        View inflate = mLayoutInflater.inflate(R.layout.recy_local_request, parent, false);
        return new TagHolder(inflate);
    }


    /**
     * Returns the live list, not a copy, so edits through it change what the adapter shows once it
     * is notified.
     */
    public List<SkyClassModel> getAllIllust() {
        return allIllust;
    }

    /**
     * Swaps only the reference; the caller must call a notify method for rows to rebind.
     */
    public void setAllIllust(List<SkyClassModel> allIllust) {
        this.allIllust = allIllust;
    }

    /**
     * Sets mCanAdd for later binds. Call notifyDataSetChanged or a similar method so rows already
     * on screen switch mode.
     */
    public void updateMode(boolean canAdd) {
        this.mCanAdd = canAdd;
    }
}
