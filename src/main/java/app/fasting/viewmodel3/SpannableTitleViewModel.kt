/*
 * Posts a highlighted title and a colored subtitle, both built from string resources, each time
 * the view binds.
 */
package app.fasting.viewmodel3

import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import app.guide.SpanUtils
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.model.ScreenNames

// 3. SpannableTitleViewModel with highlighted subtitle
class SpannableTitleViewModel : BaseItemViewModel() {

        @JvmField val titleLiveData = MutableLiveData<Spannable>()
        @JvmField val subtitleLiveData = MutableLiveData<Spannable>()

    /**
     * Both values use postValue, so binding can happen off the main thread; observers receive the
     * text later.
     */
    override fun onViewBound() {
        titleLiveData.postValue(
            OnboardingViewModel2.Helper.formatHighlighted(
                2131886616
            )
        )
        // The two leading numbers are resource IDs passed as-is to SpanUtils, and the third
        // argument is the localized text.
        val subtitle = SpanUtils.spannedColored(
            2131100780,
            2131296258,
            getString(2131887714)
        )
        subtitleLiveData.postValue(subtitle)
    }

    override fun getItemKey() = ScreenNames.Title.value
}
