/*
 * Binds one row inside a SwipeLayout to a DayEntry. It sets title, subtitle and note texts, a
 * divider background chosen by selection, and a spacer height chosen by the compact flag. It also
 * pushes a value text, a count and a checked state into an included ImageValueBinding. Setting the
 * entry marks bit 2 and a full invalidation marks bit 4. executeBindings derives every entry-based
 * value in one pass, and only a full invalidation sets the included layout's fixed size and icon.
 * A restriction check on the value text decides the checked state.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.daimajia.swipe.SwipeLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.DayEntry;
import app.text.StringDecoder;
import app.util2.AppUtils;
import valtaria.weightloss.fastingtracker.yazio.base.ViewBindingAdaptersKt;

public final class SwipeItemBinding6 extends SwipeItemBinding5 {

    public SwipeItemBinding6(DataBindingComponent root, View view) {
        // Thirteen binding slots in all. The constructor below casts each slot it uses to the view
        // type the row needs.
        this(root, view, mapBindings(root, view, 13, sIncludes, sViewsWithIds));
    }

    /**
     * Delegates to the view-taking constructor, then clears the binding tags of the mapped views
     * and registers the included layout as contained.
     */
    private SwipeItemBinding6(DataBindingComponent root, View view, Object[] bindings) {
        this(root, view, (android.widget.Space) bindings[6], (FrameLayout) bindings[11], (SwipeLayout) bindings[10], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[3], (LinearLayout) bindings[2], (View) bindings[1], (TextView) bindings[5], (ImageValueBinding) bindings[7]);
        // invalidateAll at the end of the constructor replaces this, leaving only bit 4.
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.dividerView.setTag(null);
        this.actionsLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.spacer.setTag(null);
        ViewDataBinding swipeContentInclude = this.includedBinding;
        if (swipeContentInclude != null) {
        setContainedBinding(swipeContentInclude);
        }
        this.setRootTag(view);
        this.invalidateAll();
    }
    /**
     * The one included layout sits inside the view at slot 2 and fills slot 7, the
     * ImageValueBinding.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps five view ids to slots 8 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings: 1 included binding changed, 2 entry set, 4 full invalidation. Bits 8 to 1024
     * are only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(2, new String[]{StringDecoder.decode("", "")}, new int[]{7}, new int[]{2131558592});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131364580, 8);
        sViewsWithIds.put(2131362710, 9);
        sViewsWithIds.put(2131362287, 10);
        sViewsWithIds.put(2131361996, 11);
        sViewsWithIds.put(2131363268, 12);
    }

    public SwipeItemBinding6(DataBindingComponent bindingComponent, View view, Space space, FrameLayout frameLayout, SwipeLayout swipeLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2, LinearLayout linearLayout, View view2, TextView textView3, ImageValueBinding imageValueBinding) {
        super(bindingComponent, view, space, frameLayout, swipeLayout, constraintLayout, textView, textView2, linearLayout, view2, textView3, imageValueBinding);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 15 is the only variable this binding accepts. Any other id returns false.
        if (15 != i) {
            return false;
        }
        this.entry = (DayEntry) obj;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so bits set during the pass start a
            // new one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DayEntry dayEntry = this.entry;
        // Mask 6 covers bits 2 and 4. Every entry-derived value is recomputed when the entry was
        // set or on a full invalidation.
        long j2 = j & 6;
        String valueText = null;
        String title;
        String subtitle;
        String note;
        int count;
        int noteVisibility;
        float height;
        boolean isKindTwo;
        Drawable background;
        if (j2 != 0) {
            boolean noteEmpty;
            boolean compact;
            int kind;
            boolean selected;
            if (dayEntry != null) {
                title = dayEntry.title;
                valueText = dayEntry.valueText;
                noteEmpty = TextUtils.isEmpty(dayEntry.note);
                compact = dayEntry.compact;
                subtitle = dayEntry.subtitle;
                note = dayEntry.note;
                kind = dayEntry.kind;
                selected = dayEntry.selected;
                count = dayEntry.count;
            } else {
                // With a null entry the row shows blank texts, a visible note line, the
                // non-compact spacer height and the unselected background.
                title = null;
                note = null;
                subtitle = null;
                count = 0;
                selected = false;
                kind = 0;
                compact = false;
                noteEmpty = false;
            }
            if (j2 != 0) {
                // These branch bits record which side of each condition was taken: 16 or 8 for an
                // empty note, 1024 or 512 for compact, 256 or 128 for selected, and 64 or 32 for
                // kind 2. They live only in the local j.
                j |= noteEmpty ? 16 : 8;
            }
            if ((j & 6) != 0) {
                j |= compact ? 1024 : 512;
            }
            if ((j & 6) != 0) {
                j |= selected ? 256 : 128;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so an empty or null note hides the note text.
            noteVisibility = noteEmpty ? 8 : 0;
            // The spacer's height comes from one of two dimension resources, picked by the compact
            // flag.
            height = this.spacer.getResources().getDimension(compact ? 2131165729 : 2131165846);
            isKindTwo = kind == 2;
            Context context;
            int drawableId;
            // Both branches read the divider's context; only the drawable resource changes with
            // selection.
            if (selected) {
                context = this.dividerView.getContext();
                drawableId = 2131232328;
            } else {
                context = this.dividerView.getContext();
                drawableId = 2131232322;
            }
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
            if ((j & 6) != 0) {
                j |= isKindTwo ? 64 : 32;
            }
        } else {
            height = 0.0f;
            title = null;
            note = null;
            subtitle = null;
            background = null;
            count = 0;
            noteVisibility = 0;
            isKindTwo = false;
        }
        // The value text is only checked for entries of kind 2.
        boolean restricted;
        // Example: an entry of kind 2 whose value text fails isNotRestricted gives restricted =
        // true, and so checked = true. An entry of kind 1 sets bit 32 instead, which skips the
        // call and leaves checked false.
        if ((j & 64) != 0) {
            restricted = !AppUtils.helper.isNotRestricted(valueText);
        } else {
            restricted = false;
        }
        long j3 = 6 & j;
        // This reads as (j3 != 0 && isKindTwo) ? restricted : false, so checked is false whenever
        // no entry values were computed in this pass.
        boolean checked = j3 != 0 && isKindTwo ? restricted : false;
        // All entry-derived values are applied together. The value, count and checked state reach
        // the included layout before it runs its own bindings below.
        if (j3 != 0) {
            ViewBindingAdaptersKt.setViewHeight(this.spacer, height);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.dividerView.setBackground(background);
            TextViewBindingAdapter.setText(this.actionText, note);
            this.actionText.setVisibility(noteVisibility);
            this.includedBinding.setChecked(checked);
            this.includedBinding.setText(valueText);
            this.includedBinding.setCount(count);
        }
        // The included layout's size and icon come from fixed resources. They are set only on a
        // full invalidation, never when only the entry changes.
        if ((j & 4) != 0) {
            this.includedBinding.setProgress(getRoot().getResources().getDimension(2131165901));
            this.includedBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), 2131231120));
        }
        // Runs the included layout's pending bindings after this pass has pushed its values into
        // it.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work exists if this binding has a dirty bit or the included layout has work of
        // its own.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR. Bit 4 alone selects both the entry-derived
            // block (mask 6) and the fixed-resource block.
            this.mDirtyFlags = 4;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Only field id 0 counts as a change. Bit 1 has no block of its own in executeBindings, so it
     * only schedules a pass that ends with executeBindingsOn.
     */
    private boolean onIncludedBindingChange(ImageValueBinding imageValueBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onIncludedBindingChange((ImageValueBinding) object, fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included layout observes its LiveData on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }
}
