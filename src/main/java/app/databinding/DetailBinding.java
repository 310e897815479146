/*
 * Holds the views of a detail screen: a scroll view, a RecyclerView list, text views, icons,
 * dividers and dots, plus a nested CardListBinding for an included header. The constructor copies
 * its parameters into public final fields, in several cases under a different name, and the
 * getters at the end expose some of those fields under the names the screens use. The
 * FastingSummaryViewModel field is public and mutable and is not set here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public abstract class DetailBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText2;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView summaryText;
    /**
     * The RecyclerView is stored as found. Its adapter and layout manager are not set in this
     * class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label5;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconLeft;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconRight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption3;
    /**
     * The binding of an included layout. The header's own views are reached through this object,
     * not as direct fields of this class.
     */
    @NonNull
    public final app.databinding.CardListBinding headerBinding;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView actionText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView caption2;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView value2;
    @NonNull
    public final View dot1;
    @NonNull
    public final View dot2;
    @NonNull
    public final View dot3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView footerText2;

    /**
     * Not final and not set in the constructor, so it stays null until a subclass or caller
     * assigns it.
     */
    public app.fasting.viewmodel2.FastingSummaryViewModel viewModel;

    /**
     * Fields are filled by position, so the argument order must match the caller's. Four
     * parameters land in fields with other names: subtitleText goes into actionText2, label3 into
     * caption, caption2 into caption3, and actionText2 into caption2. So the view passed second
     * comes back through actionText2 and getSubtitle().
     */
    public DetailBinding(DataBindingComponent _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , View divider1
        , View divider2
        , androidx.appcompat.widget.AppCompatTextView summaryText
        , androidx.recyclerview.widget.RecyclerView list
        , androidx.appcompat.widget.AppCompatTextView label1
        , androidx.appcompat.widget.AppCompatTextView label2
        , androidx.appcompat.widget.AppCompatTextView label3
        , androidx.appcompat.widget.AppCompatTextView label4
        , androidx.appcompat.widget.AppCompatTextView label5
        , View divider3
        , View divider4
        , androidx.appcompat.widget.AppCompatImageView iconLeft
        , androidx.appcompat.widget.AppCompatImageView iconRight
        , androidx.appcompat.widget.AppCompatTextView caption1
        , androidx.appcompat.widget.AppCompatTextView caption2
        , app.databinding.CardListBinding headerBinding
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView actionText
        , androidx.appcompat.widget.AppCompatTextView actionText2
        , View line1
        , View line2
        , androidx.appcompat.widget.AppCompatTextView value1
        , androidx.appcompat.widget.AppCompatTextView value2
        , View dot1
        , View dot2
        , View dot3
        , androidx.appcompat.widget.AppCompatTextView footerText1
        , androidx.appcompat.widget.AppCompatTextView footerText2
    ) {
        // 5 is the number of observable local fields the subclass tracks, and ViewDataBinding
        // sizes its listener slots from it.
        super(_bindingComponent, _root, 5);
        this.titleText = titleText;
        this.actionText2 = subtitleText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.summaryText = summaryText;
        this.list = list;
        this.label1 = label1;
        this.label2 = label2;
        this.caption = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.caption1 = caption1;
        this.caption3 = caption2;
        this.headerBinding = headerBinding;
        this.scrollView = scrollView;
        this.actionText = actionText;
        this.caption2 = actionText2;
        this.line1 = line1;
        this.line2 = line2;
        this.value1 = value1;
        this.value2 = value2;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.footerText1 = footerText1;
        this.footerText2 = footerText2;
    }

    // The names the screens read these views by.
    public androidx.appcompat.widget.AppCompatTextView getSubtitle() {
        // Returns the view that was passed as the subtitleText constructor argument.
        return actionText2;
    }

    public androidx.appcompat.widget.AppCompatImageView getIvRight() {
        // Returns the same object as getIvRightState(); both read iconRight.
        return iconRight;
    }

    public androidx.appcompat.widget.AppCompatTextView getEnd() {
        // Returns footerText2, the last text view passed to the constructor.
        return footerText2;
    }

    public androidx.appcompat.widget.AppCompatTextView getChart() {
        // Despite its name, returns an AppCompatTextView: the value2 field.
        return value2;
    }

    public androidx.appcompat.widget.AppCompatTextView getChip() {
        // Returns value1, the text view passed just before value2.
        return value1;
    }

    public androidx.appcompat.widget.AppCompatImageView getIvLeft() {
        // Returns iconLeft, the image view passed just before iconRight.
        return iconLeft;
    }

    public androidx.appcompat.widget.AppCompatTextView getTip() {
        // Returns label5, which is filled from the label5 parameter with no renaming.
        return label5;
    }

    public androidx.appcompat.widget.AppCompatImageView getIvRightState() {
        // An alias of getIvRight(). Both return iconRight, so callers of either name get the same
        // view.
        return iconRight;
    }
}
