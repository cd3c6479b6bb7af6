/*
 * A dialog for entering, reviewing and submitting a screen claim for an order. initView reads the
 * arguments, fills the fixed spinners and starts server requests that replace or fill the agency,
 * outer-service, duty-reason and fault lists. It then loads either the order's history or the
 * saved claim, and bindData copies the claim into the views. Five photo slots in pics are filled
 * by upload callbacks and by saved pictures matched on their description. The flags mIsBroken and
 * mIsClaim decide which sections initClaim shows and which path commitFinish takes: notifying the
 * callback, an approve/refuse prompt for review types 6 and 7, or a preClaim request built from
 * getModel and getPicsJson.
 */
package com.cyvoro.worker.widget.dialog;

import org.json.JSONArray;
import org.json.JSONObject;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogSkyClaimBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.ClaimModel;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.CustomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;

/**
 * The dialog takes its settings from the "isFinish", "mode" and "extra_claim" arguments. It
 * implements CCInterface so that the refusal and approval helpers it opens can close it through
 * onConfirm or onCancel.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class ClaimDialog extends BaseDialogFragment implements DatePickerCompat.OnDateSetListener, CCInterface {

	private static final String TAG = LogUtils.makeLogTag(ClaimDialog.class);
	// Copied from the "isFinish" argument. Type 3 asks whether the screen is broken. Types 0, 4,
	// 5, 6 and 7 go straight to the claim section. Types 6 and 7 are review flows, and types 4 and
	// 5 choose the preClaim type code.
	private int type = 0;
	// Copied from the "mode" argument and bound into the layout. A value of 2 makes onDismiss
	// finish the host activity.
	private int mMode = 0;
	private DialogSkyClaimBinding claimInBinding;
	private OrderPicManager mPicManager;
	private ClaimModel claimModel;
	// mIsBroken has three states: -1 means not answered yet, 0 means no and 1 means yes. mIsClaim
	// is 0 or 1. The pair drives initClaim's visibility, canCommit's reason check and the order
	// fields set in onSuccessCallback.
	private int mIsBroken = -1, mIsClaim;
	// Holds a slot index from 0 to 4, set by PhotoClickListener before the camera or gallery
	// opens. setImage later uses it to pick the image view, the picture description and the upload
	// index.
	private int mThotoType = 0;// 拍照的类型
	// A value of 0 sends the scan result to machineSnEt; any other value sends it to machineNoEt.
	private int mScanType = 0;//扫一扫的类型
	// A value of 0 sends the picked date to claimFixdate; 1 sends the year-and-week text to
	// claimCycledate.
	private int mDataType = 0;//选择日期的类型
	// Holds the text of the selected factory, not its id. getLastImageDesc, isRightSnLength and
	// checkSn all branch on it.
	private String factory = "";
	private boolean isSnCorrect = false;

	// Each of the five positions has a fixed meaning: 0 is the S/N picture, 1 is string 5490, 2 is
	// the factory-dependent last picture, 3 is string 5522 and 4 is string 5523. A null entry
	// means the slot is empty.
	private List<FinishOrderModel.OrderPic> pics = new ArrayList<>();
	private BaseListAdapter.IdNameItem mScreenItem;

	// Set only by getInstance and not stored in the Bundle. When present, commitFinish and
	// onSuccessCallback notify it instead of starting the finish-order flow.
	private CCInterface callback;


	@Override
	public int getLayout() {
		return R.layout.dialog_sky_claim;
	}

	public ClaimDialog() {
		Common.showLog("ClaimDialog 生成了一个");
	}

	@Override
	public void initView(View v) {
		// Without arguments, type and mMode stay 0 and claimModel stays null, which means a new
		// claim of type 0.
		if (getArguments() != null) {
			type = getArguments().getInt("isFinish", 0);
			mMode = getArguments().getInt("mode", 0);
			claimModel = (ClaimModel) getArguments().getSerializable("extra_claim");
		}
		getDialog().setCanceledOnTouchOutside(false);
		// The list is filled with five nulls so that pics.set(index, …) works for every slot. It
		// is cleared first so that it stays at exactly five entries if initView runs again.
		pics.clear();
		for (int i = 0; i < 5; i++) {
			pics.add(null);
		}
		// factory starts from the saved claim when editing one. For a new claim it is null until
		// the factory spinner reports a selection.
		factory = claimModel == null ? null : claimModel.factory;
		if(claimModel != null){
			isSnCorrect = true;
		}

		mPicManager = OrderPicManager.getInstance();
		// The three requests start before claimInBinding is assigned below. Their callbacks write
		// into descSp, outterSp and dutyReasonSp only when the responses arrive.
		getAgency();
		getOutter();

		getDutyReason();
		claimInBinding = (DialogSkyClaimBinding) dataBinding;

		claimInBinding.claimLl.setLayoutTransition(new LayoutTransition());
		// Answering "not broken" also forces mIsClaim to 0 and checks claimNo, so the claim
		// section cannot stay open for a good screen.
		claimInBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == claimInBinding.radioYes.getId()){
					mIsBroken = 1;
				}else{
					mIsBroken = 0;
					mIsClaim = 0;
					claimInBinding.claimNo.setChecked(true);
				}
				initClaim();
			}
		});
		claimInBinding.claimGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == claimInBinding.claimYes.getId()){
					mIsClaim = 1;
				}else{
					mIsClaim = 0;
				}
				initClaim();
			}
		});
		// Each id is the item's position as a string, and item 0 shares the text of string 5457.
		// getModel and canCommit treat that text as "nothing chosen".
		List<BaseListAdapter.IdNameItem> reasonList = new ArrayList<>();
		reasonList.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_5457), false));
		reasonList.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5458), false));
		reasonList.add(new BaseListAdapter.IdNameItem("2", "超36个月", false));
		reasonList.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.batch_format_string_5459), false));
		reasonList.add(new BaseListAdapter.IdNameItem("4", YXGApp.getIdString(R.string.batch_format_string_5460), false));
		claimInBinding.reasonSp.setAdapter(new BaseListAdapter(reasonList, getContext()));

		// This starting list is replaced by an empty adapter whenever a factory is selected, and
		// then by getFault's server list.
		List<BaseListAdapter.IdNameItem> originList = new ArrayList<>();
		originList.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_5457), false));
		originList.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5462), false));
		originList.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5463), false));
		originList.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.batch_format_string_5464), false));
		originList.add(new BaseListAdapter.IdNameItem("4", YXGApp.getIdString(R.string.batch_format_string_5465), false));
		originList.add(new BaseListAdapter.IdNameItem("5", YXGApp.getIdString(R.string.batch_format_string_5466), false));
		originList.add(new BaseListAdapter.IdNameItem("6", YXGApp.getIdString(R.string.batch_format_string_5467), false));
		originList.add(new BaseListAdapter.IdNameItem("7", YXGApp.getIdString(R.string.batch_format_string_5468), false));
		claimInBinding.originSp.setAdapter(new BaseListAdapter(originList, getContext()));

		// getAgency replaces this list with the server's agencies when its request succeeds.
		List<BaseListAdapter.IdNameItem> descList = new ArrayList<>();
		descList.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_5457), false));
		descList.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5470), false));
		descList.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5471), false));
		descList.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.batch_format_string_5472), false));
		descList.add(new BaseListAdapter.IdNameItem("4", YXGApp.getIdString(R.string.batch_format_string_5473), false));
		descList.add(new BaseListAdapter.IdNameItem("5", YXGApp.getIdString(R.string.batch_format_string_5474), false));
		descList.add(new BaseListAdapter.IdNameItem("6", YXGApp.getIdString(R.string.batch_format_string_5475), false));
		claimInBinding.descSp.setAdapter(new BaseListAdapter(descList, getContext()));

		List<BaseListAdapter.IdNameItem> dutyList = new ArrayList<>();
		dutyList.add(new BaseListAdapter.IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_5457), false));
		dutyList.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5477), false));
		dutyList.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5459), false));
		claimInBinding.dutySp.setAdapter(new BaseListAdapter(dutyList, getContext()));
		claimInBinding.dutySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Only position 2 of the duty list reveals the duty-reason row.
				claimInBinding.dutyReasonLl.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		//厂家
		List<BaseListAdapter.IdNameItem> factoryList = new ArrayList<>();
		// The spinner is disabled below when an existing claim is loaded, so its factory comes
		// only from bindData's compareData.
		factoryList.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5479), false));
		factoryList.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5480), false));
		factoryList.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.batch_format_string_5481), false));
		factoryList.add(new BaseListAdapter.IdNameItem("4", "LG", false));
		factoryList.add(new BaseListAdapter.IdNameItem("5", YXGApp.getIdString(R.string.batch_format_string_5482), false));
		factoryList.add(new BaseListAdapter.IdNameItem("6", YXGApp.getIdString(R.string.batch_format_string_5483), false));
		factoryList.add(new BaseListAdapter.IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5484), false));
		claimInBinding.factorySp.setEnabled(claimModel == null);
		claimInBinding.factorySp.setAdapter(new BaseListAdapter(factoryList, getContext()));

		claimInBinding.factorySp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				LogUtils.LOGD(TAG,"factorySp onItemSelected position=" + position);
				// The factory is taken as the item's display text, because every later comparison
				// checks text against string resources.
				factory = ((BaseListAdapter.IdNameItem) ((BaseListAdapter) claimInBinding.factorySp.getAdapter()).getDatas().get(position)).getContent();
				claimInBinding.setFactory(factory);
				// If slot 2 already holds a picture, its stored description is relabelled for the
				// new factory. This keeps getPicsJson and the slot label in step with
				// getLastImageDesc.
				FinishOrderModel.OrderPic picModel3 = pics.get(2);
				String desc = getLastImageDesc();
				if (picModel3 != null) {
					picModel3.picdesc = desc;
				}
				claimInBinding.skyCameraLayout.cameraMark3.setText(desc);
				// claimFixLayout is shown only for factory position 5.
				claimInBinding.claimFixLayout.setVisibility(position == 5 ? View.VISIBLE : View.GONE);
				getFault(factory);
				// The origin spinner is emptied after the fault request is sent. The asynchronous
				// response later installs the real list.
				claimInBinding.originSp.setAdapter(new BaseListAdapter(new ArrayList<>(), getContext()));
				// The cycle date can be edited only for the factories named by strings 5480, 5482
				// and 5483. For any other factory it stays locked.
				claimInBinding.claimCycledate.setEnabled(YXGApp.getIdString(R.string.batch_format_string_5480).equals(factory) || YXGApp.getIdString(R.string.batch_format_string_5482).equals(factory) ||
						YXGApp.getIdString(R.string.batch_format_string_5483).equals(factory));
				isSnCorrect = YXGApp.getIdString(R.string.batch_format_string_5482).equals(factory) ||
						YXGApp.getIdString(R.string.batch_format_string_5483).equals(factory);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		//设置拍照按钮监听事件
		claimInBinding.skyCameraLayout.photoTv1.setOnClickListener(new PhotoClickListener(0));
		// Each listener's index is the pics slot that the next photo fills, from photoTv1 as slot
		// 0 to photoTv5 as slot 4.
		claimInBinding.skyCameraLayout.photoTv2.setOnClickListener(new PhotoClickListener(1));
		claimInBinding.skyCameraLayout.photoTv3.setOnClickListener(new PhotoClickListener(2));
		claimInBinding.skyCameraLayout.photoTv4.setOnClickListener(new PhotoClickListener(3));
		claimInBinding.skyCameraLayout.photoTv5.setOnClickListener(new PhotoClickListener(4));

		claimInBinding.btnLayout.commitFinish.setOnClickListener(this);
		claimInBinding.btnLayout.uploadFinish.setOnClickListener(this);
		claimInBinding.btnLayout.cancelBtn.setOnClickListener(this);
		// The repair date defaults to today in yyyy-MM-dd form, and bindData overwrites it only
		// with a saved date that does not start with "0000".
		claimInBinding.claimFixdate.setText(DateUtil.getCurDateStr("yyyy-MM-dd"));
		claimInBinding.claimFixdate.setOnClickListener(this);
		claimInBinding.claimCycledate.setOnClickListener(this);
		claimInBinding.checkSnBtn.setOnClickListener(this);
		claimInBinding.searchScreenBtn.setOnClickListener(this);
		// Scan icon 0 fills the S/N field and icon 1 fills the machine number field, through
		// mScanType and setMachineNo.
		claimInBinding.saomaIv1.setOnClickListener(new ScanListener(0));
		claimInBinding.saomaIv2.setOnClickListener(new ScanListener(1));

		//初始化图片
		claimInBinding.skyCameraLayout.cameraMark1.setText("S/N图片");
		claimInBinding.skyCameraLayout.cameraMark2.setText(YXGApp.getIdString(R.string.batch_format_string_5490));
		// Slot 2's label is computed from the current factory. The factory listener updates it on
		// every change.
		claimInBinding.skyCameraLayout.cameraMark3.setText(getLastImageDesc());

		// Only type 3 leaves the broken question unanswered at -1. Every other type assumes a
		// broken screen, and claim types also force mIsClaim to 1 and hide the claim question. For
		// example, type 0 shows claimLl straight away, while type 3 shows only brokenLl until the
		// user answers.
		if (type != 3) {
			mIsBroken = 1;
		}

		if(isClaim()){
			mIsBroken = 1;
			mIsClaim = 1;
			claimInBinding.isclaimLl.setVisibility(View.GONE);
		}
		initClaim();

		// A new claim only pre-fills fields from the order's history. An existing claim is
		// reloaded from the server, and that response rebinds the view.
		if(claimModel == null) {
			loadHistoryMsg(order == null ? "" : order.getOrderno());
		}else{
			loadClaimDetail(order == null ? "" : order.getOrderno());
		}
		claimInBinding.skyCameraLayout.setListener(new IndexClickListener() {
			@Override
			public void onIndexClicked(View v, int index) {
				LogUtils.LOGD(TAG, "onIndexClicked index=" + index);
				FinishOrderModel.OrderPic picModel = null;
				// Tapping a slot clears it locally first and then asks the server to delete the
				// picture if it has an id. A failed delete only shows a toast and leaves the slot
				// cleared.
				if (index < pics.size()) {
					picModel = pics.get(index);
					pics.set(index, null);
					claimInBinding.setUrls(pics);

					if (picModel != null) {
						deletePic(order, picModel.getId());
					}
				}
			}
		});
		// bindData runs now with the argument model. loadClaimDetail runs it again once the fresh
		// claim arrives.
		bindData();
	}

	private void initClaim() {
		// Example with type 3, mIsBroken 1 and mIsClaim 0: brokenLl, isclaimLl and reasonLl are
		// visible and claimLl is hidden. With mIsBroken 0, both the reason and claim sections
		// hide. With a claim type, only claimLl shows.
		claimInBinding.brokenLl.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
		claimInBinding.isclaimLl.setVisibility(mIsBroken == 1 && isClaim() == false ? View.VISIBLE : View.GONE);

		claimInBinding.reasonLl.setVisibility(mIsBroken == 0 || mIsClaim == 1 || mIsBroken == -1 ? View.GONE : View.VISIBLE);

		claimInBinding.claimLl.setVisibility(mIsClaim == 1 ? View.VISIBLE : View.GONE);
	}

	private boolean isClaim(){
		//0,4,5,6,7都是索赔的项目
		return type == 0 || type == 4 || type == 5 || type == 6 || type == 7;
	}

	private void bindData() {
		claimInBinding.setMode(mMode);
		//设置按钮的可见状态和按钮的文字
		if(type == 6 || type == 7){
			// Review types 6 and 7 relabel the buttons. A claim whose issampling is 1 shows string
			// 5505 on the upload button whatever the type.
			claimInBinding.btnLayout.commitFinish.setText(YXGApp.getIdString(type == 6 ? R.string.batch_format_string_5501 : R.string.batch_format_string_5502));
			if(claimModel != null){
				String uploadText = type == 6 ? YXGApp.getIdString(R.string.batch_format_string_5503) : YXGApp.getIdString(R.string.batch_format_string_5504);
				uploadText = claimModel.issampling == 1 ? YXGApp.getIdString(R.string.batch_format_string_5505) : uploadText;
				claimInBinding.btnLayout.uploadFinish.setText(uploadText);
			}
			claimInBinding.btnLayout.cancelBtn.setText(YXGApp.getIdString(R.string.batch_format_string_5503));
			// Only type 7 shows the cancel button, which also opens a refusal. Type 6 reaches
			// refusal through the upload button instead.
			claimInBinding.btnLayout.cancelBtn.setVisibility(type == 7 ? View.VISIBLE : View.GONE);
		}
		// The whole button bar hides when canChange refuses edits. Everything after the claimModel
		// check applies only to an existing claim.
		claimInBinding.btnLayout.getRoot().setVisibility(canChange() ? View.VISIBLE : View.GONE);
		if(claimModel == null){
			return;
		}
		claimInBinding.addNameTv.setText(claimModel.addname);
		// compareData selects the spinner entry matching each saved value. Entries for
		// server-filled lists may not exist yet, so getAgency and getFault repeat the selection
		// when their lists arrive.
		HelpUtils.compareData(claimInBinding.reasonSp, claimModel.reason);
		HelpUtils.compareData(claimInBinding.factorySp, claimModel.factory);
		HelpUtils.compareData(claimInBinding.originSp, claimModel.fault);
		HelpUtils.compareData(claimInBinding.descSp, claimModel.agency);
		HelpUtils.compareData(claimInBinding.dutySp, claimModel.dutyparty);
		HelpUtils.compareData(claimInBinding.outterSp, claimModel.screenserver);
		HelpUtils.compareData(claimInBinding.dutyReasonSp, claimModel.kzreason);

		// The saved S/N is applied only while the field is blank, so a rebind after
		// loadClaimDetail does not overwrite a typed or scanned number.
		if(TextUtils.isEmpty(claimInBinding.machineSnEt.getText().toString().trim())) {
			claimInBinding.machineSnEt.setText(TextUtils.isEmpty(claimModel.sn) ? "" : claimModel.sn);
		}
		claimInBinding.screenNameEt.setText(TextUtils.isEmpty(claimModel.screenversion) ? "" : claimModel.screenversion);
		claimInBinding.machineNoEt.setText(TextUtils.isEmpty(claimModel.machineversion) ? "" : claimModel.machineversion);
		// Dates starting with "0000" are treated as unset and leave the current text in place.
		if(!TextUtils.isEmpty(claimModel.repairdate) && !claimModel.repairdate.startsWith("0000")){
			claimInBinding.claimFixdate.setText(claimModel.repairdate);
		}
		if(!TextUtils.isEmpty(claimModel.cycle) && !claimModel.cycle.startsWith("0000")){
			claimInBinding.claimCycledate.setText(claimModel.cycle);
		}
		if(!TextUtils.isEmpty(claimModel.note)){
			claimInBinding.noteEt.setText(claimModel.note);
		}

		claimInBinding.setUrls(claimModel.piclist);

		initImageItems();
	}

	//把已上传的图片放到对应的位置
	private void initImageItems() {
		// Each saved picture is placed by matching its picdesc against the slot descriptions and
		// is flagged isServer so getPicsJson resends it. The last-image test uses the current
		// factory, so a picture labelled for another factory matches no slot. Such a picture is
		// not shown and stays out of pics.
		List<FinishOrderModel.OrderPic> piclist = claimModel.piclist;
		if (piclist != null && piclist.size() > 0) {
			for (FinishOrderModel.OrderPic pic : claimModel.piclist) {
				pic.isServer = true;
				ImageView imageView;
				if ("S/N图片".equals(pic.picdesc)) {
					imageView = claimInBinding.skyCameraLayout.cameraIv1;
					pics.set(0, pic);
				} else if (YXGApp.getIdString(R.string.batch_format_string_5490).equals(pic.picdesc)) {
					pics.set(1, pic);
					imageView = claimInBinding.skyCameraLayout.cameraIv2;
				} else if (YXGApp.getIdString(R.string.batch_format_string_5522).equals(pic.picdesc)) {
					pics.set(3, pic);
					imageView = claimInBinding.skyCameraLayout.cameraIv4;
				} else if (YXGApp.getIdString(R.string.batch_format_string_5523).equals(pic.picdesc)) {
					pics.set(4, pic);
					imageView = claimInBinding.skyCameraLayout.cameraIv5;
				} else if (getLastImageDesc().equals(pic.picdesc)) {
					pics.set(2, pic);
					imageView = claimInBinding.skyCameraLayout.cameraIv3;
				} else {
					imageView = null;
				}
				if (imageView != null && !TextUtils.isEmpty(pic.picurl)) {
					HelpUtils.showImage(getContext(), order, imageView, pic.picurl, mThotoType);
				}
			}
			claimInBinding.setUrls(pics);
		}
	}

	//后台确认可以修改的状态
	private boolean canChange() {
		// Checks run in order and the first role that matches decides. For example, with viewflag
		// "4", type 6 and status 1, the first branch returns false because status is not 0 and
		// type is outside 0–4. The head-role check is never reached.
		if(claimModel == null){
			//新增的时候随便改
			return true;
		}
		if(TextUtils.isEmpty(userModel.viewflag) == false && userModel.viewflag.contains("4")){
			return claimModel.status == 0 ||
					type == 0 || type == 1 || type == 2 || type == 3 || type == 4;
		}
		if(userModel.isHead()){
			return claimModel.status == 1;
		}
		//审核
		if(userModel.isCheck()){
			return claimModel.status == 3;
		}
		return false;
	}

	private boolean canCommit() {
		// Only the state "broken but not claiming" needs input. It then needs a reason that is not
		// the first entry. For example, type 3 answered broken and no claim, with reason position
		// 0, returns false and commitFinish shows string 5511.
		if(mIsBroken != 1 || mIsClaim != 0){
			return true;
		}
		BaseListAdapter.IdNameItem reason = (BaseListAdapter.IdNameItem) claimInBinding.reasonSp.getSelectedItem();
		return reason != null && !TextUtils.isEmpty(reason.getContent())
				&& !YXGApp.getIdString(R.string.batch_format_string_5457).equals(reason.getContent());
	}

	private boolean showCommit() {
		LogUtils.LOGD(TAG, "showCommit type=" + type + ",claimModel.status=" + claimModel.status + ",mode=" + mMode);
		return type == 0 || type == 1 || type == 2 || type == 3 || type == 4
				|| type == 6 && claimModel.status == 1
				|| type == 7 && claimModel.status == 3;
	}

	// Called with a scan result. mScanType, set by the ScanListener that started the scan, picks
	// the field.
	public void setMachineNo(String no) {
		if(mScanType == 0){
			claimInBinding.machineSnEt.setText(no);
		}else{
			claimInBinding.machineNoEt.setText(no);
		}
	}

	// Loads the agency list for descSp and reselects the saved agency. A non-zero ret keeps the
	// fixed list without a message.
	private void getAgency() {
		StringCallback callback = new StringCallback() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(String result) {
				LogUtils.LOGD(TAG,"preclaimagency onSuccess result=" + result);
				Base<List<CommonModel>> base = Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {
				}.getType());
				if (base.getRet() == 0) {
					claimInBinding.descSp.setAdapter(new BaseListAdapter(base.getElement(), getContext()));
					if(claimModel != null && !TextUtils.isEmpty(claimModel.agency)){
						HelpUtils.compareData(claimInBinding.descSp, claimModel.agency);
					}
				}
			}
		};
		// The list type sent is 7 for type 6, 8 for type 7 and 4 for every other type.
		int clt_type = type == 6 ? 7 : (type == 7 ? 8 : 4);
		Network.getInstance().getClaimagency(userModel, order == null ? "": order.getOrderno(), "" + clt_type, callback);
	}

	// Requests the fault list for the given factory text and fills originSp. A fault saved on the
	// claim is then reselected. A non-zero ret shows the server's message.
	private void getFault(String factory) {
		StringCallback callback = new StringCallback() {
			@Override
			public void onFailure(int errorNo, String strMsg) {
				Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onSuccess(String result) {
				LogUtils.LOGD(TAG,"preclaimfault onSuccess result=" + result);
				Base<List<CommonModel>> base = Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {
				}.getType());
				if (base.getRet() == 0) {
					claimInBinding.originSp.setAdapter(new BaseListAdapter(base.getElement(), getContext()));
					if(claimModel != null && !TextUtils.isEmpty(claimModel.fault)) {
						HelpUtils.compareData(claimInBinding.originSp, claimModel.fault);
					}
				}else{
					Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
				}
			}
		};
		Network.getInstance().getPreclaimfault(userModel, order == null ? "" : order.getOrderno(), factory, callback);
	}

	// Fills outterSp, which has no fixed entries before this, with the server's list of items
	// parsed as UserModel.
	private void getOutter(){
		//获取屏售后
		Network.getInstance().withOrderNo(userModel, order == null ? "" : order.getOrderno(), "getoutter", new StringCallback() {
			@Override
			public void onSuccess(String result) {

				Base<List<UserModel>> base = Parse.parse(result, new TypeToken<Base<List<UserModel>>>() {
				}.getType());
				if (base.getRet() == 0) {
					claimInBinding.outterSp.setAdapter(new BaseListAdapter(base.getElement(), getContext()));
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5537) + strMsg, Toast.LENGTH_SHORT).show();
				Log.d(TAG, "getOutter onFailure result=" + strMsg + ",errorNo=" + errorNo);
			}
		});
	}

	// Fills dutyReasonSp, shown only for duty position 2, from the server. A non-zero ret leaves
	// it unchanged.
	private void getDutyReason(){
		//获取责任原因
		Network.getInstance().withOrderNo(userModel, order == null ? "" : order.getOrderno(), "getkzreason", new StringCallback() {
			@Override
			public void onSuccess(String result) {
				LogUtils.LOGD(TAG, "getkzreason onSuccess result = " + result);
				Base<List<CommonModel>> base = Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {
				}.getType());
				if (base.getRet() == 0) {
					claimInBinding.dutyReasonSp.setAdapter(new BaseListAdapter(base.getElement(), getContext()));
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5537) + strMsg, Toast.LENGTH_SHORT).show();
				Log.d(TAG, "getOutter onFailure result=" + strMsg + ",errorNo=" + errorNo);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.search_screen_btn:
				if(order != null){
					// The order's machine brand is set to string 5507 before the screen picker
					// opens. The picked item's text then goes into screenNameEt.
					order.setMachinebrand(YXGApp.getIdString(R.string.batch_format_string_5507));
				}
				Common.showLog("这里开启选屏幕的dialog");
				HelpUtils.showDialog(getActivity(), SkyScreenDialog.getInstance(null, 2, order, item -> {
					mScreenItem = item;
					claimInBinding.screenNameEt.setText(item.getContent());
				}), "dialog_sky_screen");
				break;
			case R.id.upload_finish:
				// For type 6 the upload button opens the refusal dialog with code "7" and mode 1.
				// For type 7 it starts the sampling check, unless issampling is already 1. Any
				// other type simply closes.
				if (type == 6) {
					HelpUtils.showDialog(getActivity(), RefuseClaimDialog.getInstance(""+(type == 6 ? 7 : 8), 1, claimModel == null ? "" : claimModel.orderno, this), "dialog_refuse_order");
				} else if(type == 7){
					if(claimModel.issampling == 1){
						//已抽检 不能重复抽检
						ToastUtils.showLong(YXGApp.getIdString(R.string.batch_format_string_5508));
					}else{
						HelpUtils.showConfirmDialog(getActivity(), YXGApp.getIdString(R.string.batch_format_string_5504), "确定抽检这台机器吗？", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								checkClaim(order);
								dialog.dismiss();
							}
						}, null);
					}
				}else {
					this.dismiss();
				}
				break;
			case R.id.claim_cycledate:
				// The date target is recorded before the picker opens, because processDateSet has
				// only the date to go on.
				mDataType = 1;
				DatePickerCompat.showDateEditDialog(this, null, 0);
				break;
			case R.id.claim_fixdate:
				mDataType = 0;
				DatePickerCompat.showDateEditDialog(this, null, 0);
				break;
			case R.id.cancel_btn:
				//取消按钮相当于拒绝
				HelpUtils.showDialog(getActivity(), RefuseClaimDialog.getInstance(""+(type == 6 ? 7 : 8), 1, claimModel == null ? "" : claimModel.orderno, this), "dialog_refuse_order");
				break;
			case R.id.commit_finish:
				commitFinish();

				break;
			case R.id.check_sn_btn:
				String snString = claimInBinding.machineSnEt.getText().toString();
				// A blank or all-space S/N is rejected here. checkSn receives the trimmed text.
				if (TextUtils.isEmpty(snString) || TextUtils.isEmpty(snString.trim())) {
					Toast.makeText(YXGApp.sInstance, "请填写正确的S/N号", Toast.LENGTH_LONG).show();
				} else {
					checkSn(snString.trim());
				}

				break;
		}
	}

	private void commitFinish() {
		//type 3 且屏正常时直接回调
		if(mIsBroken == 0 && type == 3) {
			// A good screen in type 3 with a callback just notifies it and stops, with no request.
			// Without a callback the flow continues and preClaim is sent with isbadscreen 0.
			if (callback != null) {
				callback.onConfirm();
				return;
			}
		}
		if(!canCommit()){
			Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5511), Toast.LENGTH_SHORT).show();
			return;
		}
		// Claim types re-force both flags so getModel always reports a broken screen and a claim
		// for them.
		if(isClaim()){
			mIsBroken = 1;
			mIsClaim = 1;
		}

		// The preClaim type is "3" for type 5, "2" for type 4 and "1" for any other type.
		String preClaimType = type == 5 ? "3" : (type == 4? "2" : "1");
		// Review types never send preClaim. The positive button approves through
		// HelpUtils.checkClaim with flag "1" and the note, and the negative button opens the
		// refusal dialog with mode 0.
		if(type == 6 || type == 7){
			showConfirmDialog(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					HelpUtils.checkClaim(userModel, claimModel == null ? "" : claimModel.orderno, (type == 6 ? 7 : 8 )+"", claimInBinding.noteEt.getText().toString(), "1", ClaimDialog.this);
				}
			}, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					HelpUtils.showDialog(getActivity(),
							RefuseClaimDialog.getInstance("" + (type == 6 ? 7 : 8), 0,
									claimModel != null ? claimModel.orderno : "", ClaimDialog.this), "dialog_cancel_order");
				}
			});
			return;
		}
		// An unanswered broken question only warns. The S/N length is enforced only when a claim
		// is being filed.
		if(mIsBroken == -1){
			ToastUtils.showShort("请慎重选择是否屏坏，一旦选择将无法退回");
		}else if(!isRightSnLength() && mIsClaim == 1){
			Toast.makeText(YXGApp.sInstance, "屏/玻璃sn号长度不正确", Toast.LENGTH_SHORT).show();
		}else {
			// mDialog shows progress for the request's duration. On ret 0 the order list and
			// detail are refreshed, onSuccessCallback runs, and then this dialog closes.
			Network.getInstance().preClaim(userModel, getModel(), getPicsJson(), preClaimType, new StringCallback() {
				@Override
				public void onRequestStart() {
					mDialog.show();
				}

				@Override
				public void onRequestFinish() {
					mDialog.dismiss();
				}

				@Override
				public void onSuccess(String result) {
					LogUtils.LOGD(TAG,"preClaim onSuccess result:" + result);
					Base base = Parse.parse(result, new TypeToken<Base>() {
					}.getType());
					if (base.getRet() == 0) {
						HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
						HelpUtils.refreshDetail(YXGApp.sInstance);
						onSuccessCallback();
						if(mIsBroken == 1 && mIsClaim == 1) {
							Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5512), Toast.LENGTH_SHORT).show();
						}
						ClaimDialog.this.dismiss();
					} else {
						Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onFailure(int errorNo, String strMsg) {
					Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5513), Toast.LENGTH_SHORT).show();
				}
			});
		}
	}

	private void onSuccessCallback() {
		// When a callback exists, it replaces the finish-order hand-off. Otherwise the order is
		// finished only when the screen is good or no claim was filed. For example, broken 1 and
		// claim 0 sets ispreclaim "2" and isgoodscreen false, while a filed claim (1, 1) starts
		// nothing.
		if (callback != null) {
			callback.onConfirm();
			return;
		}
		if (order == null) {
			return;
		}
		if (mIsBroken == 0 || mIsClaim == 0) {
			order.ispreclaim = mIsClaim == 1 ? "1" : "2";
			order.isgoodscreen = mIsBroken == 0;
			FinishOrderHelper.startFinishOrder(getActivity(), order);
		}
	}

	private boolean isRightSnLength(){
		// Spaces are stripped before counting. The factory of string 5479 needs 15 characters,
		// 5481 needs 13 or 18, 5480 needs 20 and LG needs 13 or 14. Any other factory accepts
		// every length, even zero. For example, "1234567 890123" with LG counts 13 and passes.
		String sn = claimInBinding.machineSnEt.getText().toString().replaceAll(" ", "");

		boolean isRight = true;
		int length = sn.length();
		if(YXGApp.getIdString(R.string.batch_format_string_5479).equals(factory)){
			isRight = length == 15;
		}else if(YXGApp.getIdString(R.string.batch_format_string_5481).equals(factory)){
			isRight = length == 13 || length == 18;
		}else if(YXGApp.getIdString(R.string.batch_format_string_5480).equals(factory)){
			isRight = length == 20;
		}else if("LG".equals(factory)){
			isRight = length == 13 || length == 14;
		}
		return isRight;
	}

	private void checkClaim(OrderModel order) {
		// Sends the sampling request for the order. Nothing is sent without an order number.
		String orderno = order == null ? "" : order.getOrderno();
		if (TextUtils.isEmpty(orderno)) {
			return;
		}
		StringCallback callback = new StringCallback() {
			@Override
			public void onSuccess(String result) {
				LogUtils.LOGD(TAG,"checkClaim onSuccess result=" + result);
				Base base = Parse.parse(result, new TypeToken<Base>() {
				}.getType());
				if (base.getRet() == 0) {
					Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5536),
							Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
				}

			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
			}
		};
		Network.getInstance().checkClaim(userModel, orderno, callback);
	}

	/*
	 * 加载已经索赔了的订单
	 * */
	private void loadClaimDetail(String orderNo) {
		// Order numbers shorter than four characters skip the request and close any progress
		// dialog left showing. A failure is silent and keeps the argument model.
		if (TextUtils.isEmpty(orderNo) || orderNo.length() < 4) {
			if(mDialog != null && mDialog.isShowing()) {
				mDialog.dismiss();
			}
			return;
		}
		StringCallback callback = new StringCallback() {
			@Override
			public void onRequestStart() {
				super.onRequestStart();
				if(mDialog != null) {
					mDialog.show();
				}
			}

			@Override
			public void onRequestFinish() {
				super.onRequestFinish();
				if(mDialog != null) {
					mDialog.dismiss();
				}
			}

			@Override
			public void onSuccess(String result) {
				LogUtils.LOGD(TAG,"loadClaimDetail onSuccess result=" + result);
				Base<ClaimModel> base = Parse.parse(result, new TypeToken<Base<ClaimModel>>() {
				}.getType());
				if (base.getRet() == 0) {
					// The server's claim replaces the argument model entirely before bindData
					// rebinds every field.
					claimModel = base.getElement();
					bindData();
					if(claimModel != null) {
						TextUtils.isEmpty(claimModel.sn);
					}
				}

			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
			}
		};
		Network.getInstance().getClaimInfo(userModel, orderNo, callback);
	}

	/*
	 * 加载历史记录的索赔信息
	 * */
	private void loadHistoryMsg(String orderNo) {
		// Pre-fills fields from the order's record, with the same four-character guard as
		// loadClaimDetail. Whatever the outcome, onRequestFinish rebinds when a claim model
		// exists.
		if (TextUtils.isEmpty(orderNo) || orderNo.length() < 4) {
			if(mDialog != null && mDialog.isShowing()) {
				mDialog.dismiss();
			}
			return;
		}
		StringCallback callback = new StringCallback() {
			@Override
			public void onRequestFinish() {
				super.onRequestFinish();
				if(claimModel != null) {
					bindData();
				}
			}

			@Override
			public void onSuccess(String result) {
				LogUtils.LOGD(TAG,"skyOrderView onSuccess result=" + result);
				Base<OrderModel> base = Parse.parse(result, new TypeToken<Base<OrderModel>>() {
				}.getType());
				if (base.getRet() == 0) {
					bindView(base.getElement());
				}

			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
			}
		};
		Network.getInstance().skyOrderView(userModel, orderNo, callback);
	}

	private void bindView(OrderModel model) {
		if(model == null){
			return;
		}
		// The order's sn goes into the machine number field, not the S/N field. An empty sn leaves
		// that field unchanged.
		if(!TextUtils.isEmpty(model.getSn())){
			claimInBinding.machineNoEt.setText(model.getSn());
		}
		claimInBinding.screenNameEt.setText(TextUtils.isEmpty(model.screenversion) ? "" : model.screenversion);
	}

	private ClaimModel getModel() {
		// Builds the request body from the current views and flags. Spinner entries equal to
		// string 5457 become "" for reason, duty, factory, outer service and duty reason. The
		// fault is filled only when the selected item is a CommonModel from getFault, so the fixed
		// origin list leaves it empty.
		ClaimModel model = new ClaimModel();
		model.ispreclaim = mIsClaim;
		model.isbadscreen = mIsBroken;
		model.orderno = order == null ? "" : order.getOrderno();
		model.sn = claimInBinding.machineSnEt.getText().toString().trim();
		BaseListAdapter.IdNameItem reason = (BaseListAdapter.IdNameItem) claimInBinding.reasonSp.getSelectedItem();
		model.reason = reason == null || YXGApp.getIdString(R.string.batch_format_string_5457).equals(reason.getContent()) ? "" : reason.getContent();
		model.screenversion = claimInBinding.screenNameEt.getText().toString().trim();
		model.machineversion = claimInBinding.machineNoEt.getText().toString().trim();
		BaseListAdapter.IdNameItem fault = (BaseListAdapter.IdNameItem) claimInBinding.originSp.getSelectedItem();
		if(fault != null && fault instanceof CommonModel){
			model.fault = ((CommonModel) fault).name;
			model.faultcode = ((CommonModel) fault).code;
			model.faultdesc = ((CommonModel) fault).desc;
		}
		BaseListAdapter.IdNameItem agency = (BaseListAdapter.IdNameItem) claimInBinding.descSp.getSelectedItem();
		model.agency = agency == null ? "" : agency.getContent();
		BaseListAdapter.IdNameItem duty = (BaseListAdapter.IdNameItem) claimInBinding.dutySp.getSelectedItem();
		model.dutyparty = duty == null || YXGApp.getIdString(R.string.batch_format_string_5457).equals(duty.getContent()) ? "" : duty.getContent();
		BaseListAdapter.IdNameItem factory = (BaseListAdapter.IdNameItem) claimInBinding.factorySp.getSelectedItem();
		model.factory = factory == null || YXGApp.getIdString(R.string.batch_format_string_5457).equals(factory.getContent()) ? "" : factory.getContent();
		BaseListAdapter.IdNameItem outter = (BaseListAdapter.IdNameItem) claimInBinding.outterSp.getSelectedItem();
		model.screenserver = outter == null || YXGApp.getIdString(R.string.batch_format_string_5457).equals(outter.getContent()) ? "" : outter.getContent();
		BaseListAdapter.IdNameItem dutyreason = (BaseListAdapter.IdNameItem) claimInBinding.dutyReasonSp.getSelectedItem();
		model.kzreason = dutyreason == null || YXGApp.getIdString(R.string.batch_format_string_5457).equals(dutyreason.getContent()) ? "" : dutyreason.getContent();

		// The repair date is sent untrimmed, exactly as displayed. The cycle date and note are
		// trimmed.
		model.repairdate = claimInBinding.claimFixdate.getText().toString();
		model.cycle = claimInBinding.claimCycledate.getText().toString().trim();

		model.note = claimInBinding.noteEt.getText().toString().trim();
		return model;
	}

	private String getFactory(){
		BaseListAdapter.IdNameItem factory = (BaseListAdapter.IdNameItem) claimInBinding.factorySp.getSelectedItem();
		String result = factory == null || YXGApp.getIdString(R.string.batch_format_string_5457).equals(factory.getContent()) ? "" : factory.getContent();
		LogUtils.LOGD(TAG, "getFactory result =" + result);
		return result;
	}

	/*
	 * 将数据拼成json请求传入服务器
	 * 质检图片
	 * */
	private String getPicsJson() {
		// Null slots, slots without a url and slots whose isServer flag is false are skipped, so
		// the array holds zero to five objects. A JSONException falls back to "[]".
		String picsJson;
		try {
			JSONArray builderList = new JSONArray();
			for (FinishOrderModel.OrderPic pic : pics) {
				JSONObject builder = new JSONObject();
				if (pic != null && !TextUtils.isEmpty(pic.picurl) && pic.isServer) {
					builder.put("picurl", pic.picurl);
					builder.put("picdesc", pic.picdesc);
					builder.put("finishlng", pic.finishlng);
					builder.put("finishlat", pic.finishlat);
					builderList.put(builder);
				}
			}
			picsJson = builderList.toString();
		} catch (JSONException e) {
			e.printStackTrace();
			picsJson = "[]";
		}
		return picsJson;
	}


	/**
	 * 向服务器请求上传图片的图片
	 */
	private void setImage(String bitmapPath) {
		// mThotoType is mapped to an image view and a description through chained conditionals.
		// Any other value falls back to slot 0's view and the "S/N图片" description. The upload
		// carries category 6 and the slot index, and the callback stores the result at the index
		// it returns, so a later tap on another slot cannot misplace it.
		LogUtils.LOGD(TAG, "setImage path=" + bitmapPath);
		ImageView imageView = null;
		imageView = mThotoType == 1 ? claimInBinding.skyCameraLayout.cameraIv2 : imageView;
		imageView = mThotoType == 2 ? claimInBinding.skyCameraLayout.cameraIv3 : imageView;
		imageView = mThotoType == 3 ? claimInBinding.skyCameraLayout.cameraIv4 : imageView;
		imageView = mThotoType == 4 ? claimInBinding.skyCameraLayout.cameraIv5 : imageView;
		imageView = imageView == null ? claimInBinding.skyCameraLayout.cameraIv1 : imageView;
		HelpUtils.showImage(getContext(), order, imageView, bitmapPath, mThotoType);

		String desc = null;
		desc = mThotoType == 1 ? YXGApp.getIdString(R.string.batch_format_string_5490) : desc;
		desc = mThotoType == 2 ? getLastImageDesc() : desc;
		desc = mThotoType == 3 ? YXGApp.getIdString(R.string.batch_format_string_5522) : desc;
		desc = mThotoType == 4 ? YXGApp.getIdString(R.string.batch_format_string_5523) : desc;
		desc = desc == null ? "S/N图片" : desc;
		OSSHelper.getInstance(YXGApp.sInstance).uploadPic(bitmapPath, desc, order == null ? "" : order.getOrderno(),
				6, mThotoType, new OSSHelper.UploadCallback() {
					@Override
					public void onUploadSuccess(FinishOrderModel.OrderPic picModel, int index) {
						pics.set(index, picModel);
						claimInBinding.setUrls(pics);
					}

					@Override
					public void onUploadFailed(Object o, int index) {
						Toast.makeText(YXGApp.sInstance, "图片上传失败，请重新上传", Toast.LENGTH_SHORT).show();
					}
				});
	}

	private void deletePic(OrderModel order, String picId) {
		String orderno = order == null ? "" : order.getOrderno();
		// Nothing is sent without both an order number and a picture id. A successful reply is
		// ignored.
		if (TextUtils.isEmpty(orderno) || TextUtils.isEmpty(picId)) {
			return;
		}
		StringCallback callback = new StringCallback() {
			@Override
			public void onSuccess(String result) {
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
			}
		};
		Network.getInstance().deletePic(userModel, orderno, picId, callback);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
		super.onActivityResult(requestCode, resultCode, resultIntent);

		LogUtils.LOGD(TAG, "onActivityResult resultCode=" + resultCode + ",data=" + resultIntent);
		// Cancelled or failed results are ignored for every request code.
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		String bitmapPath = null;
		String orderNo = order == null ? "" : order.getOrderno();
		final Intent intent = new Intent(getActivity(), CroppeActivity.class);
		intent.putExtra("title", YXGApp.getIdString(R.string.batch_format_string_5527));

		switch (requestCode) {
			case 2000:
				// 拍照
				bitmapPath = CommonUtils.getOutPicPath(TextUtils.isEmpty(orderNo) ? "0000000" : orderNo, resultIntent);
				// The camera output path falls back to "0000000" when there is no order number.
				// The temporary original is scaled into it with the current location before
				// setImage uploads it.
				LogUtils.LOGD(TAG, "onActivityResult destPath=" + bitmapPath);
				String oriPath = CameraUtils.getTmpPath();
				if (!TextUtils.isEmpty(oriPath)) {
					OrderPicManager.scalePicture(getActivity(), oriPath, bitmapPath, true, LocationService.bdLocation);
				}
				setImage(bitmapPath);
				break;
			case 2001:
				// 相册
				bitmapPath = CommonUtils.getOutPicPath(orderNo, null);
				// The gallery copy is uploaded only if resizing into the new path succeeds.
				if (ImageUtil.resizeImage(resultIntent.getData(), bitmapPath)) {
					setImage(bitmapPath);
				}
				break;
			case 3000:
				//二维码扫描
				final String result = resultIntent.getStringExtra("SCAN_RESULT");
				if (!TextUtils.isEmpty(result)) {
					setMachineNo(result);
				}
				break;
		}
	}

	public static ClaimDialog getInstance(OrderModel order) {
		// The overloads all funnel into the five-argument factory. The ClaimModel overload derives
		// the order from the claim, and isFinish 8 there selects mode 1.
		return getInstance(order, 0,  null);
	}

	public static ClaimDialog getInstance(OrderModel order, int isFinish) {
		return getInstance(order, isFinish, null);
	}

	public static ClaimDialog getInstance(OrderModel order, int isFinish, CCInterface callback) {
		return getInstance(order, null, isFinish, 0, callback);
	}

	public static ClaimDialog getInstance(ClaimModel order, int isFinish, CCInterface callback) {
		return getInstance(order == null ? null : order.getOrderModel(), order, isFinish, isFinish == 8 ? 1 : 0, callback);
	}

	public static ClaimDialog getInstance(ClaimModel order, int isFinish, int mode, CCInterface callback) {
		return getInstance(order == null ? null : order.getOrderModel(), order, isFinish, mode, callback);
	}

	public static ClaimDialog getInstance(OrderModel order, ClaimModel claimModel, int isFinish, int mode, CCInterface callback) {
		ClaimDialog dialog = new ClaimDialog();
		Bundle args = new Bundle();
		args.putSerializable("ORDER", order);
		args.putSerializable("extra_claim", claimModel);
		args.putInt("isFinish", isFinish);
		args.putInt("mode", mode);
		dialog.setArguments(args);
		// The callback is held on the instance rather than in the Bundle.
		dialog.callback = callback;
		return dialog;
	}

	@Override
	public void onConfirm() {
		dismiss();
	}

	@Override
	public void onCancel() {
		dismiss();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		// In mode 2 the host activity is finished along with the dialog.
		if (mMode == 2 && getActivity() != null) {
			getActivity().finish();
		}
	}

	private void showConfirmDialog(DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
		// Asks whether to approve. A null listener makes its button just dismiss the prompt.
		CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
		builder.setMessage("是否审核通过?");
		builder.setTitle(YXGApp.getIdString(R.string.batch_format_string_5514));
		builder.setPositiveButton(YXGApp.getIdString(R.string.batch_format_string_5515),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (positiveListener != null) {
							positiveListener.onClick(dialog, which);
						} else {
							dialog.dismiss();
						}
					}
				});
		builder.setNegativeButton(YXGApp.getIdString(R.string.batch_format_string_5516),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						if (negativeListener != null) {
							negativeListener.onClick(dialog, which);
						} else {
							dialog.dismiss();
						}
					}
				});
		builder.create().show();
	}

	@Override
	public void processDateSet(int year, int month, int dayOfMonth) {
		Calendar date = Calendar.getInstance();
		// The fields 1, 2 and 5 are Calendar.YEAR, MONTH (zero-based) and DAY_OF_MONTH. Monday is
		// set as the first weekday before the week number is read.
		date.set(1, year);
		date.set(2, month);
		date.set(5, dayOfMonth);
		date.setFirstDayOfWeek(Calendar.MONDAY);
		String ret = DateUtil.date2Str(date, "yyyy-MM-dd");
		// The repair date gets yyyy-MM-dd text. The cycle date gets the year digits followed by
		// WEEK_OF_YEAR with no padding, so week 7 appends "7" and week 23 appends "23".
		if(mDataType == 0){
			claimInBinding.claimFixdate.setText(ret);
		}else{
			//寿命周期
			claimInBinding.claimCycledate.setText(""+year+date.get(Calendar.WEEK_OF_YEAR));
		}
	}

	private String getLastImageDesc(){
		// The default description is "故障图片2". The factories of strings 5482 and 5483 replace it
		// with strings 5518 and 5520, and the factory listener relabels slot 2 whenever this
		// result changes.
		String desc = "故障图片2";
		desc = YXGApp.getIdString(R.string.batch_format_string_5482).equals(factory) ? YXGApp.getIdString(R.string.batch_format_string_5518) : desc;
		desc = YXGApp.getIdString(R.string.batch_format_string_5483).equals(factory) ? YXGApp.getIdString(R.string.batch_format_string_5520) : desc;
		LogUtils.LOGD(TAG, "getLastImageDesc result=" + desc);
		return desc;
	}

	private void checkSn(String snString){
		// Sends the trimmed S/N with the current factory text. At request start, isSnCorrect
		// resets to true only for the factories of strings 5482 and 5483. The cycle date resets to
		// "0" unless the factory is string 5480.
		Network.getInstance().checkSn(userModel, order == null ? "" : order.getOrderno(), snString,
				factory, new StringCallback() {
					@Override
					public void onFailure(int errorNo, String strMsg) {
						Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onRequestStart() {
						super.onRequestStart();
						isSnCorrect = YXGApp.getIdString(R.string.batch_format_string_5482).equals(factory) ||
								YXGApp.getIdString(R.string.batch_format_string_5483).equals(factory);
						if (!YXGApp.getIdString(R.string.batch_format_string_5480).equals(factory)) {
							claimInBinding.claimCycledate.setText("0");
						}
					}

					@Override
					public void onSuccess(String result) {
						LogUtils.LOGD(TAG, "checkSn onSuccess result=" + result);
						Base<String> base = Parse.parse(result, new TypeToken<Base<String>>() {
						}.getType());
						if (base.getRet() == 0) {
							// A non-empty cycle from the server is shown and its row revealed,
							// except for the factory of string 5480, whose cycle stays
							// user-picked. The confirmation toast appears only for new claims.
							String recycle = base.getElement();
							LogUtils.LOGD(TAG, "recycle=" + recycle);
							if (!TextUtils.isEmpty(recycle) && !YXGApp.getIdString(R.string.batch_format_string_5480).equals(factory)) {
								claimInBinding.claimCycledate.setText(recycle);
								claimInBinding.claimCycleLl.setVisibility(View.VISIBLE);
							}
							isSnCorrect = true;
							if(claimModel == null) {
								Toast.makeText(YXGApp.sInstance, "该S/N号可用",
										Toast.LENGTH_LONG).show();
							}
						} else {
							Toast.makeText(YXGApp.sInstance, base.getMsg(),
									Toast.LENGTH_LONG).show();
						}
					}

				});
	}

	public class ScanListener implements View.OnClickListener {
		/**
		 * This type field shadows the dialog's type. Here it is only the scan target index copied
		 * into mScanType.
		 */
		private int type = 0;

		public ScanListener(int type) {
			this.type = type;
		}

		@Override
		public void onClick(View v) {
			mScanType = type;
			//直接扫描照片
			final Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
			// The scanner result comes back through onActivityResult under request code 3000.
			startActivityForResult(intent, 3000);
		}

	}

	public class PhotoClickListener implements View.OnClickListener {
		/**
		 * This type field shadows the dialog's type. It is the pics slot copied into mThotoType
		 * before any picker opens.
		 */
		private int type = 0;

		public PhotoClickListener(int type) {
			this.type = type;
		}

		@Override
		public void onClick(View v) {
			mThotoType = type;
			LogUtils.LOGD(TAG, "PhotoClickListener type=" + type);
			// When Common.isSkyworth() is true, only choice 0, the camera, acts. Otherwise choice
			// 0 opens the camera and choice 1 opens the gallery under code 2001. Any other choice
			// does nothing here, and onActivityResult treats code 2000 as the camera result.
			if(Common.isSkyworth()){
				SelectDialogHelper.showPicSelect(getActivity(),
						new String[] { YXGApp.getIdString(R.string.batch_format_string_5491), YXGApp.getIdString(R.string.batch_format_string_5492),
								},
						(item, pos) -> {
							if (pos == 0) {
								String orderNo = order == null ? "" : order.getOrderno();
								CameraUtils.goCamare(ClaimDialog.this,
										TextUtils.isEmpty(orderNo) ? "0000000" : orderNo);
							}
						});
			}else {
				SelectDialogHelper.showPicSelect(getActivity(),
						new String[]{YXGApp.getIdString(R.string.batch_format_string_5491), YXGApp.getIdString(R.string.batch_format_string_5494), YXGApp.getIdString(R.string.batch_format_string_5492),
						},
						(item, pos) -> {
							if (pos == 0) {
								String orderNo = order == null ? "" : order.getOrderno();
								CameraUtils.goCamare(ClaimDialog.this,
										TextUtils.isEmpty(orderNo) ? "0000000" : orderNo);
							} else if (pos == 1) {
								// 选择一张照片
								final Intent intent = new Intent(Intent.ACTION_PICK,
										MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
								ClaimDialog.this.startActivityForResult(intent, 2001);
							}
						});
			}
		}
	}
}
