/*
 * Maps an integer kind onto one fixed action against a target object, so one function class can
 * act as the one-argument callback for many screens. The constructor pairs the target with the
 * kind. invoke then casts both the target and the argument to the types that kind expects, so a
 * mismatched pair fails with a ClassCastException when the callback runs. Most kinds forward to a
 * single method on a guide fragment or an activity. Kind 2 builds a fasting plan from picker
 * values, starts it, logs analytics and may show a tips dialog. Every branch returns Unit.
 */
package app.handlers

import app.bundle.BundleFactory
import android.content.Intent
import android.view.View
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import app.analytics3.PlanEventTracker
import app.selnozo.WeightViewModel
import app.datacache.PlanFactory
import app.fasting.prefs.FastingPrefs
import app.guide.FastingShowFragment
import app.guide.HowCountFragment
import app.guide.IntroFragment2
import app.guide.MealCountFragment
import app.guide.SavedPositionFragment
import app.info.AppInfoProvider
import app.integration.facebook.ContextResolver
import app.model2.GoalSpeedItem.GoalSpeedTextHelper
import app.model.FastingStatus2
import app.picker.BaseDialogFragment
import app.picker.FastingPlanFragment
import app.picker.HomeFreeTipsDialog
import app.prefs.AppSettings
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import app.calendar.CalendarFactory
import app.ui.CalendarRequestHandler
import app.ui.ListRequestHandler
import app.util2.MembershipChecker
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.base.test.ExperimentActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.WaterSettingActivity
import java.util.Calendar

