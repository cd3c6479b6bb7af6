/*
 * Shows a list of materials as rows with an image, title, price, an editable count and plus/minus
 * buttons, and keeps each material's select count in step with what the user types or taps. Every
 * edit, from the keyboard or the buttons, ends in the MaterialInfo's select count and in
 * etTextAry, the per-position text cache that rebinding reads back. Keyboard edits go through one
 * shared TextWatcher that writes to the row named by etFocusPos, so touch, focus and button
 * handlers must point etFocusPos at the right row before any text change. Changes are reported to
 * the optional ChartMatOperate.
 */
package com.cyvoro.worker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.ChartMatOperate;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.model.MaterialInfo;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.ui.interf.ImageDetail;
import com.cyvoro.worker.utils.Common;

import java.util.List;


public class ChartMatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ImageDetail {

    /**
     * The same list passed in by the caller; select counts are changed on these objects in place,
     * and positions index both this list and etTextAry.
     */
    private List<MaterialInfo> allIllust;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private ChartMatOperate mChartOperate;
    /**
     * -1 shows title plus batch text; any other value shows the part-number title, 3, 4 and 5 also
     * show the remaining count, and 5 hides the location view.
     */
    private int type=-1;
    private OnItemClickListener mOnItemClickListener;

    /**
     * 新数量判断库存是否足够
     */
    private boolean newnumsSize=false;
    /**
     * Only read for rows of type 3, 4 or 5, where it picks which of the two remaining-count labels
     * is shown.
     */
    private boolean kucunType=false;

    public ChartMatAdapter(List<MaterialInfo> all, Context context) {
        this(all, context, -1);
    }

    public ChartMatAdapter(List<MaterialInfo> all, Context context, int type) {
        this(all,context,type,false);
    }

