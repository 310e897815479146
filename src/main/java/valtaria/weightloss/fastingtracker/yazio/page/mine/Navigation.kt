/*
 * Opens another page from an Activity, either by its class through a reified type or with a
 * prepared Intent.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.app.Activity
import android.content.Intent

/** Opens the settings page [T]. */
inline fun <reified T : Activity> Activity.startDestination() {
    startActivity(Intent(this, T::class.java))
}

fun Activity.startDestination(intent: Intent) {
    startActivity(intent)
}
