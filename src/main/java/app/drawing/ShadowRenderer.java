/*
 * Keeps the paints, the path and the colour state used for shadow drawing: a shadow paint whose
 * colour follows a base colour, an erase paint set to colour 0, and fill paints for corners and
 * edges. It also holds shared colour and stop arrays sized for three-stop and four-stop gradients.
 */
package app.drawing;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;

import colors.ColorHelper;

/**
 * 渲染器
 */
public final class ShadowRenderer {
    public static final int[] edgeColors;
    public static final float[] edgePositions;
    @NonNull
    public final Paint cornerPaint;
    @NonNull
    public final Paint edgePaint;
    public final Path path;
    public int startAlpha;
    public int midAlpha;
    public int endAlpha;
    public final Paint erasePaint;
    @NonNull
    public final Paint shadowPaint;
    public static final int[] cornerColors;
    public static final float[] cornerPositions;

    static {
        // The colour arrays start zero-filled and have the same lengths as their position arrays,
        // 3 and 4.
        edgeColors = new int[3];
        edgePositions = new float[]{
                0.0F,
                0.5F,
                1.0F
        };
        cornerColors = new int[4];
        cornerPositions = new float[]{
                0.0F,
                0.0F,
                0.5F,
                1.0F
        };
    }

    /**
     * Derives startAlpha, midAlpha and endAlpha from n using ColorHelper.withAlpha with 68, 20 and
     * 0, then gives shadowPaint the start value.
     */
    public final void setBaseColor(final int n) {
        this.startAlpha = ColorHelper.withAlpha(n, 68);
        this.midAlpha = ColorHelper.withAlpha(n, 20);
        this.endAlpha = ColorHelper.withAlpha(n, 0);
        this.shadowPaint.setColor(this.startAlpha);
    }

    public ShadowRenderer() {
        this.path = new Path();
        this.erasePaint = new Paint();
        // shadowPaint must exist before setBaseColor runs, because setBaseColor sets its colour;
        // calling it earlier would throw NullPointerException.
        this.shadowPaint = new Paint();
        this.setBaseColor(-16777216);
        this.erasePaint.setColor(0);
        this.cornerPaint = new Paint(4);
        this.cornerPaint.setStyle(Paint.Style.FILL);
        // The copy takes cornerPaint's settings as they are at this point, so the FILL style must
        // be set first.
        this.edgePaint = new Paint(this.cornerPaint);
    }
}
