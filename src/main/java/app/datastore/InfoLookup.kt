/*
 * Computes a lazily built value chosen by kind. 1 wraps a FastingViewModel in a
 * WeightPlanModelHolder, 3 finds the splash loading animation view, and any other kind finds the
 * calorie-budget save layout. target must have the type that its kind expects, or the cast throws.
 */
package app.datastore

import android.view.View
import app.foodmodel.WeightPlanModelHolder
import app.selnozo.FastingViewModel
import com.airbnb.lottie.LottieAnimationView
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.SplashActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalorieBudgetSetActivity

/** The lazy values of FastingViewModel (1), SplashActivity (3) and CalorieBudgetSetActivity (4). */
class InfoLookup<T>(private val target: Any, private val kind: Int) : () -> T {
    /**
     * The cast to T is unchecked, so a mismatched T fails only where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        1 -> WeightPlanModelHolder<Any?>(target as FastingViewModel)
        3 -> (target as SplashActivity).findViewById<LottieAnimationView>(R.id.lottie_loading)
        else -> (target as CalorieBudgetSetActivity).findViewById<View>(R.id.layout_save)
    } as T
}
