/*
 * Horizontal calorie-intake chart made of a RecyclerView of bars, a marker scale view and a target
 * line. setCalorieData feeds the bars and scrolls to the newest one, and setMarkers configures the
 * scale. onMeasure then positions the target line from the scale's values. The views are looked up
 * lazily, so they are only valid after the layout has been inflated in init.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ProgressHistoryAdapter
import app.data.MealItem
import valtaria.weightloss.fastingtracker.yazio.R

class CalorieIntakeChartView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val rvAdapter by lazy { ProgressHistoryAdapter(context) }
    private val calIntakeRv by lazy { findViewById<RecyclerView>(R.id.calI) }
    private val calIntakeMarker by lazy { findViewById<NumMarkView>(R.id.cI) }
    val targetLineView: View by lazy { findViewById<View>(R.id.viewTarget) }


    init {
        // Must run before the lazy view lookups below, which would otherwise find nothing.
        LayoutInflater.from(context).inflate(2131558527, this)
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Stacking from the end keeps the bars anchored to the right side when there are too few
        // to fill the width.
        linearLayoutManager.stackFromEnd = true
        calIntakeRv.layoutManager = linearLayoutManager
        calIntakeRv.adapter = rvAdapter
    }

    fun setCalorieData(cals: ArrayList<MealItem>, max: Int) {
        with(rvAdapter) {
            items = cals
            notifyDataSetChanged()
            maxValue = max

            try {
                // With an empty list the index is -1; any exception here is printed and ignored.
                calIntakeRv.scrollToPosition(items.size - 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setMarkers(markers: ArrayList<Int>, targetNum: Int) {
        calIntakeMarker.setMarkers(markers, targetNum);
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val lp = targetLineView.layoutParams as ConstraintLayout.LayoutParams
        val targetNum = calIntakeMarker.targetNum
        val maxMarker = calIntakeMarker.maxMarker
        val height = calIntakeMarker.measuredHeight
        // Places the middle of the target line at the target's height on the marker scale
        lp.topMargin = (height * (1 - targetNum * 1.0f / maxMarker)).toInt() - (targetLineView.measuredHeight / 2 + 0.5f).toInt();
        targetLineView.layoutParams = lp
    }
}
