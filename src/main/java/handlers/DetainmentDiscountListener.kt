package handlers

import android.widget.CompoundButton
import app.fasting.prefs.FastingPrefs

/** The debug screen's detainment-discount switch: stores whether the detainment discount counts as shown. */
class DetainmentDiscountListener(private val prefs: FastingPrefs) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        prefs.iapDetainmentDiscountShowed = isChecked
    }
}
