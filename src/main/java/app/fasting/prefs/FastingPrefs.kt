/*
 * Keeps the app's user settings, guide answers, reminder state and debug switches in one
 * preference file, "fasting2_prefs", whose name is passed to PrefsBase. Almost every property is
 * delegated to an IntStore, LongStore, FloatStore, BooleanStore or StringStore keyed by a string,
 * so reading or assigning it goes through that store. Many other properties are Kotlin property
 * references (by ::other) that forward get and set to another property, so several names share one
 * stored value. A few members derive values: the time format and 24-hour choice, the weight unit,
 * the activity level and the per-goal guide answers chosen through getGoal. The companion builds
 * one shared instance lazily with double-checked locking.
 */
package app.fasting.prefs

import android.content.Context
import android.text.format.DateFormat
import app.model.TimeFormat
import app.datastore.BooleanStore
import app.datastore.FloatStore
import app.datastore.IntStore
import app.datastore.LongStore
import app.datastore.PrefsBase
import app.datastore.StringStore
import app.model.WeightUnit
import app.text.StringDecoder
import app.util2.isImperialCountry

/**
 * Each delegated property below is read and written through its store at the moment of access,
 * using the key string given to it, so changing a key string points the property at a different
 * stored entry. The store objects, and every argument passed to them, are created once when this
 * object is constructed.
 */
class FastingPrefs(context: Context) : PrefsBase(context, "fasting2_prefs") {

    // 工作日各餐的时间
    var workDayMealTime by StringStore("ps_uwdmt", "", true)

    // 周末各餐的时间
    var weekendMealTime by StringStore("ps_uwemt", "", true)

    /**
     * Plain string with an empty default; setFastingProcessingVo writes it, while
     * getFastingProcessingVo2 and the read-only fastingProcessingVo2 read the same key.
     */
    var fastingProcessingVo by StringStore("ps_fpm", "", true)

    /**
     * The notification switches in this run all default to true, so on a fresh install each one is
     * on until it is turned off.
     */
    var isOneHourBeforeStartNotificationOpen by BooleanStore("pb_ohbsn", true, true) // 開始前一小時的通知
    var isOneHourBeforeEndNotificationOpen by BooleanStore("pb_ohben", true, true) // 結束前一小時的通知
    var isStartFastingNotificationOpen by BooleanStore("pb_osfn", true, true) // 開始斷食的通知
    var isEndFastingNotificationOpen by BooleanStore("pb_oefn", true, true) // 結束斷食的通知
    var isHalfwayThroughNotificationOpen by BooleanStore("pb_ohtn", true, true) // 斷食中期的通知
    /**
     * Default true; setModuleEnabled and setEnabledFasting further down both assign this switch.
     */
    var isProcessingNotificationOpen by BooleanStore("pb_opn", true, true)
    /**
     * Both version markers start at -1 until a value is written.
     */
    var curPresetDbVersion by IntStore("ps_db_version", -1, true)
    var readPresetSportVersion by IntStore("ps_sport_app_version", -1, true)
    /**
     * Two separate birthday keys, both defaulting to 0L; nothing in this class copies one into the
     * other.
     */
    var userBirthDay by LongStore("pl_birthday", 0L, true)
    var userBirthDayNew by LongStore("pl_birthday_new", 0L, true)
    /**
     * Defaults to -1; gender() returns it unchanged.
     */
    var userGender by IntStore("pi_gender", -1, true)
    var eatTimes by IntStore("pi_meals_times", 2, true) // 默认两餐
    /**
     * The default comes from isImperialCountry(), evaluated once when this object is built, so
     * this instance keeps that default for its lifetime. weightUnit converts the number to and
     * from WeightUnit, and userGlobalUnit2 forwards to it.
     */
    var userGlobalUnit by IntStore("pi_userGlobalUnit", isImperialCountry(), true)
    /**
     * FloatStore takes its default first and its key second, the reverse of the other stores here;
     * the height and weight inputs default to 0f.
     */
    var userHeightInput by FloatStore(0f, "pf_height_input")
    var userWeightInput by FloatStore(0f, "pf_weight_input")
    /**
     * Defaults to -1f rather than 0f like the other body inputs, so a stored 0f stays distinct
     * from the default.
     */
    var userBodyFatPercentage by FloatStore(-1f, "pf_fat_percentage")
    /**
     * Raw goal number, default -1; getGoal turns it into a GoalType, and userGoalType2 and
     * guideGoalType read and write the same key.
     */
    var userGoalType by IntStore("pi_goal_type", -1, true)
    /**
     * userReason forwards to this key.
     */
    var userReasons by StringStore("ps_reasons", "", true)
    var userDietType by StringStore("ps_diet", "", true)
    /**
     * Holds an activity level's name as text; activityLevel parses it, and activityLevelPosition
     * treats the empty default as no level and returns -1.
     */
    var userActivityLevel by StringStore("ps_activity_level", "", true)
    var userTargetWeightInput by FloatStore(0f, "pf_targetweight_input")
    var userReachGoalLevel by IntStore("pi_reach_goal_level", 0, true)
    var activityGuideIndex by IntStore("pi_guide_index", 0, true)
    var lastCheckFoodIdVersion by StringStore("last_check_foodid_v", "", true)
    /**
     * Defaults to the text "FASTING".
     */
    var dailyTopCalendarType by StringStore("ps_dtct", "FASTING", true)
    /**
     * The custom daily calorie value and its on switch; customCalorieGoal, isCustomCalorieGoal and
     * customCalorieBudgetEnabled read or write these same two keys.
     */
    var customCaloryOfDay by IntStore("pi_caloryofday", 0, true)
    var useCustomCalorie by BooleanStore("pi_useCusCalorie", false, true)
    var isShowWaterSettingRedPoint by BooleanStore("pb_waterSettingRedPoint", true, true)
    /**
     * Water unit number, default 0; unitType and getCapacityUnit2 both return it.
     */
    var capacityUnit by IntStore("pi_capacity_unit", 0, true)
    /**
     * The default drink-reminder window runs from 08:00 to 22:00, kept as separate hour and minute
     * ints; the getReminder*2 functions return these values unchanged.
     */
    var reminderStartHour by IntStore("pi_start_hour", 8, true)
    var reminderStartMinute by IntStore("pi_start_minute", 0, true)
    var reminderEndHour by IntStore("pi_end_hour", 22, true)
    var reminderEndMinute by IntStore("pi_end_minute", 0, true)
    /**
     * 3,600,000 milliseconds, which is one hour; reminderIntervalMillis forwards to this key and
     * getReminderInterval2 reads it.
     */
    var reminderInterval by IntStore("pi_reminder_interval", 60 * 60 * 1000, true) // 默认 60 * 60 * 1000
    var moduleEnable by BooleanStore("pb_module_enable", true, true)
    /**
     * Mode number, default 0; setReminderMode (Java name putReminderMode), savedReminderMode and
     * getReminderMode2 all reach this key.
     */
    var reminderMode by IntStore("pi_reminder_mode", 0, true)
    var furtherReminder by BooleanStore("pb_further_reminder", false, true)
    var drinkTime by LongStore("pl_drink_time", 0L, true)
    var waterTipsIndex by IntStore(" pi_wwditi", 1, true)
    /**
     * waterCapacityPlanJson forwards to this key.
     */
    var localCapacityPlan by StringStore("ps_wcpm", "", true)
    /**
     * Like userGlobalUnit, its default is the isImperialCountry() result taken at construction.
     */
    var userDrinkUnit by IntStore(" pi_udu", isImperialCountry(), true)
    var installAlarmDrink by LongStore("pl_install_alarm_drink", 0L, true)
    var triggeredAlarmDrink by LongStore("pl_triggered_alarm_drink", 0L, true)
    var targetNotificationTime by LongStore("pl_target_notification_time", 0L, true)
    var targetAlarmDrink by LongStore("pl_target_alarm_drink", 0L, true)
    /**
     * The alert count and times are read by getTriggeredAlarmDrink2 (which returns alertShowCount)
     * and by getAlertShowTime and getTargetAlertTime, whose Java names are alertShowTime2 and
     * targetAlertTime2.
     */
    var alertShowCount by IntStore("pi_alert_show_count", 0, true)
    var alertShowTime by LongStore("pl_alert_show_time", 0L, true)
    var targetAlertTime by LongStore("pl_target_alert_time", 0L, true)
    /**
     * Defaults to false; isDrinkAlertEnabled is a read-only view of it.
     */
    var canShowAlert by BooleanStore("pb_can_show_alert", false, true)
    /**
     * Holds a TimeFormat enum name; getUserTimeFormat2 maps it back to the enum and falls back to
     * DEFAULT.
     */
    var userTimeFormat by StringStore("ps_utf", "", true)

