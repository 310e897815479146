/*
 * Holds a header row's icon, title text, divider view and an included CardBinding7 block, stored
 * once by the constructor and returned again by four getters under the names screens use.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderRowBinding extends ViewDataBinding{
    /**
     * This is an included binding rather than a view, so its own views are reached through it.
     */
    @NonNull
    public final CardBinding7 headerRowsCard;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView headerRowsText0;
    @NonNull
    public final View view0;
    public HeaderRowBinding(DataBindingComponent bindingComponent, View root, CardBinding7 headerRowsCard, AppCompatImageView icon, AppCompatTextView headerRowsText0, View view0) {
        // 1 reserves one observable field slot in ViewDataBinding.
        super(bindingComponent, root, 1);
        this.headerRowsCard = headerRowsCard;
        this.icon = icon;
        this.headerRowsText0 = headerRowsText0;
        this.view0 = view0;
    }

    // The names the screens read these views by.
    public AppCompatImageView getIconView() {
        return icon;
    }

    public AppCompatTextView getTitleView() {
        return headerRowsText0;
    }

    public View getDividerView() {
        return view0;
    }

    public CardBinding7 getHeaderBlock() {
        return headerRowsCard;
    }
}
