package calendar

import android.app.Activity
import android.util.TypedValue
import android.view.View
import app.util2.KeyboardVisibilityListener

/**
 * Values the calendar views take lazily; [kind] selects the value made for [target].
 * 0: the 2dp stroke of the fasting calendar's day bars, in pixels.
 * 2: the keyboard watcher of the food editor.
 */
@Suppress("UNCHECKED_CAST")
class DeferredValue<T>(private val target: Any, private val kind: Int) : () -> T {
    override fun invoke(): T = when (kind) {
        0 -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, (target as View).resources.displayMetrics)
        2 -> KeyboardVisibilityListener(target as Activity)
        else -> throw IllegalArgumentException("DeferredValue has no kind $kind")
    } as T
}
