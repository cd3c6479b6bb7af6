/*
 * Shows the notification messages stored behind LocationProvider.URI_URL and keeps the list in
 * step with that table. A CursorLoader reads every row, onLoadFinished turns the rows into
 * MsgModel objects, and generateData wraps them in NotifyItem rows for the inherited
 * FlexibleAdapter. A ContentObserver restarts the loader whenever the table changes. After the
 * first local load, one network request asks for messages newer than the highest id seen, and
 * MsgManager stores the result. Long clicks start a multi-select action mode whose delete action
 * goes through UndoHelper, and storage is only changed once the undo window expires.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.OnDeleteAction;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.OrderListFragmentBinding;
import com.cyvoro.worker.manager.MsgManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.model.flexiblemodel.NotifyItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.swipelayout.ViewBinderHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.Payload;
import eu.davidea.flexibleadapter.SelectableAdapter;
import eu.davidea.flexibleadapter.helpers.ActionModeHelper;
import eu.davidea.flexibleadapter.helpers.UndoHelper;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.utils.Log;
import org.greenrobot.eventbus.EventBus;

/**
 * Fields such as adapter, datas, dataBinding, layout and userModel are used here without being
 * declared, so they come from BaseFragment; this class only wires its many listener callbacks to
 * them.
 */
