/*
 * Drives a multi-step setup dialog whose steps live in a DialogState held by the shared
 * DialogStateLiveData singleton. onCreateView wires the close, clear, next and skip controls and
 * the two step rows, then lets the subclass fill its layout through setupViews. onViewCreated
 * attaches to the shared state, dismissing at once when it holds no items, and then observes it.
 * On resume, completeCurrentStep checks the current step, marks it done when its condition holds
 * and posts the state back so observers react. onRowClicked routes clicks by view id, and the
 * boolean fields decide which row the next button triggers and which action gets recorded.
 */
package app.dialog

import app.analytics3.AnalyticsLogger
import base.Dismissable
import base.SingleClickListener
import app.text.StringDecoder
import app.dialog.PermissionStateObserver as StepStateObserver
import app.picker.ClickDispatcher3
import app.permission.ProtectPermissionUtil as GuideManager
import app.log.logCommon
import androidx.core.content.ContextCompat
import tasks.DelayedAction
import app.model.ThemeType
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import app.util2.WindowInsetsPadding
import windowutil.applyEdgeToEdge
import app.util2.isBrandMatchesPrimary
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity

abstract class BaseStepDialogFragment : DialogFragment() {

    /**
     * Created in onCreateView and used for the delayed start actions; onDismiss clears every
     * callback still queued on it.
     */
    var handler: Handler? = null
    lateinit var firstRow: TableRow
    lateinit var secondRow: TableRow
    lateinit var skipLink: TextView
    var animationIcon: ImageView? = null
    var firstRowIcon: ImageView? = null
    var secondRowIcon: ImageView? = null
    var secondRowArrow: ImageView? = null
    var footerImage: ImageView? = null
    /**
     * Set when a row's click is handled; the next button uses them to pick the first row not yet
     * clicked, and onStop reads them.
     */
    var firstRowClicked = false
    var secondRowClicked = false
    /**
     * Set by the next button just before it clicks a row in code, so that row's branch in
     * onRowClicked clears it and returns before recording an action.
     */
    var clickPending = false
    /**
     * Only the first action that reaches the end of onRowClicked is stored in lastAction; later
     * ones are ignored.
     */
    var recordAction = true
    lateinit var nextButton: TextView
    var lastAction = ""
    /**
     * onStart sets this and onResume clears it after reading it, so a resume that directly follows
     * a start takes the 600 ms delayed path unless restoredNoDelay is set.
     */
    var startedFlag = false
    var stateLiveData: DialogStateLiveData? = null
    var dialogState: DialogState? = null
    var allCompleted = false
    val shortDelayMs = 100L
    val animationDurationMs = 933L
    /**
     * Both start true when a saved-state bundle exists. The first onResume consumes
     * restoredFromBundle, while restoredNoDelay stays set until a row or next click clears it.
     */
    var restoredFromBundle = false
    var restoredNoDelay = false
    var savedFlag = false

    /**
     * The layout must contain every id looked up in onCreateView, since several results are stored
     * in non-null fields.
     */
    abstract val layoutResId: Int

