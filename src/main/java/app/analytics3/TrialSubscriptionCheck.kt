/*
 * Reconciles pending trial records, stored as a JSON array in FastingPrefs.metaTrialRecord,
 * against the current purchases. A record whose purchase is still present and whose due time has
 * passed is reported once through FacebookPurchaseLogger.logSubscribe and then dropped. A record
 * with no matching purchase is dropped without logging, and a matched record not yet due stays for
 * a later check. The pruned array is written back only when something was removed.
 */
package app.analytics3

import app.fasting.prefs.FastingPrefs
import android.text.TextUtils
import com.android.billingclient.api.Purchase
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import org.json.JSONArray
import app.text.StringDecoder

internal object TrialSubscriptionCheck {
    
    @JvmStatic
    fun checkTrailSubscription(purchases: ArrayList<Purchase>?) {
        val trialRecord = FastingPrefs.getInstance(FastingApp.getInstance().getApplicationContext()).metaTrialRecord
        
        if (TextUtils.isEmpty(trialRecord)) {
            return
        }
        
        // With no purchases at all, every record is cleared at once, without logging any of them.
        if (purchases == null || purchases.isEmpty()) {
            FastingPrefs.getInstance(FastingApp.getInstance().getApplicationContext()).setMetaTrialRecord("")
            return
        }
        
        val currentTime = System.currentTimeMillis()
        try {
            val removeIndexList = ArrayList<Int>()
            val jsonArray = JSONArray(trialRecord)
            
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val purchaseToken = jsonObject.optString(StringDecoder.decode("", ""))
                var foundPurchase = false
                
                if (purchases != null && !purchases.isEmpty()) {
                    for (purchase in purchases) {
                        // An order id matches when it equals the stored token or contains it, and
                        // the first match ends the search for that record.
                        if (purchase.getOrderId() == purchaseToken || (purchase.getOrderId()?.contains(purchaseToken) == true)) {
                            foundPurchase = true
                            
                            // The decoded field is read as a time in milliseconds; optLong gives 0
                            // when the field is missing, so such a record counts as already due.
                            if (currentTime >= jsonObject.optLong(StringDecoder.decode("", ""))) {
                                val mail = jsonObject.optString(StringDecoder.decode("", ""))
                                val orderId = jsonObject.optString(StringDecoder.decode("", ""))
                                val amount = jsonObject.optDouble(StringDecoder.decode("", ""))
                                FacebookPurchaseLogger.logSubscribe(FastingApp.getInstance().getApplicationContext(), orderId, purchaseToken, mail, amount)
                                removeIndexList.add(i)
                            }
                            break
                        }
                    }
                }
                if (!foundPurchase) {
                    removeIndexList.add(i)
                }
            }
            
            if (removeIndexList.isEmpty()) {
                return
            }
            
            // Remove from the end so the remaining indices stay valid
            for (i in removeIndexList.indices.reversed()) {
                // With indices [1, 3], index 3 is removed first, so index 1 still points at the
                // entry it was recorded for.
                jsonArray.remove(removeIndexList[i])
            }
            FastingPrefs.getInstance(FastingApp.getInstance().getApplicationContext()).setMetaTrialRecord(jsonArray.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
