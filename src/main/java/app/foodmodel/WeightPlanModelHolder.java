package app.foodmodel;

import org.jetbrains.annotations.NotNull;

import app.callbacks3.ScopedDataStore;
import app.fasting.db.AppDao;
import app.fasting.viewmodel3.ResourceOrDaoSupplier;
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class WeightPlanModelHolder<T> extends ScopedDataStore<T> {

    @NotNull
    public final Lazy model;

    public WeightPlanModelHolder(BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.model = LazyKt.lazy(new ResourceOrDaoSupplier());
    }

    public final AppDao getModel() {
        return (AppDao) this.model.getValue();
    }
}
