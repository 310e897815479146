/*
 * Produces a value on demand, chosen by kind and computed from a target cast to the type that kind
 * expects. Most kinds look up a view or a dimension, read a fragment argument, or map the stored
 * diet type to a DietPlan. Kind 1 instead sets up the install referrer and returns Unit. Every
 * kind above 5 takes the diet-plan path.
 */
package app.ui

import android.content.Context
import android.view.View
import app.referrer.AppTracker
import app.referrer.DeviceInfo
import app.referrer.ProviderLookup
import app.referrer.isPaidSource
import app.util2.trackerjoins.referrerKey
import app.text.StringDecoder
import app.picker.DateTimePickerFragment2
import app.guide.FastingFragment3
import app.prefs.AppSettings
import app.fasting.prefs.FastingPrefs
import app.fasting.DietPlan
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateProcessActivity
import valtaria.weightloss.fastingtracker.yazio.view.fasts.RecordFastingBgView


class ValueProvider(val target: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> (target as View).findViewById<View>(R.id.tvTabLocalWhite)
            1 -> {
                val context = target as Context
                // A missing referrer becomes an empty string, so the tracker field and the stored
                // preference never hold null.
                var referrer = ProviderLookup().queryValue(context, AppTracker.referrerKey)
                if (referrer == null) {
                    referrer = ""
                }
                AppTracker.referrer = referrer
                // apply() writes the preference asynchronously, and the in-memory
                // AppTracker.referrer is set first.
                AppTracker.getEditor(context).putString(StringDecoder.decode("", ""), referrer).apply()
                // A paid referrer sends an attribution and switches the tracker mode. DeviceInfo
                // records the source and referrer in every case.
                if (isPaidSource(AppTracker.referrer)) {
                    AppTracker.stateHolder.value.sendAttribution(3, AppTracker.referrer, 1)
                    AppTracker.setMode(context, 3)
                }
                DeviceInfo.putReferrer(AppTracker.source, AppTracker.referrer)
                Unit
            }
            // Returns the size in pixels as a Float, unrounded.
            2 -> (target as RecordFastingBgView).resources.getDimension(R.dimen.record_fasting_bg_size)
            // Gives -1 when the fragment has no arguments or the key is absent.
            3 -> (target as DateTimePickerFragment2).arguments
                ?.getLong(StringDecoder.decode("", ""), -1L) ?: -1L
            4 -> (target as CalculateProcessActivity).findViewById<View>(R.id.rlBottom)
            // Returns whole pixels, because getDimensionPixelSize rounds the dimension.
            5 -> (target as FastingFragment3).resources
                .getDimensionPixelSize(R.dimen.progressBarSize)
            else -> {
                // The target must be an AppSettings; its application context is used to read the
                // stored diet type.
                val dietType =
                    FastingPrefs.getInstance((target as AppSettings).applicationContext).userDietType
                DietPlan.fromValue(dietType)
            }
        }
    }
}
