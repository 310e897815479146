/*
 * Keeps the wheel position as one integer, scrollUnits, in thousandths of an item, and derives the
 * middle item, the value and every drawn row from it. Drags move it directly, and a fast release
 * hands it to a Scroller fling; computeScroll then snaps it to a whole item, as it does after a
 * tap above or below the middle. setScrollState records the value when motion starts and reports
 * it to the change listener on return to idle if it differs. scrollUnitsTo reports each
 * middle-item change while moving. Positions wrap modulo the item count when wrapping applies,
 * otherwise they are clamped.
 */
package valtaria.weightloss.fastingtracker.yazio.view.npv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

/**
 * Wheel picker: shows the values minValue..maxValue (or the matching displayedValues) on a vertical wheel,
 * the picked one in the middle, with an optional hint drawn to its right.
 */
public class NumberPickerView extends View {

    /** Called once a scroll has settled on another value. */
    public interface OnValueChangeListener {
        /**
         * oldVal is the value when the wheel left idle; setScrollState calls this only when the
         * settled value differs from it.
         */
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    /** An {@link OnValueChangeListener} that only wants the new value. */
    public interface ValueListener extends OnValueChangeListener {
        /**
         * This is the only abstract method left, because the three-argument form has a default
         * that forwards here, so a lambda can implement it.
         */
        void onValueChange(NumberPickerView picker, int newVal);

        @Override
        default void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
            onValueChange(picker, newVal);
        }
    }

    /** Called each time the middle item changes while the wheel moves. */
    public interface OnValueChangeListenerInScrolling {
        /**
         * Fires from scrollUnitsTo whenever the rounded middle index differs from the last one
         * reported, so a frame that moves past several items gives one call spanning them all.
         */
        void onValueChangeInScrolling(NumberPickerView picker, int oldVal, int newVal);
    }

    /**
     * setScrollState calls onScrollStateChange only when the state really changes, and before any
     * value-change callback for the same transition.
     */
    public interface ScrollListener {
        int SCROLL_STATE_IDLE = 0;
        int SCROLL_STATE_TOUCH_SCROLL = 1;
        int SCROLL_STATE_FLING = 2;

        void onScrollStateChange(int scrollState);
    }

    /** Scroll position unit: one item is UNIT long. */
    private static final int UNIT = 1000;

    /**
     * textPaint draws the rows other than the middle one, selectedPaint draws the middle row 1.25
     * times larger, and hintPaint draws the hint.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Runs both flings and snap animations; its Y is measured in scroll units, not pixels, and is
     * copied into scrollUnits by computeScroll.
     */
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    /**
     * Obtained on the first touch event and recycled on ACTION_UP or ACTION_CANCEL, so a gesture
     * always starts with a fresh tracker.
     */
    private VelocityTracker velocityTracker;

    /**
     * The setters keep maxValue >= minValue, so count() is at least 1 and the clamp in normalize
     * never gets an empty range.
     */
    private int minValue = 0;
    private int maxValue = 0;
    /** Index in displayedValues of the first item the wheel shows (setMinValueShow). */
    private int minShowIndex = 0;
    private String[] displayedValues;
    /**
     * This is only a request; wraps() also needs more values than shown rows.
     */
    private boolean recyclable = true;
    private int showCount = 3;
    private String hintText;
    private int hintMarginStart;

    /** Scroll position in item units * UNIT; the middle item is the one nearest to it. */
    private int scrollUnits = 0;
    /**
     * The index last reported to the in-scrolling listener; setters reset it so a programmatic
     * jump fires no in-scrolling callback.
     */
    private int lastMiddleIndex = 0;
    /**
     * Set when the state leaves IDLE and compared with the value on return to IDLE.
     */
    private int valueAtScrollStart = 0;
    private int scrollState = ScrollListener.SCROLL_STATE_IDLE;
    /**
     * Tells a snap animation apart from a fling in computeScroll, so a finished snap goes idle
     * rather than snapping again.
     */
    private boolean snapping = false;
    /**
     * lastTouchY gives the per-event drag delta, and downY measures the touch-slop distance from
     * the press.
     */
    private float lastTouchY;
    private float downY;
    private boolean dragging = false;

