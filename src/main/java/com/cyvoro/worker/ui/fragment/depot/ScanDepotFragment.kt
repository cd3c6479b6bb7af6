/*
 * Runs a screen that moves parts into or out of a depot and then submits them together with depot,
 * user, express and supplier fields. Its arguments give the operation type, an optional goods
 * record and flags. Parts are added by scanning, by typing a code or by picking from a goods list.
 * The parts list lives in DepotVM's codesLiveData: the fragment asks the view model to look up or
 * add parts, observes the lists it publishes, and redraws the adapter. init must run before
 * initView, because it creates mAdapter, the text watcher and the mode flags that the views and
 * postParts read. Submit stays disabled until commitLiveData or onError fires; a successful commit
 * posts EventBus refresh channels and finishes the activity.
 */
package com.cyvoro.worker.ui.fragment.depot

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ListAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.adapter.BaseListAdapter.IdNameItem
import com.cyvoro.worker.databinding.FragmentNowReceive2Binding
import com.cyvoro.worker.extensions.setNoRepeatClick
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.model.response.PartResponse
import com.cyvoro.worker.ui.CustomScannerActivity
import com.cyvoro.worker.ui.TemplateFragmentActivity
import com.cyvoro.worker.ui.activities.SelectGoodsActivity
import com.cyvoro.worker.ui.fragment.AppBaseVMFragment
import com.cyvoro.worker.ui.response.Channel
import com.cyvoro.worker.ui.response.GoodsResponseBase.ElementBean
import com.cyvoro.worker.ui.response.NetPointResponse
import com.cyvoro.worker.ui.response.PartsModel
import com.cyvoro.worker.ui.response.ReceiveUserBean
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.getDrawable
import com.cyvoro.worker.utils.getSelector
import com.cyvoro.worker.widget.dialog.DepotPartsDialog
import com.cyvoro.worker.widget.dialog.InputDepotPartsDialog
import com.cyvoro.worker.widget.loading.UiUtils
import error.ErrorInfo
import org.greenrobot.eventbus.EventBus
import java.util.Locale

/**
 * Implements the back-press listener so that doBack can ask for confirmation before entered
 * quantities are dropped.
 */
