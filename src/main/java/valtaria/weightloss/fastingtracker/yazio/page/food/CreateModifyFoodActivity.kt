/*
 * Runs a form screen for creating or modifying an entry, bound through BindingActivity to a
 * FastingLogViewModel and a FormScreenBinding2. The companion's start packs a create/modify flag,
 * an id, a time and a position into an Intent and launches the screen for a result. onCreate wires
 * the fields, buttons, LiveData observers and keyboard callback, onViewBound adds the photo
 * launcher and analytics, and dispatchTouchEvent, onBackPressed and showExitDialog decide how the
 * user may leave or dismiss panels. Keyboard visibility reaches isShowingKeyboard through
 * keyboardShown, and judgeEdtNeedSelAll reads it to select a field's whole text once. The focused
 * field and the entry name are kept across pauses and recreation through lastFocusedEditText and
 * the saved-state Bundle.
 */
package valtaria.weightloss.fastingtracker.yazio.page.food

import app.analytics3.AnalyticsEvents
import app.ui.DelayedTask
import app.food.listeners.DialogCancelAction
import app.food.listeners.SingleSelectionStateProvider
import app.ui.ViewFactory
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.food.listeners.ActionRowClickAction
import app.databinding.FormScreenBinding2
import app.ui.ViewSupplier4 as DialogCloseAction
import app.datastore.ActionDispatcher as DialogConfirmAction
import app.bundle.BundleFactory as EventNameBuilder
import app.food.listeners.ActivityShowInputCoroutine
import app.food.listeners.BottomButtonClickListener
import app.food.listeners.CreateModifyEditorActionListener
import app.food.listeners.HideKeyboardOnDoneListener
import app.food.listeners.UiCallback as KeyboardStateCallback
import app.food.listeners.GalleryResultCallback as ScanResultCallback
import app.food.listeners.SelectItemClick
import app.food.listeners.ShowInputCoroutine
import foodsearch.FastingLogViewModel
import app.food.listeners.GalleryResultCallback
import app.handlers.ActionDispatcher
import app.handlers.CallbackDispatcher
import app.handlers.ClickActionListener2
import app.handlers.CreateFoodClickListener
import app.handlers.SecondaryViewActionHandler
import app.handlers.SwitchClickListener
import app.handlers.DebugClickListener as TopButtonClickListener
import app.handlers.ViewActionHandler
import app.handlers.ViewClickHandler
import app.integrity7.SignatureVerifier
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.setOnFingerMove
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.io.File
import calendar.CelebrateCallback as DeferredValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.fasting.viewmodel2.UiActionHandler
import app.picker.CallbackAdapter
import app.picker.ValueFragment
import app.billing.ProgressViewLookup
import app.callbacks4.TaggedThunk
import app.screen.ScreenHelper as ActivityRegistry
import app.prefs.FoodRepository
import app.health.ComponentLookup
import app.callbacks3.ScopedDataStore
import app.text.StringDecoder
import app.shared.SharedInstance
import app.ui.adapter.FastingViewState
import app.util2.ScanContract
import app.util2.hideKeyboard
import app.util2.hideKeyboardAndSelectEnd
import app.util2.isKeyboardVisible
import app.util2.isPointInsideView
import app.util2.setDebouncedClickListener
import app.util2.setFocusClickListener
import app.food.listeners.container
import app.food.listeners.iconPanel
import app.food.listeners.onCancelAction
import app.food.listeners.onCloseAction
import kotlin.coroutines.Continuation

/**
 * Every use of binding and viewModel goes through safe calls, so any step whose target is null
 * does nothing instead of throwing.
 */
class CreateModifyFoodActivity : BindingActivity<FastingLogViewModel, FormScreenBinding2>() {

    /**
     * One-shot flag for the noteInput TextWatcher: the first text change moves the cursor to the
     * end and clears it, and later edits leave the cursor where the user puts it.
     */
    var needSelectAll = true
    /**
     * Written only through keyboardShown; judgeEdtNeedSelAll changes a selection only while this
     * is true.
     */
    var isShowingKeyboard = false
    
