/*
 * Collects the completion form for an order and hands the assembled result back to the host
 * activity. The form covers per-machine serial and MAC numbers (typed or scanned), the machine
 * model, dates, result, pay type, the parts, sales and stuff lists, photos and a signature.
 * onCreate runs initData, which restores state, seeds mMchineModel and starts location. initView
 * then builds the views and starts loadFinishModel, getPriceDetail and getPayType. loadFinishModel
 * fills the form through bindData and then fetches the field and photo settings. Lists arrive
 * through EventBus Channel events, the cursor loader and server calls, and each change reruns the
 * delayed calculatePrice. getFinishModel reads every view back into one FinishOrderModel, so it
 * may only run after initView.
 */
package com.cyvoro.worker.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAdapter.IdNameItem
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.adapter.BaseViewHolderAdapter
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.callback.UpdateFragmentInterface
import com.cyvoro.worker.data.ViewDataModel
import com.cyvoro.worker.databinding.FragmentFinishOrderMultiBinding
import com.cyvoro.worker.getFloat
import com.cyvoro.worker.manager.BDLocationMonitor
import com.cyvoro.worker.manager.LocationManager
import com.cyvoro.worker.manager.OrderPicManager
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.FinishModel
import com.cyvoro.worker.model.FinishNewModel
import com.cyvoro.worker.model.FinishOrderModel
import com.cyvoro.worker.model.MachineTypeModel
import com.cyvoro.worker.model.MaintainModel
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.model.PayTypeModel
import com.cyvoro.worker.model.ReasonBase
import com.cyvoro.worker.model.SkyClassModel
import com.cyvoro.worker.model.SkyFaultModel
import com.cyvoro.worker.model.SkyResultModel
import com.cyvoro.worker.model.TrackModel
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.network.Parse
import com.cyvoro.worker.network.Retro
import com.cyvoro.worker.provider.Alarm
import com.cyvoro.worker.provider.LocationProvider
import com.cyvoro.worker.service.LocationService
import com.cyvoro.worker.toFloatStr
import com.cyvoro.worker.ui.AddMultiMachineActivity
import com.cyvoro.worker.ui.BaseFragment
import com.cyvoro.worker.ui.CustomScannerActivity
import com.cyvoro.worker.ui.activities.AppActivity
import com.cyvoro.worker.ui.activities.SingleFragmentActivity
import com.cyvoro.worker.ui.dialogs.NoMachineDialog
import com.cyvoro.worker.ui.fragment.newsale.SaleBean
import com.cyvoro.worker.ui.fragments.FragmentNewPhotoView
import com.cyvoro.worker.ui.fragments.FragmentPrice
import com.cyvoro.worker.ui.fragments.FragmentSaleClass
import com.cyvoro.worker.ui.fragments.TreePage
import com.cyvoro.worker.ui.response.AppSetting
import com.cyvoro.worker.ui.response.Channel
import com.cyvoro.worker.ui.response.MachineImageItem
import com.cyvoro.worker.ui.response.ObjectCtrl
import com.cyvoro.worker.ui.response.PartPrice
import com.cyvoro.worker.ui.response.PriceDetail
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.CommonUtils
import com.cyvoro.worker.utils.DatePickerCompat
import com.cyvoro.worker.utils.DateUtil
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.TAG_CLASSNAME
import com.cyvoro.worker.utils.startSingleFragment
import com.cyvoro.worker.viewmodel.SaleViewModel
import com.cyvoro.worker.widget.FinishItemView
import com.cyvoro.worker.widget.PasteEditText
import com.cyvoro.worker.widget.dialog.AccessoryDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Besides being the form screen, the fragment receives adapter row clicks and removals, the cursor
 * of locally stored machine rows, date picker results and view clicks. It also implements
 * ViewDataModel so that child fragments can pull the assembled model and settings from it.
 */
