package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

/**
 * Space here is androidx.legacy.widget.Space, not android.widget.Space. The views passed in must
 * be of the legacy type.
 */
public abstract class ItemSpacerBinding extends ViewDataBinding {

    @NonNull
    public final BaseTextBinding headerRow;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final Space spacerTop;

    /**
     * The three Space fields share one type, so argument order alone decides top, middle and
     * bottom.
     */
    @NonNull
    public final Space spacerMiddle;

    @NonNull
    public final Space spacerBottom;

    @NonNull
    public final ProgressBarBinding footerRow;

    @NonNull
    public final AppCompatTextView textTop;

    @NonNull
    public final AppCompatTextView textBottom;

    /**
     * The names DeferredRunnable's last case (posted on the middle spacer by GuidePlanNearDoneFragment) reads: the view it
     * measures and the one it gives a fixed height when that is squeezed under 10 px. JUDGEMENT: both are the middle
     * spacer, the view the page posts it on (the layout's names are not in the sources).
     */
    public final View contentView;

    public final View spacerView;

    public ItemSpacerBinding(DataBindingComponent _bindingComponent, View _root,
            BaseTextBinding headerRow, AppCompatImageView iconView, Space spacerTop,
            Space spacerMiddle, Space spacerBottom, ProgressBarBinding footerRow,
            AppCompatTextView textTop, AppCompatTextView textBottom) {
        // Two observed local fields.
        super(_bindingComponent, _root, 2);
        this.headerRow = headerRow;
        this.iconView = iconView;
        this.spacerTop = spacerTop;
        this.spacerMiddle = spacerMiddle;
        this.spacerBottom = spacerBottom;
        this.footerRow = footerRow;
        this.textTop = textTop;
        this.textBottom = textBottom;
        this.contentView = spacerMiddle;
        this.spacerView = spacerMiddle;
    }

}
