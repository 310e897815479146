package utils

import android.content.Context
import app.util2.ExperimentFlags.ExperimentChecks

/** The experiment group checks (the lucky-draw group experiment). */
object AbTestUtils {
    fun groupB(context: Context): Boolean = ExperimentChecks.isControlGroup()

    fun groupD(context: Context): Boolean = ExperimentChecks.isBaselineGroup()
}
