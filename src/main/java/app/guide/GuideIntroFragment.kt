/*
 * Runs the first guide screen: a horizontal pager of three illustrated pages that loops by mapping
 * its adapter position modulo 3 onto three overlaid text slides, plus a footer label that leaves
 * the guide. onBindingReady builds the pager items, wires the clicks and the page callback, and
 * applies status-bar and navigation padding. onInvisible resets and pulses rightText, starts a
 * lifecycle-bound coroutine and logs the show event, and onVisible cancels that coroutine.
 * finishIntro and the back callback share the isDismissing flag, so only one exit runs at a time.
 * The exit completes through the host activity's NavigationListener after rightText's zoom-out
 * animation ends.
 */
package app.guide

import app.bundle.BundleFactory
import app.guide.SpanUtils as GuideTextStyler
import app.fasting.prefs.FastingPrefs
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.widget.TextView
import android.util.TypedValue
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.analytics3.AnalyticsEvents
import app.animation.AnimationPresets
import app.callbacks.StringChecks
import app.databinding.PagerBinding2
import app.fasting.viewmodel3.HistoryListViewModel
import app.analytics3.AnalyticsLogger
import app.startup.ActivityPrimer
import app.text.StringDecoder
import app.ui.adapter.DashboardAdapter
import app.util2.LocaleUtils
import app.util2.ViewDimens
import app.util2.setDebouncedClickListener as setOnClick
import app.warmup.ActivityWarmup
import androidx.core.widget.TextViewCompat
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

class GuideIntroFragment : BindingFragment<HistoryListViewModel, PagerBinding2>(), GuideScreen {
    fun getScreenName() = StringDecoder.decode("", "")

    fun isBottomNavVisible() = false

    override fun getViewModelClass(): Class<HistoryListViewModel> {
        return HistoryListViewModel::class.java
    }

    @JvmField
    var transitionJob: Job? = null
    /**
     * Set when finishIntro begins and cleared only in the zoom-out end callback. While it is true,
     * finishIntro returns early and back presses are ignored.
     */
    var isDismissing = false
    /**
     * Makes the pulse in onInvisible run only on its first call.
     */
    var isFirstShow = true
    /**
     * The adapter is built by GuideIntroAdapterFactory once, on first access to value. The same
     * instance serves as the pager's adapter and receives the items.
     */
    val adapter: Lazy<DashboardAdapter> = lazy(
        GuideIntroAdapterFactory()
    )

    override fun getLayoutId() = 2131558462

    override fun onVisible() {
        // cancel(null) cancels with the default cancellation cause.
        transitionJob?.cancel(null)
        transitionJob = null
    }

