/*
 * Backs a step history screen: it keeps a selected day in anchorTime, loads that day and a run of
 * earlier days from a StepRecordRepository, and turns them into CardState cards posted through
 * items. The history is one SearchState held in ScopedDataStore under the repository from
 * getDataSource. Most methods read and edit that object in place, then call buildItems to rebuild
 * the whole list. onInit sets the day; onViewBound shows history cached in DataCache, then loads
 * the selected day, and initialize starts fetchStepRecords for the history. selectToday copies the
 * selected day's record into the history, and queryDay, writeStepsIfPermitted and onPause reload
 * days that may be stale.
 */
package app.minepage

import app.fasting.prefs.FastingPrefs
import app.util2.formatDate
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.calendar.CalendarFactory
import app.calendar.CalendarUtils
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.SearchState
import app.data.StepRecordWithGoal
import app.datacache.DataCache
import app.fasting.viewmodel3.LazySupplier
import app.fasting.viewmodel3.SelectionCallback
import app.foodmodel.StepRecordRepository
import app.health.GoogleHealthHelper
import app.health.steps.HealthConnectStepProvider
import app.http.AppLogger
import app.log.logCommon
import app.math.MathUtil
import app.message.MessageFormatter
import app.minepage.model.CardState
import app.minepage.model.ProgressModel
import app.text.StringDecoder.decode
import app.ui.CalendarRequestHandler
import app.ui.ListAction
import app.ui.SwitchObserver2
import app.ui.DefaultSupplier
import app.common.ListUtils
import app.util2.toYearMonthDay
import app.util2.DateUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import foodsearch.DataLoadObserver
import foodsearch.MultiEventObserver
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.R
import java.lang.ref.WeakReference
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class StepHistoryViewModel : BaseViewModel() {

    val logTag = decode("", "")

    /**
     * Days per history row; every size below is counted in whole weeks of this many records.
     */
    val daysPerWeek = 7
    /**
     * Weeks shown from the cache and fetched while no history is stored: 2 × 7 = 14 records.
     */
    val minPages = 2
    /**
     * Weeks requested per fetch once some history is stored: 10 × 7 = 70 records.
     */
    val maxPages = 10
    /**
     * The card list the screen renders; buildItems replaces it whole through postValue, so it may
     * be rebuilt off the main thread.
     */
    @JvmField val items = MutableLiveData<List<CardState>>()
    val templates = MutableLiveData(false)
    /**
     * Starts true and goes false on the first buildItems, whether or not any history is stored.
     */
    val loading6 = MutableLiveData(true)

    /**
     * Strings from R.array.month, indexed by the second toYearMonthDay part when building each
     * week's range text.
     */
    val weekdayNames = lazy { FastingApp.getInstance().resources.getStringArray(R.array.month) }
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so it needs at least seven entries, with Sunday at
     * index 0.
     */
    val shortWeekdayNames = lazy(MinePageDefaultsProvider(0))

    /**
     * Built on first use and shared by every load; ScopedDataStore keys the stored history by this
     * same instance.
     */
    val dataSourceLazy = lazy(ListAction(this, 6))

    /**
     * The selected day as epoch millis; only its calendar day matters, since every comparison uses
     * year, month and day of year.
     */
    var anchorTime = System.currentTimeMillis()
    /**
     * The record for the selected day as found by selectToday; while null, the header shows 0
     * steps against a goal of 7500.
     */
    var latestRecord: StepRecordWithGoal? = null
    var selectedIsToday = true
    var openedFromIntent = false
    /**
     * Set true by fetchStepRecords before each history load; the setter is private, so other code
     * changes it through isFetching.
     */
    var fetching = false
        private set
    /**
     * Stays true until selectToday finds the selected day; while it is true and latestRecord is
     * set, onPause requests that day again.
     */
    var pendingRefresh = true
    /**
     * True once history is in place from DataCache; onPause sets it false when the newest record
     * is outside the target week, which makes it reload the stored days.
     */
    var cacheValid = false

    init {
        observeEvent(decode("", ""), MultiEventObserver(this, 2))
    }

    override fun onInit(intent: Intent?, args: Bundle?) {
        // With no intent the defaults stand: the current time as the selected day and
        // selectedIsToday true.
        if (intent != null) {
            anchorTime = intent.getLongExtra(
                decode("", ""),
                System.currentTimeMillis()
            )
            val now = System.currentTimeMillis()
            val anchorCal = Calendar.getInstance()
            val nowCal = CalendarUtils.calendarOfRange(anchorCal, anchorTime, now)
            // Same day means equal DAY_OF_YEAR (6), MONTH (2) and YEAR (1) fields; buildItems,
            // queryDay and selectToday repeat this test.
            selectedIsToday = anchorCal[6] == nowCal[6] && anchorCal[2] == nowCal[2] && anchorCal[1] == nowCal[1]
            openedFromIntent = intent.getBooleanExtra(decode("", ""), false)
        }
    }

    /**
     * Both observers are declared above the init block that registers them because Kotlin runs
     * initializers in text order; declared after it, they would still be null when registered.
     */
    val refreshObserver =
        SwitchObserver2(this, 3)
    val stepsObserver = DataLoadObserver(this, 2)

    /**
     * observeForever has no lifecycle owner, so these registrations last until onCleared removes
     * them.
     */
    init {
        LiveEventBus.get<Any?>(decode("", ""))
            .observeForever(refreshObserver)
        LiveEventBus.get<Any?>(decode("", ""))
            .observeForever(stepsObserver)
    }

    /**
     * Shows cached history first, then always requests the selected day, whether or not a cache
     * existed.
     */
    override fun onViewBound() {
        val cached = DataCache.weightData
        if (cached != null) {
            val steps = cached.foods ?: emptyList()
            val pageSize = minPages * daysPerWeek
            // For 70 cached records this keeps ListUtils.takeFirst(14, steps) and marks the copy
            // expanded; for 10 records it keeps all 10.
            val trimmed =
                if (steps.size > pageSize) ListUtils.takeFirst(pageSize, steps) else steps
            // The list is copied, so replacing entries later, as queryDay does, leaves the cached
            // list unchanged; the record objects themselves stay shared.
            val copy = SearchState()
            copy.foods = ArrayList(trimmed)
            // Expanded when the cache was or when records were cut off, so buildItems skips its
            // step-based trimming and adds its type 2 card.
            copy.expanded = cached.expanded || steps.size > pageSize
            copy.dirty = cached.dirty
            ScopedDataStore.putData(getDataSource(), copy)
            cacheValid = true
            buildItems()
        }
        loadCachedSteps()
    }

    override fun onPause() {
        // True when the last stored record is not in the same week as the target day; any
        // exception, including a goalState value that is not a Number, counts as false.
        val needsRefresh = try {
            val data = ScopedDataStore.getData(
                getDataSource()
            )
            val steps = data?.foods
            if (steps != null && steps.isNotEmpty()) {
                val goal = (FastingPrefs.getInstance(FastingApp.instance)
                    .goalState.value as Number).toInt()
                val now = System.currentTimeMillis()
                // The offset is first day of week + 6 - today's DAY_OF_WEEK; with Monday (2) as
                // first day on a Wednesday (4) it is 2 + 6 - 4 = 4.
                val targetCal = DateUtils.CalendarHelper.addOffset(
                    goal + 6 - DateUtils.CalendarHelper.createCalendarDefault(
                        now,
                        2
                    )[7],
                    now, 0
                )
                val last = ListUtils.lastOrNull(steps)
                last != null && !DateUtils.CalendarHelper.isSameWeek(last.stepInfo.time, targetCal)
            } else {
                false
            }
        } catch (ignored: Exception) {
            false
        }
        if (needsRefresh) {
            cacheValid = false
        }
        // Requests the selected day again while selectToday has not yet taken a result for it;
        // UpdateRecordAction receives the reply.
        if (latestRecord != null && pendingRefresh) {
            val dataSource = getDataSource()
            val dayCalendar = Calendar.getInstance()
            dayCalendar.timeInMillis = anchorTime
            dayCalendar[11] = 23
            dayCalendar[12] = 59
            // Every load names its end the same way: the day's calendar at HOUR_OF_DAY 23 and
            // MINUTE 59, passed to toMillis with the SECOND and MILLISECOND field numbers and 59
            // and 999.
            val range = CalendarRequestHandler.toMillis(dayCalendar, 13, 59, 14, 999)
            val currentCall = UpdateRecordAction()
            dataSource.loadRange(range, 1, false, WeakViewCallback(WeakReference(this), currentCall))
        }
        val data = ScopedDataStore.getData(getDataSource())
        if (data != null) {
            val steps = data.foods
            // With no stored records only a log call happens and nothing is reloaded.
            if (steps.isNullOrEmpty()) {
                AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag")
            } else if (!cacheValid) {
                AppLogger.checkArgs("", "", "msg", "LogPrinter", "tag")
                val copy = data.foods
                if (copy != null) {
                    val newest = ListUtils.lastOrNull(copy)
                    if (newest != null) {
                        val time = newest.stepInfo.time
                        val all = data.foods
                        val dataSource = getDataSource()
                        val dayCalendar = Calendar.getInstance()
                        dayCalendar.timeInMillis = time
                        dayCalendar[11] = 23
                        dayCalendar[12] = 59
                        val range = CalendarRequestHandler.toMillis(dayCalendar, 13, 59, 14, 999)
                        val size = all?.size ?: 1
                        val currentCall = ValidateRecordAction()
                        // For example, 14 stored records reload 14 days up to the end of the last
                        // record's day, with ValidateRecordAction receiving the reply.
                        dataSource.loadRange(range, size, false, WeakViewCallback(WeakReference(this), currentCall))
                    }
                }
            }
        }
    }

    override fun onCleared() {
        try {
            // Removes the same two observer instances added at construction; a bus exception is
            // printed, and super.onCleared still runs.
            LiveEventBus.get<Any?>(decode("", ""))
                .removeObserver(refreshObserver)
            LiveEventBus.get<Any?>(decode("", ""))
                .removeObserver(stepsObserver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCleared()
    }

    /**
     * Loads the next block of history, ending just before the first stored record's time, or at
     * the offset target computed from the first day of the week when nothing is stored.
     */
    fun fetchStepRecords() {
        var nextMondayFromOffset: Long
        val data = ScopedDataStore.getData(getDataSource())
        val steps = data?.foods
        val firstRecord = if (steps != null) ListUtils.firstOrNull(steps) else null
        val record = firstRecord?.stepInfo
        val time = record?.time ?: 0L
        // A missing first record and a time of 0 are both treated as no history.
        if (time == 0L) {
            val now = System.currentTimeMillis()
            val weeksAhead = (FastingPrefs.getInstance(FastingApp.instance)
                .goalState.value as Number).toInt() + 6 - DateUtils.CalendarHelper.createCalendarDefault(
                now,
                2
            )[7]
            nextMondayFromOffset = DateUtils.CalendarHelper.addOffset(weeksAhead, now, 0)
        } else {
            // Built from the first record's time with the HOUR_OF_DAY field number and 0; minute,
            // second and millisecond are cleared after it.
            val dayCalendar = CalendarFactory.create("calendar", 11, 0, time)
            dayCalendar[12] = 0
            dayCalendar[13] = 0
            dayCalendar[14] = 0
            nextMondayFromOffset = dayCalendar.timeInMillis
            // One millisecond earlier; if that moment is midnight, the end falls on the previous
            // day, and the 23:59 setting below keeps it there.
            nextMondayFromOffset = (nextMondayFromOffset - 1L)
        }
        // 10 weeks (70 days) once history exists, 2 weeks (14 days) for the first load.
        val limit = if (steps != null && steps.size > 0) maxPages else minPages
        // fromTime and the limit are printed with no separator between them.
        logCommon("StepDetailVm step history fetchStepRecords fromTime=$nextMondayFromOffset$limit")
        // Set before the request; nothing in this method sets it back.
        fetching = true
        val dataSource = getDataSource()
        val dayCalendar = Calendar.getInstance()
        dayCalendar.timeInMillis = nextMondayFromOffset
        dayCalendar[11] = 23
        dayCalendar[12] = 59
        val range = CalendarRequestHandler.toMillis(dayCalendar, 13, 59, 14, 999)
        val size = limit * daysPerWeek
        val currentCall: SaveRecordAction = SaveRecordAction()
        dataSource.loadRange(range, size, false, WeakViewCallback(WeakReference(this), currentCall))
    }

    /** The history has been shown from the cache (onViewBound) or fetched. */
    val initialized: Boolean
        get() = cacheValid

    /** The first fetch of the history, once the selected day has been loaded (SelectionCallback). */
    fun initialize() = fetchStepRecords()

    /** The selected day's data has been loaded. */
    fun onStateChanged(state: SearchState?) = selectToday(state)

    /**
     * Shows the cached record for the selected day at once if DataCache has one, then loads that
     * single day from the repository.
     */
    fun loadCachedSteps() {
        val selected = DataCache.getWeightData(anchorTime)
        if (selected != null) {
            selectToday(selected)
        }
        // A fresh flag starting false for every call, handed only to SelectionCallback.
        val fetched = AtomicBoolean(false)
        val dataSource = getDataSource()
        val dayCalendar = Calendar.getInstance()
        dayCalendar.timeInMillis = anchorTime
        dayCalendar[11] = 23
        dayCalendar[12] = 59
        val range = CalendarRequestHandler.toMillis(dayCalendar, 13, 59, 14, 999)
        val currentCall = SelectionCallback(this, fetched)
        dataSource.loadRange(range, 1, false, WeakViewCallback(WeakReference(this), currentCall))
    }

    /**
     * Rebuilds the list in this order: header (type 3); if history exists, a type 6 card, a type 4
     * card and one type 1 row per whole week; then trimming or a type 2 card; last a type 5 card.
     */
    fun buildItems() {
        val entries = ArrayList<CardState>()
        val header = CardState()
        header.type = 3
        val anchor = anchorTime
        val now = System.currentTimeMillis()
        val anchorCal = Calendar.getInstance()
        val nowCal = CalendarUtils.calendarOfRange(anchorCal, anchor, now)
        val label: String
        if (anchorCal[6] == nowCal[6] && anchorCal[2] == nowCal[2] && anchorCal[1] == nowCal[1]) {
            label = getString2(2131887752)
        } else {
            label = formatDate(FastingApp.instance, anchorTime)
        }
        entries.add(header)
        val selectedRecord = latestRecord
        val steps = selectedRecord?.stepInfo?.steps ?: 0
        val goal = selectedRecord?.dailyGoal ?: 7500

        header.goalText = getFormattedString(2131887712, goal)
        header.stepsText = steps.toString()
        // Percent of goal in float math: 3000 steps of 7500 give 40.0; a goal of 0 gives Infinity,
        // or NaN with 0 steps, instead of an exception.
        header.percent = 1.0f * steps * 100.0f / goal

        // Cleared here before any history check, so the first build always ends the loading state.
        loading6.postValue(false)
        val stats = ScopedDataStore.getData(getDataSource())
        if (stats != null) {
            val weeks = stats.foods
            if (weeks != null) {
                // Without an earliest step day no week cards are built, and the posted list holds
                // only the header.
                if (HealthConnectStepProvider.earliestStepDay == null) {
                    decode("", "")
                } else {
                    val monthHeader = CardState()
                    monthHeader.type = 6
                    entries.add(monthHeader)
                    val weekHeader = CardState()
                    weekHeader.type = 4
                    entries.add(weekHeader)
                    // Whole weeks only: 16 records give 2 rows, and the last 2 records are not
                    // shown.
                    val weekCount = weeks.size / daysPerWeek
                    // Rows run from the highest week index down to 0, so the records at the end of
                    // the list appear first.
                    for (week in weekCount - 1 downTo 0) {
                        val row = CardState()
                        row.type = 1
                        val days = ArrayList<ProgressModel>()
                        row.items = days
                        val weekStart = week * daysPerWeek
                        // weekStart + offset stays below weekCount × 7, which never exceeds the
                        // list size, so each row gets exactly seven days and items[0] below
                        // exists.
                        for (offset in 0 until daysPerWeek) {
                            val dayIndex = weekStart + offset
                            if (dayIndex < 0 || dayIndex >= weeks.size) continue
                            val rec = weeks[dayIndex]
                            val day = ProgressModel()
                            day.dailyGoal = rec.dailyGoal
                            val info = rec.stepInfo
                            val recordTime = info.time
                            day.time = recordTime
                            day.steps = (info.steps)
                            val calRecord = Calendar.getInstance()
                            calRecord.timeInMillis = recordTime
                            // DAY_OF_WEEK runs from 1 (Sunday) to 7, giving an index of 0 to 6.
                            val weekdayIdx = calRecord[7] - 1
                            day.weekdayName = ((shortWeekdayNames.value as Array<String>)[weekdayIdx])
                            val itemCal = Calendar.getInstance()
                            CalendarUtils.calendarOfRange(itemCal, rec.stepInfo.time, System.currentTimeMillis())
                            row.items.add(day)
                        }
                        // Part 0 becomes the row's dayText, and parts 1 and 2 of the first and
                        // last day form the range text.
                        val firstParts = row.items[0].time.toYearMonthDay()
                        val lastParts = ListUtils.lastOf(row.items).time.toYearMonthDay()
                        row.dayText = "${firstParts[0]}"
                        val range = "${weekdayNames.value[firstParts[1]!!]} ${firstParts[2]} - ${weekdayNames.value[lastParts[1]!!]} ${lastParts[2]}"
                        row.rangeText = range
                        var sum = 0
                        for (day in row.items) {
                            sum += day.steps
                        }
                        // Averaged over all seven days, zero days included: a week totalling 52500
                        // steps shows 7500.
                        val avg = MathUtil.round(1.0f * sum / daysPerWeek)
                        row.averageText = avg.toString()
                        // Picks one of two string resources by whether the rounded average is
                        // exactly 1.
                        row.labelRes = if (avg == 1) 2131886224 else 2131886225
                        entries.add(row)
                    }
                    // When not expanded, rows after the last row in list order that has any steps
                    // are dropped; if no row has steps, MinePageFilter decides which cards are
                    // removed.
                    if (!stats.expanded) {
                        // Cut the list after the oldest week that has any steps
                        val iter = entries.listIterator(entries.size)
                        var limitIndex = -1
                        while (iter.hasPrevious()) {
                            val card = iter.previous()
                            if (card.type != 1) continue
                            val days = card.items
                            if (days.isEmpty()) continue
                            var allZero = true
                            for (day in days) {
                                if (day.steps > 0) { allZero = false; break }
                            }
                            if (allZero) continue
                            // After previous(), nextIndex() is the index of the card just
                            // returned, so the cut keeps this row.
                            limitIndex = iter.nextIndex()
                            break
                        }
                        // No cut when this row is already the last entry.
                        if (limitIndex >= 0 && limitIndex < entries.size - 1) {
                            entries.subList(limitIndex + 1, entries.size).clear()
                        }
                        if (limitIndex < 0) {
                            entries.removeAll { MinePageFilter().invoke(it) == true }
                        }
                    } else {
                        // Expanded history ends with a type 2 card instead of being trimmed.
                        val empty = CardState()
                        empty.type = 2
                        entries.add(empty)
                    }
                    // Marks the final week row only when it is the last entry; after a type 2 card
                    // nothing is marked.
                    val lastCard = ListUtils.lastOrNull(entries)
                    if (lastCard != null && lastCard.type == 1) {
                        lastCard.highlighted = true
                    }
                    val count = entries.size
                    val fmt = MessageFormatter.format(count, "")
                    val traits = CardState()
                    traits.type = 5
                    // Added after highlighting, so the type 5 card is always last without hiding
                    // the final row from that check.
                    entries.add(traits)
                    // Carry the selection state over from the previous list
                    val old = items.value
                    // Matched by index: a card keeps the old day selections only if the old card
                    // at that index has equal rangeText and the same day count, which keeps j in
                    // range.
                    if (old != null) {
                        for ((i, item) in old.withIndex()) {
                            if (i < 0 || i >= entries.size) continue
                            if (item.rangeText == entries[i].rangeText &&
                                item.items.size == entries[i].items.size
                            ) {
                                val newDays = entries[i].items
                                for ((j, day) in newDays.withIndex()) {
                                    day.selected = (item.items[j].selected)
                                }
                            }
                        }
                    }
                }
            }
        }
        items.postValue(entries)
    }

    /**
     * Every load and every ScopedDataStore read goes through this one lazily built repository.
     */
    fun getDataSource(): StepRecordRepository<SearchState> {
        return dataSourceLazy.value
    }

    // the names the step history's callbacks read this screen's state under
    val dataSource: StepRecordRepository<SearchState>
        /**
         * JvmName is needed because this property's default getter would compile to
         * getDataSource(), the same JVM signature as the function above.
         */
        @JvmName("dataSourceOf") get() = getDataSource()

    /**
     * Public read and write access to fetching, whose own setter is private.
     */
    var isFetching: Boolean
        get() = fetching
        set(value) {
            fetching = value
        }

    /**
     * Public read and write access to cacheValid, the flag onViewBound and onPause set.
     */
    var hasCachedData: Boolean
        get() = cacheValid
        set(value) {
            cacheValid = value
        }

    /**
     * Writes the step count for the selected day only with steps permission, then reloads that
     * day; exceptions are printed and swallowed, and if the write throws, no reload is requested.
     */
    suspend fun writeStepsIfPermitted(context: Context, steps: Long) {
        if (!GoogleHealthHelper.hasStepsPermission(context)) return
        try {
            // The selected day's date in the device's time zone.
            val date = Instant.ofEpochMilli(anchorTime).atZone(ZoneId.systemDefault()).toLocalDate()
            GoogleHealthHelper.writeStepRecord(context, steps, date)
            queryDay(anchorTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads one day ending at the end of time's day; on success it merges the result into the
     * stored history, saves the caches and rebuilds the cards.
     */
    fun queryDay(time: Long) {
        val callback: ResultCallback2<SearchState?> = object : ResultCallback2<SearchState?> {
            override fun onStart() {}
            override fun onSuccess(state: SearchState?) {
                // A null result changes nothing; onStart and onError do nothing either.
                if (state == null) return
                // selectToday rebuilds the cards itself when the result holds the selected day, so
                // the list may be built twice.
                selectToday(state)
                // Only when StepRecordMerger returns true is a stored record replaced: the first
                // one on the same day as the result's first record.
                if (StepRecordMerger.fillRefreshContent(state, getDataSource())) {
                    val data = ScopedDataStore.getData(getDataSource())
                    val records = state.foods
                    val today = if (records != null) ListUtils.firstOrNull(records) else null
                    if (data != null && today != null) {
                        val all = data.foods
                        var matchIdx = -1
                        if (all != null) {
                            var idx = 0
                            for (r in all) {
                                val rt = r.stepInfo.time
                                val tt = today.stepInfo.time
                                val calA = Calendar.getInstance()
                                val calB = CalendarUtils.calendarOfRange(calA, rt, tt)
                                if (calA[6] == calB[6] && calA[2] == calB[2] && calA[1] == calB[1]) {
                                    matchIdx = idx
                                    break
                                }
                                idx++
                            }
                        }
                        if (matchIdx >= 0) {
                            val all = data.foods
                            if (all != null) all[matchIdx] = today
                        }
                    }
                }
                // The whole stored history goes to DataCache.weightData, and the single-day result
                // is cached under anchorTime rather than under time.
                val data = ScopedDataStore.getData(getDataSource())
                if (data != null) {
                    DataCache.setWeightData(data)
                }
                DataCache.putCache(state, anchorTime, DataCache.weightDataCache)
                // Keeps the stored expanded flag equal to the cached one, or false when nothing is
                // cached.
                try {
                    val cached = DataCache.weightData
                    val expand = cached != null && cached.expanded
                    val data = ScopedDataStore.getData(getDataSource())
                    if (data != null) data.expanded = expand
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                buildItems()
            }

            override fun onError(exception: Throwable) {}
        }
        val dataSource = getDataSource()
        val dayCalendar = Calendar.getInstance()
        dayCalendar.timeInMillis = time
        dayCalendar[11] = 23
        dayCalendar[12] = 59
        val range = CalendarRequestHandler.toMillis(dayCalendar, 13, 59, 14, 999)
        // This anonymous callback holds the view model directly, while the other loads pass it
        // through a WeakReference.
        dataSource.loadRange(range, 1, false, callback)
    }

    /**
     * Makes the first record in stats on the selected day latestRecord; with no match it returns
     * early, leaving latestRecord, pendingRefresh and the cards unchanged.
     */
    fun selectToday(stats: SearchState?) {
        if (stats == null) return
        val weeks = stats.foods ?: return
        var match: StepRecordWithGoal? = null
        for (r in ListUtils.nonNullItems(weeks)) {
            val rt = r.stepInfo.time
            val calA = Calendar.getInstance()
            val calB = CalendarUtils.calendarOfRange(calA, rt, anchorTime)
            if (calA[6] == calB[6] && calA[2] == calB[2] && calA[1] == calB[1]) {
                match = r
                break
            }
        }
        if (match == null) return
        latestRecord = match
        val data = ScopedDataStore.getData(getDataSource())
        if (data != null) {
            val all = data.foods
            if (all != null) {
                // Every stored record on the same day is overwritten in place with the match's
                // steps, time and goal, not only the first.
                for (r in ListUtils.nonNullItems(all)) {
                    val rt = r.stepInfo.time
                    val tt = match.stepInfo.time
                    val calA = Calendar.getInstance()
                    val calB = CalendarUtils.calendarOfRange(calA, rt, tt)
                    if (calA[6] == calB[6] && calA[2] == calB[2] && calA[1] == calB[1]) {
                        val si = r.stepInfo
                        val ms = match.stepInfo
                        si.steps = (ms.steps)
                        si.time = (ms.time)
                        r.dailyGoal = match.dailyGoal
                    }
                }
            }
        }
        // pendingRefresh is cleared only after a match, so onPause keeps requesting the day until
        // one arrives.
        buildItems()
        pendingRefresh = false
    }

    companion object {
        @JvmStatic
        fun isChanged(a: StepRecordWithGoal, b: StepRecordWithGoal): Boolean {
            return a.stepInfo.steps != b.stepInfo.steps || a.dailyGoal != b.dailyGoal
        }
    }
}

// the store's load under the name this screen calls it: [days] days up to the end of [date]
@Suppress("UNCHECKED_CAST")
private fun StepRecordRepository<SearchState>.loadRange(date: Long, days: Int, bypassCache: Boolean, callback: ResultCallback2<Any?>) =
    loadStepRecords(date, days, bypassCache, callback = callback as ResultCallback2<SearchState?>)

// the first day of the week (Calendar.SUNDAY = 1, MONDAY = 2) as the device calendar has it: DefaultSupplier's
// remaining kind, which nothing else asks for
private val FastingPrefs.goalState: Lazy<Any>
    get() = lazy(DefaultSupplier(4))
