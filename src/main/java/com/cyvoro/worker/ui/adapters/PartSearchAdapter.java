/*
 * Fills recy_part_search rows from PartResponse.ElementBean search results: product type, details,
 * name with an optional number, three price fields and a thumbnail. The isMaster flag from the
 * constructor hides the second and purchase prices. A row tap reports code 0, and an image tap
 * reports code 1 only when the item has at least one image.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.RecyPartSearchBinding;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Constant;

import java.util.List;

/**
 *  配件搜索列表的adapter
 */
public class PartSearchAdapter extends BaseAdapter<PartResponse.ElementBean, RecyPartSearchBinding> {

    /**
     * The constructor always overwrites this default of true.
     */
    private boolean isMaster = true;

    public PartSearchAdapter(List<PartResponse.ElementBean> orderlist, Context mContext, boolean isMaster) {
        super(orderlist, mContext);
        this.isMaster = isMaster;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.recy_part_search;
    }

    @Override
    public void bindData(PartResponse.ElementBean target, ViewHolder<RecyPartSearchBinding> bindView, final int position) {
        bindView.baseBind.productType.setText(target.getProducttype());
        bindView.baseBind.partDetail.setText(allIllust.get(position).getPartContent());
        // With a non-empty a_number the name reads "name-a_number", for example "Valve-12".
        // Otherwise it is the name alone.
        if (!TextUtils.isEmpty(allIllust.get(position).getA_number())) {
            bindView.baseBind.partName.setText(allIllust.get(position).getName() + "-" + allIllust.get(position).getA_number());
        } else {
            bindView.baseBind.partName.setText(allIllust.get(position).getName());
        }
        bindView.baseBind.xiaoshouJia.setText(allIllust.get(position).getPrice());
        bindView.baseBind.erjiJia.setText(allIllust.get(position).getPrice2());
        bindView.baseBind.jinhuoJia.setText(allIllust.get(position).getInprice());
        bindView.itemView.setOnClickListener(view -> {
            mOnItemClickListener.onItemClick(view, position, 0);
        });
        // The sales price shows for every row. The other two prices are hidden with INVISIBLE, so
        // the columns keep their width.
        bindView.baseBind.xiaoshouJia.setVisibility(View.VISIBLE);
        if (isMaster) {
            bindView.baseBind.erjiJia.setVisibility(View.INVISIBLE);
            bindView.baseBind.jinhuoJia.setVisibility(View.INVISIBLE);
        } else {
            bindView.baseBind.erjiJia.setVisibility(View.VISIBLE);
            bindView.baseBind.jinhuoJia.setVisibility(View.VISIBLE);
        }
        // A null or empty image list shows the default icon, clears any listener and makes the
        // image unclickable, so a recycled view does not keep a previous row's image tap.
        if (target.getImgList() == null || target.getImgList().size() == 0) {
            Glide.with(mContext).load(Constant.defaultPartsIconId)
                    .into(bindView.baseBind.imageView);
            bindView.baseBind.imageView.setOnClickListener(null);
            bindView.baseBind.imageView.setClickable(false);
        } else {
            // Only the first image is shown; an empty picurl there falls back to the default icon.
            if (!TextUtils.isEmpty(target.getImgList().get(0).picurl))
                Glide.with(mContext).load(target.getImgList().get(0).picurl)
                        .error(R.mipmap.error_icon)
                        .into(bindView.baseBind.imageView);
            else
                Glide.with(mContext).load(Constant.defaultPartsIconId)
                        .error(R.mipmap.error_icon)
                        .into(bindView.baseBind.imageView);
            bindView.baseBind.imageView.setOnClickListener(view -> {
                mOnItemClickListener.onItemClick(view, position, 1);
            });
        }
    }

}
