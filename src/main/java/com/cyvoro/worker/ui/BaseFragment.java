/*
 * Base fragment that creates a data-bound view from a layout id and restores an order and a mode
 * from saved state or arguments. It also sets up a FlexibleAdapter over a shared item list,
 * provides RecyclerView and pull-to-refresh setup helpers, and builds group titles for list items.
 * During onCreate it loads the user, reads the order and mode, resolves the layout id and creates
 * the adapter. onCreateView then inflates the layout, hands the root to the subclass's initView
 * and looks up an optional SwipeRefreshLayout. onSaveInstanceState writes the order and mode under
 * the same keys onCreate reads back.
 */
package com.cyvoro.worker.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.flexiblemodel.ExpandableHeaderItem;
import com.cyvoro.worker.model.flexiblemodel.HeaderItem;
import com.cyvoro.worker.ui.fragment.LazyFragment;
import com.cyvoro.worker.ui.interf.ShowClassName;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LoadingDialog;
import com.cyvoro.worker.widget.MaxHeightRecyclerView;

import eu.davidea.flexibleadapter.common.SmoothScrollGridLayoutManager;
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager;
import eu.davidea.flexibleadapter.common.SmoothScrollStaggeredLayoutManager;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.flexibleadapter.items.IFlexible;

public abstract class BaseFragment extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener, ShowClassName {

    public static final long GAP_MILI = 800;

    public static final String TAG = LogUtils.makeLogTag(BaseFragment.class);

    public View savedInstanceView;
    /**
     * Layout resource inflated in onCreateView; onCreate fills it from getLayout(), which by
     * default returns this same field, so a subclass has to override getLayout or set the field
     * before onCreate.
     */
    public int layout;
    /**
     * Stays null when the host activity does not implement OnActivityListener, so callers must
     * check it before use.
     */
    public OnActivityListener mCallback;
    public FlexibleAdapter<AbstractFlexibleItem> adapter;

    public SwipeRefreshLayout mSwipeRefreshLayout;
    public Context mContext;
    public String isOnlyCamera = "0";
    /**
     * Falls back to 0 when neither the saved state nor the arguments carry a "mode" entry.
     */
    public int mMode;

    //加载
    public LoadingDialog mDialog;
    /**
     * Backing list passed to the adapter in onCreate, so items added here are the adapter's data.
     */
    public List<AbstractFlexibleItem> datas = new ArrayList<>();
    public Handler mHandler = new Handler();
    public ViewDataBinding dataBinding;
    public UserModel userModel;

    /**
     * Simple class name plus a trailing space. Field initializers run before the constructor body,
     * so the constructor's log line already sees this value.
     */
    public String className = getClass().getSimpleName() + " ";

    public BaseFragment() {


        Common.showLog(showClassName() + " new Instance");

    }

    /**
     * 数据实体
     */
    public OrderModel order;



    public long lastClickTime = 0;

    public GridLayoutManager createNewGridLayoutManager(int spanCount) {
        return new SmoothScrollGridLayoutManager(getActivity(), spanCount);
    }

    public StaggeredGridLayoutManager createNewStaggeredGridLayoutManager(int spanCount) {
        return new SmoothScrollStaggeredLayoutManager(getActivity(), spanCount);
    }

    public LinearLayoutManager createNewLinearLayoutManager() {
        return new SmoothScrollLinearLayoutManager(getActivity());
    }

