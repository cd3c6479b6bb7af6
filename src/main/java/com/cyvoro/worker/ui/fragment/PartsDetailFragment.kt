/*
 * Shows one part's details, lets the user change a quantity and hands the part back to the calling
 * activity. onCreate reads the part from the arguments or from saved state. initView then binds
 * those cached values at once and sends a partdetail request. On success, the server's copy
 * replaces mPartModel but keeps the local count, and the banner and texts are rebound. The confirm
 * button returns the model, with its count, as a RESULT_OK extra and finishes the activity.
 */
package com.cyvoro.worker.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.google.gson.reflect.TypeToken
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.callback.FragmentModel
import com.cyvoro.worker.callback.StringCallback
import com.cyvoro.worker.callback.TopBarActionModel
import com.cyvoro.worker.databinding.FragmentPartsDetailBinding
import com.cyvoro.worker.getFloat
import com.cyvoro.worker.manager.GlideImageLoader
import com.cyvoro.worker.manager.OrderPicManager
import com.cyvoro.worker.manager.okhttpmanager.OkHttpClientManager
import com.cyvoro.worker.manager.okhttpmanager.RequestParams
import com.cyvoro.worker.model.Base
import com.cyvoro.worker.model.FinishOrderModel
import com.cyvoro.worker.model.NearByType
import com.cyvoro.worker.network.Constant
import com.cyvoro.worker.network.Parse
import com.cyvoro.worker.ui.BaseFragment
import com.cyvoro.worker.ui.SearchActivity
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.LogUtils
import java.util.Locale

class PartsDetailFragment : BaseFragment(), View.OnClickListener, FragmentModel {
    /**
     * Null until initView casts dataBinding, so every access goes through safe calls.
     */
    var partsBinding: FragmentPartsDetailBinding? = null

