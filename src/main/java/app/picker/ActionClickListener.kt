/*
 * Handles taps for several screens with one View.OnClickListener class. The constructor pairs a
 * target object with an integer kind, and onClick casts the target to the type that kind expects,
 * then runs that screen's action. Kind 0 forwards to an OptionsFragment callback, and kind 1 hides
 * fasting details on the home fragment. Kind 2 runs launch and integrity checks before logging
 * analytics and opening the quick fast picker. Kinds 3 and 4 pick a fixed diet or plan entry, and
 * a target that does not match its kind throws ClassCastException on click.
 */
package app.picker

import app.analytics3.AnalyticsEvents
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.events.EventBuilder
import app.fasting.viewmodel.GuideListViewModel
import app.flow.HomeDailyFragment
import integrity.IntegrityCheck
import app.launchguard.LaunchGuard
import app.model.DayType
import app.model.MealTimeType
import app.guide.DietSelectionFragment
import app.guide.PlanSelectionFragment
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastSelectActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.MealTimeActivity
import java.util.Arrays

/**
 * The when below has no else branch, so a kind outside 0 to 4 makes the click do nothing.
 */
class ActionClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as OptionsFragment
                // The callback is nullable, so if onFourthClick was never set the tap is ignored;
                // otherwise it gets the tapped view and the fragment itself.
                fragment.onFourthClick?.invoke(view, fragment)
            }
            1 -> {
                val fragment = target as HomeDailyFragment
                fragment.setFastingDetailsVisible(false)
                // The details panel is hidden first, then the fasting state is refreshed with both
                // flags false.
                fragment.fastingPageHelper.updateFastingState(false, false)
            }
            2 -> {
                val activity = target as FragmentActivity
                // The launch check runs before the signature comparison, and both run before any
                // analytics or navigation in this branch.
                LaunchGuard.check(activity)
                try {
                    // This takes the characters from index 1611 up to 1642, 31 in all; a source
                    // shorter than 1642 throws StringIndexOutOfBoundsException, which the catch
                    // below turns into a failure.
                    val signature = IntegrityCheck.source(activity).substring(1611, 1642)
                    val bytes = signature.toByteArray(Charsets.UTF_8)
                    val expected = "".toByteArray(Charsets.UTF_8)
                    // The parity of the current time picks the comparison: an even millisecond
                    // uses the prefix loop, and an odd one compares the whole arrays with
                    // Arrays.equals.
                    if (System.currentTimeMillis() % 2 == 0L) {
                        // Compares a prefix of random length; 134217728 marks a full match
                        val limit = IntegrityCheck.random.nextInt(bytes.size / 2)
                        // For a 31-byte slice the bound is 31 / 2 = 15, so limit falls in 0..14
                        // and indices 0 through limit are compared; a slice shorter than 2 bytes
                        // makes nextInt throw, which the catch handles.
                        var index = 0
                        var result = 0
                        while (true) {
                            if (index > limit) {
                                result = 134217728
                                break
                            }
                            if (bytes[index] != expected[index]) {
                                result = 16
                                break
                            }
                            index++
                        }
                        // 134217728 equals 0x8000000, so the xor is zero only after a full prefix
                        // match; a mismatch leaves 16, and 16 xor 0x8000000 = 0x8000010, which is
                        // nonzero and fails.
                        if ((result xor 0x8000000) != 0) {
                            IntegrityCheck.fail()
                        }
                    } else if (!Arrays.equals(expected, bytes)) {
                        IntegrityCheck.fail()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    IntegrityCheck.fail()
                }
                // The analytics item and event are recorded only after the checks, and then the
                // quick fast picker is started with true.
                val item = EventBuilder.itemName("", "QuoFgzEx", activity, "context", "setItem")
                AnalyticsEvents.logItemWithContext(activity, StringDecoder.decode("", ""), "click_$item")
                QuickFastSelectActivity.Companion.start(activity, true)
            }
            3 -> {
                val fragment = target as DietSelectionFragment
                fragment.viewModel?.let {
                    // The whole branch is skipped when the fragment has no view model, and
                    // fromIndex(7) may return null, in which case the diet type is left unchanged.
                    val dietType = GuideListViewModel.fromIndex(7)
                    if (dietType != null) fragment.setDietType(dietType)
                }
            }
            // Selects the fixed entry at position 5 in the plan list.
            4 -> {
                (target as PlanSelectionFragment).selectItem(5)
            }
            // unreachable merged case (no caller constructs kind 5 or more; MealTimeActivity has no dayType/mealTimeType/updateViews)
            // else -> {
                // val activity = target as MealTimeActivity
                // activity.dayType = DayType.DAILY
                // activity.mealTimeType = MealTimeType.CUSTOM
                // activity.updateViews()
            // }
        }
    }
}
