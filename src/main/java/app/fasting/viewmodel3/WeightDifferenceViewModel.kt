package app.fasting.viewmodel3

import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import app.model.ScreenNames

/** The onboarding step that shows the weight difference: its figure and its coloured line. */
class WeightDifferenceViewModel : BaseItemViewModel() {
    @JvmField val textValue = MutableLiveData<String>()
    @JvmField val spannedText = MutableLiveData<Spannable>()

    override fun getItemKey(): String = ScreenNames.WEIGHT_PROGRESS.key
}
