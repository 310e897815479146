package app.fasting.viewmodel3

import app.channel.Client
import app.util2.LocaleUtils
import app.util2.ViewDimens
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

// Supplies a value chosen by idx: 0 builds one from the application context, anything else a new Client.
class DefaultFactory(val idx: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (idx) {
            0 -> {
                val applicationContext = FastingApp.instance.applicationContext
                LocaleUtils.getLocale(applicationContext)
            }
            // OnboardingViewModel2.pageLimit: the bottom area a guide page's button row covers, in px (no body in the
            // sources; JUDGEMENT: one bar height, ViewDimens' 48 dp bar that getCachedPageCount also takes off)
            2 -> ViewDimens.getActionBarHeight(FastingApp.instance.applicationContext)
            else -> Client()
        }
    }
}
