// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is not served here.
// Only what this app calls; members keep the short names the app calls them by.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    public MarkerView(Context context) {
        super(context);
    }

    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }

    /** Offset of the marker drawn at the given point. */
    public MPPointF c(float posX, float posY) {
        return getOffset();
    }

    /** Lays the marker out for the selected entry. */
    public void b(Entry e, Highlight highlight) {
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Draws the marker at the given point. */
    public void a(Canvas canvas, float posX, float posY) {
        MPPointF offset = c(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.b, posY + offset.c);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
