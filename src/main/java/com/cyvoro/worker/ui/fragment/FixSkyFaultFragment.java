/*
 * Lets a worker pick a fault chain for an order across five cascading AutoCompleteEditText levels
 * (0 to 4) plus a result field (level 5), and keeps a parts list and a fault-tree page list beside
 * it. Each pick clears the deeper levels, records its value in selectedModel and requests the next
 * level from the network with every value chosen above it; a list of one item is picked
 * automatically, and a value saved in the FinishOrderModel is restored. onCreate reads the order,
 * finish model and mode from the Bundle before onCreateView builds the views and bindData starts
 * the chain at level 0. getFinishOrderModel collects the picks, parts, insurance number and batch
 * flag back into a FinishOrderModel. EventBus Channel messages add parts or replace the tree page.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.InnerResultLayoutBinding;
import com.cyvoro.worker.interf.model.BaseResponse;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.FixDetailModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyFaultModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.dialogs.SkyDialog;
import com.cyvoro.worker.ui.fragments.FragmentSkyClass;
import com.cyvoro.worker.ui.fragments.FragmentTree;
import com.cyvoro.worker.ui.fragments.TreePage;
import com.cyvoro.worker.ui.interf.CallBack;
import com.cyvoro.worker.ui.response.AppSetting;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.PriceType;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.widget.AutoCompleteEditText;
import com.cyvoro.worker.widget.dialog.SkyStuffDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

/**
 * Implements ViewDataModel so a host can push a FinishOrderModel through setModel and a
 * SkyFaultModel through onDataChanged, and pull the current picks through getModel; both adapter
 * listener interfaces send clicks and removals from the two lists back here.
 */
