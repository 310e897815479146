/*
 * Acts as a one-argument String callback over AppSettings: mode 0 saves the parsed integer and
 * returns Unit, while any other mode stores the string as the username and returns it.
 */
package app.callbacks

import app.fasting.prefs.FastingPrefs
import app.prefs.AppSettings

class TextInputHandler(private val target: AppSettings, private val mode: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val p = p1 as String
        // Integer.parseInt throws NumberFormatException for empty or non-numeric text, so nothing
        // is saved then.
        when (mode) { 0 -> { val e = Integer.parseInt(p)
                target.saveMotivationPageFrom(e)
                return Unit }

                 else -> {  val p0 = p
                val ctx = target.applicationContext
                FastingPrefs.getInstance(ctx).usernameByInput = (p0)
                return p0 } }
    }
}
