package valtaria.weightloss.fastingtracker.yazio.iap

import android.util.Log

/** Log lines of the billing flow. */
object IapLogger {
    private const val TAG = "iap_log"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
