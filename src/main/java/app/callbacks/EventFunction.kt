/*
 * Chooses by kind whether to apply a date format, select a saved location, open a food or sport
 * search, refresh the fasts page, or report a choice to the intro fragment. Each call casts target
 * to the type for its kind. Kind 2 and the fallback ignore the argument.
 */
package app.callbacks

import android.content.Context
import calorie.DateFormatter
import app.fasting.ui.FastsFragment
import app.guide.FastingIntroFragment
import app.guide.GuidePlanFragment
import valtaria.weightloss.fastingtracker.yazio.base.test.location.LocationSettingsActivity
import valtaria.weightloss.fastingtracker.yazio.page.calories.CaloriesDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportsSearchActivity
import location.CachedLocation as LocationRecord
import app.fasting.location.LocationRequester
import app.prefs.AppSettings

class EventFunction(@JvmField val target: Any, @JvmField val kind: Int) : Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> { val st = p1 as String; val st2 = AppSettings.getInstance(target as Context)
                st2.dateFormatter = DateFormatter.parse(st) }

            1 -> { val idx = p1 as Int; val ls = target as LocationSettingsActivity
                ls.locations.forEachIndexed { cur, li ->
                    li.selected = (cur == idx)
                    if (cur == idx) {
                        val lat = li.latitude
                        ls.binding?.firstInput?.setText(lat.toString())
                        val lon = li.longitude
                        ls.binding?.secondInput?.setText(lon.toString())
                        // The chosen coordinates are cached as JSON, and a null toJson result is
                        // stored as an empty string.
                        LocationRequester.cachedLocationJson = LocationRecord(lat, lon).toJson() ?: ""
                    }
                }
                // One full refresh after the loop redraws the selection state of every row.
                ls.lazyAdapter.value.notifyDataSetChanged()
            }

            2 -> {
                val cd = target as CaloriesDetailActivity
                val vm = cd.viewModel
                if (vm != null) {
                    // If showEatListLive is true, food search opens; if it is false or unset,
                    // sport search opens. Both screens receive the view model's dateMillis and
                    // savedOtherFlag plus a 2, and a null view model does nothing.
                    if (vm.showEatListLive.value == true) FoodSearchActivity.Launcher.start(cd, 0, vm.dateMillis, vm.savedOtherFlag, 2)
                    else SportsSearchActivity.start(cd, vm.dateMillis, 2, vm.savedOtherFlag)
                }
            }

            3 -> { val firstTime = p1 as Boolean?
                val ff = target as FastsFragment
                ff.showCurrentPage()
            }

            /* unreachable merged case (no caller constructs kind 4; needs GuidePlanFragment.progressViewModel)
            4 -> { val pct = p1 as Int
                val gp = target as GuidePlanFragment
                val vm = gp.progressViewModel
                if (vm != null) vm.title.postValue("$pct%")
            }
            */

            else -> { val fi = target as FastingIntroFragment; fi.onChoiceMade(false) }
        }
        return Unit
    }
}
