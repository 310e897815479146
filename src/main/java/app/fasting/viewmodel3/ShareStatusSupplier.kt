package app.fasting.viewmodel3

import app.fasting.prefs.FastingPrefs
import app.model.FastingStatus2
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/** The goal picked in the guide, as the share page (ShareDialogViewModel) switches its texts on it. */
class ShareStatusSupplier(private val owner: ShareDialogViewModel) : () -> Any {
    override fun invoke(): Any = FastingStatus2.fromId(FastingPrefs.getInstance(FastingApp.getInstance()).userGoalType)
}
