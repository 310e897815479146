/*
 * Draws a horizontal BMI scale: eight rounded color bars side by side, text labels under the
 * boundaries between bars, and an indicator bitmap above the bar that holds the current value.
 * onMeasure lays out the bars from the view width, builds the paints and sets the height.
 * setBMIValue rounds the value, picks its range, color and label, loads the indicator and requests
 * a new layout and a redraw. onDraw reads barPositions, xCoordinatePaint and rulerPaint, which
 * only onMeasure fills, so a measure pass must run before any draw.
 */
package valtaria.weightloss.fastingtracker.yazio.view.bmi;

import app.text.StringDecoder;

import math.MathUtils;

import app.graphics.PaintUtils;

import androidx.core.content.res.ResourcesCompat;

import app.model.ThemeType;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;

import valtaria.weightloss.fastingtracker.yazio.R;

import app.prefs.AppSettings;

import android.graphics.BitmapFactory;

public class BMIView extends View {
    public final Typeface xCoordinateTypeface;
    public int viewWidth;
    public final float topPadding;
    public final float labelSpacing;
    public final float bottomPadding;
    public final int[] barColors;  // color of every bar.
    public final float barHeight;  // bar height.
    public float blankWidth;  // gap width between two color bars.
    /**
     * Bar i keeps its start at index 2i and its end at 2i+1, so the 16 slots hold exactly the
     * eight bars that barColors describes.
     */
    public final float[] barPositions;  // start and end x of every color bar.
    public Paint unitTextPaint;  // unit text paint.
    public Paint xCoordinatePaint;  // x-axis label paint.
    public String bmiText;  // bmi value text.
    public float bmiValue;  // bmi value.
    public Paint rulerPaint;  // ruler paint.
    public int valueColor;  // color of the current bmi range.
    public float rulerWidth;  // ruler line width.
    public float rulerValueTextSize;  // ruler value text size.
    public float rulerOffsetHeight;  // height above the bars, taken by the indicator.

    public float unitTextSize;  // unit text size.

    public Paint statePaint;  // bmi value status paint.

    public String rulerColor;  // ruler color.

    public String xCoordinateColor;  // x-axis label color.
    public String valueLabel;  // bmi value state label.

    public float xCoordinateSize;  // x-axis label text size.
    public Bitmap indicatorBitmap;  // bmi indicator bitmap.
    public final float density;  // screen density.

    public float stateTextSize;  // bmi status label text size.
    public String unitTextColor;  // unit text color.

    public String minLabel;  // under weight label.
    public final String[] stateLabels;  // state label of every bmi range.
    public String maxLabel;  // obesity label.
    /**
     * Nine values bound eight ranges: bar i covers bmiThresholds[i] to bmiThresholds[i+1], and
     * values outside the first and last entries pin the indicator to an edge of the view.
     */
    public final float[] bmiThresholds;  // bmi range thresholds.

    public final String[] xCoordinateLabels;  // x-axis label list.

    /**
     * Set only by setBMIValue, always in 0..7; it picks the bar and the pair of thresholds onDraw
     * interpolates between.
     */
    public int thresholdIndex;  // bmi threshold index.

    public float blankPercent;  // gap width as a share of the view width.

