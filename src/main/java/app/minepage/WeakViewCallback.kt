/*
 * Adapts a ResultCallback2 to one of the record actions. It holds the view model through a
 * WeakReference so a pending load does not keep it alive, and it drops the result if the view
 * model has been collected.
 */
package app.minepage

import app.callbacks3.ResultCallback2
import app.data.SearchState
import java.lang.ref.WeakReference

class WeakViewCallback(
    val owner: WeakReference<StepHistoryViewModel>,
    val consume: (StepHistoryViewModel, SearchState?) -> Unit,
) : ResultCallback2<Any?> {
    override fun onSuccess(data: Any?) {
        val vm = owner.get() ?: return
        consume(vm, data as SearchState?)
    }

    override fun onStart() {}
    override fun onError(error: Throwable) {}
}
