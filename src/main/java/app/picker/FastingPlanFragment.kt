/*
 * A full-screen dialog that shows one fasting plan and lets the user confirm it or open other
 * choices. onCreateView binds every view, attaches a click handler object to each button, and then
 * calls showPlan. showPlan records the plan in fastingPlanType and fills the title, icon, hours
 * text and colour bar from QuickFastPlans data. The done button's handler reads the plan back
 * through selectedPlanType. Page tracking starts in onCreateView and ends in releaseHandler, and
 * onCreate logs the analytics events for showing the dialog.
 */
package app.picker

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.events.EventBuilder as EventNameBuilder
import app.analytics3.AnalyticsEvents
import app.handlers.ActionFunction1
import app.datacache.MealTimes
import app.datacache.QuickFastPlans
import app.shared.SharedInstance
import app.callbacks.ActionFunction
import app.util2.LogPrinter
import app.integration.facebook.ContextResolver
import app.prefs.AppSettings
import app.result.PlanResultCallback
import app.text.StringDecoder
import app.ui.ListRequestHandler
import app.ui.ViewActionFunction
import app.ui.ViewEventFunction
import app.util2.setDebouncedClickListener as setOnClick
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.view.npv.NumberPickerView

class FastingPlanFragment : BaseDialogFragment() {

