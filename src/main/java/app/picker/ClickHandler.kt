package app.picker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
// only the unreachable kind 6 below uses these
// import app.bmi.ActivityCallback
import app.databinding.PieChartBinding
import app.guide.DietNotHaveFragment
import app.guide.UrgeToSnackFragment
// import app.holder.ItemHolder
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.page.fasts.CreateFastRecordDialogActivity

class ClickHandler(val target: Any, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val unitInputDialog = (target as UnitInputDialog)
                unitInputDialog.releaseHandler()
            }
            1 -> {
                val confirmDialogFragment = (target as ConfirmDialogFragment)
                val confirmCallbackHolder = confirmDialogFragment.confirmCallbackHolder
                if (confirmCallbackHolder != null) {
                    confirmCallbackHolder()
                }
                confirmDialogFragment.releaseHandler()
            }
            2 -> {
                (target as CreateFastRecordDialogActivity).finish()
            }
            3 -> {
                (target as DietNotHaveFragment).toggleSelection(view!!, 11)
            }
            4 -> {
                (target as UrgeToSnackFragment).toggleSelection(view!!, 2)
            }
            5 -> {
                val e = (target as PieChartBinding)
                e.captionText.setMaxLines(if (e.captionText.getMaxLines() == 2) Int.MAX_VALUE else 2)
            }
            // unreachable merged case (no caller constructs kind 6; needs app.holder.ItemHolder and app.bmi.ActivityCallback)
            // 6 -> {
                // val context = (target as ItemHolder).view.getContext()
                // if (context is FragmentActivity) {
                    // val string = context.getString(R.string.chplgx_res_calories_and_drinking)
                    // val string2 = context.getString(R.string.plgx_what_is_net_carbs)
                    // val titledFragment = TitledFragment()
                    // val bundle = Bundle()
                    // bundle.putString(StringDecoder.decode("", ""), string)
                    // bundle.putString(StringDecoder.decode("", ""), string2)
                    // bundle.putInt(StringDecoder.decode("", ""), R.string.net_carbs_explanation_if_you_deduct_fiber_and_sugar_alcohol_from_your_total_carbs_youll_get_your_net_carbs)
                    // bundle.putInt(StringDecoder.decode("", ""), R.string.gid_it)
                    // titledFragment.setArguments(bundle)
                    // titledFragment.prepare()
                    // val activityCallback = ActivityCallback(context, 1)
                    // titledFragment.onSecondAction = activityCallback
                    // val supportFragmentManager = (context as FragmentActivity).getSupportFragmentManager()
                    // titledFragment.show(supportFragmentManager)
                // }
            // }
            else -> {
                (target as WeightResultHandler)(view)
            }
        }
    }
}
