/*
 * Holds a row's icon, label and divider views plus the binding of an included title/subtitle
 * layout, and passes 1 to ViewDataBinding for one observed local field. TextRowBinding is its
 * concrete subclass and treats that field as the nested contentSection binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class IconLabelBinding2 extends ViewDataBinding {

    /**
     * A nested binding; TextRowBinding forwards invalidation, pending-binding checks and the
     * lifecycle owner to it.
     */
    @NonNull
    public final TitleSubtitleBinding contentSection;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final View dividerView;

    public IconLabelBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view,
                           @NonNull TitleSubtitleBinding contentSection, @NonNull AppCompatImageView iconView,
                           @NonNull AppCompatTextView labelView, @NonNull View dividerView) {
        super(bindingComponent, view, 1);
        this.contentSection = contentSection;
        this.iconView = iconView;
        this.labelView = labelView;
        this.dividerView = dividerView;
    }

}
