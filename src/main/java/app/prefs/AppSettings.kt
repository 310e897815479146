package app.prefs

import android.content.Context
import app.fasting.prefs.FastingPrefs
import app.model.WeightUnit
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager

/**
 * The user's settings, typed, over the preference store.
 */
class AppSettings private constructor(val appContext: Context) {

    val applicationContext: Context
        get() = appContext

    val context: Context
        get() = appContext

    var weightUnit: WeightUnit
        get() = WeightUnit.fromValue(FastingPrefs.getInstance(appContext).userGlobalUnit)
        set(value) {
            FastingPrefs.getInstance(appContext).userGlobalUnit = value.value
        }

    fun setModuleEnabled(enabled: Boolean) {
        FastingPrefs.getInstance(appContext).moduleEnable = enabled
    }

    fun setCapacityUnit(unit: Int) {
        FastingPrefs.getInstance(appContext).capacityUnit = unit
    }

    fun updateWeightUnit(unit: WeightUnit) {
        weightUnit = unit
    }

    var globalUnit: WeightUnit
        get() = weightUnit
        set(value) {
            weightUnit = value
        }

    // the onboarding answers, kept in the preference store
    var hasFastingBeforeIndex: Int
        get() = FastingPrefs.getInstance(appContext).guideHasFastingBeforeIndex
        set(value) {
            FastingPrefs.getInstance(appContext).guideHasFastingBeforeIndex = value
        }

    var trackerProgressIndex: Int
        get() = FastingPrefs.getInstance(appContext).trackerProgressPosition
        set(value) {
            FastingPrefs.getInstance(appContext).trackerProgressPosition = value
        }

    var timeSpendSelectedPosition: Int
        get() = FastingPrefs.getInstance(appContext).timeSpendPosition
        set(value) {
            FastingPrefs.getInstance(appContext).timeSpendPosition = value
        }

    var streakChallengeIndex: Int
        get() = FastingPrefs.getInstance(appContext).streakChallengePosition
        set(value) {
            FastingPrefs.getInstance(appContext).streakChallengePosition = value
        }

    var otherAppPosition: Int
        get() = FastingPrefs.getInstance(appContext).useOtherAppPosition
        set(value) {
            FastingPrefs.getInstance(appContext).useOtherAppPosition = value
        }

    var howCountPosition: Int
        get() = FastingPrefs.getInstance(appContext).howCountPastPosition
        set(value) {
            FastingPrefs.getInstance(appContext).howCountPastPosition = value
        }

    var selectedPresetId: Int
        get() = FastingPrefs.getInstance(appContext).gainWightReasonPosition
        set(value) {
            FastingPrefs.getInstance(appContext).gainWightReasonPosition = value
        }

    var specialEvent: Int
        get() = FastingPrefs.getInstance(appContext).specialEventPosition
        set(value) {
            FastingPrefs.getInstance(appContext).specialEventPosition = value
        }

    var mealTimesPosition: Int
        get() = FastingPrefs.getInstance(appContext).eatTimes
        set(value) {
            FastingPrefs.getInstance(appContext).eatTimes = value
        }

    val screenHeight2: Int
        get() = FastingPrefs.getInstance(appContext).screenHeight

    val rootHeight2: Int
        get() = FastingPrefs.getInstance(appContext).rootHeight

    fun getBodyFatPercentage(): Float = FastingPrefs.getInstance(appContext).userBodyFatPercentage

    fun setBodyFatPercentage(percentage: Float) {
        FastingPrefs.getInstance(appContext).userBodyFatPercentage = percentage
    }

    fun getFirstName(): String = FastingPrefs.getInstance(appContext).usernameByInput

    // the step of the guide the user has reached
    fun setGuideStep(step: Int) {
        FastingPrefs.getInstance(appContext).activityGuideIndex = step
    }

    fun getGuideStepIndex(): Int = FastingPrefs.getInstance(appContext).activityGuideIndex

    /** The main onboarding is done: the splash then skips the guide (UserPrefs.isOnboardingDone). */
    var isGuideMain: Boolean
        get() = UserPrefs.getInstance(appContext).isOnboardingDone
        set(value) {
            UserPrefs.getInstance(appContext).isOnboardingDone = value
        }

    // the user's body data and units as the pickers read them (the store keeps cm and kg)
    fun getHeight(metric: Boolean): Float = FastingPrefs.getInstance(appContext).userHeightInput

    fun getStartWeight(): Float = FastingPrefs.getInstance(appContext).userWeightInput

    fun getHeightCm(metric: Boolean): Float = getHeight(metric)

    fun height(metric: Boolean): Float = getHeight(metric)

    // the daily calorie budget the user set himself
    var calorieBudget: Int
        get() = FastingPrefs.getInstance(appContext).customCaloryOfDay
        set(value) {
            FastingPrefs.getInstance(appContext).customCaloryOfDay = value
        }

    fun setBudgetSet(set: Boolean) {
        FastingPrefs.getInstance(appContext).useCustomCalorie = set
    }

    val userGender: Int
        get() = FastingPrefs.getInstance(appContext).userGender

    fun getHeightUnit(): Int = FastingPrefs.getInstance(appContext).userGlobalUnit

    fun loadUnitSystem() = weightUnit

    fun load() = weightUnit

    fun refresh() = weightUnit

    fun onWeightUnitChanged(unit: WeightUnit) = updateWeightUnit(unit)

