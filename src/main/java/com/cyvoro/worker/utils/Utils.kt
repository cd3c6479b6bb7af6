/*
 * Top-level helpers for add-order navigation, drawables and colours, window-inset margins, barcode
 * decoding and activity launches. The add-order path runs addOrder → onSkyAdd → onSkyAddClicked
 * (or showClaimDialog); each step reads the current user model from Network and either starts an
 * intent, shows a dialog or opens a web page. The drawable helpers build GradientDrawables and
 * state selectors, and take colours as Long values so resource IDs and raw ARGB can share one
 * overload. The barcode helpers do their blocking work on the IO dispatcher, using either ZXing or
 * ML Kit. The only shared state is the screen density, read once from system resources when the
 * file loads.
 */
package com.cyvoro.worker.utils

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.Reader
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.multi.GenericMultipleBarcodeReader
import com.cyvoro.worker.R
import com.cyvoro.worker.YXGApp
import com.cyvoro.worker.adapter.BaseListAdapter
import com.cyvoro.worker.callback.CCInterface
import com.cyvoro.worker.model.JPushModel
import com.cyvoro.worker.network.Constant
import com.cyvoro.worker.network.Network
import com.cyvoro.worker.ui.CustomScannerActivity
import com.cyvoro.worker.ui.MainActivity
import com.cyvoro.worker.ui.WindowInsets
import com.cyvoro.worker.ui.activities.BaseNoTitleVMActivity
import com.cyvoro.worker.ui.activities.BaseVMActivity
import com.cyvoro.worker.ui.activities.SingleFragmentActivity
import com.cyvoro.worker.ui.fragment.AddCard2Fragment
import com.cyvoro.worker.ui.fragment.AddCardFragment
import com.cyvoro.worker.widget.dialog.ClaimDialog
import com.cyvoro.worker.widget.dialog.SelectDialogHelper
import java.io.Serializable
import java.util.Hashtable
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Read once from Resources.getSystem(), so it reflects the device's default display metrics rather
 * than any per-activity configuration.
 */
private val density = Resources.getSystem().displayMetrics.density
val TAG_CLASSNAME = "fragment_classname"
/**
 * The checks run in order and the first match wins: sky mode or a non-null rightlist defers to
 * onSkyAdd, claim users get the dialog, and the two card flags open the card screens. Anyone else
 * gets a web page whose URL is formatted from the user's mobile and password.
 */
fun addOrder(context: Context, view: View?) {
    //判断有没有权限
    var mIntent: Intent? = null
    val userModel = Network.getInstance().userModel
    // A rightlist that is non-null but empty still lands here, and onSkyAdd then hides the view.
    if (HelpUtils.isSky() || userModel?.rightlist != null) {
        onSkyAdd(context, view)
    } else if (userModel?.isClaim() == true) {//显示会员提示框
        showClaimDialog(context)
    } else if (userModel?.isMingqi() == true) {
        //跳转到添加订单
        mIntent = HelpUtils.generateTypeIntent(
            context,
            18,
            AddCard2Fragment::class.java.name
        )
    } else if (userModel?.installflag ?: 0 == 1) {
        //跳转到添加订单
        mIntent = HelpUtils.generateTypeIntent(
            context,
            18,
            AddCardFragment::class.java.getName()
        )
    } else {
        //用自己提供的网页
        val url = String.format(
            Locale.getDefault(),
            Constant.ADDORDER_URL, userModel?.mobile, userModel?.password
        )
        HelpUtils.openCustomTab(context, url, YXGApp.getIdString(R.string.addorder_title))
    }
    // Only the two card branches set mIntent; the other branches open their own UI directly.
    if (mIntent != null) {
        context.startActivity(mIntent)
    }
}

/**
 * ColorStateList picks the first state set that matches, so the order matters. Selected shares the
 * focused colour and checked shares the pressed colour. The final empty set catches every disabled
 * view; for example, an enabled view that is not pressed or focused gets normal, and any disabled
 * view gets unable.
 */
