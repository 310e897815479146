/*
 * Drives a food search page whose list is either three pages (today's records at index 0,
 * favourites at 1, custom foods at 2) or, while searchMode is non-zero, a single search-result
 * page, all published through listLiveData. Loads go through four lazily built repositories, and
 * their callbacks merge results into ScopedDataStore before BadgeModel rows are rebuilt. Each
 * row's checked flag comes from checkedFoods, matched by food id. Ticking rows adds CheckedFood
 * entries, and addFoodsToDay writes them as day records for the current meal before finishing or
 * moving on to the calorie detail page. The init block restores saved state before onInit runs,
 * and activity results and app events feed changes back into the same lists.
 */
package foodsearch

import app.fasting.prefs.FastingPrefs
import androidx.lifecycle.Observer
import app.data.DayLog
import app.data.Food
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.foodmodel.EatFoodByMealTypeCoroutine
import app.foodmodel.EatFoodListCoroutine
import app.log.LogFile as LogFileKt
import app.model.BadgeModel
import app.model.EmptyState
import app.model.FoodEntry
import app.util2.AppUtils
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.ActivityStack
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.util2.formatDate
import androidx.collection.ArrayMap
import kotlinx.coroutines.Job
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.callbacks.SilentBackupHelper
import app.ui.SettingsProvider as ListRepoInitializer
import app.ui.ProgressViewProvider as LocalRepoInitializer
import app.ui.PaintSupplier
import foodsearch.LazyProvider as RecordRepoInitializer
import foodsearch.FoodListBuilder as ListenerCallback
import foodsearch.RecentListObserver as RecentListCallback
import foodsearch.RecentListRefreshObserver as MealTypeRecentCallback
import app.ui.StepChartObserver
import app.ui.StepUpdateObserver
import com.google.firebase.analytics.FirebaseAnalytics
import app.foodmodel.FoodModelHolder as CustomFoodRepository
import app.foodmodel.FoodSearchModel as FoodSearchRepository
import app.foodmodel.FoodRecordRepository as LocalFoodRepository
import app.foodmodel.addEatFoods
import app.foodmodel.deleteCustomFood
import app.foodmodel.deleteFavorite
import app.foodmodel.deleteRecord
import app.foodmodel.getRecord
import app.foodmodel.loadCustomFoods
import app.foodmodel.loadFavoriteFoods
import app.foodmodel.searchLocal
import app.foodmodel.searchServer
import foodsearch.EatRecordUpdateObserver as WeightDayEatFoodCoroutine
import foodsearch.LocalSearchObserver as LocalSearchCallback
import foodsearch.ServerSearchObserver as ServerSearchCallback
import foodsearch.RecentFoodsCallback as ResultCallbackB
import foodsearch.MultiActionHandler as TopSearchRefreshCallback
import foodsearch.DateFormatLauncher as FacebookHelper
import app.foodmodel.WeightPlanModelHolder as RecordRepository
import app.fasting.db.PresetDbUtil
import app.fasting.db.PopularFoodsPreloader
import app.fasting.db.TopSearchManager
import app.data.DayFoodRecord
import app.data.DayLog as FoodPage
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.vo.FoodSearchListVo
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodItemPopup
import java.io.Serializable
import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.log.LogFile
import app.prefs.FoodRepository as DataPreferences
import app.callbacks3.ScopedDataStore as BaseRepository
import repository.RequestCallback
import repository.launch
import items.ImageTextItem
import app.analytics3.AnalyticsEvents as TrackerFactory
import util.CommonUtils
import app.util2.DateFormatter
import app.text.DebugFlags
import app.fasting.db.AppDao
import app.text.LogTagHelper as LogUtil

