package tracking

import app.insight.Analytics
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/** Sends a named event with an item id to Firebase Analytics, as the app's other analytics helpers do. */
object EventSender {
    @JvmStatic
    fun send(eventName: String, itemId: Any?) {
        Analytics.logEvent(FastingApp.getInstance().applicationContext, eventName, itemId.toString())
    }
}