    /** The user's time format ([userTimeFormat] holds its name). */
    fun getUserTimeFormat2(): TimeFormat = TimeFormat.values().firstOrNull { it.name == userTimeFormat } ?: TimeFormat.DEFAULT

    /**
     * Returns getUserTimeFormat2's result. That lookup matches the exact enum name, so a stored
     * empty string or any unknown text gives TimeFormat.DEFAULT.
     */
    fun getTimeFormat(): TimeFormat = getUserTimeFormat2()

    /** Whether times show on a 24-hour clock: the user's choice, else the system's. */
    fun isUserTimeFormat24h(): Boolean = when (getUserTimeFormat2()) {
        // HOUR_24 and TWELVE_HOUR fix the answer; only DEFAULT consults the system. With
        // userTimeFormat at its empty default, the result therefore follows
        // DateFormat.is24HourFormat for the context this object holds.
        TimeFormat.HOUR_24 -> true
        TimeFormat.TWELVE_HOUR -> false
        TimeFormat.DEFAULT -> DateFormat.is24HourFormat(context)
    }

    /**
     * Property form of the same check. The JvmName is needed because a Boolean property named
     * isUserTimeFormat24h would get a JVM getter called isUserTimeFormat24h, clashing with the
     * function above; Java callers use getIsUserTimeFormat24h().
     */
    val isUserTimeFormat24h: Boolean
        @JvmName("getIsUserTimeFormat24h") get() = isUserTimeFormat24h()

    /** LocaleUtils' date patterns: the 24-hour variant when times show on a 24-hour clock (as DateFormatter picks its patterns). */
    fun useAlternateFormat(): Boolean = isUserTimeFormat24h()
    var alermPermDialogNum by IntStore("pi_seapdn", 0, true)
    var isShowWaterGuidePage by BooleanStore("pb_swgp", true, true)
    /**
     * -1L until a version code is recorded.
     */
    var firstOpenAppVersionCode by LongStore("pl_foavc", -1L, true)
    var isShowStartFastingDialog by BooleanStore("pb_isstartfd", true, true)
    // the night mode the resident notification was last drawn in
    var darkMode by BooleanStore("pb_dark_mode", false, true)
    /**
     * Both dialog switches default to true; isShowEndFastingDialog() reads this one under the Java
     * name showEndFastingDialog2.
     */
    var isShowEndFastingDialog by BooleanStore("pb_isstillfd", true, true)
    /**
     * Starts false; markAlreadyRateUsTrue only ever sets it to true, and isRateGuideBlocked is a
     * read-only view of it.
     */
    var isAlreadyRateUs by BooleanStore("pb_isaru", false, true)
    var isAlreadyRateUsFive by BooleanStore("pb_isaru_five", false, true)
    var guideRateClickGoodNum by IntStore("pb_igcgn", 0, true)
    var firebaseUserId by StringStore("ps_fui", "", true)
    var isUserEnabledGoogleFit by BooleanStore("pb_iuegf", false, true)
    var googleFitLastSyncTimestamp by LongStore("pl_gflst", 0L, true)
    var newVersionGoogleFitLogin by BooleanStore("pl_nvgfl", false, true)
    var userHeightTimestamp by LongStore("pl_uht", 0L, true)
    var lastLocationCoord by StringStore("pl_location_coord", "", true)
    var lastLocationTime by LongStore("pl_location_time", 0L, true)
    var iapSkuDetailsList by StringStore("ps_iap_sdl2", "", true)
    var iapSt by IntStore("pi_iap_st", -1, true)
    var userRejectLocationPermission by BooleanStore("pi_reject_location", false, true)
    var skipMostNewUserPage by BooleanStore("pi_nusmp", false, true)
    var newUserGuided by BooleanStore("pi_new_user_guide", false, true)
    var calorieGuided by BooleanStore("pi_calorie_cal_guide", true, true)
    var usernameByInput by StringStore("pi_user_name_input", "", true)
    var lwGoalFailReasons by StringStore("lw_goal_fail_reasons", "", true)
    var gsGoalFailReasons by StringStore("gs_goal_fail_reasons", "", true)
    var kfGoalFailReasons by StringStore("kf_goal_fail_reasons", "", true)
    var mwGoalFailReasons by StringStore("mw_goal_fail_reasons", "", true)
    var gwGoalFailReasons by StringStore("gw_goal_fail_reasons", "", true)
    /**
     * The guide answer positions in this group are Ints defaulting to -1.
     */
    var guideHasFastingBeforeIndex by IntStore("guide_has_fasting_before_index", -1, true)
    var guideHasFastingBeforeIndex2 by IntStore("guide_has_fasting_before_index2", -1, true)
    var guideSelectedFastingName by StringStore("guide_selected_fasting_name", "", true)
    var whenMostHungry by IntStore("guide_when_most_hungry_pos", -1, true) // 用户最饿的时刻
    var iapMockPaySuccess by BooleanStore("iap_mock_pay_success", false, true)
    /**
     * This purchase flag is also reached as hasPurchaseRecord (writable), isPurchased (read-only),
     * hasPurchased() and getIapPaySuccessBefore2().
     */
    var iapPaySuccessBefore by BooleanStore("iap_pay_success_before", false, true)
    var showInsightIdDebug by BooleanStore("insight_id_show_debug", false, true)
    var genStepSwitchDebug by BooleanStore("gen_step_debug", false, true)
    /**
     * The debug defaults here are two numbers joined by an underscore and kept as text, such as
     * "7500_8000".
     */
    var genStepGoalDebug by StringStore("gen_step_goal_debug", "7500_8000", true)
    var genStepValueDebug by StringStore("gen_step_value_debug", "0_8500", true)
    /**
     * Holds the reminder list as text; reminderInfoJson and reminderListJson reach this same key.
     */
    var fastingReminders by StringStore("fasting_reminder_json", "", true)
    // the reminder list is written and read under these names too
    var reminderInfoJson: String
        get() = fastingReminders
        set(value) {
            // The setter writes straight through, so assigning reminderInfoJson is the same as
            // assigning fastingReminders.
            fastingReminders = value
        }
    /**
     * A read-only view with no setter; reminderInfoJson is the writable name.
     */
    val reminderListJson: String
        get() = fastingReminders
    var notificationRequestPermissionCount by IntStore("notification_request_permission_count", 0, true)
    /**
     * Work-page answers are kept per goal. getRecordServiceOnAppVerInt2 picks one by the current
     * goal, and the alias block below gives each answer a second name.
     */
    var guideLoseWeightWorkPosition by IntStore("guide_lose_weight_work_position", -1, true)
    var guideGainWeightWorkPosition by IntStore("guide_gain_weight_work_position", -1, true)
    var guideKeepFitWorkPosition by IntStore("guide_keep_fit_work_position", -1, true)
    var guideMaintainWeightWorkPosition by IntStore("guide_maintain_weight_work_position", -1, true)
    var guideGetStrongerWorkPosition by IntStore("guide_get_stronger_work_position", -1, true)
    var guideCountCaloriesWorkPosition by IntStore("guide_count_calorie_work_position", -1, true)
    var guideDetoxWorkPosition by IntStore("guide_detox_work_position", -1, true)
    var guideLiveLongerWorkPosition by IntStore("guide_live_longer_work_position", -1, true)