    val sizeLazy = lazy(TaggedThunk(this, 5))

    val bottomSheetLazy = lazy(SingleSelectionStateProvider(this, 3))

    /**
     * Built on first .value, which onCreate triggers through setCallback; onResume and onDestroy
     * then reuse the same instance. If the DeferredValue result is not a
     * KeyboardVisibilityListener, that first access throws ClassCastException.
     */
    val keyboardListener = lazy { DeferredValue(this, 2)() as app.util2.KeyboardVisibilityListener }

    /**
     * Registered as a field initializer, during construction, because registerForActivityResult
     * must be called before the activity reaches STARTED.
     */
    val scanLauncher: ActivityResultLauncher<Unit?> =
        registerForActivityResult(ScanContract(), ScanResultCallback(this))

    /**
     * Holds a field only if it had focus with the keyboard up at the last onPause. onCreate
     * restores it from the saved view id, and onResume gives it focus again.
     */
    var lastFocusedEditText: EditText? = null
    
    /**
     * Built on first use by hideFloatingPanel and reused for every later fade.
     */
    val fadeOutAnim = lazy(ViewFactory(this, 1))

    companion object Launcher {
        // These keys are decoded once when the class loads. onSaveInstanceState and onCreate read
        // the same constants, so the key used to save always matches the key used to restore.
        @JvmField
        val KEY_ICON_PATH = StringDecoder.decode("", "")
        @JvmField
        val SOURCE_CREATE = StringDecoder.decode("", "")
        @JvmField
        val SOURCE_MODIFY = StringDecoder.decode("", "")
        @JvmField
        val KEY_FOCUS_VIEW_ID = StringDecoder.decode("", "")

        // the companion under the name its callers use
        val launcher: Launcher
            get() = this

        // Defaults open create mode with an empty id, time -1 and position 0. requestCode -1 is
        // negative, so startActivityForResult acts like a plain start and no result comes back to
        // the caller.
        fun start(
            activity: Activity,
            isModify: Boolean = false,
            foodToModifyId: String = "",
            time: Long = -1L,
            position: Int = 0,
            requestCode: Int = -1
        ) {
            // The four extras are a Boolean, a String, a Long and an Int. Whatever reads them must
            // ask for the same types under the same keys.
            val intent = Intent(activity, CreateModifyFoodActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), isModify)
                putExtra(StringDecoder.decode("", ""), foodToModifyId)
                putExtra(StringDecoder.decode("", ""), time)
                putExtra(StringDecoder.decode("", ""), position)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    lateinit var pickImageLauncher: ActivityResultLauncher<String>

    /**
     * Input is a file path. createIntent turns the path into a content Uri through FileProvider
     * and passes it as an extra, and parseResult returns the data Uri of the reply, or null when
     * no Intent comes back.
     */
    class TakePhotoContract : ActivityResultContract<String, Uri?>() {
        override fun createIntent(context: Context, input: String): Intent {
            return Intent(StringDecoder.decode("", "")).apply {
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // paths configured for the given authority.
                val uri = FileProvider.getUriForFile(
                    context,
                    StringDecoder.decode("", ""),
                    File(input)
                )
                // Without this flag the app that handles the Intent could not write into the
                // content Uri.
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                putExtra(StringDecoder.decode("", ""), uri)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            return intent?.data
        }
    }

    /**
     * Runs after the view is bound. It registers pickImageLauncher, hooks the scroll view's
     * finger-move callback, asks FoodRepository to refresh if stale, and logs analytics.
     */
    override fun onViewBound() {
        pickImageLauncher = registerForActivityResult(TakePhotoContract(), GalleryResultCallback(this))
        binding?.contentScroll?.setOnFingerMove(ComponentLookup(this, 4))
        FoodRepository.getInstance(applicationContext).refreshIfStale()

        // This is true when viewModel is null as well as when isWeightEntry is false, so only a
        // confirmed weight entry skips the log.
        if (viewModel?.isWeightEntry != true) {
            val itemId = StringDecoder.decode("", "")
            val context = FastingApp.getApp().applicationContext
            AnalyticsEvents.logItemWithContext(context, EventNameBuilder.build("", "", context, "", ""), itemId)
        }
    }

    // the header click and the options sheet hide the keyboard first (ClickActionListener2, setupCoroutine)
    fun toggleKeyboard() = hideKeyboard2()

    /**
     * Does nothing when no EditText has focus. descriptionInput uses a different helper from the
     * other fields.
     */
    fun hideKeyboard2() {
        getFocusedEditText()?.let {
            if (it == binding?.descriptionInput) {
                it.hideKeyboardAndSelectEnd()
            } else {
                it.hideKeyboard()
            }
        }
    }

    /**
     * Exits early when the repository value is null, for noteInput and cityInput, for a null
     * field, or while the keyboard is hidden. The view tag marks a field that was already fully
     * selected once. Example: text "120" with no tag gets a posted job that selects 0..3 and sets
     * the tag. On the next call the selection 0..3 equals length 3, so the cursor drops to 3 and
     * the user is not left with a full selection twice.
     */
    fun judgeEdtNeedSelAll(b: EditText?) {
        if (viewModel?.let { ScopedDataStore.getValue(it.foodRepository()) == null } == true) {
            return
        }
        if (binding?.noteInput == b) {
            return
        }
        if (binding?.cityInput == b) {
            return
        }
        b?.let {
            if (isShowingKeyboard) {
                if (it.getTag(R.id.yazio_overview_modulous_res_0x7f1401da_4586) != null) {
                    val text = it.text
                    val start = Selection.getSelectionStart(text)
                    val end = Selection.getSelectionEnd(text)
                    if (start == 0 && end == it.length()) {
                        it.setSelection(text.length)
                    }
                } else if (it.text.isNotEmpty()) {
                    // launch dispatches on the main thread after this call returns, so the
                    // selection is made after the current focus handling. Empty text never gets
                    // here, so subSequence(0, 1) is in range.
                    MainScope().launch {
                        val text = it.text
                        // Replacing the first character with itself leaves the text unchanged, but
                        // it still counts as an edit for any TextWatcher on the field.
                        text.replace(0, 1, text.subSequence(0, 1), 0, 1)
                        it.selectAll()
                        it.setTag(R.id.yazio_overview_modulous_res_0x7f1401da_4586, 1)
                    }
                }
            }
        }
    }

    /**
     * Called from onBackPressed when there are unsaved changes. It builds the dialog from a
     * message string, a null second string and two int resource ids, and sets all four callbacks
     * before show.
     */
    fun showExitDialog() {
        val content = getString(2131886519)

        ValueFragment().apply {
            arguments = Bundle().apply {
                putString(StringDecoder.decode("", ""), content)
                putString(StringDecoder.decode("", ""), null)
                putInt(StringDecoder.decode("", ""), 2131887819)
                putInt(StringDecoder.decode("", ""), 2131887041)
            }
            useFullScreenTheme()
            onSecondAction = ProgressViewLookup(this@CreateModifyFoodActivity, 5)
            onFirstAction = { DialogConfirmAction(this@CreateModifyFoodActivity, 5)() }
            onCloseAction = DialogCloseAction(this@CreateModifyFoodActivity, 5)
            onCancelAction = DialogCancelAction(this@CreateModifyFoodActivity, 5)
        }.show(supportFragmentManager)

        if (viewModel?.isWeightEntry != true) {
            val itemId = StringDecoder.decode("", "")
            val context = FastingApp.getApp().applicationContext
            AnalyticsEvents.logItemWithContext(context, EventNameBuilder.build("", "", context, "", ""), itemId)
        }
    }

    /**
     * Wraps judgeEdtNeedSelAll as a suspend function. It acts on whatever field has focus when it
     * runs, which is how KeyboardChangeJob uses it.
     */
    inner class FocusSelAllCoroutine : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            judgeEdtNeedSelAll(getFocusedEditText())
        }
    }

