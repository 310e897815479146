package valtaria.weightloss.fastingtracker.yazio.page

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.auth.AuthManager
import app.auth.LoginListener
import app.callbacks.BackupCallback
import app.databinding.MainActivityBinding
import app.fasting.ui.FastsFragment
import app.feedback2.ViewProvider
import app.handlers.CallbackDispatcher
import app.log.logCommon
import app.picker.AccountFragment
import app.picker.ActionDispatcher
import app.picker.CallbackAdapter
import app.picker.LaunchPermissionFlow
import app.text.StringDecoder
import app.ui.MinePanelHolder
import app.ui.ProviderCallback
import app.upload.BackupUploadTask
import app.upload.RestoreTask
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.jeremyliao.liveeventbus.LiveEventBus
import foodsearch.MealTrackerViewModel
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.page.explore.ExploreFragment
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment

/**
 * The main shell: four tabs (daily, fasting, explore, mine) in R.id.fragmentContainer, tagged
 * "tag_<index>", the "+" quick-add menu and the startup dialogs of [LaunchPermissionFlow].
 * The single int extra tells where the start came from (0 splash, -1 guide/paywall, 102/103 water
 * widget, 104 after the guide, 105 free tips accepted, 106 permission flow stage 4).
 */
class MainActivity : BindingActivity<MealTrackerViewModel, MainActivityBinding>(), LoginListener {

    companion object {
        /** Index of the tab shown last. */
        @JvmField
        var currentTab = 0
    }

    /** Clicks on the quick-add menu; [code] is 100 to 108. */
    interface TabListener {
        fun onTabClick(view: View, code: Int)
    }

    /** Tab state: the selected tab and the last menu code (ActionDispatcher reads it as tabController). */
    class ViewState {
        @JvmField
        var selectedIndex = 0

        @JvmField
        var currentTab = 0
    }

    interface ClickHandler {
        fun onClick(view: View)
    }

    /** Bottom navigation: text tabs 0 to 3, the add button 10. */
    inner class Navigator {
        fun onNavigationClick(view: View, index: Int) {
            if (index < fragments.size) {
                selectTab(index)
            } else {
                // the add button opens the quick-add menu
                CallbackDispatcher(this@MainActivity, 2).invoke(index)
            }
        }

        /** A start-up step dialog closed (BaseStepDialogFragment.goToMainScreen): the start-up flow goes on after [stage]. */
        fun navigateTo(stage: Int, intent: Intent?) {
            permissionFlow.runStage(stage, intent)
        }
    }

    /** The start-up flow's stage as the prompts read it: 4 the rate prompt, 5 the permission prompt. */
    inner class FlowStage {
        val selectedIndex: Int get() = permissionFlow.stage
        val currentTab: Int get() = permissionFlow.stage
        val type: Int get() = permissionFlow.stage
    }

    /** What [app.callbacks.BackupCallback] reports back to. */
    inner class BackupListener {
        fun getLifecycleActivity(): MainActivity = this@MainActivity

        fun showToast(msg: String) {
            Toast.makeText(this@MainActivity, msg, Toast.LENGTH_SHORT).show()
        }
    }

    @JvmField
    val tabState = ViewState()
    @JvmField
    val navigator = Navigator()
    val tabListener = object : TabListener {
        override fun onTabClick(view: View, code: Int) {
            tabState.currentTab = code
            // every menu choice closes the menu again
            ActionDispatcher(this@MainActivity, 2).invoke(false)
        }
    }

    /** The tabs in the order of the bottom navigation. */
    val fragments: List<Fragment> by lazy {
        listOf(
            ViewProvider(this, 4).invoke() as Fragment,
            FastsFragment(),
            ExploreFragment(),
            MineFragment()
        )
    }

    val tabs: List<String>
        get() = fragments.map { it.javaClass.simpleName }

    val tabController: ViewState?
        get() = tabState

    val mViewModel: MealTrackerViewModel?
        get() = viewModel

    val routineView: MealTrackerViewModel?
        get() = viewModel

    /** The Google sign-in of the Mine tab's account panel (MinePanelHolder); it tells this screen how it ends. */
    val authManager: AuthManager? by lazy { AuthManager(this, this) }

    val signInHelper: AuthManager?
        get() = authManager

