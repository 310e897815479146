/*
 * Backs a form that creates or edits a custom food, with every field held as LiveData for the page
 * to bind. The saved-state handle restores the photo path, both unit choices and their numbers,
 * and registers a provider that writes them back. onInit reads the intent extras, and onViewBound
 * either loads the food named by entryNote or binds an empty form. A loaded food is kept in
 * ScopedDataStore under the food holder, where hasUnsavedChanges and save read it back. save
 * checks the fields, builds a Food with one portion and nutrients scaled by the serving's total
 * weight, stores it, and then posts an event and closes the page.
 */
package foodsearch

import app.analytics3.AnalyticsEvents
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.savedstate.SavedStateRegistry
import app.text.StringDecoder
import com.jeremyliao.liveeventbus.LiveEventBus
import app.foodmodel.PersonalFoodDetailCoroutine as FindFoodTask
import app.foodmodel.FoodModelHolder
import app.foodmodel.WeightPlanModelHolder
import app.foodmodel.InsertEatFoodsTask as InsertRecordsTask
import app.log.DebugLog
import app.callbacks.PlanSearchAction
import app.callbacks.SilentBackupHelper
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.model.ColorTheme
import app.log.LogFile
import app.data.DayFoodRecord
import app.data.Food
import app.data.NutritionContent
import app.data.PortionContent
import app.fasting.viewmodel3.OnboardingViewModel2
import app.config.Nutrition
import app.callbacks2.PaintFactory2
import app.upload.ImageUploadTask
import app.picker.BaseItemPickerFragment
import app.ui.ChartViewProvider
import app.ui.WidgetSupplier
import app.prefs.FoodRepository as UsageStats
import foodsearch.IntentResultListener as RecordInsertCallback
import app.callbacks3.ResultCallback2
import app.callbacks3.ScopedDataStore
import app.util2.AppUtils
import app.util2.PathHelper
import app.util2.formatDecimal
import app.util2.formatFloatWithPrecision
import util.reportEvent as logEvent
import app.util2.parseFloatOr
import app.util2.setDefaultTypefaceSpan
import app.util2.setForegroundColorSpan
import java.io.File
import java.io.Serializable

/**
 * The handle is used only during construction, both to read the restored bundle and to register
 * the provider that fills the next one.
 */
