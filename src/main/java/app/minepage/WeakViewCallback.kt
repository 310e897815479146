package app.minepage

import app.callbacks3.ResultCallback2
import java.lang.ref.WeakReference

class WeakViewCallback(
    val owner: WeakReference<StepHistoryViewModel>,
    val consume: StepHistoryViewModel.(Any?) -> Unit,
) : ResultCallback2<Any?> {
    override fun onSuccess(data: Any?) {
        val vm = owner.get() ?: return
        consume(vm, data)
    }

    override fun onStart() {}
    override fun onError(error: Throwable) {}
}
