/*
 * Bridges a two-argument callback to one of two targets, chosen by the constructor that was used:
 * mode 0 for FastingStateViewModel, mode 1 for a StepHistoryViewModel run guarded by an
 * AtomicBoolean.
 */
package app.fasting.viewmodel3

import app.data.SearchState
import app.datacache.DataCache
import app.minepage.StepHistoryViewModel
import app.util2.roundFloat
import java.util.concurrent.atomic.AtomicBoolean

// Shared callback: mode 0 serves FastingStateViewModel, mode 1 serves StepHistoryViewModel.
class SelectionCallback private constructor(
    val mode: Int,
    val target: Any
) : Function2<Any?, Any?, Unit> {

    constructor(viewModel: FastingStateViewModel) : this(0, viewModel)

    /**
     * In mode 1 the stored target is the flag, and the view model arrives as the first argument on
     * each call.
     */
    constructor(viewModel: StepHistoryViewModel, started: AtomicBoolean) : this(1, started)

    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                (p1 as Float).roundFloat(2)
                (p2 as Float).roundFloat(2)
            }
            else -> {
                // These casts run outside runCatching, so arguments of the wrong type throw to the
                // caller.
                val started = target as AtomicBoolean
                val viewModel = p1 as StepHistoryViewModel
                val state = p2 as SearchState?
                runCatching {
                    val records = state?.records
                    // The cache is reset when there are no records or none of them has a value
                    if (records.isNullOrEmpty() || records.all { it.record.steps == 0 }) {
                        DataCache.clearStepCache()
                    }
                    // compareAndSet succeeds only on the first call that sees false, so initialize
                    // runs at most once per flag, and only if the view model is not already
                    // initialized.
                    if (started.compareAndSet(false, true) && !viewModel.initialized) {
                        viewModel.initialize()
                    }
                    // This runs on every call, after the one-time initialization. Any exception in
                    // these steps is printed and not rethrown.
                    viewModel.onStateChanged(state)
                }.exceptionOrNull()?.printStackTrace()
            }
        }
    }
}
