package premium

import android.content.Context
import android.content.SharedPreferences
import app.fasting.prefs.FastingPrefs
import com.appsflyer.AppsFlyerLib

/** Purchase-side state the launch screen reads before it decides whether to show the paywall. */
class PremiumDatabase private constructor(private val context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("premium_database", Context.MODE_PRIVATE)

    fun setReEnterAppNewPassed() {
        FastingPrefs.getInstance(context).setReEnterAppNewPassed()
    }

    /** The order of the current subscription tier; empty while nothing was bought. */
    fun getCSLTiersNumber(): String? = prefs.getString("csl_tiers_number", null)

    companion object {
        @Volatile
        private var instance: PremiumDatabase? = null

        @JvmStatic
        fun get(context: Context): PremiumDatabase = instance ?: synchronized(this) {
            instance ?: PremiumDatabase(context.applicationContext).also { instance = it }
        }

        /** Keeps the install's constant id beside the analytics id, where the purchase flow reads both. */
        @JvmStatic
        fun updateIapConstantId(context: Context, sharedPreferences: SharedPreferences) {
            val id = AppsFlyerLib.getInstance().getAppsFlyerUID(context) ?: return
            sharedPreferences.edit().putString("iap_constant_id", id).apply()
        }
    }
}
