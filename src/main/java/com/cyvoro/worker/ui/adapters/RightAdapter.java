/*
 * Shows ManagerItem entries split into sections, where title rows and entry rows use different
 * view types and layouts. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on
 * the two type codes. Title rows get the manager_item_title layout and only their text, while
 * entry rows go through the base adapter to bindData. Entries in edit mode report add or remove
 * taps to the item click listener, and other entries open through Common.onClick with the user
 * read at construction.
 */
package com.cyvoro.worker.ui.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter;
import com.cyvoro.worker.databinding.ManagerItemNewBinding;
import com.cyvoro.worker.databinding.ManagerItemTitleBinding;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.List;

import androidx.core.content.ContextCompat;

public class RightAdapter extends BaseAdapter<ManagerRecyclerViewAdapter.ManagerItem, ManagerItemNewBinding> {
    /**
     * Field initializers run after the BaseAdapter constructor returns, so this reads whatever
     * context that constructor stored in mContext.
     */
    private UserModel user = CommonUtils.getUserInfo(mContext);

    public RightAdapter(List<ManagerRecyclerViewAdapter.ManagerItem> allIllust, Context mContext) {
        super(allIllust, mContext);
    }

    /**
     * 根据type找到对应的Item中第一个在RecyclerView中位置
     */
    public int findFirst(int type) {
        // Scans in list order and stops at the first row whose type, read with
        // ExtensionsKt.getInt, matches. If that row is a section title, the next index is returned
        // instead. For example, with [title of type 3, entry of type 3], findFirst(3) gives 1.
        // With no match the result is 0.
        for (int i = 0; i < allIllust.size(); i++) {
            if (type == ExtensionsKt.getInt(allIllust.get(i).type)) {
                if (allIllust.get(i).isTitle) {
                    return i + 1;
                } else {
                    return i;
                }
            }
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (allIllust.get(position).isTitle) {
            // Code for title rows, which onCreateViewHolder and onBindViewHolder test against, so
            // all three places must use the same value.
            return 123456;
        } else {
            return 123457;
        }
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.manager_item_new;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 123456) {
            // Holders of the title type were created by the title branch of onCreateViewHolder, so
            // the binding here is the title layout's.
            ManagerItemTitleBinding titleBinding = ((ViewHolder<ManagerItemTitleBinding>) holder).baseBind;
            titleBinding.titleText.setText(allIllust.get(position).title);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void bindData(ManagerRecyclerViewAdapter.ManagerItem target, ViewHolder<ManagerItemNewBinding> bindView, int position) {
        bindView.baseBind.managerTitleTv.setText(target.title);
        bindView.baseBind.managerItemIv.setBackgroundResource(target.icon);
        bindView.baseBind.managerCountTv.setText(target.count);
        // A count of exactly "0" hides the badge. Any other string, including an empty one, is
        // shown.
        if ("0".equals(target.count)) {
            bindView.baseBind.managerCountTv.setVisibility(View.GONE);
        } else {
            bindView.baseBind.managerCountTv.setVisibility(View.VISIBLE);
        }

        if (target.isEdit) {
            // Already-added entries show the icon in red rotated 45 degrees, and others show it in
            // blue and upright.
            if (target.isAdded) {
                bindView.baseBind.showEdit.setColorFilter(ContextCompat.getColor(mContext, R.color.manager_red), PorterDuff.Mode.SRC_IN);
                bindView.baseBind.showEdit.setRotation(45);
            } else {
                bindView.baseBind.showEdit.setColorFilter(ContextCompat.getColor(mContext, R.color.manager_blue), PorterDuff.Mode.SRC_IN);
                bindView.baseBind.showEdit.setRotation(0);
            }
            bindView.baseBind.showEdit.setVisibility(View.VISIBLE);
        } else {
            bindView.baseBind.showEdit.setVisibility(View.INVISIBLE);
        }

        bindView.baseBind.showEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports code 1 when the entry is already added and code 2 when it is not.
                if (target.isAdded) {
                    mOnItemClickListener.onItemClick(v, position, 1);
                } else {
                    mOnItemClickListener.onItemClick(v, position, 2);
                }
            }
        });

        if (target.isEdit) {
            bindView.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode a tap anywhere on the row is forwarded to the edit icon, so it
                    // yields the same code as tapping the icon.
                    bindView.baseBind.showEdit.performClick();
                }
            });
        } else {
            bindView.itemView.setOnClickListener(Common.onClick(mContext, target, user));
        }
    }

    //因为内部使用的是DataBinding, 如果ItemViewType有变换，就需要重写该方法，创建对应的ViewHolder
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Title rows inflate their own layout here because the base adapter only knows the layout
        // set in initLayout.
        if (viewType == 123456) {
            View view = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.manager_item_title, parent, false).getRoot();
            return new ViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

}
