/*
 * Concrete binding that switches a card between a loading state and a label state based on a
 * single CardState variable. The constructor maps three views, clears their binding tags and
 * invalidates everything. setVariable stores the state and marks bit 1, invalidateAll marks bit 2,
 * and executeBindings turns the state's loading flag into the visibilities of the label and the
 * progress bar.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.minepage.model.CardState;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressBarBinding2 extends ProgressBinding3 {
    // The base class holds this view under another name.
    private final android.widget.TextView messageText = labelText;

    public ProgressBarBinding2(DataBindingComponent component, View view) {
        // Three slots: the root layout at 0, the label at 1 and the progress bar at 2; no include
        // or id table is needed.
        this(component, view, mapBindings(component, view, 3, null, null));
    }

    private ProgressBarBinding2(DataBindingComponent component, View view, Object[] mapped) {
        this(component, view, (TextView) mapped[1], (ProgressBar) mapped[2]);
        // This field has no initializer, so it starts at 0; it is set to -1 here and narrowed to 2
        // by invalidateAll below.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapped[0]).setTag(null);
        this.messageText.setTag(null);
        this.progressBar.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public long dirtyFlags;

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (15 != i) {
            return false;
        }
        this.state = (CardState) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardState cardState = this.state;
        // Bit 1 comes from setVariable and bit 2 from invalidateAll, so either one recomputes the
        // visibilities.
        long changed = j & 3;
        int i = 0;
        int i2;
        if (changed != 0) {
            // A null state counts as not loading, so it shows the label and hides the progress
            // bar.
            boolean loading = cardState != null ? cardState.loading : false;
            if (changed != 0) {
                j |= loading ? 40 : 20;
            }
            // While loading the progress bar is shown and the label hidden.
            i2 = loading ? 0 : 4;
            // Example: loading true gives the label 4 (INVISIBLE) and the bar 0 (VISIBLE); loading
            // false gives the reverse, and INVISIBLE keeps each view's space in the layout.
            if (loading) {
                i = 4;
            }
        } else {
            i2 = 0;
        }
        // When neither bit is set the views keep their current visibility and the defaults above
        // are not applied.
        if ((j & 3) != 0) {
            this.labelText.setVisibility(i);
            this.progressBar.setVisibility(i2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 2, which still falls inside the 3 mask used by
            // executeBindings.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1) {
        return false;
    }

    public ProgressBarBinding2(DataBindingComponent bindingComponent, View root, TextView labelText, ProgressBar progressBar) {
        super(bindingComponent, root, labelText, progressBar);
    }
}
