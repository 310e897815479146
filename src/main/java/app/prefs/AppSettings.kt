package app.prefs

import android.content.Context
import app.fasting.prefs.FastingPrefs
import app.fasting.DietPlan
import app.datacache.MealTimes
import app.model.DayType
import app.model.FastingSpeed
import app.model.MealTimeType
import app.model.ThemeType
import app.model.GoalType
import app.model.WeightUnit
import app.model.WeightGoalStatus
import app.util2.DelegatedLazy
import app.ui.SwitchFunction1
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager

/**
 * The user's settings, typed, over the preference store.
 */
class AppSettings private constructor(val appContext: Context) {

    val applicationContext: Context
        get() = appContext

    val context: Context
        get() = appContext

    val application: Context
        get() = appContext

    @JvmName("appContextOf")
    fun getAppContext(): Context = appContext

    var weightUnit: WeightUnit
        get() = WeightUnit.fromValue(FastingPrefs.getInstance(appContext).userGlobalUnit)
        set(value) {
            FastingPrefs.getInstance(appContext).userGlobalUnit = value.value
        }

    /** The goal speed; FastingPrefs keeps its level (userReachGoalLevel). */
    @get:JvmName("fastingSpeedSetting")
    @set:JvmName("updateFastingSpeed")
    var fastingSpeed: FastingSpeed
        get() = FastingSpeed.fromLevel(FastingPrefs.getInstance(appContext).userReachGoalLevel)
        set(value) {
            // stored, its change time noted for the cloud restore ("reach_goal_level") and the goal change posted
            app.handlers.CallbackDispatcher2(this, 13).invoke(value)
        }

    fun getFastingSpeed(): FastingSpeed = fastingSpeed

    val goalSpeed: FastingSpeed
        get() = fastingSpeed

    /** The user's goal (FastingPrefs.userGoalType; none yet reads as losing weight). */
    @get:JvmName("fastingStatusSetting")
    val fastingStatus: GoalType
        get() = GoalType.fromValue(FastingPrefs.getInstance(appContext).userGoalType)

    fun getFastingStatus(): GoalType = fastingStatus

    val goal: GoalType
        get() = fastingStatus

    val userSettings: GoalType
        get() = fastingStatus

    fun setModuleEnabled(enabled: Boolean) {
        FastingPrefs.getInstance(appContext).moduleEnable = enabled
    }

