/*
 * Takes a weight, caches it in DataCache.userWeight when it is positive, and passes the weight
 * minus 3 to callback, converted to pounds unless unitMode is 0 or metric is set.
 */
package app.prefs

import app.datacache.DataCache

class WeightTargetLogger(
    private val weightHolder: AppSettings,
    private val unitMode: Int,
    private val metric: Boolean,
    private val callback: (Float) -> Unit,
) : (Float) -> Unit {
    override fun invoke(weight: Float) {
        // The 3 is subtracted before any conversion, so 80 in pound mode gives 77 * 2.2046 ≈
        // 169.75.
        val tempWeight = weight - 3
        if (weight > 0) DataCache.userWeight = weight
        // 2.2046 converts kilograms to pounds
        if (unitMode == 0 || metric) callback(tempWeight) else callback(tempWeight * 2.2046F)
    }
}
