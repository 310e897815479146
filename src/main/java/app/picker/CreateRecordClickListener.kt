package app.picker

import android.view.View

/** Click listener shared by several screens; [kind] selects the action run on [target]. */
class CreateRecordClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> (target as HeightWeightDialog).dismiss()
            // kinds 2 (explore feedback) and 3 (record dialog title): their actions are not known
        }
    }
}
