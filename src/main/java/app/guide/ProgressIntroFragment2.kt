/*
 * Runs a guided intro screen. onBindingReady pads the layout, wires the footer and header clicks,
 * styles the label text and shows either the left or the right image depending on display size.
 * The first onInvisible call plays entry animations for the image, label and header, and every
 * call tracks a show. hideContent fades the content and zooms out the header label.
 * FragmentExitListener handles the end of that zoom, clearing transitioning and navigating next.
 * Until then, transitioning blocks repeat hides and back presses.
 */
package app.guide

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import app.text.StringDecoder
import app.databinding.ButtonRowBinding
import app.fasting.viewmodel3.PlaceholderViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import app.util2.ScreenUtil
import app.util2.ViewDimens
import app.util2.SpanParser
import app.util2.setDebouncedClickListener as setSafeClickListener
import app.util2.setDebouncedClickListener
import app.ui.UiActionHandler
import app.picker.ActionHandler2
import app.animation.AnimationPresets
import app.animation.util.ResultCallback
import app.shared.SharedInstance
import app.tracker.Tracker
import app.focus.FocusHelper
import app.analytics3.AnalyticsLogger
import app.animation.AnimationPresets as AnimatorHelper

class ProgressIntroFragment2 : BindingFragment<PlaceholderViewModel, ButtonRowBinding>(),
  BackPressHandler {

  /**
   * True from hideContent until FragmentExitListener sees the header zoom end; while set,
   * hideContent and onBackRequested return at once.
   */
  var transitioning = false
  /**
   * Lets onInvisible play the entry animations only once per fragment instance.
   */
  var firstRun = true

  override fun getLayoutId(): Int = 2131558601
  val screenName: String get() = StringDecoder.decode("", "")
  override fun getViewModelClass() = PlaceholderViewModel::class.java

  fun usesDefaultTransition(): Boolean {
    return true
  }

  override fun onInvisible() {
    if (binding != null) {
      val b = binding!!
      val views = arrayOf<View>(b.headerBinding.label, b.leftImage, b.labelText)
      var i = 0
      // Three views are faded, and the index moves via applyAndAdvance's return value, so the loop
      // ends when that value reaches 3.
      while (i < 3) {
        val v = views[i]
        ResultCallback.fadeView(v, "view", 1f, v, "view")
        i = AnimatorHelper.applyAndAdvance(v, 1f, 1f, i, 1)
      }
    }
    if (firstRun) {
      firstRun = false
      if (binding != null) {
        val b = binding!!
        // The left image scales over 750L; the label text slides with 0L and the header label with
        // the later 1020L.
        AnimationPresets.animateValues(b.leftImage, 1.5f, 1f, 1.5f, 1f, 750L)
        AnimationPresets.slideIn(b.labelText, 120f, 0L, false)
        AnimationPresets.slideIn(b.headerBinding.label, 120f, 1020L, false)
      }
    }
    val vm = viewModel
    if (vm != null) {
      vm.trackShow()
    }
  }

  override fun onBindingReady() {
    // Tracker and FocusHelper are set up with the host activity before any view work.
    val activity: FragmentActivity = requireActivity()
    Tracker.setup(activity)
    FocusHelper.setup(activity)
    val b = binding
    if (b != null && b.buttonRow != null) {
      // Pushes the button row down by the status bar height so it sits below the status bar.
      b.buttonRow!!
        .setPadding(
          0, ViewDimens.ViewDimensHelper.getStatusBarHeight(b.buttonRow!!.getContext()),
          0, 0
        )
    }
    if (binding != null && binding!!.root != null) {
      // Both heights come from FastingPrefs; without a context each one is null and the padding
      // step is skipped.
      val activityDisplayHeight = if (context != null) FastingPrefs.getInstance(
        context!!
      ).screenHeight else null
      val contentHeight =
        if (context != null) FastingPrefs.getInstance(context!!)
          .rootHeight else null
      // Add bottom padding when both stored heights match and are positive
      if (contentHeight != null && activityDisplayHeight == contentHeight
        && contentHeight > 0
      ) {
        // Example: screenHeight and rootHeight both 1920 give bottom padding of one action bar
        // height, while 1920 against 1800, or both 0, leave the padding unchanged.
        binding!!.root
          .setPadding(
            0, 0, 0,
            ViewDimens.ViewDimensHelper.getActionBarHeight(
              binding!!.root.getContext()
            )
          )
      }
    }
    if (binding != null && binding!!.footerBinding != null) {
      // The footer icon and label use two handler classes that both take code 6, and the footer
      // progress is read from OnboardingViewModel2.
      val footer = binding!!.footerBinding

      setSafeClickListener(
        footer.iconImage,
        UiActionHandler(this, 6)
      )

      val progress = OnboardingViewModel2.getProgress(context, StringDecoder.decode("", ""))
      footer.progressView.progress = progress

      setSafeClickListener(
        footer.labelText,
        app.fasting.viewmodel2.UiActionHandler(this, 6)
      )
      SpanUtils.bindLabel("", "", footer.labelText, footer.labelText)
    }

    if (binding != null && binding!!.headerBinding != null && binding!!.headerBinding.label != null) {
      // Header label taps are debounced with an 800L window and handled by ActionHandler2 with
      // code 5.
      setDebouncedClickListener(
        binding!!.headerBinding.label, 800L,
        ActionHandler2(this, 5)
      )
    }

    if (binding != null && binding!!.labelText != null) {
      // The label's text is a string resource run through SpanParser.applyStyles before it is set.
      val spannable = SpanParser.applyStyles(
        2131296258, -41951,
        getString(2131886431)
      )
      binding!!.labelText.setText(spannable)
    }

    // Compact displays, as judged by isCompactDisplay with 376 and 470, show only the right image;
    // other displays show only the left one.
    if (ScreenUtil.isCompactDisplay(376, 470)) {
      if (binding != null && binding!!.leftImage != null) {
        binding!!.leftImage.setVisibility(View.GONE)
      }
      if (binding != null && binding!!.rightImage != null) {
        binding!!.rightImage.setVisibility(View.VISIBLE)
      }
    } else {
      if (binding != null && binding!!.leftImage != null) {
        binding!!.leftImage.setVisibility(View.VISIBLE)
      }
      if (binding != null && binding!!.rightImage != null) {
        binding!!.rightImage.setVisibility(View.GONE)
      }
    }
    // The logged value is the screen name, two spaces, then "--show"; the detail screen uses one
    // space.
    AnalyticsLogger.logEvent(
      "", "",
      "cateName", screenName + "  --" + "show"
    )
  }

  fun hideContent(isSkip: Boolean) {
    if (transitioning) return
    transitioning = true

    // Images
    val b = binding
    if (b != null) {
      AnimationPresets.fadeOut(b.leftImage, 0L)
      AnimationPresets.fadeOut(b.labelText, 0L)
    }

    // Label
    if (binding != null && binding!!.headerBinding != null && binding!!.headerBinding.label != null) {
      AnimationPresets.zoomOut(
        binding!!.headerBinding.label,
        app.guide.FragmentExitListener(this)
      )
    }
    if (isSkip) {
      val vm = viewModel
      vm?.trackSkip()
      // SharedInstance is created lazily under a class lock, and checkNotNull then throws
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
    // No back navigation while a hide transition is running.
    if (transitioning) return
    val vm = viewModel
    vm?.trackBack()
    if (activity is NavigationListener) {
      val parent = activity
      (parent as NavigationListener).navigateBack(StringDecoder.decode("", ""))
    }
  }

  /**
   * Tied to this fragment's lifecycle, the callback is enabled only while the fragment is started
   * and is removed when it is destroyed.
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
