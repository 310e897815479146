package app.dialog

import android.view.View

/** Back on the step dialog after a restart: the current step is checked again. */
class DelayedStartAction(private val dialog: BaseStepDialogFragment) : Runnable {
    override fun run() {
        if (dialog.isAdded) dialog.completeCurrentStep()
    }
}

/** The first row's step is done: the row shows it and takes no more clicks. */
class FirstRowDelayedAction(private val dialog: BaseStepDialogFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (!dialog.isAdded) return
        dialog.firstRow.isEnabled = false
        dialog.firstRowIcon?.isSelected = true
    }
}

/** The second row's step is done: the row shows it, its arrow goes, and it takes no more clicks. */
class SecondRowDelayedAction(private val dialog: BaseStepDialogFragment) : Runnable {
    override fun run() {
        if (!dialog.isAdded) return
        dialog.secondRow.isEnabled = false
        dialog.secondRowIcon?.isSelected = true
        dialog.secondRowArrow?.visibility = View.INVISIBLE
    }
}
