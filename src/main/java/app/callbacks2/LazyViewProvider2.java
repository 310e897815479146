/*
 * Lazily produces one of four objects by kind: a text paint sized and styled from resources, a
 * WeightPlanModelHolder around one of two view models, or a TextView found in a view.
 */
package app.callbacks2;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import app.selnozo.SelnoZoViewModel;
import app.foodmodel.WeightPlanModelHolder;
import app.lambda.DailyHomeViewModel;

import kotlin.jvm.functions.Function0;

public final class LazyViewProvider2 implements Function0 {
    public final int kind;
    public final Object view;

    public LazyViewProvider2(Object view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Paint paint = new TextPaint();
                // -16777216 is 0xFF000000, opaque black.
                paint.setColor(-16777216);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setAntiAlias(true);
                View view = (TextLabelView) this.view;
                // Text size and typeface are read through the receiver view's resources and
                // context on every call.
                paint.setTextSize(view.getResources().getDimension(2131167212));
                paint.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(view.getContext(), 2131296264));
                return paint;
            case 1:
                return new WeightPlanModelHolder<>((DailyHomeViewModel) this.view);
            case 2:
                return new WeightPlanModelHolder<>((SelnoZoViewModel) this.view);
            default:
                // findViewById returns null when no child has the id, and the cast lets that null
                // through.
                return (TextView) ((View) this.view).findViewById(2131365087);
        }
    }
}