    /**
     * Hides the content group and the email error and dismisses any snackbar before judging the
     * selection, so the feedback does not stay on screen over the newly focused field.
     */
    fun onEditFocusChanged(text: EditText) {
        binding?.contentGroup?.visibility = View.GONE
        binding?.emailError?.visibility = View.GONE
        viewModel?.dismissSnackbar()
        judgeEdtNeedSelAll(text)
    }

    /**
     * Only ACTION_DOWN while isWeightSelected is true is handled here. A press outside a visible
     * summaryCard hides it and is consumed unless it lands on noteInput. A press with the card
     * hidden and outside addressDivider goes to onItemClick(3) and is consumed. Every other press
     * goes to the normal dispatch.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN && viewModel?.isWeightSelected?.value == true) {
            val ex = event.rawX.toInt()
            val ey = event.rawY.toInt()
            val divider = binding?.addressDivider?.isPointInsideView(ex, ey) ?: false
            val summary = binding?.summaryCard?.isPointInsideView(ex, ey)
            
            if (binding?.summaryCard?.isVisible == true) {
                if (summary != true) {
                    hideFloatingPanel()
                    // 点击在summaryCard外时，如果点击的是noteInput，仍允许事件传递
                    val notePointInside = binding?.noteInput?.isPointInsideView(ex, ey) ?: false
                    if (!notePointInside) {
                        // Returning true here means no view receives this press.
                        return true
                    }
                }
            } else if (!divider) {
                viewModel?.onItemClick(3)
                return true
            }
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * Does nothing when the card is already hidden. The fade runs on infoIcon, while summaryCard
     * drops its own animation and hides at once.
     */
    fun hideFloatingPanel() {
        binding?.summaryCard?.apply {
            if (isVisible) {
                binding?.infoIcon?.startAnimation(fadeOutAnim.value)
                clearAnimation()
                visibility = View.GONE
            }
        }
    }

