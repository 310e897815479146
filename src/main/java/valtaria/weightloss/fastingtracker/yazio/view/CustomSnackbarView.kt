/*
 * Acts as snackbar content that inflates its own layout. As a ContentViewCallback, it fades itself
 * in and out when the snackbar animates its content.
 */
package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.ContentViewCallback

import valtaria.weightloss.fastingtracker.yazio.R

class CustomSnackbarView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0), ContentViewCallback {
    init {
        inflate(context, R.layout.view_custom_snackbar, this)
    }

    /**
     * A null text leaves the current text unchanged.
     */
    fun setText(str: String?) {
        str?.let {
            (findViewById<View>(R.id.tvText) as TextView).text = it
        }
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        // Alpha is reset to the starting value first, so each fade covers its full range whatever
        // the current opacity.
        alpha = 0f
        animate().alpha(1f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        alpha = 1f
        animate().alpha(0f).setDuration(duration.toLong()).setStartDelay(delay.toLong()).start()
    }
}
