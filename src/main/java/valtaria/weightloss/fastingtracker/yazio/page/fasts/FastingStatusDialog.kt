package valtaria.weightloss.fastingtracker.yazio.page.fasts

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog

/** The note on a body stage of the stages page, shown under the stage's [title]. */
class FastingStatusDialog {
    fun show(inflater: LayoutInflater, context: Context, title: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