fun createColorStateList(
    normal: Int,
    pressed: Int,
    focused: Int,
    unable: Int
) = ColorStateList(
    arrayOf(
        intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_focused, android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_selected, android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_checked, android.R.attr.state_enabled),
        intArrayOf(android.R.attr.state_enabled),
        intArrayOf()
    ), intArrayOf(pressed, focused, focused, pressed, normal, unable)
)

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
fun dip2px(dpValue: Float) = (dpValue * density + 0.5f).toInt()

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
fun dip2pxf(dpValue: Float) = dpValue * density + 0.5f

/**
 * Resolves both colour resource IDs through getResColor, where null or 0 becomes 0, then delegates
 * to the Long overload. A missing fill therefore becomes setColor(0), which is transparent, rather
 * than being skipped.
 */
fun getDrawable(
    gradientType: Int? = GradientDrawable.LINEAR_GRADIENT,
    fillColorRes: Int? = null,
    strokeColorRes: Int? = null,
    strokeWidth: Int? = null,
    radius: Float? = null,
) = getDrawable(
    gradientType,
    getResColor(fillColorRes),
    getResColor(strokeColorRes),
    strokeWidth,
    radius
)

@SuppressLint("WrongConstant")
fun getDrawable(
    gradientType: Int? = GradientDrawable.LINEAR_GRADIENT,
    fillColor: Long? = null,
    strokeColor: Long? = null,
    strokeWidth: Int? = null,
    radius: Float? = null,
): Drawable = GradientDrawable().apply {
    // Detaches this drawable's state from any shared constant state before it is configured.
    mutate()
    radius?.run { cornerRadius = this }//设置圆角半径
    // The Long is narrowed with toInt(). For example, 0xFFFF0000L becomes -65536, which is the
    // usual signed ARGB form Android expects.
    fillColor?.run { setColor(this.toInt()) }
    // A stroke is drawn only when a width is given; a null stroke colour falls back to 0, which is
    // transparent.
    strokeWidth?.run { setStroke(this, strokeColor?.toInt() ?: 0) }
    gradientType?.run { setGradientType(this) }//设置渐变类型
}

/**
 * Runs the URI decode on the IO dispatcher, so callers may suspend from the main thread.
 */
suspend fun getImage(context: Context?, uri: Uri?) = withContext(Dispatchers.IO) {
    return@withContext ImageUtil.getBitmapFromUri(context, uri)
}

/**
 * Null and 0 both map to 0. Any other ID is resolved against the application's resources without a
 * theme and widened to Long to match the drawable overload.
 */
fun getResColor(colorRes: Int?): Long {
    return if (colorRes == null) 0
    else if (colorRes == 0) 0
    else YXGApp.sInstance.resources.getColor(colorRes).toLong()
}

/**
 * 获取 适合右侧对齐的 WIndowsInsets
 */
private fun getRightInsets(
    windowInsetsCompat: WindowInsetsCompat,
    toolbar: View,
    line: View,
    navigationAction: View,
    tabCompatView: View
) {
    // Wraps the compat insets in the app's own WindowInsets type.
    val windowInsets = WindowInsets(windowInsetsCompat)
    LogUtils.LOGD("initInsets", "getSystemWindowInsetTop=" + windowInsets.systemWindowInsetTop)
    val lpToolbar = toolbar.layoutParams as MarginLayoutParams
    // Margins grow with +=, so applying this twice to the same views doubles every offset.
    lpToolbar.topMargin += windowInsets.systemWindowInsetTop
    lpToolbar.leftMargin += windowInsets.systemWindowInsetLeft
    lpToolbar.rightMargin += windowInsets.systemWindowInsetRight
    toolbar.layoutParams = lpToolbar

    val lpTabCompatView = tabCompatView.layoutParams as MarginLayoutParams
    lpTabCompatView.bottomMargin += windowInsets.systemWindowInsetBottom
    // The bottom margin receives both the system bottom inset and the tab bar height.
    lpTabCompatView.bottomMargin += YXGApp.getDimen(R.dimen.tabbar_height).toInt()
    lpTabCompatView.rightMargin += windowInsets.systemWindowInsetRight
    tabCompatView.layoutParams = lpTabCompatView

    val navigationLayoutParams = navigationAction.layoutParams as MarginLayoutParams
    // Setting the height to the bottom inset makes this view a coloured strip exactly as tall as
    // the navigation area.
    navigationLayoutParams.height = windowInsets.systemWindowInsetBottom
    navigationLayoutParams.rightMargin += windowInsets.systemWindowInsetRight
    navigationLayoutParams.leftMargin += windowInsets.systemWindowInsetLeft
    navigationAction.layoutParams = navigationLayoutParams
    navigationAction.setBackgroundColor(getResColor(R.color.colorPrimary).toInt())

    //状态栏的高度设置
    val layoutParams = line.layoutParams
    // Layout params that are null are left alone; otherwise the line becomes as tall as the top
    // inset.
    if (layoutParams != null) {
        layoutParams.height = windowInsets.systemWindowInsetTop
    }
    line.layoutParams = layoutParams
}

