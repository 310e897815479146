package app.picker

import android.os.Bundle
import app.fasting.prefs.FastingPrefs

/**
 * The recommended-fasting dialog the main screen opens once after the guide (main extra 104).
 * It records when it was first shown, as FastingPlanFragment does: the start flow (LaunchPermissionFlow), the rate
 * guide and the premium pages read that time (googleFitLastSyncTimestamp, also as getGoogleFitLastSyncTimestamp2).
 */
class GuideRecommendFastingDialog : BaseDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = FastingPrefs.getInstance(requireContext())
        if (savedInstanceState == null && prefs.getLastShowTime() <= 0L) {
            prefs.googleFitLastSyncTimestamp = System.currentTimeMillis()
        }
    }

    companion object
}