public class FixSkyFaultFragment extends Fragment implements View.OnClickListener,
		BaseViewHolderAdapter.OnRecyclerViewItemClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener, ViewDataModel {
	/**
	 * Null until onCreateView inflates the layout; clear, getFault and getFinishOrderModel read
	 * views through it, so they need the view to exist.
	 */
	private InnerResultLayoutBinding dataBinding;
	/**
	 * List position is the fault level: 0 fault type, 1 place, 2 reason, 3 fix type, 4 deal; a
	 * level equal to the size (5) means the result field, resultSp.
	 */
	private List<AutoCompleteEditText> faultSpinners = new ArrayList<>();
	/**
	 * Supplies machine brand, type, second class and result to each request; set by onDataChanged
	 * or built in getFault, and getFault sends nothing while it is null or has no machinetype.
	 */
	private SkyFaultModel faultModel;

	private FixSkyMsgFragment.OnDataChangeListener onDataChangeListener;

	private static final String TAG = FixSkyFaultFragment.class.getSimpleName();
	private OrderModel mOrderModel = null;
	public static final String ARGUMENT_DETAIL = "fix_order_detail";
	/**
	 * Same value as the literal key written by getInstance and onSaveInstanceState and read in
	 * onCreate.
	 */
	public static final String ARGUMENT_MODEL = "finish_order_model";
	public static final int REQUEST_CODE = 123;

	private FinishOrderModel mFinishModel = null;
	private BaseViewHolderAdapter baseAdapter;

	/**
	 * Parts shown by baseAdapter; getFinishOrderModel hands out this same list object as
	 * partsinfo.
	 */
	private List<SkyPartsModel> mDatas = new ArrayList<>();

	/**
	 * Empties the text of every level, gives the result field an empty adapter and blank
	 * selection, replaces selectedModel with an empty model and empties the tree page list; the
	 * parts list is left as is.
	 */
	public void clear() {
		for (AutoCompleteEditText autoCompleteEditText : faultSpinners) {
			if (autoCompleteEditText != null)
				autoCompleteEditText.setText("");
		}

		if (dataBinding.resultSp != null) {
			dataBinding.resultSp.setAdapter(new BaseListAdapter<>(new ArrayList<>(), getContext()));
			dataBinding.resultSp.setText("");
			dataBinding.resultSp.setSelectedItem(new BaseListAdapter.IdNameItem());
		}
		selectedModel = new SkyFaultModel();

		faultDatas.clear();
		faultAdapter.notifyDataSetChanged();
	}

	/**
	 * Carries the level index of its field into fuckLL, since the click itself only gives the row
	 * position.
	 */
	public class IndexSelectedListener implements AdapterView.OnItemClickListener {

		private int index;

		public IndexSelectedListener(int index) {
			this.index = index;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			fuckLL(index, position);
		}
	}

	/**
	 * Handles a pick at level index: every deeper level loses its text and adapter data, the
	 * result field is reset, the picked item is marked selected, its value goes into selectedModel
	 * and level index + 1 is requested. Example: a pick at index 1 clears levels 2, 3 and 4 and
	 * the result, then requests level 2.
	 */
	private void fuckLL(int index, int position) {
		Common.showLog("FixSkyFaultFragment IndexSelectedListener " + index);
		for (int i = index + 1; i < faultSpinners.size(); i++) {
			BaseListAdapter baseListAdapter = (BaseListAdapter) faultSpinners.get(i).getAdapter();
			if (baseListAdapter != null) {
				Common.showLog("FixSkyFaultFragment IndexSelectedListener 清空了数据 " + i);
				faultSpinners.get(i).setText("");
				baseListAdapter.clearDatas();
			}
		}
		dataBinding.resultSp.setAdapter(new BaseListAdapter<>(new ArrayList<>(), getContext()));
		dataBinding.resultSp.setText("");

		// Position comes either from a click or is 0 when compareContentByLevel picks a one-item
		// list.
		BaseListAdapter baseListAdapter = (BaseListAdapter) faultSpinners.get(index).getAdapter();

		// 获取ListAdapter对象
		BaseListAdapter.IdNameItem model = (BaseListAdapter.IdNameItem) baseListAdapter.getDatas().get(position);
		faultSpinners.get(index).setSelectedItem(model);

		Common.showLog("fuckLL 222");
		if (selectedModel != null)
			selectedModel.clearNextLevels(index);

		LogUtils.LOGD(TAG, "onItemSelected position=" + position + ",index=" + index + ",selectedModel=" + selectedModel);
		// A null row stops the cascade here, so no deeper level is requested.
		if (model == null) {
			Common.showLog("fuckLL 333");
			return;
		}
		updateFaultModel((SkyFaultModel) model, index);

		Common.showLog("fuckLL 444");
		getFault(index + 1);
	}

	/**
	 * Copies one field of key into selectedModel by index: 0 phenomenon, 1 part, 2 reason, 3
	 * repairtype, 4 treatment, any other index result; if selectedModel is null it starts as a
	 * copy of key. Returns the copied value, or "" for a null key.
	 */
	private String updateFaultModel(SkyFaultModel key, int index) {
		if (key == null) {
			return "";
		}

		if (selectedModel == null) {
			selectedModel = new SkyFaultModel(key);
		}

		String result;
		if (index == 0) {
			result = key.phenomenon;
			selectedModel.phenomenon = result;
		} else if (index == 1) {
			result = key.part;
			selectedModel.part = result;
		} else if (index == 2) {
			result = key.reason;
			selectedModel.reason = result;
		} else if (index == 3) {
			result = key.repairtype;
			selectedModel.repairtype = result;
		} else if (index == 4) {
			result = key.treatment;
			selectedModel.treatment = result;
		} else {
			result = key.result;
			selectedModel.result = result;
		}
		return result;
	}

	/**
	 * Result-level counterpart: stores key.result and marks key as the result field's selection;
	 * key must not be null, as its toString is called first.
	 */
	private String updateFaultModel(SkyResultModel key, int index) {
		Common.showLog("updateFaultModel level=" + index + "," + key.toString());
		String result = key.result;
		if (selectedModel == null) {
			selectedModel = new SkyFaultModel();
		}
		selectedModel.result = result;
		dataBinding.resultSp.setSelectedItem(key);
		return result;
	}

	/**
	 * Fills level with a loaded list. For levels 0 to 4 the field is disabled when the list is
	 * empty, fault items are tagged with isSky and the level, a hidden row makes the next level
	 * load at once, a one-item list is picked, and a value saved in mFinishModel is restored
	 * through initData. At level 5 the result field gets the list, the saved result is restored
	 * and a one-item list is selected. Returns the saved content, or "".
	 */
	private <T extends BaseListAdapter.IdNameItem> String compareContentByLevel(List<T> list, int level) {
		Common.showLog("FixSkyFaultFragment compareContentByLevel ");
		String content = "";
		if (level < faultSpinners.size()) {
			if (list.size() == 0) {
				faultSpinners.get(level).setEnabled(false);
			} else {
				// Mode 0 is the one mode that allows editing here, matching the editable flag
				// given to both adapters.
				faultSpinners.get(level).setEnabled(mMode == 0);
			}
			for (T model : list) {
				if (model instanceof SkyFaultModel) {
					((SkyFaultModel) model).isSky = mOrderModel == null ? HelpUtils.isSky() :
							mOrderModel.isSky();
					((SkyFaultModel) model).level = level;
				}
			}
		}
		if (level < faultSpinners.size()) {
			AutoCompleteEditText autoCompleteEditText = faultSpinners.get(level);
			autoCompleteEditText.setAdapter(new BaseListAdapter<>(list, getContext()));
			// A row hidden by the layout rules in onCreateView can't be picked, so the chain skips
			// past it by requesting the next level right away.
			if (((View) autoCompleteEditText.getParent()).getVisibility() == View.GONE
					|| ((View) autoCompleteEditText.getParent()).getVisibility() == View.INVISIBLE) {
				//本身第一级就是隐藏的
				//第二级GONE的时候,第三级也得访问
				getFault(level + 1);
			}

			if (list.size() == 1) {
				fuckLL(level, 0);

			}

			if (mFinishModel == null) {
				LogUtils.LOGD(TAG, "compareContentByLevel mFinishModel = null");
			} else {
				content = mFinishModel.getFaultByLevel(level);
				if (!TextUtils.isEmpty(content)) {
					Common.showLog("FixSkyFaultFragment IndexSelectedListener result " + content);
					initData(list, content, level);
				}
			}
		} else {
			dataBinding.resultSp.setAdapter(new BaseListAdapter<>(list, getContext()));
			if (mFinishModel != null) {
				Common.showLog("finish result " + mFinishModel.result);
				initData(list, mFinishModel.result, level);
			}

			if (list != null && list.size() == 1) {
				dataBinding.resultSp.setSelectedItem(list.get(0));
			}
		}
		return content;
	}

	/**
	 * Requests the list for level. Nothing happens unless treeLayout is visible; beyond level 5,
	 * with no faultModel or with an empty machinetype the request is skipped. Levels below the
	 * spinner count parse as SkyFaultModel lists, level 5 as SkyResultModel; ret 0 passes the list
	 * to compareContentByLevel, other codes show the server message, and a failed call shows a
	 * fixed toast.
	 */
	private <T extends BaseListAdapter.IdNameItem> void getFault(int level) {
		if (dataBinding.treeLayout.getVisibility() != View.VISIBLE) {
			return;
		}
		Common.showLog("faultModel onDataChanged getFault " + level);

		// For orders whose servicemode equals that string resource, a missing faultModel is built
		// from the order so the machinetype check below can pass.
		if (YXGApp.getIdString(R.string.batch_format_string_4786).equals(mOrderModel.servicemode)
				&& faultModel == null) {
			faultModel = new SkyFaultModel();
			faultModel.machinebrand = mOrderModel.getMachinebrand();
			faultModel.servicemode = YXGApp.getIdString(R.string.batch_format_string_4786);
			faultModel.ordername = mOrderModel.getOrdertype();
			faultModel.machinetype = mOrderModel.getMachinetype();
			faultModel.secondclass = mOrderModel.getSecondclass();
		}

		Common.showLog("fuckLL 777" + (faultModel == null ? "null" :
				faultModel.toString()));
		SkyFaultModel model = generateFaultModel(level);
		// level 5 is the result field, so level 6 ends the chain; initData asks for it after a
		// result is restored.
		if (level > 5 || faultModel == null || TextUtils.isEmpty(faultModel.machinetype)) {
			Common.showLog("fuckLL 666");
			return;
		}
		StringCallback callback = new StringCallback() {
			@Override
			public void onSuccess(String content) {
				LogUtils.LOGD(TAG, "getSkyFault onSuccess level=" + level + ",result=" + content);
				Base<List<T>> base;
				// Same level test as compareContentByLevel, so the parsed type matches what that
				// method expects for the level.
				if (level < faultSpinners.size()) {
					base = Parse.parse(content, new TypeToken<Base<List<SkyFaultModel>>>() {
					}.getType());
				} else {
					base = Parse.parse(content, new TypeToken<Base<List<SkyResultModel>>>() {
					}.getType());
				}

				// ret 0 marks success; other values carry the message shown in the toast.
				if (base.getRet() == 0) {
					compareContentByLevel(base.getElement(), level);
				} else {
					Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(int code, String msg) {
				Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
			}
		};

		Network.getInstance().getSkyFault(CommonUtils.getUserInfo(YXGApp.sInstance),
				model, level, mOrderModel != null && mOrderModel.isInner(), callback);
	}

	/**
	 * Builds the request for level: brand and machine type come from faultModel when non-empty,
	 * else from the order, and model.level is level - 1. The selected values of every level above
	 * are copied; example: level 3 sends phenomenon, part and reason with model.level 2, while
	 * level 0 sends none with model.level -1.
	 */
	private SkyFaultModel generateFaultModel(int level) {
		SkyFaultModel model = new SkyFaultModel(HelpUtils.isSky(mOrderModel));
		if (mOrderModel != null) {
			model.orderno = mOrderModel.getOrderno();
			model.ordername = mOrderModel.getOrdertype();
			model.servicemode = mOrderModel.servicemode;

			model.machinebrand = (faultModel == null || TextUtils.isEmpty(faultModel.machinebrand)) ?
					mOrderModel.getMachinebrand() : faultModel.machinebrand;
			model.machinetype = (faultModel == null || TextUtils.isEmpty(faultModel.machinetype)) ?
					mOrderModel.getMachinetype() : faultModel.machinetype;

			model.originname = mOrderModel.getOriginname();
		}

		model.secondclass = (faultModel == null ? null : faultModel.secondclass);
		model.result = (faultModel == null ? null : faultModel.result);
		model.level = level - 1;

		if (selectedModel != null) {
			// 由于0级代表phenomenon,level对应1开始,LEVEL代表子节点,所以这里level会多一级
			if (level == 1) {
				model.phenomenon = selectedModel.phenomenon;
			} else if (level == 2) {
				model.phenomenon = selectedModel.phenomenon;
				model.part = selectedModel.part;
			} else if (level == 3) {
				model.phenomenon = selectedModel.phenomenon;
				model.part = selectedModel.part;
				model.reason = selectedModel.reason;
			} else if (level == 4) {
				model.phenomenon = selectedModel.phenomenon;
				model.part = selectedModel.part;
				model.reason = selectedModel.reason;
				model.repairtype = selectedModel.repairtype;
			} else if (level == 5) {
				model.phenomenon = selectedModel.phenomenon;
				model.part = selectedModel.part;
				model.reason = selectedModel.reason;
				model.repairtype = selectedModel.repairtype;
				model.treatment = selectedModel.treatment;
			}
		}
		return model;
	}

	/**
	 * Asks for the service fee config using order fields and the result field's current text; a
	 * "0" ret posts a Channel with the PriceType to receiver "AddmachineFragment price", and
	 * errors are only printed.
	 */
	private void getPriceType() {
		UserModel userModel = CommonUtils.getUserInfo(getContext());
		Retro.get().getServicefeeConfig(userModel.getToken(), userModel.getUserid(),
						mOrderModel.getOrderno(),
						mOrderModel.getOriginname(),
						dataBinding.resultSp.getText().toString(),
						mOrderModel.getSecondclass(),
						mOrderModel.getVersion(),
						mOrderModel.getMachinetype())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new ElementObserver<BaseResponse<PriceType>>() {
					@Override
					public void success(BaseResponse<PriceType> response) {
						if ("0".equals(response.getRet())) {
							Channel message = new Channel();
							message.setReceiver("AddmachineFragment price");
							message.setHands(response.getElement());
							EventBus.getDefault().post(message);
						}
					}

					@Override
					public void onError(Throwable e) {
						e.printStackTrace();
					}
				});
	}

	/**
	 * Adapter for faultDatas; both it and baseAdapter are created in onCreateView.
	 */
	private BaseViewHolderAdapter faultAdapter;

	/**
	 * Tree pages; getFinishOrderModel reads only element 0, and bindData and onReceiveMessage
	 * replace the list with a single page.
	 */
	private List<TreePage> faultDatas = new ArrayList<>();

	/**
	 * Puts the order, finish model and mode under "ORDER", "finish_order_model" and "mode", the
	 * keys onCreate reads back.
	 */
	public static FixSkyFaultFragment getInstance(OrderModel model, FinishOrderModel finishModel, int mode) {
		FixSkyFaultFragment fragment = new FixSkyFaultFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("ORDER", model);
		bundle.putSerializable("finish_order_model", finishModel);
		bundle.putInt("mode", mode);
		fragment.setArguments(bundle);
		LogUtils.LOGD(TAG, "FixSkyFaultFragment getInstance finishModel=" + finishModel);
		return fragment;
	}

	public FixSkyFaultFragment() {
		Common.showLog("FixSkyFaultFragment 生成了一个");
	}

	/**
	 * Running picks per level; reset by clear, trimmed and filled by fuckLL and initData, read by
	 * generateFaultModel and getFinishOrderModel.
	 */
	private SkyFaultModel selectedModel;

	/**
	 * getFinishOrderModel attaches a non-null holder as mSkyItem; the result field's click handler
	 * passes null when the celiang row is hidden.
	 */
	public void setHolder(FinishOrderModel.ChangeMachineModel holder) {
		this.holder = holder;
		if (holder != null) {
			Common.showLog("addmachine 这里收到了 holder " + holder.toString());
		} else {
			Common.showLog("addmachine 这里收到了 holder null");
		}
	}

	public FinishOrderModel.ChangeMachineModel getHolder() {
		return holder;
	}

	private FinishOrderModel.ChangeMachineModel holder = null;

	private CallBack<Boolean> listener = null;

	public void setListener(CallBack<Boolean> listener) {
		this.listener = listener;
	}

	/**
	 * t must be a FinishOrderModel or null, since it is cast before the picks are written into it.
	 */
	@Override
	public <T extends BaseListAdapter.IdNameItem> T getModel(T t) {
		return (T) getFinishOrderModel((FinishOrderModel) t);
	}

	/**
	 * Read from the Bundle in onCreate; 0 makes the fields and both lists editable.
	 */
	private int mMode;

	/**
	 * Writes the picks into orderModel, creating one if null. When Dev.fault_tree_type is "1" the
	 * values come from the first tree page; otherwise from selectedModel, with the result taken
	 * from the result field only for orders where isOrder and isSky are both true. The fix result,
	 * trimmed insurance number, holder, batch flag and parts list are then added; the view must
	 * exist.
	 */
	public FinishOrderModel getFinishOrderModel(FinishOrderModel orderModel) {
		if (orderModel == null) {
			orderModel = new FinishOrderModel();
		}
		if ("1".equals(Dev.fault_tree_type)) {
			LogUtils.LOGD(TAG, "getFinishOrderModel faultDatas size=" + faultDatas.size() + ", mdata size=" + mDatas.size());
			if (!Common.isEmpty(faultDatas)) {
				TreePage page = faultDatas.get(0);
				orderModel.phenomenon = page.phenomenon;
				orderModel.part = page.part;
				orderModel.reason = page.reason;
				orderModel.repairtype = page.repairtype;
				orderModel.treatment = page.treatment;
				orderModel.result = page.result;
				orderModel.resultcode = page.resultcode;
			}
		} else {
			if (selectedModel != null) {
				orderModel.servicemode = selectedModel.servicemode;
				orderModel.phenomenon = selectedModel.phenomenon;
				orderModel.part = selectedModel.part;
				orderModel.reason = selectedModel.reason;
				orderModel.repairtype = selectedModel.repairtype;
				orderModel.treatment = selectedModel.treatment;
			}
			if (mOrderModel != null && mOrderModel.isOrder() && mOrderModel.isSky()) {
				BaseListAdapter.IdNameItem item = dataBinding.resultSp.getSelectedItem();
				if (item != null) {
					orderModel.result = item.getContent();
					orderModel.resultcode = item.getId();
				}
			}
		}

		// Fix result applies only to orders whose innertype equals that string resource.
		if (mOrderModel != null && YXGApp.getIdString(R.string.batch_format_string_4785).equals(mOrderModel.innertype)) {
			BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) dataBinding.fixResultSp.getSelectedItem();
			orderModel.fixResult = item == null ? null : item.getContent();
		}

		orderModel.insureno = dataBinding.yanbaoNoEt.getText().toString().trim();

		if (holder != null) {
			Common.showLog("这里使用 holder");
			orderModel.mSkyItem = holder;
		} else {
			Common.showLog("这里使用 holder null");
		}
		orderModel.isbatch = isbatch;
		// Same list object as mDatas, so later edits show in the returned model;
		// onSaveInstanceState stores a copy instead.
		orderModel.partsinfo = mDatas;
		return orderModel;
	}

	/**
	 * 1 when the insurance_in radio is checked, otherwise 0; kept in sync by the listener set in
	 * onCreateView.
	 */
	private int isbatch = 0;

	/**
	 * Starts the level-0 request even without a finish model, then, with a finish model and an
	 * attached fragment, copies its parts (only when it has some), replaces the tree page, checks
	 * the batch radio and fills the insurance number.
	 */
	private void bindData() {
		getFault(0);

		if (mFinishModel == null || !isAdded()) {
			return;
		}

		if (mFinishModel.partsinfo != null && mFinishModel.partsinfo.size() > 0) {
			mDatas.clear();
			mDatas.addAll(mFinishModel.partsinfo);
			Common.showLog("配件不为空， " + mFinishModel.getPartsInfo());
			baseAdapter.notifyDataSetChanged();
		}

		faultDatas.clear();
		TreePage page = TreePage.toTreePage(mFinishModel);
		if (page != null) {
			faultDatas.add(page);
		}
		faultAdapter.notifyDataSetChanged();

		int isbatch = mFinishModel.isbatch;
		this.isbatch = isbatch;
		// isbatch 1 checks the first child of fixTypeGroup and any other value the second;
		// example: 0 checks child 1, which the change listener turns back into isbatch 0.
		dataBinding.fixTypeGroup.check(dataBinding.fixTypeGroup.getChildAt(isbatch == 1 ? 0
				: 1).getId());

		dataBinding.yanbaoNoEt.setText(mFinishModel.insureno);
	}

	/**
	 * An empty adapter is set so fuckLL can always cast getAdapter on every level; the listener
	 * carries the level index.
	 */
	private void initFaultSpinner(AutoCompleteEditText autoCompleteTextView, int index) {
		autoCompleteTextView.setAdapter(new BaseListAdapter<>(new ArrayList<>(), getContext()));
		autoCompleteTextView.setOnItemClickListener(new IndexSelectedListener(index));
	}

	private void initRv(RecyclerView rv, BaseViewHolderAdapter adapter) {
		rv.setLayoutManager(new LinearLayoutManager(getContext()));
		rv.setNestedScrollingEnabled(false);
		rv.setHasFixedSize(false);
		rv.setItemAnimator(new DefaultItemAnimator());
		rv.setAdapter(adapter);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Without an order there is no view; onCreate has already finished the activity in that
		// case.
		if (mOrderModel == null) {
			return null;
		}
		dataBinding = DataBindingUtil.inflate(inflater, R.layout.inner_result_layout, container, false);
		dataBinding.setMode(mMode);
		// Set before setOrder so the binding sees the tree type when it reads the order.
		mOrderModel.ISMULTIFAULT = Dev.fault_tree_type;
		dataBinding.setOrder(mOrderModel);
		View view = dataBinding.getRoot();

		TextView tv = view.findViewById(R.id.fix_hint_text);
		if (tv != null) {
			tv.setTextIsSelectable(true);
		}
		// Both lists are editable only in mode 0 and report clicks and removals to this fragment.
		this.baseAdapter = new BaseViewHolderAdapter<>(getContext(), mDatas, mMode == 0, null)
				.setOnItemClickListener(this)
				.setmOnItemRemoveListener(this);

		this.faultAdapter = new BaseViewHolderAdapter<>(getContext(), faultDatas, mMode == 0, null)
				.setOnItemClickListener(this)
				.setmOnItemRemoveListener(this);

		initRv(dataBinding.stuffRecyclerview, baseAdapter);
		initRv(dataBinding.faultTreeRv, faultAdapter);
		dataBinding.skyPartsLayout.setOnClickListener(this);
		dataBinding.skyPartsTv.setOnClickListener(this);
		dataBinding.faultTreeLayout.setOnClickListener(this);

		// Cleared first so a rebuilt view doesn't leave old fields in the list; insertion order is
		// the level index.
		faultSpinners.clear();
		faultSpinners.add(dataBinding.faultTypeSp);
		faultSpinners.add(dataBinding.faultPlaceSp);
		faultSpinners.add(dataBinding.faultReasonSp);
		faultSpinners.add(dataBinding.fixTypeSp);
		faultSpinners.add(dataBinding.dealSp);

		dataBinding.celiangNoLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				SkyDialog.newInstance(mOrderModel, getHolder())
						.show(getChildFragmentManager(), "SkyDialog");
			}
		});

		String resultHint = YXGApp.getIdString(R.string.batch_format_string_4777);
		dataBinding.faultTypeSp.setTitle(resultHint);

		dataBinding.faultTypeSp.setFaultTree(true);
		dataBinding.faultPlaceSp.setFaultTree(true);
		dataBinding.faultReasonSp.setFaultTree(true);
		dataBinding.fixTypeSp.setFaultTree(true);
		dataBinding.dealSp.setFaultTree(true);
		dataBinding.resultSp.setFaultTree(true);
		// When this Common check is true, usedPart hides unless servicemode equals that string
		// resource; otherwise TV orders hide the repair type and fault reason rows, which
		// compareContentByLevel then skips.
		if (Common.isSkyworth()) {
			if (!YXGApp.getIdString(R.string.batch_format_string_4778).equals(mOrderModel.servicemode)) {
				dataBinding.usedPart.setVisibility(View.GONE);
			}
		} else {
			//如果订单是电视,那么不显示维修方式
			dataBinding.repairType.setVisibility(mOrderModel.isTv() ? View.GONE : View.VISIBLE);
			dataBinding.faultReasonLl.setVisibility(mOrderModel.isTv() ? View.GONE : View.VISIBLE);

			if (mOrderModel.newFaultTree() && (Common.isAima() || mOrderModel.isNewflag())) {
				dataBinding.usedPart.setVisibility(View.GONE);
			} else {
				dataBinding.usedPart.setVisibility(View.VISIBLE);
			}
		}
		for (int i = 0; i < faultSpinners.size(); i++) {
			initFaultSpinner(faultSpinners.get(i), i);
		}

		initFixRusult();
		// Keeps isbatch matching the checked radio, including the check made in bindData.
		dataBinding.fixTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				isbatch = checkedId == R.id.insurance_in ? 1 : 0;
			}
		});

		// A picked result shows the insurance row and restores the saved number when its text
		// contains one string resource, else hides the row and blanks the number; under the Common
		// check, two other strings show the celiang row, otherwise it hides and the holder is
		// cleared.
		dataBinding.resultSp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Common.showLog("resultSp setOnItemClickListener");
				BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) ((BaseListAdapter) dataBinding.resultSp.getAdapter()).getDatas().get(position);
				dataBinding.resultSp.setSelectedItem(item);

				if (item != null) {
					if (item.getContent().contains(YXGApp.getIdString(R.string.batch_format_string_4779))) {
						dataBinding.yanbaoNoLl.setVisibility(View.VISIBLE);
						if (mFinishModel != null) {
							String insure = TextUtils.isEmpty(mFinishModel.insureno) ? "" : mFinishModel.insureno;
							dataBinding.yanbaoNoEt.setText(insure);
						}
					} else {
						dataBinding.yanbaoNoLl.setVisibility(View.GONE);
						dataBinding.yanbaoNoEt.setText("");
					}

					if (Common.isSkyworth() && (item.getContent().contains(YXGApp.getIdString(R.string.batch_format_string_4780))
							|| item.getContent().contains(YXGApp.getIdString(R.string.batch_format_string_4781)))) {
						dataBinding.celiangNoLl.setVisibility(View.VISIBLE);
					} else {
						dataBinding.celiangNoLl.setVisibility(View.GONE);
						setHolder(null);
					}
				} else {
					setHolder(null);
					dataBinding.celiangNoLl.setVisibility(View.GONE);
					dataBinding.yanbaoNoLl.setVisibility(View.GONE);
					dataBinding.yanbaoNoEt.setText("");
				}
			}
		});

		// Runs on programmatic selection as well; it applies the same row rules but leaves the
		// holder, and under the Common check always requests the price type, even when item is not
		// an IdNameItem.
		dataBinding.resultSp.setOnSelectedListener(new AutoCompleteEditText.OnSelectedListener() {
			@Override
			public void onSelectedItem(Object item) {
				Common.showLog("resultSp setOnSelectedListener");
				if (item instanceof BaseListAdapter.IdNameItem) {
					BaseListAdapter.IdNameItem item1 = (BaseListAdapter.IdNameItem) item;

					if (item1 != null) {
						if (item1.getContent().contains(YXGApp.getIdString(R.string.batch_format_string_4779))) {
							dataBinding.yanbaoNoLl.setVisibility(View.VISIBLE);
							if (mFinishModel != null) {
								String insure = TextUtils.isEmpty(mFinishModel.insureno) ? "" : mFinishModel.insureno;
								dataBinding.yanbaoNoEt.setText(insure);
							}
						} else {
							dataBinding.yanbaoNoLl.setVisibility(View.GONE);
							dataBinding.yanbaoNoEt.setText("");
						}
						if (Common.isSkyworth() && (item1.getContent().contains(YXGApp.getIdString(R.string.batch_format_string_4780))
								|| item1.getContent().contains(YXGApp.getIdString(R.string.batch_format_string_4781)))) {
							dataBinding.celiangNoLl.setVisibility(View.VISIBLE);
						} else {
							dataBinding.celiangNoLl.setVisibility(View.GONE);
						}
					} else {
						dataBinding.yanbaoNoLl.setVisibility(View.GONE);
						dataBinding.yanbaoNoEt.setText("");
					}

				}
				if (Common.isSkyworth()) {
					getPriceType();
				}
			}
		});

		// Runs last because the requests it starts fill the adapters and listeners set up above.
		bindData();
		return view;
	}

	/**
	 * Offers four fixed options with ids 0, 3, 1, 2 and selects the one whose itemName equals
	 * faultModel.repairresult; with no match, or no saved value set, index 0 is used when a value
	 * is present.
	 */
	private void initFixRusult() {
		List<BaseListAdapter.IdNameItem> list = new ArrayList<>();
		list.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_4791), false));
		list.add(new BaseListAdapter.IdNameItem("3", "副品A++", false));
		list.add(new BaseListAdapter.IdNameItem("1", "副品A+", false));
		list.add(new BaseListAdapter.IdNameItem("2", "副品A", false));
		dataBinding.fixResultSp.setAdapter(new BaseListAdapter(list, getContext()));

		if (faultModel != null && !TextUtils.isEmpty(faultModel.repairresult)) {
			int index = 0;
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).itemName.equals(faultModel.repairresult)) {
					index = i;
					Common.showLog("setRepairResult for " + i);
					break;
				}
			}
			dataBinding.fixResultSp.setSelection(index);
			Common.showLog("setRepairResult 深夜至了" + index);
		}
	}

	/**
	 * Shows models in the field for level (the result field from level 5) with the first item's
	 * text, then, if item matches an entry's content and isn't the excluded string, records that
	 * entry in selectedModel and shows it. The next level is always requested. Example: models [A,
	 * B] with item "B" shows B, with "C" shows A; returns false only for an empty list.
	 */
	private <T extends BaseListAdapter.IdNameItem> boolean initData(List<T> models, String item, int level) {
		Common.showLog("FixSkyFaultFragment initData " + level);
		Common.showLog("initData content=" + item + ",level=" + level + ",finishmodel=" + mFinishModel);
		AutoCompleteEditText sp = level >= faultSpinners.size() ? dataBinding.resultSp : faultSpinners.get(level);
		sp.setAutoCompleteList(models);
		T old = models.size() > 0 ? models.get(0) : null;
		// Holds for levels 0 through 5, which are the only levels getFault fetches.
		if (level <= faultSpinners.size()) {
			sp.setText(old == null ? "" : old.getContent());
			if (models.size() > 0 && !TextUtils.isEmpty(item)) {
				if (!YXGApp.getIdString(R.string.batch_format_string_4788).equals(item)) {
					for (T model : models) {
						if (item.equals(model.getContent())) {
							if (model instanceof SkyFaultModel) {
								updateFaultModel((SkyFaultModel) model, level);
							} else if (model instanceof SkyResultModel) {
								Common.showLog("fix sky 659");
								updateFaultModel((SkyResultModel) model, level);
							}
							sp.setText(model.getContent());
							old = model;
							break;
						}
					}
				}
			}
		}

		getFault(level + 1);
		return old != null;
	}

	@Override
	public void onClick(View v) {
		// A parts tap opens the parts picker with the current list size as the id; a tree tap
		// opens a new fault page.
		switch (v.getId()) {
			case R.id.sky_parts_tv:
			case R.id.sky_parts_layout:
				startNewParts(null, mDatas.size());
				break;
			case R.id.fault_tree_layout:
				startNewFault(null);
				break;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saved state wins over arguments, so picks written by onSaveInstanceState return after a
		// restore.
		if (savedInstanceState != null) {
			mOrderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
			Common.showLog(YXGApp.getIdString(R.string.batch_format_string_4776) + (mOrderModel == null ? null : mOrderModel.getOrdertype()));
			mFinishModel = (FinishOrderModel) savedInstanceState.getSerializable("finish_order_model");
			mMode = savedInstanceState.getInt("mode", 0);
		} else {
			if (getArguments() != null) {
				mOrderModel = (OrderModel) getArguments().getSerializable("ORDER");
				Common.showLog("xia面的" + (mOrderModel == null ? null : mOrderModel.getOrdertype()));
				mFinishModel = (FinishOrderModel) getArguments().getSerializable("finish_order_model");
				mMode = getArguments().getInt("mode", 0);
			}
		}
		LogUtils.LOGD(TAG, "onCreate mFinishModel=" + mFinishModel);

		// Registration below still runs, and onDestroy unregisters it.
		if (mOrderModel == null) {
			getActivity().finish();
		}
		// Paired with the unregister in onDestroy so onReceiveMessage gets Channel events while
		// the fragment exists.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The listener comes only from a host context implementing it; other hosts just log it.
		if (context instanceof FixSkyMsgFragment.OnDataChangeListener) {
			onDataChangeListener = (FixSkyMsgFragment.OnDataChangeListener) context;
		} else {
			LogUtils.LOGE(TAG, "onAttach onDataChangeListener =" + onDataChangeListener);
		}
	}

	@Override
	public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T item) {
		Common.showLog("faultModel onDataChanged 000");
		if (item instanceof SkyFaultModel) {
			this.faultModel = (SkyFaultModel) item;
			Common.showLog("faultModel onDataChanged instanceof SkyFaultModel");
			LogUtils.LOGD(TAG, "onDataChanged model=" + item);
			if (!TextUtils.isEmpty(faultModel.machinebrand)) {
				mOrderModel.setMachinebrand(faultModel.machinebrand);
			}
			if (!TextUtils.isEmpty(faultModel.machinetype)) {
				mOrderModel.setMachinetype(faultModel.machinetype);
			}
			if (!TextUtils.isEmpty(faultModel.secondclass)) {
				mOrderModel.setSecondclass(faultModel.secondclass);
			}

			if (dataBinding == null || !isAdded()) {
				return;
			}

			getFault(0);
			// A result equal to that string resource removes the fix-result options altogether.
			if (YXGApp.getIdString(R.string.batch_format_string_4790).equals(faultModel.result)) {
				dataBinding.fixResultSp.setAdapter(null);
			} else {
				initFixRusult();
			}
		} else if (item instanceof AppSetting) {
			Common.showLog("faultModel onDataChanged AppSetting model=" + item);
		} else {
			Common.showLog("faultModel onDataChanged not SkyFaultModel model=" + item);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public <T extends BaseListAdapter.IdNameItem> T setModel(T model) {
		if (model != null && model instanceof FinishOrderModel) {
			mFinishModel = (FinishOrderModel) model;
			mOrderModel.setMachinebrand(mFinishModel.brand);
			mOrderModel.setMachinetype(mFinishModel.getMachinetype());
			mOrderModel.setMachineversion(mFinishModel.getVersion());

			if (isAdded() && dataBinding != null)
				bindData();
		}
		return model;
	}

	@Override
	public <T extends BaseListAdapter.IdNameItem> List<T> getData(int index) {
		return null;
	}

	@Override
	public <T extends BaseListAdapter.IdNameItem> void setData(List<T>... lists) {

	}

	@Override
	public void setStatus(int status) {

	}

	@Override
	public int getStatus() {
		return 0;
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// The current picks and parts are written as the finish model so they survive a restore.
		if (dataBinding != null) {
			FinishOrderModel saved = getFinishOrderModel(null);
			// A copy, so edits to mDatas after saving don't change the saved model.
			saved.partsinfo = new ArrayList<>(mDatas);
			outState.putSerializable("finish_order_model", saved);
		} else {
			// Without a view, getFinishOrderModel can't read the fields, so the model received
			// earlier is saved as it is.
			outState.putSerializable("finish_order_model", mFinishModel);
		}
		outState.putSerializable("ORDER", mOrderModel);
		outState.putInt("mode", mMode);
		super.onSaveInstanceState(outState);
	}

	/**
	 * A SkyPartsModel whose id matches an existing part replaces it, keeping that part's isServer,
	 * and the list is redrawn through HelpUtils; otherwise it is appended. Example: ids [0, 1] and
	 * an item with id 1 replace index 1. Other item types are ignored.
	 */
	private void addItem(BaseListAdapter.IdNameItem item) {
		if (item == null) {
			return;
		}
		int index = 0;
		for (SkyPartsModel model : mDatas) {
			if (item instanceof SkyPartsModel) {
				if (model.id == ((SkyPartsModel) item).id) {
					((SkyPartsModel) item).isServer = model.isServer;
					mDatas.set(index, (SkyPartsModel) item);
					HelpUtils.addDatas(getContext(), dataBinding.stuffRecyclerview, mDatas, this, this);
					return;
				}
			}
			index++;
		}

		if (item instanceof SkyPartsModel) {
			mDatas.add((SkyPartsModel) item);
			baseAdapter.notifyDataSetChanged();
			LogUtils.LOGD(TAG, "addItem index=" + index + ",item=" + item);
		}
	}

	/**
	 * Opens FragmentSkyClass in a single-fragment screen with a title, the class model built from
	 * the order and the order itself.
	 */
	private void startNewParts(SkyPartsModel model, final int id) {

		Map<String, Object> map = new HashMap<>();
		map.put("fragment_classname", FragmentSkyClass.class.getName());

		String title = YXGApp.getIdString(R.string.batch_format_string_5549);
		map.put("dataType", title);

		map.put("skyclassmodel", generateClassModel());
		map.put("order", mOrderModel);
		map.put("show_oper_type", true);
		UtilsKt.startSingleFragment(requireContext(), map);
	}

	/**
	 * Brand and machine type become "" when the order has none; opertype and itemName are fixed to
	 * "1".
	 */
	private SkyClassModel generateClassModel() {
		SkyClassModel classModel = new SkyClassModel();
		if (mOrderModel != null) {
			classModel.brand = TextUtils.isEmpty(mOrderModel.getMachinebrand()) ? "" : mOrderModel.getMachinebrand();
			classModel.machinetype = TextUtils.isEmpty(mOrderModel.getMachinetype()) ? "" : mOrderModel.getMachinetype();
			classModel.newpartsn = mOrderModel.getTransSn();
		}
		classModel.opertype = "1";
		classModel.itemName = "1";
		return classModel;
	}

	/**
	 * Gives model the id before showing the dialog; a returned part that is not from the server
	 * gets the same id, so addItem replaces the part at that id.
	 */
	private void startDetail(SkyPartsModel model, final int id) {
		LogUtils.LOGD(TAG, "startDetail model=" + model);
		if (model != null)
			model.id = id;
		CallBackInterface callback = item -> {
			if (item != null && !item.isServer && item instanceof SkyPartsModel) {
				((SkyPartsModel) item).id = id;
			}
			addItem(item);
		};

		HelpUtils.showDialog(getActivity(), SkyStuffDialog.getInstance(model, mMode, mOrderModel, "", callback), "dialog_sky_material");
	}

	/**
	 * Opens FragmentTree for a new fault, or for editing when page is given; isJustFault is always
	 * set.
	 */
	private void startNewFault(TreePage page) {
		Map<String, Object> map = new HashMap<>();
		map.put("fragment_classname", FragmentTree.class.getName());
		String title = YXGApp.getIdString(R.string.batch_format_string_4199);
		map.put("dataType", title);
		map.put("skyclassmodel", generateClassModel());
		map.put("order", mOrderModel);
		if (page != null) {
			map.put("page", page);
		}
		map.put("isJustFault", true);
		UtilsKt.startSingleFragment(requireContext(), map);
	}

	/**
	 * Handles only messages addressed to this class's simple name on the main thread: a List is
	 * appended to the parts, a TreePage replaces the tree list, and any exception, such as a wrong
	 * element type, is printed.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onReceiveMessage(Channel event) {
		LogUtils.LOGD(TAG, "onReceiveMessage event=" + event);
		try {
			if (FixSkyFaultFragment.class.getSimpleName().equals(event.getReceiver())) {
				if (event.getObject() instanceof List) {
					ArrayList<SkyPartsModel> list = (ArrayList<SkyPartsModel>) event.getObject();
					if (!Common.isEmpty(list)) {
						mDatas.addAll(list);
						baseAdapter.notifyDataSetChanged();
					}
				} else if (event.getObject() instanceof TreePage) {
					faultDatas.clear();
					faultDatas.add((TreePage) event.getObject());
					faultAdapter.notifyDataSetChanged();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Routes by tag type: a part opens its detail dialog, a tree page opens for editing, and a
	 * FixDetailModel tag does nothing.
	 */
	@Override
	public void onItemClick(View view) {
		if (!(view.getTag() instanceof FixDetailModel)) {
			if (view.getTag() instanceof SkyPartsModel) {
				final SkyPartsModel tag = (SkyPartsModel) view.getTag();
				startDetail(tag, tag.id);
			} else if (view.getTag() instanceof TreePage) {
				startNewFault((TreePage) view.getTag());
			}
		}
	}

	/**
	 * Removes the tagged object from the list that owns it, matched by equals.
	 */
	@Override
	public void onItemRemove(View view) {
		Object object = view.getTag();
		if (object instanceof TreePage) {
			faultDatas.remove(object);
		} else if (object instanceof SkyPartsModel) {
			mDatas.remove(object);
		}
	}

}