    companion object {
        val TAG = LogUtils.makeLogTag(PartsDetailFragment::class.java)

        @JvmField
        val ARGS_PARTS = "arg_parts"

        /**
         * Stores the item in the arguments bundle under ARGS_PARTS, the key that onCreate reads
         * back.
         */
        fun getInstance(item: BaseListAdapter.IdNameItem): PartsDetailFragment {
            val partsDetailFragment = PartsDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARGS_PARTS, item)
            partsDetailFragment.arguments = bundle
            return partsDetailFragment
        }


    }

    /**
     * The part being shown; each successful detail response replaces it, carrying over the current
     * count.
     */
    private var mPartModel: NearByType? = null

    override fun getTitle(): TopBarActionModel {
     return TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_4348))
    }

    override fun initView(contentView: View) {
        partsBinding = dataBinding as FragmentPartsDetailBinding

        // The non-null assertion relies on onCreate having read the model from the arguments or
        // from saved state.
        val partId = mPartModel!!.id
        // The request is asynchronous: the cached fields are bound below first, and the response
        // rebinds them later.
        partDetail(partId)
        partsBinding?.actionLl?.uploadFinish?.visibility = View.GONE

        partsBinding?.actionLl?.commitFinish?.text = YXGApp.getIdString(R.string.batch_format_string_4349)
        partsBinding?.actionLl?.commitFinish?.background = HelpUtils.getBgDrawable(1)
        // The result extra is the whole model, so the caller receives the count chosen with the
        // minus and plus buttons.
        partsBinding?.actionLl?.commitFinish?.setOnClickListener {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra(ARGS_PARTS, mPartModel))
            activity?.finish()
            SearchActivity.shouldFinish = true
        }
        partsBinding?.minusIb?.setOnClickListener {
            updateCount(-1)
        }
        partsBinding?.plusIb?.setOnClickListener {
            updateCount(1)
        }

        initBanner()
        bindData(mPartModel)
    }

    @SuppressLint("SetTextI18n")
    private fun bindData(mPartModel: NearByType?) {
        partsBinding?.partsItemName?.text = "名称： " + (mPartModel?.name ?: "")
        partsBinding?.partsItemType?.text = "物料类别： " + (mPartModel?.producttype ?: "")
        partsBinding?.partsBrandTv?.text = "品牌： " + (mPartModel?.brand ?: "")
        partsBinding?.partsTypeTv?.text = "品类： " + (mPartModel?.machinetype ?: "")
        partsBinding?.partsVersionTv?.text = "型号： " + (mPartModel?.partversion ?: "")
        partsBinding?.newNums?.text = "库存： " + (mPartModel?.newnums ?: "")
        partsBinding?.partsPriceTv?.text = "￥ " + (mPartModel?.price ?: "")
        partsBinding?.partsCodeTv?.text = "编号： " + (mPartModel?.a_number ?: "")

        updateCount(0)
    }

    private fun initBanner() {
        partsBinding?.banner?.setDelayTime(3000)
        partsBinding?.banner?.setOnBannerListener {
            //点击事件
            LogUtils.LOGD(TAG, "initBanner OnBannerListener position=" + it)
             // A banner click does nothing when there is no model.
             mPartModel ?: return@setOnBannerListener
            val mOrderPics = ArrayList<OrderPicManager.OrderPicItem>()
            // For each picture the viewer prefers picurl and falls back to url, and the clicked
            // banner position is passed as the starting index.
            mPartModel!!.piclist.forEach {
                if (!TextUtils.isEmpty(it.picurl)) {
                    mOrderPics.add(OrderPicManager.OrderPicItem("", "", it.picurl, 0))
                } else {
                    mOrderPics.add(OrderPicManager.OrderPicItem("", "", it.url, 0))
                }
            }
            HelpUtils.goBrowsePicture(context, mOrderPics, it)
        }

        // Starts with the cached model's pictures, if any; updateBanner swaps them for the
        // server's list later.
        partsBinding?.banner?.setImageLoader(GlideImageLoader())?.start()
        //设置banner样式
        partsBinding?.banner?.setBannerStyle(2)
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        layout = R.layout.fragment_parts_detail
        // Arguments take priority over saved state.
        val extraObj = arguments
        if (extraObj != null) {
            mPartModel = extraObj.getSerializable(ARGS_PARTS) as NearByType
        } else if (savedInstanceState != null) {
            mPartModel = savedInstanceState.getSerializable(ARGS_PARTS) as NearByType
        }
        super.onCreate(savedInstanceState)
        // When neither source supplied a part, the hosting activity is closed.
        if (mPartModel == null) {
            activity!!.finish()
        }

    }

    private fun partDetail(id: String) {
        val callBack =object : StringCallback() {
            override fun onFailure(code: Int, strMsg: String) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(result: String) {
                LogUtils.LOGD(TAG, "partDetail onSuccess result=" + result)
                // The TypeToken keeps the generic type Base<NearByType> for parsing.
                var obj = Parse.parse<Base<NearByType>>(result, object : TypeToken<Base<NearByType>>() {

                }.type)
                // A ret of 0 means success; any other value only shows the server's msg.
                if (obj.ret == 0) {
                    var baseList = obj.element
                    // Copies the locally held count onto the fresh object so the quantity survives
                    // the replacement.
                    baseList.count = mPartModel?.count
                    mPartModel = baseList
                    // A null piclist becomes an empty list, which clears the banner.
                    val orderPics = baseList.piclist ?: ArrayList<FinishOrderModel.OrderPic>()
                    updateBanner(orderPics)
                    bindData(mPartModel)
                } else {
                    Toast.makeText(YXGApp.sInstance, obj.msg, Toast.LENGTH_LONG).show()
                }
            }
        }

        // The request sends the user's id and token plus the part id.
        val params = RequestParams()
        params.put("userid", userModel.userid)
        params.put("token", userModel.token)
        params.put("id", id)
        LogUtils.LOGD(TAG, "partdetail params=" + params)
        OkHttpClientManager.post(Constant.sitUrl + "partdetail/", params, callBack)
    }

    private fun updateBanner(mPicBanners: List<FinishOrderModel.OrderPic>) {
        // Stores the list on the model so banner clicks open the same pictures that are shown.
        // Autoplay is stopped, the banner gets one url per picture, and then it restarts.
        mPartModel?.piclist = mPicBanners
        partsBinding?.banner?.stopAutoPlay()
        var url = mutableListOf<String>()
        mPicBanners.forEach {
            url.add(it.url)
        }
        partsBinding?.banner?.update(url)
        partsBinding?.banner?.start()
    }

    private fun updateCount(offset : Int) {
        // The count is parsed as a float and shifted by the offset. A negative result is reset to
        // 1, so pressing minus at 0 gives -1, which becomes 1, while pressing minus at 1 gives 0,
        // which stays.
        var num = mPartModel?.getCount().getFloat() + offset
        if (num < 0) {
            num = 1F
        }
        // The model stores two decimals with a dot separator, so 2 becomes "2.00", while the
        // text view shows Float.toString, "2.0".
        mPartModel?.setCount(String.format(Locale.US, "%.2f", num))
        partsBinding?.partsCountTv?.setText(num.toString())
    }

}