    override fun onInvisible() {

        // Restores rightText to full opacity and scale, undoing any state left by earlier
        // animations, before the optional pulse.
        binding?.let { binding ->
            val v2 = binding.rightText
            listOf<View>(
                v2
            ).forEach { view ->
                view.alpha = 1f
                view.scaleX = 1f
                view.scaleY = 1f
            }
        }

        if (isFirstShow) {
            isFirstShow = false
            binding?.let { binding ->
                AnimationPresets.pulse(binding.rightText)
            }
        }
        // launchWhenResumed runs the block only while the fragment's lifecycle is at least RESUMED
        // and suspends it otherwise. The Job is kept so that onVisible and finishIntro can cancel
        // it.
        transitionJob = lifecycleScope.launchWhenResumed(GuideIntroAutoScrollCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
        viewModel?.trackShow()
        val applicationContext = FastingApp.AppHolder.getInstance().applicationContext
        AnalyticsEvents.logEvent(
            applicationContext,
            BundleFactory.create("", "", applicationContext, "", ""),
            "first_show"
        )
    }

    override fun onBindingReady() {
        // Priming and warm-up are given the host activity, so this must run while the fragment is
        // attached, because requireActivity throws otherwise.
        val ctx = requireActivity()
        ActivityPrimer.prime(ctx)
        ActivityWarmup.warmUp(ctx)

        val className = getScreenName()
        val msg = "$className --show"
        AnalyticsLogger.log("", "", "cateName", msg)

        binding?.let { binding ->
            val v5 = binding.rightText
            // Tapping rightText only records a skip through the view model. It does not leave the
            // guide.
            val click = View.OnClickListener {
                viewModel?.trackSkip()
            }
            setOnClick(v5, click)

            val v6 = binding.pager
            // 0 is ViewPager2.ORIENTATION_HORIZONTAL.
            v6.orientation = 0
            v6.adapter = adapter.value
            val adapter2 = adapter.value
            val v9 = ArrayList<DashboardAdapter.DashboardItem>()
            val applicationContext = FastingApp.AppHolder.getInstance().applicationContext
            // Right-to-left locales get a different first-page icon with isLight false. The label
            // is the same in both branches, and the other two items are shared.
            if (LocaleUtils.isRtl(applicationContext)) {
                v9.add(
                    DashboardAdapter.DashboardItem(
                        icon = 2131231337,
                        labelResId = 2131099883,
                        isLight = false
                    )
                )
            } else {
                v9.add(
                    DashboardAdapter.DashboardItem(
                        icon = 2131231336,
                        labelResId = 2131099883,
                        isLight = true
                    )
                )
            }
            v9.add(
                DashboardAdapter.DashboardItem(
                    icon = 2131231338,
                    labelResId = 2131099897,
                    isLight = false
                )
            )
            v9.add(
                DashboardAdapter.DashboardItem(
                    icon = 2131231339,
                    labelResId = 2131099806,
                    isLight = false
                )
            )
            // The items are replaced first, and notifyDataSetChanged then makes the pager rebind
            // with the three-item list.
            adapter2.items = v9
            adapter.value.notifyDataSetChanged()
            // Large start index divisible by 3, so pages cycle via position % 3
            v6.setCurrentItem(1073741826, false)

            binding.indicator.attachTo(v6)
            v6.isClickable = true
            // ViewPager2's first child is its internal RecyclerView, so this touch listener sees
            // the drags that change pages.
            v6.getChildAt(0).setOnTouchListener(GuideIntroTouchListener(this@GuideIntroFragment))
            // Shows text slide 0 right away to match the start index. The page callback is
            // registered only afterwards, so it does not fire for the initial setCurrentItem.
            selectPage(0)

            val v13 = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Maps the looping adapter position onto slides 0 to 2. For example, position
                    // 1073741827 gives 1073741827 % 3 = 1, which is the second slide.
                    val v = position % 3
                    selectPage(v)
                }
            }

            v6.registerOnPageChangeCallback(v13)
        }

