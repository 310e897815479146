/*
 * Measures the run as its text width plus the padding on each side, and draws a rounded rectangle
 * of that width and the line's full height behind the text. The span type names the logical edges
 * to pad, and leftPadding and rightPadding turn them into physical sides, swapping them when the
 * locale is right-to-left.
 */
package views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.view.View;

import java.util.Locale;

/**
 * Highlight of a text run: draws the run in its text colour over a rounded background, with
 * padding on the edges the span type names (start and end follow the locale's direction).
 */
public class LocalizedSpan extends ReplacementSpan {
    public enum SpanType {
        TYPE_START, TYPE_END, TYPE_NONE, TYPE_BOTH
    }

    private final boolean rtl;
    private final int backgroundColor;
    private final int foregroundColor;
    private final int padding;
    private final SpanType type;

    public LocalizedSpan(Locale locale, int backgroundColor, int foregroundColor, int padding, SpanType type) {
        this.rtl = TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
        this.backgroundColor = backgroundColor;
        this.foregroundColor = foregroundColor;
        this.padding = padding;
        this.type = type;
    }

    private int leftPadding() {
        boolean start = type == SpanType.TYPE_START || type == SpanType.TYPE_BOTH;
        boolean end = type == SpanType.TYPE_END || type == SpanType.TYPE_BOTH;
        // Example: TYPE_START pads the left in a left-to-right locale and the right in a
        // right-to-left one; TYPE_NONE pads neither side.
        return (rtl ? end : start) ? padding : 0;
    }

    private int rightPadding() {
        boolean start = type == SpanType.TYPE_START || type == SpanType.TYPE_BOTH;
        boolean end = type == SpanType.TYPE_END || type == SpanType.TYPE_BOTH;
        return (rtl ? start : end) ? padding : 0;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // fm is left unchanged, so only the width grows by the padding and the line height stays
        // the same.
        return Math.round(paint.measureText(text, start, end)) + leftPadding() + rightPadding();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The paint belongs to the layout and is shared with other text, so its colour is saved
        // here and restored at the end.
        int color = paint.getColor();
        float width = paint.measureText(text, start, end);
        paint.setColor(backgroundColor);
        // The corner radius equals the padding, and the rectangle spans the whole line from top to
        // bottom.
        canvas.drawRoundRect(new RectF(x, top, x + width + leftPadding() + rightPadding(), bottom), padding, padding, paint);
        paint.setColor(foregroundColor);
        // The text is shifted right by the left padding so it sits inside the background.
        canvas.drawText(text, start, end, x + leftPadding(), y, paint);
        paint.setColor(color);
    }
}
