/*
 * Supplies one lazily needed value, chosen by kind: 0 finds a child of a View receiver, 1 builds a
 * text paint for a DailyFastingCalendarView, and any other kind reads a dimension from a
 * FastsFragment's resources.
 */
package app.ui;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import valtaria.weightloss.fastingtracker.yazio.page.daily.calendar.DailyFastingCalendarView;
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastsFragment;

import kotlin.jvm.functions.Function0;

public final class CalendarPaintSupplier implements Function0 {
    public final int kind;
    public final Object rcv;

    public CalendarPaintSupplier(Object rcv, int kind) {
        this.kind = kind;
        this.rcv = rcv;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return ((View) this.rcv).findViewById(2131365386);
        }
        if (i == 1) {
            // Anti-aliased fill-and-stroke text, with letter spacing and fake bold; size and font
            // come from the calendar view's resources and context, so they follow its
            // configuration.
            TextPaint paint = new TextPaint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            paint.setColor(-1);
            paint.setTextSize(((DailyFastingCalendarView) this.rcv).getResources().getDimension(2131167188));
            paint.setTypeface(ResourcesCompat.getFont(((DailyFastingCalendarView) this.rcv).getContext(), 2131296258));
            paint.setLetterSpacing(0.05f);
            paint.setFakeBoldText(true);
            return paint;
        }
        // getDimension gives a pixel float, which is boxed as Float because invoke returns Object.
        return ((FastsFragment) this.rcv).getResources().getDimension(2131165723);
    }
}
