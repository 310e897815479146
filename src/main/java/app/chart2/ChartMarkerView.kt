/*
 * Marker that shows a caller-built label for the selected chart entry and reports taps on it. b
 * formats the entry's value, turns it into a label through stringListener, shows it and passes it
 * with lastEntryX to refreshContentListener. onTouchEvent hands lastEntryX to markerClickListener
 * on short, debounced taps, and a stores the last drawing position for callers to read.
 */
package app.chart2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import app.util2.formatFloatTrimmed
import app.model.WeightUnit
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
class ChartMarkerView(
    context: Context,
    val userUnit: WeightUnit,
    val stringListener: Function3<Context, String, WeightUnit, String>,
    val refreshContentListener: (String, Float) -> Unit,
    val markerClickListener: (Float) -> Unit

) : MarkerView(context) {
    private var pressTime: Long = 0
    private var lastClickTime: Long = 0
    private val contentView: TextView = findViewById(R.id.tv_title)
    // 有效点击的最大按下时长（ms）
    private val maxClickDurationMs = 500
    // 两次有效点击之间的最短时间间隔（ms）
    private val minClickIntervalMs = 500
    @JvmField var drawingPosX = 0f
    @JvmField var drawingPosY = 0f
    /**
     * Starts at -1 and changes only for non-candle entries, so a tap before any such selection
     * reports -1.
     */
    var lastEntryX = -1f
        private set

    fun getDrawingPosX() = drawingPosX

    fun getDrawingPosY() = drawingPosY

    override fun a(canvas: Canvas, posX: Float, posY: Float) {
        super.a(canvas, posX, posY)
        // The stored position is posX and posY plus the b and c members of the point that c
        // returns for them.
        c(posX, posY).let {
            drawingPosX = posX + it.b
            drawingPosY = posY + it.c
        }
    }

    override fun b(entry: Entry, highlight: Highlight) {
        // Candle entries always show a formatted 0 and leave lastEntryX unchanged.
        val value = if (entry is CandleEntry) 0f.formatFloatTrimmed() else {
            lastEntryX = entry.b()
            entry.a().formatFloatTrimmed()
        }
        val string = stringListener.invoke(context, value, userUnit)
        contentView.text = string
        refreshContentListener.invoke(string, lastEntryX)
        super.b(entry, highlight)
    }

    /**
     * Centers the marker over the point and lifts it by its height plus 10dp rounded to whole
     * pixels: at density 3 and height 60 the y offset is -(60 + 30) = -90.
     */
    override fun getOffset(): MPPointF {
        // 标记显示在点的上方，额外上移 10dp
        return MPPointF(
            -(width / 2f),
            (-height - (10f * context.resources.displayMetrics.density + 0.5).toInt()).toFloat()
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressTime = System.currentTimeMillis()
            }

            MotionEvent.ACTION_UP -> {
                // Press length and debounce use separate clocks, each compared only with its own
                // earlier reading. A 200 ms press 300 ms after the last accepted click passes the
                // press test but fails the 500 ms interval, so no callback fires.
                val pressDuration = System.currentTimeMillis() - pressTime
                val currentClickTime = SystemClock.elapsedRealtime()
                // 防抖
                val isClick = pressDuration < maxClickDurationMs
                val isDebounceOk = currentClickTime - lastClickTime >= minClickIntervalMs
                if (isClick && isDebounceOk) {
                    markerClickListener.invoke(lastEntryX)
                    lastClickTime = currentClickTime
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
