/*
 * Declares a scrolling screen of eight cards that all reuse the ProfileBinding2 layout. It also
 * has a header text, an included toolbar layout, an included footer layout, and a
 * SelectionViewModel3 reference for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class ScrollContentBinding2 extends androidx.databinding.ViewDataBinding {

    /**
     * Public and not final; null until assigned.
     */
    public app.fasting.viewmodel3.SelectionViewModel3 mViewModel;
    /**
     * card1 to card8 are separate bindings of the same layout type, each holding its own views.
     */
    @NonNull
    public final app.databinding.ProfileBinding2 card1;
    @NonNull
    public final app.databinding.ProfileBinding2 card2;
    @NonNull
    public final app.databinding.ProfileBinding2 card3;
    @NonNull
    public final app.databinding.ProfileBinding2 card4;
    @NonNull
    public final app.databinding.ProfileBinding2 card5;
    @NonNull
    public final app.databinding.ProfileBinding2 card6;
    @NonNull
    public final app.databinding.ProfileBinding2 card7;
    @NonNull
    public final app.databinding.ProfileBinding2 card8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    @NonNull
    public final app.databinding.BaseTextBinding includedToolbar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final app.databinding.ProgressBarBinding includedFooter;

    /**
     * The eight card parameters share one type, so their order alone decides which card field gets
     * which included layout.
     */
    public ScrollContentBinding2(@NonNull DataBindingComponent _bindingComponent,
        @NonNull View _root, app.databinding.ProfileBinding2 card1,
        app.databinding.ProfileBinding2 card2, app.databinding.ProfileBinding2 card3,
        app.databinding.ProfileBinding2 card4, app.databinding.ProfileBinding2 card5,
        app.databinding.ProfileBinding2 card6, app.databinding.ProfileBinding2 card7,
        app.databinding.ProfileBinding2 card8,
        androidx.appcompat.widget.AppCompatTextView headerText,
        app.databinding.BaseTextBinding includedToolbar,
        androidx.core.widget.NestedScrollView scrollView,
        app.databinding.ProgressBarBinding includedFooter) {
        // Reserves thirteen local field ids for observables a subclass watches.
        super(_bindingComponent, _root, 13);
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
        this.card7 = card7;
        this.card8 = card8;
        this.headerText = headerText;
        this.includedToolbar = includedToolbar;
        this.scrollView = scrollView;
        this.includedFooter = includedFooter;
    }

}
