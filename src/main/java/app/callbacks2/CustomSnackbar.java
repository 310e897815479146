/*
 * Snackbar-style transient bar built on Material's BaseTransientBottomBar, taking a
 * CustomSnackbarView both as its content and as the content view callback.
 */
package app.callbacks2;

import android.view.ViewGroup;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import valtaria.weightloss.fastingtracker.yazio.view.CustomSnackbarView;

public final class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {
    public static CustomSnackbar currentSnackbar;

    public CustomSnackbar(ViewGroup parent, CustomSnackbarView content, CustomSnackbarView callback) {
        super(parent, content, callback);
    }
}
