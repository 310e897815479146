/*
 * Builds, when constructed, the ordered list of onboarding page tags for the current user, then
 * keeps the subset of tags that count toward the progress bar. The list depends on a locale check,
 * a short-onboarding setting, group B membership and several experiment groups. Each group comes
 * from a debug override, a value cached in ExperimentFlags, or a stored preference, in that order.
 * Navigation helpers look up neighbouring tags in the full list, and createFragment turns a tag
 * into its page fragment. The companion object holds process-wide state shared by every instance:
 * the header progress, a cached screen height, the last day count, flags computed once, and many
 * aliases for the same values.
 */
package app.fasting.viewmodel3

import app.fasting.prefs.FastingPrefs
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.SavedStateHandle
import app.fasting.viewmodel3.DefaultFactory
import app.common.ListUtils
import app.storage.PreferencesHelper
import app.fasting.location.CachedLocationGetter
import app.guide.ActivityLevelFragment
import app.guide.BadEatHabitsFragment
import app.guide.BirthdayPickerFragment
import app.guide.BirthdayPickerFragment2
import app.guide.CalorieGuideFragment
import app.guide.CategoryDetailFragment
import app.guide.CategoryFragment
import app.guide.CategoryIntroFragment
import app.guide.CategoryListFragment
import app.guide.CategoryResultFragment
import app.guide.CelebrateGuideFragment
import app.guide.DatePickerFragment
import app.guide.DietNotHaveFragment as DielNotHaveFragment
import app.guide.DietSelectionFragment
import app.guide.DifficultyFragment
import app.guide.FastingFragment
import app.guide.FastingFragment2
import app.guide.FastingFragment3
import app.guide.FastingGuideFragment
import app.guide.FastingHomeFragment
import app.guide.FastingIntroFragment
import app.guide.FastingProgressFragment
import app.guide.FastingProgressFragment2
import app.guide.FastingProgressFragment3
import app.guide.FastingShowFragment
import app.guide.FastingShowFragment2
import app.guide.FastingStartFragment
import app.guide.FastingStatusFragment
import app.guide.FastingTimeFragment
import app.guide.FirstMealFragment
import app.guide.GainWeightReasonFragment
import app.guide.GoalFragment
import app.guide.GoalSpeedFragment
import app.guide.GuideCategoryFragment
import app.guide.GuideConcernsFragment
import app.guide.GuideDailyCalIntakeFragment
import app.guide.GuideFragment
import app.guide.GuideFragment2
import app.guide.GuideFragment3
import app.guide.GuideFragment4
import app.guide.GuideHealthReportFragment
import app.guide.GuideIntroFragment
import app.guide.GuideIntroFragment2
import app.guide.GuideIntroOneFragment
import app.guide.GuideIntroTwoFragment
import app.guide.GuidePlanFragment
import app.guide.GuidePlanFragment2
import app.guide.GuidePlanNearDoneFragment
import app.guide.GuideSummaryFragment
import app.guide.GuideWelcomeFragment
import app.guide.GuideWelcomeFragment2
import app.guide.HarderWeekendFragment
import app.guide.HasFastingBeforeFragment
import app.guide.HasFastingFragment
import app.guide.HeightPickerFragment
import app.guide.HowCountFragment
import app.guide.IntroFragment
import app.guide.IntroFragment2
import app.guide.IntroFragment3
import app.guide.IntroPageFragment
import app.guide.IntroPageOneFragment
import app.guide.IntroPageTwoFragment
import app.guide.MainFragment
import app.guide.MealCountFragment
import app.guide.MotivatesFragment
import app.guide.OnboardingPageFragment
import app.guide.OnboardingPageOneFragment
import app.guide.OnboardingPageTwoFragment
import app.guide.OtherAppFragment
import app.guide.PhaseSelectionFragment
import app.guide.PlanSelectionFragment
import app.guide.ProgressDetailFragment
import app.guide.ProgressDetailFragment2
import app.guide.ProgressFragment
import app.guide.ProgressIntroFragment
import app.guide.ProgressIntroFragment2
import app.guide.SavedPositionFragment
import app.guide.SpecialEventFragment
import app.guide.StreakChallengeFragment
import app.guide.TimeSpendFragment
import app.guide.UrgeToSnackFragment
import app.guide.WeightInputFragment
import app.guide.WeightInputFragment2
import app.guide.WelcomeFragment
import app.guide.WelcomeFragment2
import app.guide.WelcomeFragment3
import app.guide.WorkScheduleFragment
import app.model.FastingSpeed
import app.model.GoalType
import app.analytics3.AnalyticsLogger
import app.model.GuideType
import app.model.WeightUnit
import app.prefs.AppSettings
import app.text.StringDecoder
import app.util2.ExperimentFlags
import app.util2.LocaleUtils
import app.util2.ViewDimens as ScreenUtils
import app.util2.setForegroundColorSpan as applyColorSpan
import app.util2.setTypefaceSpan as applyFontSpan
import app.util2.roundFloat as roundTo
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.BindingFragment
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.guides.GoalGuideFragment
import org.json.JSONObject
import java.math.BigDecimal

