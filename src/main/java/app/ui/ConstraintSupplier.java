/*
 * Finds a child of the held view on demand: kind 0 returns it as a plain View and any other kind
 * as a ConstraintLayout.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

public final class ConstraintSupplier implements Function0 {
    public final int kind;
    public final View view;

    public ConstraintSupplier(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.view.findViewById(2131362542);
            default:
                return (ConstraintLayout) this.view.findViewById(2131363806);
        }
    }
}
