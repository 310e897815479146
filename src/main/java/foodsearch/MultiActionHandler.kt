/*
 * Dispatches a one-argument callback by the integer kind fixed at construction, casting the stored
 * target to the type that kind needs. Branches close or save guide steps, open an explore page for
 * a tapped insight item, store food search results, or pass water data on to a target that is
 * itself a function.
 */
package foodsearch

import android.content.Intent
import app.data.Food
import app.fasting.FastingInsightItem
import app.guide.FastingStartFragment
import app.guide.HarderWeekendFragment
import app.text.StringDecoder
import app.util2.logMessage
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFastingActivity
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFavoriteActivity
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFragment
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreInsightActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

class MultiActionHandler (
    private val target: Any,
    private val kind:Int,
) : Function1<Any?, Any?> {
    override fun invoke (input: Any?): Any? {
        val owner = target
        return when (kind) {
            3 -> {
                (owner as HarderWeekendFragment).playExitAnimation(true, false)
                Unit
            }
            2 -> {
                (owner as FastingStartFragment).saveSelection(false)
                Unit
            }
            1 -> {
                val item = input as FastingInsightItem
                val context = (owner as ExploreFragment).getHostContext()
                // Without a host context the tap is ignored; each of the three handled items
                // starts its own activity and then logs, and any other item does nothing.
                if (context != null) {
                    when (item) {
                        FastingInsightItem.TREND_HELPFUL_1 -> {
                            context.startActivity(Intent(context, ExploreFavoriteActivity::class.java))
                            StringDecoder.decode("", "").logMessage(null)
                        }
                        FastingInsightItem.TREND_HELPFUL_2 -> {
                            context.startActivity(Intent(context, ExploreFastingActivity::class.java))
                            StringDecoder.decode("", "").logMessage(null)
                        }
                        FastingInsightItem.FASTING_ADVANCED_INSIGHTS -> {
                            context.startActivity(Intent(context, ExploreInsightActivity::class.java))
                            StringDecoder.decode("", "").logMessage(null)
                        }
                    }
                }
                Unit
            }
            0 -> {
                val map = input as HashMap<String, ArrayList<Food>>?
                if (map != null && map.isNotEmpty()) (owner as FoodSearchVm).resultCache = map
                Unit
            }
            else -> {
                (owner as Function1<in WaterRepository.WaterDataVo, Unit>)
                    .invoke(input as WaterRepository.WaterDataVo)
                Unit
            }
        }
    }
}
