package util

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/** Sends one event to Firebase Analytics with the given parameters (none when null). */
fun reportEvent(eventName: String, params: Bundle?) {
    FirebaseAnalytics.getInstance(FastingApp.getInstance()).logEvent(eventName, params)
}
