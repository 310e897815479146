/*
 * Returns a new three-element array of fixed int values on each call, so changes a caller makes
 * stay local.
 */
package app.fasting.viewmodel3;

import kotlin.jvm.functions.Function0;

public final class ThemeIdsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new int[]{2131886877, 2131887455, 2131887871};
    }
}
