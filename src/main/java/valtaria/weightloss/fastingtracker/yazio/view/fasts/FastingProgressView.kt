/*
 * Draws a 250-degree fasting progress ring, split into colored phase bands with a white dot
 * marking the current time, plus a fire icon that rides along the ring. Times are millisecond
 * values compared against each phase's hour range times 3,600,000. updateProgress stores the
 * current and total times; setTotalHoursTime builds the ring geometry and setNowTimestamp works
 * out which phases are complete. dispatchDraw then paints the phases from the last one back to the
 * first, so the shorter arcs cover the longer ones. onSizeChanged replays both setters because
 * every path depends on the view width and the stroke width.
 */
package valtaria.weightloss.fastingtracker.yazio.view.fasts

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Rect
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.model.FastingStatus
import fastinghours.range
import valtaria.weightloss.fastingtracker.yazio.R
import java.util.HashSet
import kotlin.math.abs
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class FastingProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Fills the closed band shapes built by buildArcPath; its color is changed before each fill.
     */
    private val progressPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }
    /**
     * Stroke paint with round caps, shared by the phase arcs and the progress fillets; its color
     * is set just before each use.
     */
    private val progressFilletPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }
    /**
     * Background stroke for the part of the ring after the FOURTH phase; buildArcPath with type 3
     * gives it a gradient shader.
     */
    private val fiveBgPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
    }
    private val progressPointPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = Color.WHITE
        }
    }
    /**
     * Round-capped stroke for the fillet drawn once FOURTH is complete; buildArcPath with type 2
     * gives it a gradient shader.
     */
    private val fiveFinishFilletPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
        }
    }
    private val burnFatTextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
        }
    }
    /**
     * White disk with a soft shadow, drawn behind the fire icon; updateFireIcon swaps its shadow
     * color.
     */
    private val fireBgPaint by lazy { createShadowPaint(this) }
    private val dp10 by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
    }

    /**
     * Middle-arc segment used to draw the burn-fat label; null when there is no room for the text.
     */
    private var burnFatPath: Path? = null
    private val burnFatString by lazy { resources.getString(R.string.burn_fat) }


    private val phases = arrayOf(
        FastingStatus.FIRST,
        FastingStatus.SECOND,
        FastingStatus.THIRD,
        FastingStatus.FOURTH,
        FastingStatus.FIFTH
    )
    /**
     * Rebuilt by setNowTimestamp; holds every phase whose range has ended by the current time and
     * never holds FIFTH.
     */
    private val completedPhases = HashSet<FastingStatus>()
    /**
     * 10.5% of the width, set in onSizeChanged; it stays 0 until the first layout, so paths built
     * before then collapse.
     */
    private var strokeWidth = 0F
    /**
     * Inner edge of the ring, inset by strokeWidth and running clockwise from -215 degrees to 35
     * degrees.
     */
    private val totalMeasure = PathMeasure()
    /**
     * Center line of the ring, inset by half a stroke; the dot, the label and the fire icon are
     * placed along it.
     */
    private val nowMeasure = PathMeasure()
    /**
     * Outer edge of the ring, running in the opposite direction (35 degrees back to -215), so its
     * distances are measured from the far end.
     */
    private val arcMeasure = PathMeasure()
    /**
     * -1 means no value has been set yet; the setters and onSizeChanged skip negative values.
     */
    private var totalHours = -1L
    private var nowHours = -1L
    private var fivePath = Path()
    private var finishPath = Path()
    private val clipPath = Path()
    private val nowPath = Path()
    private val fireViewSize by lazy { resources.getDimensionPixelSize(R.dimen.fasting_progress_fire_size) }
    private var whitePath: Path? = null
    private val countdownFireView: View by lazy { findViewById(R.id.fastingProgressViewCountdownFire) }

    private val noFireIcon: ImageView by lazy { findNoFireView(this) }

    private val fireLottieView by lazy { findLottieView(this) }
    private var animating = false
    private var shadowOn = false

    /**
     * Runs the lazy countdownFireView lookup right after the layout is inflated, and turns off
     * child clipping so the fire icon can draw past its bounds.
     */
    init {
        setClipChildren(false)
        orientation = HORIZONTAL
        inflate(context, R.layout.fasting_progress_fire, this)
        countdownFireView
    }

    /**
     * Does nothing for negative input. This allows onSizeChanged to pass the -1 placeholder
     * through without effect.
     */
    private fun setNowTimestamp(timestamp: Long) {
        if (timestamp < 0) {
            return
        }
        nowHours = timestamp
        completedPhases.clear()
        // Phases are walked in order. Every phase that has fully ended is marked complete, and the
        // walk stops at the first phase still running.
        phases.forEach {
            // FIFTH is always treated as the running phase, so it can never be marked complete.
            // Example: for a phase whose range ends at 16, a timestamp of 16 × 3,600,000 or more
            // counts that phase as complete.
            if (it == FastingStatus.FIFTH || (it.range[1] * 3_600_000L > timestamp)) {
                buildArcPath(
                    start = it.range[0] * 3_600_000L,
                    end = timestamp,
                    pathToFill = nowPath,
                    type = if (it == FastingStatus.FIFTH) 2 else 1
                )
                // Non-local return out of the inline forEach, ending setNowTimestamp at the
                // running phase.
                return
            } else {
                completedPhases.add(it)
            }
        }
    }

    /**
     * Depends on width and strokeWidth being current, which is why onSizeChanged calls it again
     * once the size is known.
     */
    private fun setTotalHoursTime(timestamp: Long) {
        if (timestamp < 0) {
            return
        }
        totalHours = timestamp

        totalMeasure.setPath(Path().apply { addArc(strokeWidth, strokeWidth, width - strokeWidth, width - strokeWidth, -215f, 250f) }, false)
        nowMeasure.setPath(
            Path().apply {
                addArc(strokeWidth / 2, strokeWidth / 2, width - strokeWidth / 2, width - strokeWidth / 2, -215f, 250f)
            }, false
        )
        arcMeasure.setPath(
            Path().apply { addArc(0f, 0f, width.toFloat(), width.toFloat(), 35f, -250f) }, false
        )

        // Builds the filled band for the FOURTH phase, which dispatchDraw paints when that phase
        // ends before the total.
        FastingStatus.FOURTH.range.let {
            buildArcPath(
                start = it[0] * 3_600_000L, end = it[1] * 3_600_000L, pathToFill = fivePath, type = 1
            )
        }

        // Start of FIFTH in milliseconds; the white divider, the finish gradient and the burn-fat
        // label all start from this mark.
        val whitePathMinHours = FastingStatus.FIFTH.range[0] * 3_600_000L
        // No divider when FIFTH starts after the total or within 30 minutes (1,800,000 ms) of it.
        if (whitePathMinHours >= totalHours - 1_800_000L) {
            whitePath = null
        } else {
            if (whitePath == null) {
                whitePath = Path()
            }
            whitePath?.reset()

            // The divider is about two gaps wide, which is strokeWidth/8. Example: a stroke of 42
            // px gives a gap of 2.625 px.
            val gap = strokeWidth / 16
            // The outer arc runs backwards, so the mark is found at the remaining fraction of its
            // length. The signs of the gap are flipped here compared with the inner arc.
            val leftArc = arcMeasure.length * (totalHours - whitePathMinHours).toFloat() / totalHours + gap
            val rightArc = arcMeasure.length * (totalHours - whitePathMinHours).toFloat() / totalHours - gap
            val leftNow = nowMeasure.length * whitePathMinHours.toFloat() / totalHours
            val rightNow = nowMeasure.length * whitePathMinHours.toFloat() / totalHours
            val leftTotal = totalMeasure.length * whitePathMinHours.toFloat() / totalHours - gap
            val rightTotal = totalMeasure.length * whitePathMinHours.toFloat() / totalHours + gap
            //region get points
            val leftArcPoint = FloatArray(2)
            arcMeasure.getPosTan(leftArc, leftArcPoint, null)
            val rightArcPoint = FloatArray(2)
            arcMeasure.getPosTan(rightArc, rightArcPoint, null)
            val leftTotalPoint = FloatArray(2)
            totalMeasure.getPosTan(leftTotal, leftTotalPoint, null)
            val rightTotalPoint = FloatArray(2)
            totalMeasure.getPosTan(rightTotal, rightTotalPoint, null)
            val midLeftNowPoint = FloatArray(2)
            // The midpoints on the center arc are pushed forward by a quarter stroke, so the
            // divider's sides bend at the ring's center line, matching the edges of the phase
            // bands.
            nowMeasure.getPosTan(strokeWidth / 4 + leftNow - gap, midLeftNowPoint, null)
            val midRightNowPoint = FloatArray(2)
            nowMeasure.getPosTan(strokeWidth / 4 + rightNow + gap, midRightNowPoint, null)
            //endregion
            whitePath!!.apply {
                moveTo(leftArcPoint[0], leftArcPoint[1])
                lineTo(midLeftNowPoint[0], midLeftNowPoint[1])
                lineTo(leftTotalPoint[0], leftTotalPoint[1])
                totalMeasure.getSegment(leftTotal, rightTotal, this, false)
                lineTo(midRightNowPoint[0], midRightNowPoint[1])
                lineTo(rightArcPoint[0], rightArcPoint[1])
                arcMeasure.getSegment(rightArc, leftArc, this, false)
            }
        }

        // Run with type 3 only to set the gradient on fiveBgPaint, spanning from the FIFTH mark to
        // the total.
        buildArcPath(whitePathMinHours, totalHours, finishPath, 3)

        // When the total does not exceed the FIFTH mark, an existing label path is only reset, not
        // dropped.
        burnFatPath?.reset()
        if (totalHours > whitePathMinHours) {
            if (burnFatPath == null) {
                burnFatPath = Path()
            }
            val eatingTotalNow = nowMeasure.length * whitePathMinHours.toFloat() / totalHours
            // Takes the center arc from just past the FIFTH mark to the end of the ring, starting
            // with a moveTo.
            nowMeasure.getSegment(eatingTotalNow + strokeWidth / 4, nowMeasure.length, burnFatPath, true)
            // Drop the label path when the text would not fit on it
            if (PathMeasure(burnFatPath, false).length < burnFatTextPaint.measureText(burnFatString)) {
                burnFatPath = null
            }
        }
    }

    /**
     * Everything up to canvas.restore is clipped to the ring outline, so the plain arcs pick up
     * its rounded ends.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.clipPath(clipPath)
        val fasted = FastingStatus.FOURTH
        // Sweep in degrees, from 0 to 250, at which FOURTH ends; the background covers only the
        // part of the ring after it.
        val fastedAngle = progressAngle(fasted.range)
        //region drawBg
        canvas.drawArc(
            strokeWidth / 2,
            strokeWidth / 2,
            width - strokeWidth / 2,
            width - strokeWidth / 2,
            -215f + fastedAngle,
            250f - fastedAngle,
            false,
            fiveBgPaint.apply { strokeWidth = this@FastingProgressView.strokeWidth })
        //endregion
        burnFatPath?.let {
            canvas.drawTextOnPath(
                burnFatString,
                it,
                strokeWidth / 16,
                (abs(burnFatTextPaint.fontMetrics.ascent) + abs(burnFatTextPaint.fontMetrics.descent)) / 4,
                burnFatTextPaint
            )
        }

        // A completed FOURTH phase gets a gradient fillet running from its end to the current
        // time.
        val finished = completedPhases.contains(fasted)
        if (finished) {
            drawFillet(
                canvas = canvas,
                startAngle = progressAngle(fasted.range),
                paint = fiveFinishFilletPaint,
                isAlwaysAtLeastOneRound = false
            )
        }
        // Only the first completed phase from the end gets the rounded "now" fillet
        var filletDrawn = finished
        // Below 250 degrees, FOURTH ends before the total, so its prebuilt band is filled.
        if (fastedAngle < 250f) {
            canvas.drawPath(
                fivePath,
                progressPaint.apply { color = colorFor(fasted, finished) }
            )
        } else {
            // When FOURTH reaches the end of the ring, the divider is discarded and is no longer
            // drawn.
            whitePath = null
            val burnStartAngle = progressAngle(FastingStatus.THIRD.range)
            progressFilletPaint.color = colorFor(fasted, completedPhases.contains(fasted))
            canvas.drawArc(
                strokeWidth / 2,
                strokeWidth / 2,
                width - strokeWidth / 2,
                width - strokeWidth / 2,
                -215f + burnStartAngle,
                burnStartAngle,
                false,
                progressFilletPaint.apply { strokeWidth = this@FastingProgressView.strokeWidth })
        }
        // Each fillet is drawn before its phase arc and is painted in the next phase's completed
        // color. The arc painted after it overlaps the fillet's start, so the fillet reads as the
        // running phase growing toward the dot.
        if (!filletDrawn && completedPhases.contains(FastingStatus.THIRD)) {
            drawFillet(
                canvas = canvas,
                startAngle = progressAngle(FastingStatus.THIRD.range),
                paint = progressFilletPaint.apply { color = colorFor(fasted, true) },
                isAlwaysAtLeastOneRound = false
            )
            filletDrawn = true
        }
        // Each earlier phase is painted as an arc from the ring start to that phase's end angle.
        // Drawing THIRD, SECOND, then FIRST leaves each phase's own color visible only within its
        // own span.
        val burnStartAngle = progressAngle(FastingStatus.THIRD.range)
        progressFilletPaint.color = colorFor(FastingStatus.THIRD, completedPhases.contains(FastingStatus.THIRD))
        canvas.drawArc(
            strokeWidth / 2,
            strokeWidth / 2,
            width - strokeWidth / 2,
            width - strokeWidth / 2,
            -215f,
            burnStartAngle,
            false,
            progressFilletPaint.apply { strokeWidth = this@FastingProgressView.strokeWidth }
        )

        if (!filletDrawn && completedPhases.contains(FastingStatus.SECOND)) {
            drawFillet(
                canvas = canvas,
                startAngle = progressAngle(FastingStatus.SECOND.range),
                paint = progressFilletPaint.apply { color = colorFor(FastingStatus.THIRD, true) },
                isAlwaysAtLeastOneRound = false
            )
            filletDrawn = true
        }
        val catalyticStartAngle = progressAngle(FastingStatus.SECOND.range)
        progressFilletPaint.color = colorFor(FastingStatus.SECOND, completedPhases.contains(FastingStatus.SECOND))
        canvas.drawArc(
            strokeWidth / 2,
            strokeWidth / 2,
            width - strokeWidth / 2,
            width - strokeWidth / 2,
            -215f,
            catalyticStartAngle,
            false,
            progressFilletPaint.apply { strokeWidth = this@FastingProgressView.strokeWidth }
        )

        if (!filletDrawn && completedPhases.contains(FastingStatus.FIRST)) {
            drawFillet(
                canvas = canvas,
                startAngle = progressAngle(FastingStatus.FIRST.range),
                paint = progressFilletPaint.apply { color = colorFor(FastingStatus.SECOND, true) },
                isAlwaysAtLeastOneRound = false
            )
            filletDrawn = true
        }
        val catalyticGluconeogenesis = progressAngle(FastingStatus.FIRST.range)
        progressFilletPaint.color = colorFor(FastingStatus.FIRST, completedPhases.contains(FastingStatus.FIRST))
        canvas.drawArc(
            strokeWidth / 2,
            strokeWidth / 2,
            width - strokeWidth / 2,
            width - strokeWidth / 2,
            -215f,
            catalyticGluconeogenesis,
            false,
            progressFilletPaint.apply { strokeWidth = this@FastingProgressView.strokeWidth }
        )
        // Nothing completed yet: the fillet runs from the ring start in the FIRST color, and is
        // forced to a tiny sweep so its round cap shows even at zero progress.
        if (!filletDrawn) {
            drawFillet(
                canvas = canvas,
                startAngle = 0f,
                paint = progressFilletPaint.apply { color = colorFor(FastingStatus.FIRST, true) },
                isAlwaysAtLeastOneRound = true
            )
        }
        // The divider is painted after all bands so it sits on top of the FIFTH boundary.
        whitePath?.apply {
            canvas.drawPath(
                this,
                progressPaint.apply { color = -0x1 }
            )
        }
        // Radius of the current-time dot, 30% of the stroke. Example: a stroke of 42 gives 12.6
        // px.
        val lastX = strokeWidth * 30 / 100f
        val nowPoint = FloatArray(2)
        // Converting to Double first avoids Long integer division; the ratio places the dot along
        // the center arc.
        nowMeasure.getPosTan((nowHours.toDouble() / totalHours * nowMeasure.length).toFloat(), nowPoint, null)
        val nowX = nowPoint[0]
        val nowY = nowPoint[1]
        canvas.drawOval(
            nowX - lastX,
            nowY - lastX,
            nowX + lastX,
            nowY + lastX,
            progressPointPaint
        )
        // The clip is released before the fire disk so its shadow can spread outside the ring.
        canvas.restore()
        if (fireX != Float.MAX_VALUE && fireY != Float.MAX_VALUE) {
            canvas.drawOval(
                fireX,
                fireY,
                fireX + fireViewSize,
                fireY + fireViewSize,
                fireBgPaint
            )
        }
        // Children, including the fire icon, are drawn last so they sit on top of the disk.
        super.dispatchDraw(canvas)
    }

    /**
     * Fills pathToFill with the ring band between start and end, which are clamped to the total,
     * or leaves it empty. Types 2 and 3 also put a gradient on a paint; type 1 only builds the
     * path.
     */
    private fun buildArcPath(start: Long, end: Long, pathToFill: Path, type: Int) {
        pathToFill.reset()
        // A range starting after the total, or one of zero length after clamping, leaves the path
        // empty.
        if (start > totalHours) return
        val startTmp = start
        val endTmp = if (end > totalHours) totalHours else end
        if (endTmp <= startTmp) {
            return
        }
        // Both points come from the reversed outer arc. Example: with a total of 20 h, start 16 h
        // and end 20 h, arcEnd is 4/20 of its length and arcStart is 0.
        val arcEnd = arcMeasure.length * (totalHours - startTmp).toFloat() / totalHours
        val arcStart = arcMeasure.length * (totalHours - endTmp).toFloat() / totalHours
        val totalStart = totalMeasure.length * startTmp.toFloat() / totalHours
        val totalEnd = totalMeasure.length * endTmp.toFloat() / totalHours
        //region get point
        val arcStartPoint = FloatArray(2)
        arcMeasure.getPosTan(arcEnd, arcStartPoint, null)
        val arcEndPoint = FloatArray(2)
        arcMeasure.getPosTan(arcStart, arcEndPoint, null)
        val totalStartPoint = FloatArray(2)
        totalMeasure.getPosTan(totalStart, totalStartPoint, null)
        val totalEndPOint = FloatArray(2)
        totalMeasure.getPosTan(totalEnd, totalEndPOint, null)
        val nowStartPoint = FloatArray(2)
        nowMeasure.getPosTan(
            nowMeasure.length * startTmp.toFloat() / totalHours + strokeWidth / 4,
            nowStartPoint,
            null
        )
        val nowEndPoint = FloatArray(2)
        nowMeasure.getPosTan(
            nowMeasure.length * endTmp.toFloat() / totalHours + strokeWidth / 4,
            nowEndPoint,
            null
        )
        //endregion
        pathToFill.apply {
            // A band starting at the ring start gets a straight edge from the outer arc to the
            // inner arc. Later bands bend through the offset midpoint.
            if (start <= 0) {
                moveTo(arcStartPoint[0], arcStartPoint[1])
                lineTo(totalStartPoint[0], totalStartPoint[1])
            } else {
                moveTo(arcStartPoint[0], arcStartPoint[1])
                lineTo(nowStartPoint[0], nowStartPoint[1])
                lineTo(totalStartPoint[0], totalStartPoint[1])
            }

            totalMeasure.getSegment(totalStart, totalEnd, this, false)

            // Likewise, only a band that stops before the total gets the bent edge at its end.
            if (endTmp < totalHours) {
                lineTo(nowEndPoint[0], nowEndPoint[1])
                lineTo(arcEndPoint[0], arcEndPoint[1])
            } else {
                lineTo(arcEndPoint[0], arcEndPoint[1])
            }

            arcMeasure.getSegment(arcStart, arcEnd, this, false)
        }

        // The gradient runs along the center arc from the band's start point to its end point.
        when (type) {
            2 -> fiveFinishFilletPaint.shader =
                LinearGradient(
                    nowStartPoint[0],
                    nowStartPoint[1],
                    nowEndPoint[0],
                    nowEndPoint[1],
                    0xFFFFA78B.toInt(),
                    0xFFFD4E28.toInt(),
                    Shader.TileMode.CLAMP
                )
            3 -> fiveBgPaint.shader =
                LinearGradient(
                    nowStartPoint[0],
                    nowStartPoint[1],
                    nowEndPoint[0],
                    nowEndPoint[1],
                    0xCCF6E4D7.toInt(),
                    0xCCFAF6F1.toInt(),
                    Shader.TileMode.CLAMP
                )
        }
    }

    /**
     * Draws a round-capped stroke along the center line, from startAngle (measured from the ring
     * start) to the current-time angle.
     */
    private fun drawFillet(canvas: Canvas, startAngle: Float, paint: Paint, isAlwaysAtLeastOneRound: Boolean) {
        val radius = strokeWidth / 2
        // Example: with a total of 20 h and now at 18 h, the current angle is 225; a startAngle of
        // 200 gives a 25-degree sweep starting at -15 degrees.
        var sweepAngle = (nowHours.toDouble() / totalHours * 250).toFloat() - startAngle
        if (isAlwaysAtLeastOneRound && sweepAngle < 0.03f) {
            sweepAngle = 0.03f
        }
        canvas.drawArc(
            radius,
            radius,
            width - radius,
            width - radius,
            startAngle - 215,
            sweepAngle,
            false,
            paint.apply { strokeWidth = this@FastingProgressView.strokeWidth }
        )
    }

    /**
     * Maps the end of an hour range to degrees along the ring, clamped to the total. Example: a
     * total of 20 h with a range ending at 16 gives 200, while one ending at 24 gives 250.
     */
    private fun progressAngle(hours: Array<Int>): Float {
        val duration = if (hours[1] * 3_600_000L > totalHours) totalHours else hours[1] * 3_600_000L
        return (duration.toDouble() / totalHours * 250).toFloat()
    }

    companion object {
        /**
         * Returns a completed or pending color for each phase; FOURTH and FIFTH share the last
         * branch.
         */
        private fun colorFor(status: FastingStatus, completed: Boolean): Int {
            return when (status) {
                FastingStatus.FIRST -> {
                    if (completed) 0xFFC8DE82.toInt()
                    else 0xFFF4F8CF.toInt()
                }
                FastingStatus.SECOND -> {
                    if (completed) 0xFFFFE964.toInt()
                    else 0xFFFFFBE3.toInt()
                }
                FastingStatus.THIRD -> {
                    if (completed) 0xFFFFCD6C.toInt()
                    else 0xFFFFF2D8.toInt()
                }
                else -> {
                    if (completed) 0xFFFF9D43.toInt()
                    else 0xFFFFE2C6.toInt()
                }
            }
        }

        /**
         * Takes the view so the dp10 shadow radius can be read; the shadow has no offset.
         */
        private fun createShadowPaint(view: FastingProgressView) = Paint()
                .apply {
                    color = Color.WHITE
                    style = Paint.Style.FILL_AND_STROKE
                    isAntiAlias = true
                    setShadowLayer(view.dp10, 0f, 0f, 0x45AF5B48)
                }

        /**
         * Both icons are looked up inside the inflated countdown container, not in this view
         * directly.
         */
        private fun findNoFireView(view: FastingProgressView) = view.countdownFireView.findViewById<ImageView>(R.id.fastingProgressViewNoFire)
        private fun findLottieView(view: FastingProgressView) = view.countdownFireView.findViewById<ImageView>(R.id.dashboardTimeFire)
    }

    /**
     * Top-left of the fire disk; Float.MAX_VALUE on either coordinate means no fire is shown and
     * the disk is skipped.
     */
    var fireY = Float.MAX_VALUE
    var fireX = Float.MAX_VALUE
    /**
     * Rebuilds everything that depends on size, using the stored times, then rebuilds the clip
     * outline.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Example: a width of 400 gives a stroke of 42 px.
        strokeWidth = w * 0.105f
        setTotalHoursTime(totalHours)
        setNowTimestamp(nowHours)
        clipPath.reset()
        // The same inner and outer edges as the stored measures, rebuilt locally so the clip does
        // not rely on a total having been set.
        val innerMeasure = Path().apply { addArc(strokeWidth, strokeWidth, width - strokeWidth, width - strokeWidth, -215f, 250f) }
            .run {
                PathMeasure(this, false)
            }

        val outerMeasure = Path().apply { addArc(0f, 0f, width.toFloat(), width.toFloat(), 35f, -250f) }
            .run {
                PathMeasure(this, false)
            }
        //region get point
        val arcEnd = FloatArray(2)
        outerMeasure.getPosTan(outerMeasure.length, arcEnd, null)
        val arcStart = FloatArray(2)
        outerMeasure.getPosTan(0f, arcStart, null)
        val totalStart = FloatArray(2)
        innerMeasure.getPosTan(0f, totalStart, null)
        val totalEnd = FloatArray(2)
        innerMeasure.getPosTan(innerMeasure.length, totalEnd, null)
        //endregion
        // Round caps at both ends of the ring
        clipPath.addCircle(
            totalStart[0] / 2 + arcEnd[0] / 2,
            totalStart[1] / 2 + arcEnd[1] / 2,
            strokeWidth / 2,
            Path.Direction.CCW
        )
        // The ring outline runs from the outer end to the inner start, along the inner arc,
        // across, and back along the reversed outer arc. The circles at each end, one stroke wide,
        // round off the ends.
        clipPath.moveTo(arcEnd[0], arcEnd[1])
        clipPath.lineTo(totalStart[0], totalStart[1])
        innerMeasure.getSegment(0f, innerMeasure.length, clipPath, false)
        clipPath.lineTo(arcStart[0], arcStart[1])
        outerMeasure.getSegment(0f, outerMeasure.length, clipPath, false)
        clipPath.addCircle(
            totalEnd[0] / 2 + arcStart[0] / 2,
            totalEnd[1] / 2 + arcStart[1] / 2,
            strokeWidth / 2,
            Path.Direction.CCW
        )
        // The fire icon is only placed once both times are known.
        if (nowHours >= 0 && totalHours >= 0) {
            updateFireIcon()
        }
    }

    /**
     * Only the parts whose input changed are rebuilt. The total is set first because building the
     * current-time band reads totalHours and the arc measures.
     */
    fun updateProgress(now: Long, total: Long) {
        val animate = (now != nowHours || total != totalHours)
        if (total != totalHours) {
            setTotalHoursTime(total)
        }
        if (now != nowHours) {
            setNowTimestamp(now)
        }

        if (animate) {
            updateFireIcon()
        }
        postInvalidate()
    }

    /**
     * Hides the fire when the total ends before FIFTH starts; otherwise moves it to the current
     * time and picks the icon.
     */
    private fun updateFireIcon() {
        val fireStartPoint = FastingStatus.FIFTH.range[0] * 3_600_000L
        if (totalHours < fireStartPoint) {
            fireX = Float.MAX_VALUE
            fireY = Float.MAX_VALUE
            countdownFireView.isVisible = false
        } else {
            countdownFireView.isVisible = true
            // The fire icon never sits before the 10 hour mark
            val nowHours = if (nowHours < 36_000_000L) {
                36_000_000L
            } else {
                nowHours
            }
            val nowPoint = FloatArray(2)
            nowMeasure.getPosTan((nowMeasure.length * nowHours.toFloat() / totalHours), nowPoint, null)
            fireX = nowPoint[0] - (fireViewSize / 2)
            fireY = nowPoint[1] - (fireViewSize / 2)
            // The padding places the container's child at the point on the ring; the right and
            // bottom padding take up the remaining space.
            countdownFireView.setPadding(
                fireX.toInt(),
                fireY.toInt(),
                (width - fireViewSize - fireX).toInt(),
                (height - fireViewSize - fireY).toInt()
            )
            if (this.nowHours >= 36_000_000L) {
                // shadowOn ensures the shadow color is only reset when the state flips.
                if (!shadowOn) {
                    shadowOn = true
                    fireBgPaint.setShadowLayer(dp10, 0f, 0f, 0x6BE55314)
                }
                if (fireLottieView.isGone) {
                    // animating is cleared before cancelling, so the cancelled animation's end
                    // callback returns early instead of swapping the icons. It is then set again
                    // for the new fade.
                    animating = false
                    noFireIcon.animate().cancel()
                    fireLottieView.animate().cancel()
                    animating = true
                    noFireIcon.animate()
                        .alpha(0f)
                        .setDuration(400)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Skips the icon swap when this fade was cancelled or superseded.
                                if (!animating) return
                                animating = false
                                noFireIcon.isGone = true
                                showFireLottie()
                            }
                        })
                        .start()
                } else {
                    // If a fade is still running, its end callback will show the animated icon.
                    if (!animating) {
                        showFireLottie()
                        noFireIcon.isGone = true
                    }
                }
            } else {
                if (shadowOn) {
                    shadowOn = false
                    fireBgPaint.setShadowLayer(dp10, 0f, 0f, 0x45AF5B48)
                }
                // Below 10 hours, any fade in progress is stopped and the static icon is restored
                // at full opacity.
                animating = false
                noFireIcon.animate().cancel()
                fireLottieView.animate().cancel()
                countdownFireView.isVisible = true
                fireLottieView.isGone = true
                noFireIcon.alpha = 1f
                noFireIcon.isVisible = true
                val noFireView = noFireIcon
                // When the icon has no visible area on screen, a layout pass is requested from a
                // main-thread coroutine.
                if (!noFireView.getLocalVisibleRect(Rect())) {
                    MainScope().launch { noFireView.requestLayout() }
                }
            }
        }
    }

    /**
     * Shows the animated fire icon, requesting a layout from a main-thread coroutine if it has no
     * visible area yet.
     */
    fun showFireLottie() {
        fireLottieView.isVisible = true

        val lottieView = fireLottieView
        if (!lottieView.getLocalVisibleRect(Rect())) {
            MainScope().launch {
                lottieView.requestLayout()
            }
        }
    }
}
