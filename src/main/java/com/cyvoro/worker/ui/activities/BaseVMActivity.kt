/*
 * Adds a toolbar with a title view, an action text, a photo button and a refresh button on top of
 * the fragment-hosting base. initView calls the base first so that type, fragmentName and
 * contentFragment are set, then reads order, op, phone and url from the same bundle and shows
 * views according to type and fragment class. onResumeFragments lets a FragmentModel fragment
 * override the title, action text and photo button. onClick dispatches action-text taps by type
 * and fragment class, falling back to the fragment's OnActionClicked. onSaveInstanceState stores
 * the four extra values so a restore reads them back.
 */
package com.cyvoro.worker.ui.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.callback.FragmentModel
import com.cyvoro.worker.callback.OnActionClicked
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.ui.BaseFragment
import com.cyvoro.worker.ui.BillActivity
import com.cyvoro.worker.ui.cash.CashNewFragment
import com.cyvoro.worker.ui.cash.CashPagerFragment
import com.cyvoro.worker.ui.fragment.RegisterFragment
import com.cyvoro.worker.ui.fragment.SelectDateFragment
import com.cyvoro.worker.ui.fragment.WebviewFragment
import com.cyvoro.worker.ui.interf.IDateFilter
import com.cyvoro.worker.ui.response.Channel
import com.cyvoro.worker.utils.CameraUtils
import com.cyvoro.worker.utils.Common
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.LogUtils
import org.greenrobot.eventbus.EventBus

open class BaseVMActivity : BaseNoTitleVMActivity(), View.OnClickListener {

    private val TAG = javaClass.simpleName
    var mToolBar: androidx.appcompat.widget.Toolbar? = null
    var mTitleTv: TextView? = null
    var mActionTv: TextView? = null
    var orderModel: OrderModel? = null
    var op: String? = null
    var phone: String? = null
    var url: String? = null
    /**
     * Views looked up by id below are null-checked, so a layout lacking one just skips that part.
     */
    override fun getLayoutId(): Int? {
        return R.layout.activity_base_fragment
    }

    override fun initView(svedInstanceState: Bundle?) {
        // Must run first: the branches below depend on type and fragmentName set by the base.
        super.initView(svedInstanceState)
        val bundle = svedInstanceState ?: intent?.extras
        // An absent key yields null, which keeps the photo button hidden for type 2.
        orderModel = bundle?.getSerializable(BaseNoTitleVMActivity.TAG_EXTRA) as OrderModel?
        op = bundle?.getString("op")
        phone = bundle?.getString("phone")
        url = bundle?.getString("url")
        mTitleTv = findViewById<TextView>(R.id.toolbar_title_tv)
        mActionTv = findViewById<TextView>(R.id.action_text)
        mActionTv?.let {
            it.setOnClickListener(this)
            // Checked in order: type 0, type 21, then the WebviewFragment class; for any other
            // case the action text keeps its layout state until onResumeFragments.
            if (type == 0) {
                it.text = YXGApp.getIdString(R.string.batch_format_string_3607)
                it.visibility = View.GONE
            } else if (type == 21) { // 日期筛选
                it.text = YXGApp.getIdString(R.string.batch_format_string_3608)
                it.visibility = View.VISIBLE
            }else if ( WebviewFragment::class.java.name==fragmentName ) {
                it.text = YXGApp.getIdString(R.string.batch_format_string_3609)
                it.visibility = View.VISIBLE
                // The refresh button is shown only when the hosted fragment is WebviewFragment.
                val refreshTv = findViewById<ImageView>(R.id.refresh_now)
                refreshTv?.setOnClickListener(this)
                refreshTv?.visibility = View.VISIBLE

            }
        }


        val toolbar = findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar_actionbar)
        setSupportActionBar(toolbar)
        val supportActionBar = supportActionBar
        // The built-in title is disabled because setTitle writes to the custom title view instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val ivBack = findViewById<View>(R.id.toolbar_back)
        ivBack?.setOnClickListener { onBackPressed() }
        val photoTv = findViewById<View>(R.id.photo_tv)
        photoTv?.let {
            it.setOnClickListener(this)
            // This only ever shows the button; onResumeFragments may hide it again.
            if (type == 2 && orderModel != null) {
                it.visibility = View.VISIBLE
            }
        }

    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        if (contentFragment != null && contentFragment is FragmentModel) {
            // A null title model leaves all toolbar views as initView set them.
            val title = (contentFragment as FragmentModel).getTitle() ?: return

            if (!TextUtils.isEmpty(title.titleStr)) {
                setTitle(title.titleStr)
            }

            // Action text is only made visible here, never hidden.
            if (!TextUtils.isEmpty(title.actionStr) && mActionTv != null) {
                mActionTv!!.text = title.actionStr
                mActionTv!!.visibility = View.VISIBLE
            }
            val photoView = findViewById<View>(R.id.photo_tv)
            LogUtils.LOGD(TAG, "onResumeFragments title=$title")
            photoView?.let {
                // Overrides the initView choice on every resume: for example, actionState 0 hides
                // the photo button even for type 2 with an order.
                it.visibility = if (title.actionState == 1) View.VISIBLE else View.GONE
            }
        }

    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super, which adds mode, type and class name and also sets mSavedBundle.
        outState.putSerializable(BaseNoTitleVMActivity.TAG_EXTRA, orderModel)
        outState.putString("op", op)
        outState.putString("phone", phone)
        outState.putString("url", url)
        super.onSaveInstanceState(outState)

