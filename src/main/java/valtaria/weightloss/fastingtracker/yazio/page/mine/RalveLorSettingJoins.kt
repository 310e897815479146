package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.model.WeightUnit
import app.picker.UnitPickerDialog
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.util2.formatFloatTrimmed
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity

// The names the weight settings page (RalveLorSettingActivity) calls, on the program's own parts.

/** Opens a screen of the app. */
fun Activity.startActivityForScreen(screen: Class<out Activity>) = startActivity(Intent(this, screen))

/** Where the premium page is opened from. */
enum class PremiumEnterFrom { PROFILE_TARGET_SETTING }

/** The premium offer: the premium page. */
object PremiumDialog {
    fun show(activity: Activity, from: PremiumEnterFrom, onClose: (() -> Unit)?) =
        PremiumActivity.start(activity, PremiumActivity.PremiumPlan.DEFAULT)
}

/** Which page asks for the weight unit. */
enum class WeightUnitScene { DAILYWEIGHTSETTING }

/** The kg/lb choice: the unit picker; the picked unit is stored, then [onDone] runs. */
fun FragmentActivity.showSelectWeightUnitDialog(scene: WeightUnitScene, onDone: () -> Unit) {
    val settings = AppSettings.getInstance(this)
    val dialog = UnitPickerDialog()
    dialog.unit = settings.weightUnit
    dialog.listener = object : UnitPickerDialog.UnitSelectedListener {
        override fun onUnitSelected(unit: WeightUnit) {
            settings.updateWeightUnit(unit)
            onDone()
        }
    }
    dialog.show(supportFragmentManager)
}

/** The unit's name string (kg, lb), as the weight settings page shows it. */
val WeightUnit.nameResId: Int
    get() = if (this == WeightUnit.KG) 2131887027 else 2131887801

val AppSettings.weightUnitLabel: WeightUnit
    get() = weightUnit

/** The target weight in the user's unit ("--" and the unit when none is set). */
val AppSettings.targetWeightLabel: String
    get() {
        val weight = targetWeight
        return when {
            weight == 0.0f -> "--" + appContext.getString(weightUnit.nameResId)
            weightUnit == WeightUnit.KG -> appContext.getString(2131887941, weight.formatFloatTrimmed())
            // kilograms to pounds
            else -> appContext.getString(2131887943, (weight * 2.2046f).formatFloatTrimmed())
        }
    }

/** The latest weight (kg, or lb with [toPounds]) handed to [observer]. */
fun AppSettings.observeV2(useDefault: Boolean, toPounds: Boolean, observer: Observer<Any>) =
    WeightRepository.getInstance(appContext).getRecentWeight(useDefault, toPounds) { weight -> weight?.let { observer.onChanged(it) } }

/** The start weight (kg) handed to [callback]. */
fun WeightRepository.weightStart(callback: (Float) -> Unit) = callback(AppSettings.getInstance(appContext).getStartWeight())
