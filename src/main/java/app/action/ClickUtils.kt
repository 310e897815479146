/*
 * Static helpers for click handling and debug logging, callable from Java through the static
 * annotations.
 */
package app.action

import android.view.View
import app.text.StringDecoder
import kotlin.jvm.internal.Intrinsics

object ClickUtils {
    @JvmStatic
    fun validateArguments(encoded: String, key: String, value: String?, valueName: String, decodedName: String) {
        val decoded = StringDecoder.decode(encoded, key)
        // Throws if the value is null, naming it by valueName, then checks the decoded tag the
        // same way.
        Intrinsics.checkNotNullParameter(value, valueName)
        Intrinsics.checkNotNullParameter(decoded, decodedName)
    }

    /** A message under a hidden tag (text, key). */
    @JvmStatic
    fun log(encoded: String, key: String, message: String?, messageName: String, tagName: String) {
        validateArguments(encoded, key, message, messageName, tagName)
        android.util.Log.d(StringDecoder.decode(encoded, key), message!!)
    }

    /** Runs the action on a click, ignoring further clicks within the interval (ms). */
    @JvmStatic
    fun setThrottledClick(view: View, interval: Long, action: (View) -> Any?) {
        // The listener lambda captures this, so each view keeps its own last-click time. Starting
        // at 0 lets the first click pass.
        var last = 0L
        view.setOnClickListener { v ->
            val now = android.os.SystemClock.elapsedRealtime()
            // With a 500 ms interval, taps at 1000 and 1300 ms run the action once, and a tap at
            // 1600 ms runs it again.
            if (now - last >= interval) {
                last = now
                action(v)
            }
        }
    }
}
