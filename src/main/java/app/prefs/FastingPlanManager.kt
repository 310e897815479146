/*
 * Keeps one in-memory fasting session (state, plan, user start time, reminder time and two flags),
 * restores it from FastingPrefs at construction and writes it back as a FastingProcessingVo JSON
 * string. Lifecycle calls (startPlan, finish, cancel, reset, updateAfterProcessing) change those
 * fields, then run updateProcessingState to derive the phase and the elapsed, remaining and total
 * durations, save, reschedule reminders through the reminder scheduler and post numeric codes
 * wrapped in FastingPlanSettings on LiveEventBus. The two save paths differ: savePrefs flags the
 * record deleted and savePlanState does not, and loadPrefs restores differently by that flag. One
 * instance is shared through the companion, and only updateProcessingState is synchronized.
 */
package app.prefs

import app.prefs.FastingReminderManager.Companion as ReminderScheduler
import android.app.Activity
import android.content.Context
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import app.callbacks.SilentBackupHelper
import app.fasting.location.LocationRequester as CircadianTimeProvider
import app.cleanup.HistoryCleaner
import app.text.StringDecoder
import app.data.FastingPlan
import app.data.FastingPeriod
import app.data.FastingProcessingVo
import app.data.FastingHistory as FastingRecord
import app.feedback.LogHolder
import app.fasting.prefs.FastingPrefs
import app.fasting.reminder.FastingReminderInfoBean
import app.fasting.ui.FastsFragment
import app.guard.StartGuard
import app.integrity.IntegrityChecker
import app.integrity5.SignatureVerifier
import app.fasting.FastingPhase
import app.fasting.state.FastingState
import app.common.FeatureFlags
import app.util2.DateUtils
import app.util2.FastingPlanSettings
import com.google.firebase.auth.FirebaseAuth
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import org.json.JSONObject
import java.util.Calendar
import java.util.TimeZone

/**
 * 断食计划管理器（单例）
 *
 * 负责：
 * - 管理断食计划的生命周期（开始/结束/取消）
 * - 更新断食阶段和进度
 * - 持久化断食状态并通过事件总线通知
 * - 计算断食时长统计
 * - 同步提醒
 */
class FastingPlanManager(context: Context) {

    // ==================== 断食状态 ====================

    /** 当前断食状态 */
    var state: FastingState = FastingState.IDLE

    /** 当前计划 */
    var plan: FastingPlan = FastingPlan()

    /** 当前断食阶段 */
    var phase: FastingPhase = FastingPhase.FASTING

    /** 计划创建时间戳 */
    var planStartTime: Long = 0

    /** 用户断食开始时间 */
    var cycleStart: Long = 0

    /** 最后更新时间 */
    var lastUpdateTime: Long = 0

    /** 提醒时间 */
    var remindTime: Long = 0

    /** 是否有自动结果 */
    var pendingSync: Boolean = false

    /** 是否需要显示进食窗口 */
    var quickPending: Boolean = false

    // ==================== 实时计算字段 ====================

    /** 当前阶段已过时长（毫秒） */
    @JvmField
    var elapsedMs: Long = 0

    /** 当前阶段剩余时长（毫秒） */
    @JvmField
    var remainingMs: Long = 0

    /** 当前阶段结束时间戳 */
    var segmentEndMs: Long = 0

    /** 当前阶段总时长（毫秒） */
    var segmentDurationMs: Long = 0

    /** 累计断食时长（毫秒） */
    var totalFastedMs: Long = 0

    /** 窗口断食时长（毫秒） */
    var windowFastedMs: Long = 0

    /**
     * This block runs after the fields above get their defaults but before prefsJson and calendar
     * are set up, so loadPrefs may only touch the fields declared above it.
     */
    init {
        // 初始化时从本地存储加载状态
        loadPrefs(context)
    }

    // ==================== 辅助对象 ====================

