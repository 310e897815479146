/*
 * On init, fills title with a Spannable that SpanParser builds from a translated string and two
 * fixed numbers, and reports the title screen's key.
 */
package app.fasting.viewmodel

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import android.content.Intent
import android.os.Bundle
import android.text.Spannable

import androidx.lifecycle.MutableLiveData

import app.model.ScreenNames

import app.fasting.viewmodel3.BaseItemViewModel

import app.util2.SpanParser

class TitleViewModel : BaseItemViewModel() {

    @JvmField val title = MutableLiveData<Spannable>()

    override fun onInit(
        intent: Intent?,
        argument: Bundle?
    ) {
        // Runs the same way whether intent or argument is null, since neither is read.
        title.value = SpanParser.applyStyles(2131296258, -12434878, getString(2131886269))
    }

    override fun getItemKey(): String = ScreenNames.titleScreen.key
}