class FastingLogViewModel(handle: SavedStateHandle) : BaseViewModel() {
    /**
     * Starts from an intent extra, is replaced by bindEntry when a food loads (source 4), and
     * chooses which checks save runs and which source value it writes.
     */
    var isWeightEntry: Boolean = false
    /**
     * Set only by photoContentPath when the file at photoPath has content; save uploads the photo
     * only when this is true.
     */
    var hasPhoto: Boolean = false
    /**
     * Read from the intent (default 0), passed to DayFoodRecord.fill for a new weight entry and
     * exposed as entrySource.
     */
    var itemPosition: Int = 0
    /**
     * Maps a weight unit name to an integer factor that save multiplies by the typed serving
     * weight; a name missing from the map counts as 0.
     */
    private val servingGrams: HashMap<String?, Int> by (lazy(PeriodOptionsProvider()) as Lazy<HashMap<String?, Int>>)
    /**
     * Also serves as the key under which ScopedDataStore holds the food being edited, so every
     * read and write of that food goes through this one instance.
     */
    private val foodHolder: FoodModelHolder<Food> by (lazy(ChartViewProvider(this, 2)) as Lazy<FoodModelHolder<Food>>)
    /**
     * Used only when a newly saved weight entry also needs a day record inserted.
     */
    private val recordDao: WeightPlanModelHolder<Any?> by lazy { WeightPlanModelHolder<Any?>(this) }
    /**
     * Defaults to -1 when the intent carries no value; it is turned into a day by
     * DayFoodRecord.dayTime when the day record is built.
     */
    var entryId: Long = -1L
    val isFastingSelected = MutableLiveData<Boolean>(true)
    /**
     * True while a unit picker is open; onServingItemClick sets it, and onViewBound forwards each
     * change to PlanSearchAction.
     */
    val isWeightSelected = MutableLiveData<Boolean>(false)
    /**
     * True when the open picker shows serving units and false for weight units.
     */
    val isNoteVisible = MutableLiveData<Boolean>(true)
    @JvmField
    val weightValue = MutableLiveData<String>("")
    val weightFactor = MutableLiveData<Float>(0.0f)
    val startPreview = MutableLiveData<SpannableString?>()
    @JvmField
    val startSpan = MutableLiveData<SpannableString?>()
    @JvmField
    val endValue = MutableLiveData<String>("")
    @JvmField
    val endSpan = MutableLiveData<SpannableString?>()
    /**
     * The list the open picker shows, either servingUnits or weightUnits.
     */
    val firstItems = MutableLiveData<ArrayList<ColorTheme>>()
    /**
     * Each item carries a name, a selected flag and an index; save takes the first selected item
     * as the chosen serving unit.
     */
    private val servingUnitList: ArrayList<ColorTheme> by (lazy(IndexedItemsProvider(this)) as Lazy<ArrayList<ColorTheme>>)
    /**
     * Indexed by a unit's index when the listed name is not used; an index outside the array falls
     * back to position 0.
     */
    private val servingUnitNames: Array<String?> by (lazy(ResourceStringProvider(this)) as Lazy<Array<String?>>)
    private val servingUnitDefaultNames: Array<String?> by (lazy(PaintFactory2(this)) as Lazy<Array<String?>>)
    /**
     * Weight unit options; selectedWeightUnit returns the first item whose selected flag is set.
     */
    private val weightUnitList: ArrayList<ColorTheme> by (lazy(WidgetSupplier(this)) as Lazy<ArrayList<ColorTheme>>)
    private val weightUnitNames: Array<String?> by (lazy(ActivityIconMapProvider(this)) as Lazy<Array<String?>>)
    private val weightUnitDefaultNames: Array<String?> by (lazy(FoodIconFactory(this)) as Lazy<Array<String?>>)
    /**
     * Recomputed by onNameChanged: false only when the name starts with the default image prefix,
     * so a null name also gives true.
     */
    val hasNameError = MutableLiveData<Boolean>(false)
    /**
     * Image key of the food; the analytics step in save compares it with the default image.
     */
    val entryName = MutableLiveData<String>(BaseItemPickerFragment.DEFAULT_IMAGE)
    val titleText = MutableLiveData<String>("")
    /**
     * Holds the food's unit field, which is loaded from entry.unit and written back to food.unit.
     */
    @JvmField val dateText = MutableLiveData<String>("")
    @JvmField val commentText = MutableLiveData<String>("")
    /**
     * The one nutrient both kinds of entry must fill; when loading leaves it empty, a fixed
     * decoded value is put in its place.
     */
    @JvmField val fatValue = MutableLiveData<String>("")
    @JvmField val carbValue = MutableLiveData<String>("")
    @JvmField val proteinValue = MutableLiveData<String>("")
    @JvmField val fiberValue = MutableLiveData<String>("")
    /**
     * Holds the food's remark field, not a nutrient from the nutrition list.
     */
    @JvmField val sugarValue = MutableLiveData<String>("")
    val subtitleText = MutableLiveData<String>("")
    val showPhotoRow = MutableLiveData<Boolean>(true)
    val showEmptyState = MutableLiveData<Boolean>(false)
    val showDeleteRow = MutableLiveData<Boolean>(false)
    /**
     * These six styled labels are set once in onViewBound and are not changed anywhere else in
     * this class.
     */
    val summaryStart = MutableLiveData<SpannableString>()
    val summaryMid = MutableLiveData<SpannableString>()
    val summaryEnd = MutableLiveData<SpannableString>()
    val summaryNote = MutableLiveData<SpannableString>()
    val summaryWeight = MutableLiveData<SpannableString>()
    val summaryPhoto = MutableLiveData<SpannableString>()
    @JvmField
    var photoPath: String = ""
    /**
     * Id of the food to edit, taken from the intent; an empty value means a new entry.
     */
    var entryNote: String = ""
    /**
     * Remembers the last prepared path so that PathHelper.prepareImage runs only once for each new
     * photoPath.
     */
    var lastPhotoPath: String = ""
    /**
     * Saved in the bundle, restored from it, cleared in onPause and exposed as resetPending.
     */
    var restoredFromState: Boolean = false

    init {
        // The same key reads the restored bundle and registers the provider, so a restore finds
        // exactly what the provider wrote last time.
        val stateKey = StringDecoder.decode("", "")
        val bundle = handle.get<Bundle>(stateKey)
        val photoPathKey = StringDecoder.decode("", "")
        val servingKey = StringDecoder.decode("", "")
        val restoredKey = StringDecoder.decode("", "")
        // On first creation no bundle exists, and every field keeps its declared default.
        if (bundle != null) {
            if (bundle.containsKey(photoPathKey)) {
                val path = bundle.getString(photoPathKey, "")
                LogFile.logCommon("restoreBundle curPicPathKey =", path, "msg", "LogPrinter", "tag")
                if (path != null) {
                    photoPath = path
                }
            }
            if (bundle.containsKey(servingKey)) {
                // The provider below always stores a SavedState under this key, so the cast holds
                // for any bundle it wrote.
                val saved = bundle.getSerializable(servingKey) as SavedState
                endValue.value = saved.servingWeight
                val unitText = saved.servingUnit
                // A unit text equal to the placeholder title is the picker's hint and not a real
                // choice, so it is skipped; otherwise every item is cleared and the first item
                // whose name matches is selected, which leaves at most one item selected.
                if (!TextUtils.isEmpty(unitText) && BaseViewModel.getString(2131887581) != unitText) {
                    startSpan.value = SpannableString(unitText ?: "")
                    val unit = unitText ?: ""
                    for (item in servingUnits()) {
                        item.selected = false
                    }
                    servingUnits().firstOrNull { !TextUtils.isEmpty(it.name) && it.name == unit }?.selected = true
                }
                val weightUnitText = saved.weightUnit
                if (!TextUtils.isEmpty(weightUnitText) && BaseViewModel.getString(2131887583) != weightUnitText) {
                    endSpan.value = SpannableString(weightUnitText ?: "")
                    val unit = weightUnitText ?: ""
                    for (item in weightUnits()) {
                        item.selected = false
                    }
                    weightUnits().firstOrNull { !TextUtils.isEmpty(it.name) && it.name == unit }?.selected = true
                }
                // The amount is restored even when neither unit text was.
                weightValue.value = saved.servingAmount
            }
            if (bundle.containsKey(restoredKey)) {
                restoredFromState = bundle.getBoolean(restoredKey, false)
            }
        }
        // Runs each time the state is saved and copies the current field values, so whatever is
        // typed at that moment survives the process being recreated.
        handle.setSavedStateProvider(stateKey, SavedStateRegistry.SavedStateProvider {
            val b = Bundle()
            if (!TextUtils.isEmpty(photoPath)) {
                b.putString(photoPathKey, photoPath)
            }
            val saved = SavedState()
            // A null span or value is stored as "", and the restore above treats "" like a missing
            // unit.
            saved.servingUnit = this@FastingLogViewModel.startSpan.value?.toString() ?: ""
            saved.servingWeight = this@FastingLogViewModel.endValue.value ?: ""
            saved.weightUnit = this@FastingLogViewModel.endSpan.value?.toString() ?: ""
            saved.servingAmount = this@FastingLogViewModel.weightValue.value ?: ""
            b.putSerializable(servingKey, saved)
            b.putBoolean(restoredKey, restoredFromState)
            b
        })
    }