    private OnValueChangeListener onValueChangeListener;
    private OnValueChangeListenerInScrolling onValueChangeListenerInScrolling;
    private ScrollListener scrollListener;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // Rows use 16sp converted to pixels for this display, and the middle row uses 20sp.
        float normalSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(normalSize);
        textPaint.setColor(0xFFAAAAAA);
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(normalSize * 1.25f);
        selectedPaint.setColor(Color.BLACK);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint.setTextSize(normalSize);
        hintPaint.setColor(Color.BLACK);
    }

    // ---- values ----

    public int getValue() {
        // Example: minValue 10, minShowIndex 0, middle index 3 gives value 13.
        return minValue + minShowIndex + currentIndex();
    }

    public void setValue(int value) {
        // The index is clamped to the item range, so with values 10..20, setValue(25) shows 20 and
        // setValue(5) shows 10.
        int index = Math.max(0, Math.min(count() - 1, value - minValue - minShowIndex));
        // If a scroll is running, this goes idle first and reports the value it stopped on, before
        // the new position is written.
        resetScrollState();
        scrollUnits = index * UNIT;
        // Syncing lastMiddleIndex keeps the next drag from reporting this jump as an in-scrolling
        // change.
        lastMiddleIndex = index;
        invalidate();
    }

    /** Sets a value of a picker whose values do not start at 0. */
    public void setValueNotFromZero(int value) {
        setValue(value);
    }

    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        // The value is read before minValue changes and then reapplied, so it stays selected when
        // it is still in range and is clamped otherwise.
        int value = getValue();
        this.minValue = minValue;
        this.minShowIndex = 0;
        // Raising maxValue keeps count() at least 1.
        if (maxValue < minValue) maxValue = minValue;
        setValue(value);
        requestLayout();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        int value = getValue();
        this.maxValue = Math.max(maxValue, minValue);
        setValue(value);
        requestLayout();
    }

    public int getMinValueShow() {
        return minShowIndex;
    }

    /** The wheel starts at displayedValues[minValueShow]; the item of value v shows displayedValues[v - minValueShow]. */
    public void setMinValueShow(int minValueShow) {
        // setMinValue resets minShowIndex to 0, so the show index has to be written after it.
        setMinValue(minValueShow);
        this.minShowIndex = minValueShow;
    }

    public String[] getDisplayedValues() {
        return displayedValues;
    }

    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        requestLayout();
        invalidate();
    }

    /** How many values one turn of the wheel holds. */
    public int getOneRecycleSize() {
        // This is the same number of items as count(), whether or not the wheel wraps.
        return maxValue - minValue + 1;
    }

    public int getRawContentSize() {
        return displayedValues == null ? 0 : displayedValues.length;
    }

    /** Whether the wheel wraps around from the last value to the first. */
    public void setRecyclable(boolean recyclable) {
        this.recyclable = recyclable;
        // Reapplying the value puts scrollUnits back on a whole item inside 0..count-1 under the
        // new wrapping rule.
        setValue(getValue());
    }

    /** How many items the wheel shows at once. */
    public void setShowCount(int showCount) {
        // At least one row, which also keeps itemHeight() from dividing by zero.
        this.showCount = Math.max(1, showCount);
        requestLayout();
        invalidate();
    }

    // ---- scroll state as index views ----

    public int getCurrentIndex() {
        return currentIndex();
    }

    public void setCurrentIndex(int index) {
        setValue(minValue + minShowIndex + index);
    }

    public int getFirstVisibleIndex() {
        // This can be negative: with showCount 3 and the first item in the middle, it returns -1.
        return currentIndex() - showCount / 2;
    }

    public void setFirstVisibleIndex(int index) {
        setValue(minValue + minShowIndex + index + showCount / 2);
    }

    /** Scroll offset in pixels from the first item. */
    public int getScrollOffsetY() {
        // Example: 2500 units with 100px items is 250px.
        return scrollUnits * itemHeight() / UNIT;
    }

    public void setScrollOffsetY(int offsetY) {
        resetScrollState();
        // The item height is floored at 1 to avoid dividing by zero; the result may lie between
        // items, and currentIndex rounds it.
        scrollUnits = normalize(offsetY * UNIT / Math.max(1, itemHeight()));
        lastMiddleIndex = currentIndex();
        invalidate();
    }

    /** Stops any scroll or fling where it is, on the nearest item. */
    public void resetScrollState() {
        if (!scroller.isFinished()) {
            scroller.forceFinished(true);
        }
        snapping = false;
        dragging = false;
        // Rounds to the nearest whole item, so 2600 becomes 3000; when wrapping with 5 items, 5000
        // then normalizes to 0.
        scrollUnits = normalize(Math.round(scrollUnits / (float) UNIT) * UNIT);
        setScrollState(ScrollListener.SCROLL_STATE_IDLE);
    }

    /** The name the onboarding pickers call {@link #resetScrollState()} by. */
    public void resetState() {
        resetScrollState();
    }

    // ---- look ----

    public void setContentTextTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        selectedPaint.setTypeface(typeface);
        requestLayout();
        invalidate();
    }

    public void setHintText(String hintText) {
        // Skips the relayout when the text is unchanged, with null equal to null;
        // setHintIgnoreOldValue always relayouts.
        if (hintText == null ? this.hintText == null : hintText.equals(this.hintText)) return;
        setHintIgnoreOldValue(hintText);
    }

    public void setHintIgnoreOldValue(String hintText) {
        this.hintText = hintText;
        requestLayout();
        invalidate();
    }

    public void setHintMarginStart(int hintMarginStart) {
        this.hintMarginStart = hintMarginStart;
        requestLayout();
        invalidate();
    }

    /** The items' text size and the selected item's (the birthday picker enlarges both on a large screen). */
    public void setTextSizes(float itemSize, float selectedSize) {
        textPaint.setTextSize(itemSize);
        hintPaint.setTextSize(itemSize);
        selectedPaint.setTextSize(selectedSize);
        requestLayout();
        invalidate();
    }

    // ---- listeners ----

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.onValueChangeListener = listener;
    }

    public void setOnValueChangeListenerInScrolling(OnValueChangeListenerInScrolling listener) {
        this.onValueChangeListenerInScrolling = listener;
    }

    public void setOnScrollListener(ScrollListener listener) {
        this.scrollListener = listener;
    }

    // ---- internals ----

    private int count() {
        return maxValue - minValue + 1;
    }

    private boolean wraps() {
        // With 3 rows and only 3 values the wheel never wraps, even when it is recyclable.
        return recyclable && count() > showCount;
    }

    private int normalize(int units) {
        int total = count() * UNIT;
        if (wraps()) {
            // Example with 5 items, where total is 5000: -1000 % 5000 is -1000, and adding 5000
            // gives 4000, the last item.
            units %= total;
            return units < 0 ? units + total : units;
        }
        // Without wrapping, the position is clamped between the first item (0) and the last item
        // ((count-1)*UNIT).
        return Math.max(0, Math.min(units, total - UNIT));
    }

    private int currentIndex() {
        // Rounds to the nearest item, so 2500 becomes 3 and 2499 becomes 2.
        int index = Math.round(scrollUnits / (float) UNIT);
        int count = count();
        if (wraps()) {
            index %= count;
            return index < 0 ? index + count : index;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    private String textAt(int index) {
        if (displayedValues != null) {
            index += minShowIndex;
            // An index outside displayedValues draws as an empty string instead of throwing.
            return index >= 0 && index < displayedValues.length ? displayedValues[index] : "";
        }
        return String.valueOf(minValue + minShowIndex + index);
    }

    private int itemHeight() {
        // Before layout the height is 0 or less, so the fallback uses the per-row height that
        // onMeasure asks for.
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            Paint.FontMetrics metrics = selectedPaint.getFontMetrics();
            return (int) ((metrics.descent - metrics.ascent) * 2);
        }
        return height / showCount;
    }

    private float maxTextWidth() {
        float max = 0;
        // Uses the larger selected paint on every item, so the widest value fits even when it sits
        // in the middle; this runs on every measure and on every draw that has a hint.
        for (int i = 0; i < count(); i++) {
            max = Math.max(max, selectedPaint.measureText(textAt(i)));
        }
        return max;
    }

    private void setScrollState(int state) {
        if (scrollState == state) return;
        // The starting value is captured only when leaving IDLE, so a drag that turns into a fling
        // keeps the value from before the drag.
        if (scrollState == ScrollListener.SCROLL_STATE_IDLE) {
            valueAtScrollStart = getValue();
        }
        scrollState = state;
        if (scrollListener != null) {
            scrollListener.onScrollStateChange(state);
        }
        // Returning to IDLE with an unchanged value, such as a tap at the end of a non-wrapping
        // wheel, reports nothing.
        if (state == ScrollListener.SCROLL_STATE_IDLE) {
            int newValue = getValue();
            if (newValue != valueAtScrollStart && onValueChangeListener != null) {
                onValueChangeListener.onValueChange(this, valueAtScrollStart, newValue);
            }
        }
    }

    private void scrollUnitsTo(int units) {
        scrollUnits = normalize(units);
        int index = currentIndex();
        if (index != lastMiddleIndex) {
            // The old value is computed before lastMiddleIndex is overwritten.
            int oldValue = minValue + minShowIndex + lastMiddleIndex;
            lastMiddleIndex = index;
            if (onValueChangeListenerInScrolling != null) {
                onValueChangeListenerInScrolling.onValueChangeInScrolling(this, oldValue, minValue + minShowIndex + index);
            }
        }
        invalidate();
    }

    private void snapToNearest() {
        int target = Math.round(scrollUnits / (float) UNIT) * UNIT;
        // When wrapping, the target is left unnormalized so the snap takes the short way across
        // the seam: from 4700 with 5 items it goes to 5000, and scrollUnitsTo stores that as 0.
        if (!wraps()) target = normalize(target);
        if (target == scrollUnits) {
            snapping = false;
            setScrollState(ScrollListener.SCROLL_STATE_IDLE);
            return;
        }
        snapping = true;
        // Animates over 200 ms; computeScroll copies each frame into scrollUnits.
        scroller.startScroll(0, scrollUnits, 0, target - scrollUnits, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollUnitsTo(scroller.getCurrY());
            // On a non-wrapping wheel, a fling that reaches either end is ended at once, so the
            // next pass settles the wheel instead of waiting out the fling.
            if (!wraps() && (scrollUnits == 0 || scrollUnits == (count() - 1) * UNIT) && !snapping) {
                scroller.forceFinished(true);
            }
            invalidate();
        } else if (scrollState == ScrollListener.SCROLL_STATE_FLING || snapping) {
            if (snapping && Math.round(scrollUnits / (float) UNIT) * UNIT == scrollUnits) {
                snapping = false;
                setScrollState(ScrollListener.SCROLL_STATE_IDLE);
            } else {
                snapToNearest();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With a single value or when disabled there is nothing to scroll, so the default handling
        // applies.
        if (!isEnabled() || count() <= 1) return super.onTouchEvent(event);
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        // Floored at 1 because the pixel-to-unit conversions below divide by it.
        int itemHeight = Math.max(1, itemHeight());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a running fling or snap where it is, possibly between items; only the up
                // or cancel event snaps it.
                scroller.forceFinished(true);
                snapping = false;
                lastTouchY = downY = event.getY();
                dragging = false;
                // Stops a scrolling parent from taking over the vertical drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    setScrollState(ScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                }
                if (dragging) {
                    float dy = lastTouchY - event.getY();
                    // Example: with 100px items, a finger moving up 30px gives dy 30 and adds 300
                    // units, moving toward higher indexes.
                    scrollUnitsTo(scrollUnits + (int) (dy * UNIT / itemHeight));
                }
                // Updated even before the drag starts, so the slop distance is never applied as
                // one jump.
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // Velocity is in pixels per second, capped at the system maximum.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocity = (int) velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    setScrollState(ScrollListener.SCROLL_STATE_FLING);
                    // The sign is flipped to match dy: 2000 px/s downward with 100px items becomes
                    // -20000 units/s, about 20 items per second toward lower indexes.
                    int velocityUnits = -velocity * UNIT / itemHeight;
                    if (wraps()) {
                        // Bounds far from zero let a wrapping fling run freely; scrollUnitsTo
                        // wraps each frame's value.
                        scroller.fling(0, scrollUnits, 0, velocityUnits, 0, 0, Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                    } else {
                        scroller.fling(0, scrollUnits, 0, velocityUnits, 0, 0, 0, (count() - 1) * UNIT);
                    }
                    invalidate();
                } else if (dragging) {
                    snapToNearest();
                } else {
                    // a tap above or below the middle moves one item that way
                    float middle = getHeight() / 2f;
                    // Only a tap outside the middle row's half-height band steps the wheel; a tap
                    // on the middle row just counts as a click.
                    if (Math.abs(event.getY() - middle) > itemHeight / 2f) {
                        setScrollState(ScrollListener.SCROLL_STATE_TOUCH_SCROLL);
                        int step = event.getY() < middle ? -UNIT : UNIT;
                        // On a non-wrapping wheel already at that end, normalize returns the same
                        // position, so it goes straight back to idle without reporting a change.
                        if (wraps() || normalize(scrollUnits + step) != scrollUnits) {
                            snapping = true;
                            scroller.startScroll(0, scrollUnits, 0, step, 200);
                            invalidate();
                        } else {
                            setScrollState(ScrollListener.SCROLL_STATE_IDLE);
                        }
                    }
                    // Every tap counts as a click, including taps that step the wheel.
                    performClick();
                }
                releaseVelocityTracker();
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                dragging = false;
                // Snaps so a cancelled drag never leaves the wheel between items.
                snapToNearest();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = selectedPaint.getFontMetrics();
        // Each row gets twice the selected text's line height.
        int wantedHeight = (int) ((metrics.descent - metrics.ascent) * 2 * showCount) + getPaddingTop() + getPaddingBottom();
        float hintWidth = hintText == null ? 0 : hintPaint.measureText(hintText) + hintMarginStart;
        // The hint width is counted twice so the centred values keep equal space on both sides
        // while the hint sits on the right; text 80px and hint 30px plus margin 10px need 160px
        // plus padding.
        int wantedWidth = (int) (maxTextWidth() + 2 * hintWidth) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(wantedWidth, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(wantedHeight, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = itemHeight();
        if (itemHeight <= 0) return;
        int count = count();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Example: at position 2.4 with 3 rows, rows 0 to 5 are visited and row 2 is the middle;
        // the extra row on each side fills the edges while moving.
        float position = scrollUnits / (float) UNIT;
        int first = (int) Math.floor(position) - showCount / 2 - 1;
        int last = (int) Math.ceil(position) + showCount / 2 + 1;
        int middle = Math.round(position);
        for (int i = first; i <= last; i++) {
            int index = i;
            if (wraps()) {
                index %= count;
                if (index < 0) index += count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            Paint paint = i == middle ? selectedPaint : textPaint;
            // Rows are placed relative to the fractional position, so row 2 at 2.4 sits 0.4 of a
            // row above the centre.
            float y = centerY + (i - position) * itemHeight;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Shifting the baseline by half of ascent plus descent centres the glyphs vertically
            // on y.
            canvas.drawText(textAt(index), centerX, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
        if (hintText != null && !hintText.isEmpty()) {
            Paint.FontMetrics metrics = hintPaint.getFontMetrics();
            // The hint stays at a fixed place just right of the widest value's half-width, so it
            // does not move with the rows.
            float x = centerX + maxTextWidth() / 2 + hintMarginStart;
            canvas.drawText(hintText, x, centerY - (metrics.ascent + metrics.descent) / 2, hintPaint);
        }
    }
}
