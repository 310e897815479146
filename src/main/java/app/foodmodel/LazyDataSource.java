/*
 * A ScopedDataStore that also holds a kotlin Lazy built from AppDatabaseProvider2. In lazy's
 * default synchronized mode, the provider runs on the first read of the value and only once.
 */
package app.foodmodel;

import app.callbacks3.ScopedDataStore;

import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

public final class LazyDataSource<DATA> extends ScopedDataStore<DATA> {
    @NotNull
    public final kotlin.Lazy lazyValue = kotlin.LazyKt.lazy(new AppDatabaseProvider2());

    public LazyDataSource(BaseViewModel viewModel) {
        super(viewModel);
    }
}
