/*
 * Runs the settings hub. onViewBound binds each row, label and icon to a handler object built with
 * this activity and a kind number. The first bind, onResume and the permission result all re-run
 * the data binding. The progress dialog, purchase recovery, account and cloud-deletion helper are
 * created lazily on first access. deleteAllData shows progress, starts cloud deletion for a
 * signed-in user, then runs the local wipe on a background coroutine whose completion deletes the
 * account.
 */
package valtaria.weightloss.fastingtracker.yazio.page.mine

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.health.connect.client.PermissionController
import app.databinding.SettingsBinding
import app.auth.AuthManager
import app.bmi.ActionHandler
import app.callbacks.ActivityActionHandler
import app.callbacks.ClickActionHandler
import app.callbacks.DebugActionHandler
import app.callbacks.PlanSearchAction
import app.callbacks.SkipSummaryAction
import app.callbacks.ViewActionHandler
import app.callbacks.ViewActionHandler2
import app.fasting.location.UiDispatchLambda
import app.fasting.ui.ActivityCallback
import app.guide.ClickActionFunction
import app.handlers.ActionCallbackFunction
import app.model.ThemeType
import app.picker.ActivityClickListener
import app.picker.MultiClickListener
import app.selnozo.ClickAction
import app.ui.IndexedCallback
import app.ui.NavigationClickListener
import app.ui.SwitchFunction
import app.ui.ViewProvider
import app.ui.listeners2.ExploreActionHandler
import app.ralvelor.SettingScrollListener
import app.ui.RecyclerSupplier
import app.upload.ActivityHost
import app.util2.DeleteAppDataJob
import backup.cloud.DeleteCloudDataHelper
import foodsearch.SavedStateLongModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.IapRecoverPurchase

/** The settings hub: its rows open the settings pages; it also restores purchases and deletes all data. */
class SettingActivity : BindingActivity<SavedStateLongModel, SettingsBinding>() {

    /** Reports of the cloud data deletion. */
    class Listener : ActivityHost {
        /**
         * Supplies the application context, so this listener holds no reference to an activity;
         * onDismiss and showMessage do nothing.
         */
        override fun getContext(): Context = FastingApp.getInstance().applicationContext

        override fun onDismiss() {}

        override fun showMessage(message: String) {}
    }

    /** Scroll offset past which the title divider is fully shown. */
    @JvmField
    val threshold: Lazy<Float> = lazy { resources.getDimension(R.dimen.value_40) }

    /**
     * Registered in a field initializer, before the activity starts, as registerForActivityResult
     * requires. Whatever the Health Connect permission answer, the binding is refreshed.
     */
    @JvmField
    val permissions: ActivityResultLauncher<Set<String>> =
        registerForActivityResult(PermissionController.createRequestPermissionResultContract()) { refreshItems() }

    val progressDialog: ProgressDialog by lazy { ProgressDialog(this) }
    /**
     * Both helpers come from supplier objects and are cast on first access; a supplier returning
     * another type would throw ClassCastException there.
     */
    val recoverPurchase: IapRecoverPurchase by lazy { RecyclerSupplier(this, 4)() as IapRecoverPurchase }
    /** The signed-in account: the delete confirm (SkipSummaryAction 8) words its message by it; deleteAllData deletes it. */
    val account: AuthManager by lazy { AuthManager(this, null) }
    val cloudDataHelper: DeleteCloudDataHelper by lazy { ViewProvider(this, 9)() as DeleteCloudDataHelper }
    val rateListener: ThemeType = ThemeType.DEFAULT
    /**
     * Read from the setting_from_type extra in onViewBound. instance() puts no extras, so a page
     * opened through it gets 0.
     */
    var fromType: Int = 0
    var lastClickNanos: Long = 0L

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun getViewModelClass() = SavedStateLongModel::class.java

