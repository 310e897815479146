package valtaria.weightloss.fastingtracker.yazio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.View.MeasureSpec

/** Measures and lays [root] out at 1080x2160 and draws it once, as a page is shown: list rows bind and views draw only then. */
fun layOutAndDraw(root: View) {
    root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2160, MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 2160)
    root.draw(Canvas(Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888)))
}
