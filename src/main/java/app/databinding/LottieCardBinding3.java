/*
 * Binding base for a card with an icon, a title, a subtitle, a divider and two Lottie animation
 * views. It keeps only the references and has no variables or getters. The 0 passed to the base
 * constructor means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieCardBinding3 extends ViewDataBinding {

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final LottieAnimationView primaryAnimation;

    @NonNull
    public final LottieAnimationView secondaryAnimation;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Argument order is the divider, the icon, the title, the subtitle, then the two animations;
     * subclasses must pass views in this order.
     */
    public LottieCardBinding3(DataBindingComponent component, View view, View divider, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatTextView subtitleView, LottieAnimationView primaryAnimation, LottieAnimationView secondaryAnimation) {
        super(component, view, 0);
        this.divider = divider;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.primaryAnimation = primaryAnimation;
        this.secondaryAnimation = secondaryAnimation;
    }
}
