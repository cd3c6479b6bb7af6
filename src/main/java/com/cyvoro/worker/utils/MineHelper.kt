/*
 * Backs the "mine" screen. It wires the toolbar menu and profile views to navigation, loads the
 * avatar, keeps a cursor loader over LocationProvider restarted whenever that content changes, and
 * handles the activity results for picking, cropping and scanning. The host must assign menu
 * (through the constructor or the setter), view and drawer before calling onCreate. It must
 * forward onActivityResult here and call onDestroy to unregister the content observer and the
 * EventBus subscription. In the companion, getMineItems builds list rows whose integer type is
 * also the code that getIntent dispatches on, and getRes chooses each row's icon from the same
 * code.
 */
package com.cyvoro.worker.utils

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.database.ContentObserver
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.Menu
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope

import com.cyvoro.worker.InitClass
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.extensions.toast
import com.cyvoro.worker.manager.OrderPicManager
import com.cyvoro.worker.model.AbstractModelItem
import com.cyvoro.worker.model.AppInfo
import com.cyvoro.worker.model.MineModel
import com.cyvoro.worker.model.UserModel
import com.cyvoro.worker.model.flexiblemodel.TextItem
import com.cyvoro.worker.network.ApiService
import com.cyvoro.worker.network.Constant
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.network.RetrofitManager
import com.cyvoro.worker.provider.LocationProvider
import com.cyvoro.worker.push.Utils
import com.cyvoro.worker.service.LocationService
import com.cyvoro.worker.ui.CheckActivity
import com.cyvoro.worker.ui.CroppeActivity
import com.cyvoro.worker.ui.CustomScannerActivity
import com.cyvoro.worker.ui.LogisticsActivity
import com.cyvoro.worker.ui.activities.EarningActivity
import com.cyvoro.worker.ui.activities.MachineAccountActivity
import com.cyvoro.worker.ui.activities.SingleFragmentActivity
import com.cyvoro.worker.ui.activities.ViewPagerActivty
import com.cyvoro.worker.ui.cash.CashFragment
import com.cyvoro.worker.ui.cash.CashNewFragment
import com.cyvoro.worker.ui.cash.CashPagerFragment
import com.cyvoro.worker.ui.fragment.AboutUsFragment
import com.cyvoro.worker.ui.fragment.ContractStateFragment
import com.cyvoro.worker.ui.fragment.ManageCardFragment
import com.cyvoro.worker.ui.fragment.NotifyMsgFragment
import com.cyvoro.worker.ui.fragment.QueryFixFragment
import com.cyvoro.worker.ui.fragment.SettingsFragment
import com.cyvoro.worker.ui.fragment.SignFragment
import com.cyvoro.worker.ui.fragment.StatisticsFragment
import com.cyvoro.worker.ui.fragment.UserInfoFragment
import com.cyvoro.worker.ui.fragment.WebviewFragment
import com.cyvoro.worker.ui.response.Channel
import com.cyvoro.worker.widget.CircleImageView
import com.cyvoro.worker.widget.CustomDialog
import com.cyvoro.worker.widget.badgeview.Badge
import com.cyvoro.worker.widget.badgeview.QBadgeView
import com.cyvoro.worker.widget.dialog.AimaCheckDialog
import com.cyvoro.worker.widget.dialog.SelectPicDialog

import java.io.File
import java.util.Locale

import org.greenrobot.eventbus.ThreadMode

/**
 * The context is cast to FragmentActivity for the loader manager, dialogs and
 * startActivityForResult, so the loader, dialog and result paths need a FragmentActivity. An
 * unchecked cast of any other context or of null throws.
 */
