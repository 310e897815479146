/*
 * Supplies one lazily built value per kind: a new DayCalorieCache built with null, an anti-aliased
 * fill-and-stroke paint in a fixed color, a list of ColorTheme entries read from a string-array
 * resource, or a string key built from the picker's lazy primary key.
 */
package app.ui;

import android.graphics.Paint;

import app.foodmodel.DayCalorieCache;
import app.model.ColorTheme;
import app.picker.BaseItemPickerFragment;
import kotlin.jvm.internal.Intrinsics;
import foodsearch.FastingLogViewModel;
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class WidgetSupplier implements Function0 {
    public final int kind;

    public WidgetSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * The view model is not kept; this constructor only sets kind 2, which builds the color theme
     * list.
     */
    public WidgetSupplier(FastingLogViewModel viewModel) {
        this.kind = 2;
    }

    @Override
    public final Object invoke() {
        // The position counter for the color theme case; with a three-value array, the themes get
        // positions 0, 1 and 2 in array order.
        int i = 0;
        switch (this.kind) {
            case 0:
                return new DayCalorieCache<>(null);
            case 1:
                Paint paint = new Paint();
                paint.setColor(1308613746);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setAntiAlias(true);
                return paint;
            case 2:
                String[] values = BaseViewModel.getStringArray2(2130903045);
                ArrayList items = new ArrayList();
                // Each entry keeps its position in the resource array.
                for (String value : values) {
                    items.add(new ColorTheme(value, i));
                    i++;
                }
                return items;
            default:
                // stringPlus joins the two as self + other, so a key k gives k followed by
                // sports_, and a null key becomes the text null followed by sports_.
                return Intrinsics.stringPlus(BaseItemPickerFragment.lazyPrimaryKey.getValue(), "sports_");
        }
    }
}
