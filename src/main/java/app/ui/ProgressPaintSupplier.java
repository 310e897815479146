/*
 * Supplies one value per kind: 0 does nothing and returns Unit, 1 builds a round-capped
 * fill-and-stroke paint, and any other kind returns the preferences of the app-wide settings.
 */
package app.ui;

import android.graphics.Paint;

import app.fasting.viewmodel3.SpannableMessageViewModel;
import app.graphics.PaintUtils;
import app.prefs.AppSettings;
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressPaintSupplier implements Function0 {
    public final int kind;

    public ProgressPaintSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * The view model argument is not stored; this constructor only sets kind to 2, which reaches
     * the default branch and yields the preferences.
     */
    public ProgressPaintSupplier(SpannableMessageViewModel viewModel) {
        this.kind = 2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                Paint paint = PaintUtils.createPaint(true);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                return paint;
            default:
                return AppSettings.getInstance(FastingApp.getInstance()).getPreferences();
        }
    }
}
