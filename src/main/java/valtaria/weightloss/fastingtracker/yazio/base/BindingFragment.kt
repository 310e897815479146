/*
 * Hosts a data-bound page. onCreate gets the view model from a fragment-scoped provider, and
 * onCreateView inflates the layout, binds the view model and replays binding values that were
 * buffered before the view existed. onViewCreated ties the view model's loading and finish
 * LiveData to a loading dialog and to finishing the activity. Lifecycle and hidden-state changes
 * are passed to the view model and to open show and hide hooks, with pageVisible holding the last
 * reported state. onDestroyView drops the binding, so values set afterwards are buffered again.
 */
package valtaria.weightloss.fastingtracker.yazio.base

import app.text.StringDecoder

import app.picker.KeyDialogFragment
import app.picker.BaseDialogFragment

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.util2.isBrandMatchesPrimary

import androidx.fragment.app.Fragment

abstract class BindingFragment<T : BaseViewModel, B : ViewDataBinding> : Fragment() {

    @JvmField var binding: B? = null

    var dialog: KeyDialogFragment? = null
    var fragmentTag = ""

    var provider: ViewModelProvider? = null
    var pendingArguments: SparseArray<Any>? = null

    @JvmField var viewModel: T? = null

    var pageVisible = false

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These observers use the view lifecycle, so they are removed when the view is destroyed
        // and added again when it is recreated.
        binding?.setLifecycleOwner(viewLifecycleOwner)
        viewModel?.loading?.observe(viewLifecycleOwner, Observer { showLoading(it == true) })
        // Only events with finish true close the activity, and results staged in resultEvent never
        // reach this observer.
        viewModel?.finishEvent?.observe(viewLifecycleOwner, Observer { data: BaseViewModel.FinishPageData? ->
            if (data?.finish == true) {
                activity?.let { activity ->
                    activity.setResult(data.resultCode, data.data)
                    activity.finish()
                }
            }
        })
    }

    fun setBindingVariable(variable: Int, value: Any) = setBindingValue(variable, value)

    fun setBindingValue(variable: Int, value: Any) {
        // Without a binding the value is buffered by variable id, a later value for the same id
        // replaces the earlier one, and onCreateView applies the buffer.
        binding?.let {
            it.setVariable(variable, value)
        } ?: run {
            if (pendingArguments == null) {
                pendingArguments = SparseArray()
            }
            pendingArguments?.put(variable, value)
        }
    }

    fun showLoading(show: Boolean) {
        // Any previous dialog is released first, so at most one loading dialog is tracked, and a
        // hide call only releases and clears it.
        dialog?.releaseHandler()
        dialog = null
        if (show) {
            val loading = KeyDialogFragment()
            loading.keyHandler = viewModel?.navigator
            // For example, viewModel.showLoading(false) sets visible to false, so this dialog
            // cannot be cancelled by back or by an outside tap.
            loading.isCancelable = viewModel?.visible ?: true
            dialog = loading
            loading.show(childFragmentManager)
        }
    }

    fun canShowContent() = isAdded && !isDetached && !isHidden

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        logLifecycle(StringDecoder.decode("", ""))

        val binding = DataBindingUtil.inflate<B>(inflater, getLayoutId(), container, false)
        // layout variable holding the view model
        binding.setVariable(37, viewModel)
        this.binding = binding

        // Buffered values are applied after the view model variable, so a buffered value for that
        // same id would win, and the buffer is emptied afterwards.
        pendingArguments?.let {
            if (it.size() > 0) {
                for (i in 0 until it.size()) {
                    binding.setVariable(it.keyAt(i), it.valueAt(i))
                }
                it.clear()
            }
        }
        // This runs after all variables are set, so these hooks see a fully bound layout.
        viewModel?.onViewBound()
        onBindingReady()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        logLifecycle(StringDecoder.decode("", ""))
    }

    /** Runs when the page is shown (resumed or un-hidden): the pages' overrides hold their show work here. */
    open fun onInvisible() {}
    /** Runs when the page is hidden or paused. */
    open fun onVisible() {}

    /** Whether the page counts as shown for the page tracking. */
    var isTpaVisible = false

    /** Each change of [isHidden], after [onInvisible]/[onVisible]; pages may defer the shown case. */
    open fun onTpaHiddenChanged(hidden: Boolean) {
        isTpaVisible = !hidden
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        // The show and hide hooks run before super, the tracking hook and the view model, so pages
        // see the new state first.
        if (hidden) {
            pageVisible = false
            onVisible()
        } else {
            pageVisible = true
            onInvisible()
        }

        super.onHiddenChanged(hidden)
        onTpaHiddenChanged(hidden)
        logLifecycle("onHiddenChanged hidden=$hidden")
        viewModel?.onHiddenChanged(hidden)
    }

    override fun onPause() {
        val h = isHidden
        // A hidden page already ran its hide hooks in onHiddenChanged, so they run here only while
        // it is shown, which avoids a second call.
        if (!h) {
            pageVisible = false
            onVisible()
            onTpaHiddenChanged(true)
        }
        super.onPause()
        logLifecycle(StringDecoder.decode("", ""))
    }

    override fun onResume() {
        if (!isHidden) {
            pageVisible = true
            onInvisible()
            onTpaHiddenChanged(false)
        }
        super.onResume()
        logLifecycle(StringDecoder.decode("", ""))
        viewModel?.onResume()
    }

    final override fun onStop() {
        super.onStop()
        logLifecycle(StringDecoder.decode("", ""))
        viewModel?.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.releaseHandler()
        dialog = null
        logLifecycle(StringDecoder.decode("", ""))
        viewModel?.onViewDestroyed()
        // clear all listeners
        binding?.unbind()
        // Clearing both means that binding values set before the next onCreateView go into a fresh
        // buffer.
        binding = null
        pendingArguments = null
    }

    final override fun onDestroy() {
        super.onDestroy()
        logLifecycle(StringDecoder.decode("", ""))
        viewModel?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
      // Before state is saved, only child dialogs with autoResize have their handler released, and
      // other child fragments are left alone.
      childFragmentManager.fragments.forEach {
            if (it is BaseDialogFragment) {
                if (it.autoResize) {
                    it.releaseHandler()
                }
            }
      }
    }

    abstract fun getLayoutId(): Int

    /**
     * get class of view model.
     *
     * @see BaseViewModel
     */
    abstract fun getViewModelClass(): Class<T>

    open fun onBindingReady() {}

    fun getViewModelProvider(): ViewModelProvider {
        // The provider is created once and scoped to this fragment, so the view model lives in the
        // fragment's store and survives configuration changes.
        if (provider == null) {
            provider = ViewModelProvider(this)
        }
        return provider!!
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logLifecycle(StringDecoder.decode("", ""))
        val viewModelClass = getViewModelClass()
        // This runs before onCreateView, so the view model is set when the layout binds it. onInit
        // runs on every onCreate, including on a view model kept across recreation.
        viewModel = getViewModelProvider()[viewModelClass]
        viewModel?.onInit(activity?.intent, savedInstanceState)
        activity?.apply {
            if (isBrandMatchesPrimary()) {
                // Masking uiMode keeps only the night bits. The status bar is made opaque and dark
                // gray only when they equal UI_MODE_NIGHT_YES and the brand check passes.
                val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                if (nightMode == Configuration.UI_MODE_NIGHT_YES) { // night mode
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = Color.DKGRAY
                }
            }
        }
    }

    fun logLifecycle(msg: String) {
        val message = "fragment $msg: ${javaClass.simpleName}"
    }

    companion object {
        @JvmField
        var lastClickTime: Long = 0

    }

    // Java callers read these both as fields and through getters
    fun getBinding(): B? = binding
    fun getViewModel(): T? = viewModel
}
