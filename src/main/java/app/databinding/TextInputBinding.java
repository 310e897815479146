/*
 * Abstract base for a binding over a text input field between two ConstraintLayout containers. It
 * has a public CounterViewModel field left null here and reserves 1 local field slot in the base
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.fasting.viewmodel.CounterViewModel;

public abstract class TextInputBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputField;
    @NonNull
    public final ConstraintLayout endContainer;
    @NonNull
    public final ConstraintLayout startContainer;
    public CounterViewModel viewModel;

    public TextInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, EditText editText, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        super(bindingComponent, view, 1);
        this.inputField = editText;
        // The first ConstraintLayout argument becomes startContainer and the second becomes
        // endContainer, the reverse of their declaration order.
        this.startContainer = constraintLayout;
        this.endContainer = constraintLayout2;
    }
}
