/*
 * Uses the same recy_local_request row layout as LocalChartAdapter, binding each SkyClassModel in
 * allIllust to a thumbnail, name and number lines, a brand/type label, stock and price. On
 * Skyworth builds the thumbnail comes from the first piclist entry instead of parturl. Add mode is
 * turned on only by the global Dev.aima_new_revert or Dev.aima_new_zenzhi flags; there is no
 * per-adapter setting. Clicks reach OnItemClickListener with 0 for a plain pick, 1 for the add
 * button and 2 for a return-order pick. The caller owns the list and must notify after changing or
 * replacing it.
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

public class LocalChartSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ImageDetail {
    /**
     * Used for the inflater, the Glide requests and the picture viewer.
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
     * Set only by the three-argument constructor. When true, add mode hides the add button and
     * every click reports code 2.
     */
    private boolean chooseReturn = false;

    /**
     * Leaves chooseReturn false, so add mode gives the add button code 1.
     */
    public LocalChartSaleAdapter(List<SkyClassModel> allIllust, Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = allIllust;
        Common.showLog("LocalChartAdapter newnwe 0");
    }


    /**
     * There is no setter, so chooseReturn keeps this value for the adapter's life.
     */
    public LocalChartSaleAdapter(List<SkyClassModel> allIllust, Context context, boolean chooseReturn) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.allIllust = allIllust;
        this.chooseReturn = chooseReturn;
        Common.showLog("LocalChartAdapter newnwe 1");

    }

    /**
     * Looks up child views once per inflated row; the ids belong to recy_local_request.
     */
    public static class TagHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;

        private TextView mTextView1;
        private TextView mTextView2;

        private TextView className;
        private TextView price;
        private TextView numLeft;
        private TextView count;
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
     * Read while binding. Rows bound while this is null get no row listener in return-order or
     * plain modes.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Throws if allIllust is null; neither constructor checks the list.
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
        // The Interface.super form reaches ImageDetail's default implementation.
        ImageDetail.super.showImageDetail(context, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TagHolder tagHolder = (TagHolder) holder;
        // Skyworth builds show the first piclist picture, and Common.isEmpty decides when the
        // default icon is used instead. Other builds use parturl, with no picurl fallback.
        if (Common.isSkyworth()) {
            if (!Common.isEmpty(allIllust.get(position).piclist)) {
                Glide.with(mContext).load(allIllust.get(position).piclist.get(0).getPicurl()).error(R.mipmap.error_icon).into(tagHolder.mImageView);
            } else {
                Common.showLog(YXGApp.getIdString(R.string.batch_format_string_6191));
                Glide.with(mContext).load(Constant.defaultPartsIconId).into(tagHolder.mImageView);
            }
        } else {
            if (!TextUtils.isEmpty(allIllust.get(position).parturl)) {
                Glide.with(mContext).load(allIllust.get(position).parturl).error(R.mipmap.error_icon).into(tagHolder.mImageView);
            } else {
                Common.showLog(YXGApp.getIdString(R.string.batch_format_string_6191));
                Glide.with(mContext).load(Constant.defaultPartsIconId).into(tagHolder.mImageView);
            }
        }

        if (Common.isNiuentai()) {
            tagHolder.mTextView1.setText(allIllust.get(position).partversion + "-" + allIllust.get(position).a_number);
            tagHolder.className.setText(allIllust.get(position).brand + "-" + allIllust.get(position).machinetype);
            tagHolder.mTextView2.setText(allIllust.get(position).getContent());
        } else if (Common.isSkyworth()) {
            // The SN code follows the name only when it is non-empty.
            if (!TextUtils.isEmpty(allIllust.get(position).sncode)) {//名称-sn码
                tagHolder.mTextView1.setText(allIllust.get(position).name + "-" + allIllust.get(position).sncode);
            } else {
                tagHolder.mTextView1.setText(Common.checkEmpty(allIllust.get(position).name));
            }
            tagHolder.mTextView2.setText(allIllust.get(position).a_number);
            String className = "";//依次拼接品牌、机型、小类、类名，用|分隔
            String brandName = Common.checkEmpty(allIllust.get(position).brand);
            String machineType = Common.checkEmpty(allIllust.get(position).machinetype);
            String smallClass = Common.checkEmpty(allIllust.get(position).getSmallclass());
            String cName = Common.checkEmpty(allIllust.get(position).classname);
            // A pipe is added only before a part that follows text already present. Empty brand,
            // type M, empty small class and class C give M|C.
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
            tagHolder.mTextView1.setText(Common.checkEmpty(allIllust.get(position).name));
            tagHolder.mTextView2.setText(allIllust.get(position).a_number);
            String className = "";//依次拼接品牌、机型、小类、类名，用|分隔
            String brandName = Common.checkEmpty(allIllust.get(position).brand);
            String machineType = Common.checkEmpty(allIllust.get(position).machinetype);
            String smallClass = Common.checkEmpty(allIllust.get(position).getSmallclass());
            String cName = Common.checkEmpty(allIllust.get(position).classname);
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

        // Stock is shown as 库存: followed by newnums formatted through ExtensionsKt.getFloat.
        tagHolder.numLeft.setText("库存:" + ExtensionsKt.getFloat(allIllust.get(position).newnums));
        // These listeners capture the position argument, so a row moved without rebinding still
        // reports its old index.
        tagHolder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageDetail(mContext, position);
            }
        });
        // The marker shows only for Skyworth parts with isbind equal to "1". INVISIBLE keeps its
        // space so row layout does not shift.
        if (Common.isSkyworth() && "1".equals(allIllust.get(position).isbind)) {
            tagHolder.bindLL.setVisibility(View.VISIBLE);
        } else {
            tagHolder.bindLL.setVisibility(View.INVISIBLE);
        }
        // Add mode depends only on the two Dev flags, so every instance in the process shows the
        // same mode.
        if (Dev.aima_new_revert || (Dev.aima_new_zenzhi)) {
            if (chooseReturn) {
                //退货单
                tagHolder.addOne.setVisibility(View.GONE);
                if (mOnItemClickListener != null) {
                    // The row and the hidden add button both report code 2, and only when a
                    // listener is already set.
                    tagHolder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 2));
                    tagHolder.addOne.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 2));
                }
            } else {
                //不是退货单
                tagHolder.addOne.setVisibility(View.VISIBLE);
                // The add button checks the listener when clicked, so a listener set after binding
                // still receives code 1.
                tagHolder.addOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, position, 1);
                        }
                    }
                });
            }
        } else {
            tagHolder.addOne.setVisibility(View.GONE);
            // Plain mode: the whole row reports code 0.
            if (mOnItemClickListener != null)
                holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position, 0));
        }

        // Price from getPriceFloat(), prefixed with the yuan sign.
        tagHolder.price.setText("¥ " + allIllust.get(position).getPriceFloat());
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing false for attachToRoot leaves adding the row to RecyclerView, while parent still
        // supplies its layout params.
        View inflate = mLayoutInflater.inflate(R.layout.recy_local_request, parent, false);
        return new TagHolder(inflate);
    }


    /**
     * Returns the live list, not a copy; changes show after the adapter is notified.
     */
    public List<SkyClassModel> getAllIllust() {
        return allIllust;
    }

    /**
     * Replaces only the reference; call a notify method afterwards so rows rebind.
     */
    public void setAllIllust(List<SkyClassModel> allIllust) {
        this.allIllust = allIllust;
    }
}
