/*
 * Shows the price breakdown for one order: a time-slot fee, a distance fee with its per-km bands,
 * sold accessories, parts grouped by machine and per-machine service fees, each with a subtotal,
 * then a grand total. The PriceDetail comes either from the bundle or, when the bundle has none,
 * from a network request. Both paths end in invoke, which rebuilds the rows and recomputes the
 * running total. initActivityBundle must run before initData, because initData reads the order and
 * the detail that it stores. getIncreasePrice sums accessories by the same price-or-totalprice
 * rule that invoke uses.
 */
package com.cyvoro.worker.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.scwang.smart.refresh.header.FalsifyFooter
import com.scwang.smart.refresh.header.FalsifyHeader
import com.cyvoro.worker.R
import com.cyvoro.worker.databinding.FragmentPriceBinding
import com.cyvoro.worker.databinding.RecyKiloChildBinding
import com.cyvoro.worker.databinding.RecyNightChildBinding
import com.cyvoro.worker.databinding.RecyPartPriceChildBinding
import com.cyvoro.worker.databinding.RecyPriceGrandChildBinding
import com.cyvoro.worker.getFloat
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.model.SkyClassModel
import com.cyvoro.worker.network.Retro
import com.cyvoro.worker.toFloatStr
import com.cyvoro.worker.ui.response.ObjectCtrl
import com.cyvoro.worker.ui.response.PartPrice
import com.cyvoro.worker.ui.response.PriceDetail
import com.cyvoro.worker.ui.response.PriceItem
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.CommonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

/**
 * Subtotal fields are reset inside invoke before they are summed, so calling it again recomputes
 * them rather than adding to old values.
 */
class FragmentPrice : BaseBindFragment<FragmentPriceBinding>() {
    private var priceDetail: PriceDetail? = null
    /**
     * Assigned only in the branch where the bundle supplied the detail; there it holds the
     * server's total_price.
     */
    private var totalPrice = 0.0f
    private var servicePrice = 0.0f
    private var accessoryPrice = 0.0f
    private var outDatePrice = 0.0f
    /**
     * Running grand total: zeroed at the start of invoke, then increased section by section until
     * it is shown in countPrice.
     */
    private var allPrice = 0.0f
    /**
     * Accessory list from the bundle; invoke appends the response's sale_parts to it, so both
     * sources are listed and summed together.
     */
    private var sales: MutableList<SkyClassModel>? = null
    private var mOrderModel: OrderModel? = null
    override fun initActivityBundle(bundle: Bundle) {
        // The keys are "order", "sales" and "pricedetail", and the casts are unchecked. A missing
        // key gives null; the order must be present whenever pricedetail is absent, or initData
        // fails on mOrderModel!!.
        mOrderModel = bundle.getSerializable("order") as OrderModel?
        sales = bundle.getSerializable("sales") as MutableList<SkyClassModel>?
        priceDetail = bundle.getSerializable("pricedetail") as PriceDetail?
    }

