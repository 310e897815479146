package app.fasting.viewmodel2

import android.content.Intent
import android.widget.EditText
import androidx.activity.ComponentActivity
import app.callbacks2.DispatchingCallback
import app.guide.AnimatedIntroFragment
import app.guide.CategoryDetailFragment
import app.guide.GuideHealthReportFragment
import app.guide.ProgressIntroFragment2
import app.insight.model.InsightTag
import app.launch.StartCallback
import app.prompt.PromptConfig
import app.prompt.PromptLauncher
import app.prompt.PromptMode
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
                @Suppress("UNCHECKED_CAST")
                val list = p1 as ArrayList<InsightTag>
                (target as FilterViewModel).entries.postValue(list)
            }
            1 -> {
                val type = p1 as FastingPlanType
                val activity: ComponentActivity = target as ExploreSearchActivity
                if (type === FastingPlanType.QUICK_FAST_CIRCADIAN) {
                    val success = com.appsflyer.internal.c_2(1, activity, type)
                    val handled = Ref.BooleanRef()
                    QuickFastStartActivity.successCallback = success
                    PromptLauncher.show(
                        activity,
                        PromptConfig(PromptConfig.Builder().apply { mode = PromptMode.ALTERNATE }),
                        DispatchingCallback(2, handled, activity),
                        StartCallback(handled, activity),
                    )
                } else {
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
            else -> {
                val text = p1 as EditText
                (target as CreateSportActivity).onFieldFocused(text)
            }
        }
    }
}
