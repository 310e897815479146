/*
 * Builds a styled title from a string resource each time the view binds and posts it to
 * titleLiveData.
 */
package app.fasting.viewmodel3

import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import app.util2.SpanParser
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.model.ScreenNames

// ═══ Simple ViewModels ═══
// 1. HeaderViewModel

class HeaderViewModel : BaseItemViewModel() {

        @JvmField val titleLiveData = MutableLiveData<Spannable>()

    override fun onViewBound() {
        val message = SpanParser.applyStyles(
            styleId = 2131296259,
            fontColor = -14540254,
            text = getString(2131887989)
        )
        // postValue can be called from any thread; observers receive the text later on the main
        // thread.
        titleLiveData.postValue(message)
    }

    override fun getItemKey() = ScreenNames.Title.value
}