/**
 * Allocates a new Point on each call and fills it with the default display size in pixels,
 * obtained through the application context.
 */
fun getScreenSize(): Point {
    val wm = YXGApp.sInstance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val display = wm.defaultDisplay
    val size = Point()
    display.getSize(size)
    return size
}

/**
 * 构造状态选择器
 */
fun getSelector(normalDrawable: Drawable, pressDrawable: Drawable): StateListDrawable {
    // StateListDrawable uses the first matching entry. Pressed, checked, focused and selected all
    // show pressDrawable, and the empty set added last makes normalDrawable the fallback.
    val drawable = StateListDrawable()
    drawable.addState(intArrayOf(android.R.attr.state_pressed), pressDrawable)
    drawable.addState(intArrayOf(android.R.attr.state_checked), pressDrawable)
    drawable.addState(intArrayOf(android.R.attr.state_focused), pressDrawable)
    drawable.addState(intArrayOf(android.R.attr.state_selected), pressDrawable)
    drawable.addState(intArrayOf(), normalDrawable)
    return drawable
}

/**
 * A null decode result passes through ?.run unchanged; otherwise the bitmap is shrunk by
 * ImageUtil, still on the IO dispatcher.
 */
suspend fun getSmallImage(context: Context?, uri: Uri?) = withContext(Dispatchers.IO) {
    return@withContext ImageUtil.getBitmapFromUri(context, uri)
        ?.run { return@run ImageUtil.getSmallerBitmap(this) }
}

/**
 * Uses the app's status bar height rather than live window insets, and adds to existing margins,
 * so it must run only once per set of views.
 */
fun initInsets(
    root: View,
    toolbar: View,
    statusbarBg: View,
    navBg: View,
    target: View
) {
    val lpToolbar = toolbar.layoutParams as MarginLayoutParams
    lpToolbar.topMargin += WindowInsets.getStatusbarHeight()
    lpToolbar.leftMargin += 0
    lpToolbar.rightMargin += 0
    toolbar.layoutParams = lpToolbar

    //状态栏的高度设置
    val layoutParams = statusbarBg.layoutParams
    if (layoutParams != null) {
        // The status bar background copies the toolbar's final top margin, which includes any
        // margin from the layout. For example, an 8px layout margin plus a 24px status bar gives
        // 32px for both.
        layoutParams.height = lpToolbar.topMargin
    }
    statusbarBg.layoutParams = layoutParams

    LogUtils.LOGD("initInsets", "lpToolbar.topMargin=${lpToolbar.topMargin}")
    val lpTabCompatView = target.layoutParams as MarginLayoutParams
    // Lifts the target above the tab bar by adding its dimension to whatever bottom margin the
    // layout already set.
    lpTabCompatView.bottomMargin += YXGApp.getDimen(R.dimen.tabbar_height).toInt()
    lpTabCompatView.rightMargin += 0
    target.layoutParams = lpTabCompatView
}

/**
 * Asks the package manager for services that answer the Custom Tabs service action, limited to the
 * package named in the intent; any match means that package can host a custom tab.
 */
private fun isChromeSupported(context: Context): Boolean {
    val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
    serviceIntent.setPackage("com.android.chrome")
    val resolveInfos = context.packageManager.queryIntentServices(serviceIntent, 0)
    return resolveInfos.isNotEmpty()
}

/**
 *颜色加深
 */
