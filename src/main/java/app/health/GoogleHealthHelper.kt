/*
 * Wraps Health Connect for the app: it checks whether the SDK can be used, requests or opens
 * permissions, and reads and writes weight, height and step records through one cached client.
 * Permission requests go through requestPermissionsFlow. It chooses between the system permission
 * launcher, the Health Connect settings screen and an update dialog, using a prompt counter in
 * HealthPreferences that onPermissionsGranted raises or resets. Step writes also update the shared
 * DataCache and HealthConnectStepProvider state and announce the change over LiveEventBus. A
 * stored changes token for weight records decides when syncAccessToken pulls the last 30 days of
 * weight and height into WeightRecordSync.
 */
package app.health

import app.text.LogTagHelper
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Device
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Mass
import androidx.lifecycle.lifecycleScope
import app.action.ClickUtils
import app.analytics3.AnalyticsEvents
import app.analytics3.HealthSyncThrottle
import app.data.DailySteps
import app.data.StepRecordWithGoal
import app.data.SearchState
import app.datacache.DataCache
import app.health.steps.HealthConnectStepProvider
import app.health.steps.ProviderHolder
import app.util2.LogPrinter
import app.picker.ConfirmDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.work.constraints.StringConcat
import app.text.StringDecoder
import app.util2.DateUtils
import app.util2.SnackbarUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar

/**
 * Google健康数据同步管理类
 * 负责与Google Health Connect进行交互，包括权限管理、数据读写操作
 */
object GoogleHealthHelper {
    /**
     * Created lazily by getClient and then reused for the life of the process. Only getClient
     * reads or writes it, and it does so under the object's lock.
     */
    private var cachedClient: HealthConnectClient? = null

    val constantText = StringDecoder.decode("", "")

    /**
     * 请求健康权限的流程
     * @param activity 需要权限的Activity
     * @param launcher 权限请求启动器
     * @param isPermissionResult 是否是权限结果回调
     */
    suspend fun requestPermissionsFlow(
        activity: FragmentActivity,
        launcher: ActivityResultLauncher<Set<String>>,
        isPermissionResult : Boolean)
    {
        // Any exception from the availability or permission queries is printed and dropped, so the
        // caller gets neither a result nor any UI.
        try {
            when(this.getAvailability(activity)){
                AvailabilityStatus.AVAILABLE -> {
                    // 1 表示已授权，0 表示未授权
                    var grantState = this.isServiceAvailable(activity)
                    // On a permission result, the broad check is replaced by whether step read
                    // permission was granted. Granting only weight access therefore still counts
                    // as 0 here.
                    if (isPermissionResult) {
                        grantState = if (hasPermission(activity, HealthPermission.getReadPermission(StepsRecord::class))) 1 else 0
                    }

                    when(grantState) {
                        0 -> {
                            // Once the prompt count reaches 2, the system dialog is no longer
                            // launched and the settings screen opens instead. For example, a first
                            // empty result sets the count to 1 and the next request still launches
                            // the dialog. A second empty result sets it to 2, so the following
                            // request goes to settings.
                            if (HealthPreferences.getPreferences(activity).getInt(HealthPreferences.secondaryKey,0)>1){
                                this.openHealthConnectSettings(activity)
                                return
                            }
                            launcher.launch(requiredPermissions())
                        }
                        1 -> {
                            // After a successful permission result, the step provider flag is set
                            // and two bus events tell listeners to reload. Without the result
                            // flag, a user who already has access has the prompt count cleared and
                            // is sent to settings.
                            if (isPermissionResult){
                                HealthConnectStepProvider.isPermissionGranted = true
                                LiveEventBus.get<Any>("google_health_connect_changed").post(true)
                                LiveEventBus.get<Any>("hasGoogleHealthPermission").post(true)
                            }else{
                                resetPromptCount(activity)
                                openHealthConnectSettings(activity)
                            }
                            return
                        }
                    }

                }
                // Reached on API 28 and above whenever the SDK is not available, whatever the
                // exact status. The listeners set here only log analytics or record the click.
                AvailabilityStatus.NEEDS_UPDATE -> {
                    AnalyticsEvents.logItemWithSuffix(FastingApp.AppHolder.getInstance().applicationContext, StringDecoder.decode("", ""), "show")

                    val dialog = ConfirmDialogFragment()
                    dialog.clickListener = { ClickUtils.recordAction(activity, StringDecoder.decode("9ER72izWY7npZUeu","v8pT1Vk8jnA="), "gohealth update") }
                    dialog.cancelListener = { AnalyticsEvents.logItemWithSuffix(FastingApp.AppHolder.getInstance().applicationContext, StringDecoder.decode("CVtD0+8TdtJmnmnw",""), "no update") }
                    dialog.confirmListener = {
                        AnalyticsEvents.logItemWithSuffix(FastingApp.AppHolder.getInstance().applicationContext, StringDecoder.decode("CVtD0+8TdtJmnmnw",""), "to update")
                    }
                    dialog.show(activity.supportFragmentManager)
                }
                // Nothing is shown below API 28 when the SDK is not available.
                AvailabilityStatus.UNAVAILABLE -> {

                }
            }
        }catch (err: Exception){
            err.printStackTrace()
        }
    }

