/*
 * Shows a paged list of identify records fetched from the network and marks each one by matching
 * its mobile number against call-log rows. loadNewData requests the list, replaces data with the
 * response, rebuilds the flexible items through generateDatas and starts the loader with id
 * 6514689. loadFinished then sets callstate on each matching model, and freshData passes the
 * cursor to every IdentifyItem before redrawing. The fragment relies on its base class for the
 * adapter, views, paging fields and loader plumbing.
 */
package com.cyvoro.worker.ui.myorder;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.loader.content.Loader;

import com.baidu.location.BDLocation;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.IdentifyModel;
import com.cyvoro.worker.model.flexiblemodel.IdentifyItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

public class IdentifyListFragment extends OrderBaseFragment {

	public static final String TAG = LogUtils.makeLogTag(IdentifyListFragment.class);

	public IdentifyListFragment() {
	}

	/**
	 * Holds the models from the latest successful response. It is created in onActivityCreated and
	 * stays null until then, which loadFinished checks for.
	 */
	private List<IdentifyModel> data;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		data = new ArrayList<>();

		loadNewData(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void refreshOrderRemark(String orderId, String remark) {

	}

	@Override
	public void freshDistance(BDLocation location) {

	}

	/**
	 * Hands the same cursor to every IdentifyItem so each can update itself, then redraws the
	 * whole adapter. Returns early if generateDatas has not built the list yet.
	 */
	private void freshData(Cursor cursor) {
		if (datas == null) {
			return;
		}

		for (AbstractFlexibleItem item : datas) {
			if (item instanceof IdentifyItem) {
				((IdentifyItem) item).freshData(cursor);
			}
		}

		adapter.notifyDataSetChanged();
	}

	public static IdentifyListFragment getInstance(int index, int status) {
		IdentifyListFragment fragment = new IdentifyListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("tab_index", index);
		bundle.putInt("status", status);
		fragment.setArguments(bundle);
		return fragment;
	}

	@SuppressWarnings("ResourceType")
	private void showEmpty(boolean bError) {
		// The empty view is hidden only when data holds at least one model; otherwise it is shown
		// and the recycler's visibility is left as it was.
		if (data != null && data.size() > 0) {
			mEmptyView.setVisibility(View.GONE);
			mRecyclerView.setVisibility(View.VISIBLE);
		} else {
			mEmptyView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 创建新增列表item， 在这里根据业务返回我们需要的数据<br/>
	 */
	public List<AbstractFlexibleItem> generateDatas(List<IdentifyModel> source) {
		/* Add Items */
		if (datas == null) {
			datas = new ArrayList<>();
		} else {
			datas.clear();
		}

		// Starting at -1 lets the pre-increment give the first item index 0, so three models
		// become items 0, 1 and 2.
		int i = -1;
		for (IdentifyModel model : source) {
			++i;
			// 创建新增列表Item数据
			IdentifyItem item = new IdentifyItem(model, i, status);
			item.setTitle("OrderItem " + i);
			item.setHeader(null);
			datas.add(item);
		}
		if (adapter != null)
			adapter.notifyDataSetChanged();
		return datas;
	}

	@Override
	public void loadFinished(Loader<Cursor> loader, final Cursor cursor) {
		if(cursor == null) {
			return;
		}

		// Only the loader created in generateLoader with this id is handled; results from any
		// other loader id are ignored.
		if (loader.getId() == 6514689) {
			if (data == null) {
				return;
			}

			for (IdentifyModel identifyModel : data) {
				String phone = identifyModel.mobile;
				if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(phone.trim())) {
					// The scan runs from the cursor's current position, so the rewind to -1 after
					// each model lets the next model start again from the first row.
					while (cursor.moveToNext()) {
						String number = cursor.getString(cursor.getColumnIndex(CallLog.Calls.NUMBER));
						// 通话时间,单位:s
						int duration = cursor.getInt(cursor.getColumnIndex(CallLog.Calls.DURATION));
						// The first matching row wins. A duration above zero gives callstate 1, a
						// zero duration gives 2, and a model with no matching row keeps its
						// previous callstate.
						if (number.equals(phone)) {
							if (duration > 0) {
								identifyModel.callstate = 1;
							} else {
								identifyModel.callstate = 2;
							}
							cursor.moveToPosition(-1);
							break;
						}
					}
					cursor.moveToPosition(-1);
				}
			}

			freshData(cursor);
		}
	}

	@Override
	public Loader<Cursor> generateLoader(int id) {
		Loader<Cursor> loader = null;

		// Any other id returns a null loader.
		switch (id) {
		case 6514689:
			loader = super.generateLoader(6514689);
			break;

		default:
			break;
		}

		return loader;
	}

	@Override
	public void loadNewData(boolean isInitiative) {
		super.loadNewData(isInitiative);

		// A refresh restarts at page 1, while a load-more advances the page by one.
		if (isInitiative) {
			mPageNum = 1;
		} else {
			++mPageNum;
		}

		// When the last page has already arrived, a load-more only stops the spinner and sends no
		// request.
		if (!isInitiative && isLoadFinished) {
			adapter.onLoadMoreComplete(null);
			return;
		}

		Network.getInstance().getIdentifyList(userModel, new StringCallback() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				Log.e(TAG, "getIdentifyList onFailure" + " errorNo=" + errorNo +
						",strMsg=" + strMsg);
				showEmpty(true);
			}

			@Override
			public void onRequestFinish() {
				mSwipeRefreshLayout.setRefreshing(false);
				adapter.onLoadMoreComplete(null);
			}

			@Override
			public void onRequestStart() {
				mSwipeRefreshLayout.setRefreshing(true);
			}

			@Override
			public void onSuccess(String result) {
				LogUtils.LOGD(TAG, "getIdentifyList onSuccess result=" + result);
				Base<List<IdentifyModel>> content = Parse.parse(result,
						new TypeToken<Base<List<IdentifyModel>>>() {
						}.getType());
				// A result that fails to parse leaves the list and the empty view unchanged.
				if (content == null) {
					return;
				}
				if (content.getRet() == 0) {
					if (mTotalCountCallback != null) {
						mTotalCountCallback.setTotalCount(status, content.getMsg());
					}
					freshTotalCount(content.getMsg());
					data.clear();

					// A page shorter than mPageSize marks the end. For example, with mPageSize 10,
					// a response of 7 models sets isLoadFinished, and so does a null element.
					isLoadFinished = content.getElement() == null || content.getElement().size() <
							mPageSize;

					if (content.getElement() != null &&
							content.getElement().size() != 0) {

						data.addAll(content.getElement());

						// initLoader needs the fragment to be attached, and its cursor arrives
						// later in loadFinished.
						if (isAdded()) {
							getLoaderManager().initLoader(6514689, null,
									IdentifyListFragment.this);
						}
					}

					showEmpty(false);
					adapter.updateDataSet(generateDatas(data));
				} else if (getActivity() != null) {
					Toast.makeText(getActivity(), content.getMsg(), Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
}
