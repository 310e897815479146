/*
 * Routes a one-argument callback to the object it was built with, choosing the action by the kind
 * code: target is cast to the class that kind expects, and p1 is cast only where the action reads
 * it. Kind 0 posts insight tags into a FilterViewModel, kind 1 starts a quick fast from
 * ExploreSearchActivity, and kinds 2 to 5 forward to intro or guide fragments without reading p1.
 * A kind with no branch does nothing, and a target or argument of the wrong type throws
 * ClassCastException.
 */
package app.fasting.viewmodel2

import android.content.Intent
import android.widget.EditText
import androidx.activity.ComponentActivity
import app.callbacks2.DispatchingFunction0
import app.guide.AnimatedIntroFragment
import app.guide.CategoryDetailFragment
import app.guide.GuideHealthReportFragment
import app.guide.ProgressIntroFragment2
import app.insight.model.InsightTag
import app.fasting.ui.SunTimesResultHandler as StartCallback
import location.LocationSettings as PromptConfig
import app.fasting.location.LocationRequester as PromptLauncher
import location.CachePolicy as PromptMode
import app.explore.ExploreSuccessCallback
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastStartActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
import kotlin.jvm.internal.Ref

class ActionDispatcher(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // postValue hands the list over for delivery on the main thread, so this case may
                // be invoked from a background thread; if several posts land before delivery,
                // observers see only the last.
                @Suppress("UNCHECKED_CAST")
                val list = p1 as ArrayList<InsightTag>
                (target as FilterViewModel).entries.postValue(list)
            }
            1 -> {
                val type = p1 as FastingPlanType
                val activity: ComponentActivity = target as ExploreSearchActivity
                // The circadian plan first goes through a location request with the cache policy
                // set to ALWAYS; the success callback is put in QuickFastStartActivity's static
                // field before the request starts, and both request callbacks share one
                // BooleanRef.
                if (type === FastingPlanType.QUICK_FAST_CIRCADIAN) {
                    val success = ExploreSuccessCallback(activity, type, 1)
                    val handled = Ref.BooleanRef()
                    QuickFastStartActivity.successCallback = success
                    PromptLauncher.request(
                        activity,
                        PromptConfig(PromptConfig.Builder().apply { cachePolicy = PromptMode.ALWAYS }),
                        DispatchingFunction0(2, handled, activity),
                        StartCallback(handled, activity),
                    )
                } else {
                    // Any other plan opens QuickFastStartActivity at once with the plan type, a
                    // false flag and a source string as extras; its result comes back to the
                    // activity under request code 4001.
                    val from = StringDecoder.decode("", "")
                    val intent = Intent(activity, QuickFastStartActivity::class.java)
                    intent.putExtra(StringDecoder.decode("", ""), type)
                    intent.putExtra(StringDecoder.decode("", ""), false)
                    intent.putExtra(StringDecoder.decode("", ""), from)
                    activity.startActivityForResult(intent, 4001)
                }
            }
            2 -> {
                (target as ProgressIntroFragment2).hideContent(true)
            }
            3 -> {
                (target as AnimatedIntroFragment).onBackRequested()
            }
            4 -> {
                (target as CategoryDetailFragment).animateOut(true)
            }
            5 -> {
                (target as GuideHealthReportFragment).handleBackPress()
            }
            /* unreachable merged case (no caller constructs kind 6+; CreateSportActivity inlines it)
            else -> {
                val text = p1 as EditText
                (target as CreateSportActivity).onFieldFocused(text)
            }
            */
        }
    }
}
