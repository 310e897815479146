/*
 * Drives a day-detail page of food eaten and exercise done. It loads a chosen day's food records,
 * sport records, step data and stored targets, turns them into grouped list rows, and publishes
 * calorie and macro figures through LiveData that the page binds to. onInit fixes the day from the
 * intent, and onViewBound first fills everything from DataCache with loadData(true);
 * loadData(false), which also runs on every pause and after each delete, asks every repository
 * afresh. Food data flows processFoodEatData → addEatGroup per meal type → processCalculations →
 * fillPageValuesByValue, while sport data goes through processSportData, whose burned-kcal text
 * fillPageValuesByValue later reads back. Sport processing and the figure filling both end in
 * updateCardRadius, which picks the shown list and shapes the card corners, and collapsed groups
 * live in gridSelectedSet so they survive each rebuild.
 */
package app.selnozo

import app.util2.DateFormatter
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import app.util2.formatDate
import app.handlers.ActionCallbackFunction
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.datacache.DataCache
import calorie.DailyCalorieTracker
import calorie.StepCalories
import app.text.StringDecoder
import app.calendar.CalendarUtils
import app.foodmodel.DayCalorieCache
import app.prefs.DebugFlags
import app.foodmodel.DelRecentSportCoroutine
import app.foodmodel.DeleteEatFoodCoroutine
import app.foodmodel.GetDayRecentSportCoroutine
import app.foodmodel.OneDayEatFoodCoroutine
import app.foodmodel.QueryOneDayIntakesTask
import app.foodmodel.RecentSportModel
import app.foodmodel.SaveCalorieRecordAction as WeightLoadCallback
import app.foodmodel.WeightPlanModelHolder
import app.log.DebugLog
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel as BaseVm
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportDetailActivity
import valtaria.weightloss.fastingtracker.yazio.view.RadiusCardView
import java.util.Calendar
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lambda.IndexedCallback
import app.lambda.IndexedLoadCallback
import app.lambda.IndexedSupplier
import app.model.DayEntry
import app.prefs.AppSettings
import app.prefs.DayRecordQuery as QueryWeightJob
import app.prefs.FoodRepository as SharedPrefsHelper
import app.prefs.WeightRepository
import app.data.DayFoodRecord
import app.data.MealItem
import app.data.SportRecord
import app.lambda.duration
import app.lambda.carbs
import app.lambda.protein
import app.lambda.fat
import app.data.SearchState
import app.foodmodel.StepRecordRepository
import app.callbacks.SilentBackupHelper
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.util2.AppUtils
import app.util2.DateUtils.CalendarHelper
import app.util2.FormatConfig as FitnessDataHelper
import calorie.request
import android.content.Context
import app.util2.formatDecimal
import util.reportEvent as logEvent
import util.CommonUtils.setColorSpan

/**
 * Most LiveData here are written with .value (setValue), so loadData, the process methods and any
 * callback that reaches them have to run on the main thread.
 */
class SelnoZoViewModel(savedStateHandle: SavedStateHandle) : BaseVm() {

    // Stored Cal Compute Page List Data
    var eatListPair: Pair<ArrayList<DayEntry>, List<DayFoodRecord>>? = null

    /**
     * Holds the calorie target last passed to fillPageValuesByValue, not a sum of eaten food; that
     * method adds it to eatenCalBySport to size the macro targets.
     */
    var eatenCalByFood: Float = 0f
    /**
     * Burned kcal for the day as processSportData totals it: the step calories from
     * calculateWalkCalories plus the calcCalories of every sport record that has a sportBean.
     */
    var eatenCalBySport: Float = 0f
    /**
     * Per-day value read from DataCache.stepCalMap in the cached load, 0 when the day has no
     * entry, and handed to calculateWalkCalories as its second argument.
     */
    var eatenCalByBase: Float = 0f

    /**
     * Intent flag for which list opens first, true when absent; onViewBound uses it only when
     * saveFlagSum was not restored from saved state.
     */
    var isFoodEatSelect: Boolean = false

    /**
     * Food repository created on first access; the day's food records are put into and read from
     * ScopedDataStore against this holder, so every read and write must use this same instance.
     */
    val foodRepoLazy = lazy { WeightPlanModelHolder<List<DayFoodRecord>>(this) }

    val foodRepo: WeightPlanModelHolder<List<DayFoodRecord>>
        get() = foodRepoLazy.value as WeightPlanModelHolder<List<DayFoodRecord>>

    /**
     * Sport repository built lazily by IndexedSupplier; sport records are stored in and read from
     * ScopedDataStore against it, as foodRepo is for food.
     */
    val sportRepoLazy = lazy(IndexedSupplier(this, 1))

    val sportRepo: RecentSportModel<List<SportRecord>>
        get() = sportRepoLazy.value as RecentSportModel<List<SportRecord>>

    // Group types whose items are collapsed
    val gridSelectedSet = HashSet<Int>()

    /**
     * Selected day in epoch millis, -1 until onInit, which replaces any negative intent value with
     * the current time. A negative value makes loadData use -1 as the start of day and makes
     * processCalculations treat the day as today.
     */
    var dateTimeMillis: Long = -1L

    /**
     * Lazily created cache that processCalculations queries for a past day's stored record, whose
     * amount and ratio it then shows.
     */
    val BoolHolderLazy = lazy { DayCalorieCache<MealItem>(this) }

    val weightPlan: DayCalorieCache<MealItem>
        get() = BoolHolderLazy.value

    /**
     * Holds the day's step data: loadStepRecords fills it in a fresh load, the cached load puts
     * DataCache.getStepData into it, and processSportData reads its records for the walk calories.
     */
    val WorkoutSelectionHolderLazy = lazy { StepRecordRepository<SearchState>(this) }

