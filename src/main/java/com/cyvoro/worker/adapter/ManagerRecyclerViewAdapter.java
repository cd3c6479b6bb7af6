/*
 * Binds ManagerItem entries to manager_item tiles, each with a title, an icon background and a
 * count badge. Click handling is handed to Common.onClick with the item and the user info read at
 * construction. The public ITEM_ constants are integer codes kept with this adapter. When the row
 * view is a CardView, isCardStyle chooses between a raised, rounded card and a flat one.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.List;

public class ManagerRecyclerViewAdapter extends RecyclerView.Adapter<ManagerRecyclerViewAdapter.ViewHolder> {
    /**
     * These values do not follow the name suffixes: ITEM_1 is 3, ITEM_2 is 1, ITEM_3 to ITEM_8 are
     * 4 to 9, and 2 is not among them, so callers must use the constants rather than the numbers
     * in their names.
     */
    public static final int ITEM_0  = 0;
    public static final int ITEM_1  = 3;
    public static final int ITEM_2  = 1;
    public static final int ITEM_3  = 4;
    public static final int ITEM_4  = 5;
    public static final int ITEM_5  = 6;
    public static final int ITEM_6  = 7;
    public static final int ITEM_7  = 8;
    public static final int ITEM_8  = 9;

    /**
     * From ITEM_10 on, each numbered constant equals its suffix. The named codes sit apart:
     * MAT_WRITEOFF and ITEM_MALL at 76 and 77, and ITEM_BIND, ITEM_RETURN and ITEM_FENZHANG at 208
     * to 210, just after ITEM_207.
     */
    public static final int MAT_WRITEOFF   = 76;
    public static final int ITEM_MALL      = 77;
    public static final int ITEM_10        = 10;
    public static final int ITEM_101       = 101;
    public static final int ITEM_102       = 102;
    public static final int ITEM_103       = 103;
    public static final int ITEM_104       = 104;
    public static final int ITEM_105       = 105;
    public static final int ITEM_106       = 106;
    public static final int ITEM_107       = 107;
    public static final int ITEM_108       = 108;
    public static final int ITEM_109       = 109;
    public static final int ITEM_110       = 110;
    public static final int ITEM_111       = 111;
    public static final int ITEM_112       = 112;
    public static final int ITEM_113       = 113;
    public static final int ITEM_114       = 114;
    public static final int ITEM_115       = 115;
    public static final int ITEM_116       = 116;
    public static final int ITEM_117       = 117;
    public static final int ITEM_118       = 118;
    public static final int ITEM_119       = 119;
    public static final int ITEM_120       = 120;
    public static final int ITEM_121       = 121;
    public static final int ITEM_122       = 122;
    public static final int ITEM_123       = 123;
    public static final int ITEM_124       = 124;
    public static final int ITEM_125       = 125;
    public static final int ITEM_126       = 126;
    public static final int ITEM_127       = 127;
    public static final int ITEM_128       = 128;
    public static final int ITEM_129       = 129;
    public static final int ITEM_130       = 130;
    public static final int ITEM_131       = 131;
    public static final int ITEM_132       = 132;
    public static final int ITEM_133       = 133;
    public static final int ITEM_134       = 134;
    public static final int ITEM_135       = 135;
    public static final int ITEM_136       = 136;

    /**
     * No codes are declared between 136 and 182.
     */
    public static final int ITEM_182       = 182;
    public static final int ITEM_183       = 183;
    public static final int ITEM_184       = 184;
    public static final int ITEM_185       = 185;
    public static final int ITEM_186       = 186;
    public static final int ITEM_187       = 187;
    public static final int ITEM_188       = 188;
    public static final int ITEM_189       = 189;
    public static final int ITEM_190       = 190;
    public static final int ITEM_191       = 191;
    public static final int ITEM_192       = 192;
    public static final int ITEM_193       = 193;
    public static final int ITEM_194       = 194;
    public static final int ITEM_195       = 195;
    public static final int ITEM_196       = 196;
    public static final int ITEM_197       = 197;
    public static final int ITEM_198       = 198;
    public static final int ITEM_199       = 199;
    public static final int ITEM_200       = 200;
    public static final int ITEM_201       = 201;

    public static final int ITEM_202       = 202;
    public static final int ITEM_203       = 203;
    public static final int ITEM_204       = 204;
    public static final int ITEM_205       = 205;
    public static final int ITEM_206       = 206;
    public static final int ITEM_207       = 207;
    public static final int ITEM_BIND      = 208;

    public static final int ITEM_RETURN      = 209;
    public static final int ITEM_FENZHANG    = 210;

    private final Context mContext;
    private final List<ManagerItem> mValues;
    /**
     * Read once in the constructor and passed to every click handler, so later changes to the
     * stored user are not seen by this adapter.
     */
    private UserModel             user;

    /**
     * Set from the constructor's bStyle and applied only when the row view is a CardView.
     */
    private boolean isCardStyle = false;
    public ManagerRecyclerViewAdapter(Context context, List<ManagerItem> items, boolean bStyle) {
        user         = CommonUtils.getUserInfo(context);
        mContext     = context;
        isCardStyle  = bStyle;
        mValues      = items;
    }

    /**
     * count is a String, and the badge is hidden only when it equals "0"; a null or empty count
     * still leaves the badge visible with no text.
     */
    private void bindView(ManagerRecyclerViewAdapter.ViewHolder holder, int position){
        ManagerItem item = mValues.get(position);
        holder.title.setText(item.title);
        holder.imageView.setBackgroundResource(item.icon);
        holder.count.setText(item.count);
        if("0".equals(item.count))
            holder.count.setVisibility(View.GONE);
        else
            holder.count.setVisibility(View.VISIBLE);
        // A fresh listener is set on every bind so a recycled tile acts on its current item.
        holder.itemView.setOnClickListener(Common.onClick(mContext, item, user));
        // Card style gives elevation 10 and a corner radius of 8 dp converted by
        // CommonUtils.dpToPx; otherwise both are 0, giving a flat, square tile.
        if(holder.itemView instanceof CardView){
            ((CardView)holder.itemView).setCardElevation(isCardStyle?10f:0f);
            ((CardView)holder.itemView).setRadius(isCardStyle?CommonUtils.dpToPx(YXGApp.sInstance, 8):0f);
        }
    }

    @Override
    public void onBindViewHolder(final ManagerRecyclerViewAdapter.ViewHolder holder, int position) {
        bindView(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero tiles.
        return mValues==null?0:mValues.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.manager_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Static so callers can build items without an adapter instance.
     */
    public static class ManagerItem{
        public String  title;
        public String  type;
        public int     id;
        public String  count;
        public int     icon;
        public boolean isTitle = false;
        public boolean isEdit  = false;
        public boolean isAdded = false;

        /**
         * The count defaults to "0", which keeps the badge hidden.
         */
        public ManagerItem(String title, int icon, int id){
            this.title  = title;
            this.count  = "0";
            this.icon   = icon;
            this.id     = id;
        }

        /**
         * Takes an explicit count string; any value other than "0" shows the badge.
         */
        public ManagerItem(String title, String  count, int icon, int id){
            this.title  = title;
            this.count  = count;
            this.icon   = icon;
            this.id     = id;
        }
    }

    /**
     * Finds the tile's views once per inflated row.
     */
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
}
