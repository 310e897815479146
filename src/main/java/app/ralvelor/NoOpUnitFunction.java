/*
 * No-argument function with no visible effect that returns Unit.INSTANCE on every call, for places
 * that need a Function0.
 */
package app.ralvelor;

import valtaria.weightloss.fastingtracker.yazio.page.mine.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitFunction implements Function0 {
    public NoOpUnitFunction() {
    }

    @Override
    public final Object invoke() {
        int stable = SettingActivity.stable;
        return Unit.INSTANCE;
    }
}
