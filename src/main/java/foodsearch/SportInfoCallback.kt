/*
 * Fills the sport detail page from a loaded SportBean. It sets editability, caches the bean under
 * sportRepo for saving, and sets the title, subtitle, selected duration, calorie text and note. A
 * null result leaves the page unchanged, and errors are ignored.
 */
package foodsearch

import android.text.TextUtils
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.SportBean
import app.log.logCommon
import app.model.SimpleModel
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class SportInfoCallback(private val vm: SportDetailViewModel) : ResultCallback2<Any?> {
    override fun onError(e: Throwable) {
    }

    override fun onSuccess(result: Any?) {
        val bean = result as SportBean?

        bean ?: return

        vm.isEditable.value = (bean.unitType == 1 || bean.unitType == 0)
        ScopedDataStore.putData(vm.sportRepo, bean)
        vm.titleText.value = bean.date
        vm.subtitleText.value = bean.displayName

        // Example: an incoming duration of 30 is used instead of stepCount, while defaultValue -1
        // falls back to stepCount.
        val duration = if (vm.pendingDuration != vm.defaultValue) vm.pendingDuration else bean.stepCount

        logCommon("fetchSportInfoAndFillPage durationDisplay :$duration")
        vm.selectedDuration.value = duration

        // durationText is set before updateDurationText because that method embeds it in timeText.
        vm.durationText.value = bean.calcCalories(duration).toString()
        vm.updateDurationText(duration, false)

        vm.hasNote.value = !TextUtils.isEmpty(bean.sportLog)
        val note = SimpleModel()
        note.content = bean.sportLog
        note.title = BaseViewModel.getString2(R.string.s_note)
        vm.noteInfo.value = note
    }

    override fun onStart() {
    }
}
