/*
 * Edit screen for the calorie budget profile, backed by a WeightViewModel and a
 * ContentScrollBinding. When the view is bound, it observes the view model's selectedTab, editable
 * and enabled values. It puts one shared single-click listener on many layout views, and that
 * listener routes each click by view id to a picker dialog, a screen launch or a view-model call.
 * The editable value drives the keyboard through keyboardToggle, which runs in lifecycleScope. The
 * input field's hint is restyled with an absolute text size.
 */
package valtaria.weightloss.fastingtracker.yazio.page.calories

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import budget.BirthDayListener
import app.animation.util.EditorActionListener
import budget.HeightInputListener
import budget.PlanPickerListener
import budget.TimeFormatListener
import budget.WeightFocusListener
import budget.WeightUnitListener
import app.callbacks4.ClickActionHandler
import com.jeremyliao.liveeventbus.LiveEventBus
import app.databinding.ContentScrollBinding
import app.picker.BirthDayPickerDialog
import app.picker.ClickRouter2
import app.picker.HeightInputFragment as HeightPickerDialog
import app.picker.ValuePickerFragment as OptionPickerDialog
import app.picker.WeightInputDialog2 as UnitSwitchPickerDialog
import app.handlers.ActionDispatcher
import app.feedback2.ActionClickListener
import app.handlers.ActionHandler
import app.ui.UiActionHandler
import app.handlers.SecondaryViewActionHandler
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.setOnFingerMove
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CommonCalorieGuideActivity
import valtaria.weightloss.fastingtracker.yazio.page.guides.GuideGoalSpeedActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.fasting.DietPlan
import app.model.GoalType
import app.model.TimeFormat
import app.detail.tasks.SwitchClickListener
import foodsearch.BusEventObserver as InitCountObserver
import app.health.ComponentLookup
import settings.HealthPrefs
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.text.StringDecoder
import base.SingleClickListener as ClickListener
import app.ralvelor.WeightUnitDialogs
import app.util2.hideKeyboard as dismissKeyboard
import app.util2.hideKeyboardAndSelectEnd
import app.util2.requestFocusWhenWindowReady
import app.selnozo.WeightViewModel

class CalorieBudgetEditActivity : BindingActivity<WeightViewModel, ContentScrollBinding>() {
    companion object {
        const val defaultValue = 0
    }

    /**
     * The WeightUnitDialogs helper is built on first access only, which is when the account unit
     * row or the dashboard layout is tapped; later taps reuse the same instance.
     */
    val dialogLazy = lazy {
        WeightUnitDialogs(this)
    }

    override fun getLayoutId() = R.layout.activity_calorie_budget_edit

    override fun getViewModelClass(): Class<WeightViewModel> = WeightViewModel::class.java

