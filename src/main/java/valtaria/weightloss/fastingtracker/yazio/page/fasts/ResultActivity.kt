/*
 * Runs the screen that ends a running fast (mode 1) or edits a saved fasting record (mode 2),
 * working on the view model's recordLive value. onCreate builds or copies the record, sets up the
 * two time pickers and wires the buttons, and the observers on recordLive and typeFilter keep
 * hasChanges current through updateChangedState. The done and back buttons route through
 * onDonePressed and handleBackPressed. These either finish directly or open a TitledFragment
 * dialog, and each path ends in finishFasting, saveFasting, discardFasting or returnResult.
 * FastingPlanManager and FastingHistoryRepository are singletons shared with the rest of the app,
 * and the finish and discard paths change them.
 */
package valtaria.weightloss.fastingtracker.yazio.page.fasts

import app.fasting.prefs.FastingPrefs
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import app.analytics3.PlanEventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import app.callbacks.SilentBackupHelper
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import app.databinding.FastingEditBinding
import app.calendar.CalendarUtils
import app.text.StringDecoder
import app.picker.TitledFragment
import events.EventTracker
import app.prefs.FastingHistoryRepository
import app.prefs.FastingPlanManager
import app.prefs.FastingReminderManager
import app.data.FastingHistory
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listeners.ResultDateSelectListener
import app.fasting.ui.ResultScrollListener
import app.fasting.ui.ResultTextWatcher
import app.fasting.ui.ResultTimeSelectListener
import app.fasting.ui.ScaleBackAnimatorListener
import app.feedback.LogHolder
import logs.TrackingLogger
import model.FastingFeelingLabel
import app.fasting.FastingFeelingType
import app.fasting.FastingPhase
import app.fasting.state.FastingState
import app.model.FastingState2
import monitor.ActivityMonitor
import app.security2.SignatureVerifier
import tracking.Tracker
import usage.ActivityTracker
import app.util2.DateUtils
import app.util2.CalendarUtil
import app.util2.roundFloat
import app.fasting.viewmodel2.FastingNoteViewModel

/**
 * Relies on BindingActivity to supply the nullable binding and viewModel, typed by getLayoutId and
 * getViewModelClass, so every use of them here is null-guarded.
 */
class ResultActivity : BindingActivity<FastingNoteViewModel, FastingEditBinding>() {