    /**
     * Concern answers are text with the default "-1", unlike the Int work positions;
     * capacityPlanForLanguage returns the one for the current goal.
     */
    var guideLoseWeightConcernPosition by StringStore("guide_lose_weight_concern_position", "-1", true)
    var guideGainWeightConcernPosition by StringStore("guide_gain_weight_concern_position", "-1", true)
    var guideKeepFitConcernPosition by StringStore("guide_keep_fit_concern_position", "-1", true)
    var guideMaintainWeightConcernPosition by StringStore("guide_maintain_weight_concern_position", "-1", true)
    var guideGetStrongerConcernPosition by StringStore("guide_get_stronger_concern_position", "-1", true)
    var guideCountCalorieConcernPosition by StringStore("guide_count_calorie_concern_position", "-1", true)
    var guideDetoxConcernPosition by StringStore("guide_detox_concern_position", "-1", true)
    var guideLiveLongerConcernPosition by StringStore("guide_live_longer_concern_position", "-1", true)

    /**
     * savedGuidePosition forwards to this key.
     */
    var guideCountedCalBeforePosition by IntStore("guide_counted_cal_before_position", -1, true)
    var guideCalCountWorkPosition by IntStore("guide_cal_count_work_position", -1, true)

    /**
     * Text defaulting to "0", kept apart from the Int specialEventPosition further down.
     */
    var guideSpecialEventPosition by StringStore("guide_special_event_position", "0", true)
    /**
     * Default -1L; eventTime forwards to this key and getGuideTimestamp returns it.
     */
    var userSpecialEventTime by LongStore("sp_event_time", -1L, true)

    /**
     * Motivation answers per goal, empty by default; selectedIndices returns the one for the
     * current goal.
     */
    var guideLoseWeightMotivates by StringStore("guide_lose_weight_motivates", "", true)
    var guideGetStrongerMotivates by StringStore("guide_get_stronger_motivates", "", true)
    var guideKeepFitMotivates by StringStore("guide_keep_fit_motivates", "", true)
    var guideMaintainWeightMotivates by StringStore("guide_maintain_weight_motivates", "", true)
    var guideGainWeightMotivates by StringStore("guide_gain_weight_motivates", "", true)
    var guideCountCalorieMotivates by StringStore("guide_count_calorie_motivates", "", true)
    var guideDetoxMotivates by StringStore("guide_detox_motivates", "", true)
    var guideLiveLongerMotivates by StringStore("guide_live_longer_motivates", "", true)
    var reportPayInfoFailedData by StringStore("report_pay_info_failed_data", "", true)
    var repaySwitch by BooleanStore("pi_repay_switch", false, true)
    var gdprDebugSwitch by BooleanStore("gdpr_debug_switch", false, true)
    var iapClickMockPaySwitch by BooleanStore("iap_click_pay_mock_success", false, true)
    var splashAdMockCloseSwitch by BooleanStore("splash_ad_mock_close_switch", false, true)
    /**
     * lastBackupTime forwards to this key. Its third store argument is false, as with several keys
     * further down, while most keys here pass true.
     */
    var lastBackupTimestamp by LongStore("last_backup_timestamp", 0L, false)
    var freeAppInfo by StringStore("free_app_info", "", true)
    /**
     * setReEnterAppNewPassed sets this flag to true, and nothing in this class resets it.
     */
    var reEnterAppNewPassed by BooleanStore("reenter_app_new_user_passed", false, true)

    var isAdNewUser by IntStore("ad_new_user", 0, true)

    /**
     * screenHeight(), getPlanCount() and screenHeightPixels2 all return this value.
     */
    var screenHeight by IntStore("screen_height", 0, true)

    /**
     * savedScreenHeight() and getSavedCount() both return this value.
     */
    var rootHeight by IntStore("root_height", 0, true)

    var mainShowFirstPerDialogCount by IntStore("m_s_first_per_count", 0, true)

    /**
     * showForceStopDialogCount forwards to this counter.
     */
    var mainShowForceStopDialogCount by IntStore("m_s_force_stop_count", 0, true)
    var recordServiceOnAppVersionInt by IntStore("r_s_o_a_int", 0, true)

    // 是否显示权限小红点
    var isShowGuidePermissionDot by BooleanStore("", true, true)

    // 测试程序，全局开关
    var mockTestDefSwitch by BooleanStore("mock_test_def_switch", false, true)

    // 测试组A，全局开关
    var mockTestASwitch by BooleanStore("mock_test_a_switch", false, true)

    // 测试组B，全局开关
    var mockTestBSwitch by BooleanStore("mock_test_b_switch", false, true)

    // 测试组C，全局开关
    var mockTestCSwitch by BooleanStore("mock_test_c_switch", false, true)

    // 测试组D，全局开关
    var mockTestDSwitch by BooleanStore("mock_test_d_switch", false, true)

    // 是否展示谷歌好评
    var mockGoogleReviewSwitch by BooleanStore("mock_google_review_switch", false, true)

    var mockFoodTypeSwitch by BooleanStore("mock_food_type_switch", false, true)

