/*
 * Declares the views of a list header with an included title layout and an included footer layout.
 * It also has a slot for a SpannableTitleViewModel that subclasses bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class ListHeaderBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * Not final and has no setter here; it stays null until a subclass assigns it.
     */
    public app.fasting.viewmodel3.SpannableTitleViewModel mViewModel;
    @NonNull
    public final app.databinding.BaseTextBinding includedTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final app.databinding.ProgressBarBinding includedFooter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView leftText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView rightText;

    public ListHeaderBinding2(@NonNull DataBindingComponent _bindingComponent,
        @NonNull View _root,
        app.databinding.BaseTextBinding includedTitle,
        androidx.appcompat.widget.AppCompatImageView iconImage,
        android.widget.LinearLayout leftLayout, android.widget.LinearLayout rightLayout,
        app.databinding.ProgressBarBinding includedFooter,
        androidx.appcompat.widget.AppCompatTextView leftText,
        androidx.appcompat.widget.AppCompatTextView rightText) {
        // Reserves four local field ids for observables a subclass watches.
        super(_bindingComponent, _root, 4);
        this.includedTitle = includedTitle;
        this.iconImage = iconImage;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.includedFooter = includedFooter;
        this.leftText = leftText;
        this.rightText = rightText;
    }

}
