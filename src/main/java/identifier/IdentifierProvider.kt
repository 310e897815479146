/*
 * Wraps the Facebook attribution identifiers in a small result type, and three entry points share
 * one lookup.
 */
package identifier

import android.content.Context
import com.facebook.internal.AttributionIdentifiers

/** The advertising id and its limit-tracking flag, read through the Facebook SDK's attribution identifiers. */
object IdentifierProvider {
    class IdentifierResult(@JvmField val id: String?, @JvmField val limitTracking: Boolean) {
        val isLimited: Boolean get() = limitTracking
    }

    @JvmStatic
    fun getIdentifier(context: Context): IdentifierResult? {
        // With no attribution identifiers available, every entry point returns null.
        val ids = AttributionIdentifiers.getAttributionIdentifiers(context) ?: return null
        return IdentifierResult(ids.androidAdvertiserId, ids.isTrackingLimited)
    }

    /**
     * Same lookup as getIdentifier under another name, and getInfo below is the same.
     */
    @JvmStatic
    fun getIdInfo(context: Context): IdentifierResult? = getIdentifier(context)

    @JvmStatic
    fun getInfo(context: Context): IdentifierResult? = getIdentifier(context)
}
