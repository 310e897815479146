/*
 * Base for page view models: LiveData fields carry loading, message, finish and result state to
 * the hosting page, empty open hooks receive its lifecycle calls, and companion helpers read app
 * resources. Bus observers added through observeEvent are kept in a map so that onCleared can
 * detach them. setResult only stages a result in resultEvent, and closePage copies it into
 * finishEvent.
 */
package valtaria.weightloss.fastingtracker.yazio.base

import app.callbacks2.CustomSnackbar
import app.food.listeners.FoodDetailBackKeyListener

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.jeremyliao.liveeventbus.LiveEventBus

import java.lang.ref.WeakReference
import java.util.HashMap

open class BaseViewModel : ViewModel() {

    val message = MutableLiveData<String>()
    @JvmField val loading = MutableLiveData<Boolean?>(false)
    /**
     * BindingFragment reads this as the loading dialog's cancelable flag, so showLoading(false)
     * makes the next dialog non-cancelable.
     */
    var visible: Boolean = true
    var navigator: FoodDetailBackKeyListener? = null
    val finishEvent = MutableLiveData<FinishPageData>()

    /**
     * There is one entry per bus key, and a second observeEvent under the same key replaces the
     * stored reference.
     */
    val observers = HashMap<String, WeakReference<Observer<*>>>()
    open fun onInit(intent: Intent?, savedInstanceState: Bundle?) {}
    open fun onViewBound() {}
    open fun onStop() {}
    open fun onHiddenChanged(hidden: Boolean) {}
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    open fun onViewDestroyed() {}
    open fun onResume() {}
    open fun onStart2() {}
    open fun onPause() {}
    open fun onDestroy() {}

    @Suppress("UNCHECKED_CAST")
    override fun onCleared() {
        super.onCleared()
        // Only observers still reachable through their weak reference are removed from the bus,
        // and the cast is needed because the map erases their type.
        for (entry in observers.entries) {
            entry.value.get()?.let {
                LiveEventBus.get<Any>(entry.key).removeObserver(it as Observer<Any>)
            }
        }
        observers.clear()
    }

    fun dismissSnackbar() {
        // This uses setValue, so it must run on the main thread, as must hideLoading and
        // showLoading.
        message.value = null
        // The view is hidden and detached from its parent before dismiss so it leaves the layout
        // at once, then the shared static reference is cleared so later calls do nothing.
        CustomSnackbar.currentSnackbar?.view?.let { customView ->
            customView.visibility = View.GONE
            val parent = customView.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(customView)
            }
        }
        CustomSnackbar.currentSnackbar?.dismiss()
        CustomSnackbar.currentSnackbar = null

    }


    data class FinishPageData(val finish: Boolean = true, val resultCode: Int, val data: Intent?)

    fun postFinish(resultCode: Int, data: Intent?) {
        finishEvent.value = FinishPageData(resultCode = resultCode, data = data)
    }


    companion object {
        @JvmStatic
        fun finishPage(viewModel: BaseViewModel) {
            // Posts a fixed result code with no data, and closePage falls back to this when no
            // result was staged.
            viewModel.postFinish(-1233, null)
        }

        @JvmStatic
        fun getString2(id: Int): String {
            val holder = FastingApp.instance()
            return holder.getString(id)
        }

        @JvmStatic
        fun getString(id: Int): String = getString2(id)

        @JvmStatic
        fun getString2(id: Int, vararg formatArgs: Any): String = getFormattedString(id, *formatArgs)

        @JvmStatic
        fun getFormattedString(id: Int, vararg  formatArgs: Any): String {
            val holder = FastingApp.instance()
            return holder.getString(id, *formatArgs)
        }

        @JvmStatic
        fun getStringArray2(id: Int): Array<String> {
            val holder = FastingApp.instance()
            return holder.resources.getStringArray(id)
        }
    }

    fun hideLoading() {
        loading.value = false
    }

    /**
     * Observers registered here stay active until [onCleared] removes them.
     */
    fun <T> observeEvent(key: String, observer: Observer<T>) {
        observers[key] = WeakReference(observer)
        LiveEventBus.get<T>(key).observeForever(observer)
    }

    fun showLoading(mVisible: Boolean) {
        visible = mVisible
        loading.value = true
    }

    fun postMessage(msg: String) {
        // Unlike the other setters here, postValue may be called from any thread, and several
        // posts before the main thread runs keep only the last message.
        message.postValue(msg)
    }

    // a short message for the page: shown by its activity as the other messages are
    fun showToast(msg: String) {
        postMessage(msg)
    }

    // the page's result: BindingActivity sets it at once and closePage() finishes with it
    val resultEvent = MutableLiveData<FinishPageData>()

    fun setResult(resultCode: Int, data: Intent?) {
        // finish is false, so this stages the result without closing the page.
        resultEvent.value = FinishPageData(false, resultCode, data)
    }

    fun setActivityResult(resultCode: Int, data: Intent?) = setResult(resultCode, data)

    fun closePage() {
        // For example, after setResult(5, intent) this posts a finish with code 5 and that intent,
        // and with nothing staged it uses finishPage.
        val result = resultEvent.value
        if (result != null) postFinish(result.resultCode, result.data) else finishPage(this)
    }

    fun finish() = closePage()

    // pull to refresh: observers of refreshTrigger reload the page
    val refreshTrigger = MutableLiveData<Boolean>()

    open fun onRefresh() {}
}
