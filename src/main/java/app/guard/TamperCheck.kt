package app.guard

import android.content.Context
import kotlin.random.Random

/** The pieces of the inline signature comparison BackupCallback runs, under its names: the ones of [IntegrityGuard]. */
object TamperCheck {
    @JvmStatic
    fun readSignature(context: Context): String = IntegrityGuard.getAppSignature(context)

    val timeSource: Random
        get() = IntegrityGuard.launchStamp

    @JvmStatic
    fun reset(): Nothing = IntegrityGuard.haltVm()
}