public class NotifyMsgFragment extends BaseFragment implements FragmentModel, LoaderManager.LoaderCallbacks<Cursor>,
        FlexibleAdapter.EndlessScrollListener, FlexibleAdapter.OnItemLongClickListener,
        ActionMode.Callback, FlexibleAdapter.OnActionStateListener, FlexibleAdapter.OnItemClickListener,
        FlexibleAdapter.OnUpdateListener, UndoHelper.OnActionListener, OnDeleteAction {

    private static final String TAG = NotifyMsgFragment.class.getSimpleName();

    private OrderListFragmentBinding fragmentBinding;
    private MsgManager mMsgManager;
    /**
     * Rebuilt on every load finish with the rows whose state is not -1, in the loader's "_id DESC"
     * order; generateData reads it.
     */
    private List<MsgModel> msgModels = new ArrayList<>();
    /**
     * Bound to the looper of the thread that creates the fragment; the observer below posts
     * through it so the loader is restarted on that thread.
     */
    private Handler handler = new Handler();
    private boolean isLoadFinished = false;
    /**
     * Ensures the network fetch in getMsgList runs at most once per fragment instance, right after
     * the first finished load.
     */
    private boolean isFirstIn = true;
    private ActionModeHelper mActionModeHelper;
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    public int mPageSize = 5;
    public int mPageNum = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.order_list_fragment;
        super.onCreate(savedInstanceState);
        mMsgManager = MsgManager.getInstance();
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(getString(R.string.mine_msg_str));
    }

    @Override
    public void initView(View parentView) {
        // If the binding is not the expected type, the host activity is closed instead of
        // continuing, because later callbacks dereference fragmentBinding without checks.
        if (!(dataBinding instanceof OrderListFragmentBinding)) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        fragmentBinding = (OrderListFragmentBinding) dataBinding;
        initRefreshView(fragmentBinding.idSwiperefreshlayout, this);

        adapter.setAutoScrollOnExpand(false)
                .setNotifyMoveOfFilteredItems(true)
                .setNotifyChangeOfUnfilteredItems(true)
                //Disable animation on scroll backward
                .setAnimationOnReverseScrolling(false);

        //Add RecyclerView to the container
        initRecyclerView(fragmentBinding.recyclerView, adapter);
        //Enable drag by long press and by handle
        adapter.setLongPressDragEnabled(true)
                .setHandleDragEnabled(true);

        // Mode 0 is the adapter's idle selection mode, so selection only begins after a long
        // click.
        initializeActionModeHelper(0);
    }

    /**
     * The adapter calls this when an endless load adds no items; it logs the counts and shows a
     * toast.
     */
    @Override
    public void noMoreLoad(int i) {
        LogUtils.LOGD(TAG, "newItemsSize=" + i);
        LogUtils.LOGD(TAG, "Total pages loaded=" + adapter.getEndlessCurrentPage());
        LogUtils.LOGD(TAG, "Total items loaded=" + adapter.getMainItemCount());
        Toast.makeText(getContext(), YXGApp.getIdString(R.string.batch_format_string_4303), Toast.LENGTH_SHORT).show();
        isLoadFinished = true;
    }

    @Override
    public void onActionCanceled(int i, List<Integer> list) {
        // Action 0 is the only action this class gives UndoHelper (the delete). Cancelling
        // re-inserts the removed rows and, when restore-with-selection was set, reselects them in
        // action mode.
        if (i == 0) {
            //Let's restore the backup
            adapter.restoreDeletedItems();
            fragmentBinding.idSwiperefreshlayout.setRefreshing(false);
            if (adapter.isRestoreWithSelection()) {
                mActionModeHelper.restoreSelection((AppCompatActivity) getActivity());
            }
        }
    }

    @Override
    public void onActionConfirmed(int i, int i1) {
        // Reached when the undo window closes without undo. Only now are the removed models handed
        // to MsgManager, so an undo never has to revert storage; an empty list skips the call.
        fragmentBinding.idSwiperefreshlayout.setRefreshing(false);
        List<MsgModel> deleteMsgs = new ArrayList<>();
        for (IFlexible flexible : adapter.getDeletedItems()) {
            if (flexible instanceof NotifyItem) {
                deleteMsgs.add(((NotifyItem) flexible).getModel());
            }
        }
        if (deleteMsgs.size() > 0) {
            mMsgManager.deleteMsgs(deleteMsgs);
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        //Tint the status bar while the action mode is shown
        if (getActivity() == null) {
            return false;
        }
        // setStatusBarColor needs Lollipop and the themed getColor overload needs Marshmallow;
        // below Lollipop the status bar is left as it is.
        if (Utils.hasMarshmallow()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorAccentDark_light, getActivity().getTheme()));
        } else if (Utils.hasLollipop()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorAccentDark_light));
        }
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                LogUtils.LOGD(TAG, "action_delete clicked");
                //Build the undo message from the titles of the selected items
                StringBuilder textBuilderDeleted = new StringBuilder();
                // The undo message is the deleted label followed by each selected title. When more
                // than one item is selected, a separator follows every title, so titles A and B
                // give "A, B, " after the label.
                textBuilderDeleted.append(getString(R.string.action_deleted)).append(" ");
                for (Integer position : adapter.getSelectedPositions()) {
                    textBuilderDeleted.append(extractTitleFrom(adapter.getItem(position)));
                    if (adapter.getSelectedItemCount() > 1) {
                        textBuilderDeleted.append(", ");
                    }
                }
                //Let's keep here only selected position in order to preserve them on Undo
                adapter.setRestoreSelectionOnUndo(true);
                // UndoHelper removes the selected positions at once and shows an undo bar on the
                // root view for 5000 ms; the outcome arrives in onActionCanceled or
                // onActionConfirmed.
                new UndoHelper(adapter, this)
                        .withPayload(Payload.CHANGE)
                        .withAction(0)
                        .start(adapter.getSelectedPositions(), fragmentBinding.getRoot(), textBuilderDeleted,
                                getString(R.string.undo), 5000);
                break;
            case R.id.action_select_all:
                //Selects all items
                adapter.selectAll();
                mActionModeHelper.updateContextTitle(adapter.getSelectedItemCount());
                break;
            default:
                return false;
        }
        return true;
    }

    // Called when the user exits the action mode
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        if (getActivity() == null) {
            return;
        }
        if (Utils.hasMarshmallow()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark_light, getActivity().getTheme()));
        } else if (Utils.hasLollipop()) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark_light));
        }
    }

    @Override
    public void onActionStateChanged(RecyclerView.ViewHolder viewHolder, int i) {
        //Disable SwipeRefresh if a card is swiping
        fragmentBinding.idSwiperefreshlayout.setEnabled(i == ItemTouchHelper.ACTION_STATE_IDLE);
    }

    private void initializeActionModeHelper(int mode) {
        // Overrides the title so one selected item uses the singular string and other counts use
        // the plural one; mActionMode is null when no action mode is shown.
        mActionModeHelper = new ActionModeHelper(adapter, R.menu.menu_context, this) {
            @Override
            public void updateContextTitle(int count) {
                if (mActionMode != null) {
                    mActionMode.setTitle(count == 1 ? getString(R.string.action_selected_one, Integer.toString(count)) :
                            getString(R.string.action_selected_many, Integer.toString(count)));
                }
            }
        }.withDefaultMode(mode);
    }

    @Override
    public boolean onItemClick(View view, int position) {
        // While the adapter is selecting, a click toggles selection through the helper and returns
        // its result instead of opening the message.
        if (adapter.getMode() != SelectableAdapter.Mode.IDLE) {
            ActionModeHelper mActionModeHelper = this.mActionModeHelper;
            if (mActionModeHelper != null) {
                boolean onClick = mActionModeHelper.onClick(position);
                Log.d("Last activated position %s", mActionModeHelper.getActivatedPosition());
                return onClick;
            }
        }
        IFlexible iFlexible = adapter.getItem(position);
        if (!(iFlexible instanceof NotifyItem)) {
            return false;
        }
        MsgModel msgModel = ((NotifyItem) iFlexible).getModel();
        LogUtils.LOGD(TAG, "onItemClick model=" + msgModel);
        // Marks the message as read (state 1) by row id, then notifies the list listener, before
        // the detail screen opens with the model as the "msg_model" extra.
        mMsgManager.updateMsg(msgModel.getRowId(), 1);
        refreshFragmentRightList();
        Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, NewsDetailFragment.class.getName());
        intent.putExtra("msg_model", msgModel);
        startActivity(intent);
        return false;
    }

    @Override
    public void onItemLongClick(int position) {
        LogUtils.LOGD(TAG, "onItemLongClick position=" + position);
        // Starts the action mode, or toggles the item if one is already active.
        mActionModeHelper.onLongClick((AppCompatActivity) getActivity(), position);
    }

    /**
     * Loader id used to init, restart and destroy the loader; onLoadFinished only handles results
     * carrying this id.
     */
    public static final int MSG_LOADER = 10002;

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The refresh spinner is shown whenever a load starts and is cleared in onLoadFinished.
        fragmentBinding.idSwiperefreshlayout.setRefreshing(true);
        // Loads every column of every row, newest row id first.
        return new CursorLoader(YXGApp.sInstance, LocationProvider.URI_URL, null, null, null, "_id DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        LogUtils.LOGD(TAG, "onLoadFinished loader= " + loader + ",count=" + (data == null ? 0 : data.getCount()));
        // When the loader or cursor is null, nothing is rebuilt and the spinner keeps running.
        if (loader == null) {
            return;
        }
        if (data == null) {
            return;
        }
        fragmentBinding.idSwiperefreshlayout.setRefreshing(false);
        if (loader.getId() == MSG_LOADER) {
            // Highest numeric itemid over all rows, including rows with state -1, so the network
            // fetch does not return deleted messages again. For example, ids "12", "40" and "7"
            // give 40 and a request with "40"; an empty cursor sends "0".
            long maxId = 0;
            msgModels.clear();
            // Column indexes are looked up once per load; getColumnIndex returns -1 for a missing
            // column.
            int indexId = data.getColumnIndex("_id");
            int indexMsgId = data.getColumnIndex("itemid");
            int indexMsgInfo = data.getColumnIndex("url");
            int indexMsgState = data.getColumnIndex("markstate");
            int indexMsgType = data.getColumnIndex("filetype");
            int indexDate = data.getColumnIndex("extra0");
            int indexUserId = data.getColumnIndex("extra1");
            int indexLocalTime = data.getColumnIndex("extra2");
            int index = -1;
            while (data.moveToNext()) {
                index++;
                // The url column holds the message JSON; rows without it are skipped, and the
                // other columns then overwrite the parsed fields.
                String jsonString = data.getString(indexMsgInfo);
                if (TextUtils.isEmpty(jsonString)) {
                    continue;
                }
                MsgModel msgModel = YXGApp.sGson.fromJson(jsonString, MsgModel.class);
                msgModel._id = data.getLong(indexId);
                msgModel.id = data.getString(indexMsgId);
                // markstate must hold an integer string; any other text makes Integer.valueOf
                // throw here.
                msgModel.state = Integer.valueOf(data.getString(indexMsgState));
                msgModel.type = data.getString(indexMsgType);
                msgModel.date = data.getString(indexDate);
                msgModel.userid = data.getString(indexUserId);
                msgModel.localTime = data.getString(indexLocalTime);
                if (!TextUtils.isEmpty(msgModel.getId())) {
                    long msgId = ExtensionsKt.getLong(msgModel.getId());
                    if (maxId < msgId) {
                        maxId = msgId;
                    }
                }
                LogUtils.LOGD(TAG, "onLoadFinished getMsgList index=" + index + ",item=" + msgModel);
                //State -1 marks a deleted message
                if (msgModel.state != -1) {
                    msgModels.add(msgModel);
                }
            }
            // Rewinds the cursor so the next pass over the same cursor starts from the first row
            // again.
            data.moveToPosition(-1);
            generateData();
            // Only the first finished load reaches the network, because getMsgList checks
            // isFirstIn.
            getMsgList(maxId + "");
        }
    }

    /**
     * With a null handler, onChange can arrive on any thread, so the restart is posted to the
     * fragment's handler.
     */
    private ContentObserver mContentObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange) {
            LogUtils.LOGD(TAG, "mContentObserver onChange restartLoader");
            handler.post(() -> LoaderManager.getInstance(NotifyMsgFragment.this).restartLoader(MSG_LOADER, null, NotifyMsgFragment.this));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Starts the loader and registers the observer with descendant notifications, so changes
        // to child URIs of the table also cause a reload.
        LoaderManager.getInstance(this).initLoader(MSG_LOADER, null, this);
        YXGApp.sInstance.getContentResolver().registerContentObserver(LocationProvider.URI_URL, true, mContentObserver);
        binderHelper.setOpenOnlyOne(true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering the observer here stops restarts after the view is gone; any exception
        // only prints its stack trace.
        try {
            YXGApp.sInstance.getContentResolver().unregisterContentObserver(mContentObserver);
            LoaderManager.getInstance(this).destroyLoader(MSG_LOADER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing to release, because the CursorLoader owns the cursors it delivers.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public void onRefresh() {
        LogUtils.LOGD(TAG, "onRefresh restartLoader");
        LoaderManager.getInstance(this).restartLoader(MSG_LOADER, null, this);
    }

    @Override
    public void onUpdateEmptyView(int size) {
        if (fragmentBinding != null) {
            // The empty-state text is visible only when the adapter reports zero items.
            fragmentBinding.orderEmptyTv.setVisibility(size > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onActionStateChanged(int position, int action) {
        // Action 0 behaves like a tap. Action 1 or -1 is written as the message state; -1 makes
        // the next load drop the row.
        if (action == 0) {
            onItemClick(null, position);
        } else if (action == 1 || action == -1) {
            NotifyItem item = (NotifyItem) adapter.getItem(position);
            if (item == null || item.getModel() == null) {
                return;
            }
            mMsgManager.updateMsg(item.getModel().getRowId(), action);
            refreshFragmentRightList();
        }
    }

    @Override
    public void onLoadMore(int lastPosition, int currentPage) {
        // Endless loading only reports completion, with no items, while a filter is active;
        // otherwise no more items are fetched here.
        if (adapter.hasFilter()) {
            adapter.onLoadMoreComplete(null);
        }
    }

    private void generateData() {
        if (msgModels == null) {
            return;
        }
        datas.clear();
        int index = -1;
        for (MsgModel item : msgModels) {
            index++;
            // The index passed along is the model's position in msgModels.
            NotifyItem commonItem = new NotifyItem(item, index);
            commonItem.setTitle(item.getContent());
            commonItem.setDeleteAction(this);
            commonItem.setBinderHelper(binderHelper);
            datas.add(commonItem);
        }
        LogUtils.LOGD(TAG, "generateData count = " + datas.size());
        // Replaces the adapter's whole data set with the rebuilt rows.
        adapter.updateDataSet(datas);
    }

    private void refreshFragmentRightList() {
        // The event is addressed to the receiver "FragmentRightList" and posted on the default
        // EventBus.
        Channel channel = new Channel<>();
        channel.setReceiver("FragmentRightList");
        EventBus.getDefault().post(channel);
    }

    private void getMsgList(String sinceId) {
        if (!isFirstIn) {
            return;
        }
        // The flag is cleared before the request is sent, so a failed request is not retried on
        // later loads.
        isFirstIn = false;
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getMsgList onSuccess result=" + result);
                Type type = new TypeToken<Base<List<MsgModel>>>() {
                }.getType();
                Base<List<MsgModel>> msgModelBase = Parse.parse(result, type);
                // A ret of 0 means success, and the returned list goes to MsgManager; any other
                // ret shows the server's message.
                if (msgModelBase.getRet() == 0) {
                    mMsgManager.addMsgs((List<MsgModel>) msgModelBase.getElement());
                } else {
                    Toast.makeText(YXGApp.sInstance, msgModelBase.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        // The request uses the inherited userModel and the highest known id as the since id.
        Network.getInstance().getMsgList(userModel, sinceId, stringCallback);
    }

}