class MineHelper(var context: Context?, var view: View? = null, menu: Menu? = null) : View.OnClickListener,
		androidx.loader.app.LoaderManager.LoaderCallbacks<Cursor> {
	/**
	 * Created in onCreate from drawer, so drawer must be set before onCreate or the helper
	 * receives null.
	 */
	private var navHelper: NavDrawerHelper? = null
	/**
	 * Registered in onCreate and set back to null in onDestroy. The let guard makes a second
	 * onDestroy skip the unregister call.
	 */
	private var mContentObserver: ContentObserver? = null
	private var headView: ImageView? = null
	/**
	 * Bound by the menu setter to the message action view. It stays null when the menu lacks that
	 * view.
	 */
	var badge: Badge? = null
	/**
	 * Bound by the menu setter to the settings action view. Only updateSettings sets its number.
	 */
	var updateBadge: Badge? = null
	private var msgTv: View? = null
	private var settings: View? = null
	var settingsLL: FrameLayout? = null
	var drawer: DrawerLayout? = null
	/**
	 * Bound to the main looper. The content observer is built with a null handler, so onChange can
	 * arrive on a binder thread, and loader calls are posted through here instead.
	 */
	private val handler: Handler
	private var card: ImageView? = null
	private var scoreTv: TextView? = null

	/**
	 * Taken from Network once, at construction. onActivityResult mutates picurl on this same
	 * object, while the companion functions read Network's userModel afresh on each call.
	 */
	private var userModel: UserModel

	/**
	 * Every assignment rewires the click listeners on the new menu and binds new badge views.
	 * Settings opens through getIntent type 0 and messages through type 1.
	 */
	var menu: Menu? = null
		set(menu) {
			field = menu
			// The settings item and its action-view container both route to type 0, because an
			// action view takes the clicks that would otherwise reach the menu item listener.
			menu?.findItem(R.id.mine_settings)?.setOnMenuItemClickListener {
						getIntent(context, 0)
						true
					}
			msgTv = menu?.findItem(R.id.mine_msg)?.actionView?.findViewById(R.id.mine_msg_iv)
			settings = menu?.findItem(R.id.mine_settings)?.actionView?.findViewById(R.id.mine_settings_iv)
			settingsLL = menu?.findItem(R.id.mine_settings)?.actionView?.findViewById(R.id.menu_settings_ll)
			settingsLL?.setOnClickListener { getIntent(context, 0) }
			msgTv?.setOnClickListener { getIntent(context, 1) }
			msgTv?.let { badge = QBadgeView(context).bindTarget(it) }
			settings?.let { updateBadge = QBadgeView(context).bindTarget(it) }
		}

	/**
	 * Assigning menu runs the setter before userModel and handler are set. This order holds only
	 * because the setter touches views, context and getIntent, never those two fields.
	 */
	init {
		this.menu = menu
		userModel = Network.getInstance().userModel
		handler = Handler(Looper.getMainLooper())

	}

	fun onCreate() {
		// The stub, failure and empty-URI images are all the default person drawable, so the
		// avatar view never stays blank while loading.
		val options = com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisk(true).showStubImage(R.drawable.ic_default_person).showImageOnFail(R.drawable.ic_default_person).showImageForEmptyUri(R.drawable.ic_default_person)
				.build()
		val picurl = userModel.picurl
		headView = view?.findViewById<CircleImageView>(R.id.mine_head)
		card = view?.findViewById(R.id.card)
		// && binds tighter than ||, so when isNiuentai is true the card shows and opens trainprove
		// even if trainprove is empty. Otherwise it needs both a non-empty trainprove and isTaiyy.
		if (!TextUtils.isEmpty(userModel.trainprove) && Common.isTaiyy() || Common.isNiuentai()) {
			card?.visibility = View.VISIBLE
			card?.setOnClickListener {
						HelpUtils.startBrowser(context, userModel.trainprove,
								YXGApp.getIdString(R.string.mine_e_card))
					}
		} else {
			card?.visibility = View.GONE
		}
		// Avatar source rule: an empty picurl shows the default image. A value starting with
		// "http" goes to the image loader. Anything else is treated as a local file path.
		if (TextUtils.isEmpty(picurl)) {
			headView?.setImageResource(R.drawable.ic_default_person)
		} else if (!TextUtils.isEmpty(picurl) && picurl!!.startsWith("http")) {
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(picurl, headView, options)
		} else {
			headView?.setImageURI(Uri.fromFile(File(userModel.picurl)))
		}
		// Registers handleEvent for Channel events. EventBus throws if the same instance registers
		// twice, so onCreate must run once per onDestroy.
		org.greenrobot.eventbus.EventBus.getDefault().register(this)
		headView?.setOnClickListener {
					// Sets the companion field type to 0 before opening the picture dialog
					// (getIntent 26), so other readers of MineHelper.type see this origin.
					type = 0
					getIntent(context, 26)
				}
		// Type 25 opens user info only when userModel.isAux. Types 2, 3 and 4 open logistics, cash
		// and sign.
		view?.findViewById<View>(R.id.userinfo_ll)?.setOnClickListener { getIntent(context, 25) }
		view?.findViewById<View>(R.id.mine_logistics)?.setOnClickListener { getIntent(context, 2) }
		view?.findViewById<View>(R.id.mine_cash)?.setOnClickListener { getIntent(context, 3) }
		view?.findViewById<View>(R.id.mine_sign)?.setOnClickListener { getIntent(context, 4) }
		val chehuTv: TextView?
		val mobileTv: TextView?
		chehuTv = view?.findViewById(R.id.chehu)
		mobileTv = view?.findViewById(R.id.mobile_tv)
		scoreTv = view?.findViewById(R.id.my_score)
		mobileTv?.text = userModel.mobile
		chehuTv?.text = userModel.username
		// The score entry shows and responds only for isAux users. Its click uses type 24, the
		// same code as the server mine action "1".
		scoreTv?.visibility = if (userModel.isAux) View.VISIBLE else View.GONE
		scoreTv?.setOnClickListener { getIntent(context, 24) }
		// Any change under LocationProvider.URI_URL reruns the markstate query by restarting the
		// loader with the same id on the main thread.
		mContentObserver = object : ContentObserver(null) {
			override fun onChange(selfChange: Boolean) {
				handler.post { (context as FragmentActivity).supportLoaderManager.restartLoader(MSG_LOADER, null, this@MineHelper) }
			}
		}
		// notifyForDescendants is true, so changes to URIs below URI_URL also fire the observer.
		YXGApp.sInstance.contentResolver.registerContentObserver(LocationProvider.URI_URL, true, mContentObserver!!)
		// The first initLoader is delayed 200 ms through the main handler. A content change before
		// then restarts a loader with the id MSG_LOADER.
		handler.postDelayed({ (context as FragmentActivity).supportLoaderManager.initLoader(MSG_LOADER, null, this@MineHelper) }, 200)
		navHelper = NavDrawerHelper(context, drawer)
		navHelper?.onCreate()
	}

	/**
	 * Releases the observer, the drawer helper and the EventBus subscription taken in onCreate.
	 */
	fun onDestroy() {
		mContentObserver?.let {
			YXGApp.sInstance.contentResolver.unregisterContentObserver(it)
			mContentObserver = null
		}
		navHelper?.onDestroy()
		org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
	}

	override fun onClick(v: View?) {
	}

	/**
	 * Only RESULT_OK results are handled. Request 1 (a picked image) is resized into a new output
	 * path, and request 2000 (camera) reads the picture path. Both then open CroppeActivity with
	 * request 2, whose result updates the avatar. Requests 3000 and 10010 carry scanner output.
	 */
	fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		if (resultCode == Activity.RESULT_OK) {
			val intent = Intent(context, CroppeActivity::class.java)
			intent.putExtra("title", YXGApp.getIdString(R.string.batch_format_string_5874))
			when (requestCode) {
				1 -> {
					val tarPath = CommonUtils.getOutPicPath("", null)
					// Request 1 needs non-null data. If resizeImage returns false, the crop screen
					// is not opened and nothing else happens.
					if (ImageUtil.resizeImage(data!!.data, tarPath)) {
						intent.putExtra("path", tarPath)
						(context as FragmentActivity).startActivityForResult(intent, 2)
					}
				}
				2 -> {
					// The crop screen returns the file path in the "data" extra. The path is
					// stored in userModel, persisted, shown in the drawer header and the head
					// view, and then passed to OrderPicManager with type 7 and the last BD
					// location.
					val path = data?.getStringExtra("data") ?: ""
					userModel.picurl = path
					navHelper?.updateHeader(path)
					headView?.setImageBitmap(BitmapFactory.decodeFile(path))
					CommonUtils.storeUserInfo(userModel, context)
					OrderPicManager.getInstance()
							.onActivityResult(context as FragmentActivity, "", path,
									YXGApp.getIdString(R.string.batch_format_string_5875),
									7, false, LocationService.bdLocation)
				}
				2000 -> {
					val path = CameraUtils.getPicPath(data)
					intent.putExtra("path", path)
					(context as FragmentActivity).startActivityForResult(intent, 2)
				}
				3000 -> {
					val result = data?.getStringExtra("SCAN_RESULT")
					// A scan result starting with "http" opens through ACTION_VIEW. Any other
					// result, including null, goes to showResultDialog.
					if (result != null && result.startsWith("http")) {
						context?.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(result)))
					} else {
						showResultDialog(context, result)
					}
				}
				10010 -> {
					val key = data?.getStringExtra("SCAN_RESULT")
					val lifecycle = (context as FragmentActivity).lifecycle
					// The scanned key is checked through the API inside the activity's lifecycle
					// coroutine scope. On success AimaCheckDialog shows the returned data. The
					// second block receives the throwable and toasts its message if it has one.
					Utils.lunch(lifecycle.coroutineScope, {
						val aimaCheck = RetrofitManager.getApiService(ApiService::class.java).checkAima(key).data()
						HelpUtils.showDialog(context as FragmentActivity,
								AimaCheckDialog.Companion.getInstance(key, aimaCheck, 1),
								"aima_check_dialog")
					}, {
						it.message?.toast()
					})
				}
			}
		}
	}

	/**
	 * A null or empty result, or a null context, only shows a toast. The positive button tries to
	 * open the result as a URI and dismisses only when startActivity did not throw, so the dialog
	 * stays open when nothing can handle it. The negative button copies the result to the
	 * clipboard and always dismisses.
	 */
	private fun showResultDialog(context: Context?, result: String?) {
		if (result.isNullOrEmpty() || context == null) {
			ToastUtils.showLong("未扫描到结果,请重试")
			return
		}
		val builder = CustomDialog.Builder(context)
		val title = YXGApp.getIdString(R.string.batch_format_string_5870)
		builder.setMessage(result)
		builder.setTitle(title)
		builder.setPositiveButton(YXGApp.getIdString(R.string.batch_format_string_5871)) { dialog, which ->
			var opened = false
			try {
				context.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(result)))
				opened = true
			} catch (ignored: Exception) {
				ToastUtils.showLong("未找到打开方式，请尝试手动打开")
			}
			if (opened) {
				dialog.dismiss()
			}
		}
		builder.setNegativeButton(YXGApp.getIdString(R.string.batch_format_string_5872)) { dialog, _ ->
			val mgr = YXGApp.sInstance.clipBoard
			// 将文本内容放到系统剪贴板里。
			mgr?.setPrimaryClip(ClipData.newPlainText(YXGApp.getIdString(R.string.batch_format_string_5873), result))
			dialog.dismiss()
		}
		builder.create().show()
	}

	/**
	 * Queries LocationProvider rows whose markstate equals "0", newest _id first. The loader is
	 * created with the application context, not the activity.
	 */
	override fun onCreateLoader(id: Int, args: Bundle?): androidx.loader.content.Loader<Cursor> {
		val cl = androidx.loader.content.CursorLoader(YXGApp.sInstance, LocationProvider.URI_URL, null,
				"markstate = ?", arrayOf("0"), "_id DESC")
		return cl
	}

	override fun onLoadFinished(loader: androidx.loader.content.Loader<Cursor>, c: Cursor?) {
		loader.getId()
	}

	override fun onLoaderReset(loader: androidx.loader.content.Loader<Cursor>) {
	}

	/**
	 * A null count is treated as 0 for the badge and the broadcast. For example, 3 sets the badge
	 * to 3 and sends new_msg true, while null or 0 sends new_msg false.
	 */
	private fun updateMsg(count: Int?) {
		navHelper?.updateMsg(count)
		LogUtils.LOGD(TAG, "updateMsg count=$count")
		badge?.setBadgeNumber(count?: 0)?.setBadgeGravity(Gravity.END or Gravity.TOP)?.setGravityOffset(5f, 0f, true)
		val intent = Intent("com.cyvoro.worker.msg_count")
		intent.putExtra("new_msg", (count ?: 0) > 0)
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(intent)
	}

	/**
	 * Mirrors updateMsg but sets updateBadge on the settings view, and it sends new_msg true
	 * whatever the count.
	 */
	private fun updateSettings(count: Int?) {
		navHelper?.updateMsg(count)
		LogUtils.LOGD(TAG, "updateMsg count=$count")
		updateBadge?.setBadgeNumber(count?: 0)?.setBadgeGravity(Gravity.END or Gravity.TOP)?.setGravityOffset(5f, 0f, true)
		val intent = Intent("com.cyvoro.worker.msg_count")
		intent.putExtra("new_msg", true)
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(intent)
	}

	/**
	 * Runs on the main thread. Only channels addressed to the receiver "MineHelper" act, and each
	 * one sets the settings badge to 1.
	 */
	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
	fun handleEvent(channel: Channel<*>) {
		if ("MineHelper" == channel.receiver) {
			updateSettings(1)
		}
	}

	companion object {
		/**
		 * The single loader id shared by initLoader in onCreate and restartLoader in the content
		 * observer.
		 */
		private const val MSG_LOADER = 10001
		private const val REQUEST_CODE = 1000
		private const val THRESHOLD = 5 * 60 * 1000
		/**
		 * The JvmField members are plain static fields that Java callers read and write directly,
		 * with no synchronization.
		 */
		@JvmField
		var sLastTime: Long = 0
		@JvmField
		var type = 0
		/**
		 * What the server configures (apkconfigs/): read again each time the call dialog opens.
		 */
		private var appInfo: AppInfo = CommonUtils.getAppInfo(YXGApp.sInstance)
		@JvmField
		var score = ""
		@JvmField
		var TAG: String = LogUtils.makeLogTag(MineHelper::class.java)

		/**
		 * The default title uses the Mingqi string or app_name, and the number is chosen by the
		 * flags in order. A non-empty appInfo.name overrides both title and number with the server
		 * values. When context is null the title stays null.
		 */
		@JvmStatic
		fun showCallDialog(context: Context?) {
			val userModel = Network.getInstance().userModel
			appInfo = CommonUtils.getAppInfo(YXGApp.sInstance)
			val builder = CustomDialog.Builder(context)
			var title: String? = null
			var mobile: String? = null
			var toMobile: String? = null
			if (context != null) {
				title = context.getString(R.string.mobile_title,
						if (userModel.isMingqi) {
							YXGApp.getIdString(R.string.batch_format_string_5817)
						} else {
							context.getString(R.string.app_name)
						})
			}
			// Checked in order: isMingqi wins over isTaiyy, which wins over isNiuentai. Only when
			// all three are false is the last number used.
			mobile = if (userModel.isMingqi) {
				"4000000001"
			} else if (Common.isTaiyy()) {
				"4000000002"
			} else if (Common.isNiuentai()) {
				"4000000003"
			} else {
				"13800000000"
			}
			toMobile = "tel:$mobile"
			if (!TextUtils.isEmpty(appInfo.name)) {
				title = context?.getString(R.string.mobile_title, appInfo.name)
				mobile = appInfo.mobile
				toMobile = "tel:" + appInfo.mobile
			}
			builder.setMessage(mobile)
			builder.setTitle(title)
			// ACTION_CALL dials at once and needs the CALL_PHONE permission; without it
			// startActivity throws SecurityException, and the dial screen opens instead.
			builder.setPositiveButton("是") { dialog, _ ->
						dialog.dismiss()
						val intent = Intent()
						intent.action = Intent.ACTION_CALL
						intent.data = Uri.parse(toMobile)
						try {
							context?.startActivity(intent)
						} catch (e: SecurityException) {
							intent.action = Intent.ACTION_DIAL
							context?.startActivity(intent)
						}
					}
			builder.setNegativeButton("否") { dialog, _ -> dialog.dismiss() }
			builder.create().show()
		}

		/**
		 * Only action ids "1" and "2" produce rows, as types 24 and 41, and every other id is
		 * skipped. The title falls back to a fixed string when empty. The rows use the fixed
		 * prefix "drawer_item_", not the caller's idPrefix.
		 */
		@JvmStatic
		fun parseActions(datas: ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem<*>>, mineActions: List<MineModel>) {
			for (item in mineActions) {
				when (item.getId()) {
					"1" -> {
						val title = Common.checkEmpty(item.getTitle(), YXGApp.getIdString(R.string.batch_format_string_6802))
						datas.add(createItem("drawer_item_", title, 24))
					}
					"2" -> {
						val title = Common.checkEmpty(item.getTitle(), YXGApp.getIdString(R.string.mine_e_card))
						datas.add(createItem("drawer_item_", title, 41))
					}
				}
			}
		}

		/**
		 * Maps a type code to an Intent and starts it only when both the intent and context are
		 * non-null, returning the intent. Codes that show a toast or dialog (6, 17, 18, 26, and 27
		 * when it starts the scanner) return null, as do codes this when does not list. Gated
		 * codes also return null when their condition fails.
		 */
		@JvmStatic
		fun getIntent(context: Context?, type: Int, item: MineModel? = null): Intent? {
			val userModel = Network.getInstance().userModel
			var intent: Intent? = null
			when (type) {
				0 -> intent = HelpUtils.generateTypeIntent(context, 3,
						SettingsFragment::class.java
								.name)
				1 -> intent = HelpUtils.generateTypeIntent(context, -1, NotifyMsgFragment::class.java.name)
				39 -> {
					intent = Intent(context, EarningActivity::class.java)
					intent.putExtra("payType", YXGApp.getIdString(R.string.batch_format_string_5837))
				}
				30 -> {
					intent = Intent(context, EarningActivity::class.java)
					intent.putExtra("payType", YXGApp.getIdString(R.string.batch_format_string_5836))
				}
				29 -> {
					intent = Intent(context, EarningActivity::class.java)
					intent.putExtra("payType", YXGApp.getIdString(R.string.batch_format_string_5855))
				}
				// When isNiuentai is true a toast shows instead. When isSky is true nothing opens
				// and null is returned.
				11 -> if (Common.isNiuentai()) {
					Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5844))
				} else if (!userModel.isSky) {
					intent = HelpUtils.generateTypeIntent(context, 6,
							CashPagerFragment::class.java.name)
					intent.putExtra("cashfragment_state", 10086)
				}
				2 -> intent = Intent(context, LogisticsActivity::class.java)
				3 -> {
					// isSkyworth picks CashFragment; every other build uses CashNewFragment.
					val clazzName = if (Common.isSkyworth()) CashFragment::class.java
							.name
					else
						CashNewFragment::class.java.name
					intent = HelpUtils.generateTypeIntent(context, 6, clazzName)
				}
				4 -> intent = HelpUtils.generateTypeIntent(context, 7, SignFragment::class.java
						.name)
				17 -> showCallDialog(context)
				6 -> {
					HelpUtils.showQrcDialog(context as FragmentActivity, userModel.userid)
					return null
				}
				18 -> {
					HelpUtils.startBarcode(context, "assets://barcode.png")
					return null
				}
				7 -> {
					intent = HelpUtils.generateTypeIntent(context, 17, ManageCardFragment::class.java
							.name)
					intent.putExtra("status", 1000)
				}
				8 -> intent = HelpUtils.generateTypeIntent(context, 9, StatisticsFragment::class.java
						.name)
				10 -> if (Common.isTaiyy() || Common.isHaobai()) {
					Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5847))
				} else if (Common.isNiuentai()) {
					Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5844))
				} else {
					intent = HelpUtils.generateTypeIntent(context, 11, WebviewFragment::class.java
							.name)
					// createList is a format string that takes the userid.
					val url = String.format(Locale.getDefault(), userModel.createList, userModel.userid)
					intent.putExtra("url", url)
					intent.putExtra("title", context?.getString(R.string.manage_card_history))
				}
				16 -> {
					intent = HelpUtils.generateTypeIntent(context, 11, WebviewFragment::class.java
							.name)
					val statisticUrl = String.format(Locale.getDefault(),
							Constant.STATISTICS_URL, userModel.userid)
					intent.putExtra("url", statisticUrl)
					intent.putExtra("title", YXGApp.getIdString(R.string.batch_format_string_5829))
				}
				33 -> {
					intent = Intent(context, SingleFragmentActivity::class.java)
					intent.putExtra("dataType", "AI机器人")
					intent.putExtra("url", "https://ai.example:4088/#/?id=" + userModel.mobile)
				}
				14 -> {
					intent = HelpUtils.generateTypeIntent(context, 20, WebviewFragment::class.java
							.name)
					val fixHelperUrl = String.format(Locale.getDefault(), Constant.FIXHELPER_URL,
							userModel.userid, (100000 * Math.random()).toInt())
					intent.putExtra("url", fixHelperUrl)
					intent.putExtra("title", context?.getString(R.string.fix_helper_title))
				}
				15 -> intent = HelpUtils.generateTypeIntent(context, 19, QueryFixFragment::class.java
						.name)
				34 -> {
					intent = Intent(context, SingleFragmentActivity::class.java)
					intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5864))
				}
				35 -> {
					intent = Intent(context, SingleFragmentActivity::class.java)
					intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5861))
				}
				36 -> {
					intent = Intent(context, SingleFragmentActivity::class.java)
					intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5862))
				}
				37 -> {
					intent = Intent(context, SingleFragmentActivity::class.java)
					intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5863))
				}
				107 -> {
					intent = Intent(context, ViewPagerActivty::class.java)
					intent.putExtra("dataType", YXGApp.getIdString(R.string.title_select_parts))
				}
				24 -> {
					intent = HelpUtils.generateTypeIntent(context, 11, WebviewFragment::class.java
							.name)
					var actionUrl: String? = null
					// Uses mineActionUrl("1") when it is non-null, else USERINFO_URL formatted
					// with the userid. The title comes from the passed item, with the same default
					// as parseActions.
					if (userModel.mineActionUrl("1").also { actionUrl = it } == null) {
						actionUrl = String.format(Locale.getDefault(), Constant.USERINFO_URL, userModel.userid)
					}
					intent.putExtra("url", actionUrl)
					intent.putExtra("title", Common
							.checkEmpty(item?.getTitle(), YXGApp.getIdString(R.string.batch_format_string_6802)))
				}
				// Opens user info only for isAux users. Otherwise the result is null and nothing
				// starts.
				25 -> if (userModel.isAux) {
					intent = HelpUtils.generateTypeIntent(context, -1, UserInfoFragment::class
							.java.name)
				}
				13 -> intent = HelpUtils.generateTypeIntent(context, 19, QueryFixFragment::class.java
						.name)
				38 -> {
					intent = HelpUtils.generateTypeIntent(context, 11, WebviewFragment::class.java
							.name)
					// The debug preference picks which host the show2 page loads from. The userid
					// is appended as the last path segment.
					if (PrefHelper.getInstance(context).isDebug) {
						intent
								.putExtra("url",
										"http://test.example/admin/Show/show2/userid/" + userModel.userid)
					} else {
						intent
								.putExtra("url",
										"http://api.example:9000/thinkapi.php/admin/Show/show2/userid/" + userModel
												.userid)
					}
					intent.putExtra("title", YXGApp.getIdString(R.string.batch_format_string_5843))
				}
				// Both branches load insuranceurl with the same title. The non-Niuentai branch
				// first calls InitClass.postLink and uses screen type 4 instead of 11.
				31 -> if (Common.isNiuentai()) {
					intent = HelpUtils.generateTypeIntent(context, 11, WebviewFragment::class.java
							.name)
					intent.putExtra("url", userModel.insuranceurl)
					intent.putExtra("title", YXGApp.getIdString(R.string.batch_format_string_5838))
				} else {
					InitClass.postLink()
					intent = HelpUtils.generateTypeIntent(context, 4, WebviewFragment::class.java
							.name)
					intent.putExtra("url", userModel.insuranceurl)
					intent.putExtra("title", YXGApp.getIdString(R.string.batch_format_string_5838))
				}
				32 -> {
					intent = HelpUtils.generateTypeIntent(context, 4, WebviewFragment::class.java
							.name)
					intent.putExtra("url", userModel.trainingurl)
					intent.putExtra("title", YXGApp.getIdString(R.string.batch_format_string_5839))
				}
				28 -> if (Common.isTaiyy()) {
					Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5847))
				} else {
					intent = HelpUtils.generateTypeIntent(context, -1, ContractStateFragment::class.java.name)
				}
				20 -> if (Common.isNiuentai()) {
					Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5844))
				} else {
					intent = HelpUtils.generateTypeIntent(context, 11, WebviewFragment::class.java
							.name)
					intent.putExtra("url", Constant.CASHQUERY_URL)
					intent.putExtra("title", YXGApp.getIdString(R.string.batch_format_string_5833))
				}
				21 -> intent = Intent(context, CheckActivity::class.java)
				22 -> {
					intent = HelpUtils.generateTypeIntent(context, 4, WebviewFragment::class.java
							.name)
					intent.putExtra("url", "file:///android_asset/index.html")
				}
				// Shows the picture selection dialog seeded with the current picurl. Its outcome
				// returns through onActivityResult (requests 1 and 2000).
				26 -> {
					HelpUtils.showDialog(context as FragmentActivity,
							SelectPicDialog.getInstance(null, userModel.picurl),
							"selectpic_dialog")
					return null
				}
				19 -> if (Common.isNiuentai()) {
					Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5844))
				} else {
					intent = HelpUtils.generateTypeIntent(context, 8, AboutUsFragment::class.java.name)
				}
				// The scanner opens with request 3000 so that onActivityResult can route its
				// result. If context is not a FragmentActivity, nothing starts and null is still
				// returned.
				27 -> {
					if (Common.isTaiyy()) {
						Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5847))
					} else if (Common.isNiuentai()) {
						Common.showToast(YXGApp.getIdString(R.string.batch_format_string_5844))
					} else {
						val activity = context as? FragmentActivity
						activity?.startActivityForResult(Intent(context, CustomScannerActivity::class.java).putExtra("fragment_type", -1), 3000)
						return null
					}
				}
				40 -> intent = Intent(context, MachineAccountActivity::class.java)
				41 -> {
					intent = HelpUtils.generateTypeIntent(context, -1, WebviewFragment::class.java.name)
					// Falls back to trainprove when there is no server URL for action "2",
					// matching the e-card the profile view opens.
					var actionUrl = userModel.mineActionUrl("2")
					if (actionUrl == null) {
						actionUrl = userModel.trainprove
					}
					intent.putExtra("url", actionUrl)
					intent.putExtra("title", Common.checkEmpty(item?.getTitle(), YXGApp.getIdString(R.string.mine_e_card)))
				}
			}
			if (intent != null && context != null) {
				context.startActivity(intent)
			}
			return intent
		}

		/**
		 * Rows are added in a fixed order, and each row's type doubles as the getIntent code and
		 * the getRes key. A registered user first gets types 0, 2, 3, 4 and 1, then the server
		 * actions, then the conditional rows. Type 27 always comes last. For example, with isSky
		 * false the conditional block adds 11, 17 and 19, and with isSky true it adds 15 and 20.
		 */
		@JvmStatic
		fun getMineItems(idPrefix: String, registed: Boolean = true): ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem<*>> {
			val datas = ArrayList<eu.davidea.flexibleadapter.items.AbstractFlexibleItem<*>>()
			val userModel = Network.getInstance().userModel
			if (registed) {
				datas.add(createItem(idPrefix, YXGApp.getIdString(R.string.batch_format_string_5818), 0))
				datas.add(createItem(idPrefix, YXGApp.getIdString(R.string.batch_format_string_5819), 2))
				datas.add(createItem(idPrefix, YXGApp.getIdString(R.string.batch_format_string_5820), 3))
				datas.add(createItem(idPrefix, YXGApp.getIdString(R.string.batch_format_string_5821), 4))
				datas.add(createItem(idPrefix, YXGApp.getIdString(R.string.batch_format_string_5822), 1))
			}
			val mineActions = userModel.mineactions
			// The server-supplied actions go through parseActions, which adds only types 24 and
			// 41.
			if (mineActions != null && mineActions.size > 0) {
				parseActions(datas, mineActions)
			}
			if (userModel.canCreate()) {
				datas.add(createItem(idPrefix, YXGApp.getIdString(R.string.batch_format_string_5824), 10))
			}
			val installflag = userModel.installflag
			// Only an installflag of exactly 1 adds the card-management row (type 7).
			if (installflag == 1) {
				datas.add(createItem(idPrefix, YXGApp.getIdString(R.string.batch_format_string_5825), 7))
			}
			if (!userModel.isSky) {
				datas.add(createItem(idPrefix, YXGApp.getIdString(R.string.string_200), 11))
			}
			if (!userModel.isSky) {
				datas.add(createItem(idPrefix, YXGApp.getIdString(R.string.batch_format_string_5830), 17))
				datas.add(createItem(idPrefix, YXGApp.getIdString(R.string.batch_format_string_5832), 19))
			} else {
				datas.add(createItem(idPrefix, "质保查询", 15))
				datas.add(createItem(idPrefix, YXGApp.getIdString(R.string.batch_format_string_5833), 20))
			}

			if (!TextUtils.isEmpty(userModel.insuranceurl)) {
				datas.add(createItem(idPrefix, YXGApp.getIdString(R.string.batch_format_string_5838), 31))
			}

			if (Common.isNiuentai()) {
				datas.add(createItem(idPrefix, YXGApp.getIdString(R.string.batch_format_string_5841), 36))
			}
			datas.add(createItem(idPrefix, YXGApp.getIdString(R.string.batch_format_string_5842), 27))
			return datas
		}

		/**
		 * The row id is idPrefix followed by the type, so prefix "mine_" and type 3 give "mine_3".
		 * The adapter item receives !separator, so the default separator = true passes false.
		 */
		@JvmStatic
		private fun createItem(idPrefix: String, title: String, type: Int,
					   separator: Boolean = true): AbstractModelItem<*> {
			return TextItem(BaseListAdapter.IdNameItem(idPrefix + type, title,
					!separator), type).setRes(getRes(type))
		}

		/**
		 * The ic_scan initial value is always overwritten: every listed code sets its own drawable
		 * and the else branch sets mine_about. For example, 41 gives mine_e_card, and 19 (not
		 * listed) gives mine_about.
		 */
		private fun getRes(type: Int): Int {
			var res = R.drawable.ic_scan
			when (type) {
				0 -> res = R.drawable.ic_settings
				1 -> res = R.drawable.ic_message
				2, 35 -> res = R.drawable.ic_logistics
				3 -> res = R.drawable.ic_cash
				4 -> res = R.drawable.ic_sign
				5 -> res = R.drawable.mine_account
				6 -> res = R.drawable.mine_price
				7 -> res = R.drawable.mine_card
				10 -> res = R.drawable.mine_order
				11 -> res = R.drawable.mine_paycash
				12 -> res = R.drawable.mine_ircode
				13 -> res = R.drawable.mine_query
				15 -> res = R.drawable.mine_fix_helper
				17 -> res = R.drawable.mine_customer
				18 -> res = R.drawable.weixin_logo
				20 -> res = R.drawable.mine_cashquery
				24 -> res = R.drawable.mine_score
				27, 36 -> res = R.drawable.ic_scan
				14, 33 -> res = R.drawable.mine_fix_helper
				37, 28, 38 -> res = R.drawable.ic_contract
				29 -> res = R.drawable.gongdan_pay_new
				30 -> res = R.drawable.yajin_pay_new
				31 -> res = R.drawable.ic_ensurance
				32 -> res = R.drawable.ic_traning
				16 -> res = R.drawable.mine_order
				34, 39, 40 -> res = R.drawable.tixian_logo
				41 -> res = R.drawable.mine_e_card
				else -> res = R.drawable.mine_about
			}
			return res
		}
	}
}
