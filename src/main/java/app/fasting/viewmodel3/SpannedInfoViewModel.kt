package app.fasting.viewmodel3

import android.text.Spannable
import androidx.lifecycle.MutableLiveData
import app.model.ScreenNames

/** A guide step showing one coloured text. */
class SpannedInfoViewModel : BaseItemViewModel() {
    @JvmField val spannedText = MutableLiveData<Spannable>()

    override fun getItemKey(): String = ScreenNames.INFO.key
}