/**
 * Only init fills the two tag lists within this class, so a setting or experiment group that
 * changes later does not alter an instance that already exists. A new instance has to be built to
 * see the change.
 */
class OnboardingViewModel2(handle: SavedStateHandle) : BaseViewModel() {

    /**
     * Full navigation order, filled by direct add calls and by ListUtils.addTags calls that
     * receive this list. Lookups use indexOf, so if a tag appears twice, navigation from it always
     * starts at its first position.
     */
    val userTagList = ArrayList<String>()
    /**
     * The same tags as userTagList, in the same order, keeping only those also found in
     * progressTags. getScrollProgress turns a tag's index in this list, and the list's size, into
     * a progress fraction.
     */
    val visibleTagList = ArrayList<String>()

    init {
        // Build the ordered page tags for the current user and experiment groups
        userTagList.clear()
        val applicationContext = FastingApp.getInstance().applicationContext
        // The alternate flow uses fixed lists and reads no experiment group. Short onboarding
        // makes two addTags calls; the long version makes twenty-three addTags calls and then adds
        // one more tag directly.
        if (LocaleUtils.useAlternateFlow(applicationContext)) {
            userTagList.clear()
            if (AppSettings.getInstance(FastingApp.getInstance().applicationContext).useShortOnboarding()) {
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
            } else {
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "rygeXz78")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "5HHsevs1", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                userTagList.add(StringDecoder.decode("", ""))
            }
        } else {
            // Read once here and reused by every later group B branch in this path. createFragment
            // checks the same group again on its own, when it builds a page.
            val isGroupB = LocaleUtils.isGroupB(FastingApp.getInstance().applicationContext)

            // Short onboarding makes a single addTags call and reads no experiment group, so none
            // of the ExperimentFlags caches below are filled on this path.
            if (AppSettings.getInstance(FastingApp.getInstance().applicationContext).useShortOnboarding()) {
                ListUtils.addTags("", "ljkNditl", userTagList, "", "")
            } else {
                val appContext = FastingApp.getInstance().applicationContext
                // Throws IllegalStateException if the application context is null, before any
                // preference is read.
                checkNotNull(appContext)
                val preferencesContext = appContext.applicationContext
                val appPreferences = AppSettings.getInstance(preferencesContext)

                // Onboarding test group: debug overrides first, then the cached or remote value
                val onboardingTestGroup: String = if (appPreferences.forceOnboardingTestVariant) {
                    StringDecoder.decode("", "")
                } else if (appPreferences.forceOnboardingTestControl) {
                    StringDecoder.decode("", "")
                } else {
                    val cachedGroup = ExperimentFlags.onboardingTestGroup
                    if (cachedGroup != null && cachedGroup.length != 0) {
                        cachedGroup
                    } else {
                        val group = PreferencesHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        ExperimentFlags.onboardingTestGroup = group
                        group
                    }
                }

                // The two-call branch needs both the matching onboarding group and group B. Any
                // other combination adds the single tag at the next add instead.
                if (TextUtils.equals(onboardingTestGroup, StringDecoder.decode("", "")) && isGroupB) {
                    ListUtils.addTags("", "", userTagList, "", "")
                    ListUtils.addTags("", "", userTagList, "", "")
                } else {
                    userTagList.add(StringDecoder.decode("", ""))
                }
                ListUtils.addTags("", "", userTagList, "", "")
                userTagList.add(StringDecoder.decode("", ""))
                // The same condition is tested again after the next addTags call, so the
                // intro-test pages land on both sides of that shared page rather than in one
                // block.
                if (isGroupB && ExperimentFlags.isIntroTestEnabled()) {
                    ListUtils.addTags("", "", userTagList, "", "")
                }
                ListUtils.addTags("", "", userTagList, "", "")
                if (isGroupB && ExperimentFlags.isIntroTestEnabled()) {
                    ListUtils.addTags("", "", userTagList, "", "")
                    ListUtils.addTags("", "", userTagList, "", "")
                    ListUtils.addTags("", "", userTagList, "", "")
                }
                // Pages for group B only. The calorie survey group is resolved the same way as the
                // onboarding group, with its own override flags and its own ExperimentFlags cache
                // field.
                if (isGroupB) {
                    userTagList.add(StringDecoder.decode("", ""))
                    val calorieContext = FastingApp.getInstance().applicationContext
                    val caloriePreferencesContext = calorieContext.applicationContext
                    val caloriePreferences = AppSettings.getInstance(caloriePreferencesContext)

                    // Calorie questionnaire test group
                    val calorieSurveyGroup: String = if (caloriePreferences.forceCalorieSurveyVariant) {
                        StringDecoder.decode("", "")
                    } else if (caloriePreferences.forceCalorieSurveyControl) {
                        StringDecoder.decode("", "")
                    } else {
                        val cachedGroup = ExperimentFlags.calorieSurveyGroup
                        if (cachedGroup != null && cachedGroup.length != 0) {
                            cachedGroup
                        } else {
                            val group = PreferencesHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                            ExperimentFlags.calorieSurveyGroup = group
                            group
                        }
                    }

                    // In the matching survey group, survey-test pages sit between the group's own
                    // pages. In any other group, a survey-test page is added only when that test
                    // is on.
                    if (TextUtils.equals(calorieSurveyGroup, StringDecoder.decode("", ""))) {
                        userTagList.add(StringDecoder.decode("", ""))
                        if (ExperimentFlags.isSurveyTestEnabled()) {
                            ListUtils.addTags("", "dVUXncag", userTagList, "", "")
                        }
                        ListUtils.addTags("", "", userTagList, "", "")
                        userTagList.add(StringDecoder.decode("", ""))
                    } else if (ExperimentFlags.isSurveyTestEnabled()) {
                        ListUtils.addTags("", "", userTagList, "", "")
                    }
                    ListUtils.addTags("", "", userTagList, "", "")
                    ListUtils.addTags("", "", userTagList, "", "")
                    userTagList.add(StringDecoder.decode("", ""))
                    userTagList.add(StringDecoder.decode("", ""))
                    // With the summary test on in group B, a tag is added here and another after
                    // the next shared block. The condition at the following if is the exact
                    // negation, so exactly one of the two arrangements happens.
                    if (ExperimentFlags.isSummaryTestEnabled()) {
                        userTagList.add(StringDecoder.decode("", ""))
                    }
                    userTagList.add(StringDecoder.decode("", ""))
                }
                if (!isGroupB || !ExperimentFlags.isSummaryTestEnabled()) {
                    userTagList.add(StringDecoder.decode("", ""))
                }
                ListUtils.addTags("", "", userTagList, "", "")
                userTagList.add(StringDecoder.decode("", ""))
                if (isGroupB && ExperimentFlags.isSummaryTestEnabled()) {
                    userTagList.add(StringDecoder.decode("", ""))
                }
                // Exactly one of these two tags is added, chosen by group membership.
                if (isGroupB) {
                    userTagList.add(StringDecoder.decode("", ""))
                } else {
                    userTagList.add(StringDecoder.decode("", ""))
                }
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                userTagList.add(StringDecoder.decode("", ""))
                // Tips-test pages go in only when that test is enabled, whatever the group.
                if (ExperimentFlags.isTipsTestEnabled()) {
                    ListUtils.addTags("", "", userTagList, "", "")
                    userTagList.add(StringDecoder.decode("", ""))
                }
                ListUtils.addTags("", "", userTagList, "", "")
                // Added only outside group B.
                if (!isGroupB) {
                    userTagList.add(StringDecoder.decode("", ""))
                }
                userTagList.add(StringDecoder.decode("", ""))
                if (isGroupB) {
                    ListUtils.addTags("", "", userTagList, "", "")
                    ListUtils.addTags("", "", userTagList, "", "")
                    ListUtils.addTags("", "", userTagList, "", "")
                    ListUtils.addTags("", "", userTagList, "", "")
                    userTagList.add(StringDecoder.decode("", ""))
                }
                userTagList.add(StringDecoder.decode("", ""))
                if (isGroupB) {
                    userTagList.add(StringDecoder.decode("", ""))
                }
                ListUtils.addTags("", "", userTagList, "", "")
                ListUtils.addTags("", "", userTagList, "", "")
                userTagList.add(StringDecoder.decode("", ""))
                // The F2 pages depend on group B, the F2 test and a value from a JSON config. That
                // value is read at most once per process unless it was cached empty.
                if (isGroupB && ExperimentFlags.isF2TestEnabled()) {
                    ListUtils.addTags("", "", userTagList, "", "")
                    userTagList.add(StringDecoder.decode("", ""))
                    // The value from android_f2_common_config is read once and cached
                    val showF2Pages: Boolean
                    // A non-empty cached value decides straight away, without touching preferences
                    // or parsing JSON.
                    if (ExperimentFlags.f2ConfigValue.length > 0) {
                        showF2Pages = ExperimentFlags.f2ConfigValue == StringDecoder.decode("", "")
                    } else {
                        // This default is stored before parsing. When the config is empty or fails
                        // to parse, it remains the cached value, so those paths return true now,
                        // and a later construction compares the stored default instead.
                        ExperimentFlags.f2ConfigValue = StringDecoder.decode("", "")
                        showF2Pages = try {
                            // The raw config is loaded from preferences only when ExperimentFlags
                            // holds none. An empty config means the pages are shown.
                            if (TextUtils.isEmpty(ExperimentFlags.f2CommonConfig)) {
                                ExperimentFlags.f2CommonConfig = PreferencesHelper.getString(StringDecoder.decode("", ""), "")
                            }
                            val jsonStr = ExperimentFlags.f2CommonConfig
                            if (jsonStr.length > 0) {
                                // optString returns the given fallback when the key is missing. A
                                // malformed string throws JSONException, which the catch turns
                                // into showing the pages.
                                val configValue = JSONObject(jsonStr)
                                    .optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                                ExperimentFlags.f2ConfigValue = configValue
                                configValue == StringDecoder.decode("", "")
                            } else {
                                true
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            true
                        }
                    }
                    if (showF2Pages) {
                        ListUtils.addTags("", "", userTagList, "", "")
                        ListUtils.addTags("", "", userTagList, "", "")
                        userTagList.add(StringDecoder.decode("", ""))
                    }
                }
                // Extra-page test, resolved with the same override, cache and preference steps as
                // the other groups. It adds one tag only for the matching group.
                if (isGroupB) {
                    val extraContext = FastingApp.getInstance().applicationContext
                    val extraPreferencesContext = extraContext.applicationContext
                    val extraPreferences = AppSettings.getInstance(extraPreferencesContext)

                    val extraPageTestGroup: String = if (extraPreferences.forceExtraPageTestVariant) {
                        StringDecoder.decode("", "")
                    } else if (extraPreferences.forceExtraPageTestControl) {
                        StringDecoder.decode("", "")
                    } else {
                        val cachedGroup = ExperimentFlags.extraPageTestGroup
                        if (cachedGroup != null && cachedGroup.length != 0) {
                            cachedGroup
                        } else {
                            val group = PreferencesHelper.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                            ExperimentFlags.extraPageTestGroup = group
                            group
                        }
                    }

                    if (TextUtils.equals(extraPageTestGroup, StringDecoder.decode("", ""))) {
                        userTagList.add(StringDecoder.decode("", ""))
                    }
                }
                // Closing tag for every path except short onboarding and the alternate flow.
                userTagList.add(StringDecoder.decode("", ""))
            }
        }

        // Only these pages count towards the progress indicator
        val fragmentTagList = userTagList
        val progressTags = ArrayList<String>()
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        ListUtils.addTags("", "", progressTags, "", "")
        progressTags.add(StringDecoder.decode("", ""))

        val result = ArrayList<String>()
        for (item in fragmentTagList) {
            if (progressTags.contains(item)) result.add(item)
        }
        // Cleared before refilling, so calling this step again cannot leave stale tags behind.
        visibleTagList.clear()
        visibleTagList.addAll(result)
    }

