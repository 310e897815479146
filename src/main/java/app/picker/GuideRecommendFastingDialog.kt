package app.picker

import android.os.Bundle
import app.fasting.prefs.FastingPrefs

/**
 * The recommended-fasting dialog the main screen opens once after the guide (main extra 104).
 * It records when it was shown (the rate guide reads that time).
 */
class GuideRecommendFastingDialog : BaseDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            FastingPrefs.getInstance(requireContext()).showRecommendFastingDialogTime = System.currentTimeMillis()
        }
    }

    companion object
}
