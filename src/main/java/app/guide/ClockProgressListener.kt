package app.guide

import app.databinding.FastingClockCardBinding
import valtaria.weightloss.fastingtracker.yazio.view.FastingClockView

/**
 * FastingFragment2's clock listener: the clock hands it the start animation's target progress once its intro is
 * full (the page's skip path passes 0.4 itself, the value AnimationProgressListener also sets on this view).
 */
class ClockProgressListener(val binding: FastingClockCardBinding) : FastingClockView.ProgressListener {
    override fun onProgress(progress: Float) {
        binding.startAnimation.progress = progress
    }
}