    fun foodRepository(): FoodModelHolder<Food> = foodHolder
    fun servingUnits(): ArrayList<ColorTheme> = servingUnitList
    fun weightUnits(): ArrayList<ColorTheme> = weightUnitList
    fun selectedWeightUnit(): ColorTheme? {
        return weightUnits().firstOrNull { it.selected }
    }

    fun photoContentPath(): String? {
        val photoFile = File(photoPath)
        var result: String? = null
        if (photoFile.length() > 0L) {
            if (lastPhotoPath != photoPath) {
                lastPhotoPath = PathHelper.prepareImage(photoPath)
                photoPath = lastPhotoPath
            }
            hasPhoto = true
            LogFile.logCommon("curPathToLoadContent curSelPicPath=", photoPath, "msg", "LogPrinter", "tag")
            result = "file://" + photoPath
        }
        return result
    }

    /**
     * Only builds the path, under the picture directory and named by the current millisecond
     * count; no file is created, so photoContentPath returns null until something writes to that
     * path.
     */
    fun createPhotoPath(): String {
        photoPath = AppUtils.getPictureDir(FastingApp.getInstance()) + "/" + System.currentTimeMillis() + ".jpg"
        return photoPath
    }

    /**
     * With a null intent the defaults stay in place: not a weight entry, an empty id, -1 and 0.
     */
    override fun onInit(intent: Intent?, bundle: Bundle?) {
        if (intent != null) {
            isWeightEntry = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
            entryNote = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
            entryId = intent.getLongExtra(StringDecoder.decode("", ""), -1L)
            itemPosition = intent.getIntExtra(StringDecoder.decode("", ""), 0)
        }
    }

    /**
     * Sets the styled labels, then either starts loading the food named by entryNote or binds an
     * empty form right away. The load runs through holder.execute; its error callback does
     * nothing, so after a failed load bindEntry is never called and the visibility fields keep
     * their declared values.
     */
    override fun onViewBound() {
        // Set all label text from string resources
        summaryEnd.value = createStyledTitle(2131886577)
        summaryMid.value = createStyledTitle(2131886578)
        summaryStart.value = createStyledTitle(2131886576)
        summaryNote.value = createStyledTitle(2131886582)
        summaryWeight.value = createStyledTitle(2131886581)

        val addPhotoText = SpannableString(BaseViewModel.getString(2131886178))
        setDefaultTypefaceSpan(addPhotoText)
        setForegroundColorSpan(addPhotoText, FastingApp.getInstance().getColor(2131099729), 0, addPhotoText.length)
        summaryPhoto.value = addPhotoText

        // If an existing food id was passed in, load its data. Otherwise bind an empty record.
        if (!TextUtils.isEmpty(entryNote)) {
            val holder = foodRepository()
            val foodId = entryNote
            // The food is put into ScopedDataStore before anything is bound, because
            // hasUnsavedChanges and save read it from there.
            val callback = object : ResultCallback2<Any?> {
                override fun onStart() {}
                override fun onSuccess(data: Any?) {
                    val entry = data as Food?
                    ScopedDataStore.setValue(foodRepository(), entry)
                    bindEntry(entry)
                    if (entry != null) {
                        dateText.value = entry.unit
                        commentText.value = entry.description
                        // The stored image is applied only when there is no local photo with
                        // content, so a photo chosen before a restore is kept.
                        if (photoContentPath() == null) {
                            onNameChanged(entry.image)
                        }

                        val portions = entry.servings
                        // Only the first portion is used, and only when its weight is positive;
                        // otherwise the unit fields keep their current or restored values.
                        if (portions != null && portions.size > 0 && portions.get(0).weight > 0f) {
                            val measurement = portions.get(0)
                            weightValue.value = formatDecimal(4, measurement.amount.toString().toDouble())
                            startSpan.value = SpannableString(measurement.unitName())
                            endValue.value = formatDecimal(4, measurement.weight.toString().toDouble())
                            endSpan.value = SpannableString(measurement.weightUnitName())

                            // Highlight the matching units in both picker lists
                            for (item in servingUnits()) {
                                // Each item is set to whether its name equals the portion's unit
                                // name, so every non-matching item ends up deselected.
                                item.selected = item.name == measurement.unitName()
                            }
                            for (item in weightUnits()) {
                                item.selected = item.name == measurement.weightUnitName()
                            }
                        }

                        if (!TextUtils.isEmpty(entry.remark)) {
                            sugarValue.value = entry.remark
                        }

                        val key = StringDecoder.decode("", "")
                        // Each nutrient is filled only when the stored amount is above 0, so zero
                        // or missing nutrients leave their field empty.
                        loadNutrientValue(key, entry, fatValue)
                        if (TextUtils.isEmpty(fatValue.value)) {
                            fatValue.value = StringDecoder.decode("", "")
                        }
                        loadNutrientValue(StringDecoder.decode("", ""), entry, carbValue)
                        loadNutrientValue(StringDecoder.decode("", ""), entry, proteinValue)
                        loadNutrientValue(StringDecoder.decode("", ""), entry, fiberValue)
                    }
                }
                override fun onError(e: Throwable) {}
            }
            // The lookup runs as FindFoodTask for foodId; the callback above receives the result.
            holder.execute(callback, FindFoodTask(holder, foodId, null))
        } else {
            bindEntry(null)
        }
        // The observer is registered with observeForever, so it is not tied to a lifecycle owner
        // and receives every change of isWeightSelected, including the current value.
        isWeightSelected.observeForever { PlanSearchAction(this, 2)(it) }
    }