    public BMIView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.thresholdIndex = 0;
        this.minLabel = StringDecoder.decode("", "");
        this.stateLabels = new String[]{StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", "")};
        this.maxLabel = StringDecoder.decode("", "");
        this.bmiThresholds = new float[]{14.15f, 15.0f, 16.0f, 18.5f, 25.0f, 30.0f, 35.0f, 40.0f, 40.85f};
        this.xCoordinateLabels = new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""),
                StringDecoder.decode("", "")};
        this.barPositions = new float[16];
        this.blankPercent = 0.009f;
        // The starting 3.0 lies below bmiThresholds[0], so until setBMIValue runs, onDraw puts the
        // indicator at x = 0.
        this.bmiValue = 3.0f;
        this.bmiText = StringDecoder.decode("", "");
        this.valueColor = Color.parseColor(StringDecoder.decode("", ""));
        this.valueLabel = "";
        this.unitTextColor = "";
        this.xCoordinateColor = "";
        this.rulerColor = "";
        this.xCoordinateTypeface = ResourcesCompat.getFont(this.getContext(), R.font.notosans_bold);
        this.density = context.getResources().getDisplayMetrics().density;
        this.topPadding = this.getResources().getDimension(R.dimen.dp21);
        this.labelSpacing = this.getResources().getDimension(R.dimen.dp11);
        this.bottomPadding = this.getResources().getDimension(R.dimen.dp04);
        this.barHeight = this.getResources().getDimension(2131165729);
        this.minLabel = context.getString(R.string.reg_data_underweight);
        // Entries follow bar order and are indexed by thresholdIndex; entry 0 matches minLabel and
        // entry 7 matches maxLabel.
        this.stateLabels[0] = context.getString(R.string.reg_data_underweight);
        this.stateLabels[1] = context.getString(R.string.reg_data_severethinness);
        this.stateLabels[2] = context.getString(R.string.reg_data_moderatethinness);
        this.stateLabels[3] = context.getString(R.string.reg_data_mildthinness);
        this.stateLabels[4] = context.getString(R.string.reg_data_normal);
        this.stateLabels[5] = context.getString(R.string.reg_data_overweight);
        this.stateLabels[6] = context.getString(R.string.reg_data_moderatelyobese);
        this.stateLabels[7] = context.getString(R.string.reg_data_severelyobese);
        this.maxLabel = context.getString(R.string.reg_data_severelyobese);
        // One color per bar; the length of this array drives both drawing loops in onDraw.
        this.barColors = new int[]{Color.parseColor(StringDecoder.decode("", "")),
                Color.parseColor(StringDecoder.decode("", "")),
                Color.parseColor(StringDecoder.decode("", "")),
                Color.parseColor(StringDecoder.decode("", "")),
                Color.parseColor(StringDecoder.decode("", "")),
                Color.parseColor(StringDecoder.decode("", "")),
                Color.parseColor(StringDecoder.decode("", "")),
                Color.parseColor(StringDecoder.decode("", ""))};
    }

    /**
     * Sums the vertical stack from top to bottom: indicator offset, top padding, bar, label
     * spacing, one label line (truncated to whole pixels) and bottom padding. It reads
     * xCoordinatePaint, so it only works after onMeasure has created that paint.
     */
    private float getViewHeight() {
        final int labelTextHeight = (int) this.xCoordinatePaint.getFontSpacing();
        return (this.rulerOffsetHeight + this.topPadding + this.barHeight + this.labelSpacing + labelTextHeight + this.bottomPadding);
    }

    public float getBMIValue() {
        return this.bmiValue;
    }

    public float getBlankPercent() {
        return this.blankPercent;
    }

    /**
     * A null or empty color falls back to the default, so setRulerColor("") restores it; the
     * result goes to Color.parseColor, which throws IllegalArgumentException on a string it cannot
     * parse.
     */
    public String getRulerColor() {
        if (this.rulerColor == null || this.rulerColor.equals("")) {
            this.rulerColor = StringDecoder.decode("", "");
        }
        return this.rulerColor;
    }

    /**
     * Zero means unset; the default is 2 dp in pixels, e.g. 6 px at density 3. setBMIValue
     * replaces it with the indicator bitmap's height.
     */
    public float getRulerOffsetHeight() {
        if (rulerOffsetHeight == 0.0f) {
            rulerOffsetHeight = 2 * density;
        }
        return rulerOffsetHeight;
    }

    /**
     * Zero means unset; the default is 16 dp in pixels, so setting 0 brings the default back on
     * the next call.
     */
    public float getRulerValueTextSize() {
        if (rulerValueTextSize == 0.0f) {
            rulerValueTextSize = 16 * density;
        }
        return rulerValueTextSize;
    }

    /**
     * Zero means unset; the default is 4 dp in pixels, e.g. 12 px at density 3.
     */
    public float getRulerWidth() {
        if (rulerWidth == 0.0f) {
            rulerWidth = 4 * density;
        }
        return this.rulerWidth;
    }

    /**
     * Zero means unset; onMeasure passes the result to statePaint's text size, 14 dp by default.
     */
    public float getStateTextSize() {
        if (stateTextSize == 0.0f) {
            stateTextSize = 14 * density;
        }
        return stateTextSize;
    }

    /**
     * A null or empty color falls back to the default, which onMeasure parses into unitTextPaint.
     */
    public String getUnitTextColor() {
        if (unitTextColor == null || unitTextColor.equals("")) {
            unitTextColor = StringDecoder.decode("", "");
        }
        return unitTextColor;
    }

    public float getUnitTextSize() {
        if (unitTextSize == 0.0f) {
            unitTextSize = 16 * density;
        }
        return unitTextSize;
    }

    /**
     * Unlike the other getters, this one overwrites the field on every call from the current
     * theme, so a value from setxCoordinateColor is replaced whenever onMeasure calls it.
     */
    public String getxCoordinateColor() {
        if (AppSettings
                .getInstance(getContext()).getThemeType() == ThemeType.LIGHT) {
            xCoordinateColor = StringDecoder.decode("", "");
        } else {
            xCoordinateColor = StringDecoder.decode("", "");
        }
        return this.xCoordinateColor;
    }

    /**
     * Zero means unset, default 9 dp; onMeasure sizes xCoordinatePaint from a dimension resource,
     * not from this getter.
     */
    public float getxCoordinateSize() {
        if (xCoordinateSize == 0.0f) {
            xCoordinateSize = 9 * density;
        }
        return this.xCoordinateSize;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bars start below the space kept for the indicator and the top padding, matching the
        // order getViewHeight adds them.
        float startHeight = this.rulerOffsetHeight + this.topPadding;
        for (int i = 0; i < this.barColors.length; ++i) {
            final Paint barPaint = PaintUtils.create(true);
            barPaint.setColor(this.barColors[i]);
            final RectF rectF = new RectF(this.barPositions[i * 2], startHeight, this.barPositions[i * 2 + 1], startHeight + this.barHeight);
            // A corner radius of half the bar height makes both ends of each bar fully round.
            canvas.drawRoundRect(rectF, this.barHeight / 2.0f, this.barHeight / 2.0f, barPaint);
        }
        final float unitTextTop = this.rulerOffsetHeight + this.topPadding + this.barHeight + this.labelSpacing;
        // Text is drawn from its baseline, so adding one line of font spacing to the top of the
        // label row gives the baseline y.
        final float unitTextMarginBottom = this.xCoordinatePaint.getFontSpacing() + unitTextTop;
        // Runs k = 1..7, one label per boundary between neighbouring bars: label k-1 goes at bar
        // k's start, and all but the first shift left by half a gap so they sit centred in the
        // gap.
        for (int unitPositionX = 1; unitPositionX < this.barColors.length; ++unitPositionX) {
            final int unitIndex = unitPositionX - 1;
            this.xCoordinatePaint.setTextAlign(Paint.Align.CENTER);
            if (unitPositionX == 1) {
                canvas.drawText(this.xCoordinateLabels[unitIndex], this.barPositions[unitPositionX * 2], unitTextMarginBottom, this.xCoordinatePaint);
            } else {
                canvas.drawText(this.xCoordinateLabels[unitIndex], this.barPositions[unitPositionX * 2] - this.blankWidth / 2.0f, unitTextMarginBottom, this.xCoordinatePaint);
            }
        }

        float thresholdX;
        // Outside the scale the indicator pins to an edge; above the last threshold it sits at the
        // view width minus the bitmap width so the bitmap stays fully inside the view.
        if (this.bmiValue < this.bmiThresholds[0]) {
            thresholdX = 0.0f;
        } else if (this.bmiValue > this.bmiThresholds[this.bmiThresholds.length - 1]) {
            int bitmapWidth = 0;
            if (this.indicatorBitmap != null) {
                bitmapWidth = this.indicatorBitmap.getWidth();
            }
            thresholdX = this.viewWidth - bitmapWidth;
        } else {
            final float minValue = this.bmiThresholds[this.thresholdIndex];
            final float maxValue = this.bmiThresholds[this.thresholdIndex + 1];
            // Passes the bar's end and start x and the share of the range the value has covered;
            // e.g. BMI 22 has index 3 (18.5 to 25) and share 3.5 / 6.5 ≈ 0.538.
            thresholdX = MathUtils.interpolate(this.barPositions[this.thresholdIndex * 2 + 1], this.barPositions[this.thresholdIndex * 2], (this.bmiValue - minValue) / (maxValue - minValue), this.barPositions[this.thresholdIndex * 2]);
        }

        // Half the value text's width decides the alignment: at thresholdX 10 with half width 30,
        // 10 - 30 < 0 picks LEFT; past the right edge picks RIGHT; otherwise CENTER.
        float measureTextWidth = this.rulerPaint.measureText(this.bmiText) / 2.0f;
        if (thresholdX - measureTextWidth < 0.0f) {
            this.rulerPaint.setTextAlign(Paint.Align.LEFT);
        } else if (thresholdX + measureTextWidth - this.viewWidth > 0.0f) {
            this.rulerPaint.setTextAlign(Paint.Align.RIGHT);
        } else {
            this.rulerPaint.setTextAlign(Paint.Align.CENTER);
        }
        if (this.indicatorBitmap != null) {
            // The bitmap's left edge goes at thresholdX and its top at y = 0, inside the offset
            // band that setBMIValue sizes to the bitmap's height.
            canvas.drawBitmap(this.indicatorBitmap, thresholdX, 0.0f, this.rulerPaint);
        }
    }

    @Override
    public final void onMeasure(final int width, final int height) {
        super.onMeasure(width, height);
        // A measured width of 0 falls back to the current width so the bar layout has something to
        // divide.
        this.viewWidth = this.getMeasuredWidth();
        if (this.viewWidth == 0) {
            this.viewWidth = this.getWidth();
        }
        final float blankPercent = this.getBlankPercent();
        // Seven gaps separate eight bars, so seven blank shares come off the width first; with
        // 0.009 the rest is 0.937, giving a unit of 0.937 / 18.333 ≈ 0.0511 of the view width.
        final float unitWidth = (1.0f - this.getBlankPercent() * 7.0f) / 18.333f;
        // Each bar's width is its weight times the unit; at width 1000 the bars are about 51.1,
        // 59.8, 90.0, 215.7, 155.4, 155.4, 155.4 and 51.1 px, gaps 9 px, so the last bar ends near
        // 996.8.
        final float[] barWeights = {unitWidth, unitWidth * 1.17f, unitWidth * 1.76f, unitWidth * 4.22f, unitWidth * 3.04f, unitWidth * 3.04f, unitWidth * 3.04f, unitWidth};
        final float[] barWidths = new float[8];
        for (int i = 0; i < 8; ++i) {
            barWidths[i] = this.viewWidth * barWeights[i];
        }
        this.blankWidth = this.viewWidth * blankPercent;
        float barX = 0.0f;
        // Bars are laid out left to right, with one gap after each bar, starting at x = 0.
        for (int j = 0; j < 8; ++j) {
            this.barPositions[j * 2] = barX;
            this.barPositions[j * 2 + 1] = barX + barWidths[j];
            barX += barWidths[j] + this.blankWidth;
        }
        // Every measure pass builds the paints again, so color and size changes from the setters
        // show only after the next layout.
        this.unitTextPaint = new Paint();
        this.unitTextPaint.setAntiAlias(true);
        this.unitTextPaint.setColor(Color.parseColor(this.getUnitTextColor()));
        this.unitTextPaint.setTextSize(this.getUnitTextSize());
        this.xCoordinatePaint = new Paint();
        this.xCoordinatePaint.setAntiAlias(true);
        this.xCoordinatePaint.setColor(Color.parseColor(this.getxCoordinateColor()));
        this.xCoordinatePaint.setTypeface(this.xCoordinateTypeface);
        this.xCoordinatePaint.setTextSize(this.getResources().getDimension(R.dimen.sp11));

        this.statePaint = new Paint();
        this.statePaint.setAntiAlias(true);
        this.statePaint.setTextSize(this.getStateTextSize());
        this.rulerPaint = new Paint();
        this.rulerPaint.setAntiAlias(true);
        this.rulerPaint.setTypeface(Typeface.DEFAULT_BOLD);
        this.rulerPaint.setColor(Color.parseColor(this.getRulerColor()));
        this.rulerPaint.setTextSize(this.getRulerValueTextSize());
        // font metrics are read but not used; getRulerOffsetHeight() also sets its default value
        this.unitTextPaint.getFontSpacing();
        this.unitTextPaint.descent();
        this.unitTextPaint.descent();
        this.unitTextPaint.descent();
        this.xCoordinatePaint.getFontSpacing();
        this.xCoordinatePaint.descent();
        this.statePaint.getFontSpacing();
        this.statePaint.descent();
        this.getRulerOffsetHeight();
        this.rulerPaint.descent();
        this.rulerPaint.getFontSpacing();
        this.rulerPaint.descent();
        // Adding 0.5 before truncating rounds the float height to the nearest pixel, e.g. 73.6
        // becomes 74.
        this.setMeasuredDimension(this.viewWidth, (int) (0.5 + this.getViewHeight()));
    }

    public void setBMIValue(final double bmiValue) {
        // Mode 4 is BigDecimal.ROUND_HALF_UP at two decimals, e.g. 22.3456 gives 22.35 for both
        // the stored float and the plain text; new BigDecimal(double) keeps the double's exact
        // binary value before rounding.
        final BigDecimal bmiValueScale = new BigDecimal(bmiValue).setScale(2, 4);
        this.bmiValue = bmiValueScale.floatValue();
        this.bmiText = bmiValueScale.toPlainString();
        // The unrounded input is compared from the second threshold upward, so a value equal to a
        // threshold goes to the higher range: 18.5 gives index 4, below 15 gives 0, and 40 or more
        // gives 7.
        if (bmiValue < this.bmiThresholds[1]) {
            this.thresholdIndex = 0;
        } else if (bmiValue < this.bmiThresholds[2]) {
            this.thresholdIndex = 1;
        } else if (bmiValue < this.bmiThresholds[3]) {
            this.thresholdIndex = 2;
        } else if (bmiValue < this.bmiThresholds[4]) {
            this.thresholdIndex = 3;
        } else if (bmiValue < this.bmiThresholds[5]) {
            this.thresholdIndex = 4;
        } else if (bmiValue < this.bmiThresholds[6]) {
            this.thresholdIndex = 5;
        } else if (bmiValue < this.bmiThresholds[7]) {
            this.thresholdIndex = 6;
        } else {
            this.thresholdIndex = 7;
        }
        this.valueColor = this.barColors[this.thresholdIndex];
        this.valueLabel = this.stateLabels[this.thresholdIndex];
        // Outside 15 to 40 the range color and label are replaced by the edge ones; exactly 15.0
        // keeps index 1's values and exactly 40.0 keeps index 7's, since the checks are strict.
        if (bmiValue < 15.0) {
            this.valueColor = Color.parseColor(StringDecoder.decode("", ""));
            this.valueLabel = this.minLabel;
        } else if (bmiValue > 40.0) {
            this.valueColor = Color.parseColor(StringDecoder.decode("", ""));
            this.valueLabel = this.maxLabel;
        }
        // Each call decodes the indicator again; handing its height to setRulerOffsetHeight calls
        // requestLayout, so the view's height grows to fit the bitmap.
        if (this.getContext() != null) {
            // the theme is read here, but the same indicator is used for every theme
            AppSettings.getInstance(this.getContext()).getThemeType();
            this.indicatorBitmap = BitmapFactory
                    .decodeResource(this.getContext().getResources(), R.drawable.indicator_bmi);
            final float height = indicatorBitmap.getHeight();
            this.setRulerOffsetHeight(height);
        }
        // postInvalidate schedules the redraw and may be called from a thread other than the UI
        // thread.
        this.postInvalidate();
    }

    /**
     * Read only in onMeasure; this does not request a layout, so the new gap width shows after the
     * next measure pass.
     */
    public void setBlankPercent(final float blankPercent) {
        this.blankPercent = blankPercent;
    }

    /**
     * Read only when onMeasure builds rulerPaint; null or empty makes getRulerColor fall back to
     * its default.
     */
    public void setRulerColor(final String rulerColor) {
        this.rulerColor = rulerColor;
    }

    /**
     * The view's height includes this offset, so the layout must be redone whenever it changes.
     */
    public void setRulerOffsetHeight(final float rulerOffsetHeight) {
        this.rulerOffsetHeight = rulerOffsetHeight;
        this.requestLayout();
    }

    /**
     * Setting 0 makes getRulerValueTextSize return its density-based default.
     */
    public void setRulerValueTextSize(final float rulerValueTextSize) {
        this.rulerValueTextSize = rulerValueTextSize;
    }

    public void setRulerWidth(final float rulerWidth) {
        this.rulerWidth = rulerWidth;
    }

    /**
     * Setting 0 makes getUnitTextSize return its density-based default.
     */
    public void setUnitTextSize(final float unitTextSize) {
        this.unitTextSize = unitTextSize;
    }

    /**
     * getxCoordinateColor overwrites this value from the theme, so it holds only until that getter
     * runs.
     */
    public void setxCoordinateColor(final String xCoordinateColor) {
        this.xCoordinateColor = xCoordinateColor;
    }

    public void setxCoordinateSize(final float xCoordinateSize) {
        this.xCoordinateSize = xCoordinateSize;
    }
}
