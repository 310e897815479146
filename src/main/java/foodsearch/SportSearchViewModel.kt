/*
 * Drives the sport search screen: it keeps three section models in sportingResults, fills them
 * from several paged data stores and rebuilds them on events, query changes, activity results and
 * deletes. recentSportList(-1, ...) creates the three sections and starts every loader. Each
 * loader launches a task on its store, merges the returned items into the list kept in that store
 * and maps them to rows with readResponse. It then republishes the section list.
 * setDeleteDialogContent picks a delete task from the section's kind and row type, and reloads the
 * affected section when the task succeeds.
 */
package foodsearch

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.callbacks.SilentBackupHelper
import app.text.StringDecoder
import app.data.ExerciseLog
import app.data.FavoriteSportVo
import app.data.SportBean
import app.data.SportRecord
import app.model.DataItem
import app.model.DayViewModel
import app.log.logCommon
import app.foodmodel.DelFavoriteSportContinuation
import app.foodmodel.DelRecentSportCoroutine
import app.foodmodel.DeleteSportTask
import app.foodmodel.FoodSearchModel
import app.foodmodel.GetFavoriteSportContinuation
import app.foodmodel.GetPersonalSportsListTask
import app.foodmodel.GetPresetSportsListTask
import app.foodmodel.LazyDataSource
import app.foodmodel.RecentSportListCoroutine
import app.foodmodel.RecentSportModel
import app.foodmodel.SportsModel
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.sports.ui.DurationPickerController.DurationFormatter
import util.CommonUtils.postEvent
import app.util2.setDefaultTypefaceSpan
import app.util2.setForegroundColorSpan
import app.util2.setTypefaceSpan

import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.ActivityStack
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity

import kotlinx.coroutines.launch

/**
 * The SavedStateHandle is read once in init, so that restoredFlag survives process recreation; all
 * other state lives in LiveData fields and in the lazily created stores.
 */
class SportSearchViewModel(handle: SavedStateHandle) : BaseViewModel() {
    /**
     * The delete request last stored through pendingDelete; only this class can assign it
     * directly, and setting it does not start a delete (deleteItem does).
     */
    var deleteDialogContent: DeleteDialogContent? = null
        private set
    /**
     * Key under which cusListSource keeps the personal-sports list built by loadCusList;
     * recentListKey below keys the preset list in the same store.
     */
    val cusListKey: String = StringDecoder.decode("", "")
    val recentListKey: String = StringDecoder.decode("", "")
    /**
     * fromIndex values for recentSportList: typeWeekly reloads the section filled by
     * loadHistoryList and typeDaily the one filled by loadSportList; typeDaily is also the tab
     * chosen after request code 4 returns.
     */
    val typeDaily = 2
    val typeWeekly = 1
    /**
     * Paging sizes: a requested limit of at most pageThreshold becomes pageSize when rows are
     * already stored (count > 0), else pageThreshold; readResponse also caps the last row's limit
     * at pageSize.
     */
    val pageThreshold = 5
    val pageSize = 10
    /**
     * Id from the launching intent, -1 when absent, forwarded to CaloriesDetailActivity.
     */
    var sportId: Long = -1L
    val _loading = MutableLiveData(false)

    /**
     * Each store is created on first access through its getter; favoriteSource backs loadSportList
     * and the kind 2 and row type 3 deletes.
     */
    val favoriteSource =
        lazy { SportsModel<ArrayList<SportBean>>(this) }
    /**
     * Reached only through searchStore.
     */
    val sportSource =
        lazy { SportsModel<ArrayList<SportBean>>(this) }
    /**
     * Holds two lists under cusListKey and recentListKey.
     */
    val cusListSource =
        lazy { SportsModel<ArrayList<SportBean>>(this) }
    /**
     * Backs loadHistoryList and the kind 1 deletes.
     */
    val recentSource =
        lazy { LazyDataSource<ArrayList<SportBean>>(this) }
    /**
     * Holds SportRecord lists for loadFavoriteList and the row type 2 deletes.
     */
    val historySource =
        lazy { RecentSportModel<List<SportRecord>>(this) }

