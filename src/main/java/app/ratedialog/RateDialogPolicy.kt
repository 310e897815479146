package app.ratedialog

import android.app.Activity
import android.content.Context

/** The rating dialog is not shown over a screen that is going away. */
object RateDialogPolicy {
    @JvmStatic
    fun shouldSkip(context: Context): Boolean =
        context is Activity && (context.isFinishing || context.isDestroyed)
}
