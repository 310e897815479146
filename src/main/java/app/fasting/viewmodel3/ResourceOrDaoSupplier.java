/*
 * Supplies one of two values, depending on which constructor built it. The TabViewModel
 * constructor sets type 0, and invoke then returns a formatted string resource with a decoded
 * argument. The no-argument constructor sets type 1, and invoke then returns the AppDatabase's app
 * DAO.
 */
package app.fasting.viewmodel3;

import app.text.StringDecoder;

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase;

import kotlin.jvm.functions.Function0;

public final class ResourceOrDaoSupplier implements Function0 {
    public final int type;

    public ResourceOrDaoSupplier() {
        this.type = 1;
    }

    public ResourceOrDaoSupplier(TabViewModel owner) {
        this.type = 0;
    }

    @Override
    public final Object invoke() {
        // Any type other than 0 takes the database branch, and the database instance is looked up
        // on every call.
        switch (this.type) {
            case 0:
                return BaseViewModel.getFormattedString(2131886638, StringDecoder.decode("XDZ_OA==", "QQJQzogk"));
            default:
                AppDatabase.Companion companion = AppDatabase.Companion;
                FastingApp fastingApp = FastingApp.instance;
                return companion.getInstance(FastingApp.Companion.getInstance()).getAppDao();
        }
    }
}