class ScanDepotFragment : AppBaseVMFragment<FragmentNowReceive2Binding, DepotVM>(),
        TemplateFragmentActivity.OnBackPressedListener {

    /**
     * Goods record from the "goods" argument. When it is null the screen creates a new record
     * (isAdd); otherwise its order number, operation name, scan flag and existing parts are used.
     */
    private var mElementBean: ElementBean? = null

    /**
     * Read from the "is all" argument and passed both to the adapter and to every toPartsModel
     * conversion.
     */
    private var isAll = false

    //操作类型，发货、签收
    private var operateType: String? = null
    /**
     * Set to 1 when operateType matches TYPE_SEND, else 0. It picks the user label, the payload of
     * the EventBus channels and the first argument of commitParts.
     */
    var mType = 0

    /**
     * Set to 1 when the chosen operation name is TAG_RECEIVE or TAG_RETURN. In that case postParts
     * needs receiveUser on new records and sends its id as depotid or ownerid.
     */
    var isReceive = 0
    /**
     * Copy of the part whose row asked for a scan or for manual input. The Gson
     * serialize-then-parse round trip gives a separate object rather than the row's own instance.
     */
    private var mParts: PartsModel? = null
    private lateinit var mAdapter: ScanDepotAdapter
    /**
     * The user picked from the autocomplete. The text watcher clears it on any typing,
     * onItemClicked sets it, and the user observer sets it to the first loaded user.
     */
    private var receiveUser: ReceiveUserBean?= null
    /**
     * Selected depot. It defaults to the first loaded depot and supplies depotid in receive mode
     * when isReceive is 0.
     */
    private var depotModel: IdNameItem?= null
    private var mDepots: List<NetPointResponse>? = null

    /**
     * Removed and re-added around the programmatic setText in onItemClicked, so writing the chosen
     * name does not clear receiveUser.
     */
    private lateinit var textWatcher: TextWatcher

    //传递过来的参数
    private var mCode: String = ""

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The TYPE_SEND default applies only when arguments exist but lack the key; with null
        // arguments operateType stays null, and isSend() then returns false.
        operateType = arguments?.getString("operate", TYPE_SEND)
        isAll = arguments?.getBoolean("is all", false)?:false
        mElementBean = arguments?.getSerializable("goods") as ElementBean?
        mAdapter = ScanDepotAdapter(requireContext(), viewModel, 0, isAll)
        // scan_flag converted to Int; this is null when there is no goods record.
        mAdapter.setScanFlag(mElementBean?.scan_flag?.toInt())
        // Rows report flag 1 to scan a code for that part (request 3005); any other flag opens the
        // manual input dialog seeded with the copied part.
        mAdapter.setOnCodeScanListener { view, pos, partModel, flag ->
            mParts = YXGApp.sGson.fromJson(YXGApp.sGson.toJson(partModel, PartsModel::class.java),
                    PartsModel::class.java)
            //0录入 1是扫码
            if (flag == 1) {
                val intent = Intent(activity, CustomScannerActivity::class.java)
                intent.putExtra("partsmodel", partModel)
                startActivityForResult(intent, 3005)
            } else {
                inputPartsDialog()
            }
        }
        mCode = arguments?.getString("data")?:""
        // Both flags are derived once here. isReceive is later recomputed whenever the operation
        // spinner changes.
        mType = if (isSend()) 1 else 0
        isReceive =
                if (isSpecial(mElementBean?.opername ?: "")) 1 else 0
        LogUtils.LOGD(TAG, "init mElementBean=$mElementBean, isAll=$isAll")
        textWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                LogUtils.LOGD(TAG, String.format(Locale.getDefault(), "onTextChanged s=%s,start=%d," +
                        "before=%d,count=%d", s, start, before, count))
                // Any typing drops the picked user, so free text never counts as a selection.
                // postParts will then ask for a fresh pick when one is required.
                receiveUser = null
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        }
        //load下服务器数据
        loadServerData()
        //设置类型
        var type = if(isSend()){
            if(isAdd()){
                2 ///外售出库
            }else{
                0
            }
        }else{
            if(isAdd()){
                3///采购入库
            }else{
                1
            }
        }
        mAdapter.setType(type)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_now_receive2
    }

    /**是否是新增**/
    private fun isAdd():Boolean{
        return mElementBean == null
    }

    /**是否是发货**/
    private fun isSend():Boolean{
        return TYPE_SEND == operateType
    }

    /**
     * 是否是物料领用或物料归还
     */
    private fun isSpecial(opername: String): Boolean {
        return TAG_RECEIVE == opername || TAG_RETURN == opername
    }

    override fun initView() {
        super.initView()
        // Layout type 1 only when sending on a new record; every other combination binds 0.
        binding?.type = if(mType==1 && isAdd()) 1 else 0
        binding?.opertype = isReceive
        // Label is DEPOT_USER_1 when sending, otherwise DEPOT_USER_2, followed by a colon.
        binding?.newPartName?.text = (if (mType == 1) DEPOT_USER_1
        else DEPOT_USER_2) + ':'
        //扫码标记为0或新增时显示
        if (mElementBean?.scan_flag?.toInt() == 0) {
            binding!!.scanaddLl.visibility = View.VISIBLE
            binding!!.inputcodeLl.visibility = View.VISIBLE
        } else if(isAdd()){
            binding!!.scanaddLl.visibility = View.VISIBLE
            binding!!.inputcodeLl.visibility = View.VISIBLE
        }
        // Each selector gets two linear-gradient drawables for its states. The third and fourth
        // values are derived from UiUtils.dp10f divided by 10 and by 2.
        binding?.scanBtn?.background = getSelector(
                getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.white, R.color.green_q, (UiUtils.dp10f/10).toInt(), UiUtils.dp10f/2),
                getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.container_bg, R.color.green_q, (UiUtils.dp10f/10).toInt(), UiUtils.dp10f/2))
        binding?.addBtn?.background = getSelector(
                getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.white, R.color.green_q, (UiUtils.dp10f/10).toInt(), UiUtils.dp10f/2),
                getDrawable(GradientDrawable.LINEAR_GRADIENT, R.color.container_bg, R.color.green_q, (UiUtils.dp10f/10).toInt(), UiUtils.dp10f/2))
        binding?.submit?.background = getSelector(
                getDrawable(GradientDrawable.LINEAR_GRADIENT,
                        R.color.color_accent,
                        0,
                        0,
                        0f
                ),
                getDrawable(GradientDrawable.LINEAR_GRADIENT,
                        R.color.color_accent_focus,
                        0,
                        0,
                        0f
                )
        )
        binding?.orderLayout?.visibility =
                if (mElementBean != null) View.VISIBLE else View.GONE
        binding?.toolbar?.setTitle(operateType)
        binding?.progress?.visibility = View.INVISIBLE
        // Request 3000 writes the scanned text into the express number field, not into the parts
        // list.
        binding?.goScan?.setOnClickListener {
            val intent = Intent(activity, CustomScannerActivity::class.java)
            startActivityForResult(intent, 3000)
        }
        binding?.recyclerview?.adapter = mAdapter
        binding?.submit?.text = (YXGApp.getIdString(R.string.batch_format_string_2560) +
                operateType)
        binding?.toolbar?.setNavigationOnClickListener { requireActivity().onBackPressed() }

        if (mElementBean != null) {
            binding?.orderNo?.text = mElementBean?.orderno
        }
        binding?.receiveDepotS?.text = (operateType ?: "") + "仓库:"
        //设置快递公司
        binding?.kuaidiGongsiSpinner?.adapter =
                BaseListAdapter(HelpUtils.allExpress(), context)
        // The first entry is the record's opername, or TITLE_SEND / TITLE_SIGN by mode. New send
        // records add TAG_RECEIVE and new sign records add TAG_RETURN, so an existing record
        // offers only its own operation.
        val opearList = mutableListOf(IdNameItem("0", mElementBean?.opername
                ?: if (isSend()) TITLE_SEND else TITLE_SIGN))
        if (isAdd() && isSend()) {
            opearList.add(IdNameItem("0", TAG_RECEIVE)) //物料领用
        }
        if (isAdd() && TYPE_SIGN == operateType ) {
            opearList.add(IdNameItem("0", TAG_RETURN)) //物料归还
        }
        binding?.opertypeSp?.adapter = BaseListAdapter(opearList, context)
        binding?.opertypeSp?.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    // Every selection recomputes isReceive, rebinds opertype, and shows or hides
                    // the supplier row through updateSupply.
                    override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View,
                            pos: Int,
                            id: Long
                    ) {
                        val idNameItem = parent?.selectedItem as IdNameItem?
                        isReceive = if (idNameItem != null && isSpecial(idNameItem.content)) {
                            1
                        } else {
                            0
                        }
                        binding?.opertype = isReceive
                        updateSupply(idNameItem?.content)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
        binding?.receiveUserEt?.setStartAtSymbol("")
        // The row id goes to onItemClicked, which uses it as an index into userLiveData.
        binding?.receiveUserEt?.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
            onItemClicked(id)
        })
        binding?.receiveUserEt?.addTextChangedListener(textWatcher)
        binding?.depotRepo?.setStartAtSymbol("")
        // The picked depot is taken from the adapter at the clicked position and its name is
        // written back into the field.
        binding?.depotRepo?.setOnItemClickListener(AdapterView.OnItemClickListener { parent, view, position, id ->
            val adapter = parent?.adapter as ListAdapter?
            depotModel = adapter?.getItem(position) as IdNameItem?
            binding?.depotRepo?.setText(depotModel?.content?:"")
        })

        initSupplyUnit()
        binding!!.addCodeEt.requestFocus()
        // Only events that Common.isScanResult accepts start a search and return true to consume
        // the action; all other editor actions return false and keep their default handling.
        binding!!.addCodeEt.setOnEditorActionListener { v, _, event ->
            if (Common.isScanResult(event)){
                Common.hideKeyBoard(v)
                searchParts(binding?.addCodeEt?.text?.toString())
                true
            } else {
                false
            }
        }
        if(!TextUtils.isEmpty(mCode)){
            binding?.root?.postDelayed({ searchParts(mCode) }, 200)
        }
    }

    /**
     * 选择配件
     */
    private fun searchParts(code:String?) {
        if (!TextUtils.isEmpty(code)) {
            // The lookup sends the code, whether a record exists, and its order number (empty when
            // adding). The parts dialog opens only when the response code is 1.
            viewModel?.getCodeParts(code!!, mElementBean!=null, mElementBean?.orderno?:"") {
                if (it.code == 1) {
                    showPartsDialog(code)
                }
            }
        } else {
            Common.showToast("请输入或扫描配件信息后再提交")
        }
    }

    /**
     * 新增的配件
     */
    private fun newSearchParts(code:String?) {
        if (!TextUtils.isEmpty(code)) {
            // Unlike searchParts, this passes mParts, so the lookup applies to the row that asked
            // for the scan (request 3005).
            viewModel?.newGetCodeParts(code!!, mParts, mElementBean?.orderno?:"") {
                if (it.code == 1) {
                    showPartsDialog(code)
                }
            }
        } else {
            Common.showToast("请输入或扫描配件信息后再提交")
        }
    }

    private fun showPartsDialog(code: String?) {
        // On confirm the chosen model goes to addParts. A null order number becomes an empty
        // string and a null model becomes a new PartsModel.
        HelpUtils.showDialog(requireActivity(), DepotPartsDialog.getInstance(
                mElementBean?.orderno, code, 0,
                object : DepotPartsDialog.ConfirmCallBack {
                    override fun selected(ordeno: String?, model: PartsModel?) {
                        viewModel?.addParts(ordeno?:"", model?:PartsModel())
                    }
                }), "scan_depot")
    }

    /**
     * 新增的配件
     */
    private fun newSetParts(code:String?) {
        if (!TextUtils.isEmpty(code)) {
            viewModel?.getCodeParts(code!!, mElementBean!=null, mElementBean?.orderno?:"") {
                if (it.code == 1) {
                    showPartsDialog(code)
                }
            }
        } else {
            Common.showToast("请输入或扫描配件信息后再提交")
        }
    }

    /**
     * 输入配件信息
     */
    private fun inputPartsDialog() {
        // Seeded with the mParts copy; on confirm, newAddParts receives the edited model with the
        // same null substitutions.
        HelpUtils.showDialog(requireActivity(), InputDepotPartsDialog.getInstance(
                mElementBean?.orderno, mParts, 0,
                object : InputDepotPartsDialog.ConfirmCallBack {
                    override fun selected(ordeno: String?, model: PartsModel?) {
                        viewModel?.newAddParts(ordeno?:"", model?: PartsModel())
                    }
                }), "scan_depot")
    }

    private fun initSupplyUnit() {
        viewModel?.initSupplyUnit()
    }

    override fun observe() {
        // Depots are mapped to id/name items and the first one is preselected. A null or empty
        // list leaves the previous depotModel and autocomplete list unchanged.
        viewModel?.depotsLiveData?.observe(this, Observer { depots: List<NetPointResponse>? ->
            mDepots = depots
            if (depots != null && depots.isNotEmpty()) {
                val depotList: MutableList<IdNameItem> = ArrayList()
                val size = depots.size
                for (i in 0 until size) {
                    depotList.add(IdNameItem(depots[i].id, depots[i].name))
                }
                depotModel = depotList[0]
                binding?.depotRepo?.setAutoCompleteList(depotList)
                binding?.depotRepo?.setText(depotModel?.content)
            }
        })
        // After each change to the parts list, the code field is refocused and its whole text
        // selected, so the next scan or typing replaces it.
        viewModel?.codesLiveData?.observe(this){
            binding?.addCodeEt?.requestFocus()
            binding?.addCodeEt?.setSelection(0, binding?.addCodeEt?.text.toString().length)
            mAdapter.notifyDataSetChanged()
        }
        // Successful commit: re-enables submit, posts a refresh channel chosen by mode plus
        // "FragmentHandled" (both carrying mType), dismisses the dialog and closes the activity.
        viewModel?.commitLiveData?.observe(this){
            binding?.submit!!.isEnabled = true
            EventBus.getDefault().post(Channel(if(isSend()) "FragmentSendOrder" else "FragmentReceive",mType))
            EventBus.getDefault().post(Channel("FragmentHandled",mType))
            mDialog?.dismiss()
            requireActivity().finish()
        }
        //领料、归还人
        viewModel?.userLiveData?.observe(this, Observer {
            // setText runs while the watcher is attached, which clears receiveUser. The assignment
            // after it must stay last, or the first user would be lost.
            binding?.receiveUserEt?.setAutoCompleteList(it)
            if (it.isNotEmpty()) {
                binding?.receiveUserEt?.setText(it[0].content)
                receiveUser = it[0]
            }
        })
        //供应商
        viewModel?.supplyUnit?.observe(this, Observer {
            val datas: MutableList<IdNameItem> = ArrayList()
            if (!Common.isEmpty(it.list)) {
                val size = it.list.size
                for (i in 0 until size) {
                    datas.add(IdNameItem(it.list[i].id, it.list[i].supplyname))
                }
            } else {
                datas.add(IdNameItem("", YXGApp.getIdString(R.string.batch_format_string_3169), false))
            }
            binding?.supplySp?.adapter = BaseListAdapter(datas, context)
        })
    }

    private fun updateSupply(con:String?){
        // The supplier row is visible only in receive mode when the chosen operation is
        // TITLE_SIGN; this matches when postParts sends "supply".
        if(!isSend() && TITLE_SIGN == con){
            binding?.supplyLl?.visibility = View.VISIBLE
        }else{
            binding?.supplyLl?.visibility = View.GONE
        }
    }

    /**是否有未提交的编辑数据*/
    fun hasUnCommit():Boolean{
        // Returns true as soon as any part has nums of at least 0.00001. Example: parts with nums
        // 0 and 2 give true; all zeros, or an empty or null list, give false.
        val size = viewModel?.codesLiveData?.value?.size ?: 0
        if(size <= 0){
            return false
        }
        viewModel!!.codesLiveData.value!!.forEach {
            //是否输入了数据
            if(it.nums>=0.00001){
                return true
            }
        }
        return false
    }

    override fun doBack() {
        //没有编辑过数据，直接退出
        if (!hasUnCommit()) {
            requireActivity().finish()
            return
        }
        val builder = AlertDialog.Builder(requireActivity())
                .setMessage("您有未提交的物料信息，返回后数据将丢失，是否继续退出？")
                .setPositiveButton(R.string.ok) { dialog: DialogInterface, which: Int ->
                    dialog.dismiss()
                    requireActivity().finish()
                }
        builder.setNegativeButton(R.string.cancel) { dialog, which -> dialog.dismiss() }
        builder.create().show()
    }

    override fun initViewModel() {
        viewModel = getFragmentViewModel(DepotVM::class.java)
    }


    override fun loadData() {
        super.loadData()
        LogUtils.LOGD(TAG, "ScanDepotFragment loadData")
        viewModel?.getDepots()
        viewModel?.loadDepotUser()
    }

    /**load服务器数据，先展示出来*/
    fun loadServerData(){
        // Record parts are converted with toPartsModel(false, isAll) and added in a single
        // addAllParts call. An empty or null list adds nothing.
        mElementBean?.list?.let {
            if(it.size>0){
                //加入到viewmodel里面
                viewModel?.let {
                    val models = mutableListOf<PartsModel>()
                    mElementBean?.list?.forEach {
                        models.add(it.toPartsModel(false,isAll))
                    }
                    viewModel!!.addAllParts(models)
                }
            }
        }
    }

    override fun onMessage(message: Channel<*>) {
        // Only String payloads are treated as part codes; other channel objects are ignored.
        val code = message.`object`
        if(code is String){
            val qrcode = code.toString()
            Log.d(TAG, "onReceiveMessage code=$qrcode")
            searchParts(qrcode)
        }
    }

    override fun onResult(requestCode: Int, data: Intent?) {
        if (Activity.RESULT_OK == requestCode && data != null) {
            if (data.hasExtra("goods")) {
                // Only an ArrayList payload is used. Each item is converted with
                // toPartsModel(true, isAll) and added in one batch.
                if (data.getSerializableExtra("goods") is ArrayList<*>) {
                    val elementBeans =
                            data.getSerializableExtra("goods") as List<PartResponse.ElementBean>
                    LogUtils.LOGD(TAG, "ScanDepotFragment onResult =$elementBeans")
                    //加入到viewmodel里面
                    viewModel?.let {
                        val models = mutableListOf<PartsModel>()
                        elementBeans.forEach {
                            models.add(it.toPartsModel(true, isAll))
                        }
                        viewModel!!.addAllParts(models)
                    }
                }
            }
        }
    }

    override fun onError(error: ErrorInfo) {
        // Pairs with postParts: a failed request dismisses the progress dialog and makes submit
        // usable again.
        super.onError(error)
        mDialog?.dismiss()
        binding?.submit!!.isEnabled = true
    }

    override fun eventBusEnable(): Boolean {
        return true
    }

    override fun setClick() {
        // The four buttons share one no-repeat click handler, which dispatches on the view id.
        setNoRepeatClick(
                binding?.scanBtn!!, binding?.addBtn!!, binding?.submit!!, binding?.codeConfirm!!){
            when (it.id) {
                R.id.add_btn -> {
                    val intent = Intent(mContext, SelectGoodsActivity::class.java)
                    intent.putExtra("accessory_extra", OrderModel())
                    // mType is checked first, so sending always gives the outbound label, and
                    // TAG_RETURN is sent only in receive mode with isReceive 1.
                    intent.putExtra("method",if(mType==1) "扫码出库"
                    else if(isReceive==1) TAG_RETURN
                    else "扫码入库")
                    intent.putExtra("type", "3")
                    // The owner id is passed only in receive mode with a special operation, so the
                    // goods list can be limited to that user; it is null when no user is picked.
                    if(!isSend() && isReceive==1){
                        intent.putExtra("ownerid",receiveUser?.id)
                    }
                    getContent.launch(intent)
                }
                R.id.code_confirm -> {
                    Common.hideKeyBoard(binding?.codeConfirm)
                    searchParts(binding?.addCodeEt?.text?.toString())
                }
                R.id.scan_btn -> {
                    //调取扫码界面
                    val intent = Intent(activity, CustomScannerActivity::class.java)
                    startActivityForResult(intent, 3003)
                }
                R.id.submit -> {
                    postParts()
                }
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every request needs RESULT_OK and data. 3000 fills the express number, 3003 runs a plain
        // code search, and 3005 runs the row-specific newSearchParts.
        if (Activity.RESULT_OK == resultCode && data != null) {
            val content = data.getStringExtra("SCAN_RESULT")
            val partsmodel = data.getSerializableExtra("partsmodel") as PartsModel?
            when (requestCode) {
                3000 -> {
                    if (!TextUtils.isEmpty(content)) {
                        binding?.expressNo?.setText(content)
                    }
                }
                3003 -> {
                    searchParts(content)
                }
                3005 -> {
                    newSearchParts(content)
                }
            }
        }
    }

    /**点击了服务器返回的用户*/
    fun onItemClicked(id: Long) {
        // The id is used as an index. Example: with 3 loaded users, id 2 picks the third user and
        // id 3 is ignored.
        var size = viewModel?.userLiveData?.value?.size ?: 0
        if (size > id) {
            val item = viewModel?.userLiveData?.value!![id.toInt()]
            LogUtils.LOGD(TAG, "onItemClicked id=$id, item=$item")
            binding?.receiveUserEt?.removeTextChangedListener(textWatcher)
            binding?.receiveUserEt?.setText(item.content)
            binding?.receiveUserEt?.setSelection(binding?.receiveUserEt?.text?.toString()?.length ?: 0)
            binding?.receiveUserEt?.addTextChangedListener(textWatcher)
            receiveUser = item
        }
    }

    fun postParts() {
        //查看是否有配件
        val size = if(viewModel?.codesLiveData?.value.isNullOrEmpty()) 0 else viewModel?.codesLiveData?.value!!.size
        if (size <= 0)  {
            Common.showToast("请扫码添加配件")
            return
        }
        //领料人、归还人
        if (isAdd() && isReceive == 1 && receiveUser==null) {
            Common.showToast("请选择" + (if (mType == 1) DEPOT_USER_1 else DEPOT_USER_2) + "后再提交")
            return
        }
        mDialog?.setMessage("正在$operateType" + "中")
        mDialog?.show()
        val params = HashMap<String,String>()
        params["orderno"] = mElementBean?.orderno?:""
        // depotid is sent only in receive mode. It is the receive user's id when isReceive is 1,
        // otherwise the selected depot's id when there is one; send mode never sets it.
        if (!isSend()){
            if(isReceive == 1){
                params["depotid"] = receiveUser?.id ?:""
            }else {
                depotModel?.let { params["depotid"] = it.id }
            }
        }
        params["express"] = Common.checkEmptyContent(binding?.kuaidiGongsiSpinner)
        params["opername"] = Common.checkEmptyContent(binding?.opertypeSp)
        // trackcompany always repeats the express value read from the courier spinner.
        params["trackcompany"] = params["express"]!!
        params["trackno"] = binding?.expressNo?.text?.toString() ?: ""
        //物料领用的时候才有值
        if(isSend() && isReceive==1){
            params["ownerid"] = receiveUser?.id ?:""
        }
        params["note"] = binding?.inputBox?.text?.toString() ?: ""
        params["address"] = binding?.addressEt?.text?.toString() ?: ""
        params["username"] = binding?.usernameEt?.text?.toString() ?: ""
        params["mobile"] = binding?.mobileEt?.text?.toString() ?: ""
        // The supplier id is added only in receive mode when the operation is TITLE_SIGN, matching
        // the visible supplier row.
        if (!isSend() && TITLE_SIGN == params["opername"]) {
            params["supply"] = Common.checkEmptyGetID(binding?.supplySp)
        }
        //终止2次提交
        binding?.submit!!.isEnabled = false
        viewModel?.commitParts(mType, params, isAdd())

    }
    /**
     * TYPE_SEND is read from resources when the class loads, so it cannot be const. operateType
     * must match that resource text for isSend() to be true.
     */
    companion object {
        //收货
        const val TAG_RECEIVE = "物料领用"
        //还货
        const val TAG_RETURN = "物料归还"
        //出货
        val TYPE_SEND = YXGApp.getIdString(R.string.batch_format_string_2629)
        //签收
        const val TYPE_SIGN = "签收"
        //外售出库
        const val TITLE_SEND = "外售出库"
        //采购入库
        const val TITLE_SIGN = "采购入库"
        //领料人
        const val DEPOT_USER_1 = "领料人"
        //归还人
        const val DEPOT_USER_2 = "归还人"
    }
}
