/*
 * Shows a list of sign-in and sign-out records as item_sign rows. onBindViewHolder keeps the
 * record on the holder, and bindView then fills the row. Each row shows three labelled lines for
 * address, time and note, and a type badge whose colour comes from islate. Each row also has a
 * thumbnail. The underlined address opens LocationActivity with the record's place and
 * coordinates. Tapping the thumbnail opens the picture browser, using the same image choice as the
 * thumbnail. Every listener is set again on each bind, so a recycled holder always acts on the row
 * it now shows.
 */
package com.cyvoro.worker.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SignModel;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.fragment.DispatchFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.widget.LabelView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class SignRecyclerAdapter extends RecyclerView.Adapter<SignRecyclerAdapter.ViewHolder> {

    private final List<SignModel> mValues;
    private final DispatchFragment.OnListFragmentInteractionListener mListener;
    private final Context mContext;
    private final ImageLoader mImageLoader;

    public SignRecyclerAdapter(Context mContext, List<SignModel> items, DispatchFragment.OnListFragmentInteractionListener listener) {
        this.mValues = items;
        this.mListener = listener;
        this.mContext = mContext;
        mImageLoader = ImageLoader.getInstance();
    }

    private void bindView(ViewHolder holder, final int position) {
        final SignModel signModel = mValues.get(position);
        String place = signModel.getPlace();
        String time = signModel.getSigntime();
        String note = signModel.getSignnote();
        // Only a type of exactly "1" picks the sign-in label. Any other value, including null,
        // picks the sign-out label. The same choice sets all three text lines and the badge.
        boolean isSignIn = "1".equals(signModel.getType());
        // Lets a long address scroll inside its TextView instead of being cut off.
        holder.address.setMovementMethod(new ScrollingMovementMethod());
        holder.address.getPaint().setAntiAlias(true);
        // 设置下划线文字
        holder.address.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.address.setTextColor(mContext.getResources().getColor(R.color.selector_blue_color));
        // The listener is replaced on every bind, so a recycled holder opens the place of its
        // current record rather than an earlier one.
        holder.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, LocationActivity.class);
                // The OrderModel only carries the address, latitude and longitude to
                // LocationActivity under the "dest_address" extra. putExtra accepts it only
                // because it is Serializable or Parcelable.
                OrderModel orderModel = new OrderModel();
                orderModel.setAddress(signModel.getPlace());
                orderModel.setLat(signModel.getLatitude());
                orderModel.setLng(signModel.getLongtitude());
                intent.putExtra("dest_address", orderModel);
                mContext.startActivity(intent);
            }
        });
        // The label string is joined to the suffix before formatting, and %1$s then takes the
        // value. For example, with the sign-in label and an empty or null place, the text becomes
        // that label plus "地址:无". The next two lines follow the same pattern for time and note.
        holder.address.setText(String.format(mContext.getString(isSignIn ? R.string.singin_label : R.string.signout_label) + "地址:%1$s", TextUtils.isEmpty(place) ? "无" : place));
        holder.time.setText(String.format(mContext.getString(isSignIn ? R.string.singin_label : R.string.signout_label) + "时间:%1$s", TextUtils.isEmpty(time) ? "无" : time));
        holder.note.setText(String.format(mContext.getString(isSignIn ? R.string.singin_label : R.string.signout_label) + "备注:%1$s", TextUtils.isEmpty(note) ? "无" : note));

        // A non-empty imageurl wins; otherwise the first piclist entry is used; with neither, the
        // image view is cleared.
        if(!TextUtils.isEmpty(signModel.getImageurl())){
            mImageLoader.displayImage(signModel.getImageurl(), holder.imageView, YXGApp.mOptions);
        }else{
            if(signModel.piclist!=null&&signModel.piclist.size()!=0){
                mImageLoader.displayImage(signModel.piclist.get(0).picurl, holder.imageView, YXGApp.mOptions);
            }else{
                // Cancelling first stops a load still pending for this recycled view's earlier row
                // from filling the image after it has been cleared.
                mImageLoader.cancelDisplayTask(holder.imageView);
                holder.imageView.setImageDrawable(null);
            }
        }


        holder.labelView.setText(mContext.getString(isSignIn ? R.string.singin_label : R.string.signout_label));
        // An islate of "1" or "2" gives bpRed. Any other value, null included, gives
        // bpDarker_blue.
        int colorId = "1".equals(signModel.islate) || "2".equals(signModel.islate) ? R.color.bpRed : R.color.bpDarker_blue;
        holder.labelView.setBackgroundColor(mContext.getResources().getColor(colorId));

        // Follows the same order as the thumbnail. A non-empty imageurl opens alone as a one-item
        // list. Otherwise every piclist URL opens, starting at index 0. With neither, the tap does
        // nothing.
        holder.imageView.setOnClickListener((v)->{
            List<OrderPicManager.OrderPicItem> oppis = new ArrayList<>();
            if(TextUtils.isEmpty(signModel.getImageurl())){
                if(signModel.piclist!=null&&signModel.piclist.size()!=0){
                    for(FinishOrderModel.OrderPic orderPic:signModel.piclist){
                        oppis.add(new OrderPicManager.OrderPicItem("","",orderPic.picurl,-1));
                    }
                    HelpUtils.startBrowserPicture(mContext,oppis,0,1);
                }
            }else{
                oppis.add(new OrderPicManager.OrderPicItem("","",signModel.getImageurl(),-1));
                HelpUtils.startBrowserPicture(mContext,oppis,0,1);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called on it.
        return mValues == null ? 0 : mValues.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mItem = mValues.get(position);
        bindView(holder, position);
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {

                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sign, parent, false);
        return new ViewHolder(view);
    }


    /**
     * The view lookups run once per inflated row in initView. After that, bindView only sets
     * content on the cached references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public SignModel mItem;
        public TextView address;
        public TextView time;
        public TextView note;

        public ImageView imageView;
        public LabelView labelView;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            initView(mView);
        }

        private void initView(View view) {
            address = (TextView)view.findViewById(R.id.sign_item_place);
            time = (TextView) view.findViewById(R.id.sign_item_time);
            note = (TextView) view.findViewById(R.id.sign_item_note);
            imageView = (ImageView) view.findViewById(R.id.sign_item_iv);
            labelView = view.findViewById(R.id.item_sign_type);


        }

    }
}
