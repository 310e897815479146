/*
 * Runs a repeating main-thread tick that notifies a registered listener, but only during the 30
 * minutes after the timestamp stored in FastingPrefs and only while AppSettings has no purchase
 * record. startRefreshIfNeeded starts or stops the tick. Each tick reschedules itself, every 90 ms
 * when SubscriptionUtils reports an active plan and every second otherwise, then calls each stored
 * listener's onFinished. The shared instance comes from getInstance.
 */
package valtaria.weightloss.fastingtracker.yazio.iap

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.callbacks4.AnimationAction
import app.prefs.AppSettings
import java.util.concurrent.ConcurrentHashMap

class PriceRefreshScheduler {
    /**
     * addListener and removeListener both use key 8, so at most one listener is held and a new one
     * replaces the previous one.
     */
    private val listeners: ConcurrentHashMap<Int, AnimationAction> = ConcurrentHashMap<Int, AnimationAction>()
    private val refreshHandler: Handler

    init {
        val mainLooper = Looper.getMainLooper()
        this.refreshHandler = object : Handler(mainLooper) {
            override fun handleMessage(message: Message) {
                super.handleMessage(message)
                if (message.what == 1) {
                    // Dropping pending ticks first keeps a single tick queued, even if another
                    // message 1 was sent in the meantime.
                    this.removeMessages(1)
                    // Ticks faster while a plan is active
                    if (SubscriptionUtils.isAnyPlanActive()) {
                        this.sendEmptyMessageDelayed(1, 90L)
                    } else {
                        this.sendEmptyMessageDelayed(1, 1000L)
                    }
                    for (listener in listeners.values) {
                        listener.onFinished()
                    }
                }
            }
        }
    }

    fun addListener(listener: AnimationAction) {
        // Called once right away so the listener updates without waiting for the next tick.
        listener.onFinished()
        val listenerCount = 8
        this.listeners[listenerCount] = listener
    }

    fun startRefreshIfNeeded(context: Context) {
        val refreshHandler: Handler = this.refreshHandler
        val timeSinceLastSync = System.currentTimeMillis() - FastingPrefs.getInstance(context).alertShowTime
        // Example: a stored time 10 minutes ago gives 600000 ms, which is inside the window, so
        // ticking starts. A time 40 minutes ago, or a future time (a negative difference), falls
        // through and stops it.
        if (timeSinceLastSync <= REFRESH_COOLDOWN_MILLIS && timeSinceLastSync >= 0) {
            AppSettings.getInstance(context)
            if (!AppSettings.hasPurchaseRecord(context)) {
                if (!refreshHandler.hasMessages(1)) {
                    refreshHandler.sendEmptyMessage(1)
                }
                return
            }
        }
        // Reached when outside the window or when a purchase record exists.
        refreshHandler.removeMessages(1)
    }

    fun removeListener() {
        try {
            this.listeners.remove(8)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        private const val REFRESH_COOLDOWN_MILLIS: Long = 1800000

        @Volatile
        private var instance: PriceRefreshScheduler? = null

        /**
         * Time left in milliseconds until the 30-minute window since the stored timestamp ends; never negative.
         */
        fun getRemainingCooldownMillis(context: Context): Long {
            val timeSinceLastSync = REFRESH_COOLDOWN_MILLIS - (System.currentTimeMillis() - FastingPrefs.getInstance(context).alertShowTime)
            return if (timeSinceLastSync < 0) 0L else timeSinceLastSync
        }

        fun getInstance(): PriceRefreshScheduler {
            var result = instance
            if (result == null) {
                synchronized(this) {
                    result = instance
                    if (result == null) {
                        val newInstance = PriceRefreshScheduler()
                        result = newInstance
                        instance = newInstance
                    }
                }
            }
            return result!!
        }
    }
}
