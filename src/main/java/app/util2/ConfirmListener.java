/*
 * Adapts a ChangeListener to two no-argument Kotlin callbacks: a checked change runs onConfirm and
 * an items change runs onSelect, each after a log message.
 */
package app.util2;

import app.callbacks4.TaggedThunk;
import app.health.ActivityViewSupplier;
import app.text.StringDecoder;
import app.util.callbacks.ChangeListener;

import java.util.ArrayList;

public final class ConfirmListener implements ChangeListener {
   /**
    * Runs from onCheckedChanged; Function0 takes no arguments, so the callee must get the checked
    * state elsewhere.
    */
   public final kotlin.jvm.functions.Function0<?> onConfirm;
   /**
    * Runs from onItemsChanged, likewise without the items list.
    */
   public final kotlin.jvm.functions.Function0<?> onSelect;

   public ConfirmListener(kotlin.jvm.functions.Function0<?> onConfirm, kotlin.jvm.functions.Function0<?> onSelect) {
      this.onConfirm = onConfirm;
      this.onSelect = onSelect;
   }

   @Override
   public final void onCheckedChanged(boolean checked) {
      // Logging happens before the callback, so it is written even if the callback throws.
      DeviceUtils.logMessage(StringDecoder.decode("", ""), null);
      this.onConfirm.invoke();
   }

   @Override
   public final void onItemsChanged(ArrayList items, boolean checked) {
      DeviceUtils.logMessage(StringDecoder.decode("", ""), null);
      this.onSelect.invoke();
   }
}
