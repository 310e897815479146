/*
 * Reads a FastingPrefs setting as Any by nameIndex. Index 0 gives guideTryFastingPosition, 1 gives
 * isStartFastingNotificationOpen, and any other index gives mockEventTestBSwitch, so callers must
 * cast the result.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

internal class IntOrFlagGetter(private val nameIndex: Int, private val holder: AppSettings) : Function0<Any> {
    @Suppress("RemoveExplicitTypeArguments")
    override operator fun invoke(): Any = when (nameIndex) {
        0 -> FastingPrefs.getInstance(this.holder.appContext).guideTryFastingPosition
        1 -> FastingPrefs.getInstance(this.holder.appContext).isStartFastingNotificationOpen
        else -> FastingPrefs.getInstance(this.holder.appContext).mockEventTestBSwitch
    }
}
