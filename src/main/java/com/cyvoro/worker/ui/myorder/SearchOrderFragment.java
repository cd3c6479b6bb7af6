/*
 * Runs a search screen with two modes chosen by the type argument: when type is 0 it pages through
 * orders with getQuerying, and otherwise it requests items with getSkyClass. startQuery stores the
 * text, calls loadNewData and saves the query as a history suggestion. The network callback parses
 * the reply into OrderModel or NearByType items and writes them into the shared data list, which
 * the adapter shows. In order mode it then starts the call-log loader, whose results loadFinished
 * turns into a call state for each order, and freshDistance fills in distances. A
 * SearchHistoryFragment filter is added as a child and is hidden whenever the result list is
 * empty.
 */
package com.cyvoro.worker.ui.myorder;

import static com.cyvoro.worker.utils.LogUtils.LOGD;
import static com.cyvoro.worker.utils.LogUtils.LOGE;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter.IdNameItem;
import com.cyvoro.worker.adapter.OrderRecycleAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.YXGDataBase;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.NearByType;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.realm.HistorySuggestion;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.ui.fragment.SearchHistoryFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DensityUtil;
import com.cyvoro.worker.utils.LinearItemDecoration;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchOrderFragment extends OrderBaseFragment {

    public static final String EXTRA_QUERY = "query";
    /**
     * Read from the arguments in onCreate and passed to mTotalCountCallback together with the
     * reply message.
     */
    private int status;
    private String query;
    /**
     * Puts status 0, tab_index 0 and the query into the arguments, which onCreate reads back.
     */
    public static SearchOrderFragment getInstance(String query) {
        SearchOrderFragment fragment = new SearchOrderFragment();
        Bundle args = new Bundle();
        args.putInt("status", 0);
        args.putInt("tab_index", 0);
        args.putString(EXTRA_QUERY, query);
        fragment.setArguments(args);
        return fragment;
    }
    private static final String TAG = LogUtils.makeLogTag(SearchOrderFragment.class);
    private OrderRecycleAdapter mAdapter;
    private Fragment filterFragment;
    /**
     * Created once in onActivityCreated and handed to the adapter. After that it is only cleared
     * and appended to, and each change is followed by notifyDataSetChanged.
     */
    private List<IdNameItem> data;
    /**
     * Holds only the page most recently received, so the call-log pass in loadFinished marks just
     * those orders.
     */
    public List<IdNameItem> tmpData;
    /**
     * 0 means order mode; other values mean item mode. Methods that cast items to OrderModel
     * return early unless this is 0.
     */
    private int type = 0;

    private SkyClassModel skyClassModel;

    /**
     * Drops incoming orders whose order number is already listed and appends the rest. For
     * example, with A and B shown and a page of B and C, B is removed and only C is appended. The
     * passed list itself is changed, and it is the same object the caller stored in tmpData.
     */
    private void addData(List<OrderModel> data) {
        if (data != null && data.size() > 0) {

            List<OrderModel> duplicated = new ArrayList<>();
            for (IdNameItem item :
                    this.data) {
                if (!(item instanceof OrderModel)) continue;
                OrderModel o = (OrderModel) item;
                for (OrderModel o1 :
                        data) {
                    if (o1.getOrderno().equals(o.getOrderno())) {
                        duplicated.add(o1);
                        break;
                    }
                }
            }

            if (duplicated.size() > 0) {
                data.removeAll(duplicated);
            }

            this.data.addAll(data);

        }
    }

    private void frshList() {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    /**
     * With true, shows the empty view and hides the filter fragment. With false, hides the empty
     * view and shows both the recycler and the filter. filterFragment is null until
     * onActivityCreated runs.
     */
    private void showEmpty(boolean tip) {
        if (tip) {
            mEmptyView.setVisibility(View.VISIBLE);
            if (filterFragment != null)
                getChildFragmentManager().beginTransaction().hide(filterFragment).commitAllowingStateLoss();
        } else {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            if (filterFragment != null)
                getChildFragmentManager().beginTransaction().show(filterFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void freshDistance(BDLocation bdLocation) {
        super.freshDistance(bdLocation);
        if (type != 0) {
            return;
        }
        if (data == null || data.size() == 0) {
            return;
        }
        if (bdLocation == null) return;

        // Skips the update when either coordinate is below 0.00001, which covers a location left
        // at 0,0.
        if ((bdLocation.getLatitude() < 0.00001) ||
                (bdLocation.getLongitude() < 0.00001)) {
            return;
        }

        for (IdNameItem temp : data) {
            OrderModel m = (OrderModel) temp;
            if (TextUtils.isEmpty(m.getLat()) ||
                    TextUtils.isEmpty(m.getLng())) continue;
            // A parse failure is caught inside the loop, so one order with bad coordinates does
            // not stop distances for the others.
            try {
                m.setDistance(DistanceUtil.getDistance(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()),
                        new LatLng(Double.parseDouble(m.getLat()), Double.parseDouble(m.getLng()))) / 1000d);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        frshList();
    }

    @Override
    public Loader<Cursor> generateLoader(int id) {
        return super.generateLoader(id);
    }

    @Override
    public void loadFinished(Loader<Cursor> loader, Cursor data) {
        // 6514689: call log loader started after the order list was loaded
        if (loader.getId() == 6514689) {
            if (type != 0) {
                return;
            }
            if (tmpData == null || tmpData.size() == 0) {
                return;
            }
            if (data == null || data.getCount() == 0) return;
            // Orders with a blank mobile number are left unchanged.
            for (IdNameItem temp : tmpData) {
                OrderModel m = (OrderModel) temp;
                String mobile = m.getMobile();
                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mobile.trim())) {
                } else {
                    // Scans the cursor from the start for the first row whose number matches. That
                    // row sets the call state to 1 if its duration is above 0 and to 2 otherwise.
                    // For example, rows (x, 0) then (x, 35) give state 2, because the first match
                    // wins.
                    while (data.moveToNext()) {
                        String number = data.getString(data.getColumnIndex(CallLog.Calls.NUMBER));
                        int duration = data.getInt(data.getColumnIndex(CallLog.Calls.DURATION));
                        if (number.equals(m.getMobile())) {
                            m.setCallstate(duration > 0 ? 1 : 2);
                            data.moveToPosition(-1);
                            break;
                        }
                    }
                    // Rewinds the cursor even when nothing matched, because the scan leaves it
                    // past the last row and the next order must start from the top.
                    data.moveToPosition(-1);
                }
            }

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void loadNewData(boolean isPullDown) {
        super.loadNewData(isPullDown);
        if (isPullDown) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                if (!isPullDown) {
                    mPageNum--;
                }
                LOGE(TAG, "getQuerying onFailure errorNo=" + errorNo + ",strMsg=" + strMsg);
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccess(String result) {

                LOGD(TAG, "getQuerying onSuccess result = " + result);
                Base<List<?>> mBase = null;
                // The reply is parsed with the element type that matches the current mode, so both
                // modes share one callback.
                if (type == 0) {
                    Type reType = new TypeToken<Base<List<OrderModel>>>() {}.getType();
                    mBase = Parse.parse(result, reType);
                } else {
                    Type reType = new TypeToken<Base<List<NearByType>>>() {}.getType();
                    mBase = Parse.parse(result, reType);
                }
                if (mBase == null) {
                    return;
                }
                if (mBase.getRet() == 0) {
                    if (mTotalCountCallback != null && ((type == 0))) {
                        mTotalCountCallback.setTotalCount(status, mBase.getMsg());
                    }
                    if (isPullDown) {
                        // A pull-down replaces the whole list. An empty reply leaves it empty, and
                        // the showEmpty call below then shows the empty view.
                        data.clear();
                        if (mBase.getElement() == null || ((List<?>) mBase.getElement()).size() == 0) {
                        } else {
                            tmpData = (List) mBase.getElement();
                            data.addAll((List) mBase.getElement());
                            if (isAdded() && type == 0) {
                                // Uses initLoader with a fixed id. After the first call,
                                // LoaderManager reuses the existing loader instead of creating a
                                // new one.
                                LoaderManager.getInstance(SearchOrderFragment.this).initLoader(6514689, null, SearchOrderFragment.this);
                            }
                        }
                    } else {
                        if (mBase.getElement() == null || ((List<?>) mBase.getElement()).size() == 0) {
                            // An empty page marks the end of the results, shows a toast and
                            // returns before the empty-view and distance updates.
                            isLoadFinished = true;
                            Toast.makeText(getActivity(), YXGApp.getIdString(R.string.batch_format_string_3828), Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            tmpData = (List) mBase.getElement();
                            addData((List) mBase.getElement());
                            if (isAdded() && type == 0) {
                                LoaderManager.getInstance(SearchOrderFragment.this).initLoader(6514689, null, SearchOrderFragment.this);
                            }
                        }
                    }
                    Common.showLog("SearchOrderFragment " + data.toString());
                    // Emptiness is judged on the whole list, not only on the latest page.
                    showEmpty(!(data != null && data.size() > 0));
                    // Recomputes distances with the last known mBdLocation so new orders get
                    // values at once.
                    freshDistance(mBdLocation);
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showLong(mBase.getMsg());
                }
            }
        };

        if (type == 1) {
            Common.showLog("SearchOrderFragment getSkyClass");
            // isItem starts as the model's itemName. If the host activity does not show all items
            // but has a non-empty page title, it is replaced with "1".
            String isItem = skyClassModel.itemName;
            if (getActivity() != null &&
                    ((SearchActivity)getActivity()).getPageTitle() != null &&
                    ((SearchActivity)getActivity()).isShowAll()) {
                Common.showLog("物料耗用 外购  显示全部物料");
                Network.getInstance().getSkyClass(userModel, order, query, isItem, skyClassModel, callback);
            } else {
                if (getActivity() != null &&
                        ((SearchActivity)getActivity()).getPageTitle() != null &&
                        ((SearchActivity)getActivity()).getPageTitle().length() != 0) {
                    isItem = "1";
                }

                Network.getInstance().getSkyClass(userModel, order, query, isItem, skyClassModel, callback);
            }
        } else {
            Common.showLog("SearchOrderFragment getQuerying");
            // Order searches are paged with mPageSize and mPageNum. The item request is built from
            // the order field and skyClassModel instead.
            Network.getInstance().getQuerying(userModel.getToken(), userModel.getUserid(), query, mPageSize, mPageNum, callback);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        data = new ArrayList<>();
        mAdapter = new OrderRecycleAdapter<>(getActivity(), data, type != 0 ? -1 : 3,
                mAlarmTimeClickHandler,
                model -> {
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        if (getActivity() instanceof SearchActivity) {
                            ((SearchActivity) getActivity()).show(model);
                        }
                    }
                });
        Common.showLog("onActivityCreated " + type);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new LinearItemDecoration(DensityUtil.dip2px(getContext(), 12)));
        filterFragment = new SearchHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SearchHistoryFragment.ARGS_TYPE, type);
        filterFragment.setArguments(bundle);
        // The filter fragment is added 500 ms later through commitAllowingStateLoss. Until then,
        // the show and hide calls in showEmpty act on a fragment that has not been added yet.
        mHandler.postDelayed(() -> {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.order_sticky_header_container, filterFragment).commitAllowingStateLoss();
        }, 500);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status", 0);
            query = bundle.getString(EXTRA_QUERY);
            type = bundle.getInt(SearchHistoryFragment.ARGS_TYPE, 0);
            skyClassModel = (SkyClassModel) bundle.getSerializable(SearchHistoryFragment.ARGS_SKYMODEL);
            if (skyClassModel != null) {
                Common.showLog(className + skyClassModel.toString());
                Common.showLog(className + "brand " + skyClassModel.brand);
            }
        }
        if (skyClassModel == null) {
            Common.showLog(className + "skyClassModel is null ");
            skyClassModel = new SkyClassModel();
        }
        skyClassModel.isServer = true;
    }

    @Override
    public void refreshOrderRemark(String id, String remark) {
        if (type != 0) {
            return;
        }
        boolean changed = false;
        for (IdNameItem temp : data) {
            OrderModel m = (OrderModel) temp;
            if (String.valueOf(m.getOrderno()).equals(id)) {
                m.setRemark(remark);
                changed = true;
                break;
            }
        }
        if (changed) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void startQuery(String query) {
        // The query is stored before loadNewData so the request uses the new text. The history
        // entry is saved with the current type whatever the request returns.
        this.query = query;
        showEmpty(false);
        loadNewData(true);
        YXGDataBase.getInstance().suggestion().insert(new HistorySuggestion(query, type));
    }
}
