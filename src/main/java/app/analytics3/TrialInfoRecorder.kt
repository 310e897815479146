/*
 * Appends one trial record to a JSON array that is stored as a string in
 * FastingPrefs.metaTrialRecord, reading and rewriting the whole array on each call. logPurchase
 * creates it with the purchase's token, currency, product label, post-trial price, purchase time
 * and trial days. It runs recordTrialInfo on an IO coroutine.
 */
package app.analytics3

import app.fasting.prefs.FastingPrefs
import android.text.TextUtils
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import org.json.JSONArray
import org.json.JSONObject

class TrialInfoRecorder(
        private val purchaseToken: String,
        private val currency: String,
        private val productType: String,
        private val price: Double,
        private val purchaseTime: Long,
        private val trialDays: Int
) {
    fun recordTrialInfo() {
        try {
            val context = FastingApp.AppHolder.getInstance().applicationContext
            val prefs = FastingPrefs.getInstance(context)
            val trialInfoStr = prefs.metaTrialRecord as String?
            val array: JSONArray
            // A null or empty stored value starts a new array. Malformed stored JSON throws, which
            // is caught, so nothing is saved.
            array = if (TextUtils.isEmpty(trialInfoStr)) {
                JSONArray()
            } else {
                JSONArray(trialInfoStr)
            }
            val item = JSONObject()
            item.put(StringDecoder.decode("", ""), purchaseToken)
            item.put(StringDecoder.decode("", ""), currency)
            item.put(StringDecoder.decode("", ""), productType)
            // The price is in currency units, already divided down from micros.
            item.put(StringDecoder.decode("", ""), price)
            // end of the trial: purchase time plus the trial length in days
            item.put(StringDecoder.decode("", ""), purchaseTime + trialDays * 86400000)
            array.put(item)
            val context2 = FastingApp.AppHolder.getInstance().applicationContext
            // The full array is written back, so records from earlier purchases are kept alongside
            // the new one.
            FastingPrefs.getInstance(context2).metaTrialRecord = array.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
