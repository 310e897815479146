package app.analytics3

import android.content.Context
import app.text.LogTagHelper
import com.appsflyer.AppsFlyerLib

object PurchaseEventLogger {

    fun logPurchase(
        context: Context,
        productId: String,
        hasTrial: Boolean,
        price: String,
        source: String
    ) {
        val eventValue = buildProductId(
            productId = productId,
            defaultPrice = price,
            hasTrial = hasTrial
        )

        val eventValues = mapOf(
            LogTagHelper.decode("", "") to eventValue,
            LogTagHelper.decode("", "") to source
        )

        AppsFlyerLib.getInstance().logEvent(
            context,
            LogTagHelper.decode("", ""),
            eventValues
        )

        if (hasTrial) {
            AppsFlyerLib.getInstance().logEvent(
                context,
                LogTagHelper.decode("", ""),
                eventValues
            )
        }
    }

    fun buildProductId(productId: String, defaultPrice: String, hasTrial: Boolean): String =
        buildString {
            append(productId)
            if (hasTrial) {
                append(LogTagHelper.decode("", ""))
            }
            append("_$defaultPrice")
        }
}
