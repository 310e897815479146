package app.flow

import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import kotlin.coroutines.Continuation

/** The food detail's favourite toggle (ActionLambda2 kind 5) reads the food store and runs its tasks through the store. */
object FlowUtils {
    @JvmStatic
    fun <T> currentValue(store: ScopedDataStore<T>): T? = ScopedDataStore.getValue(store)

    // the custom-food page's delete-row observer (UiActionHandler kind 5) reads its food under this name
    @JvmStatic
    fun <T> current(store: ScopedDataStore<T>): T? = currentValue(store)

    @JvmStatic
    fun launch(callback: ResultCallback2<Any?>?, task: Continuation<*>) = ScopedDataStore.launch(callback, task)
}
