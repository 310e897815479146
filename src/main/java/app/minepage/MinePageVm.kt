/*
 * Builds the ordered card list for the mine page and republishes it when app events arrive. The
 * init block registers five event observers. MinePageMultiObserver, EatFoodChangedObserver and
 * GuideSetChangedObserver refresh the page by assigning menuItems its current value, which makes
 * LiveData notify again without rebuilding the list. Only onViewBound creates the list, so a
 * refresh that arrives before it runs re-emits null.
 */
package app.minepage

import androidx.lifecycle.MutableLiveData
import app.minecard.ItemTypeAd
import app.minecard.ItemTypeBanner
import app.minecard.ItemTypeFooter
import app.minecard.ItemTypeGuide
import app.minecard.ItemTypeHeader
import app.minecard.ItemTypeProfile
import app.minecard.ItemTypeSummary
import app.minecard.ItemTypeTools
import app.minecard.ItemTypeTracker
import app.text.StringDecoder
import app.ui.MineCardAdapter
import app.util2.AppUtils.AppHelper
import app.util2.LocaleUtils.LocaleHelper as LazyFlag
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class MinePageVm : BaseViewModel() {

    /**
     * Holds null until onViewBound runs. Each assignment, even of the same list, delivers the
     * whole list to observers.
     */
    @JvmField val menuItems: MutableLiveData<List<MineCardAdapter.CardItem>> =
        MutableLiveData()

    /**
     * Observers are registered once, at construction, and each keeps a reference to this view
     * model.
     */
    init {
        observeEvent(StringDecoder.decode("", ""), MinePageMultiObserver(this, 0))
        observeEvent(StringDecoder.decode("", ""), EatFoodChangedObserver(this))
        observeEvent(StringDecoder.decode("", ""), GuideSetChangedObserver(this))
        observeEvent(StringDecoder.decode("", ""), StepGoalChangedObserver(this))
        observeEvent(StringDecoder.decode("", ""), MinePageDefaultObserver())
    }

    override fun onViewBound() {
        val items = mutableListOf<MineCardAdapter.CardItem>()
        // Only the profile, guide and tools cards get an explicit cardType (9, 5 and 4); the other
        // cards keep their defaults.
        items.add(ItemTypeProfile().apply { cardType = 9 })
        items.add(ItemTypeFooter())
        // When the flag is on, the summary and guide cards go between the footer and the header,
        // so positions after them shift by two.
        if (LazyFlag.isLazyFlagEnabled()) {
            items.add(ItemTypeSummary())
            items.add(ItemTypeGuide().apply { cardType = 5 })
        }
        items.add(ItemTypeHeader())
        items.add(ItemTypeAd())
        items.add(ItemTypeTracker())
        items.add(ItemTypeTools().apply { cardType = 4 })
        // The banner is appended last, and only when AppHelper reports Google services ready.
        if (AppHelper.isGoogleServicesReady()) {
            items.add(ItemTypeBanner())
        }
        // MutableLiveData's value setter must be called on the main thread.
        menuItems.value = items
    }
}
