/*
 * Runs a form screen for creating or editing a sport entry, bound through FormBinding to
 * CreateSportViewModel. Typed fields, the hour/minute picker and photo picks feed the view model,
 * and its LiveData (count, isDone, showDelete, sportType) feed back into the views. Keyboard
 * visibility decides when the focused EditText gets auto-selected and when the selector panel
 * hides. The focused field and chosen icon survive recreation through the saved-state bundle.
 * Callers open the screen through Starter.start for a result, and the close button always leads
 * through a discard dialog.
 */
package valtaria.weightloss.fastingtracker.yazio.page.sports

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Selection
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import app.databinding.FormBinding
import foodsearch.CreateSportViewModel
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.view.setOnFingerMove
import valtaria.weightloss.fastingtracker.yazio.base.BindingActivity
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.picker.ValueFragment
import repository.currentValue
import app.sports.ui.CreateSportCheckListener
import app.sports.ui.CreateSportPhotoListener
import app.sports.ui.GalleryPickResultHandler
import app.callbacks2.LazyValueFactory
import app.sports.ui.DurationPickerController
import app.text.StringDecoder
import app.shared.SharedInstance
import app.util2.KeyboardVisibilityListener
import app.util2.ScanContract
import app.util2.hideKeyboard
import app.util2.hideKeyboardAndSelectEnd
import app.util2.isKeyboardVisible
import app.util2.setDebouncedClickListener
import app.util2.setFocusClickListener

class CreateSportActivity : BindingActivity<CreateSportViewModel, FormBinding>() {
    /**
     * Registered as a property initializer, so it exists before the activity is created; a null
     * result is ignored, and any other value goes to GalleryPickResultHandler.
     */
    private val resultLauncher = registerForActivityResult(ScanContract()) { intent ->
        intent?.let { uri ->
            GalleryPickResultHandler(this).onResult(uri)
        }
    }
    /**
     * Assigned only in onViewBound; until then the safe calls skip any launch.
     */
    var filePickLauncher: ActivityResultLauncher<String>? = null
    private val keyboardHelper by lazy { KeyboardVisibilityListener(this) }
    private val scrollHelper by lazy { CreateSportCheckListener(this) }
    /**
     * Holds the latest keyboard-visibility value; scrollToField only auto-selects text while it is
     * true.
     */
    private var keyboardAutoScroll = false

    /**
     * Set in onPause only when an EditText has focus and the keyboard is visible, restored from
     * its view id after recreation, and refocused in onResume.
     */
    var focusedEditText: EditText? = null
    @JvmField
    var pickerController: DurationPickerController? = null

    override fun getLayoutId() = R.layout.activity_sport_create

    override fun getViewModelClass() = CreateSportViewModel::class.java
    override fun isResultActivity(): Boolean =
        true
    override val isEdgeToEdge: Boolean
        get() = true
    override fun onViewBound() {
        filePickLauncher = registerForActivityResult(FilePickContract()) { uri ->
            uri?.let {
                CreateSportPhotoListener(this).onActivityResult(it)
            }
        }
        binding?.let {
            it.scrollView.setOnFingerMove {
                hideKeyboardForFields()
            }
        }
        binding?.let {
            pickerController = DurationPickerController(
                it.hourPicker,
                it.minutePicker,
                it.scrollView
            ).apply {
                helper = LazyValueFactory(this@CreateSportActivity, 4)
                useParentView = true
                // The picker reports hours and minutes separately, but the view model keeps one
                // total in minutes, e.g. 1 h 25 min becomes 85.
                onTimeChanged = { hours, minutes ->
                    viewModel?.setDuration(hours * 60 + minutes)
                }
            }
            // Values coming from the view model, such as a loaded entry, move the picker wheels.
            viewModel?.count?.observe(this) {
                pickerController?.setDuration(it)
            }
            pickerController?.valueListener =
                CreateSportCheckListener(this)
        }
    }

    /**
     * Passing false removes the focus-click handling from the name, calories and note fields; the
     * discard dialog's continue action turns it back on. The amount field is not wired here.
     */
    fun setTextWatchersEnabled(enabled: Boolean) {
        binding?.let {
            val listener: ((View) -> Unit)? = if (enabled) {
                { view ->
                    (view as? EditText)?.let { editText ->
                        onFieldFocused(editText)
                    }
                }
            } else null

            it.nameField.setFocusClickListener(listener)
            it.caloriesField.setFocusClickListener(listener)
            it.noteField.setFocusClickListener(listener)
        }
    }

    private fun onFieldFocused(field: EditText) {
        binding?.selectorBinding?.root?.isVisible = false
        scrollToField(field)
        viewModel?.dismissSnackbar()
    }

    /**
     * Only the amount field also moves its caret to the end when the keyboard hides.
     */
    fun hideKeyboardForFields() {
        binding?.amountField?.hideKeyboardAndSelectEnd()
        binding?.caloriesField?.hideKeyboard()
        binding?.noteField?.hideKeyboard()
        binding?.nameField?.hideKeyboard()
    }