    // the user's data as the screens read it
    @get:JvmName("birthdayMillis")
    val birthday: Long
        get() = FastingPrefs.getInstance(appContext).userBirthDay

    fun getBirthday(): Long = birthday

    fun birthDate(): Long = birthday

    @get:JvmName("targetWeightKg")
    val targetWeight: Float
        get() = FastingPrefs.getInstance(appContext).userTargetWeightInput

    fun getTargetWeight(): Float = targetWeight

    val name: String
        get() = FastingPrefs.getInstance(appContext).usernameByInput

    // the name of the fasting plan chosen in the guide
    fun getFastingPlan(): String = FastingPrefs.getInstance(appContext).guideSelectedFastingName

    fun getFastingPlanName(): String = getFastingPlan()

    // when the height was last taken from the health data
    var externalHeightUpdatedAt: Long
        get() = FastingPrefs.getInstance(appContext).userHeightTimestamp
        set(value) {
            FastingPrefs.getInstance(appContext).userHeightTimestamp = value
        }

    fun setLocationDenied(denied: Boolean) {
        FastingPrefs.getInstance(appContext).userRejectLocationPermission = denied
    }

    // once the user has refused the location permission, only the system settings can grant it
    val shouldOpenLocationSettings: Boolean
        get() = FastingPrefs.getInstance(appContext).userRejectLocationPermission

    fun isEnabled(): Boolean = FastingPrefs.getInstance(appContext).isProcessingNotificationOpen

    // the experiment switches of the debug screen, kept in FastingPrefs
    val mockExperimentGroupASwitch get() = FastingPrefs.getInstance(appContext).mockTestASwitch
    val mockExperimentGroupBSwitch get() = FastingPrefs.getInstance(appContext).mockTestBSwitch
    val mockExperimentGroupCSwitch get() = FastingPrefs.getInstance(appContext).mockTestCSwitch
    val mockEventTimeTestASwitch get() = FastingPrefs.getInstance(appContext).mockEventTestASwitch
    val mockEventTimeTestBSwitch get() = FastingPrefs.getInstance(appContext).mockEventTestBSwitch
    val sendSplashShow get() = FastingPrefs.getInstance(appContext).sendSplashShow
    val mockFastingSurveyTestASwitch get() = FastingPrefs.getInstance(appContext).mockFastingExpTestASwitch
    val mockSkipTestASwitch get() = FastingPrefs.getInstance(appContext).mockGuideSkipTestASwitch
    val mockSkipTestBSwitch get() = FastingPrefs.getInstance(appContext).mockGuideSkipTestBSwitch
    val mockIapAutoPayTestASwitch get() = FastingPrefs.getInstance(appContext).mockAutoPayTestASwitch
    val mockIapAutoPayTestBSwitch get() = FastingPrefs.getInstance(appContext).mockAutoPayTestBSwitch
    // the discount pop-up's switches (read as mockLoseFail* by the pop-up check)
    val mockLoseFailTestASwitch get() = FastingPrefs.getInstance(appContext).mockZhekouDialogTestASwitch
    val mockLoseFailTestBSwitch get() = FastingPrefs.getInstance(appContext).mockZhekouDialogTestBSwitch
    val mockWeightLossFailTestASwitch get() = FastingPrefs.getInstance(appContext).mockLoseFailTestASwitch
    val mockWeightLossFailTestBSwitch get() = FastingPrefs.getInstance(appContext).mockLoseFailTestBSwitch
    val mockCompetitorAppTestASwitch get() = FastingPrefs.getInstance(appContext).mockOtherAppTestASwitch
    val mockCompetitorAppTestBSwitch get() = FastingPrefs.getInstance(appContext).mockOtherAppTestBSwitch
    val mockQuestionnaireTestASwitch get() = FastingPrefs.getInstance(appContext).mockUserInvestTestASwitch
    val mockQuestionnaireTestBSwitch get() = FastingPrefs.getInstance(appContext).mockUserInvestTestBSwitch

    companion object {
        @Volatile
        private var instance: AppSettings? = null

        @JvmStatic
        fun getInstance(context: Context): AppSettings = instance ?: synchronized(this) {
            instance ?: AppSettings(context.applicationContext ?: context).also { instance = it }
        }

        // the spellings callers reach the settings under
        operator fun get(context: Context) = getInstance(context)
        fun from(context: Context) = getInstance(context)
        fun instance(context: Context) = getInstance(context)
        fun forContext(context: Context) = getInstance(context)
        fun with(context: Context) = getInstance(context)
        fun load(context: Context) = getInstance(context)
        fun init(context: Context) = getInstance(context)

        @JvmStatic
        fun isPremium(context: Context): Boolean = PurchaseManager.getInstance(context).isProActive()

        @JvmStatic
        fun isPaid(context: Context): Boolean = isPremium(context)

        @JvmStatic
        fun isVip(context: Context): Boolean = isPremium(context)

        // a purchase went through on this device before
        @JvmStatic
        fun hasPurchaseRecord(context: Context): Boolean = FastingPrefs.getInstance(context).iapPaySuccessBefore

        @JvmStatic
        fun hasPurchased(context: Context): Boolean = hasPurchaseRecord(context)

        // the preference store, reached from here as AppSettings.PreferencesProvider[context]
        val PreferencesProvider get() = FastingPrefs
        @get:JvmName("preferencesProviderOf")
        val preferencesProvider get() = FastingPrefs
    }
}
