/*
 * Collects everything needed to close a service order in one screen: machine identity (SN, MAC,
 * type, version, dates, purchase place), fault result, warranty type, pay type, parts and sale
 * lists, photos, signature and the price total. getFinishModel merges all of it into one
 * FinishOrderModel. initData runs from onCreate and restores state, seeds the machine model and
 * starts location. initView binds the views, attaches the child fragments after 100 ms and starts
 * the finish-info, price-detail and pay-type requests. EventBus channels from other screens add
 * list rows or change the machine. A main-thread Handler debounces result reloads and SN lookups
 * and delays price totals so the adapters are already up to date.
 */
package com.cyvoro.worker.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.adapter.BaseListAdapter.IdNameItem
import com.cyvoro.worker.adapter.BaseViewHolderAdapter
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.callback.UpdateFragmentInterface
import com.cyvoro.worker.data.ViewDataModel
import com.cyvoro.worker.databinding.FragmentFinishOrderSingleBinding
import com.cyvoro.worker.getFloat
import com.cyvoro.worker.manager.BDLocationMonitor
import com.cyvoro.worker.manager.LocationManager
import com.cyvoro.worker.manager.OrderPicManager
import com.cyvoro.worker.model.Base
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
import com.cyvoro.worker.service.LocationService
import com.cyvoro.worker.toFloatStr
import com.cyvoro.worker.ui.BaseFragment
import com.cyvoro.worker.ui.CustomScannerActivity
import com.cyvoro.worker.ui.activities.AppActivity
import com.cyvoro.worker.ui.activities.SingleFragmentActivity
import com.cyvoro.worker.ui.dialogs.NoMachineDialog
import com.cyvoro.worker.ui.fragment.newsale.SaleBean
import com.cyvoro.worker.ui.fragments.FragmentBrand
import com.cyvoro.worker.ui.fragments.FragmentNewPhotoView
import com.cyvoro.worker.ui.fragments.FragmentPrice
import com.cyvoro.worker.ui.fragments.FragmentSaleClass
import com.cyvoro.worker.ui.fragments.TreePage
import com.cyvoro.worker.ui.response.AppSetting
import com.cyvoro.worker.ui.response.Channel
import com.cyvoro.worker.ui.response.ObjectCtrl
import com.cyvoro.worker.ui.response.PartPrice
import com.cyvoro.worker.ui.response.PriceDetail
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.CommonUtils
import com.cyvoro.worker.utils.DatePickerCompat
import com.cyvoro.worker.utils.DateUtil
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.LogUtils.LOGD
import com.cyvoro.worker.utils.TAG_CLASSNAME
import com.cyvoro.worker.utils.startSingleFragment
import com.cyvoro.worker.viewmodel.SaleViewModel
import com.cyvoro.worker.widget.FinishItemView
import com.cyvoro.worker.widget.dialog.AccessoryDialog
import com.cyvoro.worker.widget.dialog.MachineDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Calendar
import java.util.Locale