    override fun onViewBound() {
        fromType = intent.getIntExtra(EXTRA_FROM_TYPE, 0)
        binding?.scrollContent?.setOnScrollChangeListener(SettingScrollListener(this))
        binding?.run {
            // The lambda rows build a new handler on every click, while rowSix, rowTen and
            // rowFourteen get one listener object built once here.
            rowOne.setOnClickListener { ExploreActionHandler(this@SettingActivity, 4)(it) }
            rowTwo.setOnClickListener { ClickActionHandler(this@SettingActivity, 7)(it) }
            rowThree.setOnClickListener { IndexedCallback(this@SettingActivity, 4)(it) }
            rowFour.setOnClickListener { ActionCallbackFunction(this@SettingActivity, 6)(it) }
            rowFive.setOnClickListener { ActionHandler(this@SettingActivity, 7)(it) }
            rowSix.setOnClickListener(MultiClickListener(this@SettingActivity, 8))
            rowSeven.setOnClickListener { ViewActionHandler2(this@SettingActivity, 6)(it) }
            rowEight.setOnClickListener { UiDispatchLambda(this@SettingActivity, 8)(it) }
            rowNine.setOnClickListener { ViewActionHandler(this@SettingActivity, 10)(it) }
            rowTen.setOnClickListener(ActivityClickListener(this@SettingActivity, 7))
            rowEleven.setOnClickListener { SwitchFunction(this@SettingActivity, 10)(it) }
            rowTwelve.setOnClickListener { ClickActionFunction(this@SettingActivity, 2)(it) }
            rowThirteen.setOnClickListener { PlanSearchAction(this@SettingActivity, 11)(it) }
            rowFourteen.setOnClickListener(NavigationClickListener(this@SettingActivity, 7))
            rowFifteen.setOnClickListener { DebugActionHandler(this@SettingActivity, 5)(it) }
            labelTwo.setOnClickListener { SkipSummaryAction(this@SettingActivity, 8)(it) }
            rowSixteen.setOnClickListener { app.ui.listeners2.ViewActionHandler(this@SettingActivity, 6)(it) }
            footerLayout.setOnClickListener { ClickAction(this@SettingActivity, 9)(it) }
            iconThree.setOnClickListener { ActivityActionHandler(this@SettingActivity, 6)(it) }
        }
        // The first bind is applied right away; onResume applies it again after invalidating.
        refreshItems()
    }

    override fun onResume() {
        super.onResume()
        refreshSettings()
    }

    fun refreshSettings() {
        refreshUnitViews()
        refreshItems()
    }

    fun refreshUnitViews() {
        // invalidateAll marks every binding expression dirty, and refreshSettings then calls
        // executePendingBindings so they are re-evaluated at once rather than on the next frame.
        binding?.invalidateAll()
    }

    fun refreshItems() {
        binding?.executePendingBindings()
    }

    /** Deletes the signed-in user's cloud data, wipes the local data (DeleteAppDataJob) and then the account; its
     *  result (ActivityCallback 2) restarts the app after a second (DeleteAllDataCoroutine). */
    fun deleteAllData() {
        // The loading state and the dialog appear before any deletion starts; this method never
        // dismisses them.
        viewModel?.showLoading(true)
        progressDialog.show()
        // Cloud deletion runs only when a user is signed in, keyed by the uid. It is started here
        // but not awaited before the local wipe.
        account.auth.currentUser?.let { cloudDataHelper.startDeleteCloudData(it.uid) }
        // GlobalScope is not tied to this activity, so the wipe and the account deletion continue
        // even if the page closes. The lambda passed to DeleteAppDataJob deletes the account and
        // reports through ActivityCallback kind 2.
        GlobalScope.launch {
            DeleteAppDataJob(applicationContext) { account.deleteAccount(ActivityCallback(this@SettingActivity, 2)) }.run()
        }
    }

    companion object {
        const val stable = 0
        private const val EXTRA_FROM_TYPE = "setting_from_type"

        @JvmStatic
        fun instance(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}
