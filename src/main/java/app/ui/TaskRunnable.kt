package app.ui

import app.guide.GuideFragment3
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorActivity
import valtaria.weightloss.fastingtracker.yazio.view.FoodSearchViewPager
import kotlin.jvm.internal.Ref

class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        val b = target
        when (kind) {
            0 -> {
                val holder = b as MineStepChartViewHolder
                holder.loadStepData()
            }
            1 -> {
                FoodSearchViewPager.runDeferred(b as Ref.ObjectRef<*>)
            }
            // unreachable merged case (no caller constructs kind 2: GuideFragment3 posts its own Runnable; needs GuideFragment3.isLayoutReady, its binding.captionTwo)
            // 2 -> {
                // val fragment = b as GuideFragment3
                // if (fragment.isLayoutReady()) {
                    // val resources = fragment.binding
                    // var _spacer_height: Int? = null
                    // if (resources != null) {
                        // _spacer_height = resources.spacer?.height
                    // }
                    // val d = _spacer_height ?: 0
                    // // Views that were not laid out yet get their fixed heights from dimensions
                    // if (d < 10) {
                        // val params1 = fragment.binding?.captionTwo?.layoutParams
                        // if (params1 != null) {
                            // val dimension = fragment.resources.getDimension(2131165723).toInt()
                            // params1.height = dimension
                            // fragment.binding?.captionTwo?.setLayoutParams(params1)
                        // }
                        // val params2 = fragment.binding?.titleText?.layoutParams
                        // if (params2 != null) {
                            // val dimension = fragment.resources.getDimension(2131165860).toInt()
                            // params2.height = dimension
                            // fragment.binding?.titleText?.setLayoutParams(params2)
                        // }
                    // }
                // }
            // }
            else -> {
                val fragment = b as RalveLorActivity
                val selectedDate = fragment.selectedDate
                fragment.showDatePicker(date = selectedDate)
            }
        }
    }
}
