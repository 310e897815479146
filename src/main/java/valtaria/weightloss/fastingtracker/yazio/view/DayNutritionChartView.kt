/*
 * Shows a horizontal list of DayNutrition items through HistoryAdapter, anchored at its end,
 * beside a NumMarkView for markers. setDayNutrition replaces the whole list and then scrolls to
 * the last item.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import app.model.DayNutrition
import app.ui.HistoryAdapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import valtaria.weightloss.fastingtracker.yazio.R

class DayNutritionChartView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val rvAdapter: HistoryAdapter by lazy { HistoryAdapter(context) }
    /**
     * These lookups run on first use, which comes after the inflate in init; reading them before
     * inflation would find nothing.
     */
    private val nutritionRv: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_nutrition) }
    private val nutritionMarker: NumMarkView by lazy { findViewById<NumMarkView>(R.id.num_mark_view) }


    init {
        LayoutInflater.from(getContext()).inflate(R.layout.view_day_nutrition_chart, this)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // stackFromEnd anchors the list at its end, so a short list sits against the end edge.
        linearLayoutManager.stackFromEnd = true
        nutritionRv.layoutManager = linearLayoutManager
        nutritionRv.adapter = rvAdapter
    }


    fun setDayNutrition(nutritionList: ArrayList<DayNutrition>) {
        rvAdapter.items = nutritionList
        rvAdapter.notifyDataSetChanged()
        try {
            // With an empty list the position is -1; any exception from the scroll is printed and
            // ignored.
            nutritionRv.scrollToPosition(rvAdapter.items.size - 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setMarkers(markers: ArrayList<Int>) {
        nutritionMarker.setMarkers(markers, -1)
    }
}
