package tracking

import android.content.Context
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/**
 * The context an item event is logged with (NotificationHelper's analytics calls). Called with the item id and
 * that parameter's name, as R8 left the inlined null check; the event goes out with the app's context, as
 * sendRatingNotification passes it.
 */
object TrackingContext {
    @JvmStatic
    fun forItem(itemId: String, paramName: String): Context = FastingApp.getInstance().applicationContext
}
