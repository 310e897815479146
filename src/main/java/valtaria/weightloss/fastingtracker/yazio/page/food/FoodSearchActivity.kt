/*
 * Runs the food search screen on a FoodSearchVm and its FoodSearchBinding. onCreate restores
 * keyboard state, reuses or loads page contents, and attaches the observers and click handlers. It
 * also registers the pager callbacks, the list decoration and the scan result callback.
 * focusedEditText and shouldRestoreKeyboard are set in onPause, written in onSaveInstanceState,
 * read back in onCreate and used once in onResume. The companion and Launcher build the intent
 * that opens this screen, with a bitmask choosing which arguments fall back to defaults.
 */
package valtaria.weightloss.fastingtracker.yazio.page.food

import app.bmi.ViewClickRouterExtra
import app.ui.NavigationClickListener
import app.food.listeners.ProgressListener
import app.util.callbacks.ConfirmDialogBuilder
import app.callbacks.ViewActionHandler2
import foodsearch.FoodSearchVm
import foodsearch.LazyProvider as SearchPagerProvider
import app.databinding.FoodSearchBinding
import app.picker.ClickDispatcher
import app.picker.ActivityClickHandler
import app.picker.TitledFragment
import app.picker.ValueProvider
import app.picker.ActionClickListener5
import app.picker.ClickDispatcher4
import app.picker.ActionClickListener8
import app.food.search.CallbackDispatcher
import app.food.listeners.ScanCallback
import app.text.StringDecoder
import app.activity.ActivityHelperZ
import app.screen.ScreenHelper
import valtaria.weightloss.fastingtracker.yazio.page.scan.ScanPermissionCallback
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.page.scan.ScanPermissionListener as ScanLaunchTask
import app.food.listeners.SearchEditorActionListener
import app.food.listeners.FoodItemClickHandler
import app.food.listeners.FoodSearchTextWatcher
import app.food.listeners.FoodSearchCheckClick
import app.food.listeners.ItemCheckedHandler
import app.food.listeners.SearchInputHandler
import app.food.listeners.ItemMenuActionHandler
import app.food.listeners.DeleteFoodConfirmHandler
import app.prefs.FoodRepository
import app.ui.adapter.FoodPagerAdapter
import app.ui.adapter.FoodItemAdapter
import app.util2.DelegatingClickListener
import app.util2.hideKeyboard
import app.util2.isKeyboardVisible
import app.util2.isPointInsideView
import app.util2.requestFocusWhenWindowReady
import app.util2.setDebouncedClickListener
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsLogger
import kotlin.math.ceil

class FoodSearchActivity : BindingActivity<FoodSearchVm, FoodSearchBinding>() {
    // the delete confirmation on show (ViewClickRouterExtra kind 3 shows and dismisses it)
    var confirmDialog: app.dialog.CommonDialog? = null

    val searchAdapterLazy = lazy(ValueProvider(this, 4))
    val pagerLazy = lazy(SearchPagerProvider(this, 4))
    var state: TitledFragment? = null

    /**
     * Hides the keyboard, then opens the create-food screen with the view model's day time and a
     * zero-based meal slot.
     */
    fun openCreateFood() {
        hideKeyboard()
        val c1: FoodSearchVm? = viewModel
        val l: Long = c1?.dayTime ?: -1L
        // The slot stays 0 when there is no view model or curMealIndex is 1 or outside 1..4.
        // Otherwise curMealIndex 2, 3 and 4 map to 1, 2 and 3; for example, 3 gives 2.
        var i = 0
        if (c1 != null) {
            val i1 = c1.curMealIndex
            if (i1 != 1) {
                if (i1 != 2) {
                    if (i1 == 3) {
                        i = 2
                    } else if (i1 == 4) {
                        i = 3
                    }
                } else {
                    i = 1
                }
            }
        }
        CreateModifyFoodActivity.start(this, true, "", l, i, 1)
    }

    var focusedEditText: EditText? = null
    var shouldRestoreKeyboard: Boolean = false

