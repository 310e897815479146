/*
 * Switches the fragment's reminder off via toggleReminder(false) and logs an analytics event;
 * EnableFastingAction mirrors this with true.
 */
package app.fasting.ui

import app.analytics3.AnalyticsEvents
import androidx.fragment.app.FragmentActivity
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2

class DisableFastingAction(
    private val context: FragmentActivity,
    private val fragment: FastsFragment2
) : () -> Unit {
    override fun invoke() {
        fragment.toggleReminder(false)
        AnalyticsEvents.logItemWithContext(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }
}
