/*
 * Debug screen for Health Connect: each button starts a coroutine in lifecycleScope that calls
 * HealthConnectRepository, HealthConnMgr or the debug helpers and reports the outcome to the
 * screen. All output goes into one shared messageLog builder, which showMessage appends to and
 * re-renders into messageTextView, scrolling to the bottom. The progress bar is shown before a
 * call and hidden when it returns. Health Connect status is refreshed on create, on resume, after
 * revoking permissions and after each permission-request result. Two date fields start at today
 * and 30 days earlier, and each opens a date picker.
 */
package valtaria.weightloss.fastingtracker.yazio.health

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.health.HealthConnectRepository
import app.log.logE
import app.text.StringDecoder
import valtaria.weightloss.fastingtracker.yazio.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import androidx.health.connect.client.PermissionController

/**
 * Health Connect 示例Activity
 * 展示如何使用 HealthConnectRepository 进行健康数据操作
 */
class HealthConnectDemoActivity : AppCompatActivity() {

    companion object {
        /**
         * Step count shown when the query succeeds but returns null.
         */
        const val DEFAULT_INT = 0
    }

    // Views
    private val statusTextView: TextView by lazy { findViewById(R.id.statusTextView) }
    /**
     * Like the other lazy views, it is looked up on first access, so it must not be read before
     * setContentView runs in onCreate.
     */
    val progressBar: ProgressBar by lazy { findViewById(R.id.progressBar) }
    private val messageTextView: TextView by lazy { findViewById(R.id.messageTextView) }

    private val requestPermissionButton: Button by lazy { findViewById(R.id.requestPermissionButton) }
    private val revokePermissionButton: Button by lazy { findViewById(R.id.revokePermissionButton) }
    private val writeHealthDataButton: Button by lazy { findViewById(R.id.writeHealthDataButton) }
    private  val readStepsButton: Button by lazy {  findViewById(R.id.readStepsButton) }
    private val readSessionsButton: Button by lazy { findViewById(R.id.readSessionsButton) }
    private val openSettingsButton: Button by lazy { findViewById(R.id.openSettingsButton) }


    private val deleteTestDataButton: Button by lazy { findViewById(R.id.deleteTestDataButton) }
    private val checkDataButton: Button by lazy { findViewById(R.id.checkDataButton) }
    private val syncDataButton: Button  by lazy { findViewById(R.id.syncDataButton) }
    private val clearDataButton: Button by lazy { findViewById(R.id.clearDataButton) }
    /**
     * Renames the generated getter so it does not clash on the JVM with the explicit
     * getRefreshButton() near the end of the class.
     */
    @get:JvmName("refreshButtonView")
    private val refreshButton : Button by lazy { findViewById(R.id.refreshButton) }

    private val sessionCountLayout: LinearLayout by lazy { findViewById(R.id.sessionCountLayout) }

    /**
     * Renamed for the same reason, so it does not clash with getStartDateInput().
     */
    @get:JvmName("startDateInputView")
    private val startDateInput : EditText  by lazy { findViewById(R.id.startDateInput) }
    /**
     * Renamed so it does not clash with getEndDateInput().
     */
    @get:JvmName("endDateInputView")
    private val endDateInput : EditText  by lazy { findViewById(R.id.endDateInput) }

    // 消息日志（跟踪操作历史）
    private val messageLog = StringBuilder()

    // 权限请求启动器
    private val requestPermissionLauncher = registerForActivityResult(
        PermissionController.createRequestPermissionResultContract()
    ) { granted ->
        handlePermissionResult(granted)
    }

