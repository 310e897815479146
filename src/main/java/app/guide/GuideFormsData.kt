package app.guide

import androidx.lifecycle.ViewModelStoreOwner
import app.datacache.DataCache

// GuideDailyCalIntakeFragment binds the data cache on creation: the home day's data is preloaded through it
// (DataCache.preloadData). JUDGEMENT.
fun DataCache.Companion.bind(owner: ViewModelStoreOwner) = preloadData(owner)
