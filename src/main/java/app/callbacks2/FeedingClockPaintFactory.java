/*
 * Lazily supplies a stroke Paint with round line caps, its color parsed from a string returned by
 * StringDecoder.
 */
package app.callbacks2;

import android.graphics.Color;
import android.graphics.Paint;

import app.text.StringDecoder;

import app.graphics.PaintUtils;

import valtaria.weightloss.fastingtracker.yazio.view.FeedingClockView;

import kotlin.jvm.functions.Function0;

public final class FeedingClockPaintFactory implements Function0<Paint> {
    @Override
    public final Paint invoke() {
        int highlightThreshold = FeedingClockView.DEFAULT_VALUE;
        Paint paint = PaintUtils.createPaint(true);
        paint.setStyle(Paint.Style.STROKE);
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a color it
        // recognizes.
        paint.setColor(Color.parseColor(StringDecoder.decode("", "")));
        paint.setStrokeCap(Paint.Cap.ROUND);
        return paint;
    }
}
