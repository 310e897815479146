/*
 * Observes string values and, on each change, logs a message built from the value, then asks the
 * owning SportSearchViewModel to refresh section 0.
 */
package foodsearch;

import androidx.lifecycle.Observer;

import app.fasting.db.ConsentTracker;
import app.util2.UiExtensionsKt;

public final class MessageObserver implements Observer {
    public final SportSearchViewModel owner;

    public MessageObserver(SportSearchViewModel sportSearchViewModel) {
        this.owner = sportSearchViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast throws ClassCastException for any non-String value; null passes through.
        String str = (String) obj;
        String decodeChecked = ConsentTracker.decodeChecked("X3Q=", "lR6YXBdH", str, "A3A-cgxzJWUGcidoJW1WUyJPEVQOURRJN0toTAFHaUMYQR9HRQ==", "t7N6LuL5");
        UiExtensionsKt.logMessage(decodeChecked, null);
        this.owner.refreshSection(0);
    }
}