    companion object {
        // the companion under the name the Java scroll listeners read it by
        @JvmField
        val LAUNCHER: Companion = this
        /**
         * Intent extra keys are decoded once when the companion is initialized; start() decodes
         * its own keys inline instead of reading these fields.
         */
        @JvmField
        val EXTRA_RESULT_TIME = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_MODE = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_SOURCE = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_PLAN_ID = StringDecoder.decode("", "")
        @JvmField
        val EXTRA_NOTES = StringDecoder.decode("", "")

        /**
         * The startTime default is read from FastingPlanManager at each call, not once. An
         * Activity caller starts the screen for a result with request code 450, and returnResult
         * later answers it with RESULT_OK. Any other context gets a plain startActivity, so no
         * result comes back.
         */
        fun start(
            context: Context,
            mode: Int = 1,
            startTime: Long = FastingPlanManager.getInstance(context).fastingStartTime,
            source: Int = 0,
            checkQuick: Boolean = true,
            keepData: Boolean = false
        ) {
            val intent = Intent(context, ResultActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), mode)
            intent.putExtra(StringDecoder.decode("", ""), startTime)
            intent.putExtra(StringDecoder.decode("", ""), source)
            intent.putExtra(StringDecoder.decode("", ""), checkQuick)
            intent.putExtra(StringDecoder.decode("", ""), keepData)
            if (context is Activity) context.startActivityForResult(intent, 450)
            else context.startActivity(intent)
        }
    }

    // 1: finishing the running fast, 2: editing a saved record
    val mode: Int by lazy { intent.getIntExtra(EXTRA_MODE, 1) }
    /**
     * Read once on first use and false when the extra is absent. It is passed as the third
     * argument of saveNote on the plain save paths.
     */
    private val keepDataLazy: Boolean by lazy { intent.getBooleanExtra(EXTRA_NOTES, false) }
    /**
     * The starting quick flag for finishFasting, which replaces it for every plan type except the
     * circadian one.
     */
    private val isQuickLazy: Boolean by lazy { intent.getBooleanExtra(StringDecoder.decode("", ""), false) }
    /**
     * Starts false. updateChangedState sets it, and handleBackPressed, onDonePressed and
     * playPulseAnimation read it.
     */
    @JvmField
    var hasChanges = false

    override fun getLayoutId(): Int = R.layout.fasting_edit
    override fun getViewModelClass(): Class<FastingNoteViewModel> = FastingNoteViewModel::class.java

    /**
     * Returns 0 unless the live end time differs from the original record's end time and passes
     * the day check below. Either way it sets RESULT_OK with EXTRA_RESULT_TIME and finishes, so
     * the caller always gets a time and treats 0 as no new day.
     */
    fun returnResult() {
        var time = 0L
        val viewModel = viewModel
        if (viewModel != null) {
            // A missing original record or live record counts as 0 here, so one missing and one
            // present with a nonzero end still count as different.
            val originalEndTime = viewModel.originalRecord?.userEndTimestamp ?: 0L
            val endTime = viewModel.recordLive.value?.userEndTimestamp ?: 0L
            if (originalEndTime != endTime) {
                val instance = Calendar.getInstance()
                val calendar = CalendarUtils.withTimes(instance, originalEndTime, endTime)
                // Only report the new end time when it moved to another day
                if (instance[Calendar.DAY_OF_YEAR] != calendar[Calendar.DAY_OF_YEAR]
                    || instance[Calendar.MONTH] != calendar[Calendar.MONTH]
                    || instance[Calendar.YEAR] != calendar[Calendar.YEAR]
                ) {
                    time = endTime
                }
            }
        }
        val intent = Intent()
        intent.putExtra(EXTRA_RESULT_TIME, time)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // 1 toggles the start time picker, 2 the end time picker, anything else hides both
    fun updateViewVisibility(i: Int) {
        binding?.let {
            val input = it.input
            val endTimeSelect = it.endTimeSelect
            val startTimeSelect = it.startTimeSelect
            val startContainer = it.startContainer
            val endContainer = it.endContainer
            val endPanel = it.endPanel
            val startPanel = it.startPanel

            when (i) {
                1 -> {
                    // Clearing focus on the notes input means the keyboard-bound field no longer
                    // holds focus while a picker opens.
                    input.clearFocus()
                    if (startTimeSelect.visibility == View.VISIBLE) {
                        startTimeSelect.visibility = View.GONE
                        startContainer.visibility = View.GONE
                        endContainer.visibility = View.GONE
                        startPanel.visibility = View.GONE
                        endPanel.visibility = View.GONE
                    } else {
                        startTimeSelect.visibility = View.VISIBLE
                        endContainer.visibility = View.GONE
                        if (startPanel.tag == null) {
                            startContainer.visibility = View.VISIBLE
                            startPanel.visibility = View.GONE
                        } else {
                            startContainer.visibility = View.GONE
                            startPanel.visibility = View.VISIBLE
                        }
                        endPanel.visibility = View.GONE
                    }
                    // Whichever branch ran, the other picker is closed, so at most one picker is
                    // visible at a time.
                    endTimeSelect.visibility = View.GONE
                }
                2 -> {
                    input.clearFocus()
                    if (endTimeSelect.visibility == View.VISIBLE) {
                        endTimeSelect.visibility = View.GONE
                        endContainer.visibility = View.GONE
                        startContainer.visibility = View.GONE
                        startPanel.visibility = View.GONE
                        endPanel.visibility = View.GONE
                    } else {
                        endTimeSelect.visibility = View.VISIBLE
                        startContainer.visibility = View.GONE
                        startPanel.visibility = View.GONE
                        if (endPanel.tag == null) {
                            endContainer.visibility = View.VISIBLE
                            endPanel.visibility = View.GONE
                        } else {
                            endContainer.visibility = View.GONE
                            endPanel.visibility = View.VISIBLE
                        }
                    }
                    startTimeSelect.visibility = View.GONE
                }
                else -> {
                    startTimeSelect.visibility = View.GONE
                    endTimeSelect.visibility = View.GONE
                    endContainer.visibility = View.GONE
                    startContainer.visibility = View.GONE
                    startPanel.visibility = View.GONE
                    endPanel.visibility = View.GONE
                }
            }
        }
    }

    /**
     * hasChanges becomes true when any of four things differs from the original: feeling type,
     * notes text, start time or end time. Times are compared only to the minute, so moving
     * 12:00:10 to 12:00:50 is no change. With no original record, as on the finish path where
     * onCreate never sets one, it returns early and hasChanges keeps its old value.
     */
    fun updateChangedState() {
        try {
            viewModel?.let {
                val originalRecord = it.originalRecord ?: return
                val currentRecord = it.recordLive.value ?: return
                hasChanges = it.typeFilter.value != originalRecord.feelingType ||
                        !TextUtils.equals(binding?.input?.text.toString(), originalRecord.userNotes) ||
                        !DateUtils.CalendarHelper.isSameMinute(
                            currentRecord.userStartTimestamp,
                            originalRecord.userStartTimestamp
                        ) ||
                        !DateUtils.CalendarHelper.isSameMinute(
                            currentRecord.userEndTimestamp,
                            originalRecord.userEndTimestamp
                        )
            }
        } catch (e: Exception) {
            // A failure while comparing only prints the trace and leaves hasChanges as it was.
            e.printStackTrace()
        }
    }

    /**
     * Runs whether or not a live record exists, and the screen always finishes at the end.
     */
    fun discardFasting() {
        viewModel?.recordLive?.value?.let {
            val getInstance = FastingHistoryRepository.getInstance(this)
            val identity = it.identity
            // Removal and the count update happen under the repository instance's lock, so they
            // change histories and planTypeCounts as one step.
            synchronized(getInstance) {
                var record: FastingHistory? = null
                val n = getInstance.histories.size
                var i = 0
                // Linear scan by identity. Only the first match is removed, and with no match
                // nothing else in the block runs.
                while (i < n) {
                    if (getInstance.histories[i].identity != identity) {
                        i++
                        continue
                    }
                    record = getInstance.histories.removeAt(i)
                    // The record leaves the in-memory list but is stamped and flagged as deleted,
                    // then still written through addOrUpdateHistory, so the store keeps a deleted
                    // marker instead of losing the row.
                    record.lastEditTimestamp = System.currentTimeMillis()
                    record.isDeleted = true
                    break
                }
                if (record != null) {
                    val lan3 = record.fastingPlan.planType.name
                    val map = getInstance.planTypeCounts
                    // Decrements the per-plan-type count but never below zero. A missing or zero
                    // count stays as it is.
                    if ((map[lan3] ?: 0) > 0) {
                        map[lan3] = (map[lan3] ?: 1) - 1
                    }
                    val tempHistory: FastingHistory = record
                    // The write runs on the IO dispatcher after the lock is released, so it may
                    // finish after this activity has finished.
                    GlobalScope.launch(Dispatchers.IO) {
                        getInstance.addOrUpdateHistory(this@ResultActivity, tempHistory)
                    }
                }
            }
            // Refreshes reminders after the removal so they no longer consider the discarded
            // record.
            FastingHistoryRepository.getInstance(this).refreshReminder(this)
        }
        finish()
    }

    /**
     * Binding absent gives false. Otherwise true only while both panel tags are still null, as
     * onCreate leaves them.
     */
    fun isNotesAndTagEmpty(): Boolean {
        binding?.let {
            return it.startPanel.tag == null && it.endPanel.tag == null
        }
        return false
    }

    /**
     * Copies the typed notes and selected feeling into the live record before handing it to
     * FastingPlanManager.reset. A null typeFilter value throws here.
     */
    fun saveFasting() {
        viewModel?.let {
            val string = binding?.input?.text.toString()
            val record = it.recordLive.value
            if (record != null) {
                record.userNotes = string
                record.feelingType = it.typeFilter.value!!
                FastingPlanManager.getInstance(this).reset(this, record)
            }
        }
        finish()
    }

    /**
     * Saves the finished fast and puts the plan manager back into its open-ended state. It logs
     * analytics, and on the finish path (mode 1) it opens the congratulations screen. The screen
     * finishes even when there is no view model or record.
     */
    fun finishFasting() {
        viewModel?.let {
            val notes = binding?.input?.text.toString()
            var isQuick = isQuickLazy
            val record = it.recordLive.value
            if (record != null) {
                record.userNotes = notes
                record.feelingType = it.typeFilter.value!!

                val windowFastedTimes = FastingPlanManager.getInstance(applicationContext).windowFastedMs
                // The manager's window total is stored as text in temp3 before the manager fields
                // are cleared below.
                record.temp3 = windowFastedTimes.toString()

                val manager = FastingPlanManager.getInstance(this)
                EventTracker.attach(this)
                TrackingLogger.attach(this)
                // fastingStartPlanEvent is a string of markers, and each branch appends its own
                // marker after logging. A stored string already holding the tested marker falls
                // into that branch, and the second check runs only when the first fails.
                record.fastingPlan?.planType?.name?.let { planId ->
                    val prefs = FastingPrefs.getInstance(FastingApp.instance.applicationContext)
                    val lan = prefs.fastingStartPlanEvent
                    if (lan.contains(StringDecoder.decode("", ""), false)) {
                        val item = StringDecoder.decode("", "")
                        val context = FastingApp.instance.applicationContext
                        AnalyticsEvents.logItem(context, StringDecoder.decode("", ""), item)
                        val instance = FastingPrefs.getInstance(FastingApp.instance.applicationContext)
                        instance.fastingStartPlanEvent = instance.fastingStartPlanEvent + "fasting_finish#"
                    } else if (lan.contains(StringDecoder.decode("", ""), false)) {
                        val item = "firstfasting_finish_$planId"
                        AnalyticsEvents.logItem(
                            FastingApp.instance.applicationContext,
                            StringDecoder.decode("", ""),
                            item
                        )
                        val instance2 = FastingPrefs.getInstance(FastingApp.instance.applicationContext)
                        instance2.fastingStartPlanEvent = instance2.fastingStartPlanEvent + "firstfasting_finish#"
                    }
                }
                // Resets the shared manager: open-ended state and phase, start time now, fasted
                // total 0, with pendingSync cleared and quickPending set.
                manager.state = FastingState.STATE_INFINITE
                manager.fastingStartTime = System.currentTimeMillis()
                manager.phase = FastingPhase.PHASE_INFINITE
                manager.totalFastedMs = 0L
                manager.pendingSync = false
                manager.quickPending = true
                // The record is stored and reminders refreshed before the manager is persisted and
                // refreshed, and the snapshot for refreshReminders is taken only after that.
                FastingHistoryRepository.getInstance(this).addOrUpdateHistory(this, record)
                FastingHistoryRepository.getInstance(this).refreshReminder(this)

                manager.persist(this)
                manager.refresh(this)
                LogHolder.log(this, "finishPlan:" + record.fastingPlan.planType.name)
                val lastFastingPlan = manager.toSnapshot()
                FastingReminderManager.refreshReminders(this, lastFastingPlan)

                SilentBackupHelper.getInstance(this).startBackup()

                // Posts to the event bus only when the fast ended today. The payload is the
                // integer date code of the end time.
                if (DateUtils.CalendarHelper.isSameDay(
                        record.userEndTimestamp,
                        System.currentTimeMillis()
                    )
                ) {
                    LiveEventBus.get<Any>(StringDecoder.decode("", ""))
                        .post(CalendarUtil.getIntCodeDate(record.userEndTimestamp))
                }

                // Everything from here to the end of the block is analytics. Any exception is
                // printed and skipped, so the save and reset above already took effect.
                try {
                    val format = SimpleDateFormat(StringDecoder.decode("", ""))
                    val date = Date(record.userStartTimestamp)
                    val date2 = Date(record.userEndTimestamp)
                    val start = format.format(date)
                    val end = format.format(date2)
                    // Converts milliseconds to hours before roundFloat(1). For example, 59,400,000
                    // / 3,600,000 = 16.5.
                    val time = (record.totalFastingTimestamp * 1.0f / 3600000L).roundFloat(1).toString()
                    val eventName = StringDecoder.decode("", "")
                    val keys = listOf(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    // Feeling is sent as a number: GOOD 1, NEUTRAL 2, BAD 3.
                    val values = listOf(
                        start,

                        time.toString(),

                        when (record.feelingType) {
                            FastingFeelingType.GOOD -> 1
                            FastingFeelingType.NEUTRAL -> 2
                            FastingFeelingType.BAD -> 3
                        }.toString(),

                        notes, FastingPlanType.toKey(record.fastingPlan.planType)
                    )
                    AnalyticsLogger.logEventWithLists(eventName, keys, values)

                    // A fast shorter than the plan's fasting window counts as quick
                    val total = record.totalFastingTimestamp
                    // Each cutoff is the plan's fasting hours in milliseconds: 43,200,000 is 12 h
                    // and 72,000,000 is 20 h, and other types use 14 h. A 16:8 fast of 15 h
                    // (54,000,000) is under 57,600,000, so it counts as quick. A custom plan is
                    // never quick, and a circadian plan keeps the value from the intent.
                    when (record.fastingPlan.planType) {
                        FastingPlanType.QUICK_FAST_12_12 -> isQuick = total < 43200000L
                        FastingPlanType.QUICK_FAST_14_10 -> isQuick = total < 50400000L
                        FastingPlanType.QUICK_FAST_16_8 -> isQuick = total < 57600000L
                        FastingPlanType.QUICK_FAST_18_6 -> isQuick = total < 64800000L
                        FastingPlanType.QUICK_FAST_20_4 -> isQuick = total < 72000000L
                        FastingPlanType.QUICK_FAST_CUSTOM -> isQuick = false
                        FastingPlanType.QUICK_FAST_CIRCADIAN -> {
                        }
                        else -> isQuick = total < 50400000L
                    }

                    // The quick flag only decides which PlanEventTracker call gets the rounded
                    // hours string.
                    if (isQuick) {
                        PlanEventTracker.logPlanSelected(
                            applicationContext,
                            record.fastingPlan.planType,
                            time
                        )
                    } else {
                        PlanEventTracker.logPlanChanged(
                            applicationContext,
                            record.fastingPlan.planType,
                            time
                        )
                    }

                    val key1 = StringDecoder.decode("", "")
                    val key2 = StringDecoder.decode("", "")
                    val value2 = FastingFeelingLabel.getFastingFeelingName(record.feelingType)
                    val key3 = StringDecoder.decode("", "")
                    val value3 = FastingPlanType.toKey(record.fastingPlan.planType)
                    val key4 = StringDecoder.decode("", "")

                    // Start, end, feeling name, plan key and notes alternate with fixed keys and
                    // are joined into one string. A regex replace runs on it, and the result is
                    // cut to at most 100 characters before logging.
                    val params = listOf(
                        start,
                        key1,
                        end,
                        key2,
                        value2,
                        key3,
                        value3,
                        key4,
                        notes
                    ).joinToString(StringDecoder.decode("", ""))
                    val replaced = Regex(StringDecoder.decode("", ""))
                        .replace(params, StringDecoder.decode("", ""))
                    val substring = replaced.substring(0, Math.min(100, replaced.length))

                    AnalyticsEvents.logItem(
                        applicationContext,
                        StringDecoder.decode("", ""),
                        substring
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Only the finish path opens the congratulations screen. It is given the total fasted time
        // and the end time, read again from the live record with 0 when absent.
        if (mode == 1) {
            AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
            val totalFast = viewModel?.recordLive?.value?.totalFastingTimestamp ?: 0L
            val timeSelected = viewModel?.recordLive?.value?.userEndTimestamp ?: 0L
            FastingCongratulationsActivity.LAUNCHER.start(
                this,
                totalFast,
                timeSelected,
                true
            )
        }
        // Without a requestCode caller check, finish also ends a screen opened with plain
        // startActivity.
        finish()
    }

    /**
     * Both choices save the notes and return a result. They differ only in the boolean passed to
     * saveNote: true for the first action, false for the second.
     */
    fun showFinishPlanDialog() {
        val title = getString(R.string.congratulations_plan_message)
        val message = getString(R.string.congratulations_plan_text)
        val fragment = TitledFragment()
        fragment.arguments = Bundle().apply {
            putString(StringDecoder.decode("", ""), title)
            putString(StringDecoder.decode("", ""), message)
            putInt(StringDecoder.decode("", ""), R.string.keep_plan)
            putInt(StringDecoder.decode("", ""), R.string.end_plans)
        }
        fragment.useFullScreenTheme()
        fragment.onFirstAction = {
            viewModel?.saveNote(this, binding?.input?.text.toString(), true)
            returnResult()
        }
        fragment.onSecondAction = {
            viewModel?.saveNote(this, binding?.input?.text.toString(), false)
            returnResult()
        }
        fragment.show(supportFragmentManager)
    }

    /**
     * Keep-or-discard prompt. The first and third actions run no code here, and the second
     * discards the record.
     */
    fun showSavePlanDialog() {
        val title = getString(R.string.keep_session_message)
        val message = getString(R.string.keep_session_desc)
        val fragment = TitledFragment()
        fragment.arguments = Bundle().apply {
            putString(StringDecoder.decode("", ""), title)
            putString(StringDecoder.decode("", ""), message)
            putInt(StringDecoder.decode("", ""), R.string.return_continue)
            putInt(StringDecoder.decode("", ""), R.string.discard_session)
        }
        fragment.useFullScreenTheme()
        fragment.onFirstAction = {
        }
        fragment.onSecondAction = {
            discardFasting()
        }
        // Edit mode saves through saveFasting. Otherwise the notes are saved with keepDataLazy and
        // the result returned without running finishFasting.
        fragment.onFourthAction = {
            if (mode == 2) {
                saveFasting()
            } else {
                viewModel?.run {
                    saveNote(this@ResultActivity, binding?.input?.text.toString(), keepDataLazy)
                }
                returnResult()
            }
        }
        fragment.onThirdAction = {
        }
        fragment.show(supportFragmentManager)
    }

    /**
     * Does nothing unless there are unsaved changes. Resetting the scale to 1 first keeps repeated
     * pulses from starting from an already enlarged view.
     */
    fun playPulseAnimation(view: AppCompatImageView) {
        if (!hasChanges) return
        view.clearAnimation()
        view.scaleX = 1f
        view.scaleY = 1f
        view.animate()
            .scaleX(1.3f)
            .scaleY(1.3f)
            .setDuration(200)
            .setListener(ScaleBackAnimatorListener(view))
            .start()
    }

    /**
     * Leaves at once unless three things all hold: changes were already recorded, edit mode, and
     * both panel tags still null. Only then does it recheck changes and prompt.
     */
    fun handleBackPressed() {
        if (!hasChanges || mode != 2 || !isNotesAndTagEmpty()) {
            finish()
            return
        }

        // Recomputed because hasChanges may be stale since the last observer callback or text
        // change.
        updateChangedState()
        if (!hasChanges) {
            finish()
            return
        }

        // With the goal reached it reuses the finish-plan dialog. Otherwise the first action of
        // the leave prompt finishes without saving, and the second runs no code.
        if (viewModel?.isGoalReached() == true) {
            showFinishPlanDialog()
        } else {
            val title = getString(R.string.want_to_leave)
            val fragment = TitledFragment()
            fragment.arguments = Bundle().apply {
                putString(StringDecoder.decode("", ""), title)
                putString(StringDecoder.decode("", ""), null as String?)
                putInt(StringDecoder.decode("", ""), R.string.discard_session)
                putInt(StringDecoder.decode("", ""), R.string.return_continue)
            }
            fragment.useFullScreenTheme()
            fragment.onFirstAction = {
                finish()
            }
            fragment.onSecondAction = {
            }
            fragment.show(supportFragmentManager)
        }
    }

    /**
     * Edit mode with no changes just finishes, and with changes it saves or prompts. Finish mode
     * either prompts or calls finishFasting directly.
     */
    fun onDonePressed() {
        ActivityTracker.attach(this)
        ActivityMonitor.attach(this)

        if (mode == 2) {
            updateChangedState()
            if (hasChanges) {
                if (viewModel?.isGoalReached() == true) {
                    showFinishPlanDialog()
                } else {
                    // Fasts shorter than two hours ask whether to keep the session
                    val tooShort = viewModel?.let { vm ->
                        (vm.recordLive.value?.totalFastingTimestamp ?: 0L) < 7200000L
                    } == true
                    if (tooShort) {
                        showSavePlanDialog()
                        return
                    }
                    viewModel?.saveNote(this, binding?.input?.text.toString(), keepDataLazy)
                    returnResult()
                }
            } else {
                finish()
            }
        } else {
            // The same two-hour test on the finish path. It also logs an analytics item before
            // showing the dialog.
            val tooShort = viewModel?.let { vm ->
                (vm.recordLive.value?.totalFastingTimestamp ?: 0L) < 7200000L
            } == true
            if (tooShort) {
                val event = StringDecoder.decode("", "")
                AnalyticsEvents.logItem(
                    this,
                    StringDecoder.decode("", ""),
                    "save_fasting_dialog_$event"
                )
                showSavePlanDialog()
                return
            }
            finishFasting()
        }
    }

    /**
     * The record is built first and the observers are added afterwards, then listeners and pickers
     * are set up only when a live record exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tracker.attach(this)
        SignatureVerifier.verifySignature(this)

        binding?.run {
            scroll?.setOnScrollChangeListener(ResultScrollListener(this@ResultActivity))
        }
        binding?.run {
            infoIcon?.run {
                Glide.with(this@ResultActivity)
                    .load(R.drawable.ic_arrow_down).into(this)
            }
        }

        viewModel?.run {
            val isEdit = mode == 2
            isSaving.value = isEdit
            if (isEdit) {
                // In edit mode the intent's record identity (default 0) selects the first history
                // entry with that identity.
                val identity: Long = intent.getLongExtra(StringDecoder.decode("", ""), 0L)
                val histories = FastingHistoryRepository.getInstance(this@ResultActivity).histories
                var items: FastingHistory? = null
                for (i in 0 until histories.size) {
                    if (histories[i].identity == identity) {
                        items = histories[i]
                        break
                    }
                }

                var fastingHistory: FastingHistory? = null
                if (items != null) {
                    // The live record and originalRecord are separate copies, so editing the live
                    // one leaves the comparison base intact. When no record matches, recordLive is
                    // set to null and the record-dependent setup below is skipped.
                    fastingHistory = items.copy()
                    originalRecord = fastingHistory.copy()
                    typeFilter.value = fastingHistory.feelingType
                }
                recordLive.value = fastingHistory
            } else {
                val fastingPlanManager = FastingPlanManager.getInstance(this@ResultActivity)
                // lastUpdateTime is set to now and then used as the end time, so a finishing fast
                // ends at the moment the screen opens.
                fastingPlanManager.lastUpdateTime = System.currentTimeMillis()
                val history = FastingHistory()
                history.identity = fastingPlanManager.planStartTime
                history.userStartTimestamp = fastingPlanManager.fastingStartTime
                history.userEndTimestamp = fastingPlanManager.lastUpdateTime
                history.fastingPlan = fastingPlanManager.plan
                // The fast is complete when now has reached the plan's end timestamp, and
                // unfinished otherwise.
                if (fastingPlanManager.lastUpdateTime >= fastingPlanManager.plan.endTimestamp) {
                    history.completeType = FastingState2.COMPLETED
                } else {
                    history.completeType = FastingState2.UNFINISHED
                }
                history.totalFastingTimestamp = fastingPlanManager.totalFastedMs
                val result = history.copy()

                val plan = result.fastingPlan
                // For a custom plan, the first period of the copied record's plan gets its end set
                // to now.
                if (plan.planType == FastingPlanType.QUICK_FAST_CUSTOM) {
                    plan.periods[0].endTime = System.currentTimeMillis()
                }
                recordLive.value = result
            }
        }
        viewModel?.run {
            // The observers keep hasChanges in step with time and feeling edits, and
            // ResultTextWatcher is added later for the notes text.
            recordLive?.observe(this@ResultActivity, Observer {
                updateChangedState()
            })
        }
        viewModel?.run {
            typeFilter?.observe(this@ResultActivity, Observer {
                updateChangedState()
            })
        }

        binding?.run {
            backButton?.setOnClickListener {
                handleBackPressed()
            }
        }
        binding?.run {
            doneButton?.setOnClickListener {
                onDonePressed()
            }
        }
        binding?.run {
            startTimeLayout?.setOnClickListener {
                updateViewVisibility(1)
            }
        }
        binding?.run {
            endTimeLayout?.setOnClickListener {
                updateViewVisibility(2)
            }
        }
        binding?.run {
            discardButton?.setOnClickListener {
                showSavePlanDialog()
            }
        }
        binding?.run {
            goodButton?.setOnClickListener {
                viewModel?.typeFilter?.value = FastingFeelingType.GOOD
            }
        }
        binding?.run {
            neutralButton?.setOnClickListener {
                viewModel?.typeFilter?.value = FastingFeelingType.NEUTRAL
            }
        }
        binding?.run {
            badButton?.setOnClickListener {
                viewModel?.typeFilter?.value = FastingFeelingType.BAD
            }
        }
        binding?.run {
            notesLayout?.setOnClickListener {
                input.requestFocus()
            }
        }

        viewModel?.run {
            recordLive?.value?.let {
                // Only edit mode fills the notes box from the record. The text watcher is added
                // afterwards.
                if (mode == 2) {
                    binding?.input?.setText(it.userNotes)
                }

                binding?.input?.addTextChangedListener(ResultTextWatcher(this@ResultActivity))

                binding?.run {
                    val currentMode = mode
                    // Finish mode opens straight to the end picker. Edit mode passes the intent's
                    // source extra to updateViewVisibility, where 1 toggles the start picker, 2
                    // the end picker, and other values hide both.
                    if (currentMode == 1) {
                        startTimeSelect.visibility = View.GONE
                        endTimeSelect.visibility = View.VISIBLE
                        startContainer.visibility = View.GONE
                        endContainer.visibility = View.VISIBLE
                    } else {
                        updateViewVisibility(intent.getIntExtra(EXTRA_SOURCE, 0))
                    }
                    notesLayout.alpha = 1f
                    startTimeText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_error,
                        0
                    )
                    endTimeText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_error,
                        0
                    )
                    // Clearing both panel tags makes isNotesAndTagEmpty true again and makes
                    // updateViewVisibility show containers instead of panels.
                    startPanel.visibility = View.GONE
                    startPanel.tag = null
                    endPanel.visibility = View.GONE
                    endPanel.tag = null

                    // Pickers allow a range of 30 days around the current value, never past now
                    val now = System.currentTimeMillis()
                    val planStart = it.fastingPlan.startTimestamp
                    // For example, with a plan started 10 days ago, minStart is 40 days ago.
                    // maxStart is the start of that day plus 30 days, but that lies in the future,
                    // so it is capped to now.
                    val minStart = (planStart - 2592000000L).coerceAtMost(now)
                    val maxStart = (DateUtils.CalendarHelper.startOfDay(planStart) + 2592000000L).coerceAtMost(now)

                    // A visible picker is made INVISIBLE while it is configured and then shown
                    // again. A picker that is GONE stays GONE.
                    if (startTimeSelect.visibility == View.VISIBLE) startTimeSelect.visibility =
                        View.INVISIBLE

                    startTimeSelect.configure(
                        minStart,
                        maxStart,
                        planStart,
                        ResultDateSelectListener(
                            this@run,
                            this@ResultActivity,
                            it
                        )
                    )

                    if (startTimeSelect.visibility == View.INVISIBLE) startTimeSelect.visibility =
                        View.VISIBLE

                    val userEnd = it.userEndTimestamp
                    val minEnd = (DateUtils.CalendarHelper.startOfDay(userEnd) - 2592000000L).coerceAtMost(now)
                    val maxEnd = (DateUtils.CalendarHelper.startOfDay(userEnd) + 2592000000L).coerceAtMost(now)

                    if (endTimeSelect.visibility == View.VISIBLE) endTimeSelect.visibility =
                        View.INVISIBLE

                    // The end picker's maximum is the capped value plus 10,000,000 ms, so this
                    // upper bound can lie beyond now.
                    endTimeSelect.configure(
                        minEnd,
                        maxEnd + 10000000L,
                        userEnd,
                        ResultTimeSelectListener(this@run, this@ResultActivity)
                    )

                    if (endTimeSelect.visibility == View.INVISIBLE) endTimeSelect.visibility =
                        View.VISIBLE
                }
            }
        }
        // Logs a screen-view item per mode, then an item naming the plan key if a record exists.
        if (mode == 2) {
            AnalyticsLogger.logItemViewed(StringDecoder.decode("", ""))
        } else {
            AnalyticsLogger.logItemViewed(StringDecoder.decode("", ""))
        }
        viewModel?.run {
            recordLive?.value?.let {
                AnalyticsEvents.logItem(
                    this@ResultActivity,
                    StringDecoder.decode("", ""),
                    "show_" + FastingPlanType.toKey(it.fastingPlan.planType)
                )
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Key code 4 is KeyEvent.KEYCODE_BACK. It goes through handleBackPressed and is consumed
        // so the default back handling does not also close the screen.
        if (keyCode == 4) {
            this.handleBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