    /**
     * Seeds etTextAry from the initial select counts, so all other constructors and first binds
     * show the stored counts rather than "0".
     */
    public ChartMatAdapter(List<MaterialInfo> all, Context context,int type, boolean newnumsSize) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        allIllust = all;
        for(int i=0;i<allIllust.size();i++) {
            MaterialInfo info = allIllust.get(i);
            int bInfo = (int) info.getSelectCount();

            // Counts within 0.01 above a whole number are shown as integers: 3.0 and 3.005 give
            // "3", while 2.5 gives "2.5".
            if (info.getSelectCount() - bInfo < 0.01) {
                etTextAry.put(i, String.valueOf(bInfo));
            } else {
                etTextAry.put(i, String.valueOf(info.getSelectCount()));
            }

        }
        this.newnumsSize=newnumsSize;
        this.type=type;
    }

    /**
     * Position of the row last touched or focused; -1 until then. Plus and minus point it at their
     * own row only while they set the text. The shared textWatcher writes only to this row.
     */
    public int etFocusPos=-1;
    /**
     * Position to displayed text; onBindViewHolder reads it back so typed text survives view
     * recycling, and fills "0" for positions with no entry.
     */
    public SparseArray<String> etTextAry = new SparseArray<>(); // 当前大小为zero
    /**
     * One instance is attached to every bound count field, so it cannot know which row fired; it
     * relies on etFocusPos instead.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stores the raw text, parses it as the new select count and reports it through
            // addOne, all for the row in etFocusPos.
            etTextAry.put(etFocusPos, s.toString());
            allIllust.get(etFocusPos).setSelectCount(ExtensionsKt.getFloat(s.toString()));
            if (mChartOperate != null) {
                mChartOperate.addOne(allIllust.get(etFocusPos));
            }
        }
    };

    @Override
    public int getItemCount() {
        return allIllust.size();
    }

    @Override
    public String getUrl(int position) {
        // Falls back to Constant.defaultPartPng when the material has no image.
        MaterialInfo materialInfo = allIllust.get(position);
        return (materialInfo.getImage() == null) ? Constant.defaultPartPng : materialInfo.getImage();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int positionx) {
        TagHolder holder = (TagHolder) viewHolder;
        final int position= positionx;
        MaterialInfo info = allIllust.get(position);

        // Gives focus back to the row being edited after a rebind, with the cursor at the end of
        // the text.
        if (etFocusPos == position) {
            holder.count.requestFocus();
            holder.count.setSelection(holder.count.getText().length());
        }

        // Returning false lets the EditText still handle the touch normally; only the row is
        // recorded.
        holder.count.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    etFocusPos = position;
                }
                return false;
            }
        });
        holder.count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etFocusPos = position;
                }
            }
        });

        // etFocusPos is moved to this row so the setText calls below run the shared watcher
        // against this row, then restored so typing elsewhere keeps going to the previously
        // focused row.
        holder.add.setOnClickListener((v) -> {

                int prevFocusPos = etFocusPos;
                etFocusPos = position;
                // With newnumsSize on, no increment is made once the count equals the parsed
                // newnums, e.g. newnums "5" and count 5 shows the low-stock toast.
                if(newnumsSize && (Common.floatEquals(info.getSelectCount(),ExtensionsKt.getFloat(info.getNewnums())))){

                    Common.showToast("库存不足",3);

                }else{
                    // 2 becomes 3 and is shown as "3"; 1.5 becomes 2.5 and is shown as "2.5".
                    info.setSelectCount(info.getSelectCount() + 1);
                    int bInfo = (int) info.getSelectCount();
                    if(info.getSelectCount()-bInfo<0.01){
                        holder.count.setText(String.valueOf(bInfo));
                    }else{
                        holder.count.setText(String.valueOf(info.getSelectCount()));
                    }

                    if (mChartOperate != null) {
                        mChartOperate.addOne(info);
                    }
                }
                etFocusPos = prevFocusPos;

        });
        // Decrements only when an operate callback is set and the count is above zero, so a count
        // of 0 stays at 0.
        holder.delete.setOnClickListener((v) -> {

            int prevFocusPos = etFocusPos;
            etFocusPos = position;

            if (mChartOperate != null) {
                if(info.getSelectCount()>0) {
                    info.setSelectCount(info.getSelectCount() - 1);
                    int bInfo = (int) info.getSelectCount();

                    if(info.getSelectCount()-bInfo<0.01){
                        holder.count.setText(String.valueOf(bInfo));
                    }else{
                        holder.count.setText(String.valueOf(info.getSelectCount()));
                    }

                    mChartOperate.deleteOne(info);
                }
            }
            etFocusPos = prevFocusPos;

        });

        // Null images load the error icon directly; a failed load of a given image also falls back
        // to it.
        if (info.getImage() != null) {
            Glide.with(mContext)
                    .load(info.getImage())
                    .error(R.mipmap.error_icon)
                    .into(holder.mImageView);
        } else {
            Glide.with(mContext)
                    .load(R.mipmap.error_icon)
                    .into(holder.mImageView);
        }

        holder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showImageDetail(mContext, position);
            }
        });

        // Positions never seen before are cached as "0" so later binds find an entry.
        String countStr = etTextAry.get(position);
        if (TextUtils.isEmpty(countStr)) {
            countStr = "0";
            etTextAry.put(position, countStr);
        }
        // Text is set before the watcher is attached, so restoring the cached text does not write
        // through etFocusPos.
        holder.count.setText(countStr);
        holder.count.addTextChangedListener(textWatcher);

        // Type -1 shows the plain title plus the batch label and newnums; other types show the
        // formatted part number and title when a part number exists.
        if(this.type==-1){
            holder.mTextView1.setText(info.getTitle());
            holder.className.setText(YXGApp.getIdString(R.string.batch_format_string_6200) + info.getNewnums());
        }else {
            if(!TextUtils.isEmpty(info.getPartanumber())) {
                holder.mTextView1.setText(Html.fromHtml(mContext.getString(R.string.parts_code_blue_str,info.getPartanumber(),info.getTitle())));
            }else {
                holder.mTextView1.setText(info.getTitle());
            }
        }
        if(type==3 || type==4 || type==5){
            if(this.kucunType){
                holder.nums.setText("(剩余旧件:"+ ExtensionsKt.getFloat(info.getNewnums())+")");
            } else {
                holder.nums.setText("(剩余库存:"+ExtensionsKt.getFloat(info.getNewnums())+")");
            }
        }

        holder.locationTv.setVisibility(this.type == 5 ? View.GONE : View.VISIBLE);
        holder.price.setText("¥"+ExtensionsKt.getFloat(info.getPrice()));
        // The row click is only wired when a listener was set before this bind.
        if(mOnItemClickListener!=null){
            viewHolder.itemView.setOnClickListener((v) -> {

                    mOnItemClickListener.onItemClick(v,position,0);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = mLayoutInflater.inflate(R.layout.recy_request_mat, viewGroup, false);
        return new TagHolder(v);
    }

    public static class TagHolder extends RecyclerView.ViewHolder {

        private ImageView mImageView;
        private TextView mTextView1;
        private TextView mTextView2;

        private TextView className;
        private TextView price;
        private View add;
        private View delete;
        private EditText count;
        private TextView nums;
        private TextView locationTv;

        public TagHolder(View v) {
            super(v);
            mImageView = (ImageView) v.findViewById(R.id.title_img);
            mTextView1 = (TextView) v.findViewById(R.id.title_tv1);
            mTextView2 = (TextView) v.findViewById(R.id.title_tv2);

            className = (TextView) v.findViewById(R.id.title_tv3);
            price = (TextView) v.findViewById(R.id.title_tv4);
            count = (EditText) v.findViewById(R.id.parts_count_tv);
            add = v.findViewById(R.id.plus_ib);
            delete = v.findViewById(R.id.minus_ib);
            nums = (TextView) v.findViewById(R.id.nums_left);
            locationTv = v.findViewById(R.id.location_tv);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Removing the watcher here pairs with adding it in onBindViewHolder, so a reused EditText
        // does not collect one extra watcher per bind.
        super.onViewRecycled(holder);
        ((TagHolder) holder).count.removeTextChangedListener(textWatcher);
    }

    @Override
    public void showImageDetail(Context context, int position) {
        // Delegates to the ImageDetail default, which can use getUrl for the tapped position.
        ImageDetail.super.showImageDetail(context, position);
    }

    public void setChartOperate(ChartMatOperate op) {
        this.mChartOperate = op;
    }

    public ChartMatOperate getChartOperate() {
        return this.mChartOperate;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        mOnItemClickListener=listener;
    }

    public boolean isKucunType() {
        return kucunType;
    }

    public void setKucunType(boolean kucunType) {
        this.kucunType = kucunType;
    }
}
