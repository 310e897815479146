/*
 * Supplies the hint screen with one styled message, rebuilt on each onViewBound through
 * SpanParser.applyStyles with a bold font and posted to message3.
 */
package app.fasting.viewmodel3

import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import app.model.ScreenNames
import app.util2.SpanParser
import valtaria.weightloss.fastingtracker.yazio.R
import app.fasting.viewmodel3.getString2

class HintViewModel : BaseItemViewModel() {

    val message3 = MutableLiveData<Spannable>()

    override fun getItemKey(): String =
        ScreenNames.HINT.value
    override fun onViewBound() {
        message3.postValue(SpanParser.applyStyles(R.font.nunito_bold,
            -299461, 2131887553.getString2()))
    }
}
