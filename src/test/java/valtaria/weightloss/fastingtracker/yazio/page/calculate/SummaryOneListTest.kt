package valtaria.weightloss.fastingtracker.yazio.page.calculate

import android.view.View
import app.bmi.MultiTypeAdapter
import app.bmi.WeightViewHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase
import valtaria.weightloss.fastingtracker.yazio.pastTheMapperStops
import valtaria.weightloss.fastingtracker.yazio.view.PieViewNoGap
import valtaria.weightloss.fastingtracker.yazio.layOutAndDraw

/**
 * The fasting summary (SummaryOneActivity) behind the mapper stops and its animation's hidden asset (README): its
 * MultiTypeAdapter builds the weight row (item_multi_layout, FastingPlanBinding2), whose holder then stops at the
 * weight store's hidden database name, and inflates the nutrients row (item_health_report_layout2, the seven cards
 * of FastingDetailsBinding) up to its pie card's hidden colours (README), as the list is laid out.
 */
@RunWith(RobolectricTestRunner::class)
class SummaryOneListTest {
    @Test
    fun eachSummaryRowRunsUpToItsHiddenValue() = pastTheMapperStops {
        fun layOutWith(type: Int): Throwable {
            val controller = Robolectric.buildActivity(SummaryOneActivity::class.java)
            runCatching { controller.create() } // its animation stops at the hidden asset name
            val page = controller.get()
            page.setVariable(1, MultiTypeAdapter()) // what onCreate goes on with
            page.viewModel!!.items.value = listOf(type, type).map { MultiTypeAdapter.TypeItem().apply { this.type = it } }
            val binding = page.binding!!
            binding.executePendingBindings()
            binding.recycler.visibility = View.VISIBLE
            return runCatching {
                layOutAndDraw(binding.root)
            }.exceptionOrNull()!!
        }
        val weightStop = layOutWith(1)
        assertTrue(weightStop.stackTrace.any { it.className == AppDatabase::class.java.name + "\$Companion" })
        assertTrue(weightStop.stackTrace.any { it.className == WeightViewHolder::class.java.name && it.methodName == "applyTheme" })
        val nutrientsStop = generateSequence(layOutWith(2)) { it.cause }.last()
        assertTrue(nutrientsStop is StringIndexOutOfBoundsException && nutrientsStop.stackTrace.any { it.className == PieViewNoGap::class.java.name })
    }
}
