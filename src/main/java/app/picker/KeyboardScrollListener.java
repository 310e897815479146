/*
 * Layout listener that keeps an edit text visible when more than 150 px of the root view's height
 * lies below the window's visible frame, as happens when the keyboard is open. Otherwise it resets
 * the root's scroll to the top.
 */
package app.picker;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatEditText;

public final class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View root;
    public final AppCompatEditText editText;

    public KeyboardScrollListener(View root, AppCompatEditText wheelHeightPicker) {
        this.root = root;
        this.editText = wheelHeightPicker;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View root = this.root;
        root.getWindowVisibleDisplayFrame(rect);
        // keyboard shown: scroll so the edit text stays above it
        if (root.getRootView().getHeight() - rect.bottom > 150) {
            int[] location = new int[2];
            this.editText.getLocationInWindow(location);
            // This is the distance from the edit text's bottom to the visible bottom, plus a 10 px
            // margin. For example, y 1100 with height 100 and visible bottom 1200 gives 10.
            int offset = location[1] + this.editText.getHeight() - rect.bottom + 10;
            if (offset != 0) {
                root.scrollTo(0, offset);
                return;
            }
            return;
        }
        root.scrollTo(0, 0);
    }
}
