package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.content.Context
import app.health.GoogleHealthHelper
import app.health.steps.HealthConnectStepDataProvider

/** Call forms MineFragment uses after the Health Connect permission request. */
suspend fun HealthConnectStepDataProvider.Companion.prepare(context: Context): Boolean = refreshPermission(context)

suspend fun GoogleHealthHelper.syncData(context: Context) = refreshHistory(context)
