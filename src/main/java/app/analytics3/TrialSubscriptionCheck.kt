package app.analytics3

import android.text.TextUtils
import com.android.billingclient.api.Purchase
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import org.json.JSONArray
import app.prefs.AppPreferences
import strings.LogTagHelper

internal object TrialSubscriptionCheck {
    
    @JvmStatic
    fun checkTrailSubscription(purchases: ArrayList<Purchase>?) {
        val trialRecord = AppPreferences.getInstance(FastingApp.getInstance().getApplicationContext()).getMetaTrialRecord()
        
        if (TextUtils.isEmpty(trialRecord)) {
            return
        }
        
        if (purchases == null || purchases.isEmpty()) {
            AppPreferences.getInstance(FastingApp.getInstance().getApplicationContext()).setMetaTrialRecord("")
            return
        }
        
        val currentTime = System.currentTimeMillis()
        try {
            val removeIndexList = ArrayList<Int>()
            val jsonArray = JSONArray(trialRecord)
            
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val purchaseToken = jsonObject.optString(LogTagHelper.decode("", ""))
                var foundPurchase = false
                
                if (purchases != null && !purchases.isEmpty()) {
                    for (purchase in purchases) {
                        if (purchase.getOrderId() == purchaseToken || (purchase.getOrderId()?.contains(purchaseToken) == true)) {
                            foundPurchase = true
                            
                            if (currentTime >= jsonObject.optLong(LogTagHelper.decode("", ""))) {
                                val mail = jsonObject.optString(LogTagHelper.decode("", ""))
                                val orderId = jsonObject.optString(LogTagHelper.decode("", ""))
                                val amount = jsonObject.optDouble(LogTagHelper.decode("", ""))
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
                jsonArray.remove(removeIndexList[i])
            }
            AppPreferences.getInstance(FastingApp.getInstance().getApplicationContext()).setMetaTrialRecord(jsonArray.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
