/*
 * Shows the second personal-plan guide page, whose main area depends on the current fasting state.
 * onViewBound reads the guide type and enter type from the intent and hands the header and icon
 * clicks to handler objects. When the state is fasting, eating or paused, it compares the cached
 * plan value with its target and picks one of three constraint layouts and Lottie animations;
 * otherwise it hides that area. onCreate settles the cached purchase type in SubscriptionUtils,
 * and a result code of 1 from a launched screen closes this page too.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.guide.ShowItemCheck
import app.guide.GuideAnimationListener as PlanAnimationCallback
import app.billing.BillingHelper
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import app.bmi.ActionHandler
import app.storage.PreferencesHelper
import app.datacache.DataCache
import app.datacache.NotificationHelper
import app.databinding.PageLayoutBinding as PageGuidePersonalPlan2Binding
import app.callbacks.ViewActionHandler2
import app.text.DebugFlags
import app.model.GuideType.Companion as GuideTypeUtils
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.SubscriptionUtils
import app.log.LogFile
import app.fasting.state.FastingState
import app.model.GuideType
import app.model.ScreenNames
import app.gdpr.GdprSettings
import app.screen.ScreenHelper
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import app.prefs.UserPrefs
import app.edge.GdprConsent
import state.SavedStateHolder
import app.util2.LottieFontDelegate as AppFontAssetDelegate
import app.util2.ScreenUtil
import app.util2.setDebouncedClickListener
import app.util2.roundFloat
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as GuideSettings
import app.fasting.viewmodel3.WeightProgressViewModel as GuideViewModel2
import app.fasting.viewmodel3.DateRangeViewModel.Companion as PlanTextProvider

class GuidePersonalPlanActivity2 :
    BindingActivity<GuideViewModel2, PageGuidePersonalPlan2Binding>() {

    /**
     * Replaced from the intent in onViewBound; onBackPressed and onResume use it to decide whether
     * to log, and fromType exposes it.
     */
    var guideType = GuideType.DEFAULT.value
    /**
     * Stays -1 when the extra is missing; the value 2 hides the header layout.
     */
    var enterType: Int = -1

    /**
     * Holds no start method; GuidePersonalPlanActivity.Launcher.start is the code shown here that
     * builds an intent for this page.
     */
    companion object Launcher {

        @JvmField
        val EXTRA_ENTER_TYPE: String = StringDecoder.decode("", "")
    }

    override fun getLayoutId(): Int {
        return R.layout.page_guide_personal_plan2
    }

    override fun getViewModelClass(): Class<GuideViewModel2> {
        return GuideViewModel2::class.java
    }

    /**
     * Unlike the first guide page, there is no navigateAfterGuide here; continuing is left to the
     * click handlers wired below.
     */
    override fun onViewBound() {
        guideType = intent.getIntExtra(StringDecoder.decode("", ""), GuideType.DEFAULT.value)
        enterType = intent.getIntExtra(EXTRA_ENTER_TYPE, -1)
        BillingHelper.getInstance(this).queryBillingInfo()
        SavedStateHolder.attach(this)
        ScreenHelper.setup(this)
        LogFile.logCommon("GuidePersonalPlanActivity --show, guideType = " + guideType + ", enterType = " + this.enterType)



        binding?.headerLayout?.let {
            // The header click is handed to ViewActionHandler2 with this activity and 4, with an
            // 800 ms spacing argument.
            it.setDebouncedClickListener(800L, ViewActionHandler2(this, 4))
        }
        val pageBinding = binding
        if (pageBinding != null) {
            if (viewModel != null) {
                viewModel?.titleText?.value =
                    getString(
                        R.string.personal_plan_top_title,
                        getString(R.string.app_name)
                    )
            }

            // The icon click is handed to ActionHandler with this activity and 5, using a 1200 ms
            // spacing argument.
            pageBinding.icon.setDebouncedClickListener(1200L, ActionHandler(this, 5))
            // The string is formatted with an empty argument and then trimmed, which removes
            // whitespace at either end left around the empty placeholder.
            pageBinding.label16.text = getString(R.string.track_fasting, "").trim()
        }



        // INVISIBLE hides the header but keeps its space, so the content below does not move up.
        if (this.enterType == 2) {
            binding?.headerLayout?.visibility = View.INVISIBLE
        }
        GdprConsent.requestConsent(this)

        val context: Context = applicationContext
        val appContext = context.applicationContext
        val fastingStatus = AppSettings.getInstance(appContext).fastingStatus()
        // Only these three states show the plan animation; any other state goes to the else branch
        // that hides the plan views.
        if (fastingStatus == FastingState.FASTING
            || fastingStatus == FastingState.EATING
            || fastingStatus == FastingState.PAUSED
        ) {
            val plan = DataCache.getPlanValue()
            val planMax = DataCache.getPlanTarget()
            // Both values are rounded with roundFloat(2) before the comparisons below. For
            // example, a rounded plan of 12.5 against a rounded target of 16.0 takes the else
            // branch every time.
            val planPercent = plan.roundFloat(2)
            val planMaxPercent = planMax.roundFloat(2)
            // Adjust the layout to how the current value compares with the target
            val set2 = ConstraintSet()
            // Each branch clones the current constraints first, so only the ratio and the biases
            // set here change. Everything else in contentLayout keeps its layout when applyTo
            // runs.
            when {
                planPercent == planMaxPercent -> {
                    set2.clone(binding?.contentLayout)
                    set2.setDimensionRatio(R.id.anim_bottom_constraint, StringDecoder.decode("", ""))
                    set2.setHorizontalBias(2131365100, 0.189F)
                    set2.setVerticalBias(2131364262, 0.63F)
                    set2.setHorizontalBias(2131365012, 0.25F)
                    set2.setVerticalBias(2131365012, 0.24F)
                    set2.applyTo(binding?.contentLayout)
                }
                planPercent > planMaxPercent -> {
                    set2.clone(binding?.contentLayout)
                    set2.setDimensionRatio(R.id.anim_bottom_constraint, StringDecoder.decode("", ""))
                    set2.setHorizontalBias(2131365100, 0.54F)
                    set2.setVerticalBias(2131364262, 0.62F)
                    set2.setHorizontalBias(2131365012, 0.18F)
                    set2.setVerticalBias(2131365012, 0.80F)
                    set2.applyTo(binding?.contentLayout)
                }
                else -> {
                    set2.clone(binding?.contentLayout)
                    set2.setDimensionRatio(R.id.anim_bottom_constraint, StringDecoder.decode("", ""))
                    set2.setHorizontalBias(2131365100, 0.1F)
                    set2.setVerticalBias(2131364262, 0.623F)
                    set2.setHorizontalBias(2131365012, 0.66F)
                    set2.setVerticalBias(2131365012, 0.80F)
                    set2.applyTo(binding?.contentLayout)
                }
            }

            binding?.animation?.apply {
                // The same three-way test as the layout chooses the image folder and the JSON
                // name, so the images, the animation and the layout always come from the same
                // case.
                imageAssetsFolder = when {
                    planPercent == planMaxPercent -> StringDecoder.decode("", "")
                    planPercent > planMaxPercent -> StringDecoder.decode("", "")
                    else -> StringDecoder.decode("", "")
                }

                val json = when {
                    planPercent == planMaxPercent -> StringDecoder.decode("", "")
                    planPercent > planMaxPercent -> StringDecoder.decode("", "")
                    else -> StringDecoder.decode("", "")
                }

                val cacheKey = "asset_$json"

                // Load synchronously; fall back to loading by file name
                val comp: LottieComposition? =
                    LottieCompositionFactory.fromAssetSync(this@GuidePersonalPlanActivity2, json, cacheKey).value
                if (comp != null) {
                    setComposition(comp)
                }
                if (comp == null) {
                    setAnimation(json)
                }

                // The font delegate and the update listener are attached before playAnimation, so
                // they are active from the first frame.
                setFontAssetDelegate(AppFontAssetDelegate())

                // The listener receives this activity and both rounded values and is called on
                // each animation update.
                addAnimatorUpdateListener(
                    PlanAnimationCallback(
                        this@GuidePersonalPlanActivity2,
                        planPercent,
                        planMaxPercent
                    )
                )

                playAnimation()

            }

            // The pair's first element goes to the badge and its second to the subtitle.
            val text = PlanTextProvider.getPlanTexts()
            binding?.subtitle?.text = text.second
            binding?.badge?.text = text.first

        }else{
            // GONE, unlike INVISIBLE, frees the space these views would take.
            binding?.contentLayout?.visibility = View.GONE
            binding?.footerLayout?.visibility = View.GONE
            binding?.subtitle?.visibility = View.GONE
            binding?.badge?.visibility = View.GONE
        }

        val context2: Context = applicationContext
        // On small displays, unless GuideSettings.useLargeFonts() is true, labels 2, 5, 7 and 8
        // get font_size_8 and labels 3, 6, 9 and 10 get font_size_4.
        if (ScreenUtil.isSmallDisplay(context2)) {
            if (!GuideSettings.useLargeFonts()) {
                // getDimension already returns pixels, so the sizes are set with COMPLEX_UNIT_PX
                // to avoid scaling them twice.
                val toF = resources.getDimension(R.dimen.font_size_8)
                binding?.label2?.setTextSize(TypedValue.COMPLEX_UNIT_PX, toF.toFloat())
                binding?.label5?.setTextSize(TypedValue.COMPLEX_UNIT_PX, toF.toFloat())
                binding?.label7?.setTextSize(TypedValue.COMPLEX_UNIT_PX, toF.toFloat())
                binding?.label8?.setTextSize(TypedValue.COMPLEX_UNIT_PX, toF.toFloat())
                val toF2 = resources.getDimension(R.dimen.font_size_4)
                binding?.label3?.setTextSize(TypedValue.COMPLEX_UNIT_PX, toF2.toFloat())
                binding?.label6?.setTextSize(TypedValue.COMPLEX_UNIT_PX, toF2.toFloat())
                binding?.label9?.setTextSize(TypedValue.COMPLEX_UNIT_PX, toF2.toFloat())
                binding?.label10?.setTextSize(TypedValue.COMPLEX_UNIT_PX, toF2.toFloat())
            }

        }
    }


    override fun onActivityResult(requestCode: Int, resultOK: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultOK, data)
        // Result code 1 is passed up and closes this page, so the guide chain unwinds together;
        // other codes leave the page open.
        if (resultOK == 1) {
            setResult(1)
            finish()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        if (GuideTypeUtils.isNewUserGuide(this.guideType) && viewModel != null) {
            viewModel?.logBack()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // A purchase type of 0 is raised to 1 when the purchase state reports a change; if it is
        // still 0, the stored preference decides.
        if (SubscriptionUtils.isPurchaseStateChanged() && SubscriptionUtils.purchaseType == 0) {
            SubscriptionUtils.purchaseType = 1
        }
        if (SubscriptionUtils.purchaseType == 0) {
            // Defaults to 1, so a missing or non-numeric stored value leaves the purchase type at
            // 1. For example, a stored "3" gives 3, "abc" gives 1, and "0" keeps it at 0.
            var toInt = 1
            try {
                FastingApp.getApp()
                val stored = PreferencesHelper.getString(
                    StringDecoder.decode("", ""),
                    ""
                )!!
                val parsed = stored.toIntOrNull()
                if (parsed != null) {
                    toInt = parsed
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SubscriptionUtils.purchaseType = toInt
        }

        val sb = StringBuilder()
        val iapType = SubscriptionUtils.purchaseType
        sb.append("cacheIapType = $iapType")
        val objectToString = sb.toString()
        val tag = StringDecoder.decode("", "")
        // The cached purchase type is logged only when DebugFlags.isDebug is set.
        if (DebugFlags.isDebug) {
            Log.e(tag, objectToString)
        }


    }

    override fun onResume() {
        super.onResume()
        // Only while onboarding is unfinished does each resume log a show event and send the
        // ready-show notification.
        if (!UserPrefs.getInstance(applicationContext)
                .isOnboardingDone
        ) {
            if (GuideTypeUtils.isNewUserGuide(this.guideType)) {
                if (viewModel != null) {
                    viewModel?.logShow()
                }
                val itemId =
                    if (viewModel != null) ScreenNames.GUIDE_PERSONAL_PLAN_2.id else null
                ShowItemCheck.b("show_", itemId, "itemId")
                ShowItemCheck.b("show_", itemId, "itemId")
                ShowItemCheck.b("show_", itemId, "itemId")
                ShowItemCheck.b("show_", itemId, "itemId")
                ShowItemCheck.b("show_", itemId, "itemId")
                ShowItemCheck.b("show_", itemId, "itemId")
            }
            NotificationHelper.sendReadyShowNotification()
        }
    }

    // the guide the page was opened from, as the continue button's handler (ActionHandler kind 5) reads it
    val fromType: Int
        get() = guideType
}
