/*
 * Base activity that ties a data-binding layout to a view model of the subclass's chosen type.
 * onCreate registers the activity in ActivityStack, gets the view model and calls onInit, inflates
 * the layout, and then sets the view model and any pending variables on the binding. It then
 * observes the view model's result, finish, loading and message events and applies edge-to-edge
 * insets. The other lifecycle callbacks forward to view model hooks, and onDestroy removes the
 * activity from ActivityStack and clears the shared snackbar.
 */
package valtaria.weightloss.fastingtracker.yazio.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import app.callbacks2.CustomSnackbar
import app.callbacks3.ActivityCallback
import app.callbacks3.ResultCallback
import app.callbacks3.SystemUiListener
import app.callbacks3.ViewActionCallback
import app.fasting.location.LocationFragment
import app.locale.applyLocale
import app.log.logCommon
import com.facebook.appevents.codeless.CodelessManager
import app.picker.BaseDialogFragment
import app.picker.KeyDialogFragment
import app.text.StringDecoder
import com.facebook.appevents.internal.ActivityLifecycleTracker
import app.util2.ViewDimens
import app.util2.applyEdgeToEdge
import app.util2.applyWindowInsetPadding
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.test.DebugActivity
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.UserGuideActivity
import valtaria.weightloss.fastingtracker.yazio.service.FastingProcessingService
import java.util.Stack

/**
 * T is the view model class that getViewModelClass returns; B is the binding generated for
 * getLayoutId's layout.
 */
abstract class BindingActivity<T : BaseViewModel, B : ViewDataBinding> : AppCompatActivity() {

  companion object {
    const val NONE = 0
  }

  @JvmField var binding: B? = null
  var viewModelProvider: ViewModelProvider? = null
  @JvmField var viewModel: T? = null
  /**
   * Holds variables set before onCreate creates the binding; onCreate applies them and then clears
   * the array.
   */
  var pendingBindings: SparseArray<Any?>? = null
  var subscription: KeyDialogFragment? = null
  /**
   * Written in onSaveInstanceState and read back in onCreate, so it survives recreation; it is
   * false on a fresh start.
   */
  var restored = false

  init {
    HashMap<Any?, Any?>()
  }

  abstract fun getLayoutId(): Int

  abstract fun getViewModelClass(): Class<T>

  /**
   * Sets a binding variable, keeping it until the binding exists.
   *
   * @param variableId
   * @param value
   * @param <V>
   </V> */
  fun <V> setVariable(variableId: Int, value: V) {
    // Before the binding exists, values are stored by variable id, and a repeated id keeps only
    // the last value.
    if (binding == null) {
      if (pendingBindings == null) {
        pendingBindings = SparseArray()
      }
      pendingBindings!!.put(variableId, value)
    } else {
      binding!!.setVariable(variableId, value)
    }
  }

  open fun onViewBound() {}

  // BindingActivity always lays its pages out edge to edge
  open val isEdgeToEdge: Boolean
    get() = true

  fun <V> setBindingVariable(variableId: Int, value: V) = setVariable(variableId, value)

  /**
   * Writes the log only when anHere is true; onCreate and onDestroy pass true, and the other
   * callbacks pass false.
   */
  fun logLifecycle(action: String, anHere: Boolean) {
    val msg = "activity " + action + ": " + javaClass.simpleName
    if (anHere) {
      logCommon(msg)
    }
  }

  open fun isResultActivity(): Boolean {
    return this is ResultActivity
  }

  open fun isDebugActivity(): Boolean {
    return this is DebugActivity
  }

