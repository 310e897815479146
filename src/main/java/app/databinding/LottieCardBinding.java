/*
 * Holds a card layout's background, Lottie animation view, icon and two text views, plus the
 * GuideGenePlanItem variable a subclass binds them to.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.model2.GuideGenePlanItem;

public abstract class LottieCardBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView animationView;
    public GuideGenePlanItem animationData;
    @NonNull
    public final View background;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;

    public LottieCardBinding(DataBindingComponent bindingComponent, View view, View view2, LottieAnimationView lottieAnimationView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        // Zero observed fields. Arguments are taken in the order background, animation, icon,
        // title, subtitle.
        super(bindingComponent, view, 0);
        this.background = view2;
        this.animationView = lottieAnimationView;
        this.iconView = appCompatImageView;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
    }

    /**
     * Implemented by a subclass; this class never assigns animationData itself.
     */
    public abstract void setAnimationData(GuideGenePlanItem guideGenePlanItem);

    // The name the including layouts set the item by.
    public void setItem(GuideGenePlanItem item) {
        // Forwards unchanged, so every effect of setting the item comes from the subclass's
        // setAnimationData.
        setAnimationData(item);
    }
}
