/*
 * Handles the favourite-state query result. The value, with null treated as false, is cached in
 * ScopedDataStore under queryRepo and pushed to isFavorite. Errors are ignored.
 */
package foodsearch

import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore

class FavoriteLoadCallback(private val vm: SportDetailViewModel) : ResultCallback2<Any?> {
    override fun onError(throwable: Throwable) {

    }

    override fun onSuccess(result: Any?) {
        val isFavorite = result as Boolean? == true

        ScopedDataStore.putData(vm.queryRepo, isFavorite)
        vm.isFavorite.value = isFavorite
    }

    override fun onStart() {
    }
}
