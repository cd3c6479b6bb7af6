/*
 * Hosts the AddMultiMachineFragment screen for adding or viewing a machine on an order, and
 * decides how machine photos are uploaded. onCreate restores the order, finish model, machine id
 * and mode from saved state or the launching intent, then wires up the photo view.
 * checkUploadMethod asks the server for the upload setup. On the Skyworth branch a non-empty image
 * list opens SingleFragmentActivity with those items, while an empty list, a null response, an
 * error or an unexpected ret falls back to the picture picker in showSimpleUpload; otherwise the
 * returned AppSetting is pushed into the fragment. A Channel event addressed to this class runs
 * the check again.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.AppApi;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.AddMultiMachineFragment;
import com.cyvoro.worker.ui.fragment.FixSkyMsgFragment;
import com.cyvoro.worker.ui.fragments.FragmentUploadImage;
import com.cyvoro.worker.ui.response.AppSetting;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.MachineImageItem;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;

import org.greenrobot.eventbus.ThreadMode;

public class AddMultiMachineActivity extends BaseFragmentActivity implements
		View.OnClickListener, FixSkyMsgFragment.OnDataChangeListener {
	public static final String FLAG_EXTRA_TAG = "addmachine_flag";
	public static final String MACHINEID_EXTRA_TAG = "machine_id_extra";
	public static final String MOREMACHINE_EXTRA_TAG = "more_machine_extra";
	public static final String FINISHMODEL_EXTRA_TAG = "finish_model_extra";
	/**
	 * Joins the order number to the rest of the picture key in showSimpleUpload; for example order
	 * "A1" becomes "A1__" followed by the mid or user id and then the appid.
	 */
	public static final String FLAG_SEPERATE = "__";
	public static final String TAG = LogUtils.makeLogTag
			(AddMultiMachineActivity.class);
	/**
	 * Set only by createFragment; the upload callbacks and back handling all act on this instance.
	 */
	private AddMultiMachineFragment fragment;
	private OrderModel orderModel;
	private UserModel mUser;
	private View photoView;
	private FinishOrderModel.MachineId machineId;
	private FinishOrderModel finishModel;
	private String machineItemId = "";
	/**
	 * 0 means add mode, with the add_machine title and back delegated to fragment.doBack; any
	 * other value is view mode. Read from the "mode" extra or saved state, defaulting to 0.
	 */
	private int mMode = 0;
	private int mIndex = 0;

	@Override
	public Fragment createFragment() {
		fragment = new AddMultiMachineFragment();
		return fragment;
	}

	@Override
	public String getTollbarTitle() {
		return getString(mMode==0?R.string.add_machine:R.string.add_machine_view);
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void handleEvent(Channel channel) {
		// Only events whose receiver equals this class's simple name trigger the check; events for
		// other receivers are ignored.
		if (channel.getReceiver().equals(AddMultiMachineActivity.class.getSimpleName())) {
			checkUploadMethod();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// For request code 2000, an attached fragment rechecks its pictures; other codes only
		// reach super.
		if (requestCode==2000) {
			if (fragment!=null&&fragment.isAdded())
				fragment.checkPics();
		}
	}
	private void showSimpleUpload() {
		// Without an order number nothing is opened.
		if (orderModel!=null&& !TextUtils.isEmpty(orderModel.getOrderno())) {
			String orderno = orderModel.getOrderno() + FLAG_SEPERATE;
			String finishId = (finishModel==null? "":finishModel.getId());
			// The key uses finishModel.mid when that is present and non-empty, otherwise the user
			// id; for example order "A1", user id "7" and appid 0 give "A1__70". The fix flag is 1
			// for fix orders, else 0.
			CameraUtils.goSelectPicture(this, (finishModel!=null&&!TextUtils.isEmpty(finishModel.mid))?orderno+ finishModel.mid +machineId.appid :orderno+ mUser.getUserid() + machineId.appid, 0, 0,
					orderModel.isFix() ? 1 : 0, orderModel.isOks(),finishId,fragment.isOnlyCamera);
		}
	}
	public void checkUploadMethod() {
		// Recomputed on every call and empty when there is no finish model.
		machineItemId = finishModel==null?"":finishModel.getId();
		if (Common.isSkyworth()) {
			// Sends "1" plus the fragment's current result, type and brand, or empty strings
			// without a fragment. The request runs on the io scheduler and the result arrives on
			// the main thread.
			Retro.get().getSkyworthAddmachineUploadImageMethod(mUser.getToken(), mUser.getUserid(), machineItemId, "1"
					, fragment==null?"":fragment.getCurrentResult(), fragment==null?"":fragment.getCurrentType(),fragment==null?"":fragment.getCurrentBrand(), orderModel.getOrderno())
					.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
					(new Observer<BaseListResponse<MachineImageItem>>() {
						@Override
						public void onError(Throwable e) {
							e.printStackTrace();
							showSimpleUpload();
						}

						@Override
						public void onNext(BaseListResponse<MachineImageItem>
												   response) {
							if (response!=null) {
								// ret "0" with items opens the list screen; ret "2" only shows the
								// server message, with no fallback; any other ret falls back to
								// the picker.
								if (response.getRet().equals("0")) {
									if (response.getList()!=null) {
										if (response.getList().size()==0) {
											showSimpleUpload();
										}
										else {
											// The list is stored in the static
											// FragmentUploadImage.mObjects and also passed as the
											// "objects" extra.
											FragmentUploadImage.mObjects = response
													.getList();
											Intent _i = new Intent
													(AddMultiMachineActivity
															.this, SingleFragmentActivity.class);
											_i.putExtra("dataType", YXGApp
													.getIdString(R.string.batch_format_string_347));
											_i.putExtra("objects", (Serializable) response.getList
													());
											_i.putExtra("where", 0);
											_i.putExtra("orderno", orderModel.getOrderno());
											startActivity(_i);
										}
									}
									else {
										showSimpleUpload();
									}
								}
								else if (response.getRet().equals("2")) {
									Common.showToast(response.getMsg());
								}
								else {
									showSimpleUpload();
								}
							}
							else {
								showSimpleUpload();
							}
						}

						@Override
						public void onSubscribe(Disposable d) {

						}

						@Override
						public void onComplete() {

						}
					});
		}
		else {
			// This branch sends the "app_setting2" key and no current result, and reports back
			// through ObjectCtrl callbacks.
			Retro.get().getNewUploadImageMethod("app_setting2", mUser.getToken(), mUser.getUserid
					(), machineItemId, "1", fragment==null?"":fragment.getCurrentType(),
					fragment==null?"":fragment.getCurrentBrand(), orderModel.getOrderno()).subscribeOn
					(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
					.subscribe(new ObjectCtrl<AppSetting>() {
						@Override
						public void error() {
							// On a failure or an empty success, the fragment restores its old
							// view.
							super.error();
							fragment.setOldView();
						}

						@Override
						public void nullSuccess(String msg) {
							fragment.setOldView();
						}

						@Override
						public void success(final AppSetting appSetting) {
							// Marks the setting as old and shows the new photo view 250 ms later
							// through photoView's handler. The camera-only flag is copied so a
							// later showSimpleUpload passes it along, and refreshView runs only
							// when the setting has machines.
							appSetting.setOld(true);
							photoView.postDelayed(new Runnable() {
								@Override
								public void run() {
									fragment.showNewPhotoView(appSetting);
								}
							}, 250);
							fragment.isOnlyCamera = appSetting.getIscamera();
							if (!Common.isEmpty(appSetting.getMachine()))
								fragment.refreshView(appSetting);
						}

						@Override
						public boolean showErrorInfo() {
							return false;
						}
					});
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		mUser = CommonUtils.getUserInfo(this);
		// Saved state takes precedence over the intent; finishModel is read from the intent only
		// when that extra is present.
		if (savedInstanceState!=null) {
			orderModel = (OrderModel) savedInstanceState.getSerializable("ORDER");
			finishModel = (FinishOrderModel) savedInstanceState.getSerializable
					(FINISHMODEL_EXTRA_TAG);
			machineId = (FinishOrderModel.MachineId) savedInstanceState.getSerializable
					(MACHINEID_EXTRA_TAG);
			mMode = savedInstanceState.getInt("mode",0);
		}
		else {
			if (getIntent()!=null) {
				orderModel = (OrderModel) getIntent().getSerializableExtra("ORDER");
				if (getIntent().hasExtra(FINISHMODEL_EXTRA_TAG)) {
					finishModel = (FinishOrderModel) getIntent().getSerializableExtra
							(FINISHMODEL_EXTRA_TAG);
				}
				machineId = (FinishOrderModel.MachineId) getIntent().getSerializableExtra
						(MACHINEID_EXTRA_TAG);
				mMode = getIntent().getIntExtra("mode",0);
			}
		}
		// Falls back to appid 0 so key building and saving state always have a machine id.
		if (machineId == null) {
			machineId = new FinishOrderModel.MachineId();
			machineId.appid = 0;
		}
		super.onCreate(savedInstanceState);
		photoView = findViewById(R.id.photo_tv);
		if (photoView!=null&&orderModel!=null) {
			int cardstatus = machineId.cardstatus;
		}
		photoView.setOnClickListener(this);
		photoView.setVisibility(View.VISIBLE);
		// Receives Channel events through handleEvent until onDestroy unregisters it.
		EventBus.getDefault().register(this);
		//非创维的就先直接检查上传方式
		if (!Common.isSkyworth())
			photoView.postDelayed(new Runnable() {
				@Override
				public void run() {
					checkUploadMethod();
				}
			},250);
	}

	@Override
	public void onClick(View v) {
		// Skyworth asks the server again on each tap; other builds go straight to the picker
		// because their check already ran after start.
		if (v.getId()==R.id.photo_tv) {
			if (Common.isSkyworth())
				checkUploadMethod();
			else
				showSimpleUpload();
		}
	}

	@Override
	public void onDataChanged(Object... objects) {
		// Forwards changes from FixSkyMsgFragment only when the content fragment is an
		// AddMultiMachineFragment.
		if (contentFragment!=null&&contentFragment instanceof AddMultiMachineFragment) {
			((AddMultiMachineFragment) contentFragment).onDataChange(objects);
		}
	}
@Override
	public void onBackPressed() {
		// In add mode with a fragment, the fragment decides what back does and super is not
		// called.
		if (mMode==0) {
			if (fragment!=null) {
				fragment.doBack();
			}
			else
			super.onBackPressed();
		}else {
			super.onBackPressed();
		}
	}
	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		// Clears the shared static backup list so later screens do not see this screen's items.
		if (FragmentUploadImage.mObjectsBackup != null) {
			FragmentUploadImage.mObjectsBackup.clear();
		}
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Uses the same keys onCreate reads back.
		outState.putSerializable("ORDER", orderModel);
		outState.putSerializable(FINISHMODEL_EXTRA_TAG, finishModel);
		outState.putSerializable(MACHINEID_EXTRA_TAG, machineId);
		outState.putInt("mode",mMode);
	}
}
