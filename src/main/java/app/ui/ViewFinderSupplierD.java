/*
 * Finds one of three children of the held view on demand: kind 0 returns a plain View, kind 1 a
 * TextView, and any other kind a ConstraintLayout; findViewById returns null for an absent id.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function0;

public final class ViewFinderSupplierD implements Function0 {
    public final int kind;
    public final View view;

    public ViewFinderSupplierD(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.view.findViewById(2131362377);
            case 1:
                return (TextView) this.view.findViewById(2131364775);
            default:
                return (ConstraintLayout) this.view.findViewById(2131363806);
        }
    }
}