    // 是否关闭pay的好评页面
    var mockClosePayReviewSwitch by BooleanStore("mock_close_pay_review_switch", false, true)

    // 勿扰模式开关
    var doNotDisturbSwitch by BooleanStore("do_not_disturb_switch", false, true)

    // 勿扰模式启始小时
    var doDisturbFromHour by IntStore("do_disturb_from_hour", 22, true)

    // 勿扰模式启始分钟
    var doDisturbFromMinute by IntStore("do_disturb_from_minute", 0, true)

    // 勿扰模式结束小时
    var doDisturbToHour by IntStore("do_disturb_to_hour", 7, true)

    // 勿扰模式结束分钟
    var doDisturbToMinute by IntStore("do_disturb_to_minute", 0, true)

    // 启动幸运大转盘的时间
    var luckyDrawStartTime by LongStore("lucky_draw_start_time", 0L, true)

    // 关闭幸运大转盘的时间
    var luckyDrawEndTime by LongStore("lucky_draw_end_time", 0L, true)

    // 幸运大转盘dialogTypeB调试开关
    var debugLuckyDrawTypeForceB by BooleanStore("lucky_draw_type_force_b", false, true)

    // 每日打卡卡片关闭
    var isDailyCardClose by BooleanStore("is_daily_card_close", false, false)

    // 展示打开推荐断食页面的时间
    var showRecommendFastingDialogTime by LongStore("show_rec_fasting_dia_time", 0L, true)

    // 是否开启了推荐断食计划
    var hasStartRecommendFasting by BooleanStore("has_start_recommend_fasting", false, true)

    // 开启推荐断食的上报日志的标记
    var fastingStartPlanEvent by StringStore("fasting_start_plan_dialog_event", "", true)

    // 是否进入过首页
    var hasEnterMainFlag by BooleanStore("has_enter_main_flag", false, true)

    // 是否第一次进入主页了
    var firstShowMainShowEvent by BooleanStore("first_enter_main_flag", true, true)

    // 保存的当前语言
    var savedCurrentLan by StringStore("last_save_current_lan", "", true)

    var hungryAtNightStatus by IntStore("hungry_at_night_status", 0, true)

    // Iap实验组开始的时间
    var iapExperimentStartTime by LongStore("iap_experiment_start_time", 0L, true)

    // 是否显示过低价的页面
    var iapDetainmentDiscountShowed by BooleanStore("pb_isisdd", false, true)

    /**
     * Stored as text, empty by default; badEatHabits, daySelection and dietEatingHabits all
     * forward here, so all three names read and write one value.
     */
    var badEatHabitsPosition by StringStore("pb_nugbep", "", false)

    /**
     * urgeToSnackSelectedPosition, urgeToSnack and cloudSnacks all forward to this key.
     */
    var urgeSnackPositions by StringStore("pb_usps", "", false)

    /**
     * optionItemSelection, dietIngredientsNotHave and ingredientsNotHave all forward to this key.
     */
    var dietNotHavePositions by StringStore("pb_snhps", "", false)

    var firstOpenTime by LongStore("pb_firstot", 0L, false)

    var hasSetStartWeightProperty by BooleanStore("pb_hassswp", false, false)

    var userBirthdayRange by IntStore("pb_ubrange", -1, true)

    /**
     * An Int position defaulting to -1, separate from the text guideSpecialEventPosition.
     */
    var specialEventPosition by IntStore("pb_spe_event_position", -1, true)
    var firstOpenIap by BooleanStore("", true, false)
    var mockOtherAppTestBSwitch by BooleanStore("", false, true)
    var mockOtherAppTestASwitch by BooleanStore("", false, true)
    var mockGuideSkipTestASwitch by BooleanStore("", false, true)
    var mockGuideSkipTestBSwitch by BooleanStore("", false, true)
    var mockAutoPayTestASwitch by BooleanStore("", false, true)
    var mockAutoPayTestBSwitch by BooleanStore("", false, true)
    /**
     * Each A/B pair in this run uses two distinct named keys, both off by default, so turning one
     * switch on leaves its partner unchanged.
     */
    var mockEventTestASwitch by BooleanStore("pb_mock_event_a", false, true)
    var mockEventTestBSwitch by BooleanStore("pb_mock_event_b", false, true)
    var mockLoseFailTestASwitch by BooleanStore("pb_mock_lose_fail_a", false, true)
    var mockLoseFailTestBSwitch by BooleanStore("pb_mock_lose_fail_b", false, true)
    var mockCalorieExpTestASwitch by BooleanStore("pb_mock_calorie_exp_a", false, true)
    var mockCalorieExpTestBSwitch by BooleanStore("pb_mock_calorie_exp_b", false, true)
    var mockFastingExpTestASwitch by BooleanStore("pb_mock_fasting_exp_a", false, true)
    var mockFastingExpTestBSwitch by BooleanStore("pb_mock_fasting_exp_b", false, true)
    var mockUserInvestTestASwitch by BooleanStore("pb_mock_user_invest_a", false, true)
    var mockUserInvestTestBSwitch by BooleanStore("pb_mock_user_invest_b", false, true)
    var mockIapUiContentTestASwitch by BooleanStore("", false, true)
    var mockIapUiContentTestBSwitch by BooleanStore("", false, true)
    var mockIapUiContentTestCSwitch by BooleanStore("", false, true)
    var mockZhekouDialogTestASwitch by BooleanStore("", false, true)
    var mockZhekouDialogTestBSwitch by BooleanStore("", false, true)
    var mockWorkScheduleTestASwitch by BooleanStore("pb_work_schedule_a", false, true)
    var mockWorkScheduleTestBSwitch by BooleanStore("pb_work_schedule_b", false, true)
    var mockAfterFtDrawTestASwitch by BooleanStore("pb_after_ft_draw_a", false, true)
    var mockAfterFtDrawTestBSwitch by BooleanStore("pb_after_ft_draw_b", false, true)
    var mockIapClickSkipHesitateTestASwitch by BooleanStore("pb_iap_click_skip_hesitate_a", false, true)
    var mockIapClickSkipHesitateTestBSwitch by BooleanStore("pb_iap_click_skip_hesitate_b", false, true)
    /**
     * More guide answer positions, each an Int defaulting to -1; lastMealIndex forwards to
     * useOtherAppPosition.
     */
    var gainWightReasonPosition by IntStore("pb_gain_weight_reason_p", -1, true)
    var howCountPastPosition by IntStore("pb_how_count_past_p", -1, true)
    var useOtherAppPosition by IntStore("pb_use_other_app_p", -1, true)
    var guideDifferentPosition by IntStore("pb_guide_different_p", -1, true)
    var guideKeySuccessPosition by IntStore("pb_guide_key_success_p", -1, true)
    var guideAnythingChangePosition by IntStore("pb_guide_any_change_p", -1, true)
    var guideDifficultCountPosition by IntStore("pb_guide_difficult_count_p", -1, true)
    var guideTryFastingPosition by IntStore("pb_guide_try_fasting_p", -1, true)
    var trackerProgressPosition by IntStore("pb_guide_tracker_progress_p", -1, true)
    var timeSpendPosition by IntStore("pb_time_spend_p", -1, true)
    var streakChallengePosition by IntStore("pb_streak_challenge_p", -1, true)
    /**
     * Text, empty by default; celebrateSelection forwards to it.
     */
    var howCelebratePositions by StringStore("guide_how_celebrate_ps", "", true)

