/*
 * Builds a list in which each FastingStatus stage appears as two consecutive items. Stage rows are
 * bound with a progress view filled from elapsedMillis, and icon rows get a check or a block image
 * depending on whether the stage is already past. A position maps to a stage by position / 2,
 * which lines up with ordinals because values() is in declaration order. The current stage comes
 * from FastingStatusUtils.statusForMillis on the same elapsedMillis, which is fixed at
 * construction, so rebinding always shows the same moment.
 */
package app.fasting.ui2

import android.view.View
import androidx.databinding.ViewDataBinding
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter
import app.datacache.FastingStatusUtils
import app.fasting.ui.FastingStatusHolder
import app.model.FastingStatus
import app.databinding.IconBinding
import app.databinding.StatusItemBinding
import valtaria.weightloss.fastingtracker.yazio.R

public class FastingStatusAdapter(
  val elapsedMillis: Long,
  @JvmField
  val settings: FastingStatusHolder
) : BaseAdapter<FastingStatus>() {
  val stages: Array<FastingStatus> = FastingStatus.values()

  init {
    // Each stage is added twice and the final copy is dropped: stages A, B, C give A, A, B, B, C,
    // so N stages make 2N - 1 items and even positions hold the first copy of each stage.
    val statusList: MutableList<FastingStatus> = mutableListOf()
    for (index in stages.indices) {
      statusList.add(stages[index])
      statusList.add(stages[index])
    }

    statusList.removeAt(statusList.lastIndex)
    items = statusList
  }

  /**
   * Even positions report type 1 and odd positions type 2, matching the doubled list built in
   * init.
   */
  override fun getItemViewType(position: Int): Int {
    return if (position % 2 == 0) {
      1
    } else {
      2
    }
  }

  /**
   * Only position 2 gets the footer layout; positions 0, 1 and all others get the header layout.
   */
  override fun getLayoutId(position: Int): Int {
    return if (position != 1) {
      if (position == 2) {
        R.layout.item_fasting_status_footer
      } else {
        R.layout.item_fasting_status_header
      }
    } else {
      R.layout.item_fasting_status_header
    }
  }

  override fun bindItem(
    binding: ViewDataBinding,
    item: FastingStatus,
    holder: BindingListAdapter.BindingViewHolder,
    position: Int
  ) {
    if (binding is StatusItemBinding) {
      val currentStatusOrdinal: Int = FastingStatusUtils.statusForMillis(elapsedMillis).ordinal
      // For example, position 4 gives stage index 2.
      val statusIndex: Int = position / 2

      binding.progressView.apply {
        statusType = stages[statusIndex]
        overrideColor = FastingStatusUtils.backgroundColor(stages[statusIndex])
        val timeRange: LongArray = FastingStatusUtils.hourRange(stages[statusIndex]).map { it.toLong() }.toLongArray()
        // The hour bounds become milliseconds. With a range of 12 to 18 hours and 15 hours
        // elapsed, progress is (3 h * 100) / 6 h = 50.
        val millisStart: Long = timeRange[0] * 60 * 60 * 1000
        val millisEnd: Long = timeRange[1] * 60 * 60 * 1000

        // The else branch runs only when start < elapsed < end, so its divisor is never zero.
        progress = when {
          elapsedMillis <= millisStart -> 0F
          elapsedMillis >= millisEnd -> 100F
          else -> {
            ((elapsedMillis - millisStart) * 100F) / (millisEnd - millisStart)
          }
        }

        // The elimination stage shows as full as soon as its start has passed, whatever its end.
        if (statusType == FastingStatus.STATUS_ELIMINATION && elapsedMillis > millisStart) {
          progress = 100F
        }

        // A tiny positive value such as 0.05 is raised to 0.1, so any started stage stays visibly
        // above zero.
        if (progress > 0F && progress < 0.1F) {
          progress = 0.1F
        }

        updateAnimation()
        invalidate()
      }

      val indicatorIcon: View = binding.progressView.findViewById(R.id.currentPos)
      // Only the row holding the first copy of the current stage shows the marker at full opacity.
      if (position == currentStatusOrdinal * 2) {
        indicatorIcon.alpha = 1F
      } else {
        indicatorIcon.alpha = 0.3F
      }

      holder.itemView?.setOnClickListener(ScrollToPositionListener(this, position))
    } else if (binding is IconBinding) {
      val currentStatusOrdinal: Int = FastingStatusUtils.statusForMillis(elapsedMillis).ordinal

      // Stages with a lower ordinal than the current one get the green check; the current stage
      // and later ones get the block icon.
      if (position / 2 < currentStatusOrdinal) {
        binding.iconView.setImageResource(R.drawable.green_check)
      } else {
        binding.iconView.setImageResource(R.drawable.ic_vector_block)
      }
    }
  }
}
