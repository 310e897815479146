package app.health;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.b_2;

public final class DialogTitleWrapListener implements DialogInterface.OnShowListener {
    public final b_2 dialog;

    public DialogTitleWrapListener(b_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        ui.AlertDialog2 dialog = this.dialog;
        try {
            // let long titles wrap over up to three lines
            TextView textView = dialog.findViewById(2131361904);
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