        binding?.let { binding ->
            val v5 = binding.topLayout
            if (v5 != null) {
                val statusBarHeight =
                    ViewDimens.getStatusBarHeight(v5.context)
                // Only the top gets the status-bar height, and the other sides are set to zero.
                v5.setPadding(
                    0, statusBarHeight,
                    0, 0
                )
            }
        }
        binding?.let { binding ->
            val v4 = binding.root
            if (v4 != null) {
                val screenHeight =
                    context?.let { FastingPrefs.getInstance(it).screenHeight }
                val rootHeight = context?.let { FastingPrefs.getInstance(it).rootHeight }

                // Leave room for the navigation bar when the layout spans the whole screen
                if (rootHeight != null && screenHeight == rootHeight && rootHeight > 0) {
                    val bottomNavHeight = ViewDimens.getActionBarHeight(v4.context)
                    // All other sides are reset to zero, and only the bottom gets the action-bar
                    // height.
                    v4.setPadding(0, 0, 0, bottomNavHeight)
                }
            }
        }
        binding?.let { binding ->
            val v5 = binding.footer
            if (v5 != null) {
                // The icon and progress are hidden but still take up layout space, so the label
                // keeps its position.
                v5.iconImage.visibility = View.INVISIBLE
                v5.progressView.visibility = View.INVISIBLE

                val v9 = v5.labelText
                val click2 = View.OnClickListener {
                    // The footer label is the only control on this screen that exits the guide,
                    // and it reports next rather than skip.
                    finishIntro(false)
                }
                setOnClick(v9, click2)
                GuideTextStyler.style("", "", v9, v9)
            }
        }
    }

    /**
     * Leaves the guide once. It checks isDismissing, stops the coroutine, records skip or next,
     * and then zooms out rightText. Only the animation end callback clears the flag and asks a
     * NavigationListener host to move on. If binding is null no animation runs, and the flag stays
     * set.
     */
    fun finishIntro(skipped: Boolean) {
        if (isDismissing) return
        transitionJob?.cancel(null)
        transitionJob = null

        if (skipped) {
            viewModel?.trackSkip()
        } else {
            viewModel?.trackNext()
        }

        isDismissing = true

        binding?.let { binding ->
            val v4 = binding.rightText
            AnimationPresets.zoomOut(
                v4, object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        isDismissing = false

                        // A host that does not implement NavigationListener gets no navigation
                        // call.
                        if (activity is NavigationListener) {
                            (activity as NavigationListener).onGuideNext(StringDecoder.decode("", ""))
                        }
                    }
                }
            )
        }
    }

    /**
     * Shows only the text slide whose index matches position (0, 1 or 2) and hides the other two,
     * so any other value hides all three. Each slide's three texts are size-matched before the
     * slide is shown or hidden.
     */
    fun selectPage(position: Int) {
        if (binding != null) {
            if (viewModel != null) {
                // Runs only when a view model exists, and passes the position and fixed strings to
                // StringChecks.
                StringChecks.checkMessage(
                    position,
                    "GuideIntroVm selectPosition: ", "msg", "LogPrinter", "tag"
                )
            }

            val v5 = binding?.firstText
            if (v5 != null) {
                equalizeTextSizes(v5.firstText, v5.secondText, v5.thirdText)
                showIfSelected(v5.root, position, 0)
            }

            val v12 = binding?.secondSlide
            if (v12 != null) {
                equalizeTextSizes(v12.firstText, v12.secondText, v12.thirdText)
                showIfSelected(v12.root, position, 1)
            }

            val v19 = binding?.thirdSlide
            if (v19 != null) {
                equalizeTextSizes(v19.firstText, v19.secondText, v19.thirdText)
                showIfSelected(v19.root, position, 2)
            }
        }
    }

    companion object {
        @JvmStatic
        fun equalizeTextSizes(v: TextView, v2: TextView, v9: TextView) {

            val textSize = v.textSize
            val textSize2 = v2.textSize
            val textSize3 = v9.textSize
            if (textSize == textSize2
                && textSize == textSize3 &&
                textSize2 == textSize3
            ) {
                return
            }

            // The upper bound is the smallest of the three sizes, so no text grows past its
            // smallest sibling. toInt truncates fractional pixels.
            val maxSizeInt = Math.min(textSize, Math.min(textSize2, textSize3)).toInt()
            val minSizeInt = maxSizeInt / 2

            // Any exception is printed and the views keep their earlier sizing. For example, a
            // smallest size under 2 px gives a minimum of 0, which the auto-size API rejects.
            try {
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(v, minSizeInt, maxSizeInt, 1, TypedValue.COMPLEX_UNIT_PX)
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(v2, minSizeInt, maxSizeInt, 1, TypedValue.COMPLEX_UNIT_PX)
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(v9, minSizeInt, maxSizeInt, 1, TypedValue.COMPLEX_UNIT_PX)
                v.requestLayout()
                v2.requestLayout()
                v9.requestLayout()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun showIfSelected(view: View, position: Int, targetPage: Int) {
            // INVISIBLE keeps the hidden slides' space so the overlaid slides do not shift. The
            // selected slide slides in by 150 with no delay.
            if (position == targetPage) {
                view.visibility = View.VISIBLE
                AnimationPresets.slideIn(view, 150f, 0L)
            } else {
                view.visibility = View.INVISIBLE
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle, so it is active only while the
        // fragment is started and is removed when the fragment is destroyed. During a dismissal,
        // back presses are swallowed. Otherwise they record a back event and finish the activity.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (!isDismissing) {
                        viewModel?.trackBack()
                        activity?.finish()
                    }
                }
            })
    }
}
