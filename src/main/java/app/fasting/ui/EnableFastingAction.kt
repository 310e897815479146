/*
 * Switches the fragment's reminder on via toggleReminder(true) and logs an analytics event;
 * DisableFastingAction mirrors this with false.
 */
package app.fasting.ui

import app.analytics3.AnalyticsEvents
import androidx.fragment.app.FragmentActivity
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment2

class EnableFastingAction(
    private val context: FragmentActivity,
    private val fragment: FastsFragment2
) : () -> Unit {
    override fun invoke() {
        fragment.toggleReminder(true)
        AnalyticsEvents.logItemWithContext(context, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    }
}