fun manipulateColor(color: Int, factor: Float): Int {
    // Scales each RGB channel by factor, keeps alpha as it is, and caps each channel at 255. For
    // example, red 200 becomes 160 with a factor of 0.8, and 300 is capped to 255 with a factor of
    // 1.5.
    val a = Color.alpha(color)
    val r = Math.round(Color.red(color) * factor)
    val g = Math.round(Color.green(color) * factor)
    val b = Math.round(Color.blue(color) * factor)
    return Color.argb(
        a,
        Math.min(r, 255),
        Math.min(g, 255),
        Math.min(b, 255)
    )
}

/**
 * An ID of -1 leaves that state without a drawable. Matching is first-fit in the order added: an
 * enabled focused view gets focus, an enabled idle view gets normal, a disabled focused view gets
 * focus, and a disabled view with only window focus gets unable.
 */
fun newSelector(context: Context, normalId: Int, pressedId: Int, focusId: Int, unableId: Int): StateListDrawable {
    val bg = StateListDrawable()
    val normal = if (normalId == -1) null else context.resources.getDrawable(normalId)
    val pressed = if (pressedId == -1) null else context.resources.getDrawable(pressedId)
    val focus = if (focusId == -1) null else context.resources.getDrawable(focusId)
    val unable = if (unableId == -1) null else context.resources.getDrawable(unableId)
    // View.PRESSED_ENABLED_STATE_SET
    bg.addState(intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled), pressed)
    // View.ENABLED_FOCUSED_STATE_SET
    bg.addState(intArrayOf(android.R.attr.state_enabled, android.R.attr.state_focused), focus)
    // View.ENABLED_STATE_SET
    bg.addState(intArrayOf(android.R.attr.state_enabled), normal)
    // View.FOCUSED_STATE_SET
    bg.addState(intArrayOf(android.R.attr.state_focused), focus)
    // View.WINDOW_FOCUSED_STATE_SET
    bg.addState(intArrayOf(android.R.attr.state_window_focused), unable)
    // View.EMPTY_STATE_SET
    bg.addState(intArrayOf(), normal)
    return bg
}

/**
 * A null or empty list hides the button, a single entry runs at once, and several entries open a
 * picker whose choice goes to onSkyAddClicked.
 */
fun onSkyAdd(context: Context, mBtnAdd: View?) {
    val userModel = Network.getInstance().userModel
    if (userModel?.rightlist == null || userModel?.rightlist?.size ?: 0 <= 0) {
        mBtnAdd?.visibility = View.GONE
    } else if (userModel?.rightlist?.size ?: 0 == 1) {
        val skyModel = userModel?.rightlist?.get(0)
        onSkyAddClicked(context, skyModel, 0)
    } else {
        //多个
        val datas: MutableList<BaseListAdapter.IdNameItem> = ArrayList()
        // The !! cannot fail here, because the first branch already handled a null list.
        datas.addAll(userModel?.rightlist!!)
        // The context must be an AppCompatActivity (or null) for this cast to succeed.
        SelectDialogHelper.showItemSelect(
            context as AppCompatActivity?, datas, true
        ) { item, pos -> onSkyAddClicked(context, item, pos) }
    }
}

/**
 * Only JPushModel items act on a click; other items, and ids outside the listed strings, do
 * nothing.
 */
