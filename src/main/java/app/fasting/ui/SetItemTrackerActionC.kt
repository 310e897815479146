/*
 * Logs one analytics event for the activity each time it is invoked, choosing the decoded item
 * name by whether mode is 0. The event key is decoded separately on each call.
 */
package app.fasting.ui

import androidx.fragment.app.FragmentActivity
import app.analytics3.AnalyticsEvents
import app.text.StringDecoder

class SetItemTrackerActionC(

    private val activity: FragmentActivity,
    private val mode: Int

) : () -> Unit {

    override fun invoke() {

        val a = activity

        // Any value other than 0, negatives included, takes the second branch.
        if (mode == 0) {

            val item = StringDecoder.decode("", "")
            AnalyticsEvents.logItemWithSuffix(
                a,
                StringDecoder.decode("", ""),
                item
            )

        } else {

            val item = StringDecoder.decode("", "")
            AnalyticsEvents.logItemWithSuffix(
                a,
                StringDecoder.decode("", ""),
                item
            )
        }
    }
}