    companion object Helper {
        /**
         * Last value computeDayCount returned, including its 28-day equal-weight case and its -1
         * failure value.
         */
        @JvmField
        var dayCount = 0

        /**
         * Zero until getCachedPageCount runs. A stored value of 100 or less counts as not valid,
         * so it is worked out again on every call.
         */
        @JvmField
        var pageCountCache = 0

        @JvmField
        var guideShown = false

        @JvmField
        var appOpenEventSent = false

        /**
         * Several keys below hold this same string, so any of them used in one bundle address the
         * same entry.
         */
        @JvmField
        val defaultTitle: String = StringDecoder.decode("", "")

        @JvmField
        val defaultSubtitle: String = StringDecoder.decode("", "")

        /**
         * Worked out on first access by invoking DefaultFactory(2) and casting the result to Int;
         * a non-Int result throws ClassCastException. The default lazy mode is synchronized, so
         * this runs once per process.
         */
        @JvmField
        val pageLimit: Lazy<Int> = lazy { DefaultFactory(2)() as Int }

        /**
         * Takes FlagInitializer(0) as its initializer and is evaluated once, so the flag stays
         * fixed for the process even if its inputs change later.
         */
        @JvmField
        val experimentEnabled: Lazy<Boolean> = lazy(FlagInitializer(0))

        /**
         * Worked out once from CachedLocationGetter(1), cast to Boolean, and cached for the rest
         * of the process.
         */
        @JvmField
        val altExperimentEnabled: Lazy<Boolean> = lazy { CachedLocationGetter(1)() as Boolean }

        /**
         * Stays 1.0 until updateTextScale runs. textScale only reads it, so callers need
         * updateTextScale first to see anything else.
         */
        @JvmField
        var progress = 1.0f

        // the header progress updateTextScale works out, as the plan page's footer shows it
        val textScale: Float
            get() = progress

        /**
         * Progress is 1.0 unless the experiment and the F2 test are both on and the fasting status
         * is still INITIAL. Only then does it take one page's progress minus 0.02, with a floor of
         * 0.04. For example, index 0 of ten visible pages gives 0.1 - 0.02 = 0.08. A tag that is
         * not visible gives 0 - 0.02, which the floor lifts to 0.04.
         */
        @JvmStatic
        fun updateTextScale(context: BindingActivity<*, *>) {
            progress = if (!isExperimentEnabled()) {
                1.0f
            } else if (!ExperimentFlags.isF2TestEnabled()) {
                1.0f
            } else {
                if (AppSettings.getInstance(FastingApp.getInstance()).getFastingStatus() != GoalType.INITIAL) {
                    1.0f
                } else {
                    getScrollProgress(context, StringDecoder.decode("", "")) - 0.02f
                }
            }
            if (progress < 0.04f) {
                progress = 0.04f
            }
        }

        /**
         * Works like getRelativeTag with offset -1 on the full navigation list. It returns null
         * for the first page and for a tag that is not in the list.
         */
        @JvmStatic
        fun getPreviousTag(
            viewModel: OnboardingViewModel2,
            currentFragmentTag: String
        ): String? {
            val list = viewModel.userTagList
            val index = list.indexOf(currentFragmentTag)

            return if (index >= 0) {
                val previousIndex = index - 1
                if (previousIndex >= 0 && previousIndex < list.size) {
                    list[previousIndex]
                } else null
            } else null
        }

        // Highlights every format argument inside the formatted string
        @JvmStatic
        fun formatHighlighted(resId: Int, vararg formatArgs: Any?): SpannableString {
            // Reads from the application context, so resources resolve with the application's
            // configuration, not an activity's.
            val context = FastingApp.getInstance().applicationContext

            // With no arguments, the resource string is returned without spans and without calling
            // the formatting overload.
            if (formatArgs.isEmpty()) {
                return SpannableString(context.getString(resId))
            }

            val contentString = context.getString(resId, *formatArgs)
            val spannableString = SpannableString(contentString)

            // Only the first occurrence of each argument's text is styled. If that text also
            // appears earlier in the template, the earlier spot gets the span; repeated arguments
            // style the same spot; text that is not found is skipped. A null argument is searched
            // for as "null".
            for (argObj in formatArgs) {
                val start = contentString.indexOf(argObj.toString())
                if (start < 0) continue
                // The font span and the color span cover the same range, from start up to but not
                // including start plus the argument's text length.
                spannableString.applyFontSpan(2131296258, start, argObj.toString().length + start)
                spannableString.applyColorSpan(
                    ContextCompat.getColor(context, 2131100780),
                    start,
                    argObj.toString().length + start
                )
            }

            return spannableString
        }

        /**
         * Reads the lazy value, which triggers its one-time computation on first use.
         */
        @JvmStatic
        fun getPageLimit(): Int = pageLimit.value

        // The two sizes the choice pages scroll a tapped option by (covered bottom area, visible height; see
        // getCachedPageCount), under the names those pages use.
        val limit: Int get() = getPageLimit()
        val currentProgress: Int get() = getCachedPageCount()
        fun getBottomMargin(): Int = getPageLimit()
        fun getVisibleHeight(): Int = getCachedPageCount()
        fun bottomAreaHeight(): Int = getPageLimit()
        fun screenHeight(): Int = getCachedPageCount()

        // the header progress of a page (getScrollProgress), as FastingFragment3 asks for it
        fun isLargeFont(context: Context?, tag: String): Float = getScrollProgress(context, tag)

        // The same progress under the names the pages ask for it by.
        fun getProgress(context: Context?, tag: String): Float = getScrollProgress(context, tag)
        fun progressOf(context: Context?, tag: String): Float = getScrollProgress(context, tag)
        fun calculate(context: Context?, tag: String): Float = getScrollProgress(context, tag)
        fun progressFor(context: Context?, tag: String): Float = getScrollProgress(context, tag)
        fun getStepProgress(context: Context?, tag: String): Float = getScrollProgress(context, tag)
        fun getStepNumber(context: Context?, tag: String): Float = getScrollProgress(context, tag)
        fun getPageProgress(context: Context?, tag: String): Float = getScrollProgress(context, tag)

        // Saved-state keys of the choice pages: the provider's bundle key and the selection inside it
        @JvmField
        val DEFAULT_TITLE: String = defaultTitle
        @JvmField
        val DEFAULT_SUBTITLE: String = defaultSubtitle
        /**
         * DefaultState, KEY_SELECTION and RESULT_KEY equal defaultTitle; KEY_POSITION,
         * selectedItemKey, STATE_KEY and GOAL_TYPE_KEY equal defaultSubtitle. Values stored under
         * two keys from the same group overwrite each other in one bundle.
         */
        @JvmField
        val DefaultState: String = defaultTitle
        @JvmField
        val KEY_SELECTION: String = defaultTitle
        @JvmField
        val KEY_POSITION: String = defaultSubtitle
        @JvmField
        val selectedItemKey: String = defaultSubtitle
        // the key the multi-choice page's saved selection goes under (TitleStateProvider2; restored from defaultSubtitle)
        @JvmField
        val STATE_KEY: String = defaultSubtitle
        // the goal page's result (GoalGuideFragment): its bundle under RESULT_KEY, the goal in it under GOAL_TYPE_KEY
        @JvmField
        val RESULT_KEY: String = defaultTitle
        @JvmField
        val GOAL_TYPE_KEY: String = defaultSubtitle

        // Set once a weight was saved from the chart, so the weight pages skip restoring their old input once
        @JvmField
        var hasShownIntro = false
        @JvmField
        var skipStateRestore = false
        /**
         * Reading or writing isTracked reads or writes skipStateRestore, so both names always hold
         * the same value.
         */
        var isTracked: Boolean
            get() = skipStateRestore
            set(value) { skipStateRestore = value }

        /**
         * Forwards both strings to AnalyticsLogger unchanged and returns its result.
         */
        @JvmStatic
        fun trackEvent(contentType: String, itemId: String) = AnalyticsLogger.logTypedContent(contentType, itemId)

        // Progress of the given page among the visible pages, kept within [0.04, 1.0]
        @JvmStatic
        fun getScrollProgress(context: Context?, tag: String): Float {
            if (context != null && tag.length != 0) {
                if (context !is BindingActivity<*, *>) {
                    return 0.0f
                }

                val viewModel = context.viewModel ?: return 0.0f
                if (viewModel !is OnboardingViewModel2) {
                    return 0.0f
                }

                val visibleTags = viewModel.visibleTagList
                if (visibleTags.isEmpty()) {
                    return 0.0f
                }

                val index = visibleTags.indexOf(tag)
                if (index < 0) {
                    return 0.0f
                }

                val size = visibleTags.size.toFloat()
                var result = 1.0f
                val minProgress = 0.04f
                // With more than twenty-five pages, 1/size drops below 0.04, so the first step is
                // raised to 0.04. With fifty pages, index 0 then yields 0.04.
                var firstStep = 1.0f / size
                if (firstStep <= 0.04f) {
                    firstStep = 0.04f
                }
                // The product is a Float, so dividing by the Int page count minus one is
                // floating-point division, not integer division.
                val scaledProgress = (1.0f - firstStep) * index / (visibleTags.size - 1) + firstStep
                if (!(scaledProgress >= 1.0f)) {
                    result = scaledProgress
                }
                return if (!(result <= 0.04f)) result else minProgress
            }
            return 0.0f
        }

        // Days needed to go from one weight to another at the user's speed, at least one
        @JvmStatic
        fun computeDayCount(
            context: Context,
            oldWeight: Float,
            newWeight: Float
        ): Int {
            // Both weights are rounded to two decimals first, so values differing only beyond that
            // count as equal and take the 28-day path. The sign of the difference goes to
            // FastingSpeed.forWeightChange, and the stored weight unit picks the kilogram or pound
            // weekly rate.
            val oldW = oldWeight.roundTo(2)
            val newW = newWeight.roundTo(2)
            val fastingSpeed = AppSettings.getInstance(context).getFastingSpeed()
            val weightRemain = newW - oldW
            val speed = FastingSpeed.forWeightChange(fastingSpeed, weightRemain)
            AppSettings.getInstance(context)

            val speedValue = if (AppSettings.getInstance(context).weightUnit == WeightUnit.KG) {
                speed.kgPerWeek
            } else {
                speed.lbPerWeek
            }

            val days: Int
            // Equal weights skip the division and give a fixed 28 days.
            if (oldW == newW) {
                days = 28
            } else {
                // The gap divided by the weekly rate, rounded half-up to two decimals, times
                // seven, at least one, rounded up when fractional. A 5 kg gap at 0.75 kg per week
                // gives 6.67 weeks, 46.69 days, then 47. A zero rate makes BigDecimal.divide throw
                // ArithmeticException, which yields -1.
                days = try {
                    var totalDays = BigDecimal.valueOf(Math.abs(weightRemain).toDouble())
                        .divide(BigDecimal.valueOf(speedValue.toDouble()), 2, BigDecimal.ROUND_HALF_UP)
                        .toFloat() * 7
                    if (totalDays < 1.0f) {
                        totalDays = 1.0f
                    }
                    val one = 1f
                    (if (totalDays % one > 0.0f) totalDays + one else totalDays).toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1
                }
            }
            // Every path, including -1, updates the shared dayCount before returning.
            dayCount = days
            return days
        }

        // Screen height without the status and navigation bars, cached once it looks valid
        @JvmStatic
        fun getCachedPageCount(): Int {
            // The stored screen height from FastingPrefs, minus the ScreenUtils status bar and
            // action bar heights. The result is stored even when it is 100 or less, but such a
            // value is not trusted on the next call.
            val count = pageCountCache
            if (count > 100) {
                return count
            }
            val context = FastingApp.getInstance().applicationContext
            checkNotNull(context)
            pageCountCache = FastingPrefs.getInstance(context).screenHeight -
                    ScreenUtils.getStatusBarHeight(context) -
                    ScreenUtils.getActionBarHeight(context)
            return pageCountCache
        }

        @JvmStatic
        fun isExperimentEnabled(): Boolean = experimentEnabled.value

        // the progress chart picks its animation variant by this flag (the alt flag it reads by name)
        @JvmStatic
        fun isVariantEnabled(): Boolean = experimentEnabled.value

        @JvmStatic
        fun isAltExperimentEnabled(): Boolean = altExperimentEnabled.value

        // the food lists pick their second-language names by the same language check
        @JvmStatic
        fun isFrenchLanguage(): Boolean = altExperimentEnabled.value

        /**
         * The percent setting becomes a fraction before the config request; for example, a percent
         * of 25 gives 0.25. That fraction is handed to RemoteConfigCallback, which gets the
         * request's outcome.
         */
        @JvmStatic
        fun fetchRemoteConfig() {
            val flowPercentage = AppSettings.getInstance(FastingApp.getInstance()).getPercent(true) / 100.0f
            val context = FastingApp.getInstance().applicationContext
            AppSettings.getInstance(context)
                .requestConfig(true, RemoteConfigCallback(flowPercentage))
        }
    }

