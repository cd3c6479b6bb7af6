/*
 * Lets the user pick engineers or service organisations for an order and dispatches the order to
 * them, or in sky mode hands the chosen engineer to a note dialog. Three spinners form a province,
 * city and area cascade. getProvince fills level 0, and each initData or spinner choice calls
 * getCity for the next level until the area level triggers getMasters, which loads engineers for
 * that region. getOrgans loads organisations once into organs, and the type field decides which
 * list the shared adapter shows and how dispatch identifies the chosen people. Engineers live in
 * the static sAllUsers, which outlives a single dialog instance.
 */
package com.cyvoro.worker.widget.dialog;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.MasterListAddapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PriceModel;
import com.cyvoro.worker.model.ReturnInfo;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.PrefHelper;
import com.cyvoro.worker.utils.UtilsKt;

import java.util.ArrayList;
import java.util.List;

import top.defaults.drawabletoolbox.DrawableBuilder;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

public class SelectMasterDialog extends BaseDialogFragment implements
		SearchView.OnQueryTextListener {
	private final static String TAG = LogUtils.makeLogTag(SelectMasterDialog.class);

	private RecyclerView mListView;
	/**
	 * One option list per cascade level, indexed as in getSpinner: 0 province, 1 city, 2 area.
	 * initView rebuilds it with three empty lists each time the view is created.
	 */
	private List<List<PriceModel>> mIdNames = new ArrayList<>();
	private Spinner provinceSp;
	private Spinner citySp;
	private Spinner areaSp;
	private CCInterface callback;

	private SearchView mSearchView;

	private List<PriceModel> mSelectedItems = new ArrayList<>();// 分层次选择后选中的地址

	private OrderModel sOrderModel;
	/**
	 * Static, so every instance shares it. The adapter starts from whatever it already holds, and
	 * getMasters replaces the reference after each successful response.
	 */
	public static List<UserModel> sAllUsers = new ArrayList<>();
	/**
	 * Backs the organisation tab (type 1). getOrgans assigns a fresh list before its request and
	 * fills that same object in place when the response arrives.
	 */
	public List<UserModel> organs = new ArrayList<>();

	private MasterListAddapter<UserModel> mAdapter;

	private TextView masterTv;
	private TextView distanceTv;
	private TextView mobileTv;
	private TextView statusTv;
	private TextView typeMasterTv;
	private TextView typeOrganTv;
	private View dispatchBtn;
	/**
	 * Index of the last cascade level. initView sets it to mIdNames.size() - 1, which is 2 for
	 * three levels, and filling or choosing on that level triggers getMasters.
	 */
	private static int LEVEL_MAX  = 2;
	/**
	 * Row tapped before the current one, passed to the adapter on each click; -1 means no row has
	 * been tapped yet.
	 */
	private int lastSelectedIndex = -1;
	private boolean isSky = false;
	/**
	 * Besides choosing the adapter's list, it decides whether getUsersStr sends mobiles or ids,
	 * and it is passed to dispatchOrder.
	 */
	private int type = 0; //0工程师 1 机构
	public interface  CallBackInterface {
		public void onSelected(UserModel model);
	}

	/**
	 * Fills the fields directly on the new instance, and keeps the order and isSky in the
	 * arguments, which onCreate reads back, so a recreated dialog has them too. isSky hides the
	 * title row and the action row, and switches to the note-dialog path in dispatch().
	 */
	public static SelectMasterDialog getInstance(OrderModel orderModel, boolean isSky, CCInterface cCInterface){
		SelectMasterDialog newFragment = new SelectMasterDialog();
		newFragment.sOrderModel = orderModel;
		newFragment.isSky = isSky;
		newFragment.callback = cCInterface;
		Bundle args = new Bundle();
		args.putSerializable("ORDER", orderModel);
		args.putBoolean("isSky", isSky);
		newFragment.setArguments(args);
		return newFragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reloads sOrderModel from the inherited order field and isSky from the arguments,
		// replacing what getInstance assigned directly.
		sOrderModel = order;
		isSky = requireArguments().getBoolean("isSky");
	}

	@Override
	public void initView(View view) {
		mSearchView = view.findViewById(R.id.master_search_view);
		setupSearchView();
		// Clearing first keeps a recreated view at exactly three levels.
		mIdNames.clear();
		mIdNames.add(new ArrayList<>());
		mIdNames.add(new ArrayList<>());
		mIdNames.add(new ArrayList<>());
		LEVEL_MAX = mIdNames.size() - 1; //默认3级
		provinceSp = (Spinner) view.findViewById(R.id.province_sp);
		citySp = (Spinner) view.findViewById(R.id.city_sp);
		areaSp = (Spinner) view.findViewById(R.id.area_sp);
		// Each level gets a blank PriceModel in mSelectedItems, so later set(level, ...) calls
		// have a slot, and its spinner gets the cascade listener.
		for (int i = 0; i <= LEVEL_MAX; i++) {
			mSelectedItems.add(new PriceModel());
			initSpinner(i);
		}
		mListView = view.findViewById(R.id.nearby_lv);
		view.findViewById(R.id.master_title_ll).setVisibility(isSky ? View.GONE : View.VISIBLE);
		// The action row stays hidden if either the dialog or the order is in sky mode.
		view.findViewById(R.id.action_ll).setVisibility(isSky ||sOrderModel.isSky() ? View.GONE : View.VISIBLE);
		// The third argument is -1 in sky mode and otherwise the engineer tab's 0. The flag is
		// true only when neither the dialog nor the order is sky and the engineer tab is shown.
		mAdapter = new MasterListAddapter<UserModel>(sAllUsers,getActivity(),isSky ? -1 : 0,!isSky && !sOrderModel.isSky() && type == 0);

		mAdapter.setOnItemClickListener((itemView, position) -> {
			mAdapter.setSelectedItem(position, lastSelectedIndex);
			LOGD(TAG, "onItemClick position = " + position + ",lastSelectedIndex=" + lastSelectedIndex + ",selecteduser=" + mAdapter.getSelectedItem());
			lastSelectedIndex = position;
		});
		dispatchBtn = view.findViewById(R.id.confirm_btn);
		dispatchBtn.setOnClickListener(v -> {
			UserModel selectedUser = mAdapter.getSelectedItem();
			LOGD(TAG, "分发 selecteduser=" + selectedUser);
			// Dispatch needs the adapter to hold a selection; without one a toast is shown and
			// nothing is sent.
			if (selectedUser != null) {
				dispatch();
			} else {
				Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5735), Toast.LENGTH_LONG).show();
			}
		});

		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		mListView.setLayoutManager(layoutManager);
		mListView.setNestedScrollingEnabled(true);
		mListView.setHasFixedSize(true);
		mListView.setItemAnimator(new DefaultItemAnimator());
		mListView.setAdapter(mAdapter);
		masterTv = (TextView) view.findViewById(R.id.title_master);
		mobileTv = (TextView) view.findViewById(R.id.title_mobile);
		distanceTv = (TextView) view.findViewById(R.id.title_distance);
		statusTv = (TextView) view.findViewById(R.id.master_status);
		typeMasterTv = (TextView) view.findViewById(R.id.type_master);
		typeMasterTv.setOnClickListener(this);
		typeOrganTv = (TextView) view.findViewById(R.id.type_organ);
		typeOrganTv.setOnClickListener(this);
		DrawableBuilder builder = new DrawableBuilder().rectangle().rounded().solidColor(getResources().getColor(R.color.white))
				.strokeColor(getResources().getColor(R.color.divider))
				.solidColorPressedWhenRippleUnsupported(getResources().getColor(R.color.blue));
		typeMasterTv.setBackground(builder.build());
		typeOrganTv.setBackground(builder.build());
		ColorStateList colorStateList = UtilsKt.createColorStateList(
				(int) UtilsKt.getResColor(R.color.black),
				(int) UtilsKt.getResColor(R.color.white),
				(int) UtilsKt.getResColor(R.color.white),
				(int) UtilsKt.getResColor(R.color.black_text_disabled));
		typeMasterTv.setTextColor(colorStateList);
		typeOrganTv.setTextColor(colorStateList);
		// The engineer tab starts selected to match the initial type 0.
		typeMasterTv.setSelected(true);
		// Organisations are requested only when neither the dialog nor the order is sky; otherwise
		// organs stays the empty list.
		if(!isSky && !sOrderModel.isSky()){
			getOrgans();
		}
		// Starts the region cascade, which ends in getMasters once the area level is filled.
		getProvince();
	}

	@Override
	public void onClick(View view) {
		// Tab clicks go through updateState, which ignores a click on the tab already shown; other
		// ids fall back to the base class.
		switch (view.getId()) {
			case R.id.nearby_search_btn:
				dismiss();
				break;
			case R.id.type_master:
				updateState(0);
				break;
			case R.id.type_organ:
				updateState(1);
				break;
			default:
				super.onClick(view);
				break;
		}
	}

	private void getProvince() {
		// A ret of 0 fills level 0 and starts the cascade; any other ret shows the server's
		// message.
		Network.getInstance().getProvince(userModel, "1", new StringCallback() {
			@Override
			public void onSuccess(String result) {
				Base<List<PriceModel>> ret = Parse.parse(result, new TypeToken<Base<List<PriceModel>>>() {
				}.getType());
				if (ret.getRet() == 0) {
					// initData returns false only when the list's first entry is null, because an
					// empty list still yields a blank PriceModel.
					if (!initData(ret.getElement(), 0)) {
						Toast.makeText(getContext(), getString(R.string.string_33), Toast.LENGTH_SHORT).show();
					}
				} else
					Toast.makeText(getContext(), ret.getMsg(), Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {

			}
		});
	}

	/**
	 * Any index other than 1 or 2 gives the province spinner.
	 */
	private Spinner getSpinner(int index) {
		if (index == 1) return citySp;
		else if (index == 2) return areaSp;
		else return provinceSp;
	}


	/**
	 * An out-of-range level gets a new empty list, which is not stored in mIdNames.
	 */
	private List<PriceModel> getList(int index) {
		if (mIdNames.size() > index) return mIdNames.get(index);
		else return new ArrayList<>();
	}


	/**
	 * The parameter type is the cascade level and shadows the tab field of the same name.
	 */
	private void initSpinner(final int type) {
		getSpinner(type).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View arg1,
									   int arg2, long arg3) {
				// A user's choice replaces that level's selection, reloads the next level and
				// stores the choice's text in preferences under the level index. A choice on the
				// last level reloads the engineers.
				PriceModel model = (PriceModel) adapterView.getSelectedItem();
				if (model != null) {
					mSelectedItems.set(type, model);
					getCity(model.row_id, type + 1);
					PrefHelper.getInstance(getContext()).storeAddressString(type, model.getContent());
					if (type == LEVEL_MAX) getMasters();
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}

		});
	}

	/**
	 * Replaces one level's options with modelList, or empties them when it is null, and selects
	 * the first entry (a blank PriceModel when the list is empty). It then cascades with that
	 * entry's row_id. For example, provinces whose first row has an id fetch that province's
	 * cities into level 1.
	 */
	private boolean initData(List<PriceModel> modelList, int type) {
		List<PriceModel> modelData = mIdNames.get(type);
		Spinner spinner = getSpinner(type);
		modelData.clear();
		if (modelList != null) modelData.addAll(modelList);
		spinner.setAdapter(new BaseListAdapter(modelData,
				requireContext()));
		PriceModel priceModel = new PriceModel();
		if (modelData.size() > 0) {
			priceModel = modelData.get(0);
		}
		if (type <= LEVEL_MAX || order!=null) {
			mSelectedItems.set(type, priceModel);
		}
		// Reaching the area level loads engineers for the three current selections.
		if (type == LEVEL_MAX) {
			getMasters();
		}
		// From the area level the index becomes 3, so getCity returns at once.
		getCity(priceModel == null ? null : priceModel.row_id, type + 1);
		return priceModel != null;
	}

	// 获取省下面的市
	private void getCity(String user_city, final int index) {
		// Stops the cascade below the area level.
		if (index > LEVEL_MAX) return;
		// With no parent id the level is emptied through initData, which then continues the
		// cascade from its blank selection.
		if (TextUtils.isEmpty(user_city)) {
			initData(null, index);
			return;
		}
		Network.getInstance().getCity(userModel, user_city, "1", new StringCallback() {
			@Override
			public void onSuccess(String result) {
				Base<List<PriceModel>> ret = Parse.parse(result, new TypeToken<Base<List<PriceModel>>>() {
				}.getType());
				if (ret.getRet() == 0) {
					List<PriceModel> element = ret.getElement();
					// initData runs even for a null or empty result, so this level and those below
					// are reset before the toast appears.
					initData(element, index);
					if (element == null || element.size() <= 0) {
						Toast.makeText(getContext(), getString(R.string.string_33), Toast.LENGTH_SHORT).show();
					}
				} else
					Toast.makeText(getContext(), ret.getMsg(), Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {

			}
		});
	}

	/**
	 * In sky mode the selected engineer's id goes to a NoteDialog and this dialog closes.
	 * Otherwise one request sends the order to every selected person, using the list from
	 * getUsersStr and the current type.
	 */
	private void dispatch(){
		if(isSky){
			UserModel userModel = mAdapter.getSelectedItem();
			if(userModel == null){
				Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5729), Toast.LENGTH_SHORT).show();
				return;
			}
			HelpUtils.showDialog(getActivity(), NoteDialog.getInstance(sOrderModel,userModel.getId(), 8), "note_dialog");
			dismiss();
		}else{
			Network.getInstance().dispatchOrder(userModel, sOrderModel.getOrderno(), getUsersStr(),type, new StringCallback() {
				@Override
				public void onSuccess(String result) {
					Base base = Parse.parse(result, new TypeToken<Base>(){}.getType());
					LOGD(TAG,"dispatchOrder onSuccess="+result);
					if (base.getRet() == 0) {
						HelpUtils.refreshDispatch(getContext());
						HelpUtils.refreshDetail(getContext());
						HelpUtils.refreshOrder(getContext(), 1);
						Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5730), Toast.LENGTH_SHORT).show();
						// Dismiss comes before onConfirm, so the caller's callback runs while the
						// dialog is already closing.
						dismiss();
						if (callback != null) {
							callback.onConfirm();
						}
					} else {
						Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5731)+base.getMsg(), Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onFailure(int errorNo, String strMsg) {
					Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5731)+strMsg, Toast.LENGTH_SHORT).show();
					LOGD(TAG,"dispatchOrder onFailure result="+strMsg+",errorNo="+errorNo);
				}
			});
		}
	}

	/**
	 * Joins the adapter's selected people with commas, taking the mobile on tab 0 and the id on
	 * tab 1 and skipping empty values. For example, values "a", "" and "c" give "a,c"; if no value
	 * is usable the result is an empty string.
	 */
	private String getUsersStr() {
		StringBuilder sb = new StringBuilder("");
		List<UserModel> selected = mAdapter.getSelectedMasters();
		for (UserModel userModel : selected) {
			String getid = type == 0 ? userModel.getMobile() : userModel.id;
			if (TextUtils.isEmpty(getid)) continue;
			if (!TextUtils.isEmpty(sb.toString())) {
				sb.append(",");
			}
			sb.append(getid);
		}
		return sb.toString();
	}

	/**
	 * Keeps the field expanded but unfocused. The close listener returns false, leaving the
	 * default close handling in place.
	 */
	private void setupSearchView() {
		mSearchView.setIconifiedByDefault(false);
		mSearchView.setOnQueryTextListener(this);
		mSearchView.setIconified(true);
		mSearchView.clearFocus();
		mSearchView.setQueryHint("办事处、服务商或工程师名称");
		mSearchView.setOnCloseListener(() -> false);
	}

	@Override
	public int getLayout() {
		return R.layout.dialog_select_master;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
			// Every keystroke filters whichever list the adapter currently holds, engineers or
			// organisations.
			mAdapter.filter(newText);
		return true;
	}

	/**
	 * Queries engineers for the province, city and area held in mSelectedItems at the moment of
	 * the call.
	 */
	private void getMasters() {

		// 获取派单范围内的工程师
		ReturnInfo.UserInfo info = new ReturnInfo.UserInfo();
		info.setProvince(mSelectedItems.get(0).getRealContent());
		info.setCity(mSelectedItems.get(1).getRealContent());
		info.setCounty(mSelectedItems.get(2).getRealContent());
		// The third argument is null here and "1" in getOrgans, where the region is null; that
		// difference is how the two lists are requested.
		Network.getInstance().getMaster(userModel, sOrderModel.getOrderno(), null,info, new StringCallback() {
			@Override
			public void onSuccess(String result) {
				LOGD(TAG, "getMaster onSuccess result = " + result);
				Base<List<UserModel>> baseResonse = Parse.parse(result, new TypeToken<Base<List<UserModel>>>() {
				}.getType());
				if (baseResonse.getRet() == 0) {
					// The adapter keeps its old list until initData below rebinds it.
					sAllUsers = baseResonse.getElement();
					// On the organisation tab the engineers are only kept for the switch back.
					if (type == 0) {
						mAdapter.initData(sAllUsers, getActivity(),isSky?-1: type,type == 0);
						mAdapter.notifyDataSetChanged();
					}
				} else {
					Toast.makeText(getContext(), baseResonse.getMsg(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onRequestStart() {

			}

			@Override
			public void onRequestFinish() {

			}


			@Override
			public void onFailure(int errorNo, String strMsg) {
				LOGD(TAG, "getMaster onFailure result = " + strMsg + ",errorNo=" + errorNo);
				Toast.makeText(getContext(), strMsg, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Rebinds the shared adapter to sAllUsers or organs, swaps the header labels and moves the tab
	 * highlight. Choosing the tab already shown does nothing.
	 */
	private void updateState(int newState) {
		if (type == newState) return;
		type = newState;
		mAdapter.initData(newState==0?sAllUsers:organs,getActivity(),isSky ? -1 :newState, newState == 0);
		mAdapter.notifyDataSetChanged();
		if (newState == 0) {
			typeMasterTv.setSelected(true);
			typeOrganTv.setSelected(false);
			masterTv.setText(YXGApp.getIdString(R.string.batch_format_string_5736));
			mobileTv.setText(YXGApp.getIdString(R.string.batch_format_string_5737));
			distanceTv.setText("距离/km");
			statusTv.setText(YXGApp.getIdString(R.string.batch_format_string_5738));
		} else {
			typeMasterTv.setSelected(false);
			typeOrganTv.setSelected(true);
			masterTv.setText(YXGApp.getIdString(R.string.batch_format_string_5739));
			mobileTv.setText(YXGApp.getIdString(R.string.batch_format_string_5740));
			distanceTv.setText("距离/km");
			statusTv.setText(YXGApp.getIdString(R.string.batch_format_string_5741));
		}
	}

	/**
	 * Loads organisations at most once: a non-empty list returns at once. Otherwise the list stays
	 * empty after an error, and a later call requests it again.
	 */
	private void getOrgans() {
		if (organs != null && organs.size() != 0) return;
		organs = new ArrayList<>();
		Network.getInstance().getMaster(userModel, sOrderModel.getOrderno(), "1",null, new StringCallback() {
			@Override
			public void onSuccess(String result) {
				Base<List<UserModel>> baseResonse = Parse.parse(result, new TypeToken<Base<List<UserModel>>>() {
				}.getType());
				LOGD(TAG, "getOrgans onSuccess=" + result);
				if (baseResonse.getRet() == 0) {
					organs.clear();
					organs.addAll(baseResonse.getElement());
				} else {
					Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5733)+baseResonse.getMsg(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5734)+strMsg, Toast.LENGTH_SHORT).show();
				LOGD(TAG, "getOrgans onFailure result=" + strMsg + ",errorNo=" + errorNo);
			}
		});
	}


}
