/*
 * Holds values of one type in a concurrent map keyed by string tag, and starts suspend tasks whose
 * results go to a ResultCallback2. Instance launches run in the view model's viewModelScope on
 * Dispatchers.IO, reached through a weak reference so the store does not keep the view model
 * alive, while companion launches use a fresh IO scope. The overloads differ only in name or in
 * taking a Continuation cast to a suspend function, and all of them end in launch or
 * launchInViewModel. Untagged reads and writes use the single tag returned by
 * StringDecoder.decode("", "").
 */
package app.callbacks3

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

open class ScopedDataStore<DATA>(vm: BaseViewModel?) {
    companion object {
        /**
         * A new scope is made on every call and is bound to no lifecycle, so the task runs to its
         * end even if the caller is gone.
         */
        fun launch(callback: ResultCallback2<Any?>?, task: suspend () -> Any?) {
            CoroutineScope(Dispatchers.IO).launch(block = CalorieInsertCoroutine(callback, task) as suspend CoroutineScope.() -> Unit)
        }

        // the decompiled task classes are suspend lambdas: Continuations that are also suspend functions
        @JvmName("launchTask")
        fun launch(callback: ResultCallback2<Any?>?, task: Continuation<*>) = launch(callback, task as suspend () -> Any?)

        fun runTask(callback: ResultCallback2<Any?>?, task: Continuation<*>) = launch(callback, task)

        @JvmName("runSuspendTask")
        fun runTask(callback: ResultCallback2<Any?>?, task: suspend () -> Any?) = launch(callback, task)

        fun runInBackground(callback: ResultCallback2<Any?>?, task: suspend () -> Any?) = launch(callback, task)

        fun <T> getData(dataStore: ScopedDataStore<T>): T? {
            return dataStore.get(StringDecoder.decode("", ""))
        }

        fun putData(dataStore: ScopedDataStore<*>, data: Any?) {
            (dataStore as ScopedDataStore<Any?>).put(data, StringDecoder.decode("", ""))
        }

        // the names the custom-food form and the sport favourite toggle read and write the store's value under
        fun <T> getValue(dataStore: ScopedDataStore<T>): T? = getData(dataStore)
        fun <T> readValue(dataStore: ScopedDataStore<T>): T? = getData(dataStore)
        fun setValue(dataStore: ScopedDataStore<*>, data: Any?) = putData(dataStore, data)
        fun writeValue(dataStore: ScopedDataStore<*>, data: Any?) = putData(dataStore, data)
    }

    fun launchInViewModel(callback: ResultCallback2<Any?>?, task: suspend () -> Any?) {
        // If the view model has already been collected, the task is dropped and the callback is
        // never called.
        vm.get()?.let { it.viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(callback, task) as suspend CoroutineScope.() -> Unit) }
    }

    @JvmName("launchTaskInViewModel")
    fun launchInViewModel(callback: ResultCallback2<Any?>?, task: Continuation<*>) = launchInViewModel(callback, task as suspend () -> Any?)

    @JvmName("executeTask")
    fun execute(callback: ResultCallback2<Any?>?, task: Continuation<*>) = launchInViewModel(callback, task)

    fun request(callback: ResultCallback2<Any?>?, task: suspend () -> Any?) = launchInViewModel(callback, task)

    @JvmName("requestTask")
    fun request(callback: ResultCallback2<Any?>?, task: Continuation<*>) = launchInViewModel(callback, task)

    fun runTask(callback: ResultCallback2<Any?>?, task: Continuation<*>) = launchInViewModel(callback, task)

    fun launchTask(callback: ResultCallback2<Any?>?, task: Continuation<*>) = launchInViewModel(callback, task)

    fun current(): DATA? = get(StringDecoder.decode("", ""))

    fun getCache(tag: String): DATA? = get(tag)

    fun putCache(data: DATA?, tag: String) = put(data, tag)

    // the keyed cache and task spellings of the sport search (SportSearchSelectionHandler, SearchResultCallback)
    fun getCached(tag: String): DATA? = get(tag)

    fun getData(tag: String): DATA? = get(tag)

    fun load(callback: ResultCallback2<Any?>?, task: suspend () -> Any?) = launchInViewModel(callback, task)

    fun search(callback: ResultCallback2<Any?>?, task: suspend () -> Any?) = launchInViewModel(callback, task)

    /**
     * The initializer reads the constructor parameter vm, so the weak reference is taken at
     * construction, and the methods above read this property.
     */
    val vm = WeakReference(vm)
    val values = ConcurrentHashMap<String, DATA>()

    fun get(tag: String): DATA? {
        return values.get(tag)
    }

    /**
     * ConcurrentHashMap rejects null values, so a null removes the tag instead. Because of this,
     * get returns null both for a tag never set and for one last set to null.
     */
    fun put(data: DATA?, tag: String) {
        if (data == null) {
            values.remove(tag)
        } else {
            this.values.put(tag, data)
        }
    }
}
