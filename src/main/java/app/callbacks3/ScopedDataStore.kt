package app.callbacks3

import Oc.J_2
import Oc.Z_2
import androidx.lifecycle.viewModelScope
import app.text.LogTagHelper
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

class ScopedDataStore<DATA>(vm: BaseViewModel) {
    companion object {
        fun launch(callback: ResultCallback2<Any?>?, task: suspend () -> Any?) {
            Oc.h.c(J_2.a(Z_2.b), null, CalorieInsertCoroutine(callback, task), 3)
        }

        fun getData(dataStore: ScopedDataStore<Any?>): Any? {
            return dataStore.get(LogTagHelper.a("", ""))
        }

        fun putData(dataStore: ScopedDataStore<Any?>, data: Any?) {
            dataStore.put(data, LogTagHelper.a("", ""))
        }
    }

    fun launchInViewModel(callback: ResultCallback2<Any?>?, task: suspend () -> Any?) {
        vm.get()?.let { Oc.h.c(it.viewModelScope, Z_2.b, ViewModelTask(callback, task), 2) }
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
