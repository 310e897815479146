/*
 * Shows a full-screen dialog that announces a seven-day free period and reports when it is shown
 * and dismissed. showFreeTipsDialog is the entry point: after 200 ms it stores the period in
 * preferences, builds the dialog with a boolean argument and shows it. onCreate then logs
 * analytics and sets the shown flag, and onCreateView fills and resizes the texts. The continue
 * button passes control to MainActivity, while the other two buttons only dismiss. SharedInstance
 * is created when missing in both onCreateView and dismiss, so onShow and onDismiss both have a
 * receiver.
 */
package app.picker

import app.fasting.prefs.FastingPrefs
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.analytics3.AnalyticsEvents
import app.text.StringDecoder
import app.shared.SharedInstance
import app.util2.DateUtils
import app.util2.LocaleUtils
import app.util2.FreeAppInfo as TimeSpan
import app.util2.ViewDimens
import app.util2.setDebouncedClickListener
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeFreeTipsDialog : BaseDialogFragment() {

    /**
     * Lazy because arguments are attached only after construction. A missing bundle or key gives
     * false, which picks the plain go text over the start-journey text.
     */
    val freeTextLazy = lazy { arguments?.getBoolean(StringDecoder.decode("", "")) ?: false }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode("", "")
        @JvmField
        var shown = false

        @JvmStatic
        fun highlightText(str: String, part: String): SpannableString {
            val ss = SpannableString(str)
            ss.setSpan(
                ForegroundColorSpan(0xFFFF4118.toInt()),
                str.indexOf(part), str.indexOf(part) + part.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                StyleSpan(Typeface.BOLD),
                str.indexOf(part), str.indexOf(part) + part.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            return ss
        }

        // Stores a seven-day free period, then shows the dialog after a short delay.
        fun showFreeTipsDialog(activity: FragmentActivity, startJourney: Boolean) {
            // Runs on the activity's lifecycle scope, so the delayed show is cancelled if the
            // activity is destroyed first.
            activity.lifecycleScope.launch {
                delay(200L)
                val currentTimeMillis = System.currentTimeMillis()
                // The end time is seven days after now. The period is written before the dialog is
                // built, so it stays stored even if showing fails below.
                val endTime = DateUtils.addOffset(7, currentTimeMillis, 0)
                val appCtx = FastingApp.getInstance().applicationContext
                FastingPrefs.getInstance(appCtx).freeAppInfo = TimeSpan(currentTimeMillis, endTime, false).toJson()
                // show can throw, for example after the activity has saved its state. The error is
                // printed and the dialog is skipped, but the stored period remains.
                try {
                    val dialog = HomeFreeTipsDialog()
                    dialog.useFullScreenTheme()
                    val bundle = Bundle()
                    // freeTextLazy reads this flag back to choose the button text.
                    bundle.putBoolean(StringDecoder.decode("", ""), startJourney)
                    dialog.arguments = bundle
                    dialog.show(activity.supportFragmentManager, StringDecoder.decode("", ""))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dlg_free_tips_activity_plus, container, false)

        view.findViewById<TextView>(R.id.tv_go).text = if (freeTextLazy.value)
            getString(R.string.asp_start_my_journey) else getString(R.string.tips_pro_title_go)

        val appCtx = FastingApp.getInstance().applicationContext

        // Usable height is the stored screen height minus the status and navigation bars. For
        // example, 1440 - 60 - 96 = 1284, which is over 1280 and keeps the full sizes; both limits
        // must hold for the shrink to apply.
        val usableHeight = FastingPrefs.getInstance(appCtx).screenHeight -
            ViewDimens.getStatusBarHeight(appCtx) - ViewDimens.navigationBarHeight(appCtx)
        // Shrink the title image and texts on small screens.
        if (appCtx.resources.displayMetrics.widthPixels <= 720 && usableHeight <= 1280) {
            // A failure here, such as a missing view, is printed and leaves the layout's default
            // sizes.
            try {
                val lp = view.findViewById<ImageView>(R.id.iv_title).layoutParams
                lp.width = resources.getDimension(R.dimen.dp_64).toInt()
                lp.height = resources.getDimension(R.dimen.dp_64).toInt()
                // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX
                // to avoid scaling it a second time.
                val textSize = resources.getDimension(R.dimen.sp_16_dp_20)
                view.findViewById<TextView>(R.id.tv_3).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                view.findViewById<TextView>(R.id.tv_premium_forever).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                view.findViewById<TextView>(R.id.tv_not_forever).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                view.findViewById<TextView>(R.id.tv_switch_anytime).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                view.findViewById<TextView>(R.id.tv_easy_cancel).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        view.findViewById<TextView>(R.id.tv_1).text =
            resources.getString(R.string.asp_draw_support, StringDecoder.decode("", ""))
        view.findViewById<TextView>(R.id.tv_trust_anytime).text =
            resources.getString(R.string.asp_trust_anytime, StringDecoder.decode("", "")) + " "

        // The same string is the format argument and the part to highlight, so the highlight lands
        // on the inserted text.
        val annual = StringDecoder.decode("", "")
        view.findViewById<TextView>(R.id.tv_premium_forever).text =
            highlightText(resources.getString(R.string.asp_fees_most_purchase, annual), annual)

        val statistic = view.findViewById<TextView>(R.id.tv_not_forever)
        // In unsupported locales the family text, the metrics view and the bottom row are hidden
        // together.
        if (LocaleUtils.isSupportedLocale()) {
            val familyShare = StringDecoder.decode("", "")
            statistic.text = highlightText(resources.getString(R.string.asp_fees_familys, familyShare), familyShare)
            statistic.visibility = View.VISIBLE
        } else {
            statistic.visibility = View.GONE
            view.findViewById<View>(R.id.v_metrics).visibility = View.GONE
            view.findViewById<View>(R.id.ll_bottom).visibility = View.GONE
        }

        // Each of the three buttons ends in the overridden dismiss, so onDismiss is reported
        // whichever one is tapped.
        view.findViewById<View>(R.id.tv_continue).setDebouncedClickListener { goToMainActivity() }
        view.findViewById<View>(R.id.tv_not_proficiency).setDebouncedClickListener { dismiss() }
        view.findViewById<View>(R.id.tv_history).setDebouncedClickListener { dismiss() }

        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        SharedInstance.instance!!.onShow(TAG)

        return view
    }

    override fun onStart() {
        super.onStart()
        // The key listener is set in onStart because the fragment's dialog exists by then;
        // ExitKeyListener receives this fragment.
        dialog?.setOnKeyListener(ExitKeyListener(this))
    }

    override fun dismiss() {
        if (SharedInstance.instance == null) {
            synchronized(SharedInstance::class.java) {
                SharedInstance.instance = SharedInstance()
            }
        }
        // Reports under TAG before super.dismiss removes the fragment.
        SharedInstance.instance!!.onDismiss(TAG)
        super.dismiss()
    }

    fun goToMainActivity() {
        // The context is taken before dismiss so it can still be used to start the activity
        // afterwards.
        val activity = context
        if (activity is MainActivity) {
            // Only a MainActivity host gets onFreeTipsAccepted. A new MainActivity is started in
            // either case.
            activity.onFreeTipsAccepted()
        }
        dismiss()
        activity?.let {
            val mIntent = Intent(it, MainActivity::class.java)
            mIntent.putExtra(StringDecoder.decode("", ""), 105)
            it.startActivity(mIntent)
        }
    }

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        // Also applied in onCreate, so a dialog the system recreates without going through
        // showFreeTipsDialog still gets the full-screen theme.
        useFullScreenTheme()
        autoResize = false
        val appCtx = FastingApp.getInstance().applicationContext
        AnalyticsEvents.logEvent(appCtx, StringDecoder.decode("", ""), "free_show")
        val item = StringDecoder.decode("", "")
        val context = FastingApp.getInstance().applicationContext
        AnalyticsEvents.logEvent(context, StringDecoder.decode("", ""), item)
        val appCtx1 = FastingApp.getInstance().applicationContext
        AnalyticsEvents.logAction(appCtx1, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        // Set when the fragment is created, before its view exists, so it is true even if view
        // setup later fails.
        shown = true
    }
}