    /**
     * The return inside apply returns from onBackPressed itself. The dialog therefore replaces the
     * default back only when the repository value is non-null and there are unsaved changes.
     */
    override fun onBackPressed() {
        viewModel?.apply {
            if (ScopedDataStore.getValue(foodRepository()) != null && hasUnsavedChanges()) {
                showExitDialog()
                return
            }
        }
        super.onBackPressed()
    }

    override fun getViewModelClass(): Class<FastingLogViewModel> {
        return FastingLogViewModel::class.java
    }

    /**
     * Layout resource id that BindingActivity inflates.
     */
    override fun getLayoutId(): Int = 2131558439

    override fun isResultActivity(): Boolean = true

    override val isEdgeToEdge: Boolean get() = true

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Removes all padding from this view after super.onCreate.
        findViewById<View>(R.id.yazio_previousfaster_modulous_res_0x7f1400dd_4461)?.setPadding(
            0, 0, 0, 0
        )
        // A missing key reads as 0, and a saved id that matches no view gives null, so nothing is
        // refocused.
        savedInstanceState?.let {
            lastFocusedEditText = findViewById<EditText>(it.getInt(KEY_FOCUS_VIEW_ID))
        }
        // Only on a first start, not on recreation: searchInput is chosen when showPhotoRow is
        // true, otherwise descriptionInput, and ShowInputCoroutine receives it.
        if (savedInstanceState == null) {
            val edt1 = if (viewModel?.showPhotoRow?.value == true) {
                binding?.searchInput
            } else
                binding?.descriptionInput
            edt1?.let {
                MainScope().launch(block = ShowInputCoroutine(it, null) as suspend CoroutineScope.() -> Unit)
            }
        }
        binding?.descriptionInput?.setOnEditorActionListener(CreateModifyEditorActionListener())
        // Each change to showDeleteRow is passed to UiActionHandler kind 5.
        viewModel?.showDeleteRow?.observe(this) { UiActionHandler(this, 5)(it) }
        binding?.buttonRow?.setOnClickListener(CreateFoodClickListener(this, 2))
        // isWeightSelected has a second observer below, and both receive each change.
        viewModel?.isWeightSelected?.observe(this) { CallbackDispatcher(this, 4)(it) }

