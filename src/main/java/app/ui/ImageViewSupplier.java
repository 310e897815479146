/*
 * Finds a child of the held view on demand: kind 0 returns an AppCompatTextView and any other kind
 * an ImageView; a view with that id of another type makes the cast throw.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function0;

public final class ImageViewSupplier implements Function0 {
    public final int kind;
    public final View view;

    public ImageViewSupplier(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (AppCompatTextView) this.view.findViewById(2131364844);
            default:
                return (ImageView) this.view.findViewById(2131363252);
        }
    }
}