    /**
     * 获取所有必需的健康数据权限
     * @return 权限字符串集合
     */
    fun requiredPermissions(): Set<String> {

        // Read and write access for weight, height and steps, plus one further permission string,
        // are requested together in a single launcher call.
        return setOf(
            HealthPermission.getReadPermission(WeightRecord::class),
            HealthPermission.getWritePermission(WeightRecord::class),
            HealthPermission.getReadPermission(HeightRecord::class),
            HealthPermission.getWritePermission(HeightRecord::class),
            HealthPermission.getReadPermission(StepsRecord::class),
            HealthPermission.getWritePermission(StepsRecord::class),
            StringDecoder.decode("", "")
        )
    }

    /**
     * 获取健康数据可用性状态
     * @param context 应用上下文
     * @return 当前可用性状态
     */
    fun getAvailability(context: Context): AvailabilityStatus {
        // Only SDK_AVAILABLE counts as available. Every other status maps to NEEDS_UPDATE on API
        // 28 and above and to UNAVAILABLE below that, so a device with no provider at all still
        // gets the update dialog on API 28+.
        return when {
            HealthConnectClient.getSdkStatus(context) == HealthConnectClient.SDK_AVAILABLE -> {
                AvailabilityStatus.AVAILABLE
            }
            isSdkAboveO27() -> {
                AvailabilityStatus.NEEDS_UPDATE
            }
            else -> {
                AvailabilityStatus.UNAVAILABLE
            }
        }
    }

    /**
     * 检查Health Connect SDK状态既不是不可用也不是需要更新
     */
    fun isHealthConnectSupported(context: Context): Boolean {
        // Unlike getAvailability, this returns true for every status other than the two listed,
        // SDK_AVAILABLE included.
        val status = HealthConnectClient.getSdkStatus(context)
        return status != HealthConnectClient.SDK_UNAVAILABLE && status != HealthConnectClient.SDK_UNAVAILABLE_PROVIDER_UPDATE_REQUIRED
    }

    fun isHealthConnectUsable(context: Context): Boolean = isHealthConnectSupported(context)

    /**
     * Uses the application context, so callers need not supply a Context.
     */
    fun isAvailable(): Boolean = isHealthConnectUsable(FastingApp.getInstance().applicationContext)

    /**
     * This and the next few members are thin aliases that forward to the implementations further
     * down without adding behaviour.
     */
    suspend fun readStepRecords(context: Context, start: Instant, end: Instant): List<StepsRecord> = readStepsRecords(context, start, end)

    suspend fun insertRecords(context: Context, list: List<Record>) = insertRecordList(context, list)

    /**
     * A failure while revoking is returned inside the Result rather than thrown, so callers must
     * inspect it.
     */
    suspend fun revokePermissions(context: Context): Result<Unit> =
        runCatching { getClient(context).permissionController.revokeAllPermissions() }

    fun updateGrantedPermissions(context: Context, grantedPermissions: Set<String>) = onPermissionsGranted(context, grantedPermissions)

