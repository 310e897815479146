package app.minepage

import androidx.lifecycle.Observer
/* used only by the unreachable kind 1 below:
import app.callbacks.SyncResultCallback
*/
import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel3.ResourceOrDaoSupplier
import app.flow.HomeDailyFragment
/*
import app.foodmodel.SyncContinuation
*/
import app.guide.FastingTimeFragment
import app.http.AppLogger
/*
import app.store.BackupManager
import app.store.PlanStore
import app.store.RecordStore
*/
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * kind 0: owner is a [MinePageVm], kind 1: owner is a [HomeDailyFragment],
 * any other kind: owner is a [FastingTimeFragment].
 */
class MinePageMultiObserver(val owner: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(event: Any?) {
        when (kind) {
            0 -> {
                AppLogger.log("MinePageVm DAY_CALORIE_CHANGE : ${event as Double}")
                val items = (owner as MinePageVm).menuItems
                items.value = items.value
            }
            /* unreachable merged cases (no caller constructs kind 1 or others; the daily tab's backup-success
               observer needs BackupManager, RecordStore, PlanStore, SyncContinuation and a presenter that exist nowhere)
            1 -> {
                HomeDailyFragment.TAG
                ConcurrentHashMap<Any, Any>()
                WeakReference<Any>(null)
                lazy(ResourceOrDaoSupplier())
                val callback = SyncResultCallback(1)
                BackupManager.getInstance(FastingApp.instance())
                    .refresh(true, true, SyncContinuation(null, callback))
                val fragment = owner as HomeDailyFragment
                val context = fragment.requireContext()
                val recordStore = RecordStore.getInstance(context)
                recordStore.reloadCache(context)
                recordStore.reloadStats(context)
                PlanStore.getInstance(context).reload(context)
                fragment.presenter?.reload(fragment)
                fragment.refreshPage()
                val startTime = FastingPrefs.getInstance(fragment.requireContext()).getLuckyDrawStartTime()
                val endTime = FastingPrefs.getInstance(fragment.requireContext()).getLuckyDrawEndTime()
                AppLogger.log("HomeDailyFragment BACKUP_SUCCESS luckyDrawCountDown startTime $startTime endTime: $endTime")
            }
            else -> {
                event as String
                AppLogger.log("" + "")
                (owner as FastingTimeFragment).refreshData()
            }
            */
        }
    }
}
