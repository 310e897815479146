/*
 * Routes clicks from several guide and tracker screens through one listener: kind picks a branch,
 * and target is cast to the screen that branch expects. Kinds 0 and 3 pass a fixed index to a
 * page's selection method. Kind 4 toggles a sport's favourite state and persists it through
 * ScopedDataStore. Every other kind starts an intent within this app's package and closes the
 * drink reminder screen.
 */
package app.guide

import android.content.Intent
import android.view.View
import app.callbacks3.ScopedDataStore
import app.data.FavoriteSportVo
import app.data.SportBean
import app.foodmodel.DelFavoriteSportContinuation
import app.foodmodel.InsertFavoriteSportContinuation
import app.slotmachine.assets.AssetBitmapLoader
import app.text.StringDecoder
import app.util2.buildPackageAction
import foodsearch.RefreshCallback
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.water.DrinkReminderActivity

class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind other than 0, 3 or 4 reaches the else branch, so the target must then be a
        // DrinkReminderActivity.
        when (kind) {
            0 -> (target as ActivityLevelFragment).selectLevel(0)
            // unreachable merged case (no caller constructs kind 1; its page MainFragment does not compile yet)
            // 1 -> (target as MainFragment).onItemClicked(0)
            // unreachable merged case (no caller constructs kind 2; needs CelebrateGuideFragment.scrollToView, which it lacks)
            // 2 -> (target as CelebrateGuideFragment).scrollToView(view, 0)
            3 -> (target as PhaseSelectionFragment).selectPosition(3)
            4 -> {
                val activity = target as SportDetailActivity
                val vm = activity.viewModel
                if (vm != null) {
                    // Nothing happens unless the view model exists and its sport repository holds
                    // a SportBean.
                    val sport = ScopedDataStore.readValue(vm.sportRepo) as SportBean?
                    if (sport != null) {
                        val favoriteDb = lazyOf(vm.queryRepo)
                        // A missing favourite flag counts as false, so the first tap marks the
                        // sport as a favourite.
                        val isFav = (ScopedDataStore.readValue(favoriteDb.value) as Boolean?) ?: false
                        val toggled = !isFav
                        // The store and the LiveData get the new value before the database work
                        // starts, so the UI flips at once. For example, a stored true becomes
                        // false and the delete branch runs.
                        ScopedDataStore.writeValue(favoriteDb.value, toggled)
                        vm.isFavorite.setValue(toggled)
                        if (!isFav) {
                            val db = favoriteDb.value
                            val cb = RefreshCallback(vm)
                            val entity = FavoriteSportVo().apply {
                                sportName = sport.sportId
                                sportId = System.currentTimeMillis()
                                iconUrl = ""
                            }
                            // Inserting reports back through RefreshCallback and deleting through
                            // AssetBitmapLoader. Both get the same view model.
                            ScopedDataStore.launch(cb, InsertFavoriteSportContinuation(db, entity, null))
                        } else {
                            val db = favoriteDb.value
                            val cb = AssetBitmapLoader(vm)
                            val entity = FavoriteSportVo().apply {
                                sportName = sport.sportId
                                sportId = System.currentTimeMillis()
                                iconUrl = ""
                            }
                            ScopedDataStore.launch(cb, DelFavoriteSportContinuation(db, entity, null))
                        }
                    }
                }
            }
            else -> {
                val activity = target as DrinkReminderActivity
                (activity.buttonLazy.value as View).isEnabled = false
                val intent = Intent(activity.buildPackageAction(StringDecoder.decode("", ""))).apply {
                    putExtra(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "")
                    )
                    // setPackage limits intent resolution to this app's own components.
                    setPackage(activity.packageName)
                }
                activity.startActivity(intent)
                activity.finish()
            }
        }
    }
}
