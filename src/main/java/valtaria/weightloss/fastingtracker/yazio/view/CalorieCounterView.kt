/*
 * Card that shows a calorie summary through an inflated data-binding layout. At construction it
 * wires click handlers on the binding's views and sets the initial tab state. It also fills the
 * texts and progress bar from cached view data for the current time, so something is shown before
 * any data arrives. setViewData later replaces this with bound CalorieCounterData. The public
 * lambda fields are there for the click handlers to forward events to.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import app.datacache.DataCache
import app.callbacks2.ActivityClickListener
import app.callbacks2.CalorieCounterClickListener
import app.callbacks2.DialogClickDispatcher
import app.data.SportRecord
import app.databinding.CalorieSummaryBinding
import app.model.CalorieCounterData

class CalorieCounterView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    @JvmField
    val binding: CalorieSummaryBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), 2131558938, this, true)
    var tabClickListener: ((Boolean, View) -> Unit)? = null
    var burnMoreClickListener: ((Int, View) -> Unit)? = null
    var addFoodClickListener: ((View) -> Unit)? = null
    var trackNowListener: ((View) -> Unit)? = null
    var sportItemClickListener: ((View, SportRecord) -> Unit)? = null
    var emptyBurnCardClick: ((View) -> Unit)? = null

    init {
        // One listener instance serves the six content views; the two tabs each get their own
        // dispatcher.
        val clickListener = CalorieCounterClickListener(this)
        binding?.let {
            it.addFoodView?.setOnClickListener(clickListener)
            it.trackNowView?.setOnClickListener(clickListener)
            it.emptyBurnView?.setOnClickListener(clickListener)
            it.burnMoreView?.setOnClickListener(clickListener)
            it.sportListView?.setOnClickListener(clickListener)
            it.cardContentView?.setOnClickListener(clickListener)
            it.rightTabView?.setOnClickListener(DialogClickDispatcher(this, 0))
            it.leftTabView?.setOnClickListener(ActivityClickListener(this, 0))
            // Initial state: the full-progress marker is hidden, the intake panel is shown and the
            // burn panel is removed from layout.
            it.progressFullView?.visibility = View.INVISIBLE
            it.intakePanel?.visibility = View.VISIBLE
            it.burnPanel?.visibility = View.GONE
            it.rightTabView?.setBackgroundResource(2131231665)
            it.leftTabView?.setBackgroundResource(2131231058)
        }
        elevation = 0f
        val curTime = System.currentTimeMillis()
        // Cache lookup keyed by the current time; if it returns null, the views keep their layout
        // defaults until setViewData is called.
        DataCache.getCcViewData(curTime)?.let {
            binding?.titleText?.text = it.title
            binding?.subtitleText?.text = it.subtitle
            binding?.statusText?.text = it.status
            binding?.progressBar?.setFloatProgress(it.progress)
            binding?.leftValueText?.text = it.leftValue
            binding?.rightValueText?.text = it.rightValue
        }
    }

    fun setViewData(data: Any?) {
        if (data != null && data is CalorieCounterData) {
            binding?.setSummary(data)
            // The full marker appears at 100 or more, so 99.9 still leaves it invisible.
            binding?.progressFullView?.visibility = if (data.progress >= 100f) View.VISIBLE else View.INVISIBLE
        }
    }
}
