/*
 * Fills LiveData fields that describe one fasting status, for a screen to observe. One call to
 * loadStatus with an activity and a status sets every field: the hour-range text, the title, three
 * localized texts and an icon pair. The localized text keys come from joining the status key, a
 * context-dependent label and a fixed suffix. Nothing here reads the fields, and each one stays
 * unset until loadStatus runs.
 */
package app.fasting.viewmodel2

import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import app.analytics.facebook.TextJoiner
import app.datacache.CountPair
import app.datacache.FastingStatusUtils
import app.datacache.LocalizedStrings
import app.model.FastingStatus
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.page.fasts.FastingStatusActivity

class FastingStatusViewModel : BaseViewModel() {
    
    val title = MutableLiveData<String>()
    val statusText = MutableLiveData<String>()
    val bodyText = MutableLiveData<Spanned>()
    val youText = MutableLiveData<Spanned>()
    val proText = MutableLiveData<Spanned>()
    val statusIcon = MutableLiveData<CountPair>()

    /**
     * Runs synchronously and must be called on the main thread, because it uses setValue on each
     * field. Later calls overwrite every field.
     */
    fun loadStatus(context: FastingStatusActivity, statusType: FastingStatus) {
        // Only index 0 is used for the open-ended status, and indexes 0 and 1 for all others. Each
        // bound is formatted through string s90.
        val hours = FastingStatusUtils.hourRange(statusType)
        
        // The open-ended status shows only its lower hour bound
        val timeString = if (statusType == FastingStatus.OPEN_ENDED) {
            context.getString(R.string.s90, "${hours[0]}")
        } else {
            // For example, if hourRange gives 12 and 18, the result is s90(12), then " - ", then
            // s90(18).
            TextJoiner.concat(
                context.getString(R.string.s90, "${hours[0]}"),
                " - ",
                context.getString(R.string.s90, "${hours[1]}")
            )
        }
        
        statusText.value = timeString
        title.value = FastingStatusUtils.getTitle(context, statusType)
        
        val prefix = FastingStatusUtils.statusKey(statusType)
        val suffix = FastingStatusUtils.statusLabel(context)
        
        // All three keys share one prefix+suffix stem, so a stem with no entry for a suffix
        // affects only that field.
        bodyText.value = LocalizedStrings.getInstance().getString(prefix + suffix + "_body")
        youText.value = LocalizedStrings.getInstance().getString(prefix + suffix + "_you")
        proText.value = LocalizedStrings.getInstance().getString(prefix + suffix + "_pro")
        
        // The icon is chosen by ordinal, not by constant, so reordering FastingStatus changes the
        // icon mapping. Ordinals 3 to 7 fill both halves of the pair, while the others put 0 in
        // the first half. An ordinal above 10 throws NoWhenBranchMatchedException.
        val icons = when (statusType.ordinal) {
            0 -> CountPair(0, R.drawable.ab6)
            1 -> CountPair(0, R.drawable.fasting_status_account2)
            2 -> CountPair(0, R.drawable.fasting_status_account3)
            3 -> CountPair(R.drawable.fasting_status_1_1, R.drawable.fasting_status_1)
            4 -> CountPair(R.drawable.fasting_status_2_1, R.drawable.fasting_status_2)
            5 -> CountPair(R.drawable.fasting_status_3_1, R.drawable.fasting_status_3)
            6 -> CountPair(R.drawable.fasting_status_4_1, R.drawable.fasting_status_4)
            7 -> CountPair(R.drawable.fasting_status_5_1, R.drawable.fasting_status_5)
            8 -> CountPair(0, R.drawable.fasting_status_10)
            9 -> CountPair(0, R.drawable.fasting_status_20)
            10 -> CountPair(0, 2131231909)
            else -> throw NoWhenBranchMatchedException()
        }
        statusIcon.value = icons
    }
}
