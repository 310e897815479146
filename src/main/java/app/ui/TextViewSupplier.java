/*
 * Finds a child of the held view on demand: kind 0 returns it as a plain View and any other kind
 * as a TextView.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class TextViewSupplier implements Function0 {
    public final int kind;
    public final View view;

    public TextViewSupplier(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.view.findViewById(2131362378);
            default:
                return (TextView) this.view.findViewById(2131361946);
        }
    }
}
