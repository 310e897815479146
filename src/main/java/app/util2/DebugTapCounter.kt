/*
 * Counts quick successive taps in shared mutable state and, once a streak runs long enough, starts
 * DebugActivity and logs an analytics event through the application context. handleDebugTap only
 * forwards to onTap, which holds all the logic.
 */
package app.util2

import app.bundle.BundleFactory
import app.analytics3.AnalyticsEvents
import app.text.StringDecoder

import android.content.Context
import android.content.Intent

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity

object DebugTapCounter {
    /**
     * Taps in the current streak. Only a slow tap clears it, so each quick tap past the threshold
     * opens the screen again.
     */
    @JvmField
    var attemptCount = 0
    @JvmField
    var lastTapTime = 0L

    /** The taps as the settings and guide pages report them. */
    @JvmStatic
    fun handleDebugTap(context: Context) = onTap(context)

    // Opens the debug screen after more than 50 taps that each follow the previous one within 500 ms
    @JvmStatic
    fun onTap(context: Context) {
        val currentTime =
            System.currentTimeMillis()

        // A gap of 500 ms or more zeroes both fields without counting the tap, so the next tap
        // starts a new streak at 1.
        if (lastTapTime == 0L || currentTime - lastTapTime < 500) {
            lastTapTime = currentTime

            attemptCount++
        } else {
            attemptCount = 0
            lastTapTime =
                0L
        }

        if (attemptCount > 50) {
            context.startActivity(
                Intent(
                    context, DebugActivity::class.java
                )
            )
            val applicationContext = FastingApp.instance.applicationContext
            AnalyticsEvents.logEvent(
                applicationContext,
                BundleFactory.create("", "", applicationContext, "", ""),
                StringDecoder.decode("", "")
            )
        }
    }
}
