/*
 * Finds one of three children of the held view on demand: kind 0 returns a plain View, kind 1 a
 * TextView, and any other kind a TextView with a different id.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class ViewFinderSupplier implements Function0 {
    public final int kind;
    public final View view;

    public ViewFinderSupplier(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.view.findViewById(2131362378);
            case 1:
                return (TextView) this.view.findViewById(2131364850);
            default:
                return (TextView) this.view.findViewById(2131365124);
        }
    }
}
