/*
 * A callback that receives the stored weight record, or null, and opens HeightWeightDialog. The
 * dialog is prefilled with the saved unit, the saved height and a weight value. That weight is the
 * record's value, or a gender-based default when there is no record. FragmentHolder acts as the
 * dialog's presenter, and the dialog is shown on the host fragment's parent fragment manager.
 */
package app.ui

import app.fasting.prefs.FastingPrefs
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.data.WeightRecord2
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.picker.HeightWeightDialog
import app.model.WeightUnit

class WeightDialogAction(
    val fragment: BaseMineViewHolder,
    val activity: FragmentActivity
) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        val record: WeightRecord2? = input as WeightRecord2?
        val holder: BaseMineViewHolder = fragment
        // The load that calls back here can finish after the holder has detached; in that case no
        // dialog is shown.
        if (holder.getHostActivity() == null) {
            return Unit
        }
        val hostActivity: FragmentActivity = activity
        val unit: WeightUnit = AppSettings.getInstance(hostActivity).weightUnit
        val height: Float = AppSettings.getInstance(hostActivity).getHeight(true)
        val repository: WeightRepository = WeightRepository.getInstance(hostActivity)
        val number: Number? = record?.weightKG
        val floatValue: Float
        // With no record, gender 1 gives 65.0 kg, while gender 0 and any other value give 48.0 kg.
        if (number != null) {
            floatValue = number.toFloat()
        } else {
            val appContext: Context = repository.appContext
            val gender: Int = FastingPrefs.getInstance(appContext).userGender
            // Fallback weight when no record exists yet
            floatValue = if (gender == 0) 48.0f else if (gender == 1) 65.0f else 48.0f
        }
        // The holder must actually be a BmiViewHolder, or this cast throws.
        val listener: FragmentHolder = FragmentHolder(holder as BmiViewHolder, hostActivity)
        val dialog = HeightWeightDialog()
        dialog.unitSystem = unit
        dialog.heightCm = height
        dialog.weightKg = floatValue
        dialog.presenter = listener
        val manager: FragmentManager = holder.host.parentFragmentManager
        // The dialog is shown only after all of its fields are set.
        dialog.show(manager)
        return Unit
    }
}
