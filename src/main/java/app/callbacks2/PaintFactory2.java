/*
 * Lazily builds, by kind, an anti-aliased fill paint, a string array from resources, or a resource
 * URI prefix for the app's drawables.
 */
package app.callbacks2;

import android.graphics.Paint;

import app.picker.BaseItemPickerFragment;

import kotlin.Lazy;

import foodsearch.FastingLogViewModel;

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;

import kotlin.jvm.functions.Function0;

import app.info.AppInfoProvider;

public final class PaintFactory2 implements Function0 {
    public final int kind;

    public PaintFactory2(int kind) {
        this.kind = kind;
    }

    /**
     * The view model argument is ignored; this constructor only selects kind 1.
     */
    public PaintFactory2(FastingLogViewModel viewModel) {
        kind = 1;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Paint paint = new Paint();
                paint.setColor(-9102);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setAntiAlias(true);
                return paint;
            case 1:
                return BaseViewModel.getStringArray2(2130903044);
            default:
                Lazy<String> lazyPrimaryKey = BaseItemPickerFragment.lazyPrimaryKey;
                FastingApp app = FastingApp.instance;
                // Passes the scheme, the package name of the FastingApp held by AppHolder, and the
                // drawable path segment to AppInfoProvider.concat, in that order.
                return AppInfoProvider.concat("android.resource://", FastingApp.AppHolder.getInstance().getPackageName(), "/drawable/");
        }
    }
}
