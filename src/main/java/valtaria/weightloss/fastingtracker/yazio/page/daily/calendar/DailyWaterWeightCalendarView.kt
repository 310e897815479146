/*
 * Draws a small day marker whose look depends on the tracking type and two flags, and it can be
 * either a filled oval or a circular progress ring. In weight mode it fills the whole view.
 * Otherwise WATER and STEP draw a background ring with a progress arc over it, and any other type
 * draws a background oval only when weightVisible is set. All paints are built lazily on first
 * use, and the three ring paints all read waterLineWidth. Each setter stores its value and calls
 * postInvalidate, so the next draw uses the new state.
 */
package valtaria.weightloss.fastingtracker.yazio.page.daily.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import fills.WaterFillInitializer
import fills.WeightFillInitializer
import app.model.ThemeType
import model.TrackingSource
import app.graphics.PaintUtils
import app.prefs.AppSettings
import app.upload.ProviderFactory as ShapeInitializer
import app.fasting.viewmodel3.ValueProvider as StyleInitializer
import app.feedback2.ViewProvider as ViewInitializer

class DailyWaterWeightCalendarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Holds the stroke width used by all three ring paints. The waterLineWidth getter converts
     * whatever Number the initializer yields to Float on each read.
     */
    private val waterLineWidthValue = lazy(ViewInitializer(this, 6))

    private val waterLineWidth: Float
        get() = (waterLineWidthValue.value as Number).toFloat()

    private val waterPaintValue = lazy(WaterFillInitializer())

    private val waterPaint: Paint
        get() = waterPaintValue.value as Paint

    private val stepPaintValue = lazy(ShapeInitializer(2))

    private val stepPaint: Paint
        get() = stepPaintValue.value as Paint


    private val stepProgressPaint by lazy {
        createProgressPaint(this)
    }


    private val waterProgressPaint by lazy {
        createWaterPaint(this)
    }


    /**
     * Because it is lazy, the theme is read only once, on first draw. A theme change after that
     * keeps the old colour for this view instance.
     */
    private val waterProgressBgPaint by lazy {
        createThemedPaint(this)
    }


    private val weightPaintValue = lazy(WeightFillInitializer())

    private val weightPaint: Paint
        get() = weightPaintValue.value as Paint


    private val weightBgPaintValue = lazy(StyleInitializer(1))

    private val weightBgPaint: Paint
        get() = weightBgPaintValue.value as Paint


    /**
     * When true, draw always takes the fill branch, and type only chooses the paint; progress and
     * weightVisible are ignored.
     */
    private var weightMode = false
    private var weightVisible = false
    /**
     * Fraction of a full ring. A value of 0 or below draws no ring, not even the background, and
     * values above 1 are not clamped before they are multiplied by 360.
     */
    private var progress = 0f
    var type = TrackingSource.WATER
        private set

    companion object {
        const val DEFAULT_STYLE = 0
        /** Read by the step paint's supplier; the same constant. */
        const val MONTH_VIEW_MARGIN = DEFAULT_STYLE

        @JvmStatic
        fun createThemedPaint(view: DailyWaterWeightCalendarView): Paint {
            return PaintUtils.create(true).apply {
                style = Paint.Style.STROKE
                strokeWidth = view.waterLineWidth
                strokeCap = Paint.Cap.ROUND
                val settings = AppSettings.getInstance(view.context)
                // The colour is chosen by comparing the theme type with LIGHT once, at paint
                // creation.
                color = if (settings.getThemeType() == ThemeType.LIGHT) 253116249 else -13085322
            }
        }

        @JvmStatic
        fun createWaterPaint(view: DailyWaterWeightCalendarView): Paint {
            // Uses the same stroke setup as the other ring paints. ROUND caps give the progress
            // arc rounded ends.
            return PaintUtils.create(true).apply {
                style = Paint.Style.STROKE
                strokeWidth = view.waterLineWidth
                strokeCap = Paint.Cap.ROUND
                color = -13135873
            }
        }

        @JvmStatic
        fun createProgressPaint(view: DailyWaterWeightCalendarView): Paint {
            return PaintUtils.create(true).apply {
                style = Paint.Style.STROKE
                strokeWidth = view.waterLineWidth
                strokeCap = Paint.Cap.ROUND
                color = -9140277
            }
        }
    }

    /**
     * Changes both the type and the weight flag together, so a caller cannot switch type without
     * also restating weight mode.
     */
    fun setType(type: TrackingSource, weightMode: Boolean) {
        this.type = type
        this.weightMode = weightMode
        postInvalidate()
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (weightMode) {
            // Radii of half the width and half the height turn the rectangle into an oval that
            // fills the bounds. For a 40x40 view the radii are 20 and 20, which gives a circle.
            canvas.drawRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                width / 2.0f,
                height / 2.0f,
                // Ordinal 1 uses the water fill, ordinal 3 the step fill
                when (type.ordinal) {
                    1 -> {
                        waterPaint
                    }

                    3 -> {
                        stepPaint
                    }

                    else -> {
                        weightPaint
                    }
                }
            )
        } else if (type == TrackingSource.WATER) {
            if (progress > 0f) {
                // The oval is inset by half the stroke so the stroke stays inside the view. With a
                // line width of 8 on a 100-wide view, the oval spans 4 to 96 and the stroke covers
                // 0 to 100. An angle of 270 is the top of the circle.
                canvas.drawArc(
                    waterLineWidth / 2,
                    waterLineWidth / 2,
                    width - (waterLineWidth / 2),
                    height - (waterLineWidth / 2),
                    270f,
                    360f,
                    false,
                    waterProgressBgPaint
                )
                // The sweep is progress times 360, clockwise from the top. For example, 0.25 gives
                // 90 degrees, from the top round to the right side.
                canvas.drawArc(
                    waterLineWidth / 2,
                    waterLineWidth / 2,
                    width - (waterLineWidth / 2),
                    height - (waterLineWidth / 2),
                    270f,
                    progress * 360,
                    false,
                    waterProgressPaint
                )
            }
        } else if (type == TrackingSource.STEP) {
            if (progress > 0f) {
                canvas.drawArc(
                    waterLineWidth / 2,
                    waterLineWidth / 2,
                    width - (waterLineWidth / 2),
                    height - (waterLineWidth / 2),
                    270f,
                    360f,
                    false,
                    waterProgressBgPaint
                )
                canvas.drawArc(
                    waterLineWidth / 2,
                    waterLineWidth / 2,
                    width - (waterLineWidth / 2),
                    height - (waterLineWidth / 2),
                    270f,
                    progress * 360,
                    false,
                    stepProgressPaint
                )
            }
        } else if (weightVisible) {
            // This branch is reached only when weightMode is false and the type is neither WATER
            // nor STEP.
            canvas.drawRoundRect(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                width / 2.0f,
                height / 2.0f,
                weightBgPaint
            )
        }
    }

    fun setProgress(newProgress: Float) {
        progress = newProgress
        postInvalidate()
    }

    fun setWeight(weight: Boolean) {
        weightVisible = weight
        postInvalidate()
    }
}
