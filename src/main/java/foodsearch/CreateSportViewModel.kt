/*
 * Backs the screen that creates or edits a custom sport entry. It holds the form's fields as
 * LiveData, loads an existing sport when the launching intent carries an id, validates the amount
 * and saves a SportBean through the sports repository. onInit reads the intent extras. onViewBound
 * fills the styled labels and either loads the sport by editingId or sets up a blank form with a
 * count of 1. The loaded sport is kept in ScopedDataStore and in the repository cache under dbKey,
 * and hasUnsavedChanges and saveSport compare against it. The picture path and a restore flag are
 * read from a bundle in the SavedStateHandle, and a saver built from the same keys is registered
 * for that bundle.
 */
package foodsearch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.callbacks.SilentBackupHelper
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.data.SportBean
import app.data.SportRecord as TodaySportBean
import app.foodmodel.AddTodaySportCoroutine
import app.foodmodel.GetPersonalSportsInfoTask
import app.foodmodel.InsertSportsTask
import app.foodmodel.RecentSportModel
import app.foodmodel.SportsModel
import app.format.StringFormatter
import app.picker.BaseItemPickerFragment
import app.sports.ui.DurationPickerController.DurationFormatter
import app.text.StringDecoder
import app.upload.ImageUploadTask
import app.util2.AppUtils
import app.util2.PathHelper
import app.util2.formatFloatWithPrecision
import util.reportEvent
import app.util2.setDefaultTypefaceSpan
import app.util2.setForegroundColorSpan
import app.text.LogTagHelper
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel.Companion.getString2 as getString
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class CreateSportViewModel(stateHandle: SavedStateHandle) : BaseViewModel() {
    /**
     * Set by loadPictureUri once a non-empty picture file exists; after a successful insert,
     * saveSport uploads picturePath only when this is true.
     */
    var hasNewPicture: Boolean = false
    var busy: Boolean = false
    /**
     * Read from the intent in onInit, then overwritten by updateViews from a loaded sport's
     * unitType, where 0 means true. In saveSport, false selects the stricter validation branch;
     * true stores unitType 0 for new sports and a stepCount of -1.
     */
    var editMode: Boolean = false
    val isEditMode: Boolean
        get() = editMode
    /**
     * Created on first use with this view model as owner; getRepository forces creation.
     */
    val repository: Lazy<SportsModel<SportBean>> =
        lazy { SportsModel<SportBean>(this) }
    /**
     * Key under which onViewBound caches the loaded sport and hasUnsavedChanges reads it back.
     */
    val dbKey: String = StringDecoder.decode("", "")
    /**
     * Stays -1 when the intent lacks the extra; passed to computeDelay when a new edit-mode sport
     * is added to today's records.
     */
    var startTimeMillis: Long = -1L
    val recentRepository: Lazy<RecentSportModel<Any>> =
        lazy { RecentSportModel<Any>(this) }
    /**
     * Comes from saved state, from newPicturePath or from loadPictureUri's normalization; a
     * missing or zero-length file at this path counts as no picture.
     */
    @JvmField
    var picturePath: String = ""

    val isSaveEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Empty means a new sport. Otherwise onViewBound loads the sport with this id, and saveSport
     * reuses the stored sport only when its sportId matches.
     */
    var editingId: String = ""
    val isNewSport: MutableLiveData<Boolean> = MutableLiveData(false)
    val showDelete: MutableLiveData<Boolean> = MutableLiveData(false)
    val progress: MutableLiveData<Float> = MutableLiveData(0.0f)
    val isEditable: MutableLiveData<Boolean> = MutableLiveData(true)
    val isDone: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds a loaded sport's date field and is written back to bean.date on save.
     */
    val sportType: MutableLiveData<String> = MutableLiveData(BaseItemPickerFragment.defaultKey)
    @JvmField val sportName: MutableLiveData<String> = MutableLiveData("")
    val hintText: MutableLiveData<String> = MutableLiveData("")
    @JvmField val note: MutableLiveData<String> = MutableLiveData("")
    /**
     * Duration shown by the pickers: 1 for a new sport, a loaded sport's stepCount when that is 0
     * or more, and raised from 0 or below to 1 during the stricter validation.
     */
    val count: MutableLiveData<Int> = MutableLiveData(0)
    val unitLabel: MutableLiveData<String> = MutableLiveData("")
    val amountText: MutableLiveData<String> = MutableLiveData("")
    val buttonText: MutableLiveData<String> = MutableLiveData("")
    val titleSpan: MutableLiveData<SpannableString> = MutableLiveData()
    val hintSpan: MutableLiveData<SpannableString> = MutableLiveData()
    val subtitleSpan: MutableLiveData<SpannableString> = MutableLiveData()
    val footerSpan: MutableLiveData<SpannableString> = MutableLiveData()
    /**
     * Lets loadPictureUri run normalizePath once per distinct path instead of on every call.
     */
    var lastNormalizedPath: String = ""
    @JvmField
    var shouldRestore: Boolean = false

    /**
     * The saved bundle is read before the provider is registered, so values from a previous
     * instance reach picturePath and shouldRestore first; an absent key leaves its field at the
     * default.
     */
    init {
        val key = StringDecoder.decode("", "")
        val curPicPathKey = StringDecoder.decode("", "")
        val hasNewPicKey = StringDecoder.decode("", "")
        // Restore the state saved by the provider registered below
        val bundle: Bundle? = stateHandle.get<Bundle>(key)
        if (bundle != null) {
            if (bundle.containsKey(curPicPathKey)) {
                val oldPicPath = bundle.getString(curPicPathKey, "")
                LogTagHelper.d("restoreBundle curPicPathKey =" + oldPicPath)
                if (oldPicPath != null) {
                    picturePath = oldPicPath
                }
            }
            if (bundle.containsKey(hasNewPicKey)) {
                shouldRestore = bundle.getBoolean(hasNewPicKey, false)
            }
        }
        // Registered under the same key that was just read, so the next saved state carries this
        // instance's path and flag back into this block.
        stateHandle.setSavedStateProvider(key, PathFlagStateSaver(curPicPathKey, this, hasNewPicKey))
    }

    /**
     * Runs after each successful save: reports an event and starts a background backup.
     */
    fun finishPage() {
        reportEvent(StringDecoder.decode("", ""), null)
        val backupHelper = SilentBackupHelper.getInstance(FastingApp.getInstance())
        backupHelper.startBackup()
    }

    /**
     * Applies the default typeface span, then one color over the whole text, from index 0 to its
     * length.
     */
    fun coloredText(textResId: Int, colorResId: Int): SpannableString {
        val spannableString = SpannableString(getString(textResId))
        spannableString.setDefaultTypefaceSpan()
        spannableString.setForegroundColorSpan(FastingApp.getInstance().getColor(colorResId), 0, spannableString.length)
        return spannableString
    }

    /**
     * With no intent, editingId stays empty, startTimeMillis stays -1 and editMode keeps its
     * value.
     */
    override fun onInit(intent: Intent?, args: android.os.Bundle?) {
        editingId = intent?.getStringExtra(StringDecoder.decode("", "")) ?: ""
        startTimeMillis = intent?.getLongExtra(StringDecoder.decode("", ""), -1L) ?: -1L
        if (intent != null) {
            editMode = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        }
        // isDone is posted after a 100 ms delay on the main scope instead of being set at once; a
        // missing intent or extra yields false.
        MainScope().launch {
            delay(100)
            isDone.postValue(intent?.getBooleanExtra(StringDecoder.decode("", ""), false) == true)
        }
    }

    override fun onViewBound() {
        subtitleSpan.value = coloredText(R.string.what_is_it, R.color.brandBlueDark)
        titleSpan.value = coloredText(R.string.create_sport_title_span, R.color.brandBlueDark)
        hintSpan.value = coloredText(R.string.sport_name_need_fill_hint, R.color.brandBlueDark)
        footerSpan.value = coloredText(R.string.simple_or_advanced_picker_entry, R.color.brandBlueLight)

        // A non-empty id loads that sport asynchronously; until onSuccess runs, the form keeps its
        // initial values.
        if (!TextUtils.isEmpty(editingId)) {
            val task = GetPersonalSportsInfoTask(getRepository(), editingId, null)
            getRepository().execute(object : ResultCallback2<Any?> {
                override fun onSuccess(result: Any?) {
                    // The result, even null, is cached under dbKey and handed to updateViews
                    // before the fields are filled.
                    val sport = result as SportBean?
                    getRepository().putCache(sport, dbKey)
                    updateViews(sport)
                    if (sport != null) {
                        // The loaded sport becomes the baseline that hasUnsavedChanges compares
                        // against and that saveSport reuses when the ids match.
                        ScopedDataStore.putData(getRepository(), sport)
                        // If a picture file already exists, sportType is not overwritten by the
                        // loaded date; the call also sets hasNewPicture in that case.
                        if (loadPictureUri() == null) {
                            sportType.value = sport.date
                        }
                        sportName.value = sport.sportName
                        val stepLength = sport.stepLength
                        // Only a positive length is shown, formatted to one digit of precision.
                        if (stepLength > 0.0f) {
                            amountText.value = formatFloatWithPrecision(stepLength, 1)
                        }
                        val stepCount = sport.stepCount
                        // A negative stepCount, which saveSport writes as -1 in edit mode, leaves
                        // the duration label and count as they were.
                        if (stepCount >= 0) {
                            unitLabel.value = DurationFormatter.formatDuration(stepCount, FastingApp.getInstance())
                            count.value = stepCount
                        }
                        note.value = sport.sportLog
                    }
                }
                // Load errors are ignored, leaving the form as it was before the load.
                override fun onError(throwable: Throwable) {}
                override fun onStart() {}
            }, task)
        } else {
            // A new sport gets the new-sport view state and a duration of 1 with its formatted
            // label.
            updateViews(null)
            unitLabel.value = DurationFormatter.formatDuration(1, FastingApp.getInstance())
            count.value = 1
        }
    }

    override fun onPause() {
        shouldRestore = false
    }

    /**
     * Names the file after the current time in milliseconds, for example <picture dir>/123456.jpg.
     */
    fun newPicturePath(): String {
        picturePath = AppUtils.getPictureDir(FastingApp.getInstance()) + "/" + System.currentTimeMillis() + ".jpg"
        return picturePath
    }

    fun loadPictureUri(): String? {
        return if (File(picturePath).length() > 0) {
            if (lastNormalizedPath != picturePath) {
                picturePath = PathHelper.normalizePath(picturePath)
                lastNormalizedPath = picturePath
            }
            LogTagHelper.d("curPathToLoadContent curSelPicPath=" + picturePath)
            hasNewPicture = true
            "file://" + picturePath
        } else {
            null
        }
    }

    fun getRepository(): SportsModel<SportBean> {
        return repository.value
    }

    /**
     * Returns false when no baseline sport is stored; otherwise returns true at the first field
     * that differs from the form.
     */
    fun hasUnsavedChanges(): Boolean {
        val savedSport = ScopedDataStore.getData(getRepository()) as SportBean? ?: return false

        if (!TextUtils.equals(savedSport.date, sportType.value.toString())) return true
        if (!TextUtils.equals(savedSport.displayName, sportName.value.toString())) return true
        // The stored length is formatted the same way onViewBound displays it, so an untouched
        // amount compares equal.
        if (!TextUtils.equals(formatFloatWithPrecision(savedSport.stepLength, 1), amountText.value)) return true

        // The duration is compared only when the cached sport is missing or its unitType is not 0;
        // unitType 0 sports are saved with stepCount -1.
        val existingSport = getRepository().getCache(dbKey) as SportBean?
        if (existingSport == null || existingSport.unitType != 0) {
            val stepCount = savedSport.stepCount
            if (stepCount != count.value) return true
        }

        // The note check comes last, so it decides the result when every other field matches.
        return !TextUtils.equals(savedSport.sportLog, note.value.toString())
    }

    /**
     * Validates the form, builds a SportBean and inserts it. On success it finishes the page, but
     * a new edit-mode sport is first added to today's records.
     */
    fun saveSport() {
        val bean = SportBean()
        val isReadOnly = !editMode

        // Unparsable or empty input counts as 0
        val amountValue = amountText.value
        // "12.5" gives 12.5 and "" gives 0. "abc" throws, is logged and gives 0, which then fails
        // the <= 0 check.
        val floatAmount: Float = if (amountValue != null) {
            var parsedAmount: Number = 0.0f
            try {
                parsedAmount = if (TextUtils.isEmpty(amountValue)) parsedAmount else amountValue.toDouble().toFloat()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            parsedAmount.toFloat()
        } else {
            0.0f
        }

        // Checks run in order and only the first failure is reported; an empty name with amount
        // "0" reports the name error, not the invalid-amount one.
        if (isReadOnly) {
            var isValidInput = true
            if (TextUtils.isEmpty(sportName.value) && TextUtils.isEmpty(amountText.value)) {
                isValidInput = false
                postMessage(getString(R.string.custom_sport_name_and_amount_empty_error))
            } else if (TextUtils.isEmpty(sportName.value)) {
                isValidInput = false
                postMessage(getString(R.string.custom_sport_name_empty_error))
            } else if (TextUtils.isEmpty(amountText.value)) {
                isValidInput = false
                postMessage(getString(R.string.custom_sport_amount_empty_error))
            } else if (floatAmount <= 0.0f) {
                isValidInput = false
                postMessage(getString(R.string.custom_sport_amount_invalid_error))
            } else if (floatAmount > 20000f) {
                isValidInput = false
                postMessage(getFormattedString(R.string.custom_sport_amount_too_large_sport_error, StringDecoder.decode("", ""), StringDecoder.decode("", "")))
            } else if ((count.value ?: 0) <= 0) {
                count.value = 1
            }

            if (!isValidInput) return

        } else {
            // Edit mode skips the name checks; an empty name is replaced with a default label
            // further down.
            if (TextUtils.isEmpty(amountText.value)) {
                postMessage(getString(R.string.custom_sport_amount_empty_error))
                return
            } else if (floatAmount <= 0.0f) {
                postMessage(getString(R.string.custom_sport_amount_invalid_error))
                return
            } else if (floatAmount > 20000f) {
                postMessage(getFormattedString(R.string.max_available_sport_amount_error, StringDecoder.decode("", ""), StringDecoder.decode("", "")))
                return
            }
        }

        // The stored sport is only reused when it is the one being edited
        val dbSport = ScopedDataStore.getData(getRepository()) as SportBean?
        val existingSport = if (dbSport?.sportId == editingId) dbSport else null

        // A new sport gets an id built from the current time.
        bean.sportId = existingSport?.sportId ?: StringFormatter.format(System.currentTimeMillis(), "")

        bean.sportName = sportName.value ?: ""
        bean.shortName = bean.sportName

        if (TextUtils.isEmpty(bean.sportName) && editMode) {
            bean.sportName = getString(R.string.recent_sport_food_name)
            bean.shortName = getString(R.string.recent_sport_food_short_name)
        }

        bean.date = sportType.value ?: ""
        // An existing sport keeps its unitType; otherwise edit mode stores 0 and the other mode 1,
        // which updateViews later maps back to editMode.
        bean.unitType = existingSport?.unitType ?: (if (editMode) 0 else 1)
        bean.sportTime = System.currentTimeMillis()
        // -1 marks edit-mode sports as having no duration; onViewBound skips it when loading.
        bean.stepCount = if (editMode) -1 else (count.value ?: 0)
        bean.stepLength = floatAmount
        bean.sportLog = note.value ?: ""

        // Every follow-up runs only in onSuccess after the insert; errors are ignored, so the page
        // stays open.
        ScopedDataStore.launch(object : ResultCallback2<Any?> {
            override fun onSuccess(result: Any?) {
                // The upload starts only after the bean is stored and only if loadPictureUri found
                // a non-empty file.
                if (hasNewPicture) {
                    ImageUploadTask(picturePath).startUpload()
                }
                if (isReadOnly || existingSport != null) {
                    // The three cases are: edit mode with an existing sport, the other mode with a
                    // new sport, and the other mode with an existing sport.
                    val eventType = if (!isReadOnly) {
                        StringDecoder.decode("", "")
                    } else if (existingSport == null) {
                        StringDecoder.decode("", "")
                    } else {
                        StringDecoder.decode("", "")
                    }
                    LiveEventBus.get<String>(StringDecoder.decode("", "")).post(eventType)
                    val intent = Intent().apply {
                        putExtra(StringDecoder.decode("", ""), eventType)
                        // The result also reports whether isDone was true, as posted by onInit.
                        putExtra(StringDecoder.decode("", ""), isDone.value == true)
                    }
                    postFinish(Activity.RESULT_OK, intent)
                    finishPage()
                } else {
                    // A new edit-mode sport becomes a today record with its stepCount and a delay
                    // computed from startTimeMillis. SportSaveCallback finishes the page once the
                    // add completes.
                    val todaySport = TodaySportBean().apply {
                        update(bean, bean.stepCount, TodaySportBean.FACTORY.computeDelay(startTimeMillis))
                    }
                    ScopedDataStore.launch(
                        SportSaveCallback(this@CreateSportViewModel),
                        AddTodaySportCoroutine(todaySport, recentRepository.value, false, null)
                    )
                    // Posted right after the add is launched, without waiting for it to finish.
                    LiveEventBus.get<String>(StringDecoder.decode("", "")).post(StringDecoder.decode("", ""))
                }
            }

            override fun onError(throwable: Throwable) {}
            override fun onStart() {}
        }, InsertSportsTask(arrayListOf(bean), getRepository(), null))
    }

    /**
     * A loaded sport with unitType 0 sets editMode true, so isEditable is false and showDelete is
     * true. With unitType 1 the form is editable and delete is hidden. A null bean keeps the
     * current editMode.
     */
    fun updateViews(bean: SportBean?) {
        if (bean != null) {
            editMode = bean.unitType == 0
        }
        isEditable.value = !editMode
        isNewSport.value = bean == null
        showDelete.value = isEditable.value != true && bean != null
        
        // Edit mode always uses the advanced title; otherwise a loaded sport gets the edit title
        // and a new one the create title.
        val titleResId = if (editMode) R.string.drinking_advanced_title else {
            if (bean != null) R.string.advanced_mode_edit_sport_title else R.string.create_sport_title
        }
        buttonText.value = AppUtils.getString(titleResId)
        hintText.value = AppUtils.getString(
            if (editMode && bean == null) R.string.reference else R.string.need_input_hint_for_user
        )
    }

    // the duration the pickers show, in minutes (CreateSportActivity's onTimeChanged)
    fun setDuration(totalMinutes: Int) {
        count.value = totalMinutes
    }

    // under the names FastingDetailBinding2 reads them by (JUDGEMENT, paired by type and what they hold: the name field's
    // hint = the sport-name hint span, the duration label on the value selector, the page title on the summary item,
    // the form shown in simple mode, the selector for a new sport, the details group when it can be deleted)
    @JvmField val amount = amountText
    @JvmField val spacerHeight = progress
    @JvmField val sportNameHint = hintSpan
    @JvmField val amountHint = titleSpan
    @JvmField val noteHint = subtitleSpan
    @JvmField val labelText = hintText
    @JvmField val selectorLabel = unitLabel
    @JvmField val summaryTitle = buttonText
    @JvmField val imageText = sportType
    @JvmField val formVisible = isEditable
    @JvmField val selectorVisible = isNewSport
    @JvmField val detailsVisible = showDelete
}
