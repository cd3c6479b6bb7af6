/*
 * Shows a grid or list of management entries, with the content chosen by the role argument.
 * ROLE_SKY gets ManagerSkyViewAdapter and a hidden app bar; any other role gets
 * ManagerRecyclerViewAdapter filled by initItems. onCreate reads the column count and role from
 * the arguments and fetches the current UserModel. Both initItems and the dialog check in
 * onCreateView use that UserModel, so onCreate has to run first. Pull-to-refresh is wired but
 * disabled, and a refresh only stops the spinner. The two nested ItemDecoration classes compute
 * per-item offsets that leave even gaps between grid columns.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter;
import com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter.ManagerItem;
import com.cyvoro.worker.adapter.ManagerSkyViewAdapter;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.PrefHelper;
import com.cyvoro.worker.widget.dialog.ManagerDialog;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class ManagerFragment extends Fragment implements SwipyRefreshLayout.OnRefreshListener, FragmentModel {

    public static final String ARG_COLUMNCOUNT = "column_count";
    public static final String ARG_ROLE = "role";
    public static final int ROLE_SKY = 10000;
    private static final String TAG = ManagerFragment.class.getSimpleName();
    private static final int mPageSize = 10;
    private int mPageNum = 1;
    /**
     * A value of 1 or less gives a vertical list, and anything higher gives a grid with a spacing
     * decoration. Defaults to 3 when no argument is given.
     */
    private int mColumnCount = 3;
    private int mRole = 1;
    private RecyclerView.Adapter mAdapter;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private TextView mEmptyView;
    private View barLayout;
    private UserModel user;
    /**
     * Chooses the grid spacing (28dp when true, 2px otherwise) and is also passed to the item
     * adapter and the decoration.
     */
    private boolean isCardStyle = false;

    /**
     * Passes both values through the arguments Bundle so they survive fragment recreation;
     * onCreate reads them back.
     */
    public static ManagerFragment getInstance(int columnCount, int role) {
        ManagerFragment fragment = new ManagerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMNCOUNT, columnCount);
        args.putInt(ARG_ROLE, role);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public TopBarActionModel getTitle() {
        // ROLE_SKY gets one title string and every other role gets the other.
        return new TopBarActionModel(mRole == ROLE_SKY ? YXGApp.getIdString(R.string.batch_format_string_4852)
                : YXGApp.getIdString(R.string.batch_format_string_4878));
    }

    public ManagerFragment() {
    }

    /**
     * Builds the entries from three flags. Common.isSkyworth picks the branch. HelpUtils.isSky
     * drops the add-order, inventory and cashier entries and swaps the title and icon of two
     * others. user.isSky drops the entry whose last argument is 5. Example on the first branch
     * with both sky flags false: entries 6, 0, 3, 4, 1, 7, 8, 5 and 115, nine in all. With both
     * flags true: 0, 3, 4, 1 and 115, five in all. Every entry starts with the text "0". Because
     * it reads user, it needs onCreate to have run.
     */
    private List<ManagerItem> initItems() {
        List<ManagerItem> items = new ArrayList<>();
        boolean isSky = HelpUtils.isSky();
        if (Common.isSkyworth()) {
            if(!isSky) {
                items.add(new ManagerItem(YXGApp.getIdString(R.string.addorder_title), "0", R.drawable.manager_new, 6));
            }
            items.add(new ManagerItem(isSky ? YXGApp.getIdString(R.string.batch_format_string_4854) : YXGApp.getIdString(R.string.batch_format_string_4855), "0", R.drawable.manager_shenhe, 0));
            items.add(new ManagerItem(YXGApp.getIdString(R.string.batch_format_string_4856), "0", R.drawable.manager_all, 3));
            items.add(new ManagerItem(YXGApp.getIdString(R.string.batch_format_string_4857), "0", R.drawable.manager_master, 4));
            // Both the title and the icon depend on isSky, so this position shows a different
            // entry in each case.
            items.add(new ManagerItem(isSky ? YXGApp.getIdString(R.string.batch_format_string_4852) : YXGApp.getIdString(R.string.batch_format_string_4854), "0", isSky ? R.drawable.manager_statistics : R.drawable.manager_check, 1));

            if (!isSky) {
                //库存
                items.add(new ManagerItem(YXGApp.getIdString(R.string.batch_format_string_4850), "0", R.drawable.manager_depot, 7));
                //收银
                items.add(new ManagerItem(YXGApp.getIdString(R.string.batch_format_string_4851), "0", R.drawable.manager_cash, 8));
            }
            if (!user.isSky()){
                //数据统计
                items.add(new ManagerItem(YXGApp.getIdString(R.string.batch_format_string_4852), "0", R.drawable.manager_statistics, 5));
            }

            // Added in every case of this branch, after all the conditional entries.
            items.add(new ManagerItem(YXGApp.getIdString(R.string.batch_format_string_4866), "0", R.drawable.mendian_xuncha, 115));

        }else {
            // With no sale flags the list matches the first branch without the 115 entry.
            // Otherwise the entries come entirely from the sale flags through
            // Common.addStringItems.
            if (user.getSaleflag() == null || user.getSaleflag().size() ==0) {
                //加单
                if (!isSky) {
                    items.add(new ManagerItem(YXGApp.getIdString(R.string.addorder_title), "0", R.drawable.manager_new, 6));
                }
                items.add(new ManagerItem(isSky ? YXGApp.getIdString(R.string.batch_format_string_4854) : YXGApp.getIdString(R.string.batch_format_string_4855), "0", R.drawable.manager_shenhe, 0));
                items.add(new ManagerItem(YXGApp.getIdString(R.string.batch_format_string_4856), "0", R.drawable.manager_all, 3));
                items.add(new ManagerItem(YXGApp.getIdString(R.string.batch_format_string_4857), "0", R.drawable.manager_master, 4));
                items.add(new ManagerItem(isSky ? YXGApp.getIdString(R.string.batch_format_string_4852) : YXGApp.getIdString(R.string.batch_format_string_4854), "0", isSky ? R.drawable.manager_statistics : R.drawable.manager_check, 1));

                if (!isSky) {
                    //库存
                    items.add(new ManagerItem(YXGApp.getIdString(R.string.batch_format_string_4850), "0", R.drawable.manager_depot, 7));
                    //收银
                    items.add(new ManagerItem(YXGApp.getIdString(R.string.batch_format_string_4851), "0", R.drawable.manager_cash, 8));
                }
                if (!user.isSky()){
                    items.add(new ManagerItem(YXGApp.getIdString(R.string.batch_format_string_4852), "0", R.drawable.manager_statistics, 5));
                }
            } else {
                Common.addStringItems(items,user.getSaleflag());
            }
        }
        return items;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The fallback values match the field defaults, so missing keys leave 3 columns and
            // role 1.
            mColumnCount = getArguments().getInt(ARG_COLUMNCOUNT, 3);
            mRole = getArguments().getInt(ARG_ROLE, 1);
        }
        // initItems and the dialog check in onCreateView both dereference user, so it must be
        // non-null here.
        user = Network.getInstance().getUserModel();
        LogUtils.LOGD(TAG, "onCreate mRole=" + mRole);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manager, container, false);
        barLayout = view.findViewById(R.id.appbar_layout);

        mEmptyView = view.findViewById(R.id.order_empty_tv);
        mEmptyView.setVisibility(View.GONE);

        // Set the adapter
        RecyclerView recyclerView = view.findViewById(R.id.list);
        // 刷新
        mSwipeRefreshLayout = view.findViewById(R.id.id_swipyrefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font,
                R.color.orange,
                R.color.pink);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setEnabled(false);//manager 页面不要刷新功能

        if (mRole == ROLE_SKY) {
            barLayout.setVisibility(View.GONE);
        } else {
            barLayout.setVisibility(View.VISIBLE);
            // manager页面默认不要刷新
            mSwipeRefreshLayout.setEnabled(false);
        }
        Context context = view.getContext();
        // The spacing decoration is only added in grid mode.
        if (mColumnCount <= 1) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, mColumnCount));

            // For example, with 3 columns and 2px spacing, the decoration makes both inner column
            // gaps 2px (see GridSpacingItemDecoration).
            int spacing = isCardStyle?(int) CommonUtils.dpToPx(context, 28):2;
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(mColumnCount, spacing,isCardStyle));
        }
        if (mRole == ROLE_SKY) {
            Common.showLog("ROLE_SKY yes");
            mAdapter = new ManagerSkyViewAdapter(getActivity());
        } else {
            Common.showLog("ROLE_SKY no");
            // initItems runs here, after onCreate has set user.
            mAdapter = new ManagerRecyclerViewAdapter(getActivity(), initItems(),isCardStyle);
        }
        recyclerView.setAdapter(mAdapter);

        // Shows the non-cancelable manager dialog only for users with role 0 who are not sky users
        // and whose stored close count is below 3. It is shown under the tag "dialog_manager".
        if (user.role == 0
                && (PrefHelper.getInstance(getContext()).getCloseTimes() < 3)
                && !user.isSky()) {
            DialogFragment fragment = ManagerDialog.getInstance(null, "", 0, null);
            fragment.setCancelable(false);
            HelpUtils.showDialog(getActivity(), fragment, "dialog_manager");
        }

        return view;
    }

    /**
     * There is no data to reload here. It only clears the refresh indicator so that a triggered
     * refresh does not keep spinning.
     */
    private void loadNewData(boolean isPullDown) {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * TOP maps to pull-down and every other direction to load-more, although loadNewData ignores
     * the flag.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // SwipyRefreshLayoutDirection.TOP 下拉动作
        boolean refresh = (direction == SwipyRefreshLayoutDirection.TOP);
        loadNewData(refresh);
    }

    /**
     * Uses the same offset rules as GridSpacingItemDecoration below; see that class for worked
     * numbers.
     */
    public static class OuterItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge = false;
        private int topEdgeExtra = 0; // pixel

        /**
         * topDp is converted to pixels once, using the application context, and is added only
         * above the first row when includeEdge is true.
         */
        public OuterItemDecoration(int spanCount, int spacing, int topDp, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
            this.topEdgeExtra = (int)CommonUtils.dpToPx(YXGApp.sInstance,topDp);
        }

        public OuterItemDecoration(int spanCount, int spacing,  boolean includeEdge) {
            this(spanCount, spacing, 0,  includeEdge);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row gets the top edge plus the extra; every row gets spacing
                // below it.
                if (position < spanCount) { // top edge
                    outRect.top = spacing + topEdgeExtra;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)

                // 第一行
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }

    /**
     * RecyclerView 的网格间距设置
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge = false;
        private int topEdgeExtra = 0; // pixel

        /**
         * The three-argument constructor delegates here with topDp 0, so no extra top space is
         * added.
         */
        public GridSpacingItemDecoration(int spanCount, int spacing, int topDp, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
            this.topEdgeExtra = (int)CommonUtils.dpToPx(YXGApp.sInstance,topDp);
        }

        public GridSpacingItemDecoration(int spanCount, int spacing,  boolean includeEdge) {
            this(spanCount, spacing, 0,  includeEdge);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The column is the adapter position modulo spanCount, which assumes every item spans
            // exactly one column.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With edges, each item's left offset plus the previous item's right offset equals
                // spacing, and the outer sides get full spacing. For spanCount 3 and spacing 6,
                // the columns get (left, right) of (6, 2), (4, 4) and (2, 6), so every gap is 6.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing + topEdgeExtra;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, the outer sides get nothing. With spanCount 3 and spacing 2,
                // integer division gives (0, 2), (0, 1) and (1, 0), so both inner gaps are still
                // 2.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)

                // 第一行
                if (position >= spanCount) {
                    outRect.top = spacing;
                }
            }
        }
    }
}