        // The 800 ms debounce drops repeat taps that come within that window.
        binding?.actionRow?.setDebouncedClickListener(800L, ActionRowClickAction(this, 3))
        binding?.addressSection?.iconView?.setDebouncedClickListener(800L, ViewActionHandler(this, 3))

        viewModel?.isWeightSelected?.observe(this) { CallbackAdapter(this, 4)(it) }

        // One handler is shared by closeIcon and the icon panel container, so both taps lead to
        // the same action.
        val handler = SecondaryViewActionHandler(this, 3)
        binding?.topButton?.setOnClickListener(TopButtonClickListener(this, 2))
        binding?.bottomButton?.setOnClickListener(BottomButtonClickListener(this))
        binding?.closeIcon?.setOnClickListener(SwitchClickListener(handler, 5))
        binding?.iconPanel?.container?.run {
            setOnClickListener(SwitchClickListener(handler, 5))
        }
        // A 2000 ms debounce applies here.
        binding?.emailError?.setDebouncedClickListener(2000L, DelayedTask(this, 6))

        binding?.footerContainer?.run {
            setOnClickListener(ViewClickHandler(this@CreateModifyFoodActivity, 4))
        }
        binding?.headerContainer?.setOnClickListener(ClickActionListener2(this, 2))
        MainScope().launch(block = ActivityShowInputCoroutine(
            this, null
        ) as suspend CoroutineScope.() -> Unit)

        // 设置完成键点击事件
        binding?.noteInput?.setOnEditorActionListener(HideKeyboardOnDoneListener(this))
        // Sets a data-binding variable, by its generated id, to a view state whose clickListener
        // goes to SelectItemClick.
        setBindingVariable(28, FastingViewState().apply {
            clickListener = SelectItemClick(this@CreateModifyFoodActivity)
        })

        // 适配键盘弹出
        keyboardListener.value.setCallback { KeyboardStateCallback(this, 0)(it) }

        ActivityRegistry.register(this)
        SignatureVerifier.verifySignature(this)

        // 恢复数据

