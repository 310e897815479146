/*
 * Adapts an action lambda into a LiveData observer whose equality and hash come from the wrapped
 * function, so two wrappers around the same lambda count as one observer when compared.
 */
package foodsearch

import androidx.lifecycle.Observer
import app.callbacks.ActionLambda
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver2(private val function:ActionLambda):Observer<Any?>,FunctionAdapter{
    override fun equals(other: Any?): Boolean {
        return ((other is Observer<*>) && (other is FunctionAdapter) && function == other.functionDelegate)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
