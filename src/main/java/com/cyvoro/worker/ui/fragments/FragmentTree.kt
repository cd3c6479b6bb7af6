/*
 * Guides the user through a multi-level fault tree for an order. It collects one value per level,
 * a final result and a list of parts, then posts them as a TreePage. getFaultList first loads the
 * level definitions into states. After that, getSkyTree fetches one level's options at a time, and
 * each pick stores its value in currentModel, appends a summary cell to createLinear and requests
 * the next level. Tapping a cell or pressing back calls editLevel, which removes that level's cell
 * and every later one and reloads from that level. allData keeps each level's fetched list for the
 * local search, and mDatas holds the parts shown in the part list.
 */
package com.cyvoro.worker.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.adapter.BaseViewHolderAdapter
import com.cyvoro.worker.databinding.FragmentTreeBinding
import com.cyvoro.worker.getInt
import com.cyvoro.worker.model.FaultState
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.model.SkyClassModel
import com.cyvoro.worker.model.SkyFaultModel
import com.cyvoro.worker.model.SkyPartsModel
import com.cyvoro.worker.model.SkyResultModel
import com.cyvoro.worker.network.Retro
import com.cyvoro.worker.ui.CustomScannerActivity
import com.cyvoro.worker.ui.TemplateFragmentActivity
import com.cyvoro.worker.ui.adapters.PartAdapter
import com.cyvoro.worker.ui.adapters.TagItemDecoration
import com.cyvoro.worker.ui.adapters.TreeAdapter
import com.cyvoro.worker.ui.adapters.TreeResultAdapter
import com.cyvoro.worker.ui.dialogs.BottomPartDialog
import com.cyvoro.worker.ui.response.Channel
import com.cyvoro.worker.ui.response.ListCtrl
import com.cyvoro.worker.ui.response.ObjectCtrl
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.LinearItemDecorationNoLeftRight
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.TAG_CLASSNAME
import com.cyvoro.worker.utils.startSingleFragment
import java.util.UUID

/**
 * Back presses from the host activity arrive through doBack; the adapter item click and remove
 * callbacks are implemented at the end of the class.
 */
class FragmentTree : BaseBindFragment<FragmentTreeBinding>(), TemplateFragmentActivity.OnBackPressedListener, BaseViewHolderAdapter.OnRecyclerViewItemClickListener, BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener {
    /**
     * Set from the "isJustFault" argument: when true, the part section stays hidden and submit
     * posts to "FixSkyFaultFragment" instead of "FixSkyMsgFragment".
     */
    private var mIsJustFault: Boolean = false
    /**
     * Level most recently requested by getSkyTree; search filters allData at this index, and index
     * 5 is handled as the result level.
     */
    private var nowLevel = 0

    /**
     * Saved page passed in as "page"; when present, getFaultList restores its values as cells
     * instead of starting at level 0, and doBack closes the screen instead of stepping back a
     * level.
     */
    private var mTreePage: TreePage? = null

    /**
     * Order passed as "order"; its fields go into every tree request and into the generated class
     * models, and getPartBySn asserts it is non-null.
     */
    private var mOrderModel: OrderModel? = null
    /**
     * Parts backing mPartAdapter, filled from the saved page, part dialogs and EventBus messages,
     * and handed to the submitted TreePage when non-empty.
     */
    private val mDatas = ArrayList<SkyPartsModel>()
    /**
     * Created in initView, so the !! uses in later callbacks rely on initView having run first.
     */
    private var mPartAdapter :PartAdapter?= null

    // 层级 - 索引（创建出来的view的序号）
    private var mLevelToIndex = hashMapOf<Int, Int>()

    // 保存数据，直接可用
    private val currentModel = SkyFaultModel()

    // 保存每一级，查询到的数据
    private val allData = ArrayList<List<BaseListAdapter.IdNameItem?>>()

    // 初始状态
    private var states: List<FaultState?> = ArrayList()

    override fun initLayout() {
        mLayoutID = R.layout.fragment_tree
    }

    override fun initActivityBundle(bundle: Bundle) {
        super.initActivityBundle(bundle)
        // Missing keys give null for the order and page and false for isJustFault, which means a
        // new tree with the part section visible.
        mOrderModel = bundle.getSerializable("order") as OrderModel?
        mTreePage = bundle.getSerializable("page") as TreePage?
        mIsJustFault = bundle.getBoolean("isJustFault")
    }