class ActionFunction1(
    val target: Any,
    val kind: Int,
) : ((Any?) -> Any?) {
    /**
     * Any kind outside 0 to 8 falls through to the water screen branch at the end, so an
     * unexpected kind runs that action.
     */
    override fun invoke(p1: Any?): Any? { return when (kind) {
        0 -> {
            val v: View = p1 as View
            val activity = target as DebugActivity
            activity.startActivity(
                Intent(activity, ExperimentActivity::class.java)
            )
            Unit
        }
        1 -> {
            // The goal type is mapped to a status through its value. userCustomized is true only
            // when neither that status nor the stored status is GuideDefaults. The label itself
            // comes from the stored type, not from the argument.
            val status: FastingStatus2 = FastingStatus2.fromId((p1 as app.model.GoalType).value)
            val fastingViewModel = target as WeightViewModel
            val userCustomized =
                status != FastingStatus2.GuideDefaults &&
                    fastingViewModel.preferences.selectedStatus() != FastingStatus2.GuideDefaults
            fastingViewModel.weightText.value =
                GoalSpeedTextHelper.getTypeLabel(
                    FastingApp.getInstance(),
                    fastingViewModel.preferences.selectedType(),
                    userCustomized,
                )
            Unit
        }
        2 -> {
            val v: View = p1 as View
            val fragment = target as FastingPlanFragment
            fragment.releaseHandler()
            val planType = fragment.selectedPlanType
            // Converts the 12-hour picker (hour index + AM/PM) to an hour of day.
            val fastingHours =
                when {
                    // Once the tutorial is done, the hour picker value is used directly as the
                    // hour of day. Otherwise the minutes picker holds a 12-hour index where index
                    // i means hour i+1, and pickerPeriod 1 adds twelve.
                    FastingPlanFragment.isTutorialDone() -> fragment.pickerHours.value
                    // Index 11 means twelve o'clock: 12 with period 1, 0 otherwise. For example,
                    // index 2 gives 15 with period 1 and 3 with period 0.
                    fragment.pickerMinutes.value == 11 -> {
                        if (fragment.pickerPeriod.value == 1) {
                            12
                        } else {
                            0
                        }
                    }
                    else -> {
                        if (fragment.pickerPeriod.value == 1) {
                            fragment.pickerMinutes.value + 13
                        } else {
                            fragment.pickerMinutes.value + 1
                        }
                    }
                }
            val fastingMinutes = fragment.pickerSeconds.value
            // The day part starts as a calendar for the current time with its hour, minute, second
            // and millisecond fields set to 0 through the helpers. It is then moved by pickerDays
            // minus minHours days, so pickerDays 3 with minHours 2 gives tomorrow. The let sets
            // the chosen hour and minute, so rootView ends up as the picked start time in epoch
            // millis.
            val rootView = Calendar.getInstance().apply {
                val date = CalendarFactory.create(
                    "calendar",
                    Calendar.HOUR_OF_DAY,
                    0,
                    System.currentTimeMillis(),
                )
                date.set(Calendar.MINUTE, 0)
                timeInMillis = CalendarRequestHandler.millisAfterSet(
                    date, Calendar.SECOND, 0, Calendar.MILLISECOND, 0
                )
                val days2 = fragment.pickerDays.value
                val calculatedDays = days2 - fragment.minHours
                add(Calendar.DAY_OF_YEAR, calculatedDays)
            }.let {
                CalendarRequestHandler.millisAfterSet(
                    it, Calendar.HOUR_OF_DAY, fastingHours, Calendar.MINUTE, fastingMinutes
                )
            }
            val context = fragment.context
            // Everything below needs the fragment's context, so nothing is logged or started once
            // the fragment is detached.
            if (context != null) {
                val itemId = StringDecoder.decode("", "")
                val appContext = FastingApp.getInstance().applicationContext
                AnalyticsEvents.logItemWithSuffix(
                    appContext,
                    BundleFactory.build(
                        "",
                        "",
                        appContext,
                        "",
                        "",
                    ),
                    itemId,
                )
                val preferencesContext = FastingApp.getInstance().applicationContext
                val fastingPrefs =
                    ContextResolver.resolve(
                        "",
                        "",
                        preferencesContext,
                        AppSettings,
                        preferencesContext,
                    )
                // The marker is appended to the stored string on every start, so repeated starts
                // make the string grow.
                fastingPrefs.setSavedCurrentLan(
                    fastingPrefs.getSavedCurrentLan2() + "fasting_start#"
                )

                PlanEventTracker.logRecommendedPlan(context, planType, true)
                // A start at or before the current moment logs two extra events.
                if (rootView <= System.currentTimeMillis()) {
                    AnalyticsLogger.logTypedContent(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    AnalyticsLogger.logCoreEvent(StringDecoder.decode("", ""))
                }
                // The standard goal time is split into hours and minutes; 59,400,000 ms gives 16
                // and 30. These set today's goal calendar, which seeds the plan template.
                val hours = AppSettings.getInstance(context).standardGoalTime().millis / 3600000L
                val minutes =
                    AppSettings.getInstance(context).standardGoalTime().millis % 3600000L / 60000L
                val goalCalendar = Calendar.getInstance()
                goalCalendar.set(Calendar.HOUR_OF_DAY, hours.toInt())
                goalCalendar.set(Calendar.MINUTE, minutes.toInt())
                val fastingPlan =
                    PlanFactory.createPlan(
                        context,
                        planType,
                        CalendarRequestHandler.millisAfterSet(
                            goalCalendar, Calendar.SECOND, 0, Calendar.MILLISECOND, 0
                        ),
                    )

                // Shift the plan to the picked start while keeping its length.
                val duration =
                    fastingPlan.periods[0].endTime -
                        fastingPlan.periods[0].startTime
                // A template running from 20:00 to 12:00 the next day lasts 16 hours, so a pick of
                // 08:00 makes the plan end at 00:00 the next day. Only the first period is moved.
                fastingPlan.startTimestamp = rootView
                fastingPlan.endTimestamp = duration + rootView
                fastingPlan.periods[0].startTime = rootView
                fastingPlan.periods[0].endTime = fastingPlan.endTimestamp
                FastingPlanManager.getInstance(context).startPlan(context, fastingPlan, rootView)
                // The bus post comes after startPlan returns, so observers on that key are
                // notified only after the plan has been started.
                LiveEventBus.get<Any>(StringDecoder.decode("", "")).post("")
                // This happens only when the context is MainActivity. It marks recommended fasting
                // as started, then shows the free tips dialog unless the stored value is
                // non-empty, the user is a member, or pro is active.
                if (context is MainActivity) {
                    FastingPrefs.getInstance(context).hasStartRecommendFasting = true
                    val infoContext = FastingApp.getInstance().applicationContext
                    val savedValue =
                        AppInfoProvider.read("", "", infoContext, FastingPrefs, infoContext)
                    if ((savedValue ?: "").isNotEmpty()) {
                        // Returning here leaves invoke entirely, so the source click event below
                        // is not logged in these cases.
                        return Unit
                    }
                    if (MembershipChecker.isMember(context) ||
                        PurchaseManager.getInstance(context).isProActive()
                    ) {
                        return Unit
                    }
                    HomeFreeTipsDialog.Companion.showFreeTipsDialog(context, true)
                }
                val source = ListRequestHandler.resolveString(
                    "",
                    "", context, "context", "source"
                )
                // The resolved source becomes part of the event name; for example, a source of
                // home gives fasting_enter_home_click.
                AnalyticsEvents.logItemWithSuffix(
                    context,
                    StringDecoder.decode("", ""),
                    "fasting_enter_" +
                        source +
                        "_click",
                )
            }
            Unit
        }
        3 -> {
            val dialog: BaseDialogFragment = p1 as BaseDialogFragment
            val activity: SplashActivity = target as SplashActivity
            // On this kind, a dialog callback closes the splash activity.
            activity.finish()
            Unit
        }
        4 -> {
            val v: View = p1 as View
            val fragment = target as SavedPositionFragment
            fragment.onSelectionChanged(true)
            Unit
        }
        5 -> {
            val v: View = p1 as View
            val fragment = target as FastingShowFragment
            fragment.setFastingActive(true)
            Unit
        }
        6 -> {
            val v: View = p1 as View
            val fragment = target as MealCountFragment
            fragment.finishSelection(false)
            Unit
        }
        7 -> {
            val v: View = p1 as View
            val fragment = target as HowCountFragment
            fragment.animateOut(true)
            Unit
        }
        8 -> {
            val v: View = p1 as View
            val fragment = target as IntroFragment2
            fragment.exitWithAnimation(false)
            Unit
        }
        else -> {
            val v: View = p1 as View
            val activity = target as WaterActivity
            // 8 is View.GONE, so the tip is hidden before the water settings screen opens for the
            // selected day.
            activity.tipView.visibility = 8
            WaterSettingActivity.start(1, activity.selectedDayMillis, activity)
            Unit
        }
    } }
}