    fun scrollToField(target: EditText?) {
        viewModel?.let {
            // Nothing is selected while the repository has no current value.
            if (it.repository.currentValue() == null) {
                return
            }
        }
        // The note field is never auto-selected.
        if (binding?.noteField == target) return
        if (target != null && keyboardAutoScroll) {
            // Text was already selected once: a second tap moves the caret to the end
            if (target.getTag(R.id.tag_selected) != null) {
                val editable = target.text
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // With "Run" fully selected (start 0, end 3, length 3), the caret jumps to 3; a
                // partial selection is left as it is.
                if (selectionStart == 0 && selectionEnd == target.length()) {
                    target.setSelection(editable.length)
                }
                return
            }

            if (target.text.isNotEmpty()) {
                // The tag is set 150 ms after selectAll, so a tap landing before then is still
                // handled as a first tap.
                MainScope().launch {
                    delay(50)
                    target.selectAll()
                    delay(150)
                    target.setTag(R.id.tag_selected, true)
                }
            }
        }
    }

    /**
     * The dialog gets the discard message, a null second text and two button labels under decoded
     * keys. Its first action closes the screen and its second re-enables the field handlers; both
     * return true.
     */
    private fun showDiscardDialog() {
        val dialogMessage = getString(R.string.padicut_msg_discard)
        ValueFragment().apply {
            arguments = Bundle().apply {
                putString(StringDecoder.decode("", ""), dialogMessage)
                putString(StringDecoder.decode("", ""), null)
                putInt(StringDecoder.decode("", ""), R.string.btn_discard)
                putInt(StringDecoder.decode("", ""), R.string.btn_continue_logging)
            }
            useFullScreenTheme()
            onSecondAction = {
                setTextWatchersEnabled(true)
                true
            }
            onFirstAction = {
                finish()
                true
            }
        }.show(supportFragmentManager)
    }

