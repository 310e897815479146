/*
 * Hosts a screen whose layout comes from BindingActivity, using SelnoZoViewModel and
 * DashboardBinding3. onCreate runs two signature checks, attaches three listeners to a lazily
 * built CaloriesController, hands the controller to the layout and observes shouldSavedFlag.
 * onViewBound then wires click handlers onto the bound panels and logs analytics. On back press
 * the view model's showEatListLive value can be copied into DailyHomeViewModel.showTutorial before
 * the screen finishes. The companion start method packs four launch extras into the intent.
 */
package valtaria.weightloss.fastingtracker.yazio.page.calories

import app.ui.adapter.CaloriesController
import app.analytics3.AnalyticsLogger
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.selnozo.SelnoZoViewModel
import app.callbacks.ActionFunction
import app.callbacks.EventFunction
import caloriesdetail.ChartClickListener
import caloriesdetail.ResultListener
import caloriesdetail.SearchResultListener
import caloriesdetail.SetupListener
import app.ui.ClickDispatcher
import app.databinding.DashboardBinding3
import app.lambda.DailyHomeViewModel
import integrity.IntegrityCheck
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import app.picker.ActionClickListener3
import app.picker.OptionsFragment2
import app.integrity2.IntegrityChecker
import app.health.steps.HealthConnectStepProvider
import app.health.steps.ProviderHolder
import app.detail.tasks.DetailClickListener
import app.text.StringDecoder
import app.location.items.ClickHandler
import app.util2.RateManager
import app.util2.setDebouncedClickListener

/**
 * The base class supplies binding and viewModel; both are nullable here, so every access below
 * goes through a safe call.
 */
class CaloriesDetailActivity :
    BindingActivity<SelnoZoViewModel, DashboardBinding3>() {


    override fun getViewModelClass(): Class<SelnoZoViewModel> = SelnoZoViewModel::class.java

    /**
     * Raw layout resource id handed to BindingActivity.
     */
    override fun getLayoutId(): Int = 2131558437

    /**
     * Kept as a Lazy so CaloriesController is built on the first read of controller, which happens
     * in onCreate.
     */
    private val controllerLazy = lazy { CaloriesController() }

    val controller by controllerLazy


    override fun onViewBound() {
        // Passes a 2000 ms interval to the debounced listener along with EventFunction mode 2.
        binding?.statusPanel?.container?.setDebouncedClickListener(2000L, EventFunction(this, 2))

        binding?.bottomPanel?.let {
            it.setOnClickListener(DetailClickListener(this, 2))
        }
        // The side panel only closes this screen.
        binding?.sidePanel?.setOnClickListener { finish() }

        binding?.listPanel?.setOnClickListener(ClickHandler(this, 2))
        binding?.summaryPanel?.iconView?.setOnClickListener(ActionClickListener3(this, 1))
        binding?.summaryPanel?.divider?.setOnClickListener(ChartClickListener())

        binding?.divider?.setOnClickListener(ClickDispatcher(this, 3))
        // Logged on every view binding, before the step-provider event below.
        AnalyticsLogger.trackItemView("budgetDetail")
        // Any exception from the provider or the availability check is printed and skips only the
        // second event, so binding still finishes.
        try {
            val provider: HealthConnectStepProvider = ProviderHolder.instance
            val params = listOf("item_id")
            // Lists are paired by position, so "item_id" is sent with the string "true" or
            // "false".
            val params2 = listOf(provider.isAvailable(applicationContext).toString())
            AnalyticsLogger.logEventWithLists("budgetDetailStepsOpen", params, params2)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Because && binds tighter than ||, this passes either for RESULT_OK with request 1 or 2
        // and a false or absent food flag, or whenever the sport flag is false or absent. Null
        // data makes both comparisons null == false, so it never passes.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1 || requestCode == 2)
            && data?.getBooleanExtra("FOOD_SEARCH_HAS_START_CAL_DETAIL", false) == false ||
            (data?.getBooleanExtra("SPORT_SEARCH_HAS_START_CAL_DETAIL", false) == false)){
            //非直接链接到食物搜索直接检查评价开关
            RateManager.RateHelper.checkCanShowRateGuide(this, viewModel?.dateMillis ?: 0L)

        }

    }

    override fun onBackPressed() {
        // The extra defaults to true, so a launch without it still copies the value.
        if (intent.getBooleanExtra("KEY_CALORIES_SYNC_SEL_TO_DAILY", true)){
            viewModel?.showEatListLive?.let {
                val value = it.value
                // A null LiveData value leaves showTutorial unchanged.
                if (value != null){
                    DailyHomeViewModel.showTutorial = value
                }

            }

        }

        // Called last so the copy is done before the screen finishes.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both signature checks run before any controller wiring.
        IntegrityChecker.verifySignature(this)
        IntegrityCheck.verifySignature(this)

        //init calories controller
        controller.calendarClickListener = ResultListener(this)
        controller.viewClickListener = SearchResultListener(this)
        controller.clearListener = SetupListener(this)

        // Exposes the controller to the layout under binding variable id 16.
        setBindingVariable(16, controller)

        // The observer follows this activity's lifecycle; each emitted value goes to
        // ActionFunction mode 4.
        viewModel?.shouldSavedFlag?.observe(this) { ActionFunction(this, 4)(it) }

    }


    override fun onDestroy() {
        // Release failures are swallowed so super.onDestroy always runs.
        try {
            task?.releaseHandler()
        } catch (e: java.lang.Exception) {
        }

        task = null
        super.onDestroy()
    }




    /**
     * Nullable; released and cleared in onDestroy.
     */
    var task: OptionsFragment2? = null

    companion object Launcher {

        const val DEFAULT_INDEX = 0

        fun start(context: Context,
                  isShowEat: Boolean = true,
                  timeMillis: Long = -1L,
                  isShowComplete: Boolean = true,
                  fromSyncDaily: Boolean = false) {

            val intent = Intent(context, CaloriesDetailActivity::class.java)
            // Extras are added in the order isShowEat, timeMillis, isShowComplete, fromSyncDaily;
            // timeMillis defaults to -1 when the caller omits it.
            intent.putExtra(StringDecoder.decode("", ""), isShowEat)
            intent.putExtra(StringDecoder.decode("", ""), timeMillis)
            intent.putExtra(StringDecoder.decode("", ""), isShowComplete)
            intent.putExtra(StringDecoder.decode("", ""), fromSyncDaily)
            context.startActivity(intent)
        }
    }

}
