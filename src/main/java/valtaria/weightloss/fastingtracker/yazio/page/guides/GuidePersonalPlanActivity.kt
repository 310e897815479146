/*
 * Shows the personal-plan guide as a spaced list with a header and footer, and sends the user on
 * once they continue. onViewBound reads the guide type and enter type from the intent, starts a
 * billing query and a signature check, and wires the clicks. The footer icon closes the screen,
 * while the footer label and the header title both call navigateAfterGuide(true).
 * navigateAfterGuide uses guideType to choose between the calories flow and a premium-or-main
 * route, and a result code of 1 from a launched screen closes this one as well.
 */
package valtaria.weightloss.fastingtracker.yazio.page.guides

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.guide.ShowItemCheck
import app.billing.BillingHelper
import calculation.CalculateInput
import app.bmi.MultiTypeAdapter
import app.datacache.NotificationHelper
import app.databinding.ListScreenBinding as PageGuidePersonalPlanBinding
import app.callbacks2.SpacingItemDecoration as SpaceItemDecoration
import app.model.GuideType.Companion as GuideTypeUtils
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.page.MainActivity
import valtaria.weightloss.fastingtracker.yazio.page.calculate.CalculateProcessActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity
import app.log.LogFile
import app.model.GuideType
import app.model.ScreenNames
import app.gdpr.GdprSettings
import signaturecheck.AppSignatureCheck
import app.shared.SharedInstance
import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings
import app.prefs.UserPrefs
import app.util2.TrialGate
import app.edge.GdprConsent
import statusbar.StatusBarHelper
import app.util2.setDebouncedClickListener
import app.fasting.viewmodel3.OnboardingViewModel2.Helper as GuideSettings
import app.fasting.viewmodel3.HistoryViewModel as GuideViewModel

