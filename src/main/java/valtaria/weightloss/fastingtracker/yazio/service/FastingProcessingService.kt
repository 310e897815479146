/*
 * Runs a sticky background service that keeps the resident fasting notification and the fasting
 * engine state current. onStartCommand shows the notification and starts the TickTimer, whose
 * onTick refreshes the fasting plan on the main thread, sets the engine state, re-shows the
 * notification and refreshes the water record when the day changes. showFastingNotification puts
 * the service in the foreground the first time and afterwards only re-posts under the same id,
 * 6133. The companion flags isRunning and isForeground are shared with callers, and
 * startServiceSafely ignores start requests that come too close together.
 */
package valtaria.weightloss.fastingtracker.yazio.service

import app.fasting.prefs.FastingPrefs
import android.app.ActivityManager
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationManagerCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import app.integration.facebook.ForegroundServiceCompat
import app.prefs.AppSettings
import app.prefs.FastingHistoryRepository
import app.prefs.FastingPlanManager
import app.prefs.FastingReminderManager
import app.calendar.CalendarUtils
import app.common.FeatureFlags
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.protect.FastingKeepAliveReceiver
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.feedback.LogHolder
import servicebase.BaseService
import servicebase.DateChangedBlock
import servicebase.DateChangedObserver
import app.text.StringDecoder
import app.ui.DelayedTask
import app.analytics3.AnalyticsLogger
import app.util2.AppUtils
import app.util2.EngineHolder
import app.util2.TickTimer
import water.WaterCallback

class FastingProcessingService : BaseService(), TickTimer.TickListener {
    /**
     * One binder instance, created with the service, is returned to every onBind call.
     */
    val binder = LocalBinder()


    /**
     * Started by onStartCommand and cancelled in onDestroy; its ticks drive onTick.
     */
    val timerManager = TickTimer()
    /**
     * Kept so that onDestroy can unregister the same receiver instance that onCreate registered.
     */
    var keepAliveReceiver: FastingKeepAliveReceiver? = null

    // Called by the tick timer: refreshes the fasting state, the notification and the daily water record
    override fun onTick() {
        lastTickElapsed = SystemClock.elapsedRealtime()
        val app = this
        CoroutineScope(Dispatchers.Main).launch {
            FastingPlanManager.Companion.getInstance(app).refresh(app)
            val isActive = FastingPlanManager.Companion.getInstance(app).isActive
            // With no active plan, no last notified time and no plan start timestamp, only the
            // notification is refreshed and the engine state is left unchanged.
            if (!isActive && FastingHistoryRepository.Companion.getInstance(app).lastNotifiedTime == 0L && FastingPlanManager.Companion.getInstance(
                    app
                ).plan.startTimestamp == 0L
            ) {
                showFastingNotification()
            } else {
                val isPhaseEnabled = FeatureFlags.isEnabled(
                    FastingPlanManager.Companion.getInstance(app).phase
                )
                // The engine state is 1 only while the plan is active and its phase is enabled by
                // FeatureFlags, otherwise 0.
                EngineHolder.Companion.getInstance(app).engine.fastingState =
                    if (isActive && isPhaseEnabled) 1 else 0
                if (!isActive || !isPhaseEnabled) {
                    val planManager = FastingPlanManager.Companion.getInstance(app)
                    if (!planManager.isActive || FeatureFlags.isEnabled(planManager.phase)) {
                        val currentTimeMillis = System.currentTimeMillis()
                        // A last notified time later than now is pulled back to the current time.
                        // For example, a stored 2,000 with a clock now reading 1,500 becomes
                        // 1,500.
                        if (FastingHistoryRepository.Companion.getInstance(app).lastNotifiedTime > currentTimeMillis) {
                            FastingHistoryRepository.Companion.getInstance(app)
                                .lastNotifiedTime = currentTimeMillis
                        }
                        System.currentTimeMillis()
                        FastingHistoryRepository.Companion.getInstance(app)
                    }
                }
                showFastingNotification()
            }
            val repository = WaterRepository.Companion.getInstance(app)
            val lastRecordTime = repository.timestamp
            val currentTimeMillis2 = System.currentTimeMillis()
            val instance = Calendar.getInstance()
            val calendar2 = CalendarUtils.withTimes(
                instance,
                lastRecordTime,
                currentTimeMillis2
            )
            // Calendar fields 6, 2 and 1 are day of year, month and year. Refreshing happens only
            // when one of them differs between the two calendars.
            if (!(instance.get(6) == calendar2.get(6) && instance.get(
                    2
                ) == calendar2.get(2) && instance.get(1) == calendar2.get(
                    1
                ))
            ) {
                // Falls back to the service itself as the context when FastingApp has none.
                val appContext = FastingApp.getAppContext()?.applicationContext ?: app
                val waterCallback: WaterCallback
                waterCallback = WaterCallback()
                repository.refreshWater(appContext, true, waterCallback)
            }
        }
    }

