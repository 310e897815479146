/*
 * Shows the entry welcome screen. onBindingReady runs the two signature checks, logs the show, and
 * adjusts the layout for the screen shape and the stored heights. onVisible draws the status bar
 * transparent with dark icons over full-screen layout. onInvisible puts back the content's alpha
 * and scale, starts the arrow scale animation, sends the show events, and clears the
 * light-status-bar flag again. System back finishes the hosting activity instead of navigating.
 */
package app.guide

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.analytics3.AnalyticsEvents
import app.animation.AnimationPresets
import app.model.ScreenNames
import app.model.ThemeType
import app.databinding.CardHeaderBinding3
import app.fasting.viewmodel3.EmptyTitleViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.integrity5.SignatureVerifier
import app.security.check.SignatureChecker
import app.guide.ShowItemCheck as ItemEvents
import app.fasting.ui.ActivityCallback
import app.text.StringDecoder
import app.util2.ScreenUtil
import app.util2.ViewDimens
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class WelcomeFragment : BindingFragment<EmptyTitleViewModel, CardHeaderBinding3>(), BackPressHandler {
  /**
   * Only reset to false in this class.
   */
  var isAnimating = false

  fun getScreenName() = StringDecoder.decode("", "")

  override fun getLayoutId() = 2131558466

  fun hasBackButton() = false

  override fun getViewModelClass() = EmptyTitleViewModel::class.java

  override fun onVisible() {
    // Window errors are printed and otherwise ignored, so the screen keeps going without the
    // status-bar styling.
    try {
      activity?.window?.apply {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // The subject is a constant, so only the LIGHT branch ever runs.
        when (ThemeType.LIGHT) {
          ThemeType.LIGHT -> {
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
          }
          else -> {}
        }
        // This flag is needed for the statusBarColor assignment below to take effect.
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = Color.TRANSPARENT
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun onInvisible() {
    isAnimating = false
    binding?.apply {
      contentLayout.alpha = 1f
      contentLayout.scaleX = 1f
      contentLayout.scaleY = 1f
      arrow.clearAnimation()
    }
    binding?.arrow?.let {
      // The arrow is scaled between 1 and 1.05 on both axes over 2400 ms with linear timing. The
      // ActivityCallback gets this fragment and 1.
      AnimationPresets.animateValues(
          it,
          1f,
          1.05f,
          1f,
          1.05f,
          2400L,
          LinearInterpolator(),
          ActivityCallback(this@WelcomeFragment, 1))
    }
    viewModel?.let {
      it.trackShow()
      ItemEvents.prepareItem("show_" + ScreenNames.WELCOME.id)
    }
    val applicationContext = FastingApp.instance.applicationContext
    AnalyticsEvents.logItemWithSuffix(
        applicationContext,
        StringDecoder.decode("", ""),
        "first_show")
    // systemBars
    activity?.let {
      try {
        it.window.apply {
          // The AND with the inverse clears only the light-status-bar bit and keeps the others.
          // After onVisible, for example, LAYOUT_FULLSCREEN and LAYOUT_STABLE stay set.
          decorView.systemUiVisibility =
              decorView.systemUiVisibility.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  override fun onBindingReady() {
    val activity = requireActivity()

    SignatureChecker.verifySignature(activity)
    SignatureVerifier.verifySignature(activity)

    AnalyticsLogger.logEvent("", "", "cateName", getScreenName() + " --show")

    val applicationContext = FastingApp.instance.applicationContext
    // The divider is shown only when the screen counts as squarish; otherwise its layout
    // visibility is kept.
    if (ScreenUtil.isSquarish(applicationContext)) {
      binding?.divider?.visibility = View.VISIBLE
    }
    binding?.root?.apply {
      val screenHeight = context?.let { FastingPrefs.getInstance(it).screenHeight }
      val rootHeight = this@WelcomeFragment.context?.let { FastingPrefs.getInstance(it).rootHeight }
      // Both heights are null when there is no context, so no padding is added. The
      // action-bar-height bottom padding applies only when the stored screen and root heights are
      // equal and positive.
      if (rootHeight != null && screenHeight == rootHeight && rootHeight > 0) {
        setPadding(0, 0, 0, ViewDimens.ViewDimensHelper.getActionBarHeight(context))
      }
    }
    if (OnboardingViewModel2.Helper.isAltExperimentEnabled()) {
      // An alternative icon replaces the layout's icon when the experiment flag is on.
      binding?.icon?.setImageResource(2131232264)
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    requireActivity()
        .onBackPressedDispatcher
        .addCallback(
            this,
            object : OnBackPressedCallback(true) {
              override fun handleOnBackPressed() {
                // Back on the first screen closes the activity rather than navigating.
                activity?.finish()
              }
            })
  }
}
