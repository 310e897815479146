/*
 * Kotlin no-argument factory: each invoke returns a new DashboardAdapter built with 3.
 */
package app.guide;

import app.ui.adapter.DashboardAdapter;

import kotlin.jvm.functions.Function0;

public final class DefaultFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new DashboardAdapter(3);
    }
}