class FinishOrderMultiFragment : BaseFragment(), BaseViewHolderAdapter.OnRecyclerViewItemClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener, LoaderManager.LoaderCallbacks<Cursor>
        , DatePickerCompat.OnDateSetListener, View.OnClickListener, UpdateFragmentInterface, ViewDataModel {

    private val TAG = FinishOrderMultiFragment::class.java.simpleName

    /**
     * Request code for AddMultiMachineActivity; onActivityResult tells it apart from the scanner's
     * 3000.
     */
    val REQUEST_CODE = 125
    private var brand: String = ""

    private var priceModel: PriceDetail? = null
    private var mSettings: AppSetting? = null
    private var priceItem: FinishItemView? = null
    private var priceTv: TextView? = null
    /**
     * Row count taken from the single entry of the order's moremachine list. setSnMacView builds
     * this many serial rows, getFinishModel reads this many, and addNewPhotoView adds this many
     * photo slots. It stays 0 when the order has more than one machine.
     */
    private var amount: Int = 0
    /**
     * Second count from the same single entry; only addNewPhotoView uses it, to add a second group
     * of photo slots.
     */
    private var amount2 = 0
    private var mIsInstall: Boolean = true
    private var mIsFix: Boolean = true

    private var isFinished = false
    private var isFinishing = false
    /**
     * Counts every location callback and is never reset, so a null location triggers a retry only
     * while the running count is at most 3.
     */
    private var mCount = 0
    private var mLocationMonitor: BDLocationMonitor? = null

    /**
     * Chooses which date field processDateSet fills: 0 for the buy date and 1 for the production
     * date. onClick sets it just before opening the picker.
     */
    private var dateState = 0
    private var fixMsgFragment: ViewDataModel? = null
    private var machinebrandFragment: ViewDataModel? = null
    private var paintFragment: ViewDataModel? = null
    /**
     * 型号集合
     */
    private val machineList = ArrayList<FinishModel>()

    private lateinit var mMchineModel: MachineTypeModel
    private lateinit var mMachine: FinishOrderModel.MachineId
    private var mFinishOrderModel: FinishOrderModel? = null
    private val mMachineModels = ArrayList<FinishOrderModel>()
    private var iPostion: Int = 0
    private var servicePrice = 0f
    private var accessoryPrice = 0f
    private var outDatePrice = 0f
    private var mFinishNewModel: FinishNewModel? = null

    private var tempMachineVersion = ""
    private var mMacNoEt: PasteEditText? = null
    /**
     * Each callback first stops the monitor, so one startAccept call yields at most one fix, and
     * the listener itself decides whether to ask again. A null fix is retried up to the count
     * limit, a fix with an implausible coordinate is always retried, and a good fix is copied into
     * bdLocation, which getFinishModel prefers over the service-wide location.
     */
    private var locationListener: BDLocationListener = BDLocationListener { location ->
        stopClient()
        mCount++
        if (location == null) {
            // retry a few times before giving up
            if (mCount <= 3) {
                startAccept()
            } else {
                Toast.makeText(YXGApp.sInstance, R.string.string_48, Toast.LENGTH_SHORT).show()
            }
            return@BDLocationListener
        }
        val latitude = location.latitude
        val longitude = location.longitude
        // Coordinates at or below 1.0 degree are treated as no fix; for example, latitude 0.0
        // restarts the monitor. This path does not check mCount, so it keeps retrying until a
        // usable fix arrives.
        if (latitude <= 1.0 || longitude <= 1.0) {
            LogUtils.LOGD(TAG, getString(R.string.string_49))
            startAccept()
            return@BDLocationListener
        }
        bdLocation = BDLocation(location)
        // Clears the finishing flag once a fix arrives while the host activity is still alive;
        // startFinish is what sets the flag.
        if (isFinishing && activity != null) {
            if (activity?.isFinishing == false) {
                isFinishing = false
            }
        }
    }
    /**
     * The scan buttons set this before opening the scanner. setMachineNo then reads it to route
     * the scanned code to a serial row (0) or to the MAC field (1). It is also kept across process
     * death through onSaveInstanceState.
     */
    private var state = 0//0是序列号，1是mac地址
    private var totalPrice = 0f
    /**
     * 是否使用新版本的照片上传view
     */
    private var isLatestView = false

    private var bdLocation: BDLocation? = null

    private var mMachineNoEtList: MutableList<PasteEditText> = ArrayList()
    /**
     * One entry per serial row, in the order setSnMacView creates them, so the list index equals
     * the row's subappid. bindData indexes it by the server's componentid, and getFinishModel
     * reads its first amount entries.
     */
    private var mMultiList: MutableList<MultiModel> = ArrayList()
    var isYanbao = false
    /**
     * 新版照片上传
     */
    var photoNewFragment: FragmentNewPhotoView? = null
    var photoNewFragment2: FragmentNewPhotoView? = null

    private lateinit var mOrderManager: LocationManager
    private lateinit var mPicManager: OrderPicManager

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Single shared runnable so that postLoadResultData can cancel a pending result load before
     * scheduling a new one.
     */
    private val runnable = Runnable { loadResultData() }
    private var payList: MutableList<PayTypeModel> = ArrayList()
    private var piclist: MutableList<FinishOrderModel.OrderPic> = ArrayList()
    /**
     * Backing list for the accessory recycler. addServerData refills it from the server inventory,
     * setAccessoryData rebinds the recycler to it, and onItemRemove removes rows from it.
     */
    private var newSaleList = ArrayList<IdNameItem>()
    private val fucaiXiaoshou = ArrayList<MaintainModel>()

    private var orderPicList = ArrayList<FinishOrderModel.OrderPic>()

    private lateinit var binding: FragmentFinishOrderMultiBinding

    private var needGetVersion = false

    fun getLocationListener(): BDLocationListener {
        return locationListener
    }

    fun setLocationListener(listener: BDLocationListener) {
        this.locationListener = listener
    }

    override fun <T : IdNameItem?> setModel(item: T): T? {
        return null
    }

    /**
     * Dispatches on the argument's type. An AppSetting argument returns the cached settings, which
     * may still be null before getAppSetting answers. Any other argument returns getFinishModel(),
     * which reads every form view and therefore needs initView to have run.
     */
    override fun <T : IdNameItem?> getModel(t: T): T? {
        if (t is AppSetting) {
            return mSettings as T
        } else {
            return getFinishModel() as T
        }
    }

    override fun <T : IdNameItem?> onDataChanged(data: T) {

    }

    /**
     * Returns an empty list while the fragment is not visible or the chosen recycler has no
     * adapter yet. Otherwise it returns the adapter's own data list, unchecked-cast, so callers
     * that change it change what the recycler shows.
     */
    override fun <T : IdNameItem> getData(type: Int): MutableList<T> {
        if (!isVisible) {
            return ArrayList()
        }
        val adapter = getRightRv(type).adapter as BaseViewHolderAdapter<*>? ?: return ArrayList()
        return adapter.datas as MutableList<T>
    }

    /**
     * Asks for the field and photo settings of the current machine (finish model id, type, brand
     * and order number). A non-null result shows the new photo view after 250 ms. A null result,
     * an error or nullSuccess all fall back to setOldView. loadFinishModel calls this from must,
     * so it runs whether or not that load succeeded; handleEvent calls it again on an
     * "AddMachineActivity" channel.
     */
    fun getAppSetting() {
        Retro.get().getNewUploadImageMethod("app_setting3", userModel.getToken(), userModel.getUserid(), mFinishOrderModel?.getId() ?: "",
                "1", getCurrentType(), getCurrentBrand() ?: "", order?.getOrderno() ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObjectCtrl<AppSetting?>() {
                    override fun success(appSetting: AppSetting?) {
                        // The callback can arrive after the fragment is detached; updatePicBtn and
                        // refreshView below touch the activity and the binding, so they are
                        // skipped then.
                        if (!isAdded) return
                        mSettings = appSetting
                        if (appSetting != null) {
                            updatePicBtn(true)
                            handler.postDelayed({ showNewPhotoView(appSetting) }, 250)
                        } else {
                            updatePicBtn(true)
                            setOldView()
                        }
                        isOnlyCamera = appSetting?.iscamera
                        // refreshView only runs when the settings carry machine entries; without
                        // them the price row keeps its current mark and visibility.
                        if (!Common.isEmpty(appSetting?.machine)) {
                            refreshView(appSetting)
                        }
                    }

                    override fun showErrorInfo(): Boolean {
                        return false
                    }

                    override fun error() {
                        super.error()
                        setOldView()
                    }

                    override fun nullSuccess(msg: String) {
                        setOldView()
                    }
                })
    }

    /**
     * Applies setting entry 13 to the price row. The row gets a required asterisk only when
     * isMust(13), its title falls back to AppSetting.defaultMarkName(13), and it is hidden unless
     * isShow(13). setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
     * are set first. The settings reach the child fragments through a 100 ms post, queued after
     * the one in initView that creates them.
     */
    fun refreshView(appSetting: AppSetting?) {
        val drawable = resources.getDrawable(R.drawable.asterisk)
        val minimumWidth = drawable.minimumWidth
        val minimumHeight = drawable.minimumHeight
        drawable.setBounds(0, 0, minimumWidth, minimumHeight)
        binding.setting = appSetting
        val machineBean = appSetting?.getType(13)
        priceItem?.mMarkTv?.setCompoundDrawables(null, null,
                if (appSetting != null && appSetting.isMust(13)) drawable else null, null)
        priceItem?.mMarkTv?.text = machineBean?.title ?: AppSetting.defaultMarkName(13)
        handler.postDelayed({
            fixMsgFragment?.onDataChanged(appSetting)
            machinebrandFragment?.onDataChanged(appSetting)
        }, 100)
        priceItem?.visibility = if (appSetting != null && appSetting.isShow(13)) View.VISIBLE else View.GONE
    }

    override fun setStatus(status: Int) {

    }

    override fun getStatus(): Int {
        // Reports -100 once settings have been received and -2 before that; no other values are
        // returned.
        return if (mSettings != null) -100 else -2
    }

    /**
     * monthOfYear is zero-based like Calendar.MONTH, so it is passed through unchanged. The date
     * is written as yyyy-MM-dd, the same pattern onClick parses to preselect the picker.
     */
    override fun processDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DATE, dayOfMonth)
        val date = DateUtil.date2Str(calendar, "yyyy-MM-dd")
        if (dateState == 0) {
            binding.machineBuydate.setText(date)
        } else {
            binding.machineDateEt.setText(date)
        }
    }

    /**
     * Only data[1] is used, so callers must pass at least two lists. setAccessoryData then only
     * logs it and rebinds the accessory recycler to newSaleList.
     */
    override fun <T : IdNameItem> setData(vararg data: MutableList<T>) {
        if (isAdded && !isRemoving) {
            setAccessoryData(data[1] as ArrayList<MaintainModel>)
        }
    }

    /**
     * Rows tagged with a FinishOrderModel open AddMultiMachineActivity for that machine; rows with
     * any other tag, or no tag, are ignored.
     */
    override fun onItemClick(v: View) {
        val tag = v.tag ?: return
        when (tag) {
            is FinishOrderModel -> {
                startAddMachine(tag.currMachine, tag)
            }
        }
    }

    /**
     * Parts whose isverify is 1 or 6 cannot be removed; a toast is shown and the row is left
     * alone. A type is worked out for each tag kind, but getRightList returns newSaleList for
     * every type, so removal always acts on that list. A tag not in the list leaves it unchanged.
     */
    override fun onItemRemove(v: View?) {
        val tag = v?.tag ?: return
        var type = 1
        when (tag) {
            is MaintainModel -> {
                val model = tag
                val isVerify = model.isverify
                if (isVerify == 1 || isVerify == 6) {
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_4186))
                    return
                }
                type = if (model.type != -1) {
                    2
                } else {
                    0
                }
            }
            is FinishOrderModel -> {
                if (tag.getMtype() != -1) {
                    type = 3
                }
            }
            else -> {
                type = 0
            }
        }
        getRightList(type).remove(tag)
        // The adapter drops the row itself after this call; the total is recalculated after that.
        calculatePrice()
    }

    /**
     * Maps list type codes to recyclers: 5 is the sale list, 6 is the stuff list, and 0 or any
     * other code is the accessory list.
     */
    private fun getRightRv(type: Int): RecyclerView {
        return binding.let {
            when (type) {
                0 -> it.accessoryRecyclerview
                5 -> it.saleRecyclerview
                6 -> it.stuffRecyclerview
                else -> it.accessoryRecyclerview
            }
        }
    }

    private fun getRightList(type: Int): ArrayList<IdNameItem> {
        return newSaleList
    }

    override fun getLayout(): Int {
        return R.layout.fragment_finish_order_multi
    }

    /**
     * Requires onCreate to have run initData, because mMchineModel is read near the end. The
     * machine count from the order's moremachine list picks the layout. More than one machine
     * shows the machine list and loads it from the server. Exactly one machine builds serial and
     * MAC rows from its two amounts. Zero builds neither.
     */
    override fun initView(view: View?) {
        binding = dataBinding as FragmentFinishOrderMultiBinding
        binding.mode = mMode
        binding.order = order
        initRecyclerView(binding.accessoryRecyclerview)
        initRecyclerView(binding.saleRecyclerview)
        initRecyclerView(binding.stuffRecyclerview)
        val moreMachine = order?.getMoremachine()
        // The non-null assertion means the order must carry a moremachine list; a missing list
        // throws here during view setup.
        val machineCount = moreMachine?.size!!
        if (machineCount > 1) {
            initRecyclerView(binding.machineRecyclerview)
            binding.machineMsgLl.visibility = View.VISIBLE
            loadMachineList()
        } else if (machineCount == 1) {
            //获取内机外机数量
            amount = moreMachine?.get(0)?.getAmount()?.toInt()!!
            amount2 = moreMachine?.get(0)?.getAmount2()?.toInt()!!
            setSnMacView(amount, amount2)
        }
        binding.apply {
            machineTypeBtn.setOnClickListener(this@FinishOrderMultiFragment)
            machineDateEt.setOnClickListener(this@FinishOrderMultiFragment)
            machineBuydate.setOnClickListener(this@FinishOrderMultiFragment)
            stuffTv.setOnClickListener(this@FinishOrderMultiFragment)
            stuffLayout.setOnClickListener(this@FinishOrderMultiFragment)
            skyPartsTv.setOnClickListener(this@FinishOrderMultiFragment)
            skyPartsLayout.setOnClickListener(this@FinishOrderMultiFragment)
            saleTv.setOnClickListener(this@FinishOrderMultiFragment)
            saleLayout.setOnClickListener(this@FinishOrderMultiFragment)
        }
        // The price row is a FinishItemView created in code and added to priceContainer. Its
        // detail link opens the price page with the current accessory rows and a freshly generated
        // PriceDetail.
        priceItem = FinishItemView(this, order, mCallback).also { it.setType(FinishItemView.ITEMTYPE.PRICE) }
        priceItem?.setMode(mMode)
        priceItem?.priceDetail?.visibility = View.VISIBLE
        priceItem?.priceDetail?.setOnClickListener {
            LogUtils.LOGD(TAG, "FragmentPrice::class.java.name=" + FragmentPrice::class.java.name)
            startSingleFragment(requireContext(), mapOf(TAG_CLASSNAME to FragmentPrice::class.java.name,//新版价格明细
                    "dataType" to "收费明细new",
                    "sales" to (binding.accessoryRecyclerview.adapter as BaseViewHolderAdapter<*>?)?.datas,
                    "order" to order,
                    "pricedetail" to generatePriceDetail()))
        }
        binding.priceContainer.addView(priceItem)
        // Every later price read and write goes through this TextView, found by tag inside the
        // price row. calculatePrice, bindData and getFinishModel all depend on it being non-null.
        priceTv = priceItem?.findViewWithTag<View>("finish_price_tv") as TextView?
        priceTv?.hint = ""
        priceTv?.let { it.isEnabled = true }
        initPaytype()
        // Single-machine orders get the warranty spinner; multi-machine orders hide the version,
        // buy date and result sections instead.
        if (machineCount <= 1) {
            initBaonei()
        } else {
            binding.machineVersionLl.visibility = View.GONE
            binding.buyDateLl.visibility = View.GONE
            binding.finishResultLl.visibility = View.GONE
        }
        // The fix and signature child fragments are attached after 100 ms. fixMsgFragment is built
        // with whatever mFinishOrderModel holds at that moment; bindData later pushes the server
        // model to it through setModel.
        handler.postDelayed({
            fixMsgFragment = FixSkyMsgFragment.getInstance(order, mFinishOrderModel, mMode)
            childFragmentManager.beginTransaction().replace(R.id.fix_container, fixMsgFragment as Fragment, "FixSkyMsgFragment").commit()
            paintFragment = PaintUrlFragment.getInstance(order, mMode)
            childFragmentManager.beginTransaction().replace(R.id.custom_sign_layout, paintFragment as Fragment).commit()
        }, 100)

        binding.machineNameEt.setText(mMchineModel.version)
        AddMachineFragment.faultVersion = mMchineModel.version
        // These three requests run in parallel. loadFinishModel chains getAppSetting, and
        // getPayType rebuilds the pay spinner when it ends.
        loadFinishModel()
        getPriceDetail()
        getPayType()
    }

    /**
     * Replaces newSaleList with the converted server inventory and hands it to the accessory
     * recycler; addDatas then recalculates the total.
     */
    private fun addServerData() {
        newSaleList.clear()
        if (mFinishOrderModel != null) {
            newSaleList.addAll(initServerData(mFinishOrderModel?.getInventory() as ArrayList<IdNameItem>?))
        }
        addDatas(binding.accessoryRecyclerview, newSaleList)
    }

    /**
     * Converts server rows into adapter rows, and skips nulls and unknown kinds. A TrackModel
     * becomes a server-side, new-sale SkyClassModel. Its price is the line total, unit price times
     * amount, so price 12.5 with amount 2 gives 25. An empty treatment falls back to a string
     * resource. An OrderModel.Yanbao becomes a FinishOrderModel of mtype -1 that carries the
     * warranty fields plus the current machine's id, brand, type and version.
     */
    private fun <T : IdNameItem?> initServerData(list: List<T>?): List<IdNameItem> {
        val result = ArrayList<IdNameItem>()
        if (list != null && list.size != 0) {
            for (item in list) {
                if (item == null) continue
                if (item is TrackModel) {
                    val model = SkyClassModel()
                    model.id = item.id
                    model.aid = item.aid
                    model.name = item.partname
                    model.count = item.amount
                    model.setAmount(model.count)
                    model.isServer = true
                    model.isNewSale = true
                    model.treatment = if (TextUtils.isEmpty(item.treatment))
                        YXGApp.getIdString(R.string.batch_format_string_4185) else item.treatment
                    model.price = toFloatStr((item.price.getFloat() * item.amount.getFloat()))
                    result.add(model)
                    continue
                }
                if (item is OrderModel.Yanbao) {
                    val model = FinishOrderModel(item.iprice, "0", item.insuranceno, -1)
                    model.setOrderNo(item.orderno)
                    model.setMachineId(mMchineModel.id)
                    model.brand = mMchineModel.brand
                    model.type = mMchineModel.type
                    model.version = mMchineModel.version
                    model.setId(item.id)
                    model.setMachineDate(item.mbuydate)
                    model.setMachinePrice(item.mprice)
                    model.setTicketNo(item.ticketno)
                    model.setYanbaoNo(item.insuranceno)
                    model.setYanbaoPrice(item.iprice)
                    model.setYanbaoDate(item.ibuydate)
                    model.setYanbaoYear(item.yearflag.toString())
                    model.setYanbaoName(item.insurancename)
                    model.isServer = true
                    result.add(model)
                }
            }
        }
        return result
    }

    /**
     * 解析型号选择回调
     */
    private fun initCallBack(data: MachineTypeModel) {
        try {
            val oldBrandType = mMchineModel.brand + mMchineModel.type
            mMchineModel = data//从选型页面返回来
            val selectModel = mMchineModel.brand + mMchineModel.type
            val machineVersion = data.version
            binding.machineNameEt.setText(machineVersion)
            val machineType = data.getMachineType()
            order.setMachinetype(machineType)
            order.insurtime = data.insurtime
            order.setMachinebrand(data.brand)
            order.buytime = data.sale_date
            if (order != null) {
                order.setMachinetype(machineType)
                order.setMachinebrand(data.brand)
                order.insurtime = data.insurtime
                order.buytime = data.sale_date
                if (!HelpUtils.isSky() && !TextUtils.isEmpty(machineType)
                        && machineType != order.getMachinetype()) {
                    order.setMachinetype(machineType)//使用下级页面返回来的机型类型
                }
            }
            if (oldBrandType != selectModel) {
                if (!Common.isSkyworth()) {
                    val channel = Channel<Any>()
                    channel.receiver = "AddMachineActivity"
                    EventBus.getDefault().post(channel)
                }
                if (fixMsgFragment is FixSkyMsgFragment) {
                    //更换品牌或者品牌型号 发出清除通知
                    (fixMsgFragment as FixSkyMsgFragment).clear()
                }
            }
            // Result options depend on brand and type, so they are reloaded through the 500 ms
            // debounce unless the order isOks.
            if (!order.isOks()) postLoadResultData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fallback chain for the brand: the selected model, then the saved finish model, then the
     * order, then an empty string. getCurrentBrand follows the same order through getBrand() on
     * the finish model.
     */
    fun getBrand(): String? {
        if (!TextUtils.isEmpty(mMchineModel.brand)) {
            return mMchineModel.brand
        }
        if (mFinishOrderModel != null) {
            if (!TextUtils.isEmpty(mFinishOrderModel!!.brand))
                return mFinishOrderModel!!.brand
        }
        if (order != null && !TextUtils.isEmpty(order.getMachinebrand())) {
            return order.getMachinebrand()
        }
        return ""
    }

    fun getCurrentBrand(): String? {
        if (!TextUtils.isEmpty(mMchineModel.brand)) {
            return mMchineModel.brand
        }
        if (mFinishOrderModel != null) {
            if (!TextUtils.isEmpty(mFinishOrderModel!!.getBrand()))
                return mFinishOrderModel!!.getBrand()
        }
        return if (order != null && !TextUtils.isEmpty(order.getMachinebrand())) {
            order.getMachinebrand()
        } else ""
    }

    fun getCurrentResult(): String {
        return if (binding.resultSp != null) {
            Common.checkEmptyContent(binding.resultSp)
        } else ""
    }

    /**
     * Same fallback order as getBrand, but for the machine type: the model's getMachineType, then
     * the finish model's machinetype, then the order.
     */
    fun getMachineType(): String {
        if (!TextUtils.isEmpty(mMchineModel.getMachineType())) {
            return mMchineModel.getMachineType()
        }
        if (mFinishOrderModel != null) {
            if (!TextUtils.isEmpty(mFinishOrderModel!!.machinetype))
                return mFinishOrderModel!!.machinetype
        }
        if (order != null && !TextUtils.isEmpty(order.getMachinetype())) {
            return order.getMachinetype()
        }
        return ""
    }

    /**
     * Differs from getMachineType: it starts from the model's plain type and checks the finish
     * model's machinetype before its type. getAppSetting sends this value.
     */
    fun getCurrentType(): String? {
        if (!TextUtils.isEmpty(mMchineModel.type)) {
            return mMchineModel.type
        }
        if (mFinishOrderModel != null) {
            if (!TextUtils.isEmpty(mFinishOrderModel!!.machinetype))
                return mFinishOrderModel!!.machinetype
            if (!TextUtils.isEmpty(mFinishOrderModel!!.type)) {
                return mFinishOrderModel!!.type
            }
        }
        return if (order != null && !TextUtils.isEmpty(order.getMachinetype())) {
            order.getMachinetype()
        } else ""
    }

    /**
     * Applies a model found from a scanned serial. Production date, sale date and seller name that
     * the lookup supplies are filled in and locked, while empty ones stay editable, so a later
     * lookup without them unlocks the fields again. The block is synchronized on the fragment.
     */
    private fun initMachineNo(machineTypeModel: MachineTypeModel?) {
        if (machineTypeModel == null) return
        synchronized(this) {
            initCallBack(machineTypeModel)
            binding.machineNameEt.setText(mMchineModel.version)
            if (!TextUtils.isEmpty(machineTypeModel.produce_date)) {
                binding.machineDateEt.setText(machineTypeModel.produce_date)
                binding.machineDateEt.isEnabled = false
            } else {
                binding.machineDateEt.isEnabled = true
            }
            if (!TextUtils.isEmpty(machineTypeModel.sale_date)) {
                binding.machineBuydate.setText(machineTypeModel.sale_date)
                binding.machineBuydate.isEnabled = false
            } else {
                binding.machineBuydate.isEnabled = true
            }
            if (!TextUtils.isEmpty(machineTypeModel.saler_name)) {
                binding.buyPlace.setText(machineTypeModel.saler_name)
                binding.buyPlace.isEnabled = false
            } else {
                binding.buyPlace.isEnabled = true
            }
        }
    }

    /**
     * The keys written here are the ones initData reads back. mMachine is lateinit, so this relies
     * on initData having run in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("finish_model_extra", mFinishOrderModel)
        outState.putSerializable("machine_id_extra", mMachine)
        outState.putInt("arg_state", state)
        outState.putInt("mode", mMode)
        super.onSaveInstanceState(outState)
    }

    /**
     * onCreate passes either the saved state or the arguments, so "mode" comes from newInstance on
     * a fresh start. The finish model and machine id keys are only present after a restore.
     * mMchineModel comes from a restored finish model if there is one, otherwise from the order,
     * and any empty brand or type is filled from the order. Location tracking starts here, so
     * bdLocation may be ready before the form is submitted.
     */
    fun initData(savedInstanceState: Bundle?) {
        //恢复状态，被kill后
        var macId: FinishOrderModel.MachineId? = null
        if (savedInstanceState != null) {
            mMode = savedInstanceState.getInt("mode", 0)
            mFinishOrderModel = savedInstanceState.getSerializable("finish_model_extra") as? FinishOrderModel
            macId = savedInstanceState.getSerializable("machine_id_extra") as FinishOrderModel.MachineId?
            state = savedInstanceState.getInt("arg_state", 0)
        }
        order?.ISMULTIFAULT = "1"

        mMchineModel = order?.getMachineModel() ?: MachineTypeModel()
        Common.showLog("mMchineModel from ordermodel: ${mMchineModel}")
        // A fresh machine id uses appid 0, the same appid setSnMacView gives every serial row.
        if (macId == null) {
            mMachine = FinishOrderModel.MachineId()
            mMachine.appid = 0
        } else {
            mMachine = macId
        }
        if (mFinishOrderModel != null) {
            mMchineModel = mFinishOrderModel!!.getMachineModel()
            Common.showLog("mMchineModel from finishordermodel: ${mMchineModel}")
        }

        if (TextUtils.isEmpty(mMchineModel.brand))
            mMchineModel.brand = order?.getMachinebrand()
        if (TextUtils.isEmpty(mMchineModel.type))
            mMchineModel.type = order?.getMachinetype()

        Common.showLog("mMchineModel finally: ${mMchineModel}")
        if (order != null) {
            mMachine.brand = order.getMachinebrand() ?: ""
            mMachine.machinetype = order.getMachinetype() ?: ""
            mMachine.version = order.getMachineversion() ?: ""
        }

        mOrderManager = LocationManager.getInstance()
        mPicManager = OrderPicManager.getInstance()
        isFinished = false
        startAccept()
    }

    /**
     * initData must run first because onCreateLoader reads the order. Loader id 1 is the id
     * onLoadFinished checks and onDestroy destroys.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData(savedInstanceState ?: arguments)
        EventBus.getDefault().register(this)
        LoaderManager.getInstance(this).initLoader(1, null, this)
    }

    /**
     * Takes the customer signature from the new model, falling back to the saved paint URL, and
     * pushes it to the signature fragment after 100 ms. An empty machine list returns before
     * binding, but must still calls getAppSetting in every case. Otherwise the first machine
     * becomes mFinishOrderModel, its id is copied into mMchineModel so settings and saving use it,
     * and bindData fills the form.
     */
    private fun loadFinishModel() {
        Retro.get().getFinishOrderInfo(userModel.getToken(), userModel.getUserid(), order?.getOrderno() ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObjectCtrl<FinishNewModel?>() {
                    override fun success(data: FinishNewModel?) {
                        mFinishNewModel = data
                        //客户签字
                        val signpic = mFinishNewModel?.getSignpic() ?: mFinishOrderModel?.getPaintPicUrl()
                        order?.setSignpic(signpic)
                        handler.postDelayed({ paintFragment?.setModel(order) }, 100)
                        val machineList = data?.machineList
                        if (Common.isEmpty(machineList)) {
                            return
                        }
                        // Only the first machine in the response is bound, and bindData's non-null
                        // assertion on machineList relies on this emptiness check.
                        mFinishOrderModel = machineList?.get(0)
                        mMchineModel = mFinishOrderModel!!.getMachineModel()
                        LogUtils.LOGD(TAG, "loadFinishModel mFinishOrderModel.id=${mFinishOrderModel?.getId()}")

                        mMchineModel.id = mFinishOrderModel?.getId()
                        Common.showLog("loadFinishModel result:$mFinishOrderModel, mMchineModel=$mMchineModel")
                        bindData()
                    }

                    override fun must(isSuccess: Boolean) {
                        getAppSetting()
                    }
                })
    }

    /**
     * On ret 0, replaces machineList with the server's machines and merges them with the local
     * rows through setMachineData. The total is recalculated whatever ret is, and a failed request
     * is only logged.
     */
    private fun loadMachineList() {
        Network.getInstance().getMachineList(order, order.getOrderno(), object : StringCallback() {
            override fun onFailure(errorNo: Int, strMsg: String) {
                LogUtils.LOGD(FinishOrderFragment.TAG, String.format(Locale.getDefault(),
                        "getFinishMsg onFailure errorNo=%1\$d strMsg=%2\$s", errorNo, strMsg))
            }

            override fun onSuccess(t: String) {
                LogUtils.LOGD(FinishOrderFragment.TAG, "getMachineList onsuccess t = $t")
                val base = Parse.parse<Base<*>>(t, object : TypeToken<Base<List<FinishModel>>>() {}.type)
                if (base.ret == 0) {
                    machineList.clear()
                    machineList.addAll(base.element as Collection<FinishModel>)
                    setMachineData()
                }
                calculatePrice()
            }
        })
    }

    /**
     * Pushes the current brand, type and second class to the fix fragment, then reloads the result
     * spinner at level 2.
     */
    private fun loadResultData() {
        if (fixMsgFragment != null) {
            onResultChanged()
        }
        getResult<IdNameItem>(2)
    }

    private fun onResultChanged() {
        if (fixMsgFragment != null) {
            val faultModel = SkyFaultModel(HelpUtils.isSky(order))
            faultModel.secondclass = mMchineModel.secondclass
            faultModel.machinebrand = mMchineModel.brand
            faultModel.machinetype = mMchineModel.getMachineType()
            fixMsgFragment!!.onDataChanged(faultModel)
        }
    }

    /**
     * Debounces result loading. Each call cancels the pending run and schedules a new one 500 ms
     * later, so a brand change followed 200 ms later by a type change loads the results once, 500
     * ms after the second call. Orders that isOks only get the pending run cancelled.
     */
    private fun postLoadResultData() {
        handler.removeCallbacks(runnable)
        if (!order.isOks()) {
            handler.postDelayed(runnable, 500)
        }
    }

    /**
     * A response whose type differs from a non-empty current type is ignored, so a serial from
     * another product line cannot overwrite the chosen model. Otherwise the second class and type
     * are copied and the result list is reloaded.
     */
    private fun getSecondClass(macno: String, sn: String?) {
        Network.getInstance().getSecondclass(userModel,
                macno, order.getOrderno(), sn,
                object : StringCallback() {
                    override fun onSuccess(result: String) {
                        val base = Parse.parse<Base<*>>(result, object : TypeToken<Base<MachineTypeModel>>() {}.type)
                        if (base.ret == 0) {
                            val model = base.element as MachineTypeModel

                            if (!TextUtils.isEmpty(mMchineModel.type)) {
                                if (mMchineModel.type != model.type) {
                                    return
                                }
                            }
                            mMchineModel.secondclass = model.secondclass
                            mMchineModel.type = model.type
                            postLoadResultData()
                        } else {
                            Toast.makeText(YXGApp.sInstance, base.msg, Toast.LENGTH_SHORT).show()
                        }
                    }

                    override fun onFailure(errorNo: Int, strMsg: String) {

                    }
                })
    }

    fun isFinished(): Boolean {
        return isFinished
    }

    fun setFinished(mFinished: Boolean) {
        this.isFinished = mFinished
    }

    /**
     * Skipped while detached. Unregistering stops the shared monitor from delivering fixes to this
     * listener after stop.
     */
    private fun stopClient() {
        if (context == null) {
            return
        }
        if (mLocationMonitor != null) {
            mLocationMonitor?.stop()
            mLocationMonitor?.unregisterListener(locationListener)
        }
    }

    /**
     * The monitor is fetched once with the application context and reused. The listener stops it
     * on every callback, so each call here asks for exactly one more fix.
     */
    fun startAccept() {
        if (context == null) return
        if (mLocationMonitor == null) {
            mLocationMonitor = BDLocationMonitor.getInstance(YXGApp.sInstance)
        }
        mLocationMonitor?.registerListener(locationListener)
        mLocationMonitor?.start(YXGApp.sInstance)
    }

    /**
     * Marks the fragment as finishing and shows the progress dialog. The location listener clears
     * the flag when the next fix arrives.
     */
    private fun startFinish() {
        isFinishing = true
        startAccept()
        mDialog.setMessage(getString(R.string.string_50))
        mDialog.show()
    }

    /**
     * Queries locally stored machine rows for this order number. Creating the loader also clears
     * mFinishOrderModel, so a model restored in initData is dropped until loadFinishModel supplies
     * one from the server.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        val uri: Uri = LocationProvider.URI_MACHINE
        mFinishOrderModel = null
        return CursorLoader(YXGApp.sInstance, uri, null, "orderno = ?", arrayOf(order.getOrderno()), null)
    }

    /**
     * Only multi-machine orders use the cursor. Each row's machineinfo JSON is parsed with Gson
     * and then overlaid with the row id, item id, upload state, appid, master id, location and
     * record URL columns. Rows with empty JSON are skipped, and the state always ends as 0.
     * setMoreData then syncs the rows with the order's machines, and setMachineData merges them
     * with the server list.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, cursor: Cursor) {
        if (loader.id == 1 && order.getMoremachine().size > 1) {
            mMachineModels.clear()
            val indexId = cursor.getColumnIndex("_id")
            val indexItemId = cursor.getColumnIndex("itemid")
            val indexData = cursor.getColumnIndex("machineinfo")
            val indexOrderNo = cursor.getColumnIndex("orderno")
            val indexState = cursor.getColumnIndex("uploadstate")
            val indexAppId = cursor.getColumnIndex("appid")
            val indexMasterId = cursor.getColumnIndex("masterid")
            val indexLatitude = cursor.getColumnIndex("latitude")
            val indexLongitude = cursor.getColumnIndex("longtitude")
            val indexRecordUrl = cursor.getColumnIndex("extra0")
            while (cursor.moveToNext()) {
                val baseStr = cursor.getString(indexData)
                if (!TextUtils.isEmpty(baseStr)) {
                    val item: FinishOrderModel = YXGApp.sGson.fromJson(baseStr, FinishOrderModel::class.java)
                    item.setMtype(2)
                    item.setRowId(cursor.getLong(indexId))
                    item.setId(cursor.getString(indexItemId))
                    item.setOrderNo(cursor.getString(indexOrderNo))
                    item.setState(cursor.getInt(indexState))
                    item.appid = cursor.getInt(indexAppId)
                    item.mid = cursor.getString(indexMasterId)
                    item.lat = cursor.getString(indexLatitude)
                    item.lng = cursor.getString(indexLongitude)
                    if (!TextUtils.isEmpty(cursor.getString(indexRecordUrl))) {
                        item.recordurl = cursor.getString(indexRecordUrl)
                    }
                    item.setState(0)
                    mMachineModels.add(item)
                }
            }
            setMoreData()
            setMachineData()
            // Rewinds the cursor, so the loader can deliver the same cursor again and the while
            // loop still starts from the first row.
            cursor.moveToPosition(-1)
        }
    }

    override fun onLoaderReset(loader: Loader<Cursor>) {

    }

    /**
     * Toggles editing and focus together, and swaps the stroke border for a transparent background
     * when disabled.
     */
    private fun setEnable(text: TextView?, enable: Boolean) {
        if (text == null) return
        text.isEnabled = enable
        text.isFocusable = enable
        text.isFocusableInTouchMode = enable
        text.setBackgroundDrawable(if (enable) resources.getDrawable(R.drawable.shape_white_stroke) else null)
        text.setBackgroundResource(if (!enable) R.color.transparent else R.drawable.shape_white_stroke)
    }

    /**
     * Sends the order, the optional current model, the machine id and the mode. Any result comes
     * back in onActivityResult under REQUEST_CODE.
     */
    private fun startAddMachine(macid: FinishOrderModel.MachineId, model: FinishOrderModel?) {
        val intent = Intent(context, AddMultiMachineActivity::class.java)
        intent.putExtra("ORDER", order)
        model?.apply {
            intent.putExtra("finish_model_extra", model)
        }
        intent.putExtra("machine_id_extra", macid)
        intent.putExtra("mode", mMode)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * The index becomes the appid of a new machine id, which identifies the machine slot in the
     * add screen.
     */
    private fun startAddMachine(index: Int, model: FinishOrderModel?) {
        LogUtils.LOGD(FinishOrderFragment.TAG, "startAddMachine index=$index")
        val macid = FinishOrderModel.MachineId()
        macid.appid = index
        startAddMachine(macid, model)
    }

    /**
     * For isSkyworth orders in status 14 without parts info, the user must confirm through
     * NoMachineDialog before addMachineRequest runs; orders with parts, or any other order, go
     * straight through. addMachineRequest itself only logs the model.
     */
    private fun addMachine() {
        val finishModel = getFinishModel()
        if (Common.isSkyworth()) {
            if (order != null && order.getStatus() == 14) {
                val partsinfo = finishModel.partsinfo
                if (partsinfo != null && partsinfo.size != 0) {
                    addMachineRequest(finishModel)
                    return
                }
                val noMachineDialog = NoMachineDialog()
                noMachineDialog.show(childFragmentManager, "NoMachineDialog")
                noMachineDialog.setSureButton { _ ->
                    noMachineDialog.dismiss()
                    addMachineRequest(finishModel)
                }
                return
            }
        }
        addMachineRequest(finishModel)
    }

    private fun addMachineRequest(model: FinishOrderModel) {
        LogUtils.LOGD(TAG, "addMachineRequest model=$model")
    }

    /**
     * A scan result (3000) asserts data is non-null and routes the code through setMachineNo,
     * using the state and row index the scan button recorded. A REQUEST_CODE result that carries a
     * machine is stored through the location manager; one without it reloads the machine list from
     * the server.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3000: scan result for the indoor/outdoor machine numbers
        if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            val code = data!!.getStringExtra("SCAN_RESULT")
            if (!TextUtils.isEmpty(code)) {
                setMachineNo(code)
            }
        } else if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("ORDER")) {
                val machine = data.getSerializableExtra("ORDER") as FinishOrderModel?
                mOrderManager.addMachine(context, machine)
            } else {
                loadMachineList()
            }
        }
    }

    /**
     * must runs after both success and failure, so the spinner is rebuilt either way. success
     * replaces payList with the server's list. An empty server list makes initPaytype add the four
     * defaults back, and a failure leaves whatever payList already held.
     */
    private fun getPayType() {
        Retro.get().getPayType(userModel.getUserid(), userModel.getToken(), order.getOrderno())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObjectCtrl<List<PayTypeModel>>() {

                    override fun must(isSuccess: Boolean) {
                        initPaytype()
                    }

                    override fun success(result: List<PayTypeModel>) {
                        Common.showLog("getPayType result= $result")
                        payList.clear()
                        payList.addAll(result)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })

    }

    /**
     * Reuses priceModel when present, so the values set here stay on it. The total is taken from
     * the displayed price text. The parts list gets one PartPrice per page of the fix fragment's
     * trees; when the trees are empty the method returns early without replacing the parts list.
     */
    private fun generatePriceDetail(): PriceDetail {
        val model = if (priceModel != null) priceModel!! else PriceDetail()
        model.setTotal_price(priceTv?.text?.toString())
        if (fixMsgFragment != null) {
            val parts_list = ArrayList<PartPrice>()
            if (fixMsgFragment != null && fixMsgFragment is FixSkyMsgFragment) {
                val trees = (fixMsgFragment as FixSkyMsgFragment).trees
                LogUtils.LOGD(TAG, "generatePriceDetail trees=" + trees)
                if (Common.isEmpty(trees)) return model
                for (page in trees as List<TreePage>) {
                    parts_list.add(PartPrice(page))
                }
            }
            model.setParts_list(parts_list)
        }
        LogUtils.LOGD(TAG, "generatePriceDetail result=" + model)
        return model
    }

    /**
     * Requests the server price breakdown with the current location and stamps it with the request
     * time. The shown total is the sum of accessory rows whose treatment equals the literal
     * compared in the loop, plus the server total: matching rows of 30 and 20 with a server total
     * of 100 show "150.00". calculatePrice later overwrites this text with its own sum.
     */
    private fun getPriceDetail() {
        Retro.get().getPriceDetail(userModel.getUserid(), userModel.getToken(),
                order.getOrderno(), CommonUtils.getLng(), CommonUtils.getLatitude(), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ObjectCtrl<PriceDetail?>() {

                    override fun success(result: PriceDetail?) {
                        priceModel = result
                        priceModel?.apply {
                            request_time = DateUtil.getCurDateStr()
                        }
                        totalPrice = 0f
                        Common.showLog("settotalPrice aa $totalPrice")
                        val adapter = binding.accessoryRecyclerview.adapter as? BaseViewHolderAdapter<*>
                        if (adapter != null) {
                            Common.showLog("${className}binding.accessoryRecyclerview.getAdapter()=$adapter")
                            val list = adapter.datas as? ArrayList<SkyClassModel>
                            if (list != null) {
                                for (item in list) {
                                    if ("销售" == item.treatment) {
                                        totalPrice += item.price.getFloat()
                                    }
                                }
                            }
                        }
                        Common.showLog("settotalPrice 11 $totalPrice")
                        totalPrice += result?.getTotal_price().getFloat()
                        Common.showLog("settotalPrice 22 $totalPrice")
                        priceTv?.let {
                            it.text = String.format(Locale.getDefault(), "%.2f", totalPrice)
                        }
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })

    }

    /**
     * 结算项目结果列表
     */
    private fun <T : IdNameItem> getResult(level: Int) {
        if (order.isSky()) {
            val secondclass = mMchineModel.secondclass
            Network.getInstance().getResult(userModel,
                    order.getOrderno(),
                    getBrand(),
                    getMachineType(),
                    order.servicemode,
                    order.getOrdertype(),
                    secondclass,
                    order.getOriginname(), object : StringCallback() {
                override fun onSuccess(result: String) {
                    val base: Base<*> = Parse.parse<ReasonBase<List<SkyResultModel>>>(result, object : TypeToken<ReasonBase<List<SkyResultModel>>>() {}.type)
                    if (base.ret == 0) {
                        val list = (base.element as Collection<SkyResultModel>).toList()
                        binding.resultSp.adapter = BaseListAdapter(list, context)
                        if (mFinishOrderModel != null && !TextUtils.isEmpty(mFinishOrderModel!!.result)) {
                            HelpUtils.compareData(binding.resultSp, mFinishOrderModel!!.result)
                        }
                    }
                }

                override fun onFailure(errorNo: Int, strMsg: String) {

                }

            })
        } else {
            val skyFaultModel = generateFaultModel(level)
            val callback = object : StringCallback() {
                override fun onFailure(errorNo: Int, strMsg: String) {
                    Toast.makeText(YXGApp.sInstance, R.string.string_77, Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(t: String) {
                    val base: Base<*> = Parse.parse(t, object : TypeToken<Base<List<SkyFaultModel?>?>?>() {}.type)
                    if (base.ret == 0) {
                        binding.resultSp.adapter = BaseListAdapter(base.element as List<SkyFaultModel>?, context)
                        HelpUtils.compareData(binding.resultSp,
                                if (mFinishOrderModel != null) mFinishOrderModel!!.result else null)
                    } else {
                        Toast.makeText(YXGApp.sInstance, base.msg, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            Network.getInstance().getSkyFault(userModel, skyFaultModel, level, order != null && order.isFix(), callback)
        }
    }

    /**
     * Brand and type go through the getBrand and getMachineType fallbacks, while second class and
     * result come only from the saved finish model and stay null without it.
     */
    private fun generateFaultModel(type: Int): SkyFaultModel {
        val model = SkyFaultModel(HelpUtils.isSky(order))
        if (order != null) {
            model.ordername = order.getOrdertype()
            model.servicemode = order.servicemode
            model.machinetype = getMachineType()
            model.machinebrand = getBrand()
            model.orderno = order.getOrderno()
            model.originname = order.getOriginname()
        }
        model.secondclass = mFinishOrderModel?.secondclass

        model.result = mFinishOrderModel?.result

        model.level = type - 1

        model.isSky = order.isSky()
        return model
    }

    /**
     * Seeds the parts picker with the order's brand, type and transfer serial; missing brand or
     * type become empty strings.
     */
    private fun generateClassModel(): SkyClassModel {
        val model = SkyClassModel()
        if (order != null) {
            model.brand = if (TextUtils.isEmpty(order.getMachinebrand())) "" else order.getMachinebrand()
            model.machinetype = if (!TextUtils.isEmpty(order.getMachinetype())) order.getMachinetype() else ""
            model.newpartsn = order.getTransSn()
            model.setSmallclass(order.getMachinetype())
        }
        model.opertype = "1"
        model.itemName = "1"
        return model

    }

    /**
     * Four options with ids 0 to 3, the first being the same placeholder resource that setResult
     * ignores. isYanbao is true for every position but the first; position 2, for example, sets it
     * to true.
     */
    fun initBaonei() {
        val itemList = ArrayList<IdNameItem>()
        itemList.add(IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3913), false))
        itemList.add(IdNameItem("1", getString(R.string.string_61), false))
        itemList.add(IdNameItem("2", getString(R.string.string_62), false))
        itemList.add(IdNameItem("3", getString(R.string.string_62_2), false))
        binding.finishYanbaoSp.adapter = BaseListAdapter(itemList, context)
        binding.finishYanbaoSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                isYanbao = position > 0
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

    }

    /**
     * Defaults are added only when payList is empty, so a server list from getPayType is kept when
     * the spinner is rebuilt.
     */
    fun initPaytype() {
        if (payList.isEmpty()) {
            payList.apply {
                add(PayTypeModel("10", YXGApp.getIdString(R.string.pay_face2face)))
                add(PayTypeModel("11", YXGApp.getIdString(R.string.pay_master)))
                add(PayTypeModel("12", YXGApp.getIdString(R.string.pay_debet)))
                add(PayTypeModel("2", YXGApp.getIdString(R.string.confirm_select_cash)))
            }
        }
        binding.paytypeSp.adapter = BaseListAdapter(payList, context)
    }

    /**
     * 设置数据
     */
    private fun setMachineData(model: FinishOrderModel) {
        mMachine.brand = model.brand
        mMachine.machinetype = model.machinetype
        mMachine.version = model.version
    }

    private fun checkUploadPic(b: Boolean) {

    }

    //添加试图
    private fun setSnMacView(amount: Int?, amount2: Int?) {
        val count = amount!!
        for (i in 0 until count) {
            val view = View.inflate(mContext, R.layout.item_sn_layout, null)
            val snMark = view.findViewById<TextView>(R.id.sn_mark_tv)!!
            val multiModel = MultiModel()
            multiModel.machineNoEt = view.findViewById<PasteEditText>(R.id.machine_no_et)
            multiModel.appid = 0
            multiModel.subappid = i
            snMark.text = "内机号" + (i + 1) + ":"
            snMark.visibility = View.VISIBLE
            if (0 == mMode) {
                multiModel.machineNoEt?.isEnabled = true
            }
            val saoma = view.findViewById<Button>(R.id.saoma_iv)!!
            saoma.setOnClickListener {
                state = 0
                iPostion = i
                startActivityForResult(Intent(activity, CustomScannerActivity::class.java), 3000)
            }
            binding.snContainer.addView(view)
            mMultiList.add(multiModel)
        }
        val view = View.inflate(mContext, R.layout.item_mac_layout, null)
        val snMark = view.findViewById<TextView>(R.id.mac_mark_tv)!!
        mMacNoEt = view.findViewById(R.id.mac_no_et)
        snMark.text = "外机号:"
        snMark.visibility = View.VISIBLE
        if (0 == mMode) {
            mMacNoEt?.isEnabled = true
        }
        val saoma = view.findViewById<Button>(R.id.saomiao_mac)!!
        saoma.setOnClickListener {
            state = 1
            startActivityForResult(Intent(activity, CustomScannerActivity::class.java), 3000)
        }
        binding.macContainer.addView(view)

    }

    /**
     * Routes clicks. The sales, sale and parts entries open their own pages with the order, and
     * the parts page also gets a class model from generateClassModel. The date fields open a
     * picker preset to the field's current date or today. upload_finish returns the assembled
     * model to the host activity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.stuff_tv, R.id.stuff_layout -> {
                val intent = Intent(activity, SingleFragmentActivity::class.java)
                intent.putExtra("dataType", "新版增值销售列表")
                intent.putExtra("order", order)
                startActivity(intent)
            }
            R.id.sale_tv, R.id.sale_layout -> {
                val intent = Intent(activity, AppActivity::class.java)
                intent.putExtra("fragment_classname", FragmentSaleClass::class.java.name)
                intent.putExtra("fragment_viewmodelname", SaleViewModel::class.java.name)
                intent.putExtra("ORDER", order)
                startActivity(intent)
            }
            R.id.sky_parts_tv, R.id.sky_parts_layout -> {
                val intent = Intent(activity, SingleFragmentActivity::class.java)
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5549))
                intent.putExtra("order", order)
                intent.putExtra("skyclassmodel", generateClassModel())
                intent.putExtra("show_oper_type", true)
                startActivity(intent)
            }
            // Outside isAima and new-flag orders, an empty machine name only resets state to 0 and
            // a filled one opens the machine dialog; other orders open the newer model selection
            // page.
            R.id.machine_name_et, R.id.machine_type_btn -> {
                if (!Common.isAima() && !order.isNewflag()) {
                    if (TextUtils.isEmpty(binding.machineNameEt.text.toString())) {
                        state = 0
                    } else {
                        showMachineDialog()
                    }
                } else {
                    val intent = Intent(mContext, SingleFragmentActivity::class.java)
                    intent.putExtra("dataType", "新版本选机型")
                    intent.putExtra("orderModel", order)
                    intent.putExtra("machinemodel", mMchineModel)
                    mContext.startActivity(intent)
                }
            }
            R.id.machine_date_et -> {
                dateState = 1
                val calendar = DateUtil.str2Calendar(binding.machineDateEt.text.toString(),
                        "yyyy-MM-dd")
                DatePickerCompat.showDateEditDialog(this, Alarm(calendar ?: Calendar.getInstance()), 2)
            }
            R.id.machine_buydate -> {
                dateState = 0
                val calendar = DateUtil.str2Calendar(binding.machineBuydate.text.toString(),
                        "yyyy-MM-dd")
                DatePickerCompat.showDateEditDialog(this, Alarm(calendar ?: Calendar.getInstance()), 2)
            }
            R.id.commit_finish -> {
                checkUploadPic(mFinishOrderModel == null || TextUtils.isEmpty(mFinishOrderModel!!.getId()))
            }
            R.id.upload_finish -> {
                setData()
            }
        }
    }

    /**
     * Schedules the first result load through the same 500 ms debounce that later model changes
     * use.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LogUtils.LOGD(TAG, "onActivityCreated order.isSky()=" + order.isSky() + ", order.isOrder()=" + order.isOrder()
                + ", order.isOks()=" + order.isOks())

        postLoadResultData()
    }

    /**
     * Dispatches on the channel's receiver string. Picture lists replace piclist, sales go to the
     * accessory list marked as new sales, fault stuff goes to the stuff list, and a refreshed
     * model goes through initCallBack. A brand change updates mMachine, mMchineModel and the
     * finish model before reloading results. Parts changes only recalculate the total. The object
     * casts are unchecked, so a sender with the wrong type throws here; only the model refresh
     * branch catches that.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(channel: Channel<*>) {
        LogUtils.LOGD(TAG, "handleEvent channel=" + channel)
        if ("FinishOrderFragment 添加图片" == channel.receiver) {
            piclist.clear()
            piclist.addAll(channel.hands as List<FinishOrderModel.OrderPic>)
            Common.showLog("FinishOrderFragment realOrderPicList ${piclist}")
        } else if ("FinishOrderFragment 增值销售" == channel.receiver) {
            val saleList = channel.`object` as ArrayList<SkyClassModel>
            if (!Common.isEmpty(saleList)) {
                for (item in saleList) {
                    item.isNewSale = true
                }
                addDatas(binding.accessoryRecyclerview, saleList)
            }
        } else if ("FixSkyFaultFragment" == channel.receiver) {
            val stuffList = channel.`object` as ArrayList<SkyClassModel>
            if (!Common.isEmpty(stuffList)) {
                addDatas(binding.stuffRecyclerview, stuffList)
            }
        } else if (channel.receiver == "AddmachineFragment refreshMachineModel") {
            try {
                val model = channel.`object` as MachineTypeModel
                initCallBack(model)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (channel.receiver == "AddMachineActivity") {
            getAppSetting()
        } else if (channel.receiver == "onBrandChanged") {
            val newBrand = channel.`object` as String
            mMachine.brand = newBrand
            mMchineModel.brand = newBrand
            mFinishOrderModel?.brand = newBrand
            postLoadResultData()
        } else if (YXGApp.getIdString(R.string.fragmenttree_changed_newparts) == channel.receiver) {
            LogUtils.LOGD(TAG, "FinishOrderMultiFragment handleEvent calculatePrice")
            calculatePrice()
        } else if ("格力商城" == channel.receiver) {
            // Merges incoming store items into the sale list by equality: an equal item grows the
            // existing row through addOne, and a new one is appended. Current [A×1] plus incoming
            // [A, B] gives [A×2, B].
            val list = channel.`object` as List<SaleBean?>
            var curList = getData<SaleBean>(5) as MutableList<SaleBean?>
            if (Common.isEmpty(curList)) {
                curList = ArrayList()
            }
            LogUtils.LOGD(FinishOrderFragment.TAG, "格力商城 onreceive modelList=$list")
            LogUtils.LOGD(FinishOrderFragment.TAG, "格力商城 curList=$curList")
            if (!Common.isEmpty(list)) {
                for (item in list) {
                    val index = curList.indexOf(item)
                    if (index != -1) {
                        curList[index]!!.addOne(item!!)
                        continue
                    }
                    curList.add(item)
                }
            }
            addDatas(binding.saleRecyclerview, curList as List<SaleBean>)
            LogUtils.LOGD(FinishOrderFragment.TAG, "格力商城 curList=$curList")
        }
    }


    /**
     * 各类项目提交后，更新列表数据
     */
    private fun <T : IdNameItem> addDatas(rv: RecyclerView?, data: List<T>?) {
        if (rv == null) return

        val adapter = rv.adapter as BaseViewHolderAdapter<T>?
        LogUtils.LOGD(FinishOrderFragment.TAG, "addDatas baseViewHolderAdapter=$adapter,datas=$data")
        if (adapter == null) {
            if (data == null) return
            rv.adapter = BaseViewHolderAdapter(context, data, mOrderManager)
                    .setOnItemClickListener(this).setmOnItemRemoveListener(this)
        } else {
            adapter.addDatas(data)
            adapter.notifyDataSetChanged()
        }

        calculatePrice()
    }

    /**
     * 价格合计
     */
    private fun calculatePrice() {
        handler.postDelayed({
            try {
                setEnable(priceTv, true)
                if (priceTv != null) {
                    totalPrice = 0f
                    servicePrice = priceModel?.service_price.getFloat()
                    totalPrice += getAccessoryPrice()
                    totalPrice += getSalePrice()
                    totalPrice += getOutDatePrice()
                    totalPrice += priceModel?.getNight_price().getFloat()
                    totalPrice += priceModel?.getKm_price().getFloat()
                    totalPrice += servicePrice
                    priceTv?.let {
                        it.text = String.format(Locale.getDefault(), "%.2f", totalPrice)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }

    /**
     * Sums totalPrice() of every sale row; an empty list, or a null first row, gives 0.
     */
    fun getSalePrice(): Float {
        var salePrice = 0f
        val baseViewHolderAdapter = binding.saleRecyclerview.adapter as BaseViewHolderAdapter<SaleBean>? ?: return 0f
        if (!Common.isEmpty(baseViewHolderAdapter.datas) && baseViewHolderAdapter.datas[0] != null) {
            baseViewHolderAdapter.datas?.forEach {
                LogUtils.LOGD(FinishOrderFragment.TAG, "calculatePrice FinishOrderModel salesPrice=" + it.totalPrice())
                salePrice += it.totalPrice().getFloat()
            }
        }
        return salePrice

    }

    /**
     * Taken from the fix fragment's salesPrice, and 0 when that fragment is of another kind or
     * missing. The result is also cached in outDatePrice for getFinishModel.
     */
    fun getOutDatePrice(): Float {
        outDatePrice = 0f
        if (fixMsgFragment != null && fixMsgFragment is FixSkyMsgFragment) {
            outDatePrice += (fixMsgFragment as FixSkyMsgFragment).salesPrice
        }
        return outDatePrice
    }

    /**
     * 遍历获取配件价格
     * @return Float
     */
    fun getAccessoryPrice(): Float {
        accessoryPrice = 0f
        val adapter = binding.accessoryRecyclerview.adapter as BaseViewHolderAdapter<*>?
        if (adapter != null) {
            Common.showLog("${className}finishBinding.accessoryRecyclerview.getAdapter()")
            val list = adapter.datas as List<SkyClassModel>?
            if (list != null) {
                for (item in list) {
                    accessoryPrice += item.price.getFloat()
                }
            }
        }
        return accessoryPrice
    }


    /**
     * Skips binding without a model or while detached. A ticket number the user already typed is
     * kept. A "0.00" price shows as empty. The spinners are preselected from the new model, with
     * the warranty falling back to the finish model's type. After 100 ms the child fragments get
     * the model and the price becomes the new model's price, or "0", before a recalculation.
     */
    private fun bindData() {
        LogUtils.LOGD(TAG, "bindData begin mFinishNewModel=$mFinishNewModel, isAdded=$isAdded, isDetached=$isDetached")
        if (mFinishOrderModel == null || !isAdded || isDetached) {
            return
        }

        binding.apply {
            if (TextUtils.isEmpty(ticketNoEt.text.toString())) {
                ticketNoEt.setText(if (TextUtils.isEmpty(mFinishOrderModel!!.getTicketNo())) "" else mFinishOrderModel!!
                        .getTicketNo())
            }
            priceTv?.let {
                it.text = if ("0.00" == mFinishOrderModel?.getPrice()) "" else mFinishOrderModel?.getPrice() ?: ""
            }
            addServerData()

            HelpUtils.compareData(resultSp, mFinishOrderModel!!.result)
            HelpUtils.compareData(paytypeSp, mFinishNewModel?.payType)
            HelpUtils.compareData(finishYanbaoSp, mFinishNewModel?.guarantee
                    ?: mFinishOrderModel?.yanbaoType.toString())

            // loadFinishModel only reaches bindData with a non-empty machine list, which the
            // assertion depends on. componentid is used as a serial row index, so it must be below
            // the number of rows setSnMacView built.
            mFinishNewModel?.machineList!!.forEach {
                if (!TextUtils.isEmpty(it.componentid)) {
                    val index = it.componentid.toInt()
                    mMultiList[index].multisn = it.getMachineNo()
                    mMultiList[index].multimac = it.getMacNo()
                    mMultiList[index].appid = it.appid
                    mMultiList[index].subappid = index
                    mMultiList[index].multimachineid = it.getId()
                    mMultiList[index].machineNoEt.setText(it.getMachineNo())
                }
            }

            mMacNoEt?.setText(mFinishOrderModel?.getMacNo())
            machineNameEt.setText(mMchineModel.version)
            machineDateEt.setText(mFinishOrderModel?.innermadedate)
            machineBuydate.setText(mFinishOrderModel?.getMachineDate())
            buyPlace.setText(mFinishOrderModel?.getBuyAddress())
            finishNoteEt.setText(mFinishOrderModel?.getNote())
            setData(accessoryRecyclerview, mFinishNewModel?.getInventory())
            setMachineData(mFinishOrderModel!!)
        }
        handler.postDelayed({
            fixMsgFragment?.setModel(mFinishOrderModel)
            machinebrandFragment?.setModel(mFinishOrderModel?.getMachineModel())
            LogUtils.LOGD(TAG, "mFinishNewModel?.price=" + mFinishNewModel?.price)
            priceTv?.text = mFinishNewModel?.price ?: "0"
            calculatePrice()
        }, 100)
    }

    /**
     * Replaces the recycler's adapter on every call, so rows added earlier through addDatas are
     * discarded in favour of data.
     */
    private fun <T : IdNameItem?> setData(rv: RecyclerView?, data: List<T>?) {
        if (isAdded && rv != null) {
            rv.adapter = BaseViewHolderAdapter(context, data, false, mOrderManager)
                    .setOnItemClickListener(this)
                    .setmOnItemRemoveListener(this)
        }
    }

    /**
     * Returns mFinishOrderModel itself when present, changed in place, rather than a new object. A
     * pay type is written only when its id is neither empty nor "0". The serial list and
     * sub-machines are rebuilt from the first amount rows, each sharing the MAC text. The location
     * prefers this fragment's fix over the service's, and only at latitude 0.01 or more. Child
     * fragments fill their own fields only while their containers are visible.
     */
    private fun getFinishModel(): FinishOrderModel {
        val finishOrderModel = if (mFinishOrderModel != null) mFinishOrderModel!! else FinishOrderModel()
        if (order != null) {
            finishOrderModel.setOrderNo(order.getOrderno())
            finishOrderModel.setNewFlag(order.getNew_flag())
        }
        if (binding.paytypeSp.selectedItem is IdNameItem) {
            val item = binding.paytypeSp.selectedItem as IdNameItem?
            val id = item?.getId() ?: ""
            if (!TextUtils.isEmpty(id) && "0" != id)
                finishOrderModel.paytype = id
        }

        finishOrderModel.setPrice(priceTv?.text?.toString() ?: "")
        finishOrderModel.setTicketNo(binding.ticketNoEt.text.toString().trim())
        finishOrderModel.setRowId(if (mFinishOrderModel != null) mFinishOrderModel!!.getRowId() else -1)
        finishOrderModel.currMachine = mMachine

        finishOrderModel.setMtype(0)

        // 多条型号多个序列号
        if (amount > 0) {
            finishOrderModel.getMachineNoList()?.clear()
            finishOrderModel.mSubMachineList.clear()
        }
        for (i in 0 until amount) {
            finishOrderModel.getMachineNoList()?.add(mMultiList[i].machineNoEt.text.toString())

            val machineModel = FinishOrderModel.MachineId()
            machineModel.appid = mMultiList[i].appid
            machineModel.subappid = mMultiList[i].subappid
            machineModel.sn = mMultiList[i].machineNoEt.text.toString()
            machineModel.newmac = mMacNoEt?.text.toString()
            machineModel.id = mMultiList[i].multimachineid
            machineModel.brand = order.getMachinebrand()
            machineModel.machinetype = order.getMachinetype()
            finishOrderModel.mSubMachineList.add(machineModel)
        }
        finishOrderModel.setMacNo(mMacNoEt?.text.toString())
        finishOrderModel.setMachineName(binding.machineNameEt.text.toString())

        finishOrderModel.Accessory = fucaiXiaoshou

        LogUtils.LOGD(TAG, "getFinishModel mMchineModel=${mMchineModel}")
        // 品牌型号相关
        finishOrderModel.setMachineId(mMchineModel.id)
        finishOrderModel.brand = mMchineModel.brand
        finishOrderModel.type = mMchineModel.type
        finishOrderModel.version = binding.machineNameEt.text.toString()
        finishOrderModel.secondclass = mMchineModel.secondclass
        if (binding.buyPlace.visibility == View.VISIBLE) {
            if (!TextUtils.isEmpty(binding.buyPlace.text)) {
                val machine = FinishOrderModel.MachineModel()
                finishOrderModel.machineModel = machine
                machine.saleOrgName = binding.buyPlace.text.toString()
            }
        }
        finishOrderModel.setRowId(if (mFinishOrderModel != null) mFinishOrderModel!!.getRowId() else -1)
        finishOrderModel.innermadedate = binding.machineDateEt.text.toString()
        finishOrderModel.setMachineDate(binding.machineBuydate.text.toString())
        finishOrderModel.setBuyAddress(binding.buyPlace.text.toString())
        if (TextUtils.isEmpty(finishOrderModel.mid)) finishOrderModel.mid = userModel.getUserid()
        if (bdLocation != null && bdLocation!!.latitude >= 0.01) {
            finishOrderModel.lng = "" + bdLocation!!.longitude
            finishOrderModel.lat = "" + bdLocation!!.latitude
        } else if (LocationService.bdLocation != null && LocationService.bdLocation.latitude >= 0.01) {
            finishOrderModel.lng = "" + LocationService.bdLocation.longitude
            finishOrderModel.lat = "" + LocationService.bdLocation.latitude
        }
        finishOrderModel.servtype = finishOrderModel.yanbaoType
        // 添加厂商和主板型号
        if (binding.machineBrandContainer.visibility == View.VISIBLE) {
            machinebrandFragment?.getModel(finishOrderModel)
        }
        if (binding.fixContainer.visibility == View.VISIBLE) {
            fixMsgFragment?.getModel(finishOrderModel)
        }
        if (binding.customSignLayout.visibility == View.VISIBLE) {
            paintFragment?.getModel(finishOrderModel)
        }

        // With the new photo view, the pictures of both photo fragments are combined; otherwise
        // the old piclist is used, but only when it is non-empty.
        if (binding.newPhotoView.visibility == View.VISIBLE) {
            if (isLatestView) {
                if (photoNewFragment != null) {
                    finishOrderModel.orderPics = photoNewFragment!!.getPicList()
                }
                if (photoNewFragment2 != null) {
                    if (finishOrderModel.orderPics == null) {
                        finishOrderModel.orderPics = ArrayList()
                    }
                    finishOrderModel.orderPics.addAll(photoNewFragment2!!.getPicList())
                }

            } else if (piclist.size != 0) {
                finishOrderModel.orderPics = piclist
            }
        }
        setResult(finishOrderModel)
        // Uses the accessory and fix sales sums cached by the last calculatePrice run, and derives
        // the service price as what is left of the shown total. Total 160 with accessory 50, fix
        // sales 20, km 10 and night 0 gives a service price of 80.
        val priceDetail = if (priceModel == null) PriceDetail() else priceModel!!
        priceDetail.increase_price = toFloatStr(accessoryPrice)//  value 保留两位小数
        priceDetail.parts_price = toFloatStr(outDatePrice)
        totalPrice = priceTv?.text?.toString().getFloat()
        priceDetail.setTotal_price(toFloatStr(totalPrice))
        servicePrice = totalPrice - accessoryPrice - outDatePrice - priceDetail.getKm_price().getFloat() - priceDetail.getNight_price().getFloat()
        priceDetail.service_price = toFloatStr(servicePrice)
        finishOrderModel.priceDetail = priceDetail
        finishOrderModel.setNote(binding.finishNoteEt.text.toString())
        LogUtils.LOGD(FinishOrderFragment.TAG, "getFinishModel ,finishOrderModel=$finishOrderModel")
        return finishOrderModel
    }

    /**
     * Writes the selected result's content and id only when the content is non-empty and differs
     * from the placeholder resource. The content is returned even when nothing was written.
     */
    private fun setResult(finishOrderModel: FinishOrderModel?): String {
        var result = ""
        if (binding.resultSp != null) {
            val item = binding.resultSp.selectedItem as IdNameItem?
            val content: String = if (item == null) "" else item.getContent()
            if (!TextUtils.isEmpty(content) && YXGApp.getIdString(R.string.batch_format_string_3913) != content
                    && finishOrderModel != null) {
                finishOrderModel.result = content
                finishOrderModel.resultcode = if (item != null) item.getId() else ""
            }
            result = content
        }
        return result
    }

    /**
     * Looks the button up in the host activity, so it throws when detached; getAppSetting calls it
     * only after its isAdded check.
     */
    fun updatePicBtn(isshow: Boolean) {
        val upload = requireActivity().findViewById<View>(R.id.photo_tv)
        if (upload != null) {
            upload.visibility = if (isshow) View.VISIBLE else View.GONE
        }
    }

    /**
     * Falls back to the old photo view when the view should be hidden or no settings exist;
     * otherwise only isOnlyCamera changes.
     */
    override fun updatePhotoView(appSetting: AppSetting?, onlycamera: String, isShow: Boolean) {
        LogUtils.LOGD(TAG, "updatePhotoView appsetting=$appSetting")
        isOnlyCamera = onlycamera
        if (!isShow || appSetting == null) {
            setOldView()
        }
    }

    override fun updateFragment(appSetting: AppSetting?, onlycamera: String, isShow: Boolean) {

    }

    /**
     * Always uses the first photo slot.
     */
    fun showNewPhotoView(appSetting: AppSetting) {
        addNewPhotoView(appSetting, 0)
        isLatestView = true
    }

    /**
     * 显示旧的照片上传试图
     */
    fun setOldView() {
        isLatestView = false
        if (photoNewFragment != null) {
            this.childFragmentManager.beginTransaction().remove(photoNewFragment!!).commit()
        }
        if (photoNewFragment2 != null) {
            this.childFragmentManager.beginTransaction().remove(photoNewFragment2!!).commit()
        }
    }

    /**
     * Stamps the order number and server flag on the model before the dialog. The callback applies
     * the chosen model much like initCallBack. For non-sky orders it calls showReceiveAndAir when
     * the model hides the MAC. A brand or type change posts "AddMachineActivity" unless
     * isSkyworth, and results are reloaded unless the order isOks.
     */
    private fun showMachineDialog() {
        if (order != null) {
            mMchineModel.orderno = order.getOrderno()
            mMchineModel.isServer = !order.isSky()
        }
        val before = mMchineModel.brand + mMchineModel.type
        HelpUtils.showMachineDialog(activity, mMchineModel, order?.getOrderno(), mMchineModel.version) { machineTypeModel ->
            mMchineModel = machineTypeModel
            val after = mMchineModel.brand + mMchineModel.type
            binding.machineNameEt.setText(machineTypeModel.version)
            val machineType = machineTypeModel.getMachineType()
            order.setMachinetype(machineType)
            order.setMachinebrand(machineTypeModel.brand)
            if (order != null) {
                order.setMachinetype(machineType)
                order.setMachinebrand(machineTypeModel.brand)
                if (!HelpUtils.isSky()) {
                    if (!machineTypeModel.isShowMac()) {
                        order.showReceiveAndAir()
                    }
                    if (!TextUtils.isEmpty(machineType) && machineType != order.getMachinetype()) {
                        order.setMachinetype(machineType)
                    }
                }
            }
            if (before != after && !Common.isSkyworth()) {
                EventBus.getDefault().post(Channel<Any>("AddMachineActivity"))
            }
            if (!order.isOks()) {
                postLoadResultData()
            }
            Common.showLog(className + machineTypeModel)
        }
    }

    /**
     * On ret 0 the looked-up model fills the form through initMachineNo; a failed request shows a
     * toast.
     */
    private fun skySnGetVersion(sn: String) {
        Network.getInstance().getSkyMachine(userModel, order.getOrderno(), sn, object : StringCallback() {
            override fun onFailure(errorNo: Int, strMsg: String) {
                Toast.makeText(YXGApp.sInstance, R.string.string_80, Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(t: String) {
                val base = Parse.parse<Base<*>>(t, object : TypeToken<Base<MachineTypeModel>>() {}.type)
                if (base.ret == 0) {
                    initMachineNo(base.element as MachineTypeModel?)
                } else {
                    mMode
                }
            }

            override fun onRequestStart() {}
        })
    }

    /**
     * isAima uses the Retro serial lookup and everything else the sky lookup; both end in
     * initMachineNo.
     */
    private fun snGetVersion(sn: String) {
        if (Common.isAima()) {
            Retro.get().sn_get_version(userModel.getUserid(), userModel.getToken(), sn)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ObjectCtrl<MachineTypeModel?>() {
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        override fun success(model: MachineTypeModel?) {
                            initMachineNo(model)
                        }
                    })
        } else {
            skySnGetVersion(sn)
        }
    }

    /**
     * Photo slots are amount entries for the first group, then amount2 for the second, all
     * camera-only and required, followed by the server's pictures. For example amount 2, amount2 1
     * and three server pictures give six slots. set.pic must be non-null. A missing fragment for
     * the slot is created and attached, while an existing one only gets the new list; the local
     * variable is then stored back in the field that matches type.
     */
    fun addNewPhotoView(set: AppSetting?, type: Int) {
        var photoNewFragment: FragmentNewPhotoView? = if (type == 0) photoNewFragment else photoNewFragment2
        val picList = ArrayList<MachineImageItem>()
        for (i in 1..amount) {//内机
            val item = MachineImageItem()
            item.picdesc = "内机图片$i"
            item.picurl = null
            item.iscamera = "1"
            item.required = "1"
            picList.add(item)
        }
        for (i in 1..amount2) {//外机
            picList.add(MachineImageItem("外机图片$i", null, "1", "1"))
        }
        for (i in set?.pic!!) picList.add(i)
        if (photoNewFragment == null) {
            photoNewFragment = FragmentNewPhotoView.newInstance(picList, order, "0",
                    if (type == 0) YXGApp.getIdString(R.string.batch_format_string_4197) else "other",
                    "1" == set?.iscamera)
            childFragmentManager.beginTransaction().replace(if (type == 0) R.id.new_photo_view else R.id.new_photo_view_2,
                    photoNewFragment, "FixSkyMsgFragment").commit()
        } else {
            photoNewFragment.updateFragment(picList)
        }
        if (type == 0) {
            this.photoNewFragment = photoNewFragment
        } else {
            this.photoNewFragment2 = photoNewFragment
        }
    }

    /**
     * The list argument is only logged; the recycler is rebound to newSaleList and the total
     * recalculated.
     */
    fun setAccessoryData(list: ArrayList<MaintainModel>?) {
        LogUtils.LOGD(FinishOrderFragment.TAG, "setData mFinishOrderModel=$list")
        setData(binding.accessoryRecyclerview, newSaleList)
        Common.showLog("calculatePriceee 33")
        calculatePrice()
    }

    /**
     * Sends the assembled model to the host activity under "ORDER" with RESULT_OK, then finishes
     * that activity.
     */
    private fun setData() {
        val model = getFinishModel()
        val intent = Intent("com.google.zxing.client.android.SCAN")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
        intent.putExtra("ORDER", model)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    fun setMachineNo(code: String?) {
        setMachineNo(code, false)
    }

    /**
     * Starts the name lookup first and then writes the code into the scanned serial row (iPostion)
     * or the MAC field, depending on state.
     */
    fun setMachineNo(code: String?, clearVer: Boolean) {
        needGetVersion = true
        initMachineName(code, state, false, clearVer)
        if (state == 0) {
            mMultiList[iPostion].machineNoEt.setText(code)
        }
        if (state == 1) {
            mMacNoEt?.setText(code)
        }
    }

    /**
     * Only codes longer than 5 characters are looked up. For serials (type 0) the lookup uses the
     * first five characters, so "ABCDEFG" queries "ABCDE", and the first match replaces
     * mMchineModel and its version is shown. A MAC code (type 1) of that length returns without
     * doing anything. Shorter or empty codes dismiss the dialog, show a toast in mode 0 and, when
     * clearVer is set, open the machine dialog.
     */
    fun initMachineName(machineName: String?, type: Int, isSave: Boolean, clearVer: Boolean) {
        if (!TextUtils.isEmpty(machineName)) {
            if (machineName!!.length > 5) {
                if (type == 1) {
                    return
                }
                Network.getInstance().getMachineName(userModel, machineName.substring(0, 5), false, type != 0, object : StringCallback() {
                    override fun onSuccess(result: String) {
                        val base = Parse.parse<Base<*>>(result, object : TypeToken<Base<List<MachineTypeModel>>>() {}.type)
                        LogUtils.LOGD(TAG, "getMachineName result=$result")
                        if (base.ret == 0) {
                            if (!(base.element as Collection<*>).isEmpty()) {
                                val model = (base.element as List<*>)[0] as MachineTypeModel
                                mMchineModel = model
                                binding.machineNameEt.setText(model.version)
                            }
                        } else {
                            if (mDialog != null && mDialog.isShowing) {
                                mDialog.dismiss()
                            }
                        }
                    }

                    override fun onFailure(errorNo: Int, strMsg: String) {
                        if (mDialog != null && mDialog.isShowing) {
                            mDialog.dismiss()
                        }
                    }
                })

                return
            }
        }

        if (mDialog != null && mDialog.isShowing) {
            mDialog.dismiss()
        }
        if (0 == mMode) Toast.makeText(YXGApp.sInstance, R.string.string_88, Toast.LENGTH_SHORT).show()
        if (clearVer) {
            showMachineDialog()
        }
    }

    /**
     * Lists server machines first, with state 2 when cardstatus is 2 and 1 otherwise, all marked
     * as server rows along with their parts. A local row with the same appid is dropped from
     * mMachineModels for good; the break right after remove keeps the for-each from iterating a
     * modified list. Server appid 1 with local rows 1 and 2 gives [server 1, local 2].
     */
    fun setMachineData() {
        val allList = ArrayList<FinishOrderModel>()
        if (machineList.size > 0) {
            for (item in machineList) {//遍历从服务器拿过来的
                item.state = if (item.cardstatus == 2) 2 else 1
                item.isServer = true
                item.parts?.forEach { parts -> parts.isServer = true }

                for (model in mMachineModels) {
                    if (item.appid == model.appid) {
                        mMachineModels.remove(model)
                        break
                    }
                }

                item.mtype = 2
                allList.add(item.model)
            }
        }
        allList.addAll(mMachineModels)
        setData(binding.machineRecyclerview, allList)

    }

    /**
     * Keeps a local row for each machine of the order, matched by appid to the machine's id. When
     * the stored count differs from the order's amount, the row is deleted by row id, stored again
     * and moved to the end; a local count of 1 against an amount of 2 triggers this. A machine
     * without a row gets a new local model that is stored and appended.
     */
    fun setMoreData() {
        for (more in order.getMoremachine()) {
            val model = FinishOrderModel(2)
            var hasData = false
            var index = 0
            for (item in mMachineModels) {
                if (item.appid == more.id.toInt()) {
                    hasData = true
                    index = mMachineModels.indexOf(item)
                    break
                }
            }

            if (hasData) {
                val data = mMachineModels[index]
                if (data.getMoreMachineCount() != more.amount.toInt()) {
                    data.setMoreMachineCount(more.amount.toInt())
                    data.isServer = false
                    mOrderManager.deleteOne(YXGApp.sInstance, LocationProvider.URI_MACHINE, mMachineModels[index].getRowId())
                    mOrderManager.addMachine(context, data)
                    mMachineModels.removeAt(index)
                    mMachineModels.add(data)
                }
            } else {
                model.isServer = false
                model.appid = more.id.toInt()
                model.setOrderNo(more.orderno)
                model.version = more.machineversion
                model.brand = more.machinebrand
                model.type = more.machinetype
                model.setMoreMachineCount(more.amount.toInt())
                val machineId = FinishOrderModel.MachineId()
                machineId.appid = more.id.toInt()
                model.currMachine = machineId
                mOrderManager.addMachine(context, model)
                mMachineModels.add(model)
            }
        }
    }

    /**
     * Stores a fresh row for every machine of the order, without checking for existing rows.
     */
    fun setMoreMachineData() {
        for (more in order.getMoremachine()) {
            val data = FinishOrderModel()
            data.isServer = false
            data.appid = more.id.toInt()
            data.setOrderNo(more.orderno)
            data.version = more.machineversion
            data.brand = more.machinebrand
            data.type = more.machinetype
            data.setMoreMachineCount(more.amount.toInt())
            mOrderManager.addMachine(context, data)
        }
    }

    /**
     * Stops location first so that no fix arrives during teardown, then unregisters from EventBus
     * and destroys loader 1.
     */
    override fun onDestroy() {
        stopClient()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        LoaderManager.getInstance(this).destroyLoader(1)
    }

    /**
     * Only the order and the mode go into the arguments; initData reads them back through
     * onCreate.
     */
    companion object {
        @JvmStatic
        fun newInstance(model: OrderModel?, mode: Int, cii: AccessoryDialog.CheckItemInterface?): FinishOrderMultiFragment {
            val fragment = FinishOrderMultiFragment()
            val bundle = Bundle()
            bundle.putSerializable("ORDER", model)
            bundle.putInt("mode", mode)
            fragment.arguments = bundle
            return fragment
        }
    }

}
