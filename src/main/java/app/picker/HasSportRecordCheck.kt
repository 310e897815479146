package app.picker

import androidx.fragment.app.FragmentActivity
import app.prefs.FastingRepository
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class HasSportRecordCheck(private val activity: FragmentActivity) {
    fun check(): Boolean {
        val repository = FastingRepository.provider.get(FastingApp.instance.applicationContext)
        return repository.dao.sportRecordCount() > 0 || repository.dao.workoutRecordCount() > 0
    }
}