    /**
     * 返回自给定的System.nanoTime()起经过的毫秒数
     */
    fun elapsedMillis(startNanos: Long): Long {
        // Integer division truncates, so 2,500,000 ns elapsed gives 2 ms.
        return (System.nanoTime() - startNanos) / 1000000
    }

    /**
     * 检查SDK版本是否高于API 27
     */
    fun isSdkAboveO27(): Boolean {
        // True on API 28 and above, since O_MR1 is API 27.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1
    }

    /**
     * 获取Health Connect客户端实例（单例模式）
     */
    @Synchronized
    fun getClient(context: Context): HealthConnectClient {
        // Builds the client from the application context, so the cached instance holds no
        // Activity. @Synchronized stops concurrent first calls from creating two clients.
        return cachedClient ?: HealthConnectClient.getOrCreate(context.applicationContext).also { cachedClient = it }
    }

    /**
     * 从Health Connect读取体重记录
     * @param context 应用上下文
     * @param start 开始时间
     * @param end 结束时间
     * @return 体重记录列表
     */
    suspend fun readWeightRecords(context: Context, start: Instant, end: Instant): List<WeightRecord> {
        // Errors such as a missing permission or an unavailable provider are logged and turned
        // into an empty list. Callers therefore cannot tell a failure apart from having no data.
        return try {
            getClient(context).readRecords(
                ReadRecordsRequest(
                    recordType = WeightRecord::class,
                    timeRangeFilter = TimeRangeFilter.between(start, end)
                )
            ).records
        } catch (err: Exception) {
            LogTagHelper.log("", err.message, "msg", "LogPrinter", "tag")
            err.printStackTrace()
            emptyList()
        }
    }

    /**
     * 从Health Connect读取身高记录
     * @param context 应用上下文
     * @param start 开始时间
     * @param end 结束时间
     * @return 身高记录列表
     */
    suspend fun readHeightRecords(context: Context, start: Instant, end: Instant): List<HeightRecord> {
        // Same time filter and error handling as readWeightRecords.
        return try {
            getClient(context).readRecords(
                ReadRecordsRequest(
                    recordType = HeightRecord::class,
                    timeRangeFilter = TimeRangeFilter.between(start, end)
                )
            ).records
        } catch (err: Exception) {
            LogTagHelper.log("", err.message, "msg", "LogPrinter", "tag")
            err.printStackTrace()
            emptyList()
        }
    }

    /**
     * 从Health Connect读取步数记录
     * @param context 应用上下文
     * @param start 开始时间
     * @param end 结束时间
     * @return 步数记录列表
     */
    suspend fun readStepsRecords(context: Context, start: Instant, end: Instant): List<StepsRecord> {
        // Same pattern again; readStepRecords forwards here.
        return try {
            getClient(context).readRecords(
                ReadRecordsRequest(
                    recordType = StepsRecord::class,
                    timeRangeFilter = TimeRangeFilter.between(start, end)
                )
            ).records
        } catch (err: Exception) {
            LogTagHelper.log("", err.message, "msg", "LogPrinter", "tag")
            err.printStackTrace()
            emptyList()
        }
    }

