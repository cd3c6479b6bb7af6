/*
 * Holds the current filter choices: a month, a start and end date range, a type code, a time type,
 * and a chosen master or organization. Through IdNameItem and ContentModel it appears as an item
 * in lists. The month-string constructor and the type constructor both call initNormal first, so
 * month, start and end get defaults before any field is overridden. getDesc, getContent and getId
 * turn the state into display text.
 */
package com.cyvoro.worker.model

import androidx.recyclerview.widget.RecyclerView
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.adapter.holder.ContentModel
import com.cyvoro.worker.ui.fragment.MasterFragment
import com.cyvoro.worker.utils.DateUtil
import java.util.Date

class FilterModel : BaseListAdapter.IdNameItem, ContentModel {

    // 月份
    var month: Date? = null
    // 月天
    var start: Date? = null
    var end: Date? = null
    // -1 与开始日期相关，-2 与结束日期相关
    var type: String = "0"
    /**
     * The getter maps null or "-1" to "0". For example, a model built with timetype "-1" gets the
     * "0" label from getContent.
     */
    var timetype: String? = "-1"
        get() {
            var r = field
            if (r == "-1" || r == null) {
                r = "0"
            }
            return r
        }
    var master: BaseUserModel? = null
    var cashtype: BaseListAdapter.IdNameItem? = null
    var organization: MasterFragment.OrganizationItem? = null

    var params: RecyclerView.LayoutParams? = null

    constructor()

    constructor(month: String) {
        // initNormal runs first, so end stays at now while month and start are replaced by the
        // parsed month.
        initNormal()
        this.month = DateUtil.str2Date(month)
        this.start = DateUtil.str2Date(month)
    }

    /**
     * The type codes "-1" and "-2" mark the start-date and end-date items, which getContent
     * formats as dates.
     */
    constructor(type: String, timetype: String, isServer: Boolean = false, params: RecyclerView.LayoutParams? = null) {
        initNormal()
        this.type = type
        this.timetype = timetype
        this.isServer = isServer
        this.params = params
    }

    /**
     * Level 0 returns organization, and any other level returns master.
     */
    fun getItemByLeve(l: Int = 0): BaseListAdapter.IdNameItem? {
        return when(l) {
            0 -> organization
            else -> master
        }
    }

    /**
     * The first set field wins, in the order master, organization, start. With start set and end
     * null, the text is the start date followed by 至今.
     */
    fun getDesc(): String {
        return if (master != null) {
            master?.getContent() ?: ""
        } else if (organization != null) {
            organization?.getContent() ?: ""
        } else if (start != null) {
            "${getStartStr()}至${if (end == null) "今" else getEndStr()}"
        } else {
            ""
        }
    }

    fun getEndStr(): String? {
        return end?.let { DateUtil.date2Str(it, "yyyy-MM-dd") }
    }

    fun getStartStr(): String? {
        return start?.let { DateUtil.date2Str(it, "yyyy-MM-dd") }
    }

    fun getMonthStr(): String? {
        return month?.let { DateUtil.date2Str(it, "yyyy-MM") }
    }

    fun getMasterId(): String? {
        return master?.userid
    }

    fun getOrgId(): String? {
        return organization?.getId()
    }

    /**
     * The codes "0", "-1" and "-2" all become "1". Any other code, such as "3", is returned as is.
     */
    fun getListType(): String {
        return if (type != "0" && type != "-1" && type != "-2") {
            type
        } else {
            "1"
        }
    }

    override fun getContent(): String {
        return when(type) {
            "-1" -> getStartStr() ?: ""
            "-2" -> getEndStr() ?: ""
            else -> {
                when(timetype) {
                    "0" -> YXGApp.getIdString(R.string.batch_format_string_6629)
                    "1" -> YXGApp.getIdString(R.string.batch_format_string_6630)
                    "2" -> YXGApp.getIdString(R.string.batch_format_string_6631)
                    else -> ""
                }
            }
        }
    }

    /**
     * The index is ignored, so every column gets the same text.
     */
    override fun getContent(index: Int): String {
        return getContent()
    }

    /**
     * Index 0 gives the layout params. Any other index gives 0 for type "0" and 1 for any other
     * type.
     */
    override fun getExtra(index: Int): Any? {
        return when (index) {
            0 -> params
            else -> when (type) {
                "0" -> 0
                else -> 1
            }
        }
    }


    fun initNormal() {
        month = Date()
        // start comes from DateUtil.getDateAfterMonth(-1), and month and end are set to the
        // current moment.
        start = DateUtil.getDateAfterMonth(-1).time
        end = Date()
    }

    companion object {
        private val serialVersionUID = -4859814305150913932L
    }

    /**
     * Types "1" and "2" map to resource strings, and any other type returns its raw code as the
     * id.
     */
    override fun getId(): String {
        return if (type == "1") {
            YXGApp.getIdString(R.string.batch_format_string_6632)
        } else if (type == "2") {
            YXGApp.getIdString(R.string.batch_format_string_6633)
        } else {
            type
        }
    }

    override fun toString(): String {
        return "FilterModel(month=$month, start=$start, end=$end, type='$type', timetype='$timetype', master=$master, cashtype=$cashtype, organization=$organization)"
    }
}
