/*
 * Full-screen dialog whose buttons, by their ids, are edit time, edit duration and delete, all for
 * one selectedItem. Callers set the listener fields and selectedItem before a button is clicked.
 * Each view is wired through setDebouncedClickListener, and delete routes through ActionLambda
 * kind 0, which passes the view, this fragment and selectedItem to itemListener.
 */
package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.handlers.ActionDispatcher
import app.handlers.ActionHandler
import app.listeners.ClickCallback
import app.listeners.FirstActionListener
import app.listeners.ItemActionListener
import app.model.DayEntry
import app.ui.MultiCaseFunction
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import valtaria.weightloss.fastingtracker.yazio.R

class OptionsFragment2 : BaseDialogFragment() {

    var itemListener: ItemActionListener? = null
    var firstListener: FirstActionListener? = null
    var secondListener: ClickCallback? = null
    var selectedItem: DayEntry? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_time_options, container, false)
        setClickListener(view.findViewById(R.id.option_edit_time), ActionDispatcher(this, 1))
        setClickListener(view.findViewById(R.id.option_edit_duration), ActionHandler(this, 1))
        setClickListener(view.findViewById(R.id.option_delete), ActionLambda(this, 0))
        // The root view is wired with an explicit interval argument of 800L.
        setDebouncedClickListener(view, 800L, MultiCaseFunction(this, 2))
        fullScreen = true
        return view
    }
}
