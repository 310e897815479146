/*
 * Binds one title text view and carries a ColorTheme reference that is not assigned here and
 * starts null. No observed field slots are reserved.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.ColorTheme;

public abstract class TitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    public ColorTheme theme;

    public TitleBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }
}