class FinishOrderNewFragment : BaseFragment(), BaseViewHolderAdapter.OnRecyclerViewItemClickListener,
        BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener,
        DatePickerCompat.OnDateSetListener, View.OnClickListener, UpdateFragmentInterface, ViewDataModel {
    private val TAG = FinishOrderNewFragment::class.java.simpleName

    private var brand = ""

    var photoNewFragment: FragmentNewPhotoView? = null

    private var mIsInstall: Boolean = true

    private var mIsFix: Boolean = true

    private lateinit var mOrderManager: LocationManager

    private lateinit var mPicManager: OrderPicManager

    /**
     * Server snapshot set by loadFinishModel; bindData reads payType, guarantee, inventory and
     * price from it, and its signpic takes precedence over the finish model's paint picture.
     */
    private var mFinishNewModel: FinishNewModel? = null

    /**
     * Either restored from saved state or taken from the first entry of the server's machine list;
     * getFinishModel fills this same object when present, so its id and rowId carry over into the
     * submitted model.
     */
    private var mFinishOrderModel: FinishOrderModel? = null

    /**
     * Selects which field the next date-picker result writes to: 0 writes the purchase date, 1
     * writes the production date. onClick sets it just before opening the dialog and
     * processDateSet reads it.
     */
    private var dateState: Int = 0

    /**
     * Counts every location callback, including successful ones, so the three-retry limit for null
     * fixes applies to the total number of callbacks so far.
     */
    private var mCount: Int = 0

    /**
     * Machine identity saved across recreation; its brand, type and version come from the order
     * first, then from setMachineData and the onBrandChanged event, and it is attached to the
     * result as currMachine.
     */
    private lateinit var mMachine: FinishOrderModel.MachineId

    /**
     * Current machine type. initData, loadFinishModel, initCallBack, showMachineDialog and
     * initMachineName each replace the whole object, so any other holder of an older reference
     * stops seeing updates.
     */
    private lateinit var mMchineModel: MachineTypeModel
    private var priceModel: PriceDetail? = null

    /**
     * Main-looper handler; every delayed UI step here (price totals, child fragment setup, result
     * and SN lookups) is posted to it.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Kept as a single instance so postLoadResultData can remove a pending load before posting a
     * new one.
     */
    private val runnable = Runnable { loadResultData() }

    /**
     * Pay options for the spinner; getPayType replaces its contents and initPaytype adds fixed
     * defaults only when it is empty.
     */
    private var payList: MutableList<PayTypeModel> = ArrayList()

    /**
     * 0 routes a scan or lookup to the SN field and 1 routes it to the MAC field; initMachineName
     * does not query the server for state 1.
     */
    private var state: Int = 0 // 扫描二维码的时候状态，sn或mac

    var isFinished: Boolean = false

    private lateinit var binding: FragmentFinishOrderSingleBinding

    private var mSettings: AppSetting? = null

    var isYanbao: Boolean = false

    /**
     * Price row view created in initView; refreshView controls its mark text, required asterisk
     * and visibility through setting type 13.
     */
    private var priceItem: FinishItemView? = null

    /**
     * Total-price field found inside priceItem by the tag "finish_price_tv"; calculatePrice writes
     * it, and getFinishModel and generatePriceDetail read the final amount from its text.
     */
    private var priceTv: TextView? = null

    /**
     * Created inside a 100 ms delayed block in initView, so it stays null until then; every use
     * goes through a null check or a later delayed post.
     */
    private var fixMsgFragment: ViewDataModel? = null

    private var machinebrandFragment: ViewDataModel? = null
    private var paintFragment: ViewDataModel? = null

    /**
     * Out-of-warranty sales sum taken from FixSkyMsgFragment; it is refreshed only by
     * getOutDatePrice and reused by getFinishModel when deriving the service price.
     */
    private var outDatePrice: Float = 0.toFloat()

    /**
     * Accessory sum cached by the last getAccessoryPrice call; getFinishModel subtracts this
     * cached value without summing again.
     */
    private var accessoryPrice: Float = 0.toFloat()

    /**
     * Shown total; calculatePrice and getPriceDetail each rebuild it from zero, and getFinishModel
     * reads it back from priceTv.
     */
    private var totalPrice: Float = 0.toFloat()

    private var servicePrice: Float = 0.toFloat()

    /**
     * Copy of the last fix that passed the coordinate check; getFinishModel prefers it over the
     * LocationService fix.
     */
    private var bdLocation: BDLocation? = null

    private var mLocationMonitor: BDLocationMonitor? = null

    /**
     * Server inventory turned into list rows by addServerData; onItemRemove removes rows from this
     * list.
     */
    private var newSaleList: ArrayList<IdNameItem> = ArrayList()
    /**
     * Text of the SN field just before an edit, saved by beforeTextChanged so afterTextChanged can
     * tell whether the field was empty.
     */
    private var tempMachineVersion = ""

    /**
     * Attached as Accessory on every model built by getFinishModel.
     */
    private val fucaiXiaoshou = ArrayList<MaintainModel>()

    private var orderPicList: ArrayList<FinishOrderModel.OrderPic> = ArrayList()

    /**
     * Set by startFinish and cleared by the location listener once a valid fix arrives while the
     * host activity is still running.
     */
    private var isFinishing: Boolean = false

    var photoNewFragment2: FragmentNewPhotoView? = null

    /**
     * True while the configurable photo fragments are shown; getFinishModel then takes pictures
     * from them instead of from piclist.
     */
    private var isLatestView: Boolean = false

    /**
     * Picture list delivered by the photo event channel; it is used only while isLatestView is
     * false and the list is not empty.
     */
    private var piclist: MutableList<FinishOrderModel.OrderPic> = ArrayList()

    /**
     * Set by setMachineNo so the text watcher schedules a lookup even when the old or new text is
     * empty; snRunnable clears it after a lookup starts.
     */
    private var needGetVersion = false

    /**
     * Sums the price of every SkyClassModel row in the accessory adapter after resetting the
     * cached field, so the result reflects the list as it is now. With no adapter or a null data
     * list it returns 0; for rows priced "12.5" and "7" it returns 19.5.
     */
    fun getAccessoryPrice(): Float {
        accessoryPrice = 0f
        val recyclerView: RecyclerView = binding.accessoryRecyclerview
        val adapter1 = recyclerView.adapter as BaseViewHolderAdapter<SkyClassModel>?
        if (adapter1 != null) {
            Common.showLog(className + "finishBinding.accessoryRecyclerview.getAdapter()")
            val accessoryList = adapter1.datas
            if (accessoryList != null) {
                for (fd in accessoryList) {
                    accessoryPrice += fd.price.getFloat()
                }
            }
        }

        return accessoryPrice
    }

    // 延时汇总配件、销售、过保维修、夜间、里程和服务费
    private fun calculatePrice() {
        // The 200 ms delay lets adapter updates and the fix fragment's sales price settle before
        // summing. The total is accessory + sale + out-of-warranty + night + mileage + service;
        // for example 20 + 30 + 10 + 5 + 3 + 50 gives "118.00". Each call posts its own runnable,
        // so quick repeated calls each recompute, and any exception only gets logged.
        handler.postDelayed({
            try {
                setEnable(priceTv, true)
                if (priceTv != null) {
                    totalPrice = 0f
                    val priceDetail = priceModel
                    servicePrice = priceDetail?.service_price.getFloat()
                    totalPrice += getAccessoryPrice()
                    totalPrice += getSalePrice()
                    totalPrice += getOutDatePrice()
                    totalPrice += priceDetail?.night_price.getFloat()
                    totalPrice += priceDetail?.km_price.getFloat()
                    totalPrice += servicePrice
                    if (priceTv != null) {
                        priceTv!!.text = String.format(Locale.getDefault(), "%.2f", totalPrice)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 200)
    }

    /**
     * Rebuilds newSaleList from the finish model's inventory (an empty result when the model is
     * null) and appends it to the accessory adapter through addDatas, which also triggers a price
     * recalculation.
     */
    private fun addServerData() {
        newSaleList.clear()
        if (mFinishOrderModel != null) {
            val orderNewSaleList = initServerData(mFinishOrderModel?.inventory as ArrayList<out IdNameItem>?)
            newSaleList.addAll(orderNewSaleList)
        }
        addDatas(binding.accessoryRecyclerview, newSaleList)
    }

    /**
     * Fills the form from the server models only while the fragment is attached. The ticket number
     * is written only when the field is still empty, so text the user has typed is kept.
     */
    private fun bindData() {
        LOGD(TAG, "bindData begin mFinishNewModel=" + mFinishNewModel + ", isAdded=" + isAdded
                + ", isDetached=" + isDetached)
        if (mFinishOrderModel != null && isAdded && !isDetached) {
            if (TextUtils.isEmpty(binding.ticketNoEt.text.toString())) {
                binding.ticketNoEt.setText(if (TextUtils.isEmpty(mFinishOrderModel!!.ticketNo)) "" else mFinishOrderModel!!.ticketNo)
            }
            // A stored price of "0.00" is shown as an empty field instead of a zero amount.
            priceTv?.text = if ("0.00" == mFinishOrderModel?.price) "" else mFinishOrderModel?.price ?: ""
            addServerData()
            HelpUtils.compareData(binding.resultSp, mFinishOrderModel!!.result)
            HelpUtils.compareData(binding.paytypeSp, mFinishNewModel?.payType)
            HelpUtils.compareData(binding.finishYanbaoSp,
                    mFinishNewModel?.guarantee ?: mFinishOrderModel?.yanbaoType.toString())
            binding.machineNoEt.setText(mFinishOrderModel?.machineNo)
            binding.macNoEt.setText(mFinishOrderModel?.macNo)
            binding.machineNameEt.setText(mMchineModel.version)
            binding.machineDateEt.text = mFinishOrderModel?.innermadedate
            binding.machineBuydate.text = mFinishOrderModel?.machineDate
            binding.buyPlace.setText(mFinishOrderModel?.buyAddress)
            binding.finishNoteEt.setText(mFinishOrderModel?.note)
            // Replaces the accessory adapter with a new one built from the server's inventory, so
            // the rows appended by addServerData just above do not survive in it.
            setData(binding.accessoryRecyclerview, mFinishNewModel?.inventory)
            setMachineData(mFinishOrderModel!!)
            // Delayed by 100 ms so the child fragments created in initView's delayed block exist.
            // The server price is written first, then calculatePrice overwrites it 200 ms later
            // with the summed total.
            handler.postDelayed({
                fixMsgFragment?.setModel(mFinishOrderModel)
                machinebrandFragment?.setModel(mFinishOrderModel?.getMachineModel())
                LOGD(TAG, "mFinishNewModel?.price=" + mFinishNewModel?.price)
                priceTv?.text = mFinishNewModel?.price ?: "0"
                calculatePrice()
            }, 100)
        }
    }

    /**
     * Returns newSaleList whatever the mode, so onItemRemove removes from this list for every
     * delete type.
     */
    private fun getRightList(mode: Int): ArrayList<out IdNameItem> {
        return newSaleList
    }

    /**
     * Maps a list mode to its RecyclerView: 0 is accessories, 5 is sales, 6 is stuff, and any
     * other value falls back to accessories. getData(5) relies on this mapping.
     */
    private fun getRightRv(mode: Int): RecyclerView {
        val rv: RecyclerView
        when (mode) {
            0 -> rv = binding.accessoryRecyclerview
            5 -> rv = binding.saleRecyclerview
            6 -> rv = binding.stuffRecyclerview
            else -> rv = binding.accessoryRecyclerview
        }

        return rv
    }

    /**
     * Returns -100 once app settings have arrived and -2 before that.
     */
    override fun getStatus(): Int {
        if (mSettings != null) {
            return -100
        }
        return -2
    }

    override fun setStatus(i: Int) {
    }

    /**
     * Builds the fault query from the order, the current machine and the saved result. The level
     * is shifted down by one, so getResult(2) sends level 1. Order fields are copied only when the
     * order is present, but isSky is read from the order in every case.
     */
    private fun generateFaultModel(level: Int): SkyFaultModel {
        val model = SkyFaultModel(HelpUtils.isSky(order))
        val orderModel = order
        orderModel?.let { order ->
            model.ordername = order.ordertype
            model.servicemode = order.servicemode
            model.machinetype = getMachineType()
            model.machinebrand = getBrand()
            model.orderno = order.orderno
            model.originname = order.originname
        }
        model.secondclass = mFinishOrderModel?.secondclass
        model.result = mFinishOrderModel?.result
        model.level = level - 1
        model.isSky = order.isSky
        return model
    }

    /**
     * Parameters for the parts screen: empty brand or type become "", while opertype and itemName
     * are fixed to "1".
     */
    private fun generateClassModel(): SkyClassModel {
        val model = SkyClassModel()
        order?.let { order ->
            model.brand = if (TextUtils.isEmpty(order.machinebrand)) "" else order.machinebrand
            model.machinetype = if (TextUtils.isEmpty(order.machinetype)) "" else order.machinetype
            model.newpartsn = order.transSn
            model.setSmallclass(order.machinetype)
        }
        model.opertype = "1"
        model.itemName = "1"
        return model
    }

    /**
     * Pushes the current machine's second class, brand and type to the fix fragment so it can
     * refresh its fault choices.
     */
    private fun onResultChanged() {
        if (fixMsgFragment != null) {
            val model = SkyFaultModel(HelpUtils.isSky(order))

            model.secondclass = mMchineModel.secondclass
            model.machinebrand = mMchineModel.brand
            model.machinetype = mMchineModel.machineType
            fixMsgFragment!!.onDataChanged(model)
        }
    }

    /**
     * Keys written here are the ones initData reads back, so renaming one side breaks restoration.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("finish_model_extra", mFinishOrderModel)
        outState.putSerializable("machine_id_extra", mMachine)
        outState.putInt("arg_state", state)
        outState.putInt("mode", mMode)
        super.onSaveInstanceState(outState)
    }

    /**
     * Marks a finish in progress, restarts location so a fresh fix is taken, and shows the
     * progress dialog.
     */
    private fun startFinish() {
        isFinishing = true
        startAccept()
        mDialog.setMessage(getString(R.string.string_50))
        mDialog.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        LOGD(TAG, "onActivityCreated order.isSky()=" + order.isSky
                + ", order.isOrder()=" + order.isOrder
                + ", order.isOks()=" + order.isOks)

        postLoadResultData()
    }

    /**
     * Saved state is preferred over arguments; on a first start the arguments hold no finish
     * model, so mFinishOrderModel stays null until loadFinishModel fills it. The EventBus
     * registration here is paired with the unregister in onDestroy.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initData(savedInstanceState ?: arguments)

        EventBus.getDefault().register(this)
    }

    /**
     * Restores the saved models and seeds the machine model. The finish model's machine takes
     * precedence over the order's, which takes precedence over an empty model, and an empty brand
     * or type is then filled from the order.
     */
    fun initData(savedInstanceState: Bundle?) {
        var machineId: FinishOrderModel.MachineId? = null
        if (savedInstanceState != null) {
            mMode = savedInstanceState.getInt("mode", 0)
            val extra = savedInstanceState.getSerializable("finish_model_extra")
            mFinishOrderModel = if (extra is FinishOrderModel) extra else null
            machineId = savedInstanceState.getSerializable("machine_id_extra") as FinishOrderModel.MachineId?
            state = savedInstanceState.getInt("arg_state", 0)
        }

        if (order != null) {
            // Flags the order as multi-fault before any fault or result request is built from it.
            order!!.ISMULTIFAULT = "1"
        }

        // 先根据工单的机型赋值
        mMchineModel = order?.getMachineModel() ?: MachineTypeModel()
        Common.showLog("mMchineModel from ordermodel: $mMchineModel")

        // Without a saved machine id a fresh one is created with appid 0; its brand, type and
        // version are then taken from the order, with nulls turned into "".
        if (machineId == null) {
            mMachine = FinishOrderModel.MachineId()
            mMachine.appid = 0
        } else {
            mMachine = machineId
        }

        if (mFinishOrderModel != null) {
            mMchineModel = mFinishOrderModel!!.getMachineModel()
            Common.showLog("mMchineModel from finishordermodel: $mMchineModel")
        }
        // 品牌和品类为空时用工单的值
        if (TextUtils.isEmpty(mMchineModel.brand)) {
            mMchineModel.brand = order?.machinebrand
        }
        if (TextUtils.isEmpty(mMchineModel.type)) {
            mMchineModel.type = order?.machinetype
        }
        Common.showLog("mMchineModel finally: $mMchineModel")
        val orderModel = order
        if (orderModel != null) {
            mMachine.brand = if (orderModel.machinebrand != null) orderModel.machinebrand else ""
            mMachine.machinetype = if (orderModel.machinetype != null) orderModel.machinetype else ""
            mMachine.version = if (orderModel.machineversion != null) orderModel.machineversion else ""
        }
        mOrderManager = LocationManager.getInstance()
        mPicManager = OrderPicManager.getInstance()

        isFinished = false
        // Location starts here so a fix is likely available before the user submits.
        startAccept() // 提前定位
    }

    // 输入SN码后延时查询机型
    private var snRunnable: Runnable = Runnable {
        val sn = binding.machineNoEt.text.toString()
        if (!TextUtils.isEmpty(sn) && sn.length >= 5) {
            snGetVersion(sn)
            needGetVersion = false
        }
    }

    /**
     * Uses the Rx API when Common.isAima() is true and the callback API otherwise; both paths
     * finish in initMachineNo. The Rx call runs on the io scheduler and delivers on the main
     * thread, so the callbacks may touch views.
     */
    private fun snGetVersion(sn: String) {
        if (Common.isAima()) {
            Retro.get().sn_get_version(userModel.userid, userModel.token, sn)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(object : ObjectCtrl<MachineTypeModel>() {
                        override fun onError(e: Throwable) {
                            e.printStackTrace()
                        }

                        override fun success(machine: MachineTypeModel?) {
                            initMachineNo(machine)
                        }

                    })
        } else {
            skySnGetVersion(sn)
        }

    }

    /**
     * Only ret 0 is accepted; a failed request shows a toast, and a non-zero ret changes nothing.
     */
    private fun skySnGetVersion(sn: String) {
        val callback = object : StringCallback() {

            override fun onRequestStart() {

            }

            override fun onFailure(errorno: Int, strMsg: String) {
                Toast.makeText(YXGApp.sInstance, R.string.string_80, Toast.LENGTH_SHORT)
                        .show()
            }

            override fun onSuccess(t: String) {
                val result = Parse.parse<Base<MachineTypeModel>>(t, object : TypeToken<Base<MachineTypeModel>>() {}.type)
                if (result.ret == 0) {
                    val machineTypeModel = result.element as MachineTypeModel
                    initMachineNo(machineTypeModel)
                } else {
                    if (mMode == 0) {
                    }
                }
            }
        }
        Network.getInstance().getSkyMachine(userModel, order?.orderno, sn, callback)

    }

    /**
     * The client is stopped on every callback and restarted only for a retry. A null location is
     * retried while the count after incrementing is at most 3 (callbacks 1 to 3), and the fourth
     * shows a toast. A latitude or longitude of 1.0 or less is treated as unusable and retried
     * without looking at the count.
     */
    var locationListener: BDLocationListener = BDLocationListener { location ->
        stopClient()
        mCount++
        if (location == null) {
            if (mCount <= 3) {
                startAccept()
            } else {
                Toast.makeText(YXGApp.sInstance, R.string.string_48, Toast.LENGTH_SHORT).show()
            }
            return@BDLocationListener
        }

        val lat = location.latitude
        val lng = location.longitude
        if (lat <= 1.0 || lng <= 1.0) {
            LOGD(TAG, getString(R.string.string_49))
            startAccept()
            return@BDLocationListener
        }

        bdLocation = BDLocation(location)

        // Ends the finishing state only when the host activity exists and is not itself finishing.
        if (isFinishing && activity != null) {
            val activity = activity
            if (activity != null && !activity.isFinishing) {
                isFinishing = false
            }
        }
    }

    /**
     * Does nothing once the fragment has no context; otherwise it stops the monitor and
     * unregisters the listener that startAccept registered.
     */
    private fun stopClient() {
        if (context == null) {
            return
        }
        if (mLocationMonitor != null) {
            mLocationMonitor!!.stop()
            mLocationMonitor!!.unregisterListener(locationListener)
        }
    }

    /**
     * Gets the shared monitor on first use, then registers the listener and starts the monitor; it
     * returns early when the fragment has no context.
     */
    fun startAccept() {
        if (context == null) {
            return
        }
        if (mLocationMonitor == null) {
            mLocationMonitor = BDLocationMonitor.getInstance(YXGApp.sInstance)
        }
        mLocationMonitor?.registerListener(locationListener)
        mLocationMonitor?.start(YXGApp.sInstance)
    }

    /**
     * Location stops before super.onDestroy while the context is still available, because
     * stopClient does nothing without one.
     */
    override fun onDestroy() {
        stopClient()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        androidx.loader.app.LoaderManager.getInstance(this).destroyLoader(1)
    }

    /**
     * Target of the debounced runnable: refreshes the fix fragment with the current machine, then
     * reloads the result list at level 2.
     */
    private fun loadResultData() {
        if (fixMsgFragment != null) {
            onResultChanged()
        }
        getResult(2)
    }

    /**
     * For sky orders the result reasons are queried by second class and order attributes;
     * otherwise a fault model is sent. Both paths replace the result spinner's adapter and then
     * reselect the saved result with compareData.
     */
    private fun getResult(mode: Int) {
        if (order.isSky) {
            run {
                val sClass = mMchineModel.secondclass
                val callback = object : StringCallback() {
                    override fun onFailure(arg0: Int, arg1: String) {
                    }

                    override fun onSuccess(t: String) {
                        val result = Parse.parse<ReasonBase<List<SkyResultModel>>>(t, object : TypeToken<ReasonBase<List<SkyResultModel>>>() {}.type)
                        if (result.ret == 0) {
                            val mReasonList = result.element.toMutableList()
                            binding.resultSp.adapter = BaseListAdapter(mReasonList, context)
                            if (mFinishOrderModel != null) {
                                if (!TextUtils.isEmpty(mFinishOrderModel!!.result)) {
                                    HelpUtils.compareData(binding.resultSp, mFinishOrderModel!!.result)
                                }
                            }
                        }
                    }
                }

                Network.getInstance().getResult(userModel, order.orderno, getBrand(), getMachineType(), order.servicemode, order.ordertype, sClass, order.originname, callback)
            }
        } else {
            val faultModel = generateFaultModel(mode)
            val callback = object : StringCallback() {
                override fun onFailure(errorno: Int, strMsg: String) {
                    Toast.makeText(YXGApp.sInstance, R.string.string_77, Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(t: String) {
                    val base: Base<List<SkyFaultModel?>?> = Parse.parse(t, object : TypeToken<Base<List<SkyFaultModel?>?>?>() {}.type)
                    if (base.ret == 0) {
                        binding.resultSp.adapter = BaseListAdapter(base.element, context)
                        HelpUtils.compareData(binding.resultSp, if (mFinishOrderModel == null) null else mFinishOrderModel!!.result)
                    } else {
                        Toast.makeText(YXGApp.sInstance, base.msg, Toast.LENGTH_SHORT).show()
                    }
                }
            }

            Network.getInstance().getSkyFault(userModel, faultModel, mode,
                    order != null && order.isFix, callback)
        }

    }

    /**
     * Fills the existing priceModel when there is one, so the values written here stay on the
     * shared object. The total comes from priceTv. Part prices come from the FixSkyMsgFragment
     * trees; when those are empty it returns before parts_list is set.
     */
    private fun generatePriceDetail(): PriceDetail {

        val priceDetail = if (this.priceModel == null) PriceDetail() else this.priceModel!!
        priceDetail.total_price = priceTv?.text?.toString()

        if (fixMsgFragment != null) {
            val result = java.util.ArrayList<PartPrice>()
            if (fixMsgFragment != null && fixMsgFragment is FixSkyMsgFragment) {
                val trees = (fixMsgFragment as FixSkyMsgFragment).trees
                LOGD(TAG, "generatePriceDetail trees=" + trees)
                if (Common.isEmpty(trees)) {
                    return priceDetail
                }
                for (node in trees as List<TreePage>) {
                    result.add(PartPrice(node))
                }
            }
            priceDetail.parts_list = result
        }
        LOGD(TAG, "generatePriceDetail result=" + priceDetail)
        return priceDetail
    }

    /**
     * Looks up the second class for the type and version, then reloads the results.
     */
    private fun getSecondClass(type: String, version: String) {
        Network.getInstance().getSecondclass(userModel, type, order.orderno, version, object : StringCallback() {

            override fun onFailure(errorno: Int, strMsg: String) {}

            override fun onSuccess(t: String) {
                val result = Parse.parse<Base<MachineTypeModel>>(t, object : TypeToken<Base<MachineTypeModel>>() {}.type)
                if (result.ret == 0) {
                    val mMachineTypeModel = result.element as MachineTypeModel
                    if (!TextUtils.isEmpty(mMchineModel.type)) {
                        // A response whose type differs from a type already chosen is ignored, so
                        // a slow reply cannot overwrite a newer machine choice.
                        if (mMchineModel.type != mMachineTypeModel.type) return
                    }
                    mMchineModel.secondclass = mMachineTypeModel.secondclass
                    mMchineModel.type = mMachineTypeModel.type
                    postLoadResultData()
                } else {
                    Toast.makeText(YXGApp.sInstance, result.msg, Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    /**
     * Creates an adapter with click and remove listeners when the view has none (a null list then
     * does nothing); otherwise it appends and refreshes. Either way it ends with a delayed price
     * recalculation.
     */
    private fun <T : IdNameItem?> addDatas(view: RecyclerView?, mList: List<T>?) {
        if (view == null) return
        val adapter = view.getAdapter() as BaseViewHolderAdapter<T>?
        LOGD(FinishOrderFragment.TAG, "addDatas baseViewHolderAdapter=" + adapter + ",datas="
                + mList)
        if (adapter == null) {
            if (mList == null) {
                return
            }
            val viewAdapter = BaseViewHolderAdapter<T>(context, mList, mOrderManager)
            viewAdapter.setOnItemClickListener(this)
            viewAdapter.setmOnItemRemoveListener(this)
            view.setAdapter(viewAdapter)
        } else {
            adapter.addDatas(mList)
            adapter.notifyDataSetChanged()
        }
        calculatePrice()
    }

    // 汇总销售金额并返回
    fun getSalePrice(): Float {
        var salePrice = 0f
        val adapter1 = binding.saleRecyclerview.adapter as BaseViewHolderAdapter<SaleBean>? ?: return salePrice
        if (!Common.isEmpty(adapter1.datas) && adapter1.datas[0] != null) {
            val node = adapter1.datas
            if (node != null) {
                for (nodeitem in node) {
                    LOGD(FinishOrderFragment.TAG, "calculatePrice FinishOrderModel salesPrice=" + nodeitem.totalPrice())
                    salePrice += nodeitem.totalPrice().getFloat()
                }
            }
        }
        return salePrice
    }

    /**
     * When Common.isSkyworth() is true and the order status is 14, a model without parts info
     * first shows NoMachineDialog and sends the request only after the user confirms; every other
     * case sends it directly.
     */
    private fun addMachine() {
        val model = getFinishModel()

        // 维修中的创维工单未选配件时先弹出提示框
        if (Common.isSkyworth()) {
            val orderModel = order
            if (orderModel != null && orderModel.status == 14) {
                val partsinfo = model.partsinfo
                if (partsinfo != null && partsinfo.size != 0) {
                    addMachineRequest(model)
                    return
                }
                val noMachineDialog = NoMachineDialog()
                noMachineDialog.show(childFragmentManager, "NoMachineDialog")
                noMachineDialog.setSureButton {
                    noMachineDialog.dismiss()
                    addMachineRequest(model)
                }
                return
            }
        }
        addMachineRequest(model)
    }

    private fun addMachineRequest(model: FinishOrderModel) {
        LOGD(TAG, "addMachineRequest model=$model")

    }

    /**
     * Requests "app_setting3" for the current finish id, type, brand and order number. An error
     * response or an empty success switches to the old photo layout.
     */
    fun getAppSetting() {
        Retro.get().getNewUploadImageMethod("app_setting3"
                , userModel.token
                , userModel.userid
                , mFinishOrderModel?.id ?: ""
                , "1"
                , getCurrentType()
                , getCurrentBrand() ?: ""
                , order?.orderno ?: "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ObjectCtrl<AppSetting>() {
                    override fun error() {
                        super.error()
                        setOldView()
                    }

                    override fun showErrorInfo(): Boolean {
                        return false
                    }

                    override fun success(appSetting: AppSetting?) {
                        // The reply can arrive after the fragment is gone, so views are touched
                        // only while it is added.
                        if (!isAdded) return
                        mSettings = appSetting
                        // Without picture settings the old photo layout is used; otherwise the new
                        // photo view is attached 250 ms later, giving the layout time to settle.
                        if (appSetting == null || Common.isEmpty(appSetting.pic)) {
                            updatePicBtn(true)
                            setOldView()
                        } else {
                            updatePicBtn(true)
                            handler.postDelayed({ showNewPhotoView(appSetting) }, 250)
                        }
                        isOnlyCamera = appSetting?.iscamera
                        // The form is reconfigured from the settings only when they carry a
                        // non-empty machine section.
                        if (!Common.isEmpty(appSetting?.machine)) {
                            refreshView(appSetting)
                        }
                    }

                    override fun nullSuccess(msg: String) {
                        setOldView()
                    }

                })
    }

    /**
     * Loads the saved finish info for the order. The settings request is started from must, which
     * also receives the success flag.
     */
    private fun loadFinishModel() {
        Retro.get().getFinishOrderInfo(userModel.token, userModel.userid, order?.orderno ?: "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ObjectCtrl<FinishNewModel>() {
                    override fun must(success: Boolean) {
                        getAppSetting()
                    }

                    override fun success(model: FinishNewModel?) {
                        mFinishNewModel = model
                        // The finish info's signature takes precedence over the finish model's
                        // paint picture; the paint fragment receives the order 100 ms later so it
                        // has been created by then.
                        val signpic = mFinishNewModel?.signpic ?: mFinishOrderModel?.paintPicUrl
                        order?.setSignpic(signpic)
                        handler.postDelayed({ paintFragment?.setModel(order) }, 100)
                        val machineList = model?.machineList
                        // An empty machine list leaves the current finish model alone and skips
                        // bindData.
                        if (Common.isEmpty(machineList)) {
                            return
                        }
                        // Only the first machine of the list is edited here; its id is copied onto
                        // the machine model so getFinishModel sends it back.
                        mFinishOrderModel = machineList?.get(0)
                        mMchineModel = mFinishOrderModel!!.getMachineModel()
                        LOGD(TAG, "loadFinishModel mFinishOrderModel.id=" + mFinishOrderModel?.id)
                        mMchineModel.id = mFinishOrderModel?.id
                        Common.showLog("loadFinishModel result:" + mFinishOrderModel + ", mMchineModel=" + mMchineModel)
                        bindData()
                    }
                })
    }

    /**
     * Fetches the server price breakdown with the current coordinates and stamps the request time
     * on it.
     */
    private fun getPriceDetail() {
        Retro.get().getPriceDetail(userModel.userid, userModel.token, order.orderno, CommonUtils.getLng(),
                CommonUtils.getLatitude(), "1")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ObjectCtrl<PriceDetail>() {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun success(detail: PriceDetail?) {
                        priceModel = detail
                        priceModel?.request_time = DateUtil.getCurDateStr()
                        // The shown total is rebuilt as the price of accessory rows whose
                        // treatment equals one fixed value plus the server total; for example one
                        // such row at 20 and a server total of 80 give "100.00". Any later
                        // calculatePrice replaces this with the full sum.
                        totalPrice = 0f
                        Common.showLog("settotalPrice aa $totalPrice")
                        val adapter = binding.accessoryRecyclerview.adapter as? BaseViewHolderAdapter<*>
                        if (adapter != null) {
                            Common.showLog(className + "binding.accessoryRecyclerview.getAdapter()=" + adapter)
                            val list = adapter.datas as? ArrayList<SkyClassModel>
                            if (list != null) {
                                for (model in list) {
                                    if ("\u9500\u552e" == model.treatment) {
                                        totalPrice += model.price.getFloat()
                                    }
                                }
                            }
                        }
                        Common.showLog("settotalPrice 11 $totalPrice")
                        totalPrice += detail?.total_price.getFloat()
                        Common.showLog("settotalPrice 22 $totalPrice")
                        priceTv?.text = String.format(Locale.getDefault(), "%.2f", totalPrice)
                    }
                })
    }

    /**
     * The must callback runs initPaytype whatever the outcome, so the spinner is rebuilt with
     * either the server options or the current list.
     */
    private fun getPayType() {
        Retro.get().getPayType(userModel.userid, userModel.token, order!!.getOrderno())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ObjectCtrl<List<PayTypeModel>>() {
                    override fun success(result: List<PayTypeModel>) {
                        Common.showLog("getPayType result= $result")
                        payList.clear()
                        payList.addAll(result)
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun must(success: Boolean) {
                        initPaytype()
                    }
                })
    }

    /**
     * Adds the four built-in options with ids "10", "11", "12" and "2" only when the list is
     * empty. initView calls it before the request, so if the request fails the spinner keeps these
     * defaults.
     */
    fun initPaytype() {
        if (payList.isEmpty()) {
            payList.add(PayTypeModel("10", YXGApp.getIdString(R.string.pay_face2face)))
            payList.add(PayTypeModel("11", YXGApp.getIdString(R.string.pay_master)))
            payList.add(PayTypeModel("12", YXGApp.getIdString(R.string.pay_debet)))
            payList.add(PayTypeModel("2", YXGApp.getIdString(R.string.confirm_select_cash)))
        }
        binding.paytypeSp.adapter = BaseListAdapter(payList, context)
    }

    /**
     * Mode 0 uses the first photo slot and container and any other mode the second. An existing
     * fragment only receives the new picture settings; otherwise a new one is created, and
     * camera-only is set when iscamera is "1".
     */
    fun addNewPhotoView(mSettings: AppSetting?, mode: Int) {
        var newPhotoFragment: FragmentNewPhotoView?
        newPhotoFragment = if (mode == 0) {
            photoNewFragment
        } else {
            photoNewFragment2
        }
        if (newPhotoFragment == null) {
            newPhotoFragment = FragmentNewPhotoView.newInstance(
                    if (mSettings == null) null else mSettings.pic, order, "0", if (mode == 0) YXGApp.getIdString(R.string.batch_format_string_4197) else "other", "1" == mSettings?.iscamera)
            childFragmentManager.beginTransaction().replace(if (mode == 0) R.id.new_photo_view else R.id.new_photo_view_2, newPhotoFragment, "FixSkyMsgFragment").commit()
        } else {
            newPhotoFragment.updateFragment(if (mSettings == null) null else mSettings.pic)
        }
        if (mode == 0) {
            photoNewFragment = newPhotoFragment
        } else {
            photoNewFragment2 = newPhotoFragment
        }
    }

    fun showNewPhotoView(mSettings: AppSetting) {
        addNewPhotoView(mSettings, 0)
        isLatestView = true
    }

    /**
     * Removes both photo fragments from the layout but keeps the references, and switches
     * getFinishModel over to piclist.
     */
    fun setOldView() {
        isLatestView = false

        photoNewFragment?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        photoNewFragment2?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    private fun checkUploadPic(isCommit: Boolean) {
    }

    /**
     * Applies a looked-up machine. Production date, sale date and seller name are filled and
     * locked when the server supplies them, and left editable when it does not.
     */
    private fun initMachineNo(value: MachineTypeModel?) {
        if (value == null) return
        synchronized(this) {
            initCallBack(value)
            binding.machineNameEt.setText(mMchineModel.version)
            if (!TextUtils.isEmpty(value.produce_date)) {
                binding.machineDateEt.setText(value.produce_date)
                binding.machineDateEt.isEnabled = false
            } else {
                binding.machineDateEt.isEnabled = true
            }
            if (!TextUtils.isEmpty(value.sale_date)) {
                binding.machineBuydate.setText(value.sale_date)
                binding.machineBuydate.isEnabled = false
            } else {
                binding.machineBuydate.isEnabled = true
            }
            if (!TextUtils.isEmpty(value.saler_name)) {
                binding.buyPlace.setText(value.saler_name)
                binding.buyPlace.isEnabled = false
            } else {
                binding.buyPlace.isEnabled = true
            }
        }
    }

    // 把服务器返回的配件和延保记录转换为列表条目
    private fun <T : IdNameItem?> initServerData(list: List<T>?): List<IdNameItem> {
        val result = ArrayList<IdNameItem>()
        if (list != null && list.size != 0) {
            for (item in list) {
                if (item != null) {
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
                        model.price = toFloatStr(item.price.getFloat() * item.amount.getFloat())
                        result.add(model)
                        continue
                    }
                    if (item is OrderModel.Yanbao) {
                        val finishModel = FinishOrderModel(item.iprice, "0", item.insuranceno, -1)
                        finishModel.setOrderNo(item.orderno)
                        finishModel.setMachineId(mMchineModel.id)
                        finishModel.brand = mMchineModel.brand
                        finishModel.type = mMchineModel.type
                        finishModel.version = mMchineModel.version
                        finishModel.setId(item.id)
                        finishModel.setMachineDate(item.mbuydate)
                        finishModel.setMachinePrice(item.mprice)
                        finishModel.setTicketNo(item.ticketno)
                        finishModel.setYanbaoNo(item.insuranceno)
                        finishModel.setYanbaoPrice(item.iprice)
                        finishModel.setYanbaoDate(item.ibuydate)
                        finishModel.setYanbaoYear(item.yearflag.toString())
                        finishModel.setYanbaoName(item.insurancename)
                        finishModel.isServer = true
                        result.add(finishModel)
                    }
                }
            }
        }
        return result
    }

    /**
     * Adopts a machine from a lookup or another screen and writes its type, brand, insurance and
     * sale dates onto the order. The old and new brand+type strings are compared; a change posts
     * "AddMachineActivity" (unless Common.isSkyworth()), which this fragment also receives and
     * answers by reloading settings, and clears the fix fragment.
     */
    private fun initCallBack(result: MachineTypeModel) {
        try {
            val oldMachine = mMchineModel.brand + mMchineModel.type
            mMchineModel = result
            val newMachine = mMchineModel.brand + mMchineModel.type

            binding.machineNameEt.setText(result.version)
            val machineType = result.machineType
            order!!.setMachinetype(machineType)
            order!!.insurtime = (result.insurtime)
            order!!.setMachinebrand(result.brand)
            order!!.buytime = result.sale_date
            if (order != null) {
                order!!.setMachinetype(machineType)
                order!!.setMachinebrand(result.brand)
                order!!.insurtime = (result.insurtime)
                order!!.buytime = result.sale_date
                if (!HelpUtils.isSky() && !TextUtils.isEmpty(machineType) && machineType != order!!.machinetype) {
                    order!!.setMachinetype(machineType)
                }
            }
            if (oldMachine != newMachine) {
                if (!Common.isSkyworth()) {
                    val channel = Channel<Any>()
                    channel.receiver = "AddMachineActivity"
                    EventBus.getDefault().post(channel)
                }
                if (fixMsgFragment is FixSkyMsgFragment) {
                    (fixMsgFragment as FixSkyMsgFragment).clear()
                }
            }

            // Results are reloaded through the debounce unless the order is an OKS order; any
            // exception in this method is only logged.
            if (!order!!.isOks) {
                postLoadResultData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the machine picker with the current model. The picked model replaces mMchineModel and
     * is copied onto the order.
     */
    private fun showMachineDialog() {
        if (order != null) {
            mMchineModel.orderno = order!!.orderno
            mMchineModel.isServer = !order!!.isSky
        }
        val oldMachine = mMchineModel.brand + mMchineModel.type
        HelpUtils.showMachineDialog(activity, mMchineModel, order?.orderno, mMchineModel.version) { result ->
            mMchineModel = result
            val newMachine = mMchineModel.brand + mMchineModel.type

            binding.machineNameEt.setText(result.version)
            order!!.setMachinetype(result.machineType)
            order!!.setMachinebrand(result.brand)
            if (order != null) {
                order!!.setMachinetype(result.machineType)
                order!!.setMachinebrand(result.brand)
                // For non-sky orders the MAC row is shown when the model or order asks for it, and
                // the SN label changes only when the machine type actually changes.
                if (!HelpUtils.isSky()) {
                    val isShowMac = result.isShowMac || order!!.showReceiveAndAir()
                    val isChain = !TextUtils.isEmpty(result.machineType) && result.machineType != order!!.machinetype

                    if (isChain) {
                        order!!.setMachinetype(result.machineType)
                        binding.snMarkTv.setText(if (isShowMac) R.string.mark_sn_name else R.string.mark_machine_no)
                    }
                    binding.macLayout.visibility = if (isShowMac) View.VISIBLE else View.GONE
                }
            }

            if (oldMachine != newMachine) {
                if (!Common.isSkyworth()) {
                    EventBus.getDefault().post(Channel<Any>("AddMachineActivity"))
                }
            }
            if (!order!!.isOks) {
                postLoadResultData()
            }

            Common.showLog("$className$result")
        }
    }

    /**
     * Builds the submission from the form, the child fragments and the price state. When a finish
     * model exists it is filled in place, so its id, rowId and any earlier fields carry over.
     */
    private fun getFinishModel(): FinishOrderModel {
        val finishModel = mFinishOrderModel ?: FinishOrderModel()

        if (order != null) {
            finishModel.setOrderNo(order!!.orderno)
        }
        if (binding.paytypeSp.selectedItem is IdNameItem) {
            val payType = binding.paytypeSp.selectedItem as IdNameItem?
            val id = payType?.id ?: ""
            // An empty selection or id "0" leaves the model's existing pay type in place.
            if (!TextUtils.isEmpty(id) && "0" != id) {
                finishModel.paytype = id
            }
        }

        val price: String = priceTv?.text?.toString() ?: ""
        finishModel.setPrice(price)
        finishModel.setTicketNo(binding.ticketNoEt.text.toString().trim())

        // -1 marks a model that has no local row yet.
        var rowId: Long = -1
        if (mFinishOrderModel != null) {
            rowId = mFinishOrderModel!!.rowId
        }
        finishModel.setRowId(rowId)
        finishModel.currMachine = mMachine
        finishModel.setMtype(0)
        finishModel.setMachineNo(binding.machineNoEt.text.toString())
        finishModel.setMacNo(binding.macNoEt.text.toString())

        finishModel.setMachineName(binding.machineNameEt.text.toString())
        finishModel.Accessory = fucaiXiaoshou
        LOGD(TAG, "getFinishModel mMchineModel=$mMchineModel")
        finishModel.setMachineId(mMchineModel.id)
        finishModel.brand = mMchineModel.brand
        finishModel.type = mMchineModel.type
        finishModel.version = binding.machineNameEt.text.toString()
        finishModel.secondclass = mMchineModel.secondclass

        // Purchase place is stored as the sale organisation only when that field is visible and
        // not empty.
        if (binding.buyPlace.visibility == View.VISIBLE) {
            if (!TextUtils.isEmpty(binding.buyPlace.text)) {
                val machineModel = FinishOrderModel.MachineModel()
                finishModel.machineModel = machineModel
                machineModel.saleOrgName = binding.buyPlace.text.toString()
            }
        }
        if (binding.meterAmount.visibility == View.VISIBLE) {
            if (!TextUtils.isEmpty(binding.meterAmount.text)) {
                finishModel.meteramount = binding.meterAmount.text.toString()
            }
        }

        rowId = -1
        if (mFinishOrderModel != null) {
            rowId = mFinishOrderModel!!.rowId
        }
        finishModel.setRowId(rowId)
        // Takes the numeric id of the warranty spinner; initBaonei gives the options ids "0" to
        // "3", and servtype is later set to the same value.
        finishModel.yanbaoType = Integer.valueOf((binding.finishYanbaoSp.selectedItem as IdNameItem).id)
        finishModel.innermadedate = binding.machineDateEt.text.toString()
        finishModel.setMachineDate(binding.machineBuydate.text.toString())
        finishModel.setBuyAddress(binding.buyPlace.text.toString())

        if (TextUtils.isEmpty(finishModel.mid)) {
            finishModel.mid = userModel.userid
        }

        // A latitude below 0.01 counts as no fix; the fragment's own fix comes first and the
        // LocationService fix is the fallback.
        if (bdLocation != null && bdLocation!!.latitude >= 0.01) {
            finishModel.lng = java.lang.String.valueOf(bdLocation!!.longitude)
            finishModel.lat = java.lang.String.valueOf(bdLocation!!.latitude)
        } else if (LocationService.bdLocation != null && LocationService.bdLocation.latitude >= 0.01) {
            finishModel.lng = java.lang.String.valueOf(LocationService.bdLocation.longitude)
            finishModel.lat = java.lang.String.valueOf(LocationService.bdLocation.latitude)
        }

        finishModel.servtype = finishModel.yanbaoType

        // Each child fragment adds its own fields only while its container is visible.
        if (binding.machineBrandContainer.getVisibility() == View.VISIBLE) {
            machinebrandFragment?.getModel(finishModel)
        }

        if (binding.fixContainer.getVisibility() == View.VISIBLE) {
            fixMsgFragment?.getModel(finishModel)
        }
        if (binding.customSignLayout.getVisibility() == View.VISIBLE) {
            if (paintFragment != null) {
                paintFragment!!.getModel(finishModel)
            }
        }

        // In the new layout the pictures are the first fragment's list followed by the second's;
        // in the old layout piclist is used only when it is not empty.
        if (binding.newPhotoView.visibility == View.VISIBLE) {
            if (isLatestView) {
                if (photoNewFragment != null) {
                    finishModel.orderPics = photoNewFragment!!.picList
                }
                if (photoNewFragment2 != null) {
                    if (finishModel.orderPics == null) {
                        finishModel.orderPics = ArrayList()
                    }
                    finishModel.orderPics.addAll(photoNewFragment2!!.picList)
                }
            } else {
                if (piclist.size != 0) {
                    finishModel.orderPics = piclist
                }
            }
        }
        // Copies the selected result and its code into the model unless the selection is empty or
        // the placeholder entry.
        setResult(finishModel)
        val priceModel: PriceDetail?
        priceModel = if (this.priceModel == null) {
            PriceDetail()
        } else {
            this.priceModel
        }
        priceModel!!.increase_price = toFloatStr(accessoryPrice)
        priceModel.parts_price = toFloatStr(outDatePrice)
        totalPrice = priceTv?.text?.toString().getFloat()
        priceModel.total_price = toFloatStr(totalPrice)
        // The service price is whatever remains of the shown total after the cached accessory,
        // out-of-warranty, mileage and night amounts. For example 118 − 20 − 10 − 3 − 5 gives 80,
        // and any sale amount stays inside it.
        servicePrice = totalPrice - accessoryPrice - outDatePrice - priceModel.km_price.getFloat() - priceModel.night_price.getFloat()
        priceModel.service_price = toFloatStr(servicePrice)
        finishModel.priceDetail = priceModel
        finishModel.note = binding.finishNoteEt.text.toString()

        LOGD(FinishOrderFragment.TAG, "getFinishModel ,finishOrderModel=" + finishModel)
        return finishModel
    }

    /**
     * Resets and refreshes the cached out-of-warranty amount; it is 0 unless the fix fragment is a
     * FixSkyMsgFragment.
     */
    fun getOutDatePrice(): Float {
        outDatePrice = 0.0f
        if (fixMsgFragment != null && fixMsgFragment is FixSkyMsgFragment) {
            outDatePrice += (fixMsgFragment as FixSkyMsgFragment).salesPrice
        }
        return outDatePrice
    }

    /**
     * Runs on the main thread and dispatches on the channel's receiver string; a receiver that
     * matches no branch is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(channel: Channel<*>) {
        LOGD(TAG, "handleEvent channel=$channel")
        when {
            "FinishOrderFragment \u6dfb\u52a0\u56fe\u7247" == channel.receiver -> {
                // Each event replaces the whole picture list instead of adding to it.
                piclist.clear()
                piclist.addAll(channel.hands as List<FinishOrderModel.OrderPic>)
                Common.showLog("FinishOrderFragment realOrderPicList $piclist")
            }
            "FinishOrderFragment \u589e\u503c\u9500\u552e" == channel.receiver -> {
                // Incoming sale rows are flagged as new sales before they are appended to the
                // accessory list; an empty list changes nothing.
                val list = channel.getObject() as ArrayList<SkyClassModel>
                if (!Common.isEmpty(list)) {

                    for (one in list) {
                        one.isNewSale = true
                    }

                    addDatas(binding.accessoryRecyclerview, list)
                }
            }
            "FixSkyFaultFragment" == channel.receiver -> {
                val items = channel.getObject() as ArrayList<SkyClassModel>
                if (!Common.isEmpty(items)) {
                    addDatas(binding.stuffRecyclerview, items)
                }
            }
            channel.receiver == "AddmachineFragment refreshMachineModel" -> {
                try {
                    // A machine model chosen elsewhere is applied the same way as a lookup result;
                    // a bad payload is only logged.
                    initCallBack(channel.getObject() as MachineTypeModel)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // 更新机型版本
            channel.receiver == "AddMachineActivity" -> {
                // Also reached through initCallBack's own post whenever brand+type changes, so the
                // settings follow the machine.
                getAppSetting()
            }
            channel.receiver == "onBrandChanged" -> {
                // All three copies of the brand are updated together before the result list is
                // reloaded.
                val brand = channel.getObject() as String
                mMachine.brand = brand
                mMchineModel.brand = brand
                mFinishOrderModel?.brand = brand
                postLoadResultData()
            }
            YXGApp.getIdString(R.string.fragmenttree_changed_newparts) == channel.receiver -> {
                LOGD(TAG, "FinishOrderNewFragment handleEvent calculatePrice")
                calculatePrice()
            }
            else -> if ("格力商城" == channel.receiver) {
                val newModelList = channel.getObject() as List<SaleBean?>
                // Merges store items into the sale list: getData(5) returns the sale rows, or an
                // empty list while the fragment is hidden. An item equal to an existing one adds
                // to it through addOne; any other item is appended.
                var curList: MutableList<SaleBean?> = getData<SaleBean?>(5)
                if (Common.isEmpty(curList)) {
                    curList = ArrayList()
                }
                LOGD(FinishOrderFragment.TAG, "格力商城 onreceive modelList=" + newModelList)
                LOGD(FinishOrderFragment.TAG, "格力商城 curList=" + curList)
                if (!Common.isEmpty(newModelList)) {
                    for (mModel in newModelList) {
                        // 已有同款时数量累加，否则加入列表
                        val existSameIndex = curList.indexOf(mModel)

                        if (existSameIndex == -1) {
                            curList.add(mModel)
                        } else {
                            val existSaveModel = curList[existSameIndex]!!
                            existSaveModel.addOne(mModel!!)
                        }
                    }
                }
                addDatas(binding.saleRecyclerview, curList)
                LOGD(FinishOrderFragment.TAG, "格力商城 curList=" + curList)
            }
        }
    }

    /**
     * Returns the loaded settings when asked with an AppSetting; any other argument builds and
     * returns a fresh finish model.
     */
    override fun <T : IdNameItem?> getModel(model: T): T? {
        return if (model is AppSetting) {
            mSettings as T?
        } else {
            getFinishModel() as T?
        }

    }

    /**
     * Debounces result loads: every call cancels the pending run and posts a new one 500 ms later,
     * so three calls within half a second lead to one load. OKS orders only cancel and load
     * nothing.
     */
    private fun postLoadResultData() {
        handler.removeCallbacks(runnable)
        if (!order!!.isOks) {
            handler.postDelayed(runnable, 500)
        }
    }

    /**
     * Returns the rows of the list chosen by getRightRv, or an empty list while the fragment is
     * not visible or the list has no adapter.
     */
    override fun <T : IdNameItem?> getData(mode: Int): MutableList<T> {
        return if (!this.isVisible) {
            ArrayList()
        } else (getRightRv(mode).getAdapter() as BaseViewHolderAdapter<T>?)?.datas ?: ArrayList()
    }

    override fun <T : IdNameItem?> setModel(model: T): T? {
        return null
    }

    override fun <T : IdNameItem?> onDataChanged(model: T) {
    }

    /**
     * Wires the views, creates the price row and child fragments, and starts the data loads. It
     * runs before the server data arrives, so the fields start from the order and the machine
     * model.
     */
    override fun initView(view: View?) {
        binding = dataBinding as FragmentFinishOrderSingleBinding
        binding.mode = mMode
        binding.order = order
        initRecyclerView(binding.accessoryRecyclerview)
        initRecyclerView(binding.saleRecyclerview)
        initRecyclerView(binding.stuffRecyclerview)
        binding.machineTypeBtn.setOnClickListener(this)
        binding.machineDateEt.setOnClickListener(this)
        binding.machineBuydate.setOnClickListener(this)
        binding.stuffTv.setOnClickListener(this)
        binding.stuffLayout.setOnClickListener(this)
        binding.skyPartsTv.setOnClickListener(this)
        binding.skyPartsLayout.setOnClickListener(this)
        binding.saleTv.setOnClickListener(this)
        binding.saleLayout.setOnClickListener(this)
        // Schedules the SN lookup one second after the last edit. When the old or new text is
        // empty the lookup is skipped unless needGetVersion is set, so typing the first character
        // into an empty field does not query.
        binding.machineNoEt.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                Common.showLog("TextWatcher 11")
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                try {
                    Common.showLog("TextWatcher 00 $s")
                    tempMachineVersion = s.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun afterTextChanged(s: Editable) {
                try {
                    if (TextUtils.isEmpty(s.toString()) || TextUtils.isEmpty(tempMachineVersion)) {
                        if (!needGetVersion) {
                            Common.showLog("TextWatcher 33 $s")
                            return
                        }
                    }
                    Common.showLog("TextWatcher 22 $s")
                    handler.removeCallbacks(snRunnable)
                    handler.postDelayed(snRunnable, 1000)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
        // Pasting schedules the lookup after 800 ms, cancelling any pending one.
        binding.machineNoEt.setOnPasteCallback {
            handler.removeCallbacks(snRunnable)
            handler.postDelayed(snRunnable, 800)
        }

        // Both scan buttons use request code 3000; state decides whether the result goes to the SN
        // field or the MAC field.
        binding.saomaIv.setOnClickListener {
            state = 0
            startActivityForResult(Intent(activity, CustomScannerActivity::class.java), 3000)
        }
        binding.saomiaoMac.setOnClickListener {
            state = 1
            startActivityForResult(Intent(activity, CustomScannerActivity::class.java), 3000)
        }

        priceItem = FinishItemView(this, order, mCallback)
        priceItem!!.setType(FinishItemView.ITEMTYPE.PRICE)
        priceItem?.setMode(mMode)

        priceItem?.priceDetail?.visibility = View.VISIBLE
        // Opens the price-detail screen with the accessory rows, the order and a price detail
        // generated at click time.
        priceItem?.priceDetail?.setOnClickListener {
            LOGD(TAG, "FragmentPrice::class.java.name=" + FragmentPrice::class.java.name)
            startSingleFragment(requireContext(), mapOf(
                    TAG_CLASSNAME to FragmentPrice::class.java.name,
                    "dataType" to "收费明细new",
                    "sales" to (binding.accessoryRecyclerview.adapter as BaseViewHolderAdapter<*>?)?.datas,
                    "order" to order,
                    "pricedetail" to generatePriceDetail()
            ))
        }
        binding.priceContainer.addView(priceItem)

        priceTv = priceItem?.findViewWithTag("finish_price_tv")
        priceTv?.hint = ""
        priceTv?.isEnabled = true

        // Defaults are set up before the pay-type request so the spinner is never without options.
        initPaytype()
        initBaonei()
        LOGD(TAG, "order.isSky()=" + order.isSky + ", isaimanew=" + order.isNewflag)
        // Child fragments are added after 100 ms; the other delayed calls here also wait 100 ms so
        // they find these fragments in place.
        handler.postDelayed({
            fixMsgFragment = FixSkyMsgFragment.getInstance(order, mFinishOrderModel, mMode)
            childFragmentManager.beginTransaction().replace(R.id.fix_container, fixMsgFragment as Fragment, "FixSkyMsgFragment").commit()
            machinebrandFragment = FragmentBrand.newInstance(order, mMchineModel)
            childFragmentManager.beginTransaction().replace(R.id.machine_brand_container, machinebrandFragment as Fragment, "FragmentBrand").commit()

            //签名
            paintFragment = PaintUrlFragment.getInstance(order, mMode)
            childFragmentManager.beginTransaction().replace(R.id.custom_sign_layout, paintFragment as Fragment).commit()
        }, 100)
        binding.machineNameEt.setText(mMchineModel.version)
        // Shares the version through static fields read elsewhere; for isMingqi users it is also
        // written onto the order.
        AddMachineFragment.faultVersion = mMchineModel.version
        if (userModel.isMingqi) {
            MachineDialog.queryVersion = mMchineModel.version
            order.setMachineversion(MachineDialog.queryVersion)
        }
        // For sky orders with a known version, the four listed types need their second class
        // before results can load; any other type loads results directly.
        if (!TextUtils.isEmpty(mMchineModel.version) && order.isSky) {
            var flag = false
            if (YXGApp.getIdString(R.string.batch_format_string_3919) == mMchineModel.type
                    || YXGApp.getIdString(R.string.batch_format_string_3920) == mMchineModel.type
                    || YXGApp.getIdString(R.string.batch_format_string_3921) == mMchineModel.type
                    || YXGApp.getIdString(R.string.batch_format_string_3922) == mMchineModel.type) {
                flag = true
            }

            if (!flag) {
                postLoadResultData()
            } else {
                getSecondClass(mMchineModel.type, mMchineModel.version)

            }
        }

        // Finish info, price detail and pay types are requested in parallel; finish info then
        // starts the settings request.
        loadFinishModel()

        getPriceDetail()

        //获取支付方式
        getPayType()

        //用工单已有的保内保外、购机日期、SN和MAC初始化
        if (order.yanbao != "") {
            HelpUtils.compareData(binding.finishYanbaoSp, order?.yanbao ?: mFinishOrderModel?.yanbaoType.toString())
        }
        if (order.buydate != "") {
            binding.machineBuydate.setText(order?.buydate)
        }

        if (order.sn != "") {
            binding.machineNoEt.setText(order?.sn)
        }

        if (order.mac != "") {
            binding.macNoEt.setText(order?.mac)
        }
    }

    /**
     * A successful scan passes the SCAN_RESULT extra to setMachineNo, which uses the current state
     * to pick the field; an empty result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3000 && Activity.RESULT_OK == resultCode) {
            val sn = data!!.getStringExtra("SCAN_RESULT")
            if (!TextUtils.isEmpty(sn)) {
                setMachineNo(sn)
            }
        } else if (requestCode == FragmentNewPhotoView.REQUEST_TAKE_GALLERY_VIDEO) {

        }
    }

    /**
     * Verified maintenance rows (isverify 1 or 6) cannot be removed and show a toast instead.
     * Other rows are removed from newSaleList whatever delete type is computed.
     */
    override fun onItemRemove(view: View?) {
        val tag = view?.tag ?: return

        var deleteType = 1
        if (tag is MaintainModel) {
            val isverify = tag.isverify
            if (isverify == 1 || isverify == 6) {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_4186))
                return
            } else {
                deleteType = if (tag.type != -1) 2 else 0
            }
        } else if (tag is FinishOrderModel) {
            if (tag.getMtype() != -1) {
                deleteType = 3
            }
        } else {
            deleteType = 0
        }

        val listWillRemoveFrom = getRightList(deleteType)
        listWillRemoveFrom.remove(tag)
        // The adapter drops the row itself after this call; the total is recalculated after that.
        calculatePrice()
    }

    /**
     * Always builds a new adapter, dropping any rows the previous one held; it does nothing while
     * detached or without a view.
     */
    private fun <T : IdNameItem?> setData(view: RecyclerView?, mList: List<T>?) {

        if (!isAdded || view == null) {
            return
        }
        val viewAdapter = BaseViewHolderAdapter<T>(context, mList, mOrderManager)
        viewAdapter.setOnItemClickListener(this)
        viewAdapter.setmOnItemRemoveListener(this)
        view.setAdapter(viewAdapter)

    }

    /**
     * Setting type 13 controls the price row: a required asterisk when it is mandatory, its title
     * or the default title, and its visibility. The child fragments receive the settings 100 ms
     * later.
     */
    fun refreshView(mSettings: AppSetting?) {
        val icon = resources.getDrawable(R.drawable.asterisk)
        val w = icon.minimumWidth
        val h = icon.minimumHeight
        icon.setBounds(0, 0, w, h)

        binding.setSetting(mSettings)
        val setting = mSettings?.getType(13)

        priceItem?.mMarkTv?.setCompoundDrawables(null, null, if (mSettings != null && mSettings.isMust(13)) icon else null, null)
        priceItem?.mMarkTv?.text = setting?.title ?: AppSetting.defaultMarkName(13)
        handler.postDelayed({
            fixMsgFragment?.onDataChanged(mSettings)
            machinebrandFragment?.onDataChanged(mSettings)
        }, 100)
        priceItem?.visibility = if (mSettings != null && mSettings.isShow(13)) View.VISIBLE else View.GONE

    }

    /**
     * Only the second list is read, so callers must pass at least two; nothing happens while
     * detached or being removed.
     */
    override fun <T : IdNameItem?> setData(vararg datas: List<T>) {
        if (!isAdded || isRemoving) return
        setAccessoryData(datas[1] as ArrayList<MaintainModel>?)
    }

    /**
     * The list argument is only logged; the accessory adapter is rebuilt from newSaleList and the
     * total recalculated.
     */
    fun setAccessoryData(list: java.util.ArrayList<MaintainModel>?) {
        LOGD(FinishOrderFragment.TAG, "setData mFinishOrderModel=" + list)
        setData(binding.accessoryRecyclerview, newSaleList)
        Common.showLog("calculatePriceee 33")
        calculatePrice()
    }

    /**
     * Builds the warranty spinner with ids "0" to "3". Positions 0 and 3 keep the price field
     * editable without recalculating; positions 1 and 2 recalculate the total.
     */
    fun initBaonei() {
        var mReasonList = ArrayList<IdNameItem>()
        mReasonList.add(IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3913), false))
        mReasonList.add(IdNameItem("1", getString(R.string.string_61), false))
        mReasonList.add(IdNameItem("2", getString(R.string.string_62), false))
        mReasonList.add(IdNameItem("3", getString(R.string.string_62_2), false))
        binding.finishYanbaoSp.adapter = BaseListAdapter(mReasonList, context)
        binding.finishYanbaoSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                onResultChanged()

                if (position == 0 || position == 3) {
                    priceTv?.hint = ""
                    setEnable(priceTv, true)
                    return
                }

                priceTv?.hint = ""
                calculatePrice()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {

            }
        }
    }

    override fun onItemClick(view: View?) {
        view?.tag
    }

    /**
     * Hands the finished model back to the host activity as the "ORDER" extra with RESULT_OK and
     * closes it.
     */
    private fun setData() {
        val model = getFinishModel()
        val intent = Intent("com.google.zxing.client.android.SCAN")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
        intent.putExtra("ORDER", model)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_finish_order_single
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.stuff_tv, R.id.stuff_layout -> {
                val i = Intent(activity, SingleFragmentActivity::class.java)
                i.putExtra("dataType", "新版增值销售列表")
                i.putExtra("order", order)
                startActivity(i)
            }
            R.id.sale_tv, R.id.sale_layout -> {
                val intent = Intent(activity, AppActivity::class.java)
                intent.putExtra("fragment_classname", FragmentSaleClass::class.java.name)
                intent.putExtra("fragment_viewmodelname", SaleViewModel::class.java.name)
                intent.putExtra("ORDER", order)
                startActivity(intent)
            }
            R.id.sky_parts_tv, R.id.sky_parts_layout -> {
                val intent1 = Intent(activity, SingleFragmentActivity::class.java)
                intent1.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5549))
                intent1.putExtra("order", order)
                intent1.putExtra("skyclassmodel", generateClassModel())
                intent1.putExtra("show_oper_type", true)
                startActivity(intent1)
            }
            // Without Common.isAima() and for orders that are not new-flag: an empty machine name
            // triggers an SN lookup that forces the dialog when the SN is too short, otherwise the
            // machine dialog opens. Other orders open the new model-selection screen.
            R.id.machine_name_et, R.id.machine_type_btn -> {
                if (!Common.isAima() && !order!!.isNewflag()) {
                    if (TextUtils.isEmpty(binding.machineNameEt.text.toString())) {
                        state = 0
                        setMachineNo(binding.machineNoEt.text.toString(), true)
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
                // The picker starts at the date already in the field, or today when the field
                // cannot be parsed.
                val calendar = DateUtil.str2Calendar(binding.machineDateEt.text.toString(), "yyyy-MM-dd")
                var result = calendar ?: Calendar.getInstance()
                DatePickerCompat.showDateEditDialog(this, Alarm(result), 2)
            }
            R.id.machine_buydate -> {
                dateState = 0
                val calendar = DateUtil.str2Calendar(binding.machineBuydate.text.toString(), "yyyy-MM-dd")
                var result = calendar ?: Calendar.getInstance()
                DatePickerCompat.showDateEditDialog(this, Alarm(result), 2)
            }
            R.id.commit_finish -> {
                // The submission counts as new when there is no finish model or it has no server
                // id.
                val isCommit = mFinishOrderModel == null || TextUtils.isEmpty(mFinishOrderModel!!.getId())
                checkUploadPic(isCommit)
            }
            R.id.upload_finish -> setData()
        }
    }

    /**
     * The month goes straight into Calendar.MONTH, so it must be zero-based: month 0 is January.
     * The result is written as yyyy-MM-dd into the field chosen by dateState.
     */
    override fun processDateSet(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        val date = DateUtil.date2Str(calendar, "yyyy-MM-dd")
        if (dateState == 0) {
            binding.machineBuydate.text = date
        } else {
            binding.machineDateEt.text = date
        }
    }

    fun setMachineNo(result: String?) {
        setMachineNo(result, false)
    }

    /**
     * Starts the lookup before writing the text. needGetVersion is set first, so the text change
     * also schedules snRunnable one second later.
     */
    fun setMachineNo(result: String?, forceDialog: Boolean) {
        needGetVersion = true
        initMachineName(result, state, false, forceDialog)
        if (state == 0) {
            binding.machineNoEt.setText(result)
        }
        if (state == 1) {
            binding.macNoEt.setText(result)
        }
    }

    // 根据SN码前5位查询机型
    fun initMachineName(sn: String?, state: Int, fill: Boolean, forceDialog: Boolean) {
        if (!TextUtils.isEmpty(sn) && sn!!.length > 5) {
            if (state == 1) {
                return
            }
            Network.getInstance().getMachineName(userModel, sn.substring(0, 5), false, state != 0, object : StringCallback() {
                override fun onFailure(errorno: Int, strMsg: String) {
                    if (mDialog != null && mDialog.isShowing) {
                        mDialog.dismiss()
                    }
                }

                override fun onSuccess(t: String) {
                    val result = Parse.parse<Base<List<MachineTypeModel>>>(t, object : TypeToken<Base<List<MachineTypeModel>>>() {}.type)
                    LOGD(TAG, "getMachineName result=$t")
                    if (result.ret == 0) {
                        if (result.element.isNotEmpty()) {
                            val modelTemp = result.element[0]
                            mMchineModel = modelTemp
                            binding.machineNameEt.setText(modelTemp.version)
                        }
                    } else {
                        if (mDialog != null && mDialog.isShowing) {
                            mDialog.dismiss()
                        }
                    }
                }
            })
        } else {
            if (mDialog != null && mDialog.isShowing) {
                mDialog.dismiss()
            }
            if (mMode == 0) {
                Toast.makeText(YXGApp.sInstance, R.string.string_88, Toast.LENGTH_SHORT).show()
            }

            if (forceDialog) {
                showMachineDialog()
            }
        }
    }

    /**
     * The old photo layout is used unless camera-only is requested and settings are present.
     */
    override fun updatePhotoView(appSetting: AppSetting?, mItems: String, mIsCameraOnly: Boolean) {
        LOGD(TAG, "updatePhotoView appsetting=$appSetting")
        isOnlyCamera = mItems
        if (!mIsCameraOnly || appSetting == null) {
            setOldView()
        }
    }

    /**
     * The photo button belongs to the host activity's layout; when the activity has no such view
     * nothing changes.
     */
    fun updatePicBtn(isShow: Boolean) {
        val imageTV = requireActivity().findViewById<View>(R.id.photo_tv)
        imageTV?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * Enabling also makes the view focusable and gives it the white stroke background; disabling
     * clears the background. A null view is ignored.
     */
    private fun setEnable(view: TextView?, isEnable: Boolean) {
        if (view == null) {
            return
        }
        view.isEnabled = isEnable
        view.isFocusable = isEnable
        view.isFocusableInTouchMode = isEnable
        view.setBackgroundDrawable(if (isEnable) resources.getDrawable(R.drawable.shape_white_stroke) else null)
        view.setBackgroundResource(if (isEnable) R.drawable.shape_white_stroke else R.color.transparent)
    }

    /**
     * Copies the saved brand, type and version onto mMachine so the saved instance state keeps the
     * server's machine.
     */
    private fun setMachineData(model: FinishOrderModel) {
        mMachine.brand = model.brand
        mMachine.machinetype = model.machinetype
        mMachine.version = model.version
    }

    /**
     * Returns the selected result text, or "" when nothing is selected; the model is changed only
     * when the text is not empty and differs from the placeholder entry.
     */
    private fun setResult(finishModel: FinishOrderModel?): String? {
        var result: String? = ""
        if (binding.resultSp != null) {
            val codeItem = binding.resultSp.selectedItem as IdNameItem?
            result = if (codeItem == null) "" else codeItem.content
            if (!TextUtils.isEmpty(result) && YXGApp.getIdString(R.string.batch_format_string_3913) != result) {
                if (finishModel != null) {
                    finishModel.result = result
                    finishModel.resultcode = if (codeItem == null) "" else codeItem.id
                }
            }
        }

        return result
    }

    // 机型
    fun getCurrentType(): String? {
        if (!TextUtils.isEmpty(mMchineModel.type)) {
            return mMchineModel.type
        }
        if (mFinishOrderModel != null) {
            if (!TextUtils.isEmpty(mFinishOrderModel!!.machinetype)) {
                return mFinishOrderModel!!.machinetype
            } else if (!TextUtils.isEmpty(mFinishOrderModel!!.type)) {
                return mFinishOrderModel!!.type
            }
        }
        return if (order != null && !TextUtils.isEmpty(order!!.getMachinetype())) {
            order!!.getMachinetype()
        } else ""
    }

    /**
     * Brand lookup order: machine model, then finish model, then order, else "".
     */
    fun getCurrentBrand(): String? {
        if (!TextUtils.isEmpty(mMchineModel.brand)) {
            return mMchineModel.brand
        }
        if (mFinishOrderModel != null) {
            if (!TextUtils.isEmpty(mFinishOrderModel!!.getBrand())) {
                return mFinishOrderModel!!.getBrand()
            }
        }
        return if (order != null && !TextUtils.isEmpty(order!!.getMachinebrand())) {
            order!!.getMachinebrand()
        } else ""
    }

    /**
     * Uses Common.checkEmptyContent on the result spinner.
     */
    fun getCurrentResult(): String {
        return if (binding.resultSp != null) Common.checkEmptyContent(binding.resultSp) else ""
    }

    /**
     * Like getCurrentType but reads machineType and skips the finish model's type field.
     */
    fun getMachineType(): String {
        if (!TextUtils.isEmpty(mMchineModel.machineType)) {
            return mMchineModel.machineType
        } else if (mFinishOrderModel != null) {
            if (!TextUtils.isEmpty(mFinishOrderModel!!.machinetype)) {
                return mFinishOrderModel!!.machinetype
            }
        }
        return if (order != null && !TextUtils.isEmpty(order!!.getMachinetype())) {
            order!!.getMachinetype()
        } else ""
    }

    fun getBrand(): String? {
        if (!TextUtils.isEmpty(mMchineModel.brand)) {
            return mMchineModel.brand
        } else if (mFinishOrderModel != null) {
            if (!TextUtils.isEmpty(mFinishOrderModel!!.brand)) {
                return mFinishOrderModel!!.brand
            }
        }
        return if (order != null && !TextUtils.isEmpty(order!!.getMachinebrand())) {
            order!!.getMachinebrand()
        } else ""
    }

    override fun updateFragment(appSetting: AppSetting?, onlycamera: String, typeChanged: Boolean) {

    }

    /**
     * Puts the order under "ORDER" and the mode under "mode"; onCreate reads these arguments when
     * there is no saved state.
     */
    companion object {
        @JvmStatic
        fun newInstance(order: OrderModel?, mode: Int, cii: AccessoryDialog.CheckItemInterface?): FinishOrderNewFragment {
            val fragment = FinishOrderNewFragment()
            val args = Bundle()
            args.putSerializable("ORDER", order)
            args.putInt("mode", mode)
            fragment.arguments = args

            return fragment
        }
    }
}
