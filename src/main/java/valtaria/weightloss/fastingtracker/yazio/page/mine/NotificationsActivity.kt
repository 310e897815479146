/*
 * Shows five fasting reminder switches and a do-not-disturb period on a settings screen, keeping
 * each switch in line with FastingPrefs, the exact alarm permission and the system notification
 * setting. A click on a reminder switch goes through requestReminderPermission, which either
 * reports success at once or sends the user off to grant permission and remembers the reminder
 * type in pendingReminderType. On return, onResume turns that remembered preference on when both
 * permissions are present, then redraws every switch through updateSwitchStates.
 * pendingReminderType is also saved to and restored from the instance state, so a recreated
 * activity can still complete the request.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import app.util2.DateFormatter
import app.callbacks.LocalChangeRecorder
import app.fasting.prefs.FastingPrefs
import app.model.NotificationType
import androidx.core.app.NotificationManagerCompat
import app.handlers.CallbackDispatcher2
import app.handlers.SecondaryViewActionHandler
import app.databinding.SwitchRowBinding2
import app.text.StringDecoder
import app.ralvelor.NotificationSwitchListener
import reminder.ReminderHelper
import app.util2.DateUtils
import app.util2.NotificationSettingsHelper
import app.util2.logMessage
import app.util2.logMessage as printLog
import app.util2.setDebouncedClickListener

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.view.SwitchButton

class NotificationsActivity : BindingActivity<BaseViewModel, SwitchRowBinding2>() {

    companion object {
        const val DEFAULT_FLAG = 0

        // read by the page's Java listeners (NotificationSwitchListener, Notification*TimeListener) as a static field
        const val stable = 0
    }

    // Reminder type whose permission request is still waiting for the user
    var pendingReminderType: NotificationType? = null

    override fun getLayoutId(): Int = R.layout.activity_notifications

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    /**
     * The five switches are assigned in onViewBound and must be set before updateSwitchStates
     * reads them, because reading a lateinit field earlier throws. They pair with reminder types
     * as morning to one hour before start, evening to start, night to halfway, midday to end and
     * afternoon to one hour before end.
     */
    lateinit var morningReminderSwitch: SwitchButton
    lateinit var eveningReminderSwitch: SwitchButton
    lateinit var nightReminderSwitch: SwitchButton
    lateinit var middayReminderSwitch: SwitchButton
    lateinit var afternoonReminderSwitch: SwitchButton

    /**
     * Each reminder click passes a callback that writes the Boolean answer from
     * requestReminderPermission into the matching FastingPrefs flag and records a local change. A
     * reminder flag therefore changes here only through that answer.
     */
    override fun onViewBound() {
        binding?.apply {
            iconView?.setOnClickListener { finish() }
        }
        morningReminderSwitch = findViewById<SwitchButton>(R.id.morningReminderSwitch)
        eveningReminderSwitch = findViewById<SwitchButton>(R.id.eveningReminderSwitch)
        nightReminderSwitch = findViewById<SwitchButton>(R.id.nightReminderSwitch)
        middayReminderSwitch = findViewById<SwitchButton>(R.id.middayReminderSwitch)
        afternoonReminderSwitch = findViewById<SwitchButton>(R.id.afternoonReminderSwitch)

        morningReminderSwitch.setOnClickListener {
            requestReminderPermission(NotificationType.ONE_HOUR_BEFORE_START) { isChecked ->
                FastingPrefs.getInstance(this).isOneHourBeforeStartNotificationOpen = isChecked
                LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
            }
        }
        eveningReminderSwitch.setOnClickListener {
            requestReminderPermission(NotificationType.START_FASTING) { isChecked ->
                FastingPrefs.getInstance(this).isStartFastingNotificationOpen = isChecked
                LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
            }
        }
        nightReminderSwitch.setOnClickListener {
            requestReminderPermission(NotificationType.HALFWAY_THROUGH) { isChecked ->
                FastingPrefs.getInstance(this).isHalfwayThroughNotificationOpen = isChecked
                LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
            }
        }
        middayReminderSwitch.setOnClickListener {
            requestReminderPermission(NotificationType.END_FASTING) { isChecked ->
                FastingPrefs.getInstance(this).isEndFastingNotificationOpen = isChecked
                LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
            }
        }
        afternoonReminderSwitch.setOnClickListener {
            requestReminderPermission(NotificationType.ONE_HOUR_BEFORE_END) { isChecked ->
                FastingPrefs.getInstance(this).isOneHourBeforeEndNotificationOpen = isChecked
                LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
            }
        }
        // Initial checked states are set after the listeners are attached, using the no-event
        // setter so no listener fires during setup.
        updateSwitchStates()

        updateDoNotDisturbSwitch()
        binding?.toggleSwitch?.setOnCheckedChangeListener(NotificationSwitchListener(this))

        // The 800 ms debounce drops repeated taps inside that window. Both row handlers receive
        // this activity and the value 10.
        binding?.layoutSecond?.setDebouncedClickListener(800L, SecondaryViewActionHandler(this, 10))

        binding?.layoutThird?.setDebouncedClickListener(800L, CallbackDispatcher2(this, 10))
    }

    /**
     * Works out whether a reminder may be on and reports it through onResult. Example: stored flag
     * true and notifications on, but no exact alarm permission, gives isEnabled false and takes
     * the request branch.
     */
    fun requestReminderPermission(
        type: NotificationType,
        onResult: (Boolean) -> Unit,
    ) {
        "LogPrinter".logMessage(message = StringDecoder.decode("", ""))

        val hasExactAlarmPermission = ReminderHelper.hasExactAlarmPermission(this)
        val isNotificationEnabled = NotificationSettingsHelper.isNotificationEnabled(this)
        // isEnabled is true only when the type's stored flag, the notification setting and the
        // exact alarm permission all hold. Any type outside the five listed counts as disabled.
        val isEnabled = when (type) {
            NotificationType.ONE_HOUR_BEFORE_START -> FastingPrefs.getInstance(this).isOneHourBeforeStartNotificationOpen && isNotificationEnabled && hasExactAlarmPermission
            NotificationType.START_FASTING -> FastingPrefs.getInstance(this).isStartFastingNotificationOpen && isNotificationEnabled && hasExactAlarmPermission
            NotificationType.HALFWAY_THROUGH -> FastingPrefs.getInstance(this).isHalfwayThroughNotificationOpen && isNotificationEnabled && hasExactAlarmPermission
            NotificationType.ONE_HOUR_BEFORE_END -> FastingPrefs.getInstance(this).isOneHourBeforeEndNotificationOpen && isNotificationEnabled && hasExactAlarmPermission
            NotificationType.END_FASTING -> FastingPrefs.getInstance(this).isEndFastingNotificationOpen && isNotificationEnabled && hasExactAlarmPermission
            else -> false
        }
        if (isEnabled) {
            onResult(true)
        } else {
            var permissionGranted = false
            // The notification setting is checked again only when requestExactAlarmPermission
            // returns true. If notifications are on, success is reported; if not, the system
            // notification settings screen is opened instead.
            if (ReminderHelper.requestExactAlarmPermission(this)) {
                val isNotificationEnabled = NotificationSettingsHelper.isNotificationEnabled(this)
                if (isNotificationEnabled) {
                    onResult(true)
                    permissionGranted = true
                } else {
                    NotificationSettingsHelper.openNotificationSettings(this)
                }
            }

            // Every path that did not report success reports false, so the click callback stores
            // false for that reminder.
            if (!permissionGranted) {
                onResult(false)
                // Retried in onResume once the user returns from the settings screen
                pendingReminderType = type
            }
        }
    }

    /**
     * Shows the stored do-not-disturb flag on toggleSwitch without firing its listener and hides
     * layoutFirst when the flag is off. It then fills labelOne and labelTwo with the formatted
     * start and end times.
     */
    fun updateDoNotDisturbSwitch() {
        val isDoNotDisturbEnabled = FastingPrefs.getInstance(this).isLoggedAlarmFlag
        binding?.toggleSwitch?.setCheckedImmediatelyNoEvent(isDoNotDisturbEnabled)
        binding?.layoutFirst?.setVisibility(if (isDoNotDisturbEnabled) View.VISIBLE else View.GONE)

        // The hour and minute values are read on the main thread before the coroutines start, so
        // each coroutine formats fixed values.
        val fromHour = FastingPrefs.getInstance(this).getMainShowFirstPerDialogCount2()
        val fromMinute = FastingPrefs.getInstance(this).getMainShowForceStopDialogCount2()

        // Time formatting runs on Dispatchers.IO, and the label is set back on lifecycleScope's
        // main dispatcher. The coroutine is cancelled when the activity is destroyed, so no label
        // is written after that.
        lifecycleScope.launch {
            val fromTime = withContext(Dispatchers.IO) {
                val fromTime = DateFormatter.formatTime(
                    applicationContext,
                    DateUtils.CalendarHelper.toMillis(
                        fromHour,
                        fromMinute, 1),
                    true)
                return@withContext fromTime
            }
            binding?.labelOne?.text = fromTime
        }

        val toHour = FastingPrefs.getInstance(this).getGuideAnythingChangePosition2()
        val toMinute = FastingPrefs.getInstance(this).getGuideDifficultCountPosition2()
        lifecycleScope.launch {
            val fromTime = withContext(Dispatchers.IO) {
                DateFormatter.formatTime(
                    applicationContext,
                    DateUtils.CalendarHelper.toMillis(
                        toHour,
                        toMinute,
                        1,
                    ),
                    true,
                )
            }
            binding?.labelTwo?.text = fromTime
        }

        // Produces one log line, for example "updateDoNotDisturbSwitch-- switch:true fromHour:22,
        // fromMinute:0, toHour:7 ,toMinute:0".
        val stringBuilder = StringBuilder()
        stringBuilder.append("updateDoNotDisturbSwitch-- switch:")
        stringBuilder.append(isDoNotDisturbEnabled)
        stringBuilder.append(" fromHour:")
        stringBuilder.append(fromHour)
        stringBuilder.append(", fromMinute:")
        stringBuilder.append(fromMinute)
        stringBuilder.append(", toHour:")
        stringBuilder.append(toHour)
        stringBuilder.append(" ,toMinute:")
        stringBuilder.append(toMinute)
        printLog(stringBuilder.toString(), null)
    }

    /**
     * A switch shows on only when the exact alarm permission is present, notifications are enabled
     * and its own flag is true. If areNotificationsEnabled throws, notifications count as enabled.
     * Example: permission granted, notifications off and morning flag true leaves the morning
     * switch off.
     */
    fun updateSwitchStates() {
        val isNotificationEnabled = if (ReminderHelper.hasExactAlarmPermission(this)) {
            try {
                NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
            } catch (e: Exception) {
                true
            }
        } else {
            false
        }

        morningReminderSwitch.setCheckedImmediatelyNoEvent(isNotificationEnabled && FastingPrefs.getInstance(
            this).isOneHourBeforeStartNotificationOpen)
        eveningReminderSwitch.setCheckedImmediatelyNoEvent(isNotificationEnabled && FastingPrefs.getInstance(
            this).isStartFastingNotificationOpen)
        nightReminderSwitch.setCheckedImmediatelyNoEvent(isNotificationEnabled && FastingPrefs.getInstance(this).isHalfwayThroughNotificationOpen)
        middayReminderSwitch.setCheckedImmediatelyNoEvent(isNotificationEnabled && FastingPrefs.getInstance(this).isEndFastingNotificationOpen)
        afternoonReminderSwitch.setCheckedImmediatelyNoEvent(isNotificationEnabled && FastingPrefs.getInstance(this).isOneHourBeforeEndNotificationOpen)
    }

    /**
     * pendingReminderType is restored before super.onCreate runs. It stays null when there is no
     * saved bundle, and otherwise uses -1 as the code when nothing was stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        pendingReminderType = savedInstanceState?.let {
            val type = it.getInt(StringDecoder.decode("", ""), -1)
            NotificationType.fromCode(type)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // The pending reminder is applied only when both the exact alarm permission and the
        // notification setting hold. Its flag is set to true and a local change is recorded. If
        // either check fails, the pending type is kept for the next resume.
        if (ReminderHelper.hasExactAlarmPermission(this)) {
            val isNotificationEnabled = try {
                NotificationManagerCompat.from(applicationContext).areNotificationsEnabled()
            } catch (e: Exception) {
                true
            }
            if (isNotificationEnabled) {
                pendingReminderType?.let { type ->
                    when (type) {
                        NotificationType.ONE_HOUR_BEFORE_START -> {
                            FastingPrefs.getInstance(this).isOneHourBeforeStartNotificationOpen = true
                            LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
                        }
                        NotificationType.START_FASTING -> {
                            FastingPrefs.getInstance(this).isStartFastingNotificationOpen = true
                            LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
                        }
                        NotificationType.HALFWAY_THROUGH -> {
                            FastingPrefs.getInstance(this).isHalfwayThroughNotificationOpen = true
                            LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
                        }
                        NotificationType.ONE_HOUR_BEFORE_END -> {
                            FastingPrefs.getInstance(this).isOneHourBeforeEndNotificationOpen = true
                            LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
                        }
                        NotificationType.END_FASTING -> {
                            FastingPrefs.getInstance(this).isEndFastingNotificationOpen = true
                            LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
                        }
                        else -> {
                        }
                    }
                    // Cleared after handling, so a remembered request is applied at most once.
                    pendingReminderType = null
                }
            }
        }
        // Switches are redrawn on every resume, so a permission revoked in system settings shows
        // as off when the user returns.
        updateSwitchStates()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the pending code, or -1 when nothing is pending, which matches the default read
        // back in onCreate.
        outState.putInt(
            StringDecoder.decode("", ""),
            pendingReminderType?.code ?: -1,
        )
    }
}