    /**
     * 初始化RecyclerView
     *
     * @param recyclerView
     * @param adapter
     * @param needDived
     */
    public void initRecyclerView(RecyclerView recyclerView, FlexibleAdapter<AbstractFlexibleItem> adapter, boolean needDived) {
        // The adapter is attached first; the layout manager, animator and optional divider follow.
        recyclerView.setAdapter(adapter);
        // Anonymous LinearLayoutManager whose getOrientation always reports VERTICAL.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {

            @Override
            public int getOrientation() {
                return LinearLayoutManager.VERTICAL;
            }
        });

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        if (needDived) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
            // The divider look comes from R.drawable.divider rather than the platform default.
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.divider));
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        // Fixed size is always on in this variant, unlike the one-argument overload.
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Sets no adapter. Nested scrolling and fixed size are turned on only for a
     * MaxHeightRecyclerView and are off for any other RecyclerView.
     */
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        boolean isFixed = recyclerView instanceof MaxHeightRecyclerView;
        recyclerView.setNestedScrollingEnabled(isFixed);
        recyclerView.setHasFixedSize(isFixed);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public void initRecyclerView(RecyclerView recyclerView, FlexibleAdapter<AbstractFlexibleItem> adapter) {
        // Same as the three-argument form with the divider turned on.
        initRecyclerView(recyclerView, adapter, true);
    }

    public OrderModel getOrder() {
        return order;
    }

    /**
     * 通知Activity 更改纪录
     */
    public interface OnActivityListener {
        void onArticleSelected(int position, String orderId, String taskCode);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A ClassCastException here is swallowed, leaving mCallback null.
            mCallback = (OnActivityListener) context;
        } catch (ClassCastException e) {
            // The host is not required to implement the listener
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Context and user are loaded before super.onCreate runs, so any superclass code reached
        // from it already sees them.
        mContext = requireContext();
        userModel = CommonUtils.getUserInfo(mContext);
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments; the "ORDER" and "mode" keys match those
        // written in onSaveInstanceState.
        if (savedInstanceState != null) {//使用case:比如由于内存等原因导致的销毁 现在又回来了
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
            // Restore value from savedInstanceState
        } else if (getArguments() != null) {//平常状态
            order = (OrderModel) getArguments().getSerializable("ORDER");
            mMode = getArguments().getInt("mode", 0);

        }
        layout = getLayout();

        // The adapter wraps the shared datas list and receives this fragment as its listener.
        adapter = new FlexibleAdapter<>(datas, this);
    }

    public int getLayout() {
        return layout;
    }

    public abstract void initView(View view);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A new loading dialog is built each time the view is created.
        mDialog = new LoadingDialog(getContext(), R.style.CustomDialog, null);
        LogUtils.LOGD(TAG, "onCreateView layout=" + layout + ",mMode=" + mMode);


        // Inflated without attaching to the container; the container only supplies layout
        // parameters.
        dataBinding = DataBindingUtil.inflate(
                inflater, layout, container, false);
        savedInstanceView = dataBinding.getRoot();


        // initView runs before mSwipeRefreshLayout is looked up, so inside initView that field
        // does not yet refer to this view's refresh layout.
        initView(dataBinding.getRoot());

        // Null when the inflated layout has no view with id_swiperefreshlayout.
        mSwipeRefreshLayout = savedInstanceView.findViewById(R.id.id_swiperefreshlayout);

        return savedInstanceView;
    }


    /**
     * The parameter shadows the field; only the passed view is configured, and the field is left
     * unchanged.
     */
    public void initRefreshView(SwipeRefreshLayout mSwipeRefreshLayout, SwipeRefreshLayout.OnRefreshListener listener) {

        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange, R.color.blue);
        mSwipeRefreshLayout.setOnRefreshListener(listener);
        // The pull distance is given in pixels.
        mSwipeRefreshLayout.setDistanceToTriggerSync(390);
        mSwipeRefreshLayout.setEnabled(true);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {

        outState.putSerializable("ORDER", order);
        outState.putInt("mode", mMode);

        super.onSaveInstanceState(outState);
    }


    @Override
    public String showClassName() {
        return className;
    }



    @Override
    public void onRefresh() {

    }

    /**
     * 将显示内容分级
     *
     * @param item
     * @return
     */
    public String extractTitleFrom(IFlexible item) {

        // Empty string is the result for an item that is neither an AbstractModelItem nor a
        // HeaderItem.
        String title = "";
        if (item instanceof AbstractModelItem) {
            AbstractModelItem modelItem = (AbstractModelItem) item;
            title = modelItem.getTitle();
            if (modelItem instanceof ExpandableHeaderItem) {
                ExpandableHeaderItem expandableHeaderItem = (ExpandableHeaderItem) item;

                if (expandableHeaderItem.getSubItems() != null) {
                    // Appends the child count only when the sub-item list exists; for example,
                    // title "Orders" with 3 sub-items gives "Orders(+3)".
                    title = title + "(+" + expandableHeaderItem.getSubItems().size() + ")";

                }
            }
        } else if (item instanceof HeaderItem) {
            // Reached only when the item is not an AbstractModelItem; its title is returned as is.
            HeaderItem headerItem = (HeaderItem) item;
            return headerItem.getTitle();
        }

        return title;
    }
}
