/*
 * Hosts a food-entry form screen that is opened for a result with a PageArgs extra. onViewBound
 * styles the header and list. onCreate wires click, scroll and text listeners, hands view-state
 * objects to the binding and runs startup checks. dispatchTouchEvent sees each touch and uses it
 * to hide the keyboard or the options card. onPause, onSaveInstanceState, onCreate and onResume
 * carry the focused input across pause and recreation. Back with pending changes opens a
 * keep/discard prompt; otherwise the view model returns an empty Intent.
 */
package valtaria.weightloss.fastingtracker.yazio.page.food

import app.ui.adapter.ChartViewData
import app.ui.adapter.FastingViewState
import app.analytics3.AnalyticsLogger
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.callbacks2.DeferredInitFunction
import app.food.listeners.DeferredInitFunction2
import app.callbacks2.SpacingItemDecoration
import app.food.listeners.ClickListener
import app.databinding.FormScreenBinding
import app.lambda.ActivitySupplier as FirstActionListener
import foodsearch.FoodDetailViewModel
import app.callbacks.ViewActionHandler as DebouncedClickAction
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import java.io.Serializable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.food.listeners.FoodDetailBackKeyListener
import app.food.listeners.FoodDetailSelectionListener
import app.food.listeners.FoodDetailTextWatcher
import app.food.listeners.TopBarFadeScrollListener
import app.picker.ActionClickListener4
import app.picker.ActionLambda2
import app.picker.ItemClickListener
import app.picker.ValueFragment
import app.prefs.FoodRepository
import security.signature.primary.SignatureCheck
import startup.StartupCheck
import app.text.StringDecoder
import app.food.listeners.ActivityClickListener
import app.food.listeners.ClickHandler
import app.ui.LazyActivityFactory
import app.ui.RecyclerSupplier as SecondActionListener
import app.util2.AppUtils
import app.util2.KeyboardVisibilityListener
import app.util2.isKeyboardVisible
import app.util2.isPointInsideView
import app.util2.requestFocusWhenWindowReady
import app.util2.setDebouncedClickListener
import app.fasting.viewmodel3.OnboardingViewModel2

class FoodDetailActivity: BindingActivity<FoodDetailViewModel, FormScreenBinding>() {

    /**
     * Set on each ACTION_DOWN to whether the raw touch point lies inside cardView; while it is
     * false, the matching up or cancel may hide the card.
     */
    var touchInsideCard = false
    /**
     * Becomes true on an ACTION_DOWN outside both content and dividerTop, and is cleared by the
     * next up or cancel once the keyboard has been hidden.
     */
    var touchOutside = false

    /**
     * The input to refocus on resume: captured in onPause only when the keyboard was showing, and
     * rebuilt from its saved view id in onCreate after recreation.
     */
    var focusedEditText: EditText? = null

    override fun getViewModelClass() = FoodDetailViewModel::class.java
    override fun isResultActivity(): Boolean = true
    override fun getLayoutId(): Int = R.layout.form_screen
    /**
     * Gates selectAllInFocusedInput; while this is false, that call does nothing.
     */
    var textInputActive = false

