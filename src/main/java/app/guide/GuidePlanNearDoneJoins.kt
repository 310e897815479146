package app.guide

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/*
 * The two names GuidePlanNearDoneFragment picks its variant by.
 */

// The page picks its text/picture variant by a remote flag (hidden key) when the remote config can be read.
// JUDGEMENT: nothing else in the sources names either; read as Firebase Remote Config, as app.remote.RemoteConfigHelper
// and PresetDbUtil read the remote config (without a Firebase app, as offline or in tests, the default variant shows).
object BarHelper {
    @JvmStatic
    fun isAvailable(): Boolean = try {
        FirebaseApp.getApps(FastingApp.getInstance()).isNotEmpty()
    } catch (e: Throwable) {
        false
    }
}

object StripePayment2 {
    @JvmStatic
    fun getFlag(key: String): Boolean = try {
        FirebaseRemoteConfig.getInstance().getBoolean(key)
    } catch (e: Throwable) {
        false
    }
}
