/*
 * Selects all text in an edit field of the food detail page after a debug log of keyboard state
 * and the view's tag. It then sets that tag to 1.
 */
package app.food.listeners

import android.widget.EditText
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity

/**
 * The field must hold at least one character, since the first character is read and rewritten.
 */
fun FoodDetailActivity.selectAllCoroutine(view: EditText) {
    printByTag("judgeEdtNeedSelAll 准备selAll，isShowingKeyboard:${textInputActive}，tag:${view.getTag(R.id.select_all_tag)}")
    // 用首字符替换自身
    view.text.replace(0, 1, view.text.subSequence(0, 1))
    view.selectAll()
    view.setTag(R.id.select_all_tag, 1)  // 标记视图
}

// a debug log line of the detail page
private fun printByTag(message: String) = app.util2.LogPrinter.debug(message)