    val workoutSelection: StepRecordRepository<SearchState>
        get() = WorkoutSelectionHolderLazy.value

    /**
     * Copy of the last loadData argument; only processCalculations reads it, to show a past day's
     * cached target before the stored one arrives.
     */
    var isNeedLoadCache = true

    /**
     * Posted from an intent flag on first creation only (savedInstanceState null), so a recreated
     * page does not receive it again.
     */
    val shouldSavedFlag = MutableLiveData(false)

    /**
     * List choice restored from the saved-state bundle; null when nothing was saved, and when set
     * it wins over isFoodEatSelect in onViewBound.
     */
    var saveFlagSum: Boolean? = null

    /**
     * Flag taken from the saved bundle in init and then from the intent in onInit, exposed as
     * savedOtherFlag.
     */
    var safeFlag: Boolean = false

    /**
     * Restores saveFlagSum and safeFlag from the bundle kept under key, each only when its entry
     * exists, so the defaults (null and false) stay otherwise. It then registers a provider under
     * the same key, which SavedStateHandle calls for a fresh bundle whenever state is saved.
     */
    init {
        val key = StringDecoder.decode("", "")
        val keyFlag = StringDecoder.decode("", "")
        val keySavedFlag = StringDecoder.decode("", "")

        val bundle = savedStateHandle.get<Bundle>(key)
        if (bundle != null) {
            if (bundle.containsKey(keyFlag)) {
                saveFlagSum = bundle.getBoolean(keyFlag)
            }
            if (bundle.containsKey(keySavedFlag)) {
                safeFlag = bundle.getBoolean(keySavedFlag)
            }
        }

        savedStateHandle.setSavedStateProvider(key,
            ViewModelStateSaver(keyFlag, this, keySavedFlag))
    }

    // ========== UI LiveData ==========
    val _remainingKcal = MutableLiveData("")
    val _dayLabel = MutableLiveData("")
    val _goalKcal = MutableLiveData("")

    val _isToday = MutableLiveData(true)
    val _hasSports = MutableLiveData(false)
    val _emptyHint = MutableLiveData("")
    val _kcalProgress = MutableLiveData(0f)

    // Food list is shown by default
    val _showEat = MutableLiveData(true)
    /**
     * Starts with only the top-right corner rounded at 40; updateCardRadius replaces these values
     * with a density-based radius once a list is built.
     */
    val _cardRadii = MutableLiveData(
        RadiusCardView.CornerRadii(
            topLeft = 0f,
            topRight = 40f,
            bottomLeft = 0f,
            bottomRight = 0f,
        )
    )

    val _burnedKcal = MutableLiveData("")
    val _eatenKcal = MutableLiveData("")

    val _macroOne = MutableLiveData(0f)
    val _macroOneText = MutableLiveData(SpannableString(StringDecoder.decode("", "")))
    val _macroOneTarget = MutableLiveData(StringDecoder.decode("", ""))

    val _macroTwo = MutableLiveData(0f)
    val _macroTwoText = MutableLiveData(SpannableString(StringDecoder.decode("", "")))
    val _macroTwoTarget = MutableLiveData(StringDecoder.decode("", ""))

    val _macroThree = MutableLiveData(0f)
    val _macroThreeText = MutableLiveData(SpannableString(StringDecoder.decode("", "")))
    val _macroThreeTarget = MutableLiveData(StringDecoder.decode("", ""))

    /**
     * _sportCalTarget receives a past day's stored ratio as an Int, or null when that day has no
     * record; _foodCalTarget receives the step calories from processSportData.
     */
    val _sportCalTarget = MutableLiveData<Int>(0)
    val _foodCalTarget = MutableLiveData<Int>(0)
    val _sportCal = MutableLiveData("")
    val _isExpanded = MutableLiveData(true)

    /**
     * Both row lists are cleared and refilled in place. updateCardRadius posts one of these same
     * instances to _itemsToShow, and onItemClick compares the shown value with foodEatListUi to
     * know which list to rebuild.
     */
    val foodEatListUi = ArrayList<DayEntry>()
    val sportEatListUi = ArrayList<DayEntry>()
    val _itemsToShow = MutableLiveData(ArrayList<DayEntry>())

    val _dateTime = MutableLiveData("")
    val _isMetric = MutableLiveData(AppUtils.isGoogleServicesReady())

    /**
     * True only when the Google services check fails and the day has no sport records;
     * processSportData sets it.
     */
    val _listEmpty = MutableLiveData<Boolean>()

    /**
     * Rebuilds foodEatListUi from the food records in ScopedDataStore and does nothing when no
     * records are stored yet. It then records the list pair and computes the figures, either at
     * once with the cached calorie calculator or by asking WeightRepository for the recent weight,
     * with GetRecentWeightAction holding this record list.
     */
    fun processFoodEatData() {
        val data = ScopedDataStore.getData(foodRepo) as List<DayFoodRecord>?
        if (data == null) {
            return
        }
        val allCalItem = data

        foodEatListUi.clear()

        // Groups for meal types 0 to 3 come out in this fixed order with header ids 101 to 104; a
        // meal type with no records adds no header at all.
        addEatGroup(allCalItem, 0, 2131887491, 2131231175, 101)
        addEatGroup(allCalItem, 1, 2131887493, 2131231483, 102)
        addEatGroup(allCalItem, 2, 2131887492, 2131231604, 103)
        addEatGroup(allCalItem, 3, 2131887609, 2131231321, 104)

        // Mark the bottom entry of the list
        if (foodEatListUi.isNotEmpty()) {
            foodEatListUi.lastOrNull()?.isBottom = true
        }
        // Set before the figures are computed, so fillPageValuesByValue's reference check passes
        // for this same record list.
        eatListPair = Pair(foodEatListUi, allCalItem)
        if (DataCache.getCalCalculator() != null) {
            val calCalculator = DataCache.getCalCalculator()
            if (calCalculator != null) {
                processCalculations(calCalculator, allCalItem)
            }
        } else {
            val Accessk = GetRecentWeightAction(this, allCalItem, 1)
            val weightRepo = WeightRepository.getInstance(FastingApp.getAppContext())
            weightRepo.getRecentWeight(true, true, WeightLoadCallback(null, Accessk))
        }
    }