    /**
     * Each change, including the initial empty value, runs refreshSection(0) once onViewBound has
     * registered its observers.
     */
    @JvmField val query = MutableLiveData("")

    // the names the activity and its listeners use for the same state
    val searchKeyword get() = query
    val loading2 get() = _loading
    var pendingDelete: DeleteDialogContent?
        get() = deleteDialogContent
        set(value) {
            deleteDialogContent = value
        }

    // the row whose delete the confirmation dialog asks about (title/message shown, then deleteItem)
    val pendingItem: DeleteDialogContent? get() = deleteDialogContent
    /**
     * Runs the delete at once; any confirmation has to happen before this call.
     */
    fun deleteItem(content: DeleteDialogContent) = setDeleteDialogContent(content)
    /**
     * Set in onViewBound as a styled copy of a string resource.
     */
    val hintText = MutableLiveData<SpannableString>()
    val selectedTab = MutableLiveData(0)
    /**
     * Sections by index: 0 holds both customItems from loadCusList and recentItems from
     * loadFavoriteList, 1 is filled by loadHistoryList and 2 by loadSportList.
     */
    val sportingResults = MutableLiveData<ArrayList<DayViewModel>>()
    /**
     * Taken from the intent in onInit, written into the saved-state bundle and passed on to
     * CaloriesDetailActivity.
     */
    var restoredFlag = false
    /**
     * Codes for refreshSection(Int): typeCusList reloads loadSportList, typeFavorite loadCusList,
     * typeRecent loadFavoriteList and typeHistory loadHistoryList; 0 reloads all four.
     */
    val typeCusList = 1
    val typeFavorite = 2
    val typeRecent = 3
    val typeHistory = 4

    init {
        // Each posted event reloads just one section, through refreshSection(Int).
        observeEvent<Any>(StringDecoder.decode("", "")) { refreshSection(typeFavorite) }
        observeEvent<Any>(StringDecoder.decode("", "")) { refreshSection(typeRecent) }
        observeEvent<Any>(StringDecoder.decode("", "")) { refreshSection(typeHistory) }
        val second = StringDecoder.decode("", "")
        val flagKey = StringDecoder.decode("", "")
        // The flag is restored only when a saved bundle exists and contains the key, so a fresh
        // start keeps the false default until onInit reads the intent.
        val bundle = handle.get<Bundle>(second)
        if (bundle != null && bundle.containsKey(flagKey)) {
            restoredFlag = bundle.getBoolean(flagKey)
        }
        // The provider is asked for the bundle when state is saved, so it stores the value
        // restoredFlag has at that moment, not its value during init.
        handle.setSavedStateProvider(second) {
            Bundle().apply { putBoolean(flagKey, restoredFlag) }
        }
    }

