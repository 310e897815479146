/*
 * Guide item view model that, when its view is bound, builds the snacking description with the
 * accent color and tip icon applied through SpanUtils and exposes it as text.
 */
package app.fasting.viewmodel3

import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import app.model.ScreenNames
import app.guide.SpanUtils
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class SpannableViewModel : BaseItemViewModel() {
    val text = MutableLiveData<Spannable>()

    override fun onViewBound() {
        val description = BaseViewModel.getString2(R.string.guide_am_snacking_desc)
        val spanned = SpanUtils.spannedColored(R.color.main_accent_color, R.drawable.ic_etc_history_tip, description)
        // postValue may be called from any thread; observers receive the text later on the main
        // thread rather than right away.
        this.text.postValue(spanned)
    }

    override fun getItemKey(): String = ScreenNames.SPANNABLE.key
}