    override fun onViewBound() {
        // Each selectedTab change builds a fresh handler and invokes it with the new value; the
        // observer is bound to this activity's lifecycle.
        viewModel?.selectedTab?.observe(this) { SecondaryViewActionHandler(this, 2)(it) }

        // keyboardToggle is a suspend function that may delay, so it runs in lifecycleScope, which
        // cancels it if the activity is destroyed first.
        viewModel?.editable?.observe(this) { show ->
            lifecycleScope.launch { keyboardToggle(show) }
        }

        viewModel?.enabled?.observe(this) { ClickActionHandler(this, 1)(it) }

        // This one listener serves every id-routed view below. The first branch whose id matches
        // handles the click and returns, and a click whose id matches no branch does nothing.
        val clickViewListener: ClickListener = object : ClickListener() {
            override fun onSingleClick(view: View) {
                val itemId = view?.id
                if (itemId == R.id.continue_button) {
                    viewModel?.postFinish(-1233, null)
                    return
                }
                // Turning editing on also calls hideKeyboard, which acts only when the input field
                // has focus; the editable observer then dismisses the keyboard as well.
                if (itemId == R.id.edit_btn) {
                    viewModel?.updateEditable(true)
                    hideKeyboard()
                    return
                }
                if (itemId == R.id.save_button) {
                    viewModel?.updateEditable(false)
                    return
                }
                if (itemId == R.id.age_chip) {
                    val pickerDialog = BirthDayPickerDialog(supportFragmentManager, getString(R.string.dialog_date_value))
                    pickerDialog.onDateSelected = BirthDayListener(this@CalorieBudgetEditActivity)
                    pickerDialog.loadInitialDate()
                    return
                }
                if (itemId == R.id.height_chip) {
                    val height = AppSettings.getInstance(this@CalorieBudgetEditActivity).getHeight(true)
                    val launchHeightPickerDialog = HeightPickerDialog()
                    // A stored height of zero or below is clamped to 0f, so the picker never opens
                    // on a negative value; for example, -1f becomes 0f.
                    launchHeightPickerDialog.heightCm = if (height <= 0f) 0f else height
                    launchHeightPickerDialog.listener = HeightInputListener(this@CalorieBudgetEditActivity)
                    launchHeightPickerDialog.show(supportFragmentManager)
                    return
                }
                if (itemId == R.id.time_chip) {
                    val timePickerDialog = OptionPickerDialog(supportFragmentManager, getString(R.string.title_dialog_time))
                    val options = TimeFormat.options()
                    // indexOfFirst gives -1 when no option equals the current time format, and
                    // that index is handed to the picker unchanged.
                    val selected = options.indexOfFirst { (it == viewModel?.timeFormat?.value) }

                    timePickerDialog.onValueChanged = TimeFormatListener(this@CalorieBudgetEditActivity)
                    timePickerDialog.displayedValues = options.toTypedArray()
                    timePickerDialog.selectedIndex = selected
                    timePickerDialog.show(timePickerDialog.manager)
                    return
                }
                if (itemId == R.id.plan_chip) {
                    val refreshPlan =
                        OptionPickerDialog(
                            supportFragmentManager,
                            getString(R.string.fasting_plan)
                        )
                    // The plan picker is shown only when the view model and its planTypes are
                    // non-null; otherwise the click just returns.
                    viewModel?.planTypes?.let { list ->
                        val titles =
                            list.map { getString(DietPlan.titleRes(it)) }
                        // The saved plan is found by comparing preferences.dietPlan() with each
                        // entry. A null view model gives 0 and a missing plan gives -1, which the
                        // next line maps to 0, so with plans [A, B] and a saved C the picker opens
                        // on A.
                        val currentIndex = viewModel?.let { vm ->
                            vm.planTypes.indexOfFirst { vm.preferences.dietPlan() == it }
                        } ?: 0
                        val index = if (currentIndex == -1) 0 else currentIndex
                        refreshPlan.displayedValues = titles.toTypedArray()
                        refreshPlan.selectedIndex = index
                        refreshPlan.onValueChanged = PlanPickerListener(this@CalorieBudgetEditActivity)
                        refreshPlan.show(refreshPlan.manager)
                    }
                    return
                }
                if (itemId == R.id.unit_button) {
                    val weightUnit = AppSettings.getInstance(this@CalorieBudgetEditActivity).weightUnit
                    val userWeightKg = AppSettings.getInstance(this@CalorieBudgetEditActivity).getCurrentWeight(true)
                    // The dialog is seeded with the stored unit and the current weight before
                    // show, so it opens on the saved values.
                    UnitSwitchPickerDialog()
                        .also { it.unit = weightUnit }.also { it.weight = userWeightKg }
                        .also { it.listener = WeightUnitListener(this@CalorieBudgetEditActivity) }.show(supportFragmentManager)
                    return
                }
                if (itemId == R.id.guide_speed_row) {
                    GuideGoalSpeedActivity.Launcher.start(
                        this@CalorieBudgetEditActivity,
                        GoalType.LOSE_WEIGHT.index
                    )
                    return
                }
                if (itemId == R.id.reset_button) {
                    viewModel?.submitWeight()
                    return
                }
                if (itemId == R.id.account_unit_row) {
                    // The unit picker's result is passed to a new ActionHandler built for this
                    // activity.
                    dialogLazy.value.showUnitPicker(
                        { ActionHandler(this@CalorieBudgetEditActivity, 2)(it) }
                    )
                    return
                }
                if (itemId == R.id.health_sync_row) {
                    // Sync is switched on in HealthPrefs before the guide screen is launched, so
                    // the flag is already set when that screen starts.
                    HealthPrefs.get(this@CalorieBudgetEditActivity).syncEnabled = true
                    CommonCalorieGuideActivity.Launcher.launch(
                        this@CalorieBudgetEditActivity,
                        StringDecoder.decode("","")
                    )
                    return
                }
                if (itemId == R.id.dashboard_layout) {
                    dialogLazy.value.saveUnit(
                        UiActionHandler(this@CalorieBudgetEditActivity, 5)
                    )
                    return
                }
                // This is the last branch, so it needs no return; authorization is requested with
                // the flags false and true and an ActionDispatcher for this activity.
                if (itemId == R.id.fasting_history_row) {
                    WeightRepository.get(this@CalorieBudgetEditActivity).requestAuthorization(
                        false,
                        true, ActionDispatcher(this@CalorieBudgetEditActivity, 2)
                    )
                }
            }
        }


        binding?.dividerView?.setOnClickListener(SwitchClickListener(this, 1))
        // The views from here through buttonLayout, except the container of includedHeaderBinding,
        // all go through clickViewListener, which picks its branch by the clicked view's id.
        binding?.toolbarBinding?.iconView?.setOnClickListener(clickViewListener)
        binding?.bodyLayout?.setOnClickListener(clickViewListener)
        binding?.sectionLayout?.setOnClickListener(clickViewListener)
        binding?.chipLayout?.setOnClickListener(clickViewListener)
        binding?.bottomLayout?.setOnClickListener(clickViewListener)
        binding?.contentLayout?.setOnClickListener(clickViewListener)
        binding?.tabLayout?.setOnClickListener(clickViewListener)
        binding?.spacerView?.setOnClickListener(clickViewListener)
        binding?.progressLayout?.setOnClickListener(clickViewListener)

        // This container gets its own focus listener rather than the id router.
        binding?.includedHeaderBinding?.container?.setOnClickListener(WeightFocusListener(this, 0))
        binding?.headerLayout?.setOnClickListener(clickViewListener)
        binding?.chartLayout?.setOnClickListener(clickViewListener)
        binding?.summaryLayout?.setOnClickListener(clickViewListener)
        binding?.buttonLayout?.setOnClickListener(clickViewListener)

        // These views use dedicated listeners instead of clickViewListener, so their ids need no
        // branch in it.
        binding?.rowLayout?.setOnClickListener(ClickRouter2(this, 2))
        binding?.footerLayout?.setOnClickListener(ActionClickListener(this, 3))
        binding?.scrollView?.let {
            // The scroll view reports finger movement to a ComponentLookup built for this
            // activity.
            it.setOnFingerMove(ComponentLookup(this, 2))
        }

        // Editor actions on the input field, such as the keyboard's done key, are handled by an
        // EditorActionListener for this activity.
        binding?.inputField?.setOnEditorActionListener(EditorActionListener(this))

        // The bus observer is tied to this activity's lifecycle, so it stops receiving events once
        // the activity is destroyed.
        LiveEventBus.get<Any>(StringDecoder.decode("","")).observe(this, InitCountObserver(1))
        // The hint styling is wrapped in try/catch, so a failure to load the string or the
        // dimension only prints a stack trace and leaves the layout's own hint in place.
        try {
            binding?.inputField?.let { input ->
                val hintText = getString(R.string.label_register_add_some_info_to_improve).toString()
                val spannableString = SpannableString(hintText)
                // getDimension returns a float in pixels and toInt truncates it; for example,
                // 15.75 becomes 15.
                val dimensionPixelSize =
                    resources.getDimension(R.dimen.input_edittext_text_size).toInt()
                // The span runs from 0 to the full length, so every character of the hint gets the
                // same absolute size.
                spannableString.setSpan(
                    AbsoluteSizeSpan(dimensionPixelSize),
                    0,
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                input.hint = spannableString
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the editable value. When it is true, the keyboard is hidden at once. When it is
     * false, the function waits 200 ms, moves the cursor to the end of the text and requests focus
     * once the window is ready.
     */
    private suspend fun keyboardToggle(show: Boolean) {
        if (show) {
            binding?.inputField?.let { it.dismissKeyboard() }
            return
        }
        // delay suspends without blocking the main thread; if lifecycleScope is cancelled during
        // the wait, the focus step never runs.
        delay(200)
        binding?.inputField?.apply {
            setSelection(text.toString().length)
            requestFocusWhenWindowReady()
        }
    }

    /**
     * Acts only when the focused view is this screen's input field; with nothing focused,
     * currentFocus is null, the is check fails and nothing happens.
     */
    fun hideKeyboard() {
        val view = this@CalorieBudgetEditActivity.window.currentFocus

        if (view is EditText && view == binding?.inputField) {
            view.hideKeyboardAndSelectEnd()
        }

    }
}