    /**
     * Builds one list row from a SportBean: a highlighted title, a calories text, first and last
     * row markers and the paging limit. unit carries the search text; type is the limit applied to
     * the last row.
     */
    fun readResponse(
        data: SportBean,
        position: Int,
        totalItems: Int,
        type: Int,
        baseSpeedHintText: String,
        customCount: Int = -1,
        unit: String? = "",
        showDeleteIcon: Boolean = true,
        itemType: Int = 1,
    ): DataItem {
        val obj = DataItem()
        obj.sportId = data.sportId
        val displayText = data.displayName
        val displayName = SpannableString(displayText)

        // Highlight every occurrence of each search word in the display name
        if (!TextUtils.isEmpty(unit)) {
            // Each word is matched on its own, with one substring of it replaced before matching.
            for (element in FoodSearchModel.splitSearchWords(unit!!)) {
                var searchString = element
                if (searchString.contains(StringDecoder.decode("", ""))) {
                    searchString = searchString.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                }
                var startIndex = 0
                while (true) {
                    // Case-insensitive search from startIndex; moving startIndex past each match
                    // makes matches non-overlapping, e.g. "run" in "Run running" gets spans 0..3
                    // and 4..7.
                    val index = displayText.indexOf(searchString, startIndex, true)
                    if (index < 0) {
                        break
                    }
                    displayName.setTypefaceSpan(R.font.manrope_800, index, searchString.length + index)
                    startIndex = index + searchString.length
                }
            }
        }

        if (data.sportMinutes == 1) {
            obj.tag = getString(R.string.sports_num_suffix)
        }

        obj.title = displayName
        obj.type = itemType
        obj.date = data.date
        // A positive customCount wins over stepCount, e.g. customCount -1 with stepCount 30 gives
        // count 30 and "<kcal> kcal, " plus the formatted 30 minutes; a count of 0 drops the
        // suffix.
        val actualCount = if (customCount > 0) customCount else data.stepCount
        obj.hasCustomCount = customCount > 0
        obj.count = actualCount
        val label = if (actualCount > 0) {
            ", ${formatCount(actualCount)}"
        } else {
            ""
        }
        obj.caloriesText = "${data.calcCalories(actualCount)} kcal" + label
        obj.flag = showDeleteIcon
        // Only the first row is marked default and gets baseSpeedHintText as its label.
        val isFirstItem = position == 0
        obj.isDefault = isFirstItem
        obj.label = if (isFirstItem) baseSpeedHintText else ""
        // With totalItems 0 no row is last; with 4 items the row at position 3 is.
        obj.isLast = position == totalItems - 1
        data.calcCalories(actualCount)
        // Only the last row carries a limit, the smaller of type and pageSize: type 0 gives 0,
        // type 12 gives 10.
        if (obj.isLast) {
            obj.limit = if (type <= pageSize) type else pageSize
        }
        return obj
    }

    // the names the list callbacks use: the recent and the personal sports lists, a section and a row of it
    val store get() = getRecentListSource()
    val personalStore get() = getCusListSourceAction()

    /**
     * Delegates to initViews, so it is null while a query is typed.
     */
    fun pickItemAt(index: Int, results: ArrayList<DayViewModel>) = initViews(index, results)

    /**
     * listType becomes the row's item type, which setDeleteDialogContent later branches on.
     */
    fun createItem(sport: SportBean, position: Int, size: Int, extra: Int, headerTitle: String, filterText: String? = "", listType: Int = 1) =
        readResponse(sport, position, size, extra, headerTitle, unit = filterText, itemType = listType)

    // the keyword search: results are cached per keyword in the sport store; a "view more" loads a full page once
    // there are results, else the first page again (as loadHistoryList sizes its pages)
    val searchStore: SportsModel<ArrayList<SportBean>>
        get() = sportSource.value
    /**
     * Read as the page size when results exist; sourceNoResults gives the smaller first-page size.
     */
    val sourceWithResults: Int
        get() = pageSize
    val sourceNoResults: Int
        get() = pageThreshold

    /**
     * Publishes an already built list without loading anything, unlike the Int overload.
     */
    fun refreshSection(results: ArrayList<DayViewModel>) = updateSections(results)

    fun reload(fromIndex: Int, index: Int, refresh: Boolean) = recentSportList(fromIndex, index, refresh)

    /**
     * Returns a section only when the query is empty and exactly three sections exist; on null
     * every loader callback leaves the sections untouched. Index 0 to 2 is the only range the
     * callers in this class use.
     */
    fun initViews(type: Int, results: ArrayList<DayViewModel>): DayViewModel? {
        return if (TextUtils.isEmpty(query.value) && results.size == 3) {
            results[type]
        } else {
            null
        }
    }

    /**
     * Called after successful deletes: posts an event, then starts a backup through
     * SilentBackupHelper.
     */
    fun setSportList() {
        postEvent(StringDecoder.decode("", ""), null)
        SilentBackupHelper.getInstance(FastingApp.getContext()).startBackup()
    }

    fun getCusListSourceAction(): SportsModel<ArrayList<SportBean>> {
        return cusListSource.value
    }