    override fun initData() {
        Common.showLog(className + " initData priceDetail=" + priceDetail + ",sales=" + sales)
        // With no detail in the bundle, it is fetched for the current user, order number and
        // current coordinates. The request runs on the io scheduler and is observed on the main
        // thread, so invoke touches views on the UI thread.
        if (priceDetail == null) {
            Retro.get().getPriceDetail(mUserModel.userid, mUserModel.token, mOrderModel!!.orderno,
                    CommonUtils.getLng(), CommonUtils.getLatitude(), "1")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ObjectCtrl<PriceDetail>() {
                        override fun success(data: PriceDetail?) {
                            // A null response leaves the screen as laid out, with no error shown.
                            if (data != null) {
                                invoke(data, false)
                            }
                        }
                    })
        } else {
            // Passing true makes invoke derive the service subtotal from the detail's total_price
            // instead of summing machine fees.
            invoke(priceDetail!!, true)
        }
    }

    // When add is true the service price is derived from the given total price
    @SuppressLint("SetTextI18n")
    private fun invoke(data: PriceDetail, add: Boolean) {
        // Reset here so a second call does not add on top of the previous total.
        allPrice = 0.0f
        baseBind.price5.text = toFloatStr(data.night_price.getFloat()) +
                getString(R.string.batch_format_string_6868)
        allPrice += data.night_price.getFloat()
        // The time-slot rows are only displayed; only night_price counts toward allPrice, not the
        // prices in night_list.
        if (!Common.isEmpty(data.night_list)) {
            // The container is cleared only when there are new rows, so with an empty list any
            // earlier rows stay.
            baseBind.priceLl5.removeAllViews()
            for (bean in data.night_list) {
                val tempBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mContext),
                        R.layout.recy_night_child, null, false) as RecyNightChildBinding
                tempBinding.name.text = bean.starttime + "-" + bean.endtime
                tempBinding.value.text = bean.price +
                        getString(R.string.batch_format_string_6868)
                baseBind.priceLl5.addView(tempBinding.root)
            }
        }
        // max_km_price is shown as a label only and never added to the total.
        baseBind.maxKilo.text = getString(R.string.batch_format_string_6869) +
                data.max_km_price + getString(R.string.batch_format_string_6868)
        baseBind.mark4.text = getString(R.string.batch_format_string_6865) +
                "（" + data.km.getFloat() + "KM）"
        baseBind.price4.text = toFloatStr(data.km_price.getFloat()) +
                getString(R.string.batch_format_string_6868)
        // Only km_price counts toward the total; km_list rows just describe the bands.
        allPrice += data.km_price.getFloat()
        if (!Common.isEmpty(data.km_list)) {
            baseBind.priceLl4.removeAllViews()
            for (bean in data.km_list) {
                val tempBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mContext),
                        R.layout.recy_kilo_child, null, false) as RecyKiloChildBinding
                // For a band with min "0", max "3" and oneprice "1.00", the row reads "0-3KM" and
                // "1.00" plus the unit string plus "/KM".
                tempBinding.name.text = bean.min + "-" + bean.max + "KM"
                tempBinding.value.text = bean.oneprice +
                        getString(R.string.batch_format_string_6868) + "/KM"
                baseBind.priceLl4.addView(tempBinding.root)
            }
        }
        // Created on demand so addAll below has a list even when the bundle had no "sales".
        if (sales == null) {
            sales = ArrayList<SkyClassModel>()
        }
        if (!Common.isEmpty(data.sale_parts)) {
            sales!!.addAll(data.sale_parts!!)
        }
        accessoryPrice = 0.0f
        // With no accessories, currentPrice3 keeps its layout text and nothing is added to
        // allPrice.
        if (!Common.isEmpty(sales)) {
            baseBind.priceLl3.removeAllViews()
            for (model in sales!!) {
                val tempBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mContext),
                        R.layout.recy_night_child, null, false) as RecyNightChildBinding
                tempBinding.name.text = model.content
                // A non-empty price wins; otherwise totalprice is used, the same rule as
                // getIncreasePrice. For example, price "" and totalprice "8.00" adds 8.
                if (!TextUtils.isEmpty(model.price)) {
                    accessoryPrice += model.price.getFloat()
                    tempBinding.value.text = model.price +
                            getString(R.string.batch_format_string_6868)
                } else {
                    accessoryPrice += model.totalprice.getFloat()
                    tempBinding.value.text = model.totalprice +
                            getString(R.string.batch_format_string_6868)
                }
                baseBind.priceLl3.addView(tempBinding.root)
            }
            baseBind.currentPrice3.text = toFloatStr(accessoryPrice) + getString(R.string.batch_format_string_6868)
            allPrice += accessoryPrice
        }
        outDatePrice = 0.0f
        // Parts are grouped by machine sn. Every part's totalprice across all groups is summed
        // into one subtotal, shown once in currentPrice2 rather than per group.
        if (!Common.isEmpty(data.parts_list)) {
            baseBind.priceLl2.removeAllViews()
            for (price in data.parts_list) {
                val tempBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mContext), R.layout
                        .recy_part_price_child, null, false) as RecyPartPriceChildBinding
                tempBinding.name.text = price.sn
                for (child in price.list) {
                    val temp = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mContext), R.layout
                            .recy_price_grand_child, null, false) as RecyPriceGrandChildBinding
                    temp.name.text = child.name
                    outDatePrice += child.totalprice.getFloat()
                    // Shown after parsing and reformatting, unlike accessory values, which are
                    // shown as the raw string.
                    temp.value.text = toFloatStr(child.totalprice.getFloat()) + getString(R.string
                            .batch_format_string_6868)
                    tempBinding.priceChild.addView(temp.root)
                }
                baseBind.priceLl2.addView(tempBinding.root)
            }
            baseBind.currentPrice2.text = toFloatStr(outDatePrice) + getString(R.string.batch_format_string_6868)
            allPrice += outDatePrice
        }
        // Reset before either branch; with add=true and a null priceDetail field, the service
        // subtotal stays 0.
        servicePrice = 0.0f
        // Server-fetched path: the service subtotal is the sum of each machine's payprice. With
        // three machines at "0.00" it is 0.
        if (!add) {
            if (!Common.isEmpty(data.machine_list)) {
                baseBind.priceLl1.removeAllViews()
                for (bean in data.machine_list) {
                    val tempBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mContext), R.layout
                            .recy_part_price_child, null, false) as RecyPartPriceChildBinding
                    tempBinding.name.text = bean.sn
                    tempBinding.value.text = toFloatStr(bean.payprice.getFloat()) + getString(R.string
                            .batch_format_string_6868)
                    // Repair-detail rows are added only when ordername equals the literal "维修";
                    // other machines show just their sn and payprice.
                    if ("维修" == bean.ordername) {
                        for (beans in bean.repair_detail) {
                            val temp = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(mContext),
                                    R.layout.recy_price_grand_child, null,
                                    false) as RecyPriceGrandChildBinding
                            // Detail rows carry only the content text, no price, so they do not
                            // change any subtotal.
                            temp.name.text = beans.content
                            tempBinding.priceChild.addView(temp.root)
                        }
                    }
                    servicePrice += bean.payprice.getFloat()
                    baseBind.priceLl1.addView(tempBinding.root)
                }
            }
            allPrice += servicePrice
        } else if (null != priceDetail) {
            // This branch reads the field priceDetail, not data; in the add call from initData
            // they are the same object.
            totalPrice = priceDetail!!.total_price.getFloat()
            // The service fee is whatever remains of the server total after the other sections.
            // For example, total 50 with time slot 20, km 6, accessories 10 and parts 0 gives 14.
            // Nothing clamps the result, so it turns negative when the other sections exceed the
            // total.
            servicePrice = totalPrice - allPrice
            // The displayed grand total becomes the server's figure instead of the computed sum.
            allPrice = totalPrice
        }
        baseBind.currentPrice1.text = toFloatStr(servicePrice) + getString(R.string.batch_format_string_6868)
        // The grand total uses Common.getFloatString, while the subtotals use toFloatStr.
        baseBind.countPrice.text = Common.getFloatString(allPrice) + getString(R.string.batch_format_string_6868)
    }

    override fun initView() {
        // The toolbar's navigation button closes the screen.
        baseBind.toolbar.setNavigationOnClickListener { finish() }
        // No refresh or load-more listener is set here, so pulling only shows the placeholder
        // header and footer set below.
        baseBind.refreshLayout.setEnableAutoLoadMore(true)
        baseBind.refreshLayout.setEnableLoadMore(true)
        baseBind.refreshLayout.setRefreshHeader(FalsifyHeader(mContext))
        baseBind.refreshLayout.setRefreshFooter(FalsifyFooter(mContext))
    }

    override fun initLayout() {
        // The layout id matches the FragmentPriceBinding type parameter.
        mLayoutID = R.layout.fragment_price
    }

    companion object {
        /**
         * Returns the accessory total using the same rule as invoke: each model's price, or its
         * totalprice when price is empty. For example, prices "5" and "" (with totalprice "8")
         * give 13.
         */
        fun getIncreasePrice(sales: List<SkyClassModel>): Float {
            // An empty list returns 0 without looping.
            if (Common.isEmpty(sales)) return 0.0f
            var total = 0.0f
            for (model in sales) {
                total += if (!TextUtils.isEmpty(model.price)) {
                    model.price.getFloat()
                } else {
                    model.totalprice.getFloat()
                }
            }
            return total
        }

        // Sample price detail response
        const val EXAMPLE = "{\"first_finish_date\":\"2021-01-11 15:17:05\",\"machine_list\":[{\"id\":\"450\",\"sn\":\"Yfnjh" +
                "\",\"result\":\"维修F422\",\"payprice\":\"0.00\",\"ordername\":\"维修\",\"finishtime\":\"2021-01-11 15:17:05" +
                "\",\"repair_detail\":[{\"phenomenondesc\":\"悬挂\",\"faultpart\":\"飞轮\",\"causedesc\":\"脱落\",\"repairdesc\":" +
                "null,\"result\":\"维修F422\"}],\"phenomenondesc\":\"\",\"faultpart\":\"\",\"causedesc\":\"\",\"repairdesc\":\"" +
                "\"},{\"id\":\"451\",\"sn\":\"283255\",\"result\":\"换件E311\",\"payprice\":\"0.00\",\"ordername\":\"维修\",\"finish" +
                "time\":\"2021-01-11 15:18:04\",\"repair_detail\":[{\"phenomenondesc\":\"照明\",\"faultpart\":\"前灯组合\",\"causedesc\":\"" +
                "接触不良\",\"repairdesc\":null,\"result\":\"换件E311\"}],\"phenomenondesc\":\"\",\"faultpart\":\"\",\"causedesc" +
                "\":\"\",\"repairdesc\":\"\"},{\"id\":\"456\",\"sn\":\"283256\",\"result\":\"换件A111\",\"payprice\":\"0.00\",\"" +
                "ordername\":\"维修\",\"finishtime\":\"2021-01-12 15:32:37\",\"repair_detail\":[{\"phenomenondesc\":\"驱动\",\"f" +
                "aultpart\":\"充电器\",\"causedesc\":\"充不进电\",\"repairdesc\":null,\"result\":\"换件A111\"}],\"phenomenondesc\":" +
                "\"\",\"faultpart\":\"\",\"causedesc\":\"\",\"repairdesc\":\"\"}],\"service_price\":0,\"parts_price\":0,\"parts" +
                "_list\":[{\"sn\":\"Yfnjh\",\"list\":[{\"name\":\"恒达专用洗车毛巾70cm*35cm蓝色（5条/袋）\",\"nums\":\"1.00\"," +
                "\"totalprice\":\"0.00\"},{\"name\":\"恒达专用洗车毛巾40cm*30cm蓝色（5条/袋）\",\"nums\":\"1.00\",\"totalprice\"" +
                ":\"0.00\"},{\"name\":\"恒达专用洗车毛巾40cm*30cm蓝色（5条/袋）\",\"nums\":\"1.00\",\"totalprice\":\"0.00\"},{\"" +
                "name\":\"轮胎泡沫光亮剂,480ML/瓶\",\"nums\":\"1.00\",\"totalprice\":\"0.00\"},{\"name\":\"恒达专用十字锁包装盒(不" +
                "含锁）\",\"nums\":\"1.00\",\"totalprice\":\"0.00\"},{\"name\":\"放电口TM070线150含30A保险10A保险管铅改锂防呆充" +
                "电口YY1214V0\",\"nums\":\"1.00\",\"totalprice\":\"0.00\"}]},{\"sn\":\"283255\",\"list\":[{\"name\":\"恒达" +
                "专用U型锁包装盒（不含锁）\",\"nums\":\"1.00\",\"totalprice\":\"0.00\"},{\"name\":\"恒达专用洗车毛巾40cm*30cm蓝色" +
                "（5条/袋）\",\"nums\":\"1.00\",\"totalprice\":\"0.00\"},{\"name\":\"恒达专用洗车毛巾70cm*35cm蓝色（5条/袋）" +
                "\",\"nums\":\"1.00\",\"totalprice\":\"0.00\"},{\"name\":\"恒达专用十字锁包装盒(不含锁）\",\"nums\":\"1.00\",\"t" +
                "otalprice\":\"0.00\"},{\"name\":\"恒达专用U型锁包装盒（不含锁）\",\"nums\":\"1.00\",\"totalprice\":\"0.00\"}]}" +
                ",{\"sn\":\"283256\",\"list\":[{\"name\":\"恒达专用洗车毛巾40cm*30cm蓝色（5条/袋）\",\"nums\":\"1.00\",\"total" +
                "price\":\"0.00\"},{\"name\":\"恒达专用洗车毛巾70cm*35cm蓝色（5条/袋）\",\"nums\":\"1.00\",\"totalprice\":\"0.00" +
                "\"}]}],\"km\":4.61,\"km_list\":[{\"id\":\"4\",\"adminid\":\"3\",\"min\":\"0\",\"max\":\"3\",\"oneprice\":\"1" +
                ".00\",\"maxprice\":\"2.00\"},{\"id\":\"15\",\"adminid\":\"3\",\"min\":\"3\",\"max\":\"5\",\"oneprice\":\"3.0" +
                "0\",\"maxprice\":\"4.00\"},{\"id\":\"16\",\"adminid\":\"3\",\"min\":\"5\",\"max\":\"200\",\"oneprice\":\"5" +
                ".00\",\"maxprice\":\"6.00\"}],\"max_km_price\":12,\"km_price\":6,\"night_list\":[{\"id\":\"7\",\"adminid\":" +
                "\"3\",\"ordertype\":\"维修\",\"starttime\":\"08:00\",\"endtime\":\"19:00\",\"price\":\"20.00\"},{\"id\":\"8\"," +
                "\"adminid\":\"3\",\"ordertype\":\"维修\",\"starttime\":\"19:01\",\"endtime\":\"21:00\",\"price\":\"30.00\"}," +
                "{\"id\":\"9\",\"adminid\":\"3\",\"ordertype\":\"维修\",\"starttime\":\"21:01\",\"endtime\":\"23:00\",\"price\":" +
                "\"40.00\"},{\"id\":\"12\",\"adminid\":\"3\",\"ordertype\":\"维修\",\"starttime\":\"05:01\",\"endtime\":\"08:00" +
                "\",\"price\":\"10.00\"}],\"night_price\":null,\"total_price\":6}"
    }
}
