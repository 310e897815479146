/*
 * Data binding base holding a title, a subtitle, two IconTextBinding cards and a progress-bar
 * footer binding, with a SelectionViewModel2 slot. Four local observable fields are reserved in
 * the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.fasting.viewmodel3.SelectionViewModel2;

public abstract class SummaryBinding10 extends ViewDataBinding {
    @NonNull public final AppCompatTextView title;
    /**
     * cardA and cardB share a type, so only argument order in the constructor keeps them apart.
     */
    @NonNull public final IconTextBinding cardA;
    @NonNull public final IconTextBinding cardB;
    @NonNull public final AppCompatTextView subtitle;
    @NonNull public final ProgressBarBinding footer;
    /**
     * Assigning this field directly flags nothing dirty and requests no rebind.
     */
    public SelectionViewModel2 viewModel;

    public SummaryBinding10(DataBindingComponent bindingComponent, View view, AppCompatTextView appCompatTextView, IconTextBinding iconTextBinding, IconTextBinding iconTextBinding2, AppCompatTextView appCompatTextView2, ProgressBarBinding footerBinding) {
        super(bindingComponent, view, 4);
        this.title = appCompatTextView;
        this.cardA = iconTextBinding;
        this.cardB = iconTextBinding2;
        this.subtitle = appCompatTextView2;
        this.footer = footerBinding;
    }
}
