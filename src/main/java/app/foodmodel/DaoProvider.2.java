package app.foodmodel;

import valtaria.weightloss.fastingtracker.yazio.base.FastingApp;
import valtaria.weightloss.fastingtracker.yazio.data.db.AppDatabase;
import kotlin.jvm.functions.Function0;

// Supplies a DAO of the app database, chosen by index.
public final class DaoProvider implements Function0 {
   public final int $index;

   public DaoProvider(int index) {
      this.$index = index;
   }

   @Override
   public final Object invoke() {
      AppDatabase.Companion database = AppDatabase.COMPANION;
      switch (this.$index) {
      case 0: {
         FastingApp application = FastingApp.application;
         return database.getInstance(FastingApp.Companion.instance()).getDao4();
      }
      default: {
         FastingApp application = FastingApp.application;
         return database.getInstance(FastingApp.Companion.instance()).getDao5();
      }
      }
   }
}
