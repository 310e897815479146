/*
 * Schedules fasting reminders and builds the app's reminder and ongoing status notifications; the
 * shared logic sits in the companion object and the singleton instance holds per-process
 * notification state. setupReminder cancels earlier alarms and jobs and asks each strategy in
 * reminders whether it applies to a FastingReminderInfoBean. It schedules each match twice, as an
 * AlarmManager broadcast to FastingReminderReceiver and as a JobScheduler job for
 * FastingReminderJobService, adds two daily slots under types -11 and -12, and stores the matched
 * strategies as a JSON array in FastingPrefs. canShowNotification reads that JSON and
 * markReminderShown updates it, which lets a type be refused once it is flagged as shown.
 * buildResidentNotification and updateStatusNotification together produce the ongoing
 * notification, whose layout follows the FastingPlanManager state and phase.
 */
package app.prefs

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import app.datacache.FastingStatusUtils
import app.fasting.FastingPhase
import app.fasting.prefs.FastingPrefs
import app.fasting.reminder.FastingReminderInfoBean
import app.fasting.reminder.FastingReminderStrategy
import app.fasting.reminder.Type10ReminderStrategy
import app.fasting.reminder.Type11ReminderStrategy
import app.fasting.reminder.Type12ReminderStrategy
import app.fasting.reminder.Type13ReminderStrategy
import app.fasting.reminder.Type14ReminderStrategy
import app.fasting.reminder.Type1ReminderStrategy
import app.fasting.reminder.Type2ReminderStrategy
import app.fasting.reminder.Type3ReminderStrategy
import app.fasting.reminder.Type4ReminderStrategy
import app.fasting.reminder.Type5ReminderStrategy
import app.fasting.reminder.Type6ReminderStrategy
import app.fasting.reminder.Type7ReminderStrategy
import app.fasting.reminder.Type8ReminderStrategy
import app.fasting.reminder.Type9ReminderStrategy
import app.feedback.LogHolder
import app.util2.DateUtils
import app.util2.isBrandMatchesSecondary
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.reminder.FastingReminderJobService
import valtaria.weightloss.fastingtracker.yazio.reminder.FastingReminderReceiver
import valtaria.weightloss.fastingtracker.yazio.service.FastingProcessingService
import java.util.Calendar
import kotlin.random.Random
import org.json.JSONArray
import org.json.JSONObject

/**
 * 禁食提醒与常驻通知管理（单例）
 * 初始化时创建通知渠道
 */
class FastingReminderManager private constructor() {

