/*
 * Pages step history into recordsLiveData, newest first, and patches single days in it. refresh or
 * loadMore set page and the loading flags, then fetchPage asks the repository for pageSize records
 * ending at an offset from the end of today. Its callback dedupes the result into records and
 * launches ProcessPageResultSuspend, which clears the flags, replaces the shown list on page 1 or
 * merges into it otherwise, and empties records. loadDay fetches one day and replaces or inserts
 * that day's entry in a copy of the shown list. syncSteps writes one day's total through
 * GoogleHealthHelper.
 */
package app.minepage

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calendar.CalendarUtils
import app.callbacks3.ResultCallback2
import app.data.SearchState
import app.data.StepsInfo
import app.foodmodel.StepRecordRepository
import app.health.GoogleHealthHelper
import app.util2.DateUtils
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar

class StepRecordVm : BaseViewModel() {
    private val dataSource: StepRecordRepository<SearchState> by lazy {
        StepRecordRepository<SearchState>(this)
    }
    /**
     * One-based page number; page 1 makes ProcessPageResultSuspend replace the shown list instead
     * of merging into it.
     */
    var page = 1
    private val pageSize = 15
    /**
     * Set by loadMore and cleared by ProcessPageResultSuspend, so a second loadMore is ignored
     * while a page is in flight.
     */
    var isLoading = false
    @JvmField var hasMoreData = true
    /**
     * Holds the latest fetched page only until ProcessPageResultSuspend has applied it and reset
     * it to empty.
     */
    var records = emptyList<StepsInfo>()
    val recordsLiveData = MutableLiveData(records)
    val loadingLiveData = MutableLiveData(false)
    val loadingMoreLiveData = MutableLiveData(true)

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    fun loadMore() {
        if (!isLoading && hasMoreData) {
            isLoading = true
            loadingMoreLiveData.value = true
            // Incremented before fetchPage because fetchPage derives its query time from page.
            page++
            fetchPage()
        }
    }

    fun fetchPage() {
        val startTime = LocalDate.now().atTime(LocalTime.MAX)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

        // The offset grows by pageSize per page and is applied by addOffset to the end-of-today
        // time: page 1 gives 0 and page 3 gives -30.
        val time = DateUtils.CalendarHelper.addOffset(-((page - 1) * pageSize), startTime, 0)
        dataSource.loadStepRecords(time, pageSize, true,object :
            ResultCallback2<SearchState> {
            override fun onStart() {

            }

            override fun onSuccess(result: SearchState?) {
                // Merging into an empty list drops entries that share a time, keeping the last
                // one, and sorts newest first before the list is handed on.
                records = mergeRecords(emptyList(), result?.foods.orEmpty().map { it.stepInfo })
                // records must be set before this launch, since ProcessPageResultSuspend reads it
                // and then clears it.
                viewModelScope.launch {
                    ProcessPageResultSuspend(this@StepRecordVm)
                }
            }

            override fun onError(e: Throwable) {

            }
        })


    }

    fun refresh() {
        page = 1
        hasMoreData = true
        loadingLiveData.value = true
        records = emptyList()
        fetchPage()
    }

    /**
     * Takes any time within the wanted day; the query ends at 23:59:59.999 of that day in the
     * default time zone and asks for one record.
     */
    fun loadDay(l:Long){
        val end = Calendar.getInstance().apply {
            timeInMillis = l
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }.timeInMillis
        dataSource.loadStepRecords(end,1, false,object :
            ResultCallback2<SearchState> {
            override fun onStart() {

            }

            override fun onSuccess(result: SearchState?) {
                if (result?.foods == null) {
                    return
                }
                val item = result.foods?.takeIf { it.isNotEmpty() }?.get(0)

                if (item == null) {
                    return
                }

                val newSteps = item.stepInfo.steps

                // Edits a copy and assigns it back, so observers receive a new list rather than a
                // mutated one.
                val currentList = recordsLiveData.value?.toMutableList() ?: mutableListOf()
                val index = currentList.indexOfFirst {
                    val calendar1 = Calendar.getInstance()
                    val calendar2 = CalendarUtils.adjustCalendar(calendar1, it.time, l)
                    calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) &&
                            calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                            calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                }

                if (index != -1) {
                    // 替换已有记录
                    val old = currentList[index]
                    // An existing day keeps its stored time and only its step count changes.
                    currentList[index] = StepsInfo(newSteps, old.time)
                } else {
                    // 添加新记录并排序
                    currentList.add(StepsInfo(newSteps, l))
                    if (currentList.size > 1) {
                        currentList.sortWith(StepTimeComparator())
                    }
                }

                recordsLiveData.value = currentList
            }

            override fun onError(e: Throwable) {

            }

        })

    }



    companion object {
        suspend fun syncSteps(
            context: Context,
            steps: Long,
            time: Long
        ): Boolean {
            // Returns true when writeStepRecord completes and false when it throws. The time is
            // reduced to its calendar date in the system zone, so any time within a day writes to
            // that day.
            return try {
                val instant = Instant.ofEpochMilli(time)
                val date = instant.atZone(ZoneId.systemDefault()).toLocalDate()
                GoogleHealthHelper.writeStepRecord(
                    context = context,
                    steps = steps,
                    date = date
                )
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }


        fun mergeRecords(
            old: List<StepsInfo>,
            new: List<StepsInfo>
        ): List<StepsInfo> {
            // Example: old times [3, 1] and new times [3, 2] give [3, 2, 1], with the entry at
            // time 3 taken from new.
            val merged = old.associateBy { it.time }.toMutableMap()
            for (item in new) {
                merged[item.time] = item
            }
            return merged.values.sortedByDescending { it.time }
        }
    }

}
