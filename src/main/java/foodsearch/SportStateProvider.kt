/*
 * Saved-state provider for the food detail page. When the registry saves, it bundles the Food
 * cached under foodRepo, the current portion index, the meal type and the change flags, each under
 * a key the caller supplies.
 */
package foodsearch

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import app.data.Food
import app.callbacks3.ScopedDataStore

class SportStateProvider(
    private val owner: FoodDetailViewModel,
    private val dataKey: String,
    private val countKey: String,
    private val positionKey: String,
    private val indexKey: String,
) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        val data = ScopedDataStore.getData(owner.foodRepo())
        val bundle = Bundle()
        bundle.putSerializable(dataKey, data as Food?)
        bundle.putInt(countKey, owner.findPortionIndex())
        bundle.putInt(positionKey, owner.mealType)
        bundle.putInt(indexKey, owner.changeFlags)
        return bundle
    }
}
