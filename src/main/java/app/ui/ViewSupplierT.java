/*
 * Finds a child of the held view on demand, returned as a plain View; kind 0 and any other kind
 * look up two different ids.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewSupplierT implements Function0 {
    public final int kind;
    public final View view;

    public ViewSupplierT(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.view.findViewById(2131362541);
            default:
                return this.view.findViewById(2131363483);
        }
    }
}
