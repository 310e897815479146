/*
 * Adapts a ViewActionHandler into a LiveData Observer that forwards every value to the handler,
 * with equality defined by the wrapped handler.
 */
package app.selnozo

import androidx.lifecycle.Observer
import app.callbacks.ViewActionHandler
import kotlin.jvm.internal.FunctionAdapter

class DelegatingObserver(val handler: ViewActionHandler) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        handler

    override fun onChanged(t: Any?) { handler.invoke(t) }

    /**
     * Two wrappers around the same handler compare equal, and hashCode uses that same delegate so
     * it stays consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