    /**
     * Moves by offset through the full navigation list. With [a, b, c], offset 2 from a gives c,
     * and offset 3 gives null. An offset large enough to overflow Int wraps negative and also
     * gives null, as does an unknown tag.
     */
    fun getRelativeTag(offset: Int, currentFragmentTag: String): String? {
        val list = userTagList
        val index = list.indexOf(currentFragmentTag)

        if (index < 0) return null

        val targetIndex = index + offset

        return if (targetIndex >= 0 && targetIndex < list.size) list[targetIndex] else null
    }

    /**
     * The subject is compared with each decoded tag from top to bottom, and the first match wins.
     * Any tag without a match, including the empty string, gets WelcomeFragment3, the same page
     * one named branch returns. Every call builds a new fragment instance.
     */
    fun createFragment(tag: String): BindingFragment<*, *> {
        return when (tag) {
            StringDecoder.decode("", "") -> IntroFragment()
            StringDecoder.decode("", "") -> IntroFragment2()
            StringDecoder.decode("", "") -> IntroFragment3()
            StringDecoder.decode("", "") -> IntroPageFragment()
            StringDecoder.decode("", "") -> IntroPageOneFragment()
            StringDecoder.decode("", "") -> IntroPageTwoFragment()
            StringDecoder.decode("", "") -> OnboardingPageOneFragment()
            StringDecoder.decode("", "") -> OnboardingPageTwoFragment()
            StringDecoder.decode("", "") -> ActivityLevelFragment()
            StringDecoder.decode("", "") -> WeightInputFragment()
            StringDecoder.decode("", "") -> WeightInputFragment2()
            StringDecoder.decode("", "") -> HeightPickerFragment()
            StringDecoder.decode("", "") -> BirthdayPickerFragment()
            StringDecoder.decode("", "") -> BirthdayPickerFragment2()
            StringDecoder.decode("", "") -> WorkScheduleFragment()
            // Pages built with a bundle receive GuideType.ONBOARDING.value under a decoded key, so
            // they know they were opened from onboarding. The other pages get no arguments here.
            StringDecoder.decode("", "") -> {
                val fragment = GuideFragment()
                val bundle = Bundle()
                bundle.putInt(StringDecoder.decode("", ""), GuideType.ONBOARDING.value)
                fragment.arguments = bundle
                fragment
            }
            StringDecoder.decode("", "") -> MainFragment()
            StringDecoder.decode("", "") -> GoalFragment()
            StringDecoder.decode("", "") -> {
                val fragment = GuideFragment2()
                val bundle = Bundle()
                bundle.putInt(StringDecoder.decode("", ""), GuideType.ONBOARDING.value)
                fragment.arguments = bundle
                fragment
            }
            StringDecoder.decode("", "") -> {
                val fragment = GuideFragment3()
                val bundle = Bundle()
                bundle.putInt(StringDecoder.decode("", ""), GuideType.ONBOARDING.value)
                fragment.arguments = bundle
                fragment
            }
            StringDecoder.decode("", "") -> SpecialEventFragment()
            StringDecoder.decode("", "") -> StreakChallengeFragment()
            StringDecoder.decode("", "") -> MotivatesFragment()
            StringDecoder.decode("", "") -> BadEatHabitsFragment()
            StringDecoder.decode("", "") -> MealCountFragment()
            StringDecoder.decode("", "") -> HowCountFragment()
            StringDecoder.decode("", "") -> WelcomeFragment()
            StringDecoder.decode("", "") -> WelcomeFragment2()
            StringDecoder.decode("", "") -> CategoryListFragment()
            StringDecoder.decode("", "") -> {
                val fragment = GuideFragment4()
                val bundle = Bundle()
                bundle.putInt(StringDecoder.decode("", ""), GuideType.ONBOARDING.value)
                fragment.arguments = bundle
                fragment
            }
            StringDecoder.decode("", "") -> CategoryFragment()
            StringDecoder.decode("", "") -> CategoryIntroFragment()
            StringDecoder.decode("", "") -> CategoryDetailFragment()
            StringDecoder.decode("", "") -> CategoryResultFragment()
            StringDecoder.decode("", "") -> GuideIntroFragment()
            StringDecoder.decode("", "") -> {
                val fragment = FastingGuideFragment()
                val bundle = Bundle()
                bundle.putInt(StringDecoder.decode("", ""), GuideType.ONBOARDING.value)
                fragment.arguments = bundle
                fragment
            }
            // Group B is checked again here, when the page is created, not taken from the value
            // that built the tag list.
            StringDecoder.decode("", "") -> {
                val applicationContext = FastingApp.getInstance().applicationContext
                if (!LocaleUtils.isGroupB(applicationContext)) {
                    HasFastingFragment()
                } else {
                    HasFastingBeforeFragment()
                }
            }
            StringDecoder.decode("", "") -> ProgressIntroFragment()
            StringDecoder.decode("", "") -> ProgressIntroFragment2()
            StringDecoder.decode("", "") -> ProgressDetailFragment()
            StringDecoder.decode("", "") -> ProgressDetailFragment2()
            StringDecoder.decode("", "") -> ProgressFragment()
            StringDecoder.decode("", "") -> FastingStartFragment()
            StringDecoder.decode("", "") -> FastingHomeFragment()
            StringDecoder.decode("", "") -> FastingProgressFragment3()
            StringDecoder.decode("", "") -> {
                val fragment = GoalGuideFragment()
                val bundle = Bundle()
                bundle.putInt(StringDecoder.decode("", ""), GuideType.ONBOARDING.value)
                fragment.arguments = bundle
                fragment
            }
            StringDecoder.decode("", "") -> FastingFragment()
            StringDecoder.decode("", "") -> FastingFragment2()
            StringDecoder.decode("", "") -> FastingFragment3()
            StringDecoder.decode("", "") -> {
                // The choice rests on the once-per-process experiment flag, so the same tag always
                // yields the same page class within a process.
                if (isExperimentEnabled()) {
                    GuideIntroFragment2()
                } else {
                    GuideIntroOneFragment()
                }
            }
            StringDecoder.decode("", "") -> FirstMealFragment()
            StringDecoder.decode("", "") -> DielNotHaveFragment()
            StringDecoder.decode("", "") -> TimeSpendFragment()
            StringDecoder.decode("", "") -> UrgeToSnackFragment()
            StringDecoder.decode("", "") -> {
                if (isExperimentEnabled()) {
                    FastingProgressFragment2()
                } else {
                    FastingProgressFragment()
                }
            }
            StringDecoder.decode("", "") -> DatePickerFragment()
            StringDecoder.decode("", "") -> FastingStatusFragment()
            StringDecoder.decode("", "") -> DifficultyFragment()
            StringDecoder.decode("", "") -> WelcomeFragment3()
            StringDecoder.decode("", "") -> FastingIntroFragment()
            StringDecoder.decode("", "") -> GainWeightReasonFragment()
            StringDecoder.decode("", "") -> GuideSummaryFragment()
            StringDecoder.decode("", "") -> OtherAppFragment()
            StringDecoder.decode("", "") -> {
                val fragment = CalorieGuideFragment()
                val bundle = Bundle()
                bundle.putInt(StringDecoder.decode("", ""), GuideType.ONBOARDING.value)
                fragment.arguments = bundle
                fragment
            }
            StringDecoder.decode("", "") -> GuideConcernsFragment()
            StringDecoder.decode("", "") -> GuideDailyCalIntakeFragment()
            StringDecoder.decode("", "") -> SavedPositionFragment()
            StringDecoder.decode("", "") -> DietSelectionFragment()
            StringDecoder.decode("", "") -> {
                if (isExperimentEnabled()) {
                    FastingShowFragment2()
                } else {
                    FastingShowFragment()
                }
            }
            StringDecoder.decode("", "") -> GoalSpeedFragment()
            StringDecoder.decode("", "") -> GuidePlanFragment()
            StringDecoder.decode("", "") -> GuidePlanFragment2()
            StringDecoder.decode("", "") -> GuideIntroTwoFragment()
            StringDecoder.decode("", "") -> GuideWelcomeFragment()
            StringDecoder.decode("", "") -> GuideWelcomeFragment2()
            StringDecoder.decode("", "") -> PlanSelectionFragment()
            StringDecoder.decode("", "") -> GuidePlanNearDoneFragment()
            StringDecoder.decode("", "") -> HarderWeekendFragment()
            StringDecoder.decode("", "") -> PhaseSelectionFragment()
            StringDecoder.decode("", "") -> GuideHealthReportFragment()
            StringDecoder.decode("", "") -> {
                val fragment = CelebrateGuideFragment()
                val bundle = Bundle()
                bundle.putInt(StringDecoder.decode("", ""), GuideType.ONBOARDING.value)
                fragment.arguments = bundle
                fragment
            }
            StringDecoder.decode("", "") -> {
                val fragment = GuideCategoryFragment()
                val bundle = Bundle()
                bundle.putInt(StringDecoder.decode("", ""), GuideType.ONBOARDING.value)
                fragment.arguments = bundle
                fragment
            }
            StringDecoder.decode("", "") -> FastingTimeFragment()
            StringDecoder.decode("", "") -> OnboardingPageFragment()
            else -> WelcomeFragment3()
        }
    }

    // MotivatesFragment reaches the two scroll sizes under this name
    object InsetsHelper {
        /**
         * Both functions return exactly what the companion's versions return, including the lazy
         * value and the cached height.
         */
        fun getPageLimit(): Int = Helper.getPageLimit()
        fun getCachedPageCount(): Int = Helper.getCachedPageCount()
    }
}
