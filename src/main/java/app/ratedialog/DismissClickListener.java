package app.ratedialog;

import android.view.View;

import q.p_2;

public final class DismissClickListener implements View.OnClickListener {
    public final p_2 dialog;

    public DismissClickListener(p_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        p_2 d = this.dialog;
        if (d != null && d.isShowing()) d.dismiss();
    }
}
