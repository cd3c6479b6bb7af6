/*
 * Edits which menu entries appear in a shortcut grid. The top grid shows the chosen entries
 * (current), and the lower grid shows the rest grouped under title rows (all). presentData splits
 * the list response: the group of type "0" fills current, and every other group adds a title row
 * followed by its entries. In edit mode, one click listener shared by both adapters moves items
 * between the lists. Action 1 takes an item out of the top and puts it back into its group, always
 * keeping at least one. Action 2 appends an item from below, up to eight in total. Leaving edit
 * mode sends current's ids to the server and then posts a Channel event for FragmentRightList.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter.ManagerItem;
import com.cyvoro.worker.databinding.FragmentAllRightBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.RightAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.RightItem;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentAllRight extends BindListFragment<BaseListResponse<RightItem>, RightAdapter, RightItem, FragmentAllRightBinding> {


    /**
     * These are the lists given to topAdapter and allAdapter; the click handler changes them and
     * then notifies the matching adapter.
     */
    private List<ManagerItem> current = new ArrayList<>(), all = new ArrayList<>();
    private RightAdapter allAdapter;

    private RightAdapter topAdapter;

    public static FragmentAllRight newInstance() {
        Bundle bundle = new Bundle();
        FragmentAllRight fragment = new FragmentAllRight();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initAdapter() {
        OnItemClickListener itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                // Action 1 treats position as an index into current; action 2 treats it as an
                // index into all.
                if (action == 1) {
                    if (current.size() > 1) {
                        ManagerItem managerItem = current.get(position);
                        managerItem.isAdded = false;
                        current.remove(position);
                        topAdapter.notifyItemRemoved(position);
                        // Rebinds the items that shifted up. For example, removing index 2 of 5
                        // leaves 4 items, and indices 2 to 3 are refreshed.
                        topAdapter.notifyItemRangeChanged(position, current.size() - position);

                        int type = ExtensionsKt.getInt(managerItem.type);
                        Common.showLog(className + "remove " + type);
                        // The item goes back at the index allAdapter.findFirst gives for its type,
                        // so it returns to its group rather than to the end.
                        int firstId = allAdapter.findFirst(type);
                        all.add(firstId, managerItem);
                        allAdapter.notifyItemInserted(firstId);
                        allAdapter.notifyItemRangeChanged(firstId, all.size() - firstId);
                    } else {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2971));
                    }

                } else if (action == 2) {
                    // With 7 chosen entries an add still succeeds and makes 8; at 8 the toast is
                    // shown instead.
                    if (current.size() < 8) {
                        ManagerItem managerItem = all.get(position);
                        managerItem.isAdded = true;
                        all.remove(position);
                        allAdapter.notifyItemRemoved(position);
                        allAdapter.notifyItemRangeChanged(position, all.size() - position);

                        // Added items go to the end of the top grid.
                        current.add(managerItem);
                        topAdapter.notifyItemInserted(current.size() - 1);
                        topAdapter.notifyItemRangeChanged(current.size() - 1, 1);
                    } else {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2972));
                    }
                }

            }
        };

        topAdapter = new RightAdapter(current, mContext);
        topAdapter.setOnItemClickListener(itemClickListener);
        baseBind.topRecy.setAdapter(topAdapter);
        allAdapter = new RightAdapter(all, mContext);
        allAdapter.setOnItemClickListener(itemClickListener);
        baseBind.recyclerView.setAdapter(allAdapter);
    }

    @Override
    public void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // This lookup reads all, so title rows span the full width of 4 columns and
                // entries take one cell each.
                if (all.get(position).isTitle) {
                    return 4;
                } else {

                    return 1;
                }

            }
        });

        mRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public View initView(View view) {

        // The top grid needs no span lookup because current never holds title rows.
        baseBind.topRecy.setLayoutManager(new GridLayoutManager(mContext, 4));
        baseBind.topRecy.setNestedScrollingEnabled(true);
        baseBind.toolbar.inflateMenu(R.menu.edit_menu);
        baseBind.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // action_1 enters edit mode and swaps in the save menu; action_2 leaves edit mode
                // and saves, so saving only happens on leaving.
                if (item.getItemId() == R.id.action_1) {
                    baseBind.toolbar.getMenu().clear();
                    baseBind.toolbar.inflateMenu(R.menu.save_menu);
                    setEdit(true);
                } else if (item.getItemId() == R.id.action_2) {
                    baseBind.toolbar.getMenu().clear();
                    baseBind.toolbar.inflateMenu(R.menu.edit_menu);
                    setEdit(false);
                    nowSave();
                }

                return false;
            }
        });
        return super.initView(view);
    }

    private void nowSave() {
        // Ids are taken from current in display order, built by Common.revertItems and trimmed by
        // Common.removeLast before sending.
        String ids = Common.revertItems(current);

        Retro.get().saveMasterMenu(mUserModel.getToken(), mUserModel.getUserid(), Common.removeLast(ids))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            @Override
            public void success(String s) {
            }

            @Override
            public void must(boolean isSuccess) {
                // The event is posted regardless of isSuccess, so the receiver reloads even when
                // the save failed.
                Channel channel = new Channel();
                channel.setReceiver("FragmentRightList");
                EventBus.getDefault().post(channel);
            }
        });
    }


    @Override
    public Observable<BaseListResponse<RightItem>> initApi() {
        return Retro.get().getRightList(mUserModel.getToken(), mUserModel.getUserid());
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_all_right;
    }

    @Override
    public List<RightItem> presentData() {
        // Both lists are cleared first so that a refresh rebuilds them instead of adding
        // duplicates.
        current.clear();
        all.clear();

        for (RightItem item : mResponse.getList()) {
            if ("0".equals(item.getType())) {
                Common.addItems(current, item.getList());
                // The loop walks backwards so that removing the id 199 entry does not shift
                // indices still to be visited. For example, in a list of 3 with id 199 at index 1,
                // index 2 is kept, index 1 is removed, and index 0 is untouched.
                for (int i = item.getList().size() - 1; i >= 0; i--) {
                    current.get(i).isAdded = true;
                    current.get(i).type = item.getList().get(i).getType();
                    if (current.get(i).id == 199) {
                        current.remove(current.get(i));
                    }
                }
            } else {
                // A title row is a ManagerItem flagged isTitle that carries its group's type.
                ManagerItem managerItem = new ManagerItem(item.getTitle(), "0", 0, 0);
                managerItem.isTitle = true;
                managerItem.type = item.getType();
                all.add(managerItem);
                List<ManagerItem> items = new ArrayList<>();

                // A group with a null or empty list adds only its title row.
                if (item.getList() != null && item.getList().size() != 0) {
                    Common.addItems(items, item.getList());
                }

                for (ManagerItem i : items) {
                    i.isAdded = false;
                    i.type = item.getType();
                }
                all.addAll(items);

            }
        }
        // The whole list arrives in one response, so load-more is turned off.
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRefreshLayout.setEnableLoadMore(false);
        return super.presentData();
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return YXGApp.getIdString(R.string.batch_format_string_2973);
    }

    /**
     * Sets the edit flag on every item in both lists and fully redraws both grids so each cell
     * shows the new state.
     */
    public void setEdit(Boolean isEdit) {
        for (ManagerItem managerItem : current) {
            managerItem.isEdit = isEdit;
        }
        topAdapter.notifyDataSetChanged();
        for (ManagerItem managerItem : all) {
            managerItem.isEdit = isEdit;
        }
        allAdapter.notifyDataSetChanged();
    }
}
