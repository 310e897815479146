/*
 * Measures and draws the run with a copy of the layout's paint that has its own text size and, if
 * given, its own typeface, so the surrounding text keeps its paint. draw fills the run's width
 * over the full line height with the background colour, then draws the text in the foreground
 * colour.
 */
package views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

/**
 * Highlight of a text run that starts on its own line: draws the run with its own text size,
 * typeface and text colour over a background rectangle.
 */
public class StyledSpan extends ReplacementSpan {
    private final int backgroundColor;
    private final int foregroundColor;
    private final int textSize;
    private final Typeface typeface;

    public StyledSpan(int backgroundColor, int foregroundColor, int textSize, Typeface typeface) {
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.textSize = textSize;
        this.typeface = typeface;
    }

    private Paint textPaint(Paint paint) {
        // Copying the paint means the colour and size changes never reach the shared paint.
        Paint p = new Paint(paint);
        p.setTextSize(textSize);
        // A null typeface keeps the one already on the layout's paint.
        if (typeface != null) {
            p.setTypeface(typeface);
        }
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width comes from the span's own text size, so it matches what draw paints.
        return Math.round(textPaint(paint).measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = textPaint(paint);
        float width = p.measureText(text, start, end);
        p.setColor(backgroundColor);
        // This fills exactly the measured width from the line's top to its bottom, with no
        // padding.
        canvas.drawRect(new RectF(x, top, x + width, bottom), p);
        p.setColor(foregroundColor);
        canvas.drawText(text, start, end, x, y, p);
    }
}
