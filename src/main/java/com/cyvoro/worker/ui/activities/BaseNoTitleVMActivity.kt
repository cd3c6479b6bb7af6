/*
 * Hosts one fragment, chosen by class name from the saved state or the intent extras, in a fixed
 * container, and routes back presses and permission results to it. initView reads mode, type and
 * class name, then either looks up the fragment the fragment manager restored or instantiates and
 * adds a new one. In both paths it keeps that fragment as the back handler when it implements
 * OnBackPressedListener. onSaveInstanceState writes the same three keys back, so a recreated
 * activity takes the restore path. Unless the activity is only being recreated, onDestroy
 * relaunches MainActivity while logged in and logs out otherwise.
 */
package com.cyvoro.worker.ui.activities

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.instantiate
import com.cyvoro.worker.manager.OrderPicManager
import com.cyvoro.worker.model.UserModel
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.push.Utils
import com.cyvoro.worker.ui.MainActivity
import com.cyvoro.worker.ui.TemplateFragmentActivity.OnBackPressedListener
import com.cyvoro.worker.ui.fragment.LoginFragment
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.LogUtils
import com.zs.base_wa_lib.base.BaseLoadingActivity
import java.util.Locale
import prefs.SpHelper

open class BaseNoTitleVMActivity : BaseLoadingActivity() {
    private val TAG = javaClass.simpleName
    /**
     * Preference flag for the night theme; false or absent selects AppTheme.
     */
    val SP_THEME_KEY = "sp_theme_key"
    var mMode: Int = 0
    /**
     * -1 is the default when no type is supplied, and only -1 lets getToolbarTitle use the
     * fragment tag.
     */
    var type: Int = -1
    var fragmentName: String = ""
    var contentFragment: Fragment? = null
    var mBackListener: OnBackPressedListener? = null
    /**
     * Last bundle read in initView or written in onSaveInstanceState; onDestroy hands it to
     * startMainActivity.
     */
    var mSavedBundle: Bundle? = null

    /**
     * Read once at construction; onDestroy fetches the user model again instead of using this
     * field.
     */
    var mUserModel: UserModel = Network.getInstance().getUserModel()
    var mPicManager: OrderPicManager = OrderPicManager.getInstance()


    /**
     * Called from onCreate before super.onCreate, since a theme must be set before views are
     * inflated.
     */
    open fun changeTheme() {
        if (!SpHelper.getBoolean(SP_THEME_KEY, false))
            setTheme(R.style.AppTheme)
        else
            setTheme(R.style.AppTheme_Night)
    }
    override fun createFragment(): Fragment? {
        // This local shadows the field; initView stores the returned fragment itself.
        var contentFragment: Fragment? = null
        // An empty class name means no fragment is hosted, and initView then adds nothing.
        if (TextUtils.isEmpty(fragmentName)) {
            return contentFragment
        }
        try {
            // An instantiation failure is swallowed and yields null, exactly like an empty name.
            contentFragment = supportFragmentManager.instantiate(fragmentName)
            if (contentFragment is OnBackPressedListener) {
                mBackListener = contentFragment as OnBackPressedListener?
            }
        } catch (e: Exception) {
            // 实例化失败时返回 null
        }

        return contentFragment
    }

    override fun getLayoutId(): Int? {
        return R.layout.activity_base_notitle_fragment
    }

    fun getToolbarTitle(): String {
        var toolbarTitle = getString(R.string.app_name)
        // Example: type -1 with a hosted fragment tagged "X" gives "X"; any other type, a missing
        // fragment or a null tag gives the app name.
        if (type == -1 && contentFragment != null) {
            val tag = contentFragment!!.tag
            if(tag!=null){
                toolbarTitle=tag
            }
        }
        return toolbarTitle
    }

    fun setToolbarTitle(classNameTag: String?) {
    }