    fun getRecentListSource(): LazyDataSource<ArrayList<SportBean>> {
        return recentSource.value
    }

    fun getHistoryList(): RecentSportModel<List<SportRecord>> {
        return historySource.value
    }

    fun getSportListSource(): SportsModel<ArrayList<SportBean>> {
        return favoriteSource.value
    }

    /**
     * Does nothing once finishEvent is set or no top activity exists. With a calories detail page
     * already in the stack it returns RESULT_OK (-1) with the extra false and finishes the top
     * activity in a coroutine. Otherwise it returns RESULT_OK with the extra true and starts
     * CaloriesDetailActivity with sportId and restoredFlag.
     */
    fun openCaloriesOrFinish() {
        if (finishEvent.value == null) {
            if (ActivityStack.getInstance() != null) {
                val activity = ActivityStack.topActivity()
                if (activity != null) {
                    val targetIntent = Intent()
                    if (ActivityStack.getInstance() != null && ActivityStack.hasCaloriesDetail()) {
                        targetIntent.putExtra(StringDecoder.decode("", ""), false)
                        setActivityResult(-1, targetIntent)
                        viewModelScope.launch {
                            ActivityStack.topActivity()?.finish()
                        }
                    } else {
                        targetIntent.putExtra(StringDecoder.decode("", ""), true)
                        setActivityResult(-1, targetIntent)
                        CaloriesDetailActivity.start(activity, false, sportId, restoredFlag, true)
                    }
                }
            }
        }
    }

    /**
     * A no-op until sportingResults has a value. The current stored list size goes to
     * loadSportList and loadHistoryList as the position: with refresh true their offset is 0, so 8
     * stored rows reload as one page of 8, while 3 stored rows ask for 5.
     */
    fun refreshSection(dimension: Int) {
        val data: ArrayList<DayViewModel> = sportingResults.value ?: return
        val sportBeanList = ScopedDataStore.getData(getSportListSource()) as ArrayList<SportBean>?

        if (dimension == 0 || dimension == typeCusList) {
            loadSportList(true, sportBeanList?.size ?: 0, data)
        }

        if (dimension == 0 || dimension == typeFavorite) {
            loadCusList(data, true)
        }

        if (dimension == 0 || dimension == typeRecent) {
            loadFavoriteList(data, true)
        }

        if (dimension == 0 || dimension == typeHistory) {
            // The cast assumes the recent store holds a SportBean list; a null list counts as 0
            // rows.
            val scopedData = ScopedDataStore.getData(getRecentListSource()) as ArrayList<SportBean>?
            val count = scopedData?.size ?: 0
            loadHistoryList(true, count, data)
        }
    }

    fun updateSections(filterText: ArrayList<DayViewModel>) {
        sportingResults.value = filterText
    }

