/*
 * Small Kotlin extensions for number formatting, parsing numbers out of strings, dp/px conversion
 * and fragment creation. The string parsers never throw: null, empty or unparsable input gives ""
 * or 0, and the Int and Long parsers drop every non-digit character first.
 */
package com.cyvoro.worker

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.cyvoro.worker.ui.SafeClickListener

import java.util.Locale
import java.util.regex.Pattern

import kotlin.math.roundToInt

/**
 * Wraps the callback in SafeClickListener, so clicks go through that listener's handling before
 * the callback runs.
 */
fun View.setSafeOnClickListener(
    onSafeClick: (View) -> Unit,
) {
    setOnClickListener(SafeClickListener { onSafeClick(it) })
}
/**
 * Rounds to the given number of decimals, then formats with the device locale. For example,
 * 3.14159f with 2 digits is 314.159, which rounds to 314 and divides back to 3.14, giving "3.14".
 */
fun toFloatStr(f: Float, digits: Int = 2): String {
    val pow = Math.pow(10.0, digits.toDouble())
    val result = (f * pow).roundToInt()
        .div(pow)
    return String.format(Locale.getDefault(),"%.${digits}f", result)
}


/**
 * Null and empty lists give ""; otherwise null items become empty text, so [a, null, b] gives "[a,
 * , b]".
 */
fun List<Any?>?.toString(): String {
    if(this==null||this.isEmpty()){
        return ""
    }
   return map { it?.toString() ?: "" }.toTypedArray().contentToString()
}

fun Float.format(digits: Int = 2) = "%.${digits}f".format(this)
fun Double.format(digits: Int = 2) = "%.${digits}f".format(this)

fun FragmentManager.instantiate(className: String): Fragment {
    return fragmentFactory.instantiate(
        Fragment::class.java.classLoader,
        className
    )
}

/**
 * Strips every character that isn't 0-9, so "a1b-2 " gives "12"; the sign and decimal point are
 * lost too.
 */
fun String?.getDigits():String{
    if(isNullOrEmpty()){
        return ""
    }
    return Pattern.compile("[^0-9]")
        .matcher(this!!)
        .replaceAll("")
        .trim()
}

/**
 * Returns 0 when no digits remain or the digit run overflows Int.
 */
fun String?.getInt():Int{
    return getDigits().toIntOrNull()?:0
}
//将dp精确转换成px值
fun Context.dp2px(dp: Float): Int {
    val scale: Float = resources.displayMetrics.density
    // The +0.5f rounds to the nearest pixel: 10.3dp at density 2.0 is 20.6 + 0.5 = 21.1, which
    // truncates to 21.
    return (dp * scale + 0.5f).toInt()
}

//将px值精确转换成dp值
fun Context.px2dp(px: Float): Int {
    val scale: Float = resources.displayMetrics.density
    return (px / scale + 0.5f).toInt()
}
fun String?.isNullOrEmpty() = this == null || this.isEmpty()

fun String?.getFloat(): Float {
    // Unlike getInt, no digits are stripped, so "1.5kg" gives 0f.
    return this?.toFloatOrNull()?:0f
}

fun String?.getLong(): Long {
    return if (!TextUtils.isEmpty(this)) this.getDigits().toLongOrNull()?: 0 else 0
}
