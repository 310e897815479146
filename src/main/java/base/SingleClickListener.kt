package base

import android.os.SystemClock
import android.view.View

/** Click listener that lets one click through and drops the ones following it within [interval] ms. */
abstract class SingleClickListener(private val interval: Long = 800L) : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun onSingleClick(v: View)

    final override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < interval) return
        lastClickTime = now
        onSingleClick(v)
    }
}