    //绝对不在新用户环境发送的事件
    var forbiddenNewUserEvent by BooleanStore("guide_forbidden_new_user_event", false, false)

    /**
     * Read by isMetaTrialRecord, which counts a record as waiting only when this text parses as a
     * non-empty JSON array. For example, "[]" gives false, and so does the empty default, because
     * the parse fails inside runCatching. setMetaTrialRecord (Java name putMetaTrialRecord) writes
     * it.
     */
    var metaTrialRecord by StringStore("meta_trial_record", "", false)

    var sendSplashShow by BooleanStore("send_splash_show", false, false)

    /**
     * mellowBloom forwards to this key.
     */
    var saveAnalytics by StringStore("SAVE_ANALYTICS", "", false)
    var hasShowHealthMigrationDialog by BooleanStore("has_show_health_migration_dialog", false, true)
    /**
     * Default false; isActivityFactorMigrated returns this flag.
     */
    var isUpdateGoalVersion47 by BooleanStore("is_update_goal_version_47", false, false)

    var sendUserQuestionnaireStart by BooleanStore("send_user_questionnaire_start", false, false)
    var sendUserQuestionnaireEnd by BooleanStore("send_user_questionnaire_end", false, false)

    var iapCacheTestType by IntStore("iap_cache_test_type", 0, false)
    var isDebugIap2SkuTestA by BooleanStore("is_debug_iap_2_sku_test_a", false, false)
    var isDebugIap2SkuTestB by BooleanStore("", false, false)
    var isDebugIap2SkuTestO by BooleanStore("is_debug_iap_2_sku_test_o", false, false)

    /**
     * Sets the flag to true. There is no matching reset call, so clearing it means assigning
     * reEnterAppNewPassed directly.
     */
    fun setReEnterAppNewPassed() {
        this.reEnterAppNewPassed = true
    }

    // the names the guide pages use for the answers above
    var lossWeightWorkPosition by ::guideLoseWeightWorkPosition
    /**
     * Each `by ::name` line forwards both get and set to the named property through Kotlin
     * property-reference delegation. An alias and its target therefore always read the same stored
     * key, and a write through either name is seen by both.
     */
    var gainWeightWorkPosition by ::guideGainWeightWorkPosition
    var maintainWeightWorkPosition by ::guideMaintainWeightWorkPosition
    var getStrongerWorkPosition by ::guideGetStrongerWorkPosition
    var countCaloriesWorkPosition by ::guideCountCaloriesWorkPosition
    var detoxWorkPosition by ::guideDetoxWorkPosition
    var liveLongerWorkPosition by ::guideLiveLongerWorkPosition
    /**
     * The keep-fit answer serves as the default, matching the else branch of
     * getRecordServiceOnAppVerInt2.
     */
    var defaultWorkPosition by ::guideKeepFitWorkPosition
    var badEatHabits by ::badEatHabitsPosition
    var urgeToSnackSelectedPosition by ::urgeSnackPositions
    var celebrateSelection by ::howCelebratePositions
    // the difficulty page's answer (DifficultyFragment writes it, RemoteConfigStep branches on it), as SelectionViewModel restores it
    var unitIndex by ::sendUserQuestionnaireEndState
    /**
     * Forwards to userGoalType. The function needs its JvmName because the property's JVM getter
     * is already getUserGoalType2, so Java sees the function as userGoalType3.
     */
    var userGoalType2 by ::userGoalType
    @JvmName("userGoalType3") fun getUserGoalType2() = userGoalType

    /**
     * Converts the raw userGoalType number with GoalType.fromValue on each call. Nothing is
     * cached, so every per-goal lookup below picks up a new goal at once.
     */
    fun getGoal(): app.model.GoalType = app.model.GoalType.fromValue(userGoalType)

    // the guide's work page (ChoiceViewModel) restores its answer, kept under the user's goal as PhaseSelectionFragment stores it
    fun getRecordServiceOnAppVerInt2() = when (getGoal()) {
        // For example, a goal that maps to GAIN_WEIGHT returns guideGainWeightWorkPosition, which
        // stays -1 until written; KEEP_FIT and every goal not listed fall to
        // guideKeepFitWorkPosition.
        app.model.GoalType.LOSE_WEIGHT -> guideLoseWeightWorkPosition
        app.model.GoalType.GAIN_WEIGHT -> guideGainWeightWorkPosition
        app.model.GoalType.MAINTAIN_WEIGHT -> guideMaintainWeightWorkPosition
        app.model.GoalType.GET_STRONGER -> guideGetStrongerWorkPosition
        app.model.GoalType.COUNT_CALORIE -> guideCountCaloriesWorkPosition
        app.model.GoalType.DETOX -> guideDetoxWorkPosition
        app.model.GoalType.LIVE_LONGER -> guideLiveLongerWorkPosition
        else -> guideKeepFitWorkPosition
    }
    /**
     * These four read two keys: screenHeight() and getPlanCount() return screenHeight, while
     * savedScreenHeight() and getSavedCount() return rootHeight. A function can share the
     * property's name because the property's JVM getter is getScreenHeight.
     */
    fun screenHeight() = screenHeight
    fun savedScreenHeight() = rootHeight
    fun getPlanCount() = screenHeight
    fun getSavedCount() = rootHeight
    /**
     * Read-only shortcuts for the custom calorie switch and its value.
     */
    fun isCustomCalorieGoal() = useCustomCalorie
    fun customCalorieGoal() = customCaloryOfDay

