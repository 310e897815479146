/*
 * Handles dialog key events for the food detail page: the back key hides loading and posts a
 * finish with -1233, and every other key is passed on.
 */
package app.food.listeners

import android.content.DialogInterface
import android.view.KeyEvent
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity

/**
 * 返回键监听器
 * 处理物理返回键事件
 */
class FoodDetailBackKeyListener(
    private val activity: FoodDetailActivity
) : (DialogInterface, Int, KeyEvent) -> Boolean {

    override fun invoke(
        dialog: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                activity.viewModel?.hideLoading()
                activity.viewModel?.postFinish(-1233, null)
                // Returning true marks the back key as handled; false leaves other keys to default
                // handling.
                true
            }
            else -> false
        }
    }
}
