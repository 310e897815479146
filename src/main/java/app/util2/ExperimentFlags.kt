/*
 * Holds process-wide experiment group strings and answers feature-flag questions from them. Most
 * checks in ExperimentChecks resolve a group in the same order. Debug mock switches from
 * AppSettings or FastingPrefs win first. Next comes the matching field on ExperimentFlags when it
 * is non-empty. Otherwise the value is looked up in PreferencesHelper with a decoded key and
 * default, and the result is written back into that field so later calls skip storage. The IAP
 * getters parse the JSON string cached in iapConfig and fall back to defaults when parsing throws.
 * The outer object re-exposes a few checks so callers need not go through ExperimentChecks.
 */
package app.util2

import android.content.Context
import android.text.TextUtils
import app.billing.BillingProducts
import app.fasting.prefs.FastingPrefs
import app.integration.facebook.ContextResolver
import app.log.logIap
import app.prefs.AppSettings
import app.storage.PreferencesHelper
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import com.android.billingclient.api.ProductDetails
import org.json.JSONObject

object ExperimentFlags {

    /**
     * The group fields read below start empty, and the checks treat empty as not yet loaded. Once
     * a field is filled from preferences it keeps that value for the life of the process unless
     * something reassigns it.
     */
    @JvmField
    var onboardingGroup: String = ""
    @JvmField
    var notificationGroup: String = ""
    @JvmField
    var discountGroup: String = ""
    @JvmField
    var iapConfig: String = ""
    @JvmField
    var freeTrialGroup: String = ""
    @JvmField
    var luckyDrawIapGroup: String = ""
    @JvmField
    var rewardGroup: String = ""
    @JvmField
    var iapAutoPayGroup: String = ""
    @JvmField
    var splashGroup: String = ""
    @JvmField
    var eventTimeGroup: String = ""
    @JvmField
    var weightLossFailGroup: String = ""
    @JvmField
    var paywallGroup: String = ""
    @JvmField
    var fastingSurveyGroup: String = ""
    @JvmField
    var questionnaireGroup: String = ""
    @JvmField
    var skipGroup: String = ""
    @JvmField
    var competitorAppGroup: String = ""
    @JvmField
    var luckyDrawGroup: String = ""
    @JvmField
    var subscriptionGroup: String = ""
    @JvmField
    var priceTestGroup: String = ""
    @JvmField
    var reviewGroup: String = ""
    @JvmField
    var iapPopupDiscountGroup: String = ""
    /**
     * Backing field for f2CommonConfig, so writes through either name are seen by both.
     */
    @JvmField
    var commonConfig: String = ""

    // the onboarding flow's cached test groups and the F2 pages' config value (read once from the remote config)
    @JvmField
    var onboardingTestGroup: String = ""
    @JvmField
    var calorieSurveyGroup: String = ""
    @JvmField
    var extraPageTestGroup: String = ""
    @JvmField
    var f2ConfigValue: String = ""

    // the experiment checks, called on ExperimentFlags itself
    @JvmStatic
    fun getIapBoolean(context: Context, control: Boolean): Boolean = ExperimentChecks.getIapBoolean(context, control)

    @JvmStatic
    fun isIapPopupDiscountExperiment(): Boolean = ExperimentChecks.isIapPopupDiscountExperiment()

    @JvmStatic
    fun isSkipExperiment(): Boolean = ExperimentChecks.isSkipExperiment()

    /**
     * Recomputed on each read, so toggling a mock switch at runtime changes the answer. Without a
     * switch, the answer stops changing once skipGroup is cached.
     */
    val skipExperiment: Boolean
        get() = ExperimentChecks.isSkipExperiment()

    // the common remote config, as the onboarding flow reads it
    var f2CommonConfig: String
        get() = commonConfig
        set(value) {
            commonConfig = value
        }

    /**
     * Each method reads its group through the cache-then-preferences path, so the first call may
     * touch storage and later calls only compare strings.
     */
    object ExperimentChecks {