    /**
     * Runs after the base controls are wired and before the cancel settings are applied.
     */
    abstract fun setupViews(context: Context, root: View)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isBrandMatchesPrimary()) {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.BlackDialogTheme)
        } else {
            setStyle(DialogFragment.STYLE_NORMAL, R.style.WhiteDialogTheme)
        }

        val msg = StringDecoder.decode("", "")
        logEvent(msg)

        restoredFromBundle = savedInstanceState != null
        restoredNoDelay = restoredFromBundle
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = inflater.context
        handler = Handler()
        val root = inflater.inflate(layoutResId, null)

        nextButton = root.findViewById(R.id.next_link_jFj2rF8)
        // Each control calls onRowClicked first, so lastAction is recorded before the analytics
        // event is tracked.
        nextButton!!.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                onRowClicked(v)
                val action = StringDecoder.decode("", "")
                AnalyticsLogger.track(ctx, StringDecoder.decode("", ""), action)
            }
        })

        // Close and clear both end in goToMainScreen, which dismisses the dialog and resets the
        // shared state.
        root.findViewById<View>(R.id.tv_action_close_dialog).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                onRowClicked(v)
                goToMainScreen()
                val action = StringDecoder.decode("", "")
                AnalyticsLogger.track(ctx, StringDecoder.decode("", ""), action)
            }
        })

        root.findViewById<View>(R.id.clear_icon).setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                onRowClicked(v)
                goToMainScreen()
                val action = StringDecoder.decode("", "")
                AnalyticsLogger.track(ctx, StringDecoder.decode("", ""), action)
            }
        })

        firstRow = root.findViewById(R.id.button_switch_web_page)
        val firstRowStatusIcon = firstRow!!.findViewById<ImageView>(R.id.container_actions_main)
        firstRowIcon = firstRow!!.findViewById(2131363359)
        val firstRowText = firstRow!!.findViewById<TextView>(R.id.btn_next_enabled)
        secondRow = root.findViewById(R.id.open_text)
        secondRowIcon = secondRow!!.findViewById(R.id.roomVersions)
        secondRowArrow = secondRow!!.findViewById(R.id.viewDot)
        val secondRowText = secondRow!!.findViewById<TextView>(R.id.table_body)
        animationIcon = root.findViewById(R.id.led_2)
        footerImage = root.findViewById(R.id.turn_on)
        val animationView = root.findViewById<LottieAnimationView>(R.id.led_2)
        skipLink = root.findViewById(R.id.txt_link)

        val text = ctx.getString(2131887413)
        val spannable = SpannableString(text)
        val end = text.length
        spannable.setSpan(UnderlineSpan(), 0, end, 33)
        skipLink!!.text = spannable
        skipLink!!.setOnClickListener(ClickDispatcher3(this, 6))

        setupViews(ctx, root)
        // Back can still cancel the dialog while touches outside it are ignored; onCreateDialog
        // applies the same outside-touch rule.
        isCancelable = true
        requireDialog().setCanceledOnTouchOutside(false)
        return root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (DialogStateLiveData.instance == null) {
            DialogStateLiveData.instance = DialogStateLiveData()
        }
        stateLiveData = DialogStateLiveData.instance
        dialogState = stateLiveData!!.value
        // The dialog stays up only with at least one item; with a null state or an empty list it
        // dismisses before observing anything.
        if (dialogState == null || dialogState!!.items.size == 0) {
            dismiss()
            return
        }
        stateLiveData!!.observe(viewLifecycleOwner, StepStateObserver(this))
        // allCompleted ends true only when every non-null item is done, since null items are
        // skipped: items [done, null] give true, and [done, not done] give false.
        allCompleted = true
        val items = dialogState!!.items
        val iterator = items.iterator()
        while (true) {
            if (!iterator.hasNext()) break
            val item = iterator.next()
            if (item != null && !item.done) {
                allCompleted = false
                break
            }
        }
    }

    final override fun onResume() {
        super.onResume()
        // After a restore, the step check is deferred by shortDelayMs to DelayedStartAction, and
        // this resume does nothing else.
        if (restoredFromBundle) {
            restoredFromBundle = false
            handler!!.postDelayed(DelayedStartAction(this), shortDelayMs)
            return
        }
        val currentActivity = getActivity()
        val state = dialogState
        if (!state!!.finished) {
            val items = state.items
            val iterator = items.iterator()
            var hasPendingItem = false
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item != null && !item.done) {
                    hasPendingItem = true
                    break
                }
            }
            // When an unfinished state has no pending non-null item, safelyDismiss is tried on the
            // host activity, but the step check below still runs.
            if (!hasPendingItem && currentActivity != null) {
                safelyDismiss(currentActivity)
            }
        }
        // With startedFlag clear, or after a restore not yet followed by a click, the current step
        // is checked at once; otherwise DelayedAction runs after 600 ms.
        if (!startedFlag || restoredNoDelay) {
            completeCurrentStep()
        } else {
            handler!!.postDelayed(DelayedAction(this, 2), 600L)
        }

        startedFlag = false
    }

    final override fun onPause() {
        super.onPause()
        val msg = StringDecoder.decode("", "")
        logEvent(msg)
    }

    final override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        startedFlag = true
        val window = dialog?.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.color.common_app_background_color
            )
        )
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        when (ThemeType.DARK) {
            ThemeType.DARK -> {
                window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                )
            }
            else -> {
            }
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.setStatusBarColor(Color.TRANSPARENT)
        try {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // This is the same rule as in BaseDialogFragment, written the other way round:
            // edge-to-edge is applied unless the brand matches and the API level is exactly 26.
            val brandMatches =
                Build.BRAND.equals(StringDecoder.decode("", ""), ignoreCase = true)
            val sdkMatches = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
            if (!brandMatches || !sdkMatches) {
                applyEdgeToEdge(window)
            }
            val rootView = view
            if (rootView != null) {
                ViewCompat.setOnApplyWindowInsetsListener(rootView, null)
                ViewCompat.setOnApplyWindowInsetsListener(
                    rootView,
                    WindowInsetsPadding(false, true, true)
                )
                ViewCompat.requestApplyInsets(rootView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    final override fun onStop() {
        super.onStop()
        val window = dialog?.window
        window?.getAttributes()?.windowAnimations = android.R.style.Animation_Dialog
        // The decoded strings below are not used further.
        StringDecoder.decode("", "")
        if (lastAction.length > 0) {
            StringDecoder.decode("", "")
        }
        if (firstRow!!.visibility == View.VISIBLE && firstRowClicked) {
            StringDecoder.decode("", "")
        }
        if (secondRow!!.visibility == View.VISIBLE && secondRowClicked) {
            StringDecoder.decode("", "")
        }
    }

    /**
     * Removing all callbacks with a null token keeps the queued delayed start actions from running
     * after dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (handler != null) {
            handler!!.removeCallbacksAndMessages(null)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * Resolves the step to check: state.current, or, when that is null, the item under a decoded
     * key, used only if it is a battery step. A step that is already done is left untouched.
     */
    fun completeCurrentStep() {
        val ctx = getContext()
        if (ctx == null) return
        val state = dialogState
        var current = state!!.current
        if (current == null) {
            val batteryKey = StringDecoder.decode("", "")
            current = state.getItem(batteryKey)
            if (current == null || !current.batteryStep) {
                return
            }
        }
        if (current.done) return

        // A battery step becomes done when PowerManager reports the app exempt from battery
        // optimizations. Otherwise the tip dialog is shown only if state.current is set, so a step
        // found by the fallback lookup never opens it. In both cases the changed flag is OR-ed in,
        // current is cleared and the state is posted.
        if (current.batteryStep) {
            val packageName = ctx.packageName
            val pm = ctx.getSystemService(StringDecoder.decode("", "")) as PowerManager?
            if (pm != null && pm.isIgnoringBatteryOptimizations(packageName)) {
                current.done = true
            } else {
                val currentAfter = dialogState!!.current
                if (currentAfter != null) {
                    current.shown = true
                    showMainDialog()
                }
            }
            state.flags = DialogState.FLAG_CHANGED or state.flags
            state.current = null
            // postValue delivers on the main thread later, so observers see the change after this
            // method returns.
            stateLiveData!!.postValue(dialogState)
            return
        } else {
            val guideLiveData = GuideManager.getInstance().guideLiveData
            val guide = guideLiveData.value
            val resultCode = GuideManager.getInstance().resultCodeLiveData.value
            // A non-battery step is marked done when the guide value is null or false, or when a
            // result code exists; otherwise nothing changes and nothing is posted.
            if (guide == null || !guide || resultCode != null) {
                current.done = true
                state.flags = DialogState.FLAG_CHANGED or state.flags
                state.current = null
                stateLiveData!!.postValue(dialogState)
            }
            return
        }
    }

    /**
     * A null item is ignored. A done item with no current step is handled as a click on its row;
     * otherwise a shown item reveals the skip link.
     */
    fun updateRowVisibility(item: DialogState.DialogStateItem?, row: TableRow) {
        if (item == null) {
            return
        }
        if (item.done && dialogState!!.current == null) {
            onRowClicked(row)
        } else {
            if (item.shown && skipLink!!.visibility != View.VISIBLE) {
                skipLink!!.visibility = View.VISIBLE
            }
        }
    }

    fun onRowClicked(view: View) {
        var action = ""
        when (view.id) {
            // Handling a row marks it clicked, posts its delayed action after shortDelayMs and
            // clears restoredNoDelay, so later resumes take the normal path.
            R.id.open_text -> {
                restoredNoDelay = false
                secondRowClicked = true
                secondRow!!.postDelayed(SecondRowDelayedAction(this), shortDelayMs)
                action = StringDecoder.decode("", "")
                if (clickPending) {
                    clickPending = false
                    return
                }
            }
            R.id.next_link_jFj2rF8 -> {
                restoredNoDelay = false
                // Next clicks the first visible row not yet clicked, then the second. It leaves
                // for the main screen only when both rows are clicked or hidden and the state is
                // finished.
                if (firstRow!!.visibility == View.VISIBLE && !firstRowClicked) {
                    clickPending = true
                    firstRow!!.performClick()
                } else if (secondRow!!.visibility == View.VISIBLE && !secondRowClicked) {
                    clickPending = true
                    secondRow!!.performClick()
                } else if (dialogState!!.finished) {
                    goToMainScreen()
                }
                action = StringDecoder.decode("", "")
            }
            R.id.clear_icon -> {
                action = StringDecoder.decode("", "")
            }
            R.id.tv_action_close_dialog -> {
                action = StringDecoder.decode("", "")
            }
            R.id.button_switch_web_page -> {
                firstRowClicked = true
                firstRow!!.postDelayed(FirstRowDelayedAction(this, 0), shortDelayMs)
                action = StringDecoder.decode("", "")
                restoredNoDelay = false
                if (clickPending) {
                    clickPending = false
                    return
                }
            }
        }

        if (recordAction) {
            lastAction = action
            recordAction = false
        }
    }

    fun goToMainScreen() {
        dismiss()
        DialogStateLiveData.instance = null
        val activity = getActivity()
        // Navigation happens only when the host is MainActivity; any other host just loses the
        // dialog.
        if (activity is MainActivity) {
            val mainActivity = activity as? MainActivity
            if (mainActivity != null) {
                mainActivity.getNavigator().navigateTo(5, null)
            }
        }
    }

    fun logEvent(event: String) {
        val prefix = StringDecoder.decode("", "")
        // The message is the decoded prefix, the event, a space and the runtime class name.
        val msg = prefix + event + " " + javaClass.simpleName
        logCommon(msg)
    }

    fun showMainDialog() {
        val activity = getActivity()
        if (activity == null) return
        val dialog = BatteryTipFragment()
        val fm = activity.supportFragmentManager
        // show can throw, for example after the activity's state is saved. The failure is logged,
        // and a toast appears only if the new fragment already has a context.
        try {
            dialog.show(fm, dialog.contentKey)
        } catch (e: Exception) {
            val msg = "Show MainDialogFragment fail for $e"
            val argContext = dialog.context
            if (argContext != null) {
                Toast.makeText(argContext, msg, Toast.LENGTH_SHORT).show()
            }
            Log.e(dialog.logTag, msg)
        }
    }

    companion object {
        @JvmStatic
        fun safelyDismiss(activity: FragmentActivity) {
            // The decoded string is not used further.
            StringDecoder.decode("", "")
            // Dismissal is tried only on a live activity that implements Dismissable; other
            // activities are left alone, and any exception is printed.
            if (!activity.isFinishing && !activity.isDestroyed) {
                try {
                    if (activity is Dismissable) {
                        activity.dismiss()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
