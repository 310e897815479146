/*
 * Routes a click to one of several screen actions chosen by the tag given at construction, and
 * casts the stored owner to the class that tag expects. Tags 0, 2, 3 and 4 each handle one owner
 * type, and every other tag falls through to the barcode-scan branch. Pairing a tag with the wrong
 * owner type throws a ClassCastException at click time, not at construction.
 */
package app.picker

import android.view.View
import app.callbacks.ViewActionHandler
import app.fasting.location.DispatchLambda
import app.guide.DietNotHaveFragment
import app.health.AddTestStepsCoroutine
import app.health.TestDataAddedCallback
import app.prefs.StartWeightLoader
import app.prefs.WeightRepository
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodSearchActivity
import valtaria.weightloss.fastingtracker.yazio.page.mine.RalveLorSettingActivity
import valtaria.weightloss.fastingtracker.yazio.page.scan.ScanBarcodeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import foodsearch.SportPickerViewModel

// One listener class shared by several screens; tag selects the action
class ClickDispatcher(val owner: Any, val tag: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val b1 = owner
        when (tag) {
            0 -> (b1 as WeightInputDialog).dismiss()
            // unreachable merged case (no caller constructs kind 1; HealthConnectDemoActivity has no appendLog/progress bar/sync button getters)
            // 1 -> {
                // (b1 as HealthConnectDemoActivity).appendLog(StringDecoder.decode("", ""))
                // b1.getProgressBar().setVisibility(0)
                // b1.getProgressBar().setProgress(0)
                // b1.getSyncButton().setEnabled(false)
                // val onProgress = ViewActionHandler(b1, 3)
                // val onComplete = TestDataAddedCallback(b1)
                // CoroutineScope(Dispatchers.Main).launch { AddTestStepsCoroutine(b1, onComplete, onProgress).run() }
            // }
            2 -> {
                (b1 as FoodSearchActivity).viewModel?.postFinish(-1233, null)
            }
            // Passes the clicked view and the fixed value 4 to the fragment's selection toggle.
            3 -> (b1 as DietNotHaveFragment).toggleSelection(view, 4)
            4 -> {
                val activity = b1 as RalveLorSettingActivity
                val repository = WeightRepository.getInstance(activity)
                val result = DispatchLambda(activity, 7)
                // The start-weight load runs on the IO dispatcher in a new scope that is not tied
                // to the activity's lifecycle, and its result goes to a DispatchLambda built from
                // the activity and kind 7.
                CoroutineScope(Dispatchers.IO).launch { StartWeightLoader(repository, result).getStartWeight() }
            }
            else -> {
                // This branch handles every tag not listed above, so an unexpected tag casts the
                // owner to ScanBarcodeActivity.
                val activity = b1 as ScanBarcodeActivity
                // Makes the same -1233 finish call as tag 2, but on the scan screen's view model
                // and only when that model is non-null; the back-click log runs either way.
                activity.viewModel?.postFinish(-1233, null)
                SportPickerViewModel.logBackClick()
            }
        }
    }
}
