/*
 * Finds an AppCompatTextView in the held view on demand; kind 0 and any other kind look up two
 * different ids.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;

public final class LabelSupplier implements Function0 {
    public final int kind;
    public final View view;

    public LabelSupplier(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (AppCompatTextView) this.view.findViewById(2131364801);
            default:
                return (AppCompatTextView) this.view.findViewById(2131364842);
        }
    }
}
