/*
 * Guide item view model that, on init, fills message2 with the history tip text styled by
 * SpanParser with the tip icon, and reports ScreenNames.INFO as its key.
 */
package app.fasting.viewmodel3

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import app.model.ScreenNames
import app.util2.SpanParser
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class InfoViewModel : BaseItemViewModel() {
    val message2 = MutableLiveData<Spannable>()

    /**
     * The message is set once here through value, which LiveData requires to happen on the main
     * thread.
     */
    override fun onInit(intent: Intent?, savedInstanceState: Bundle?) {
        // -41951 is the highlight color as ARGB
        message2.value = SpanParser.applyStyles(R.drawable.ic_etc_history_tip, -41951,
            BaseViewModel.getString2(R.string.guide_etc_history_tip))
    }

    override fun getItemKey(): String = ScreenNames.INFO.key
}
