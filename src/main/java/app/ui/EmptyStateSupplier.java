/*
 * Creates a new StepRecordRepository, built with null, on every invocation.
 */
package app.ui;

import app.foodmodel.StepRecordRepository;

import kotlin.jvm.functions.Function0;

public final class EmptyStateSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new StepRecordRepository<>(null);
    }
}
