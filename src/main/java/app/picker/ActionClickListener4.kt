/*
 * Routes one click to one of several screens. The kind fixed at construction picks a branch, and
 * target is cast to the type that branch expects, so a wrong pairing fails with ClassCastException
 * only when clicked. Kind 0 logs an analytics event and closes an InfoDialogFragment. Kind 2 opens
 * the food editor from a FoodDetailActivity. Every other kind moves a ProgressFragment to position
 * 0.
 */
package app.picker

import app.bundle.BundleFactory
import android.view.View
import app.analytics3.AnalyticsEvents
import app.callbacks3.ScopedDataStore
import app.data.Food
import app.guard.ActivityGuard
import app.guide.ProgressFragment
import app.health.GoogleHealthHelper
import app.text.LogTagHelper
import app.text.StringDecoder
import foodsearch.FoodDetailViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.health.HealthConnectDemoActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.CreateModifyFoodActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity
import fenrotor.app.SignatureVerifier

/**
 * Both fields are public and fixed at construction; nothing here checks that target matches kind.
 */
class ActionClickListener4(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val eventName = StringDecoder.decode("", "")
                val applicationContext = FastingApp.instance.applicationContext
                AnalyticsEvents.logItemWithSuffix(
                    applicationContext,
                    BundleFactory.eventName("", "", applicationContext, "", ""),
                    eventName
                )
                // The dialog's dismiss action runs before releaseHandler, so the callback runs
                // while the dialog is still showing.
                val fragment = target as InfoDialogFragment
                fragment.onDismissAction?.invoke()
                fragment.releaseHandler()
            }

            // unreachable merged case (no caller constructs kind 1; HealthConnectDemoActivity keeps its permission launcher private)
            // 1 -> {
                // val activity = target as HealthConnectDemoActivity
                // activity.showMessage(StringDecoder.decode("", ""))
                // try {
                    // val request = GoogleHealthHelper.requiredPermissions()
                    // activity.showMessage("" + request)
                    // activity.permissionLauncher.launch(request)
                // } catch (e: Exception) {
                    // activity.showMessage("" + e.message)
                    // LogTagHelper.log("Failed to request permissions: ", e.message, "msg", "LogPrinter", "tag")
                // }
            // }
            2 -> {
                val activity = target as FoodDetailActivity
                SignatureVerifier.verifySignature(activity)
                ActivityGuard.check(activity)
                // A FoodDetailActivity without a view model makes the click end here, after the
                // two checks above have run.
                val viewModel = (activity.viewModel as FoodDetailViewModel?) ?: return
                // A missing Food gives the editor an empty name. The false and the two zeros are
                // fixed arguments, while the request code comes from the view model.
                val food = ScopedDataStore.getData(viewModel.getFoodRepo()) as Food?
                CreateModifyFoodActivity.launcher.start(
                    activity,
                    false,
                    food?.name ?: "",
                    0,
                    0,
                    viewModel.requestCode,
                )
            }
            else -> {
                // Kind 1 has no branch of its own, so it also lands here and casts target to
                // ProgressFragment.
                val fragment = target as ProgressFragment
                fragment.selectPosition(0)
            }
        }
    }
}