    override fun initView() {
        with(baseBind!!) {
            toolbar.setNavigationOnClickListener { finish() }
            // Options for the current level are shown as a two-column grid with 12dp spacing.
            recyList.layoutManager = GridLayoutManager(mContext, 2)
            recyList.addItemDecoration(TagItemDecoration(com.cyvoro.worker.utils.dip2px(12F)))
            submit.setOnClickListener {
                // The channel name chooses the receiver, and getTreePage snapshots the current
                // picks, parts and uuid at the moment of the tap.
                org.greenrobot.eventbus.EventBus.getDefault().post(Channel(if (mIsJustFault) "FixSkyFaultFragment" else "FixSkyMsgFragment", getTreePage()))
                finish()
            }
            search.setOnClickListener {
                val trim = Common.checkEmpty(inputBox)
                search(trim)
            }

            // 查看配件列表
            partListRela.setOnClickListener {
                // Opens FragmentSkyClass with a fresh class model built from the order; isNewTree
                // is the inverse of mIsJustFault.
                startSingleFragment(
                    requireContext(), mapOf(
                        TAG_CLASSNAME to FragmentSkyClass::class.java.name,
                        "dataType" to YXGApp.getIdString(R.string.batch_format_string_5549),
                        "skyclassmodel" to generateClassModel(),
                        "order" to mOrderModel,
                        "isNewTree" to !mIsJustFault,
                        "show_oper_type" to true
                    )
                )
            }

            // 扫码按钮
            goScan?.setOnClickListener {
                // Request code 3000 is matched in onActivityResult, which looks up the scanned
                // serial through getPartBySn.
                startActivityForResult(Intent(activity, CustomScannerActivity::class.java), 3000)
            }

            val mManager = LinearLayoutManager(context)
            // Each row reports an action through viewType: 1 deletes the part at that position, 2
            // opens the edit dialog for it, and any other value does nothing.
            mPartAdapter = PartAdapter(mDatas, mContext).apply {
                setOnItemClickListener { v, position, viewType ->
                    when (viewType) {
                        1 -> {
                            // 删除调
                            mDatas.removeAt(position)
                            mPartAdapter!!.notifyDataSetChanged()
                            Common.showToast("删除成功！", 2)
                        }
                        2 -> {
                            showDialog(mDatas[position])
                        }
                    }
                }
            }
            stuffRecyclerview.layoutManager = mManager
            // Nested scrolling is off so the part list moves with its scrolling parent rather than
            // scrolling on its own.
            stuffRecyclerview.isNestedScrollingEnabled = false
            stuffRecyclerview.addItemDecoration(LinearItemDecorationNoLeftRight(com.cyvoro.worker.utils.dip2px(8F)))
            stuffRecyclerview.adapter = mPartAdapter

            // The part section starts hidden in fault-only mode; getSkyTree hides it while a level
            // is being picked and addBottomCell shows it again once a result is chosen.
            partLayout.visibility = if (mIsJustFault) View.GONE else View.VISIBLE
        }
    }

    /**
     * Opens the part dialog for an entry already in mDatas, so a selection only refreshes the
     * list, while the return action opens FragmentSkyClass with choose_return set.
     */
    private fun showDialog(model: SkyPartsModel) {
        BottomPartDialog(mActivity, mOrderModel, model).apply {
            setOnSelected {
                mPartAdapter!!.notifyDataSetChanged()
            }
            setReturnListener {
                var mClassModel = generateClassModel()
                // opertype becomes "2" or "0" depending on Common's check, replacing the "1" from
                // generateClassModel, and the chosen tree result is attached as finishresult.
                mClassModel.opertype = if (Common.isSkyworth()) "2" else "0"
                mClassModel.finishresult = currentModel.result

                // When the edited part carries a class model, its typename and classname are
                // copied into the ot_ fields of the new model.
                model?.apply {
                    classModel?.let {
                        mClassModel.ot_typename2 = it.typename
                        mClassModel.ot_classname2 = it.classname
                    }
                }
                startSingleFragment(requireContext(), mapOf(
                    TAG_CLASSNAME to FragmentSkyClass::class.java.name,
                    "dataType" to YXGApp.getIdString(R.string.batch_format_string_5549),
                    "skyclassmodel" to mClassModel,
                    "order" to mOrderModel,
                    "choose_return" to true
                ))
            }
        }.also { it.initView() }
    }