        /**
         * Reads an integer from the IAP JSON and scales large values down by 1000. The context
         * argument plays no part in the result.
         */
        @JvmStatic
        fun getIapDelay(context: BindingActivity<*, *>): Int {
            var iapDelay = 0
            try {
                val iapConfig = getIapConfig()
                // If the key is absent from otherwise valid JSON, optInt yields 15.
                iapDelay = JSONObject(iapConfig).optInt(StringDecoder.decode("", "")
                    , 15)
                // Only values strictly above 1000 are divided, using integer division. For
                // example, 5000 becomes 5 and 1500 becomes 1, while exactly 1000 stays 1000.
                if (iapDelay > 1000) {
                    iapDelay = iapDelay / 1000
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception while parsing replaces the result with 99. This differs from the
                // 15 returned when only the key is missing, so the two cases can be told apart.
                iapDelay = 99
            }
            return iapDelay
        }

        //IAP
        @JvmStatic
        fun getIapBoolean(context: Context, control: Boolean): Boolean {
            // Starts as the caller's fallback. If parsing throws, the assignment below never runs
            // and the fallback is returned unchanged.
            var `is` = control
            try {
                // The debug switch in FastingPrefs overrides both the config and the caller's
                // fallback.
                if (FastingPrefs.getInstance(context.applicationContext).mockClosePayReviewSwitch) {
                    return false
                }
                val iapConfig = getIapConfig()
                // When the key is missing or not boolean-like, optBoolean returns the fallback
                // passed in, so control also covers an incomplete config.
                `is` = JSONObject(iapConfig).optBoolean(
                    StringDecoder.decode("", ""),
                    `is`
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return `is`
        }

        /**
         * Works like getIapDelay but reads a different decoded key with a default of 0. A parse
         * failure also leaves 0, because the exception is thrown before the assignment.
         */
        @JvmStatic
        fun getIapValue(context: BindingActivity<*, *>): Int {
            var iapValue = 0
            try {
                val iapConfig = getIapConfig()
                iapValue = JSONObject(iapConfig).optInt(StringDecoder.decode("", ""), 0)
                // Same scaling as getIapDelay: 3000 becomes 3, and 1000 or below is left as is.
                if (iapValue > 1000) {
                    iapValue = iapValue / 1000
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return iapValue
        }

        /**
         * Returns the cached string, reloading it from preferences on every call while it is still
         * empty. If storage also yields empty, the next call tries again.
         */
        @JvmStatic
        fun getIapConfig(): String? {
            if (TextUtils.isEmpty(iapConfig)) {
                iapConfig = PreferencesHelper.getString(
                    StringDecoder.decode("", ""),
                    ""
                )
            }
            return iapConfig
        }


        /**
         * Resolves the main experiment group. It is cached in luckyDrawGroup, which isControlGroup
         * and isBaselineGroup compare against.
         */
        @JvmStatic
        fun getExperimentGroup(context: Context): String {
            val applicationContext = context.applicationContext
            val preferences = AppSettings.getInstance(applicationContext)

            // The three mock switches are tested in order A, B, C, so if several are on, the
            // earliest one wins.
            if (preferences.mockExperimentGroupASwitch) {
                return StringDecoder.decode("", "")
            } else if (preferences.mockExperimentGroupBSwitch) {
                return StringDecoder.decode("", "")
            } else if (preferences.mockExperimentGroupCSwitch) {
                return StringDecoder.decode("", "")
            }

            // The preference read below is skipped once a non-empty group is cached.
            if (!TextUtils.isEmpty(luckyDrawGroup)) {
                return luckyDrawGroup
            }
            // Stores whatever preferences return, including the decoded default when nothing was
            // saved. Subsequent calls then hit the cache.
            luckyDrawGroup = PreferencesHelper.getString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            return luckyDrawGroup
        }

        /**
         * Takes the application context from the FastingApp singleton, so it can be called without
         * a Context argument.
         */
        @JvmStatic
        fun isEventTimeExperiment(): Boolean {
            val context = FastingApp.Companion.getInstance().applicationContext

            val applicationContext = context.applicationContext
            val preferences = AppSettings.getInstance(applicationContext)

            // With switch A on, switch B is never consulted.
            if (preferences.mockEventTimeTestASwitch) {
                return TextUtils.equals(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            } else if (preferences.mockEventTimeTestBSwitch) {
                return TextUtils.equals(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }

            // A non-empty cached group is compared directly, with no storage access.
            if (!TextUtils.isEmpty(eventTimeGroup)) {
                return TextUtils.equals(eventTimeGroup, StringDecoder.decode("", ""))
            }
            // The fetched value is written back before comparing, so later calls take the cached
            // branch above.
            eventTimeGroup = PreferencesHelper.getString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            return TextUtils.equals(eventTimeGroup, StringDecoder.decode("", ""))
        }

        /**
         * The FastingPrefs switch is checked before the AppSettings switch, so it wins when both
         * are set.
         */
        @JvmStatic
        fun isFastingSurveyExperiment(): Boolean {
            val context = FastingApp.Companion.getInstance().applicationContext

            val applicationContext = context.applicationContext
            val preferences = AppSettings.getInstance(applicationContext)

            if (FastingPrefs.getInstance(applicationContext).mockFastingExpTestBSwitch) {
                return TextUtils.equals(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            } else if (preferences.mockFastingSurveyTestASwitch) {
                return TextUtils.equals(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }

            if (!TextUtils.isEmpty(fastingSurveyGroup)) {
                return TextUtils.equals(fastingSurveyGroup, StringDecoder.decode("", ""))
            }
            fastingSurveyGroup = PreferencesHelper.getString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            return TextUtils.equals(fastingSurveyGroup, StringDecoder.decode("", ""))
        }

        /**
         * Same resolution order as isEventTimeExperiment. Here switch B is tested before switch A.
         */
        @JvmStatic
        fun isSkipExperiment(): Boolean {
            val context = FastingApp.Companion.getInstance().applicationContext

            val applicationContext = context.applicationContext
            val preferences = AppSettings.getInstance(applicationContext)

            if (preferences.mockSkipTestBSwitch) {
                return TextUtils.equals(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            } else if (preferences.mockSkipTestASwitch) {
                return TextUtils.equals(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }

            if (!TextUtils.isEmpty(skipGroup)) {
                return TextUtils.equals(skipGroup, StringDecoder.decode("", ""))
            }
            skipGroup = PreferencesHelper.getString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            return TextUtils.equals(skipGroup, StringDecoder.decode("", ""))
        }


        /**
         * Uses the passed context instead of the FastingApp singleton, so it can run wherever a
         * Context is at hand.
         */
        @JvmStatic
        fun isIapAutoPayExperiment(context: Context): Boolean {
            val applicationContext = context.applicationContext
            val preferences = AppSettings.getInstance(applicationContext)

            if (preferences.mockIapAutoPayTestASwitch) {
                return TextUtils.equals(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            } else if (preferences.mockIapAutoPayTestBSwitch) {
                return TextUtils.equals(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }

            if (!TextUtils.isEmpty(iapAutoPayGroup)) {
                return TextUtils.equals(iapAutoPayGroup, StringDecoder.decode("", ""))
            }

            iapAutoPayGroup = PreferencesHelper.getString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            return TextUtils.equals(iapAutoPayGroup, StringDecoder.decode("", ""))
        }

        /**
         * Resolution is driven by the mockLoseFailTest switches and cached in
         * iapPopupDiscountGroup. Switch B is tested first.
         */
        @JvmStatic
        fun isIapPopupDiscountExperiment(): Boolean {
            val context = FastingApp.Companion.getInstance().applicationContext

            val applicationContext = context.applicationContext
            val preferences = AppSettings.getInstance(applicationContext)

            if (preferences.mockLoseFailTestBSwitch) {
                return TextUtils.equals(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            } else if (preferences.mockLoseFailTestASwitch) {
                return TextUtils.equals(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }

            if (!TextUtils.isEmpty(iapPopupDiscountGroup)) {
                return TextUtils.equals(iapPopupDiscountGroup, StringDecoder.decode("", ""))
            }
            iapPopupDiscountGroup = PreferencesHelper.getString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            return TextUtils.equals(iapPopupDiscountGroup, StringDecoder.decode("", ""))
        }


        /**
         * True when getExperimentGroup, with its mock switches and cache, matches one decoded
         * group name.
         */
        @JvmStatic
        fun isControlGroup(): Boolean {
            val context = FastingApp.Companion.getInstance().applicationContext
            return TextUtils.equals(
                getExperimentGroup(context),
                StringDecoder.decode("", "")
            )
        }

        /**
         * Same comparison as isControlGroup, but against a different decoded group name.
         */
        @JvmStatic
        fun isBaselineGroup(): Boolean {
            val context = FastingApp.Companion.getInstance().applicationContext
            return TextUtils.equals(
                getExperimentGroup(context),
                StringDecoder.decode("", "")
            )
        }

        /**
         * Same pattern as the other experiment checks, with switch B tested before switch A and
         * the result cached in weightLossFailGroup.
         */
        @JvmStatic
        fun isWeightLossFailExperiment(): Boolean {
            val context = FastingApp.Companion.getInstance().applicationContext

            val applicationContext = context.applicationContext
            val preferences = AppSettings.getInstance(applicationContext)

            if (preferences.mockWeightLossFailTestBSwitch) {
                return TextUtils.equals(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            } else if (preferences.mockWeightLossFailTestASwitch) {
                return TextUtils.equals(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

            if (!TextUtils.isEmpty(weightLossFailGroup)) {
                return TextUtils.equals(weightLossFailGroup, StringDecoder.decode("", ""))
            }
            weightLossFailGroup = PreferencesHelper.getString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            return TextUtils.equals(weightLossFailGroup, StringDecoder.decode("", ""))
        }

        //免费试用
        @JvmStatic
        fun canShowFreeTrial(context: Context): Boolean {
            // Looks up the cached ProductDetails for one decoded product ID. When there is no
            // entry, everything is skipped and the method returns true.
            val details: ProductDetails? =
                BillingProducts.products[StringDecoder.decode("", "")]
            if (details != null) {
                logIap("isLuckyDrawSupportFree $details")
                var day = 0
                // Only products of the decoded product type that carry subscription offers are
                // scanned. Any other product keeps day at 0.
                if (details.productType == StringDecoder.decode("", "") && details.subscriptionOfferDetails != null) {
                    // Every offer is visited, and the break below only leaves the inner phase
                    // loop. A later offer whose free phase matches a known period therefore
                    // overwrites day from an earlier offer. For example, an offer giving 7
                    // followed by one giving 3 ends with day = 3.
                    for (offer in details.subscriptionOfferDetails!!) {
                        for (phase in offer.pricingPhases.pricingPhaseList) {
                            // The first free phase decides the trial length of this offer
                            if (phase.priceAmountMicros == 0L) {
                                // Three decoded billing periods are mapped to 3, 7 and 15 days,
                                // with two periods mapping to 7. An unmatched period leaves day
                                // unchanged but still ends the scan of that offer.
                                val billingPeriod = phase.billingPeriod
                                if (TextUtils.equals(
                                        billingPeriod,
                                        StringDecoder.decode("", "")
                                    )
                                ) {
                                    day = 3
                                } else if (TextUtils.equals(
                                        billingPeriod,
                                        StringDecoder.decode("", "")
                                    ) ||
                                    TextUtils.equals(
                                        billingPeriod,
                                        StringDecoder.decode("", "")
                                    )
                                ) {
                                    day = 7
                                } else if (TextUtils.equals(
                                        billingPeriod,
                                        StringDecoder.decode("", "")
                                    )
                                ) {
                                    day = 15
                                }
                                break
                            }
                        }
                    }
                }
                logIap("getFreeTrailPeriod $day")
                // day stays 0 when no zero-priced phase with a known period was found. In that
                // case the group check is skipped and the method returns true.
                if (day > 0) {
                    val isLuckyDrawFree: String
                    // The debug force flag replaces the stored group. Otherwise freeTrialGroup is
                    // loaded once from preferences, reloading while empty.
                    if (FastingPrefs.Companion.getInstance(context).isDebugLuckyDrawTypeForceB) {
                        isLuckyDrawFree = StringDecoder.decode("", "")
                    } else {
                        if (TextUtils.isEmpty(freeTrialGroup)) {
                            freeTrialGroup = PreferencesHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        }
                        isLuckyDrawFree = freeTrialGroup
                    }
                    // When a free trial exists, the result is true only if the resolved group
                    // equals one decoded value. Every other group gives false.
                    return if (isLuckyDrawFree != StringDecoder.decode("", "")
                    ) {
                        false
                    } else true
                }
            }
            // Reached when the product or a qualifying free phase is missing, so the default
            // answer is true.
            return true
        }

        // Only resolves the application context
        @JvmStatic
        fun warmUp() {
            FastingApp.Companion.getInstance().applicationContext
        }

        /**
         * Same resolution order as the other checks, with switch B first and the result cached in
         * competitorAppGroup.
         */
        @JvmStatic
        fun isCompetitorAppExperiment(): Boolean {
            val context = FastingApp.Companion.getInstance().applicationContext

            val applicationContext = context.applicationContext
            val preferences = AppSettings.getInstance(applicationContext)

            if (preferences.mockCompetitorAppTestBSwitch) {
                return TextUtils.equals(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            } else if (preferences.mockCompetitorAppTestASwitch) {
                return TextUtils.equals(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                )
            }

            if (!TextUtils.isEmpty(competitorAppGroup)) {
                return TextUtils.equals(competitorAppGroup, StringDecoder.decode("", ""))
            }
            competitorAppGroup = PreferencesHelper.getString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            return TextUtils.equals(competitorAppGroup, StringDecoder.decode("", ""))
        }


        /**
         * Same resolution order as the other checks, with switch B before switch A and the result
         * cached in questionnaireGroup.
         */
        @JvmStatic
        fun isQuestionnaireExperiment(): Boolean {
            val context = FastingApp.Companion.getInstance().applicationContext

            val applicationContext = context.applicationContext
            val preferences = AppSettings.getInstance(applicationContext)

            if (preferences.mockQuestionnaireTestBSwitch) {
                return TextUtils.equals(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            } else if (preferences.mockQuestionnaireTestASwitch) {
                return TextUtils.equals(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }

            if (!TextUtils.isEmpty(questionnaireGroup)) {
                return TextUtils.equals(questionnaireGroup, StringDecoder.decode("", ""))
            }
            questionnaireGroup = PreferencesHelper.getString(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            return TextUtils.equals(questionnaireGroup, StringDecoder.decode("", ""))
        }
    }
}
