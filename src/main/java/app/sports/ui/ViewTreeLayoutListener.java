/*
 * One-shot layout hook for the duration controller. On the first global layout it runs the
 * controller's helper if one is set, then unregisters itself so later layouts do not run it again.
 */
package app.sports.ui;

import app.callbacks2.LazyValueFactory;

import android.view.ViewTreeObserver;

public final class ViewTreeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DurationPickerController holder;
    public final ViewTreeObserver observer;

    public ViewTreeLayoutListener(DurationPickerController durationPickerController, ViewTreeObserver viewTreeObserver) {
        this.holder = durationPickerController;
        this.observer = viewTreeObserver;
    }

    @Override
    public final void onGlobalLayout() {
        LazyValueFactory lazyValueFactory = this.holder.helper;
        if (lazyValueFactory != null) {
            lazyValueFactory.invoke();
        }
        ViewTreeObserver viewTreeObserver = this.observer;
        // Removing a listener from an observer that is no longer alive throws, so the alive check
        // comes first.
        if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
    }
}
