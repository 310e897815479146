/*
 * Holds the visibility flag visible3, which starts false, and at construction registers
 * StatusChangeObserver through observeEvent to update it.
 */
package app.fasting.viewmodel2

import androidx.lifecycle.MutableLiveData
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class ToggleViewModel : BaseViewModel() {
    val visible3 = MutableLiveData(false)

    init {
        observeEvent(StringDecoder.decode("", ""), StatusChangeObserver(this))
    }
}
