/*
 * Shows a bottom sheet of plan actions. onCreateView inflates the layout and gives each action
 * view a listener built from this fragment with kind 0. The nullable callbacks are hooks for those
 * listeners; ActionClickListener kind 0, attached to the edit view, calls onFourthClick. A tap on
 * the sheet's root runs DispatchClickListener kind 0, which dismisses it. visible and the
 * callbacks should be set before the view is created.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.picker.ActionClickListener6 as ClickHandlerFirst
import app.picker.ActionClickListener8 as TertiaryClickListener
import valtaria.weightloss.fastingtracker.yazio.R

class OptionsFragment : BaseDialogFragment() {
    var onFirstClick: ((View, BaseDialogFragment) -> Unit)? = null
    var onSecondClick: ((View, BaseDialogFragment) -> Unit)? = null
    var onThirdClick: ((View, BaseDialogFragment) -> Unit)? = null
    var onFourthClick: ((View, BaseDialogFragment) -> Unit)? = null
    var onFifthClick: ((View, BaseDialogFragment) -> Unit)? = null
    /**
     * Read only once in onCreateView, so changing it after the sheet is built does not hide or
     * show the edit view.
     */
    var visible: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.bottom_sheet_plan_action, group, false)
        view.findViewById<View>(R.id.reset).setOnClickListener(ClickHandlerFirst(this, 0))
        view.findViewById<View>(R.id.themeRoot).setOnClickListener(SwitchClickListener(this, 0))
        view.findViewById<View>(R.id.change).setOnClickListener(ActionClickListener7(this, 0))
        view.findViewById<View>(R.id.delete).setOnClickListener(TertiaryClickListener(this, 0))
        val view1: View = view.findViewById(R.id.edit)
        // When visible is false the edit view is GONE, so it takes no space and cannot receive the
        // click set below.
        view1.visibility = if (!visible) View.GONE else View.VISIBLE
        view1.setOnClickListener(ActionClickListener(this, 0))
        // Taps on child views with their own listeners are consumed there, so only taps elsewhere
        // on the sheet reach this dismiss listener.
        view.setOnClickListener(DispatchClickListener(this, 0))
        fullScreen = true
        return view
    }
}
