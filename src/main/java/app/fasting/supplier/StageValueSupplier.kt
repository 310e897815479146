/*
 * Each invocation reads the gender answer afresh from the FastingPrefs instance obtained with the
 * app instance, so later changes are seen.
 */
package app.fasting.supplier

import app.fasting.prefs.FastingPrefs
import app.fasting.viewmodel3.FastingHintsViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp

/** FastingHintsViewModel.selectedIndex: the stored gender answer (see app.fasting.model.FastingStage). */
class StageValueSupplier(private val owner: FastingHintsViewModel) : () -> Any {
    override fun invoke(): Any = FastingPrefs.getInstance(FastingApp.getInstance()).userGender
}
