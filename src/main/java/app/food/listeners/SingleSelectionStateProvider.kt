package app.food.listeners

import android.view.animation.Animation
import app.handlers.showAnimation
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity

/**
 * Lazy values of the food pages, by [kind]; 3: the custom-food page's floating-panel in-animation (the
 * counterpart of its fade-out, ViewFactory kind 1).
 */
class SingleSelectionStateProvider(private val target: Any, private val kind: Int) : () -> Animation {
    override fun invoke(): Animation = when (kind) {
        3 -> (target as CreateModifyFoodActivity).showAnimation
        else -> throw IllegalArgumentException("SingleSelectionStateProvider has no kind $kind")
    }
}