fun onSkyAddClicked(context: Context, item: BaseListAdapter.IdNameItem?, position: Int) {
    if (item == null) {
        return
    }
    if (item is JPushModel) {
        val skyModel = item
        var intent: Intent? = null
        when {
            "1" == skyModel.id -> {
                // This branch also passes the item content as the title; the next branch applies
                // only on the listed ROMs. Any other case opens a custom tab, and only when the
                // URL is non-empty.
                if (Common.isAima()) {
                    intent = Intent(context, SingleFragmentActivity::class.java)
                    intent.putExtra(
                        "dataType",
                        YXGApp.getIdString(R.string.addorder_title)
                    )
                    intent.putExtra("url", skyModel.url)
                    intent.putExtra("title", skyModel.content)
                } else if (Common.isTaiyy() && (com.blankj.utilcode.util.RomUtils.isMeizu() || com.blankj.utilcode.util.RomUtils.isLenovo()) || Common.isAima()) {
                    intent = Intent(context, SingleFragmentActivity::class.java)
                    intent.putExtra(
                        "dataType",
                        YXGApp.getIdString(R.string.addorder_title)
                    )
                    intent.putExtra("url", skyModel.url)
                } else if (!TextUtils.isEmpty(skyModel.url)) {
                    HelpUtils.openCustomTab(context, skyModel.url, skyModel.title)
                }
            }
            "2" == skyModel.id -> {
                // Returns early because the dialog is the whole response and there is no intent to
                // start.
                showClaimDialog(context) //显示会员提示框
                return
            }
            "3" == skyModel.id -> intent = HelpUtils.generateTypeIntent(
                context,
                18, AddCard2Fragment::class.java.name
            )
            "4" == skyModel.id -> intent = HelpUtils.generateTypeIntent(
                context,
                18, AddCardFragment::class.java.name
            )
            "5" == skyModel.id -> {
                // Starts the single-fragment host with only a dataType extra.
                intent = Intent(context, SingleFragmentActivity::class.java)
                intent.putExtra(
                    "dataType",
                    YXGApp.getIdString(R.string.batch_format_string_5888)
                )
            }
            "6" == skyModel.id -> {
                //扫码
                var activity: ComponentActivity? = null
                // The scanner is launched only when the context is a FragmentActivity. Otherwise
                // nothing happens, and the result comes back to that activity's onActivityResult
                // with request code 10010.
                if (context is FragmentActivity) {
                    activity = context
                }
                activity?.startActivityForResult(
                    Intent(
                        context,
                        CustomScannerActivity::class.java
                    ).putExtra("fragment_type", -1), 10010
                )
            }
        }
        // Branches that opened a tab, launched the scanner or found no match leave intent null.
        if (intent != null) {
            context.startActivity(intent)
        }
    }
}

/**
 * When the custom-tab host is available, opens the URI in a styled tab with the logo as an action
 * button that starts MainActivity. Otherwise it tries any ACTION_VIEW handler, and on failure
 * falls back to HelpUtils.openCustomTab.
 */
fun openWebPage(context: Context, uri: Uri) {
    val canUseCustomTabs = isChromeSupported(context)
    if (canUseCustomTabs) {
        val icon = BitmapFactory.decodeResource(
            context.resources,
            R.mipmap.logo_new
        )
        val close = "自定义Action"
        val pending = PendingIntent.getActivity(
            context, 0,
            Intent(context, MainActivity::class.java), 0
        )
        val builder = CustomTabsIntent.Builder()
            .setActionButton(icon, close, pending)
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    .setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                    .build()
            )
        builder.build().launchUrl(context, uri)
    } else {
        try {
            // Any exception here, such as having no app for the URI, triggers the fallback below.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            e.printStackTrace()
            HelpUtils.openCustomTab(context, uri.toString(), YXGApp.getIdString(R.string.app_name))
        }
    }
}

/**
 * Runs the block on the IO dispatcher and returns its result to the caller's coroutine.
 */
suspend fun <T> withIO(block: suspend () -> T) = withContext(Dispatchers.IO) { block() }

/**
 * Returns an empty array for a null bitmap or for any decode error, including when no code is
 * found. Otherwise it converts the bitmap to YUV luminance, binarizes it and lets the
 * multiple-barcode reader collect every code it finds.
 */
suspend fun recognizeMulti(bitmap: Bitmap?): Array<Result> {
    return if (bitmap == null) {
        arrayOf()
    } else {
        withIO {
            val reader: Reader = MultiFormatReader()
            val mutiReader = GenericMultipleBarcodeReader(reader)
            var picluminancesorce: PlanarYUVLuminanceSource? = null
            val bitmap_x = bitmap.width
            val bitmap_y = bitmap.height
            var source: Array<Result> = arrayOf()
            try {
                // The crop window starts at 0,0 and spans the full bitmap, and the image is not
                // mirrored.
                picluminancesorce = PlanarYUVLuminanceSource(
                    ImageUtil.rgb2YUV(bitmap), bitmap_x, bitmap_y, 0, 0,
                    bitmap.width, bitmap.height, false
                )
                val newImage: BinaryBitmap = BinaryBitmap(HybridBinarizer(picluminancesorce))
                val hintFormat: MutableMap<DecodeHintType, Any> = Hashtable()
                hintFormat[DecodeHintType.TRY_HARDER] = BarcodeFormat.AZTEC
                source = mutiReader.decodeMultiple(newImage, hintFormat)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Placed in finally so the reader is reset whether decoding succeeded or threw.
                reader.reset()
            }
            source
        }
    }
}

