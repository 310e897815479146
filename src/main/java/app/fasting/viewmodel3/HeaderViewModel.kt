package app.fasting.viewmodel3

import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import app.util2.SpanParser
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.model.ScreenNames

// ═══ Simple ViewModels ═══
// 1. HeaderViewModel

class HeaderViewModel : BaseItemViewModel() {

        val titleLiveData = MutableLiveData<Spannable>()

    override fun onViewBound() {
        val message = SpanParser.applyStyles(
            resourceId = 2131296259,
            colorValue = -14540254,
            template = getString(2131887989)
        )
        titleLiveData.postValue(message)
    }

    override fun getItemKey() = ScreenNames.Title.value
}
