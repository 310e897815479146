package tasks

import app.dialog.BaseStepDialogFragment

/**
 * Delayed steps of the permission step dialog: 2 checks the current step again once the screen is
 * back, 3 leaves the dialog for the main screen once every step is done.
 */
class DelayedAction(private val dialog: BaseStepDialogFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (!dialog.isAdded) return
        when (kind) {
            2 -> dialog.completeCurrentStep()
            3 -> dialog.goToMainScreen()
        }
    }
}
