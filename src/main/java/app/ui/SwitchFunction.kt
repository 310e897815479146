/*
 * Adapts one-argument callbacks for several screens, helpers and view models. Each SwitchFunction
 * pairs a receiver object with an integer kind, and invoke uses the kind to pick one handler. Each
 * handler casts the receiver and the argument to the types that handler needs, then starts a
 * screen, writes a preference, updates LiveData or adds weight data. A kind and receiver that
 * don't match make the first cast throw ClassCastException. Most handlers return Unit; kind 3
 * returns a Boolean and the last handler returns its Boolean argument.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Toast
import app.analytics3.AnalyticsEvents
import app.selnozo.SelnoZoViewModel
import app.data.AmountItem
import app.math.LongMath as DateKeyUtils
import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel3.ThemeValueSupplier
import app.guide.GuideIntroOneFragment
import app.guide.MotivatesFragment
import app.insight.InsightPrefs
import app.picker.BaseDialogFragment
import app.picker.TrackedFragment
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.text.StringDecoder
import app.ui.CalorieIntakeCard as CaloriesCardHolder
import androidx.appcompat.app.AppCompatActivity
import app.util2.RateManager
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumValuePointActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.SummaryOneActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuidePersonalPlanActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity
import java.util.Calendar

/**
 * Holds an untyped receiver and a kind selector, both fixed at construction, so the same class can
 * serve as a View click listener, a LiveData-style callback or a value transformer.
 */
