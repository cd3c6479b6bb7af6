/*
 * Shows a horizontal row of filter entries from a DealingModel and reports selection changes to a
 * FilterListener. getInstance puts the model and a mode into the arguments and sets the listener
 * directly. onCreate restores model and mode from saved state or from the arguments, and
 * onSaveInstanceState writes them back, while the listener lives only in its field. initView sets
 * up the binding and list and then calls bindData, which builds a new DealingFilterAdapter.
 * setModel later merges a new model's selections with the current ones, binds it again and
 * notifies the listener after a delay.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.DealingFilterAdapter;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentFilterOrderBinding;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.JPushModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

/**
 * 选择过滤器
 */

public class FilterFragment extends BaseFragment implements ViewDataModel {
    public static final String ARG_MODEL = "dealing_filter_tag";

    private static final String TAG = LogUtils.makeLogTag(FilterFragment.class);
    private DealingModel mDealingModel;
    private int mMode;
    private String mSignPicPath;
    /**
     * Not saved in the bundle, so a recreated fragment has a null listener until setListener is
     * called again.
     */
    private DealingFilterAdapter.FilterListener mListener;
    private FragmentFilterOrderBinding filterBinding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_filter_order;
        super.onCreate(savedInstanceState);

        // Saved state takes precedence over the arguments, and the mode falls back to 0 when it is
        // absent.
        if (savedInstanceState != null) {
            mDealingModel = (DealingModel) savedInstanceState.getSerializable(ARG_MODEL);
            mMode = savedInstanceState.getInt("mode", 0);
        } else {
            Bundle arguments = getArguments();
            if (arguments != null) {
                mDealingModel = (DealingModel) arguments.getSerializable(ARG_MODEL);
                mMode = arguments.getInt("mode", 0);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(ARG_MODEL, mDealingModel);
        outState.putInt("mode", mMode);
    }

    public static FilterFragment getInstance(DealingModel dealingModel, int mode, DealingFilterAdapter.FilterListener listener) {
        FilterFragment fragment = new FilterFragment();
        fragment.setListener(listener);
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_MODEL, dealingModel);
        bundle.putInt("mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies each old entry's isServer flag onto the equal entry in the new list, found with
     * indexOf and therefore matched by equals. Returns true when any old entry was selected; if
     * none was, or there was no old model, the first new entry is forced to be selected. Example:
     * old [A selected, B] and new [B, A, C] gives A true, B false, C unchanged, and returns true.
     * A null new model or filter list is left untouched and returns false.
     */
    private boolean updateDealing(DealingModel dealingModel) {
        boolean changed = false; // 选择发生了变化
        if (dealingModel != null && dealingModel.filters != null) {
            if (mDealingModel != null && mDealingModel.filters != null) {
                for (JPushModel model : mDealingModel.filters) {
                    if (model.isServer) changed = true;
                    // 检查old 的 选中状态
                    int index = dealingModel.filters.indexOf(model);
                    if (index >= 0 && index < dealingModel.filters.size()) {
                        // 保存原来的状态
                        boolean select = model.isServer;
                        dealingModel.filters.get(index).isServer = select;
                    }
                }
            }
            // 没有选中项时默认选中第一个
            if (!changed && dealingModel.filters.size() > 0) {
                dealingModel.filters.get(0).isServer = true;
            }
        }
        return changed;
    }

    /**
     * bind data
     */
    public void bindData(DealingModel dealingModel) {
        // Builds a fresh adapter on every call. filterBinding must already exist, and initView
        // assigns it before its own first call.
        DealingFilterAdapter adapter = new DealingFilterAdapter(dealingModel, mListener);
        filterBinding.recyclerView.setAdapter(adapter);
    }

    public void setListener(DealingFilterAdapter.FilterListener listener) {
        mListener = listener;
    }

    @Override
    public void initView(View view) {
        // dataBinding comes from BaseFragment and must be this layout's generated binding for the
        // cast to succeed.
        filterBinding = (FragmentFilterOrderBinding) dataBinding;
        filterBinding.setMode(mMode);
        filterBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        filterBinding.recyclerView.addItemDecoration(new SpaceDividerDecorator(getContext(), 0));
        // bind data
        bindData(mDealingModel);
    }

    public static class SpaceDividerDecorator extends RecyclerView.ItemDecoration {

        public SpaceDividerDecorator(Context context, int horizontal) {

        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Each item gets a fixed top offset of 5dp, converted to pixels with the app instance,
            // and no side or bottom gap.
            outRect.set(0, ExtensionsKt.dp2px(YXGApp.sInstance, 5f), 0, 0);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.onDraw(c, parent, state);
        }
    }


    /**
     * 设置清单模型,需要根据模型做状态匹配
     */
    @Override
    public <T extends BaseListAdapter.IdNameItem> T setModel(T dataModel) {
        // The call is ignored unless the argument is a DealingModel and the fragment is added and
        // not being removed.
        if (dataModel instanceof DealingModel && isAdded() && !isRemoving()) {
            DealingModel model = (DealingModel) dataModel;
            updateDealing(model);
            mDealingModel = model;
            bindData(model);
            // 只要更新数据就触发过滤
            mHandler.postDelayed(() -> {
                // The runnable reads mDealingModel when it runs 800 ms later, so two setModel
                // calls within that window both report the latest model.
                if (mListener != null) {
                    mListener.onFilterChanged(mDealingModel);
                }
            }, 800);
        }
        return dataModel;
    }


    @Override
    public <T extends BaseListAdapter.IdNameItem> void setData(List<T>[] datas) {

    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> List<T> getData(int type) {
        return null;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> T getModel(T dataModel) {
        // Returns the stored model only when the argument is a DealingModel, through an unchecked
        // cast; any other argument yields null.
        if (dataModel instanceof DealingModel) {
            return (T) mDealingModel;
        }
        return null;
    }

    @Override
    public void setStatus(int mode) {

    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T item) {

    }

    public FinishOrderModel getFinishOrderModel(FinishOrderModel model) {
        // A null argument gets a new model. The signature path is written only when mSignPicPath
        // is non-null, so otherwise the model keeps its existing value.
        if (model == null) {
            model = new FinishOrderModel();
        }
        if (mSignPicPath != null) {
            model.setPaintPicUrl(mSignPicPath);
        }
        // TODO 组装其他模型
        return model;
    }

    public OrderModel getOrderModel(OrderModel model) {
        // Same pattern as getFinishOrderModel, with the path written through setSignpic.
        if (model == null) {
            model = new OrderModel();
        }
        if (mSignPicPath != null) {
            model.setSignpic(mSignPicPath);
        }
        // TODO 组装其他模型
        return model;
    }

}
