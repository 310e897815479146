package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.food.search.FoodItemAdapter;
import app.food.search.FoodSearchViewModel;

/**
 * The food test page: two search inputs and an error line, bound to the food search view model and
 * its result adapter.
 */
public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputPrimary;

    @NonNull
    public final EditText inputSecondary;

    @NonNull
    public final TextView errorText;

    public FoodItemAdapter primaryHandler;

    public FoodSearchViewModel secondaryHandler;

    public InputFormBinding(DataBindingComponent bindingComponent, View root, EditText inputPrimary, EditText inputSecondary, TextView errorText) {
        super(bindingComponent, root, 4);
        this.inputPrimary = inputPrimary;
        this.inputSecondary = inputSecondary;
        this.errorText = errorText;
    }
}
