/*
 * Hosts a navigation graph inside an activity and overlays a draggable floating cart button whose
 * badge follows a sale view model's cart count. onCreate reads a view-model class name and an
 * order from saved state or intent extras, passes the order to the graph's start destination, and
 * creates the view model by reflection. The button's position, size and right margin are read
 * after layout and kept in fields and companion statics, which the drag handler and the
 * fly-to-cart animation then use. A destination listener, registered only between onResume and
 * onPause, hides the button while the cart screen is shown.
 */
package com.cyvoro.worker.ui.activities

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.cyvoro.worker.R
import com.cyvoro.worker.dp2px
import com.cyvoro.worker.model.OrderModel
import com.cyvoro.worker.utils.HelpUtils
import com.cyvoro.worker.utils.LogUtils
import com.cyvoro.worker.utils.LogUtils.LOGD
import com.cyvoro.worker.viewmodel.SaleViewModel
import com.zs.base_library.navigation.NavHostFragment

import app.base.BaseViewModel

/**
 * 包含NavHostFragment的界面
 */
class AppActivity : AppCompatActivity() {

    val TAG = AppActivity::class.java.simpleName
    lateinit var navHost : NavHostFragment
    var vmName:String?= null

    lateinit var main_view : ViewGroup

    lateinit var fab_cart : FloatingActionButton
    /**
     * Placeholder size until the post in onCreate stores the measured width and height; a drag or
     * animation before layout would use these numbers.
     */
    var fabsize : IntArray = intArrayOf(10,20)

    /**
     * Shared across all instances; set after first layout and again on each drag release; in this
     * class they are only read for logging.
     */
    companion object {
        @JvmField
        var currX :Float = 0f
        @JvmField
        var currY :Float = 0f

        // Detached and replaced on every cart change, so at most one badge is attached to the
        // button at a time.
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        var badgeDrawable: BadgeDrawable? = null
    }

    var viewModel: BaseViewModel? = null
    var order: OrderModel? = null

    override fun onBackPressed() {
        // The NavController pops its own back stack, so the destination listener sees the change;
        // on the start destination there is nothing to pop and the activity closes.
        if (!navHost.navController.navigateUp()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_nav)
        // Saved state wins over intent extras, so after recreation the values written in
        // onSaveInstanceState are used; a missing name becomes an empty string, which skips
        // view-model creation.
        val args = savedInstanceState?:intent?.extras
        vmName = args?.getString("fragment_viewmodelname")?:""
        var serializable = args?.getSerializable("ORDER")
        // Safe cast: a missing or differently typed ORDER gives null instead of throwing.
        order = serializable as? OrderModel
        val host = supportFragmentManager.findFragmentById(R.id.host_fragment)
        navHost = host as NavHostFragment
        val navController = navHost.navController

        // activity作为host时使用的导航图
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav)
        navController.setGraph(navGraph, Bundle().apply {
            putSerializable("ORDER", order)
        })

        vmName?.takeIf { it.isNotEmpty() }?.apply {
            // An unknown class name makes Class.forName throw; the activity-scoped provider hands
            // back the same instance for this class across configuration changes.
            viewModel = ViewModelProvider(this@AppActivity)[Class.forName(this) as Class<BaseViewModel>]
        }
        LogUtils.LOGD(TAG, "initViewModel viewModel=$viewModel")

