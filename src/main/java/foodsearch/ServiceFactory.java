/*
 * Creates a service on demand, chosen by the kind given at construction: kind 0 builds an
 * OkHttpClient with default builder settings, and any other kind returns the record DAO of the
 * AppDatabase obtained for the running FastingApp.
 */
package foodsearch;

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;

public final class ServiceFactory implements Function0<Object> {
    // 0: client, otherwise: database dao
    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            // Each call builds a separate client.
            return new OkHttpClient(new OkHttpClient.Builder());
        }
        AppDatabase.Companion companion = AppDatabase.Companion;
        FastingApp fastingApp = FastingApp.instance;
        AppDatabase appDatabase = companion.getInstance(FastingApp.Companion.getInstance());
        return appDatabase.getRecordDao();
    }
}
