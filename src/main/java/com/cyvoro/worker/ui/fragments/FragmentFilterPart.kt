/*
 * Lets the user narrow a parts search by category, serial number and machine model, and keeps
 * every choice in a Filter held by a LiveData shared through SharedData. On start, the top-level
 * categories load into the bigClass tag layout. Selecting one records it and fetches the second
 * level into secondClass, while unselecting a tag clears that level and the ones below. A serial
 * number that is typed, pasted or scanned is written into the filter and, after a one-second
 * debounce, looked up to fill in the machine model. The fragment observes the shared filter to
 * mirror its changes back into the views, and sends and receives EventBus Channel messages.
 */
package com.cyvoro.worker.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.R
import com.cyvoro.worker.SharedData
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.databinding.FragmentFilterPartNewBinding
import com.cyvoro.worker.extensions.scrollToBottom
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.MachineTypeModel
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.model.SkyClassModel
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.network.Parse
import com.cyvoro.worker.network.Retro
import com.cyvoro.worker.ui.CustomScannerActivity
import com.cyvoro.worker.ui.activities.SingleFragmentActivity
import com.cyvoro.worker.ui.response.Channel
import com.cyvoro.worker.ui.response.ObjectCtrl
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.LogUtils
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentFilterPart : BaseBindFragment<FragmentFilterPartNewBinding>(), View.OnClickListener, Observer<Filter> {
    /**
     * Current second-level and top-level category texts; clearFlow and clearNext reset them to
     * null.
     */
    var mSecondClass: String? = null
    var mbigClass: String? = null
    /**
     * Order taken from the arguments, only while it is still null; its brand and machine type
     * scope the category requests.
     */
    private var orderModel: OrderModel? = null
    private var filterType: String? = ""
    /**
     * Latest serial number given to snGetVersion; the runnable reads it when it fires, so only the
     * newest value is looked up.
     */
    private var mSnCode = ""
    private val handler = Handler(Looper.getMainLooper())
    private val runnable: Runnable = Runnable {
        realGetVersion()
    }
    /**
     * Shared through SharedData; this fragment both changes and observes it, and replaces it with
     * an empty Filter on clear and on destroy.
     */
    var mFilter: MutableLiveData<Filter> = SharedData.getInstance().partsFilter

    /**
     * Requests categories for one level: level 0 sends only the order's brand and machine type,
     * while level 1 also sends mbigClass. Results reach initTags only when ret is 0 and the list
     * is non-empty; failures and empty results leave the current tags as they are.
     */
    private fun initClass(level: Int) {
        val model = SkyClassModel()
        if (orderModel != null) {
            model.brand = orderModel!!.machinebrand
            model.machinetype = orderModel!!.machinetype
        }
        if (level == 1) model.setBigclass(mbigClass)
        LogUtils.LOGD(TAG, "initClass mbigClass=$mbigClass level=$level")
        if (mFilter.value != null) {
            mFilter.value!!.machineModel
        }
        Network.getInstance().getSkyClass(mUserModel, orderModel, null, "", model, 1, object : StringCallback() {
            override fun onSuccess(t: String) {
                val base = Parse.parse(t,
                        object : TypeToken<Base<List<SkyClassModel>>>() {
                        }.type) as Base<List<SkyClassModel>>
                if (base.ret == 0 && !Common.isEmpty(base.element)) {
                    initTags(base.element, level)
                }
            }

            override fun onFailure(code: Int, strMsg: String) {}
        })
    }

    /**
     * Runs on the main thread after the debounce. It writes the serial number into the current
     * Filter object in place, queries the model on an IO thread and then, back on the main thread,
     * updates the shared filter and the machine name field; errors are only printed.
     */
    private fun realGetVersion() {
        mFilter.value?.apply { sncode = mSnCode }
        Retro.get().sn_get_version(mUserModel.userid, mUserModel.token, mSnCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : ObjectCtrl<MachineTypeModel>() {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }

                    override fun success(model: MachineTypeModel?) {
                        SharedData.getInstance().updateFilter(model)
                        baseBind?.machineNameEt?.setText(model?.content ?: "")
                    }
                })
    }

    // Debounces the serial number lookup by one second
    private fun snGetVersion(mSnCode: String) {
        this.mSnCode = mSnCode
        // Cancelling the pending runnable before posting restarts the one-second wait, so typing
        // ABC and then ABCD within a second sends one request, for ABCD.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 1000)
    }

    /**
     * Clears both selections and the checked state of both tag layouts; a layout is refreshed only
     * if it has an adapter. Any exception, including one from a missing binding, is printed and
     * ignored.
     */
    fun clearFlow() {
        mbigClass = null
        mSecondClass = null
        try {
            baseBind!!.bigClass.selectedList.clear()
            if (baseBind!!.bigClass.adapter != null)
                baseBind!!.bigClass.onChanged()
            baseBind!!.secondClass.selectedList.clear()
            if (baseBind!!.secondClass.adapter != null)
                baseBind!!.secondClass.onChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called when a tag at the given level is unselected. The Filter is changed in place rather
     * than set anew, so LiveData observers are not notified.
     */
    fun clearNext(level: Int) {
        LogUtils.LOGD(TAG, "clearNext level=$level")
        val filter = mFilter.value
        when (level) {
            1 -> {
                mSecondClass = null
                filter?.apply { typename = "" }
            }
            0 -> {
                // Deselecting a top category also empties the second-level layout, because its
                // tags were loaded for that category.
                baseBind!!.secondClass.adapter = initAdapter(ArrayList(), 1)
                mSecondClass = null
                mbigClass = null
                filter?.apply { classname = "" }
                filter?.apply { typename = "" }
            }
            else -> {
            }
        }
    }

    /**
     * Never null: falls back to a new empty MachineTypeModel when there is no filter or the filter
     * has no model.
     */
    val machineModel: MachineTypeModel
        get() {
            val filter = mFilter.value
            var machineModel: MachineTypeModel? = null
            if (filter != null) {
                machineModel = filter.machineModel
            }
            return machineModel ?: MachineTypeModel()
        }

    /**
     * Same fallback as machineModel, returning an empty OrderModel.
     */
    val order: OrderModel
        get() {
            val filter = mFilter.value
            var orderModel: OrderModel? = null
            if (filter != null) {
                orderModel = filter.orderModel
            }
            return orderModel ?: OrderModel()
        }

    /**
     * Only the refreshMachineModel receiver is handled. A Channel for any other receiver is
     * ignored, and an object that is not a MachineTypeModel fails the cast and is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleEvent(channel: Channel<*>) {
        when (channel.receiver) {
            "AddmachineFragment refreshMachineModel" -> try {
                val model = channel.`object` as MachineTypeModel
                SharedData.getInstance().updateFilter(model)
                baseBind?.machineNameEt?.text = model.content ?: ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads filterType, then takes the order from accessory_extra only when none is held yet and
     * pushes it into the shared filter.
     */
    override fun initActivityBundle(bundle: Bundle) {
        super.initActivityBundle(bundle)
        filterType = bundle.getString("filterType")
        if (mFilter.value != null) {
            mFilter.value = Filter()
        }
        val o = bundle.getSerializable("accessory_extra") as OrderModel?
        if (o != null && orderModel == null) {
            orderModel = o
            SharedData.getInstance().updateFilter(o)
        }
    }

    /**
     * Builds a tag adapter for one level. Selecting a tag applies the checked style and calls
     * select, and unselecting restores the normal style and calls clearNext, so both levels go
     * through the same two methods with their level number.
     */
    fun initAdapter(datas: List<SkyClassModel>, level: Int): TagAdapter<SkyClassModel> {
        return object : TagAdapter<SkyClassModel>(datas) {
            override fun onSelected(position: Int, view: View) {
                super.onSelected(position, view)
                val model = datas[position]
                view.setBackgroundResource(R.drawable.checked_bg)
                (view as TextView).setTextColor(resources.getColor(R.color.tag_filter_selected))
                select(model, level)
            }

            override fun unSelected(position: Int, view: View) {
                super.unSelected(position, view)
                view.setBackgroundResource(R.drawable.normal_bg)
                (view as TextView).setTextColor(resources.getColor(R.color.tag_filter_unselected))
                clearNext(level)
            }

            override fun getView(parent: FlowLayout, position: Int, model: SkyClassModel): View {
                val view = LayoutInflater.from(mContext).inflate(R.layout.recy_single_line_text, parent, false)
                (view as TextView).text = model.getContent(level)
                return view
            }
        }
    }

    /**
     * Same order handling as initActivityBundle, applied to the fragment's own arguments.
     */
    override fun initBundle(bundle: Bundle) {
        val o = bundle.getSerializable("accessory_extra") as OrderModel?
        if (o != null && orderModel == null) {
            orderModel = o
            SharedData.getInstance().updateFilter(o)
        }
    }

    override fun initData() {
        baseBind!!.toolbar.setNavigationOnClickListener { mActivity.finish() }
        baseBind!!.toolbar.visibility = View.GONE
        // Each tag layout allows one selection, so select and clearNext can treat each level as a
        // single value.
        baseBind!!.bigClass.setMaxSelectCount(1)
        baseBind!!.secondClass.setMaxSelectCount(1)
        // Clearing resets the tags before it posts an empty Filter and a FragmentPartsNew channel.
        baseBind!!.clear.setOnClickListener {
            clearFlow()
            mFilter.postValue(Filter())
            EventBus.getDefault().post(Channel<Any?>("FragmentPartsNew"))
        }
        // Submit only sends EventBus messages; the shared LiveData already holds the filter.
        baseBind!!.submitBtn.setOnClickListener { v: View? ->
            run {
                EventBus.getDefault().post(Channel<Any?>("FragmentViewPager").apply { hands = "parts" })
                EventBus.getDefault().post(Channel<Any?>("FragmentPartsNew"))
            }
        }
        // Request code 3000 is matched in onActivityResult.
        baseBind?.scanBtn?.setOnClickListener { startActivityForResult(Intent(activity, CustomScannerActivity::class.java), 3000) }
        baseBind?.machineTypeBtn?.setOnClickListener(this)
        baseBind?.machineNameEt?.setOnClickListener(this)
        // A paste starts a lookup only when it has five or more characters, while typed text
        // starts one for any non-empty value. Both paths go through snGetVersion, so calls made
        // within a second collapse into one request.
        baseBind?.noteComments?.setOnPasteCallback {
            val sn = baseBind?.noteComments?.text?.toString() ?: ""
            LogUtils.LOGD(TAG, "setOnPasteCallback sn=$sn")
            if (!TextUtils.isEmpty(sn) && sn.length >= 5) {
                snGetVersion(sn)
            }
        }
        baseBind?.noteComments?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                try {
                    val sn = s.toString()
                    // Every edit, including emptying the field, is written to the shared filter;
                    // only non-empty text starts a lookup.
                    SharedData.getInstance().updateFilter(sn)
                    if (!TextUtils.isEmpty(sn)) {
                        snGetVersion(sn)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        initClass(0)
    }

    override fun initLayout() {
        mLayoutID = R.layout.fragment_filter_part_new
    }

    /**
     * Level 0 fills bigClass; any other level fills secondClass and scrolls the page toward the
     * bottom.
     */
    fun initTags(elements: List<SkyClassModel>, level: Int) {
        val adapter = initAdapter(elements, level)
        var tagFlowLayout: TagFlowLayout = baseBind!!.bigClass
        if (level != 0) {
            tagFlowLayout = baseBind!!.secondClass
            baseBind!!.scroll.scrollToBottom(100)
        }
        tagFlowLayout.adapter = adapter
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful scan is written into the serial number field, which fires afterTextChanged
        // and so updates the filter and starts a lookup.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            val scanResult = data!!.getStringExtra("SCAN_RESULT")
            if (!TextUtils.isEmpty(scanResult)) {
                baseBind?.noteComments?.setText(scanResult)
            }
        }
    }

    /**
     * Both the machine name field and its button open SingleFragmentActivity with the current
     * order and model; the getters supply empty objects when the filter has none.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.machine_name_et, R.id.machine_type_btn -> {
                val order = this.order
                val intent = Intent(context, SingleFragmentActivity::class.java)
                intent.putExtra("dataType", "新版本选机型")
                intent.putExtra("orderModel", order)
                intent.putExtra("machinemodel", machineModel)
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself, not its view, is the lifecycle owner here.
        mFilter.observe(this, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared filter so that the next user of it starts empty.
        mFilter.postValue(Filter())
    }

    /**
     * Mirrors the shared filter into the views. The serial field is rewritten only when it
     * differs, because setText fires afterTextChanged, which writes back to the filter. An empty
     * brand clears the category tags.
     */
    override fun onChanged(filter: Filter?) {
        val oldString: String = baseBind?.noteComments?.text?.toString() ?: ""
        LogUtils.LOGD(TAG, "onChanged oldString=$oldString, newString=${filter?.sncode}")
        if (Common.checkEmpty(oldString) != filter?.sncode) {
            baseBind?.noteComments?.setText(filter?.sncode ?: "")
        }
        if (TextUtils.isEmpty(filter?.brand)) {
            clearFlow()
        }
        baseBind?.machineNameEt?.setText(machineModel.content ?: "")
    }

    override fun eventBusEnable(): Boolean {
        return true
    }

    /**
     * Choosing top category X sets mbigClass to X, writes X as classname and requests level 1 with
     * bigclass X. The guard skips null content and content equal to the current top category, so
     * selecting X again sends no new request.
     */
    fun select(item: SkyClassModel, level: Int) {
        LogUtils.LOGD(TAG, "select mbigClass=$mbigClass, level=$level, item=$item")
        val filter = mFilter.value
        val content = item.getContent(level)
        if (content != null && content != mbigClass) {
            when (level) {
                1 -> {
                    mSecondClass = content
                    filter?.apply { typename = content }
                }
                0 -> {
                    mbigClass = content
                    initClass(1)
                    filter?.apply { classname = content }
                }
                else -> {
                }
            }
        }
    }

    companion object {
        val TAG: String = FragmentFilterPart::class.java.simpleName
    }
}
