/*
 * Runs one click action for one of several screens. The kind fixed at construction picks both the
 * type target is cast to and the action taken. Kinds 0 to 5 each map to one screen, and any other
 * kind treats target as a SportDetailActivity. If target does not match its kind, the cast throws
 * ClassCastException when the view is clicked, not when the listener is built.
 */
package app.picker

import android.view.View
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import app.guide.ActivityLevelFragment
import app.guide.CelebrateGuideFragment
import app.guide.TimeSpendFragment
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingCongratulationsActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportDetailActivity

class ActionClickListener3(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // Kind 0 releases the fragment's handler and then invokes onFinished if it is set. It
            // then logs the click twice: once through trackItemClick and once as typed content.
            0 -> with(target as SettingsFragment) {
                releaseHandler()
                onFinished?.invoke()

                SettingsFragment.trackItemClick(StringDecoder.decode("", ""))
                AnalyticsLogger.logTypedContent(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

            1 -> (target as CaloriesDetailActivity).onBackPressed()

            2 ->
                with(target as FastingCongratulationsActivity) {
                    // The decoded name gets the "click_" prefix for the event, and the event is
                    // logged before finishAndNotify runs.
                    val setItem = StringDecoder.decode("", "")
                    AnalyticsEvents.logItemWithSuffix(
                        this,
                        StringDecoder.decode("", ""),
                        "click_" + setItem,
                    )
                    finishAndNotify()
                }

            3 -> (target as ActivityLevelFragment).selectLevel(3)

            4 ->
                (target as CelebrateGuideFragment).selectSection(v, 3)

            5 -> (target as TimeSpendFragment).selectPosition(2)

            else ->
                with(target as SportDetailActivity) {
                    // This toggles the page. Any other index becomes 2, and 2 becomes
                    // Int.MAX_VALUE, so 0 goes to 2 and 2 goes to Int.MAX_VALUE. Nothing happens
                    // while viewModel is null.
                    viewModel?.run { pageIndex.value = if (pageIndex.value == 2) Int.MAX_VALUE else 2 }
                }
        }
    }
}
