package app.callbacks2

import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastSelectActivity

/** Whether the quick-fast picker was opened to hand a result back (the flag QuickFastSelectLauncher puts). */
class ResultModeLookup(private val activity: QuickFastSelectActivity) : () -> Boolean {
    override fun invoke(): Boolean =
        activity.intent.getBooleanExtra(StringDecoder.decode("", ""), false)
}