        main_view = findViewById<ViewGroup>(R.id.main_view)!!
        fab_cart = findViewById<FloatingActionButton>(R.id.fab_cart)!!
        // Runs after layout, so x, y, size and margin are measured values rather than zeros.
        fab_cart.post {
            currX = fab_cart.x
            currY = fab_cart.y
            val params = fab_cart.layoutParams as ViewGroup.MarginLayoutParams
            params.rightMargin.also { fabMargin = it }
            fabsize = intArrayOf(fab_cart.width, fab_cart.height)
            LogUtils.LOGD(TAG, "fabMargin=$fabMargin，currX=$currX,$currY, fabsize=$fabsize")
        }
        // 长按后可拖动浮动按钮，抬起时记录位置并停止拖动
        fab_cart.setOnLongClickListener {v ->
            v.setOnTouchListener {v, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_MOVE -> {
                        // Puts the button left of the finger by margin plus width, e.g. rawX 900,
                        // margin 32, width 150 gives x 718; y is likewise shifted up by 45dp plus
                        // the height.
                        v.x = event.rawX - fabMargin - fabsize[0]
                        v.y = event.rawY - this@AppActivity.dp2px(45f) - fabsize[1]
                    }
                    MotionEvent.ACTION_UP ->
                    {
                        currX=v.x
                        currY=v.y
                        // Removing the listener ends the drag, so each new drag needs another long
                        // press.
                        v.setOnTouchListener(null)
                        v.isSelected = false
                    }
                }
                // Consuming every event while dragging keeps the release from also counting as a
                // click.
                true
            }
            true
        }

        // 点击浮动按钮的事件
        fab_cart.setOnClickListener {
            // Opens the cart with the same order the start destination received.
            navHost.navController.navigate(R.id.action_to_cart, Bundle().apply {
                putSerializable("ORDER", order)
            })
        }

        val vm = viewModel
        if (vm is SaleViewModel) {
            // Each emission recomputes the count through getCartCount rather than from the emitted
            // list.
            vm.cartList.observe(this) {
                val cartCount = (viewModel as SaleViewModel).getCartCount()
                // On the first emission the badge is still null; detaching first avoids stacking
                // badges.
                BadgeUtils.detachBadgeDrawable(badgeDrawable, fab_cart)
                // A count of zero leaves the button with no badge.
                if (cartCount > 0) {
                    badgeDrawable = BadgeDrawable.create(this)
                    badgeDrawable?.setNumber(cartCount)
                    badgeDrawable?.setBackgroundColor((ResourcesCompat.getColor(resources, R.color.cart_red, null)))
                    badgeDrawable?.setHorizontalOffset(30)
                    badgeDrawable?.setVerticalOffset(20)
                    BadgeUtils.attachBadgeDrawable(badgeDrawable!!, fab_cart, null)
                }
            }
        }
    }

    // 目标页为购物车时隐藏浮动按钮；该监听器在 onResume 中添加，在 onPause 中移除
    private val listener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
        LOGD(TAG,"destination.id="+destination.id+"")
        LOGD(TAG,"R.id.cart_fragment="+R.id.cart_fragment+"")
        LOGD(TAG,"R.id.action_to_cart="+R.id.action_to_cart+"")
        // Compared by destination id, so any other screen shows the button again.
        if (destination.id == R.id.cart_fragment) {
            fab_cart.visibility = View.GONE
        } else {
            fab_cart.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        navHost.navController.removeOnDestinationChangedListener(listener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navHost.navController.addOnDestinationChangedListener(listener)
    }

    /** 保存Activity数据
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back at the start of onCreate, ahead of intent extras.
        outState.putString("fragment_viewmodelname", vmName)
        outState.putSerializable("ORDER", order)
    }

    //离开确认对话框
    fun showDialog() {
        // Both buttons only dismiss the dialog; nothing is submitted.
        HelpUtils.showConfirmDialog(this,getString(R.string.string_97), "您购物车中有未提交的商品，是否提交",{
                dialog, which -> dialog.dismiss()},{
                dialog, which -> dialog.dismiss()
        })
    }

    /**
     *  添加商品到购物车的动画
     */
    fun startAnimation(view: ImageView){
        // All coordinates below are converted to main_view's space by subtracting its window
        // location, because the dot lives inside main_view.
        val dotView = ImageView(this)
        dotView.setImageResource(R.drawable.dot_red)
        val params = ViewGroup.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        main_view.addView(dotView, params)
        Log.d("SalesAdapter", view.x.toString() + "," + view.y.toString()+",currX="+ currX+","+ currY)
        var pPoint = FloatArray(2)
        var startLoc = IntArray(2)
        main_view.getLocationInWindow (startLoc)
        var vLoc = IntArray(2)
        view.getLocationInWindow(vLoc)
        var endLoc = IntArray(2)
        fab_cart.getLocationInWindow(endLoc)
        LOGD(TAG,"endLoc="+ endLoc[0]+", "+ endLoc[1])
        LOGD(TAG,"fabsize="+ fabsize[0]+","+ fabsize[1])
        // Aims past the button's left edge: with the button at window x 700, width 150 and
        // main_view at 0, eX becomes 700 + 150 + 30 = 880.
        endLoc[0] = endLoc[0]+ fabsize[0]

        // Starts from the centre of the tapped image.
        var sX =  (vLoc[0] - startLoc[0] + view.width /2).toFloat()
        var sY =  (vLoc[1] - startLoc[1] + view.height /2).toFloat()
        var eX = (endLoc[0] - startLoc[0] + fab_cart.width /5)
        var eY = (endLoc[1] - startLoc[1]).toFloat()
        // 计算贝塞尔曲线
        val path = Path()
        path.moveTo(sX, sY)
        // Control point sits halfway across at the start height, so the dot leaves horizontally
        // and curves toward the button.
        path.quadTo(
            (sX + eX) / 2,
            sY,
            eX.toFloat(),
            eY)

        // 在动画开始前初始化PathMesure对象
        val pathMeasure = PathMeasure(path, false)
        // Animating distance from 0 to the path length with a linear interpolator keeps the dot at
        // constant speed over 300 ms.
        val valueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)
        valueAnimator.duration = 300  // 动画时长
        val interpolator = LinearInterpolator()
        valueAnimator.interpolator = interpolator // 匀速动画
        valueAnimator.addUpdateListener { valueAnimator ->
            val currentDistance = valueAnimator.getAnimatedValue()
            // 计算currentDistance运动到位置的坐标
            pathMeasure.getPosTan(currentDistance as Float, pPoint, null)
            // Translation offsets the dot from where main_view lays it out, so path points act as
            // positions relative to that spot.
            dotView.setTranslationX(pPoint[0])
            dotView.setTranslationY(pPoint[1])
        }
        // 开始动画
        valueAnimator.start()
        // Removing the dot when the animation ends keeps repeated adds from piling dots into
        // main_view.
        valueAnimator.addListener(object: Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // 删除飞行的小点
                main_view.removeView(dotView)
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
    }



    /**
     * Stays 0 until the post in onCreate copies the button's right margin.
     */
    var fabMargin = 0
}