        val iconPath = savedInstanceState?.getString(KEY_ICON_PATH, "")
        // A fresh start has no Bundle, so iconPath is null and TextUtils.isEmpty skips the
        // restore. Example: a saved entry name "Oats" is passed to updateIconPath.
        if (!TextUtils.isEmpty(iconPath)) {
            viewModel?.apply {
                val path = iconPath ?: ""
                if (!TextUtils.isEmpty(path)) {
                    updateIconPath(path)
                }
            }
        }
        // needSelectAll is set false only inside this watcher, so after its first run the watcher
        // does nothing.
        binding?.noteInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (needSelectAll) {
                    needSelectAll = false
                    binding?.noteInput?.let {
                        it.setSelection(s?.toString()?.length ?: 0)
                    }
                }
            }
        })

    }

    /**
     * Returns null when nothing has focus or when the focused view is not an EditText.
     */
    fun getFocusedEditText(): EditText? {
        val focusView = window.currentFocus
        return if (focusView is EditText) focusView else null
    }

    /**
     * enable=true gives seven fields a listener that forwards to ActionDispatcher kind 5, and
     * enable=false passes null to each of them. noteInput is not in the set.
     */
    fun setTextFieldFocusListeners(enable: Boolean) {

        binding?.let {
            val listener: ((EditText) -> Unit)? = if (enable) { view -> ActionDispatcher(this, 5)(view) } else null
            it.searchInput.setFocusClickListener(listener)
            it.nameInput.setFocusClickListener(listener)
            it.descriptionInput.setFocusClickListener(listener)
            it.emailInput.setFocusClickListener(listener)
            it.passwordInput.setFocusClickListener(listener)
            it.zipInput.setFocusClickListener(listener)
            it.cityInput.setFocusClickListener(listener)
        }
    }

    /**
     * Detaches the listener's global-layout callback from the decor view, so it cannot fire once
     * the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        keyboardListener.value.apply {
            val rootView = activity.window.decorView
            rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    /**
     * Analytics pause and resume are reported only while entryNote is empty. SOURCE_CREATE goes
     * with weight entries and SOURCE_MODIFY with all others.
     */
    override fun onPause() {
        super.onPause()
        if(TextUtils.isEmpty(viewModel?.entryNote)) {
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.onPagePause(
                if (viewModel?.isWeightEntry == true) SOURCE_CREATE
                else SOURCE_MODIFY
            )
        }
        
        val focusView = currentFocus
        // Cleared first, so a field is kept only when it is an EditText with the keyboard visible,
        // and onResume then does not refocus anything else.
        lastFocusedEditText = null
        if (focusView is EditText && isKeyboardVisible()) {
            lastFocusedEditText = focusView
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the entry name, or "" when it is null. The value is null only when viewModel is
        // null.
        outState.putString(KEY_ICON_PATH, viewModel?.let { it.entryName.value ?: "" })
        lastFocusedEditText?.let {
            outState.putInt(KEY_FOCUS_VIEW_ID,it.id)
        }
        super.onSaveInstanceState(outState)

    }

    /**
     * Measures the keyboard height against the decor view again, then reports the resume the same
     * way onPause reports the pause.
     */
    override fun onResume() {
        super.onResume()
        keyboardListener.value.apply {
            val rootView = activity.window.decorView
            checkKeyboardHeight(rootView)
        }
        if (TextUtils.isEmpty(viewModel?.entryNote)) {
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.onPageResume(
                if (viewModel?.isWeightEntry == true) SOURCE_CREATE
                else SOURCE_MODIFY
            )
        }
        var noteVisible = false
        // Observes isNoteVisible only once: the observer removes itself on the first value it
        // receives.
        viewModel?.isNoteVisible?.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                noteVisible = t
                viewModel?.isNoteVisible?.removeObserver(this)
            }
        })
        // post delays the focus request until the view's queue runs, and it reads the property
        // again at that moment, so a field cleared in between is not refocused.
        lastFocusedEditText?.post { lastFocusedEditText?.requestFocus() }

    }

    // the keyboard state the keyboard callback (UiCallback 0) keeps: the flag judgeEdtNeedSelAll reads
    var keyboardShown: Boolean
        get() = isShowingKeyboard
        set(value) { isShowingKeyboard = value }

    // the fields' tap handling is switched on once the page is up and again after a field was tapped into
    // (ActivityShowInputCoroutine, EditTextClickListener), as the sport form does with setTextWatchersEnabled
    fun saveEntryAndReturn(enable: Boolean) = setTextFieldFocusListeners(enable)

    // a quick calorie entry switches the fields' tap handling off before its name field is set up
    // (UiActionHandler kind 5, the sport form's setTextWatchersEnabled(false) twin)
    fun setEditable(enable: Boolean) = setTextFieldFocusListeners(enable)

    // the field to bring back after a pause (null: none)
    fun updateFocusedView(view: EditText?) {
        lastFocusedEditText = view
    }

    // after the keyboard shows or hides, the focused field's text is selected as FocusSelAllCoroutine does
    class KeyboardChangeJob(val activity: CreateModifyFoodActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
        /**
         * A new FocusSelAllCoroutine is made on each run, so it acts on whichever field has focus
         * when the job runs.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            activity.FocusSelAllCoroutine().invoke(scope)
        }
    }
}
