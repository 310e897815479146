package app.ratedialog

/** Posted by the dialog once it shows: starts the stars' hint (action 1). */
class DelayedRunnable(private val listener: StateListener, private val action: Int) : Runnable {
    override fun run() {
        if (action == 1) listener.startHint()
    }
}
