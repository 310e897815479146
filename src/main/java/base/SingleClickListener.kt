package base

import android.os.SystemClock
import android.view.View

/** Click listener that lets one click through and drops the ones following it within [debounceInterval] ms. */
abstract class SingleClickListener @JvmOverloads constructor(@JvmField var debounceInterval: Long = 800L) : View.OnClickListener {
    @JvmField var lastClickTime = 0L

    abstract fun onSingleClick(v: View)

    final override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < debounceInterval) return
        lastClickTime = now
        onSingleClick(v)
    }
}