    /**
     * This is the plan until showPlan replaces it, and it stays so when onCreateView had no
     * context.
     */
    var fastingPlanType: FastingPlanType = FastingPlanType.QUICK_FAST_14_10
    /** The plan shown, as the done button's handler (ActionFunction1 kind 2) reads it. */
    val selectedPlanType: FastingPlanType
        get() = fastingPlanType
    /**
     * This is a field initializer so that registration happens while the fragment is being
     * constructed, because the Activity Result API rejects registration once the fragment is
     * created.
     */
    val resultLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), PlanResultCallback(this))

    // Views
    lateinit var planStatus: TextView
    /**
     * These lateinit views, like planStatus, are assigned only in onCreateView. Reading one
     * earlier, as showPlan does, throws UninitializedPropertyAccessException.
     */
    lateinit var fastingHoursText: TextView
    lateinit var planTitle: TextView
    lateinit var planIcon: ImageView
    lateinit var colorBar: View

    // NumberPickers
    lateinit var pickerDays: NumberPickerView
    lateinit var pickerHours: NumberPickerView
    lateinit var pickerMinutes: NumberPickerView
    lateinit var pickerSeconds: NumberPickerView
    /**
     * PeriodToggleListener flips this picker's value between 0 and 1 whenever a scrolled value
     * crosses between 10 and 11.
     */
    lateinit var pickerPeriod: NumberPickerView

    lateinit var doneButton: TextView

    lateinit var leftPanel: View
    lateinit var rightPanel: View

    lateinit var headerTitle: TextView
    lateinit var headerSubtitle: TextView
    lateinit var customPlanRow: View

    // Picker Data
    val timestamps: ArrayList<Long> = arrayListOf()
    val minHours = 10
    val maxHours = 21

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val inflate = inflater.inflate(R.layout.item_fasting_plan_dialog2, container, false)

        val cancelButton: View = inflate.findViewById(R.id.btn_cancel)
        // The cancel, next, done and custom-row handlers are all kind 2 of their own handler
        // classes, and they go through the aliased debounced click setter.
        cancelButton.setOnClick(ViewActionFunction(this, 2))

        val nextButton: View = inflate.findViewById(R.id.next_btn_container)
        nextButton.setOnClick(ViewEventFunction(this, 2))

        // Initialize views
        planStatus = inflate.findViewById<TextView>(R.id.plan_status)
        fastingHoursText = inflate.findViewById<TextView>(R.id.fasting_hours_text)
        planTitle = inflate.findViewById<TextView>(R.id.plan_title)
        planIcon = inflate.findViewById<ImageView>(R.id.plan_icon)
        customPlanRow = inflate.findViewById<View>(R.id.custom_plan_row)
        colorBar = inflate.findViewById<View>(R.id.color_bar)
        pickerDays = inflate.findViewById<NumberPickerView>(R.id.picker_days)
        pickerHours = inflate.findViewById<NumberPickerView>(R.id.picker_hours)
        pickerMinutes = inflate.findViewById<NumberPickerView>(R.id.picker_minutes)
        pickerSeconds = inflate.findViewById<NumberPickerView>(R.id.picker_seconds)
        pickerPeriod = inflate.findViewById<NumberPickerView>(R.id.picker_period)
        leftPanel = inflate.findViewById<View>(R.id.left_panel)
        rightPanel = inflate.findViewById<View>(R.id.right_panel)
        headerTitle = inflate.findViewById<TextView>(R.id.header_title)
        headerSubtitle = inflate.findViewById<TextView>(R.id.header_subtitle)
        doneButton = inflate.findViewById<TextView>(R.id.done_button)

        // Show the saved plan, or the default plan when none is saved
        val context = getContext()
        // A null context means the fragment is not attached, so no plan is drawn.
        if (context != null) {
            val mealTimes = AppSettings.getInstance(context)

            val fastingPlanTypeStr = AppSettings.getInstance(context).getFastingPlan()
            // valueOf throws IllegalArgumentException when the saved text names no FastingPlanType
            // constant. A null or empty value falls back to MealTimeStore.
            val planType: FastingPlanType = if (!fastingPlanTypeStr.isNullOrEmpty()) {
                FastingPlanType.valueOf(fastingPlanTypeStr)
            } else if (mealTimes.getSetupState() == 0) {
                MealTimes.MealTimeStore.getPlanType(context)
            } else {
                MealTimes.MealTimeStore.getPlanType(context)
            }

            showPlan(context, planType)
        }

        // post runs PickerLayoutRunnable after the pickers have been laid out, not during
        // inflation.
        pickerHours.post(PickerLayoutRunnable(this))

        doneButton.setOnClick(ActionFunction1(this, 2))
        customPlanRow.setOnClick(ActionFunction(this, 2))

        // This call is paired with onPageEnd in releaseHandler.
        SharedInstance.getInstance().onPageStart(SCREEN_NAME)
        return inflate
    }

    override fun onStart() {
        super.onStart()
        // The key listener is set here because the dialog exists by onStart.
        dialog?.setOnKeyListener(DismissKeyListener(this))
    }

    override fun releaseHandler() {
        LogPrinter.log("", "", "msg", "LogPrinter", "tag")
        SharedInstance.getInstance().onPageEnd(SCREEN_NAME)
        // releaseHandler ends page tracking first, then reports the view, and only after that
        // hands off to the base cleanup.
        SharedInstance.getInstance().onViewShown(StringDecoder.decode("", ""))
        super.releaseHandler()
    }

    /**
     * Updates the UI with the selected plan
     */
    fun showPlan(context: Context, planType: FastingPlanType) {
        // The plan is stored before the views are filled, so selectedPlanType and the status
        // comparison below both see the new plan.
        fastingPlanType = planType
        val data = QuickFastPlans.toQuickFast(planType)

        fastingHoursText.setText(context.getString(R.string.fasting_plan_n_hours, data.fastingHours.toString()))
        planTitle.setText(context.getString(data.titleRes))
        planIcon.setImageResource(data.iconRes)
        colorBar.setBackgroundColor(data.color)

        // If the shown plan equals this stored selection, the status reads "current". Otherwise it
        // offers "select".
        val currentPlanType = QuickFastPlans.getSelectedFastingPlanType(context)
        // Marks the plan as current when it is the one already selected
        planStatus.setText(if (fastingPlanType == currentPlanType) context.getString(R.string.fasting_plan_current) else context.getString(R.string.fasting_plan_select))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The theme is set in onCreate, before the dialog is built.
        useFullScreenTheme()
        mAllowStateLoss = false

        var appPrefStore = FastingPrefs.getInstance(FastingApp.getInstance().getApplicationContext())
        // The current time is written to googleFitLastSyncTimestamp only while getLastShowTime is
        // zero or negative.
        if (appPrefStore.getLastShowTime() <= 0L) {
            appPrefStore = FastingPrefs.getInstance(FastingApp.getInstance().getApplicationContext())
            appPrefStore.googleFitLastSyncTimestamp = System.currentTimeMillis()
        }

        val itemId = StringDecoder.decode("", "")
        val itemContext = ContextResolver.resolve(itemId, "itemId")
        AnalyticsEvents.log(itemContext, EventNameBuilder.build("", "", itemContext, "", ""), itemId)
        FastingPrefs.getInstance(FastingApp.getInstance().getApplicationContext())
            .recordAction(StringDecoder.decode("", ""))

        val context = FastingApp.get()
        val source = ListRequestHandler.resolveString("", "", context, "context", "source")
        // The event name is built by concatenation. For example, a source of "home" gives
        // "fasting_enter_home_show".
        AnalyticsEvents.log(context, StringDecoder.decode("", ""), "fasting_enter_" + source + "_show")
    }

    /** Set false in onCreate: the dialog's commits may not lose state (its show() commits allowing loss itself). */
    private var mAllowStateLoss: Boolean = true

    companion object {
        /**
         * JvmField exposes SCREEN_NAME to Java as a plain static field with no getter.
         */
        @JvmField
        val SCREEN_NAME: String = StringDecoder.decode("", "")

        @JvmStatic
        fun isFlagEnabled(): Boolean {
            // This returns the user's 24-hour time setting from FastingPrefs.
            return FastingPrefs.getInstance(FastingApp.getInstance().getApplicationContext()).isUserTimeFormat24h()
        }

        /** The pickers show 24-hour time (no am/pm column), as the picker setup and the picked-time reader ask it. */
        @JvmStatic
        fun isTutorialDone(): Boolean = isFlagEnabled()
    }
}
