package app.food.listeners

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity

/**
 * Lazy values of the food pages, by [kind]; 4: the food detail page's portion card in-animation (ItemClickListener
 * kind 2 plays it when the card opens; the food search page's panel opens with the same menu animation).
 */
class DeferredInitFunction2(private val target: Any, private val kind: Int) : () -> Animation {
    override fun invoke(): Animation = when (kind) {
        4 -> AnimationUtils.loadAnimation(target as FoodDetailActivity, R.anim.menu_action)
        else -> throw IllegalArgumentException("DeferredInitFunction2 has no kind $kind")
    }
}