    fun loadData(action: Boolean) {
        isNeedLoadCache = action
        _isToday.value = CalendarHelper.isSameDay(System.currentTimeMillis(), dateTimeMillis)
        val eatNetSum = MutableLiveData(0)
        val time = dateTimeMillis
        val startOfDay: Long
        // A negative day passes -1 as the start of day to the cache keys and queries instead of
        // computing one.
        if (time < 0L) {
            startOfDay = -1L
        } else {
            startOfDay = CalendarHelper.startOfDay(time)
        }
        // The end of the selected day is the time loadStepRecords is asked about.
        val currentDayOfWeek = CalendarHelper.endOfDay(dateTimeMillis)

        val weightRepo = WeightRepository.getInstance(FastingApp.getAppContext())
        if (!action) {
            // Fresh load: every source reports into eatNetSum
            val weightQueryTime = CalendarHelper.toDateCode(CalendarHelper.createCalendarDefault(dateTimeMillis, 2))
            val weightCallback = WeightResultCallback(this, weightRepo, eatNetSum)
            // The day-record query runs on a new IO-dispatcher scope rather than viewModelScope,
            // so clearing the view model does not cancel it.
            CoroutineScope(Dispatchers.IO).launch(
                block = QueryWeightJob(weightRepo, weightQueryTime, weightCallback, null) as suspend CoroutineScope.() -> Unit
            )

            workoutSelection.loadStepRecords(
                currentDayOfWeek,
                1,
                false,
                RefreshCounterCallback(this, eatNetSum)
            )

            val foodRepo = foodRepo
            val Accessk2 = IndexedCallback(this, eatNetSum, 1)
            foodRepo.execute(
                Accessk2,
                OneDayEatFoodCoroutine(foodRepo, startOfDay, null)
            )

            val recentRepo = sportRepo
            val Accessk3 = IndexedLoadCallback(this, eatNetSum, 2)
            recentRepo.execute(
                Accessk3,
                GetDayRecentSportCoroutine(startOfDay, recentRepo)
            )

            // The observer is attached only after all four loads have been started, on this same
            // eatNetSum instance they report into.
            eatNetSum.observeForever(Observer(LoadFinishedAction(this, 1)))
        } else {
            // Cached load
            val dayData = DataCache.stepCalMap[DataCache.dayKey(startOfDay)]
            eatenCalByBase = dayData ?: 0f

            val daySportData = DataCache.getStepData(startOfDay)
            if (daySportData != null) {
                ScopedDataStore.putData(workoutSelection, daySportData)
            }

            val dayFood = DataCache.foodRecordMap[DataCache.dayKey(startOfDay)]
            if (dayFood != null) {
                ScopedDataStore.putData(foodRepo, dayFood)
            }

            val dayEnegy = DataCache.sportRecordMap[DataCache.dayKey(startOfDay)]
            if (dayEnegy != null) {
                ScopedDataStore.putData(sportRepo, dayEnegy)
            }

            // Sport must be processed before food, because fillPageValuesByValue reads the burned
            // total back from _burnedKcal, which processSportData writes.
            processSportData()
            processFoodEatData()
        }

        _dateTime.value =
            formatDate(FastingApp.getInstance(), dateTimeMillis)
    }

