package app.sports.ui

import android.widget.EditText
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity

class JudgeEditTextSelectAllCoroutine(
    val activity: CreateSportActivity,
    val editText: EditText,
) {
    fun run() {
        // Replace the first character with itself before selecting all text
        editText.text.replace(0, 1, editText.text.subSequence(0, 1), 0, 1)
        editText.selectAll()
        editText.setTag(2131364350, 1)
    }
}
