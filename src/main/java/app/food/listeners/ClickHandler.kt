package app.food.listeners

import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity

/**
 * Keyboard callbacks of the food pages, by [kind]; 5: the food detail page keeps whether the keyboard is shown
 * (textInputActive) and, once it shows, selects the focused amount's text (selectAllInFocusedInput).
 */
class ClickHandler(private val target: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        when (kind) {
            5 -> {
                val activity = target as FoodDetailActivity
                activity.textInputActive = shown
                if (shown) activity.selectAllInFocusedInput()
            }
            else -> throw IllegalArgumentException("ClickHandler has no kind $kind")
        }
    }
}
