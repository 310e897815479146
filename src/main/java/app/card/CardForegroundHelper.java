/*
 * Builds and keeps the drawables behind a MaterialCardView: a background shape, a plain foreground
 * shape, and a lazily built layer of ripple, foreground shape and checked overlay. The constructor
 * turns the styled corner size into a shape model, and setShapeModel pushes any later model into
 * every shape drawable that exists so corners stay matched. updateForeground picks the ripple
 * layer or the plain shape depending on clickability. wrapWithInset, updateLayerInsets and
 * updateContentInset derive padding from compat padding, elevation and corner overlap.
 * setCheckedAnimated and ForegroundAlphaListener fade the checked overlay, sharing
 * animatedFraction.
 */
package app.card;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;

import com.google.android.material.motion.MotionUtils;

import v6.d_2;
import v6.e_2;
import com.google.android.material.shape.MaterialShapeDrawable;
import v6.j_2;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CardForegroundHelper {
    public final MaterialShapeDrawable backgroundShape;
    public final int checkedDuration;
    public Drawable checkedOverlay;
    /**
     * contentPadding is the checked overlay's gap from the card edge, extraInset is subtracted
     * with it in updateLayerInsets, and gravity picks the corner the overlay sits in.
     */
    public int contentPadding;
    public int extraInset;
    public Drawable foregroundDrawable;
    public int gravity;
    /**
     * When true, updateBackground leaves the card's background alone and only rewraps the
     * foreground.
     */
    public boolean hasBackground;
    public LayerDrawable layerDrawable;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    public ColorStateList strokeColor;
    public ShapeAppearanceModel shapeModel;
    public ColorStateList fillColor;
    public final MaterialShapeDrawable foregroundShape;
    public MaterialShapeDrawable shapeDrawable;
    /**
     * Used for how far a rounded corner pulls in at 45 degrees, (1 - cos 45°) × radius; a radius
     * of 10 gives about 2.93.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    /**
     * An empty ColorDrawable on API 28 and lower, null on newer levels; setCheckedOverlay installs
     * it when it is given no overlay drawable.
     */
    public static final ColorDrawable TRANSPARENT_COLOR = Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null;

    public boolean animating;
    /**
     * The running fade; setCheckedAnimated cancels it before starting another, so only one
     * animator started there writes the overlay's alpha at a time.
     */
    public ValueAnimator checkAnimator;
    @NonNull
    public final Rect contentRect;
    @NonNull
    public final MaterialCardView card;
    public final TimeInterpolator checkInterpolator;
    /**
     * Overlay visibility from 0 to 1, written on each frame by ForegroundAlphaListener and by the
     * instant path of setCheckedAnimated; it is the start point of the next fade.
     */
    public float animatedFraction;

    public int strokeWidth;
    public final int uncheckedDuration;

    /**
     * foregroundShape is created before setShapeModel so it receives the starting model. The
     * ripple mask does not exist yet and takes shapeModel when createRippleLayer builds it. The
     * typed array is recycled at the end, after its only read.
     */
    public CardForegroundHelper(@NonNull MaterialCardView cardView, AttributeSet attributeSet) {
        this.contentRect = new Rect();
        this.hasBackground = false;
        this.animatedFraction = 0.0f;
        this.card = cardView;
        MaterialShapeDrawable shapeDrawable2 = new MaterialShapeDrawable(cardView.getContext(), attributeSet, 2130969519, 2131952677);
        this.backgroundShape = shapeDrawable2;
        shapeDrawable2.j(cardView.getContext());
        this.backgroundShape.o();
        ShapeAppearanceModel.a_2 builder = this.backgroundShape.a.a.e();
        TypedArray obtainStyledAttributes = cardView.getContext().obtainStyledAttributes(attributeSet, V5.a_2.e, 2130969519, 2131951913);
        // When the styled attributes carry a value at index 3, that dimension becomes an absolute
        // size for all four corners of the model being built; otherwise the builder's corners stay
        // as they came.
        if (obtainStyledAttributes.hasValue(3)) {
            float cornerSize = obtainStyledAttributes.getDimension(3, 0.0f);
            builder.e = new com.google.android.material.shape.AbsoluteCornerSize(cornerSize);
            builder.f = new com.google.android.material.shape.AbsoluteCornerSize(cornerSize);
            builder.g = new com.google.android.material.shape.AbsoluteCornerSize(cornerSize);
            builder.h = new com.google.android.material.shape.AbsoluteCornerSize(cornerSize);
        }
        this.foregroundShape = new MaterialShapeDrawable();
        setShapeModel(builder.a());
        this.checkInterpolator = MotionUtils.d(cardView.getContext(), 2130969592, com.google.android.material.animation.AnimationUtils.a);
        this.checkedDuration = MotionUtils.c(this.card.getContext(), 2130969582, 300);
        this.uncheckedDuration = MotionUtils.c(this.card.getContext(), 2130969581, 300);
        obtainStyledAttributes.recycle();
    }

    /**
     * Returns the inset a corner of the given size needs. A j_2 treatment gives (1 - COS_45) ×
     * size, so size 8 gives about 2.34. An e_2 treatment gives half the size, so 8 gives 4. Any
     * other treatment, including null, gives 0.
     */
    public static float getEdgeInset(d_2 cornerTreatment, float size) {
        if (cornerTreatment instanceof j_2) {
            return (float) ((1.0d - COS_45) * size);
        }
        if (cornerTreatment instanceof e_2) {
            return size / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Takes the largest getEdgeInset value over the four corner treatments of shapeModel, each
     * paired with the size the background shape reports for that corner, so the padding fits the
     * deepest corner.
     */
    public final float getCornerInset() {
        d_2 edgeTreatment = this.shapeModel.a;
        MaterialShapeDrawable shapeDrawable2 = this.backgroundShape;
        return Math.max(Math.max(getEdgeInset(edgeTreatment, shapeDrawable2.h()), getEdgeInset(this.shapeModel.b, shapeDrawable2.a.a.f.a(shapeDrawable2.g()))), Math.max(getEdgeInset(this.shapeModel.c, shapeDrawable2.a.a.g.a(shapeDrawable2.g())), getEdgeInset(this.shapeModel.d, shapeDrawable2.a.a.h_2.a(shapeDrawable2.g()))));
    }

    /**
     * Built once and then reused. The ripple's mask is a MaterialShapeDrawable of the current
     * model, kept in shapeDrawable so setShapeModel can reshape it. The checked overlay sits at
     * index 2 with an id, so setCheckedOverlay can swap it and updateLayerInsets can place it.
     */
    @NonNull
    public final LayerDrawable createRippleLayer() {
        if (this.rippleDrawable == null) {
            int[] stateSets = s6.a_2.a;
            this.shapeDrawable = new MaterialShapeDrawable(this.shapeModel);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, null, this.shapeDrawable);
        }
        if (this.layerDrawable == null) {
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{this.rippleDrawable, this.foregroundShape, this.checkedOverlay});
            this.layerDrawable = layerDrawable;
            layerDrawable.setId(2, 2131363689);
        }
        return this.layerDrawable;
    }

    /**
     * With compat padding, left and right get ceil(max elevation + corner inset) and top and
     * bottom get ceil(max elevation × 1.5 + corner inset); elevation 4 and corner inset 2.93 give
     * 7 and 9. Without compat padding all four are 0.
     */
    @NonNull
    public final ContentInset wrapWithInset(Drawable drawable) {
        int verticalInset;
        int horizontalInset;
        if (this.card.getUseCompatPadding()) {
            float cornerInset = shouldAddCornerPadding() ? getCornerInset() : 0.0f;
            MaterialCardView cardView = this.card;
            horizontalInset = (int) Math.ceil(cardView.getMaxCardElevation() + cornerInset);
            MaterialCardView cardView2 = this.card;
            verticalInset = (int) Math.ceil(cardView2.getMaxCardElevation() * 1.5f + cornerInset);
        } else {
            verticalInset = 0;
            horizontalInset = 0;
        }
        return new ContentInset(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset);
    }

    /**
     * Positions the checked overlay layer inside the card and does nothing until createRippleLayer
     * has built the layer.
     */
    public final void updateLayerInsets(int width, int height) {
        if (this.layerDrawable != null) {
            MaterialCardView cardView = this.card;
            int verticalPadding;
            int horizontalPadding;
            if (cardView.getUseCompatPadding()) {
                // Compat padding is doubled here because it covers both sides; elevation 4 with no
                // corner padding gives 12 vertically and 8 horizontally.
                verticalPadding = (int) Math.ceil((cardView.getMaxCardElevation() * 1.5f + (shouldAddCornerPadding() ? getCornerInset() : 0.0f)) * 2.0f);
                horizontalPadding = (int) Math.ceil((cardView.getMaxCardElevation() + (shouldAddCornerPadding() ? getCornerInset() : 0.0f)) * 2.0f);
            } else {
                verticalPadding = 0;
                horizontalPadding = 0;
            }
            int gravityFlags = this.gravity;
            // 8388613 is Gravity.END, 80 is Gravity.BOTTOM
            int startInset;
            // With END gravity the start side takes the large inset, pushing the overlay to the
            // end edge. Width 200, contentPadding 16, extraInset 24 and horizontal padding 8 give
            // a start inset of 152 and an end inset of 16. Otherwise the two swap.
            if ((gravityFlags & 8388613) == 8388613) {
                startInset = width - this.contentPadding - this.extraInset - horizontalPadding;
            } else {
                startInset = this.contentPadding;
            }
            // Without BOTTOM gravity the bottom inset is the large one, so the overlay stays at
            // the top; topInset below mirrors this.
            int bottomInset = (gravityFlags & 80) == 80 ? this.contentPadding : height - this.contentPadding - this.extraInset - verticalPadding;
            int endInset;
            if ((gravityFlags & 8388613) == 8388613) {
                endInset = this.contentPadding;
            } else {
                endInset = width - this.contentPadding - this.extraInset - horizontalPadding;
            }
            int topInset = (gravityFlags & 80) == 80 ? height - this.contentPadding - this.extraInset - verticalPadding : this.contentPadding;
            int left;
            int right;
            // layout direction 1 is right-to-left
            if (cardView.getLayoutDirection() == 1) {
                left = endInset;
                right = startInset;
            } else {
                left = startInset;
                right = endInset;
            }
            this.layerDrawable.setLayerInset(2, left, topInset, right, bottomInset);
        }
    }

    /**
     * isAnimationPreviewing picks the end state, 1 shown or 0 hidden, and fromOnCreate picks a
     * fade over an instant jump; with no overlay nothing happens.
     */
    public final void setCheckedAnimated(boolean isAnimationPreviewing, boolean fromOnCreate) {
        Drawable drawable = this.checkedOverlay;
        if (drawable != null) {
            float target = 0.0f;
            if (fromOnCreate) {
                if (isAnimationPreviewing) {
                    target = 1.0f;
                }
                // Duration scales with the distance left. With a checked duration of 300 ms,
                // animatedFraction 0.4 heading to 1 gives 0.6 × 300 = 180 ms, so reversing
                // mid-fade does not take the full time.
                float remaining = isAnimationPreviewing ? 1.0f - this.animatedFraction : this.animatedFraction;
                ValueAnimator valueAnimator = this.checkAnimator;
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                    this.checkAnimator = null;
                }
                ValueAnimator ofFloat = ValueAnimator.ofFloat(this.animatedFraction, target);
                this.checkAnimator = ofFloat;
                ofFloat.addUpdateListener(new ForegroundAlphaListener(this));
                this.checkAnimator.setInterpolator(this.checkInterpolator);
                this.checkAnimator.setDuration((long) ((isAnimationPreviewing ? this.checkedDuration : this.uncheckedDuration) * remaining));
                this.checkAnimator.start();
            } else {
                // Alpha and animatedFraction are set together, so a later fade starts from the
                // value now shown.
                drawable.setAlpha(isAnimationPreviewing ? 255 : 0);
                if (isAnimationPreviewing) {
                    target = 1.0f;
                }
                this.animatedFraction = target;
            }
        }
    }

    /**
     * The overlay is mutated so alpha changes here do not reach other drawables sharing its state,
     * then set instantly to match card.w. A null overlay is replaced by TRANSPARENT_COLOR. If the
     * ripple layer already exists, its overlay slot is swapped by id.
     */
    public final void setCheckedOverlay(Drawable drawable) {
        if (drawable != null) {
            Drawable mutated = drawable.mutate();
            this.checkedOverlay = mutated;
            Q.a_2.a_3.h(mutated, this.strokeColor);
            setCheckedAnimated(this.card.w, false);
        } else {
            this.checkedOverlay = TRANSPARENT_COLOR;
        }
        LayerDrawable layerDrawable = this.layerDrawable;
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(2131363689, this.checkedOverlay);
        }
    }

    /**
     * Gives the model to backgroundShape, foregroundShape and, once built, the ripple mask, so all
     * corner shapes match; J is recomputed from k() after the new model is applied.
     */
    public final void setShapeModel(@NonNull ShapeAppearanceModel shapeModel) {
        this.shapeModel = shapeModel;
        MaterialShapeDrawable shapeDrawable = this.backgroundShape;
        shapeDrawable.setShapeAppearanceModel(shapeModel);
        shapeDrawable.J = !shapeDrawable.k();
        MaterialShapeDrawable shapeDrawable2 = this.foregroundShape;
        if (shapeDrawable2 != null) {
            shapeDrawable2.setShapeAppearanceModel(shapeModel);
        }
        MaterialShapeDrawable shapeDrawable3 = this.shapeDrawable;
        if (shapeDrawable3 != null) {
            shapeDrawable3.setShapeAppearanceModel(shapeModel);
        }
    }

    /**
     * True only when corner overlap is prevented, k() holds on the background shape, and compat
     * padding is on.
     */
    public final boolean shouldAddCornerPadding() {
        return this.card.getPreventCornerOverlap() && this.backgroundShape.k() && this.card.getUseCompatPadding();
    }

    /**
     * If the card itself is not clickable, it climbs from the card while each view duplicates its
     * parent's state and has a View parent. It then returns the clickability of the view where the
     * climb stops.
     */
    public final boolean isClickableInHierarchy() {
        MaterialCardView cardView = this.card;
        if (cardView.isClickable()) {
            return true;
        }
        View view = cardView;
        while (view.isDuplicateParentStateEnabled() && (view.getParent() instanceof View)) {
            view = (View) view.getParent();
        }
        return view.isClickable();
    }

    /**
     * Switches between the ripple layer and the plain foreground shape, and acts only when the
     * choice changed. An existing InsetDrawable foreground gets its inner drawable swapped instead
     * of a new wrapper.
     */
    public final void updateForeground() {
        Drawable rippleLayer;
        Drawable drawable = this.foregroundDrawable;
        if (isClickableInHierarchy()) {
            rippleLayer = createRippleLayer();
        } else {
            rippleLayer = this.foregroundShape;
        }
        this.foregroundDrawable = rippleLayer;
        if (drawable != rippleLayer) {
            MaterialCardView cardView = this.card;
            if (cardView.getForeground() instanceof InsetDrawable) {
                ((InsetDrawable) cardView.getForeground()).setDrawable(rippleLayer);
                return;
            }
            cardView.setForeground(wrapWithInset(rippleLayer));
        }
    }

    /**
     * Adds (int)(corner inset − overlap inset) to each side of contentRect and stores the result
     * in cardView.c. Corner inset 5 and radius 10 with compat padding give (int)(5 − 2.93) = 2.
     * Truncation toward zero turns a difference of −0.5 into 0.
     */
    public final void updateContentInset() {
        float overlapInset;
        float cornerInset;
        MaterialCardView cardView = this.card;
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap() && !this.backgroundShape.k();
        if (preventCornerOverlap || shouldAddCornerPadding()) {
            cornerInset = getCornerInset();
        } else {
            cornerInset = 0.0f;
        }
        if (cardView.getPreventCornerOverlap() && cardView.getUseCompatPadding()) {
            overlapInset = (float) ((1.0d - COS_45) * cardView.getCardViewRadius());
        } else {
            overlapInset = 0.0f;
        }
        int inset = (int) (cornerInset - overlapInset);
        Rect rect = this.contentRect;
        int left = inset + rect.left;
        int top = inset + rect.top;
        int right = inset + rect.right;
        int bottom = inset + rect.bottom;
        Rect rect2 = cardView.c;
        rect2.set(left, top, right, bottom);
        CardView.i.d(cardView.e);
    }

    /**
     * The background is replaced only when hasBackground is false, while the foreground is
     * rewrapped with the current insets on every call.
     */
    public final void updateBackground() {
        MaterialCardView cardView = this.card;
        if (!this.hasBackground) {
            cardView.setBackgroundInternal(wrapWithInset(this.backgroundShape));
        }
        cardView.setForeground(wrapWithInset(this.foregroundDrawable));
    }
}