    /**
     * The flag is cleared whenever the page pauses, so the value saved in the bundle is only one
     * set after the last pause.
     */
    override fun onPause() { restoredFromState = false }

    /**
     * Type 1 opens the serving unit list, type 2 the weight unit list, and any other value closes
     * the picker. Example: type 2 gives isServing false, a picker that is open, a hidden note row,
     * the weight list, and a preview taken from endSpan, or the weight placeholder title when
     * endSpan is empty.
     */
    fun onServingItemClick(itemType: Int) {
        DebugLog.print("serving item click ,itemType=$itemType")
        val isServing = 1 == itemType
        isWeightSelected.value = isServing || 2 == itemType
        if (isWeightSelected.getValue() == true) {
            isNoteVisible.value = isServing
            firstItems.value = if (isServing) servingUnits() else weightUnits()
            startPreview.value = (if (isServing) startSpan else endSpan).getValue()
            val span = startPreview.getValue()
            if ((span?.length ?: 0) <= 0) {
                startPreview.value = createStyledTitle(if (isServing) 2131887581 else 2131887583)
            }
        }
    }

    /**
     * Example: a name that starts with defaultImagePrefix gives hasNameError false; any other
     * name, or null, gives true.
     */
    fun onNameChanged(name: String?) {
        entryName.value = name
        hasNameError.value = name?.startsWith(BaseItemPickerFragment.defaultImagePrefix()) != true
    }

    /**
     * With a null entry the intent's weight flag stays in place. The photo row shows only for
     * non-weight entries, the empty state only when nothing was loaded, and the delete row only
     * for a loaded weight entry. The subtitle has three cases (weight, loaded, new); the title has
     * two, one for a new weight entry and one for everything else.
     */
    fun bindEntry(entry: Food?) {
        if (entry != null) {
            isWeightEntry = entry.source == 4
        }
        showPhotoRow.value = !isWeightEntry
        showEmptyState.value = entry == null
        showDeleteRow.value = showPhotoRow.value != true && entry != null
        val displayDate = if (isWeightEntry) {
            AppUtils.getString(2131887473)
        } else if (entry != null) {
            AppUtils.getString(2131886574)
        } else {
            AppUtils.getString(2131886441)
        }
        subtitleText.value = displayDate
        val displayTitle = if (isWeightEntry && entry == null) {
            2131887070
        } else {
            2131887540
        }
        titleText.value = AppUtils.getString(displayTitle)
    }

    /**
     * Applies the default typeface and one colour over the whole text, the same styling used for
     * the add-photo label apart from the colour resource.
     */
    private fun createStyledTitle(i: Int): SpannableString {
        val styled = SpannableString(BaseViewModel.getString(i))
        setDefaultTypefaceSpan(styled)
        setForegroundColorSpan(styled, FastingApp.getInstance().getColor(2131100061), 0, styled.length)
        return styled
    }

