package app.fasting.viewmodel3

import app.channel.Client
import app.util2.LocaleUtils
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

// Supplies a value chosen by idx: 0 builds one from the application context, anything else a new Client.
class DefaultFactory(val idx: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (idx) {
            0 -> {
                val applicationContext = FastingApp.instance.applicationContext
                LocaleUtils.getLocale(applicationContext)
            }
            else -> Client()
        }
    }
}
