/*
 * Abstract base that holds four views of an input form as final fields set once by the
 * constructor: a button, two edit texts and a list.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InputListBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final AppCompatEditText firstInput;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatEditText secondInput;

    public InputListBinding(DataBindingComponent bindingComponent, View root, Button actionButton, AppCompatEditText firstInput, AppCompatEditText secondInput, RecyclerView itemList) {
        // 0 local fields, so this base registers no observables of its own.
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.itemList = itemList;
    }
}
