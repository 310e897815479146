/*
 * Runs when its AlertDialog appears and lets the dialog's title text span several lines instead of
 * one.
 */
package app.health;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

public final class DialogTitleWrapListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DialogTitleWrapListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog dialog = this.dialog;
        try {
            // let long titles wrap over up to three lines
            TextView textView = dialog.findViewById(2131361904);
            // The app's own title view id is tried first and the platform title id second. If
            // neither view exists, the title is left as it is.
            TextView titleTextView = textView != null ? textView : dialog.findViewById(android.R.id.title);
            if (titleTextView != null) {
                titleTextView.setMaxLines(3);
                titleTextView.setSingleLine(false);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
