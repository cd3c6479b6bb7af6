/*
 * Collects and submits a cash withdrawal request. The form holds an amount, invoice price and
 * number, tracking number, courier, note, scanned code and pictures. onCreate reads the tax rate,
 * total, cash id and date model, then initView configures the form, embeds a PictureFragment,
 * loads the courier list and, when a cash id exists, fetches the stored record that bindData
 * copies into the form. A tap on commit passes the isLoading and five-second guards in onClick,
 * then drawCash reads the form through the model getter and posts it. A server reply of ret 2
 * opens showDialog, which sets flags to 1 so the confirmed retry uses the other drawCash overload.
 */
package com.cyvoro.worker.ui.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.callback.FragmentModel
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.callback.TopBarActionModel
import com.cyvoro.worker.databinding.FragmentCashDrawBinding
import com.cyvoro.worker.getFloat
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.CommonModel
import com.cyvoro.worker.model.DateModel
import com.cyvoro.worker.model.FinishOrderModel
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.network.Parse
import com.cyvoro.worker.ui.BaseFragment
import com.cyvoro.worker.ui.CustomScannerActivity
import com.cyvoro.worker.ui.response.CashTemp
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.ToastUtils

class FragmentDrawCash : BaseFragment(), View.OnClickListener, FragmentModel {
    /**
     * Assigned in initView; before that every UI access through ?. is skipped.
     */
    private var cashBinding: FragmentCashDrawBinding? = null
    /**
     * Holds the record set by bindData; the model getter overwrites its cash_detail fields with
     * the current form text.
     */
    private var mDrawModel: CashTemp? = null
    /**
     * Shown amount. When Common.isSkyworth() is true it is the tax-excluded value, e.g. total
     * "113" with sTax 0.13 gives 113 / 1.13 = "100.00".
     */
    private var totalPrice: String? = null
    /**
     * Non-null means an existing record is loaded through getCashDetail.
     */
    private var cashId: String? = null
    /**
     * Starts at 0 and is only ever set to 1, by showDialog, so every later submit uses the
     * four-argument drawCash call.
     */
    private var flags = 0
    /**
     * True from the start of drawCash until its callback returns; onClick silently ignores taps
     * meanwhile.
     */
    private var isLoading = false

    private var mDateModel: DateModel? = null

    private var pictureView: PictureFragment? = null

    /**
     * Time of the last accepted submit; 0 lets the first tap through.
     */
    private var submitTime: Long = 0

    // 5秒内不允许再次点击“提现”上传数据
    private val fiveSecond = 5000L