    fun showFastingNotification() {
        val app = this
        // The first three checks (app setting, processing notification preference, system
        // notification permission) each end foreground mode and remove the notification instead of
        // showing it.
        if (!AppSettings.getInstance(app).isEnabled()) {
            stopForegroundNotification()
            return
        }
        if (!(FastingPrefs.getInstance(app).isProcessingNotificationOpen)) {
            stopForegroundNotification()
            return
        }
        var z: Boolean
        try {
            z = NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
        } catch (unused: Exception) {
            z = true
        }
        if (!z) {
            stopForegroundNotification()
            return
        }
        val manager: FastingReminderManager = FastingReminderManager.instance
        val applicationContext: Context? = FastingApp.getAppContext().applicationContext
        // A build failure is logged and yields null, so nothing is posted and the current
        // foreground state stays as it is.
        val notification: Notification? = try {
            val builder = manager.buildResidentNotification(applicationContext!!)
            manager.updateStatusNotification(applicationContext, builder)
            builder.build()
        } catch (e: Exception) {
            e.printStackTrace()
            LogHolder.log(
                applicationContext!!,
                "getFastingResidentNotification error : " + e.message
            )
            null
        }
        if ((notification != null)) {
            try {
                // Once the service is in the foreground, the notification is only re-posted with
                // notify under id 6133, which replaces the existing one on a background thread.
                // Otherwise the flag is set and the service is promoted with startForeground.
                if (isForeground) {
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            NotificationManagerCompat.from(app)
                                .notify(6133, notification)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    isForeground = true
                    // On API 34 and higher the promotion goes through ForegroundServiceCompat.
                    // Older versions call startForeground directly with id 6133.
                    if (Build.VERSION.SDK_INT >= 34) {
                        ForegroundServiceCompat.startForeground(app, notification)
                    } else {
                        app.startForeground(6133, notification)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun stopForegroundNotification() {
        try {
            // Clearing the flag means the next showFastingNotification calls startForeground again
            // rather than only notify.
            isForeground = false
            stopForeground(true)
            // Also cancels id 6133 directly, covering a notification that was posted through
            // notify.
            NotificationManagerCompat.from(this)
                .cancel(null, 6133)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    inner class LocalBinder : android.os.Binder()

    override fun onBind(intent: Intent?): android.os.IBinder {
        return binder
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val app = this
        val isDarkMode =
            AppUtils.isDarkMode(app)
        // The saved value is read before it is overwritten. Without that order the comparison
        // below would always find the values equal.
        val savedDarkMode = FastingPrefs.getInstance(app).darkMode
        FastingPrefs.getInstance(app).darkMode = AppUtils.isDarkMode(app)
        if (isDarkMode != savedDarkMode) {
            AnalyticsLogger.track(StringDecoder.decode("", ""))
            // Only below API 31 does a mode change also post a DelayedTask through postResult with
            // code 5235 and a 300L delay.
            if (Build.VERSION.SDK_INT < 31) {
                FastingReminderManager.instance.postResult(
                    5235,
                    300L, DelayedTask(app, 12)
                )
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        val app = this
        val dateChangedObserver = DateChangedObserver(app)
        // The map holds only a weak reference, while observeForever registers the same observer on
        // the "date_changed" bus key.
        observers["date_changed"] = WeakReference(dateChangedObserver)
        LiveEventBus.get<Any>("date_changed")
            .observeForever(dateChangedObserver)
        showFastingNotification()
        FastingPrefs.getInstance(app).isShowStartFastingDialog
        val intentFilter = IntentFilter()
        // The receiver gets screen on and screen off broadcasts for as long as the service lives.
        intentFilter.addAction("android.intent.action.SCREEN_ON")
        intentFilter.addAction("android.intent.action.SCREEN_OFF")
        val fastingKeepAliveReceiver = FastingKeepAliveReceiver()
        app.registerReceiver(
            fastingKeepAliveReceiver,
            intentFilter
        )
        app.keepAliveReceiver = fastingKeepAliveReceiver
        // Start-up work of the service, run in the background
        CoroutineScope(Dispatchers.Default).launch(
            block = DateChangedBlock(2, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing isRunning here is what lets the companion isRunning check report that the
        // service is gone.
        isRunning = false
        val app = this
        try {
            val keepAliveReceiver = app.keepAliveReceiver
            // unregisterReceiver is called only if onCreate registered a receiver. An exception it
            // throws is printed, and the timer teardown after it still runs.
            if (keepAliveReceiver != null) {
                app.unregisterReceiver(keepAliveReceiver)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val timerManager2 = app.timerManager
        val timer: Timer? = timerManager2.timer
        // Cancels and purges the timer, then drops the reference. Both calls are skipped when no
        // timer exists.
        timer?.cancel()
        val timer2: Timer? = timerManager2.timer
        timer2?.purge()
        timerManager2.timer = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val app = this
        // Runs on every start command, so repeated starts also re-show the notification and call
        // start on the timer again. START_STICKY asks the system to recreate the service after it
        // has been killed.
        showFastingNotification()
        app.timerManager.start(app)
        return START_STICKY
    }


    companion object {
        /**
         * Holds the elapsedRealtime of the last successful startService call and is used only for
         * the 5-second debounce.
         */
        var lastStartTime = 0L

        var isRunning = false

        /**
         * Tracks whether startForeground has already been called, so showFastingNotification can
         * choose between startForeground and notify.
         */
        var isForeground = false

        /** Set at start (SplashActivity.checkServiceStop): on for this version but not running, so it was force-stopped. */
        var serviceForceStop = false

        /** elapsedRealtime of the last timer tick; a running service that stopped ticking is started again. */
        var lastTickElapsed = 0L

        /**
         * Returns the flag set in onCreate and onDestroy; the context parameter is not used.
         */
        fun isRunning(context: Context): Boolean = isRunning

        fun start(context: Context) = startServiceSafely(context)

        /**
         * Reads at most 50 running services and reports true only if this class is among them and
         * marked foreground. Any exception leaves the result false.
         */
        fun isServiceForeground(context: Context): Boolean {
            val className: String = FastingProcessingService::class.java.name
            var z = false
            try {
                val activityManager =
                    context.getSystemService(StringDecoder.decode("", "")) as ActivityManager
                for (info in activityManager.getRunningServices(50)) {
                    if (info.service.className == className && info.foreground) {
                        z = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return z
        }

        fun startServiceSafely(context: Context) {
            try {
                // Ignore start requests made within 5 seconds of the last one
                if (SystemClock.elapsedRealtime() - lastStartTime < 5000L) {
                    return
                }
                val intent =
                    Intent(context, FastingProcessingService::class.java)
                intent.addFlags(32)
                context.startService(intent)
                // The time is recorded only after startService returns. If startService throws,
                // the next call is not debounced.
                lastStartTime = SystemClock.elapsedRealtime()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
