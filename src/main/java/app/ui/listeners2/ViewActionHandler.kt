/*
 * Runs one of several actions chosen by kind against a target given at construction. Each branch
 * casts the target and the argument to its expected types, and a wrong pairing throws
 * ClassCastException. The explore fragment fills its six article sections from loaded data, the
 * fast record dialog clears its shown flag, and three guide fragments handle back navigation. All
 * remaining kinds open the privacy policy from settings and log a click event.
 */
package app.ui.listeners2

import android.view.View
import app.text.StringDecoder
import app.analytics3.AnalyticsEvents
import app.picker.BaseDialogFragment as DialogResult
import app.text.LogTagHelper as Logcat
import app.prefs.InsightViewVo
import app.util2.AppUtils.AppHelper
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFragment
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity
import app.guide.GuideDailyCalIntakeFragment
import app.guide.CalorieGuideFragment
import app.guide.FastingStatusFragment
import app.guide.OtherAppFragment

class ViewActionHandler(
    private val target: Any?,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val t = target
        when (kind) {
            0 -> {
                val iconRes = p1 as InsightViewVo
                val f = t as ExploreFragment
                // Data that arrives after the fragment is removed or detached is dropped, so the
                // binding and adapters are never touched without a host.
                if (f.isAdded && f.activity != null) {
                    // Each call pairs a section's title, list and more view with one list from
                    // InsightViewVo and its adapter. Here, fastingList fills the featured section.
                    f.updateSection(f.binding?.featuredTitle, f.binding?.featuredList, f.binding?.featuredMore, iconRes.fastingList, f.featuredAdapter)
                    // basalMetabolicRateList fills the popular section.
                    f.updateSection(f.binding?.popularTitle, f.binding?.popularList, f.binding?.popularMore, iconRes.basalMetabolicRateList, f.popularAdapter)
                    // calorieDeficitList fills the recent section, weightLossTipsList fills
                    // favorites, beActiveList fills newest, and fastingPlanList fills trending.
                    f.updateSection(f.binding?.recentTitle, f.binding?.recentList, f.binding?.recentMore, iconRes.calorieDeficitList, f.recentAdapter)
                    f.updateSection(f.binding?.favoriteTitle, f.binding?.favoriteList, f.binding?.favoriteMore, iconRes.weightLossTipsList, f.favoriteAdapter)
                    f.updateSection(f.binding?.newestTitle, f.binding?.newestList, f.binding?.newestMore, iconRes.beActiveList, f.newestAdapter)
                    f.updateSection(f.binding?.trendingTitle, f.binding?.trendingList, f.binding?.trendingMore, iconRes.fastingPlanList, f.trendingAdapter)
                }
            }
            1 -> {
                // The argument is only type-checked. The flag is set to false so the activity
                // treats the dialog as no longer shown.
                p1 as DialogResult
                (t as CreateFastRecordDialogActivity).dialogShown = false
            }
            2 -> {
                // Kinds 2, 3 and 5 each pass a back click from a view to their guide fragment's
                // own back handler.
                p1 as View
                (t as CalorieGuideFragment).handleBack()
            }
            3 -> {
                p1 as View
                (t as FastingStatusFragment).handleBackPress()
            }
            // unreachable merged case (no caller constructs kind 4: GuideDailyCalIntakeFragment does this itself; needs its progress and updateProgressState, which are private)
            // 4 -> {
                // val p = p1 as Int
                // val aVoid = t as GuideDailyCalIntakeFragment
                // aVoid.progress = p
                // Logcat.checkMessage(p, "alexlog setProgressCallback progress = ", "msg", "LogPrinter", "tag")
                // val finalCurrentFast = aVoid.viewModel
                // finalCurrentFast?.dateText?.value = "${p}%"
                // aVoid.updateProgressState(p);
            // }
            5 -> {
                p1 as View
                (t as OtherAppFragment).goBack()
            }
            else -> {
                // The privacy policy opens first, and only then is the event logged, with "click_"
                // placed before the decoded label.
                val view = p1 as View
                t as SettingActivity
                AppHelper.openPrivacyPolicy(t)
                val x = StringDecoder.decode("", "")
                AnalyticsEvents.logEvent(t, StringDecoder.decode("", ""), "click_${x}")
            }
        }
    }
}
