/*
 * Writes the given history record through the repository's DAO, then starts a backup bound to the
 * given activity.
 */
package app.prefs

import app.callbacks.SilentBackupHelper
import app.data.FastingHistory
import valtaria.weightloss.fastingtracker.yazio.page.fasts.ResultActivity

class DeleteHistoryAction(
    val repository: FastingHistoryRepository,
    val history: FastingHistory,
    val activity: ResultActivity
) {
    fun run() {
        repository.historyDao.insertKey(history)
        SilentBackupHelper.create(activity).startBackup()
    }
}
