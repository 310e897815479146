/*
 * Each invoke looks up the AppSettings instance for the application-wide FastingApp and returns
 * its saved status, so callers get the value current at call time rather than one captured at
 * construction.
 */
package app.fasting.viewmodel3;

import app.prefs.AppSettings;

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;

import kotlin.jvm.functions.Function0;

public final class DatabaseSupplier implements Function0 {
    @Override
    public final Object invoke() {
        AppSettings.Companion companion = AppSettings.Companion;
        FastingApp fastingApp = FastingApp.instance;
        return companion.getInstance(FastingApp.Companion.getInstance()).getSavedStatus();
    }
}
