package app.ui

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity

/**
 * Lazily made views and animations; [kind] 1: the animation the food form plays when its floating panel closes
 * (the same out-animation the food search's popup plays, kept at its end).
 */
class ViewFactory(private val target: Any, private val kind: Int) : Function0<Animation> {
    override fun invoke(): Animation =
        AnimationUtils.loadAnimation(target as CreateModifyFoodActivity, R.anim.daily_calendar_week_out).apply { fillAfter = true }
}
