/*
 * Shows five fixed tiles built by initItems in the shared manager_item layout, and each opens the
 * same MasterFragment screen with a different type extra. The list is created once in the
 * constructor. Every count is "0", so every badge stays hidden.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.fragment.MasterFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class ManagerSkyViewAdapter extends RecyclerView.Adapter<ManagerSkyViewAdapter.ViewHolder> {
    /**
     * Private codes 0 to 4, stored as each tile's id and sent as the type extra.
     */
    private static final int ITEM_0  = 0;
    private static final int ITEM_1  = 1;
    private static final int ITEM_2  = 2;
    private static final int ITEM_3  = 3;
    private static final int ITEM_4  = 4;
    private final Context mContext;
    private final List<ManagerItem> mValues;
    private final LoadingDialog     mDialog;

    public ManagerSkyViewAdapter(Context context) {
        mContext     = context;
        mDialog      = new LoadingDialog(context,R.style.CustomDialog,null);
        mValues      = initItems();
    }

    /**
     * The badge check mirrors ManagerRecyclerViewAdapter; with the counts initItems sets it always
     * hides the badge.
     */
    private void bindView(ManagerSkyViewAdapter.ViewHolder holder, int position){
        ManagerItem item = mValues.get(position);
        holder.title.setText(item.title);
        holder.imageView.setBackgroundResource(item.icon);
        holder.count.setText(item.count);
        if("0".equals(item.count))
            holder.count.setVisibility(View.GONE);
        else
            holder.count.setVisibility(View.VISIBLE);
        // Each tap builds an intent for MasterFragment through HelpUtils.generateSpecialIntent
        // with -1, then adds role 10000 and the item id as type; for example, the third tile sends
        // type 2.
        holder.itemView.setOnClickListener((view)->{
            Intent intent = HelpUtils.generateSpecialIntent(mContext, -1, MasterFragment.class.getName());
            intent.putExtra("role", 10000);
            intent.putExtra("type", item.id);
            mContext.startActivity(intent);
        });
    }

    @Override
    public void onBindViewHolder(final ManagerSkyViewAdapter.ViewHolder holder, int position) {
        bindView(holder, position);
    }

    @Override
    public int getItemCount() {
        // mValues comes from initItems and is never null here, so the count is 5.
        return mValues==null?0:mValues.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.manager_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The order of the adds sets tile order, so the tile at position n carries id ITEM_n.
     */
    private List<ManagerItem> initItems(){
        List<ManagerItem> list = new ArrayList<>();
        HelpUtils.isSky();

        list.add(new ManagerItem(mContext.getString(R.string.string_1), "0", R.drawable.manager_sky_statistics, ITEM_0));
        list.add(new ManagerItem(mContext.getString(R.string.string_2), "0", R.drawable.manager_sky_price, ITEM_1));
        list.add(new ManagerItem(mContext.getString(R.string.string_3), "0", R.drawable.manager_sky_service, ITEM_2));
        list.add(new ManagerItem(mContext.getString(R.string.string_4), "0", R.drawable.manager_sky_frequency, ITEM_3));
        list.add(new ManagerItem(mContext.getString(R.string.string_5), "0", R.drawable.manager_sky_tv, ITEM_4));
        return list;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public View     container;
        public TextView title;
        public TextView count;
        public ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            mView       = view;
            initView(view);
        }

        private void initView(View view) {
            container   = view.findViewById(R.id.manager_cv);
            title       = (TextView)view.findViewById(R.id.manager_title_tv);
            count       = (TextView)view.findViewById(R.id.manager_count_tv);
            imageView   = (ImageView)view.findViewById(R.id.manager_item_iv);
        }
    }

    /**
     * An inner class, so each item needs an adapter instance; initItems creates them inside this
     * one.
     */
    public class ManagerItem{
        public String  title;
        public String  count;
        public int     icon;
        public int     id;

        public ManagerItem(String title, String  count, int icon, int id){
            this.title  = title;
            this.count  = count;
            this.icon   = icon;
            this.id     = id;
        }
    }
}
