/*
 * Screen-size helpers that sort the display into compact, small, wide or squarish for layout
 * decisions. The height checks use a usable height: the screen height stored in FastingPrefs minus
 * the status bar and action bar heights. getScreenHeight(activity) measures and stores that value,
 * so the height-based checks only reflect the current display after it has run. isCompactDisplay
 * combines isSmallDisplay, isSquarish and a scaled-width comparison.
 */
package app.util2

import app.fasting.prefs.FastingPrefs
import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.text.StringDecoder
import app.util2.ViewDimens.ViewDimensHelper as SystemBarUtil

object ScreenUtil {

    /**
     * For example, a stored 2400 minus a status bar of 80 and an action bar of 168 gives 2152.
     */
    fun getUsableHeight(context: Context): Int {
        return FastingPrefs.getInstance(context).screenHeight -
            SystemBarUtil.getStatusBarHeight(context) -
            SystemBarUtil.getActionBarHeight(context)
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * extraHeightDividend must not be zero, because the integer division below would throw.
     */
    fun isCompactDisplay(extraHeightDividend: Int, extraHeightDivisor : Int): Boolean {
        val context = FastingApp.getInstance().applicationContext
        val usableHeight: Int = getUsableHeight(context)

        if (isSmallDisplay(context)) return true
        if (isSquarish(context)) return true

        // With width 1080, divisor 16 and dividend 9, integer math gives 1920, which is more than
        // 0.7 × 2152 = 1506.4, so the result is true.
        if (getScreenWidth(context).times(extraHeightDivisor)/ extraHeightDividend > 0.7 * usableHeight) return true

        return false
    }

    fun isSmallDisplay(context: Context): Boolean {
        val width = getScreenWidth(context)
        val height = getUsableHeight(context)
        // Both limits must hold, so a 720 × 1400 display is not small.
        return width <= 720 && height <= 1280
    }

    fun isSmallScreen(context: Context): Boolean = isSmallDisplay(context)

    fun isWideScreen(context: Context): Boolean {
        val width = getScreenWidth(context)
        val height = getUsableHeight(context)
        // Float division, so 1080 / 2152 ≈ 0.50 gives false, while a usable height of 0 gives
        // Infinity and so true.
        val wh = width.times(1F) / height.times(1F)
        if (wh > 0.7f) return true
        return false
    }

    fun isSquarish(context: Context): Boolean {
        val width = getScreenWidth(context)
        val height = getUsableHeight(context)
        // For example, 1600 / 1200 ≈ 1.33 is below 1.5, so the display counts as squarish.
        val hw = height.times(1F) / width.times(1F)
        if (hw < 1.5f) return true
        return false
    }

    fun isOvSystemOn11Or12(): Boolean {
        // Only applies to API levels 30 to 32
        if (Build.VERSION.SDK_INT in 30..32) {
            val brand = Build.MANUFACTURER
            // The manufacturer name is compared case-insensitively against five decoded names.
            if (brand.equals(StringDecoder.decode("", ""), ignoreCase = true) ||
                brand.equals(StringDecoder.decode("", ""), ignoreCase = true) ||
                brand.equals(StringDecoder.decode("", ""), ignoreCase = true) ||
                brand.equals(StringDecoder.decode("", ""), ignoreCase = true) ||
                brand.equals(StringDecoder.decode("", ""), ignoreCase = true)
            ) return true
        }
        return false
    }

    fun getScreenHeight(activity: Activity): Int {
        var screenHeight = 0
        // API 30 and up read the window bounds; older levels read the real display metrics, which
        // include the system bar areas.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            screenHeight = bounds.height()
        }
        else {
            @Suppress("DEPRECATION")
            run {
                val dm = DisplayMetrics()
                activity.windowManager.getDefaultDisplay().getRealMetrics(dm)
                screenHeight = dm.heightPixels

            }
        }

        // The height is stored so that getUsableHeight can use it later without an Activity.
        FastingPrefs.getInstance(activity).screenHeight= screenHeight
        return screenHeight
    }
}