    /**
     * 写入步数记录到Health Connect
     * @param context 应用上下文
     * @param steps 步数数量
     * @param date 日期
     */
    suspend fun writeStepRecord(context: Context, steps: Long, date: LocalDate) {
        try {
            // Day bounds use the device's current zone, so the record spans local midnight to
            // 23:59. The end's offset is also used as the start offset.
            val zoneId = ZoneId.systemDefault()
            val startOfDay = date.atStartOfDay(zoneId).toInstant()
            val endOfDay = date.atTime(23, 59).atZone(zoneId)

            // Gives one client record id per calendar day, with month and day zero-padded (month
            // 3, day 5 end in "0305"). Repeated writes for the same day therefore hit the same
            // record. Health Connect updates a record with an existing client id when the new
            // version is higher, so the millisecond timestamp as version lets the latest write
            // win.
            val clientRecordId = "daily_steps_${date.year}${date.monthValue.toString().padStart(2, '0')}${date.dayOfMonth.toString().padStart(2, '0')}"
            val recordMetadata = Metadata.activelyRecorded(
                clientRecordId = clientRecordId,
                clientRecordVersion = System.currentTimeMillis(),
                device = Device(type = 3)
            )

            val stepsRecord = StepsRecord(
                startTime = startOfDay,
                startZoneOffset = endOfDay.offset,
                endTime = endOfDay.toInstant(),
                endZoneOffset = endOfDay.offset,
                count = steps,
                metadata = recordMetadata
            )

            // If building or inserting the record throws, the outer catch handles it and none of
            // the cache or event updates below run.
            getClient(context).insertRecords(listOf(stepsRecord))

            // Everything after the insert is local bookkeeping. Its failures are only printed, and
            // the inserted record stays in Health Connect.
            try {
                val startMillis = startOfDay.toEpochMilli()
                val dayKey = DateUtils.toDayKey(startMillis)
                val earliestDay = HealthConnectStepProvider.earliestStepDay
                // The known earliest step day only moves backwards: a write for a day older than
                // any seen so far becomes the new earliest.
                if (earliestDay == null || dayKey < earliestDay) {
                    HealthConnectStepProvider.earliestStepDay = dayKey
                    LogTagHelper.log(StringConcat.concat(DateUtils.formatDayKey(dayKey),
                            "HC earliest-step updated by local write dayYmd="))
                }
                try {
                    // Recomputes local midnight in epoch milliseconds as dayStart. This value is
                    // stored in the new DailySteps and passed to mergeStepsInfo.
                    val calendar = Calendar.getInstance()
                    calendar.timeInMillis = startMillis
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    val dayStart = calendar.timeInMillis

                    // 沿用缓存中同一天记录的目标值，没有时默认7500
                    val goal = DataCache.stepsInfo?.records?.firstOrNull { item ->
                        val itemDay = Calendar.getInstance()
                        itemDay.timeInMillis = item.record.time
                        val targetDay = Calendar.getInstance()
                        targetDay.timeInMillis = dayStart
                        itemDay.get(Calendar.DAY_OF_YEAR) == targetDay.get(Calendar.DAY_OF_YEAR) &&
                            itemDay.get(Calendar.MONTH) == targetDay.get(Calendar.MONTH) &&
                            itemDay.get(Calendar.YEAR) == targetDay.get(Calendar.YEAR)
                    }?.goal ?: 7500

                    // The new entry is added to the cache, then merged as a one-record SearchState
                    // for dayStart using the cache's current steps target.
                    val newRecord = StepRecordWithGoal(goal, DailySteps(steps.toInt(), dayStart))
                    DataCache.addRecord(newRecord)
                    val stepsInfo = SearchState()
                    stepsInfo.records = arrayListOf(newRecord)
                    DataCache.mergeStepsInfo(stepsInfo, dayStart, DataCache.stepsTarget)

                    try {
                        val cachedInfo = DataCache.stepsInfo
                        // hasEarlierHistory becomes true only when both the first cached record's
                        // day start and the provider's earliest step day are known and the latter
                        // is smaller. If either is missing, it is false.
                        val firstDayStart: Long? = cachedInfo?.records?.firstOrNull()?.let { first ->
                            val firstDay = Calendar.getInstance()
                            firstDay.timeInMillis = first.record.time
                            firstDay.set(Calendar.HOUR_OF_DAY, 0)
                            firstDay.set(Calendar.MINUTE, 0)
                            firstDay.set(Calendar.SECOND, 0)
                            firstDay.set(Calendar.MILLISECOND, 0)
                            firstDay.timeInMillis
                        }
                        val knownEarliestDay = HealthConnectStepProvider.earliestStepDay
                        val hasEarlier = firstDayStart != null && knownEarliestDay != null && knownEarliestDay < firstDayStart
                        if (cachedInfo != null) {
                            cachedInfo.hasEarlierHistory = hasEarlier
                        }
                        // Posted whenever this inner block finishes without an exception, even
                        // when no cached info exists.
                        LiveEventBus.get<Any>("STEP_HISTORY_META_UPDATED").post(true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Carries the written day's midnight in epoch milliseconds. It is posted even if
                // the cache update above failed, but skipped if the earliest-day update threw.
                LiveEventBus.get<Any>("STEP_DAY_UPDATED").post(startMillis)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            // The user sees a snackbar, and the message is added to the Crashlytics log.
            LogTagHelper.log("", e.message, "msg", "LogPrinter", "tag")
            SnackbarUtils.show(null, context.getString(2131886862))
            FirebaseCrashlytics.getInstance().log("" + e.message)
            e.printStackTrace()
        }
    }

    /**
     * 写入体重记录到Health Connect
     * @param context 应用上下文
     * @param weightKg 体重（千克）
     * @param endTime 记录时间
     */
    suspend fun writeWeightRecord(context: Context,weightKg: Double,endTime: ZonedDateTime) {
        // Uses manual-entry metadata with the instant and offset of the given zoned time. Insert
        // failures are logged and swallowed, so the caller is never told the write failed.
        val weight = WeightRecord(
            metadata = Metadata.manualEntry(),
            weight = Mass.kilograms(weightKg),
            time = endTime.toInstant(),
            zoneOffset = endTime.offset
        )
        try {
            getClient(context).insertRecords(listOf(weight))
        } catch (e: Exception) {
            LogTagHelper.log("", e.message, "msg", "LogPrinter", "tag")
            e.printStackTrace()
        }
    }

    fun onPermissionsGranted(context: Context, grantedPermissions: Set<String>) {
        // A non-empty grant below API 35 clears the prompt count. An empty result, or any result
        // on API 35 and above, adds one, which is what makes requestPermissionsFlow switch to the
        // settings screen after repeated attempts.
        try {

            // Process granted permissions
            if (grantedPermissions.isNotEmpty() && Build.VERSION.SDK_INT < 35) {
                resetPromptCount(context)
            } else {
                incrementPromptCount(context,1)
            }

            // Both bus events are posted only when the step provider reports itself available.
            if (ProviderHolder.instance.isAvailable(FastingApp.AppHolder.getInstance())) {
                LiveEventBus.get<Any>(StringDecoder.decode("", "")).post(true)
                LiveEventBus.get<Any>(StringDecoder.decode("", "")).post(true)
            }
        } catch (err: java.lang.Exception) {
            LogTagHelper.log("", err.message, "msg", "LogPrinter", "tag")
            err.printStackTrace()
        }

    }

    /**
     * 写入身高记录到Health Connect
     * @param context 应用上下文
     * @param height 身高
     * @param date 记录日期
     */
    suspend fun writeHeightRecord(context: Context,height: Double, date: ZonedDateTime) {
        // Height is given in metres. Like the other single-record writers, failures are only
        // logged.
        val heightRecord = HeightRecord(
            metadata = Metadata.manualEntry(),
            height = Length.meters(height),
            time = date.toInstant(),
            zoneOffset = date.offset
        )
        try {
            getClient(context).insertRecords(listOf(heightRecord))
        } catch (e: Exception) {
            LogTagHelper.log("", e.message, "msg", "LogPrinter", "tag")
            e.printStackTrace()
        }
    }

    /**
     * Checks the write permission for steps, whereas requestPermissionsFlow checks the read
     * permission after a result.
     */
    suspend fun hasStepsPermission(context: Context): Boolean{
        return hasPermission(
            context,
            HealthPermission.getWritePermission(StepsRecord::class)
        )
    }

    /**
     * Any failure, such as an unavailable provider, reads as not granted.
     */
    suspend fun hasPermission(context: Context, permission: String): Boolean {
        return try {
            val client = getClient(context)

            client
                .permissionController
                .getGrantedPermissions()
                .contains(permission)
        } catch (e: Exception) {
            LogTagHelper.log("Failed to check permission: ", e.message, "msg", "LogPrinter", "tag")
            false
        }
    }

    /**
     * 检查是否已授予任何Health Connect权限
     * @param context 应用上下文
     * @return 有已授予的权限时返回1，否则返回0
     */
    suspend fun isServiceAvailable(context: Context): Int {
        // Returns 1 when at least one permission of any kind is granted, and 0 when none is or the
        // query fails.
        return try {
            val client = getClient(context)
            if (client.permissionController.getGrantedPermissions().isNotEmpty()) 1 else 0
        } catch (e: Exception) {
            LogTagHelper.log("Service not available: ", e.message, "msg", "LogPrinter", "tag")
            0
        }
    }

    fun incrementPromptCount(context: Context , howMuch : Int) {
        // Read-add-write on the prompt counter, so a count of 1 with howMuch 1 becomes 2. apply()
        // persists asynchronously, but the next in-process read already sees the new value.
        val currentCount : Int = HealthPreferences.getPreferences(context).getInt(HealthPreferences.secondaryKey,0)+howMuch
        LogPrinter.log(currentCount, "", "msg", "LogPrinter", "tag")
        val editor : SharedPreferences.Editor = HealthPreferences.getPreferences(context).edit()
        editor.putInt(HealthPreferences.secondaryKey,currentCount)
        editor.apply()
    }

    fun resetPromptCount(context: Context){
        // On API 35 and above the counter is left unchanged and only a log line is written. Below
        // that it returns to 0.
        if (Build.VERSION.SDK_INT >= 35){
            LogPrinter.log("", "", "msg", "LogPrinter", "tag")
        } else {
            LogPrinter.log("", "", "msg", "LogPrinter", "tag")
            val editor : SharedPreferences.Editor = HealthPreferences.getPreferences(context).edit()
            editor.putInt(HealthPreferences.secondaryKey,0)
            editor.apply()
        }

    }

    @JvmStatic
    fun showWriteStepPermissionDialog(
        context: FragmentActivity,
        onConfirm: () -> Unit,
        healthPermissionLauncher : ActivityResultLauncher<Set<String>>
    ) {
        try{

            // A dialog cannot be shown for a finishing or destroyed activity, so the method
            // returns without logging or showing anything.
            if (context.isFinishing || context.isDestroyed) {
                return
            }

            AnalyticsEvents.logItemWithSuffix(FastingApp.AppHolder.getInstance().applicationContext, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            val dialogBuilder =
                AlertDialog.Builder(context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar)

            dialogBuilder.setTitle(R.string.txt_permission_denied)
            dialogBuilder.setMessage(R.string.txt_step_permission)

            // The positive button first runs the caller's callback. It then restarts the
            // permission flow as a non-result request in the activity's lifecycle scope, which is
            // cancelled if the activity is destroyed.
            dialogBuilder.setPositiveButton(R.string.neu_menu_settings) { _, _ ->
                onConfirm()
                context.lifecycleScope.launch {
                    PermissionDialogCoroutine(context, healthPermissionLauncher).invokeSuspend()
                }
            }

            dialogBuilder.setNegativeButton(R.string.btn_cancel) { dialog, _ ->
                dialog.dismiss()
            }

            dialogBuilder.setCancelable(true)
            val dialog = dialogBuilder.create()


            // DialogTitleWrapListener gets the dialog itself and runs when it is shown.
            // Cancelling, for example with the back key, goes to CancelClickListener, while the
            // negative button only dismisses.
            dialog.setOnShowListener(
                DialogTitleWrapListener(
                    dialog
                )
            )

            dialog.setOnCancelListener(CancelClickListener())
            dialog.show()
        }catch (err : Exception){
            LogTagHelper.log("", err.message, "msg", "LogPrinter", "tag")
            err.printStackTrace()
        }
    }

    fun openHealthConnectSettings(context: Context) {
        try {
            // On API 34 and above, the settings intent carries the app's package name as an extra.
            // Older versions start the same action without it.
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

                Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS)
                    .putExtra(StringDecoder.decode("", ""), context.packageName)
            } else {

                Intent(HealthConnectClient.ACTION_HEALTH_CONNECT_SETTINGS)
            }

            // A missing settings activity or any other start failure is logged and ignored.
            context.startActivity(intent)

        } catch (e: Exception) {
            LogTagHelper.log("\u6253\u5f00 Health Connect \u8bbe\u7f6e\u5931\u8d25: ", e.message, "msg", "LogPrinter", "tag")
            e.printStackTrace()
        }
    }

    /**
     * 刷新历史数据同步
     */
    suspend fun refreshHistory(context: Context) {
        // Failures are only logged here, and updateEarliestStepDay already catches its own.
        try {
            this.updateEarliestStepDay(context)
        }catch (err: Exception){
            LogTagHelper.log("", err.message, "msg", "LogPrinter", "tag")
        }
    }

    suspend fun insertRecordList(context: Context, list:List<Record>){
        try {
            // The whole list goes in one insert call. On failure the error is logged and nothing
            // is written.
            getClient(context).insertRecords(list)
        } catch (e: Exception) {
            LogTagHelper.log("", e.message, "msg", "LogPrinter", "tag")
            e.printStackTrace()
        }
    }

    /**
     * 将记录列表写入Health Connect
     */
    suspend fun writeRecordList(context: Context, list: List<Record>) {
        // Behaves the same as insertRecordList.
        try {
            getClient(context).insertRecords(list)
        } catch (e: Exception) {
            LogTagHelper.log("", e.message, "msg", "LogPrinter", "tag")
            e.printStackTrace()
        }
    }

    /**
     * 同步访问令牌到本地存储
     */
    suspend fun syncAccessToken(context: Context): String? {
        try {
            // The changes token covers weight records only.
            val token = getClient(context).getChangesToken(
                ChangesTokenRequest(setOf(WeightRecord::class))
            )

            val previousToken = HealthPreferences.getPreferences(context).getString(HealthPreferences.tertiaryKey, null)
            // A changed token is saved. History is refreshed only if an older token existed, so
            // the very first call just stores the token without syncing.
            if (token != previousToken) {
                val editor : SharedPreferences.Editor = HealthPreferences.getPreferences(context).edit()
                editor.putString(HealthPreferences.tertiaryKey, token)
                editor.apply()

                if (previousToken != null) {
                    refreshHistory(context)
                }
            }
            // Returns the token whether or not it changed. Null means something in this block
            // threw.
            return token
        }catch (err: Exception){
            LogTagHelper.log("", err.message, "msg", "LogPrinter", "tag")
        }
        return null
    }

    suspend fun updateEarliestStepDay(context : Context) {
        // Reads weight and height for the 30 days up to now, skipping each type whose read
        // permission is missing. Both lists go to WeightRecordSync along with a callback that
        // holds the window start.
        try {
            val appContext = context.applicationContext
            val now: ZonedDateTime = ZonedDateTime.now(ZoneId.systemDefault())
            // minusDays on a ZonedDateTime keeps the local clock time, so the window starts at the
            // same local time 30 days ago.
            val start: Instant = now.minusDays(30L).toInstant()
            val end: Instant = now.toInstant()


            val weightRecords = if (hasPermission(appContext, HealthPermission.getReadPermission(WeightRecord::class)))
                readWeightRecords(appContext, start, end)
            else
                emptyList<WeightRecord>()


            val heightRecords = if (hasPermission(appContext, HealthPermission.getReadPermission(HeightRecord::class)))
                readHeightRecords(appContext, start, end)
            else
                emptyList<HeightRecord>()


            WeightRecordSync.syncRecords(
            appContext,
            weightRecords,
            heightRecords,
                WeightSyncCallback(appContext, start)
            )
        }catch (err: Exception){
            // Any failure is reported as both a weight and a height sync failure.
            HealthSyncThrottle.syncHealthItem("weight_fail")
            HealthSyncThrottle.syncHealthItem("height_fail")
            LogTagHelper.log("", err.message, "msg", "LogPrinter", "tag")
        }
    }

    /**
     * Fetches a weight changes token without comparing or storing it, unlike syncAccessToken.
     */
    suspend fun getAccessToken(context: Context): String? {
        try {

            val client = getClient(context)
            return client.getChangesToken(
                ChangesTokenRequest(
                    setOf(
                        WeightRecord::class
                    )
                )
            )
        } catch (e: Exception) {
            LogTagHelper.log("", e.message, "msg", "LogPrinter", "tag")
            return null
        }
    }
}