class SwitchFunction(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg0: Any?): Any? {
        // Kinds 0 to 11 each have their own handler, and any other value, negative or larger,
        // falls through to invoke12.
        return when (kind) {
            0 -> invoke0(arg0)
            1 -> invoke1(arg0)
            2 -> invoke2(arg0)
            3 -> invoke3(arg0)
            4 -> invoke4(arg0)
            5 -> invoke5(arg0)
            6 -> invoke6(arg0)
            7 -> invoke7(arg0)
            8 -> invoke8(arg0)
            9 -> invoke9(arg0)
            10 -> invoke10(arg0)
            11 -> invoke11(arg0)
            else -> invoke12(arg0)
        }
    }

    private fun invoke0(arg0: Any?): Any? {
        val view = arg0 as View
        // requireContext throws IllegalStateException if the card's fragment is not attached when
        // the click arrives.
        val context = (target as CaloriesCardHolder).fragment.requireContext()
        CaloriesDetailActivity.start(context, isShowEat = true, isShowComplete = false)
        return Unit
    }

    private fun invoke1(arg0: Any?): Any? {
        val cloudData = arg0 as String
        // Stores the incoming string as-is in the FastingPrefs value cloudSnacks for the context
        // given as the receiver.
        FastingPrefs.getInstance(target as Context).cloudSnacks = cloudData
        return Unit
    }

    private fun invoke2(arg0: Any?): Any? {
        val view = arg0 as View
        val debugActivity = target as DebugActivity
        val nowCalendar = Calendar.getInstance()
        val endDate = nowCalendar.clone() as Calendar
        val startMonth = nowCalendar.clone() as Calendar

        // Moves the start back four calendar months; Calendar clamps the day, so a run on July 31
        // starts on March 31.
        startMonth.add(Calendar.MONTH, -4)

        val currentDate = startMonth.clone() as Calendar

        // Adds a test weight for every day of the last four months.
        while (!currentDate.after(endDate)) {
            // Calendar.MONTH is zero-based, so one is added to get 1 for January through 12 for
            // December.
            val month = currentDate.get(Calendar.MONTH) + 1
            // The float division keeps half values: March 15 gives 15 / 2 = 7.5, plus 70 plus 3,
            // which is 80.5.
            val weightValue =
                currentDate.get(Calendar.DAY_OF_MONTH) / 2f + 70f + month
            val weightUnit =
                AppSettings.getInstance(debugActivity).weightUnit
            val year = currentDate.get(Calendar.YEAR).toLong()
            // The one-based month, the constant 100, the year times 10000 and the day of month are
            // combined into the date key that each weight is stored under.
            val dateDesc = DateKeyUtils.combine(
                currentDate.get(Calendar.MONTH) + 1L,
                100,
                year * 10000,
                currentDate.get(Calendar.DAY_OF_MONTH),
            )
            // Each day's entry goes through addOrUpdateUserWeight, with the unit from AppSettings
            // and a ThemeValueSupplier(1) supplier as the last argument.
            WeightRepository.getInstance(debugActivity).addOrUpdateUserWeight(
                debugActivity,
                dateDesc,
                weightValue,
                weightUnit,
                false,
                { ThemeValueSupplier(1).invoke() },
            )
            // The loop copies the current time of day, so the last pass lands exactly on endDate,
            // which is not after itself, and today is included.
            currentDate.add(Calendar.DAY_OF_MONTH, 1)
        }
        // Shows one short toast after all days are written, because 0 is Toast.LENGTH_SHORT.
        Toast.makeText(FastingApp.instance, StringDecoder.decode("", ""), 0).show()

        return Unit
    }

    private fun invoke3(arg0: Any?): Any? {
        val target: AppCompatActivity = target as AppCompatActivity
        val resources = arg0 as Resources
        // Returns the Boolean from InsightPrefs for the receiver activity.
        return InsightPrefs.getInstance().isDarkMode(target)
    }

    private fun invoke4(arg0: Any?): Any? {
        val target: SelnoZoViewModel = target as SelnoZoViewModel
        val selectedDay = arg0 as Int

        // setValue must be called on the main thread; observers of dayValueLive get the selected
        // day.
        target.dayValueLive.setValue(selectedDay)

        return Unit
    }

    private fun invoke5(arg0: Any?): Any? {
        val trackedFragment: TrackedFragment = target as TrackedFragment
        val view = arg0 as View
        // Calls releaseHandler on the receiver fragment when the view is clicked.
        trackedFragment.releaseHandler()
        return Unit
    }

    private fun invoke6(arg0: Any?): Any? {
        val activity: PremiumValuePointActivity = target as PremiumValuePointActivity
        val items = arg0 as List<*>
        items.firstOrNull { ((it as AmountItem)).isSelected }
        return Unit
    }

    private fun invoke7(arg0: Any?): Any? {
        val target: SummaryOneActivity = target as SummaryOneActivity
        val v = arg0 as View
        // Opens the personal plan guide, with the summary activity as the context.
        GuidePersonalPlanActivity.start(
            target,
        )
        return Unit
    }

    private fun invoke8(arg0: Any?): Any? {
        val view = arg0 as View
        (target as GuideIntroOneFragment).animateOut(
            false,
        )

        return Unit
    }

    private fun invoke9(arg0: Any?): Any? {
        val view = arg0 as View
        (target as MotivatesFragment).finishSelection(
            false,
        )

        return Unit
    }

    private fun invoke10(arg0: Any?): Any? {
        val activity: SettingActivity = target as SettingActivity
        val view = arg0 as View

        // Shows the rating dialog with the activity's listener, then logs a click event whose item
        // name is "click_" followed by the decoded setItem string.
        RateManager.RateHelper.showRateDialog(
            activity,
            activity.rateListener,
        )
        val setItem = StringDecoder.decode("", "")
        AnalyticsEvents.logItemWithContext(
            activity,
            StringDecoder.decode("", ""),
            "click_" + setItem,
        )

        return Unit
    }

    private fun invoke11(arg0: Any?): Any? {
        val target: SportsSearchActivity = target as SportsSearchActivity
        val launcher = arg0 as BaseDialogFragment

        // The safe calls skip the update when viewModel or loading2 is null.
        target.viewModel?.loading2?.setValue(false)

        return Unit
    }

    private fun invoke12(arg0: Any?): Any? {
        val y = arg0 as Boolean
        val s: AppSettings = target as AppSettings
        // Saves the flag in FastingPrefs through the settings' application context and returns it
        // unchanged, so callers can chain on the value.
        FastingPrefs.getInstance(s.appContext).skipMostNewUserPage = y

        return y
    }
}