    /**
     * Returns false when no food is loaded, so a new entry never reports changes. Fields are
     * compared one at a time, and the first difference returns true. Nutrients are passed through
     * loadNutrientValue into temporary LiveData so that they are formatted exactly as they were
     * when loaded. Example: a stored fat amount of 0 leaves the temporary value "", which equals
     * an untouched empty fat field.
     */
    fun hasUnsavedChanges(): Boolean {
        val food: Food = ScopedDataStore.getValue(foodRepository()) ?: return false
        if (!TextUtils.equals(food.image, entryName.value.toString())) {
            return true
        }
        if (!TextUtils.equals(food.unit, dateText.value.toString())) {
            return true
        }
        if (!TextUtils.equals(food.description, commentText.value.toString())) {
            return true
        }
        val current: Food? = ScopedDataStore.getValue(foodRepository())
        if (current == null || current.source != 4) {
            // For non-weight foods, a food with no servings list counts as changed.
            val portion = food.servings?.get(0) ?: return true
            var weight = 0f
            if (!TextUtils.isEmpty(endValue.value)) {
                val weightText = endValue.value
                if (weightText != null) {
                    // A weight that is empty or cannot be parsed counts as 0, the same fallback
                    // save uses.
                    weight = parseFloatOr(0f, weightText)
                }
            }
            if (portion.weight != weight || !TextUtils.equals(endSpan.value.toString(), portion.weightUnitName())) {
                return true
            }
            val amountText = weightValue.value
            // The amount falls back to 1, matching save.
            val amount = if (amountText != null) parseFloatOr(1f, amountText) else 1f
            if (portion.amount != amount || !TextUtils.equals(startSpan.value.toString(), portion.unitName())) {
                return true
            }
        }
        val fat = MutableLiveData<String>("")
        loadNutrientValue(StringDecoder.decode("", ""), food, fat)
        if (!TextUtils.equals(fat.value.toString(), fatValue.value.toString())) {
            return true
        }
        val carb = MutableLiveData<String>("")
        loadNutrientValue(StringDecoder.decode("", ""), food, carb)
        if (!TextUtils.equals(carb.value.toString(), carbValue.value.toString())) {
            return true
        }
        val protein = MutableLiveData<String>("")
        loadNutrientValue(StringDecoder.decode("", ""), food, protein)
        if (!TextUtils.equals(protein.value.toString(), proteinValue.value.toString())) {
            return true
        }
        val fiber = MutableLiveData<String>("")
        loadNutrientValue(StringDecoder.decode("", ""), food, fiber)
        if (!TextUtils.equals(fiber.value.toString(), fiberValue.value.toString())) {
            return true
        }
        // The remark is compared with the sugar field's text.
        return !TextUtils.equals(food.remark, sugarValue.value.toString())
    }

