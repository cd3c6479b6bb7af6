/*
 * Shows the logged-in user's sign records as a paged list, with a toggle that switches the user's
 * sign state between "0" and "1", and two buttons that open SignDetailActivity for sign-in or
 * sign-out. loadNewData fetches a page through Network.getSign and parses it into a SignState.
 * From that it sets the toggle from signstate and fills mOrderList, the same list the adapter
 * draws. A pull from the top, or the local SIGN_FRESH_ACTION broadcast, reloads page one; a pull
 * from another edge appends the next page. Tapping the toggle asks for confirmation, then
 * freshState sends the new state through Retro and redraws the toggle on success.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.SignRecyclerAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.SignModel;
import com.cyvoro.worker.model.SignState;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.SignDetailActivity;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayout;
import com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SignFragment extends BaseFragment implements View.OnClickListener, SwipyRefreshLayout.OnRefreshListener {

    public static final String TAG = LogUtils.makeLogTag(SignFragment.class);
    /**
     * Action of the local broadcast that initBroad listens for; any sender of it makes the list
     * reload from page one.
     */
    public static final String SIGN_FRESH_ACTION = "com.android.yixiuge.SignStatusUpdate";
    private RecyclerView mRecyclerView;
    private SwipyRefreshLayout mSwipeRefreshLayout;
    private View mEmptyView;
    private SignRecyclerAdapter mAdapter;
    /**
     * Page size sent with every getSign request; pages are counted from 1 in mPageNum.
     */
    private static final int mPageSize = 10;
    /**
     * Value put into the sign_type_arg extra: 1 after a sign_in click, 2 after a sign_out click,
     * and 0 until either is clicked.
     */
    private int type = 0;
    private boolean mIsUploading = false;
    /**
     * Last page requested; a pull-up advances it before the request and steps it back if the
     * request fails, so it tracks the last page that loaded.
     */
    private int mPageNum = 1;
    private BroadcastReceiver statusReceiver;
    private TextView startStopView;
    private ImageView fbImage;
    private RelativeLayout fbLayout;
    /**
     * Backing list handed by reference to mAdapter in initView; it must be changed in place
     * (clear, addAll) and never reassigned, or the adapter would keep drawing the old list.
     */
    private List<SignModel> mOrderList = new ArrayList<>();

    /**
     * Appends a later page but drops incoming items whose id already appears in mOrderList, so
     * overlap between pages is not shown twice. With ids a,b shown and a page of b,c, b is
     * collected, removed from the page, and only c is appended. The passed list itself is edited.
     * Null or empty input does nothing, and every incoming id must be non-null, since equals is
     * called on it.
     */
    private void addData(List<SignModel> modelList) {

        if (modelList != null && modelList.size() > 0) {

            List<SignModel> listRemove = new ArrayList<>();

            for (SignModel model : mOrderList) {
                for (SignModel model1 : modelList) {
                    if (model1.id.equals(model.id)) {
                        listRemove.add(model1);
                        break;
                    }
                }
            }

            if (listRemove.size() > 0) {
                modelList.removeAll(listRemove);
            }

            mOrderList.addAll(modelList);
        }
    }

    /**
     * Sends the new state to the server and only on success redraws the toggle, with the same
     * label and icon loadNewData gives that state: "1" gets stop_order, "0" gets start_order. The
     * toast shows the other label. The request runs on the io scheduler and the result is handled
     * on the main thread, so the views are touched there. Exceptions while updating views are
     * printed, not thrown.
     */
    private void freshState(final String status) {

        Retro.get().changeState(userModel.getToken(), userModel.getUserid(), status)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String s) {
                        try {

                            if ("1".equals(status)) {
                                startStopView.setText(YXGApp.getIdString(R.string.batch_format_string_3859));
                                fbImage.setImageResource(R.mipmap.stop_order);
                                startStopView.setVisibility(View.VISIBLE);
                                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3856));

                            } else if ("0".equals(status)) {
                                startStopView.setText(YXGApp.getIdString(R.string.batch_format_string_3856));
                                fbImage.setImageResource(R.mipmap.start_order);
                                startStopView.setVisibility(View.VISIBLE);
                                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_3859));
                            } else {
                                startStopView.setVisibility(View.INVISIBLE);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Registers a local receiver that reloads page one on SIGN_FRESH_ACTION. initView calls it on
     * each view creation and onDestroyView unregisters it, which keeps one registration per view.
     */
    private void initBroad() {
        IntentFilter intentFilter = new IntentFilter();
        // 添加接收的Action
        intentFilter.addAction(SIGN_FRESH_ACTION);
        // 创建广播接收器
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (SIGN_FRESH_ACTION.equals(intent.getAction())) {
                    loadNewData(true);
                }
            }
        };
        // 注册本地广播
        LocalBroadcastManager.getInstance(getContext())
                                    .registerReceiver(statusReceiver, intentFilter);
    }

    /**
     * Fetches one page and updates the toggle, the empty view and the list. true resets to page 1
     * and replaces the list; false asks for the next page and appends. After pages 1 and 2, a
     * pull-up asks for page 3; if that fails or comes back empty, mPageNum returns to 2. Every
     * path ends by stopping the refresh spinner.
     */
    private void loadNewData(final boolean isPullDown) {

        if (isPullDown) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }

        // Token and user id are read again for each request.
        UserModel userModel = CommonUtils.getUserInfo(getActivity());
        Network.getInstance().getSign(userModel.getUserid(), userModel.getToken(), mPageSize, mPageNum, new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (!isPullDown) {
                    // Undoes the increment made before the request, so the next pull-up asks for
                    // the same page again.
                    mPageNum--;
                }
                Log.e(TAG, "getInventory onFailure strMsg = " + strMsg
                        + ",errorNo = " + errorNo);
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String result) {

                // The JSON becomes a SignState whose element is a List of SignModel; the casts
                // below rely on that type.
                SignState base = Parse.parse(result, new TypeToken<SignState<List<SignModel>>>() {
                }.getType());

                // A missing or non-zero reply only stops the spinner and steps a pull-up's page
                // back; the list and toggle stay as they were.
                if (base == null || base.getRet() != 0) {
                    if (!isPullDown) {
                        mPageNum--;
                    }
                    mSwipeRefreshLayout.setRefreshing(false);
                    return;
                }

                // signstate decides the toggle: "1" and "0" show it with a matching label and
                // icon, and any other value hides the whole toggle layout.
                if ("1".equals(base.getSignstate())) {
                    startStopView.setText(YXGApp.getIdString(R.string.batch_format_string_3859));
                    fbImage.setImageResource(R.mipmap.stop_order);
                    fbLayout.setVisibility(View.VISIBLE);
                } else if ("0".equals(base.getSignstate())) {
                    startStopView.setText(YXGApp.getIdString(R.string.batch_format_string_3856));
                    fbImage.setImageResource(R.mipmap.start_order);
                    fbLayout.setVisibility(View.VISIBLE);
                } else {
                    fbLayout.setVisibility(View.INVISIBLE);
                }

                if (isPullDown) {
                    // A pull-down replaces the list; the empty view shows only when page one has
                    // no items.
                    mOrderList.clear();

                    if (base.getElement() != null && ((List) base.getElement()).size() > 0) {

                        mOrderList.addAll((Collection<? extends SignModel>) base.getElement());
                        LogUtils.LOGD(TAG, "getSign onSuccess mOrderList = " + mOrderList);
                        mEmptyView.setVisibility(View.GONE);

                    } else {
                        mEmptyView.setVisibility(View.VISIBLE);
                    }
                } else {

                    // An empty later page leaves the list unchanged, shows a toast and steps the
                    // page back, so the next pull-up asks for it again.
                    if (base.getElement() == null || ((List) base.getElement()).size() == 0) {
                        mPageNum--;
                        Toast.makeText(getActivity(), YXGApp.getIdString(R.string.batch_format_string_3865), Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        addData((List<SignModel>) base.getElement());
                    }
                }

                // One full refresh covers every success branch, including an empty pull-down after
                // the list was cleared.
                mAdapter.notifyDataSetChanged();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void initView(View view) {
        View signIn = view.findViewById(R.id.sign_in);
        View signOut = view.findViewById(R.id.sign_out);
        mEmptyView = view.findViewById(R.id.order_empty_tv);
        startStopView = (TextView) view.findViewById(R.id.start_stop);
        fbImage = (ImageView) view.findViewById(R.id.fb_image);
        fbLayout = (RelativeLayout) view.findViewById(R.id.fb_layout);
        // The toggle's current label picks the direction. The label loadNewData sets for state "0"
        // leads to the start prompt and sends "1"; any other label leads to the stop prompt and
        // sends "0". Cancelling only closes the dialog.
        fbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (YXGApp.getIdString(R.string.batch_format_string_3856).equals(startStopView.getText().toString())) {
                    HelpUtils.showConfirmDialog(getContext(), YXGApp.getIdString(R.string.batch_format_string_3857), "是否开始接单?",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    freshState("1");
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                } else {
                    HelpUtils.showConfirmDialog(getContext(), YXGApp.getIdString(R.string.batch_format_string_3857), "是否停止接单?",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    freshState("0");
                                }
                            }, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                }

            }
        });
        // Both buttons share onClick, which tells them apart by view id.
        signIn.setOnClickListener(this);
        signOut.setOnClickListener(this);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.list);
        mSwipeRefreshLayout = (SwipyRefreshLayout) view.findViewById(R.id.id_swipyrefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange, R.color.pink);
        // Pulls from any edge reach onRefresh, which picks reload or next page by direction.
        mSwipeRefreshLayout.setOnRefreshListener(this);
        Context context = view.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // The adapter holds mOrderList itself, so notifyDataSetChanged after editing that list is
        // enough to redraw.
        mAdapter = new SignRecyclerAdapter(getActivity(), mOrderList, null);
        mRecyclerView.setAdapter(mAdapter);

        final com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
        // Image loading pauses while the list is dragged or settling and resumes once it is idle.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (imageLoader != null) {
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            //recyclerView滚动到底部或者没有滚动时执行的操作
                            imageLoader.resume();
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                            //recyclerView处于拖动的状态
                            imageLoader.pause();
                            break;
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            imageLoader.pause();
                            break;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

                    //得到最后显示的item
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                    int totalItemCount = mRecyclerView.getAdapter().getItemCount();
                }
            }
        });

        // The first page is requested before the receiver is registered; both happen each time the
        // view is created.
        loadNewData(true);

        initBroad();
    }

    @Override
    public void onClick(View view) {

        // sign_in sends type 1 and sign_out sends type 2; any other id keeps the type from the
        // previous click.
        Intent intent = new Intent(getContext(), SignDetailActivity.class);
        switch (view.getId()) {

            case R.id.sign_in:
                type = 1;
                break;
            case R.id.sign_out:
                type = 2;
                break;
        }

        Log.d(TAG, "type=" + type);
        intent.putExtra("sign_type_arg", type);

        startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The inherited layout id is assigned before super.onCreate runs, so it is already set
        // during the base class's onCreate.
        layout = R.layout.fragment_sign;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
        // TOP means a pull-down that reloads page one; any other direction loads the next page.
        loadNewData(swipyRefreshLayoutDirection == SwipyRefreshLayoutDirection.TOP);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset keep a second call from unregistering twice.
        if (statusReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(statusReceiver);
            statusReceiver = null;
        }

    }

}
