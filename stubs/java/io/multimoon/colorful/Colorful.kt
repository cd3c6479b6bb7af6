// Stand-in for the Colorful theme library (io.multimoon.colorful, JitPack only, not served).
// Holds the app's default theme colours; only the members the app calls.
package io.multimoon.colorful

import android.app.Application

enum class ThemeColor { RED, PINK }

data class Defaults(
    val primaryColor: ThemeColor,
    val accentColor: ThemeColor,
    val useDarkTheme: Boolean,
    val translucent: Boolean
)

/** An activity that carries the name of the theme it was themed with. */
interface CThemeInterface {
    var themeString: String
}

private var defaults: Defaults? = null

fun initColorful(app: Application, defaults: Defaults) {
    // This stub only stores the defaults, while the library also applies them to its theming.
    io.multimoon.colorful.defaults = defaults
}
