/*
 * Ties an AppDao to a view model's scope for the day food coroutines, which reach the DAO through
 * getModel. The Lazy is created in the constructor and evaluated on the first getModel call. Later
 * calls return that same DAO.
 */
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
        // ResourceOrDaoSupplier is evaluated once, at the first getModel call, not here.
        this.model = LazyKt.lazy(new ResourceOrDaoSupplier());
    }

    public final AppDao getModel() {
        return (AppDao) this.model.getValue();
    }

    public final void launch(app.callbacks3.ResultCallback2 resultCallback, kotlin.jvm.functions.Function1 task) {
        // the task is a suspend lambda (a Continuation); a Continuation parameter would make Kotlin see a suspend function
        ScopedDataStore.Companion.launchTask(resultCallback, (kotlin.coroutines.Continuation) task);
    }
}