    /** JSON偏好对象（懒加载） */
    val prefsJson: JSONObject by lazy {
        // Parsed once, on first read, from the mellowBloom preference; missing or invalid JSON
        // yields an empty object, so startPlan's daily check then finds no stored time. startPlan
        // mutates this same object and writes the whole of it back.
        try {
            JSONObject(FastingPrefs.getInstance(context).mellowBloom)
        } catch (e: Exception) {
            JSONObject()
        }
    }

    /** 指定时区的日历实例 */
    val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone(StringDecoder.decode("", "")))

    // ==================== 状态/阶段 ====================

    fun loadPrefs(context: Context) {
        // An empty stored value leaves the session IDLE without touching any other field.
        val value = FastingPrefs.get(context).fastingProcessingVo2
        if (value.isEmpty()) {
            state = FastingState.IDLE
        } else {
            try {
                val json = JSONObject(value)
                val vo = FastingProcessingVo.PARSER.fromJson(json)
                // A record not flagged deleted restores a live fast; a deleted one comes back as
                // RUNNING only when the JSON carries the checked key and the feeding-window flag
                // is set, otherwise as IDLE.
                if (!vo.isDeleted) {
                    // 有数据恢复
                    state = FastingState.STARTED
                    cycleStart = vo.userStartTimestamp
                } else if (json.has(StringDecoder.decode("", ""))) {
                    if (vo.isNeedShowFeedingWindow) {
                        // 需要显示进食窗口，恢复 RUNNING 状态
                        state = FastingState.RUNNING
                        cycleStart = vo.userStartTimestamp
                    } else {
                        state = FastingState.IDLE
                    }
                } else {
                    state = FastingState.IDLE
                }
                // These fields are restored in every branch that parsed, so even an IDLE session
                // keeps its last plan and timestamps; if the JSON or the parser throws, the error
                // is only printed and state keeps its default.
                planStartTime = vo.planCreateTimestamp
                plan = vo.fastingPlanModel
                remindTime = vo.userRemindTimestamp
                pendingSync = vo.hasAutoResult
                quickPending = vo.isNeedShowFeedingWindow
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** 检查计划是否活跃（按状态序号判断） */
    val isActive: Boolean
        get() = when (state.ordinal) {
            // Maps by enum position: ordinals 0, 1 and 3 count as active, 2 and 4 do not, and any
            // further ordinal throws, so reordering or adding FastingState constants changes or
            // breaks this property.
            0, 1, 3 -> true
            2, 4 -> false
            else -> throw NoWhenBranchMatchedException()
        }

    /** 是否处于 RUNNING 状态 */
    val isRunning: Boolean
        get() = state == FastingState.RUNNING

    /** 提醒是否已设置 */
    val isRemindScheduled: Boolean
        get() = remindTime > System.currentTimeMillis()

    /** The names the fasting pages read the state by */
    val fastingPlan: FastingPlan
        get() = plan

    /**
     * Returns the live plan object itself, so changes made through it change the session.
     */
    val currentPlan: FastingPlan
        get() = plan

    /**
     * The setter only assigns cycleStart; nothing is saved or recomputed until save or refresh is
     * called.
     */
    var fastingStartTime: Long
        get() = cycleStart
        set(value) {
            cycleStart = value
        }

    /**
     * True only in STARTED; a RUNNING session answers false here and true in isEating.
     */
    fun isFasting(): Boolean = state == FastingState.STARTED

    fun isEating(): Boolean = state == FastingState.RUNNING

    /**
     * Compares remindTime with the clock, so a reminder time in the past reports false even though
     * remindTime is not cleared.
     */
    fun isReminderEnabled(): Boolean = isRemindScheduled

    /**
     * Same entry as notifyChanged: both recompute phase and durations and post updates, but
     * neither saves.
     */
    fun refresh(context: Context) = updateProcessingState(context)

    // the plan page's names: in the eating window, keep the changed plan, recompute the phase
    fun isEatingPeriod(): Boolean = isEating()

    /**
     * Goes through savePlanState, so the isDeleted flag is not set by this save.
     */
    fun save(context: Context) = savePlanState(context)

    fun notifyChanged(context: Context) = updateProcessingState(context)

    // ==================== 持久化 ====================

    /** 保存断食状态（isDeleted 置为 true） */
    fun savePrefs(context: Context) {
        val vo = FastingProcessingVo()
        vo.planCreateTimestamp = planStartTime
        vo.userStartTimestamp = cycleStart
        vo.userRemindTimestamp = remindTime
        vo.fastingPlanModel = plan
        vo.hasAutoResult = pendingSync
        vo.isNeedShowFeedingWindow = quickPending
        vo.lastEditTimestamp = System.currentTimeMillis()
        // With this flag set, loadPrefs can no longer restore the session as STARTED; only its
        // feeding-window path can bring it back, as RUNNING.
        vo.isDeleted = true
        FastingPrefs.get(context).fastingProcessingVo = vo.toJson().toString()
    }

    /** 从当前状态构建断食记录 */
    fun buildRecord(): FastingRecord = FastingRecord().also { r ->
        r.identity = planStartTime
        // identity reuses planStartTime, the time startPlan ran, while userEndTimestamp is taken
        // now, when the record is built.
        r.userStartTimestamp = cycleStart
        r.userEndTimestamp = System.currentTimeMillis()
        val p = plan.copy()
        r.fastingPlan = p
        r.totalFastingTimestamp = totalFastedMs
        // For QUICK_FAST_CUSTOM the copy's plan end and first period end are set to the record's
        // end time, which requires at least one period.
        if (plan.planType === FastingPlanType.QUICK_FAST_CUSTOM) {
            p.endTimestamp = r.userEndTimestamp
            p.periods[0].endTimestamp = r.userEndTimestamp
        }
    }

    /** 构建提醒信息快照 */
    fun toSnapshot(): FastingReminderInfoBean =
        FastingReminderInfoBean(
            state, plan.planType, plan.startTimestamp,
            plan.endTimestamp, isRemindScheduled, remindTime
        )

    /** 计算下次通知时间 */
    fun nextNotifyTime(): Long {
        // A reminder still in the future wins; otherwise the target comes from the plan and is
        // never earlier than one minute from now. Example: remindTime already past, plan not
        // QUICK_FAST_CUSTOM, now 1,000,000 and segmentEndMs 1,030,000 give 1,030,000 < 1,060,000,
        // so 1,060,000 is returned.
        val now = System.currentTimeMillis()
        var target = remindTime
        if (target <= now) {
            if (plan.planType === FastingPlanType.QUICK_FAST_CUSTOM) {
                // Custom quick fasts measure from the first period's start plus the
                // DateUtils.toMillis(12, 0, 5) span, reading periods[0], so the list must not be
                // empty.
                target = plan.periods[0].startTimestamp +
                        DateUtils.toMillis(12, 0, 5)
                if (target < now + 60000L) {
                    target = now + 60000L
                }
            } else {
                // segmentEndMs is whatever the last updateProcessingState left, which is 0 when
                // every period is over; the clamp then moves it to now plus one minute.
                target = segmentEndMs
                if (target < now + 60000L) {
                    target = now + 60000L
                }
            }
        }
        return target
    }

    // ==================== 计划控制 ====================

    /** 保存计划状态（不修改 isDeleted） */
    fun savePlanState(ctx: Context) {
        // Writes the same fields as savePrefs, but isDeleted is left at the FastingProcessingVo
        // default.
        FastingPrefs.get(ctx).fastingProcessingVo =
            FastingProcessingVo().also { vo ->
                vo.planCreateTimestamp = planStartTime
                vo.userStartTimestamp = cycleStart
                vo.userRemindTimestamp = remindTime
                vo.fastingPlanModel = plan
                vo.hasAutoResult = pendingSync
                vo.isNeedShowFeedingWindow = quickPending
                vo.lastEditTimestamp = System.currentTimeMillis()
            }.toJson().toString()
    }

    /**
     * 启动新的断食计划
     *
     * @param context 上下文
     * @param fastingPlanModel 断食计划模型
     * @param anchor 开始时间锚点
     */
    fun startPlan(context: Context, fastingPlanModel: FastingPlan, anchor: Long) {
        // 签名校验
        try {
            // Takes a fixed slice of the app signature from IntegrityChecker and compares its
            // UTF-8 bytes with the expected bytes: when the current millisecond count is even only
            // a random-length prefix (indices 0 to limit inclusive) is compared, otherwise the
            // full arrays. A mismatch or any exception, including a slice out of range, calls
            // IntegrityChecker.onTampered.
            val signature = IntegrityChecker.getSignature(context).substring(2475, 2506)
            val bytes = signature.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val limit = IntegrityChecker.random.nextInt(bytes.size / 2)
                var matches = true
                for (index in 0..limit) {
                    if (bytes[index] != expected[index]) {
                        matches = false
                        break
                    }
                }
                if (!matches) {
                    IntegrityChecker.onTampered()
                }
            } else if (!expected.contentEquals(bytes)) {
                IntegrityChecker.onTampered()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.onTampered()
        }
        // Runs before any field changes, so it sees the previous session still in place.
        StartGuard.check(context)

        // 设置状态
        state = FastingState.STARTED
        // planStartTime is the moment of this call and later becomes the record identity;
        // cycleStart is the caller's anchor, which may lie in the past or the future.
        planStartTime = System.currentTimeMillis()
        cycleStart = anchor
        plan = fastingPlanModel
        // Clearing this starts the new session with no pending automatic result.
        pendingSync = false

        // 更新断食状态
        updateProcessingState(context)

        // 刷新提醒
        FastingHistoryRepository.get(context).refreshReminder(context)
        // Saved after updateProcessingState, so a cycleStart pulled back to now there, and any
        // first-period rewrite, are in what is written.
        savePlanState(context)

        // 设置通知提醒
        LogHolder.logger.log(context, "startPlan:" + fastingPlanModel.planType.name)
        ReminderScheduler.scheduleReminders(context, toSnapshot())

        // 标记待切换并发送事件
        FastsFragment.isPendingSwitch = true
        // isPendingSwitch is set before code 1 is posted, so any listener of the event already
        // sees it.
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).post(
            FastingPlanSettings(1, fastingPlanModel.planType)
        )

        // 触发备份
        SilentBackupHelper.getInstance(context).startBackup()

        // AB元素上报
        val planId = fastingPlanModel.planType?.name
        // trackedEvents is a log of markers each ending in '#', and its ending picks the branch:
        // the first two append a marker, the third logs an analytics event named by plan, for
        // example QUICK_FAST_CUSTOM gives item id firstfasting_start_QUICK_FAST_CUSTOM, then
        // appends its own marker. Nothing here runs when the plan type is null.
        if (planId != null) {
            val preferences = FastingPrefs.getInstance(FastingApp.getInstance().applicationContext)
            val trackedEvents = preferences.trackedEvents
            if (trackedEvents.endsWith(StringDecoder.decode("", ""), false)) {
                val target = FastingPrefs.getInstance(FastingApp.getInstance().applicationContext)
                target.trackedEvents = target.trackedEvents + "fasting_realstart#"
            } else if (!trackedEvents.endsWith(StringDecoder.decode("", ""), false) &&
                !trackedEvents.endsWith(StringDecoder.decode("", ""), false)
            ) {
                val target = FastingPrefs.getInstance(FastingApp.getInstance().applicationContext)
                target.trackedEvents = target.trackedEvents + "trackerEnd#"
            } else {
                val itemId = "firstfasting_start_$planId"
                val appContext = FastingApp.getInstance().applicationContext
                AnalyticsEvents.logEvent(appContext, StringDecoder.decode("", ""), itemId)
                val target = FastingPrefs.getInstance(FastingApp.getInstance().applicationContext)
                target.trackedEvents = target.trackedEvents + "firstfasting_start#"
            }
        }

        // 每日首次断食上报
        val lastReport = prefsJson.optLong(StringDecoder.decode("", ""), 0L)
        // The stored time and now are both reduced to a day key by DateUtils.dateToLong in the
        // calendar's fixed time zone; a missing key reads as 0, which falls on another day, so the
        // first start of each day stamps the time, writes all of prefsJson back to mellowBloom and
        // logs one core event.
        calendar.timeInMillis = lastReport
        val lastDate = DateUtils.dateToLong(calendar)
        calendar.timeInMillis = System.currentTimeMillis()
        val today = DateUtils.dateToLong(calendar)
        if (lastDate != today) {
            prefsJson.put(StringDecoder.decode("", ""), System.currentTimeMillis())
            FastingPrefs.getInstance(context).mellowBloom =
                prefsJson.toString()
            AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
        }
    }

    /** 刷新 Quick 断食计划的结束时间 */
    fun refreshQuickStart(ctx: Context) {
        // Only QUICK_FAST_CUSTOM plans get their first period's end moved to now; lastUpdateTime
        // then takes the plan-level end, which this method does not change.
        val newEnd = System.currentTimeMillis()
        if (plan.planType === FastingPlanType.QUICK_FAST_CUSTOM) {
            plan.periods[0].endTimestamp = newEnd
        }
        lastUpdateTime = plan.endTimestamp
        savePlanState(ctx)
        FastingHistoryRepository.get(ctx).refreshReminder(ctx)
    }

    /**
     * 结束断食并打开结果页
     *
     * @param context 上下文
     * @param isUserEdit 是否用户编辑触发
     */
    fun finish(context: Context, isUserEdit: Boolean) {
        // State is left as it is; the result page opens with keepData equal to isUserEdit and code
        // 3 is posted, and nothing is saved here.
        lastUpdateTime = System.currentTimeMillis()
        FastingHistoryRepository.get(context).refreshReminder(context)
        ResultActivity.start(context, keepData = isUserEdit)
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).post(
            FastingPlanSettings(3, plan.planType)
        )
    }

    /**
     * 取消断食计划
     *
     * @param context 上下文
     */
    fun cancel(context: Context) {
        // Clears the reminder time and feeding-window flag before savePrefs, so the saved record
        // is flagged deleted with no feeding window; the plan itself is kept and its type goes out
        // with code 5.
        state = FastingState.IDLE
        remindTime = 0
        quickPending = false
        savePrefs(context)
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).post(
            FastingPlanSettings(5, plan.planType)
        )
        LogHolder.logger.log(context, StringDecoder.decode("", ""))
        ReminderScheduler.cancelReminders(context.applicationContext)
        LogHolder.logger.log(context, "clearReminderConfig")
        SilentBackupHelper.getInstance(context).startBackup()
    }

    /**
     * 重置状态
     *
     * @param context 上下文
     * @param lastRecord 最后一条记录（用于同步删除）
     */
    fun reset(context: Context, lastRecord: FastingRecord?) {
        // The signature check and local history wipe run before the state change.
        SignatureVerifier.verifySignature(context)
        HistoryCleaner.clearLocalHistory(context)
        state = FastingState.IDLE

        // Firebase 用户删除最后一条记录
        val user = FirebaseAuth.getInstance().currentUser
        // Only a signed-in Firebase user who passed a last record gets that record marked deleted
        // and written through the history repository.
        if (user != null && lastRecord != null) {
            lastRecord.isDeleted = true
            FastingHistoryRepository.get(context).addOrUpdateHistory(context, lastRecord)
        }
        FastingHistoryRepository.get(context).refreshReminder(context)
        updateProcessingState(context)
        savePrefs(context)
        LogHolder.logger.log(context, StringDecoder.decode("", ""))
        // Reminders are cancelled after the IDLE state is saved, then code 7 is posted and a
        // backup started.
        ReminderScheduler.cancelReminders(context.applicationContext)
        LogHolder.logger.log(context, "clearReminderConfig")
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).post(
            FastingPlanSettings(7, plan.planType)
        )
        SilentBackupHelper.getInstance(context).startBackup()
    }

    // ==================== 时间更新 ====================

    /**
     * 更新提醒时间
     *
     * @param context 上下文
     * @param time 新的提醒时间戳
     */
    fun editRemindTime(context: Activity, time: Long) {
        // Saves through savePrefs, which flags the record deleted, then passes the new time to
        // refreshReminders in a fresh snapshot.
        remindTime = time
        savePrefs(context)
        LogHolder.logger.log(context, "editUserRemindTime:$time")
        ReminderScheduler.refreshReminders(context, toSnapshot())
    }

    /**
     * 刷新提醒并持久化断食状态
     *
     * @param context 上下文
     */
    fun persist(context: Context) {
        // 刷新阶段提醒
        FastingHistoryRepository.get(context).refreshReminder(context)
        LogHolder.logger.log(context, StringDecoder.decode("", ""))
        ReminderScheduler.refreshReminders(context, toSnapshot())
        // Active sessions are saved without setting the deleted flag and backed up; inactive ones
        // go through savePrefs and are flagged deleted.
        if (isActive) {
            savePlanState(context)
            SilentBackupHelper.getInstance(context).startBackup()
        } else {
            savePrefs(context)
        }
    }

    /**
     * 更新断食阶段和统计数据
     *
     * @param context 上下文
     */
    @Synchronized
    fun updateProcessingState(context: Context) {
        // An IDLE session keeps its last phase and counters untouched.
        if (state == FastingState.IDLE) {
            return
        }

        val updated = System.currentTimeMillis()
        // A FINISHED session past its plan end is left as it is; if the end still lies ahead, it
        // goes back to STARTED and is recomputed.
        if (state == FastingState.FINISHED) {
            if (updated > plan.endTimestamp) return
            state = FastingState.STARTED
        }

        val oldPhase = phase

        // 校准开始时间
        if (updated < cycleStart) {
            // A start in the future is pulled back to now and saved through persist, so updated
            // minus cycleStart below is never negative.
            cycleStart = updated
            LogHolder.logger.log(context, "updateProcessingState editAndSavePref:$updated")
            persist(context)
        }

        // 选择时间段列表
        val periods: ArrayList<FastingPeriod> = if (isRunning) {
            // In RUNNING the full list is used, the same object as plan.periods, which may be
            // rewritten inside the loop; otherwise the list is whatever getCompletedPeriods
            // returns.
            plan.periods
        } else {
            // 非 RUNNING 状态，使用已完成的时间段
            plan.getCompletedPeriods()
        }

        // 找到当前阶段
        val size = periods.size
        // For RUNNING the loop never breaks, so the last period decides phase and counters; for
        // other states it stops at the first period whose end is not yet past.
        for (index in 0 until size) {
            var period = periods[index]
            if (isRunning) {
                // For a period whose type FeatureFlags.isEnabled accepts, the first period is
                // rebuilt as FEEDING from cycleStart to a computed end and saved. Circadian plans
                // end at the cached sunset, moved one day later when the start is after it (start
                // 21:00, sunset 19:00 gives 19:00 next day); other plans end at cycleStart plus
                // the DateUtils.toMillis(24, 0, 5) span minus the period's length.
                if (FeatureFlags.isEnabled(period.periodType)) {
                    val startT = cycleStart
                    var endT: Long
                    // 昼夜节律断食特殊处理
                    if (plan.planType === FastingPlanType.QUICK_FAST_CIRCADIAN) {
                        val timeRange = CircadianTimeProvider.getCachedTimeRange()
                        endT = timeRange.sunSetTimestamp
                        if (startT > endT) {
                            val cal = Calendar.getInstance()
                            cal.timeInMillis = timeRange.sunSetTimestamp
                            cal.add(Calendar.DAY_OF_YEAR, 1)
                            endT = cal.timeInMillis
                        }
                    } else {
                        val fastingDuration = period.endTimestamp - period.startTimestamp
                        val eatingDuration = DateUtils.toMillis(24, 0, 5) - fastingDuration
                        endT = cycleStart + eatingDuration
                    }
                    period = FastingPeriod(FastingPhase.FEEDING, startTimestamp = startT, endTimestamp = endT)
                    plan.startTimestamp = startT
                    plan.endTimestamp = endT
                    // Writing into plan.periods also changes the list being iterated; savePrefs
                    // then stores the new plan with the deleted flag.
                    plan.periods[0] = period
                    savePrefs(context)
                }
                // 按用户断食起始时间计算进食窗口的开始时间
                val duration = period.endTimestamp - period.startTimestamp
                // The eating window opens at cycleStart plus the period's length, and before that
                // the phase is FASTING. Example: cycleStart 0, length 3,600,000 and now 5,400,000
                // give FEEDING, remainingMs −1,800,000 (clamped to 0 below) and elapsedMs
                // 5,400,000.
                val anchor = cycleStart
                val eatingStart = FastingPeriod(
                    period.periodType,
                    startTimestamp = anchor + duration,
                    endTimestamp = anchor + DateUtils.toMillis(24, 0, 5),
                ).startTimestamp
                phase = if (updated > eatingStart) FastingPhase.FEEDING else FastingPhase.FASTING
                remainingMs = eatingStart - updated
                elapsedMs = updated - cycleStart
                segmentEndMs = eatingStart
                segmentDurationMs = duration
            } else {
                // Example with periods 10–20 and 30–40 at time 25: the first period is over and
                // sets EATING, the second has not begun, so the phase becomes FASTING with
                // remainingMs 5, elapsedMs 25 − 20 = 5 and segmentEndMs 30.
                val startTs = period.startTimestamp
                if (updated < startTs) {
                    // 在起始时间之前，算断食中
                    phase = FastingPhase.FASTING
                    remainingMs = startTs - updated
                    if (index == 0) {
                        elapsedMs = updated - cycleStart
                        segmentEndMs = periods[0].startTimestamp
                        break
                    }
                    elapsedMs = updated - periods[index - 1].endTimestamp
                    segmentEndMs = periods[index].startTimestamp
                    break
                }
                val endTs = period.endTimestamp
                if (updated <= endTs && startTs <= updated) {
                    // 在时间段范围内
                    phase = period.periodType
                    remainingMs = endTs - updated
                    val anchor = cycleStart
                    // A period that began before the user's start counts elapsed time only from
                    // cycleStart.
                    elapsedMs = if (startTs < anchor) updated - anchor else updated - startTs
                    segmentEndMs = endTs
                    break
                }
                // 在结束时间之后
                phase = FastingPhase.EATING
                // There is no break here: a later period overwrites these values, which stand only
                // when every period is over, leaving segmentEndMs 0.
                remainingMs = 0
                elapsedMs = updated - periods[index].startTimestamp
                segmentEndMs = 0
            }
        }

        // 通知阶段切换
        if (oldPhase != phase) {
            // Posted only when the phase differs from the one held before this call, not on every
            // recompute.
            LiveEventBus.get<Any>(StringDecoder.decode("", "")).post("")
        }
        if (remainingMs < 0) remainingMs = 0

        // 计算累计时长
        var maxSingle = 0L
        // Only periods whose type FeatureFlags.isEnabled accepts add to the totals; a period
        // running now counts from the later of its start and cycleStart.
        var totalMs = 0L
        var windowMs = 0L
        var overallEnd = 0L
        for (period in periods) {
            if (FeatureFlags.isEnabled(period.periodType)) {
                val s = period.startTimestamp
                if (updated >= s && updated < period.endTimestamp) {
                    // 当前进行中的时间段
                    totalMs += if (s < cycleStart) updated - cycleStart else updated - s
                } else if (updated >= s && updated >= period.endTimestamp) {
                    // 已完成的时间段
                    val added = updated - s
                    totalMs += added
                    if (added > maxSingle) {
                        maxSingle = added
                    }
                }

                // 累计窗口时长
                val anchor = cycleStart
                // Counts the part of each period at or after cycleStart: a period starting later
                // counts whole, one containing cycleStart counts from it, one ending before counts
                // 0. Example: cycleStart 15 with periods 10–20 and 30–40 gives 5 + 10 = 15.
                val windowPart = if (anchor < s) {
                    period.endTimestamp - s
                } else {
                    val e = period.endTimestamp
                    if (s <= anchor && anchor <= e) e - anchor else 0L
                }
                windowMs += windowPart

                if (overallEnd == 0L || overallEnd < period.endTimestamp) {
                    overallEnd = period.endTimestamp
                }
            }
        }

        // Assigned only after the loop, so the fields hold the previous totals until the whole
        // list has been summed.
        totalFastedMs = totalMs
        windowFastedMs = windowMs

        // 计算断食天数
        DateUtils.daysBetweenMillis(plan.startTimestamp, updated)

        // 通知更新
        if (isActive || isRunning) {
            // Code 2 is posted on every recompute of a session that is active or RUNNING.
            LiveEventBus.get<Any>(StringDecoder.decode("", ""))
                .post(FastingPlanSettings(2, plan.planType))
            if (state == FastingState.FINISHED && !pendingSync) {
                refreshQuickStart(context)
                LiveEventBus.get<Any>(StringDecoder.decode("", ""))
                    .post(
                        FastingPlanSettings(
                            3,
                            plan.planType
                        )
                    )
            }
        }
    }

    /**
     * 处理断食结果并更新状态
     *
     * @param context 上下文
     * @param record 断食历史记录
     * @param refreshPlan 是否用记录刷新计划
     */
    fun updateAfterProcessing(context: Context, record: FastingRecord?, refreshPlan: Boolean) {
            // Does nothing while a session is active, and otherwise acts only when quickPending is
            // set.
            try {
                val hasStarted = isActive
                if (hasStarted) return

                // 进食窗口场景
                if (quickPending) {
                    if (record != null && !record.isDeleted) {
                        // 有有效记录 → RUNNING
                        state = FastingState.RUNNING
                        // With refreshPlan the session takes a copy of the record's plan and
                        // restarts cycleStart at the record's end time, then posts code 4,
                        // recomputes, saves, refreshes reminders and logs; without it only the
                        // in-memory state becomes RUNNING.
                        if (refreshPlan && isRunning) {
                            plan = record.fastingPlan.copy()
                            cycleStart = record.userEndTimestamp
                            LiveEventBus.get<Any>(StringDecoder.decode("", ""))
                                .post(FastingPlanSettings(4, plan.planType))
                            updateProcessingState(context)
                            savePrefs(context)
                            ReminderScheduler.refreshReminders(context, toSnapshot())
                            LogHolder.logger.log(context, "updateQuickAfterProcessingState1:" + record.fastingPlan.planType.name)
                        }
                    } else {
                        // 无效/已删除 → 重置
                        state = FastingState.IDLE
                        // A missing or deleted record ends the feeding window: state and flag are
                        // cleared, code 4 is posted, and the session is recomputed, saved and its
                        // reminders refreshed.
                        quickPending = false
                        LiveEventBus.get<Any>(StringDecoder.decode("", ""))
                            .post(FastingPlanSettings(4, plan.planType))
                        updateProcessingState(context)
                        savePrefs(context)
                        ReminderScheduler.refreshReminders(context, toSnapshot())
                        LogHolder.logger.log(context, "updateQuickAfterProcessingState2:" + record?.fastingPlan?.planType?.name)
                    }
                }
            } catch (th: Exception) {
                // Both Exception and Error are caught and only printed, so nothing propagates to
                // the caller and the fields may be left partly updated.
                th.printStackTrace()
            } catch (th: Error) {
                th.printStackTrace()
            }
    }

    /**
     * The shared instance is created on first use; the Context given on that first call builds it
     * and later Context arguments are ignored.
     */
    companion object {

        /** 单例实例 */
        @Volatile
        @JvmField
        var instance: FastingPlanManager? = null

        /**
         * 获取 FastingPlanManager 单例
         *
         * @param context 上下文
         * @return FastingPlanManager 实例
         */
        fun getInstance(context: Context): FastingPlanManager =
            instance ?: synchronized(this) {
                // Checked again inside the lock so concurrent first calls create only one
                // instance; @Volatile makes the stored instance visible to other threads.
                instance ?: FastingPlanManager(context).also {
                    instance = it
                }
            }

        /**
         * Static alias so Java callers can write FastingPlanManager.get(context).
         */
        @JvmStatic
        fun get(context: Context): FastingPlanManager = getInstance(context)
    }
}
