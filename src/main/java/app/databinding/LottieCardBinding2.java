/*
 * Shows a GuideGenePlanItem in a card: two of its drawable resources go to two image views, its
 * description to the title and its type name to the subtitle, with a Lottie view handed to the
 * base class. setAnimation stores the item and sets bit 1, and invalidateAll sets bit 2.
 * executeBindings reads the item's four getters once and writes all four views when either bit is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model2.GuideGenePlanItem;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieCardBinding2 extends AnimatedHeaderBinding {

    /**
     * Only slots 5 to 10 are looked up by view id; slots 1 to 4 are found by the binding tags that
     * the constructor clears afterwards.
     */
    public static final SparseIntArray viewIdIndex;

    /**
     * Bit 1 means the item changed, bit 2 means full invalidation, and 0 means nothing is pending.
     */
    public long dirtyFlags = -1L;
    /**
     * Shows the item's getTypeCompleteBg resource; taken from slot 1.
     */
    @NonNull
    public final AppCompatImageView iconImage;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put((int) 2131362557, (int) 5);
        viewIdIndex.put((int) 2131364326, (int) 6);
        viewIdIndex.put((int) 2131363242, (int) 7);
        viewIdIndex.put((int) 2131363243, (int) 8);
        viewIdIndex.put((int) 2131364305, (int) 9);
        viewIdIndex.put((int) 2131364327, (int) 10);
    }

    public LottieCardBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, four tagged views and the six ids in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdIndex));
    }

    private LottieCardBinding2(DataBindingComponent bindingComponent, View root, Object[] data) {
        // Argument order fixes the base fields: slot 7 as a View, slot 8 as the Lottie view, slot
        // 4 as an image, and slots 3 and 2 as text views.
        super(bindingComponent, root, (View) data[7], (LottieAnimationView) data[8], (AppCompatImageView) data[4], (AppCompatTextView) data[3], (AppCompatTextView) data[2]);
        CardView cardView = (CardView) data[5];
        Space space = (Space) data[9];
        Space space2 = (Space) data[6];
        Space space3 = (Space) data[10];
        // Binding tags on the bound views and the root were only needed for mapping and are
        // cleared here.
        this.icon.setTag(null);
        ((ConstraintLayout) data[0]).setTag(null);
        this.iconImage = (AppCompatImageView) data[1];
        this.iconImage.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int animationIcon;
        int animationIconCompleted;
        String animationDes;
        String animationTypeName;
        long j;
        synchronized (this) {
            // The flags are read and reset under the lock, so a setAnimation call during the pass
            // queues another one.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuideGenePlanItem animation = this.animation;
        // With no dirty bit or a null item, resources fall back to 0 and texts to null. Example:
        // setAnimation(null) sets flags to 1, and 1 & 3 = 1, so all four views are written with 0
        // or null.
        if ((j & 3) == 0 || animation == null) {
            animationIcon = 0;
            animationIconCompleted = 0;
            animationDes = null;
            animationTypeName = null;
        } else {
            animationDes = animation.getDes();
            animationIcon = animation.getIcon();
            animationTypeName = animation.getTypeName();
            animationIconCompleted = animation.getTypeCompleteBg();
        }
        if ((j & 3) != 0) {
            // Writes happen only after setAnimation or invalidateAll, because those are the only
            // sources of bits 1 and 2.
            ViewBindingAdaptersKt.setImageResource(this.icon, animationIcon);
            ViewBindingAdaptersKt.setImageResource(this.iconImage, animationIconCompleted);
            TextViewBindingAdapter.setText(this.title, animationDes);
            TextViewBindingAdapter.setText(this.subtitle, animationTypeName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 13 is accepted; any other id returns false.
        if (13 != variableId) {
            return false;
        }
        setAnimation((GuideGenePlanItem) variable);
        return true;
    }

    @Override // app.databinding.AnimatedHeaderBinding
    public final void setAnimation(GuideGenePlanItem animation) {
        this.animation = animation;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
}