/**
 * Decodes the bytes into a bitmap on IO, then hands it to ML Kit. The function returns the
 * processing Task as Any? before recognition finishes, and the callback later gets the barcodes,
 * or null on failure. Null data returns null and never calls the callback.
 */
suspend fun recognizeWithML(datas: ByteArray?, callback: ((List<Barcode>?) -> Unit)?): Any? =
    if (datas == null) {
        null
    } else {
        var source: InputImage = withIO {
            InputImage.fromBitmap(BitmapFactory.decodeByteArray(datas, 0, datas.size), 0)
        }
        // A client with no options given, so it uses ML Kit's default barcode settings.
        val scanner = BarcodeScanning.getClient()
        scanner.process(source).addOnSuccessListener { barcodes ->
            callback?.invoke(barcodes)
        }.addOnFailureListener { e ->
            callback?.invoke(null)
        }
    }

/**
 * 显示会员提示框
 */
fun showClaimDialog(context: Context) {
    // Does nothing unless the context is a FragmentActivity that is not finishing. On confirm, a
    // toast is shown through the application context.
    if (context is FragmentActivity) {
        val activity = context as FragmentActivity
        if (!activity.isFinishing) {
            val dialog =
                ClaimDialog.getInstance(null as com.cyvoro.worker.model.OrderModel?, 4, object : CCInterface {
                    override fun onConfirm() {
                        Toast.makeText(
                            YXGApp.sInstance,
                            YXGApp.getIdString(R.string.batch_format_string_5889),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    override fun onCancel() {}
                })
            HelpUtils.showDialog(activity, dialog, "claim_dialog") //加入标记,判断是否重复
        }
    }
}

/**
 * 跳转界面
 * @param isNoTitle 是否无Title
 */
fun startNewActivity(context: Context, maps: Map<String, Any?>, isNoTitle: Boolean = false) {
    // Each non-null map entry becomes an extra through the first matching type branch; null values
    // and values of other types are skipped.
    val intent =
        Intent(context, if (isNoTitle) BaseNoTitleVMActivity::class.java else BaseVMActivity::class.java)
    for ((key, value) in maps) {
        value?.run {
            when (this) {
                is String -> intent.putExtra(key, this)
                is Serializable -> intent.putExtra(key, this)
                is Boolean -> intent.putExtra(key, this)
                is Int -> intent.putExtra(key, this)
                is Parcelable -> intent.putExtra(key, this)
            }
        }
    }
    context.startActivity(intent)
}

/**
 * 跳转界面
 */
fun startSingleFragment(context: Context, maps: Map<String, Any?>) {
    // Uses the same extra conversion as startNewActivity, but always targets
    // SingleFragmentActivity.
    val intent = Intent(context, SingleFragmentActivity::class.java)
    for ((key, value) in maps) {
        value?.run {
            when (this) {
                is String -> intent.putExtra(key, this)
                is Serializable -> intent.putExtra(key, this)
                is Boolean -> intent.putExtra(key, this)
                is Int -> intent.putExtra(key, this)
                is Parcelable -> intent.putExtra(key, this)
            }
        }
    }
    context.startActivity(intent)
}

/**
 * Works like the byte-array overload, except it wraps the given bitmap directly with rotation 0.
 */
suspend fun recognizeWithML(bitmap: Bitmap?, callback: ((List<Barcode>?) -> Unit)?): Any? =
    if (bitmap == null) {
        null
    } else {
        var source = withIO {
            InputImage.fromBitmap(bitmap, 0)
        }
        val scanner = BarcodeScanning.getClient()
        scanner.process(source).addOnSuccessListener { barcodes ->
            callback?.invoke(barcodes)
        }.addOnFailureListener { e ->
            callback?.invoke(null)
        }
    }

/**
 * Returns text1 whenever it is non-null, even when empty; otherwise returns text2, or "". For
 * example, (null, null) gives "" and ("", "x") gives "".
 */
fun checkText(text1: String?, text2: String?) = if (text1 == null) text2 ?: "" else text1
