/*
 * Hosts one content fragment under a toolbar and carries an order and a mode through it. onCreate
 * reads both from saved state or the launching intent, binds the toolbar views, and adds the
 * fragment from createFragment only on a fresh start. onSaveInstanceState writes the same keys
 * back. onActivityResult sends camera, gallery and install-permission results either to the
 * fragment or to the picture manager. onResumeFragments locks the app bar against dragging and
 * applies the fragment's title and action.
 */
package com.cyvoro.worker.ui

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.cyvoro.worker.R
import com.cyvoro.worker.callback.FragmentModel
import com.cyvoro.worker.manager.OrderPicManager
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.ui.fragment.AddMachineFragment
import com.cyvoro.worker.ui.fragments.FragmentNewPhotoView
import com.cyvoro.worker.utils.CameraUtils
import com.cyvoro.worker.utils.CommonUtils
import com.cyvoro.worker.utils.LogUtils

/**
 * Base activity that hosts a single content fragment below a toolbar.
 */
abstract class BaseFragmentActivity : BaseActivity(), BaseFragment.OnActivityListener {

    /**
     * Read from the "ORDER" key. For camera results (request 2000), a null order or an empty
     * orderno stops handling early.
     */
    @JvmField
    var orderModel: OrderModel? = null
    /**
     * Read from the "mode" key, defaulting to 0 when absent, and saved back in
     * onSaveInstanceState.
     */
    @JvmField
    var mMode: Int = 0
    /**
     * Taken from OrderPicManager.getInstance() when the activity is built; it stores camera
     * captures that no AddMachineFragment claims.
     */
    @JvmField
    var mPicManager : OrderPicManager = OrderPicManager.getInstance()
    companion object {
        val TAG = LogUtils.makeLogTag(BaseFragmentActivity::class.java)
        const val INSTALL_PACKAGES_REQUESTCODE = 10000
        // When this request code returns, every fragment in the manager gets the result, on API 26
        // and later.
        const val GET_UNKNOWN_APP_SOURCES = 10001
    }
    /**
     * Sets the translucent-status bit with OR, or clears it with AND-NOT, so the other window
     * flags are kept; the change applies only once setAttributes is called.
     */
    @TargetApi(19)
    private fun setTranslucentStatus(on: Boolean) {
        val win = getWindow()
        val winParams = win.getAttributes()
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.setAttributes(winParams)
    }

