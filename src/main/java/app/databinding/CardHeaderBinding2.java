/*
 * Holds direct references to four views of one layout, passed in once through the constructor and
 * kept in final fields so callers reach them without looking them up. The class is abstract, so a
 * concrete subclass has to build it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding2 extends ViewDataBinding{
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final ConstraintLayout headerCardsInfo0;
    @NonNull
    public final LinearLayout boxLayout;
    @NonNull
    public final ConstraintLayout rows;
    public CardHeaderBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, ConstraintLayout headerCardsInfo0, LinearLayout boxLayout, ConstraintLayout rows) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.headerCardsInfo0 = headerCardsInfo0;
        this.boxLayout = boxLayout;
        this.rows = rows;
    }
}
