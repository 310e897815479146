/*
 * Finds a child of the held view when invoked: kind 0 returns a MaterialCardView and any other
 * kind a TextView; findViewById returns null when the id is not in the view's subtree.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function0;

public final class CardViewSupplier implements Function0 {
    public final int kind;
    public final View view;

    public CardViewSupplier(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (MaterialCardView) this.view.findViewById(2131362377);
            default:
                return (TextView) this.view.findViewById(2131361945);
        }
    }
}
