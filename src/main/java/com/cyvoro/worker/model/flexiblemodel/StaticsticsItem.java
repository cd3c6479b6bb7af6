/*
 * Shows one statistics entry as a draggable row in a FlexibleAdapter list. The constructor keeps
 * the StatisticsModel and its type string, and bindViewHolder writes the model's title and amount
 * into the row. For cash entries it also puts a type-dependent icon beside the title. The item can
 * sit under a section header, and the header only changes the subtitle text set at bind time.
 * StatisticsViewHolder looks up the row's views once, and bindView reuses them on every bind.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.StatisticsModel;

import java.io.Serializable;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

public class StaticsticsItem extends AbstractModelItem<StaticsticsItem.StatisticsViewHolder>
        implements ISectionable<StaticsticsItem.StatisticsViewHolder, IHeader>,IFilterable {
    private static final long serialVersionUID = 5018362396306802129L;
    private StatisticsModel statisticsModel;
    private int index;
    public IHeader header;

    /**
     * statisticsModel must be non-null, because its type is read in the super call.
     */
    public StaticsticsItem(StatisticsModel statisticsModel, int index){
        super(statisticsModel.type);
        this.statisticsModel = statisticsModel;
        this.index = index;
        setDraggable(true);
    }

    /**
     * Empty or null title and amount are shown as blank text rather than left with a recycled
     * row's old values.
     */
    private void bindView(final StatisticsViewHolder mItemHolder, final FlexibleAdapter mAdapter,
                          final int position){
        mItemHolder.titleTv.setText(TextUtils.isEmpty(statisticsModel.title) ? "" : statisticsModel.title);
        mItemHolder.countTv.setText(TextUtils.isEmpty(statisticsModel.amount) ? "" : statisticsModel.amount);
        Drawable icon = null;
        // Only cash entries get an icon: type "1" and type "2" each get their own drawable, and
        // any other cash type gets the default cash icon. For example, a cash model of type "2"
        // gets the record icon.
        if(statisticsModel.isCash()) {
            if("1".equals(statisticsModel.type)){
                icon = YXGApp.sInstance.getResources().getDrawable(R.drawable.statistics_item_wait);
            } else if("2".equals(statisticsModel.type)){
                icon = YXGApp.sInstance.getResources().getDrawable(R.drawable.statistics_item_record);
            } else {
                icon = YXGApp.sInstance.getResources().getDrawable(R.drawable.statistics_item_cash);
            }
        }
        // Non-cash entries pass a null icon here, which clears any left drawable a recycled row
        // still shows.
        mItemHolder.titleTv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    @Override
    public IHeader getHeader() {
        return header;
    }

    public StatisticsModel getModel(){
        return statisticsModel;
    }

    @Override
    public void setHeader(IHeader header) {
        this.header = header;
    }

    @Override
    public void bindViewHolder(FlexibleAdapter adapter, StatisticsViewHolder holder, int position, List payloads) {
        // Only a row that has been assigned a section header gets a subtitle, built from the
        // header's toString.
        if(getHeader() != null){
            setSubtitle("Header " + getHeader().toString());
        }
        bindView(holder, adapter, position);
    }

    @Override
    public boolean filter(Serializable constraint) {
        return false;
    }

    @Override
    public StatisticsViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
        return new StatisticsViewHolder(view, adapter);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_statistics;
    }

    public  static  final  class  StatisticsViewHolder extends  FlexibleViewHolder{
        public TextView titleTv;
        public TextView countTv;
        public ImageView itemIv;

        public StatisticsViewHolder(View view, FlexibleAdapter mAdapter) {
            super(view, mAdapter);
            initView(view);
        }

        /**
         * Resolves the title, count and icon views once per holder, so binds reuse these
         * references instead of searching the layout again.
         */
        private void initView(View view){
            titleTv = (TextView) view.findViewById(R.id.item_statistics_title);
            countTv = (TextView) view.findViewById(R.id.item_statistics_count);
            itemIv = view.findViewById(R.id.item_statistics_icon);
        }

        @Override
        public boolean onLongClick(View view) {
            return super.onLongClick(view);
        }

    }
}