    /**
     * Opens the page for a tapped row, or toggles a group header. Null entries and rows whose
     * record is no longer in the store are ignored, and a row with lockText shows that text as a
     * toast instead of opening anything.
     */
    fun onItemClick(context: Activity, entry: DayEntry?) {
        if (entry == null) {
            return
        }
        val type = entry.type
        if (type == SHOW_FOOD) {
            if (!TextUtils.isEmpty(entry.lockText)) {
                showToast(entry.lockText)
                return
            }
            val data = ScopedDataStore.getData(foodRepo) as List<DayFoodRecord>?
            if (data == null) {
                return
            }
            // Food rows carry the record's createTime as itemId (see addEatGroup), so the record
            // is found by comparing that text.
            val record = data.firstOrNull {
                it.createTime.toString() == entry.itemId
            }
            if (record == null) {
                return
            }
            val food = record.food
            // Foods of source 4 open the create/modify page by id, with an empty id when the id is
            // null, instead of the detail page.
            if (food != null && food.source == 4) {
                CreateModifyFoodActivity.start(context, foodToModifyId = food.id ?: "")
                return
            }
            val sourceType = FoodDetailActivity.toTabIndex(food?.source)
            val detailFood = record.food
            // The detail page gets the food's name for tab index 1 and its id for every other tab;
            // a record with no food gives an empty id.
            val foodId = if (detailFood != null) {
                if (FoodDetailActivity.toTabIndex(detailFood.source) != 1) detailFood.id else detailFood.name
            } else {
                ""
            }
            FoodDetailActivity.start(
                context,
                FoodDetailActivity.PageArgs(
                    record.unit,
                    record.multiplier,
                    sourceType,
                    record.mealType,
                    record.createTime,
                    dateTimeMillis,
                    foodId
                ),
                -1
            )
            return
        }
        if (type == SHOW_EXERCISE) {
            if (!TextUtils.isEmpty(entry.lockText)) {
                showToast(entry.lockText)
                return
            }
            val data = ScopedDataStore.getData(sportRepo) as List<SportRecord>?
            if (data == null) {
                return
            }
            // Sport rows carry the sport's id as itemId, matched here against each record's
            // sportId; when a day holds several records of one sport, the first one is opened.
            val record = data.firstOrNull {
                it.sportId == entry.itemId
            }
            if (record == null) {
                return
            }
            val sport = record.sportBean
            // Sports with unitType 0 open the create page to modify them instead of the detail
            // page.
            if (sport != null && sport.unitType == 0) {
                CreateSportActivity.start(context, modifyId = sport.sportId)
                return
            }
            val recordIdText = entry.recordId
            // The recordId text is parsed as a double and truncated, so "12.0" gives 12; empty
            // text or a parse failure keeps -1.
            var sportRecordId: Long = -1L
            try {
                val parsed: Number = if (TextUtils.isEmpty(recordIdText)) sportRecordId else recordIdText.toDouble()
                sportRecordId = parsed.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            SportDetailActivity.start(context, record.sportId, sportRecordId, time = dateTimeMillis)
            return
        }
        when (type) {
            // Header ids are 101 to 104 from addEatGroup and 105 for the sport label. isExpand
            // true means the group is collapsed, which matches membership in gridSelectedSet.
            101, 102, 103, 104, 105 -> {
                // Toggle the group between collapsed and expanded
                val collapsed = entry.isExpand
                entry.isExpand = !collapsed
                if (collapsed) {
                    gridSelectedSet.remove(type)
                } else {
                    gridSelectedSet.add(type)
                }
                // The shown list decides which builder reruns; the rebuild reads gridSelectedSet,
                // so the toggled group's rows appear or vanish.
                if (_itemsToShow.value == foodEatListUi) {
                    processFoodEatData()
                } else {
                    processSportData()
                }
            }
            else -> {}
        }
    }

    /**
     * Appends one meal group to foodEatListUi: a header with the given id, title and icon, then
     * one row per record of that meal type unless the id is in gridSelectedSet. The header total
     * counts every record of the group, collapsed or not, rounded to whole kcal; for example 120.4
     * and 80.3 give "201".
     */
    fun addEatGroup(
        allCalItem: List<DayFoodRecord>,
        eatType: Int,
        headerRes: Int,
        fillerRes: Int,
        categoryId: Int,
    ) {
        val filteredItems = ArrayList<DayFoodRecord>()
        for (item in allCalItem) {
            if (item.mealType == eatType) {
                filteredItems.add(item)
            }
        }
        // Empty groups add nothing, not even a header.
        if (filteredItems.isEmpty()) return

        val context = FastingApp.getAppContext()

        val header = DayEntry()
        header.type = categoryId
        header.title = AppUtils.getString(headerRes)
        header.iconRes = fillerRes

        foodEatListUi.add(header)
        val isHidden = gridSelectedSet.contains(categoryId)
        // The header's isExpand is set to the collapsed state, which onItemClick later flips.
        header.isExpand = isHidden
        var totalKcal = 0f

        var lastFoodItem: DayEntry? = null

        for (item in filteredItems) {
            val currentCal = item.getEnergy()
            totalKcal += currentCal

            if (!isHidden) {
                val foodListEntity = DayEntry()
                lastFoodItem = foodListEntity
                foodListEntity.name = item.food?.displayName ?: ""
                // Foods with status 1 get a lock text, which makes a tap show a toast instead of
                // opening the food.
                if (item.food?.status == 1) {
                    foodListEntity.lockText = BaseVm.getString(2131886755)
                }
                // itemId and recordId both hold createTime as text; onItemClick matches on the
                // first and deleteItem on the second.
                foodListEntity.itemId = item.createTime.toString()
                foodListEntity.recordId = item.createTime.toString()
                foodListEntity.iconUrl = item.food?.iconUrl ?: ""
                foodListEntity.type = SHOW_FOOD
                foodListEntity.defaultIconRes = 2131231243

                // The amount is shown only when the record's unit is found among the food's
                // servings and the multiplier is not negative: formatDecimal(multiplier, 5), a
                // space, then the serving's display name. Otherwise the amount text stays empty.
                val servingUnit = item.food?.findServing(item.unit)
                var displayUnit = ""
                if (servingUnit != null) {
                    val multiplier = item.multiplier
                    if (multiplier >= 0f) {
                        displayUnit = formatDecimal(multiplier.toDouble(), 5) + " " + servingUnit.displayUnitName
                    }
                }
                foodListEntity.amountText = displayUnit

                foodListEntity.calorieText =
                    context.getString(2131887940, (currentCal + 0f).roundToInt().toString())

                foodEatListUi.add(foodListEntity)
            }
        }
        // Only the last visible row of the group is flagged isLast; a collapsed group flags none.
        if (lastFoodItem != null) {
            lastFoodItem.isLast = true
        }

        val scaledTotal = (0f + totalKcal).roundToInt()
        header.totalText = scaledTotal.toString()
    }

    /**
     * Rebuilds sportEatListUi from the sport records in ScopedDataStore and totals the day's
     * burned kcal. With no stored list it sets _hasSports false and stops before touching the
     * rows, so the previous rows stay. The total lands in _burnedKcal, which fillPageValuesByValue
     * reads later.
     */
    fun processSportData() {
        val data = ScopedDataStore.getData(sportRepo) as List<SportRecord>?
        _hasSports.value = if (data != null) !data.isEmpty() else false
        if (data == null) {
            return
        }
        val allCalItem = data

        sportEatListUi.clear()

        // An empty day gets one of two hint strings, chosen by whether the two calendars fall on
        // the same day of year, month and year.
        if (_hasSports.value != true) {
            val emptyHint = _emptyHint
            val selectedTime = dateTimeMillis
            val currentTime = System.currentTimeMillis()
            val selectedCalendar = Calendar.getInstance()
            val currentCalendar = CalendarUtils.withTimes(selectedCalendar, selectedTime, currentTime)
            emptyHint.value =
                if (selectedCalendar.get(Calendar.DAY_OF_YEAR) != currentCalendar.get(Calendar.DAY_OF_YEAR) ||
                    selectedCalendar.get(Calendar.MONTH) != currentCalendar.get(Calendar.MONTH) ||
                    selectedCalendar.get(Calendar.YEAR) != currentCalendar.get(Calendar.YEAR)
                ) BaseVm.getString(2131887074) else BaseVm.getString(2131887075)
        }

        val context = FastingApp.getAppContext()
        val labelItem = DayEntry()

        // The label header (id 105) is added only when there are records; its collapsed state
        // comes from gridSelectedSet, and its switch shows only when the Google services check
        // passes.
        if (allCalItem.isNotEmpty()) {
            labelItem.title = context.getString(2131887594)
            labelItem.type = 105
            labelItem.isExpand = gridSelectedSet.contains(105)
            labelItem.isShowSwitch = AppUtils.isGoogleServicesReady()
            sportEatListUi.add(labelItem)
        }
        _listEmpty.value = !AppUtils.isGoogleServicesReady() && allCalItem.isEmpty()

        var lastRecordItem: DayEntry? = null

        // Records without a sportBean add neither a row nor calories.
        for (item in allCalItem) {
            val exerciseActivity = item.sportBean
            if (exerciseActivity != null) {
                val record = exerciseActivity.calcCalories(item.duration)
                // When the label is collapsed the rows are skipped, but their calories are still
                // counted in the total below.
                if (!labelItem.isExpand) {
                    val recordItem = DayEntry()
                    lastRecordItem = recordItem
                    recordItem.name = exerciseActivity.displayName ?: ""
                    // A sportMinutes value of 1 gives the row a lock text, which blocks opening
                    // it.
                    if (exerciseActivity.sportMinutes == 1) {
                        recordItem.lockText = BaseVm.getString(2131887627)
                    }
                    recordItem.iconUrl = exerciseActivity.imageUrl
                    recordItem.defaultIconRes = 2131231518
                    recordItem.type = SHOW_EXERCISE
                    recordItem.itemId = exerciseActivity.sportId
                    recordItem.recordId = item.recordId.toString()
                    recordItem.calorieText = context.getString(2131887940, record.toString())
                    val durationSeconds = item.duration
                    // The duration is shown only when positive; zero or less leaves the text
                    // empty.
                    recordItem.amountText =
                        if (durationSeconds > 0) DateFormatter.formatDuration(durationSeconds) else ""
                    sportEatListUi.add(recordItem)
                }
            }
        }

        // Calories burned by steps for the day
        val stepData = ScopedDataStore.getData(workoutSelection) as SearchState?
        val weight = AppSettings.getInstance(FastingApp.getAppContext()).getCurrentWeight(true)
        val circleValues = StepCalories.calculateWalkCalories(
            stepData?.records,
            eatenCalByBase,
            weight
        )
        _foodCalTarget.value = circleValues

        var totalBurned = 0f
        for (item in allCalItem) {
            val exerciseActivity = item.sportBean
            if (exerciseActivity != null) {
                totalBurned += exerciseActivity.calcCalories(item.duration).toFloat()
            }
        }
        // Worked example: 150 kcal of steps and sports of 200 and 100 give eatenCalBySport 450,
        // shown in _burnedKcal, while the label and _sportCal show only the 300 from sports.
        eatenCalBySport = circleValues + totalBurned

        if (lastRecordItem != null) {
            lastRecordItem.isLast = true
        }

        labelItem.totalText = StepCalories.toKcal(totalBurned).toString()

        if (sportEatListUi.isNotEmpty()) {
            sportEatListUi.lastOrNull()?.isBottom = true
        }

        _burnedKcal.value = StepCalories.toKcal(eatenCalBySport).toString()
        _sportCal.value = StepCalories.toKcal(totalBurned).toString()
        updateCardRadius(this)
    }

    /**
     * Chooses the calorie target for the figures. For a day other than today it may first fill
     * them from DataCache.entryCache when isNeedLoadCache is set, then queries the day's stored
     * record and refills with its amount, or 0 when there is none. Today, or a negative day, uses
     * the calculator's target and asks the fitness helper for today's value through
     * FitnessResultCallback.
     */
    fun processCalculations(calCalculator: DailyCalorieTracker, allCalItem: List<DayFoodRecord>) {
        if (dateTimeMillis >= 0L) {
            val currentTime = System.currentTimeMillis()
            val selectedTime = dateTimeMillis
            val currentCalendar = Calendar.getInstance()
            val selectedCalendar = CalendarUtils.withTimes(currentCalendar, currentTime, selectedTime)
            if (currentCalendar.get(Calendar.DAY_OF_YEAR) != selectedCalendar.get(Calendar.DAY_OF_YEAR) ||
                currentCalendar.get(Calendar.MONTH) != selectedCalendar.get(Calendar.MONTH) ||
                currentCalendar.get(Calendar.YEAR) != selectedCalendar.get(Calendar.YEAR)
            ) {
                // Not today: use the stored target of that day
                if (isNeedLoadCache) {
                    // This cached fill gives quick figures; the query below overwrites them when
                    // it returns.
                    val cachedItem = DataCache.entryCache[DataCache.dayKey(dateTimeMillis)]
                    if (cachedItem != null) {
                        fillPageValuesByValue(cachedItem.amount, calCalculator, allCalItem)
                        _sportCalTarget.value = cachedItem.ratio.toInt()
                    }
                }
                val dayCalorieCache = weightPlan
                val key = dateTimeMillis
                val callback = object : ResultCallback2<MealItem?> {
                    override fun onSuccess(result: MealItem?) {
                        // A missing record gives a target of 0 and sets _sportCalTarget to null.
                        val recordKc = if (result != null) result.amount else 0f
                        fillPageValuesByValue(recordKc, calCalculator, allCalItem)
                        _sportCalTarget.value = result?.ratio?.toInt()
                    }

                    // An error leaves the figures from the cached fill, or the previous ones, in
                    // place.
                    override fun onError(e: Throwable) {}

                    override fun onStart() {}
                }
                ScopedDataStore.launch(callback, QueryOneDayIntakesTask(dayCalorieCache, key, null))
                return
            }
        }
        fillPageValuesByValue(calCalculator.getTargetKcal(false), calCalculator, allCalItem)
        FitnessDataHelper.fetchToday(FastingApp.getAppContext(), FitnessResultCallback(this, 0))
    }

    /**
     * Sums energy and macros over the given food records and publishes the goal, remaining, eaten,
     * progress and macro figures. It returns early without changes, logging the sizes instead,
     * when allCalItem is not the very list stored in eatListPair.
     */
    fun fillPageValuesByValue(
        calorieTarget: Float,
        calCalculator: DailyCalorieTracker,
        allCalItem: List<DayFoodRecord>
    ) {
        val pair = eatListPair
        // The check is by reference (!==), so an equal but different list is still rejected; with
        // no pair stored yet, any list passes.
        if (pair?.second != null && allCalItem !== pair.second) {
            val uiSize: Int? = pair.first?.size
            val pairSize: Int? = eatListPair?.second?.size
            val size = allCalItem.size
            val message = "cal detail page fillPageValuesByValue eatListUi size:" + uiSize +
                    ",eatListInPair:" + pairSize + "" + size
            DebugLog.write(message)
            return
        }
        var totalEnergy = 0f
        var totalCarbs = 0f
        var totalProtein = 0f
        var totalFat = 0f
        for (item in allCalItem) {
            totalEnergy += item.getEnergy()
            totalCarbs += item.carbs()
            totalProtein += item.protein()
            totalFat += item.fat()
        }
        eatenCalByFood = calorieTarget
        val recommend = StepCalories.toKcal(calorieTarget)
        _goalKcal.value = recommend.toString()

        val burnedText = _burnedKcal.value
        // Burned kcal is read back from the text processSportData wrote; empty or unset text
        // counts as 0.
        val burned = if (!TextUtils.isEmpty(burnedText) && burnedText != null) {
            burnedText.toInt()
        } else {
            0
        }
        val eaten = StepCalories.toKcal(totalEnergy)
        // Example: a goal of 1800 and 200 burned give a budget of 2000; eating 2150 shows 0
        // remaining, never a negative number.
        val budget = recommend + burned
        val remaining = budget - eaten
        val remainingShown = if (remaining < 0) 0 else remaining
        _remainingKcal.value = remainingShown.toString()

        val eatenScaled = totalEnergy * 1.0f
        val kcalProgress: Float
        // Progress is eaten over budget in percent, using the unrounded energy. Exactly equal
        // gives 100, above gives 101 so overeating is told apart from a full ring, and a budget of
        // 0 or less gives 100; eating 1500 of 2000 gives 75.
        if (budget > 0) {
            val budgetValue = budget.toFloat()
            kcalProgress = if (eatenScaled != budgetValue * 1.0f) {
                if (eatenScaled > budgetValue) 101f else eatenScaled * 100f / budgetValue
            } else {
                100f
            }
        } else {
            kcalProgress = 100f
        }
        _kcalProgress.value = kcalProgress

        // Macro targets derive from the day's total calories
        val dayTotal = eatenCalBySport + eatenCalByFood

        // Example: a dayTotal of 2000 and carbsPercent 50 give 2000 * 50 / 400 = 250 as the carbs
        // target; protein uses the same divisor.
        val carbsTarget = ((if (dayTotal < 0f) calCalculator.getTargetKcal(false) else dayTotal) *
                calCalculator.plan.macroRatio.carbsPercent / 400.0).roundToInt()
        val carbs = totalCarbs.roundToInt()
        val carbsText = SpannableString(carbs.toString())
        // A value above its target is coloured across its whole text; progress caps at 100, and a
        // target of 0 shows 100.
        if (carbs > carbsTarget) {
            setColorSpan(carbsText, FastingApp.getAppContext().getColor(2131100780), 0, carbsText.length)
        }
        _macroOneText.value = carbsText
        _macroOneTarget.value = "/ " + carbsTarget + ""
        val carbsScaled = carbs * 1.0f
        val carbsProgress: Float
        if (carbsTarget > 0) {
            val target = carbsTarget.toFloat()
            carbsProgress = if (!(carbsScaled >= target)) carbsScaled * 100f / target else 100f
        } else {
            carbsProgress = 100f
        }
        _macroOne.value = carbsProgress

        val proteinTarget = ((if (dayTotal < 0f) calCalculator.getTargetKcal(false) else dayTotal) *
                calCalculator.plan.macroRatio.proteinPercent / 400.0).roundToInt()
        val protein = totalProtein.roundToInt()
        val proteinText = SpannableString(protein.toString())
        if (protein > proteinTarget) {
            setColorSpan(proteinText, FastingApp.getAppContext().getColor(2131099877), 0, proteinText.length)
        }
        _macroTwoText.value = proteinText
        _macroTwoTarget.value = "/ " + proteinTarget + ""
        val proteinScaled = protein * 1.0f
        val proteinProgress: Float
        if (proteinTarget > 0) {
            val target = proteinTarget.toFloat()
            proteinProgress = if (!(proteinScaled >= target)) proteinScaled * 100f / target else 100f
        } else {
            proteinProgress = 100f
        }
        _macroTwo.value = proteinProgress

        // Fat divides by 900 instead: a dayTotal of 2000 with fatPercent 30 gives 66.67, rounded
        // to 67.
        val fatTarget = ((if (dayTotal < 0f) calCalculator.getTargetKcal(false) else dayTotal) *
                calCalculator.plan.macroRatio.fatPercent / 900.0).roundToInt()
        val fat = totalFat.roundToInt()
        val fatText = SpannableString(fat.toString())
        if (fat > fatTarget) {
            setColorSpan(fatText, FastingApp.getAppContext().getColor(2131099776), 0, fatText.length)
        }
        _macroThreeText.value = fatText
        _macroThreeTarget.value = "/ " + fatTarget + ""
        val fatScaled = fat * 1.0f
        var fatProgress = 100f
        if (fatTarget > 0) {
            val target = fatTarget.toFloat()
            if (!(fatScaled >= target)) {
                fatProgress = fatScaled * 100f / target
            }
        }
        _macroThree.value = fatProgress

        _eatenKcal.value = StepCalories.toKcal(totalEnergy).toString()
        updateCardRadius(this)
    }

    /**
     * Deletes the record by its createTime through ScopedDataStore. Only success does anything: a
     * fresh loadData(false), an event report and a silent backup; errors and the start callback
     * are ignored.
     */
    fun deleteFoodRecord(
        eatFoodRecord: DayFoodRecord,
    ) {
        val foodRepo = foodRepo
        val Accessk = object : ResultCallback2<Int?> {
            override fun onSuccess(result: Int?) {
                loadData(false)
                logEvent(StringDecoder.decode("", ""), null)
                SilentBackupHelper.getInstance(FastingApp.getAppContext()).startBackup()
            }

            override fun onError(e: Throwable) {}

            override fun onStart() {}
        }
        ScopedDataStore.launch(
            Accessk,
            DeleteEatFoodCoroutine(foodRepo, eatFoodRecord.createTime, null)
        )
    }

    /**
     * Same flow as deleteFoodRecord, but the whole sport record is passed to the delete coroutine.
     */
    fun deleteSportRecord(eatSportRecord: SportRecord) {
        val recentRepo = sportRepo
        val Accessk = object : ResultCallback2<Int?> {
            override fun onSuccess(result: Int?) {
                loadData(false)
                logEvent(StringDecoder.decode("", ""), null)
                SilentBackupHelper.getInstance(FastingApp.getAppContext()).startBackup()
            }

            override fun onError(e: Throwable) {}

            override fun onStart() {}
        }
        ScopedDataStore.launch(
            Accessk,
            DelRecentSportCoroutine(recentRepo, eatSportRecord, null)
        )
    }

    /**
     * Because && binds tighter than ||, the first extra counts only for request codes 1 and 2,
     * while the second extra leads to postFinish(-1233, null) for any request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (((requestCode == 1) || (requestCode == 2)) && data != null &&
            data.getBooleanExtra(StringDecoder.decode("", ""), false) ||
            data != null && data.getBooleanExtra(StringDecoder.decode("", ""), false)
        ) {
            postFinish(-1233, null)
        }
    }

    /**
     * Reads the page's inputs from the intent: which list opens (default true), the day (negative
     * or missing means now), the flag kept in safeFlag, and a one-time flag for shouldSavedFlag.
     * It also sets _isToday and the day label from whether the day matches today's day of year,
     * month and year.
     */
    override fun onInit(intent: Intent?, savedInstanceState: Bundle?) {
        isFoodEatSelect = intent?.getBooleanExtra(
            StringDecoder.decode("", ""), true
        ) ?: true
        var time = -1L
        if (intent != null) {
            time = intent.getLongExtra(StringDecoder.decode("", ""), -1L)
        }
        dateTimeMillis = time
        if (time < 0L) {
            dateTimeMillis = System.currentTimeMillis()
        }

        val now = System.currentTimeMillis()
        val dateTime = dateTimeMillis
        val tzCurrent = Calendar.getInstance()
        val cal = CalendarUtils.withTimes(tzCurrent, now, dateTime)
        val isToday = tzCurrent.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR) &&
                tzCurrent.get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
                tzCurrent.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
        _isToday.value = isToday
        _dayLabel.value = BaseVm.getString(if (isToday) 2131886331 else 2131886330)

        // This intent read overrides any safeFlag that init restored from saved state.
        safeFlag = intent?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false

        if (savedInstanceState == null) {
            val showSavedFlag = intent?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false
            shouldSavedFlag.postValue(showSavedFlag)
        }
    }

