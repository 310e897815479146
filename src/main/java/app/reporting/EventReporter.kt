package app.reporting

import android.content.Context
import tamper.TamperCheck

/** The signature check the fasts page's start-time edit runs second (as TamperCheck.verify beside the timer click). */
object EventReporter {
    @JvmStatic
    fun trackEvent(context: Context) = TamperCheck.verify(context)
}
