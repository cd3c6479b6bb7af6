/*
 * Holds the state for a product sales screen as LiveData: a paged product list, a shopping cart,
 * and filter option lists. initFilter loads the filter lists one after another and puts a "全部"
 * entry at index 0 of each. getSalesList turns "全部" back into null before querying the repository,
 * then either replaces or extends salesList. Cart edits start from the current cartList value and
 * post the result.
 */
package com.cyvoro.worker.viewmodel

import androidx.lifecycle.MutableLiveData
import com.cyvoro.worker.getFloat
import com.cyvoro.worker.model.MachineTypeModel
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.network.ApiService
import com.cyvoro.worker.network.RetrofitManager
import com.cyvoro.worker.network.SaleRepo
import com.cyvoro.worker.ui.fragment.newsale.SaleBean
import com.cyvoro.worker.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap
import java.util.Locale

/**
 * 描述	    商品
 */
class SaleViewModel : AppViewModel() {
    /**
     * Accumulated pages of products; getSalesList appends to it or replaces it.
     */
    val salesList = MutableLiveData<List<SaleBean>>()  //列表数据
    /**
     * Cart entries, kept unique by sid.
     */
    val cartList = MutableLiveData<List<SaleBean>>()  //列表数据

    val mBrands = MutableLiveData<List<MachineTypeModel>>()
    val mMachineTypes = MutableLiveData<List<MachineTypeModel>>()
    val seleTypeList = MutableLiveData<List<MachineTypeModel>>()
    val originList = MutableLiveData<List<MachineTypeModel>>()

    /**
     * Starts at 0.
     */
    val showType = MutableLiveData(0)

    private val repo by lazy { SaleRepo() }
    val api = RetrofitManager.getApiService(ApiService::class.java)

    init {
        title.set("商品列表")
        actionTitle.set("")
    }

    /**
     * Merges by sid rather than adding a duplicate. For example, an existing entry with _count
     * "1.50" plus an incoming "2" becomes "3.50", formatted with Locale.US so the decimal
     * separator is always a dot. The incoming checked state replaces the old one.
     */
    fun addSaleBean(bean: SaleBean) {
        // Reuses the current list object, so matched entries are changed in place before the list
        // is posted again.
        val newList = (cartList.value ?: ArrayList<SaleBean>()) as MutableList<SaleBean>
        var isExit = false
        for (saleBean in newList) {
            if (saleBean.sid == bean.sid) {
                isExit = true
                saleBean._count =
                    String.format(Locale.US, "%.2f", (saleBean._count.getFloat() + bean._count.getFloat()))
                saleBean._isChecked = bean._isChecked
                break
            }
        }
        if (!isExit) {
            newList.add(bean)
        }
        cartList.postValue(newList)
    }

    /**
     * Sums each entry's count truncated to an integer, so "1.50" and "2.70" give 1 + 2 = 3.
     * Returns 0 when the cart has never been set.
     */
    fun getCartCount(): Int {
        if (cartList.value == null) return 0

        var count = 0
        for (sale in cartList.value!!) {
            count += sale.count.getFloat().toInt()
            LogUtils.LOGD("SaleViewModel", "getSaleCount sale=$sale")

        }
        LogUtils.LOGD("SaleViewModel", "getSaleCount count=$count")
        return count
    }

    fun getSalesType(orderno: String) {
        launch {
            val list = repo.getSalesType(orderno)
            seleTypeList.postValue(list)
        }
    }

    /**
     * The network calls run on Dispatchers.IO and the later requests start only after the earlier
     * results are posted. The origin and brand parameters are not read.
     */
    fun initFilter(order: OrderModel?, origin: String?, brand: String?) {
        launch {
            val map = HashMap<String, String?>()
            map["adminid"] = user.adminid
            map["orderno"] = order?.orderno
            map["type"] = "1"
            val list = withContext(Dispatchers.IO) {
                val brands = api.getMachine(map).data() as MutableList<MachineTypeModel>
                val all = MachineTypeModel()
                all.brand = "全部"
                all.type = "全部"
                brands.add(0, all)
                brands
            }
            mBrands.postValue(list)

            val types = withContext(Dispatchers.IO) {
                // Reuses the same map, so this second request differs from the first only in type
                // "2".
                map["type"] = "2"
                api.getMachine(map).data() as MutableList<MachineTypeModel>
            }
            val typesAll = MachineTypeModel()
            typesAll.brand = "全部"
            typesAll.type = "全部"
            types.add(0, typesAll)
            mMachineTypes.postValue(types)

            val origins = withContext(Dispatchers.IO) {
                api.getOrigin().data() as MutableList<MachineTypeModel>
            }
            val originsAll = MachineTypeModel()
            originsAll.name = "全部"
            origins.add(0, originsAll)
            originList.postValue(origins)

            // Uses repo.getSalesType directly, without its own IO switch.
            val ty = repo.getSalesType(order?.orderno) as MutableList<MachineTypeModel>
            val all1 = MachineTypeModel()
            all1.name = "全部"
            ty.add(0, all1)

            seleTypeList.postValue(ty)
        }
    }

    /**
     * Removes only the first entry whose sid matches. A null bean leaves the cart untouched and
     * posts nothing.
     */
    fun removeOne(bean: SaleBean?) {
        bean ?: return
        val newList = (cartList.value ?: ArrayList<SaleBean>()) as MutableList<SaleBean>
        var index = -1
        for (i in newList.indices) {
            if (newList[i].sid == bean.sid) {
                index = i
                break
            }
        }
        if (index != -1) {
            newList.removeAt(index)
        }
        cartList.postValue(newList)
    }

    /**
     * Checks or unchecks every cart entry in place. It posts a fresh copy so observers receive a
     * new list instance.
     */
    fun selectAll(isChecked: Boolean) {
        cartList.value?.let {
            for (sale in it) {
                sale._isChecked = isChecked
            }
            cartList.postValue(it.toMutableList())
        } ?: kotlin.run {
            cartList.postValue(mutableListOf())
        }
    }

    /**
     *
     * @param orderno String? 工单id
     * @param type String? 狮子王/青少年 ...
     * @param origin String? 国产/进口 ...
     * @param brand String? 品牌 ...
     * @param machinetype String? 型号 ...
     * @param keyword String? 关键字
     * @param page Int 页码，小于等于 1 时清空已有列表
     */
    fun getSalesList(
        orderno: String?,
        type: String?,
        origin: String?,
        brand: String?,
        machinetype: String?,
        keyword: String?,
        page: Int = 1
    ) {
        launch {
            val all = (salesList.value ?: ArrayList<SaleBean>()) as MutableList<SaleBean>

            // "全部" is the shared literal used for the filter entries, so identity is compared
            val type = if (type === "全部") null else type
            val origin = if (origin === "全部") null else origin
            val brand = if (brand === "全部") null else brand
            val machinetype = if (machinetype === "全部") null else machinetype

            val list = repo.getSalesList(orderno, type, origin, brand, machinetype, keyword, page)
            // A page of 1 or less starts a new query, so earlier results are dropped. Higher pages
            // are appended, for example page 2 adds its items after page 1's.
            if (page <= 1) {
                all.clear()
            }
            all.addAll(list)
            handleList(list)
            salesList.postValue(all)

            // emptyLiveDate is 1 when no products have been loaded and 0 otherwise.
            if (all.isEmpty()) {
                emptyLiveDate.postValue(1)
            } else {
                emptyLiveDate.postValue(0)
            }
        }
    }

}