    /**
     * Codes 2 and 3 open calories or finish when the returned status matches. Code 4 reloads all
     * four sections, clears the query and selects the typeDaily tab.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            2 -> {
                if (data?.getStringExtra(StringDecoder.decode("", "")) == StringDecoder.decode("", "")) {
                    logCommon(StringDecoder.decode("", ""))
                    openCaloriesOrFinish()
                }
            }
            3 -> {
                val status = data?.getStringExtra(StringDecoder.decode("", ""))
                if (status == StringDecoder.decode("", "")) {
                    logCommon(StringDecoder.decode("", ""))
                    openCaloriesOrFinish()
                }
            }
            4 -> {
                val status = data?.getStringExtra(StringDecoder.decode("", ""))
                if (status == StringDecoder.decode("", "") || status == StringDecoder.decode("", "")) {
                    logCommon(StringDecoder.decode("", ""))
                    refreshSection(typeRecent)
                    refreshSection(typeFavorite)
                    refreshSection(typeCusList)
                    refreshSection(typeHistory)

                    // When the query was not empty, the reloads above find initViews null and
                    // change nothing; clearing the query then fires the query observer, which
                    // reloads everything through refreshSection(0).
                    if (!TextUtils.isEmpty(query.value)) {
                        query.value = ""
                    }

                    selectedTab.value = typeDaily
                }
            }
        }
    }

    override fun onInit(intent: Intent?, savedInstanceState: Bundle?) {
        // A missing intent or extra leaves sportId at -1 and restoredFlag false.
        sportId = intent?.getLongExtra(StringDecoder.decode("", ""), -1L) ?: -1L
        restoredFlag = intent?.getBooleanExtra(StringDecoder.decode("", ""), false) ?: false
    }

    /**
     * The hint span covers the whole string, 0 to hint.length.
     */
    override fun onViewBound() {
        val hint = SpannableString(getString(R.string.common_continue_label))
        hint.setDefaultTypefaceSpan()
        hint.setForegroundColorSpan(FastingApp.getContext().getColor(R.color.sky), 0, hint.length)
        hintText.value = hint
        // observeForever delivers the current value right away, so registration itself runs
        // refreshSection(0) once; this needs sportingResults to be set first, or the call returns
        // without loading.
        query.observeForever { refreshSection(0) }
        query.observeForever { app.callbacks.ActionFunction(this, 1)(it) }
    }

