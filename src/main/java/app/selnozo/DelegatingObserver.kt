package app.selnozo

import androidx.lifecycle.Observer
import app.callbacks.ViewActionHandler
import kotlin.jvm.internal.FunctionAdapter

class DelegatingObserver(val handler: ViewActionHandler) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = handler

    override fun onChanged(t: Any?) { handler.invoke(t) }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
