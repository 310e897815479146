/*
 * Screen of the guide flow that reads a source type and a skip-discount flag from its intent,
 * wires the back and continue controls, and decides where the user goes next. proceed sends
 * non-premium users to MainActivity or NewUserDiscountActivity depending on an experiment flag,
 * and sends premium users to MainActivity with a request code before finishing. Back and resume
 * events are tracked only for the onboarding source, while a premium back press closes every
 * activity held by ActivityStack. Launcher writes the intent extras under the same keys
 * onViewBound reads them with.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import app.bundle.BundleFactory
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.analytics3.AnalyticsEvents
import app.databinding.ProgressCardBinding7
import app.analytics3.AnalyticsLogger as IapAnalytics
import app.model.GuideType
import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel3.HelpTextViewModel
import app.integration.facebook.FacebookSdkInitializer.Companion as ContextHelper
import app.info.AppInfoProvider
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.ExperimentFlags
import app.util2.logMessage
import app.util2.setDebouncedClickListener
import app.util2.updateVisibilityForFlags
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.ActivityStack
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.NewUserDiscountActivity
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity

class WhyChooseUsActivity : BindingActivity<HelpTextViewModel, ProgressCardBinding7>() {
    /**
     * Which flow opened the screen; only GuideType.ONBOARDING turns on the tracking and makes
     * isDiscountSource true.
     */
    var source = GuideType.DEFAULT.value

    var skipDiscount = false

    override fun getLayoutId(): Int {
        return R.layout.activity_why_choose_us
    }

    override fun getViewModelClass(): Class<HelpTextViewModel> {
        return HelpTextViewModel::class.java
    }

    /**
     * The back icon and the continue label and title call setDebouncedClickListener with intervals
     * of 800 and 3000 milliseconds; premium users lose the back icon and the progress view.
     */
    override fun onViewBound() {
        source = intent.getIntExtra(StringDecoder.decode("", ""), GuideType.DEFAULT.value)
        skipDiscount = intent.getBooleanExtra(extraFlagKey, false)
        binding?.includedNutrients?.progressView?.setVisibility(View.INVISIBLE)
        binding?.includedNutrients?.iconImage?.setDebouncedClickListener(800L) { onBackPressed() }
        binding?.includedNutrients?.labelText?.setDebouncedClickListener(3000L) { proceed() }
        binding?.includedNutrients?.labelText?.updateVisibilityForFlags()
        binding?.titleText?.setDebouncedClickListener(3000L) { proceed() }
        val settings = AppSettings.Companion
        settings.getInstance(application)
        if (AppSettings.isPremium(this)) {
            binding?.includedNutrients?.iconImage?.visibility = View.GONE
            binding?.includedNutrients?.progressView?.visibility = View.GONE
        }

        // A decoded marker in the hint string is turned into a line break before display.
        binding?.hintText?.text = getString(R.string.why_choose_us_hint_text).replace(StringDecoder.decode("", ""), "\n")
        logMessage(StringDecoder.decode("", ""), null)
    }

    /** The continue button (CallbackDispatcher2 case 8). */
    fun goNext() = proceed()

    /**
     * Non-premium users go to MainActivity with 104 and FLAG_ACTIVITY_CLEAR_TASK when
     * ExperimentFlags' getIapBoolean returns true, otherwise to NewUserDiscountActivity, and this
     * screen stays open. Premium users have their status checked again, go to MainActivity, and
     * this screen is finished.
     */
    fun proceed() {
        val settings = AppSettings.Companion
        settings.getInstance(application)
        if (!AppSettings.isPremium(this)) {
            if (ExperimentFlags.ExperimentChecks.getIapBoolean(this, true)) {
                logMessage(StringDecoder.decode("", ""), null)
                val mainIntent = Intent(this, MainActivity::class.java)
                mainIntent.putExtra(StringDecoder.decode("", ""), 104)
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(mainIntent)
            } else {
                NewUserDiscountActivity.launch(this, true, source == GuideType.ONBOARDING.value)
            }
        } else {
            logMessage(StringDecoder.decode("", ""), null)
            settings.getInstance(application)
            val isPremiumUser: Boolean = AppSettings.isPremium(this)
            val sharedPrefs: FastingPrefs = FastingPrefs.getInstance(FastingApp.instance!!.applicationContext)
            var requestCode: Int = 104
            // 104 survives only when getGoogleFitLastSyncTimestamp2 returns 0 or less and
            // skipDiscount is true; for example a stored 0 with skipDiscount true sends 104, while
            // skipDiscount false sends -1 whatever the timestamp.
            if (sharedPrefs.getGoogleFitLastSyncTimestamp2() > 0L || !skipDiscount) {
                requestCode = -1
            }
            if (isPremiumUser) {
                val mainIntent: Intent = Intent(this, MainActivity::class.java)
                mainIntent.putExtra(StringDecoder.decode("", ""), requestCode)
                startActivity(mainIntent)
            } else {
                val mainIntent: Intent = Intent(this, MainActivity::class.java)
                mainIntent.putExtra(StringDecoder.decode("", ""), -1)
                startActivity(mainIntent)
            }
            finish()
        }
    }

    val isDiscountSource: Boolean
        get() = source == GuideType.ONBOARDING.value

    /**
     * super runs first, closing this screen as usual. For premium users the ActivityStack
     * singleton is created under a class lock if missing, checked again inside the lock so only
     * one is made, and finishAll then closes the stacked activities; otherwise the onboarding
     * source records a back event.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val settings = AppSettings.Companion
        settings.getInstance(application)
        if (AppSettings.isPremium(this)) {
            // Lazily create the shared activity stack before closing it
            var stack = ActivityStack.instance
            if (stack == null) {
                synchronized(ActivityStack::class.java) {
                    stack = ActivityStack.instance
                    if (stack == null) {
                        ActivityStack.instance = ActivityStack()
                        stack = ActivityStack.instance
                    }
                }
            }
            if (stack != null) {
                ActivityStack.finishAll()
            }
        } else if (isDiscountSource) {
            viewModel?.trackBack()
            IapAnalytics.logEvent(StringDecoder.decode("", ""))
        }
    }

    /**
     * Show tracking runs only for the onboarding source. The guaranteed_show item event is logged
     * only when the stored string is null or empty and getIapPaySuccessBefore2 reports no earlier
     * payment.
     */
    override fun onResume() {
        super.onResume()
        if (isDiscountSource) {
            viewModel?.trackShow()
            IapAnalytics.logEvent(StringDecoder.decode("", ""))
        }
        val fastingPrefs = FastingPrefs.Companion
        val appContext = FastingApp.instance!!.applicationContext
        val storedValue = AppInfoProvider.readString("", "", appContext, fastingPrefs, appContext)
        if ((storedValue ?: "").length <= 0) {
            if (!fastingPrefs.getInstance(FastingApp.instance!!.applicationContext).getIapPaySuccessBefore2()) {
                val context = ContextHelper.getAppContext("guaranteed_show", "itemId")
                AnalyticsEvents.logItemWithSuffix(
                    context,
                    BundleFactory.create("", "", context, "", ""),
                    "guaranteed_show"
                )
            }
        }
    }

    companion object {
        /**
         * Shared by onViewBound and Launcher.start so the flag is written and read under one key.
         */
        val extraFlagKey = StringDecoder.decode("", "")
        val launcher = Launcher()

        // the paywall starts the page through the companion
        fun start(context: Context, source: Int, skipDiscount: Boolean) = launcher.start(context, source, skipDiscount)
    }

    class Launcher {
        fun startDefault(context: Context, source: Int) {
            start(context, source, false)
        }

        /**
         * context is cast to Activity, so callers must pass an Activity; any other Context throws
         * ClassCastException.
         */
        fun start(context: Context, source: Int, skipDiscount: Boolean) {
            val intent = Intent(context, WhyChooseUsActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), source)
            intent.putExtra(extraFlagKey, skipDiscount)
            (context as Activity).startActivity(intent)
        }
    }
}
