/*
 * Returns one of three FastingPrefs flags as Any by nameIndex: mockAfterFtDrawTestASwitch for 0,
 * mockTestASwitch for 1, and mockOtherAppTestASwitch for every other index, including negatives.
 */
package app.prefs

import app.fasting.prefs.FastingPrefs

@Suppress("RemoveExplicitTypeArguments")
internal class MultiFlagGetter(private val nameIndex: Int, private val holder: AppSettings) : Function0<Any> {
    override operator fun invoke(): Any = when (nameIndex) {
        0 -> FastingPrefs.getInstance(this.holder.appContext).mockAfterFtDrawTestASwitch
        1 -> FastingPrefs.getInstance(this.holder.appContext).mockTestASwitch
        else -> FastingPrefs.getInstance(this.holder.appContext).mockOtherAppTestASwitch
    }
}
