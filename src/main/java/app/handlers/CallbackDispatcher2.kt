package app.handlers

import android.os.SystemClock
import android.view.View
import app.analytics3.AnalyticsEvents as ItemClickTracker
import app.analytics3.AnalyticsEvents
import app.callbacks.LocalChangeRecorder
import app.ralvelor.NotificationEndTimeListener
import app.datacache.IapAnalytics as IAPInit
import app.format.StringFormatter as EventNameHelper
import app.fasting.prefs.FastingPrefs
import app.guide.FastingFragment3
/* import used only by the unreachable merged case kinds 3, 5, 11
import app.guide.GuideGePlanBodyFragment
*/
import app.guide.WeightInputFragment
import app.guide.WelcomeFragment3
import app.log.LogFile
import app.appcontext.AppContextHelper as ContextHelper
import app.text.LogTagHelper as LogPrinterHelper
import app.model.FastingSpeed
import app.model.WeightUnit
import app.picker.BaseDialogFragment
import app.picker.TitledPickerFragment
import app.prefs.AppSettings
import app.info.AppInfoProvider as PrefsStringReader
import app.sports.ui.CreateSportDelayCoroutine
import app.text.StringDecoder
import kotlinx.coroutines.MainScope
import app.util2.DateUtils.CalendarHelper
import app.util2.DebugTapCounter
import app.format.StringFormatter as ViewTextHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
/* import used only by the unreachable merged case kinds 3, 5, 11
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetEditActivity
*/
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideLuckyDrawActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.WhyChooseUsActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity
/* import used only by the unreachable merged case kinds 3, 5, 11
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
*/
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/** Several callbacks share this class; [caseIndex] selects the one that runs on [target]. */
class CallbackDispatcher2(
    val target: Any,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val btn = it as View
                val message = ViewTextHelper.describe("", "", btn, "", "")
                LogPrinterHelper.print("", message, "msg", "LogPrinter", "tag")
                LogFile.write("" + message)
                GuideLuckyDrawActivity.start(target as DebugActivity, true)
                Unit
            }

            /* unreachable merged case (no caller constructs kind 1; needs members its target lacks here)
            1 -> {
                it as View
                val activity = target as PremiumActivity
                val cardAdapter = activity.cardAdapter
                if (cardAdapter != null && !cardAdapter.isClickable()) {
                    Unit
                } else {
                    val premiumViewModel = activity.viewModel
                    if (premiumViewModel != null) {
                        premiumViewModel.startPurchase(1)
                    }
                    activity.cardAdapter?.lastClickTime = SystemClock.elapsedRealtime()
                    Unit
                }
            }
            */

            2 -> {
                val time = it as Long
                val context = target as MainActivity
                val premiumViewModel = context.viewModel
                if (premiumViewModel != null) {
                    premiumViewModel.selectedId = CalendarHelper.toCalendar(time, true).timeInMillis
                    Unit
                } else {
                    null
                }
            }

            /* unreachable merged case (no caller constructs kind 3; needs members its target lacks here)
            3 -> {
                MainScope().launch(block = CalorieBudgetEditActivity.KeyboardToggleCoroutine(
                        it as Boolean,
                        target as CalorieBudgetEditActivity,
                        null
                    ) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            */

            4 -> {
                it as View
                val fastingFragment3 = target as FastingFragment3
                DebugTapCounter.handleDebugTap(fastingFragment3.requireActivity())
                Unit
            }

            /* unreachable merged case (no caller constructs kind 5; needs members its target lacks here)
            5 -> {
                it as View
                (target as GuideGePlanBodyFragment).proceed(false)
                Unit
            }
            */

            6 -> {
                it as View
                (target as WelcomeFragment3).proceed(true)
                Unit
            }

            7 -> {
                val weightUnit = it as WeightUnit
                val frg = target as WeightInputFragment
                if (frg.unit == weightUnit) {
                    Unit
                } else {
                    val applicationContext = FastingApp.AppHolder.getInstance().applicationContext
                    AppSettings.getInstance(applicationContext).updateWeightUnit(weightUnit)
                    Unit
                }
            }

            8 -> {
                it as View
                val activity = target as WhyChooseUsActivity
                if (activity.isDiscountSource) {
                    val fastingViewModel = activity.viewModel
                    if (fastingViewModel != null) {
                        fastingViewModel.trackNext()
                    }
                    IAPInit.logWhyPurchase(StringDecoder.decode("", ""))
                }
                val applicationContext = FastingApp.AppHolder.getInstance().applicationContext
                val purchasedItem = PrefsStringReader.read(
                    "", "", applicationContext, FastingPrefs.Companion,
                    applicationContext
                )
                if ((purchasedItem ?: "").length <= 0) {
                    val appContext = FastingApp.AppHolder.getInstance().applicationContext
                    if (!AppSettings.isPremium(appContext)) {
                        val context = ContextHelper.appContext("guaranteed_next", "itemId")
                        ItemClickTracker.logItemWithContext(
                            context,
                            EventNameHelper.build("", "", context, "", ""),
                            "guaranteed_next"
                        )
                    }
                }
                activity.goNext()
                Unit
            }

            9 -> {
                it as View
                val activity = target as RalveLorActivity
                activity.showDatePicker(
                    ignoreSaved = false,
                    date = activity.selectedDate
                )
                Unit
            }

            10 -> {
                it as View
                val activity = target as NotificationsActivity
                val hour = FastingPrefs.getInstance(activity).notifyHour()
                val minute = FastingPrefs.getInstance(activity).notifyMinute()
                val title = activity.getString(2131887749)
                val listener = NotificationEndTimeListener(activity)
                val picker: BaseDialogFragment = TitledPickerFragment(activity, title, hour, minute, listener)
                picker.useFullScreenTheme()
                picker.show(activity.supportFragmentManager)
                Unit
            }

            /* unreachable merged case (no caller constructs kind 11; needs members its target lacks here)
            11 -> {
                val css = it as Boolean
                if (!css) {
                    Unit
                } else {
                    val activity = target as CreateSportActivity
                    activity.prepareSave()
                    MainScope().launch(block = CreateSportDelayCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
                    Unit
                }
            }
            */

            /* unreachable merged case (no caller constructs kind 12; needs members its target lacks here)
            12 -> {
                val fs = it as Boolean
                FastingPrefs.getInstance((target as AppSettings).context).toggleEnabled = fs
                fs
            }
            */

            else -> {
                val sp = it as FastingSpeed
                FastingPrefs.getInstance((target as AppSettings).context).goalLevel = sp.level
                LocalChangeRecorder.track("reach_goal_level")
                LiveEventBus.get<Any>("USER_GOAL_CHANGED").postDelay("", 10L)
                sp
            }
        }
    }
}