    /**
     * Builds the base class model for FragmentSkyClass: brand and machine type from the order with
     * null or empty turned into "", newpartsn from transSn, and opertype and itemName both "1".
     * With no order only the last two are set.
     */
    private fun generateClassModel(): SkyClassModel {
        val classModel = SkyClassModel()
        mOrderModel?.apply {
            classModel.brand = if (TextUtils.isEmpty(machinebrand)) "" else machinebrand
            classModel.machinetype = if (TextUtils.isEmpty(machinetype)) "" else machinetype
            classModel.newpartsn = transSn
        }
        classModel.opertype = "1"
        classModel.itemName ="1"
        return classModel
    }


    /**
     * Appends a summary cell for a chosen non-final level, titled by getTitle and showing the
     * chosen text; tapping it calls editLevel to redo that level and all later ones.
     */
    private fun addCell(content: String, level: Int) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.address_item, null)
        view.run {
            val tv = view.findViewById<TextView>(R.id.content)!!
            val title = getTitle(level)
            Common.showLog("addCell getTitle 222 $title,level=$level")
            tv.text = "$title：   $content"
            val top = findViewById<View>(R.id.top)!!
            // The top view is hidden only on the first level's cell and visible on every later
            // cell.
            if (level == 0) {
                top.visibility = View.INVISIBLE
            } else {
                top.visibility = View.VISIBLE
            }
            // 显示编辑按钮
            val down = findViewById<View>(R.id.button_right)!!
            down.visibility = View.VISIBLE
            setOnClickListener {
                editLevel(level)
            }
            // Recording childCount before addView gives the index the new cell will take; e.g.
            // with two cells already present, level 2 maps to index 2. The tag keeps the level as
            // text so doBack can read it back.
            mLevelToIndex[level] = baseBind!!.createLinear.childCount
            tag = "$level"
        }
        baseBind!!.createLinear.addView(view)
    }

    /**
     * Appends the final result cell. Unlike addCell it hides the bottom view, hides the option
     * grid and brings the part section back unless in fault-only mode.
     */
    private fun addBottomCell(content: String, level: Int) {
        val view = LayoutInflater.from(mContext).inflate(R.layout.address_item, null)
        view.run {
            val tv = view.findViewById<TextView>(R.id.content)!!
            val title = getTitle(level)
            tv.text = "$title：   $content"
            val top = findViewById<View>(R.id.bottom)!!
            top.visibility = View.INVISIBLE
            mLevelToIndex[level] = baseBind!!.createLinear.childCount
            tag = "$level"
        }
        baseBind!!.createLinear.addView(view)
        baseBind!!.recyList.visibility = View.GONE
        baseBind!!.partLayout.visibility = if (!mIsJustFault) View.VISIBLE else View.GONE

        // 显示编辑按钮
        val down = view.findViewById<View>(R.id.button_right)!!
        down.visibility = View.VISIBLE
        view.setOnClickListener {
            editLevel(level)
        }

    }

    // 仅初始化操作，大于等于当前的view，都移除，从某一级开始搜索
    private fun editLevel(level: Int) {
        // Views from the level's recorded index to the end are removed newest first, so the
        // indices still to be removed stay valid; e.g. with cells 0..3 and level 1 at index 1, the
        // views at 3, 2 and 1 go. The level is then passed to currentModel.clearLevels and fetched
        // again.
        LogUtils.LOGD("editLevel", "onclick childcount=${baseBind!!.createLinear.childCount},level=$level")
        val index = mLevelToIndex[level] ?: -1
        for (i in baseBind!!.createLinear.childCount - 1 downTo index) {
            baseBind!!.createLinear.removeViewAt(i)
        }
        currentModel.clearLevels(level)
        getSkyTree(level)
    }


    // 得到故障树层级名称
    private fun getTitle(level: Int): String {
        // With loaded states the title is that level's fault_name, or "" for a null entry; only
        // with no states does it fall back to the fixed string resources for levels 0 to 5, and ""
        // for any other level.
        return if (!Common.isEmpty(states)) {
            val state = states[level]
            state?.fault_name ?: ""
        } else {
            when (level) {
                0 -> {
                    YXGApp.getIdString(R.string.batch_format_string_2836)
                }
                1 -> {
                    YXGApp.getIdString(R.string.batch_format_string_2837)
                }
                2 -> {
                    YXGApp.getIdString(R.string.batch_format_string_2838)
                }
                3 -> {
                    YXGApp.getIdString(R.string.batch_format_string_2839)
                }
                4 -> {
                    YXGApp.getIdString(R.string.batch_format_string_2840)
                }
                5 -> {
                    YXGApp.getIdString(R.string.batch_format_string_2835)
                }
                else -> {
                    ""
                }
            }
        }
    }

    private fun getSkyTree(level: Int) {
        // Showing the dialog is guarded so a failure there does not stop the request.
        try {
            mDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        Common.showLog("获取第${level}级别故障树")
        // nowLevel changes before the request, so until putLevelData runs, search either returns
        // early or filters whatever list is already stored at this index.
        nowLevel = level
        // Loading a level brings back the option grid and hides the part section until a result is
        // chosen.
        baseBind!!.recyList.visibility = View.VISIBLE
        baseBind!!.partLayout.visibility = View.GONE
        // The request carries the user, the order fields and every value picked so far, each
        // passed through Common.checkEmpty.
        val map = hashMapOf<String, String>().apply {
            put("userid", mUserModel.userid)
            put("token", mUserModel.token)
            put("orderno", Common.checkEmpty(mOrderModel?.orderno))
            put("machinetype", Common.checkEmpty(mOrderModel?.machinetype))
            put("machinebrand", Common.checkEmpty(mOrderModel?.machinebrand))
            put("secondclass", Common.checkEmpty(mOrderModel?.secondclass))
            put("ordername", Common.checkEmpty(mOrderModel?.ordername))
            put("originname", Common.checkEmpty(mOrderModel?.originname))
            put("servicemode", Common.checkEmpty(mOrderModel?.servicemode))

            put("phenomenon", Common.checkEmpty(currentModel.phenomenon))
            put("part", Common.checkEmpty(currentModel.part))
            put("reason", Common.checkEmpty(currentModel.reason))
            put("repairtype", Common.checkEmpty(currentModel.repairtype))
            put("treatment", Common.checkEmpty(currentModel.treatment))
            put("result", Common.checkEmpty(currentModel.result))
            // The last state index is the result level, so it asks for type "result"; other levels
            // take their type from currentModel. With six states, only level 5 is sent as
            // "result".
            put("type", if (level == states.size - 1) "result" else currentModel.getTypeByLevel(level))
        }
        baseBind!!.toolbar.title = YXGApp.getIdString(R.string.batch_format_string_2834) + getTitle(level)
        // The last level uses the result endpoint and TreeResultAdapter; earlier levels use
        // getSkyTree and TreeAdapter.
        if (level == states.size - 1) {
            Common.showLog("获取 xxx 结尾")
            Retro.get().getSkyTreeResult(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : ListCtrl<SkyResultModel?>() {
                // must is overridden to dismiss the loading dialog; success dismisses it too.
                override fun must(tag: Boolean) {
                    super.must(tag)
                    try {
                        mDialog?.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun success(data: List<SkyResultModel?>) {
                    try {
                        mDialog?.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // 添加到总数据，用于搜索
                    putLevelData(level, data)

                    // 显示recycle view
                    val adapter = TreeResultAdapter(data, mContext, level)
                    // Picking a result stores its text and code and adds the bottom cell; no
                    // further level is requested.
                    adapter.setOnItemClickListener { view, position, viewType ->
                        // 暂存点击的数据
                        currentModel.result = data[position]!!.result
                        currentModel.resultcode = data[position]!!.resultcode

                        // generate 底部
                        addBottomCell(data[position]!!.result, level)
                    }

                    baseBind!!.recyList.adapter = adapter
                }
            })

        } else {
            Common.showLog("获取 xxx 开头" + nowLevel)
            Retro.get().getSkyTree(map).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : ListCtrl<SkyFaultModel?>() {
                override fun must(tag: Boolean) {
                    super.must(tag)

                    try {
                        mDialog?.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                // Levels whose state isshow is not "1" are still fetched and stored for search but
                // skipped at once; e.g. if level 2 is hidden, picking at level 1 loads level 2 and
                // immediately requests level 3.
                override fun success(data: List<SkyFaultModel?>) {
                    // 添加到总数据，用于搜索
                    putLevelData(level, data)

                    // 显示recycle view
                    if ("1".equals(states[level]?.isshow)) {
                        val adapter = TreeAdapter(data, mContext, level)
                        adapter.setOnItemClickListener { view, position, viewType ->
                            // 暂存点击的数据
                            currentModel.setNameByLevel(data[position], level)

                            // 如果存在这个级别的view的话，移除他，然后更新cell
                            if (baseBind!!.createLinear.getChildAt(mLevelToIndex[level] ?: -1) != null) {
                                baseBind!!.createLinear.removeViewAt(mLevelToIndex[level] ?: -1)
                            }
                            // generate 上面的文字
                            val nameByLevel = data[position]!!.getNameByLevel(level)
                            // The next request uses the viewType reported by the adapter plus one,
                            // not level plus one.
                            addCell(nameByLevel, level)
                            getSkyTree(viewType + 1)
                        }

                        baseBind!!.recyList.adapter = adapter
                    } else {
                        // This recursion continues until a shown level or the result level is
                        // reached.
                        getSkyTree(level + 1)
                    }

                }
            })
        }
    }


    /**
     * states must be set before any getSkyTree call, since the end-of-tree check and the titles
     * read it; initIndex then resets every level's index to -1.
     */
    private fun setStates(states: List<FaultState>) {
        this.states = states
        initIndex(states)
    }

    private fun putLevelData(level: Int, data: List<BaseListAdapter.IdNameItem?>) {
        // Pads allData with empty lists until the level index exists, then replaces that slot;
        // e.g. with size 1 and level 3, three empty lists are added and index 3 is overwritten.
        while (allData.size <= level) allData.add(arrayListOf())
        allData[level] = data
    }


    /**
     * Filters the list stored for nowLevel by case-sensitive substring and shows the matches in a
     * new adapter, or a toast when none match. An empty stored list changes nothing, and an empty
     * query keeps every item with a non-empty name, since any string contains the empty string.
     */
    private fun search(query: String) {
        // 1 - 显示recycler list
        // 2 - 替换data
        // 3 - 不存在时返回
        try {
            Common.showLog("搜索 第${this.nowLevel}级")
            // Nothing is searched before data for the current level has arrived.
            if (this.nowLevel >= allData.size) {
                return
            }
            // Level 5 holds SkyResultModel items matched on result; every other level holds
            // SkyFaultModel items matched on that level's name.
            if (this.nowLevel == 5) {
                val list = allData[this.nowLevel]
                if (!Common.isEmpty(list)) {
                    val result = arrayListOf<SkyResultModel>()
                    list.forEach {
                        it as SkyResultModel
                        if (!TextUtils.isEmpty(it.result) && it.result.contains(query, false)) {
                            result.add(it)
                        }
                    }
                    if (!Common.isEmpty(result)) {
                        val adapter = TreeResultAdapter(result, mContext, this.nowLevel)
                        // A matching result is stored in currentModel and closes the tree with the
                        // bottom cell, as a normal result pick does.
                        adapter.setOnItemClickListener { view, position, viewType ->
                            currentModel.result = result[position].result
                            currentModel.resultcode = result[position].resultcode

                            // generate 底部
                            addBottomCell(result[position].result, this.nowLevel)
                            baseBind!!.recyList.visibility = View.GONE
                        }
                        baseBind!!.recyList.adapter = adapter
                    } else {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2832))
                    }
                }
            } else {
                val list = allData[this.nowLevel]
                if (!Common.isEmpty(list)) {
                    val result = arrayListOf<SkyFaultModel>()
                    list.forEach {
                        it as SkyFaultModel
                        if (!TextUtils.isEmpty(it.getNameByLevel(this.nowLevel)) && it.getNameByLevel(this.nowLevel).contains(query, false)) {
                            result.add(it)
                        }
                    }
                    if (!Common.isEmpty(result)) {
                        val adapter = TreeAdapter(result, mContext, this.nowLevel)
                        // Picking a filtered option mirrors the normal pick: it stores the value,
                        // adds the cell and loads the next level.
                        adapter.setOnItemClickListener { view, position, viewType ->
                            // 暂存点击的数据
                            currentModel.setNameByLevel(result[position], this.nowLevel)
                            val nameByLevel = result[position].getNameByLevel(this.nowLevel)
                            addCell(nameByLevel, this.nowLevel)
                            getSkyTree(viewType + 1)
                        }
                        baseBind!!.recyList.adapter = adapter
                    } else {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_2832))
                    }
                }
            }
        } catch (e: Exception) {
            // Any error, such as an item failing its cast, is only printed.
            e.printStackTrace()
        }

    }

    override fun doBack() {
        // Back undoes the newest cell first: its tag gives the level, and editLevel removes it and
        // reloads that level. With no cells, or when a saved page was passed in, the screen
        // closes.
        val childcount = baseBind!!.createLinear.childCount
        LogUtils.LOGD("FragmentTree", "doBack childcount=$childcount, nowLevel = $nowLevel")
        //判断是否显示相关的view,如果没有的话，按back就退出界面，如果有的话，就清理掉当前的view
        if (childcount > 0 && mTreePage == null) { //证明已经显示fragment
            val tag = baseBind!!.createLinear.getChildAt(childcount - 1).tag as String
            val level = tag.getInt()
            editLevel(level)
        } else {
            finish()
        }
    }

    /**
     * Replaces the level-to-cell map so each level from 0 to states.size - 1 starts at -1, meaning
     * no cell yet; an empty list leaves the old map in place.
     */
    fun initIndex(states: List<FaultState>) {
        if (Common.isEmpty(states)) return
        this.mLevelToIndex = hashMapOf<Int, Int>()
        for (i in 0 until states.size) {
            this.mLevelToIndex[i] = -1
        }
    }

    fun editIndex(level: Int) {
    }

    /**
     * True only when states are loaded, the level is in range and that state's isshow is "1"; null
     * entries count as hidden.
     */
    fun shouldShow(level: Int): Boolean {
        if (Common.isEmpty(states)) return false;
        if (level < states.size)
            return states[level]?.isshow?.equals("1") ?: false
        return false
    }

    override fun eventBusEnable(): Boolean = true

    /**
     * Any Channel whose object is a non-empty list is appended to the parts list without checking
     * the channel name; a payload that is not a list fails the cast and is only printed.
     */
    override fun onMessage(channelMessage: Channel<*>) {
        try {
            val list = channelMessage.`object` as List<SkyPartsModel>
            if (!Common.isEmpty(list)) {
                mDatas.addAll(list)
                Common.showLog("刷新配件列表")
                mPartAdapter!!.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loading starts with the level definitions because every tree step reads states.
     */
    override fun initData() {
        getFaultList()
    }

    fun getFaultList() {
        Retro.get().fault_list(mUserModel.userid, mUserModel.token, "1").subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : ListCtrl<FaultState>() {
            override fun success(data: List<FaultState>) {
                setStates(data)

                // With a saved page, each non-empty value whose level is shown goes back into
                // currentModel and onto the screen as a cell, and one empty slot per restored
                // level is appended to allData; no options are fetched until a cell is tapped.
                // Without a page the tree starts at level 0.
                if (mTreePage != null) {
                    mTreePage?.apply {
                        // 保存相关数据
                        if (!Common.isEmpty(parts)) {
                            Common.showLog("FragmentWTF 000 $parts")
                            mDatas.addAll(parts)
                            mPartAdapter!!.notifyDataSetChanged()
                        }

                        if (!TextUtils.isEmpty(phenomenon) && shouldShow(0)) {
                            Common.showLog("FragmentWTF 111 $phenomenon")
                            currentModel.phenomenon = phenomenon
                            addCell(phenomenon, 0)
                            allData.add(arrayListOf())
                        }
                        if (!TextUtils.isEmpty(part) && shouldShow(1)) {
                            Common.showLog("FragmentWTF 222 $part")
                            currentModel.part = part
                            addCell(part, 1)
                            allData.add(arrayListOf())
                        }
                        if (!TextUtils.isEmpty(reason) && shouldShow(2)) {
                            Common.showLog("FragmentWTF 333 $reason")
                            currentModel.reason = reason
                            addCell(reason, 2)
                            allData.add(arrayListOf())
                        }
                        if (!TextUtils.isEmpty(repairtype) && shouldShow(3)) {
                            Common.showLog("FragmentWTF 444 $repairtype")
                            currentModel.repairtype = repairtype
                            addCell(repairtype, 3)
                            allData.add(arrayListOf())
                        }
                        if (!TextUtils.isEmpty(treatment) && shouldShow(4)) {
                            Common.showLog("FragmentWTF 555 $treatment")
                            currentModel.treatment = treatment
                            addCell(treatment, 4)
                            allData.add(arrayListOf())
                        }
                        if (!TextUtils.isEmpty(result) && shouldShow(5)) {
                            Common.showLog("FragmentWTF 666 $result")
                            currentModel.result = result
                            currentModel.resultcode = resultcode
                            // generate 底部
                            addBottomCell(result, 5)
                            allData.add(arrayListOf())
                        }
                    }
                } else //新建故障树
                    getSkyTree(0)

            }
        })
    }

    /**
     * Builds the submitted page from currentModel: part fills both faultpart and part, a saved
     * page's non-empty uuid is kept and otherwise a random one is made, and parts are attached
     * only when the list is non-empty.
     */
    fun getTreePage(): TreePage {
        val page = TreePage()
        currentModel?.apply {
            page.phenomenon = phenomenon
            page.faultpart = part
            page.part = page.faultpart
            page.reason = reason
            page.repairtype = repairtype
            page.treatment = treatment
            page.result = result
            page.resultcode = resultcode
        }
        mTreePage?.apply {
            if (!TextUtils.isEmpty(uuid)) {
                page.uuid = uuid
            } else {
                page.uuid = UUID.randomUUID().toString()
            }
        } ?: let {
            page.uuid = UUID.randomUUID().toString()
        }
        if (!Common.isEmpty(mDatas)) {
            page.parts = mDatas
            Common.showLog("tree part 0 ${YXGApp.sGson.toJson(page.parts)}")
        }

        return page
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled, and their data is then required to be non-null.
        if (resultCode == Activity.RESULT_OK) {
            val result = data!!.getStringExtra("SCAN_RESULT")
            if (!TextUtils.isEmpty(result)) {
                //扫码结果
                Common.showLog("扫码结果：$result")
            }
            // 3000 comes from the scan button here; 3009 results are forwarded over EventBus under
            // "BottomPartDialog code".
            when (requestCode) {
                3009 -> org.greenrobot.eventbus.EventBus.getDefault().post(Channel("BottomPartDialog code", result))
                3000 -> {
                    getPartBySn(result)
                }
            }
        }
    }

    // 扫描获取配件信息
    private fun getPartBySn(sn: String?) {
        // Fetches the class model for the scanned serial on this order, wraps it in a new part
        // with the serial as verifycode and opens the dialog with the extra true flag; only a
        // selection in the dialog adds the part to mDatas.
        Retro.get().getPartFromSn(mUserModel.userid, mUserModel.token, mOrderModel!!.orderno, sn).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : ObjectCtrl<SkyClassModel?>() {
            override fun success(classModel: SkyClassModel?) {
                val model = SkyPartsModel().apply {
                    this@apply.classModel = classModel
                    verifycode = sn
                }
                BottomPartDialog(mActivity, mOrderModel, model, true).apply {
                    setOnSelected {
                        mDatas.add(it)
                        Common.showLog("刷新配件列表")
                        mPartAdapter!!.notifyDataSetChanged()
                    }
                    setReturnListener {
                        // Before FragmentSkyClass opens with choose_return, the scanned model's
                        // type and class names are copied into its ot_ fields.
                        classModel?.ot_typename2 = classModel?.typename
                        classModel?.ot_classname2 = classModel?.classname

                        startSingleFragment(requireContext(), mapOf(
                            TAG_CLASSNAME to FragmentSkyClass::class.java.name,
                            "dataType" to YXGApp.getIdString(R.string.batch_format_string_5549),
                            "skyclassmodel" to classModel,
                            "order" to mOrderModel,
                            "choose_return" to true
                        ))
                    }
                }.initView()
            }
        })
    }

    /**
     * Only logs; the click has no other effect here.
     */
    override fun onItemClick(view: View) {
        Common.showLog("搜索 onItemClick")
    }

    /**
     * Removes the part held in the view's tag from mDatas by equality; views with any other tag
     * are only logged.
     */
    override fun onItemRemove(view: View) {
        Common.showLog("搜索 onItemRemove")
        if (view.tag is SkyPartsModel) {
            val temp = view.tag as SkyPartsModel
            mDatas?.apply {
                remove(temp)
                Common.showLog("搜索 ${mDatas.size}")
            } ?: let { Common.showLog("搜索 onItemRemove null") }
        } else {
            Common.showLog("搜索 onItemRemove not instance")
        }
    }
}
