package valtaria.weightloss.fastingtracker.yazio.iap

import app.data.AmountItem
import app.fasting.prefs.FastingPrefs
import app.ui.adapter.ResultsAdapter
import app.util2.ExperimentFlags
import app.util2.ExperimentFlags.ExperimentChecks
import foodsearch.ItemActionViewModel

// The names the premium pages (PremiumFreeActivity ...) call, on the program's own parts.

/** The plan's subscription type. */
val AmountItem.subscribeType: Int
    get() = subScribeType

/** A plan tap starts the purchase flow: the item's start event. */
fun ItemActionViewModel.trackItemClick(itemID: String) = trackItemStart(itemID)

fun ItemActionViewModel.trackItemSuccess(itemID: String) = ItemActionViewModel.trackItemSuccess(itemID)

/** The list's item tap. */
var ResultsAdapter.onItemClickListener: ((android.view.View?, Int) -> Unit)?
    get() = itemClickListener
    set(value) {
        itemClickListener = value
    }

/** The free-trial (lucky draw) group, cached once read. */
var ExperimentChecks.groupClassify: String?
    get() = ExperimentFlags.freeTrialGroup
    set(value) {
        ExperimentFlags.freeTrialGroup = value ?: ""
    }

/** The debug switch forcing the lucky draw's group B. */
val FastingPrefs.forceGroupPrimary: Boolean
    get() = isDebugLuckyDrawTypeForceB
