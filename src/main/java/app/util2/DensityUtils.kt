package app.util2

import android.content.Context

object DensityUtils {
    /** [dp] in pixels of the context's display, rounded. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
