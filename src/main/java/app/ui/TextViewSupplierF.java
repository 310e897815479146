/*
 * Finds a child of the held view on demand: kind 0 returns an AppCompatTextView and any other kind
 * a TextView; the cast throws if the found view has another type.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;

public final class TextViewSupplierF implements Function0 {
    public final int kind;
    public final View view;

    public TextViewSupplierF(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (AppCompatTextView) this.view.findViewById(2131365204);
            default:
                return (TextView) this.view.findViewById(2131364942);
        }
    }
}
