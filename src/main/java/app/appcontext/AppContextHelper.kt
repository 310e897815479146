package app.appcontext

import android.content.Context
import kotlin.jvm.internal.Intrinsics
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/**
 * R8's outline before an item event: checks the item id (named [name]) and hands back the application context.
 */
object AppContextHelper {
    @JvmStatic
    fun contextFor(itemId: String, name: String): Context {
        Intrinsics.checkNotNullParameter(itemId, name)
        return FastingApp.getInstance().applicationContext
    }

    // the spellings callers use
    @JvmStatic fun appContext(itemId: String, name: String) = contextFor(itemId, name)
    @JvmStatic fun requireAppContext(itemId: String, name: String) = contextFor(itemId, name)
}
