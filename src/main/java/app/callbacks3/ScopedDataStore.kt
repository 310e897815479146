package app.callbacks3

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopedDataStore<DATA>(vm: BaseViewModel) {
    companion object {
        fun launch(callback: ResultCallback2<Any?>?, task: suspend () -> Any?) {
            CoroutineScope(Dispatchers.IO).launch(block = CalorieInsertCoroutine(callback, task) as suspend CoroutineScope.() -> Unit)
        }

        fun getData(dataStore: ScopedDataStore<Any?>): Any? {
            return dataStore.get(StringDecoder.decode("", ""))
        }

        fun putData(dataStore: ScopedDataStore<Any?>, data: Any?) {
            dataStore.put(data, StringDecoder.decode("", ""))
        }
    }

    fun launchInViewModel(callback: ResultCallback2<Any?>?, task: suspend () -> Any?) {
        vm.get()?.let { it.viewModelScope.launch(Dispatchers.IO, block = ViewModelTask(callback, task) as suspend CoroutineScope.() -> Unit) }
    }

    val vm = WeakReference(vm)
    val values = ConcurrentHashMap<String, DATA>()

    fun get(tag: String): DATA? {
        return values.get(tag)
    }

    fun put(data: DATA?, tag: String) {
        if (data == null) {
            values.remove(tag)
        } else {
            this.values.put(tag, data)
        }
    }
}
