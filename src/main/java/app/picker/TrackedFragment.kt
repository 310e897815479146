/*
 * Shows a bottom sheet with three entry actions: product search, barcode scan and manual input.
 * Each action gets a debounced click handler that holds this fragment and is given a fixed
 * integer. Creating the view makes sure the shared instance exists and reports the class-wide
 * screenName to ActivityTracker. dismiss closes the sheet first and then repeats the same shared
 * instance setup.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.SwitchFunction
import app.actions.ActionTarget
import app.callbacks.ViewActionHandler as EntryCallback
import app.text.StringDecoder
import app.tracking.ActivityTracker
import app.shared.SharedInstance
import app.util2.setDebouncedClickListener
import valtaria.weightloss.fastingtracker.yazio.R

class TrackedFragment : BaseDialogFragment() {
    var actionTarget: ActionTarget? = null

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.bottom_sheet_item_action, group, false)
        val view1: View = view.findViewById(R.id.productSearch)
        // Every action goes through setDebouncedClickListener rather than setOnClickListener, and
        // each handler receives its own fixed integer as it stands: 5, 2 and 0.
        setDebouncedClickListener(view1, SwitchFunction(this, 5))
        val view2: View = view.findViewById(R.id.barcodeScan)
        setDebouncedClickListener(view2, EntryCallback(this, 2))
        val view3: View = view.findViewById(R.id.manualInput)
        setDebouncedClickListener(view3, ActionHandler(this, 0))
        // The shared instance is created under a class lock if absent, so the tracking call below
        // always runs after it exists.
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        SharedInstance.instance!!
        // screenName belongs to the companion object, so every instance of this sheet reports the
        // same name.
        ActivityTracker.track(screenName)
        return view
    }

    override fun dismiss() {
        super.dismiss()
        // This runs after super.dismiss, so the instance check happens once the sheet has begun
        // closing.
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        SharedInstance.instance!!
    }

    companion object {
        /**
         * The name is decoded once, when the companion is first initialized, not on each view
         * creation.
         */
        val screenName: String = StringDecoder.decode("", "")
    }
}
