/*
 * Wraps one order as a row in a FlexibleAdapter list whose meaning depends on the list status
 * passed in, mStatus. The adapter asks filter to decide visibility, with a query format that
 * depends on that status. It then calls createViewHolder and bindViewHolder, which hands off to
 * bindView. bindView fills the OrderViewHolder from the OrderModel, the adapter's UserModel and
 * the role, and delegates button, synergy and alarm clicks back to OrderAdapter. freshData can
 * update the order's call state from a call-log cursor beforehand, and onItemClick opens the
 * matching detail screen.
 */
package com.cyvoro.worker.model.flexiblemodel;

import eu.davidea.viewholders.FlexibleViewHolder;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.OrderAdapter;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyRole;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.dialogs.ShowToubaoDialog;
import com.cyvoro.worker.ui.fragment.AddCardFragment;
import com.cyvoro.worker.ui.fragment.IdentifyFragment;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.LabelView;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import top.defaults.drawabletoolbox.DrawableBuilder;

import eu.davidea.flexibleadapter.FlexibleAdapter;

import eu.davidea.flexibleadapter.helpers.AnimatorHelper;

import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.flexibleadapter.items.ISectionable;

public class OrderItem extends AbstractModelItem<OrderItem.OrderViewHolder> implements ISectionable<OrderItem.OrderViewHolder,IHeader>, IFilterable{
	/**
	 * Starts as role 0 and is replaced in the constructor. bindView reads role.role (6 selects the
	 * raw username field) and role.isDepot(), and passes the role on to the adapter's handleClick
	 * and to CommonUtils.getRoleHandleId.
	 */
	public SkyRole role = new SkyRole(0);
	private static final long serialVersionUID = 3583418696597305166L;
	private static final String TAG = LogUtils.makeLogTag(OrderItem.class);

	private OrderModel mOrderModel;

	private IHeader header;

	/**
	 * List status this item was built for, not the order's own status. Values seen here include 0,
	 * 1, 2, 3, 9, 14, 16 and 1000, and each changes filtering, binding and navigation.
	 */
	private int	mStatus;
	private boolean isNewLayout = false;
	private boolean mIsDispatch = false;
	private int mIndex = -1;
	/**
	 * When true, bindView shows the order time as a relative "past" string. It is set in the
	 * constructor to false only when the list status is 3 and HelpUtils.isSky() is false.
	 */
	private boolean mIsReshresh = false;

	/**
	 * Scans from the cursor's current position for the first row whose "number" equals the order's
	 * mobile. That row sets callstate to 1 when its duration is above 0, otherwise to 2. Only the
	 * first match counts; with no match, callstate is left unchanged.
	 */
	public void freshData(Cursor cursor){
		int phone = cursor.getColumnIndex("number");
		int duration = cursor.getColumnIndex("duration");
		String filterPhone = mOrderModel.getMobile();
		while (cursor.moveToNext()) {
			String phoneNumber = cursor.getString(phone);
			int timeD = cursor.getInt(duration);
			if (phoneNumber.equals(filterPhone)){
				mOrderModel.setCallstate(timeD > 0? 1:2);
				// Rewinds the cursor to before the first row on both exit paths, so the same
				// cursor can be passed to the next item and scanned again with moveToNext.
				cursor.moveToPosition(-1);
				break;
			}
		}
		cursor.moveToPosition(-1);
	}
	public OrderItem(OrderModel orderModel, int index, int status, boolean isDispatch) {
		this(orderModel, index, status, 0, isDispatch);
	}
	
