/*
 * Drives an onboarding question screen with five answer cards and records which card the user
 * picks. onBindingReady wires the clicks: a card passes its index to selectPosition, the header
 * icon and header label text call finishFlow(true), and the title text and bottom label call
 * finishFlow(false). onInvisible resets the views, plays the entry animation once and logs a show
 * event. After the first finishFlow call sets isExiting, finishFlow and handleBackPress return at
 * once.
 */
package app.guide

import app.guide.SpanUtils as LabelBinder
import app.analytics3.AnalyticsLogger
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import app.animation.fadeOut
import app.animation.slideIn
import app.animation.zoomOut
import app.animation.AnimationPresets as AnimatorHelper
import app.databinding.BaseMealBinding
import app.message.MessageFormatter
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.callbacks4.StringFormatUtils as ItemIdLogger
import app.prefs.AppSettings
import app.model.ScreenNames
import app.shared.SharedInstance
import security.signature.primary.SignatureCheck
import startup.ActivityInitializer
import app.text.StringDecoder
import app.tracking.UserProperties
import app.util2.setDebouncedClickListener as setClickListener
import app.util2.setDebouncedClickListener
import app.fasting.viewmodel3.FiveOptionViewModel
import app.fasting.viewmodel3.OnboardingViewModel2
import app.animation.AnimationPresets as ViewStateHelper