    /**
     * position indexes both the section's items and the store list behind it. kind 1 deletes from
     * the recent store; kind 2 deletes by sportId from favoriteSource. kind 0 deletes by sportId
     * for row type 3 and removes a history record for row type 2. Any other combination, a null
     * item or a missing row does nothing.
     */
    fun setDeleteDialogContent(delDialogContent: DeleteDialogContent) {
        val selectedItem = delDialogContent.item
        val dateString = delDialogContent.position
        if (selectedItem == null) return

        val items = selectedItem.items() ?: return
        val item = items[dateString] ?: return

        val itemType = item.type
        val kind = selectedItem.kind

        if (kind == 1) {
            val list = ScopedDataStore.getData(getRecentListSource()) as ArrayList<SportBean>? ?: return
            // The same position must also be in range of the stored list, since the row and the
            // stored entry are matched by index.
            if (dateString < 0 || dateString >= list.size) return

            val tagRecent = list[dateString]
            val dataSourceRecent = getRecentListSource()
            val callbackRecent = object : ResultCallback2<Int?> {
                override fun onSuccess(result: Int?) {
                    logCommon("del favorite sport suc id:" + tagRecent.sportId)
                    val value = sportingResults.value
                    if (value != null) {
                        // list is the size before the delete, so the reload asks for at least as
                        // many rows as were shown.
                        loadHistoryList(true, list.size, value)
                        setSportList()
                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onStart() {
                }
            }
            if (tagRecent != null) {
                val currentTimeMillis = System.currentTimeMillis()
                val favoriteSportVo = FavoriteSportVo()
                favoriteSportVo.sportName = tagRecent.sportId
                favoriteSportVo.sportId = currentTimeMillis
                favoriteSportVo.iconUrl = ""
                ScopedDataStore.launch(callbackRecent, DelFavoriteSportContinuation(dataSourceRecent, favoriteSportVo, null))
            }
        } else if (kind == 2) {
            val dataSourceCus = getSportListSource()
            val sportIdCus = item.sportId
            val callbackCus = object : ResultCallback2<Int?> {
                override fun onSuccess(result: Int?) {
                    refreshSection(0)
                    setSportList()
                }

                override fun onError(e: Throwable) {
                }

                override fun onStart() {
                }
            }
            ScopedDataStore.launch(callbackCus, DeleteSportTask(dataSourceCus, sportIdCus, null))
        } else if (kind == 0) {
            if (itemType != 2) {
                if (itemType == 3) {
                    val dataSourceSport = getSportListSource()
                    val sportIdWorkout = item.sportId
                    val callbackSport = object : ResultCallback2<Int?> {
                        override fun onSuccess(result: Int?) {
                            refreshSection(0)
                            setSportList()
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onStart() {
                        }
                    }
                    ScopedDataStore.launch(callbackSport, DeleteSportTask(dataSourceSport, sportIdWorkout, null))
                }
            } else {
                // The record is looked up by the same position in the stored history list; a null
                // list or an out-of-range position ends the delete.
                val tagHistory = ScopedDataStore.getData(getHistoryList()) as List<SportRecord>?
                val tagSport = if (tagHistory == null || dateString < 0 || dateString >= tagHistory.size) null else tagHistory[dateString]

                if (tagSport == null) return

                val dataSourceHistory = getHistoryList()
                val callbackHistory = object : ResultCallback2<Int?> {
                    override fun onSuccess(result: Int?) {
                        val data = sportingResults.value
                        if (data != null) {
                            loadFavoriteList(data, true)
                            setSportList()
                        }
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onStart() {
                    }
                }
                ScopedDataStore.launch(callbackHistory, DelRecentSportCoroutine(dataSourceHistory, tagSport, null))
            }
        }
    }

    /**
     * Loads the personal list for section 0 with a limit of 2. On refresh the offset is 0;
     * otherwise it is the stored size, so the next page is fetched.
     */
    fun loadCusList(data: ArrayList<DayViewModel>, refresh: Boolean) {
        val cusListContent = getCusListSourceAction().get(cusListKey) as ArrayList<SportBean>?
        val count = if (!refresh && cusListContent != null) cusListContent.size else 0

        val model = getCusListSourceAction()
        val dataCallback = object : ResultCallback2<ExerciseLog?> {
            override fun onSuccess(result: ExerciseLog?) {
                val section = initViews(0, data)
                if (section != null) {
                    section.iconRes = 2131231264
                    section.title = BaseViewModel.getString(2131887763)
                    section.actionText = BaseViewModel.getString(2131886619)
                    section.customItems = ArrayList()
                    section.kind = 0
                    val sessions = result?.sessions

                    val dataList = getCusListSourceAction().get(cusListKey) as ArrayList<SportBean>? ?: ArrayList()
                    // The stored list is kept and appended to only if its size still equals the
                    // offset the request used. For example, a refresh with 2 rows stored clears
                    // them and stores the result, while a page load at offset 2 grows the list to
                    // 4.
                    if (dataList.size != count) {
                        dataList.clear()
                    }
                    if (sessions != null) {
                        dataList.addAll(sessions)
                    }
                    // Written back so the next non-refresh call takes its size as the offset.
                    getCusListSourceAction().put(dataList, cusListKey)

                    val size = dataList.size
                    dataList.forEachIndexed { index, sportBean ->
                        val unit = BaseViewModel.getString(2131887846)
                        // Rows get item type 3 in a kind 0 section, which is the branch of
                        // setDeleteDialogContent that deletes by sportId.
                        val name = readResponse(sportBean, index, size, 0, unit, itemType = 3)
                        section.customItems?.add(name)
                    }

                    updateSections(data)
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onStart() {
            }
        }

        model.launchInViewModel(dataCallback, GetPersonalSportsListTask(model, 2, count, null))
    }

    /**
     * Same offset-and-merge pattern as loadCusList, but with SportRecord entries from
     * historySource, written into section 0's recentItems.
     */
    fun loadFavoriteList(data: ArrayList<DayViewModel>, refresh: Boolean) {
        val sportRecordList = ScopedDataStore.getData(getHistoryList()) as List<SportRecord>?
        val count = if (!refresh && sportRecordList != null) sportRecordList.size else 0

        val dataSource = getHistoryList()

        val callback = object : ResultCallback2<ExerciseLog?> {
            override fun onSuccess(result: ExerciseLog?) {
                val section = initViews(0, data)
                if (section != null) {
                    section.iconRes = 2131231264
                    section.title = BaseViewModel.getString(2131887763)
                    section.actionText = BaseViewModel.getString(2131886619)
                    section.recentItems = ArrayList()
                    section.kind = 0
                    val recordLog = result?.records

                    val dataList = ScopedDataStore.getData(getHistoryList()) as MutableList<SportRecord>? ?: ArrayList()
                    if (dataList.size != count) {
                        dataList.clear()
                    }
                    if (recordLog != null) {
                        dataList.addAll(recordLog)
                    }
                    ScopedDataStore.putData(getHistoryList(), dataList)

                    val dataSize = dataList.size
                    dataList.forEachIndexed { index, records ->
                        val listItem = records.sportBean
                        if (listItem != null) {
                            val unit = BaseViewModel.getString(2131887485)
                            // records.sportType is passed as customCount, so a positive value
                            // replaces the bean's stepCount in the calories text.
                            val tagSport = readResponse(listItem, index, dataSize, 0, unit, records.sportType, itemType = 2)
                            // Overrides the default from readResponse, so these rows show no
                            // delete icon.
                            tagSport.flag = false
                            section.recentItems?.add(tagSport)
                        }
                    }
                    updateSections(data)
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onStart() {
            }
        }

        dataSource.launchInViewModel(callback, RecentSportListCoroutine(dataSource, count, null))
    }

    /**
     * countType works as the refresh flag. Examples: position 0 with no stored rows asks for 5 at
     * offset 0; a non-refresh call with 3 stored asks for 10 at offset 3; position 8 keeps 8.
     */
    fun loadHistoryList(countType: Boolean, position: Int, data: ArrayList<DayViewModel>) {
        val recentListContent = ScopedDataStore.getData(getRecentListSource()) as ArrayList<SportBean>?
        val count = if (!countType && recentListContent != null) recentListContent.size else 0

        var resultLimit = position
        if (resultLimit <= pageThreshold) {
            resultLimit = if (count > 0) pageSize else pageThreshold
        }

        val source = getRecentListSource()
        val callback = object : ResultCallback2<ExerciseLog?> {
            override fun onSuccess(result: ExerciseLog?) {
                // Section 1 is marked kind 1, which setDeleteDialogContent routes to the recent
                // store delete.
                val section = initViews(1, data) ?: return
                section.kind = 1
                section.customItems = ArrayList()

                val list = ScopedDataStore.getData(getRecentListSource()) as ArrayList<SportBean>? ?: ArrayList()
                if (list.size != count) {
                    list.clear()
                }
                val sessions = result?.sessions
                if (sessions != null) {
                    list.addAll(sessions)
                }
                ScopedDataStore.putData(getRecentListSource(), list)

                val dataSize = list.size
                list.forEachIndexed { index, sportBean ->
                    section.customItems?.add(readResponse(sportBean, index, dataSize, 0, ""))
                }

                updateSections(data)
            }

            override fun onError(e: Throwable) {
            }

            override fun onStart() {
            }
        }

        // Launched on the recent store with the limit computed above and the offset.
        source.launchInViewModel(callback, GetFavoriteSportContinuation(source, resultLimit, count, null))
    }

    /**
     * fromIndex -1 builds new sections and loads everything; 0 reloads the section 0 parts picked
     * by index (3 personal, 2 records, 4 preset, -1 all); typeWeekly and typeDaily reload sections
     * 1 and 2.
     */
    fun recentSportList(fromIndex: Int, index: Int, refresh: Boolean) {
        val data: ArrayList<DayViewModel> = if (fromIndex == -1) {
            ArrayList()
        } else {
            sportingResults.value ?: ArrayList()
        }

        if (fromIndex == -1) {
            // Only the first of the three new sections gets kind 0 here; the loaders set kinds 1
            // and 2 on the other two.
            val first = DayViewModel()
            first.kind = 0
            data.add(first)
            data.add(DayViewModel())
            data.add(DayViewModel())
        }

        if (fromIndex == 0 || fromIndex == -1) {
            if (index == -1 || index == 3) {
                loadCusList(data, refresh)
            }
            if (index == -1 || index == 2) {
                loadFavoriteList(data, refresh)
            }
            if (index == -1 || index == 4) {
                // The preset list is only stored under recentListKey and republished; no section
                // rows are built from it here.
                val presetList = getCusListSourceAction().get(recentListKey) as ArrayList<SportBean>?
                val count = if (refresh || presetList == null) 0 else presetList.size
                // With pageThreshold 5 this comes out as pageSize, 10.
                val limit = if (pageThreshold < 0) 0 else pageSize
                val source = getCusListSourceAction()
                val callback = object : ResultCallback2<ExerciseLog?> {
                    override fun onSuccess(result: ExerciseLog?) {
                        val list = getCusListSourceAction().get(recentListKey) as ArrayList<SportBean>? ?: ArrayList()
                        if (list.size != count) {
                            list.clear()
                        }
                        val sessions = result?.sessions
                        if (sessions != null) {
                            list.addAll(sessions)
                        }
                        getCusListSourceAction().put(list, recentListKey)
                        updateSections(data)
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onStart() {
                    }
                }
                source.launchInViewModel(callback, GetPresetSportsListTask(source, limit, count, null))
            }
        }

        if (fromIndex == typeWeekly || fromIndex == -1) {
            loadHistoryList(refresh, 0, data)
        }

        if (fromIndex == typeDaily || fromIndex == -1) {
            loadSportList(refresh, 0, data)
        }

        // Publishes the three empty sections straight away; each loader publishes again when its
        // data arrives.
        if (fromIndex == -1) {
            updateSections(data)
        }
    }

    /**
     * Fills section 2 (kind 2) from favoriteSource, with the same limit rule as loadHistoryList.
     */
    fun loadSportList(refresh: Boolean, position: Int, data: ArrayList<DayViewModel>) {
        val sportList = ScopedDataStore.getData(getSportListSource()) as ArrayList<SportBean>?
        val count = if (!refresh && sportList != null) sportList.size else 0

        var resultLimit = position
        if (resultLimit <= pageThreshold) {
            resultLimit = if (count > 0) pageSize else pageThreshold
        }

        val model = getSportListSource()
        val dataCallback = object : ResultCallback2<ExerciseLog?> {
            override fun onSuccess(result: ExerciseLog?) {
                val section = initViews(2, data) ?: return
                section.kind = 2
                section.customItems = ArrayList()

                val list = ScopedDataStore.getData(getSportListSource()) as ArrayList<SportBean>? ?: ArrayList()
                if (list.size != count) {
                    list.clear()
                }
                val sessions = result?.sessions
                if (sessions != null) {
                    list.addAll(sessions)
                }
                ScopedDataStore.putData(getSportListSource(), list)

                val dataSize = list.size
                list.forEachIndexed { index, sportBean ->
                    section.customItems?.add(readResponse(sportBean, index, dataSize, 0, ""))
                }

                updateSections(data)
            }

            override fun onError(e: Throwable) {
            }

            override fun onStart() {
            }
        }

        model.launchInViewModel(dataCallback, GetPersonalSportsListTask(model, resultLimit, count, null))
    }

    /**
     * title and message must be assigned before they are read, or the lateinit access throws; item
     * is the section and position is the row index in it.
     */
    class DeleteDialogContent {
        lateinit var title: String
        lateinit var message: String
        var item: DayViewModel? = null
        var position: Int = 0
    }
}

// a list's data, read from its store under a tag (or the default one)
fun <T> ScopedDataStore<T>.getData(tag: String): T? = get(tag)

/**
 * Reads the store's current data without a tag.
 */
fun <T> ScopedDataStore<T>.getData(): T? = current()

/**
 * Writes through ScopedDataStore.putData for this store.
 */
fun ScopedDataStore<*>.put(data: Any?) = ScopedDataStore.putData(this, data)

// a sport's duration (minutes) as the create-sport page shows it
private fun formatCount(minutes: Int): String =
    DurationFormatter.formatDuration(minutes, valtaria.weightloss.fastingtracker.yazio.base.FastingApp.getInstance())
