package valtaria.weightloss.fastingtracker.yazio.view.fastsstatus

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.datacache.FastingStatusUtils

/**
 * The body stage reached on the fasting page: the stage's progress ring and its "now" title for
 * the time fasted so far.
 */
class FastingStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val progressItem = FastingStatusProgressItemView(context, null)
    private val titleView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(progressItem)
        addView(titleView)
    }

    /** Shows the stage of a fast [fastedMillis] long. */
    fun setFastingTimestamp(fastedMillis: Long) {
        progressItem.setData(fastedMillis)
        titleView.text = FastingStatusUtils.getTitleNow(context, FastingStatusUtils.statusForMillis(fastedMillis))
    }
}
