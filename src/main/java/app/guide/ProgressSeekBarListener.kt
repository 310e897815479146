/*
 * Shows a seek bar's position with three dot indicators while the user drags. On release it snaps
 * the value to one of four steps (0, 33, 66, 100) and stores it in the owner fragment's view
 * model.
 */
package app.guide

import android.widget.SeekBar

class ProgressSeekBarListener(
    private val owner: GoalSpeedFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val binding = owner.binding
        when {
            // Below 33 all three dots use the first background. From 33 to 65 dotFour switches,
            // and from 66 to 100 dotThree switches as well. dotOne never changes here, and values
            // above 100 leave the dots as they were.
            progress < 33 -> {
                binding?.dotFour?.setBackgroundResource(2131230884)
                binding?.dotThree?.setBackgroundResource(2131230884)
                binding?.dotOne?.setBackgroundResource(2131230884)
            }
            progress < 66 -> {
                binding?.dotFour?.setBackgroundResource(2131230885)
                binding?.dotThree?.setBackgroundResource(2131230884)
                binding?.dotOne?.setBackgroundResource(2131230884)
            }
            progress <= 100 -> {
                binding?.dotFour?.setBackgroundResource(2131230885)
                binding?.dotThree?.setBackgroundResource(2131230885)
                binding?.dotOne?.setBackgroundResource(2131230884)
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        seekBar?.let {
            val progress = it.progress
            val viewModel = owner.viewModel
            when {
                // The cutoffs 15, 50 and 82 choose the step. For example, 14 gives 0, 40 gives 33,
                // 81 gives 66 and 82 gives 100. A null view model means nothing is stored.
                progress < 15 -> viewModel?.setProgress(0)
                it.progress < 50 -> viewModel?.setProgress(33)
                it.progress < 82 -> viewModel?.setProgress(66)
                else -> viewModel?.setProgress(100)
            }
        }
    }
}