    /**
     * Reads the form via the model getter and greys the commit button before posting. The button
     * is restored on error or failure; on success the activity finishes, so no restore is needed.
     */
    private fun drawCash() {
        Common.showLog("draw1Cash start")
        isLoading = true
        mDrawModel = this.model
        cashBinding?.actionLl?.commitFinish?.setBackgroundColor(Color.parseColor("#666666"))
        val stringCallback: StringCallback = object : StringCallback() {
            override fun onSuccess(result: String) {
                LogUtils.LOGD(TAG, "getCashDetail onSuccess result=$result")
                val base: Base<String> =
                    Parse.parse<Base<String>>(
                        result, object : TypeToken<Base<String>>() {}.type) as Base<String>
                // ret 2 asks for confirmation instead of showing a toast; confirming calls
                // drawCash again with flags set to 1.
                if (base.ret != 0) {
                    if (base.ret == 2) {
                        isLoading = false
                        showDialog(base.msg)
                        return
                    }
                    Toast.makeText(YXGApp.sInstance, base.msg, Toast.LENGTH_SHORT).show()
                    isLoading = false
                    cashBinding?.actionLl?.commitFinish?.background = HelpUtils.getBgDrawable(1)
                    return
                } else {
                    isLoading = false
                    ToastUtils.showLong(YXGApp.getIdString(R.string.batch_format_string_4384))
                    activity?.finish()
                }
            }

            override fun onFailure(code: Int, strMsg: String) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_LONG).show()
                isLoading = false
                cashBinding?.actionLl?.commitFinish?.background = HelpUtils.getBgDrawable(1)
                Common.showLog("draw1Cash onFailure")
            }
        }

        // flags picks which Network.drawCash overload receives the same model and date model.
        if (flags == 1) {
            Network.getInstance().drawCash(mDrawModel, mDateModel, flags, stringCallback)
        } else {
            Network.getInstance().drawCash(mDrawModel, mDateModel, stringCallback)
        }
    }

    /**
     * Creates CashTemp and its cash_detail on first use, then copies each field's current text
     * into it on every read. Reading it therefore also assigns mDrawModel.
     */
    private val model: CashTemp?
        get() {
            if (mDrawModel == null) {
                mDrawModel = CashTemp()
            }

            if (mDrawModel != null && mDrawModel?.cash_detail == null) {
                mDrawModel?.cash_detail = CashTemp.CashDetailBean()
            }

            mDrawModel?.isSky = true
            if (mDrawModel?.cash_detail != null) {
                // price comes from getTotalTv, which initView and bindData fill with totalPrice
                // even when it is hidden.
                mDrawModel?.cash_detail?.price = cashBinding?.getTotalTv?.text?.toString()
                mDrawModel?.cash_detail?.ticketprice = cashBinding?.cashTicketpriceTv?.text?.toString()
                mDrawModel?.cash_detail?.ticketno = cashBinding?.cashTicketnoTv?.text?.toString()
                mDrawModel?.cash_detail?.expressno = cashBinding?.cashTracknoTv?.text?.toString()
                mDrawModel?.cash_detail?.expresscompany = cashBinding?.cashTrackcompanySp?.text?.toString()
                mDrawModel?.cash_detail?.note = cashBinding?.cashNoteTv?.text?.toString()
                mDrawModel?.cash_detail?.ticketcode = cashBinding?.cashNum?.text?.toString()
                // Pictures come from the embedded PictureFragment; if it was never created this is
                // null.
                mDrawModel?.cash_detail?.piclist = pictureView?.getData(0)
            }

            return mDrawModel
        }

    override fun getTitle(): TopBarActionModel? {
        return TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_4381))
    }

    override fun getLayout(): Int {
        return R.layout.fragment_cash_draw
    }

    /**
     * 从服务器获取提现详情
     */
    private fun getCashDetail() {
        if (cashId == null)
            return

        val stringCallback: StringCallback = object : StringCallback() {
            override fun onSuccess(result: String) {
                LogUtils.LOGD(TAG, "getCashDetail onSuccess result=$result")
                val base: Base<CashTemp> =
                    Parse.parse<Base<CashTemp>>(
                        result, object : TypeToken<Base<CashTemp>>() {}.type) as Base<CashTemp>
                // On a non-zero ret the form keeps the defaults set in initView.
                if (base.ret != 0) {
                    Toast.makeText(YXGApp.sInstance, base.msg, Toast.LENGTH_SHORT).show()
                    return
                }
                Common.showLog("FragmentDrawCash getCashDetail")
                bindData(base.element)
            }

            override fun onFailure(code: Int, strMsg: String) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_LONG).show()
            }
        }

        Network.getInstance().drawCashDetail(cashId, stringCallback)
    }

    /**
     * Replaces the held record and refills the form. totalPrice is recomputed from the record's
     * price, but cashMostTv is not updated here, so it keeps the value from the arguments.
     */
    fun bindData(model: CashTemp) {
        Common.showLog("FragmentDrawCash bindData")
        model.isSky = true
        mDrawModel = model
        cashBinding?.mode = mMode
        if (Common.isSkyworth()) {
            // Example: price "226" with sTax 0.13 gives 226 / 1.13 = "200.00".
            totalPrice = String.format("%.2f", model.cash_detail.price.getFloat() / (YXGApp.sTax + 1.0))
        } else {
            totalPrice = model.cash_detail.price
        }
        cashBinding?.cashTotalTv?.text = totalPrice
        cashBinding?.getTotalTv?.setText(totalPrice)
        cashBinding?.topPrice?.text = "开普票结算金额：" + totalPrice
        cashBinding?.nextPrice?.text = "开专票结算金额：" + totalPrice + " + 专票税额"
        cashBinding?.cashTicketpriceTv?.text = model.cash_detail.ticketprice
        cashBinding?.cashTicketnoTv?.setText(model.cash_detail.ticketno)
        Common.showLog("FragmentDrawCash " + model.toString())
        cashBinding?.cashTracknoTv?.setText(model.cash_detail.expressno)
        cashBinding?.cashTrackcompanySp?.setText(model.cash_detail.expresscompany)
        cashBinding?.cashNoteTv?.setText(model.cash_detail.note)

        // Pictures from the record are pushed into the PictureFragment created in initView.
        pictureView?.setData(model.cash_detail.piclist)
    }

    override fun initView(rootView: View?) {
        // If dataBinding is another type, cashBinding stays null and every step below that uses it
        // does nothing.
        cashBinding = dataBinding as? FragmentCashDrawBinding
        cashBinding?.mode = mMode
        // Uses the totalPrice computed in onCreate.
        cashBinding?.cashMostTv?.setText("最高提现￥" + totalPrice)
        cashBinding?.actionLl?.commitFinish?.setOnClickListener(this)
        cashBinding?.actionLl?.uploadFinish?.visibility = View.GONE
        cashBinding?.actionLl?.commitFinish?.background = HelpUtils.getBgDrawable(1)
        // mDrawModel is only set by drawCash, bindData or the model getter, so on a fresh view
        // this list is null and pictures arrive later through bindData.
        val list: List<FinishOrderModel.OrderPic>? = mDrawModel?.cash_detail?.piclist
        pictureView = PictureFragment.getInstance(list, mMode)

        cashBinding?.getTotalTv?.setText(totalPrice)
        cashBinding?.topPrice?.text = "开普票结算金额：" + totalPrice
        cashBinding?.nextPrice?.text = "开专票结算金额：" + totalPrice + " + 专票税额"
        // In this mode the single amount field is hidden and the two invoice price lines and the
        // scan entry are shown.
        if (Common.isSkyworth()) {
            cashBinding?.getTotalTv?.visibility = View.GONE
            cashBinding?.tixianJineTv?.visibility = View.GONE
            cashBinding?.topPrice?.visibility = View.VISIBLE
            cashBinding?.nextPrice?.visibility = View.VISIBLE
            cashBinding?.getTotalTv?.visibility = View.GONE
            cashBinding?.topPrice?.visibility = View.VISIBLE
            cashBinding?.nextPrice?.visibility = View.VISIBLE
            cashBinding?.cashNumLayout?.visibility = View.VISIBLE
            cashBinding?.saomiaoNum?.setOnClickListener {
                val intentCustom = Intent(activity, CustomScannerActivity::class.java)
                // Request code 3000 is the one onActivityResult checks for.
                startActivityForResult(intentCustom, 3000)
            }
        } else {
            cashBinding?.getTotalTv?.visibility = View.VISIBLE
            cashBinding?.topPrice?.visibility = View.GONE
            cashBinding?.nextPrice?.visibility = View.GONE
            cashBinding?.getTotalTv?.visibility = View.VISIBLE
            cashBinding?.topPrice?.visibility = View.GONE
            cashBinding?.nextPrice?.visibility = View.GONE
            cashBinding?.cashNumLayout?.visibility = View.GONE
        }
        // Defaults the invoice price to the total; bindData overwrites it with the stored value.
        cashBinding?.cashTicketpriceTv?.text = totalPrice
        if (Common.isSkyworth()) {
            cashBinding?.tixianJineTv?.text = "提现金额（不含税)"
            cashBinding?.fapiaoJine?.visibility = View.GONE
            cashBinding?.watchOutSkyworth?.visibility = View.VISIBLE
            cashBinding?.watchOutOrigin?.visibility = View.GONE
        } else {
            cashBinding?.watchOutSkyworth?.visibility = View.GONE
            cashBinding?.watchOutOrigin?.visibility = View.VISIBLE
        }

        val fm = activity?.supportFragmentManager
        val ft = fm?.beginTransaction()
        // commitAllowingStateLoss lets the commit go through even after the activity state is
        // saved.
        ft?.replace(R.id.picture_container, pictureView!!)?.commitAllowingStateLoss()

        // The courier list loads on every initView, and the stored record only when cashId exists.
        // The two replies may arrive in either order.
        getLogistics()

        if (cashId != null)
            getCashDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-empty cash_tax from the host activity replaces the global YXGApp.sTax. This must
        // happen before totalPrice is derived below, and it changes the rate for every other
        // reader of sTax.
        val tax = activity?.intent?.getStringExtra("cash_tax")
        if (!TextUtils.isEmpty(tax)) {
            YXGApp.sTax = tax.getFloat()
        }
        if (Common.isSkyworth()) {
            totalPrice = String.format(
                "%.2f",
                arguments?.getString("total_price").getFloat() / (YXGApp.sTax + 1.0)
            )
        } else {
            totalPrice = arguments?.getString("total_price")
        }
        cashId = arguments?.getString("cash_id")
        // The date model is forwarded unchanged to both drawCash overloads.
        val sObject = arguments?.getSerializable("date_model") as? DateModel
        mDateModel = sObject
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.commit_finish) {
            // Checked before the timer so taps during a running request give no toast.
            if (isLoading)
                return
            // Example: submitTime 10000, a tap at 13000 differs by 3000 < 5000 and only shows a
            // toast; a tap at 15000 passes. Rejected taps do not move submitTime.
            if (System.currentTimeMillis() - submitTime >= fiveSecond) {
                submitTime = System.currentTimeMillis()
                drawCash()
            } else {
                Common.showToast(YXGApp.getIdString(R.string.batch_format_string_4382))
            }
        }
    }

    // 获取物流公司列表
    private fun getLogistics() {
        val callback: StringCallback = object : StringCallback() {
            override fun onSuccess(result: String) {
                LogUtils.LOGD(TAG, "getLogistics onSuccess result:$result")
                val base: Base<List<CommonModel>> =
                    Parse.parse<Base<List<CommonModel>>>(
                        result,
                        object : TypeToken<Base<List<CommonModel?>?>?>() {}.type) as Base<List<CommonModel>>
                val list = base.element
                // When ret is not 0 or the list is empty, no adapter is set and the courier field
                // stays plain text.
                if (base.ret == 0 && list != null && list.isNotEmpty()) {
                    cashBinding?.cashTrackcompanySp?.setAdapter(BaseListAdapter<CommonModel>(
                        list, context
                    ))
                    // The row id l is used as the index into list, and the chosen entry's content
                    // becomes the field text.
                    cashBinding?.cashTrackcompanySp?.setOnItemClickListener { _, _, _, l ->
                        val model = list[l.toInt()]

                        cashBinding?.cashTrackcompanySp?.setText(model.content)
                    }

                    cashBinding?.cashTrackcompanySp?.setAutoCompleteList(list)
                }
            }

            override fun onFailure(code: Int, strMsg: String) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4389), Toast.LENGTH_SHORT).show()
            }
        }
        Network.getInstance().withOrderNo(this.userModel, this.order?.orderno, "getlogistics", callback)
    }

    /**
     * flags is set before the dialog shows, so the positive button resubmits through the flags
     * overload. The negative button only closes the dialog, and flags stays 1.
     */
    private fun showDialog(msg: String) {
        flags = 1

        val builder = AlertDialog.Builder(context!!)
        builder.setTitle(YXGApp.getIdString(R.string.batch_format_string_4385))
        builder.setMessage(msg)
        builder.setPositiveButton(YXGApp.getIdString(R.string.batch_format_string_4386),
            DialogInterface.OnClickListener { dialog, which -> drawCash() })
        builder.setNegativeButton(YXGApp.getIdString(R.string.batch_format_string_4387), null)
        builder.create().show()
    }

    /**
     * 扫描二维码的回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 3000) {
            if (resultCode == Activity.RESULT_OK) {
                // data is dereferenced only after RESULT_OK.
                val result = data!!.getStringExtra("SCAN_RESULT")
                if (!TextUtils.isEmpty(result)) {
                    setMachineNo(result)
                }
            }
        }

    }

    /**
     * Expects comma-separated scan text with at least four parts: the third goes to cashNum (sent
     * as ticketcode) and the fourth to the invoice number. For example "a,b,123,456" fills "123"
     * and "456". Text without a comma or with fewer parts is ignored.
     */
    fun setMachineNo(result: String?) {
        if (TextUtils.isEmpty(result)) {
            return
        }
        if (result!!.contains(",")) {
            val split = result.split(",")
            if (split.size >= 4) {
                cashBinding?.cashNum?.setText(split.get(2))
                cashBinding?.cashTicketnoTv?.setText(split.get(3))
            }
        }

    }
}