    val permissionFlow by lazy { LaunchPermissionFlow(this) }

    var isReady = false
    var isHidden = false
    var isExiting = false
    var isCalendarShown = false
    var pendingRestore = false

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getViewModelClass(): Class<MealTrackerViewModel> = MealTrackerViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 6 and 7 are the tab listener's and the navigator's binding variables
        setVariable(6, tabListener)
        setVariable(7, navigator)
        val index = savedInstanceState?.let { currentTab } ?: 0
        selectTab(index)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // 105 and 106 continue the startup dialogs where they stopped
        permissionFlow.runStage(3, intent)
    }

    override fun onResume() {
        super.onResume()
        isHidden = false
        if (!isReady) {
            isReady = true
            // the start-up prompts wait for the screen to be up (LaunchPermissionFlow checks isReady)
            permissionFlow.runStage(-1, intent)
        }
    }

    /** The Google sign-in's result (request 1501, started by app.ui.ActionFunction 0): its account signs in to Firebase. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1501) {
            try {
                authManager?.signInWithGoogle(GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java))
            } catch (e: ApiException) {
                onLoginFailed(e.toString())
            }
        }
    }

    /** Signed in: the cloud backup restores the user's data first (BackupCallback), and the Me panel shows the user
     *  (MinePanelHolder refreshes on this event, under its hidden key). */
    override fun onLoginSuccess() {
        pendingRestore = true
        startCloudBackup()
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).post(Any())
    }

    /** The sign-in failed: the overlay hides (as BackupCallback.hideLoading) and the message shows. */
    override fun onLoginFailed(message: String) {
        binding?.rootLayout?.visibility = View.INVISIBLE
        viewModel?.hideLoading()
        viewModel?.postMessage(message)
    }

    /** Signed out (AuthManager.signOut2): the Me panel shows the guest again. */
    override fun onLogout() {
        LiveEventBus.get<Any>(StringDecoder.decode("", "")).post(Any())
    }

    override fun onPause() {
        super.onPause()
        isHidden = true
    }

    override fun finish() {
        isExiting = true
        super.finish()
    }

    fun selectTab(index: Int) {
        currentTab = index
        tabState.selectedIndex = index
        tabState.currentTab = index
        viewModel?.setStep(index)
        CallbackAdapter(this, 2).invoke(index)
    }

    fun launchPermissionFlow(): LaunchPermissionFlow = permissionFlow

    fun getNavigator(): Navigator = navigator

    fun getTabState(): FlowStage = FlowStage()

    fun getMainViewModel(): FlowStage = FlowStage()

    fun getCurrentFragment(): FlowStage = FlowStage()

    fun currentTabName(): String = tabs.getOrElse(currentTab) { "" }

    fun getPageClassName(): String = fragments.getOrNull(currentTab)?.javaClass?.simpleName ?: ""

    /** [onDone] closes the calendar again (the presenter hands it on showing): it is not run here. */
    fun setCalendarShown(shown: Boolean, onDone: Function0<*>) {
        isCalendarShown = shown
    }

    /** An insight card on the fasting page opens the explore tab. */
    fun onInsightClick() {
        selectTab(2)
    }

    /** The free-tips offer was taken; the dialog restarts this screen with extra 105 (onNewIntent). */
    fun onFreeTipsAccepted() {
        logCommon("onFreeTipsAccepted")
    }

    /** Signed in: the account panel [holder] shows the account sheet (backup, sign out). */
    fun handleAccountAction(holder: MinePanelHolder) {
        val account = AccountFragment()
        account.sessionHolder = authManager
        account.presenter = ProviderCallback(holder, 0)
        account.show(supportFragmentManager)
    }

    /** The signed-in user's cloud backup: restore, merge, upload, reporting to [BackupListener] (its tasks hold it weakly). */
    var cloudBackup: BackupCallback? = null

    fun startCloudBackup() {
        val userId = authManager?.auth?.currentUser?.uid ?: return
        val backup = BackupCallback(this, BackupListener())
        backup.restoreListener = RestoreTask(userId, backup)
        backup.mergeListener = BackupUploadTask(userId, backup)
        cloudBackup = backup
        backup.restoreListener?.startDownload()
    }
}