    // Reports which page of the result list the clicked item is on.
    fun trackSearchClick(position: Int, pageIndex: Int, isAdd: Boolean) {
        // No event is logged at all in this state.
        if (viewModel?.isEditMode?.value == true) {
            return
        }
        val adapter = binding?.viewPager?.adapter
        if (adapter is FoodPagerAdapter) {
            // The page stays 1 for negative arguments or when the lookup below throws; for
            // example, pageIndex past the end of pageBindings leaves it at 1.
            var page = 1
            if (position >= 0 && pageIndex >= 0) {
                try {
                    // The items-per-page count is computed once, from the visible range of the
                    // clicked page, and cached on the adapter.
                    if (adapter.onePageItemNumber <= 1) {
                        val layoutManager = adapter.pageBindings[pageIndex].recyclerView.layoutManager
                        if (layoutManager is LinearLayoutManager) {
                            adapter.onePageItemNumber =
                                layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1
                        }
                    }
                    // Positions are zero-based. With first visible 0 and last visible 7, a page
                    // holds 8 items, so position 10 gives ceil(11 / 8) = page 2.
                    val clickPos = position + 1
                    page = ceil(clickPos * 1.0f / adapter.onePageItemNumber).toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The same page number is sent under both itemId and item_id.
            AnalyticsEvents.logEvent(
                "clickSearchFood",
                listOf("type", "itemId", "item_id"),
                listOf(if (isAdd) "clickAdd" else "clickFood", page.toString(), page.toString())
            )
        }
    }

    fun hideHeader() {
        binding?.tabHeader?.root?.setVisibility(View.GONE)
    }

    fun hideFooter() {
        binding?.tabHeader?.footerView?.setVisibility(View.GONE)
    }

    fun hideKeyboard() {
        // Focus is cleared as well, so the input stops showing as active once the keyboard is
        // gone.
        binding?.searchInput?.hideKeyboard()
        binding?.searchInput?.clearFocus()
    }

    fun openBarcodeScanner() {
        binding?.searchInput?.hideKeyboard()
        // When there is no view model, -1 goes to the scan callback.
        val recordType: Long = viewModel?.dayTime ?: -1L
        val permissionCallback = ScanPermissionCallback(this, recordType)
        val dialog = ConfirmDialogBuilder(this)
        dialog.setContent(StringDecoder.decode("", ""))
        // The scan launch runs only on confirm and carries the permission callback holding the day
        // time.
        dialog.onConfirm(ScanLaunchTask(permissionCallback, this, null))
    }

    inner class MealTypeClickListener : FoodItemPopup.ItemClickListener {
        /**
         * Forwards the popup's position straight to the view model as the meal type.
         */
        override fun onItemClick(pos: Int) {
            viewModel?.selectMealType(pos)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the first touch of a gesture is checked. A press outside the search box hides the
        // keyboard, and the event is still passed on, so the touched view gets it too.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val searchInput: EditText? = binding?.searchInput
            if (searchInput != null) {
                if (!searchInput.isPointInsideView(ev.x.toInt(), ev.y.toInt())) {
                    hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.viewPager?.setOnPagerDataChange(ProgressListener(this, 6))
        savedInstanceState?.let<Bundle, Unit> {
            // The saved id is written by onSaveInstanceState only while an EditText had focus.
            focusedEditText = findViewById(it.getInt("focused_edit_text_id"))
        }
        // Without a saved state the keyboard is not restored.
        shouldRestoreKeyboard = savedInstanceState?.getBoolean("should_restore_keyboard") ?: false
        viewModel?.let { vm ->
            if (vm.pageContents.value != null) {
                val pageContentList = vm.pageContents.value!!
                vm.setPageContents(pageContentList)
            } else {
                vm.fetchPageDataFromLocal(-1, true)
            }
        }
        viewModel?.loadingFlag?.observe(this) { ViewClickRouterExtra(this, 3)(it) }

        binding?.container?.setOnClickListener(DelegatingClickListener(ActivityClickHandler(this, 4)))
        val pager = binding?.viewPager
        // The pager is captured once, so each selected-tab value is sent to this same pager.
        viewModel?.selectedTab?.observe(this) { CallbackDispatcher(pager, 2)(it) }
        binding?.closeIcon?.setOnClickListener(ClickDispatcher(this, 2))
        binding?.searchContainer?.setOnClickListener(ActionClickListener5(this, 2))
        binding?.dividerBottom?.setOnClickListener(ClickDispatcher4(this, 2))
        binding?.tabContainer?.setOnClickListener(NavigationClickListener(this, 4))
        binding?.searchInput?.addTextChangedListener(FoodSearchTextWatcher(this))
        binding?.searchInput?.setOnEditorActionListener(SearchEditorActionListener(this))

        // The adapter is built with its check handler already attached before it is bound to
        // variable 16.
        setVariable(16, FoodItemAdapter().apply { this.checkedHandler = ItemCheckedHandler(this@FoodSearchActivity) })
        pager?.setViewMoreClick(SearchInputHandler(this@FoodSearchActivity, binding?.searchInput))
        pager?.setFoodFooterClick(ItemMenuActionHandler(this@FoodSearchActivity))
        pager?.setPagerFoodItemDelClick(DeleteFoodConfirmHandler(this@FoodSearchActivity))
        pager?.setPagerFoodItemClick(FoodItemClickHandler(this@FoodSearchActivity))
        pager?.setPagerFoodCheckClick(FoodSearchCheckClick(this@FoodSearchActivity))
        binding?.optionOne?.setOnClickListener(ActionClickListener8(this@FoodSearchActivity, 3))

        // Clicks on this layout go through a 2000 ms debounce window.
        binding?.optionGoneLayout?.setDebouncedClickListener(2000L, ViewActionHandler2(this@FoodSearchActivity, 1))

        ActivityHelperZ.init(this)
        ScreenHelper.init(this)

        val floatingButtonDecoration1 =
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        val foodSearchFloatingButton = binding?.tabContent?.recyclerView
        // The non-null assertion throws if the drawable cannot be loaded, which stops onCreate at
        // this point.
        floatingButtonDecoration1.setDrawable(ContextCompat.getDrawable(this, R.drawable.float_action_button_transition)!!)
        foodSearchFloatingButton?.addItemDecoration(floatingButtonDecoration1)

        // Set at the end of onCreate, so the view model has a scan handler once the screen is set
        // up.
        viewModel?.resultCallback = ScanCallback(this, 3)
        AnalyticsLogger.logPage("dietSearch")
        FoodRepository.getInstance(this.getApplicationContext()).refresh()
    }

    override fun getLayoutId(): Int = R.layout.act_food_search_2

    override fun getViewModelClass(): Class<FoodSearchVm> = FoodSearchVm::class.java

    override fun onPause() {
        super.onPause()
        val currentFocusedView = getCurrentFocus()
        // Both values are reset first, so a focus kept from an earlier pause never carries over.
        focusedEditText = null
        shouldRestoreKeyboard = false
        // An EditText is remembered only if it has focus and the keyboard is showing.
        if (currentFocusedView is EditText && isKeyboardVisible()) {
            focusedEditText = currentFocusedView
            shouldRestoreKeyboard = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldRestoreKeyboard) {
            // Focus is requested only when onPause saw the keyboard open, or when the saved flag
            // was restored in onCreate.
            focusedEditText?.requestFocusWhenWindowReady()
        }
        // The flag is cleared after one use, so later resumes do not reopen the keyboard unless
        // onPause sets it again.
        shouldRestoreKeyboard = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The id is written only when an EditText was remembered; onCreate reads it under the same
        // key.
        focusedEditText?.let {
            outState.putInt("focused_edit_text_id", it.id)
        }
        outState.putBoolean("should_restore_keyboard", shouldRestoreKeyboard)
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        @JvmStatic
        fun setTabSelectedState(tab: TabLayout.Tab?, selected: Boolean) {
            val fitnessText: View? = tab?.customView?.findViewById(R.id.tv_tab_main)
            fitnessText?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
            val fitnessUnderlineIndicator: View? = tab?.customView?.findViewById(R.id.iv_tab_space)
            fitnessUnderlineIndicator?.visibility = if (!selected) View.VISIBLE else View.INVISIBLE
        }

        // the calls that leave the trailing arguments at their defaults
        @JvmStatic
        fun start(activity: Activity) = Launcher.start(activity, 0, 0L, false, 0x1E)

        /**
         * Mask 0x18 sets bits 8 and 0x10, so the caller's meal index and record type are kept, the
         * request code becomes -1 and isCreateNewRecord becomes true. The one-argument start uses
         * 0x1E, which also resets the meal index and record type to -1.
         */
        @JvmStatic
        fun start(activity: Activity, mealIndex: Int, recordType: Long) =
            Launcher.start(activity, mealIndex, recordType, false, 0x18)
    }

    object Launcher {
        // Each set bit of defaultMask replaces the matching argument with its default.
        @JvmStatic
        fun start(
            activity: Activity,
            mealIndex: Int,
            recordType: Long,
            isCreateNewRecord: Boolean,
            defaultMask: Int
        ) {
            var mealIndex = mealIndex
            val defaultValue = DEFAULT_VALUE
            var recordType = recordType
            var isCreateNewRecord = isCreateNewRecord
            // Bit 1 is never checked; bits 2, 4, 8 and 0x10 are the only ones read.
            if ((defaultMask and 2) != 0) {
                mealIndex = -1
            }
            if ((defaultMask and 4) != 0) {
                recordType = -1L
            }
            // A clear bit 8 gives request code 1; a set bit 8 gives -1.
            val requestCode = if ((defaultMask and 8) == 0) 1 else -1
            if ((defaultMask and 0x10) != 0) {
                isCreateNewRecord = true
            }

            val intent = Intent(activity, FoodSearchActivity::class.java)

            // The three values go under keys decoded at run time; the receiving screen must read
            // the same keys.
            intent.putExtra(StringDecoder.decode("", ""), mealIndex)
            intent.putExtra(StringDecoder.decode("", ""), recordType)
            intent.putExtra(StringDecoder.decode("", ""), isCreateNewRecord)

            // Under Android's rules, a negative request code means no result is delivered back, so
            // launches with bit 8 set get no onActivityResult call.
            activity.startActivityForResult(intent, requestCode)
        }
    }

}

// the adapter reports a row's check through its item click handler
private var FoodItemAdapter.checkedHandler: ItemCheckedHandler?
    get() = onItemClick
    set(value) { onItemClick = value }

// the search-click report skips clicks made while no search runs (the search box is empty)
private val FoodSearchVm.isEditMode: androidx.lifecycle.MutableLiveData<Boolean>
    get() = emptyState

// the page hands the view model what to do with a scanned barcode
private var FoodSearchVm.resultCallback: ((String?) -> Unit)?
    get() = scanCallback
    set(value) { scanCallback = value }
