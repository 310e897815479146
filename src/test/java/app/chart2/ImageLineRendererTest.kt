/*
 * Runs ImageLineRenderer.j on a five-point curve. The renderer's XBounds are fixed by an override,
 * and its path is a Path subclass that records each moveTo point and each cubicTo end point. The
 * test asserts the recorded curve starts at entry 2 and goes to entries 3 and 4, not from entry 0.
 */
package app.chart2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import androidx.test.core.app.ApplicationProvider
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.BarLineScatterCandleBubbleRenderer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The weight chart's curve (zoomed to about nine labels, WeightChartBinder) scrolled past its first entry. */
@RunWith(RobolectricTestRunner::class)
class ImageLineRendererTest {

    @Test
    fun aScrolledCurveStartsAtItsFirstVisibleEntry() {
        val chart = LineChart(ApplicationProvider.getApplicationContext())
        // The entries have x 0 to 4 and y 60 plus x, so entry 2 is (2, 62) and entry 4 is (4, 64),
        // as the expected steps show.
        val set = LineDataSet((0..4).map { Entry(it.toFloat(), 60f + it) })
        val renderer = ImageLineRenderer(null, chart, chart.animator, chart.viewPortHandler)
        // The override ignores the chart and data set it is given and always sets a=2, b=4, c=2.
        renderer.f = object : BarLineScatterCandleBubbleRenderer.XBounds() {
            override fun a(chart: BarLineScatterCandleBubbleDataProvider, dataSet: ILineDataSet) {
                a = 2; b = 4; c = 2
            }
        }
        val steps = ArrayList<String>()
        // Only the end point of each cubicTo is recorded, and each call still reaches the real
        // Path.
        renderer.m = object : Path() {
            override fun moveTo(x: Float, y: Float) {
                steps.add("moveTo $x,$y"); super.moveTo(x, y)
            }

            override fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
                steps.add("cubicTo $x3,$y3"); super.cubicTo(x1, y1, x2, y2, x3, y3)
            }
        }
        // The 8-by-8 bitmap only gives drawing a canvas, and its pixels are never checked.
        renderer.k = Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        renderer.j(set)
        assertEquals(listOf("moveTo 2.0,62.0", "cubicTo 3.0,63.0", "cubicTo 4.0,64.0"), steps)
    }
}
