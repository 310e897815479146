/*
 * Measures system bar heights in pixels and applies status bar styling and top insets to an
 * activity. The status and action bar heights are computed once. Each starts from a density-based
 * fallback, which is replaced by the framework dimension when one is found, and the result is kept
 * in the two cache fields for later calls. The outer object's functions delegate to
 * ViewDimensHelper.
 */
package app.util2

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.text.StringDecoder
import app.model.ThemeType

/**
 * View 尺寸辅助
 */
object ViewDimens {

    /**
     * Null means not yet computed. Once set, later calls return the cached value without
     * consulting the context, even after a configuration change.
     */
    @JvmField
    var statusBarHeightCache: Int? = null
    @JvmField
    var actionBarHeightCache: Int? = null

    object ViewDimensHelper {

        @JvmStatic
        fun getActionBarHeight(context: Context): Int {
            return actionBarHeightCache
                ?: run {
                    // The fallback is 48dp rounded to the nearest pixel; at density 2.75, 48 ×
                    // 2.75 + 0.5 = 132.5, which truncates to 132.
                    actionBarHeightCache = (48f * context.resources.displayMetrics.density + 0.5).toInt()
                    try {
                        val resId = context.resources.getIdentifier(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                        // getIdentifier returns 0 when no such resource exists, and the fallback
                        // then stays in the cache.
                        if (resId != 0) {
                            actionBarHeightCache = context.resources.getDimensionPixelSize(resId)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    actionBarHeightCache ?: 0
                }
        }

        @JvmStatic
        fun getStatusBarHeight(context: Context): Int {
            return statusBarHeightCache
                ?: run {
                    // The fallback is 25dp; at density 2.75, 25 × 2.75 + 0.5 = 69.25, which gives
                    // 69 pixels.
                    statusBarHeightCache = (25f * context.resources.displayMetrics.density + 0.5).toInt()
                    try {
                        val resId = context.resources.getIdentifier(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        )
                        if (resId != 0) {
                            statusBarHeightCache = context.resources.getDimensionPixelSize(resId)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    statusBarHeightCache ?: 0
                }
        }

        @JvmStatic
        fun applyStatusBarInset(activity: AppCompatActivity, vararg viewIds: Int) {
            // In night mode, when isBrandMatchesPrimary() holds, the status bar gets an opaque
            // dark grey 0xFF444444 background. Otherwise its color is set to 0, which is fully
            // transparent.
            if (isBrandMatchesPrimary() && (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                val window = activity.window
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // LAYOUT_STABLE combined with LAYOUT_FULLSCREEN lets content draw under the status
                // bar, which is why the listed views are padded below it.
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = 0xFF444444.toInt()
            } else {
                activity.window?.let { window ->
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    when (ThemeType.LIGHT) {
                        ThemeType.LIGHT -> {
                            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        }
                        else -> {
                        }
                    }
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = 0
                }
            }

            // setPadding replaces all four paddings, so any existing left, right or bottom padding
            // on these views is reset to 0. Ids not found in the layout are skipped.
            val statusBarHeight = getStatusBarHeight(activity)
            viewIds.forEach { id ->
                activity.findViewById<View>(id)?.setPadding(0, statusBarHeight, 0, 0)
            }
        }
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int = ViewDimensHelper.getStatusBarHeight(context)

    @JvmStatic
    fun getActionBarHeight(context: Context): Int = ViewDimensHelper.getActionBarHeight(context)

    /** The system navigation bar's height (the framework's own dimen), 0 where the device has none. */
    @JvmStatic
    fun navigationBarHeight(context: Context): Int {
        val resId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resId != 0) context.resources.getDimensionPixelSize(resId) else 0
    }

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int = navigationBarHeight(context)
}