    override fun onBackPressed() {
        // The dialog only appears when there is a current repository value and unsaved changes.
        // Otherwise the back press proceeds and RESULT_OK is posted with an extra telling whether
        // isDone was true.
        if (viewModel?.repository?.currentValue() != null && viewModel?.hasUnsavedChanges() == true) {
            showDiscardDialog()
            return
        }
        super.onBackPressed()

        viewModel?.let {
            it.postFinish(
                RESULT_OK,
                Intent().apply {
                    putExtra(
                        StringDecoder.decode("", ""),
                        it.isDone.value == true
                    )
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.findViewById<View>(R.id.cl_root_view)?.let {
            it.setPadding(0, 0, 0, 0)
        }
        if (savedInstanceState != null) {
            // Looks up the field that held focus with the keyboard shown, using its saved view id.
            focusedEditText = findViewById(savedInstanceState.getInt(KEY_FOCUSED_FIELD_ID))
        }
        // On first creation only, after a 100 ms delay, focus goes to the amount field in edit
        // mode and to the name field otherwise.
        if (savedInstanceState == null) {
            if (viewModel?.isEditMode == true) {
                val field = binding?.amountField
                MainScope().launch {
                    delay(100L)
                    field?.requestFocus()
                }
            } else {
                val field = binding?.nameField
                MainScope().launch {
                    delay(100L)
                    field?.requestFocus()
                }
            }
        }
        // When the keyboard hides, every field drops it and the remembered field is cleared. When
        // it shows, the selector panel hides and the focused field is auto-selected, unless it is
        // the name field.
        keyboardHelper.setCallback {
            keyboardAutoScroll = it
            if (!it) {
                hideKeyboardForFields()
                focusedEditText = null
            } else {
                binding?.selectorBinding?.root?.isVisible = false
                if (binding?.nameField?.isFocused == true) {
                    return@setCallback
                }
                scrollToField(currentFocus as? EditText)
            }
        }
        // Once saving reports done the screen closes; the second observer below also disables
        // confirm so it cannot be pressed again.
        viewModel?.isDone?.observe(this) {
            if (it) {
                finish()
            }
        }

        binding?.confirmView?.setOnClickListener {
            viewModel?.saveSport()
        }
        viewModel?.isDone?.observe(this) {
            binding?.confirmView?.isEnabled = !it
        }
        // Every emission, false included, posts a reset of showDelete to false 500 ms later.
        viewModel?.showDelete?.observe(this) {
            binding?.confirmView?.postDelayed({
                viewModel?.showDelete?.value = false
            }, 500)
        }
        // Unlike the back press, the close button and the image open the discard dialog without
        // checking for unsaved changes.
        val closeAction = { _: View ->
            showDiscardDialog()
        }
        binding?.closeView?.setOnClickListener { closeAction(it) }
        binding?.imageBinding?.image?.setOnClickListener { closeAction(it) }

        // Clicks within 800 ms of each other are dropped. If the panel is already fully shown
        // (alpha 1, no offset) nothing happens; otherwise it becomes visible, the keyboard hides,
        // and the alpha reaches 1 after 100 ms.
        binding?.selectorBinding?.container?.setDebouncedClickListener(800L) {
            binding?.selectorBinding?.let {
                val view = it.root

                if (view.alpha == 1f && view.translationY == 0f) return@setDebouncedClickListener Unit

                view.isVisible = true
                hideKeyboardForFields()
                view.translationY = 0f

                MainScope().launch {
                    delay(100)
                    view.alpha = 1f
                }
            }
        }
        binding?.summaryBinding?.iconView?.setDebouncedClickListener(800L) {
            filePickLauncher?.launch("image/*")
        }
        binding?.firstActionView?.setOnClickListener {
            // The scan contract takes no input.
            resultLauncher.launch(Unit)
        }
        binding?.secondActionView?.setOnClickListener {
            filePickLauncher?.launch("image/*")
        }
        setTextWatchersEnabled(true)
        // A missing or empty saved icon leaves sportType untouched.
        val cacheIcon = savedInstanceState?.getString(KEY_ICON_PATH, "")
        if (cacheIcon != null && cacheIcon.isNotEmpty()) {
            viewModel?.sportType?.value = cacheIcon
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the global layout listener that the keyboard helper placed on the decor view, so
        // it does not outlive the activity.
        val decorView = keyboardHelper.activity.window.decorView
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardHelper.layoutListener)
    }

    override fun onPause() {
        super.onPause()
        // Tracking runs only when editingId is empty; the shared instance is created on first use
        // under a class lock.
        if (TextUtils.isEmpty(viewModel?.editingId)) {
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.trackPause(if (viewModel?.isEditMode == true) TRACKING_ADD_SPORT else TRACKING_EDIT_SPORT)
        }
        // Cleared first, so a field is remembered only when it has focus while the keyboard is
        // visible.
        focusedEditText = null
        currentFocus.let {
            if (it is EditText && this.isKeyboardVisible()) {
                focusedEditText = it
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val decorView = keyboardHelper.activity.window.decorView
        // Measures the keyboard again on return, since it may have changed while paused.
        keyboardHelper.checkKeyboardHeight(decorView)
        if (TextUtils.isEmpty(viewModel?.editingId)) {
            if (SharedInstance.instance == null) {
                synchronized(SharedInstance::class.java) {
                    SharedInstance.instance = SharedInstance()
                }
            }
            SharedInstance.trackResume(if (viewModel?.isEditMode == true) TRACKING_ADD_SPORT else TRACKING_EDIT_SPORT)
        }
        // The focus request is posted to the view's queue, so it runs after onResume returns.
        focusedEditText?.apply {
            post {
                focusedEditText?.requestFocus()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores an empty string when sportType is null; with no view model it stores null.
        // onCreate skips both cases.
        outState.putString(KEY_ICON_PATH, viewModel?.let { it.sportType.value ?: "" })
        focusedEditText?.let {
            outState.putInt(KEY_FOCUSED_FIELD_ID, it.id)
        }
        super.onSaveInstanceState(outState)
    }

    companion object Starter {
        // the companion under the name its callers use
        val LAUNCHER: Starter
            get() = this

        private val KEY_ICON_PATH = StringDecoder.decode("", "")
        private val TRACKING_ADD_SPORT = StringDecoder.decode("", "")
        private val TRACKING_EDIT_SPORT = StringDecoder.decode("", "")
        private val KEY_FOCUSED_FIELD_ID = StringDecoder.decode("", "")

        /**
         * Values go into extras under decoded keys. The defaults describe a new entry with no id
         * and a date of -1. A negative requestCode, the default, returns no result to the caller.
         */
        fun start(
            context: Activity,
            isEditMode: Boolean = false,
            modifyId: String = "",
            defaultDate: Long = -1L,
            requestCode: Int = -1,
            openStep: Boolean = false
        ) {
            val intent = Intent(context, CreateSportActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), isEditMode)
                putExtra(StringDecoder.decode("", ""), modifyId)
                putExtra(StringDecoder.decode("", ""), openStep)
                putExtra(StringDecoder.decode("", ""), defaultDate)
            }
            context.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * createIntent turns the input path into a FileProvider content Uri under a decoded authority,
     * puts it in an extra and grants read permission. parseResult returns the returned data Uri
     * whatever the result code, or null when there is no intent.
     */
    class FilePickContract : ActivityResultContract<String, Uri?>() {
        override fun createIntent(
            context: Context,
            filePath: String
        ): Intent {
            val intent = Intent(StringDecoder.decode("", ""))
            val file = File(filePath)
            val authority = StringDecoder.decode("", "")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(StringDecoder.decode("", ""), FileProvider.getUriForFile(context, authority, file))
            return intent
        }

        override fun parseResult(
            resultCode: Int,
            intent: Intent?
        ): Uri? {
            return intent?.data
        }
    }
}
