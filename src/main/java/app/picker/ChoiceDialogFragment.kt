package app.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.detail.tasks.MultiActionClickListener
import valtaria.weightloss.fastingtracker.yazio.R

/**
 * A two-choice sheet on the fasting page while a start reminder is set: change the plan time
 * (primary) or drop the reminder (secondary).
 */
class ChoiceDialogFragment : BaseDialogFragment() {

    interface ActionCallback {
        fun onPrimaryClick()
        fun onSecondaryClick()
    }

    var callback: ActionCallback? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_fasting_choice, container, false)
        view.findViewById<View>(R.id.choice_primary)?.setOnClickListener {
            callback?.onPrimaryClick()
            releaseHandler()
        }
        // 1: tells the callback and closes
        view.findViewById<View>(R.id.choice_secondary)?.setOnClickListener(MultiActionClickListener(this, 1))
        view.setOnClickListener { releaseHandler() }
        return view
    }
}
