/*
 * Wraps a ProgressBar so that small non-zero progress values are raised to a minimum that depends
 * on the bar's aspect ratio. The unadjusted value is kept in realProgress. Both setters and
 * onLayout apply the same minimum, so a value set before the view has a width is corrected once
 * layout gives it one.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import app.math.MathUtil

class CalCounterProgressBar(context: Context?, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    var realProgress = 0

    public override fun setProgress(progress: Int) {
        setProgress(progress, false)
    }

    public override fun setProgress(progress: Int, animate: Boolean) {
        realProgress = progress
        // Smallest progress whose filled part is still drawn correctly
        val minCorrectProgress = if (width <= 0) {
            1
        } else {
            // Example: height 20 and width 400 give 20 * 100 / 400 = 5, so any progress from 1 to
            // 5 is shown as 5.
            MathUtil.roundToInt(height * 100f / width)
        }
        val temProgress = if (progress in 1..minCorrectProgress) {
            minCorrectProgress
        } else {
            progress
        }
        // The two-argument setProgress only exists from API 24, so older platforms throw
        // NoSuchMethodError and fall back to the one-argument form.
        try {
            super.setProgress(temProgress, animate)
        } catch (e: Throwable) {
            if (e is NoSuchMethodError) {
                super.setProgress(temProgress)
            }
        }
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val minCorrectProgress = if (width <= 0) {
            1
        } else {
            MathUtil.roundToInt(height * 100f / width)
        }
        val temProgress = progress
        // At set time the width may have been 0, which allowed a minimum of just 1; now the real
        // minimum is applied.
        if (temProgress in 1..minCorrectProgress) {
            setProgress(minCorrectProgress)
        }
    }

    fun setFloatProgress(floatProgress: Float) {
        // Any fraction strictly between 0 and 1 becomes 1, so a tiny amount still shows as
        // non-zero progress.
        setProgress(if (floatProgress < 1 && floatProgress > 0) 1 else MathUtil.roundToInt(floatProgress))
    }
}
