/*
 * Reloads the drink entries, checks on the IO dispatcher whether they match the list already
 * shown, and hands them to the holder's host for charting depending on that check. run passes
 * countRef to the loader callback and makes sure the repository has a WaterDataVo.
 * DrinkHistoryComparer then reads the count, the totals and both lists, and writes its verdict
 * into equalRef. equalRef starts true and only compare can clear it, so the chart is shown only
 * when compare clears it.
 */
package valtaria.weightloss.fastingtracker.yazio.repository.water

import app.water.CountEntry
import android.content.Context
import app.ui.ParentHolder
import app.ui.ViewActionFunction
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class UpdateDrinkWaterHistoryListCoroutine(
    private val repository: WaterRepository,
    private val context: Context,
    private val adapter: ParentHolder,
    private val drinkList: ArrayList<CountEntry>
) {
    /**
     * Reloads the drink water history list, compares it with the current list on the IO
     * dispatcher and passes the new list to the holder unless the comparison finds it unchanged.
     */
    suspend fun run() {
        // Handed to the loader callback; compare reads it afterwards and returns early unless it
        // is zero.
        val countRef = Ref.IntRef()
        val drinkHistoryList: ArrayList<CountEntry> =
            repository.loadAndCountEntries(ViewActionFunction(countRef, 8))

        // The reload runs only when the value is missing; the later !! here and in compare assume
        // it is set by this point.
        if (repository.waterDataVo == null) {
            repository.reloadWaterDataVo(context)
        }
        val equalRef = Ref.BooleanRef()
        equalRef.element = true
        withContext(Dispatchers.IO) {
            val comparer = DrinkHistoryComparer(
                count = countRef,
                repository = repository,
                drinkList = drinkList,
                drinkHistoryList = drinkHistoryList,
                equalRef = equalRef,
            )
            comparer.compare()
        }
        val vo = repository.waterDataVo!!
        if (!equalRef.element) {
            adapter.host.showWaterChart(drinkHistoryList, vo.dailyGoal)
        }
    }

    class DrinkHistoryComparer(
        private val count: Ref.IntRef,
        private val repository: WaterRepository,
        private val drinkList: ArrayList<CountEntry>,
        private val drinkHistoryList: ArrayList<CountEntry>,
        private val equalRef: Ref.BooleanRef,
    ) {
        fun compare() {
            // Returns early, leaving equalRef true, unless the count, the total intake and the
            // daily goal are all zero.
            if (count.element != 0 || repository.waterDataVo!!.totalIntake != 0 || repository.waterDataVo!!.dailyGoal != 0) return
            // Example: both lists hold 3 entries summing to 750, so equalRef becomes false and run
            // shows the chart; a size or sum mismatch leaves it true.
            if (drinkList.size == drinkHistoryList.size &&
                WaterRepository.sumAmounts(drinkList) == WaterRepository.sumAmounts(drinkHistoryList)
            ) {
                equalRef.element = false
            }
        }
    }
}
