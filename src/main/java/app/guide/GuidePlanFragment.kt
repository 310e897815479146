/*
 * Shows the plan step of the onboarding guide. onBindingReady wires the clicks, and onInvisible
 * restores the main views. On the first showing it animates the second card into its active look;
 * later it snaps to the finished card state. exitScreen fades the views and leaves the step after
 * the exit to PlanExitListener.
 */
package app.guide

import app.guide.SpanUtils as LabelBinder
import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.activity.ActivityHelperZ
import app.analytics3.AnalyticsLogger
import app.animation.animateTextSize
import app.animation.animateWidthAndHeight
import app.animation.fadeOut
import app.animation.zoomOut
import app.animation.AnimationPresets as AnimatorHelper
import androidx.core.content.ContextCompat
import app.config.ActivityConfigurator
import app.databinding.ProgressBinding
import app.fasting.viewmodel3.OnboardingViewModel2
import app.fasting.viewmodel3.ProgressCardsViewModel
import app.shared.SharedInstance
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setOnClickAction
import app.animation.AnimationPresets as AlphaHelper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import kotlinx.coroutines.launch

class GuidePlanFragment : BindingFragment<ProgressCardsViewModel, ProgressBinding>(), BackPressHandler {
  /**
   * True until the first onInvisible call; after that, the entry animation is replaced by setting
   * the final card visibility directly.
   */
  var firstRun = true
  fun getScreenName(): String = StringDecoder.decode("", "")
  override fun getLayoutId(): Int = R.layout.progress_cards
  fun isFullScreen(): Boolean = true
  override fun getViewModelClass(): Class<ProgressCardsViewModel> = ProgressCardsViewModel::class.java
  override fun onBindingReady() {
    requireActivity().apply {
      ActivityHelperZ.setup(this)
      ActivityConfigurator.configure(this)
    }
    // The footer icon goes back, its label skips through exitScreen(true), and its progress comes
    // from the saved scroll progress.
    binding?.footer?.apply {
      iconImage.setOnClickAction { handleBack() }
      progressView.setProgress(OnboardingViewModel2.Helper.getScrollProgress(context, StringDecoder.decode("", "")))
      labelText.setOnClickAction { exitScreen(true) }
      LabelBinder.bindLabel("", "", labelText, labelText)
    }
    // Tapping the title advances without skipping. The main progress view starts at 33, and its
    // callback also exits as a skip.
    binding?.apply {
      titleText.setOnClickAction { exitScreen(false) }
      progressView.apply {
        setProgressCallback { exitScreen(true) }
        setProgress(33)
      }
    }
    AnalyticsLogger.logEvent("", "", "cateName", "${getScreenName()} --show")
  }
  override fun onInvisible() {
    binding?.let {
      // Every listed view gets alpha 1 and scale 1; the loop moves on by the index applyScale
      // returns, not by i++.
      val views = arrayOf<View>(it.caption2, it.section3, it.section6, it.progressView, it.titleText)
      var i = 0
      while (i < views.size) {
        val view = views[i]
        AlphaHelper.applyAlpha(view, "view", 1f, view, "view")
        i = AnimatorHelper.applyScale(view, 1f, 1f, i, 1)
      }
    }
    if (firstRun) {
      firstRun = false
      binding?.card2Binder?.apply {
        // Moves the second card to its active look: card, image and label sizes animate between
        // dimension pairs, while the caption, icon, image background and label colour are set at
        // once.
        val h = resources.getDimension(R.dimen.gaf); val w = resources.getDimension(R.dimen.gai)
        cardView.animateWidthAndHeight(resources.getDimension(R.dimen.gag), w, resources.getDimension(R.dimen.dp65), h)
        val s = resources.getDimension(R.dimen.guide_image_size); val l = resources.getDimension(R.dimen.guide_large_image_size)
        image.animateWidthAndHeight(l, s, l, s)
        caption.setTextSize(TypedValue.COMPLEX_UNIT_PX, caption.resources.getDimension(R.dimen.guide_active_card_text))
        caption.setPadding(resources.getDimension(R.dimen.dp17).toInt(), resources.getDimension(R.dimen.txt_20).toInt(), resources.getDimension(R.dimen.dp17).toInt(), resources.getDimension(R.dimen.dp17).toInt())
        icon.setImageResource(R.drawable.img_nuomiquan); icon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.accent_blue))
        image.setBackgroundResource(R.drawable.bg_guide_card0)
        label.setTextColor(ContextCompat.getColor(requireContext(), R.color.label_secondary))
        label.animateTextSize(label.resources.getDimension(R.dimen.guide_inactive_text), label.resources.getDimension(R.dimen.guide_active_text))
      }
      // postValue delivers 66 through the main thread; the entry animation runs in lifecycleScope,
      // so it is cancelled when the fragment's lifecycle is destroyed.
      viewModel?.badgeCount?.postValue(66)
      lifecycleScope.launch { animIn() }
    } else { binding?.apply { card2.root.visibility = View.VISIBLE; card2Binder.root.visibility = View.GONE; card3.root.visibility = View.GONE; card3Binder.root.visibility = View.VISIBLE; progressView.setProgressNoAnimation(66) } }
    viewModel?.trackShow()
  }
  var isAnimating = false
  fun exitScreen(triggerBack: Boolean) {
    // Once set, further clicks and progress callbacks return here, so only one exit animation
    // starts.
    if (isAnimating) return
    isAnimating = true
    binding?.apply {
      caption2.fadeOut(); section3.fadeOut(); section6.fadeOut(); progressView.fadeOut()
      // Only titleText carries PlanExitListener with kind 0, so the step after the exit is driven
      // by the end of its zoom-out.
      titleText?.zoomOut(PlanExitListener(this@GuidePlanFragment, 0))
    }
    if (triggerBack) {
      viewModel?.trackSkip()
      // Creates the shared instance on first use
      if (SharedInstance.instance == null) {
        synchronized(SharedInstance::class.java) { SharedInstance.instance = SharedInstance() }
      }
    }
    else { viewModel?.trackNext() }
  }
  fun handleBack() { viewModel?.trackBack(); (activity as? NavigationListener)?.navigateBack(StringDecoder.decode("", "")) }
  /**
   * The callback is bound to this fragment's lifecycle, so a system back press reaches handleBack
   * only while the fragment is active.
   */
  override fun onAttach(context: Context) { super.onAttach(context); requireActivity().onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) { override fun handleOnBackPressed() = handleBack() }) }
}
