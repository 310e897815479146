/*
 * Publishes, for the SPANNABLE_TEXT screen, a Spannable built by spannedColored from the
 * form_mock_option_des3 string and the blue color.
 */
package app.fasting.viewmodel3

import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.model.ScreenNames
import app.guide.SpanUtils.spannedColored

class SpannableTextViewModel : BaseItemViewModel() {

    override fun getItemKey(): String {
        return ScreenNames.SPANNABLE_TEXT.key
    }

    val text = MutableLiveData<Spannable>()

    override fun onViewBound() {
        val theText = getString(R.string.form_mock_option_des3)
        val spanned = spannedColored(R.color.blue, 2131296258, theText)
        // postValue may be called off the main thread; observers receive the text on a later
        // main-thread pass.
        text.postValue(spanned)
    }
}
