/*
 * Shows a full-screen dialog with three number pickers, of which only the middle one is used.
 * onCreateView binds the pickers, the title and the click handlers. onResume hides the first and
 * third pickers and loads displayedValues at selectedIndex into the middle one. Callers set
 * displayedValues and selectedIndex before the dialog resumes.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.handlers.DebugMenuClickListener
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ValuePickerFragment() : BaseDialogFragment() {
    /**
     * Set only by the secondary constructor. On an instance made through the empty constructor it
     * stays uninitialised, and reading it throws.
     */
    lateinit var manager: androidx.fragment.app.FragmentManager
    var titleText = ""

    /** Its callers open it with the fragment manager to show it in and its title. The framework makes it again by the
     *  constructor above after a rotation or a process restore, without them or the callback, so that one closes at
     *  once (onCreate). */
    constructor(manager: androidx.fragment.app.FragmentManager, titleText: String) : this() {
        this.manager = manager
        this.titleText = titleText
    }

    val hintText = ""
    var onValueChanged: (
        (SelectionResult, SelectionResult, SelectionResult, BaseDialogFragment) -> Unit
    )? = null
    val hintMargin = -1

    var hourPicker: NumberPickerView? = null

    var minutePicker: NumberPickerView? = null
    var secondPicker: NumberPickerView? = null

    /**
     * Position within displayedValues to select. It is expected to lie between 0 and size-1, since
     * it becomes the picker value.
     */
    var selectedIndex = 0
    var displayedValues: Array<String>? = null

    init {
        useFullScreenTheme()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        rawArgs: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.f_dialog_yazio_numberpicker, parent, false)
        view.findViewById<View>(R.id.dialogConfirm).setOnClickListener(QuickSelectClickListener(this, 0))
        hourPicker = view.findViewById<View>(R.id.pickerView1) as NumberPickerView?
        minutePicker = view.findViewById<View>(R.id.pickerView2) as NumberPickerView?
        secondPicker = view.findViewById<View>(R.id.pickerView3) as NumberPickerView?

        (view.findViewById<View>(R.id.dialogTitle) as TextView).text = this.titleText

        view.findViewById<View>(R.id.viewMatchAnniversary).setOnClickListener(DebugMenuClickListener(this, 2))

        // Each picker gets its own adapter, all created with the same kind.
        this.hourPicker?.setOnValueChangedListener(PickerCallbackAdapter(this, 0))
        this.minutePicker?.setOnValueChangedListener(PickerCallbackAdapter(this, 0))
        this.secondPicker?.setOnValueChangedListener(PickerCallbackAdapter(this, 0))

        if (this.hintMargin >= 0) {
            hourPicker?.setHintMarginStart(this.hintMargin / 2)
            minutePicker?.let { it.setPadding((this.hintMargin / 2), 0, it.paddingStart, 0) }
        }

        fullScreen = true
        return view
    }

    override fun onResume() {
        super.onResume()
        // Relies on onCreateView having bound the pickers; the !! throws otherwise.
        hourPicker!!.visibility = View.INVISIBLE

        val selectionResult = this.displayedValues
        val index = this.selectedIndex
        val picker = this.minutePicker!!

        if (selectionResult != null) {
            // Reloads only when the entry count differs, so a later resume with the same array
            // keeps the user's current choice.
            if (picker.rawContentSize != selectionResult.size) {
                picker.setDisplayedValues(selectionResult)
                picker.minValue = 0
                picker.maxValue = selectionResult.size - 1
                picker.value = index

                // Sets the same index again 250 ms later on the main thread.
                MainScope().launch {
                    delay(250L)
                    picker.value = index
                }
            }
        } else {
            // Without values, the middle picker is hidden as well, leaving no picker visible.
            picker.visibility = View.INVISIBLE
        }

        this.secondPicker!!.visibility = View.INVISIBLE

        this.hourPicker?.setHintText(this.hintText)
    }
}