    // more names callers read and write the values above under
    var trackedEvents by ::fastingStartPlanEvent
    /**
     * Another run of forwarding aliases; the val ones give read-only access to a writable key.
     */
    var mellowBloom by ::saveAnalytics
    var userGlobalUnit2 by ::userGlobalUnit
    val isDebugLuckyDrawTypeForceB by ::debugLuckyDrawTypeForceB
    var showInsightIdDebug2 by ::showInsightIdDebug
    /**
     * The getter is renamed to fastingProcessingVo2 on the JVM because the default name
     * getFastingProcessingVo2 is taken by the function of that name further down.
     */
    @get:JvmName("fastingProcessingVo2")
    val fastingProcessingVo2 by ::fastingProcessingVo
    var repaySwitch2 by ::repaySwitch
    // the settings hub's permission-steps row clears it once the step dialog is shown (DebugActionHandler 5)
    var showActiveInfo by ::isShowGuidePermissionDot
    val isIapDetainmentDiscountShowed by ::iapDetainmentDiscountShowed
    /**
     * These are plain getters. The is...() functions further down need their own JvmNames because
     * the is-prefixed properties already own JVM getters named isDebugIap2SkuTestA, B and O.
     */
    val debugIap2SkuTestA get() = isDebugIap2SkuTestA
    val debugIap2SkuTestB get() = isDebugIap2SkuTestB
    val debugIap2SkuTestO get() = isDebugIap2SkuTestO
    var isShowWaterSettingRedPointFlag by ::isShowWaterSettingRedPoint
    /**
     * The setter is renamed because isShowWaterSettingRedPoint already has the JVM setter
     * setShowWaterSettingRedPoint, the name this property's setter would otherwise get.
     */
    @set:JvmName("putShowWaterSettingRedPoint")
    var showWaterSettingRedPoint by ::isShowWaterSettingRedPoint
    /**
     * The same clash as above: isOneHourBeforeEndNotificationOpen already owns
     * setOneHourBeforeEndNotificationOpen, so Java writes through
     * putOneHourBeforeEndNotificationOpen.
     */
    @set:JvmName("putOneHourBeforeEndNotificationOpen")
    var oneHourBeforeEndNotificationOpen by ::isOneHourBeforeEndNotificationOpen
    /**
     * reminderIntervalMillis and mealsTimes forward to the interval key and the meal-count key.
     */
    var reminderIntervalMillis by ::reminderInterval
    var mealsTimes by ::eatTimes
    /**
     * Writable and read-only names for the same purchase flag.
     */
    var hasPurchaseRecord by ::iapPaySuccessBefore
    val isPurchased by ::iapPaySuccessBefore
    /**
     * Returns screenHeight on each read and has no setter.
     */
    val screenHeightPixels2: Int
        get() = screenHeight
    var waterCapacityPlanJson by ::localCapacityPlan
    var lastBackupTime by ::lastBackupTimestamp
    var dietIngredientsNotHave by ::dietNotHavePositions
    var userReason by ::userReasons
    var goalLevel by ::userReachGoalLevel
    var customCalorieBudgetEnabled by ::useCustomCalorie
    // the goal guide's first showing is logged once
    var goalGuideShown by BooleanStore("goal_guide_shown", false, true)
    // the personal plan went on to the calorie steps
    var isNextStepOpenByCalories by BooleanStore("next_step_open_by_calories", false, true)
    // the guide answers as their view models restore them
    var daySelection by ::badEatHabitsPosition
    var lastMealIndex by ::useOtherAppPosition
    var optionItemSelection by ::dietNotHavePositions
    var savedGuidePosition by ::guideCountedCalBeforePosition
    // the work schedule picked in the guide ("schedule_n")
    var workSchedulePosition by IntStore("work_schedule_position", -1, true)
    /**
     * Forwards to workSchedulePosition, declared just above, so both names hold one Int defaulting
     * to -1.
     */
    var lastWindowIndex by ::workSchedulePosition
    var urgeToSnack by ::urgeSnackPositions
    // the drink reminder settings as the reminder engine reads them
    fun getReminderStartHour2() = reminderStartHour
    fun getReminderStartMinute2() = reminderStartMinute
    fun getReminderEndHour2() = reminderEndHour
    fun getReminderEndMinute2() = reminderEndMinute
    fun getReminderInterval2() = reminderInterval
    fun getReminderMode2() = reminderMode
    fun isModuleEnabled() = moduleEnable
    // the slot last notified (set after each drink notification, cleared on a new slot)
    fun getTargetNotificationTime2() = targetAlarmDrink
    fun setTargetNotificationTime2(time: Long) {
        targetNotificationTime = time
    }
    fun getTriggeredAlarmDrink2() = alertShowCount
    val isDrinkAlertEnabled by ::canShowAlert
    // the do-not-disturb window as the reminders read it
    val isLoggedAlarmFlag by ::doNotDisturbSwitch
    /**
     * The function and the read-only property above return the same do-not-disturb switch;
     * moduleEnableSnapshot is a writable name for it.
     */
    fun getLoggedAlarmFlag() = doNotDisturbSwitch
    /**
     * These return, in order, the window's start hour (default 22), start minute (0), end hour (7)
     * and end minute (0), so the default window runs from 22:00 to 07:00 and crosses midnight.
     */
    fun getMainShowFirstPerDialogCount2() = doDisturbFromHour
    fun getMainShowForceStopDialogCount2() = doDisturbFromMinute
    fun getGuideAnythingChangePosition2() = doDisturbToHour
    fun getGuideDifficultCountPosition2() = doDisturbToMinute
    // the end of the do-not-disturb window, as its time picker reads it
    fun notifyHour() = doDisturbToHour
    /**
     * With the defaults, notifyHour() and notifyMinute() give 7 and 0, the same end time as the
     * two getters above.
     */
    fun notifyMinute() = doDisturbToMinute
    // the free-trial info, as the trial gate reads it
    fun provideFreeAppInfoManager() = this
    /**
     * Returns the stored text as it is; the context parameter is not read.
     * provideFreeAppInfoManager returns this same instance, so callers reach this method through
     * it.
     */
    fun loadFreeAppInfo(context: Context) = freeAppInfo
    // the notification-bar switch: read as isProcessingNotificationOpen, written under these names
    fun setModuleEnabled(enabled: Boolean) {
        isProcessingNotificationOpen = enabled
    }
    /**
     * Forwards to setModuleEnabled, so both names write the same switch.
     */
    fun setEnabledFasting(enabled: Boolean) = setModuleEnabled(enabled)
    // the rate guide's checks: already rated, and when the recommended-fasting dialog was shown
    val isRateGuideBlocked by ::isAlreadyRateUs
    // the recommended-fasting dialog's first showing (FastingPlanFragment), as the
    // start flow reads it too
    fun getGoogleFitLastSyncTimestamp2() = googleFitLastSyncTimestamp
    /**
     * Returns the same value as the function above; both read googleFitLastSyncTimestamp.
     */
    fun getLastShowTime() = googleFitLastSyncTimestamp
    /**
     * Each read converts userGlobalUnit with WeightUnit.fromValue, and each write stores the
     * unit's value number, so a read after a write converts that same number.
     */
    var weightUnit: WeightUnit
        get() = WeightUnit.fromValue(userGlobalUnit)
        set(value) {
            userGlobalUnit = value.value
        }

