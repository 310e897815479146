/*
 * A one-argument function that opens RalveLorActivity for today, passing the replace flag given at
 * construction. The argument must be a View, whose context is used to start the activity.
 */
package app.ui

import android.content.Context
import android.view.View
import app.util2.DateUtils
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity

class WeightAddAction(val replace: Boolean) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        val view: View = input as View
        val flag: Int = RalveLorActivity.DEFAULT_VALUE
        val context: Context = view.context
        // The current time is turned into a DateUtils day code, so the screen opens on today's
        // date.
        val day: Long = DateUtils.dateCodeOfMillis(System.currentTimeMillis())
        RalveLorActivity.start(context, replace, day)
        return Unit
    }
}
