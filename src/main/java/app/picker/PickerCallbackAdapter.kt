package app.picker

import com.google.android.gms.tasks.OnFailureListener
import app.guide.DatePickerFragment
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

class PickerCallbackAdapter(val target: Any, val kind: Int) :
    NumberPickerView.ValueListener,
    com.google.firebase.storage.D_2.a_2 {
    override fun onValueChange(picker: NumberPickerView?, newValue: Int) {
        when (kind) {
            0 -> {
                // this picker needs no reaction to value changes
                target as ValuePickerFragment
            }
            else -> {
                val fragment = target as DatePickerFragment
                fragment.selectedValue = newValue
                fragment.newSearch()
            }
        }
    }

    override fun a(listener: Any?, snapshot: Any?) {
        val failureListener = listener as OnFailureListener
        val errorSnapshot = snapshot as com.google.firebase.storage.y_2.a_2
        com.google.firebase.storage.z_2.c.a(target as com.google.firebase.storage.y_2)
        failureListener.onFailure(errorSnapshot.a())
    }
}