    /**
     * Checks the required fields, copies the form into the loaded food or a new one, and stores it
     * through saveFoods; each check that fails shows a toast and returns before anything is
     * stored. Only a true result from the store counts as success.
     */
    fun save() {
        val existing: Food? = ScopedDataStore.getValue(foodRepository())
        val food = existing ?: Food()
        // A new food gets its id from the current millisecond count, as a string.
        if (TextUtils.isEmpty(food.id)) {
            food.id = "" + System.currentTimeMillis()
        }
        val servingUnit = servingUnits().firstOrNull { it.selected }
        val weightUnit = selectedWeightUnit()
        // Non-weight entries need the unit text, a selected serving unit and a selected weight
        // unit with non-empty text, and fat; weight entries need only fat.
        if (!isWeightEntry && (TextUtils.isEmpty(dateText.value) || servingUnit == null || TextUtils.isEmpty(startSpan.value)
                    || weightUnit == null || TextUtils.isEmpty(endSpan.value)
                    || TextUtils.isEmpty(fatValue.value))) {
            showToast(BaseViewModel.getString(2131887433))
            return
        }
        if (isWeightEntry && TextUtils.isEmpty(fatValue.value)) {
            showToast(BaseViewModel.getString(2131886332))
            return
        }
        food.image = entryName.value ?: ""
        // When dateText is empty, the value set here is replaced just below by another resource
        // string, and defaultName is set as well.
        food.unit = if (TextUtils.isEmpty(dateText.value)) {
            BaseViewModel.getString(2131887473)
        } else {
            dateText.value!!
        }
        if (TextUtils.isEmpty(dateText.value)) {
            food.unit = BaseViewModel.getString(2131887471)
            food.defaultName = BaseViewModel.getString(2131887472)
        }
        var servingWeight = 0f
        if (!TextUtils.isEmpty(endValue.value)) {
            val weightText = endValue.value
            if (weightText != null) {
                servingWeight = parseFloatOr(0f, weightText)
            }
        }
        // Example: a unit whose factor is 1 and a typed weight of "250" give 250; a unit missing
        // from servingGrams gives 0.
        val totalGrams = if (weightUnit != null) {
            (servingGrams[weightUnit.name] ?: 0) * servingWeight
        } else {
            0f
        }
        var scale = 1f
        if (servingUnit != null) {
            val amountText = weightValue.value
            val amount = if (amountText != null) parseFloatOr(1f, amountText) else 1f
            val index = servingUnit.index
            val rawName = servingUnit.name
            // When unitNamesMatchLocale holds, the listed name is used as it is; otherwise the
            // name is taken from the names array at the unit's index. Example: index 7 with a
            // five-entry array falls back to entry 0.
            val unitName = if (OnboardingViewModel2.unitNamesMatchLocale()) {
                rawName ?: ""
            } else {
                val safeIndex = if (index >= 0 && index <= servingUnitNames.size - 1) index else 0
                servingUnitNames[safeIndex] ?: ""
            }
            val unitDefaultName = if (OnboardingViewModel2.unitNamesMatchDefault()) {
                rawName ?: ""
            } else {
                val safeIndex = if (index < 0 || index > servingUnitNames.size - 1) 0 else index
                servingUnitDefaultNames[safeIndex] ?: ""
            }
            var weightUnitName = selectedWeightUnit()?.name ?: ""
            if (!OnboardingViewModel2.unitNamesMatchLocale()) {
                val weightIndex = selectedWeightUnit()?.index ?: 0
                val safeIndex = if (weightIndex < 0 || weightIndex > weightUnitNames.size - 1) 0 else weightIndex
                weightUnitName = weightUnitNames[safeIndex] ?: ""
            }
            var weightUnitDefaultName = selectedWeightUnit()?.name ?: ""
            if (!OnboardingViewModel2.unitNamesMatchDefault()) {
                val weightIndex = selectedWeightUnit()?.index ?: 0
                val safeIndex = if (weightIndex < 0 || weightIndex > weightUnitDefaultNames.size - 1) 0 else weightIndex
                weightUnitDefaultName = weightUnitDefaultNames[safeIndex] ?: ""
            }
            // The single new portion replaces any earlier servings, and its portionId becomes
            // defaultUnitId, the id loadNutrientValue later uses to find the serving.
            val portion = PortionContent(amount, unitName, unitDefaultName, "", totalGrams, 1, servingWeight,
                weightUnitName, weightUnitDefaultName, "", 1)
            food.defaultUnitId = portion.portionId
            food.servings = arrayListOf(portion)
        }
        food.description = commentText.value.toString()
        val fatText = fatValue.value
        val fat = if (fatText != null) parseFloatOr(0f, fatText) else 0f
        // Returning here stops the save with nothing stored; isValidAmount has already shown the
        // toast that explains why.
        if (!isValidAmount(fat, isWeightEntry)) {
            return
        }
        val nutrients = NutritionContent(StringDecoder.decode("", ""), StringDecoder.decode("", ""),
            "", "", "", "", 0, 0f, 0f, 0f, 0f)
        // Nutrient values are stored per 100 of the serving's total weight
        if (totalGrams > 0f) {
            // Example: totalGrams 250 gives scale 0.4, so a typed fat of 10 is stored as 4; with
            // totalGrams 0 the scale stays 1 and values are stored as typed.
            scale = 100f / totalGrams
        }
        val scaledFat = fat * scale
        val fatContent = NutritionContent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), "",
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), "", 0,
            scaledFat, scaledFat, scaledFat, scaledFat)
        // children is reached through a safe call, so when it is null the nutrient is not added.
        nutrients.children?.add(fatContent)
        val carbText = carbValue.value
        val carb = if (carbText != null) parseFloatOr(0f, carbText) else 0f
        val scaledCarb = carb * scale
        // The check uses the unscaled amount, so the 20000 limit applies to what was typed and not
        // to the stored value.
        if (!isValidAmount(carb, false)) {
            return
        }
        val carbContent = NutritionContent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), "",
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), "", 0,
            scaledCarb, scaledCarb, scaledCarb, scaledCarb)
        nutrients.children?.add(carbContent)
        val proteinText = proteinValue.value
        val protein = if (proteinText != null) parseFloatOr(0f, proteinText) else 0f
        val scaledProtein = protein * scale
        if (!isValidAmount(protein, false)) {
            return
        }
        val proteinContent = NutritionContent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), "",
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), "", 0,
            scaledProtein, scaledProtein, scaledProtein, scaledProtein)
        nutrients.children?.add(proteinContent)
        val fiberText = fiberValue.value
        val fiber = if (fiberText != null) parseFloatOr(0f, fiberText) else 0f
        val scaledFiber = fiber * scale
        if (!isValidAmount(fiber, false)) {
            return
        }
        val fiberContent = NutritionContent(StringDecoder.decode("", ""), StringDecoder.decode("", ""), "",
            StringDecoder.decode("", ""), StringDecoder.decode("", ""), "", 0,
            scaledFiber, scaledFiber, scaledFiber, scaledFiber)
        nutrients.children?.add(fiberContent)
        val nutrientList = ArrayList<NutritionContent>()
        // The food's nutrition list gets a single parent entry that holds the four nutrients as
        // children.
        food.nutrition = nutrientList
        nutrientList.add(nutrients)
        food.remark = sugarValue.value.toString()
        // Source 4 marks a weight entry, the same value bindEntry tests when a food loads.
        food.source = if (isWeightEntry) 4 else 3
        food.updateTime = System.currentTimeMillis()
        // Both status fields are reset to 0 on every save.
        food.status = 0
        food.syncStatus = 0
        val holder = foodRepository()
        val foods = arrayListOf(food)
        holder.saveFoods(object : ResultCallback2<Any?> {
            override fun onSuccess(data: Any?) {
                val saved = data as Boolean?
                if (saved != true) {
                    BaseViewModel.notifyFailure(this@FastingLogViewModel)
                } else {
                    if (hasPhoto) {
                        // The upload runs only after a successful store, and only when
                        // photoContentPath found a photo with content.
                        ImageUploadTask(photoPath).execute()
                    }
                    val weightEntry = isWeightEntry
                    // A new weight entry also gets a day record for entryId's day at itemPosition;
                    // the insert's callback is RecordInsertCallback, which closes the page after
                    // the record is saved.
                    if (weightEntry && existing == null) {
                        val record = DayFoodRecord()
                        val day = DayFoodRecord.dayTime(entryId)
                        record.fill(food, day, 0, itemPosition, 0f, 0)
                        val dao = recordDao
                        val records = arrayListOf(record)
                        ScopedDataStore.launch(RecordInsertCallback(this@FastingLogViewModel),
                            InsertRecordsTask(records, false, dao, null))
                        LiveEventBus.get<Food>(StringDecoder.decode("", "")).post(food)
                    } else {
                        // Other saves post the food under one of three keys: weight entry, edit of
                        // an existing food, or new food. The same key is also returned to the
                        // caller as an intent extra.
                        val eventKey = if (weightEntry) {
                            StringDecoder.decode("", "")
                        } else if (existing != null) {
                            StringDecoder.decode("", "")
                        } else {
                            StringDecoder.decode("", "")
                        }
                        LiveEventBus.get<Food>(eventKey).post(food)
                        val intent = Intent()
                        intent.putExtra(StringDecoder.decode("", ""), eventKey)
                        // -1 is the value of Activity.RESULT_OK.
                        postFinish(-1, intent)
                        logMessage()
                        UsageStats.getInstance(FastingApp.getInstance()).onFoodSaved()
                        val namePair = Pair(StringDecoder.decode("", ""), formatEditTextField(dateText.value))
                        val imageKey = StringDecoder.decode("", "")
                        val imageState = if (TextUtils.equals(entryName.value, BaseItemPickerFragment.DEFAULT_IMAGE)) {
                            StringDecoder.decode("", "")
                        } else {
                            StringDecoder.decode("", "")
                        }
                        // mapOf keeps insertion order, so the key and value lists built from it
                        // below stay aligned.
                        val params = mapOf(
                            namePair,
                            Pair(imageKey, imageState),
                            Pair(StringDecoder.decode("", ""), formatEditTextField(commentText.value)),
                            Pair(StringDecoder.decode("", ""), concatIfNotEmpty(weightValue.value, startSpan.value.toString())),
                            Pair(StringDecoder.decode("", ""), concatIfNotEmpty(endValue.value, endSpan.value.toString())),
                            Pair(StringDecoder.decode("", ""), formatEditTextField(fatValue.value)),
                            Pair(StringDecoder.decode("", ""), formatEditTextField(carbValue.value)),
                            Pair(StringDecoder.decode("", ""), formatEditTextField(proteinValue.value)),
                            Pair(StringDecoder.decode("", ""), formatEditTextField(fiberValue.value)),
                            Pair(StringDecoder.decode("", ""), formatEditTextField(sugarValue.value))
                        )
                        val keyList = params.keys.toList()
                        val valueList = params.values.toList()
                        AnalyticsEvents.logEvent(StringDecoder.decode("", ""), keyList, valueList)
                    }
                }
            }
            override fun onError(e: Throwable) {}
            override fun onStart() {}
        }, foods)
    }

    /**
     * Reports a fixed event with no parameters and then starts a background backup.
     */
    private fun logMessage() {
        logEvent(StringDecoder.decode("", ""), null)
        SilentBackupHelper.getInstance(FastingApp.getInstance()).startBackup()
    }

    /**
     * Weight entries need an amount above 0, and other fields need one of at least 0; anything
     * above 20000 is rejected for both. Example: a weight entry with 0 shows the invalid toast and
     * returns false, and 25000 shows the limit toast and returns false. A value cannot be both
     * below zero and above the limit, so at most one toast appears.
     */
    private fun isValidAmount(state: Float, isWeight: Boolean): Boolean {
        val isInvalid = if (isWeight) state <= 0f else state < 0f
        val isRejected = isInvalid || state > 20000f
        if (isInvalid) showToast(BaseViewModel.getString(2131887437))
        if (state > 20000f) showToast(
            BaseViewModel.getFormattedString(
                2131887007,
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
        )
        return !isRejected
    }

    /**
     * Looks up the nutrient through the food's default serving, passing that serving's amount, or
     * 1 when the serving is not found. Only an amount above 0 is written, formatted with a
     * precision of 1, so a missing or zero nutrient leaves the target unchanged.
     */
    private fun loadNutrientValue(
        key: String,
        entry: Food,
        target: MutableLiveData<String>
    ) {
        val servingId = entry.defaultUnitId
        val portionInfo = entry.findServing(servingId)
        val nutrient = entry.findNutrient(
            key,
            servingId,
            if (portionInfo != null) portionInfo.amount else 1f
        )
        if (nutrient != null) {
            val value = nutrient.amount
            if (value > 0f) {
                target.value = formatFloatWithPrecision(value, 1)
            }
        }
    }

    /**
     * Example: "250" and "g" give "250g"; a null or empty amount, or an empty unit, gives "".
     */
    private fun concatIfNotEmpty(prefix: String?, suffix: String): String =
        if (prefix != null && prefix.length != 0 && suffix.length != 0) prefix + suffix else ""

    /**
     * Turns null into "" so every analytics value is a non-null string.
     */
    private fun formatEditTextField(value: String?): String {
        if (value == null || value.isEmpty()) return ""
        return value
    }

    // the photo pickers set it before they start (SubmitFoodClick, CreateModifyFoodListener): the flag kept in the saved
    // state and cleared in onPause, as CreateSportViewModel.shouldRestore
    var resetPending: Boolean
        get() = restoredFromState
        set(value) {
            restoredFromState = value
        }

    /**
     * Serializable so that it can be stored in a Bundle. servingUnit holds startSpan,
     * servingWeight holds endValue, weightUnit holds endSpan and servingAmount holds weightValue.
     */
    class SavedState : Serializable {
        @JvmField
        var servingUnit: String? = null
        @JvmField
        var servingWeight: String? = null
        @JvmField
        var weightUnit: String? = null
        @JvmField
        var servingAmount: String? = null
    }

    companion object {
        /**
         * Empty text, or text that cannot be parsed as a Float, clears the target, and a parse
         * failure also prints its stack trace. Anything else is reformatted through Float and
         * Double with formatDecimal(4, …). Example: "abc" gives "".
         */
        @JvmStatic
        fun setFormattedValue(target: MutableLiveData<String>, raw: String?) {
            if (TextUtils.isEmpty(raw)) {
                target.value = ""
                return
            }
            val numeric: Float? = try {
                raw!!.toFloat()
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
            if (numeric == null) {
                target.value = ""
                return
            }
            target.value = formatDecimal(4, numeric.toString().toDouble())
        }

        // IntentResultListener closes the page after the record is saved
        @JvmStatic
        fun finishPage(viewModel: BaseViewModel) = BaseViewModel.finishPage(viewModel)
    }

    // the page's names for the unit-picker click (onServingItemClick) and the restored icon or photo (onNameChanged)
    fun onItemClick(itemType: Int) = onServingItemClick(itemType)
    fun updateIconPath(path: String) = onNameChanged(path)

    // the saved weight entry's result (IntentResultListener) and the meal index it was added to (its event label)
    fun deliverResult(resultCode: Int, data: Intent?) = setResult(resultCode, data)
    val entrySource: Int get() = itemPosition

    // the keyboard state the page's keyboard callback (UiCallback 0) sets: hidden, and the spacer that lifts the
    // form by half a screen while it is shown
    @JvmField val keyboardHidden = MutableLiveData<Boolean>(true)
    @JvmField val keyboardOffset = MutableLiveData<Float>(0.0f)

    // the page's delete-row observer (UiActionHandler kind 5) reads the edited food under this name
    fun foodData(): FoodModelHolder<Food> = foodRepository()

    // under the names FormBindingImpl reads them by: serving amount/unit (primary) and weight/unit (secondary), which one
    // the note row shows (isServing), the unit list, the keyboard spacer, the food image key, title and date line, the name
    // error; JUDGEMENT: the styled hint titles in declaration order, startPreview as the amount hint (it holds the serving
    // title), the nutrient rows with the photo row (non-weight entries), the content group with the serving/weight choice
    @JvmField val primaryValue = weightValue
    /**
     * Each alias is the same LiveData instance as its source, so a write through either name
     * reaches the same observers.
     */
    @JvmField val primaryUnit = startSpan
    @JvmField val secondaryValue = endValue
    @JvmField val secondaryUnit = endSpan
    @JvmField val showPrimary = isNoteVisible
    @JvmField val items = firstItems
    @JvmField val spacerSize = keyboardOffset
    @JvmField val imageValue = entryName
    @JvmField val summaryTitle = titleText
    @JvmField val infoText = subtitleText
    @JvmField val infoVisible = hasNameError
    @JvmField val detailsVisible = showPhotoRow
    @JvmField val contentVisible = isWeightSelected
    @JvmField val primaryHint = startPreview
    @JvmField val commentHint = summaryStart
    @JvmField val dateHint = summaryMid
    @JvmField val titleLabel = summaryEnd
    @JvmField val nutrientHint = summaryNote
    @JvmField val secondaryHint = summaryWeight
    @JvmField val sugarHint = summaryPhoto
}

// after a custom food is saved the food pages log their throttled engagement event (as AddTodayEatFood does)
private fun UsageStats.onFoodSaved() = refreshIfStale()

// The serving-unit options are listed in the page's language. A custom food keeps each name twice, in the food
// data's own language (English: PortionContent.unitName) and in French (unitNameFr): a listed name is taken as it
// is when the page shows that language, else from the matching names array.
private fun OnboardingViewModel2.Helper.unitNamesMatchLocale() = Nutrition.isDefaultLanguage()
/**
 * When Nutrition.altFoodEnable is true, save stores the listed name as the default name; otherwise
 * it takes the name from the default-names array.
 */
private fun OnboardingViewModel2.Helper.unitNamesMatchDefault() = Nutrition.altFoodEnable()

// a failed save of the custom food: nothing tells what the page shows, so it is only logged
private fun BaseViewModel.Companion.notifyFailure(viewModel: BaseViewModel) =
    DebugLog.print("custom food not saved: " + viewModel.javaClass.simpleName)