  /**
   * If applying the locale throws, the activity falls back to the unchanged context so it can
   * still start.
   */
  final override fun attachBaseContext(newBase: Context) {
    try {
      super.attachBaseContext(applyLocale(newBase))
    } catch (e: Throwable) {
      super.attachBaseContext(newBase)
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    viewModel?.onActivityResult(requestCode, resultCode, data)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    restored = savedInstanceState?.getBoolean(StringDecoder.decode("", "")) ?: false
    // getInstance creates the singleton when needed, so every created activity is pushed; the
    // stack itself is created lazily here.
    if (ActivityStack.getInstance() != null) {
      if (ActivityStack.activities == null) {
        ActivityStack.activities = Stack()
      }
      ActivityStack.activities!!.add(this)
    }
    val modelClass = getViewModelClass()
    // ViewModelProvider keeps the same view model across configuration changes, so onInit can run
    // again on a retained instance.
    if (viewModelProvider == null) {
      viewModelProvider = ViewModelProvider(this)
    }
    viewModel = viewModelProvider!!.get(modelClass)
    viewModel?.onInit(intent, savedInstanceState)
    // init view
    val layoutResId = getLayoutId()
    // binding stays null until this point, so setVariable calls made earlier go into
    // pendingBindings.
    val bk = DataBindingUtil.setContentView<B>(this, layoutResId)
    bk.setLifecycleOwner(this@BindingActivity)
    // 37 is the view model's binding variable id
    bk.setVariable(37, viewModel)
    binding = bk

    // Pending variables are applied after the view model variable, so a pending entry with id 37
    // would replace it.
    if (pendingBindings != null && pendingBindings!!.size() > 0) {
      for (i in 0 until pendingBindings!!.size()) {
        bk.setVariable(pendingBindings!!.keyAt(i), pendingBindings!!.valueAt(i))
      }
      pendingBindings!!.clear()
    }
    onViewBound()
    viewModel?.onViewBound()
    // These observers are bound to this activity's lifecycle, so they stop delivering once it is
    // destroyed.
    viewModel?.resultEvent?.observe(this) { setResult(it.resultCode, it.data) }
    viewModel?.finishEvent?.observe(this, ActivityCallback(this, 0)::invoke)
    viewModel?.loading?.observe(this, ViewActionCallback(this, 0)::invoke)
    // edge to edge mode
    val activityWindow = window
    WindowCompat.setDecorFitsSystemWindows(activityWindow, false)
    applyEdgeToEdge(activityWindow)
    val decorView = activityWindow.decorView
    val contentView = decorView.findViewById<ViewGroup>(android.R.id.content)
    // The first child of the content frame is the inflated layout root; its inset padding depends
    // on whether this is the debug screen, the user guide or the result screen.
    val child = contentView?.getChildAt(0)
    if (child != null) {
      applyWindowInsetPadding(
        child,
        isDebugActivity(),
        this !is UserGuideActivity,
        isResultActivity()
      )
    }
    // Only layouts that contain em_status_bar_inset get the status bar inset sizing.
    val statusBarInset = findViewById<View>(R.id.em_status_bar_inset)
    if (statusBarInset != null) {
      ViewDimens.ViewDimensHelper.applyStatusBarInset(this, R.id.em_status_bar_inset)
    }
    viewModel?.message?.observe(this, ResultCallback(this, 0)::invoke)
    decorView.setOnSystemUiVisibilityChangeListener(SystemUiListener(this))
    logLifecycle(StringDecoder.decode("", ""), true)
  }

  override fun onDestroy() {
    super.onDestroy()
    if (ActivityStack.getInstance() != null) {
      // If the activity is not in the stack, nothing is removed.
      if (ActivityStack.activities!!.contains(this)) {
        ActivityStack.activities!!.remove(this)
      }
    }
    subscription?.releaseHandler()
    subscription = null
    logLifecycle(StringDecoder.decode("", ""), true)
    viewModel?.onStart2()

    // The snackbar view is hidden and detached from its parent before it is dismissed and the
    // static reference is dropped.
    CustomSnackbar.currentSnackbar?.let { snackbar ->
      val snackbarView: View? = snackbar.view
      if (snackbarView != null) {
        snackbarView.visibility = View.GONE
        val parent = snackbarView.parent
        if (parent != null) {
          (parent as ViewGroup).removeView(snackbarView)
        }
      }
    }
    // 清除静态引用
    CustomSnackbar.currentSnackbar?.dismiss()
    CustomSnackbar.currentSnackbar = null
  }

  override fun onPause() {
    super.onPause()
    logLifecycle(StringDecoder.decode("", ""), false)
  }

  override fun onResume() {
    super.onResume()
    ActivityLifecycleTracker.onActivityResumed(this)
    CodelessManager.onActivityResumed(this)

    logLifecycle(StringDecoder.decode("", ""), false)
    // the view models' page hooks: onPause() runs as the page resumes, onDestroy() as it stops, onStart2() as it ends
    viewModel?.onPause()
    val isProcessingServiceRunning = FastingProcessingService.isRunning
    // The service start is requested on every resume, and the zero transition turns off the enter
    // animation.
    FastingProcessingService.startServiceSafely(this)
    overridePendingTransition(0, 0)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    // Before the state is saved, auto-resizing dialog fragments release their handlers, and
    // LocationFragments are removed with commitAllowingStateLoss; a failure there is only printed.
    for (fragment in supportFragmentManager.fragments) {
      if (fragment is BaseDialogFragment) {
        if (fragment.autoResize) {
          fragment.releaseHandler()
        }
      }
      if (fragment is LocationFragment) {
        try {
          val fragmentTransaction = supportFragmentManager.beginTransaction()
          fragmentTransaction.remove(fragment)
          fragmentTransaction.commitAllowingStateLoss()
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
    // Stored before super saves the rest of the state, so onCreate can read the flag back after
    // recreation.
    outState.putBoolean(StringDecoder.decode("", ""), restored)
    super.onSaveInstanceState(outState)
  }

  override fun onStart() {
    super.onStart()
    logLifecycle(StringDecoder.decode("", ""), false)
  }

  override fun onStop() {
    super.onStop()
    logLifecycle(StringDecoder.decode("", ""), false)
    viewModel?.onDestroy()
  }

  // Java callers read these both as fields and through getters
  fun getBinding(): B? = binding
  fun getViewModel(): T? = viewModel
}
