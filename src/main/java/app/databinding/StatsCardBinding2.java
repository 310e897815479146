/*
 * Binds a card layout made of seven id-mapped views with no binding expressions. mapBindings fills
 * eight slots: slot 0 is the root, and slots 1 to 7 are the views passed to CardBinding. The only
 * flag bit, 0x2, is set by invalidateAll and cleared by executeBindings, which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.insight.model.Article;

public final class StatsCardBinding2 extends CardBinding {

public static final SparseIntArray sViewsWithIds = new SparseIntArray();
static {
    sViewsWithIds.put(2131363806, 1);
    sViewsWithIds.put(2131361959, 2);
    sViewsWithIds.put(2131362512, 3);
    sViewsWithIds.put(2131362590, 4);
    sViewsWithIds.put(2131362594, 5);
    sViewsWithIds.put(2131363589, 6);
    sViewsWithIds.put(2131362466, 7);
}


    public long dirtyFlags;


/**
 * Passes already-found views straight to CardBinding; unlike the two-argument path, it neither
 * sets the root tag nor invalidates.
 */
public StatsCardBinding2(
        DataBindingComponent bindingComponent,
        View root,
         AppCompatImageView iconView
, CardView premiumBadge
, View imageView
, AppCompatImageView dividerView
, View settingsIconView
, AppCompatTextView textView
, AppCompatImageView separatorView
) {
        super(bindingComponent, root, iconView
            , premiumBadge
            , imageView
            , dividerView
            , settingsIconView
            , textView
            , separatorView
            );
    }

    public StatsCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // This layout has no includes, so null is passed for the includes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private StatsCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view; its tag is cleared once the views have been passed on.
        this(bindingComponent, root, (AppCompatImageView) bindings[1], (CardView) bindings[2], (View) bindings[3], (AppCompatImageView) bindings[4], (View) bindings[5], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            Article article = (Article) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
