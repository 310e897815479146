/*
 * Callback for a checked-state change, with an overridable no-op option-list hook.
 */
package app.util.callbacks;

import java.util.ArrayList;

public interface ChangeListener {

    void onCheckedChanged(boolean checked);

    default void onItemsChanged(ArrayList options, boolean singleSelect) {
        // no-op default
    }
}
