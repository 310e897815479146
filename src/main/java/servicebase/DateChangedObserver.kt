package servicebase

import androidx.lifecycle.Observer
import valtaria.weightloss.fastingtracker.yazio.service.FastingProcessingService

/** A new day: the fasting service shows its notification for the new date. */
class DateChangedObserver(private val service: FastingProcessingService) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        service.showFastingNotification()
    }
}
