/*
 * Runs one of two deferred actions on the stored target, chosen by the kind given to the
 * constructor; the target's runtime type must match the kind, or run throws ClassCastException.
 */
package app.callbacks;

import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity;

public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void run() {
        Object target = this.target;
        // Kind 0 clears the helper's uploading flag and starts a backup if pendingBackup is set;
        // every other value refreshes the dialog's view visibility.
        switch (kind) {
            case 0:
                SilentBackupHelper helper = (SilentBackupHelper) target;
                helper.uploading = false;
                if (helper.pendingBackup) {
                    helper.startBackup();
                }
                break;
            default:
                int defaultValue = CreateFastRecordDialogActivity.DEFAULT_VALUE;
                ((CreateFastRecordDialogActivity) target).updateViewVisibility();
                break;
        }
    }
}