    /**
     * Set from createFragment on a fresh start, or looked up in fragment_container after
     * recreation. It stays null if createFragment returns null.
     */
    @JvmField
    var contentFragment: Fragment? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        if (savedInstanceState != null) {
            // Saved state wins over the intent, so values written in onSaveInstanceState survive
            // recreation.
            orderModel = savedInstanceState.getSerializable("ORDER") as OrderModel?
            mMode = savedInstanceState.getInt("mode", 0)
        } else {
            orderModel = intent.getSerializableExtra("ORDER") as OrderModel?
            mMode = intent.getIntExtra("mode", 0)
        }
        setContentView(R.layout.activity_base_fragment)
        mTitleTv = findViewById<TextView>(R.id.toolbar_title_tv)
        mActionTv = findViewById<TextView>(R.id.action_text)
        // mTitleTv must be bound first, because setToolbarTitle does nothing while it is null.
        setToolbarTitle(getTollbarTitle())
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_actionbar))
        appBarLayout = findViewById<AppBarLayout>(R.id.appbar)

        // The !! throws if the layout has no toolbar_back view.
        findViewById<View>(R.id.toolbar_back)!!.setOnClickListener({ onBackPressed() })
        // Check whether the activity is using the layout version with
        // the fragment_container. If so, we must add the first fragment
        if (findViewById<View>(R.id.fragment_container) != null) {
            // However, if we're being restored from a previous state,
            // then we don't need to do anything and should return or else
            // we could end up with overlapping fragments.
            if (savedInstanceState != null) {
                // On recreation the fragment manager restores the old fragment, and adding another
                // would overlap it. contentFragment is taken from the restored one instead.
                contentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
                return
            }
            // When this is null, no transaction runs and the container stays empty.
            contentFragment = createFragment()
            if (contentFragment == null)
                return

            // In case this activity was started with special instructions from an
            // Intent, pass the Intent's extras to the fragment as arguments
            contentFragment!!.arguments = intent.extras

            // Add the fragment to the 'fragment_container'
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, contentFragment!!).commitAllowingStateLoss()
        }
    }

    /**
     * Called only on a fresh creation that has a fragment_container; returning null leaves the
     * screen with just the toolbar.
     */
    abstract fun createFragment() : Fragment?

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // From API 26, every attached fragment also receives the permission result directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val fragments = getSupportFragmentManager().getFragments()
            fragments.map {
                it.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }

        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.LOGD(TAG, "onActivityResult requestCode=$requestCode,resultCode=$resultCode,data=$data")
        // A successful camera capture. Without an order number there is nowhere to store it.
        if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            if (orderModel == null || TextUtils.isEmpty(orderModel!!.orderno)) {
                return
            }
            // If an AddMachineFragment is the latest view, it handles the capture itself and the
            // picture manager is skipped.
            if (contentFragment is AddMachineFragment) {
                if ((contentFragment as AddMachineFragment).isLatestView()) {
                    contentFragment?.onActivityResult(requestCode,resultCode,data)
                    return
                }
            }

            // The output file is built from the order number; the manager gets the camera temp
            // path and this destination.
            val nowFile = CommonUtils.getOutputPicFile(orderModel!!.orderno).absolutePath
            mPicManager.onActivityResult(this@BaseFragmentActivity, orderModel!!.orderno, CameraUtils.getTmpPath(), nowFile, true, false, null)
        } else if (requestCode == FragmentNewPhotoView.REQUEST_TAKE_GALLERY_VIDEO || requestCode == 1999){

            // Gallery-video results and request 1999 reach only an AddMachineFragment that is the
            // latest view, whatever the resultCode.
            if (contentFragment is AddMachineFragment) {
                if ((contentFragment as AddMachineFragment).isLatestView()) {
                    contentFragment?.onActivityResult(requestCode,resultCode,data)
                }
            }
        }
        // This is a separate if, so it is checked after the branches above and not instead of
        // them.
        if(requestCode == GET_UNKNOWN_APP_SOURCES){
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
                val fragments = getSupportFragmentManager()?.getFragments()
                fragments?.map {
                    it.onActivityResult(requestCode,resultCode,data)
                }
            }
        }
    }

    @JvmField
    var mTitleTv: TextView? = null
    @JvmField
    var mActionTv: TextView? = null
    @JvmField
    var appBarLayout : AppBarLayout?=null

    /**
     * Runs each time the fragments resume, so the toolbar follows the current fragment.
     */
    public override fun onResumeFragments() {
        super.onResumeFragments()
        (appBarLayout?.getLayoutParams() as? CoordinatorLayout.LayoutParams)?.let {
            var appbarParams = it
            var currentBehavior = appbarParams.behavior
            if (currentBehavior!= null){
                var behaviour = currentBehavior as AppBarLayout.Behavior
                // Returning false stops touch drags from moving the app bar.
                behaviour.setDragCallback(object :AppBarLayout.Behavior.DragCallback(){
                    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                        return false
                    }

                })
            }
        }
        var contentFragment = this.contentFragment
        // Only fragments that implement FragmentModel supply a title and an action.
        if (contentFragment == null || contentFragment !is FragmentModel){
            return
        }
        var title = (contentFragment as FragmentModel).getTitle()

        if (title == null)
            return

        // A null or empty titleStr keeps the title already shown.
        if (!TextUtils.isEmpty(title.titleStr)){
            setToolbarTitle(title.titleStr!!)
        }
        // The action text is shown only when actionStr is non-empty; this method does not hide it
        // again.
        if (!TextUtils.isEmpty(title.actionStr)){
            mActionTv?.setText(title.actionStr!!)
            mActionTv?.visibility = View.VISIBLE
        }


        var findViewById = findViewById<View>(R.id.photo_tv)
        LogUtils.LOGD(TAG,"onResumeFragments title=$title")
        // photo_tv is shown only when actionState is 1; values such as 0 or 2 hide it. A missing
        // view is skipped.
        findViewById?.visibility= if (title.actionState == 1) View.VISIBLE else View.GONE
    }
    /**
     * Initial title set in onCreate. Subclasses override it; by default it is the app name.
     */
    open fun getTollbarTitle(): String {
        return getString(R.string.app_name)
    }


    /**
     * Does nothing until onCreate has bound mTitleTv.
     */
    fun setToolbarTitle(toolbar_title: CharSequence?) {
        if (mTitleTv != null) {
            mTitleTv!!.text = toolbar_title
        }

    }

    open fun setTollbarTitle(title: String?) {
    }

    /**
     * Overload that takes a string resource id.
     */
    fun setToolbarTitle(toolbar_title: Int) {
        if (mTitleTv != null) {
            mTitleTv!!.setText(toolbar_title)
        }

    }
    /**
     * Writes the same keys onCreate reads, so orderModel and mMode survive recreation.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("ORDER", orderModel)
        outState.putInt("mode", mMode)
        super.onSaveInstanceState(outState)
    }
    override fun onArticleSelected(channelId: Int, newsId: String, readUrl: String) {
    }



}
