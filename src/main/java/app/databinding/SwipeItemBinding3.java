/*
 * Holds a swipeable list row made of a SwipeLayout, a content frame, action buttons, three
 * dividers, three text views and an included ImageValueBinding. A subclass binds them to a
 * DataItem, with one observed field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

import app.model.DataItem;

public abstract class SwipeItemBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout swipeActions;
    @NonNull
    public final View leftDivider;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final View rightDivider;
    @NonNull
    public final ImageValueBinding swipeContent;
    @NonNull
    public final SwipeLayout swipeLayout;
    /**
     * Not assigned here; it stays null until a subclass or caller sets it.
     */
    public DataItem swipeItem;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    public SwipeItemBinding3(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout, View view2, View view3, TextView textView, View view4, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, ImageValueBinding imageValueBinding, SwipeLayout swipeLayout, LinearLayout linearLayout) {
        // One local field is reserved for observation by the binding framework.
        super(bindingComponent, view, 1);
        // Arguments are taken in the order frame, left divider, right divider, title, middle
        // divider, subtitle, value, root, included content, swipe layout, actions. Dividers and
        // texts are interleaved, so match positions carefully.
        this.contentFrame = frameLayout;
        this.leftDivider = view2;
        this.rightDivider = view3;
        this.titleText = textView;
        this.middleDivider = view4;
        this.subtitleText = textView2;
        this.valueText = textView3;
        this.rootLayout = constraintLayout;
        this.swipeContent = imageValueBinding;
        this.swipeLayout = swipeLayout;
        this.swipeActions = linearLayout;
    }
}
