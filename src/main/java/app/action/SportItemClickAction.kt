/*
 * Opens the right screen for a tapped sport record. A sport whose minutes equal 1 only shows a
 * snackbar with a string resource. Otherwise, when the sport has an id, unit type 0 opens the
 * create screen in edit mode for that id, and any other unit type opens the detail screen for the
 * sport and record ids. A record without a sport id does nothing.
 */
package app.action

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.data.SportRecord
import app.flow.HomeDailyFragment
import app.util2.SnackbarUtils
import valtaria.weightloss.fastingtracker.yazio.page.sports.CreateSportActivity
import valtaria.weightloss.fastingtracker.yazio.page.sports.SportDetailActivity

class SportItemClickAction(
    private val host: HomeDailyFragment
) : Function2<View, SportRecord?, Unit> {
    override fun invoke(itemView: View, sportRecord: SportRecord?) {
        val context: Context = host.activity ?: return
        val sportBean = sportRecord?.sportBean
        if (sportBean != null && sportBean.sportMinutes == 1) {
            var message = context.getString(2131887627)
            SnackbarUtils.show(itemView, message)
            return
        }
        if (!TextUtils.isEmpty(sportBean?.sportId)) {
            if (sportBean != null && sportBean.unitType == 0) {
                CreateSportActivity.start(
                    host.requireActivity(),
                    modifyId = sportBean.sportId!!
                )
                return
            } else {
                SportDetailActivity.start(
                    host.requireActivity(),
                    sportBean?.sportId!!,
                    sportRecord!!.recordId
                )
            }
        }
    }
}