    /**
     * Sets the shown list first, because updateCardRadius, reached from the list builders, reads
     * _showEat to pick the list. It then starts BmrTimeCounter for the day in viewModelScope,
     * fills the page from DataCache with loadData(true), and asks DataCache to preload.
     */
    override fun onViewBound() {
        val data = _showEat
        val savedShowEat = saveFlagSum
        if (savedShowEat != null) {
            data.value = savedShowEat
        } else {
            data.value = isFoodEatSelect
        }

        val callBack = ActionCallbackFunction(this, 1)
        BmrTimeCounter(dateTimeMillis, viewModelScope) { callBack(it) }

        loadData(true)

        DataCache.preloadMineData()
    }

    /**
     * Every pause starts a fresh load of all four sources.
     */
    override fun onPause() {
        loadData(false)
    }

    /**
     * Calls reset before anything else, even for a null entry or one that matches no record. Food
     * rows are matched by recordId against createTime text and sport rows by recordId against the
     * record's recordId text; only the first match is deleted.
     */
    fun deleteItem(entry: DayEntry?) {
        SharedPrefsHelper.getInstance(FastingApp.getAppContext()).reset()
        if (entry != null && entry.type == SHOW_FOOD) {
            val data = ScopedDataStore.getData(foodRepo) as List<DayFoodRecord>?
            if (data == null) {
                return
            }
            val allCalItem = data
            val recordToDelete = allCalItem.firstOrNull {
                it.createTime.toString() == entry.recordId
            }
            if (recordToDelete == null) {
                return
            }
            deleteFoodRecord(recordToDelete)
            return
        }
        if (entry != null && entry.type == SHOW_EXERCISE) {
            val data = ScopedDataStore.getData(sportRepo) as List<SportRecord>?
            if (data == null) {
                return
            }
            val allSportItem = data
            val recordToDelete = allSportItem.firstOrNull {
                it.recordId.toString() == entry.recordId
            }
            if (recordToDelete == null) {
                return
            }
            deleteSportRecord(recordToDelete)
        }
    }

