/*
 * Supplies a DAO on demand as a Function0: invoke fetches the app database singleton for the
 * application instance and returns its day-calorie DAO when kind is 0, or its day-food DAO
 * otherwise.
 */
package app.foodmodel;

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase;

import kotlin.jvm.functions.Function0;

public final class DaoProvider implements Function0 {
    public final int kind;

    public DaoProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        AppDatabase.Companion instanceHolder = AppDatabase.Companion;
        switch (this.kind) {
            case 0: {
                FastingApp fastingApp = FastingApp.instance;
                return instanceHolder.getInstance(FastingApp.AppHolder.getInstance()).dayCalorieDao();
            }
            // Every kind other than 0, negatives included, lands here and gets the day-food DAO.
            default: {
                FastingApp fastingApp = FastingApp.instance;
                return instanceHolder.getInstance(FastingApp.AppHolder.getInstance()).dayFoodDao();
            }
        }
    }
}
