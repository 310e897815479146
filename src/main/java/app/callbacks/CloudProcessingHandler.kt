/*
 * Merges the fasting-processing JSON received from the cloud with the copy in FastingPrefs,
 * writing back at most one string per call. An empty local copy adopts the cloud text. Otherwise
 * both are parsed and the newer edit wins, and a deleted local plan that still needs its feeding
 * window may be re-seeded from the history repository's cycle start. Parse failures are printed
 * and leave storage unchanged.
 */
package app.callbacks

import app.data.FastingPeriod
import app.data.FastingProcessingVo
import app.fasting.prefs.FastingPrefs
import app.prefs.FastingHistoryRepository
import app.fasting.FastingPhase
import app.common.FeatureFlags
import app.prefs.FastingPlanManager
import app.text.StringDecoder
import app.util2.DateUtils.CalendarHelper
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import org.json.JSONObject

class CloudProcessingHandler : (String) -> Unit {
    override fun invoke(cloudJson: String) {
        val appContext = FastingApp.getInstance().getApplicationContext()
        val historyContext = FastingApp.getInstance().getApplicationContext()
        val history = FastingHistoryRepository.getInstance(
            "",
            "",
            historyContext,
            FastingPlanManager,
            historyContext,
        )
        val localJson = FastingPrefs.getInstance(appContext).fastingProcessingVo
        if (localJson.isEmpty()) {
            // Cloud text is adopted only when it is non-empty and differs from the decoded string;
            // otherwise local stays empty.
            if (cloudJson.isNotEmpty() && StringDecoder.decode("", "") != cloudJson) {
                FastingPrefs.getInstance(appContext).setFastingProcessingVo(cloudJson)
            }
        } else if (localJson.indexOf(StringDecoder.decode("", "")) >= 0) {
            StringDecoder.decode("", "")
        } else {
            try {
                val cloudVo = FastingProcessingVo.PARSER.fromJson(JSONObject(cloudJson))
                val localVo = FastingProcessingVo.PARSER.fromJson(JSONObject(localJson))
                // The comparison is strict, so equal timestamps keep the local copy.
                if (cloudVo.lastEditTimestamp > localVo.lastEditTimestamp) {
                    FastingPrefs.getInstance(appContext).setFastingProcessingVo(cloudJson)
                } else if (localVo.isDeleted && localVo.isNeedShowFeedingWindow) {
                    // If the history has no completed periods, indexing element 0 throws and the
                    // catch below ends the merge without saving.
                    val period = history.plan.getCompletedPeriods()[0]
                    if (!FeatureFlags.isSupported(period.periodType)) {
                        // Move the local plan's first period to start at the current cycle start.
                        val duration = period.endTimestamp - period.startTimestamp
                        val dayLength = CalendarHelper.toMillis(24, 0, 5)
                        val cycleStart = history.cycleStart
                        // The seeded period ends dayLength minus the completed period's length
                        // after cycleStart; a 16-hour period gives cycleEnd = cycleStart +
                        // dayLength - 16 h.
                        val cycleEnd = dayLength - duration + cycleStart
                        val seedPeriod = FastingPeriod(FastingPhase.FEEDING, startTimestamp = cycleStart, endTimestamp = cycleEnd)
                        val plan = localVo.fastingPlanModel
                        plan.startTimestamp = cycleStart
                        plan.endTimestamp = cycleEnd
                        plan.periods[0] = seedPeriod
                        // The edited localVo is re-serialized and saved, so the cloud text is
                        // discarded on this path.
                        val updatedJson = localVo.toJson().toString()
                        FastingPrefs.getInstance(appContext).setFastingProcessingVo(updatedJson)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
