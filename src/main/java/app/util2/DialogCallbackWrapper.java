/*
 * Wraps a FastingListener, forwarding confirm, cancel and dismiss unchanged, while reset first
 * opens TimeLineActivity for the stored timestamp.
 */
package app.util2;

import android.content.Context;

import app.picker.FastingDialogFragment;

import valtaria.weightloss.fastingtracker.yazio.page.TimeLineActivity;

public final class DialogCallbackWrapper implements FastingDialogFragment.FastingListener {
   public final Context context;
   public final FastingDialogFragment.FastingListener callback;
   /**
    * Passed to TimeLineActivity.Launcher.start on reset; fixed at construction.
    */
   public final long timestamp;

   public DialogCallbackWrapper(Context context, long timestamp, FastingDialogFragment.FastingListener callback) {
      this.context = context;
      this.timestamp = timestamp;
      this.callback = callback;
   }

   @Override
   public final void onConfirm() {
      this.callback.onConfirm();
   }

   @Override
   public final void onCancel() {
      this.callback.onCancel();
   }

   @Override
   public final void onReset() {
      // The activity is started before the wrapped onReset runs, so a failure in start keeps
      // onReset from running.
      TimeLineActivity.Launcher.start(this.context, this.timestamp);
      this.callback.onReset();
   }

   @Override
   public final void dismiss() {
      this.callback.dismiss();
   }
}
