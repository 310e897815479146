package analytics

import android.content.Context
import app.analytics3.FacebookPurchaseLogger

/** A completed purchase's conversion: the plan event the premium pages log after a purchase. */
object ConversionTracker {
    fun trackPurchase(context: Context, sku: Int) = FacebookPurchaseLogger.logPlanEvent(context, sku)
}
