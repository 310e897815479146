/*
 * Drives an onboarding guide page whose taps go only to the ListViewModel's trackers and to the
 * back handler. onAttach registers back handling, onBindingReady wires header, title and
 * progress-bar clicks into animateIn or handleBack, and onInvisible resets the title and switches
 * the action card to the tip layout. firstShow is the only state: it makes the card's shrink
 * animation and restyling run once, while later calls just swap visibility.
 */
package app.guide

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import app.animation.animateTextSize
import app.animation.animateWidthAndHeight
import app.databinding.PlanBinding
import app.fasting.viewmodel3.ListViewModel
import app.helper.ActivityHelper
import app.analytics3.AnalyticsLogger
import app.text.StringDecoder
import androidx.core.content.ContextCompat
import app.util2.setDebouncedClickListener
import app.util2.setDebouncedClickListener as setThrottledClickListener
import garrania.GarraNia
import kotlinx.coroutines.launch

class GuideAltFragment : BindingFragment<ListViewModel, PlanBinding>(), BackPressHandler {

    /**
     * True until the first onInvisible call, then false for good, so the restyling below never
     * repeats.
     */
    var firstShow = true

    fun getScreenName(): String = StringDecoder.decode("", "")
    override fun getLayoutId(): Int = 2131558655
    fun isPageTransparent(): Boolean = true
    override fun getViewModelClass(): Class<ListViewModel> = ListViewModel::class.java

    override fun onInvisible() {
        // Restore full alpha and scale on the view the exit animation touches
        binding?.let { binding ->
            arrayOf<View>(
                binding.title
            ).forEach { view: View ->
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }

        // The first call animates the card from its full to its small dimensions and restyles its
        // parts; every call ends with actionCard gone and tipB visible.
        if (firstShow){
            firstShow = false
            binding?.let { binding ->
                if (binding.actionCard != null){
                    val rowOne = binding.actionCard
                    val rowOneHeight = resources.getDimension(2131165738)
                    val rowOneWidth = resources.getDimension(2131165758)

                    val smallLayoutHeight = resources.getDimension(2131165764)
                    val smallLayoutWidth = resources.getDimension(2131165780)

                    rowOne.cardContainer.animateWidthAndHeight(
                        rowOneWidth, rowOneHeight, smallLayoutWidth, smallLayoutHeight,
                    )

                    val iconSize = resources.getDimension(2131165888)
                    val iconLargeSize = resources.getDimension(2131165914)

                    rowOne.icon.animateWidthAndHeight(
                        iconLargeSize,
                        iconSize,
                        iconLargeSize,
                        iconSize
                    )

                    rowOne.label.apply {
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(2131167212)
                        )
                        // Padding is in pixels: each dimension is truncated by toInt, so 12.75
                        // becomes 12.
                        setPadding(
                            resources.getDimension(2131165913).toInt(),
                            resources.getDimension(2131165785).toInt(),
                            resources.getDimension(2131165913).toInt(),
                            resources.getDimension(2131165913).toInt()
                        )
                    }
                    rowOne.subLabel.apply {
                        setImageResource(2131232109)
                        setColorFilter(
                            ContextCompat.getColor(
                                requireContext(),
                                2131099849
                            )
                        )
                    }
                    rowOne.icon.setBackgroundResource(2131232154)
                    rowOne.actionLabel.apply {
                        val targetTitleColor = ContextCompat.getColor(requireContext(), 2131100810)
                        setTextColor(targetTitleColor)

                        val startLabelTextSize = resources.getDimension(2131167230)
                        val endLabelTextSize = resources.getDimension(2131167212)
                        animateTextSize(startLabelTextSize, endLabelTextSize)
                    }
                }
            }
            // The swap runs in a coroutine of the fragment's lifecycleScope, so it is dropped if
            // that scope is cancelled before it runs.
            lifecycleScope.launch {
                binding?.actionCard?.root?.visibility = View.GONE
                binding?.tipB?.root?.visibility = View.VISIBLE
            }
        }else{
            binding?.actionCard?.root?.visibility = View.GONE
            binding?.tipB?.root?.visibility = View.VISIBLE
        }
        // A show event is logged on every call, first or not.
        viewModel?.trackShow()
    }

    override fun onBindingReady() {
        val partner = requireActivity()
        ActivityHelper.setup(partner)
        GarraNia.verifySignature(partner)
        binding?.header?.run {
            iconImage.setDebouncedClickListener { handleBack() }

            progressView.setProgress(1f)
            // Tapping the header label counts as a skip; the strike-through flag is added to the
            // label's paint flags whatever the listener call returns.
            labelText.setDebouncedClickListener {
                animateIn(true)
            }.let {
                labelText.paintFlags =
                    labelText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
        // Title taps count as next and go through the throttled listener with 800L.
        binding?.title?.setThrottledClickListener(800L) {
            animateIn(false)
        }
        binding?.run {
            // The progress view's callback is treated as a skip, the same as the header label.
            progressView.setProgressCallback {
                animateIn(true)
            }
            progressView.setProgress(50)
        }

        // Track the initial view
        AnalyticsLogger.logEvent("", "", "cateName", getScreenName() + " --show")
    }

    /**
     * Only records skip or next on the view model; no navigation happens here. Calls made once the
     * fragment is no longer added are ignored.
     */
    fun animateIn(skip: Boolean) {
        if (!isAdded) {
            return
        }
        if (skip) {
            viewModel?.trackSkip()
        }else{
            viewModel?.trackNext()
        }
    }

    /**
     * Logs the back event, then navigates back only when the host activity implements
     * NavigationListener; otherwise nothing moves.
     */
    fun handleBack() {
        viewModel?.trackBack()
        if (activity is NavigationListener) {
            (activity as NavigationListener).goBack(StringDecoder.decode("", ""))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle, so the dispatcher drops it when the
        // fragment is destroyed, and it starts enabled.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBack()
            }
        })
    }
}
