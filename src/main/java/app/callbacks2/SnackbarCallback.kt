package app.callbacks2

import com.google.android.material.snackbar.BaseTransientBottomBar

/** Forgets the shown snackbar once it is dismissed, so the next one does not try to hide it again. */
class SnackbarCallback : BaseTransientBottomBar.BaseCallback<CustomSnackbar>() {
    override fun onDismissed(transientBottomBar: CustomSnackbar?, event: Int) {
        if (CustomSnackbar.currentSnackbar === transientBottomBar) {
            CustomSnackbar.currentSnackbar = null
        }
    }
}
