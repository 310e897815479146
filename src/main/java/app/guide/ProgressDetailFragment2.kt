/*
 * Runs one guided screen. The first onInvisible call plays entry animations for the icon, value,
 * unit and title, and every call tracks a show. onBindingReady wires the footer and title clicks
 * and fills the footer progress. hideContent fades the content, zooms out the title with an
 * AnimationEndListener4 and sets transitioning, which then blocks repeat hides and back presses.
 */
package app.guide

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.text.StringDecoder
import app.databinding.ValueRowBinding
import app.fasting.viewmodel3.SimpleScreenViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import app.util2.setDebouncedClickListener as setSafeClickListener
import app.util2.setDebouncedClickListener
import app.handlers.ActionCallbackFunction
import app.callbacks.ClickHandler
import app.selnozo.ClickAction
import app.animation.AnimationPresets
import app.animation.util.ResultCallback
import app.search.SearchTracker
import security.IntegrityGuard
import app.shared.SharedInstance
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets as AnimatorHelper

class ProgressDetailFragment2 :
  BindingFragment<SimpleScreenViewModel, ValueRowBinding>(), BackPressHandler {

  /**
   * Set by hideContent; nothing in this class clears it.
   */
  var transitioning = false
  /**
   * Limits the entry animations in onInvisible to the first call.
   */
  var firstRun = true

  override fun getLayoutId(): Int = 2131558653
  val screenName: String get() = StringDecoder.decode("", "")
  override fun getViewModelClass() = SimpleScreenViewModel::class.java

  fun usesDefaultTransition(): Boolean {
    return true
  }

  override fun onInvisible() {
    if (binding != null) {
      val b = binding!!
      val views = arrayOf<View>(b.titleText, b.iconImage, b.unitText, b.valueText)
      // The index advances through applyAndAdvance's return value, so the loop ends only once that
      // value reaches 4.
      var i = 0
      while (i < 4) {
        val v = views[i]
        ResultCallback.fadeView(v, "view", 1f, v, "view")
        i = AnimatorHelper.applyAndAdvance(v, 1f, 1f, i, 1)
      }
    }
    if (firstRun) {
      firstRun = false
      if (binding != null) {
        val b = binding!!
        AnimationPresets.animateValues(b.iconImage, 1.5f, 1f, 1.5f, 1f, 750L)
        AnimationPresets.slideIn(b.unitText, 120f, 0L, false)
        AnimationPresets.slideIn(b.valueText, 120f, 0L, false)
        // Unlike the unit and value text, the title is passed 1020L instead of 0L.
        AnimationPresets.slideIn(b.titleText, 120f, 1020L, false)
      }
    }
    val vm = viewModel
    if (vm != null) {
      vm.trackShow()
    }
  }

  override fun onBindingReady() {
    SearchTracker.setup(requireActivity())
    IntegrityGuard.setup(requireActivity())
    if (binding != null && binding!!.footerBinding != null) {
      val footer = binding!!.footerBinding

      // The footer icon and label take separate handler classes that both get code 4.
      setSafeClickListener(
        footer.iconImage,
        ActionCallbackFunction(this, 4)
      )

      val progress = OnboardingViewModel2.getProgress(context, StringDecoder.decode("", ""))
      footer.progressView.progress = progress

      setSafeClickListener(
        footer.labelText,
        ClickHandler(this, 4)
      )
      SpanUtils.bindLabel("", "", footer.labelText, footer.labelText)
    }

    if (binding != null && binding!!.titleText != null) {
      // Title taps are debounced with an 800L window.
      setDebouncedClickListener(
        binding!!.titleText, 800L,
        ClickAction(this, 7)
      )
    }
    // The logged value reads as the screen name followed by " --show".
    AnalyticsLogger.logEvent(
      "", "",
      "cateName", screenName + " --" + "show"
    )
  }

  fun hideContent(isSkip: Boolean) {
    // A second call during the transition does nothing, so double taps cannot restart the exit
    // animations.
    if (transitioning) return
    transitioning = true

    // Images
    if (binding != null) {
      AnimationPresets.fadeOut(binding!!.iconImage, 0L)
      AnimationPresets.fadeOut(binding!!.valueText, 0L)
      AnimationPresets.fadeOut(binding!!.unitText, 0L)
    }

    // Label
    if (binding != null && binding!!.titleText != null) {
      AnimationPresets.zoomOut(
        binding!!.titleText,
        app.guide.AnimationEndListener4(this)
      )
    }
    if (isSkip) {
      val vm = viewModel
      vm?.trackSkip()
      // SharedInstance is created lazily under a class lock, and checkNotNull throws
      // IllegalStateException if it is still null.
      if (SharedInstance.instance == null) {
        synchronized(SharedInstance::class.java) {
          SharedInstance.instance = SharedInstance()
        }
      }
      checkNotNull(SharedInstance.instance)
    } else {
      val vm = viewModel
      vm?.trackNext()
    }
  }

  // Handle back navigation
  fun onBackRequested() {
    // Back presses are ignored once hideContent has started.
    if (transitioning) return
    val vm = viewModel
    vm?.trackBack()
    if (activity is NavigationListener) {
      val parent = activity
      (parent as NavigationListener).navigateBack(StringDecoder.decode("", ""))
    }
  }

  /**
   * Registered with the fragment as lifecycle owner, so the callback is active only while the
   * fragment is started and is removed when it is destroyed.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Route system back presses to onBackRequested
    requireActivity().onBackPressedDispatcher.addCallback(
      this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          onBackRequested()
        }
      })
  }
}
