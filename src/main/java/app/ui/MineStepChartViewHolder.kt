/*
 * Drives a step chart card on the mine page. Event bus subscriptions bound to the host fragment
 * trigger loading, redrawing or a content refresh; loadStepData fetches a span of days into the
 * repository and merges them, and renderChart reads that cache back, pads and trims a copy, and
 * hands it to StepChartView. refreshContent gates this on whether the step provider is available,
 * clearing the repository when it is not, and StepRefreshCallback patches one refreshed day into
 * the same cache. The SearchState that ScopedDataStore returns for the repository is the state
 * every path shares.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.SearchState
import app.data.StepRecordWithGoal
import app.data.StepsInfo
import app.foodmodel.StepRecordRepository
import app.health.steps.ProviderHolder
import app.minepage.StepRecordMerger as StepCacheUpdater
import app.text.StringDecoder
import app.text.LogTagHelper as LogUtilsImpl
import app.common.ListUtils
import app.util2.DateUtils
import app.util2.InputUtils
import com.google.android.material.card.MaterialCardView
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import valtaria.weightloss.fastingtracker.yazio.view.StepChartView
import java.util.Calendar
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class MineStepChartViewHolder(
    view: View,
    host: MineFragment
) : BaseMineViewHolder(view, host) {

    companion object
    {
        fun log(msg: String){
            LogUtilsImpl.log(StringDecoder.decode("", ""), msg)
        }
    }

    /**
     * Views are looked up lazily, on first access, from the view passed to the constructor.
     */
    private val chartView: StepChartView by lazy { view.findViewById(R.id.stepChartView) }
    private val emptyView: View by lazy { view.findViewById(R.id.emptyView) }
    /**
     * The lazy delegate gives this property a JVM getter named getRepository, which would clash
     * with the explicit getRepository function below; renaming the getter avoids that.
     */
    @get:JvmName("repositoryValue")
    private val repository: StepRecordRepository<SearchState> by lazy { StepRecordRepository<SearchState>(null) }
    val cardView: MaterialCardView by lazy { view.findViewById(R.id.cardViewStepChart) }

    private val tag = StringDecoder.decode("", "")

    //显示空白态步数的周数
    private val emptyWeekCount = 2

    // Number of weeks loaded once step records are cached
    private val weekCount = 6 + 2

    /**
     * Each subscription uses the host fragment as lifecycle owner, so delivery follows its
     * lifecycle; two events reload data, one redraws as non-empty, one refreshes directly and one
     * posts the refresh.
     */
    init {
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).observe(host, Observer {
            loadStepData()
        })

        LiveEventBus.get<Any>(StringDecoder.decode("", "")).observe(host, Observer {
            renderChart(false)
        })

        LiveEventBus.get<Any>(StringDecoder.decode("", "")).observe(host, Observer {
            refreshContent()
        })

        LiveEventBus.get<Any>(StringDecoder.decode("", "")).observe(host, Observer {
            // Posting queues refreshContent as a later main-thread message instead of running it
            // inside the observer callback.
            mainHandler.post(refreshListener)
        })

        LiveEventBus.get<Any>(StringDecoder.decode("", "")).observe(host, Observer {
            loadStepData()
        })

        // a day's steps written to Health Connect (GoogleHealthHelper): that day is loaded again
        LiveEventBus.get<Any?>("STEP_DAY_UPDATED").observe(host, ObserverDispatcher(this, 0))
    }

    @JvmField
    val refreshListener = Runnable { refreshContent() }

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    fun getRepository(): StepRecordRepository<SearchState> {
        return repository
    }

    /**
     * Loads step records into the repository, skipping when the cached content is not expanded.
     */
    fun loadStepData() {
        // A collapsed cache blocks loading; a load happens only with no cache or an expanded one.
        val content = ScopedDataStore.getData<SearchState>(getRepository())
        if (content != null && !content.expanded) return
        val toAdd = content?.foods
        // Reversing and then taking the last element yields the first cached record; a missing
        // list or record gives 0.
        val lastTime = toAdd?.reversed()?.lastOrNull()?.stepInfo?.time ?: 0L
        // With no record, loading ends today; otherwise the end is derived from midnight of that
        // record's day.
        val fromTime = if (lastTime == 0L) {
            System.currentTimeMillis()
        } else {
            val last = DateUtils.midnightCalendar(lastTime).timeInMillis
            DateUtils.addOffset(-1, last, 0)
        }

        // isEmpty is judged before the load and reaches renderChart unchanged through the
        // callback.
        val isEmpty = (toAdd == null || toAdd.size <= 0)
        //空白态时显示两周的数据
        val showWeekCount = if (isEmpty) emptyWeekCount else weekCount
        // With no cached records this is 7 × 2 = 14 days; with any records, 7 × 8 = 56 days.
        val dayCount = 7 * showWeekCount
        LogUtilsImpl.log(tag, "fetchContent mine step fromTime= $fromTime,dayCount:$dayCount")

        // The end bound moves to 23:59:59.999 of fromTime's day in the default time zone, so that
        // whole day falls inside the span.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = fromTime
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)
        getRepository().loadStepRecords(calendar.timeInMillis,
            dayCount,
            false,
            callback = object :
                ResultCallback2<SearchState> {
                // Merging and drawing happen only when the result carries a list; a null result or
                // list leaves the chart as it was.
                override fun onSuccess(date: SearchState?) {
                    date?.let { content ->
                        if (content.foods != null) {
                            StepRecordMerger.mergeStepRecords(content, getRepository())
                            renderChart(isEmpty)
                        }
                    }
                }

                // Errors are not handled, so a failed load keeps the previous chart.
                override fun onError(e: Throwable) {

                }

                override fun onStart() {

                }
            })
    }

    /**
     * Lets StepCacheUpdater fill refreshed content into the repository and, when that reports
     * true, overwrites the matching cached day with the newest refreshed record.
     */
    class StepRefreshCallback(private val holder: MineStepChartViewHolder) :
        ResultCallback2<SearchState> {
        override fun onSuccess(data: SearchState?) {
            data?.let {
                if (StepCacheUpdater.fillRefreshContent(it, holder.getRepository())) {
                    // Either early return here also skips the redraw below.
                    val toCombine = ScopedDataStore.getData<SearchState>(holder.getRepository()) ?: return
                    val lastStep = it.foods?.lastOrNull() ?: return
                    // Find the cached record of the same day as the refreshed one
                    val targetIndex = toCombine.foods?.indexOfFirst { item ->
                        if (item == null) {
                            false
                        } else {
                            // Days match when day of year, month and year agree; null entries
                            // never match, and no list or no match gives -1, so nothing is
                            // replaced.
                            val itemCalendar = Calendar.getInstance()
                            itemCalendar.timeInMillis = item.stepInfo.time
                            val lastCalendar = Calendar.getInstance()
                            lastCalendar.timeInMillis = lastStep.stepInfo.time
                            itemCalendar.get(Calendar.DAY_OF_YEAR) == lastCalendar.get(Calendar.DAY_OF_YEAR)
                                    && itemCalendar.get(Calendar.MONTH) == lastCalendar.get(Calendar.MONTH)
                                    && itemCalendar.get(Calendar.YEAR) == lastCalendar.get(Calendar.YEAR)
                        }
                    } ?: -1
                    if (targetIndex >= 0) {
                        toCombine.foods?.set(targetIndex, lastStep)
                    }
                }
                // Runs for any non-null result, even when fillRefreshContent returned false.
                holder.renderChart(false)
            }
        }

        override fun onError(e: Throwable) {

        }

        override fun onStart() {

        }

    }

    /**
     * Shows or hides the chart depending on whether step data is available, loading it when nothing is cached.
     */
    fun refreshContent() {
        // Nothing changes while the fragment is detached from its activity.
        val ctx = host.activity ?: return

        // INVISIBLE keeps the chart's layout space while the provider is unavailable.
        val hasWritePermission = ProviderHolder.instance.isAvailable(ctx)
        setEmptyState(hasWritePermission)
        chartView.visibility = if (hasWritePermission) View.VISIBLE else View.INVISIBLE
        if (hasWritePermission) {
            val content = ScopedDataStore.getData<SearchState>(getRepository())
            // Only an absent or empty cached list triggers a load.
            if (ListUtils.isNullOrEmpty(content?.foods)) {
                loadStepData()
            }
        }
        if (!hasWritePermission) {
            getRepository().values.clear()
        }
    }

    fun renderChart(isEmpty: Boolean) {
        // The working list is a copy, so padding and trimming never alter the cached records.
        val contents = (ScopedDataStore.getData<SearchState>(getRepository()) ?: return)
        val toAdd = ArrayList<StepRecordWithGoal>()
        toAdd.addAll(contents.foods!!)
        var lastStep = contents.foods!!.last()
        //added 2 zero length column.
        toAdd.add(StepRecordWithGoal(lastStep.dailyGoal, StepsInfo(0, DateUtils.addOffset(1, lastStep.stepInfo.time, 0))))
        toAdd.add(StepRecordWithGoal(lastStep.dailyGoal, StepsInfo(0, DateUtils.addOffset(2, lastStep.stepInfo.time, 0))))
        // The two zero-step entries, carrying the last record's goal, were appended last and sit
        // at indices 0 and 1 after reversal.
        toAdd.reverse()
        if (!contents.expanded) {
            val iterator: MutableListIterator<*> = toAdd.listIterator(toAdd.size)
            var lastImportantIndex = -1
            //遍历元素是从后往前，
            while (iterator.hasPrevious()) {
                // The backward scan stops at the highest index with positive steps; nextIndex
                // after previous is that index, and -1 stays when no day has steps.
                val stepRecordWithGoal = iterator.previous() as StepRecordWithGoal
                if (stepRecordWithGoal.stepInfo.steps > 0) {
                    lastImportantIndex = iterator.nextIndex()
                    break
                }
            }
            if (lastImportantIndex == toAdd.size - 1) {
                val sizeMoreCount = contents.foods?.lastOrNull()?.let {
                    StepRecordWithGoal(it.dailyGoal, StepsInfo(0, DateUtils.addOffset(-1, it.stepInfo.time, 0)))
                }
                sizeMoreCount?.let {
                    toAdd.add(it)
                }

            } else if (lastImportantIndex < toAdd.size - 2) {
                // Trim the entries following the last day with steps
                val num2 = 2
                // At least 8 entries stay: with 20 entries, index 3 keeps 0 to 7 and index 10
                // keeps 0 to 11; an index of size minus 2 removes nothing.
                val exclusiveIndex = (if (lastImportantIndex < 6) 6 else lastImportantIndex) + num2
                toAdd.subList(exclusiveIndex, toAdd.size).clear()
            }
        }

        // The scale covers the larger of peak steps and peak goal, e.g. 12000 steps against an
        // 8000 goal gives 12000.
        val totalStep = toAdd.maxByOrNull { it.stepInfo.steps }?.stepInfo?.steps ?: 0
        val dailyGoal = toAdd.maxByOrNull { it.dailyGoal }?.dailyGoal ?: 0
        val intakeScore = Math.max(totalStep, dailyGoal)
        val splitList = InputUtils.buildSplitCandidates(intakeScore)
        // Index 0 is never trimmed, so this goal is always a padding entry's, copied from the last
        // cached record.
        chartView.setIntakeMarkers(splitList, toAdd.first().dailyGoal)
        val result = ArrayList(toAdd)
        chartView.updateRecords(result, isEmpty)

        chartView.visiRangeChangeListener = ScrollPositionListener(toAdd, this) as (Int, Int) -> Unit
    }

    fun setEmptyState(isEmpty: Boolean) {
        // The empty view shows only for a false flag, which refreshContent passes when the
        // provider is unavailable.
        emptyView.isVisible = !isEmpty
        if (isEmpty) {
            // Clear the card foreground and restore it on the main thread afterwards
            val backColor = cardView.foreground
            // The restore runs from a MainScope coroutine, which Dispatchers.Main executes in a
            // later main-thread message, so the card has no foreground until then.
            cardView.foreground = null
            MainScope().launch {
                cardView.foreground = backColor
            }
        }
    }
}
