/*
 * Models one sellable part, filled from JSON where "id" maps to sid, and serves as a list item
 * with a count and a checked flag. Copies made from a fetched bean carry the chosen quantity, and
 * merging adds counts. Identity rests on sid alone: getId, equals and hashCode all read it.
 */
package com.cyvoro.worker.ui.fragment.newsale

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.adapter.PartsViewHolderAdapter
import com.cyvoro.worker.getFloat
import com.cyvoro.worker.toFloatStr

class SaleBean : BaseListAdapter.IdNameItem, PartsViewHolderAdapter.PartsItemAction {
    @SerializedName("id")
    var sid: String? = null
    var image: String? = null
    var title: String? = null
    var partanumber: String? = null
    var price: String? = null
    /**
     * A missing stock reads as "0".
     */
    var stock: String? = null
        get() = field ?: "0"
    var sales: String? = null
    var url: String? = null
    var _count: String? = null
    var _isChecked: Boolean = false

    constructor(bean: SaleBean,
                count: String? = "1",//不写默认是1
                isChecked: Boolean = true
    ) : super() {
        this.sid = bean.sid
        this.image = bean.image
        this.title = bean.title
        this.partanumber = bean.partanumber
        this.price = bean.price
        // Read through the stock getter, so a null stock in the source becomes "0" in the copy.
        this.stock = bean.stock
        this.sales = bean.sales
        this.url = bean.url

        this._count = count
        this._isChecked = isChecked
    }

    /**
     * Only id is kept, and it goes to sid through setId.
     */
    constructor(id: String, mobile: String, realname: String = "") : super() {
        this.id = id
    }

    //把另一条数据的数量累加到本条
    fun addOne(bean: SaleBean) {
        // Both counts go through getFloat, so "2" plus "3" gives 5.0, which toFloatStr turns back
        // into text.
        val total = _count.getFloat() + bean._count.getFloat()
        _count = toFloatStr(total)
    }
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        return when (other) {
            is SaleBean -> {
                // Both ids must be non-empty, so a bean with an empty sid never equals anything,
                // not even itself.
                !TextUtils.isEmpty(id)
                        && !TextUtils.isEmpty(other.id)
                        && id == other.id
            }
            else -> super.equals(other)
        }
    }

    override fun toString(): String {
        return "SaleBean(sid=$sid, image=$image, title=$title, partanumber=$partanumber, price=$price, stock=$stock, sales=$sales, url=$url, _count=$_count)"
    }

    override fun getContent(): String {
        return (title ?: "") + "-${getCount()}个-${totalPrice()}元"
    }

    override fun getCount(): String {
        // A null count reads as "1", so totalPrice then equals the unit price.
        return _count ?: "1"
    }

    fun totalPrice(): String {
        // Count "2" and price "3.5" give 7.0 before formatting.
        val total = getCount().getFloat() * price.getFloat()
        return toFloatStr(total)
    }

    override fun setCount(count: String?) {
        this._count = count
    }

    override fun getId(): String {
        return sid ?: ""
    }

    override fun setId(id: String?) {
        this.sid=id
    }

    override fun hashCode(): Int {
        // Only the id, as in equals, so equal beans hash alike whatever their count or checked state.
        return sid?.hashCode() ?: 0
    }
}