    /**
     * Entry types of the list items.
     */
    companion object {
        /**
         * Row type for food records; group headers use 101 to 105 instead.
         */
        const val SHOW_FOOD: Int = 1

        const val SHOW_EXERCISE: Int = 2

        /**
         * Posts the shown list to _itemsToShow and reshapes the card: the food list rounds the top
         * right and the sports list the top left, while the bottom corners are rounded only for an
         * empty list. The radius is 15dp rounded to pixels; for example, density 2.625 gives
         * 39.375 + 0.5, truncated to 39.
         */
        @JvmStatic
        fun updateCardRadius(o: SelnoZoViewModel) {
            val showEat = o._showEat
            val list: ArrayList<DayEntry> = if (showEat.value == true) {
                o.foodEatListUi
            } else {
                o.sportEatListUi
            }

            // The list goes through postValue, so it arrives after the card corners, which are set
            // at once below.
            o._itemsToShow.postValue(list)

            val card = o._cardRadii.value
            if (card != null) {
                val isEatList = showEat.value == true
                var radius =
                    (FastingApp.getAppContext().resources.displayMetrics.density * 15.0f + 0.5f).toInt() * 1.0f

                card.topLeft = if (isEatList) 0f else radius
                card.topRight = if (isEatList) radius else 0f
                // Round the bottom corners only when the list is empty
                if (!list.isEmpty()) {
                    radius = 0f
                }
                card.bottomLeft = radius
                card.bottomRight = radius

                // The same CornerRadii object is set again so that observers are told about its
                // changed fields.
                o._cardRadii.value = card
            }
        }
    }

