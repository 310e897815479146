/*
 * Exposes a layout with a Lottie animation view, a custom recycler view and two included bindings.
 * The constructor stores them, and two public mutable fields, typed ListItemAdapter and
 * ToggleListViewModel, wait for assignment from outside.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.bmi.ListItemAdapter;
import app.fasting.viewmodel3.ToggleListViewModel;
import valtaria.weightloss.fastingtracker.yazio.view.BindableRecyclerView;

public abstract class LottieListBinding2 extends ViewDataBinding
{
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final BindableRecyclerView recyclerView;
    @NonNull
    public final BaseTextBinding headerBinding;
    @NonNull
    public final ProgressBarBinding footerBinding;
    public ListItemAdapter viewModel;
    public ToggleListViewModel stateViewModel;
    
    public LottieListBinding2(final DataBindingComponent dataBindingComponent, final View view, final BaseTextBinding headerBinding, final LottieAnimationView animationView, final BindableRecyclerView recyclerView, final ProgressBarBinding footerBinding) {
        // Three observed-field slots are reserved in the base class.
        super(dataBindingComponent, view, 3);
        this.headerBinding = headerBinding;
        this.animationView = animationView;
        this.recyclerView = recyclerView;
        this.footerBinding = footerBinding;
    }

    // GuideHealthReportFragment's name for the next-button include.
    public BaseTextBinding getNextBar() {
        // Returns the same headerBinding reference as the field, so both routes reach one included
        // binding.
        return headerBinding;
    }
}
