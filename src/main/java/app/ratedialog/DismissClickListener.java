/*
 * Dismisses the held dialog on click only when it is non-null and still showing, so clicks after
 * dismissal do nothing.
 */
package app.ratedialog;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final AppCompatDialog dialog;

    public DismissClickListener(AppCompatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppCompatDialog d = this.dialog;
        if (d != null && d.isShowing()) d.dismiss();
    }
}