    // The day and flags as the page's click handlers read them (EventFunction kind 2, ActionFunction): the shown day, the
    // flag the page was opened with (kept as safeFlag), and whether the food list (not the sports list) is shown.
    val dateMillis: Long
        get() = dateTimeMillis
    val savedOtherFlag: Boolean
        get() = safeFlag
    @JvmField
    val showEatListLive = _showEat

    // The LiveData as the page's binding (FastingProgressBinding4) reads them. The two Int targets are read only there: the
    // day's stored target (_sportCalTarget) heads the card, the steps' burned kcal (_foodCalTarget) sits by the sports kcal.
    @JvmField
    val dayValueLive = _sportCalTarget
    @JvmField
    val cardRadiusLive = _cardRadii
    @JvmField
    val goalKcalLive = _goalKcal
    @JvmField
    val eatenKcalLive = _eatenKcal
    @JvmField
    val macroOneValueLive = _macroOneText
    @JvmField
    val macroOneProgressLive = _macroOne
    @JvmField
    val macroOneTargetLive = _macroOneTarget
    @JvmField
    val macroTwoValueLive = _macroTwoText
    @JvmField
    val macroTwoProgressLive = _macroTwo
    @JvmField
    val macroTwoTargetLive = _macroTwoTarget
    @JvmField
    val macroThreeValueLive = _macroThreeText
    @JvmField
    val macroThreeProgressLive = _macroThree
    @JvmField
    val macroThreeTargetLive = _macroThreeTarget
    @JvmField
    val dateLabelLive = _dateTime
    @JvmField
    val burnKcalLive = _burnedKcal
    @JvmField
    val kcalProgressLive = _kcalProgress
    /**
     * Set once at construction from the Google services check; nothing in this class changes it
     * afterwards.
     */
    @JvmField
    val settingFlagLive = _isMetric
    @JvmField
    val isTodayLive = _isToday
    @JvmField
    val remainingKcalLive = _remainingKcal
    @JvmField
    val noSportsLive = _listEmpty
    @JvmField
    val sportKcalLive = _sportCal
    @JvmField
    val budgetKcalLive = _foodCalTarget
    @JvmField
    val hasSportsLive = _hasSports
    @JvmField
    val emptyHintLive = _emptyHint
    @JvmField
    val displayItemsLive = _itemsToShow
    @JvmField
    val expandedLive = _isExpanded
    @JvmField
    val dayLabelLive = _dayLabel
}

// The delete of a food or sport row is a food-data edit: the throttled core event the other food pages log
// (FoodRepository.refreshIfStale, which FoodDetailViewModel calls onFoodRecordEdited and the search page refresh).
private fun SharedPrefsHelper.reset() = refreshIfStale()

// Today's figure for the day card's head (dayValueLive), the load the page's hourly counter repeats
// (ActionCallbackFunction kind 1: FormatConfig.request into dayValueLive); past days show their stored record's.
private fun FitnessDataHelper.fetchToday(context: Context, callback: (Int) -> Any?) = request(context, callback)
