package app.util2;

import app.callbacks4.TaggedThunk;
import app.health.ActivityViewSupplier;
import app.text.StringDecoder;
import app.util.callbacks.ChangeListener;

import java.util.ArrayList;

public final class ConfirmListener implements ChangeListener {
   public final ActivityViewSupplier onConfirm;
   public final TaggedThunk onSelect;

   public ConfirmListener(ActivityViewSupplier onConfirm, TaggedThunk onSelect) {
      this.onConfirm = onConfirm;
      this.onSelect = onSelect;
   }

   @Override
   public final void onCheckedChanged(boolean checked) {
      DebugLog.logMessage(StringDecoder.decode("", ""), null);
      this.onConfirm.invoke();
   }

   @Override
   public final void onItemsChanged(ArrayList items, boolean checked) {
      DebugLog.logMessage(StringDecoder.decode("", ""), null);
      this.onSelect.invoke();
   }
}