    /**
     * 添加消息到日志并滚动到底部
     * @param message 要显示的消息
     */
    fun showMessage(message: String) {
        // Posting to the UI thread lets showMessage be called from any thread. Each message is
        // followed by a blank line, and the whole log is re-rendered every time.
        runOnUiThread {
            messageLog.appendLine(message)
            messageLog.appendLine()

            messageTextView.text = messageLog.toString()

            // 自动滚动到底部
            val scrollView = findViewById<ScrollView>(R.id.scrollView)
            // Deferred with post so the scroll runs after the new text is laid out and reaches the
            // true bottom.
            scrollView.post {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
    }

    /**
     * Both helpers touch the view directly, so they are only called from the main thread: click
     * listeners and lifecycleScope coroutines.
     */
    private fun showLoading()  { progressBar.visibility = View.VISIBLE }
    private fun hideLoading()  { progressBar.visibility = View.GONE }

    /**
     * 更新 Health Connect 状态显示
     */
    fun updateStatus() {
        // The three queries run one after another inside the coroutine, which is cancelled with
        // the activity's lifecycle.
        lifecycleScope.launch {
            try {
                val sdkStatus = HealthConnectRepository.getAvailability(this@HealthConnectDemoActivity)
                val usable = HealthConnectRepository.isHealthConnectUsable(this@HealthConnectDemoActivity)
                val serviceAvailable = HealthConnectRepository.isServiceAvailable(this@HealthConnectDemoActivity)

                val statusMsg = """
                    Health Connect 状态:
                    • 可用性: $sdkStatus$serviceAvailable
                """.trimIndent()

                statusTextView.text = statusMsg

            } catch (e: Exception) {
                // On failure the status line shows only the exception message; the full text goes
                // to the log.
                statusTextView.text = "${e.message}"
                "Failed to update status: ${e.message}".logE()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any lazy view property is read.
        setContentView(R.layout.activity_health_connect_demo)

        // Request Permission - launches Health Connect for user to grant permissions
        requestPermissionButton.setOnClickListener {
            // The granted set arrives at handlePermissionResult through the launcher registered
            // when the activity was constructed.
            requestPermissionLauncher.launch(HealthConnMgr.listOfPermissions)
        }

        // Revoke Permission
        revokePermissionButton.setOnClickListener {
            showLoading()
            lifecycleScope.launch {
                val result = HealthConnectRepository.revokePermissions(this@HealthConnectDemoActivity)
                // The progress bar is hidden before branching, so both outcomes clear it.
                hideLoading()

                if (result.isSuccess) {
                    showMessage("已撤销所有权限")
                    updateStatus()
                } else {
                    showMessage("撤销权限失败: ${result.exceptionOrNull()?.message}")
                }
            }
        }

        // Write Health Data - writes test data for today
        writeHealthDataButton.setOnClickListener {
            showLoading()
            lifecycleScope.launch {
                // The return value is not checked; the success message appears whenever this call
                // returns without throwing.
                HealthConnectRepositoryDebug.writeHealthDataForToday(this@HealthConnectDemoActivity)
                hideLoading()
                showMessage("今日健康数据已写入")
            }
        }

        // Read Steps
        readStepsButton.setOnClickListener {
            showLoading()
            lifecycleScope.launch {
                val result = HealthConnectRepository.queryStepsToday(this@HealthConnectDemoActivity)
                hideLoading()

                if (result.isSuccess) {
                    // A null count is shown as DEFAULT_INT, that is, 0 steps.
                    val steps = result.getOrNull() ?: DEFAULT_INT
                    showMessage("今日步数: $steps 步")
                } else {
                    showMessage("读取步数失败: ${result.exceptionOrNull()?.message}")
                }
            }
        }

        // Read Sessions
        readSessionsButton.setOnClickListener {
            showLoading()
            lifecycleScope.launch {
                val result = HealthConnectRepository.queryAllFastingSessions(this@HealthConnectDemoActivity)
                hideLoading()

                if (result.isSuccess) {
                    // A null list is treated as empty, so it takes the "no records" branch.
                    val sessions = result.getOrNull() ?: emptyList<FastingSession>()
                    showMessage("===== 查询到 ${sessions.size} 条断食记录 =====")
                    if (sessions.isEmpty()) {
                        showMessage("暂无断食记录")
                    } else {
                        sessions.forEachIndexed { index, session ->
                            val startTime = Instant.ofEpochMilli(session.startTime)
                                .atZone(ZoneOffset.UTC)
                                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                            // The start time is formatted in UTC, not the device zone, and the
                            // duration is divided by DateUtil.DUR_1_Hr_ for the hours figure.
                            val duration = session.duration / DateUtil.DUR_1_Hr_
                            showMessage("${index + 1}. 类型: ${session.type}, 开始: $startTime, 时长: ${duration}小时")
                        }
                    }
                } else {
                    showMessage("读取断食记录失败: ${result.exceptionOrNull()?.message}")
                }
            }
        }


        // Open Health Connect Settings
        openSettingsButton.setOnClickListener {
            // Here this is the activity, because the listener lambda is not inside a coroutine.
            HealthConnectRepositoryDebug.openHealthConnectSettings(this)
        }

        // Delete the most recent fasting session
        deleteTestDataButton.setOnClickListener {
            lifecycleScope.launch {
                // Only sessions from the last 7 days are searched, and the progress bar is not
                // shown during this query.
                val result = HealthConnectRepository.queryFastingSessionsLast7Days(this@HealthConnectDemoActivity)
                if (result.isSuccess) {
                    val sessions = result.getOrNull() ?: emptyList<FastingSession>()
                    if (sessions.isNotEmpty()) {
                        // Takes the first element of the returned list, so which session is
                        // deleted depends on the order the repository returns.
                        val session = sessions.first()
                        showLoading()

                            // The success and failure callbacks each hide the progress bar, so one
                            // of them must be called to clear it.
                            deleteSessionFromHealth( session, {
                                hideLoading()
                                showMessage("已删除最近 1 条断食记录")

                            }, {
                                hideLoading()
                                showMessage("删除失败，未找到匹配记录")
                            })

                    } else {
                        showMessage("暂无记录可删除")
                    }
                } else {
                    showMessage("查询失败: ${result.exceptionOrNull()?.message}")
                }
            }
        }

        // Refresh status
        checkDataButton.setOnClickListener {
            // Only re-reads availability; no data is queried.
            updateStatus()
        }

       // 同步数据
        syncDataButton.setOnClickListener {
            showLoading()
            lifecycleScope.launchApp {
                // The progress bar and confirmation appear only after the sync call returns.
                HealthConnMgr.syncFromHealth()
                hideLoading()
                showMessage("数据已同步")
            }
        }

        // 清空本地数据（危险操作，需要确认）
        clearDataButton.setOnClickListener {
            // 创建并显示确认对话框
            val dialog = YesNoDialog.Builder(this@HealthConnectDemoActivity)
                .setContentText("立即清空所有本地数据？此操作不可逆，尽量要同步数据")
                .setYesButton("确定") { dialog, _ ->
                    // 用户点击"确定"，执行清空操作
                    dialog.dismiss()

                    showLoading()

                    lifecycleScope.launchApp {
                        // Both sync flags are saved as 1 before local data is cleared.
                        Engine.fastingSwicth.saveHealthSyncAlertState(1)
                        Engine.fastingSwicth.saveHealthSyncState(1)

                        HealthConnMgr.clearLocalData()

                        // The message is shown before the progress bar is hidden, after clearing
                        // has returned.
                        showMessage("本地数据已清空!")

                        hideLoading()
                    }


                }
                .setNoButton("取消") { dialog, _ ->
                    // 用户点击"取消"，只关闭对话框
                    dialog.dismiss()
                }
                .create()

            // Nothing is cleared until the user presses the yes button.
            dialog.show()
        }

        // 刷新断食数据段（撤销权限 → 请求权限 → 刷新数据）
        refreshButton.setOnClickListener {
            // Refresh flow: revoke permissions, stop if that fails, then request permissions
            // again; the permission callback decides the final message.
            showLoading()
            showMessage("===== 开始刷新本地数据段 =====")

            lifecycleScope.launch {
                try {
                    // 步骤 1: 撤销权限
                    showMessage("步骤 1/2: 撤销健康数据权限...")
                    val revokeResult = HealthConnectRepository.revokePermissions(this@HealthConnectDemoActivity)

                    if (revokeResult.isFailure) {
                        showMessage("撤销权限失败: ${revokeResult.exceptionOrNull()?.message}")
                        hideLoading()
                        // Leaves the coroutine early, so no permission request is made after a
                        // failed revoke.
                        return@launch
                    }

                    showMessage("权限已撤销")

                    // 步骤 2: 请求权限
                    showMessage("步骤 2/2: 请求健康数据权限...")
                    val permissions = HealthConnMgr.listOfPermissions

                    // The callback reports completion when its first argument is non-empty,
                    // otherwise it reports the denial with the throwable's message. A false return
                    // from the check shows "开始数据刷新" instead.
                    if (!checkHealthRequestPermission { permissions1 , denied, outOfDate, throwable ->

                        if (permissions1.isNotEmpty()) {
                            showMessage("===== 刷新本地数据段完成 =====")

                            // 刷新成功后重新加载数据
                            Engine.mainSwicth.ntfRefreshData.value ++
                            hideLoading()
                        } else {
                            showMessage("权限请求被拒绝: ${throwable?.message}")
                            hideLoading()
                        }

                    }) {
                        showMessage("开始数据刷新")
                        hideLoading()
                    }



                } catch (e: Exception) {
                    // Catches exceptions thrown by the revoke or permission-check calls, reports
                    // them and clears the progress bar.
                    showMessage("刷新本地数据段异常: ${e.message}")
                    hideLoading()
                }
            }
        }

        // Initialize date inputs with the current date (past 30 days)
        val formatter = DateTimeFormatter.ofPattern(StringDecoder.decode("", ""))
        val today = LocalDate.now()
        // Despite its name, this is 30 days before today and forms the default start of the range.
        val yesterday = today.minusDays(30)
        startDateInput.setText(yesterday.format(formatter))
        endDateInput.setText(today.format(formatter))

        // Set up DatePicker for start date
        startDateInput.setOnClickListener {
            // DatePickerDialog months are zero-based, so the picker is seeded with monthValue - 1
            // and the chosen month gets + 1. It always opens on the default start date, not on the
            // field's current text.
            val datePickerDialog = android.app.DatePickerDialog(
                this,
                { _, year, month, dayOfMonth ->
                    val selectedDate = LocalDate.of(year, month + 1, dayOfMonth)
                    startDateInput.setText(selectedDate.format(formatter))
                },
                yesterday.year,
                yesterday.monthValue - 1,
                yesterday.dayOfMonth
            )
            datePickerDialog.show()
        }

        // Set up DatePicker for end date
        endDateInput.setOnClickListener {
            // Same month conversion as the start picker; it always opens on today.
            val datePickerDialog = android.app.DatePickerDialog(
                this,
                { _, year, month, dayOfMonth ->
                    val selectedDate = LocalDate.of(year, month + 1, dayOfMonth)
                    endDateInput.setText(selectedDate.format(formatter))
                },
                today.year,
                today.monthValue - 1,
                today.dayOfMonth
            )
            datePickerDialog.show()
        }

        // Initial status update
        updateStatus()
    }

    override fun onResume() {
        // Calls updateStatus again when the screen comes back to the foreground.
        super.onResume()

        // Update status when returning to the app
        // This ensures UI stays in sync after user grants/revokes permissions in Health Connect
        updateStatus()
    }

    /**
     * Handle permission request result
     *
     * @param grantedPermissions Set of permissions that were granted
     *
     */
    private fun handlePermissionResult(grantedPermissions: Set<String>) {
        // An empty set means no permissions were granted; otherwise each permission is listed by
        // its last dotted segment, for example "android.permission.health.READ_STEPS" becomes
        // "READ_STEPS".
        lifecycleScope.launch {
            if (grantedPermissions.isEmpty()) {
                showMessage("未授予任何权限")
            } else {
                showMessage("已授予 ${grantedPermissions.size} 项权限")
                grantedPermissions.forEach { permission ->
                    showMessage("• ${permission.substringAfterLast(".")}")
                }
            }

            // Refresh status
            updateStatus()
        }
    }

    /** The log the debug actions write (ScrollLogWriter adds timed lines). */
    val logBuilder: StringBuilder
        get() = messageLog

    /** The text view that shows the log. */
    val actionButton: TextView
        get() = messageTextView

    /** The scroll view around the log. */
    val sectionView: ScrollView
        get() = findViewById(R.id.scrollView)

    /** Adds a timed line to the log. */
    fun appendLog(message: String) = runOnUiThread(app.health.ScrollLogWriter(this, message))

    /**
     * The public getters below expose the private views to other callers.
     */
    fun getStartDateInput(): EditText = startDateInput

    fun getEndDateInput(): EditText = endDateInput

    fun getRefreshButton(): Button = refreshButton

    fun getSyncButton(): Button = syncDataButton
}