    companion object {
        /**
         * The singleton is built on first access to InstanceHolder, and its init block creates the
         * notification channels at that moment.
         */
        @get:JvmName("instanceValue")
        val instance: FastingReminderManager = InstanceHolder.holder

        /**
         * Java-facing accessor that returns the same object as instance.
         */
        @JvmStatic
        fun getInstance(): FastingReminderManager = instance

        /**
         * Forwards to the singleton, so every caller shares the one firstShowTime kept there.
         */
        fun buildResidentNotification(context: Context): androidx.core.app.NotificationCompat.Builder =
            instance.buildResidentNotification(context)

        fun applyCustomRemoteViews(
            context: Context,
            builder: androidx.core.app.NotificationCompat.Builder,
            bgResId: Int,
            subTitle: String,
            title: String,
            btnText: String
        ) = instance.applyCustomRemoteViews(context, builder, bgResId, subTitle, title, btnText)

        /**
         * findReminder returns the first strategy with a matching type, and both scheduling and
         * the saved JSON follow this list order, so type 2 comes after type 11. The -11 and -12
         * slots scheduled by setupReminder have no entry here, so findReminder returns null for
         * them.
         */
        val reminders: ArrayList<FastingReminderStrategy> = ArrayList()

        init {
            reminders.add(Type1ReminderStrategy(1))
            reminders.add(Type3ReminderStrategy(3))
            reminders.add(Type4ReminderStrategy(4))
            reminders.add(Type5ReminderStrategy(5))
            reminders.add(Type6ReminderStrategy(6))
            reminders.add(Type7ReminderStrategy(7))
            reminders.add(Type8ReminderStrategy(8))
            reminders.add(Type9ReminderStrategy(9))
            reminders.add(Type10ReminderStrategy(10))
            reminders.add(Type11ReminderStrategy(11))
            reminders.add(Type2ReminderStrategy(2))
            reminders.add(Type12ReminderStrategy(12))
            reminders.add(Type13ReminderStrategy(13))
            reminders.add(Type14ReminderStrategy(14))
        }

        /**
         * FLAG_UPDATE_CURRENT makes a later request with the same request code and matching intent
         * reuse the existing PendingIntent, so rescheduling replaces an earlier alarm.
         * FLAG_IMMUTABLE is required for PendingIntents when targeting Android 12 and later.
         */
        private const val PENDING_INTENT_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

        /**
         * Returns true only when three things hold: the strategy is enabled, its saved trigger
         * time is positive and within 1 200 000 ms (20 minutes) of now, and the saved JSON holds
         * an entry for this type whose fasting_re_sh is false. For example, a trigger at 8:00
         * checked at 8:15 gives a diff of 900 000 ms, which is inside the window, while a check at
         * 8:25 is outside it. An unknown type fails the first two conditions.
         */
        fun canShowNotification(context: Context, type: Int): Boolean {
            val enabled = findReminder(type)?.isEnabled(context) ?: false
            val reminder = findReminder(type)
            val inTriggerWindow = if (reminder != null) {
                val triggerTime = reminder.getSavedTime(context, FastingReminderStrategy.KEY_TRIGGER_TIME)
                val diff = System.currentTimeMillis() - triggerTime
                // 仅在触发时间前后 20 分钟内允许展示
                triggerTime > 0L && Math.abs(diff) <= 1200000L
            } else {
                false
            }
            // Takes the first saved entry whose fasting_re_ty equals type. Any JSON parse error is
            // swallowed and leaves savedInfo null.
            var savedInfo: JSONObject? = null
            try {
                val json = FastingPrefs.getInstance(context.applicationContext).reminderInfoJson
                if (!TextUtils.isEmpty(json)) {
                    val array = JSONArray(json)
                    val length = array.length()
                    for (index in 0 until length) {
                        val item = array.getJSONObject(index)
                        if (item.optInt("fasting_re_ty", 0) == type) {
                            savedInfo = item
                            break
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // When no entry is saved, the type counts as already shown, so a type that
            // setupReminder did not store can never pass this check.
            val shown = if (savedInfo != null) {
                try {
                    savedInfo.optBoolean("fasting_re_sh", false)
                } catch (e: Exception) {
                    true
                }
            } else {
                true
            }
            val notShown = !shown
            LogHolder.log(context, "canShowNotification:${enabled}_${inTriggerWindow}_$notShown")
            return enabled && inTriggerWindow && !shown
        }

        /**
         * 渠道缺失时重新创建通知渠道
         */
        fun ensureNotificationChannels(context: Context) {
            // Deletes the old fasting_reminder_cir channel, then returns early only when both
            // current channels exist. If either channel is missing or the lookup throws, both are
            // created again.
            try {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                manager.deleteNotificationChannel("fasting_reminder_cir")
                val reminderChannel = manager.getNotificationChannel("fasting_reminder_cir2")
                val residentChannel = manager.getNotificationChannel("fasting_resident_reminder2")
                if (reminderChannel != null && residentChannel != null) {
                    return
                }
            } catch (e: Exception) {
            }
            createNotificationChannels(context)
        }

        /**
         * Cancels each alarm by rebuilding the PendingIntent that scheduleAlarm used: same
         * receiver, package and action, and request code type + 100. Extras are not part of Intent
         * matching, so the request code alone tells the types apart. Only strategy types in
         * reminders are covered, which means request codes 101–114 and job ids 1001–1014, not the
         * -11 and -12 slots. The method ends by clearing the saved JSON, after which
         * canShowNotification returns false for every type until setupReminder saves again.
         */
        fun cancelAllReminders(context: Context) {
            for (reminder in reminders) {
                val type = reminder.type
                val requestCode = type + 100
                try {
                    val intent = Intent(context, FastingReminderReceiver::class.java)
                    intent.setPackage("valtaria.weightloss.fastingtracker.yazio")
                    intent.action = "valtaria.weightloss.fastingtracker.yazio.ACTION_BROADCAST_DEFAULT_ALARM_JOB"
                    intent.putExtra("fasting_re_ty", type)
                    val broadcast = PendingIntent.getBroadcast(context, requestCode, intent, PENDING_INTENT_FLAGS)
                    (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(broadcast)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            for (reminder in reminders) {
                val jobId = reminder.type + 1000
                try {
                    (context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).cancel(jobId)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            saveReminderInfo(context, "")
        }

        /**
         * 创建通知渠道
         */
        fun createNotificationChannels(context: Context) {
            // Creates two channels. The high-importance one, with vibration and lights, is used by
            // buildReminderNotification. The default-importance one, with no vibration, lights or
            // badge, is used by buildResidentNotification. Failures are swallowed, so a missing
            // channel is only repaired by a later ensureNotificationChannels.
            try {
                val importantChannel = NotificationChannel(
                    "fasting_reminder_cir2",
                    context.resources.getString(2131887301),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    enableVibration(true)
                    enableLights(true)
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                }
                val residentChannel = NotificationChannel(
                    "fasting_resident_reminder2",
                    context.resources.getString(2131887410),
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    enableVibration(false)
                    enableLights(false)
                    setShowBadge(false)
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                }
                val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                nm?.createNotificationChannel(importantChannel)
                nm?.createNotificationChannel(residentChannel)

                // 清理旧版本的渠道（使用 cir2 版本）
                nm?.deleteNotificationChannel("fasting_reminder_cir")
            } catch (e: Exception) {
            }
        }

        fun findReminder(type: Int): FastingReminderStrategy? {
            for (reminder in reminders) {
                if (type == reminder.type) {
                    return reminder
                }
            }
            return null
        }

        /**
         * The job id is type + 1000, so type 3 gives 1003 and slot -11 gives 989; scheduling again
         * with the same id replaces the pending job. The job may run from delay up to 10 s later:
         * a triggerTime 60 000 ms ahead gives a minimum latency of 60 000 and a deadline of 70
         * 000. The type travels in the extras under fasting_re_ty, the same key the alarm intent
         * uses.
         */
        fun buildJobInfo(type: Int, triggerTime: Long, context: Context): JobInfo {
            val component = ComponentName(context, FastingReminderJobService::class.java)
            val now = System.currentTimeMillis()
            val builder = JobInfo.Builder(type + 1000, component)
            val extras = PersistableBundle()
            extras.putInt("fasting_re_ty", type)
            val jobBuilder = builder.setExtras(extras).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
            val delay = triggerTime - now
            return jobBuilder.setMinimumLatency(delay).setOverrideDeadline(delay + 10000).build()
        }

        /**
         * All reminder notifications go to the high-importance channel. Priority 1 is
         * NotificationCompat.PRIORITY_HIGH, and auto-cancel removes the notification when it is
         * tapped.
         */
        fun buildReminderNotification(context: Context, content: String, title: String): androidx.core.app.NotificationCompat.Builder {
            val builder = androidx.core.app.NotificationCompat.Builder(context, "fasting_reminder_cir2")
            builder.setSmallIcon(2131231537)
            builder.setContentIntent(createContentIntent(context))
            builder.setPriority(1)
            builder.setDefaults(Notification.DEFAULT_ALL)
            builder.setAutoCancel(true)
            builder.setContentTitle(title)
            builder.setContentText(content)
            val sdk = Build.VERSION.SDK_INT
            if (sdk >= Build.VERSION_CODES.S) {
                builder.setStyle(androidx.core.app.NotificationCompat.BigTextStyle())
            }
            // On Android 12 and later, unless isBrandMatchesSecondary() is true, the notification
            // gets separate collapsed and expanded custom layouts. Otherwise a single view from
            // ReminderNotificationViews is used.
            if (sdk >= Build.VERSION_CODES.S && !isBrandMatchesSecondary()) {
                val views = RemoteViews(context.packageName, 2131558736)
                // The collapsed view has one text line, so it shows content and falls back to
                // title when content is empty.
                views.setTextViewText(2131364541, if (!TextUtils.isEmpty(content)) content else title)
                builder.setCustomContentView(views)
                val bigViews = RemoteViews(context.packageName, 2131558735)
                bigViews.setTextViewText(2131364541, title)
                bigViews.setTextViewText(2131364429, content)
                // The expanded view hides its second line when content is empty, so no blank row
                // is left.
                if (TextUtils.isEmpty(content)) {
                    bigViews.setViewVisibility(2131364429, View.GONE)
                } else {
                    bigViews.setViewVisibility(2131364429, View.VISIBLE)
                }
                builder.setCustomBigContentView(bigViews)
            } else {
                // The factory is invoked again for the big view, so the collapsed and expanded
                // views are separate RemoteViews instances built from the same texts.
                val viewsFactory = ReminderNotificationViews(context, title, content)
                builder.setContent(viewsFactory.invoke())
                if (sdk >= Build.VERSION_CODES.S && isBrandMatchesSecondary()) {
                    builder.setCustomBigContentView(viewsFactory.invoke())
                }
            }
            return builder
        }

        /**
         * Every notification shares this single PendingIntent to MainActivity, with request code 0
         * and the extra ei_f set to 101. FLAG_UPDATE_CURRENT refreshes that extra in place.
         */
        fun createContentIntent(context: Context): PendingIntent {
            val intent = Intent(context, MainActivity::class.java)
            intent.setPackage(context.packageName)
            intent.putExtra("ei_f", 101)
            return PendingIntent.getActivity(context, 0, intent, PENDING_INTENT_FLAGS)
        }

        /**
         * 计算下一次在指定小时（随机分钟）触发的时间
         */
        fun nextTriggerTimeAtHour(hour: Int): Long {
            // Picks today at the given hour with a random minute from 0 to 59 and zero seconds.
            // For example, at 10:30 with hour 11 and minute 45 the result is today at 11:45.
            val now = Calendar.getInstance()
            val minute = Random.nextInt(60)
            val target = Calendar.getInstance()
            target.set(Calendar.HOUR_OF_DAY, hour)
            target.set(Calendar.MINUTE, minute)
            target.set(Calendar.SECOND, 0)
            target.set(Calendar.MILLISECOND, 0)
            var triggerTime = target.timeInMillis
            // The slot moves to the next day when it has already passed, or when the current hour
            // equals the target hour even if the chosen minute is still ahead. At 11:10 with
            // minute 50, the result is tomorrow at 11:50, and at 23:30 with hour 11 it is tomorrow
            // at 11:xx.
            if (triggerTime < System.currentTimeMillis() || now.get(Calendar.HOUR_OF_DAY) == hour) {
                val nextDay = Calendar.getInstance()
                nextDay.timeInMillis = triggerTime
                nextDay.add(Calendar.DATE, 1)
                triggerTime = nextDay.timeInMillis
            }
            return triggerTime
        }

        /**
         * Each call rebuilds the whole schedule from scratch.
         */
        fun setupReminder(context: Context, fastingReminderInfoBean: FastingReminderInfoBean) {
            // Cancelling first clears the saved JSON and the strategy alarms and jobs, so
            // reminders that no longer apply do not fire and every shown flag starts over.
            cancelAllReminders(context.applicationContext)
            val appContext = context.applicationContext
            val matched = ArrayList<FastingReminderStrategy>()
            for (reminder in reminders) {
                if (reminder.isApplicable(fastingReminderInfoBean)) {
                    matched.add(reminder)
                }
            }
            // Each reminder is scheduled both as an alarm and as a job for the same moment, and
            // each route delivers its type to its own component. getTriggerTime is called
            // separately for the alarm and for the job.
            for (reminder in matched) {
                scheduleAlarm(reminder.type, reminder.getTriggerTime(fastingReminderInfoBean), appContext)
                val triggerTime = reminder.getTriggerTime(fastingReminderInfoBean)
                scheduleJob(reminder.type, triggerTime, appContext)
            }
            // Two daily slots, at 11:xx and 23:xx, are scheduled under types -11 and -12, which no
            // strategy uses. Their alarm request codes are 89 and 88 and their job ids 989 and
            // 988, so each new call replaces the previous ones.
            val morningTime = nextTriggerTimeAtHour(11)
            scheduleAlarm(-11, morningTime, appContext)
            scheduleJob(-11, morningTime, appContext)
            val nightTime = nextTriggerTimeAtHour(23)
            scheduleAlarm(-12, nightTime, appContext)
            scheduleJob(-12, nightTime, appContext)
            // Only the matched strategies are stored, in list order. If serialization throws,
            // nothing is saved and the cleared value from cancelAllReminders stays.
            try {
                val array = JSONArray()
                for (reminder in matched) {
                    array.put(reminder.toJson(fastingReminderInfoBean))
                }
                val json = array.toString()
                saveReminderInfo(appContext, json)
                LogHolder.log(appContext, "setupReminder save:$array")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The request code is type + 100, so type 5 gives 105 and -12 gives 88, matching what
         * cancelAllReminders rebuilds for strategy types.
         */
        fun scheduleAlarm(type: Int, triggerTime: Long, context: Context) {
            val requestCode = type + 100
            try {
                val intent = Intent(context, FastingReminderReceiver::class.java)
                intent.setPackage("valtaria.weightloss.fastingtracker.yazio")
                intent.action = "valtaria.weightloss.fastingtracker.yazio.ACTION_BROADCAST_DEFAULT_ALARM_JOB"
                intent.putExtra("fasting_re_ty", type)
                val broadcast = PendingIntent.getBroadcast(context, requestCode, intent, PENDING_INTENT_FLAGS)
                val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // Below Android 12 exact alarms need no permission, so the exact, idle-allowed
                // path is always taken there. From Android 12 on, the inexact set is used when
                // exact alarms are not permitted, and the system may then deliver the alarm later.
                if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) manager.canScheduleExactAlarms() else true) {
                    manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, broadcast)
                } else {
                    manager.set(AlarmManager.RTC_WAKEUP, triggerTime, broadcast)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun scheduleJob(type: Int, triggerTime: Long, context: Context) {
            try {
                val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
                scheduler.schedule(buildJobInfo(type, triggerTime, context))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Same as setupReminder, but always works on the application context.
         */
        fun updateReminder(context: Context, fastingReminderInfoBean: FastingReminderInfoBean) {
            setupReminder(context.applicationContext, fastingReminderInfoBean)
        }

        // the names the plan manager schedules the reminders under
        fun scheduleReminders(context: Context, fastingReminderInfoBean: FastingReminderInfoBean) =
            setupReminder(context, fastingReminderInfoBean)

        fun refreshReminders(context: Context, fastingReminderInfoBean: FastingReminderInfoBean) =
            updateReminder(context, fastingReminderInfoBean)

        fun cancelReminders(context: Context) = cancelAllReminders(context)

        /**
         * 在已保存的提醒信息中标记该类型已展示
         */
        fun markReminderShown(context: Context, type: Int) {
            // The whole array is parsed, only the first entry with a matching fasting_re_ty gets
            // fasting_re_sh set to true, and the array is written back. When nothing matches, the
            // array is saved again unchanged. An empty saved value is left alone.
            try {
                val json = FastingPrefs.getInstance(context.applicationContext).reminderInfoJson
                if (!TextUtils.isEmpty(json)) {
                    val array = JSONArray(json)
                    val length = array.length()
                    for (index in 0 until length) {
                        val item = array.getJSONObject(index)
                        if (item.optInt("fasting_re_ty", 0) == type) {
                            item.put("fasting_re_sh", true)
                            break
                        }
                    }
                    saveReminderInfo(context, array.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Android 10/11 深色模式下调整常驻通知的背景与文字颜色
         */
        @JvmStatic
        fun applyDarkColors(remoteViews: RemoteViews, context: Context) {
            // Applies only on Android 10 and 11 with dark mode on. Background recolouring is
            // skipped when isBrandMatchesSecondary() is true, but both text views are still turned
            // white.
            try {
                val sdk = Build.VERSION.SDK_INT
                if (sdk < Build.VERSION_CODES.S && sdk >= Build.VERSION_CODES.Q && UserSettings.getInstance(context).isDarkMode()) {
                    if (!isBrandMatchesSecondary()) {
                        remoteViews.setInt(2131363272, "setBackgroundColor", Color.parseColor("#2d2d2c"))
                        remoteViews.setInt(2131363314, "setBackgroundColor", Color.parseColor("#2d2d2c"))
                    }
                    remoteViews.setInt(2131364541, "setTextColor", Color.WHITE)
                    remoteViews.setInt(2131364429, "setTextColor", Color.WHITE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * 服务未运行或心跳超过 7 分钟未更新时启动服务
         */
        fun startProcessingServiceIfNeeded(context: Context) {
            // When the service is running, it is started again only if no heartbeat has been
            // recorded (lastTick 0) or the last one is more than 420 000 ms old. For example, a
            // tick 8 minutes ago triggers a start, while one 5 minutes ago does not. If reading
            // the heartbeat throws, needStart stays true and a start is attempted anyway.
            try {
                val running = FastingProcessingService.isRunning(context)
                var needStart = true
                if (running) {
                    try {
                        val now = SystemClock.elapsedRealtime()
                        val lastTick = FastingProcessingService.lastTickElapsed
                        if (lastTick == 0L || now - lastTick > 420000L) {
                            FastingProcessingService.start(context)
                        }
                        needStart = false
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (needStart) {
                    FastingProcessingService.start(context)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun saveReminderInfo(context: Context, json: String) {
            FastingPrefs.getInstance(context.applicationContext).reminderInfoJson = json
        }
    }

    /**
     * Holding the instance in a nested object delays its creation until the first access to
     * instance.
     */
    private object InstanceHolder {
        val holder = FastingReminderManager()
    }

    // 首次通知展示时间（永不更新）
    var firstShowTime: Long? = null

    /**
     * 主线程Handler
     */
    val mainHandler: Handler? by lazy {
        Handler(Looper.getMainLooper())
    }

    var lastResidentImageType: Int = 0

    /** The screen width the resident notification's layout is picked by (read once, 0: not yet). */
    var pendingId: Int = 0

    /**
     * Runs once per process, when the singleton is first created. It uses the application context,
     * so channels exist before any notification is built, and a failure is only logged.
     */
    init {
        try {
            val applicationContext = FastingApp.AppHolder.getInstance().applicationContext
            createNotificationChannels(applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 发布延迟任务到主线程（用于延迟检测通知状态）
     */
    fun postResult(notifyId: Int, delayMs: Long, callback: (canShow: Boolean) -> Unit) {
        // Runs on the main looper after delayMs. callback(true) means no active notification has
        // notifyId. callback(false) means one is active or the outer block threw. Below Android
        // 6.0 activeNotifications is not queried, so found stays false and the callback always
        // gets true.
        mainHandler?.postDelayed({
            try {
                val context = FastingApp.AppHolder.getInstance().applicationContext
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                var found = false
                if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        val actives = manager.activeNotifications
                        if (actives != null) {
                            for (notification in actives) {
                                if (notification.id == notifyId) {
                                    found = true
                                    break
                                }
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                // 回调：如果通知未显示，则允许继续；如果已显示，则跳过后续逻辑
                callback(!found)
            } catch (e: Exception) {
                callback(false)
            }
        }, delayMs)
    }

    /**
     * firstShowTime lives only in memory on the singleton, so the timestamp shown by setWhen stays
     * the same across rebuilds within one process and resets when the process restarts.
     */
    fun buildResidentNotification(context: Context): androidx.core.app.NotificationCompat.Builder {
        // 首次通知展示时间一旦确定，永不更新
        if (firstShowTime == null) {
            firstShowTime = System.currentTimeMillis()
        }
        val builder = androidx.core.app.NotificationCompat.Builder(context, "fasting_resident_reminder2")
        builder.setSmallIcon(2131230960)
        builder.setContentIntent(createContentIntent(context))
        // Priority 2 is NotificationCompat.PRIORITY_MAX. Ongoing together with alert-only-once
        // keeps the notification pinned, and rebuilding it does not sound or vibrate again.
        builder.setPriority(2)
        builder.setOngoing(true)
        builder.setAutoCancel(false)
        builder.setOnlyAlertOnce(true)
        // 强制使用首次通知展示时间
        val finalShowTime = firstShowTime ?: System.currentTimeMillis()
        builder.setWhen(finalShowTime)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setStyle(androidx.core.app.NotificationCompat.BigTextStyle())
        }
        return builder
    }

    /**
     * Does nothing for types without a strategy, which includes -11 and -12.
     * getNotificationContent returns the content at index 0 and the title at index 1. All
     * reminders share id 6122, so a new reminder replaces one that is still shown.
     */
    fun showNotification(context: Context, type: Int) {
        try {
            val reminder = findReminder(type) ?: return
            val texts = reminder.getNotificationContent(context, arrayOf())
            val builder = buildReminderNotification(context, texts[0], texts[1])
            androidx.core.app.NotificationManagerCompat.from(context).notify(6122, builder.build())
            LogHolder.log(context, "gotoShowNotification:$type")
            // After one second the type is flagged as shown only if notification 6122 is still
            // active. If the user dismissed it within that second, or the system did not post it,
            // the flag stays false.
            postResult(6122, 1000L) { notShown ->
                if (!notShown) {
                    markReminderShown(context, type)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * From Android 12 the view becomes the custom collapsed content; below that it replaces the
     * whole notification content.
     */
    fun applyRemoteViews(context: Context, builder: androidx.core.app.NotificationCompat.Builder, isStartingFast: Boolean) {
        val remoteViews = WeightNotificationViews(context, isStartingFast, this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(remoteViews.invoke() as RemoteViews?)
        } else {
            builder.setContent(remoteViews.invoke() as RemoteViews?)
        }
    }

    /**
     * 应用自定义远程视图到通知构建器
     */
    fun applyCustomRemoteViews(
        context: Context,
        builder: androidx.core.app.NotificationCompat.Builder,
        bgResId: Int,
        subTitle: String,
        title: String,
        btnText: String
    ) {
        val remoteViews = WidgetViewBuilder(this, context, bgResId, subTitle, title, btnText)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(remoteViews.invoke())
        } else {
            builder.setContent(remoteViews.invoke())
        }
    }

    /**
     * 按当前计划阶段更新常驻通知的视图
     */
    fun updateStatusNotification(context: Context, builder: androidx.core.app.NotificationCompat.Builder) {
        // Picks one of five layouts. An active plan in its ACTIVE phase gets the weight view. An
        // active non-quick plan in PREPARING gets a card with elapsed hours. Any other active case
        // gets the live status view. A running plan gets a READY card or the weight view, and
        // every other state gets an idle card.
        val planManager = FastingPlanManager.getInstance(context)
        val plan = planManager.plan
        val isQuickFast = plan.planType == FastingPlanType.QUICK_FAST_CUSTOM
        val phase = planManager.phase

        when {
            planManager.isActive -> {
                if (phase == FastingPhase.ACTIVE) {
                    applyRemoteViews(context, builder, isStartingFast = true)
                } else {
                if (!isQuickFast && phase == FastingPhase.PREPARING) {
                    val startTime = plan.startTimestamp
                    // Whole hours since plan start, truncated. A start 2.5 hours ago gives 9 000
                    // 000 ms divided by 3 600 000, which is 2.5 and becomes 2.
                    val elapsedHours = ((System.currentTimeMillis() - startTime) / (1000f * 60 * 60)).toInt()
                    val header = context.getString(2131886684)
                    var headerCleaned = if (header.isNotEmpty()) header else ""
                    // Android 9 以下去掉 emoji "🥳"
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && headerCleaned.isNotEmpty()) {
                        try {
                            val codePoint = Character.toChars(0x1F973)
                            val emoji = String(codePoint)
                            headerCleaned = headerCleaned.replace(emoji, "")
                        } catch (e: Exception) {
                            // ignore
                        }
                    }
                    // Exactly 1 hour uses one format resource, and any other count, including 0,
                    // uses the other.
                    val subTitle = if (elapsedHours == 1) {
                        context.getString(2131886679, elapsedHours.toString())
                    } else {
                        context.getString(2131886680, elapsedHours.toString())
                    }
                    val btnText = context.getString(2131886620)
                    applyCustomRemoteViews(context, builder, 2131231259, headerCleaned, subTitle, btnText)
                } else {
                    // 显示当前禁食状态、已用时间与进度
                    val elapsedMs = planManager.elapsedMs
                    // Elapsed time is shown as hours, minutes and seconds, and FastingStatusUtils
                    // maps the same milliseconds to a status whose ordinal chooses the icon.
                    val elapsedTimeStr = DateUtils.CalendarHelper.formatHms(elapsedMs)
                    val status = FastingStatusUtils.statusForMillis(elapsedMs)
                    // Ordinals 0 to 10 each have an icon. Any other ordinal throws
                    // NoWhenBranchMatchedException, which this method does not catch.
                    val smallIconRes = when (status.ordinal) {
                        0 -> 2131232018
                        1 -> 2131232023
                        2 -> 2131232026
                        3 -> 2131232027
                        4 -> 2131232019
                        5 -> 2131232020
                        6 -> 2131232021
                        7 -> 2131232022
                        8 -> 2131232024
                        9 -> 2131232025
                        10 -> 2131232028
                        else -> throw NoWhenBranchMatchedException()
                    }

                    val headerText = context.getString(2131886686)
                    val statusTitle = FastingStatusUtils.getTitleNow(context, status)
                    val collapsedSubTitle = statusTitle

                    // The same Android 12 and isBrandMatchesSecondary() test as in
                    // buildReminderNotification chooses between two layout variants.
                    val expandedLayoutRes =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !isBrandMatchesSecondary()) 2131558744 else 2131558743
                    val remoteViews = RemoteViews(context.packageName, expandedLayoutRes).apply {
                        setTextViewText(2131364541, headerText)
                        setTextViewText(2131364429, collapsedSubTitle)
                        setTextViewText(2131364523, elapsedTimeStr)
                        setImageViewResource(2131363149, smallIconRes)
                    }

                    val contractedLayoutRes =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !isBrandMatchesSecondary()) 2131558742 else 2131558741
                    val contractedRemoteViews = RemoteViews(context.packageName, contractedLayoutRes).apply {
                        setTextViewText(2131364541, context.getString(2131886686))
                        setTextViewText(2131364523, elapsedTimeStr)
                        setImageViewResource(2131363149, smallIconRes)
                        // 进度条：quick 置 100；否则按已完成/(已完成+剩余) 计算，最低 3
                        if (isQuickFast) {
                            setProgressBar(2131363583, 100, 100, false)
                        } else {
                            val remainingMs = planManager.remainingMs
                            val percent = if (remainingMs <= 0L) {
                                100
                            } else {
                                // The percentage is elapsed over elapsed plus remaining, with a
                                // floor of 3. For example, 4 h elapsed and 12 h remaining give
                                // 400/16 = 25. Twenty minutes elapsed with 16 h remaining computes
                                // to 2, which is raised to 3. No time remaining gives 100.
                                var progressPercent = 3
                                if (remainingMs > 0L && elapsedMs > 0L) {
                                    val computed = (elapsedMs * 100f / (elapsedMs + remainingMs)).toInt()
                                    if (computed >= 3) {
                                        progressPercent = computed
                                    }
                                }
                                progressPercent
                            }
                            setProgressBar(2131363583, 100, percent, false)
                        }
                    }

                    // On Android 12 and later, remoteViews is the collapsed view and
                    // contractedRemoteViews, the one with the progress bar, is the expanded one.
                    // Below Android 12 only remoteViews is used, after dark colours are applied,
                    // so no progress bar appears there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        builder.setCustomContentView(remoteViews)
                        builder.setCustomBigContentView(contractedRemoteViews)
                    } else {
                        applyDarkColors(remoteViews, context)
                        builder.setContent(remoteViews)
                    }
                }
                }
            }

            planManager.isRunning -> {
                // A running plan that is not a quick fast and is in the READY phase shows a prompt
                // card; every other running case shows the weight view with isStartingFast false.
                if (!isQuickFast && phase == FastingPhase.READY) {
                    val sub = context.getString(2131886683)
                    val title = context.getString(2131886678)
                    val btn = context.getString(2131887629)
                    applyCustomRemoteViews(context, builder, 2131231261, sub, title, btn)
                } else {
                    applyRemoteViews(context, builder, isStartingFast = false)
                }
            }
            else -> {
                // Reached when the plan is neither active nor running, and shows a card built from
                // fixed string resources.
                val headerText = context.getString(2131886682)
                val header = if (headerText.isNotEmpty()) headerText else ""
                val title = context.getString(2131886677)
                val btn = context.getString(2131886812)
                applyCustomRemoteViews(context, builder, 2131231262, header, title, btn)
            }
        }
    }
}
