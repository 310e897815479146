/*
 * Binds DetailModel items for two binding types and picks the layout from the adapter position.
 * The progress-ring binding formats fasting and eating hours into its labels and fills the ring in
 * proportion to a 24-hour day. Taps on its label4 and on its root layout reach onPlanSelected
 * through PlanButtonClickHandler and PlanCardClickHandler. The info-card binding picks its text
 * from the state's ordinal, hands card taps to DispatchFunction, and is the only binding that
 * hideIndicator affects.
 */
package app.fasting.ui2

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter
import app.selnozo.DispatchFunction
import app.fasting.model.DetailModel
import app.util2.setDebouncedClickListener as setClickHandler
import app.databinding.CircleProgressBinding
import app.databinding.InfoCardBinding
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.view.FastingPlanProgressCircleView

public class FastingPlanAdapter(
    val hideIndicator: Boolean,
    val onPlanSelected: (FastingPlanType) -> Unit
) : BaseAdapter<DetailModel>() {

    /**
     * Falls back to type 1 when items is null or the item at this position is null.
     */
    override fun getItemViewType(position: Int): Int {
        return items?.get(position)?.viewType ?: 1
    }

    /**
     * The layout is chosen by position, not by viewType: position 0 uses item_layout_3, position 2
     * uses item_layout_4, and every other position uses item_layout_5.
     */
    override fun getLayoutId(position: Int): Int {
        return if (position != 0) {
            if (position == 2) {
                R.layout.item_layout_4
            } else {
                R.layout.item_layout_5
            }
        } else {
            R.layout.item_layout_3
        }
    }

    override fun bindItem(
        binding: ViewDataBinding,
        model: DetailModel,
        holder: BindingListAdapter.BindingViewHolder,
        position: Int
    ) {
        if (binding is CircleProgressBinding) {
            val planState = model.state
            val label1: TextView = binding.label1

            val formattedText: String = label1.resources.getString(
                R.string.header,
                planState.fastingHours.toString(),
                planState.eatingHours.toString()
            )

            label1.text = formattedText

            val label3: TextView = binding.label3
            val labelText: String = label3.resources.getString(
                R.string.text_1,
                planState.fastingHours.toString()
            )
            label3.text = labelText

            val progressCircle: FastingPlanProgressCircleView = binding.progressCircle
            progressCircle.setDimenRingWidthNoInvalidate(
                progressCircle.resources.getDimension(R.dimen.dim_1).toInt()
            )
            // Progress is the share of a 24-hour day spent fasting, as a percentage; for example,
            // 16 fasting hours gives 16 / 24 * 100 ≈ 66.7.
            val progress: Float = (planState.fastingHours.toFloat() / 24f) * 100f
            progressCircle.setProgress(progress)

            val label4 = binding.label4

            // Both the label and the whole card select the plan, and each handler also logs an
            // analytics event.
            label4.setClickHandler(PlanButtonClickHandler(this, model))
            binding.rootLayout.setClickHandler(PlanCardClickHandler(this, model))
        } else if (binding is InfoCardBinding) {
            val infoText = binding.infoText
            val planState = model.state

            // Ordinals 5 and 6 get their own fixed strings; every other state shows text_4 filled
            // with its fasting hours.
            when (planState.ordinal) {
                5 -> {
                    infoText.text = infoText.resources.getString(R.string.text_2)
                }
                6 -> {
                    infoText.text = infoText.resources.getString(R.string.text_3)
                }
                else -> {
                    infoText.text = infoText.resources.getString(
                        R.string.text_4,
                        planState.fastingHours.toString()
                    )
                }
            }

            binding.cardLayout.setClickHandler(DispatchFunction(1, this, model))

            // INVISIBLE hides the view but keeps its space in the layout; when hideIndicator is
            // false, the visibility is left as it was.
            if (this.hideIndicator) {
                val hideView: View? = binding.hideView
                hideView?.visibility = View.INVISIBLE
            }
        }
    }
}
