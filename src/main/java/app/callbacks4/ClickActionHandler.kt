/*
 * Gives ten unrelated UI reactions through one function object, choosing by `kind`. Each branch
 * casts `owner` and the argument `p1` to the types that branch expects, so a mismatched pair of
 * owner and kind fails with a ClassCastException. Most branches read nullable bindings or view
 * models from the owner and do nothing when one is missing. Every branch returns Unit except the
 * fallback branch, which returns the Long it stored. Several branches update shared preferences or
 * launch coroutines instead of changing views directly.
 */
package app.callbacks4

import app.callbacks.LocalChangeRecorder
import android.os.SystemClock
import android.text.Spannable
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.adapter.ResultsAdapter as PremiumResultsAdapter
import app.animation.AnimationPresets
import kotlinx.coroutines.Dispatchers
import app.data.SportBean
import app.databinding.ContentBinding
import app.databinding.ContentScrollBinding
import app.databinding.ProgressSummaryBinding
import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel3.PageViewModel
import app.guide.DifficultyFragment
import app.guide.FastingFragment3
import app.guide.GuideFragment2
import app.guide.WelcomeFragment3
import app.prefs.AppSettings
import app.sports.ui.CreateSportEditTextCoroutine
import app.text.StringDecoder
import app.util2.logMessage
import app.util2.setValue
import foodsearch.CreateSportViewModel
import foodsearch.PremiumViewModel
import com.airbnb.lottie.LottieAnimationView
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CalorieBudgetEditActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.DiscountLuckyDrawActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.NotificationsActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ClickActionHandler(val owner: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0–9 falls to the else branch. That branch expects an AppSettings owner
        // and a Long argument.
        when (this.kind) {
            0 -> {
                val view: View = p1 as View
                val activity: PremiumActivity = this.owner as PremiumActivity
                val resultsAdapter: PremiumResultsAdapter? = activity.resultsAdapter
                // A missing adapter does not block the click; only an existing adapter whose
                // allowClick() is false stops it.
                if (resultsAdapter != null && !resultsAdapter.allowClick()) {
                    return Unit
                }
                val viewModel: PremiumViewModel? = activity.viewModel
                if (viewModel != null) {
                    // Position 1 is selected whichever view was clicked.
                    viewModel.selectedPosition.value = 1
                }
                val resultsAdapter2: PremiumResultsAdapter? = activity.resultsAdapter
                if (resultsAdapter2 != null) {
                    // The timestamp comes from elapsedRealtime, which is monotonic and unaffected
                    // by changes to the wall clock.
                    resultsAdapter2.lastClickTime = SystemClock.elapsedRealtime()
                }
            }
            1 -> {
                val hideOptions: Boolean = p1 as Boolean
                val activity: CalorieBudgetEditActivity = this.owner as CalorieBudgetEditActivity
                // A true argument turns the icon to 0°, and false turns it to 180°, a half-turn
                // flip. A missing binding or icon means no change.
                if (hideOptions) {
                    val binding: ContentScrollBinding? = activity.binding as ContentScrollBinding?
                    if (binding != null) {
                        val iconImage: View? = binding.iconImage
                        if (iconImage != null) {
                            iconImage.setRotation(0.0f)
                        }
                    }
                } else {
                    val binding: ContentScrollBinding? = activity.binding as ContentScrollBinding?
                    if (binding != null) {
                        val iconImage: View? = binding.iconImage
                        if (iconImage != null) {
                            iconImage.setRotation(180.0f)
                        }
                    }
                }
            }
            2 -> {
                val view: View = p1 as View
                val activity: DiscountLuckyDrawActivity = this.owner as DiscountLuckyDrawActivity
                val message: String = StringDecoder.decode("", "")
                // The log call runs before any view is touched.
                logMessage(message, null)
                val binding: ContentBinding? = activity.binding as ContentBinding?
                val subtitleText: AppCompatTextView? = binding?.subtitleText
                AnimationPresets.bounce(subtitleText!!)
                val binding2: ContentBinding? = activity.binding as ContentBinding?
                val animationView: LottieAnimationView? = binding2?.animationView
                // The animation starts only at progress exactly 0, so a repeat click does not
                // restart an animation that is running or finished.
                if (animationView != null && animationView.getProgress() == 0.0f) {
                    animationView.playAnimation()
                }
                // The view model instance only gates this call; openPage is called on
                // PageViewModel itself rather than on the instance.
                if ((activity.viewModel as PageViewModel?) != null) {
                    PageViewModel.openPage(StringDecoder.decode("", ""))
                }
            }
            3 -> {
                // The argument is only cast to View; its contents are not used.
                p1 as View
                (this.owner as FastingFragment3).handleBackPress()
            }
            4 -> {
                p1 as View
                (this.owner as DifficultyFragment).handleBackPress()
            }
            5 -> {
                // A null Spannable reaches setText(null), which a TextView shows as empty text.
                val spannableString: Spannable? = p1 as Spannable?
                val progressBinding: ProgressSummaryBinding? = (this.owner as GuideFragment2).binding
                if (progressBinding != null) {
                    val labelOne: TextView? = progressBinding.labelOne
                    if (labelOne != null) {
                        labelOne.setText(spannableString)
                    }
                }
            }
            6 -> {
                p1 as View
                (this.owner as WelcomeFragment3).animateOut(false)
            }
            7 -> {
                val view: View = p1 as View
                val activity: RalveLorActivity = this.owner as RalveLorActivity
                // The picker is opened with ignoreSaved = false and the activity's current
                // selectedDate.
                activity.showDatePicker(ignoreSaved = false, date = activity.selectedDate)
            }
            8 -> {
                val isChecked: Boolean = p1 as Boolean
                // When the argument is false, nothing happens. When it is true, the stored flag is
                // inverted rather than set from the argument; stored true becomes false. Then the
                // change is recorded and the switches are refreshed from the stored state.
                if (isChecked) {
                    val activity: NotificationsActivity = this.owner as NotificationsActivity
                    val newValue: Boolean = !FastingPrefs.getInstance(activity).isStartFastingNotificationOpen
                    FastingPrefs.getInstance(activity).isStartFastingNotificationOpen = newValue
                    LocalChangeRecorder.recordNow(StringDecoder.decode("", ""))
                    activity.updateSwitchStates()
                }
            }
            9 -> {
                val isChecked: Boolean? = p1 as Boolean?
                val activity: CreateSportActivity = this.owner as CreateSportActivity
                val viewModel: CreateSportViewModel? = activity.viewModel
                if (viewModel != null) {
                    // The branch continues only if a cached SportBean exists with unitType 0. A
                    // null view model skips this check entirely and continues.
                    val sportKey: SportBean? = viewModel.repository.value.getCache(viewModel.dbKey) as SportBean?
                    if (sportKey == null || sportKey.unitType != 0) {
                        return Unit
                    }
                }
                // The text watchers are turned off before the coroutine is launched, and nothing
                // in this branch turns them back on.
                activity.setTextWatchersEnabled(false)
                // A new MainScope, which runs on Dispatchers.Main, is created for each call and
                // not kept.
                val scope: CoroutineScope = MainScope()
                val coroutine: CreateSportEditTextCoroutine = CreateSportEditTextCoroutine(activity, null)
                scope.launch(block = coroutine as suspend CoroutineScope.() -> Unit)
            }
            else -> {
                // The Long is written to the preferences and also returned. This is the only
                // branch whose result is not Unit.
                val triggeredAlarmDrink: Long = p1 as Long
                val fastingPrefs: FastingPrefs = FastingPrefs.getInstance((this.owner as AppSettings).applicationContext)
                fastingPrefs.triggeredAlarmDrink = triggeredAlarmDrink
                return triggeredAlarmDrink
            }
        }
        return Unit
    }
}