    override fun onViewBound() {
        binding?.run {
            // Spacing between list items reuses the card corner radius dimension, truncated to
            // whole pixels.
            secondList?.addItemDecoration(
                SpacingItemDecoration(resources.getDimension(R.dimen.cardview_default_radius).toInt())
            )
        }
        // The view model's back navigation goes through this listener, which holds the activity.
        viewModel?.navigator = FoodDetailBackKeyListener(this)
        binding?.headerBinding?.run {
            contentBinding.root.visibility = View.GONE
            labelView.apply {
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.let {
                        it.marginStart = this@FoodDetailActivity.resources.getDimension(R.dimen.dp15).toInt()
                        it.marginEnd = this@FoodDetailActivity.resources.getDimension(R.dimen.dp15).toInt()
                    }
                    // Assigning the params back is what makes the new 15dp start and end margins
                    // take effect in layout.
                    setLayoutParams(layoutParams)
                }
            }
        }
        // Any failure while restyling for the experiment is printed and ignored, so the screen
        // still opens with its default subtitle.
        try {
            if (OnboardingViewModel2.isAltExperimentEnabled()) {
                binding?.subtitleText?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.sp16)
                )
                var drawable = resources.getDrawable(R.drawable.icon_logo1)
                // setCompoundDrawables draws with the drawable's own bounds, so they are fixed
                // here at 30dp by 33dp before the icon is attached to the subtitle's left side.
                drawable.setBounds(
                    0, 0, resources.getDimension(R.dimen.dp30).toInt(),
                    resources.getDimension(R.dimen.dp33).toInt()
                )
                binding?.subtitleText?.setCompoundDrawables(drawable, null, null, null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Built on the first read of value, which happens in onCreate when the keyboard callback is
     * registered.
     */
    @JvmField
    val eventBus =  lazy { KeyboardVisibilityListener(this) }


    fun hideCard() {
        binding?.cardView?.visibility = View.GONE
        binding?.emptyIcon?.clearAnimation()
        binding?.cardView?.clearAnimation()
    }

    /**
     * Shows the unsaved-changes prompt with keep and discard buttons, each running a listener
     * built around this activity, using the full-screen theme.
     */
    fun showPortionDialog() {
        val msg = getString(R.string.unsaved_changes_prompt)
        val portionFragment: ValueFragment = ValueFragment()
        val args = Bundle()

        // The prompt text goes in as a string, a second string slot is left null, and both button
        // labels go in as resource ids.
        args.putString(StringDecoder.decode("", ""), msg)
        args.putString(StringDecoder.decode("", ""), null)
        args.putInt(StringDecoder.decode("", ""), R.string.keep_changes)
        args.putInt(
            StringDecoder.decode("", ""),
            R.string.discard_changes
        )

        portionFragment.arguments = args

        portionFragment.useFullScreenTheme()

        portionFragment.setOnSecondActionListener(SecondActionListener(this, 3))

        portionFragment.setOnFirstActionListener(FirstActionListener(this, 3))

        portionFragment.show(supportFragmentManager)


    }
    /**
     * Each lazy runs its initializer with this activity on first access rather than during
     * construction.
     */
    val lazyFirst = lazy(DeferredInitFunction(this, 7))
    val lazySecond =  lazy(DeferredInitFunction2(this, 4))

    val lazyThird = lazy(LazyActivityFactory(this, 4))

    // A touch that ends outside the input area hides the keyboard; one outside the options hides the card.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        var isMotionUpEvent = false
        // Inside or outside is decided once, at ACTION_DOWN, from raw screen coordinates, so later
        // moves in the same gesture do not change the decision.
        if (ev != null&&ev.action == MotionEvent.ACTION_DOWN) {
            touchInsideCard = intArrayOf(ev.rawX.toInt(), ev.rawY.toInt())
                .takeIf { binding?.cardView?.isPointInsideView(it[0], it[1]) == true } != null
            val contentPoint = intArrayOf(ev.rawX.toInt(), ev.rawY.toInt())
            if (binding?.content?.isPointInsideView(contentPoint[0], contentPoint[1]) != true &&
                binding?.dividerTop?.isPointInsideView(contentPoint[0], contentPoint[1]) != true
            ) {
                touchOutside = true
            }
        }

        // Both up and cancel end a gesture, so either one can trigger the hiding below.
        if (ev != null && (ev.action == MotionEvent.ACTION_UP) || ev != null && (ev != null && ev.action == MotionEvent.ACTION_CANCEL)) {
            isMotionUpEvent = true
        }

        // The flag is cleared first, so one press outside hides the keyboard only once.
        if (isMotionUpEvent && touchOutside) {
            touchOutside = false
            binding?.searchInput?.let { AppUtils.hideKeyboard(this, it) }
        }

        // For example, a press that starts outside the card and is released away from
        // optionsLayout hides the card, while releasing on optionsLayout leaves it open.
        if (isMotionUpEvent && !touchInsideCard) {
            binding?.optionsLayout?.let {
                if (!it.isPointInsideView(
                        ev?.x?.toInt() ?: 0,
                        ev?.y?.toInt() ?: 0
                    )
                ) {
                    hideCard()
                }
            }
        }

        // The hiding above never consumes the event; it is always passed on to normal dispatch.
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        // A null view model counts as zero changes. For example, changeFlags of 2 opens the
        // prompt, 0 returns an empty Intent, and no view model falls back to default back
        // handling.
        val hasUpdateCount = viewModel?.run { changeFlags}?:0
        if(hasUpdateCount>0){
            showPortionDialog()
        }else if (viewModel != null) {
            viewModel!!.returnResult(Intent())
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation, the saved view id is looked up again, so the reference points at the
        // new view instance rather than the destroyed one.
        savedInstanceState?.let { bundle ->
            focusedEditText = findViewById(bundle.getInt(STATE_FOCUSED_EDIT_TEXT))
        }
        val topBar = binding?.panel
        // The top bar reacts to list scrolling through this listener.
        binding?.itemList?.addOnScrollListener(
            TopBarFadeScrollListener(
                topBar,
                this
            )
        )
        binding?.headerIcon?.setOnClickListener(ClickListener(this, 3))
        binding?.closeIcon?.setOnClickListener(ActivityClickListener(this, 3))
        binding?.subtitleText?.setOnClickListener(ActionClickListener4(this, 2))
        // Container clicks are debounced with a 2000 ms window.
        binding?.container?.setDebouncedClickListener(2000L, DebouncedClickAction(this, 5))
        binding?.searchInput?.addTextChangedListener(FoodDetailTextWatcher(this))
        binding?.optionsLayout?.setOnClickListener(ItemClickListener(this, 2))


        val selectionListener = FoodDetailSelectionListener(this)
        val dataBundle = FastingViewState()
        dataBundle.listener = selectionListener
        // The binding receives view-state holders under integer ids, and each holder carries a
        // listener built around this activity.
        setVariable(28, dataBundle)

        val actionHandler = ActionLambda2(this, 5)
        val chartData = ChartViewData()
        chartData.action = actionHandler
        setVariable(24, chartData)
        // These checks, the keyboard callback, the view log and the stale-data refresh run on
        // every creation, including recreation.
        SignatureCheck.verifySignature(this)
        StartupCheck.check(this)
        eventBus.value.setCallback(ClickHandler(this, 5))
        AnalyticsLogger.logItemViewed("foodDetail")
        FoodRepository.getInstance(applicationContext).refreshIfStale()
    }

    override fun onPause() {
        super.onPause()
        focusedEditText = null  // 重置状态
        currentFocus?.let { focusedView ->
            if (focusedView is EditText) {
                // 获取键盘可见性状态
                val isKeyboardVisible = isKeyboardVisible()
                // Only an input whose keyboard was open is remembered, so resuming doesn't bring
                // up the keyboard for an input the user had left closed.
                if (isKeyboardVisible) {
                    focusedEditText = focusedView
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // 恢复焦点
        focusedEditText?.let {
            // Nothing happens when no input was remembered in onPause or restored in onCreate.
            it.requestFocusWhenWindowReady()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        focusedEditText?.let {
            // Only the view id is stored; onCreate resolves it back to a view.
            outState.putInt(STATE_FOCUSED_EDIT_TEXT, it.id)
        }
    }

    // Selects the whole text of the focused input while text input is active.
    fun selectAllInFocusedInput() {
        (window.currentFocus as? EditText)
            ?.takeIf { textInputActive && it.text.isNotEmpty() }
            ?.let { focusedInput ->
                MainScope().launch {
                    // The 100 ms wait gives focus time to settle before the input refocuses and
                    // selects its text; an empty input is skipped.
                    delay(100)
                    focusedInput.requestFocus()
                    focusedInput.selectAll()
                }
            }
    }


    companion object {
        // no portion picked yet (as PageArgs.portionSelId)
        const val DEFAULT_INDEX = -1


        /**
         * The same key is written in onSaveInstanceState and read back in onCreate.
         */
        private const val STATE_FOCUSED_EDIT_TEXT = "focused_edit_text_id_4"

        /**
         * Launches for a result, so the caller receives the outcome under requestCode; PageArgs
         * travels as a Serializable extra.
         */
        fun start(context: Activity, pageArgs: PageArgs, requestCode: Int) {
            val intent = Intent(context, FoodDetailActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), pageArgs)
            }
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * For example, 0 gives tab 0, 3 or 4 give tab 2, and 1, 2, any other value or null give
         * tab 1.
         */
        fun toTabIndex(type: Int?): Int {
            return when (type) {
                0 -> 0
                3, 4 -> 2
                else -> 1
            }
        }
    }

    /**
     * Defaults of -1 for ids and times, 0 for counts and types, an empty foodId and false for both
     * flags describe an unset field.
     */
    data class PageArgs(
        val portionSelId: Int = -1,
        val inputPortionCount: Float = 0f,
        val foodType: Int = 0,
        val mealType: Int = 0,
        val eatFoodId: Long = -1L,
        val dayTime: Long = -1L,
        val foodId: String = "",
        val dontRequestToServer: Boolean = false,
        val hasEditInputNum: Boolean = false,
    ):Serializable {
        // the names the detail view model reads them under
        val unitId get() = portionSelId
        val portionCount get() = inputPortionCount
        val source get() = foodType
        val mealIndex get() = mealType
        val recordTimeCreate get() = eatFoodId
        val timeCreate get() = dayTime
        val foodCode get() = foodId
        val skipRequest get() = dontRequestToServer
        val portionChanged get() = hasEditInputNum
    }

    class PortionListener(private val activity: FoodDetailActivity) : FoodItemPopup.ItemClickListener{
        /**
         * The popup's item index is passed to the view model as the meal type, so the popup order
         * must match the meal type numbering.
         */
        override fun onItemClick(index: Int) {
            (activity.viewModel)?.setMealType(index)
        }
    }

}

// the unsaved-changes dialog's two buttons (ValueFragment takes them as plain actions)
private fun ValueFragment.setOnFirstActionListener(action: () -> Any?) {
    // The action's return value is dropped; the dialog only sees a call with no result.
    onFirstAction = { action() }
}

private fun ValueFragment.setOnSecondActionListener(action: () -> Any?) {
    onSecondAction = { action() }
}
