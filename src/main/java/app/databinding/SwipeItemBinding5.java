/*
 * Holds the views of a swipeable row: a SwipeLayout from the daimajia swipe library, frame and
 * content layouts, texts, an action strip, a divider, a spacer and an included binding. The
 * constructor stores them. The public entry field carries a DayEntry for the row and is null until
 * assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.DayEntry;
import com.daimajia.swipe.SwipeLayout;

public abstract class SwipeItemBinding5 extends ViewDataBinding
{
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageValueBinding includedBinding;
    @NonNull
    public final View dividerView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Only the reference is held; the binding sets no swipe listeners or open and close state.
     */
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final Space spacer;
    public DayEntry entry;
    
    /**
     * Order: spacer, then the frame, swipe and content layouts, then the texts and actions, with
     * the included binding last.
     */
    public SwipeItemBinding5(final DataBindingComponent dataBindingComponent, final View view, final Space spacer, final FrameLayout frameLayout, final SwipeLayout swipeLayout, final ConstraintLayout contentLayout, final TextView titleText, final TextView subtitleText, final LinearLayout actionsLayout, final View dividerView, final TextView actionText, final ImageValueBinding includedBinding) {
        // One observed-field slot is reserved in the base class.
        super(dataBindingComponent, view, 1);
        this.spacer = spacer;
        this.frameLayout = frameLayout;
        this.swipeLayout = swipeLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionsLayout = actionsLayout;
        this.dividerView = dividerView;
        this.actionText = actionText;
        this.includedBinding = includedBinding;
    }
}
