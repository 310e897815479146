/*
 * Runs the streak challenge step of onboarding, where the user picks one of four options.
 * selectPosition marks the tapped option in the view model and then exits through exitScreen.
 * exitScreen fades the rows and hands the end of the footer zoom-out to StreakExitListener. When
 * the user is not skipping, it also stores and logs the last selected index. isAnimating turns
 * later exits and back presses into no-ops.
 */
package app.guide

import app.guide.SpanUtils as LabelBinder
import android.content.Context
import android.os.SystemClock
import android.view.View
import app.analytics3.AnalyticsLogger
import app.callbacks2.ValueActionHandler
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.ProgressBinding2
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.OptionPickerViewModel
import app.prefs.AppSettings
import app.progress.ProgressBinder
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setOnClickAction
import app.animation.AnimationPresets as AlphaHelper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class StreakChallengeFragment : BindingFragment<OptionPickerViewModel, ProgressBinding2>(), BackPressHandler {
  var firstRun = true
  fun getScreenName(): String = StringDecoder.decode("", "")
  override fun getLayoutId(): Int = R.layout.progress
  fun isFullScreen(): Boolean = true
  override fun getViewModelClass(): Class<OptionPickerViewModel> = OptionPickerViewModel::class.java
  override fun onBindingReady() {
    binding?.apply {
      // The header progress view is bound only when present; the header icon builds a
      // ValueActionHandler of kind 5 and invokes it on the tapped view.
      progressBar.progressView?.let { ProgressBinder.bindProgress("", "", context, it) }
      progressBar.iconImage.setOnClickAction { ValueActionHandler(this@StreakChallengeFragment, 5)(it) }
      progressBar.labelText.setOnClickAction { exitScreen(true) }
      LabelBinder.bindLabel("", "", progressBar.labelText, progressBar.labelText)
      footer.setOnClickAction { exitScreen(false) }
      // The rows map to option indices 0 to 3 and use the plain listener, since selectPosition
      // does its own 500 ms throttling.
      step1.root.setOnClickListener { selectPosition(0) }
      step2.root.setOnClickListener { selectPosition(1) }
      step3.root.setOnClickListener { selectPosition(2) }
      step4.root.setOnClickListener { selectPosition(3) }
    }
    AnalyticsLogger.logEvent("", "", "cateName", "${getScreenName()} --show")
  }
  override fun onInvisible() {
    binding?.let {
      val views = arrayOf<View>(it.title, it.step1.root, it.step2.root, it.step3.root, it.step4.root, it.footer)
      var i = 0
      while (i < views.size) {
        val view = views[i]
        AlphaHelper.applyAlpha(view, "view", 1f, view, "view")
        i = AnimatorHelper.applyScale(view, 1f, 1f, i, 1)
      }
    }
    // Rows slide in only on the first showing; later showings just reset alpha and scale.
    if (firstRun) { firstRun = false; animateIn() }
    viewModel?.trackShow()
  }
  private fun animateIn() {
    binding?.apply {
      title.slideIn()
      // Each row gets a larger first argument, from 120 up to 240, with the same 880L, while the
      // footer uses 120 and 800L.
      step1.root.slideIn(120f, 880L, false)
      step2.root.slideIn(160f, 880L, false)
      step3.root.slideIn(200f, 880L, false)
      step4.root.slideIn(240f, 880L, false)
      footer.slideIn(120f, 800L, false)
    }
  }
  fun selectPosition(selectedIndex: Int) {
    val currentTime = SystemClock.elapsedRealtime()
    // Ignore taps that follow the last action within 500 ms
    if (currentTime - BindingFragment.lastClickTime <= 500) return
    // lastClickTime lives on BindingFragment, so the window is measured from the last action
    // recorded there: with last 10000 and now 10400 the tap is dropped, while 10501 passes.
    BindingFragment.lastClickTime = currentTime
    val vm = viewModel
    // An out-of-range index or a missing list leaves the selection untouched, but the screen still
    // exits below.
    if (vm != null && selectedIndex >= 0 && selectedIndex < (vm.options.value?.size ?: 0)) {
      vm.options.value?.forEachIndexed { index, item -> item.apply { isSelected = index == selectedIndex } }
      // Reassigning the same list notifies observers so the rows redraw. With index 2 of four,
      // only item 2 stays selected and selectedIndex becomes 2.
      vm.options.value = vm.options.value
      vm.selectedIndex = if (vm.options.value?.get(selectedIndex)?.isSelected == true) selectedIndex else -1
    }
    exitScreen(false)
  }
  var isAnimating = false
  fun exitScreen(triggerBack: Boolean) {
    if (isAnimating) return
    isAnimating = true
    binding?.apply {
      title.fadeOut()
      step1.root.fadeOut()
      step2.root.fadeOut()
      step3.root.fadeOut()
      step4.root.fadeOut()
      footer.zoomOut(StreakExitListener(this@StreakChallengeFragment, 0))
    }
    if (triggerBack) {
      viewModel?.trackSkip()
      // Creates the shared instance on first use
      if (SharedInstance.instance == null) {
        synchronized(SharedInstance::class.java) { SharedInstance.instance = SharedInstance() }
      }
    } else {
      viewModel?.apply {
        trackNext()
        // With nothing selected, idx is -1, which is stored as is and logged as streakchallenge_0;
        // selecting index 2 stores 2 and logs streakchallenge_3.
        val idx = options.value?.indexOfLast { it.isSelected } ?: -1
        AppSettings.getInstance(FastingApp.getInstance()).streakChallengeIndex = idx
        BaseItemViewModel.trackEvent(StringDecoder.decode("", ""), "streakchallenge_${idx + 1}")
        AnalyticsLogger.logEvent("", "", "cateName", "StreakChallenge selectedPosition = $idx")
      }
    }
  }
  /**
   * Back is ignored once exitScreen has started, so back navigation cannot begin during the exit
   * animation.
   */
  fun handleBack() { if (isAnimating) return; viewModel?.trackBack(); (activity as? NavigationListener)?.navigateBack(StringDecoder.decode("", "")) }
  override fun onAttach(context: Context) { super.onAttach(context); requireActivity().onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) { override fun handleOnBackPressed() = handleBack() }) }
}
