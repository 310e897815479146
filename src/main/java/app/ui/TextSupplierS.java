/*
 * Finds one of three children of the held view on demand: kind 0 and any kind above 1 return plain
 * Views, and kind 1 returns a TextView.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class TextSupplierS implements Function0 {
    public final int kind;
    public final View view;

    public TextSupplierS(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.view.findViewById(2131363185);
            case 1:
                return (TextView) this.view.findViewById(2131365194);
            default:
                return this.view.findViewById(2131363241);
        }
    }
}
