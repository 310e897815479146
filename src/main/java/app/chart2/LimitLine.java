package app.chart2;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * A vertical line with an optional label, drawn inside the chart
 * by {@link LimitLineRenderer}.
 */
public final class LimitLine {

    /**
     * x value at which the line is drawn
     */
    public int value = -1;


    /**
     * color of the limit line
     */
    public int lineColor = Color.rgb(237, 91, 91);

    /**
     * the text color of the limit-line
     */
    public int textColor = Color.BLACK;

    /**
     * the typeface of the text when drawing labels
     */
    public Typeface typeface = null;

    /**
     * the textsize of the limit line
     */
    public float textSize = 24f;

    /**
     * label string that is drawn above the limit line
     */
    public String label = "";

    /**
     * Constructor with limit.
     *
     * @param limit - the x value where this line should appear
     */
    public LimitLine(int limit) {
        this.value = limit;
    }
}
