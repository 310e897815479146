/*
 * Hands the host fragment's launcher, the activity and a true flag to
 * GoogleHealthHelper.requestPermissionsFlow.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import app.health.GoogleHealthHelper

suspend fun checkConsent(activity: FragmentActivity, holder: MineStepChartViewHolder) {
    val firstRequestPermissionItem = holder.host.launcher
    GoogleHealthHelper.requestPermissionsFlow(activity, firstRequestPermissionItem, true)
}
