package app.fasting.db

import app.analytics.FeatureChecker
import app.analytics.JsonSetParser
import app.fensatix.FensaTix
import app.tasks.TrackerTask
import app.tracking.TrackerObject

class ConsentTracker : FeatureChecker.Callback {
    override fun setTrackingEnabled(enable: Boolean) {
        if (enable) {
            if (!FensaTix.isReported(TrackerObject::class.java)) {
                try {
                    JsonSetParser.execute(TrackerTask(1))
                } catch (localThrowable: Throwable) {
                    FensaTix.handleThrowable(TrackerObject::class.java, localThrowable)
                }
            }
        }
    }
}