        mSavedBundle = outState;
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        // During the base initView this is still null, because mTitleTv is assigned after
        // super.initView, so that first title reaches only the activity title.
        if (mTitleTv != null) {
            mTitleTv!!.text = title
        }
    }


    override fun onClick(view: View?) {
        when (view!!.getId()) {
            R.id.refresh_now->{
                Common.showLog("EventBus.getDefault().post(channel) ")
                // Posted on the default EventBus with receiver "WebviewFragment"; subscribers to
                // Channel decide whether it is meant for them.
                val channel = Channel<Any>()
                channel.setReceiver("WebviewFragment")
                EventBus.getDefault().post(channel)
            }
            R.id.action_text -> if (type == 0) { //注册
                // Opens registration as type 1 with op "masterregister", carrying the phone from
                // the bundle.
                val registerIntent = HelpUtils.generateTypeIntent(this@BaseVMActivity, 1, RegisterFragment::class.java.getName())
                registerIntent.putExtra("op", "masterregister")
                registerIntent.putExtra("phone", phone)
                startActivity(registerIntent)
            } else if (type == 21) { //日期筛选确定
                if (contentFragment is SelectDateFragment) {
                    (contentFragment as SelectDateFragment).onConfirm()
                }
            }else if ( WebviewFragment::class.java.name==fragmentName ) {
                // For the web view, the action text closes the activity.
                finish()
            }else if (CashPagerFragment::class.java.name == fragmentName
                    || CashNewFragment::class.java.name == fragmentName) {//账单筛选
                // The bill screen gets a date model only when the hosted fragment implements
                // IDateFilter.
                val billIntent = Intent(this, BillActivity::class.java)
                if (contentFragment is IDateFilter) {
                    billIntent.putExtra("dateModel", (contentFragment as IDateFilter).getDateModel())
                }
                startActivity(billIntent)
            } else {
                // Any other case delegates to the fragment, passing the current type and order.
                if (contentFragment is OnActionClicked) {
                    (contentFragment as OnActionClicked).onActionClicked(view, type, orderModel)
                }
            }
            R.id.photo_tv -> {
                if (contentFragment is BaseFragment) {
                    // The order field is overwritten from the fragment; a null order returns
                    // without opening the picker.
                    orderModel = (contentFragment as BaseFragment).getOrder()
                    if (orderModel == null) return

                    val orderNo = orderModel!!.getOrderno()
                    val isOnlyCamera = (contentFragment as BaseFragment).isOnlyCamera
                    CameraUtils.goSelectPicture(this, orderNo, isOnlyCamera)
                }
            }

        }
    }

}
