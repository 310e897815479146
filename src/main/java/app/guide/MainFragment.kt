/*
 * Runs one single-choice onboarding step. The step records a choice through AppSettings.setGender,
 * logs it, and then either moves to the next step or ends. onBindingReady reads the category from
 * the arguments and wires the clicks. Every path that leaves the screen goes through refreshState,
 * which runs only once because of isInitialized. After that first run it also blocks
 * onBackRequested. onInvisible puts back the alpha and scale that refreshState animated away, and
 * plays the entrance slide-in only the first time. categoryType, read once from the arguments,
 * decides whether events go to AnalyticsLogger and the view-model trackers or only to logCommon.
 */
package app.guide

import app.fasting.prefs.FastingPrefs
import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.analytics3.AnalyticsLogger
import app.analytics3.PropertyLogger
import app.animation.AnimationPresets
import app.constants.CategoryValues
import app.model.GuideType
import app.model.ScreenNames
import app.databinding.StatusCardBinding
import app.fasting.viewmodel3.BaseItemViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.SingleChoiceViewModel
import app.log.logCommon
import app.prefs.AppSettings
import app.shared.SharedInstance
import app.text.ModeUtils
import app.text.StringDecoder
import app.util2.setDebouncedClickListener
import app.util2.updateVisibilityForFlags
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class MainFragment : BindingFragment<SingleChoiceViewModel, StatusCardBinding>(), BackPressHandler {
  /**
   * Set to true when refreshState starts. Nothing here sets it back, so any later refreshState
   * call or back press is ignored.
   */
  var isInitialized = false
  /**
   * Cleared after the first entrance animation, so later onInvisible calls only reset the views
   * and do not slide them in again.
   */
  var shouldAnimate = true
  var categoryType = GuideType.ONBOARDING.value

  fun getScreenName() = StringDecoder.decode("", "")

  override fun getLayoutId() = 2131558456

  fun hasBackButton() = true

  override fun getViewModelClass() = SingleChoiceViewModel::class.java

  @SuppressLint("ClickableViewAccessibility")
  override fun onBindingReady() {
    // The elvis fallback covers a null arguments bundle, and getInt's default covers a missing
    // key, so either way the value is ONBOARDING.
    categoryType =
        arguments?.getInt(StringDecoder.decode("", ""), GuideType.ONBOARDING.value)
            ?: GuideType.ONBOARDING.value
    binding?.apply {
      includedPanel?.iconImage?.setDebouncedClickListener(800L) { onBackRequested() }
      includedPanel?.labelText?.setDebouncedClickListener(800L) { refreshState(isDefault = true) }
      includedPanel?.labelText?.updateVisibilityForFlags()
      // The progress comes from the helper only in guide mode; every other mode shows the fixed
      // value 0.154f.
      includedPanel?.progressView?.progress =
          if ((ModeUtils.isGuideMode(categoryType))) {
            OnboardingViewModel2.Helper.getScrollProgress(
                context, StringDecoder.decode("", ""))
          } else {
            0.154f
          }
      // Click targets map to indices as follows: footer to 2, end item to 1, start item to 0. The
      // two items use plain listeners and rely on the 500 ms gate in onItemClicked.
      footerText?.setDebouncedClickListener(800L) { onItemClicked(2) }
      endItem.root.setOnClickListener { onItemClicked(1) }
      startItem.root.setOnClickListener { onItemClicked(0) }

      if ((ModeUtils.isGuideMode(categoryType))) {
        AnalyticsLogger.logEvent("", "", "cateName", getScreenName() + " --show")
      } else {
        logCommon(getScreenName() + " --show")
      }
    }
  }

  fun onItemClicked(type: Int) {
    // elapsedRealtime keeps counting forward and ignores wall-clock changes. lastClickTime is
    // shared on BindingFragment, so a click within 500 ms of the last one recorded through
    // BindingFragment.lastClickTime is dropped. For example, clicks at 1000 and 1300 give a gap of
    // 300, which is not over 500, so the second click is ignored.
    val current = SystemClock.elapsedRealtime()
    if (current - BindingFragment.lastClickTime > 500) {
      BindingFragment.lastClickTime = current
      viewModel?.selectItem(type)
      refreshState(false)
    }
  }

  /**
   * onItemClicked calls this with both flags false, so the selected index is stored. The label
   * click passes isDefault, which stores DEFAULT. isGoNext skips storing entirely and takes the
   * skip path.
   */
  fun refreshState(isGoNext: Boolean = false, isDefault: Boolean = false) {
    // Prevent re-entry
    if (isInitialized) {
      return
    }
    isInitialized = true
    // Stop animations
    binding?.apply {
      AnimationPresets.fadeOut(this.startItem.root)
      AnimationPresets.fadeOut(this.endItem.root)
      AnimationPresets.fadeOut(this.iconView)
      AnimationPresets.fadeOut(this.unitText)
      AnimationPresets.fadeOut(this.valueText)
      AnimationPresets.fadeOut(this.footerText)
      AnimationPresets.zoomOut(
          this.titleText, ClearSecondaryAnimatingListener(this@MainFragment))
    }
    // Save data
    AppSettings.getInstance(FastingApp.instance.applicationContext).saveFlag(true) {}
    // Next step
    context?.let { context ->
      if (!isGoNext) {
        if (!isDefault) {
          AppSettings.getInstance(context)
              .setGender(
                  if ((viewModel?.findSelectedIndex() ?: -1) == 0) {
                    CategoryValues.FIRST.value
                  } else {
                    CategoryValues.OTHER.value
                  })
        } else {
          AppSettings.getInstance(context).setGender(CategoryValues.DEFAULT.value)
        }
      }
      if ((ModeUtils.isGuideMode(categoryType))) {
        // The logged value is read back from FastingPrefs, not from the value just passed to
        // AppSettings.
        AnalyticsLogger.logEvent("", "", "cateName", "gender is " + FastingPrefs.getInstance(context).userGender)
      } else {
        logCommon("gender is " + FastingPrefs.getInstance(context).userGender)
      }
      // Settings mode only sets status 2 and sends no tracking. The isGoNext path tracks a skip
      // and creates SharedInstance under its class lock if none exists yet.
      if ((ModeUtils.isSettingsMode(categoryType))) {
        AppSettings.getInstance(context).setStatus(2)
      } else if (isGoNext) {
        viewModel?.let {
          if ((ModeUtils.isGuideMode(categoryType))) {
            it.trackSkip()
          }
        }
        if (SharedInstance.instance == null) {
          synchronized(SharedInstance::class.java) {
            SharedInstance.instance = SharedInstance()
          }
        }
        SharedInstance.instance!!
      } else {
        viewModel?.let {
          if ((ModeUtils.isGuideMode(categoryType))) {
            it.trackNext()
            val gender = FastingPrefs.getInstance(FastingApp.instance).userGender
            // The event label joins the screen id and the gender with an underscore, for example
            // GENDER's id, then "_", then the stored gender value.
            BaseItemViewModel.trackEvent(
                StringDecoder.decode("", ""),
                ScreenNames.GENDER.id + "_" + gender)
            PropertyLogger.log(
                StringDecoder.decode("", ""), gender.toString())
          }
        }
      }
    }
  }

  override fun onInvisible() {
    // Reset UI
    binding?.apply {
      // Alpha and scale are put back to 1 so that views faded out by refreshState are visible
      // again.
      for (view in
          arrayOf<View>(
              this.unitText,
              this.valueText,
              this.footerText,
              this.iconView,
              this.startItem.root,
              this.endItem.root,
          )) {
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
      }
    }
    // Tracking
    viewModel?.let {
      if ((ModeUtils.isGuideMode(categoryType))) {
        it.trackShow()
      }
    }
    // Animation
    if (shouldAnimate) {
      binding?.apply {
        AnimationPresets.slideIn(this.unitText)
        AnimationPresets.slideIn(this.valueText)
        AnimationPresets.slideIn(this.iconView)
        AnimationPresets.slideIn(this.footerText)
        AnimationPresets.slideIn(this.startItem.root, 120f, 880L, false)
        AnimationPresets.slideIn(this.endItem.root, 120f, 880L, false)
      }
      shouldAnimate = false
    }
  }

  /**
   * Once refreshState has started the forward transition, back presses are dropped.
   */
  fun onBackRequested() {
    if (isInitialized) {
      return
    }
    if ((ModeUtils.isGuideMode(categoryType))) {
      viewModel?.trackBack()
    }
    (activity as? NavigationListener)?.goBack(StringDecoder.decode("", ""))
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Registering with the fragment as lifecycle owner ties the callback to this fragment's
    // lifecycle. As a result, system back on this screen is routed into onBackRequested.
    requireActivity()
        .onBackPressedDispatcher
        .addCallback(
            this,
            object : OnBackPressedCallback(true) {
              override fun handleOnBackPressed() {
                onBackRequested()
              }
            })
  }
}
