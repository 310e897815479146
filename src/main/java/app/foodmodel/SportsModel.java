/*
 * Holds lazily created data access for sports. dao$delegate yields the RecordDao that the sports
 * tasks reach through getDao, and sportsCache$delegate is a second lazy value built from
 * ThemeValueSupplier(2). Neither value is created until it is first read. purgeBlankSports reads
 * every sport, fixes the blank ones in memory and writes them back in one updateAll call.
 */
package app.foodmodel;

import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import app.callbacks3.ScopedDataStore;
import app.fasting.db.RecordDao;
import app.data.SportBean;
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import app.fasting.viewmodel3.ThemeValueSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SportsModel<T> extends ScopedDataStore<T> {
    @NotNull
    public final Lazy dao$delegate;
    @NotNull
    public final Lazy sportsCache$delegate;

    public SportsModel(BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.dao$delegate = LazyKt.lazy(new AppDatabaseProvider2());
        this.sportsCache$delegate = LazyKt.lazy(new ThemeValueSupplier(2));
    }

    public final Lazy getSportsCache() {
        return this.sportsCache$delegate;
    }

    public final RecordDao getDao() {
        return (RecordDao) this.dao$delegate.getValue();
    }

    // Sports without a short name get their sport name as short name.
    public final void purgeBlankSports() {
        Iterable all = getDao().getAll();
        ArrayList arrayList = new ArrayList();
        for (Object obj : all) {
            // Null and zero-length short names both count as blank; a short name made only of
            // spaces is kept.
            if ((((SportBean) obj).shortName == null || ((SportBean) obj).shortName.length() == 0 ? 1 : 0) != 0) {
                arrayList.add(obj);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SportBean sportBean = (SportBean) it.next();
            sportBean.shortName = sportBean.sportName;
        }
        // updateAll runs even when no sport was blank, and then receives an empty list.
        getDao().updateAll(arrayList);
    }
}
