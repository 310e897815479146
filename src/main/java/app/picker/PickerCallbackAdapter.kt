package app.picker

// only the unreachable case below uses it
// import app.guide.DatePickerFragment
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

class PickerCallbackAdapter(val target: Any, val kind: Int) :
    NumberPickerView.ValueListener {
    override fun onValueChange(picker: NumberPickerView?, newValue: Int) {
        when (kind) {
            0 -> {
                // this picker needs no reaction to value changes
                target as ValuePickerFragment
            }
            // unreachable merged case (no caller constructs another kind; needs app.guide.DatePickerFragment)
            // else -> {
                // val fragment = target as DatePickerFragment
                // fragment.selectedValue = newValue
                // fragment.newSearch()
            // }
        }
    }

    // its firebase-storage failure-listener half (merged in by R8) is the library's own
}