    /**
     * More reader shortcuts for keys declared above.
     */
    fun hasPurchased() = iapPaySuccessBefore
    fun getFastingProcessingVo2() = fastingProcessingVo
    fun getLuckyDrawStartTime2() = luckyDrawStartTime
    fun getLuckyDrawEndTime2() = luckyDrawEndTime
    // the setters and readers as callers spell them
    @JvmName("putFastingProcessingVo") fun setFastingProcessingVo(json: String) { fastingProcessingVo = json }
    @JvmName("putMetaTrialRecord") fun setMetaTrialRecord(json: String) { metaTrialRecord = json }
    @JvmName("putAlertShowTime") fun setAlertShowTime(time: Long) { alertShowTime = time }
    @JvmName("putReminderMode") fun setReminderMode(mode: Int) { reminderMode = mode }
    @JvmName("putUserHeightInput") fun setUserHeightInput(height: Float) { userHeightInput = height }
    /**
     * These getters are renamed for the same reason: the properties' own JVM getters are already
     * getLuckyDrawStartTime and getLuckyDrawEndTime. The unprefixed functions below need no
     * rename.
     */
    @JvmName("luckyDrawStartTime3") fun getLuckyDrawStartTime() = luckyDrawStartTime
    @JvmName("luckyDrawEndTime3") fun getLuckyDrawEndTime() = luckyDrawEndTime
    fun luckyDrawStartTime() = luckyDrawStartTime
    fun luckyDrawEndTime() = luckyDrawEndTime
    /**
     * These is...() functions would clash with the is-prefixed Boolean properties' JVM getters, so
     * Java sees them under the ...2 names.
     */
    @JvmName("debugIap2SkuTestA2") fun isDebugIap2SkuTestA() = isDebugIap2SkuTestA
    @JvmName("debugIap2SkuTestB2") fun isDebugIap2SkuTestB() = isDebugIap2SkuTestB
    @JvmName("debugIap2SkuTestO2") fun isDebugIap2SkuTestO() = isDebugIap2SkuTestO
    // a Meta trial purchase is waiting to be reported (TrialSubscriptionCheck empties the record)
    val isMetaTrialRecord: Boolean
        get() = runCatching { org.json.JSONArray(metaTrialRecord).length() > 0 }.getOrDefault(false)
    /**
     * Returns userGender unchanged, which is -1 until set.
     */
    fun gender() = userGender
    // the water unit (0 ml, 1 fl oz)
    fun unitType() = capacityUnit
    // the guide's steps branch on these answers (-1: not answered yet)
    var mealPlanState by IntStore("meal_plan_state", -1, true)
    /**
     * The guide-state Ints here default to -1, and the counters below default to 0.
     */
    var stepMode by IntStore("step_mode", -1, true)
    var saveAnalyticsState by IntStore("save_analytics_state", -1, true)
    var weightCheckState by IntStore("weight_check_state", -1, true)
    var wakeTimeMode by IntStore("wake_time_mode", -1, true)
    /**
     * unitIndex, declared earlier, forwards to this key. The reference is followed only when
     * unitIndex is accessed, which happens after construction, so the declaration order does not
     * matter.
     */
    var sendUserQuestionnaireEndState by IntStore("send_user_questionnaire_end_state", -1, true)
    var sendUserQuestionnaireStartState by IntStore("send_user_questionnaire_start_state", -1, true)
    /**
     * An Int with default 0, kept apart from the Long userSpecialEventTime and the text
     * guideSpecialEventPosition.
     */
    var guideSpecialEventTime by IntStore("guide_special_event_time", 0, true)
    var appOpenTimesFlag by IntStore("app_open_times_flag", 0, true)
    var syncedIntValue by IntStore("synced_int_value", 0, true)
    /**
     * A Long with default 0L, separate from the Int appOpenTimesFlag; getAppOpenTimes2 returns it.
     */
    var appOpenTimes by LongStore("app_open_times", 0L, true)
    fun getAppOpenTimes2() = appOpenTimes
    var backAppReminderEnabled by BooleanStore("back_app_reminder_enabled", false, true)
    // the force-stop dialog's showings, as the launch flow counts them
    var showForceStopDialogCount by ::mainShowForceStopDialogCount
    // the activity level, kept by name in userActivityLevel
    var activityLevel: calorie.DateFormatter
        get() = calorie.DateFormatter.parse(userActivityLevel)
        set(value) {
            // The setter stores the level's name, and the getter parses it back.
            // activityLevelPosition checks for the empty default before parsing, so it never
            // passes an unset level to parse.
            userActivityLevel = value.name
        }
    // the diet answers and drink values as the backup reads them
    var dietEatingHabits by ::badEatHabitsPosition
    var ingredientsNotHave by ::dietNotHavePositions
    /**
     * Renamed for the same reason as the put* setters: alertShowTime and targetAlertTime already
     * own getAlertShowTime and getTargetAlertTime on the JVM.
     */
    @JvmName("alertShowTime2") fun getAlertShowTime() = alertShowTime
    @JvmName("targetAlertTime2") fun getTargetAlertTime() = targetAlertTime
    fun getDrinkTime2() = drinkTime
    fun getCapacityUnit2() = capacityUnit
    fun getIapPaySuccessBefore2() = iapPaySuccessBefore
    // the motivates picked in the guide for the user's goal
    val selectedIndices: String
        get() = when (getGoal()) {
            // LOSE_WEIGHT and any goal not listed take guideLoseWeightMotivates, whereas the
            // work-position lookup above falls back to keep fit. The result is the raw stored
            // text, empty until written.
            app.model.GoalType.GET_STRONGER -> guideGetStrongerMotivates
            app.model.GoalType.KEEP_FIT -> guideKeepFitMotivates
            app.model.GoalType.MAINTAIN_WEIGHT -> guideMaintainWeightMotivates
            app.model.GoalType.GAIN_WEIGHT -> guideGainWeightMotivates
            app.model.GoalType.COUNT_CALORIE -> guideCountCalorieMotivates
            app.model.GoalType.DETOX -> guideDetoxMotivates
            app.model.GoalType.LIVE_LONGER -> guideLiveLongerMotivates
            else -> guideLoseWeightMotivates
        }
    // the names the cloud sync and the guide write these values under
    var eventTime by ::userSpecialEventTime
    /**
     * savedReminderMode is another name for reminderMode.
     */
    var savedReminderMode by ::reminderMode
    // the do-not-disturb switch, synced with its window (doDisturbFrom*/To*)
    var moduleEnableSnapshot by ::doNotDisturbSwitch
    // installs before version 47 keep the old activity factors until their goal is updated (isUpdateGoalVersion47)
    var keepLegacyActivityFactor by BooleanStore("keep_legacy_activity_factor", true, true)
    /**
     * Reads only isUpdateGoalVersion47; keepLegacyActivityFactor above is a separate key with
     * default true.
     */
    fun isActivityFactorMigrated() = isUpdateGoalVersion47
    // when the user's body data was last changed
    var userDataChangedTime by LongStore("user_data_changed_time", 0L, true)

    // the concerns picked in the guide for the user's goal (as GuideConcernsFragment writes them)
    val capacityPlanForLanguage: String
        get() = when (getGoal()) {
            // Same shape as selectedIndices: LOSE_WEIGHT and unlisted goals use
            // guideLoseWeightConcernPosition, and a goal with no answer returns its "-1" default
            // text.
            app.model.GoalType.GET_STRONGER -> guideGetStrongerConcernPosition
            app.model.GoalType.KEEP_FIT -> guideKeepFitConcernPosition
            app.model.GoalType.MAINTAIN_WEIGHT -> guideMaintainWeightConcernPosition
            app.model.GoalType.GAIN_WEIGHT -> guideGainWeightConcernPosition
            app.model.GoalType.COUNT_CALORIE -> guideCountCalorieConcernPosition
            app.model.GoalType.DETOX -> guideDetoxConcernPosition
            app.model.GoalType.LIVE_LONGER -> guideLiveLongerConcernPosition
            else -> guideLoseWeightConcernPosition
        }