    override fun initView(svedInstanceState: Bundle?) {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Saved state wins over the intent, so on restore the intent extras are not read; missing
        // keys default to mode 0, type -1 and an empty name.
        var bundle = svedInstanceState ?: intent?.extras
        mMode = bundle?.getInt(TAG_MODE, 0) ?: 0
        type = bundle?.getInt(TAG_TYPE, -1) ?: -1
        fragmentName = bundle?.getString(TAG_CLASSNAME) ?: ""
        mSavedBundle=bundle
        // On a fresh start contentFragment is still null here, so this sets the app name.
        title = getToolbarTitle()
        val fl_content = findViewById<View>(R.id.fragment_container)
        //如果已有缓存
        if (svedInstanceState != null) {
            // On restore the fragment manager brings the fragment back itself, so adding it again
            // would duplicate it; the restored fragment is looked up instead.
            contentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
            if (contentFragment is OnBackPressedListener) {
                mBackListener = contentFragment as OnBackPressedListener?
            }
            title = getToolbarTitle()
            return
        }
        contentFragment = createFragment()
        if (contentFragment == null) {
            return
        }
        // The fragment receives the whole bundle as its arguments, including the mode, type and
        // class-name keys.
        contentFragment!!.arguments = bundle
        val fragmentManager = supportFragmentManager
        // commitAllowingStateLoss commits even after state has been saved, at the cost of the
        // transaction possibly not being restored.
        fragmentManager.beginTransaction().add(R.id.fragment_container, contentFragment!!).commitAllowingStateLoss()
        if (contentFragment is OnBackPressedListener) {
            mBackListener = contentFragment as OnBackPressedListener?

        }
    }


    override fun onBackPressed() {
        LogUtils.LOGD(TAG, "TemplateFragmentActivity onBackPressed mBackListener=" + mBackListener)
        // A registered listener takes over back handling completely; otherwise the back stack is
        // popped first, and only an empty stack reaches the default behaviour.
        if (mBackListener != null) {
            mBackListener!!.doBack()
        } else {
            if(supportFragmentManager.backStackEntryCount>0){
                supportFragmentManager.popBackStack()
            }else{
                super.onBackPressed()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        changeTheme()
        super.onCreate(savedInstanceState)
    }


    override fun onDestroy() {
        // Login state is read before teardown. Unless this is a configuration change, while logged
        // in MainActivity is relaunched with the last saved bundle if it is not running; otherwise
        // the user is logged out.
        val userModel = Network.getInstance().getUserModel()
        super.onDestroy()
        LogUtils.LOGD(TAG, "BaseNoTitleVMActivity onDestroy after super.onDestroy ")
        mBackListener = null
        // A configuration change recreates the activity, so neither the relaunch nor the logout
        // should run.
        if (isChangingConfigurations) {
            return
        }
        if (userModel.isLogin()) {
            if (!MainActivity.isRunning) {
                HelpUtils.startMainActivity(this, mSavedBundle)
            } else {
                val topActivity = YXGApp.sInstance.topActivity
                LogUtils.LOGD(TAG, "YXGApp.sInstance.getTopActivity()=" + topActivity)
            }
        } else {
            Utils.logout(this, false)
        }
    }

    //系统弹出框
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // With no hosted fragment every result goes to the default handling.
        val fragment = contentFragment
        if (fragment == null) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        when (requestCode) {
            0 -> {

                // An empty result array counts as a denial; a grant only matters for type 0
                // hosting LoginFragment, while a denial shows a toast naming the app for any type.
                if (grantResults.size>0&&grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (type == 0) {
                        if (fragment is LoginFragment) {
                            fragment.getImei()
                        }
                    }
                } else {
                    val log = String.format(
                            Locale.getDefault(),
                            "您已禁止%1\$s访问手机状态,可能导致无法登录、不显示通话次数或直接拨打电话",
                            getString(R.string.app_name))
                    Toast.makeText(this, log, Toast.LENGTH_SHORT).show()
                }
            }
            1 -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }


    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        LogUtils.LOGD(TAG, "onResumeFragments")

    }
    /**
     * The three keys are put before super so they sit in the saved state, and mSavedBundle is
     * replaced so a later relaunch uses the newest state.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(TAG_MODE, mMode)
        outState.putInt(TAG_TYPE, type)
        outState.putString(TAG_CLASSNAME, fragmentName)
        super.onSaveInstanceState(outState)
        LogUtils.LOGD(TAG, "BaseNoTitleVMActivity onSaveInstanceState outState=" + outState)
        mSavedBundle = outState;
    }
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
    }
    companion object {

        const val TAG_MODE = "mode"
        const val TAG_TYPE = "fragment_type"
        const val TAG_CLASSNAME = "fragment_classname"
        const val TAG_VMNAME = "fragment_viewmodelname"
        /**
         * Key under which the subclass stores the order.
         */
        const val TAG_EXTRA = "ORDER"

    }
}