	/**
	 * The id given to the superclass is built from the order number, the list status and the
	 * index. The order's distance is refreshed from LocationService.bdLocation at construction, so
	 * it reflects the location known when the item was created.
	 */
	public OrderItem(OrderModel orderModel, int index, int status,int role, boolean isDispatch) {
		super(orderModel.getOrderno()+status+index);
		mOrderModel = orderModel;
		HelpUtils.freshDistance(LocationService.bdLocation, mOrderModel);
		mStatus = status;
		mIsReshresh = mStatus != 3 || HelpUtils.isSky();
		mIndex = index;
		mIsDispatch = isDispatch;
		this.role = new SkyRole(role);
		// The rounded orange ripple background is built once per item here.
		baseBuilder = new DrawableBuilder().rectangle().cornerRadius(ExtensionsKt.dp2px(YXGApp.sInstance, 5))
				.rounded().rippleColor(androidx.core.content.ContextCompat.getColor(YXGApp.sInstance, R.color.blue_A700))
			    .solidColor(androidx.core.content.ContextCompat.getColor(YXGApp.sInstance, R.color.orange_font))
			    .solidColorPressed(androidx.core.content.ContextCompat.getColor(YXGApp.sInstance, R.color.orange));
		// Non-Skyworth builds use the layout with the note row; getLayoutRes and the note block in
		// bindView both depend on this flag.
		isNewLayout = !Common.isSkyworth();
	}
	/**
	 * 状态为2时 查询以#开头，#0 不筛选，其余按下划线分割交给 filterDealing：
	 * 每段首位为条件类别（1 超时，2 订单状态，3 订单类型），其余为条件值
	 */
	@Override
	public boolean filter(Serializable query) {
		// With list status 1 only "#0" (all), "#1" (order status 1) and "#2" (order status 0)
		// match; any other query hides the item. With status 2, a query without '#' hides the
		// item.
		String str = query.toString();
		String[] filterCondition;
		if(mStatus == 1) {
			if("#0".equals(str)){
				return true;
			}else if("#1".equals(str)){
				return mOrderModel.getStatus() == 1;
			}else if("#2".equals(str)){
				return mOrderModel.getStatus() == 0;
			}
		}else if(mStatus == 2){
			if(str.startsWith("#")){
				if(str.equals("#0")){//不筛选
					return true;
				}
				String [] filtersAll = str.substring(1).split("_");
				return filterDealing(filtersAll);
			}
		}else {
			// For other statuses the query is split on commas and spaces, and the item matches
			// when the lowercased toString contains any piece. An empty query yields one empty
			// piece, which every item contains, so every item passes.
			filterCondition = str.split("([, ]+)");
			for (String filterStr : filterCondition) {
				if (toString().toLowerCase().contains(filterStr)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Counts matches per category: several values in one category are ORed, and categories are
	 * ANDed. Example "#11_25" gives tokens "11" and "25". "11" makes dayLeast 1 only if the repair
	 * time is before getDateAfter(1), and "25" makes type 1 only if the order status is 5. The
	 * order passes only when both are true.
	 */
	private boolean filterDealing(String[] filterCondition){
		if(filterCondition == null || filterCondition.length == 0){
			return false;
		}
		int dayLeast = -1;//超时
		int type =-1;//订单状态
		int orderType = -1;//订单类型
		for (String string : filterCondition) {
			// Tokens shorter than two characters are ignored. A token with an unknown category
			// leaves every counter at -1, so a query made only of such tokens passes.
			if(string.length() < 2)
				continue;
			String conditionNum = string.substring(0, 1);
			String conditionID = string.substring(1);
			//超时
			if("1".equals(conditionNum)){
				// Touching a category moves its counter from -1 to 0. If none of its values then
				// match, the counter stays at 0 and the order fails.
				if(dayLeast == -1){
					dayLeast = 0;
				}
				Calendar calendarRepairTime = DateUtil.str2Calendar(getOrderModel().getRepairtime());
				// An order with no parseable repair time counts as matching condition "1" only,
				// and fails "2" and "3".
				if(calendarRepairTime == null){
					dayLeast = "1".equals(conditionID) ? dayLeast+1 : dayLeast;
					continue;
				}
				if("1".equals(conditionID)){
					Calendar rightTime = DateUtil.getDateAfter(1);
					dayLeast = calendarRepairTime.compareTo(rightTime) < 0? dayLeast+1 : dayLeast;
				}else if("2".equals(conditionID)){
					Calendar rightDateAfter = DateUtil.getDateAfter(2);//后天
					Calendar rightDate = DateUtil.getDateAfter(1);//明天
					// Condition "2" needs the repair time inside [getDateAfter(1),
					// getDateAfter(2)). Condition "1" is anything before the first bound and "3"
					// anything at or after the second, so the three do not overlap.
					if(rightDate.compareTo(calendarRepairTime) <=0 && rightDateAfter.compareTo(calendarRepairTime) > 0){
						dayLeast++;
					}
				}else if("3".equals(conditionID)){
					Calendar rightTime = DateUtil.getDateAfter(2);
					dayLeast = calendarRepairTime.compareTo(rightTime) >=0? dayLeast+1 : dayLeast;
				}
			}else if("2".equals(conditionNum)){
				if(type == -1){
					type = 0;
				}
				// Status values are compared as text, so "2" + "10" matches only order status 10.
				type = conditionID.equals(getOrderModel().getStatus()+"") ? type+1 : type;
			}else if("3".equals(conditionNum)){
				if(orderType == -1){
					orderType = 0;
				}
				// Order type uses a substring test, so any order type containing the value
				// matches.
				orderType = getOrderModel().getOrdertype().contains(conditionID) ? orderType+1 : orderType;
			}
			
		}
		boolean pass = true;
		if(dayLeast != -1 && dayLeast <= 0){
			pass = false;
		}
		if(type != -1){
			if(pass && type > 0){
				pass = true;
			}else{
				pass = false;
			}
		}
		if(orderType != -1){
			if(pass && orderType > 0){
				pass = true;
			}else{
				pass = false;
			}
		}
		return pass;
	}
	
	
	public int getIndex(){
		return mIndex;
	}
	
	@Override
	public void setHeader(IHeader header) {
		this.header = header;
	}

	@Override
	public IHeader getHeader() {
		return header;
	}



	/**
	 * Fills every row view from this item's order. Views that exist in only one of the two layouts
	 * (distance, origin, note row, master name, remind) are null-checked before use. Later blocks
	 * overwrite visibility or text set by earlier ones, so the order of the blocks matters.
	 */
	private void bindView(final OrderViewHolder holder, FlexibleAdapter adapter, final int position) {
		final Context context = holder.itemView.getContext();
		OrderModel mOrderModel = this.mOrderModel;
		final UserModel userModel = ((OrderAdapter) adapter).mUserModel;
		// Completed-style lists (status 3, or status 9 for non-depot roles) show the price instead
		// of the action button. Otherwise the distance label is hidden for inner orders not
		// handled by a driver, and for outer orders.
		if ((mStatus == 9 && !role.isDepot()) || mStatus == 3){
			holder.price.setVisibility(View.VISIBLE);
			holder.handler.setVisibility(View.GONE);
			
			holder.price.setText(context.getResources().getString(
					R.string.order_money, mOrderModel.getPrice()));
		}else{
			if(holder.lbs != null){
				if((mOrderModel.isInner() && !mOrderModel.isDriver()) || mOrderModel.isOutter()){
					holder.lbs.setVisibility(View.GONE);
				}else{
					holder.lbs.setVisibility(View.VISIBLE);
				}
			}
			holder.price.setVisibility(View.GONE);
			holder.handler.setVisibility(View.VISIBLE);
		}
		// The description text is always set but only shown for praised orders that have one.
		if(mOrderModel.isPraise() && !TextUtils.isEmpty(mOrderModel.getDescription())){
			holder.remark.setVisibility(View.VISIBLE);
		}else{
			holder.remark.setVisibility(View.GONE);
		}
		holder.remark.setText(mOrderModel.getDescription());
		String username = "";
		if (role.role == 6) {
			username = mOrderModel.username;
		} else {
			username = mOrderModel.getUsername();
		}
		boolean bEmpty = TextUtils.isEmpty(username);
		// An empty name ends up as the default_username string.
		if (bEmpty) {
			username = mOrderModel.getMobile();
		}
		if (bEmpty) {
			username = context.getString(R.string.default_username);
		}
		if(mOrderModel.isYunmi() && !TextUtils.isEmpty(mOrderModel.source)){
			username+= "("+mOrderModel.source+")";
		}
		holder.title.setText(username);

		HelpUtils.initPhone(context, holder.phone, mOrderModel, userModel);

		HelpUtils.initType(holder.type, mOrderModel, 1);
		// A non-empty reason shows the type label, which reads "驳" when the reason contains that
		// character. An order with status 13 is labelled "关" afterwards, so that check wins over
		// the reason label.
		if(!TextUtils.isEmpty(mOrderModel.reason)){
			holder.type.setVisibility(View.VISIBLE);
			if(mOrderModel.reason.contains("驳")){
				holder.type.setText("驳");
			}
		}else{
			holder.type.setVisibility(View.GONE);
		}

		HelpUtils.initType(holder.typeTv, mOrderModel);
		
		if(mOrderModel.getStatus() == 13){
			holder.type.setVisibility(View.VISIBLE);
			holder.type.setText("关");
		}else if(TextUtils.isEmpty(mOrderModel.reason)){
			holder.type.setVisibility(View.GONE);
		}
		
		if (!TextUtils.isEmpty(mOrderModel.getAddress())) {
			holder.addressLl.setVisibility(View.VISIBLE);
			// List status 1000 shows the long form of the address; other lists show the short one.
			holder.address.setText(mStatus==1000?mOrderModel.getLongAddress():mOrderModel.getAddress());
		} else {
			holder.addressLl.setVisibility(View.GONE);
		}

        // Distances under 0.01 show a fixed string. Otherwise the decimals shrink as the value
        // grows, with grouping off: 3.14159 gives "3.14km", 150.26 gives "150.3km", and 1234.567
        // gives "1235km".
        if(mOrderModel.getDistance() < 0.01 && holder.lbs != null){
            holder.lbs.setText(YXGApp.getIdString(R.string.batch_format_string_6543));
        }else{
            int digits = 2;
            if(mOrderModel.getDistance() > 1000){
                digits = 0;
            }else if(mOrderModel.getDistance() > 100){
                digits = 1;
            }
            NumberFormat nf = NumberFormat.getInstance();
            nf.setMaximumFractionDigits(digits);
            nf.setGroupingUsed(false);
            if(holder.lbs != null)
                holder.lbs.setText(String.format(Locale.getDefault(), "%skm", nf.format(mOrderModel.getDistance())));
        }

		String machineType = mOrderModel.getMachineModel().getContent();
		if (mOrderModel.getShelf() != 0) {
			// The shelf label is added only for orders with a non-zero shelf that are valid per
			// CommonUtils, or when the user has a non-zero groupid. Shelf 1 picks the first string
			// and other non-zero values pick the second, joined with a space when machineType is
			// not empty.
			if (CommonUtils.isValid(mOrderModel) || userModel.groupid!=0) {
				
				machineType = machineType + (TextUtils.isEmpty(machineType) ? "" : " ")+
						(mOrderModel.getShelf() == 1 ? YXGApp.getIdString(R.string.batch_format_string_6544): YXGApp.getIdString(R.string.batch_format_string_6545));
			}
		}

		if(Common.isSkyworth()) {//投保
			// isorderextend 0 hides the insurance bar, and 1 to 4 show it with a different label
			// each. Both the bar and its label open ShowToubaoDialog, which casts the view's
			// context to FragmentActivity.
			if(mOrderModel.getIsorderextend() == 0){//不展示
				holder.toubao.setVisibility(View.GONE);
			}else if(mOrderModel.getIsorderextend() == 1){
				holder.toubao.setVisibility(View.VISIBLE);
				holder.nowToubao.setText(YXGApp.getIdString(R.string.batch_format_string_6546));
			}else if(mOrderModel.getIsorderextend() == 2){
				holder.toubao.setVisibility(View.VISIBLE);
				holder.nowToubao.setText(YXGApp.getIdString(R.string.batch_format_string_6547));
			}else if(mOrderModel.getIsorderextend() == 3){
				holder.toubao.setVisibility(View.VISIBLE);
				holder.nowToubao.setText(YXGApp.getIdString(R.string.batch_format_string_6548));
			}else if(mOrderModel.getIsorderextend() == 4){
				holder.toubao.setVisibility(View.VISIBLE);
				holder.nowToubao.setText(YXGApp.getIdString(R.string.batch_format_string_6549));
			}
			holder.toubao.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					FragmentActivity activity = (FragmentActivity) context;
					ShowToubaoDialog dialog = new ShowToubaoDialog(mOrderModel);
					dialog.show(activity.getSupportFragmentManager(), "ShowToubaoDialog");
				}
			});
			holder.nowToubao.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					FragmentActivity activity = (FragmentActivity) context;
					ShowToubaoDialog dialog = new ShowToubaoDialog(mOrderModel);
					dialog.show(activity.getSupportFragmentManager(), "ShowToubaoDialog");
				}
			});
		}else{
			holder.toubao.setVisibility(View.GONE);
		}



		// The origin line shows the material version for board orders, the serial number for inner
		// or outer orders, and the origin name otherwise. The mark string below follows the same
		// three cases.
		String orderOrigin = "";
		if (mOrderModel.isBoard()) {
			orderOrigin = mOrderModel.getMaterialversion();
		} else if (mOrderModel.isInner() || mOrderModel.isOutter()) {
			orderOrigin = mOrderModel.getSn();
		} else {
			orderOrigin = mOrderModel.getOriginname();
		}
		if (holder.originTv != null) {
			holder.originTv.setText(orderOrigin);
		}

		if (holder.originMark != null) {
			int originRes = R.string.batch_format_string_6552;
			if (mOrderModel.isBoard()) {
				originRes = R.string.batch_format_string_6550;
			} else if (mOrderModel.isInner() || mOrderModel.isOutter()) {
				originRes = R.string.batch_format_string_6551;
			}
			holder.originMark.setText(YXGApp.getIdString(originRes));
		}

		// The note row appears only in the note layout and only when the order has a note. Tapping
		// it opens HelpUtils.showRemark with the showNote view, so the shown text can be updated
		// there.
		if(isNewLayout && !TextUtils.isEmpty(mOrderModel.note)){
			if(holder.showNote!=null){
				holder.showNote.setText(mOrderModel.note);
			}
			if(holder.showNoteRela!=null){
				holder.showNoteRela.setVisibility(View.VISIBLE);
				holder.showNoteRela.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						HelpUtils.showRemark((FragmentActivity) context, mOrderModel, holder.showNote);
					}
				});
			}
		}else{
			if(holder.showNoteRela!=null){
				holder.showNoteRela.setVisibility(View.GONE);
			}
		}




		if (!TextUtils.isEmpty(machineType)) {
			// Newlines become <br> because the text is rendered through Html.fromHtml, which would
			// otherwise collapse them.
			machineType = machineType.replaceAll("\n", "<br>");
			// When the user's is_allmachine is "1", the machine amount is appended in parentheses,
			// showing 0 when it is null or not positive.
			if(userModel.is_allmachine!=null &&  userModel.is_allmachine.equals("1")){
				if(mOrderModel.getMachineamount()!=null) {
					if (Integer.valueOf(mOrderModel.getMachineamount()) > 0) {
						holder.note.setText(Html.fromHtml(context.getResources().getString(R.string.machine_type_status, machineType, mOrderModel.getInnerState())+"("+mOrderModel.getMachineamount()+")"));
					}else{
						holder.note.setText(Html.fromHtml(context.getResources().getString(R.string.machine_type_status, machineType, mOrderModel.getInnerState())+"("+0+")"));
					}
				}else{
					holder.note.setText(Html.fromHtml(context.getResources().getString(R.string.machine_type_status, machineType, mOrderModel.getInnerState())+"("+0+")"));
				}
			}else{
				holder.note.setText(Html.fromHtml(context.getResources().getString(R.string.machine_type_status, machineType, mOrderModel.getInnerState())));
			}
			holder.note.setVisibility(View.VISIBLE);
		} else {
			holder.note.setVisibility(View.GONE);
		}

		String orderTime = CommonUtils.getOrderTime(mOrderModel);
		if (!TextUtils.isEmpty(orderTime) && !TextUtils.isEmpty(orderTime.trim())) {
			holder.date.setVisibility(View.VISIBLE);
			// Status 1000 lists show the raw order time. Otherwise a value of 16 or more
			// characters is cut to its first 16 characters, and shorter ones are parsed as HTML.
			holder.date.setText(mStatus==1000?mOrderModel.getOrdertime():(orderTime.length()>=16?orderTime.substring(0, 16):Html.fromHtml(orderTime)));
		}  else {
			holder.date.setVisibility(View.GONE);
		}

		String ordername = mOrderModel.getOrdertime();

		// The order-time row is hidden for status 1000, checking both the list status and the
		// order's own status.
		if(mStatus == 1000  || mOrderModel.getStatus() == 1000){
			holder.orderTime.setVisibility(View.GONE);
		}else{
			holder.orderTime.setVisibility(View.VISIBLE);
			if(mIsReshresh){
				ordername = context.getResources().getString(R.string.past_str, DateUtil.getRelativeTimeStr(mOrderModel.getFinishtime(), ordername));
			}
			holder.orderTime.setText(Html.fromHtml(context.getResources().getString(R.string.machine_type_status, ordername, mOrderModel.getOutFix())));

			String isRemindNum="";
			// Inner and outer orders always show a remind count, defaulting to "0". Other orders
			// show remind and complaint counts only when either one, read through
			// ExtensionsKt.getInt, is above 0. The service mode, when present, is put in front.
			if(mOrderModel.isInner() || mOrderModel.isOutter()){
				isRemindNum += YXGApp.getIdString(R.string.batch_format_string_6553);
				isRemindNum += TextUtils.isEmpty(mOrderModel.isremind) ? "0" : mOrderModel.isremind;
			}else{
				if(ExtensionsKt.getInt(mOrderModel.isremind) > 0
						|| ExtensionsKt.getInt(mOrderModel.iscomplain) > 0){
					isRemindNum += " - 催/投:";
					isRemindNum += context.getResources().getString(
						R.string.remind_str, TextUtils.isEmpty(mOrderModel.isremind) ? "0" : mOrderModel.isremind,
						TextUtils.isEmpty(mOrderModel.iscomplain) ? "0" : mOrderModel.iscomplain);
				}

			}

			if(!TextUtils.isEmpty(mOrderModel.servicemode)){
				holder.remindNew.setText("- " + mOrderModel.servicemode + isRemindNum);
			}else{
				holder.remindNew.setText(isRemindNum);
			}
			if(Common.isSkyworth()){
				if(!TextUtils.isEmpty(mOrderModel.logisticsmode)){
					holder.mLlLogisticsMode.setVisibility(View.VISIBLE);
					holder.mTvLogisticsMode.setText(mOrderModel.logisticsmode);
				}else{
					holder.mLlLogisticsMode.setVisibility(View.GONE);
				}
			}
			if(Common.isSkyworth()){
				// The synergy status is underlined to look like a link; tapping the row hands the
				// order, the text view and its coordinate number to OrderAdapter.synergyClick.
				if(mOrderModel.isShowSynergy()){
					holder.mLlSynergy.setVisibility(View.VISIBLE);
					holder.mTvSynergyDesc.setText(mOrderModel.coordinatestatus);
					TextPaint tp = holder.mTvSynergyDesc.getPaint();
					tp.setAntiAlias (true);
					holder.mTvSynergyDesc.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
					holder.mLlSynergy.setOnClickListener(v -> {
						((OrderAdapter)adapter).synergyClick(mOrderModel,holder.mTvSynergyDesc,mOrderModel.coordinateno);
					});

				}else{
					holder.mLlSynergy.setVisibility(View.GONE);
				}
			}

		}
		
		// Runs after the block above, so its result is the order-time visibility that remains:
		// hidden for list status 9 and shown for every other status.
		if(mStatus==9){
			holder.orderTime.setVisibility(View.GONE);
		}else{
			holder.orderTime.setVisibility(View.VISIBLE);
		}
		
		if(holder.masterName!=null) {
			holder.masterName.setText(mOrderModel.getMastername());
		}
		if (!mIsDispatch) {
			if(mStatus==1000){
				holder.handler.setText(YXGApp.getIdString(R.string.batch_format_string_6554));
				holder.handler.setVisibility(View.VISIBLE);
			}else {
				// getRoleHandleId returns a text resource at index 0 and a background resource at
				// index 1, where 0 means none. The saved padding from initView is applied
				// alongside the background. Any exception while reading the array is printed and
				// the button is left as it is.
				int[] handle = CommonUtils.getRoleHandleId(mOrderModel, role.role);
				try {
					if (handle[0] != 0) {
						holder.handler.setText(handle[0]);
						holder.handler.setVisibility(View.VISIBLE);
					} else {
						holder.handler.setVisibility(View.GONE);
					}
					if (handle[1] != 0) {
						holder.handler.setPadding(holder.left, holder.top, holder.right, holder.bottom);
						holder.handler.setBackgroundResource(handle[1]);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				holder.masterLl.setVisibility(View.GONE);
			}
		} else {
			// In dispatch lists, status 0 offers dispatch. Status 1 offers redispatch, or the deal
			// action for sky orders with order status 10, and shows the master row when a master
			// is named. Every other status shows a disabled button carrying the order state text.
			if (mStatus == 0 || mStatus == 1) {
				holder.handler.setText(mStatus == 0 ? R.string.order_dispatch : (mOrderModel.isSky() && mOrderModel.getStatus() == 10 ? R.string.order_deal : R.string.order_redispatch));
				holder.handler.setEnabled(true);
				holder.handler.setPadding(holder.left, holder.top, holder.right, holder.bottom);
				holder.handler.setBackgroundResource(R.drawable.selector_logout_bg);
				holder.masterLl.setVisibility(TextUtils.isEmpty(mOrderModel.getMastername()) ? View.GONE : View.VISIBLE);
			} else {
				holder.handler.setEnabled(false);
				holder.handler.setText(CommonUtils.getOrderStateStr(context, mOrderModel, "", false));
				holder.handler.setPadding(holder.left, holder.top, holder.right, holder.bottom);
				holder.handler.setBackgroundResource(R.drawable.selector_installed_bg);
				holder.masterLl.setVisibility(View.GONE);
			}
		}
		// The order is stored as the button's plain tag and the position under the button's own id
		// as key, for the click handler to read back.
		holder.handler.setTag(mOrderModel);
		holder.handler.setTag(holder.handler.getId(), position);
		// On Skyworth builds, logistics orders override the button's enabled state and background.
		// List status 1 depends on whether an appointment may be made; lists 2, 14 and 16 depend
		// on whether the order may be finished.
		if(Common.isSkyworth()){
			if(mStatus==1){
				if(mOrderModel.isLogisticsOrder()){
					if(mOrderModel.isMayMakeAppointment()){
						holder.handler.setEnabled(true);
						holder.handler.setBackgroundResource(R.drawable.selector_logout_bg);
					}else{
						holder.handler.setEnabled(false);
						holder.handler.setBackgroundResource(R.drawable.selector_installed_bg);
					}
				}
			}else if(mStatus==2 || mStatus==14 || mStatus == 16){
				if(mOrderModel.isLogisticsOrder()){
					if(mOrderModel.isMayFinishOrder()){
						holder.handler.setEnabled(true);
						holder.handler.setBackgroundResource(R.drawable.selector_accept_bg);
					}else{
						holder.handler.setEnabled(false);
						holder.handler.setBackgroundResource(R.drawable.selector_installed_bg);
					}
				}
			}
		}
		holder.handler.setOnClickListener(item -> {

			// For status 1000 lists the order's status is set to 1000 before the click is
			// delegated, so handleClick sees it as such.
			if(mStatus == 1000){
				mOrderModel.setStatus(mStatus);
			}
			((OrderAdapter)adapter).handleClick(item, role, mOrderModel, mOrderModel.getPaytype(), mIsDispatch);
		});
		
		// Sky orders that are inner, outer or of status 1000 get a plain, non-clickable address.
		// Every other order gets an underlined address that opens LocationActivity with the whole
		// order as "dest_address".
		if (mOrderModel.isSky() && (mOrderModel.isInner() || mOrderModel.isOutter() || mOrderModel.getStatus() == 1000)) {
			holder.address.setClickable(false);
			holder.addressMark
					.setText(YXGApp.getIdString(R.string.batch_format_string_6555));
		} else {
			TextPaint tp = holder.address.getPaint(); 
			tp.setAntiAlias (true);
			holder.address.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			holder.address.setClickable(true);
			holder.address.setOnClickListener(item -> {
				context.startActivity(new Intent(context, LocationActivity.class).putExtra("dest_address", mOrderModel));
			});
			holder.addressMark.setText(YXGApp
					.getIdString(R.string.batch_format_string_6556));
		}
		//click and long click
		holder.container.setOnClickListener(holder);
		holder.container.setOnLongClickListener(holder);
		
		boolean enableException = 	mIsDispatch;
		// Without an alarm handler on the adapter the action view is hidden. The bottom line
		// copies the action view's visibility in either case.
		AlarmTimeClickHandler mActionViewClickListener = ((OrderAdapter) adapter).mAlarmTimeClickHandler;
		if (mActionViewClickListener == null) {
			holder.mActionView.setVisibility(View.GONE);
		} else {
			mActionViewClickListener.setActionViewListener(holder.mActionView, userModel, mOrderModel);
		}
		holder.bottomLine.setVisibility(holder.mActionView.getVisibility());
		// Only in layouts that have the remind view, this overwrites the remind text set earlier.
		// Status 1000 hides it together with the order-time row. Oks orders show the complaint
		// count, inner and outer orders the remind count, and all others both counts, with missing
		// values shown as "0".
		if(holder.remind!=null) {
			if (mStatus == 1000 || mOrderModel.getStatus() == 1000) {
				holder.ordertimeLl.setVisibility(View.GONE);
				holder.remindNew.setVisibility(View.GONE);
			} else {
				if (mOrderModel.isOks()) {
					String oks = YXGApp.getIdString(R.string.batch_format_string_6557)
							+ (!TextUtils.isEmpty(mOrderModel.iscomplain) ? mOrderModel.iscomplain : "0");
					holder.remindNew.setText(oks);
				} else {
					if (mOrderModel.isInner() || mOrderModel.isOutter()) {
						holder.remindNew.setText(YXGApp.getIdString(R.string.batch_format_string_6553) +
								(!TextUtils.isEmpty(mOrderModel.isremind) ? mOrderModel.isremind : ("0")));
					} else {
						holder.remindNew.setText("催/投:" + context.getResources().getString(R.string.remind_str,
								TextUtils.isEmpty(mOrderModel.isremind) ? "0" : mOrderModel.isremind,
								TextUtils.isEmpty(mOrderModel.iscomplain) ? "0" : mOrderModel.iscomplain));
					}
				}
			}
		}
	}

	private DrawableBuilder baseBuilder;

	@Override
	public int getLayoutRes() {
		// Chosen by isNewLayout, so every item in a Skyworth build uses item_dealing_list and
		// every other build uses the layout with the note row.
		return isNewLayout? R.layout.item_dealing_list_with_note : R.layout.item_dealing_list;
	}

	@Override
	public OrderViewHolder createViewHolder(View view, FlexibleAdapter adapter) {
		return new OrderViewHolder(view, adapter);
	}

	@Override
	public void bindViewHolder(FlexibleAdapter adapter, final OrderViewHolder holder, final int position,
	                           List payloads) {
		// When the item has a header, its subtitle is set from the header before the views are
		// filled.
		if (getHeader() != null) {
			setSubtitle("Header " + getHeader().toString());
		}
		bindView(holder, adapter, position);
	}



	/**
	 * Holds direct references to the row's views, looked up once per inflated view so bindView can
	 * reuse them when the row is recycled.
	 */
	public static final class OrderViewHolder extends FlexibleViewHolder {
		public TextView title;
		public TextView nowToubao;
		public View toubao;

		public TextView handler;
		/**
		 * The action button's original padding is saved at creation and reapplied in bindView each
		 * time a background resource is set on it.
		 */
		private int left,top,right,bottom;
		public View addressLl,container,bottomLine,mBgView,masterLl;
		public TextView phone;
		public TextView date;
		public TextView price;
		public TextView pay;
		public TextView note;
		public TextView address;
		public TextView comment;
		public TextView remark;
		public TextView remindNew;
		public TextView mTvLogisticsMode;
		public LinearLayout mLlLogisticsMode;
		public LinearLayout mLlSynergy;
		public TextView mTvSynergyDesc;
		public LabelView type;
		public TextView typeTv;
		public TextView originTv,originMark;
		public TextView orderStatus;
		public TextView lbs;
		public TextView phoneState;
		public TextView orderTime;
		public TextView masterName;
		public View ordertimeLl;
		public TextView remind,showNote;
		public View showNoteRela;
		public TextView addressMark;
		public View mActionView;
		public TextView refuseOrder;

		public OrderViewHolder(View view, FlexibleAdapter adapter) {
			super(view, adapter);
			initView(view);
		}
		private void initView(final View convertView){
			container = (View) convertView.findViewById(R.id.cv_item);
			nowToubao = (TextView) convertView.findViewById(R.id.now_add);
			toubao = (View) convertView.findViewById(R.id.add_bar_linear);
			mActionView = convertView.findViewById(R.id.order_action_view);
			mBgView = convertView.findViewById(R.id.dealing_bg_layout);
			typeTv = (TextView) convertView.findViewById(R.id.type_tv);
			originTv = (TextView) convertView.findViewById(R.id.item_order_origin);
			type = (LabelView) convertView.findViewById(R.id.item_order_type);
			title = (TextView) convertView.findViewById(R.id.item_title);
			phone = (TextView) convertView.findViewById(R.id.item_phone);
			showNote = (TextView)convertView.findViewById(R.id.show_note);
			price = (TextView) convertView.findViewById(R.id.item_price);
			handler = (TextView) convertView.findViewById(R.id.item_handle);
			address = (TextView) convertView.findViewById(R.id.item_address);
			orderTime = (TextView) convertView.findViewById(R.id.item_order_time);
			remind = (TextView) convertView.findViewById(R.id.remind);
			remindNew = (TextView) convertView.findViewById(R.id.item_remind_mark_new);

			mLlLogisticsMode = (LinearLayout) convertView.findViewById(R.id.logistics_mode_ll);
			mTvLogisticsMode = (TextView) convertView.findViewById(R.id.logistics_mode_tv);

			mLlSynergy = (LinearLayout) convertView.findViewById(R.id.ll_synergy);
			mTvSynergyDesc = (TextView) convertView.findViewById(R.id.tv_synergy_desc);

			note = (TextView) convertView.findViewById(R.id.item_content);
			remark = (TextView) convertView.findViewById(R.id.item_remark);
			date = (TextView) convertView.findViewById(R.id.item_date);
			lbs = (TextView) convertView.findViewById(R.id.item_distance);

			originMark = (TextView) convertView.findViewById(R.id.origin_mark);

			masterName = (TextView) convertView.findViewById(R.id.item_master_name);
			phoneState = (TextView) convertView.findViewById(R.id.item_phone_state);
			showNoteRela = convertView.findViewById(R.id.show_note_rela);
			// Tapping the phone state label re-runs HelpUtils.initPhone with the phone view.
			phoneState.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					HelpUtils.initPhone(convertView.getContext(), phone );
				}
			});

			addressMark = (TextView) convertView.findViewById(R.id.item_address_mark);
			ordertimeLl = convertView.findViewById(R.id.ordertime_ll);
			addressLl = convertView.findViewById(R.id.address_ll);
			bottomLine = convertView.findViewById(R.id.bottom_line);
			masterLl = convertView.findViewById(R.id.item_master_ll);
			refuseOrder = (TextView) convertView.findViewById(R.id.action_left);
			left = handler.getPaddingLeft();
			top = handler.getPaddingTop();
			right = handler.getPaddingRight();
			bottom = handler.getPaddingBottom();
		}
		@Override
		public float getActivationElevation() {
			// Raises an activated row by 4dp, converted to pixels for the current display.
			return CommonUtils.dpToPx(itemView.getContext(), 4f);
		}

        @Override
        public void scrollAnimators(List<Animator> animators, int position, boolean isForward) {
            // Rows animate in by scaling up from 0 while scrolling, in either direction.
            AnimatorHelper.scaleAnimator(animators, itemView, 0f);
		}

	}



    /**
     * Status 1000 lists open AddCardFragment as screen type 18. Other lists open screen type 2,
     * showing IdentifyFragment for identify orders that are neither inner nor outer and
     * OrderDetailFragment otherwise. They also pass whether the item came from a non-dispatch
     * list, and ORDER_STATE -1 for status 3 lists or 0 otherwise.
     */
    public void onItemClick(Context context, final OrderModel orderModel) {
		Intent intent;
		if (mStatus == 1000){
		intent = HelpUtils.generateTypeIntent(context, 18,
				AddCardFragment.class.getName());
			intent.putExtra("ORDER", orderModel);
		}else {
			String name = OrderDetailFragment.class.getName();
			if(orderModel.isInner() || orderModel.isOutter()){
				name = OrderDetailFragment.class.getName();
			}else if(orderModel.isIdentify()){
				name = IdentifyFragment.class.getName();
			}
			intent = HelpUtils.generateTypeIntent(context, 2, name);
			intent.putExtra("ORDER", orderModel);
			intent.putExtra("ORDER_FROM", !mIsDispatch);
			intent.putExtra("ORDER_STATE", mStatus == 3 ? -1 : 0);
		}
		context.startActivity(intent);
	}

	@Override
	public String toString() {
		// The order's text is what the free-text filter searches, so changing this string changes
		// which queries match.
		return "OrderItem[" + (getOrderModel() != null ? getOrderModel().toString() : super.toString()) + "]";
	}

	public OrderModel getOrderModel() {
		return mOrderModel;
	}
}
