package app.fasting.viewmodel

import android.content.Intent
import android.os.Bundle
import android.text.Spannable

import androidx.lifecycle.MutableLiveData

import app.fasting.model.ScreenNames

import app.fasting.viewmodel3.BaseItemViewModel

import app.util2.SpanParser

class TitleViewModel : BaseItemViewModel() {

    val title = MutableLiveData<Spannable>()

    override fun onInit(
        intent: Intent?,
        argument: Bundle?
    ) {
        title.value = SpanParser.applyStyles(2131296258, -12434878, getString(2131886269))
    }

    override fun getItemKey(): String = ScreenNames.titleScreen.key
}