    // the water insight has not been opened from its notification yet
    var waterInsightFirstOpen by BooleanStore("water_insight_first_open", true, true)

    // an event of the plan flow, noted once it happened (the plan engine appends "name#" the same way)
    fun recordAction(action: String) {
        // Appends with no separator, so each action must carry its own. For example, recording
        // "start#" and then "end#" leaves "start#end#". Each call reads and rewrites the whole
        // stored string.
        fastingStartPlanEvent = fastingStartPlanEvent + action
    }

    // the urge-to-snack answers as the cloud restore writes them
    var cloudSnacks by ::urgeSnackPositions

    /**
     * The Boolean property isShowEndFastingDialog already has the JVM getter
     * isShowEndFastingDialog, so this function is exposed to Java as showEndFastingDialog2.
     */
    @JvmName("showEndFastingDialog2") fun isShowEndFastingDialog() = isShowEndFastingDialog

    // the goal picked on the guide's goal page
    var guideGoalType by ::userGoalType

    // the Health Connect migration dialog of the start flow is for users who had Google Fit on
    val isOnboardingNeeded by ::isUserEnabledGoogleFit

    // the user has rated the app
    fun markAlreadyRateUsTrue() {
        // Only ever sets true. Because isRateGuideBlocked forwards to the same key, it reads true
        // from then on.
        isAlreadyRateUs = true
    }

    // the answer on the guide's category page (GuideCategoryFragment): 1 yes or skipped, 2 no, 0 not answered
    var guideCategoryAnswer by IntStore("guide_category_answer", 0, true)

    // the guide backup's time value: the special event time the guide asks for (the restore writes it back as eventTime)
    fun getGuideTimestamp(): Long = userSpecialEventTime

    // the calorie-budget list's selected row (OptionListViewModel): rows 1-4 are the activity levels in DateFormatter order
    // (their titles are DateFormatter.label's); -1 while no level is stored. Nothing stores the other rows (BMR, budgets).
    val activityLevelPosition: Int
        get() = if (userActivityLevel.isEmpty()) -1 else activityLevel.ordinal + 1

    // the debug page's switches (DebugActivity): date reset, debug flag, and switches 5 and 1
    var debugDateReset by BooleanStore("debug_date_reset", false, true)
    /**
     * Each debug switch here has its own key and defaults to false.
     */
    var debugFlag by BooleanStore("debug_flag", false, true)
    var debugSwitchBadEatHabits by BooleanStore("debug_switch_5", false, true)
    var debugSwitchDietNotHave by BooleanStore("debug_switch_1", false, true)
    // the free-trial page's debug switch forcing the second group (debugLuckyDrawTypeForceB forces the first)
    var forceGroupSecondary by BooleanStore("force_group_secondary", false, true)

    // the experiment page's switches (ExperimentActivity), off until switched on there
    var switchButton1Checked by BooleanStore("experiment_switch_1", false, true)
    /**
     * Each switch's number matches the number in its key; numbers 8, 12, 18, 23, 24 and 26 have no
     * switch here.
     */
    var switchButton2Checked by BooleanStore("experiment_switch_2", false, true)
    var switchButton3Checked by BooleanStore("experiment_switch_3", false, true)
    var switchButton4Checked by BooleanStore("experiment_switch_4", false, true)
    var switchButton5Checked by BooleanStore("experiment_switch_5", false, true)
    var switchButton6Checked by BooleanStore("experiment_switch_6", false, true)
    var switchButton7Checked by BooleanStore("experiment_switch_7", false, true)
    var switchButton9Checked by BooleanStore("experiment_switch_9", false, true)
    var switchButton10Checked by BooleanStore("experiment_switch_10", false, true)
    var switchButton11Checked by BooleanStore("experiment_switch_11", false, true)
    var switchButton13Checked by BooleanStore("experiment_switch_13", false, true)
    var switchButton14Checked by BooleanStore("experiment_switch_14", false, true)
    var switchButton15Checked by BooleanStore("experiment_switch_15", false, true)
    var switchButton16Checked by BooleanStore("experiment_switch_16", false, true)
    var switchButton17Checked by BooleanStore("experiment_switch_17", false, true)
    var switchButton19Checked by BooleanStore("experiment_switch_19", false, true)
    var switchButton20Checked by BooleanStore("experiment_switch_20", false, true)
    var switchButton21Checked by BooleanStore("experiment_switch_21", false, true)
    var switchButton22Checked by BooleanStore("experiment_switch_22", false, true)
    var switchButton25Checked by BooleanStore("experiment_switch_25", false, true)
    var switchButton27Checked by BooleanStore("experiment_switch_27", false, true)
    var switchButton28Checked by BooleanStore("experiment_switch_28", false, true)
    var switchButton29Checked by BooleanStore("experiment_switch_29", false, true)
    var switchButton30Checked by BooleanStore("experiment_switch_30", false, true)
    var switchButton31Checked by BooleanStore("experiment_switch_31", false, true)
    var switchButton32Checked by BooleanStore("experiment_switch_32", false, true)

    /**
     * Holds the process-wide instance; getInstance, get and instance(context) all return the same
     * object.
     */
    companion object {
        // Volatile makes a fully built instance visible to other threads at the unlocked first
        // check in getInstance.
        @Volatile
        private var instance: FastingPrefs? = null

        // Writes shown into a separate preferences file, not into this object's own file; both the
        // file name and the key come from StringDecoder.decode.
        fun putBooleanPreference(context: Context, shown: Boolean) {
            try {
                val sp =
                    context.getSharedPreferences(
                        StringDecoder.decode("", ""),
                        Context.MODE_PRIVATE
                    )
                // apply() queues the write and returns without waiting for it to reach storage.
                val edit = sp.edit()
                edit.putBoolean(StringDecoder.decode("", ""), shown)
                edit.apply()
            } catch (ignore: Exception) {
                // Any exception, including one from decoding or from opening the file, is printed
                // and swallowed, so the caller gets no sign that the write did not happen.
                ignore.printStackTrace()
            }
        }

        // 双重检查的单例
        @JvmStatic
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            // Second null check under the lock: two threads that both saw null outside the lock
            // wait here, and the later one finds the instance the first one built. Only the first
            // caller's context goes to the constructor; contexts passed on later calls are
            // ignored.
            instance ?: FastingPrefs(context).also { instance = it }
        }

        // The operator get lets Kotlin callers write FastingPrefs[context].
        operator fun get(context: Context) = getInstance(context)
        // Returns the companion object itself.
        val FastingPrefsCompanion get() = this

        // the property references the Java listeners pass along with a store (the stores don't read them)
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>?> = arrayOfNulls(300)
        // Same result as getInstance; a function named instance can coexist with the private
        // instance property.
        fun instance(context: Context) = getInstance(context)
    }
}