    // the settings' unit change (app.handlers.DispatchFunction1's last case): stored, recorded as a local change and
    // told to the pages (EventUserDataChangedKey 1), on which the guide weight pages switch their shown unit
    fun updateWeightUnit(unit: WeightUnit) {
        app.handlers.DispatchFunction1(this, 7)(unit)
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
            // stored and its change time noted for the cloud restore ("g_practiced")
            app.callbacks.ActionLambda(this, 11).invoke(value)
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
            // stored and its change time noted for the cloud restore ("meals_times")
            app.fasting.viewmodel2.UiActionHandler(this, 11).invoke(value)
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

    // the user's body data and units as the pickers read them (the store keeps cm and kg); the height in cm, or
    // with metric false in the user's unit (inches for pounds), as the height picker shows it
    fun getHeight(metric: Boolean): Float = FastingPrefs.getInstance(appContext).userHeightInput
        .let { if (metric || weightUnit == WeightUnit.KG) it else it * 0.3937f }

    fun getStartWeight(): Float = FastingPrefs.getInstance(appContext).userWeightInput

    fun getHeightCm(metric: Boolean): Float = getHeight(metric)

    fun height(metric: Boolean): Float = getHeight(metric)

    // the daily calorie budget the user set himself: stored, its change time noted for the cloud restore
    // ("custom_calorie_budget_value") and the weights refreshed
    var calorieBudget: Int
        get() = FastingPrefs.getInstance(appContext).customCaloryOfDay
        set(value) {
            app.picker.ActionDispatcher(this, 10).invoke(value)
        }

    // stored and its change time noted for the cloud restore ("custom_calorie_budget_switch")
    fun setBudgetSet(set: Boolean) {
        app.handlers.ClickDispatcher(this, 9).invoke(set)
    }

    val userGender: Int
        get() = FastingPrefs.getInstance(appContext).userGender

    fun getHeightUnit(): Int = FastingPrefs.getInstance(appContext).userGlobalUnit

    fun loadUnitSystem() = weightUnit

    fun load() = weightUnit

    fun refresh() = weightUnit

    // the settings read through to the store: there is no copy to reload
    fun refresh(context: Context) = Unit
    fun update() = Unit
    fun save() = Unit
    fun reload() = Unit
    fun ensureInitialized() = Unit
    val isInitialized: Boolean get() = true
    fun initialize() = Unit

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

    /** The rating guide is offered until the user has given five stars. */
    fun isRateGuideEnabled(): Boolean = !FastingPrefs.getInstance(appContext).isAlreadyRateUsFive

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

    // the onboarding flow's debug overrides of its A/B tests: the calorie survey (calorie experiment switches),
    // the extra page (the work schedule page; switches named after it) and, the remaining pair, the onboarding test
    val forceCalorieSurveyVariant get() = FastingPrefs.getInstance(appContext).mockCalorieExpTestASwitch
    val forceCalorieSurveyControl get() = FastingPrefs.getInstance(appContext).mockCalorieExpTestBSwitch
    val forceExtraPageTestVariant get() = FastingPrefs.getInstance(appContext).mockWorkScheduleTestASwitch
    val forceExtraPageTestControl get() = FastingPrefs.getInstance(appContext).mockWorkScheduleTestBSwitch
    val forceOnboardingTestVariant get() = FastingPrefs.getInstance(appContext).mockAfterFtDrawTestASwitch
    val forceOnboardingTestControl get() = FastingPrefs.getInstance(appContext).mockAfterFtDrawTestBSwitch

    // more names callers read and write the settings above under
    fun getMealTime(dayType: DayType, type: MealTimeType): Long =
        MealTimes.MealTimeStore.getMealTimes(appContext, dayType).getMealTime(type)

    fun getMealTimeMillis(dayType: DayType, type: MealTimeType) = getMealTime(dayType, type)

    fun getFastingTime(dayType: DayType, type: MealTimeType) = getMealTime(dayType, type)

    // the meal times of the first and of the second day
    val todayTime get() = MealTimes.MealTimeStore.getMealTimes(appContext, DayType.TODAY)
    val planTimes get() = MealTimes.MealTimeStore.getMealTimes(appContext, DayType.TOMORROW)

    fun saveMealTime(context: Context, dayType: DayType, type: MealTimeType, millis: Long) {
        val times = MealTimes.MealTimeStore.getMealTimes(context, dayType)
        times.setMealTime(type, millis)
        MealTimes.MealTimeStore.saveMealTimes(context, times)
    }

    fun setFastingTime(context: Context, dayType: DayType, type: MealTimeType, millis: Long) =
        saveMealTime(context, dayType, type, millis)

    fun weightSpeed() = fastingSpeed

    @JvmName("goalSpeedSetting")
    fun getGoalSpeed() = fastingSpeed

    fun setGoalSpeed(speed: FastingSpeed) {
        fastingSpeed = speed
    }

    fun saveGoalSpeed(speed: FastingSpeed) = setGoalSpeed(speed)

    // the version code the app was first opened with
    fun installVersionCode() = FastingPrefs.getInstance(appContext).firstOpenAppVersionCode

    // the same version code, stored as the current one on the first read (the readers' firstOpenTime2)
    val firstOpenTime2: Long get() = FirstLaunchTimeGetter(this, appContext)()

    fun hasMetaTrialRecord(context: Context) = FastingPrefs.getInstance(context).isMetaTrialRecord

    fun getBirthDateMillis() = birthday

    fun getWaterUnit() = FastingPrefs.getInstance(appContext).capacityUnit

    @get:JvmName("heightUnitValue")
    val heightUnit get() = getHeightUnit()

    fun getHeightValue(metric: Boolean) = getHeight(metric)

    // the app draws one theme (DietSettingFetcher gives the settings' theme as DEFAULT)
    fun getThemeType(): ThemeType = ThemeType.DEFAULT

    // the theme as its number (ThemeType order: 2 = dark), as the guide page and ResultSupplier compare it
    fun currentMode(): Int = getThemeType().ordinal

    // the guide's answers under the names its pages use ("different_n", "key_n")
    var selectedPosition by FastingPrefs.getInstance(appContext)::guideDifferentPosition
    var selectedPlanOption by FastingPrefs.getInstance(appContext)::guideKeySuccessPosition
    var workSchedulePosition by FastingPrefs.getInstance(appContext)::workSchedulePosition
    // the saved answers the guide's view models restore
    fun getModeIndex() = specialEvent
    val presetIndex by ::selectedPresetId
    val sessionComplete by ::hasFastingBeforeIndex
    val targetTimeSelect by ::hasFastingBeforeIndex
    val optionItemSelection by ::selectedPlanOption

    // the fasting plan chosen in the guide, by its type's name
    var fastingPlanType: String
        get() = FastingPrefs.getInstance(appContext).guideSelectedFastingName
        set(value) {
            FastingPrefs.getInstance(appContext).guideSelectedFastingName = value
        }

    fun getSelectedPlanType(): String = fastingPlanType

    fun setUserSelectedFastingType(name: String) {
        fastingPlanType = name
    }

    // the guide pages record the step reached under these names too
    var step: Int
        get() = getGuideStepIndex()
        set(value) = setGuideStep(value)

    fun setMode(step: Int) = setGuideStep(step)
    fun setFlowStep(step: Int) = setGuideStep(step)
    fun setCurrentStep(step: Int) = setGuideStep(step)
    fun setStatus(step: Int) = setGuideStep(step)
    fun setStartTab(step: Int) = setGuideStep(step)

    // the answers the guide's steps branch on (-1: not answered yet)
    var mealPlanState by FastingPrefs.getInstance(appContext)::mealPlanState
    var stepMode by FastingPrefs.getInstance(appContext)::stepMode
    var saveAnalytics by FastingPrefs.getInstance(appContext)::saveAnalyticsState
    var weightCheckState by FastingPrefs.getInstance(appContext)::weightCheckState
    var wakeTimeMode by FastingPrefs.getInstance(appContext)::wakeTimeMode
    var sendUserQuestionnaireEnd by FastingPrefs.getInstance(appContext)::sendUserQuestionnaireEndState
    var appOpenTimes by FastingPrefs.getInstance(appContext)::appOpenTimes
    // the urge-to-snack answers, as their view model restores them
    var savedSelection by FastingPrefs.getInstance(appContext)::urgeSnackPositions
    val backAppReminderEnabled by FastingPrefs.getInstance(appContext)::backAppReminderEnabled
    fun activityLevel() = FastingPrefs.getInstance(appContext).activityLevel
    fun waterUnit() = getWaterUnit()
    var userDataChangedTime by FastingPrefs.getInstance(appContext)::userDataChangedTime
    // the drink reminder's mode (2: on), as the water settings' switch sets it: stored and its change time noted for the
    // cloud restore ("water_notification")
    val reminderMode: Int get() = FastingPrefs.getInstance(appContext).reminderMode
    fun setReminderMode(mode: Int) {
        app.ui.DispatchFunction1Alt(this, 13).invoke(mode)
    }
    // the drink reminder's interval (ms), as the interval wheel sets it: stored and its change time noted
    // ("water_notification")
    var reminderIntervalMillis: Int
        get() = FastingPrefs.getInstance(appContext).reminderInterval
        set(value) {
            app.handlers.SecondaryViewActionHandler(this, 11).invoke(value)
        }
    // the guide's "counted calories before" answer (FastingProgressFragment2): stored and its change time noted
    // ("g_counted_before")
    var savedGuidePosition: Int
        get() = FastingPrefs.getInstance(appContext).guideCountedCalBeforePosition
        set(value) {
            DebugFlags(1, this).invoke(value)
        }
    fun setCalCountWorkPosition(position: Int) {
        FastingPrefs.getInstance(appContext).guideCalCountWorkPosition = position
    }
    fun setPlanTypeName(name: String) = setUserSelectedFastingType(name)
    fun getTimestamp(dayType: DayType, type: MealTimeType) = getMealTime(dayType, type)
    fun getTime(dayType: DayType, type: MealTimeType) = getMealTime(dayType, type)

    // the goal's direction as the user picked it (maintain or gain), else losing weight
    fun goalStatus(): WeightGoalStatus = when (fastingStatus) {
        GoalType.MAINTAIN_WEIGHT -> WeightGoalStatus.MAINTAIN_CHOSEN
        GoalType.GAIN_WEIGHT -> WeightGoalStatus.GAIN_CHOSEN
        else -> WeightGoalStatus.LOSE
    }

    /** Where the fast stands now (the plan engine's state: IDLE, FASTING, EATING ...), unlike the [fastingStatus] goal. */
    fun fastingStatus(): app.fasting.state.FastingState = app.prefs.FastingPlanManager.getInstance(appContext).state
    // the user's goal as the weight checks read it (the goal picked in the guide)
    fun currentStatus(): GoalType = fastingStatus

    // the goal speed, as the goal-speed label reads it
    fun currentPlan(): FastingSpeed = fastingSpeed
    // the goal speed as WeightChangeHandler reads it: its value's sign is the way it moves (losing > 0, gaining < 0,
    // keeping 0), checked against the weight change (JUDGEMENT: the only setting with such a signed value)
    fun currentWeightRecord(): FastingSpeed = fastingSpeed

    // the diet the user picked: FastingPrefs.userDietType keeps its name (DietSettingWriter kind 0 writes it,
    // ValueProvider's merged getter read it as DietPlan.fromValue); none picked reads as DietPlan.DEFAULT
    fun dietPlan(): DietPlan = DietPlan.fromValue(FastingPrefs.getInstance(appContext).userDietType)
    fun getDietType(): DietPlan = dietPlan()
    fun currentGuide(): DietPlan = dietPlan()
    // the diet the calorie profile carries (SaveCalorieRecordAction: CalorieInput.planId)
    fun getPlanId(): DietPlan = dietPlan()
    fun saveDietType(plan: DietPlan) {
        DietSettingWriter(this, 0).invoke(plan)
    }
    // the diet restored from a backup by name (DebugWaterAction kind 0)
    fun setCurrentPlan(plan: DietPlan) = saveDietType(plan)

    // whether the food detail names the food's data source (the food-type debug switch)
    fun showFoodSource(): Boolean = FastingPrefs.getInstance(appContext).mockFoodTypeSwitch

    // a quick fast starts by default after the last meal of the day
    class DefaultStart(@JvmField val timeOfDayMillis: Long) {
        val millis: Long get() = timeOfDayMillis
    }

    fun getDefaultStart() = DefaultStart(getMealTime(DayType.TODAY, MealTimeType.DINNER))

    // the recommended plan starts at the same time of day
    fun standardGoalTime() = getDefaultStart()

    // the personal data pickers store the value and note when the user's data changed
    fun setBirthday(millis: Long, changed: Boolean) {
        FastingPrefs.getInstance(appContext).userBirthDay = millis
        if (changed) userDataChangedTime = System.currentTimeMillis()
    }

    fun setHeight(heightCm: Float, unit: Int, changed: Boolean) {
        FastingPrefs.getInstance(appContext).userHeightInput = heightCm
        weightUnit = WeightUnit.fromValue(unit)
        if (changed) userDataChangedTime = System.currentTimeMillis()
    }

    // the body data of the cloud backup: the birthday (saved with its date code; restored without marking a change)
    // and the gender, the one whole number the body data restores first
    fun getLocalTimestamp(): Long = birthday
    fun updateTime(millis: Long, changed: Boolean) = setBirthday(millis, changed)
    fun getLocalVersion(): Int = userGender
    fun saveMotivationPageFrom(gender: Int) {
        FastingPrefs.getInstance(appContext).userGender = gender
    }

    // the custom daily calorie budget and whether it is used
    var weightGoal by ::calorieBudget
    var isWeightGoalEnabled: Boolean
        get() = FastingPrefs.getInstance(appContext).useCustomCalorie
        set(value) = setBudgetSet(value)

    // the gender (1: male), as the body defaults and the calorie formula read it
    fun unitType(): Int = userGender
    fun getGender(): Int = userGender
    // the gender picked (the guide's gender page, personal data): stored, its change time noted for the cloud restore
    // ("gender") and the user-data change posted (EventUserDataChangedKey 32)
    fun setGender(gender: Int) {
        app.bmi.WeightCardLambda(this, 5).invoke(gender)
    }

    // the water insight opens from its notification only the first time
    var iapExperimentStartTime by FastingPrefs.getInstance(appContext)::waterInsightFirstOpen

    // the goal weight in kg (<= 0: none set), handed to the callback on the main thread
    fun loadWeightRecords(refresh: Boolean, onMain: Boolean, callback: (Float) -> Any?) {
        val goal = targetWeight
        android.os.Handler(android.os.Looper.getMainLooper()).post { callback(goal) }
    }

    fun refreshSettings(refresh: Boolean, onMain: Boolean, callback: (Float) -> Any?) =
        loadWeightRecords(refresh, onMain, callback)

    fun loadUserWeightData(refresh: Boolean, onMain: Boolean, callback: (Float) -> Any?) =
        loadWeightRecords(refresh, onMain, callback)

    // the activity level picked in the guide (FastingPrefs keeps it by name); the cloud restore writes it as dateFormatter
    @get:JvmName("activityLevelSetting")
    @set:JvmName("updateActivityLevel")
    var activityLevel: calorie.DateFormatter
        get() = FastingPrefs.getInstance(appContext).activityLevel
        set(value) {
            FastingPrefs.getInstance(appContext).activityLevel = value
        }

    var dateFormatter: calorie.DateFormatter
        get() = activityLevel
        set(value) {
            activityLevel = value
        }

    // the guide step restored from the cloud data
    var inputNumber: Int
        get() = step
        set(value) {
            step = value
        }

    // the goal speed the weight update starts from (FastingHoursUpdater moves it on)
    val calculationResult: FastingSpeed
        get() = fastingSpeed

    // body-data backup (BackupUtils.saveLocalBodyData), named after the stores the cloud restore puts them back in
    // (RemoteConfigSync.applyAccountSettings, same order): 5th the weight unit (ParsedValueHandler 0), 6th the height
    // (ClickHandler 0), 7th the entered body weight (FloatPrefHandler 0)
    fun getActivityLevel(): WeightUnit = weightUnit
    val recommendedWeightLoss: Float
        get() = FastingPrefs.getInstance(appContext).userHeightInput
    fun getBodyWeight(): Float = getStartWeight()

    // the latest recorded weight (kg) as the weight repository caches it; with [useDefault], 75/65 kg when none is cached yet
    fun getCurrentWeight(useDefault: Boolean): Float =
        if (useDefault) app.datacache.DataCache.defaultWeight else app.datacache.DataCache.weightValue

    fun setFloatValue(weight: Float) {
        FastingPrefs.getInstance(appContext).userWeightInput = weight
    }

    // guide-data backup: the activity level, restored by name as dateFormatter (EventFunction 0)
    fun getGuideUrgeType(): calorie.DateFormatter = activityLevel

    // the plan-dialog event log the recommended-plan start appends "fasting_start#" to (as FastingPrefs.recordAction)
    fun getSavedCurrentLan2(): String = FastingPrefs.getInstance(appContext).fastingStartPlanEvent
    fun setSavedCurrentLan(events: String) {
        FastingPrefs.getInstance(appContext).fastingStartPlanEvent = events
    }

    // the guide's bad-eating-habits answer the cloud restore writes back (SkipSummaryAction; BackupUtils backs the same
    // store up as dietEatingHabits)
    var badEatingHabits by FastingPrefs.getInstance(appContext)::badEatHabitsPosition

    // the goal picked in the guide, as the paint supplier switches on it (as ShareStatusSupplier reads it)
    fun getPreferences(): app.model.FastingStatus2 =
        app.model.FastingStatus2.fromId(FastingPrefs.getInstance(appContext).userGoalType)

    // the same status as the fasting-status page labels it (FastingStatusUtils.statusLabel)
    val savedStatus: app.model.FastingStatus2
        get() = getPreferences()

    // a paying user who "launched before" re-enters as a passed new user (MealTrackerViewModel.checkRenewal): the
    // new-user guide is done
    fun hasLaunchedBefore(): Boolean = FastingPrefs.getInstance(appContext).newUserGuided

    // the clock the user wants times in (FastingPrefs keeps its name), as the cloud restore sets it (GoogleFitHandler 0)
    fun setUserTimeFormat(format: app.model.TimeFormat) {
        FastingPrefs.getInstance(appContext).userTimeFormat = format.name
    }

    // the personal-data goal picker (WeightUnitDialogs/UnitPickerResult): it offers FastingStatus2 options, whose ids
    // are the goal values userGoalType holds (savedStatus reads them back); sync hands the goal weight to the next step
    fun saveStatus(status: Int) {
        FastingPrefs.getInstance(appContext).userGoalType = status
    }

    fun sync(refresh: Boolean, onMain: Boolean, callback: (Float) -> Any?) = loadWeightRecords(refresh, onMain, callback)

    // the guide's category page stores its answer under these names: yes (subtitle) and skip (header label) 1, no (title) 2
    var categoryFeedback by FastingPrefs.getInstance(appContext)::guideCategoryAnswer
    var selectedGuideCategory by FastingPrefs.getInstance(appContext)::guideCategoryAnswer
    var guideIntroductionShown by FastingPrefs.getInstance(appContext)::guideCategoryAnswer

    // the debug page's switches (DebugActivity; its listeners write them under the second names)
    var debugDateReset by FastingPrefs.getInstance(appContext)::debugDateReset
    var dateResetSwitch by FastingPrefs.getInstance(appContext)::debugDateReset
    var debugFlag by FastingPrefs.getInstance(appContext)::debugFlag
    var debugSwitchBadEatHabits by FastingPrefs.getInstance(appContext)::debugSwitchBadEatHabits
    var debugSwitchDietNotHave by FastingPrefs.getInstance(appContext)::debugSwitchDietNotHave

    // the birthday given as a yyyyMMdd date code (the debug page's date reset puts it back to 19900101)
    fun setDate(dateCode: Long, changed: Boolean) = setBirthday(app.util2.DateUtils.toTimeMillis(dateCode), changed)

    // whether the meal-time plan is set up (the meal-plan state; 0: not yet), as the plan picker and the timer ask it
    fun getSetupState(): Int = mealPlanState
    fun getPlanIndex(): Int = mealPlanState

    // the goal and goal speed as the weight page's goal label reads them (ActionFunction1 1, like PlanSearchAction 3)
    fun selectedStatus(): app.model.FastingStatus2 = getPreferences()
    fun selectedType(): FastingSpeed = currentPlan()

    // the calorie profile under the names its builder (SaveCalorieRecordAction) reads: height, activity level, birth
    // date, and the goal weight handed on once loaded
    fun getCalorieFactor(metric: Boolean): Float = getHeight(metric)
    fun getDateFormat(): calorie.DateFormatter = activityLevel
    fun getStartTimestamp(): Long = birthday
    fun calculateCalorieRecord(refresh: Boolean, onMain: Boolean, callback: (Float) -> Any?) =
        loadWeightRecords(refresh, onMain, callback)

    // The notifications page's do-not-disturb switch and window as its Java listeners write them (NotificationSwitchListener,
    // NotificationTime/EndTimeListener: LazyDelegatesKt.setValue(field, property, value); the switch's setter, SwitchFunction1's
    // last case, and the start hour's, app.handlers.ActionDispatcher's last case, also note the change time for the cloud
    // restore); the page reads the same stores
    // (the first commit's reader names there - mainShowFirstPerDialogCount ... - are other stores of FastingPrefs).
    @JvmField
    val moduleEnable = DelegatedLazy<Boolean>({ FastingPrefs.getInstance(appContext).doNotDisturbSwitch },
        { SwitchFunction1(9, this).invoke(it) as Boolean })
    @JvmField
    val pauseNotificationStartHour = DelegatedLazy<Int>({ FastingPrefs.getInstance(appContext).doDisturbFromHour },
        { app.handlers.ActionDispatcher(this, 13).invoke(it) as Int })
    @JvmField
    val pauseNotificationStartMinute = DelegatedLazy<Int>({ FastingPrefs.getInstance(appContext).doDisturbFromMinute },
        { FastingPrefs.getInstance(appContext).doDisturbFromMinute = it; it })
    @JvmField
    val pauseNotificationEndHour = DelegatedLazy<Int>({ FastingPrefs.getInstance(appContext).doDisturbToHour },
        { FastingPrefs.getInstance(appContext).doDisturbToHour = it; it })
    @JvmField
    val pauseNotificationEndMinute = DelegatedLazy<Int>({ FastingPrefs.getInstance(appContext).doDisturbToMinute },
        { FastingPrefs.getInstance(appContext).doDisturbToMinute = it; it })

    companion object {
        // the delete-all job (UserDataDeleteAllJob) drops the instance so it is rebuilt from the wiped store
        @Volatile
        @JvmField
        var instance: AppSettings? = null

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

        // whether the purchase went through: the pro state
        @JvmStatic
        fun checkPurchaseSuccess(context: Context): Boolean = isPremium(context)

        // the daily tab's discount card on a purchase event (DiscountSuccessObserver): the settings are loaded, then
        // the success is logged only when the purchase made the user pro
        @JvmStatic
        fun markDiscountShown(context: Context): AppSettings = getInstance(context)

        @JvmStatic
        fun isDiscountShown(context: Context): Boolean = isPremium(context)

        // the weeks to go from one weight to another at a weekly rate: rounded up, at least one
        @JvmStatic
        fun calculateWeeks(current: Float, goal: Float, ratePerWeek: Float): Int =
            Math.max(1, Math.ceil((Math.abs(goal - current) / ratePerWeek).toDouble()).toInt())

        @JvmStatic
        fun computeWeightProgress(start: Float, target: Float, speed: Float) = calculateWeeks(start, target, speed)

        @JvmStatic
        fun computeWeeks(weight: Float, lastWeight: Float, rate: Float) = calculateWeeks(weight, lastWeight, rate)

        // the weight-change page's title count (WeightChangeUpdater): the same weeks to go at the stage's weekly speed
        @JvmStatic
        fun compareWeights(current: Float, goal: Float, stageValue: Float) = calculateWeeks(current, goal, stageValue)

        // the preference store, reached from here as AppSettings.PreferencesProvider[context]
        val PreferencesProvider get() = FastingPrefs

        // the companion as Java callers reach it
        @JvmField
        val COMPANION: Companion = this

        // the property references the Java listeners pass along with a setting (the settings don't read them)
        @JvmField
        val propertyRefs: Array<kotlin.reflect.KProperty<Any?>?> = arrayOfNulls(200)
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>?> = arrayOfNulls(200)
        @get:JvmName("preferencesProviderOf")
        val preferencesProvider get() = FastingPrefs
    }
}
