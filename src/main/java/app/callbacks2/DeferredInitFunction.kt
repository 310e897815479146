package app.callbacks2

import android.view.View
import android.view.animation.AnimationUtils
import app.applog.LogRecorder
/* import used only by the unreachable merged case kinds 1, 2
import app.selnozo.SelnoZoViewModel
*/
/* import used only by the unreachable merged case kinds 1, 2
import app.foodmodel.StepRecordRepository
*/
/* import used only by the unreachable merged case kinds 1, 2
import app.lambda.DailyHomeViewModel
*/
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumValuePointActivity
import valtaria.weightloss.fastingtracker.yazio.page.StepDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.TransitActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickFastSelectActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity

class DeferredInitFunction(
    private val target: Any,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            /* unreachable merged case (no caller constructs kind 0; needs ChartView, which exists nowhere)
            0 -> (target as ChartView).resources.getDimension(2131165786)
            */
            /* unreachable merged case (no caller constructs kind 1; DailyHomeViewModel builds its StepRecordRepository itself)
            1 -> { val t = target as DailyHomeViewModel; StepRecordRepository(t) }
            */
            /* unreachable merged case (no caller constructs kind 2; SelnoZoViewModel builds its StepRecordRepository itself)
            2 -> { val t = target as SelnoZoViewModel; StepRecordRepository(t) }
            */
            /* unreachable merged case (no caller constructs kind 3; only the unreachable ClickActionHandler kind 1 made it; needs toolbarBinding.e)
            3 -> {
                val companion = PremiumValuePointActivity.Companion
                val t = target as PremiumValuePointActivity
                t.showDealTimer(true)
                t.binding?.toolbarBinding?.run { e?.visibility = View.GONE }
                Unit
            }
            */
            4 -> {
                val companion = StepDetailActivity.Companion
                (target as StepDetailActivity).viewModel?.run {
                    LogRecorder.record(StringDecoder.decode("", ""))
                    if (!fetching) {
                        val current = items.value
                        current?.forEach { if (it.type == 2) it.loading = true }
                        current?.let { items.postValue(it) }
                        fetchStepRecords()
                    }
                }
                Unit
            }
            5 -> {
                val i = TransitActivity.NO_RESULT
                (target as TransitActivity).findViewById<View>(R.id.plansTabLayout)
            }
            6 -> {
                val i = QuickFastSelectActivity.INITIAL_POSITION
                val t = target as QuickFastSelectActivity
                t.intent.getBooleanExtra(StringDecoder.decode("", ""), true)
            }
            else -> {
                val i = FoodDetailActivity.DEFAULT_INDEX
                val t = target as FoodDetailActivity
                AnimationUtils.loadAnimation(t, R.anim.shake).also {
                    it.fillAfter = true
                }
            }
        }
    }
}

/** QuickFastSelectActivity's "fast in progress" flag (kind 6), typed for its Boolean property. */
fun DeferredInitFunction(activity: QuickFastSelectActivity): () -> Boolean =
    { DeferredInitFunction(activity, 6).invoke() as Boolean }
