/*
 * Saves the chosen feeling and note text onto the fasting record held in recordLive. saveNote
 * writes into that record in place, stores it through FastingHistoryRepository and refreshes the
 * reminder. If asked, it then posts the record's end-date code on the event bus. Finally it logs
 * the fasting hours, feeling and note to analytics. lastRecord and its alias originalRecord hold a
 * separate record reference.
 */
package app.fasting.viewmodel2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.analytics3.AnalyticsLogger
import app.data.FastingHistory
import app.fasting.FastingFeelingType
import app.prefs.FastingHistoryRepository
import app.text.StringDecoder
import app.util2.DateUtils
import app.util2.roundFloat
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel

class FastingNoteViewModel : BaseViewModel() {

    @JvmField
    val typeFilter = MutableLiveData(FastingFeelingType.NEUTRAL)

    @JvmField
    val recordLive = MutableLiveData<FastingHistory?>()

    @JvmField
    val isSaving = MutableLiveData<Boolean>()

    fun saveNote(context: Context, noteText: String, needRefresh: Boolean) {
        val record = recordLive.value
        // Nothing is saved or logged when recordLive holds no record.
        record?.let {
            /**
             * typeFilter must hold a value here, because a null throws before anything is stored.
             */
            it.feelingType = typeFilter.value!!
            it.userNotes = noteText


            FastingHistoryRepository.getInstance(context).addOrUpdateHistory(context, record)
            FastingHistoryRepository.getInstance(context).refreshReminder(context)

            if (needRefresh) {
                // Only when needRefresh is true, the record's end time is posted as a date code
                // from DateUtils.
                LiveEventBus.get<Any>(StringDecoder.decode("", "")).post(DateUtils.dateCodeOfMillis(it.userEndTimestamp))
            }


            try {

                // Converts milliseconds to hours and then applies roundFloat(1); for example,
                // 59,400,000 ms gives 16.5.
                val hour = (it.totalFastingTimestamp * 1f / 3600000L).roundFloat(1).toString()
                val planDesc: String = StringDecoder.decode("", "")
                val job = listOf(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")

                )
                // The feeling is sent as a number: GOOD is 1, NEUTRAL is 2 and BAD is 3.
                val planType: Int = when (it.feelingType) {
                    FastingFeelingType.GOOD -> 1

                    FastingFeelingType.NEUTRAL -> 2

                    FastingFeelingType.BAD -> 3

                }
                AnalyticsLogger.logEventWithLists(
                    planDesc,
                    job,
                    listOf<String>(hour, planType.toString(), it.userNotes)
                )


            } catch (e: Exception) {
                // An analytics failure is printed and dropped, and the note has already been
                // stored by this point.
                e.printStackTrace()
            }


        }
    }


    @JvmField
    var lastRecord: FastingHistory? = null // 用于记录FastingHistory

    /** The record as it was before the edit (the result page compares against it). */
    var originalRecord: FastingHistory? by ::lastRecord


    /**
     * Returns true only when a record exists and its totalFastingTimestamp is zero or less; with
     * no record it returns false.
     */
    fun isGoalReached(): Boolean {
        if (recordLive.value?.totalFastingTimestamp != null && this.recordLive.value!!.totalFastingTimestamp <= 0L) return true
        else return false
    }

}