class HasFastingBeforeFragment :
    BindingFragment<FiveOptionViewModel, BaseMealBinding>(),
    BackPressHandler {

    /**
     * Cleared on the first onInvisible call, so the staggered slide-in plays once per fragment
     * instance and not on later returns to the screen.
     */
    var isFirstEntry = true
    /**
     * Set by the first finishFlow call and never reset here, so a second tap during the exit
     * animation cannot save or log again.
     */
    var isExiting = false

    fun getCategoryName(): String = StringDecoder.decode("", "")

    override fun getLayoutId(): Int {
        return R.layout.edit_custom_food
    }

    override fun getViewModelClass(): Class<FiveOptionViewModel> {
        return FiveOptionViewModel::class.java
    }

    fun isToolbarVisible(): Boolean {
        return true
    }

    override fun onInvisible() {
        binding?.let { b ->
            // Reset the views' state
            val views = arrayOf<View>(
                b.titleText,
                b.firstItem.root,
                b.fourthItem.root,
                b.fifthItem.root,
                b.thirdItem.root,
                b.secondItem.root,
                b.labelItem.label
            )
            var i = 0
            while (i < 7) {
                val view = views[i]
                ViewStateHelper.reset(view, "view", 1f, view, "view")
                i = AnimatorHelper.advance(view, 1f, 1f, i, 1)
            }

            if (isFirstEntry) {
                isFirstEntry = false
                binding?.let { cards ->
                    cards.titleText.slideIn()

                    // Cards slide in, staggered
                    cards.firstItem.root.slideIn(120f, 880L, false)
                    // Cards are listed in the same order as the reset array: first, fourth, fifth,
                    // third, second. The first argument rises by 40 per card, from 120f to 280f.
                    // The second argument goes 880L, 960L, then 1020L for the rest.
                    cards.fourthItem.root.slideIn(160f, 960L, false)
                    cards.fifthItem.root.slideIn(200f, 1020L, false)
                    cards.thirdItem.root.slideIn(240f, 1020L, false)
                    cards.secondItem.root.slideIn(280f, 1020L, false)
                    cards.labelItem.label.slideIn(120f, 1020L, false)
                }
            }

            viewModel?.let { model ->
                model.logShow()
                val itemId = ScreenNames.HAS_FASTING_BEFORE.id
                ItemIdLogger.check("show_", itemId, "itemId", itemId, "itemId")
                ItemIdLogger.check("show_", itemId, "itemId", itemId, "itemId")
                ItemIdLogger.check("show_", itemId, "itemId", itemId, "itemId")
                ItemIdLogger.check("show_", itemId, "itemId", itemId, "itemId")
                ItemIdLogger.check("show_", itemId, "itemId", itemId, "itemId")
            }
        }
    }

    override fun onBindingReady() {
        val activity = requireActivity()
        ActivityInitializer.setUp(activity)
        SignatureCheck.verifySignature(activity)
        binding?.optionItem?.apply {
            iconImage.setClickListener { finishFlow(true) }

            progressView.progress = OnboardingViewModel2.getScrollProgress(
                this@HasFastingBeforeFragment.context,
                StringDecoder.decode("", "")
            )

            labelText.setClickListener { finishFlow(true) }
            LabelBinder.bindLabel("", "", labelText, labelText)
        }

        binding?.apply {
            // Indices follow the card names, not the order they are listed in: first is 0, second
            // 1, third 2, fourth 3 and fifth 4. These are the positions selectPosition marks and
            // finishFlow later saves.
            firstItem.root.setOnClickListener { selectPosition(0) }
            fourthItem.root.setOnClickListener { selectPosition(3) }
            fifthItem.root.setOnClickListener { selectPosition(4) }
            thirdItem.root.setOnClickListener { selectPosition(2) }
            secondItem.root.setOnClickListener { selectPosition(1) }
            labelItem.label.setClickListener {
                finishFlow(false)
            }
        }

        binding?.titleText?.setDebouncedClickListener(800L) {
            finishFlow(false)
        }
        AnalyticsLogger.logEvent("", "", "cateName", getCategoryName() + " --show")
    }

    fun selectPosition(selectedPosition: Int) {
        // Debounces against lastClickTime, which lives on BindingFragment and is shared by all
        // fragments. With a last accepted click at 10,000 ms, a tap at 10,400 ms (a gap of 400) is
        // dropped and a tap at 10,600 ms is accepted. A dropped tap neither changes the selection
        // nor calls finishFlow.
        val now = SystemClock.elapsedRealtime()
        if (now - BindingFragment.lastClickTime <= 500L) return
        BindingFragment.lastClickTime = now
        viewModel?.apply {
            // Exactly one option ends up selected: the one whose index equals selectedPosition.
            // All others are cleared.
            if (selectedPosition >= 0 && selectedPosition <= (options.value?.size ?: 0)) {
                options.value?.forEachIndexed { index, guideItemItem ->
                    guideItemItem.isSelected = index == selectedPosition
                }
                // Refresh UI to reflect selection changes
                options.value = options.value
            }
        }
        // Runs after every accepted tap, even when the range check skipped the selection update,
        // so one card tap both selects an answer and moves on.
        finishFlow(false)
    }

    fun finishFlow(isClose: Boolean) {
        if (isExiting) return
        // Only the continue path stores an answer. The close path from the header goes straight to
        // the exit animation and logs a skip.
        if (!isClose) {
            viewModel?.apply {
                // Save selected answer
                AppSettings.getInstance(FastingApp.getInstance()).hasFastingBeforeIndex =
                    findSelectedIndex()
                // The user property is one-based, so a saved index of 2 is sent as "3".
                UserProperties.setProperty(
                    StringDecoder.decode("", ""),
                    (findSelectedIndex() + 1).toString()
                )
                AnalyticsLogger.logEvent(
                    "", "", "cateName",
                    MessageFormatter.format(findSelectedIndex(), "HasFastingBefore selectedPosition = ")
                )
            }
        }
        // Set after the answer is saved but before any animation starts, so the guard above
        // ignores taps during the fade and zoom.
        isExiting = true

        // List views that need to fade out.
        binding?.let { b ->
            val views = listOf(
                b.titleText,
                b.firstItem.root,
                b.fourthItem.root,
                b.fifthItem.root,
                b.thirdItem.root,
                b.secondItem.root
            )
            views.forEach { view ->
                view.fadeOut()
            }
            b.labelItem.label.zoomOut(HasFastingBeforeExitAction(this))
        }

        if (isClose) {
            viewModel?.logSkip()
            // Create the shared instance on first use
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.instance!!
        } else {
            viewModel?.logNext()
        }
    }

    /**
     * Returns without logging once an exit has started. If the host activity does not implement
     * NavigationListener, the back event is only logged and nothing navigates.
     */
    fun handleBackPress() {
        if (isExiting) return
        viewModel?.logBack()
        if (activity is NavigationListener)
            (activity as NavigationListener).onBackClick(StringDecoder.decode("", ""))
    }

    /**
     * The callback is bound to this fragment's lifecycle and is always enabled. While the fragment
     * is started, every system back press is consumed and routed to handleBackPress.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Route the system back press to handleBackPress().
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )
    }
}