class GuidePersonalPlanActivity :
    BindingActivity<GuideViewModel, PageGuidePersonalPlanBinding>() {

    /**
     * Starts at the DEFAULT value and is replaced from the intent in onViewBound;
     * navigateAfterGuide, onBackPressed and onResume all branch on it.
     */
    var guideType = GuideType.DEFAULT.value
    /**
     * Stays -1 when the intent carries no EXTRA_ENTER_TYPE; only the value 2 changes the UI, by
     * hiding the footer's progress view and icon.
     */
    var enterType: Int = -1

    companion object Launcher {
        @JvmField
        val EXTRA_ENTER_TYPE: String = StringDecoder.decode("", "")

        /**
         * Builds an intent for GuidePersonalPlanActivity2, not for this class, and stores the
         * guide type and -1 as extras. It launches with request code 0, so the caller learns of
         * any result through its own onActivityResult.
         */
        fun start(context: Context, guideType: Int = GuideType.DEFAULT.value) {
            val intent = Intent(context, GuidePersonalPlanActivity2::class.java)
            intent.putExtra(StringDecoder.decode("", ""), guideType)
            intent.putExtra(StringDecoder.decode("", ""), -1)
            // The cast fails with ClassCastException if context is an application or service
            // context, so callers must pass an Activity.
            val activity = context as Activity
            activity.startActivityForResult(intent, 0)
            activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.page_guide_personal_plan
    }

    override fun getViewModelClass(): Class<GuideViewModel> {
        return GuideViewModel::class.java
    }

    override fun onViewBound() {
        // The extras are read first because the log line and the enterType check below depend on
        // them.
        guideType = intent.getIntExtra(StringDecoder.decode("", ""), GuideType.DEFAULT.value)
        enterType = intent.getIntExtra(EXTRA_ENTER_TYPE, -1)
        BillingHelper.getInstance(this).queryBillingInfo()
        AppSignatureCheck.verifySignature(this)

        StatusBarHelper.configure(this)
        LogFile.logCommon("GuidePersonalPlanActivity --show, guideType = " + guideType + ", enterType = " + this.enterType)
        // Binds a new MultiTypeAdapter to data-binding variable id 1.
        setVariable(1, MultiTypeAdapter())

        // If the binding or its footer is null, none of the footer clicks are wired.
        val ad = binding?.includedFooter
        if (ad != null) {
            setDebouncedClickListener(
                ad.iconImage,
                View.OnClickListener { finish() })

            ad.progressView.setProgress(GuideSettings.textScale)
            // The footer label and the header title lead to the same continue path; the 3000 ms
            // argument keeps a double tap from starting the next screens twice.
            setDebouncedClickListener(
                ad.labelText,
                3000L,
                View.OnClickListener {
                    this@GuidePersonalPlanActivity.navigateAfterGuide(true)
                })
        }

        val pageBinding = binding
        if (pageBinding != null) {
            val itemDecoration = SpaceItemDecoration(
                resources.getDimension(R.dimen.space24).toInt()
            )
            pageBinding.recyclerList.addItemDecoration(itemDecoration)
            // viewModel may still be null here, in which case the title stays unset.
            if (viewModel != null) {
                viewModel?.emptyMessage?.value =
                    getString(
                        R.string.personal_plan_top_title,
                        getString(R.string.app_name)
                    )
            }

            setDebouncedClickListener(
                pageBinding.includedHeader.title,
                3000L,
                View.OnClickListener {
                    this@GuidePersonalPlanActivity.navigateAfterGuide(true)
                })
        }

        // INVISIBLE keeps the views' space, so the rest of the footer does not shift; with the
        // icon hidden, the close button goes away too.
        if (this.enterType == 2) {
            val footer = binding?.includedFooter
            if (footer != null) {
                footer.progressView.visibility = View.INVISIBLE
                footer.iconImage.visibility = View.INVISIBLE
            }
        }
        GdprConsent.requestConsent(this)
    }


    override fun onActivityResult(requestCode: Int, resultOK: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultOK, data)
        // Only result code 1 is passed back up and closes this screen, so a chain of guide screens
        // can unwind together; any other result leaves it open.
        if (resultOK == 1) {
            setResult(1)
            finish()
        }
    }

    /**
     * Continue and skip events are logged only for new-user guides, and the ready-start
     * notification is sent only when isContinue is false. The route itself depends only on
     * guideType.
     */
    fun navigateAfterGuide(isContinue: Boolean) {
        if (GuideTypeUtils.isNewUserGuide(this.guideType) && isContinue) {
            if (viewModel != null) {
                viewModel?.logContinue()
            }
            // Lazily create the shared instance
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            checkNotNull(SharedInstance.instance)
        }
        if (GuideTypeUtils.isNewUserGuide(this.guideType) && !isContinue) {
            if (viewModel != null) {
                viewModel?.logSkip()
            }
        }


        if (!isContinue) {
            NotificationHelper.sendReadyStartNotification()
        }


        val isCaloriesFlow = GuideTypeUtils.isCaloriesGuide(this.guideType)
        if (isCaloriesFlow) {
            // The flag is set before MainActivity starts, so the next step opening from the
            // calories page is recorded first.
            FastingPrefs.getInstance(this).isNextStepOpenByCalories = true
            val intent =
                Intent(this, MainActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), -1)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            // If no calculation input is pending, a default CalculateInput is used, so the detail
            // page opens with its default fromGuide and plan values.
            val input = CalculateProcessActivity.pendingInput ?: CalculateInput()
            CaloriesDetailActivity.Launcher.start(
                this, input.fromGuide, input.plan, true
            )
            finish()

        } else {
            AppSettings.getInstance(this).isGuideMain = true
            AppSettings.getInstance(this)

            // A user who is neither VIP nor in the free period goes to the premium page with
            // FROM_GUIDE and the guide type; this screen is not finished on that path.
            if (!AppSettings.isVip(this) && !TrialGate.isInFreePeriod()) {
                PremiumActivity.start(
                    this,
                    PremiumActivity.PremiumPlan.FROM_GUIDE,
                    this.guideType
                )
            } else {
                // For example, a first record time of 0 gives 104 and any positive time gives -1;
                // MainActivity receives that value as an extra.
                val i2 = if (UserPrefs.getInstance(FastingApp.getApp().applicationContext)
                        .getFirstRecordTime() <= 0L
                ) {
                    104
                } else {
                    -1
                }
                val intent2 = Intent(this, MainActivity::class.java)
                intent2.putExtra(StringDecoder.decode("", ""), i2)
                intent2.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent2)
                finish()
            }
        }
    }


    override fun onBackPressed() {
        // super runs first, so the back event is logged after the default back handling has
        // started.
        super.onBackPressed()
        if (GuideTypeUtils.isNewUserGuide(this.guideType) && viewModel != null) {
            viewModel?.logBack()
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
                    if (viewModel != null) ScreenNames.GUIDE_PERSONAL_PLAN.id else null
                ShowItemCheck.b("show_", itemId, "itemId")
                ShowItemCheck.b("show_", itemId, "itemId")
            }
            NotificationHelper.sendReadyShowNotification()
        }

    }
}
