/*
 * Returns true when the fasting repository's DAO reports a nonzero total count or, checked only if
 * that is zero, a nonzero active count; the repository comes from the application context.
 */
package app.picker

import androidx.fragment.app.FragmentActivity
import app.prefs.FastingRepository
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

class HasSportRecordCheck(private val activity: FragmentActivity) {
    fun check(): Boolean {
        val repository = FastingRepository.getInstance(FastingApp.instance.applicationContext)
        return repository.getDao().getCount() > 0 || repository.getDao().countActive() > 0
    }
}
