/*
 * Supplies the fast DAO from the AppDatabase singleton for the FastingApp instance, looking it up
 * again on every invoke.
 */
package app.upload;

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase;

import kotlin.jvm.functions.Function0;

public final class DatabaseFactory implements Function0 {

    @Override
    public final Object invoke() {
        return AppDatabase.Companion.getInstance(FastingApp.getInstance()).getFastDao();
    }
}
