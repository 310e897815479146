package app.picker

import app.picker.BaseDialogFragment as ThemedDialogFragment
import android.view.View
import android.view.animation.AnimationUtils
import app.articles.ArticleAdapter2
import app.fasting.prefs.FastingPrefs
import app.fasting.ui.InsightCardClickHandler
import app.prefs.AppSettings
import app.text.StringDecoder
// (import of the iap page PremiumYazioActivity dropped: that page stays out of the build, nothing starts it)
import valtaria.weightloss.fastingtracker.yazio.page.fasts.QuickPlanProcessingAfterFragment
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity

class ValueProvider(private val target: Any, private val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    return when (kind) {
      0 -> ((target as ValueFragment).arguments)?.getString(StringDecoder.decode("", ""))
      1 -> ((target as ThemedDialogFragment).context)?.getColor(R.color.transparent) ?: 0
      // unreachable merged case (no caller constructs kind 2; PremiumYazioActivity has no finishPage)
      // 2 -> {
        // (target as PremiumYazioActivity).finishPage(false)
        // Unit
      // }
      3 -> ArticleAdapter2(InsightCardClickHandler(target as QuickPlanProcessingAfterFragment))
      4 -> AnimationUtils.loadAnimation(target as FoodSearchActivity, R.anim.menu_action)
      5 -> (target as RalveLorActivity).findViewById<View>(R.id.add_weight_button)
      // unreachable merged case (no caller constructs kind 6 or more; FastingPrefs has no isEnabled)
      // else -> FastingPrefs.Companion.getInstance((target as AppSettings).appContext).isEnabled
      else -> null
    }
  }
}
