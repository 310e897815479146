/*
 * Hides the host dialog's hint once the weight field parses, in the host's current unit, to a
 * weight that InputUtils.isValidWeight accepts. It never shows the hint again.
 */
package app.picker

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util2.InputUtils

class WeightTextWatcher(private val host: WeightInputDialog) : TextWatcher {
  override fun afterTextChanged(s: Editable?) {
    //处理更新summary
    try {
      if (host.hintView.visibility == View.VISIBLE) {
        if (InputUtils.isValidWeight(InputUtils.parseWeight(host.valueInput, host.unit))) {//输入的内容大小具体时间范围内，不提示
          host.hintView.visibility = View.GONE
        }
      }
    } catch (e: Exception) {
      // Errors are printed rather than passed on.
      e.printStackTrace()
    }
  }

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }
}