class FoodSearchVm(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    var delDialog: DelDialogContent? = null
    /**
     * Set when a food detail result reports a modified today record; onStart2 then calls
     * toCalorieDetail on every start while it stays true.
     */
    var needSelnoZoOnDestroy = false
    var job: Job? = null
    var pendingKey: String? = null
    /**
     * Quick-log foods. When non-empty, fillRecentPage completes its page from them without loading
     * popular foods. setFoodChecked looks up a type-1 id here by food name when no day record
     * matches it.
     */
    var recentFoods: ArrayList<Food>? = null
    // the quick-log foods the recent page lists under its records (FoodListBuilder)
    val foods: ArrayList<Food>? get() = recentFoods
    var counter = 0
    /**
     * Chooses fillRecentPage's first-row header: a meal-specific string for curMealIndex when
     * true, one generic string otherwise.
     */
    var showMealName = false
    /**
     * Receives the scanned barcode for request code 3, or null when the result carries no data.
     */
    var scanCallback: ((String?) -> Unit)? = null

    /**
     * These codes are used in two ways. localType and serverType are searchMode values, while 1
     * (today's records), recordType 2 (favourites), collectType 3 (custom foods) and searchType 4
     * (search results) are list types for setFoodChecked, deleteFood and getFoodListByListType.
     * serverType, recordType and personalTab all equal 2, and recentTab 1 is the favourites page
     * index, so these names must be read by value.
     */
    val localType = 1
    @JvmField
    val serverType = 2
    val recordType = 2
    val collectType = 3
    val searchType = 4
    /**
     * defaultPageSize is used for a first page (offset 0); pageSize is used for every later page
     * and also caps a row's more count.
     */
    val defaultPageSize = 5
    val pageSize = 10
    val personalTab = 2
    val recentTab = 1
    @JvmField
    var dayTime = -1L
    val limit = 7

    /**
     * Each repository is created on first access. getRecordRepo, getSearchRepo, getLocalRepo and
     * getCustomRepo cast these lazy values to their types, and the rest of the class goes through
     * those getters.
     */
    @JvmField
    val recordRepo: Lazy<*> = lazy(RecordRepoInitializer(this, 0))

    @JvmField
    val searchRepo: Lazy<*> = lazy { FoodSearchRepository(this) }

    @JvmField
    val localRepo: Lazy<*> = lazy(LocalRepoInitializer(this, 2))

    @JvmField
    val listRepo: Lazy<*> = lazy(ListRepoInitializer(this, 1))

    /**
     * Holds three FoodEntry pages outside search and one page during search. Besides
     * setPageContents, the only writer is syncCheckedIds re-posting the same list.
     */
    val listLiveData = MutableLiveData<ArrayList<FoodEntry>>()
    val loadingFlag = MutableLiveData<Boolean>(false)
    /**
     * True exactly when searchMode is 0, as updateSearchMode sets it; exposed as showTabs.
     */
    val emptyState = MutableLiveData<Boolean>(true)
    val mealType = MutableLiveData<Int>(0)
    val selectedTab = MutableLiveData<Int>(0)
    @JvmField
    val searchInput = MutableLiveData<String>("")
    @JvmField val dateTitle = MutableLiveData<String>("")
    val hintText = MutableLiveData<SpannableString>()
    /**
     * 0 while not searching, localType (1) or serverType (2) while search results are shown;
     * isSearchMode compares it with 0.
     */
    @JvmField
    var searchMode = 0
    @JvmField val checkedFoods = MutableLiveData<ArrayList<CheckedFood>>()
    /**
     * Meal index 1..4, or -1 until a restored bundle or onInit picks one. selectMealType accepts
     * only 1..4 and uses index-1 in FoodItemPopup's label and icon arrays.
     */
    @JvmField
    var curMealIndex = -1
    /**
     * Start values only; selectMealType replaces both once a meal is chosen.
     */
    @JvmField val titleResId = MutableLiveData<Int>(2131887491)
    val iconResId = MutableLiveData<Int>(2131231175)
    /**
     * Read from the launch intent in onInit, restored by handlePageData, and passed to the calorie
     * detail launcher.
     */
    @JvmField
    var syncSelToDaily = false

    /**
     * handlePageData reads the bundle stored under the key the provider is then registered with. A
     * restored curMealIndex keeps onInit from choosing a meal again, since onInit picks one only
     * while it is negative. The event observers react to app-wide changes: date_changed reaches
     * updateDateTitle, and createFoodModify reaches onFoodChanged through FoodSearchSwitchObserver
     * with type 0.
     */
    init {
        handlePageData(savedStateHandle)
        savedStateHandle.setSavedStateProvider("foodSearchPageDataBundle", FoodSearchStateSaver(this, savedStateHandle))
        observeEvent("date_changed", FoodSearchQueryObserver(this))
        observeEvent("FOOD_HAS_UPDATE", StepUpdateObserver(this, 1))
        observeEvent("favoriteFoodChanged", StepUpdateObserver(this, 1))
        observeEvent("quickLogChanged", StepChartObserver(this, 1))
        observeEvent("createFoodChanged", DispatchObserver(this, 0))
        observeEvent("createFoodModify", FoodSearchSwitchObserver(this, 0))
        observeEvent("todayEatFoodChanged", StringObserver(this, 0))
    }

    var resultCache = HashMap<String, ArrayList<Food>>()

    // Restores the page state that was saved through the saved state provider
    private fun handlePageData(savedStateHandle: SavedStateHandle) {
        // Nothing is restored unless the bundle exists. The checked list comes from its own
        // checkedFoods entry in the handle. Each item's food is taken from the static foodCache by
        // foodId and stays null when the cache has no entry for it.
        val data = savedStateHandle.get<Bundle>("foodSearchPageDataBundle")
        if (data == null) {
            return
        }
        val checked = savedStateHandle.get<ArrayList<CheckedFood>>("checkedFoods")
        if (checked != null) {
            for (item in checked) {
                item.food = foodCache.getOrDefault(item.foodId, null)
            }
            checkedFoods.value = checked
        }
        if (data.containsKey("curMealIndex")) {
            curMealIndex = data.getInt("curMealIndex")
        }
        if (data.containsKey("dayTimeKey")) {
            dayTime = data.getLong("dayTimeKey")
        }
        if (data.containsKey("syncSelToDailyKey")) {
            syncSelToDaily = data.getBoolean("syncSelToDailyKey")
        }
    }

    /**
     * Request codes 1 and 2 carry results from food pages and 3 carries a barcode scan; any other
     * code is only logged. Within 1 and 2, an addTodayFood event finishes the page and skips
     * everything else. The other extras (modified record, created or edited custom food, meal
     * type, deleted favourite) are each handled independently and in this order.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        logInfo("food search page onActivityResult requestCode:$requestCode")
        var barCode: String? = null
        var mealIndex = 2
        if (requestCode != 1 && requestCode != 2) {
            if (requestCode == 3) {
                if (data != null) {
                    barCode = data.getStringExtra("SCAN_BAR_CODE_RESULT")
                }
                scanCallback?.invoke(barCode)
            }
        } else {
            val evKey = data?.getStringExtra("todayEatFoodChanged")
            logInfo("food search page requestCode:$requestCode,evContent:$evKey")
            if ("addTodayFood" == evKey) {
                finishPage()
                return
            }
            if (evKey != null && evKey.startsWith("modifyTodayFood")) {
                logInfo("food search page evContent:$evKey,needToSelnoZoWhenDestroy")
                needSelnoZoOnDestroy = true
                // Skips the 15-character event name plus one more character, so for example
                // 'modifyTodayFood:42' yields '42'. That record is then reloaded through the
                // record repository with EatRecordUpdateObserver.
                val id = evKey.substring(16)
                val recordId = parseId(id)
                val repo = getRecordRepo()
                repo.request(WeightDayEatFoodCoroutine(this)) { repo.getRecord(recordId) }
            }
            val foodEvKey = data?.getStringExtra("CM_FOOD_EV_KEY")
            if (foodEvKey == "createFoodChanged" || foodEvKey == "createFoodModify") {
                logInfo("food search page CM_FOOD_EV:$foodEvKey,\u9009\u4e2dpersonal")
                // A created or edited custom food clears the search text and selects page index 2,
                // the custom foods page.
                searchInput.value = ""
                selectedTab.value = personalTab
            }
            val mealTypeResult = data?.getIntExtra("MEAL_TYPE_KEY", -1) ?: -1
            if (mealTypeResult != -1) {
                logInfo("food search page mealTypeResult:$mealTypeResult,by foodDetailPage")
                // Maps the detail page's meal type 0..3 to meal index 1..4, and any other value to
                // 1. Example: 2 gives 3.
                mealIndex = when (mealTypeResult) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    else -> 1
                }
                selectMealType(mealIndex)
            }
            val favKey = data?.getStringExtra("favoriteFoodChanged")
            if (favKey != null && favKey.startsWith("del_")) {
                // After a 10 ms delay on a new MainScope, onSelectById unchecks the favourite
                // whose id follows the 'del_' prefix; for example, 'del_apple' gives 'apple'.
                MainScope().launch {
                    delay(10L)
                    val foodId = favKey.substring(4)
                    onSelectById(foodId)
                }
            }
        }
    }

    /**
     * dayTime is set from the intent extra on every call, falling back to the current time when
     * the extra is missing or negative. A meal is chosen only while curMealIndex is still
     * negative.
     */
    override fun onInit(params: Intent?, savedInstanceState: Bundle?) {
        var dayTimeParam = -1L
        if (params != null) {
            dayTimeParam = params.getLongExtra("activityParamsDayTimeKey", -1L)
        }
        dayTime = dayTimeParam
        if (dayTimeParam < 0L) {
            dayTime = System.currentTimeMillis()
        }
        updateDateTitle()
        if (curMealIndex < 0) {
            val mealTypeParam = params?.getIntExtra("MEAL_TYPE_KEY", -1) ?: -1
            if (mealTypeParam == -1) {
                // Calendar fields 11..14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; clearing
                // them gives local midnight, and the difference gives whole hours since midnight.
                // Hours 4..10 pick meal 1, 11..14 meal 2, 16..21 meal 3, and every other hour (15
                // included) meal 4. Example: 13:40 gives 13 hours, mealByHour 1, curMealIndex 2.
                val calendar = Calendar.getInstance()
                val currentMillis = calendar.timeInMillis
                calendar[11] = 0
                calendar[12] = 0
                calendar[13] = 0
                calendar[14] = 0
                val currentHour = ((currentMillis - calendar.timeInMillis) / 3600000L).toInt()
                val mealByHour = when {
                    currentHour in 4..10 -> 0
                    currentHour in 11..14 -> 1
                    currentHour in 16..21 -> 2
                    else -> 3
                }
                curMealIndex = when (mealByHour) {
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    else -> 1
                }
            } else {
                // An intent meal type of 1..3 maps to 2..4; 0 and any other value map to 1.
                curMealIndex = when (mealTypeParam) {
                    1 -> 2
                    2 -> 3
                    3 -> 4
                    else -> 1
                }
            }
        }
        // Runs even for a restored index so the title and icon get set. Because curMealIndex
        // already equals the index here, selectMealType starts no recent-records reload.
        selectMealType(curMealIndex)
        syncSelToDaily = params?.getBooleanExtra("KEY_CALORIES_SYNC_SEL_TO_DAILY", false) ?: false
        // Top searches are loaded and handed to MultiActionHandler together with this view model.
        TopSearchManager.loadTopSearch { TopSearchRefreshCallback(this, 0).invoke(it) }
    }

    override fun onViewBound() {
        // The hint gets the default style and one color span over its whole length.
        val hint = SpannableString(BaseViewModel.getString(2131887561))
        CommonUtils.setDefaultStyle(hint)
        CommonUtils.setColorSpan(hint, FastingApp.getInstance().getColor(2131099712), 0, hint.length)
        hintText.value = hint
        // observeForever delivers changes independent of any lifecycle. ClickDispatcher therefore
        // sees the value already present (for example, one restored by handlePageData) and every
        // later checked-list change.
        val checkedFlow = checkedFoods
        val onCheckedChanged = ClickDispatcher(this, 0)
        checkedFlow.observeForever { onCheckedChanged.invoke(it) }
    }

    override fun onStart2() {
        if (needSelnoZoOnDestroy) {
            toCalorieDetail()
        }
    }

    /**
     * Does nothing without an ActivityStack or a top activity. If a calorie detail page is already
     * in the stack, the result carries FOOD_SEARCH_HAS_START_CAL_DETAIL false and finish runs from
     * viewModelScope. Otherwise the result carries true and a calorie detail page is launched for
     * dayTime and syncSelToDaily.
     */
    fun toCalorieDetail() {
        if (ActivityStack.getInstance() != null) {
            val top = ActivityStack.topActivity()
            if (top != null) {
                val intent = Intent()
                if (ActivityStack.getInstance() != null && ActivityStack.hasCaloriesDetail()) {
                    intent.putExtra("FOOD_SEARCH_HAS_START_CAL_DETAIL", false)
                    setResult(-1, intent)
                    viewModelScope.launch {
                        finish()
                    }
                    return
                }
                intent.putExtra("FOOD_SEARCH_HAS_START_CAL_DETAIL", true)
                setResult(-1, intent)
                CaloriesDetailActivity.Launcher.start(top, true, dayTime, syncSelToDaily, true)
            }
        }
    }

    /**
     * Finds only an entry of type recordType with this food id. setFoodChecked then removes every
     * checked entry with that food id, whatever its type.
     */
    fun onSelectById(id: String) {
        val checkedList = checkedFoods.value
        var checked: CheckedFood? = null
        val favoriteType = recordType
        if (checkedList != null) {
            checked = checkedList.firstOrNull { it.foodId == id && it.type == favoriteType }
        }
        if (checked != null) {
            setFoodChecked(checked.name, favoriteType, id, false)
            syncCheckedIds()
        }
    }

    /**
     * The row's itemId is the record id for list type 1 and, as toPageItem sets it, the food's
     * name for the other lists; nothing happens when itemId or foodId is missing. Record deletion
     * is launched without a callback and the backup starts at once. Favourite and custom deletions
     * refresh the lists only after they succeed.
     */
    fun deleteFood(delDialogContent: DelDialogContent) {
        val id = delDialogContent.item?.itemId ?: return
        val foodId = delDialogContent.item?.foodId ?: return
        val type = delDialogContent.listType
        if (type == 1) {
            val repo = getRecordRepo()
            val recordId = parseId(id)
            BaseRepository.launch(null) { repo.deleteRecord(recordId) }
            startSilentBackup()
        } else if (type == recordType) {
            val localRepo = getLocalRepo()
            val favoriteId: String? = id
            val callback = object : RequestCallback<Int> {
                override fun onSuccess(result: Int) {
                    onSelectById(foodId)
                    val contents = listLiveData.value
                    if (contents != null) {
                        // Reloads as many favourites as are stored now, so the refreshed page
                        // keeps its length; a count of 0 falls back to defaultPageSize.
                        val size = BaseRepository.getData(getLocalRepo())?.foods?.size ?: 0
                        fetchFavoriteFoods(true, size, contents)
                        startSilentBackup()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onStart() {
                }
            }
            if (favoriteId != null) {
                BaseRepository.launch(callback) { localRepo.deleteFavorite(favoriteId) }
            }
        } else {
            val listRepo = getCustomRepo()
            val customId = id
            val callback = DeletePersonalFoodCallback(id, this, foodId)
            listRepo.request(callback) { listRepo.deleteCustomFood(customId) }
        }
        // Runs for every list type right after the deletion is launched, not after it completes.
        DataPreferences.getInstance(FastingApp.getInstance()).refreshIfStale()
    }

    /**
     * An inner class, so each instance keeps a reference to this view model. dialogTitle and
     * dialogMessage throw if read before being set.
     */
    inner class DelDialogContent {
        lateinit var dialogTitle: String
        lateinit var dialogMessage: String
        var item: BadgeModel? = null
        var listType: Int = 0
        // the list the row is deleted from, as the delete confirmation sets it (1 = today's records)
        var action: Int
            get() = listType
            set(value) { listType = value }
    }

    /**
     * curMealIndex 1..4 becomes food type 0..3, and anything else becomes 0. Each checked food
     * becomes one DayFoodRecord, bound with its list index when keepOrder is set and with 0
     * otherwise. An entry without a food is still added as an unbound record. Only success has an
     * effect: it calls finishPage.
     */
    fun addFoodsToDay(foods: ArrayList<CheckedFood>, recordDay: Long, keepOrder: Boolean) {
        val foodType = when (curMealIndex) {
            1 -> 0
            2 -> 1
            3 -> 2
            4 -> 3
            else -> 0
        }
        val repo = getRecordRepo()
        val requests = foods.mapIndexed { index, checkedFood ->
            val record = DayFoodRecord()
            val food = checkedFood.food
            if (food != null) {
                record.bindFood(
                    food,
                    recordDay,
                    if (keepOrder) index else 0,
                    foodType,
                    checkedFood.amount,
                    checkedFood.servingIndex
                )
            }
            record
        }
        val callback = object : RequestCallback<Boolean> {
            override fun onSuccess(result: Boolean) {
                finishPage()
            }

            override fun onError(e: Throwable) {
            }

            override fun onStart() {
            }
        }
        BaseRepository.launch(callback) { repo.addEatFoods(requests, false) }
    }

    fun finishPage() {
        // Skipped once finishEvent holds a value, so a second call does not repeat the navigation.
        if (finishEvent.value == null) {
            toCalorieDetail()
        }
    }

    /**
     * This paging rule is shared with fetchCustomFoods. A refresh starts at offset 0; otherwise
     * loading starts at the stored count. The size is admissionLimit when positive, else pageSize
     * for a continuation and defaultPageSize for a first page. Example: a refresh with limit 0
     * loads 5 from 0, a later load-more loads 10 from 5, and a refresh with limit 12 reloads 12
     * from 0.
     */
    fun fetchFavoriteFoods(isRefresh: Boolean, admissionLimit: Int, entries: ArrayList<FoodEntry>) {
        val existingList = BaseRepository.getData(getLocalRepo())?.foods
        var offset = 0
        if (!isRefresh && existingList != null) {
            offset = existingList.size
        }
        val pSize = if (admissionLimit > 0) admissionLimit else if (offset > 0) pageSize else defaultPageSize
        val localRepo = getLocalRepo()
        val callback = FavoriteListCallback(offset, this, entries)
        localRepo.request(callback) { localRepo.loadFavoriteFoods(pSize, offset) }
    }

    /**
     * index chooses the page to reload: 0 records, 1 favourites, 2 custom foods. -1 first
     * publishes three fresh empty pages and then reloads all three into them. Other indexes reuse
     * the current pages, or an empty list when none exist; in that case the builders that require
     * three pages skip their update.
     */
    fun fetchPageDataFromLocal(index: Int, isRefresh: Boolean) {
        val contents = if (index == -1) ArrayList() else listLiveData.value ?: ArrayList()
        if (index == -1) {
            contents.add(FoodEntry())
            contents.add(FoodEntry())
            contents.add(FoodEntry())
            setPageContents(contents)
        }
        if (index == 0 || index == -1) {
            fetchRecentRecords(isRefresh, 0, contents)
        }
        if (index == recentTab || index == -1) {
            fetchFavoriteFoods(isRefresh, 0, contents)
        }
        if (index == personalTab || index == -1) {
            fetchCustomFoods(isRefresh, 0, contents)
        }
    }

    fun fetchCustomFoods(isRefresh: Boolean, admissionLimit: Int, entries: ArrayList<FoodEntry>) {
        val existing = BaseRepository.getData(getCustomRepo())
        var offset = 0
        if (!isRefresh && existing != null) {
            offset = existing.size
        }
        val pSize = if (admissionLimit > 0) admissionLimit else if (offset > 0) pageSize else defaultPageSize
        val listRepo = getCustomRepo()
        val callback = PersonalListCallback(offset, this, entries)
        listRepo.request(callback) { listRepo.loadCustomFoods(pSize, offset) }
    }

    /**
     * The record query is prepared on the IO dispatcher, and FetchRecentListJob switches to Main
     * itself to issue it. fillRecentPage then rebuilds page 0 on Main from what the record store
     * holds at that moment.
     */
    fun fetchRecentRecords(isRefresh: Boolean, admissionLimit: Int, entries: ArrayList<FoodEntry>) {
        viewModelScope.launch(Dispatchers.IO) {
            FetchRecentListJob(admissionLimit, this@FoodSearchVm, entries, isRefresh).invokeSuspend()
            withContext(Dispatchers.Main) {
                fillRecentPage(entries)
            }
        }
    }

    /**
     * Rebuilds page 1 only outside search mode and only when exactly three pages exist. remaining
     * is the stored total minus the rows loaded; for example, 23 with 5 loaded gives 18. A
     * non-empty page ends with an end row (viewType 1), and an empty page gets a single
     * empty-state row (viewType 2).
     */
    fun fillFavoritePage(entries: ArrayList<FoodEntry>?) {
        if (isSearchMode()) return
        val list = entries ?: return
        if (list.size != 3) return
        val recentEntry = list[recentTab]
        recentEntry.setTitleText(BaseViewModel.getString(2131886711))
        recentEntry.items = ArrayList()
        val page = BaseRepository.getData(getLocalRepo()) ?: return
        val foods = page.foods ?: return
        val total = foods.size
        val remaining = page.total - total
        foods.forEachIndexed { index, food ->
            val badge = toPageItem(food, index, total, remaining, "")
            recentEntry.items?.add(badge)
        }
        if ((recentEntry.items?.size ?: 0) > 0) {
            val endBadge = BadgeModel()
            endBadge.viewType = 1
            recentEntry.items?.add(endBadge)
        } else {
            val emptyBadge = BadgeModel()
            emptyBadge.viewType = 2
            val state = EmptyState()
            emptyBadge.emptyState = state
            state.iconRes = 2131231264
            state.setTipText(BaseViewModel.getString(2131887767))
            recentEntry.items?.add(emptyBadge)
        }
        setPageContents(list)
    }

    // the recent records were (re)loaded: rebuild the recent page (as fetchRecentRecords does)
    fun appendRecordFoods(entries: ArrayList<FoodEntry>?) = fillRecentPage(entries)

    /**
     * Uses the same guards as fillFavoritePage, for page 0 built from stored day records. Each
     * row's itemId is the record id and its foodId the food name, so checked matching works by
     * food.
     */
    fun fillRecentPage(entries: ArrayList<FoodEntry>?) {
        if (isSearchMode()) return
        val list = entries ?: return
        if (list.size != 3) return
        val recentEntry = list[0]
        val page = BaseRepository.getData(getRecordRepo()) ?: return
        val records = page.records ?: return
        recentEntry.setTitleText(BaseViewModel.getString(2131887485))
        recentEntry.items = ArrayList()
        val total = records.size
        val remaining = (BaseRepository.getData(getRecordRepo())?.total ?: 0) - total
        records.forEachIndexed { index, record ->
            val badge = BadgeModel()
            badge.itemId = record.id.toString()
            badge.foodId = record.foodId
            val food = record.food
            badge.name = SpannableString(food?.displayName ?: "")
            // Foods with status 1 carry a warning text; onItemChecked shows that text as a toast
            // instead of checking the row.
            if (food != null && food.weightFlag == 1) {
                badge.warning = BaseViewModel.getString(2131886755)
            }
            badge.checked = containsCheckedItem(badge, checkedFoods.value)
            badge.amountText = record.food?.formatAmount(record.amount, record.unitType) ?: ""
            badge.source = food?.source ?: 0
            badge.brand = food?.brand ?: ""
            badge.isFirst = index == 0
            if (index == 0) {
                badge.showDivider = true
                badge.showHeader = true
                // Only the first row gets a header and divider.
                badge.headerText = if (showMealName) {
                    when (curMealIndex) {
                        2 -> BaseViewModel.getString(2131887489)
                        3 -> BaseViewModel.getString(2131887487)
                        4 -> BaseViewModel.getString(2131887490)
                        else -> BaseViewModel.getString(2131887486)
                    }
                } else {
                    BaseViewModel.getString(2131887488)
                }
            }
            badge.isLast = index == total - 1
            record.calories
            badge.amount = record.amount
            badge.servingType = record.unitType
            // Example: 25 records with 5 shown leaves 20, so the last row offers 10 more; with 3
            // remaining it offers 3.
            if (badge.isLast) {
                badge.moreCount = if (remaining <= pageSize) remaining else pageSize
            }
            badge.showMore = badge.isLast && badge.moreCount > 0
            badge.editing = false
            recentEntry.items?.add(badge)
        }
        // FoodListBuilder completes the page. It runs at once when recentFoods has entries.
        // Otherwise RecentFoodsCallback runs it once popular foods exist, either from
        // PresetDbUtil's cache or after a preload on a new IO scope.
        val cb = ListenerCallback(this, recentEntry, list)
        val cached = recentFoods
        if (cached != null && !cached.isEmpty()) {
            cb.invoke(true)
        } else {
            val loader = ResultCallbackB(this, cb)
            val cache = PresetDbUtil.popularFoods
            if (cache != null && !cache.isEmpty()) {
                loader.invoke(true)
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    PopularFoodsPreloader.preloadPopularFoods { loader.invoke(it) }
                }
            }
        }
    }

    /**
     * Replaces the whole list with one search page built from the response. In debug builds with
     * showTag set, rows get a short source tag chosen from the food's source and base flag.
     */
    fun fillSearchPage(response: FoodSearchListVo, query: String, showTag: Boolean) {
        val entry = FoodEntry()
        entry.setTitleText(BaseViewModel.getString(2131886398))
        entry.items = ArrayList()
        val foods = response.foodList
        if (foods != null) {
            foods.forEachIndexed { index, food ->
                val badge = toPageItem(food, index, response.foodList?.size ?: 0, response.remainCount, query)
                if (showTag && FastingPrefs.getInstance(FastingApp.getInstance()).isDebugMode()) {
                    badge.sourceTag = when {
                        food.source == 2 -> "\u5546"
                        food.source == 5 -> "\u7ade"
                        food.baseFlag == 1 -> "\u57fa"
                        else -> ""
                    }
                }
                entry.items?.add(badge)
                badge.editing = false
            }
        }
        val itemCount = entry.items?.size ?: 0
        if (itemCount > 0) {
            val endBadge = BadgeModel()
            endBadge.viewType = 1
            entry.items?.add(endBadge)
        } else {
            // With no rows and showTag false, the method returns early; setSearchLoadingShow
            // publishes the page with a loading row in place of the empty state.
            if (!showTag) {
                setSearchLoadingShow(true, entry)
                return
            }
            val emptyBadge = BadgeModel()
            emptyBadge.viewType = 2
            entry.items?.add(emptyBadge)
            emptyBadge.emptyState = EmptyState()
            // A request error gives an error state without an action; no results gives a no-result
            // state with its action enabled. In both cases, once Firebase Analytics supplies the
            // app instance id, it is passed to DateFormatLauncher together with the query.
            if (response.reqError != null) {
                val state = emptyBadge.emptyState
                state?.iconRes = 2131231613
                state?.setTipText(BaseViewModel.getString(2131887267))
                emptyBadge.emptyState?.showAction = false
            } else {
                val state = emptyBadge.emptyState
                state?.iconRes = 2131231264
                state?.setTipText(BaseViewModel.getString(2131887563))
                emptyBadge.emptyState?.showAction = true
            }
            val context = FastingApp.getInstance().applicationContext
            val fbHelper = FacebookHelper(context, query)
            val analytics = FirebaseAnalytics.getInstance(FastingApp.getInstance().applicationContext)
            if (analytics != null) {
                val task = analytics.appInstanceId
                if (task != null) {
                    task.addOnSuccessListener { fbHelper.invoke(it) }
                }
            }
        }
        val pageEntries = ArrayList<FoodEntry>()
        pageEntries.add(entry)
        setPageContents(pageEntries)
    }

    /**
     * Returns null when checkedFoods has no value and an empty list when it is empty. recordId
     * carries the CheckedFood name: the record id for day records, the food name otherwise.
     */
    fun getCheckedFoodItems(): ArrayList<ImageTextItem>? {
        val checked = checkedFoods.value ?: return null
        val list = ArrayList<ImageTextItem>()
        for (item in checked) {
            val model = ImageTextItem()
            model.name = item.food?.displayName ?: ""
            model.icon = item.food?.icon ?: ""
            model.amountText = item.amountText
            model.recordId = item.name
            model.foodId = item.foodId
            model.type = item.type
            list.add(model)
        }
        return list
    }

    // a page row for a food, as the list callbacks build them
    fun buildFoodItem(food: Food, index: Int, total: Int, remaining: Int, query: String?) = toPageItem(food, index, total, remaining, query)

    /**
     * itemId and foodId are both the food's name. Each keyword from splitKeywords is found
     * case-insensitively, and every occurrence gets a font span. A backslash-percent in a keyword
     * matches a plain percent sign. Example: with the single keyword 'rice', 'Brown Rice Rice'
     * gets spans at offsets 6 and 11. The amount text uses the amount from findServing(-1), or 1.0
     * when it returns null.
     */
    fun toPageItem(food: Food, index: Int, total: Int, remaining: Int, query: String?): BadgeModel {
        val badge = BadgeModel()
        badge.itemId = food.name
        badge.foodId = food.name
        val name = food.displayName
        val highlighted = SpannableString(name)
        if (!TextUtils.isEmpty(query)) {
            for (keyword in FoodSearchRepository.splitKeywords(query!!)) {
                var search = keyword
                if (search.contains("\\%")) {
                    search = search.replace("\\%", "%")
                }
                var start = 0
                while (true) {
                    val pos = name.indexOf(search, start, true)
                    if (pos < 0) break
                    CommonUtils.setFontSpan(highlighted, 2131296258, pos, search.length + pos)
                    start = pos + search.length
                }
            }
        }
        badge.name = highlighted
        badge.servingType = food.defaultUnitId
        badge.checked = containsCheckedItem(badge, checkedFoods.value)
        val unitType = food.defaultUnitId
        food.energyFor(food.findServing(-1)?.amount ?: 1.0f, unitType)
        badge.amountText = food.formatAmount(food.findServing(-1)?.amount ?: 1.0f, food.defaultUnitId)
        badge.source = food.source
        badge.brand = food.brand
        badge.isFirst = index == 0
        val last = index == total - 1
        badge.isLast = last
        // moreCount is the smaller of remaining and pageSize. Only the last row shows the more
        // link, and only when moreCount is positive.
        if (last) {
            badge.moreCount = if (remaining > pageSize) pageSize else remaining
        }
        badge.showMore = last && badge.moreCount > 0
        return badge
    }

    fun getLocalRepo(): LocalFoodRepository<FoodPage> = localRepo.value as LocalFoodRepository<FoodPage>

    /**
     * For search results, the current mode's cache entry for lastKey is used, or the other mode's
     * entry when that one is empty; for example, an empty server result falls back to the local
     * one. Favourites come from the local repository. Every other type, 1 included, returns the
     * stored custom foods.
     */
    fun getFoodListByListType(listType: Int): List<Food>? {
        var list: List<Food>? = null
        if (listType == searchType) {
            val result = getSearchRepo().getCache(buildCacheKey(-1, getSearchRepo().lastKey))
            val foodList = result?.foodList
            if (foodList.isNullOrEmpty()) {
                val otherMode = if (searchMode == serverType) localType else serverType
                val otherResult = getSearchRepo().getCache(buildCacheKey(otherMode, getSearchRepo().lastKey))
                if (otherResult != null) {
                    list = otherResult.foodList
                }
            } else {
                list = foodList
            }
        } else if (listType == recordType) {
            val page = BaseRepository.getData(getLocalRepo())
            if (page != null) {
                list = page.foods
            }
        } else {
            list = BaseRepository.getData(getCustomRepo())
        }
        return list
    }

    fun getCustomRepo(): CustomFoodRepository<ArrayList<Food>> = listRepo.value as CustomFoodRepository<ArrayList<Food>>

    // the names the page jobs and callbacks below use for the same members
    var filterByMealType = false
    val initialPageSize get() = defaultPageSize
    val favoriteTab get() = collectType
    val searchTab get() = searchType
    val pageContents get() = listLiveData
    fun getListRepo() = getCustomRepo()
    fun updatePages(pages: ArrayList<FoodEntry>) = setPageContents(pages)
    fun loadListPage(isRefresh: Boolean, admissionLimit: Int, entries: ArrayList<FoodEntry>) = fetchCustomFoods(isRefresh, admissionLimit, entries)
    fun loadLocalPage(isRefresh: Boolean, admissionLimit: Int, entries: ArrayList<FoodEntry>) = fetchFavoriteFoods(isRefresh, admissionLimit, entries)
    fun loadCachePage(isRefresh: Boolean, admissionLimit: Int, entries: ArrayList<FoodEntry>) = fetchRecentRecords(isRefresh, admissionLimit, entries)
    fun loadFoods(index: Int, isRefresh: Boolean) = fetchPageDataFromLocal(index, isRefresh)
    fun getFoodListByType(listType: Int) = getFoodListByListType(listType)
    fun confirmDelete(content: DelDialogContent) = deleteFood(content)
    fun eatCheckedFoods(foods: ArrayList<CheckedFood>, recordDay: Long, keepOrder: Boolean) = addFoodsToDay(foods, recordDay, keepOrder)
    fun getCheckedFoods(): MutableLiveData<ArrayList<CheckedFood>> = checkedFoods

    fun getRecordRepo(): RecordRepository<FoodPage> = recordRepo.value as RecordRepository<FoodPage>

    fun getSearchRepo(): FoodSearchRepository = searchRepo.value as FoodSearchRepository

    fun isSearchMode() = searchMode != 0

    /**
     * Indexes outside 1..4 are ignored. A change of meal outside search reloads recent records
     * from offset 0 into the current pages, started before curMealIndex is updated.
     */
    fun selectMealType(index: Int) {
        val mealIndex = index - 1
        if (mealIndex >= 0 && mealIndex < 4) {
            if (curMealIndex != index && !isSearchMode()) {
                val contents = listLiveData.value
                fetchRecentRecords(true, 0, contents ?: ArrayList())
            }
            curMealIndex = index
            titleResId.value = FoodItemPopup.labelIds[mealIndex]
            iconResId.value = FoodItemPopup.iconIds[mealIndex]
        }
    }

    // a changed food (favourite or quick-log event) replaces its old copy in every list
    fun updateFood(food: Food) = refreshCheckedFlags(food)

    // a custom food was edited: its new copy replaces the old one everywhere
    fun onFoodChanged(food: Food) = refreshCheckedFlags(food)

    // a custom food was created: the personal tab reloads to show it
    fun onFoodCreated(food: Food) = fetchPageDataFromLocal(personalTab, true)

    /**
     * Pushes an edited food into every place that holds it. Checked entries whose food has the
     * same name are rebuilt: day-record entries from the stored record with their id (after that
     * record's food is replaced), other entries from the food via buildFoodItem. Next, the custom
     * page reloads, and stored records and favourites take the new food and rebuild their pages.
     * In search mode, the current cache entry is patched and the search page rebuilt.
     */
    fun refreshCheckedFlags(updated: Food) {
        val data = checkedFoods
        val checked = data.value
        val showTag = true
        if (checked != null) {
            checked.forEachIndexed { i, item ->
                if (item.food?.name == updated.name) {
                    val type = item.type
                    if (type == 1) {
                        val recordId = parseId(item.name)
                        val records = BaseRepository.getData(getRecordRepo())?.records
                        val record = records?.firstOrNull { it.id == recordId }
                        if (record != null) {
                            record.food = updated
                            checked[i] = toCheckedFood(record)
                        }
                    } else {
                        checked[i] = buildFoodItem(updated, type)
                    }
                }
            }
            data.value = checked
        }
        fetchPageDataFromLocal(personalTab, true)
        val records = BaseRepository.getData(getRecordRepo())?.records
        records?.forEach { record ->
            if (record.foodId == updated.name) {
                record.food = updated
            }
        }
        val entries = listLiveData
        fillRecentPage(entries.value)
        val favorites = BaseRepository.getData(getLocalRepo())?.foods
        if (favorites != null) {
            favorites.forEachIndexed { position, favorite ->
                if (favorite.name == updated.name) {
                    favorites[position] = updated
                }
            }
        }
        fillFavoritePage(entries.value)
        if (isSearchMode()) {
            getFoodListByListType(searchType)
            val result = getSearchRepo().getCache(buildCacheKey(-1, getSearchRepo().lastKey)) ?: return
            var position = -1
            val foodList = result.foodList
            if (foodList != null) {
                var i = 0
                for (food in foodList) {
                    if (updated.name == food.name) {
                        position = i
                        break
                    }
                    i++
                }
            }
            val resultFoods = result.foodList
            if (resultFoods != null && position <= resultFoods.lastIndex && position >= 0) {
                result.foodList?.set(position, updated)
                // Tags and the empty state are passed only while searchMode is serverType;
                // otherwise an empty page shows a loading row.
                fillSearchPage(result, getSearchRepo().lastKey, if (searchMode != serverType) false else showTag)
            }
        }
    }

    // after the checked list changed: the rows' checked flags
    fun refreshCheckedFlags() = syncCheckedIds()

    // the header's chips of the checked foods
    fun buildSelectedFoods() = getCheckedFoodItems()

    /**
     * Does nothing while no pages exist. Each row is marked checked when any checked entry shares
     * its food id, whatever the entry's type. The same list is then re-posted so observers redraw.
     */
    fun syncCheckedIds() {
        val list = listLiveData
        val entries = list.value ?: return
        for (entry in entries) {
            val items = entry.items
            if (items != null) {
                for (item in items) {
                    val checked = checkedFoods.value?.firstOrNull { it.foodId == item.foodId }
                    item.checked = checked != null
                }
            }
        }
        list.value = entries
    }

    // Cache keys are prefixed by the search mode ("local_" or "server_"); -1 means the current mode
    fun buildCacheKey(type: Int, keyword: String?): String {
        // Example: type -1 in local mode with 'egg' gives 'local_egg'. Any mode other than
        // localType, 0 included, gets 'server_'.
        if (TextUtils.isEmpty(keyword)) {
            return ""
        }
        val prefix = if ((if (type == -1) searchMode else type) == localType) "local_" else "server_"
        return prefix + keyword
    }

    /**
     * Blank queries are ignored. When more than one page is shown and neither mode has cached
     * results for the query, the pages are cleared first.
     */
    fun searchFood(query: String?) {
        if (isBlankKey(query)) {
            return
        }
        val localResults = getSearchRepo().getCache(buildCacheKey(localType, query))
        val serverResults = getSearchRepo().getCache(buildCacheKey(serverType, query))
        val localSize = localResults?.foodList?.size ?: 0
        val serverSize = serverResults?.foodList?.size ?: 0
        val existing = listLiveData.value
        if ((existing?.size ?: 0) > 1 && localSize + serverSize <= 0) {
            setPageContents(ArrayList())
        }
        val bothResults = getSearchRepo().getCache(buildCacheKey(-1, query))
        val combinedSize = bothResults?.foodList?.size ?: 0
        // Local mode requests 60 foods the first time and pageSize more when the cache already has
        // rows, starting at the cached count. searchingKey is set before the request so
        // onSearchResult can drop replies for older queries.
        if (searchMode == localType) {
            val requestSize = if (combinedSize > 0) pageSize else 60
            if (query != null && query.trim().isNotEmpty() && combinedSize >= 0) {
                val cacheKey = buildCacheKey(-1, query)
                val repo = getSearchRepo()
                val localCb = LocalSearchCallback(query, combinedSize, requestSize, this, cacheKey)
                repo.searchingKey = query
                val keywords = FoodSearchRepository.splitKeywords(query)
                repo.request(localCb) { repo.searchLocal(keywords, query, combinedSize, requestSize) }
            }
        } else if (query != null && combinedSize >= 0) {
            val cacheKey = buildCacheKey(-1, query)
            val localCacheKey = buildCacheKey(localType, query)
            val localCache = getSearchRepo().getCache(localCacheKey)
            val cachedResult = Ref.ObjectRef<FoodSearchListVo?>()
            cachedResult.element = getSearchRepo().getCache(cacheKey)
            val seenCount = Ref.IntRef()
            seenCount.element = combinedSize
            if (!localCache?.foodList.isNullOrEmpty()) {
                if (cachedResult.element?.foodList.isNullOrEmpty()) {
                    seenCount.element = localCache?.foodList?.size ?: 0
                }
            }
            val shownFoods = getSearchRepo().getCache(cacheKey)?.foodList ?: localCache?.foodList
            val builder = StringBuilder()
            shownFoods?.forEachIndexed { index, food ->
                builder.append(food.name)
                if (index < shownFoods.size - 1) {
                    builder.append(",")
                }
            }
            val seen = builder.toString()
            setSearchLoadingShow(true, null)
            val repo = getSearchRepo()
            val offset = seenCount.element
            val remoteCb = ServerSearchCallback(cachedResult, localCache, this, cacheKey, query, seenCount)
            repo.searchingKey = query
            repo.request(remoteCb) { repo.searchServer(query, seen, offset) }
            TrackerFactory.logEvent(FastingApp.getInstance(), "searchFood", "search")
        }
    }

    /**
     * isEditType true adds one entry at the front of the checked list; false removes every entry
     * whose food id is groupId and adds nothing. For type 1 the entry comes from the stored day
     * record whose id text equals recordId, or else from the recentFoods food with that name. For
     * other types it comes from the food of that name in getFoodListByListType's list. The list is
     * re-posted in every case, which reaches ClickDispatcher.
     */
    fun setFoodChecked(recordId: String, recordType: Int, groupId: String, isEditType: Boolean) {
        val data = checkedFoods
        val current = data.value ?: ArrayList()
        if (recordType == 1) {
            if (!isEditType) {
                removeCheckedById(groupId, current)
            }
            val allRecords: List<DayFoodRecord> = BaseRepository.getData(getRecordRepo())?.records ?: ArrayList()
            val record = allRecords.firstOrNull { it.id.toString() == recordId }
            if (isEditType && record != null) {
                current.add(0, toCheckedFood(record))
            } else if (isEditType && record == null) {
                var cached: Food? = null
                val list = recentFoods
                if (list != null) {
                    cached = list.firstOrNull { it.name == recordId }
                }
                if (cached != null) {
                    current.add(0, buildFoodItem(cached, recordType))
                }
            }
        } else {
            if (!isEditType) {
                removeCheckedById(groupId, current)
            }
            val foods = getFoodListByListType(recordType)
            val candidates: List<Food> = if (foods != null) ArrayList(foods) else ArrayList()
            if (isEditType) {
                val food = candidates.firstOrNull { it.name == recordId }
                if (food != null) {
                    current.add(0, buildFoodItem(food, recordType))
                }
            }
        }
        data.value = current
    }

    /**
     * Fields 6, 2 and 1 are Calendar's DAY_OF_YEAR, MONTH and YEAR. Any day other than today gets
     * the formatted date, today gets a fixed string. That value is then overwritten by
     * DateFormatter.formatRelativeDate, so the relative form is what remains.
     */
    fun updateDateTitle() {
        val data = dateTitle
        val day = dayTime
        val currentMillis = System.currentTimeMillis()
        val instance = Calendar.getInstance()
        instance.timeInMillis = day
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentMillis
        val displayText = if (instance[6] != calendar[6] || instance[2] != calendar[2] || instance[1] != calendar[1]) {
            formatDate(FastingApp.getInstance(), dayTime)
        } else {
            BaseViewModel.getString(2131887752)
        }
        data.value = displayText
        data.value = DateFormatter.formatRelativeDate(FastingApp.getInstance(), dayTime)
    }

    /**
     * position is the page index. A row with warning text shows that text as a toast and keeps its
     * state. Otherwise the list type is 4 in search mode. Outside search it is 1 for page 0,
     * recordType for page 1 and collectType for any other page.
     */
    fun onItemChecked(itemId: String, position: Int, foodId: String, isChecked: Boolean) {
        val entries = listLiveData.value ?: return
        if (position >= 0 && position < entries.size) {
            val entry = entries[position]
            val clickedBadge = entry.items?.firstOrNull { it.itemId == itemId }
            if (!TextUtils.isEmpty(clickedBadge?.warning)) {
                val warning = clickedBadge?.warning
                showToast(warning!!)
                return
            }
            val tabType = if (isSearchMode()) searchType else if (position == 0) 1 else if (position == recentTab) recordType else collectType
            setFoodChecked(itemId, tabType, foodId, isChecked)
            syncCheckedIds()
        }
    }

    /**
     * Example: 'rice' with a server result gives serverType; a blank query gives 0, which shows
     * the tabs again.
     */
    fun updateSearchMode(query: String?, isServerResult: Boolean) {
        val mode = if (isBlankKey(query)) 0 else if (isServerResult) serverType else localType
        searchMode = mode
        emptyState.value = mode == 0
    }

    // the recent page was rebuilt off the main thread: publish the pages
    class ListLoader(val vm: FoodSearchVm, val entries: ArrayList<FoodEntry>, completion: kotlin.coroutines.Continuation<*>?) :
        suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            vm.setPageContents(entries)
        }
    }

    /**
     * Gives each of the first three pages a default title when its title is null or empty, then
     * publishes the list, even an empty one.
     */
    fun setPageContents(contents: ArrayList<FoodEntry>) {
        if (!contents.isEmpty()) {
            if (contents.size > 0) {
                val title = contents[0].title
                if (title == null || title.length == 0) {
                    contents[0].setTitleText(BaseViewModel.getString(2131887485))
                }
            }
            if (contents.size > 1) {
                val title = contents[1].title
                if (title == null || title.length == 0) {
                    contents[1].setTitleText(BaseViewModel.getString(2131886711))
                }
            }
            if (contents.size > 2) {
                val title = contents[2].title
                if (title == null || title.length == 0) {
                    contents[2].setTitleText(BaseViewModel.getString(2131887415))
                }
            }
        }
        listLiveData.value = contents
    }

    // Rebuilds the single search page with either a trailing loading item or the end item
    fun setSearchLoadingShow(show: Boolean, entry: FoodEntry?) {
        // Works on the given entry, or on the current page when exactly one page is shown, and
        // returns otherwise. Only normal rows (viewType 0) are kept, so earlier end, empty-state
        // or loading rows are dropped. Showing hides the last row's more link, appends one loading
        // row (viewType 3) and copies the title. It does nothing when the published page already
        // ends in a loading row. Hiding recomputes the last row's more link and appends an end row
        // when rows remain.
        val contents = listLiveData
        var source = entry
        if (source == null) {
            val value = contents.value
            if (value == null || value.size != 1) {
                return
            }
            source = contents.value?.get(0)
        }
        if (show) {
            if ((contents.value?.size ?: 0) > 0) {
                val lastItem = contents.value?.get(0)?.items?.lastOrNull()
                if (lastItem != null && lastItem.viewType == 3) {
                    return
                }
            }
        }
        val newPageSearch = FoodEntry()
        newPageSearch.items = ArrayList()
        val normalList = source?.items?.filter { it.viewType == 0 }
        if (normalList != null) {
            newPageSearch.items?.addAll(normalList)
        }
        val normalSize = normalList?.size
        val newSize = newPageSearch.items?.size
        LogUtil.d("setSearchLoadingShow normalList size:" + normalSize + "\uff0cnewPageSearch.pageList size :" + newSize)
        val pageList = ArrayList<FoodEntry>()
        if (show) {
            newPageSearch.items?.lastOrNull()?.showMore = false
            val loading = BadgeModel()
            loading.viewType = 3
            loading.hasContent = (newPageSearch.items?.size ?: 0) > 0
            newPageSearch.items?.add(loading)
            newPageSearch.title = source?.title ?: ""
        } else {
            newPageSearch.items?.lastOrNull()?.isLast = true
            val last = newPageSearch.items?.lastOrNull()
            if (last != null) {
                last.showMore = last.isLast && last.moreCount > 0
            }
            if ((newPageSearch.items?.size ?: 0) > 0) {
                val endBadge = BadgeModel()
                endBadge.viewType = 1
                newPageSearch.items?.add(endBadge)
            }
        }
        pageList.add(newPageSearch)
        LogUtil.d("setSearchLoadingShow \u5237\u65b0list\uff0cnewPageSearch.pageList size :" + newPageSearch.items?.size)
        setPageContents(pageList)
    }

    // Converts an id kept as text to a long, -1 when it is empty or not a number
    private fun parseId(text: String?): Long {
        var number = -1L
        try {
            number = if (TextUtils.isEmpty(text)) -1L else text!!.toDouble().toLong()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return number
    }

    /**
     * One checked row. name is the day record's id text for type 1 and the food name otherwise.
     * foodId is the food name, or empty for a record without a food, and is what rows and removals
     * match on. Serializable so a list of these can be held in the saved state handle, where
     * handlePageData reads it.
     */
    class CheckedFood : Serializable {
        @JvmField
        var food: Food? = null
        @JvmField
        var amount: Float = 0f
        @JvmField
        var calories: Float = 0f
        @JvmField
        var servingIndex: Int = -1
        @JvmField
        var amountText: String = ""
        @JvmField
        var name: String = ""
        @JvmField
        var foodId: String = ""
        @JvmField
        var type: Int = 1
    }

    companion object {
        /**
         * Restored CheckedFood entries take their food from this static map by foodId, replacing
         * any deserialized one; a missing id leaves food null.
         */
        @JvmField
        val foodCache = ArrayMap<String, Food>()

        /**
         * Builds an entry from the food's default serving: the amount from findServing(-1), or 1.0
         * when it returns null, and calories from energyFor at that amount, or 0 when energyFor
         * returns null. name and foodId are both the food's name.
         */
        @JvmStatic
        fun buildFoodItem(food: Food, recordType: Int): CheckedFood {
            val checkedFood = CheckedFood()
            val amount = food.findServing(-1)?.amount ?: 1.0f
            checkedFood.amount = amount
            val nutrition = food.energyFor(amount, food.defaultUnitId)
            checkedFood.food = food
            checkedFood.calories = nutrition?.amount ?: 0.0f
            checkedFood.type = recordType
            checkedFood.name = food.name
            checkedFood.foodId = food.name
            checkedFood.servingIndex = food.defaultUnitId
            val serving = food.findServing(-1)
            checkedFood.amountText = food.formatAmount(serving?.amount ?: 1.0f, checkedFood.servingIndex)
            return checkedFood
        }

        @JvmStatic
        fun checkedFoodAt(item: BadgeModel, checked: List<CheckedFood>?): Boolean = containsCheckedItem(item, checked)

        /**
         * Matches by food id only, so a food checked from one list also shows as checked in the
         * others; a null list means nothing is checked.
         */
        fun containsCheckedItem(item: BadgeModel, checked: List<CheckedFood>?): Boolean {
            if (checked == null) {
                return false
            }
            val matched = checked.filter { it.foodId == item.foodId }
            return !matched.isEmpty()
        }

        @JvmStatic
        fun logInfo(message: String) {
            LogFile.logCommon(message)
        }

        /**
         * Removes every entry whose foodId equals groupId, of any type; a null list is left alone.
         */
        @JvmStatic
        fun removeCheckedById(groupId: String, checked: ArrayList<CheckedFood>?) {
            val toRemove = checked?.filter { it.foodId == groupId }
            if (toRemove != null && checked != null) {
                checked.removeAll(toRemove)
            }
        }

        /**
         * True for null, empty and whitespace-only keys.
         */
        @JvmStatic
        fun isBlankKey(key: String?) = TextUtils.isEmpty(key) || TextUtils.isEmpty(key?.trim())

        @JvmStatic
        fun startSilentBackup() {
            CommonUtils.log("FoodSearchVm startSilentBackup", null)
            SilentBackupHelper.getInstance(FastingApp.getInstance()).startBackup()
        }

        // Merges a paged search result into the cached one when it continues the same query
        @JvmStatic
        // the name the local and server search observers call it under
        fun handleSearchResult(vm: FoodSearchVm, query: String?, response: FoodSearchListVo?, cacheKey: String?, requestedSize: Int, showTag: Boolean) =
            onSearchResult(vm, query ?: "", response, cacheKey ?: "", requestedSize, showTag)

        /**
         * Nothing happens unless the query is still the one being searched, search mode is on and
         * the response is not null. The whole cache map is cleared, so only this key's merged
         * result stays cached. The response is appended only when the cached list holds exactly
         * requestedSize foods; otherwise it replaces the list. Example: 60 cached, requestedSize
         * 60 and 10 new gives 70, while requestedSize 0 keeps only the new ones. remainCount
         * always comes from the response.
         */
        fun onSearchResult(
            vm: FoodSearchVm,
            query: String,
            response: FoodSearchListVo?,
            cacheKey: String,
            requestedSize: Int,
            showTag: Boolean
        ) {
            if (vm.getSearchRepo().searchingKey == query && vm.isSearchMode()) {
                if (response != null) {
                    val cached = vm.getSearchRepo().getCache(cacheKey)
                    vm.getSearchRepo().cacheMap.clear()
                    val merged: FoodSearchListVo
                    if (cached != null) {
                        val cachedFoods = cached.foodList
                        if (cachedFoods != null && requestedSize == cachedFoods.size) {
                            val newFoods = response.foodList
                            if (newFoods != null) {
                                cached.foodList?.addAll(newFoods)
                            }
                            merged = cached
                        } else {
                            merged = response
                        }
                    } else {
                        merged = response
                    }
                    merged.remainCount = response.remainCount
                    vm.getSearchRepo().putCache(merged, cacheKey)
                    vm.getSearchRepo().lastKey = query
                    vm.fillSearchPage(merged, query, showTag)
                }
            }
        }

        @JvmStatic
        fun fromEatRecord(record: DayFoodRecord): CheckedFood = toCheckedFood(record)

        /**
         * A day-record entry of type 1. name is the record id text; amount, unit and calories are
         * the record's own. The amount text is empty when the record has no food.
         */
        fun toCheckedFood(record: DayFoodRecord): CheckedFood {
            val checkedFood = CheckedFood()
            checkedFood.calories = record.calories
            checkedFood.name = record.id.toString()
            checkedFood.amount = record.amount
            checkedFood.servingIndex = record.unitType
            checkedFood.type = 1
            checkedFood.amountText = record.food?.formatAmount(checkedFood.amount, checkedFood.servingIndex) ?: ""
            val food = record.food
            checkedFood.food = food
            checkedFood.foodId = food?.name ?: ""
            return checkedFood
        }
    }


    /**
     * On refresh this job sets filterByMealType. A total count of at most initialPageSize (5)
     * turns the meal filter off; above that, the filter is used only when the current meal's count
     * is positive. Example: a total of 12 with 4 for the current meal turns it on, and 12 with 0
     * turns it off. A non-refresh load keeps the previous setting. The page query is issued on
     * Main.
     */
    private class FetchRecentListJob(
        private val limit: Int,
        private val vm: FoodSearchVm,
        private val pages: ArrayList<FoodEntry>,
        private val refresh: Boolean
    ) {

        private class RecentListUpdateJob(
            private val limit: Int,
            private val vm: FoodSearchVm,
            private val pages: ArrayList<FoodEntry>,
            private val refresh: Boolean
        ) {

            /**
             * The offset is the number of stored record items unless refreshing. The count is
             * limit when positive, else initialPageSize from offset 0 and pageSize after that. The
             * filtered path maps curMealIndex 2..4 to 1..3 and anything else to 0 and reports to
             * RecentListRefreshObserver; the unfiltered path reports to RecentListObserver.
             */
            suspend fun invokeSuspend() {
                val pageSize = vm.pageSize
                if (vm.filterByMealType) {
                    val recordLog = ScopedDataStore.getData(vm.getRecordRepo()) as DayLog?
                    val items = recordLog?.items
                    val offset = if (refresh || items == null) 0 else items.size
                    val count = if (limit > 0) limit else if (offset <= 0) vm.initialPageSize else pageSize
                    val repo = vm.getRecordRepo()
                    // 将当前餐次映射为查询用的索引
                    val mealTypeIndex = when (vm.curMealIndex) {
                        2 -> 1
                        3 -> 2
                        4 -> 3
                        else -> 0
                    }
                    val callback = MealTypeRecentCallback(offset, vm, pages)
                    repo.execute(callback, EatFoodByMealTypeCoroutine(repo, mealTypeIndex, count, offset, null))
                } else {
                    val recordLog = ScopedDataStore.getData(vm.getRecordRepo()) as DayLog?
                    val items = recordLog?.items
                    val offset = if (!refresh && items != null) items.size else 0
                    val count = if (limit > 0) limit else if (offset <= 0) vm.initialPageSize else pageSize
                    val repo = vm.getRecordRepo()
                    val callback = RecentListCallback(offset, vm, pages)
                    repo.execute(callback, EatFoodListCoroutine(repo, count, offset, null))
                }
            }
        }

        suspend fun invokeSuspend() {
            if (refresh) {
                val totalDiffCount = vm.getRecordRepo().getDao().getTotalDiffCount()
                if (totalDiffCount <= vm.initialPageSize) {
                    vm.filterByMealType = false
                } else {
                    vm.filterByMealType = true
                    // 将当前餐次映射为查询用的索引
                    val mealTypeIndex = when (vm.curMealIndex) {
                        2 -> 1
                        3 -> 2
                        4 -> 3
                        else -> 0
                    }
                    val diffMealTypeCount = vm.getRecordRepo().getDao().getDiffMealTypeCount(mealTypeIndex)
                    if (diffMealTypeCount <= 0) {
                        vm.filterByMealType = false
                    }
                }
            }
            withContext(Dispatchers.Main) {
                RecentListUpdateJob(limit, vm, pages, refresh).invokeSuspend()
            }
        }
    }

    private class FillRecentTabCacheJob(
        private val vm: FoodSearchVm,
        private val pages: ArrayList<FoodEntry>
    ) {
        fun invokeSuspend() {
            vm.updatePages(pages)
        }
    }

    private class DeletePersonalFoodCallback(
        private val personalFoodId: String,
        private val vm: FoodSearchVm,
        private val foodId: String
    ) : ResultCallback2<Any?> {
        override fun onStart() {
        }

        /**
         * The two calls with favoriteTab and searchTab and the per-record calls all remove by
         * foodId, so every checked entry of the deleted food goes. When pages exist, the custom,
         * favourite and record pages reload with their stored counts as limits, with 0 falling
         * back to the default size. A backup then starts.
         */
        override fun onSuccess(obj: Any?) {
            LogFileKt.log("del personal food suc id:" + personalFoodId)
            vm.setFoodChecked(personalFoodId, vm.favoriteTab, foodId, false)
            vm.setFoodChecked(personalFoodId, vm.searchTab, foodId, false)
            val dayLog = ScopedDataStore.getData(vm.getRecordRepo()) as DayLog?
            val items = dayLog?.items
            if (items != null) {
                for (record in items) {
                    if (record.foodId == foodId) {
                        vm.setFoodChecked("${record.createTime}", 1, foodId, false)
                    }
                }
            }
            val value = vm.pageContents.value
            if (value != null) {
                val data =
                    ScopedDataStore.getData(vm.getListRepo()) as ArrayList<Food>?
                val listSize = data?.size ?: 0
                vm.loadListPage(true, listSize, value)

                val localRepo = ScopedDataStore.getData(vm.getLocalRepo()) as DayLog?

                var dayLogFoodItems = localRepo?.entries?.size
                if (dayLogFoodItems == null) {
                    dayLogFoodItems = 0
                }
                vm.loadLocalPage(true, dayLogFoodItems, value)
                val recordLog = ScopedDataStore.getData(vm.getRecordRepo()) as DayLog?

                var dayLogRecordItems = recordLog?.items?.size
                if (dayLogRecordItems == null) {
                    dayLogRecordItems = 0
                }
                vm.loadCachePage(true, dayLogRecordItems, value)
                FoodSearchVm.startSilentBackup()
            }
        }

        override fun onError(th: Throwable) {
        }
    }

    private class PersonalListCallback(
        private val offset: Int,
        private val vm: FoodSearchVm,
        private val pages: ArrayList<FoodEntry>
    ) : ResultCallback2<Any?> {
        override fun onStart() {
        }

        /**
         * Acts only when three pages exist. The stored custom list is cleared unless its size
         * equals this request's offset, then the new entries are appended and stored back.
         * Example: 5 stored and offset 5 keeps them and adds the new page, while a refresh at
         * offset 0 replaces them. Rows are rebuilt only outside search mode, with remaining being
         * the result count minus the stored size.
         */
        override fun onSuccess(obj: Any?) {
            val result = obj as DayLog?
            if (pages.size == 3) {
                val page = pages[vm.personalTab]
                page.title = AppUtils.getString(R.string.deleted_foods)
                page.items = ArrayList()
                val entries = result?.entries
                val cachedList = ScopedDataStore.getData(vm.getListRepo()) as ArrayList<Food>?
                val list1 = cachedList ?: ArrayList()
                if (list1.size != offset) {
                    list1.clear()
                }
                entries?.let {
                    list1.addAll(it)
                }
                ScopedDataStore.putData(vm.getListRepo(), list1)
                if (!vm.isSearchMode()) {
                    val size = list1.size
                    var count = 0
                    if (result != null) {
                        count = result.count
                    }
                    val remaining = count - size
                    var i = 0
                    for (next in list1) {
                        page.items?.add(
                            vm.buildFoodItem(
                                next, i, size, remaining, ""
                            )
                        )
                        i++
                    }
                    if ((page.items?.size ?: 0) > 0) {
                        val badgeModel = BadgeModel()
                        badgeModel.viewType = 1
                        page.items?.add(badgeModel)
                    } else {
                        val badgeModel2 = BadgeModel()
                        badgeModel2.viewType = 2
                        val emptyState = EmptyState()
                        badgeModel2.emptyState = emptyState
                        emptyState.iconRes = R.drawable.add_custom_food_gray
                        emptyState.message = AppUtils.getString(R.string.no_foods_message)
                        page.items?.add(badgeModel2)
                    }
                    vm.updatePages(pages)
                }
            }
        }

        override fun onError(th: Throwable) {
        }
    }

    private class FavoriteListCallback(
        private val offset: Int,
        private val vm: FoodSearchVm,
        private val pages: ArrayList<FoodEntry>
    ) : ResultCallback2<Any?> {
        override fun onStart() {
        }

        /**
         * Uses the same merge rule as PersonalListCallback for stored favourites. The merged list
         * goes into the result, and the result then replaces the stored page, so its total comes
         * from the newest reply. The given pages are only re-published here; fillFavoritePage
         * builds the favourite rows.
         */
        override fun onSuccess(obj: Any?) {
            val result = obj as DayLog?
            val entries = result?.entries
            val localRepo = ScopedDataStore.getData(vm.getLocalRepo()) as DayLog?
            val arrayList = localRepo?.entries ?: ArrayList()
            if (arrayList.size != offset) {
                arrayList.clear()
            }
            entries?.let {
                arrayList.addAll(it)
            }
            result?.entries = arrayList
            ScopedDataStore.putData(vm.getLocalRepo(), result)
            vm.setPageContents(pages)
        }

        override fun onError(th: Throwable) {
        }
    }

    private class ToSelnoZoDelayJob {

        /**
         * After 200 ms, creates the ActivityStack singleton if it is missing, checking again under
         * the class lock so only one instance is created. The stack is non-null after that block,
         * so finishAllAboveCaloriesDetail is always called.
         */
        suspend fun invokeSuspend() {
            delay(200L)
            // 确保单例已创建
            var activityStack = ActivityStack.instance
            if (activityStack == null) {
                synchronized(ActivityStack::class.java) {
                    activityStack = ActivityStack.instance
                    if (activityStack == null) {
                        ActivityStack.instance = ActivityStack()
                        activityStack = ActivityStack.instance
                    }
                }
            }
            if (activityStack != null) {
                ActivityStack.finishAllAboveCaloriesDetail()
            }
        }
    }

    /**
     * Equality and hash follow the wrapped ClickDispatcher, so two adapters around the same
     * dispatcher count as the same observer, for example for LiveData.removeObserver.
     */
    private class ObserverFunctionAdapter(private val function: ClickDispatcher) :
        Observer<Any?>, FunctionAdapter {

        override fun equals(other: Any?): Boolean {
            return if (other is Observer<*> && other is FunctionAdapter) {
                getFunctionDelegate() == other.getFunctionDelegate()
            } else {
                false
            }
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        override fun onChanged(value: Any?) {
            function.invoke(value)
        }
    }

    // under the names FoodSearchBinding2 reads them by: back icon, tab row shown while not searching (emptyState = mode 0),
    // the result pages, the search field's hint and text, the meal title and the meal count text
    @JvmField val iconRes = iconResId
    @JvmField val showTabs = emptyState
    @JvmField val foodEntries = listLiveData
    @JvmField val searchHint = hintText
    @JvmField val searchText = searchInput
    @JvmField val titleRes = titleResId
    @JvmField val countValue = mealType
}

// The record store's DAO and its two count queries under the names the recent-list job uses: countActive is the total
// EatFoodListCoroutine pages against, deleteById(mealType) the per-meal count EatFoodByMealTypeCoroutine pages against.
private fun RecordRepository<*>.getDao(): AppDao = getModel()
private fun AppDao.getTotalDiffCount(): Int = countActive()
private fun AppDao.getDiffMealTypeCount(mealType: Int): Int = deleteById(mealType)

// The search results' source tags are shown in debug builds only.
private fun FastingPrefs.isDebugMode(): Boolean = DebugFlags.isDebug

// The food's stored status flag: a recent record whose food has status 1 carries the warning text (SelnoZoViewModel
// shows the same text for it); the debug source tag "base" is the food's data group.
private val Food.weightFlag: Int get() = status
private val Food.baseFlag: Int get() = dataType
