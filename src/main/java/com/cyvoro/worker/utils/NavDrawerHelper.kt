/*
 * Fills a navigation drawer with the signed-in user's profile and a menu list, and routes taps on
 * that list. onCreate must run first: it looks up the avatar, score and list views inside the
 * drawer and stores them in fields. The later update methods write through those fields, so before
 * onCreate they change nothing. The user is read from the network singleton when the helper is
 * built, so the name, mobile and avatar reflect that moment.
 */
package com.cyvoro.worker.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvoro.worker.R
import com.cyvoro.worker.adapter.OrderAdapter
import com.cyvoro.worker.model.MineModel
import com.cyvoro.worker.model.UserModel
import com.cyvoro.worker.model.flexiblemodel.ButtonItem
import com.cyvoro.worker.model.flexiblemodel.TextItem
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.push.Utils
import com.cyvoro.worker.ui.mine.MineFragment

import com.nostra13.universalimageloader.core.DisplayImageOptions
import com.nostra13.universalimageloader.core.ImageLoader

import java.io.File

import eu.davidea.flexibleadapter.FlexibleAdapter

/**
 * 个人中心抽屉
 */
class NavDrawerHelper(var context: Context?, var drawer: DrawerLayout? = null) : View.OnClickListener, FlexibleAdapter.OnItemClickListener {
    /** recyclerView adapter */
    var mAdapter: OrderAdapter? = null
    /** 用户信息 */
    var user: UserModel = Network.getInstance().userModel
    /** 头像图片 */
    var headUrl: String? = null
    /** 控件 */
    var headView: ImageView? = null
    var scoreTv: TextView? = null
    private val handler = Handler()

    fun onCreate() {
        // 头像显示配置
        val options = DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .showStubImage(R.drawable.ic_default_person)
                .showImageOnFail(R.drawable.ic_default_person)
                .showImageForEmptyUri(R.drawable.ic_default_person)
                .build()
        // The avatar source is chosen by the URL's form: empty shows the default drawable, a value
        // starting with "http" is loaded through ImageLoader, and anything else is taken as a
        // local file path (for example "/sdcard/a.jpg" goes to setImageURI).
        headUrl = user.picurl
        headView = drawer?.findViewById<ImageView>(R.id.profile_image)
        if (TextUtils.isEmpty(headUrl)) {
            headView?.setImageResource(R.drawable.ic_default_person)
        } else if (!TextUtils.isEmpty(headUrl) && headUrl!!.startsWith("http")) {
            ImageLoader.getInstance().displayImage(headUrl, headView, options)
        } else {
            headView?.setImageURI(Uri.fromFile(File(user.picurl)))
        }
        headView?.setOnClickListener {
            // 查看头像
            val headUrl = headUrl ?: return@setOnClickListener
            MineHelper.type = 1
            HelpUtils.goBrowsePicture(context, headUrl)
        }
        // 可选择项目
        drawer?.findViewById<View>(R.id.chosen_account_view)?.setOnClickListener {
            MineHelper.getIntent(context, 25)
        }

        val nameView: TextView? = drawer?.findViewById<TextView>(R.id.profile_name_text)
        val emailView: TextView? = drawer?.findViewById<TextView>(R.id.profile_email_text)
        scoreTv = drawer?.findViewById<TextView>(R.id.profile_score)
        // An empty MineHelper.score is formatted as an empty string.
        scoreTv?.setText(context?.getString(R.string.mine_score, if (TextUtils.isEmpty(MineHelper.score)) "" else MineHelper.score))
        emailView?.setText(user.mobile)
        nameView?.setText(user.username)
        // INVISIBLE keeps the score's layout space for users who are not aux, so the other profile
        // views do not shift.
        scoreTv?.visibility = if (user.isAux) View.VISIBLE else View.INVISIBLE
        scoreTv?.setOnClickListener {
            MineHelper.getIntent(context, 24)
        }

        val recyclerView: RecyclerView? = drawer?.findViewById<RecyclerView>(R.id.recycler_view)
        // Menu rows come from MineHelper items with the "drawer_item_" prefix; this helper is
        // passed as the click listener.
        mAdapter = OrderAdapter(context, MineHelper.getMineItems("drawer_item_"), this, 0, null)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = mAdapter
        recyclerView?.itemAnimator = DefaultItemAnimator()
        recyclerView?.addItemDecoration(MineFragment.SpaceDividerDecorator(context, 1))
    }

    fun onDestroy() {}

    override fun onClick(view: View?) {

    }

    /**
     * A TextItem opens the page for its view type, passing its model only when it is a MineModel.
     * A ButtonItem logs out. The drawer closes only when the position maps to an item.
     */
    override fun onItemClick(view: View?, position: Int): Boolean {
        val item = mAdapter?.getItem(position)
        if (item != null) {
            LogUtils.LOGD(TAG, "onItemClick position=$position,item=$item")
            if (item is TextItem) {
                MineHelper.getIntent(context, item.itemViewType, item.model as? MineModel)
            } else if (item is ButtonItem) { // 退出登录
                Utils.logout(context)
            }
            drawer?.closeDrawer(8388611)
        }
        return false
    }

    /**
     * 更新头像
     * @param headImage 完整路径
     */
    fun updateHeader(headImage: String) {
        headUrl = headImage
        // Decodes the whole file on the calling thread; if decoding fails, decodeFile returns null
        // and the view is left without a bitmap.
        headView?.setImageBitmap(BitmapFactory.decodeFile(headImage))
    }

    /**
     * 更新未读消息数
     */
    fun updateMsg(count: Int?) {
        // Only TextItems of view type 1 receive the count, and a null count is shown as 0. Each
        // matching row is refreshed on its own. Nothing happens before the adapter exists.
        val items = mAdapter?.currentItems
        if (items != null) for (item in items) {
            if (item.itemViewType == 1 && item is TextItem) {
                item.setCount(count ?: 0)
                mAdapter?.updateItem(item)
            }
        }
    }

    fun updateScore(s: String?) {
        // A null score is shown as an empty string, matching the empty case in onCreate.
        scoreTv?.setText(context?.getString(R.string.mine_score, s ?: ""))
    }

    companion object {
        private val TAG = LogUtils.makeLogTag(NavDrawerHelper::class.java)
        /** 消息 */
        private const val NEW_MSG = 16
        private const val MSG_LOADER = 0x2711
        private const val REQUEST_CODE = 1000
    }
}
