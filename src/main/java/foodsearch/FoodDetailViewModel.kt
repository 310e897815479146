/*
 * Backs a food detail page: it loads a food, offers its servings as portion choices, recomputes
 * the nutrition list whenever the portion text or choice changes, and saves the result as a day
 * food record. Data goes from loadFood through fetchFood or EatFoodLoadedCallback into
 * foodRepo().update, then refreshPortions, updatePortion and finally detailItems. The fields
 * mealType, selectedIndex, savedPortionIndex, changeFlags and portionInput are shared by these
 * steps, and the first four are written to and restored from the SavedStateHandle bundle. onInit
 * must run before onViewBound, because pageArgs is read with !! by loadFood and refreshPortions.
 * saveEntry either rewrites the record found by its creation time or saves the food and inserts a
 * new record, and SaveResultCallback then ends the page through returnResult.
 */
package foodsearch

import app.analytics3.AnalyticsEvents
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import app.data.DayFoodRecord
import app.data.Food
import app.data.ListChecker as PortionChecker
import app.callbacks2.CircleItem
import com.jeremyliao.liveeventbus.LiveEventBus
import app.foodmodel.WeightPlanModelHolder as EatFoodRepository
import app.foodmodel.CommodityFoodDetailTask as FetchFoodTask
import app.foodmodel.FoundFoodDetailCoroutine as FetchRemoteFoodTask
import app.foodmodel.FoodModelHolder
import app.foodmodel.InsertEatFoodsTask
import app.foodmodel.ServerCachedFoodDetailCoroutine as LoadCachedFoodTask
import app.foodmodel.PersonalFoodDetailCoroutine as LoadLocalFoodTask
import app.foodmodel.WeightDayEatFoodCoroutine as QueryEatFoodTask
import app.foodmodel.IsFavoriteFoodContinuation as QueryRecentFoodTask
import app.foodmodel.FoodRecordRepository
import foodsearch.ToggleObserver as RecentFoodCallback
import app.foodmodel.InsertFoodCoroutine as SaveFoodsTask
import app.text.StringDecoder
import app.bundle.BundleFactory as EventKeys
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.vo.FoodDetailReqVo
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodDetailActivity
import valtaria.weightloss.fastingtracker.yazio.page.food.FoodItemPopup
import item.ChartModel
import item.DisplayItem
import item.FooterItem
import item.ItemModel
import app.model.SimpleModel
import item.SubNutrientItem
import app.text.LogTagHelper as LogUtils
import app.model.EmptyState
import app.model.ColorTheme as PortionOption
import app.prefs.AppSettings
import app.prefs.FoodRepository
import repository.ResultCallback
import util.CommonUtils
import util.ResUtils
import kotlin.math.roundToInt

/**
 * The SavedStateHandle carries the food, meal type, change flags and portion choice across process
 * recreation; the second init block reads them back before the observers are registered.
 */
class FoodDetailViewModel(handle: SavedStateHandle) : BaseViewModel() {

    companion object {
        @JvmField
        val INTENT_KEY: String = StringDecoder.decode("", "")
    }

    /**
     * Set in onInit. A missing extra yields PageArgs(-1), so this is non-null afterwards, and
     * loadFood and refreshPortions dereference it with !!.
     */
    var pageArgs: FoodDetailActivity.PageArgs? = null

    /**
     * Copied into the chart header's edited flag by updatePortion and by onNameChanged.
     */
    var isEdited = false

    /**
     * Seeded from PageArgs.portionChanged. refreshPortions compares the requested portion only
     * while this is false and sets it to true on the first mismatch.
     */
    var shouldRefresh = false

    /**
     * onActivityResult reads the remark only for a RESULT_OK reply that carries this request code.
     */
    val requestCode = 1

    /**
     * Count of 1 used when the portion text is null or cannot be parsed, and the fixed count
     * passed to findNutrient for the macro chart.
     */
    val defaultPortion = 1.0f
    /**
     * Used only to launch InsertEatFoodsTask writes in saveEntry. todayEatRepoLazy is a separate
     * instance that queries and holds the record being edited.
     */
    val eatFoodRepoLazy: Lazy<EatFoodRepository<DayFoodRecord>> = lazy { EatFoodRepository<DayFoodRecord>(this) }
    val foodRepoLazy: Lazy<FoodModelHolder<Food>> = lazy { FoodModelHolder<Food>(this) }
    val todayEatRepoLazy: Lazy<EatFoodRepository<DayFoodRecord>> = lazy { EatFoodRepository<DayFoodRecord>(this) }
    /**
     * Asked by refreshPortions whether the shown food is a favourite; repositoryLazy exposes the
     * same instance.
     */
    val recentRepoLazy: Lazy<RecentFoodRepository> = lazy { RecentFoodRepository(this) }

    /**
     * Set to true by showMessage and back to false when fetchFood receives a response that is
     * neither an error nor code 40000.
     */
    val emptyStateVisible = MutableLiveData(false)
    @JvmField val headerState = MutableLiveData<EmptyState>()
    /**
     * True when the page was opened for an existing record, that is when pageArgs.recordTimeCreate
     * is not -1.
     */
    @JvmField val hasRecord = MutableLiveData(false)

    /**
     * True when fetchFood is called with source 2.
     */
    @JvmField val isLocalFood = MutableLiveData(false)

    /**
     * Set to false by updatePortion when the food has no servings.
     */
    @JvmField val canSubmit = MutableLiveData(true)

    /**
     * The food's nutrient text, followed by its brand for source 3 foods.
     */
    val summaryText = MutableLiveData("")

    @JvmField val unitName = MutableLiveData("")

    /**
     * The converted weight for the chosen count, rounded to a whole number, or empty when the food
     * has no servings.
     */
    @JvmField val amountText = MutableLiveData("")
    /**
     * Set to an empty string for source 5 foods that fail the containsFavoriteSport check,
     * otherwise to a fixed unit label.
     */
    @JvmField val amountUnit = MutableLiveData(StringDecoder.decode("", ""))

    init {
        MutableLiveData("")
        MutableLiveData(2)
    }

    /**
     * Replaced by setMealType with the FoodItemPopup.labelIds entry for the chosen meal.
     */
    @JvmField val portionTitleRes = MutableLiveData(R.string.S_Portion_Size)

    /**
     * Holds a serving's portionId, not a list position. It comes from args.unitId and is compared
     * with portionId in refreshPortions and getPortionIndex.
     */
    var selectedIndex = -1
    /**
     * Restored from state; it is the value findPortionIndex returned at save time. When it is 0 or
     * more, refreshPortions selects the option with this id instead of selectedIndex.
     */
    var savedPortionIndex = -1

    /**
     * Meal code from 1 to 4. Results and records store it as the code minus one (2 becomes 1, 3
     * becomes 2, 4 becomes 3), and any other value, including 1 and -1, becomes 0.
     */
    @JvmField var mealType: Int = -1

    /**
     * Free text holding the portion count. The observer in init recomputes the page on every
     * assignment.
     */
    @JvmField val portionInput = MutableLiveData("")

    /**
     * One option per serving of the current food, rebuilt by refreshPortions; getPortionIndex and
     * findPortionIndex read the selected one.
     */
    @JvmField val portionOptions = MutableLiveData<ArrayList<PortionOption>>()

    /**
     * The chart header first, then one row per nutrient, an optional tag row and a footer of type
     * 5.
     */
    @JvmField val detailItems = MutableLiveData<ArrayList<ItemModel>>()

    /**
     * Filled from the reply of the request started with requestCode and returned by returnResult.
     */
    var remark: String = ""

    // Bit 1: portion differs from the saved record; bit 2: meal type differs.
    var changeFlags = 0

    /**
     * This block runs after the property initializers above it, so restored values such as
     * changeFlags are not reset by their own initializers.
     */
    init {
        val stateKey = StringDecoder.decode("", "")
        val bundle = handle.get<Bundle>(stateKey)
        val foodKey = StringDecoder.decode("", "")
        val portionKey = StringDecoder.decode("", "")
        val mealKey = StringDecoder.decode("", "")
        val flagsKey = StringDecoder.decode("", "")
        // Each entry is read only if its key is present, so a fresh start keeps mealType and
        // savedPortionIndex at -1 and changeFlags at 0.
        if (bundle != null) {
            if (bundle.containsKey(foodKey)) {
                val food = bundle.getSerializable(foodKey) as Food?
                foodRepo().update(food)
            }
            if (bundle.containsKey(mealKey)) {
                mealType = bundle.getInt(mealKey)
            }
            if (bundle.containsKey(flagsKey)) {
                changeFlags = bundle.getInt(flagsKey)
            }
            if (bundle.containsKey(portionKey)) {
                savedPortionIndex = bundle.getInt(portionKey, -1)
            }
        }
        // The provider runs whenever state is saved. It stores findPortionIndex(), which is read
        // back into savedPortionIndex on the next creation.
        handle.setSavedStateProvider(stateKey) {
            Bundle().apply {
                putSerializable(foodKey, foodRepo().current())
                putInt(portionKey, findPortionIndex())
                putInt(mealKey, mealType)
                putInt(flagsKey, changeFlags)
            }
        }
        // observeForever fires for every assignment, including those made by setPortionInput and
        // by refreshPortion(true). The latter therefore comes back here as refreshPortion(false)
        // and redraws the list.
        portionInput.observeForever { refreshPortion(false) }
        observeEvent(StringDecoder.decode("", ""), Observer<Any> { refreshPortions() })
        // Only Boolean payloads reach onNameChanged; anything else posted on this key is ignored.
        observeEvent(StringDecoder.decode("", ""), Observer<Any> { value ->
            if (value is Boolean) {
                onNameChanged(value)
            }
        })
        // Recomputes the list with the current text and choice, without rebuilding the portion
        // options.
        observeEvent(StringDecoder.decode("", ""), Observer<Any> { updatePortion(getPortionValue(), getPortionIndex()) })
    }

    /**
     * Put into the result intent by returnResult, next to the remark and the meal index.
     */
    var resultExtra: String = ""

    /**
     * Shows the empty-state header with the given icon and message string, and makes it visible.
     */
    fun showMessage(iconRes: Int, textRes: Int) {
        emptyStateVisible.value = true
        val state = EmptyState()
        state.iconRes = iconRes
        state.message = ResUtils.getString(textRes)
        state.textColor = FastingApp.getInstance().getColor(2131100036)
        headerState.value = state
    }

    /**
     * Here reload is the private extension at the end of this file, which calls refreshIfStale.
     */
    fun notifySaved() {
        CommonUtils.postEvent(StringDecoder.decode("", ""), null)
        FoodRepository.getInstance(FastingApp.getInstance()).reload()
    }

    /**
     * The meal extra uses the mapping described at mealType; for example, a mealType of 4 is sent
     * as 3. setResult with -1 sends RESULT_OK.
     */
    fun returnResult(intent: Intent) {
        intent.putExtra(StringDecoder.decode("", ""), remark)
        val mealKey = StringDecoder.decode("", "")
        val mealIndex = when (mealType) {
            2 -> 1
            3 -> 2
            4 -> 3
            else -> 0
        }
        intent.putExtra(mealKey, mealIndex)
        intent.putExtra(StringDecoder.decode("", ""), resultExtra)
        setResult(-1, intent)
    }

    fun todayEatRepo(): EatFoodRepository<DayFoodRecord> = todayEatRepoLazy.value

    fun foodRepo(): FoodModelHolder<Food> = foodRepoLazy.value

    fun getFoodRepo(): FoodModelHolder<Food> = foodRepo()

    /**
     * An empty string or non-numeric text makes toFloat throw; the exception is logged and the
     * default of 1.0 is returned. For example, "" gives 1.0 and "2.5" gives 2.5.
     */
    fun getPortionValue(): Float {
        var portionCount = defaultPortion
        try {
            val value = portionInput.value
            if (value != null) {
                portionCount = value.toFloat()
            }
        } catch (ignored: Exception) {
            LogUtils.logException(ignored, 6)
            ignored.printStackTrace()
        }
        return portionCount
    }

    /**
     * Only codes 1 to 4 are accepted, so type - 1 is a valid index into labelIds; any other value
     * is ignored. When an existing record is loaded, bit 2 of changeFlags records whether its meal
     * differs: type 3 against a record with mealType 2 clears the bit.
     */
    fun setMealType(type: Int) {
        val index = type - 1
        if (index >= 0 && index < 4) {
            this.mealType = type
            this.portionTitleRes.value = FoodItemPopup.labelIds[index]
            todayEatRepo().current()?.let {
                val recordMeal = when (mealType) {
                    2 -> 1
                    3 -> 2
                    4 -> 3
                    else -> 0
                }
                changeFlags = if (it.mealType != recordMeal) {
                    changeFlags or 2
                } else {
                    changeFlags and 2.inv()
                }
            }
        }
    }

    /**
     * Recomputes everything derived from the portion: the change bit, the scale ratio, the amount
     * text, the energy, the macro chart and the nutrient rows. It then publishes the new list to
     * detailItems. It does nothing until a food is loaded.
     */
    fun updatePortion(portionCount: Float?, selectedPortionIndex: Int) {
        val count = portionCount ?: defaultPortion
        val cfood = foodRepo().current() ?: return

        val portions = cfood.servings

        // The unit is the chosen serving's portionId, or selectedIndex when that serving is null.
        // It is 1 when the index is out of range or the food has no servings.
        val unit = if (portions != null) {
            if (selectedPortionIndex in portions.indices) {
                cfood.servings?.get(selectedPortionIndex)?.portionId ?: selectedIndex
            } else {
                1
            }
        } else {
            1
        }

        todayEatRepo().current().let { record ->
            if (record != null) {
                /**
                 * Bit 1 is cleared for source 4 foods or when the record's multiplier and unit
                 * both match. The raw portionCount is compared here, so a null argument does not
                 * clear the bit.
                 */
                changeFlags = if (cfood.source == 4 || (record.multiplier == portionCount && record.unit == unit)) {
                    changeFlags and 1.inv()
                } else {
                    changeFlags or 1
                }
            }
        }

        val portionList = cfood.servings
        val ratio: Float
        // An out-of-range index falls back to the first serving. For most foods the ratio is the
        // converted weight per 100: a count of 2 converting to 60 gives a ratio of 0.6 and an
        // amount text of "60". For source 5 foods without the containsFavoriteSport match, the
        // ratio is the count over the serving amount: a count of 3 with an amount of 2 gives 1.5,
        // and 1 is used when the amount is 0 or less.
        if (portionList != null && portionList.isNotEmpty()) {
            val index = if (selectedPortionIndex >= 0 && selectedPortionIndex < portionList.size) selectedPortionIndex else 0
            val selectedPortion = portionList[index]
            val needCount = selectedPortion.convertWeight(count)
            if (cfood.source == 5 && !PortionChecker.containsFavoriteSport(portionList)) {
                val baseAmount = selectedPortion.amount
                ratio = if (baseAmount > 0.0f) count / baseAmount else 1.0f
                this.amountUnit.value = ""
            } else {
                ratio = needCount / 100.0f
                this.amountUnit.value = StringDecoder.decode("", "")
            }
            amountText.value = needCount.roundToInt().toString()
            unitName.value = selectedPortion.displayUnitName
        } else {
            // Without servings, nutrients are shown at a ratio of 1, meaning unscaled.
            this.canSubmit.value = false
            amountText.value = ""
            ratio = 1.0f
        }

        val updateList = ArrayList<ItemModel>()

        // The energy comes from energyFor with the count and unit and is rounded to a whole
        // number; it is "0" when energyFor returns null.
        val p = cfood.energyFor(count, unit)
        val total = (p?.amount ?: 0f).roundToInt().toString()

        // All three macros are looked up with unit -1 and a count of 1, so the chart percentages
        // do not change with the chosen portion. Missing macros count as 0.
        val pCarbon = cfood.findNutrient(StringDecoder.decode("", ""), -1, defaultPortion)
        val pFat = cfood.findNutrient(StringDecoder.decode("", ""), -1, defaultPortion)
        val pPro = cfood.findNutrient(StringDecoder.decode("", ""), -1, defaultPortion)
        val carbValue = pCarbon?.amount ?: 0f
        val fatValue = pFat?.amount ?: 0f
        val proValue = pPro?.amount ?: 0f

        // The returned values are read as protein, fat and carbohydrate percentages, in that
        // order.
        val macros = Food.macroPercents(carbValue, fatValue, proValue)
        val proPercent = macros[0]
        val fatPercent = macros[1]
        val carbPercent = macros[2]
        val summary = cfood.nutrientsText() + if (cfood.source == 3 && !TextUtils.isEmpty(cfood.brand)) {
            ", " + cfood.brand
        } else {
            ""
        }

        summaryText.value = summary

        val title = cfood.name

        val macrosDataForUpdate = ChartModel().apply {
            this.foodName = title
            // A source label is appended only when the setting is on, with one label for each
            // source code 0, 2, 3, 4 and 5 and a shared label for any other code.
            val source = AppSettings.getInstance(FastingApp.get()).showFoodSource()
            val sourceLabel = if (source) {
                when (cfood.source) {
                    0 -> StringDecoder.decode("", "")
                    2 -> StringDecoder.decode("", "")
                    3 -> StringDecoder.decode("", "")
                    4 -> StringDecoder.decode("", "")
                    5 -> StringDecoder.decode("", "")
                    else -> StringDecoder.decode("", "")
                }
            } else ""

            this.description = summary + sourceLabel
            val proteinItem = CircleItem(proPercent * 1.0f, ResUtils.getColor(R.color.color_protein))
            val fatItem = CircleItem(fatPercent * 1.0f, ResUtils.getColor(R.color.color_fat))
            val carbItem = CircleItem(carbPercent * 1.0f, ResUtils.getColor(R.color.color_carb))
            // Slices are added as carbohydrate, fat and protein, and that order is the order they
            // are drawn in.
            this.slices = ArrayList<CircleItem>().apply {
                add(carbItem)
                add(fatItem)
                add(proteinItem)
            }
            this.energyText = total
            this.proteinPercentText = "$proPercent%"
            this.fatPercentText = "$fatPercent%"
            this.carbPercentText = "$carbPercent%"

            this.edited = isEdited
        }
        updateList.add(macrosDataForUpdate)

        val detailListAfterUpdate = ArrayList<ItemModel>()

        // Each top-level amount is multiplied by the ratio and formatted to 1 decimal; for
        // example, an amount of 12 at a ratio of 0.6 gives 7.2. Children are flattened into the
        // row's list with a depth of 0, 1 or 2.
        cfood.nutrition?.forEach { nutrient ->
            val formatVal = CommonUtils.formatDecimal(nutrient.amount * ratio, 1)
            val itemDetailAfterUpdate = DisplayItem()
            // Sub-nutrients are listed up to three levels deep.
            if (!nutrient.children.isNullOrEmpty()) {
                val size = nutrient.children?.size ?: 0
                for (i in 0 until size) {
                    val child = nutrient.children?.get(i)
                    if (child != null) {
                        // If the row's children list is null, the safe call skips every sub-row.
                        itemDetailAfterUpdate.children?.add(SubNutrientItem(child, 0))
                        val childSize = child.children?.size ?: 0
                        for (j in 0 until childSize) {
                            val grandChild = child.children?.get(j)
                            if (grandChild != null) {
                                itemDetailAfterUpdate.children?.add(SubNutrientItem(grandChild, 1))
                            }
                            if (grandChild != null && !grandChild.children.isNullOrEmpty()) {
                                val leafSize = grandChild.children?.size ?: 0
                                for (k in 0 until leafSize) {
                                    val leaf = grandChild.children?.get(k)
                                    if (leaf != null) {
                                        itemDetailAfterUpdate.children?.add(SubNutrientItem(leaf, 2))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            itemDetailAfterUpdate.ratio = ratio
            itemDetailAfterUpdate.name = nutrient.localizedShowNutritionName()
            itemDetailAfterUpdate.amountText = "$formatVal ${nutrient.displayUnitName}"
            detailListAfterUpdate.add(itemDetailAfterUpdate)
        }

        updateList.addAll(detailListAfterUpdate)

        // A tag row is added only when the food has non-empty tags.
        val tagsDataAfterUpdate: ArrayList<ItemModel>? = if (TextUtils.isEmpty(cfood.tags)) {
            null
        } else {
            SimpleModel().apply {
                this.title = BaseViewModel.getString(R.string.profile_tag)
                this.content = cfood.tags
            }.let { arrayListOf<ItemModel>(it) }
        }
        tagsDataAfterUpdate?.let { updateList.addAll(it) }

        // The footer of type 5 always goes last, after the tag row if there is one.
        val footerAfterUpdate: ItemModel = FooterItem()
        footerAfterUpdate.type = 5
        updateList.add(footerAfterUpdate)

        detailItems.value = updateList
    }

    /**
     * When resetAmount is true, the text is replaced with the chosen serving's amount, or kept if
     * the index is out of range, and the method returns. The portionInput observer then calls back
     * with false, which parses the text (an empty or bad value gives 1.0) and runs updatePortion.
     */
    fun refreshPortion(resetAmount: Boolean) {

        val currentPortion = defaultPortion

        val portionIndex = getPortionIndex()

        val previousPortion = portionInput.value

        if (resetAmount) {
            val cfood = foodRepo().current() ?: return
            val portions = cfood.servings ?: return
            portionInput.value = if (portionIndex in portions.indices) {
                CommonUtils.formatDecimal(portions[portionIndex].amount, 5)
            } else {
                previousPortion
            }
            return
        }

        val newPortion = try {
            if (previousPortion.isNullOrEmpty()) {
                currentPortion
            } else {
                previousPortion.toFloat()
            }
        } catch (ignore: Exception) {
            currentPortion
        }
        updatePortion(newPortion, portionIndex)
    }

    /**
     * A null or negative count clears the text, which getPortionValue later reads as 1.0.
     * Otherwise the text is the count formatted with up to 5 decimals.
     */
    fun setPortionInput(count: Float?) {
        val value = count ?: -1f
        var text = ""
        if (!(value < 0f) && count != null) {
            val formatted = CommonUtils.formatDecimal(count, 5)
            if (formatted != null) {
                text = formatted
            }
        }
        portionInput.value = text
    }

    /**
     * The chart header is changed in place, so the same list is assigned back to make detailItems
     * notify its observers.
     */
    fun onNameChanged(changed: Boolean) {
        isEdited = changed
        val header = detailItems.value?.firstOrNull { item -> item.type == 1 }
        if (header is ChartModel) {
            header.edited = isEdited
            detailItems.value = detailItems.value
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                this.requestCode -> {
                    remark = data?.getStringExtra(StringDecoder.decode("", "")) ?: ""
                }
            }
        }
    }

    /**
     * When there is no extra, PageArgs(-1) is used. The tracking call sends the food code, or an
     * empty string when there is none.
     */
    override fun onInit(intent: Intent?, savedInstanceState: Bundle?) {
        pageArgs = (intent?.getSerializableExtra(INTENT_KEY)
            ?: FoodDetailActivity.PageArgs(-1)) as FoodDetailActivity.PageArgs
        shouldRefresh = pageArgs!!.portionChanged

        val application = FastingApp.getInstance().applicationContext
        val eventKey = EventKeys.compose(
            "",
            "",
            application,
            "",
            ""
        )

        AnalyticsEvents.track(application, eventKey, pageArgs?.foodCode ?: "")
    }

    /**
     * The steps run in order. Setting the portion text triggers the observer, which returns early
     * while no food is loaded. The meal index from the arguments (0 to 3, giving 1 to 4, anything
     * else giving 1) is used only when no meal type was restored. loadFood runs last.
     */
    override fun onViewBound() {

        val args = this.pageArgs

        if (args == null) {
            LogUtils.log(StringDecoder.decode("", ""))
            return
        }

        this.selectedIndex = args.unitId
        setPortionInput(args.portionCount)

        this.hasRecord.value = args.recordTimeCreate != -1L

        if (this.mealType < 0) {
            this.mealType = when (args.mealIndex) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                else -> 1
            }
        }

        setMealType(mealType)

        this.loadFood()
    }

    override fun onRefresh() {
        // Assigning the current value back makes the trigger notify its observers again.
        refreshTrigger.value = refreshTrigger.value
    }

    /**
     * A count of 0 or less is refused with a toast unless the food is source 4; the toast text
     * depends on whether this is an update or an add. Both paths insert a single record through
     * eatFoodRepoLazy, with SaveResultCallback handling the outcome.
     */
    fun saveEntry() {
        val cfood = foodRepo().current() ?: return
        val pSaveFood = pageArgs
        val mRecordTimeCreateWhenUpdate = pSaveFood?.recordTimeCreate ?: -1L
        val bUpdate = mRecordTimeCreateWhenUpdate != -1L
        val callback = SaveResultCallback(cfood, bUpdate, mRecordTimeCreateWhenUpdate, this)

        val count = getPortionValue()

        if (count <= 0.0f && cfood.source != 4) {
            showToast(BaseViewModel.getString(if (bUpdate) 2131887437 else 2131886761))
            LogUtils.log("food detail add food portionCount: $count")
            return
        }

        if (bUpdate) {

            // Update path: the record is looked up by its creation time, filled from the current
            // food, meal and portion, and inserted with the update flag set. onFoodRecordEdited is
            // called right after the lookup is issued, not from its callback.
            val repo = todayEatRepo()
            val action = object : ResultCallback {
                override fun onResult(result: Any?) {
                    val rec = result as DayFoodRecord?
                    if (rec == null) {
                        closePage()
                        LogUtils.log("update eatFood onFinish no eatFood.food id=${cfood.id},code=${cfood.code},source=${cfood.source}")
                    } else {
                        val type = when (mealType) {
                            2 -> 1
                            3 -> 2
                            4 -> 3
                            else -> 0
                        }
                        val index = findPortionIndex()
                        rec.fill(cfood, -1L, 0, type, count, index)
                        val insertRepo = eatFoodRepoLazy.value
                        val foodTasks = arrayListOf(rec)
                        insertRepo.launch(callback, InsertEatFoodsTask(foodTasks, true, insertRepo, null))
                        LogUtils.log("update eatFood onFinish.food id=${cfood.id},code=${cfood.code},source=${cfood.source}" + "" + rec.createTime)
                    }
                }

                override fun onError(error: Throwable) {
                }

                override fun onStart() {
                }
            }
            repo.request(action, QueryEatFoodTask(repo, mRecordTimeCreateWhenUpdate, null))
            FoodRepository.getInstance(FastingApp.getInstance()).onFoodRecordEdited()
            return
        }

        // Add path: the food is saved first. The new record is built in that callback for the day
        // of pageArgs.timeCreate, which is -1 when there are no arguments, and then inserted
        // without the update flag.
        val foodRepository = foodRepo()
        val foods = arrayListOf(cfood)
        foodRepository.saveFoods(
            object : ResultCallback {
                override fun onResult(result: Any?) {
                    val bIsFailedWhenAdd = result as Boolean?

                    val rec = DayFoodRecord()
                    val recordTimeCreate = pageArgs?.timeCreate ?: -1L
                    val timeCreate = DayFoodRecord.dayTime(recordTimeCreate)

                    val type = when (mealType) {
                        2 -> 1
                        3 -> 2
                        4 -> 3
                        else -> 0
                    }
                    val index = findPortionIndex()
                    rec.fill(cfood, timeCreate, 0, type, count, index)
                    val insertRepo = eatFoodRepoLazy.value
                    val dayFoodRecords = arrayListOf(rec)
                    insertRepo.launch(callback, InsertEatFoodsTask(dayFoodRecords, false, insertRepo, null))
                    LogUtils.log("insertFood onFinish.food id=${cfood.id},code=${cfood.code},timeCreate=$timeCreate,source=${cfood.source}.result=$bIsFailedWhenAdd")
                    // The tracked origin has separate labels for sources 0, 3 and 4; every other
                    // source shares one label.
                    val fromwhere = when (cfood.source) {
                        0 -> StringDecoder.decode("", "")
                        3 -> StringDecoder.decode("", "")
                        4 -> StringDecoder.decode("", "")
                        else -> StringDecoder.decode("", "")
                    }

                    AnalyticsEvents.trackParams(
                        StringDecoder.decode("", ""),
                        listOf(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        ),
                        listOf(
                            fromwhere,
                            FoodItemPopup.TitleResolver.getTitle(rec.mealType)
                        )
                    )
                }

                override fun onError(error: Throwable) {
                }

                override fun onStart() {
                }
            }, foods)
    }

    /**
     * Returns the selected option's index, otherwise the first option's index, otherwise
     * selectedIndex when the list is empty or missing.
     */
    fun findPortionIndex(): Int {
        return portionOptions.value?.firstOrNull { item -> item.isSelected }?.index
            ?: portionOptions.value?.firstOrNull()?.index ?: selectedIndex
    }

    /**
     * First finds the position of the selected option, or -1. Only when no option is selected does
     * the scan of servings for portionId == selectedIndex matter: with servings ids [10, 20, 30]
     * and selectedIndex 20, the result is 1. If nothing matches either way, the result is -1.
     */
    fun getPortionIndex(): Int {
        val index = portionOptions.value?.let { options ->
            var foundIndex = 0
            for (option in options) {
                if (option.isSelected) break
                foundIndex++
            }
            if (foundIndex == options.size) -1 else foundIndex
        } ?: -1

        var subIndex = 0
        val portions0 = foodRepo().current()?.servings
        if (portions0 != null) {
            for (portion in portions0) {
                if (portion.portionId == this.selectedIndex) {
                    return if (index == -1) subIndex else index
                }
                subIndex++
            }
        }
        return if (index == -1) -1 else index
    }

    /**
     * An existing record is loaded first, and EatFoodLoadedCallback continues from there;
     * otherwise the food is fetched directly by source and code.
     */
    fun loadFood() {
        val recordTimeCreate = pageArgs!!.recordTimeCreate
        val mealSource = pageArgs!!.source
        val foodCode = pageArgs!!.foodCode
        if (-1L != recordTimeCreate) {
            val repo = todayEatRepo()
            repo.request(
                EatFoodLoadedCallback(this, mealSource, foodCode),
                QueryEatFoodTask(repo, recordTimeCreate, null)
            )
        } else {
            fetchFood(mealSource, foodCode)
        }
    }

    /**
     * Sources 0 and 1 start from LoadCachedFoodTask and every other source from LoadLocalFoodTask.
     * After that, unless skipRequest is set, a network request follows. For a food with a code it
     * uses FetchFoodTask. Without a code it uses FetchRemoteFoodTask for source 0, FetchFoodTask
     * for source 1, and nothing for other sources.
     */
    fun fetchFood(declare: Int, code: String) {
        isLocalFood.value = declare == 2

        val messageCallback = object : ResultCallback {
            override fun onResult(result: Any?) {
                val reqVo = result as FoodDetailReqVo?
                hideLoading()
                // The network error message is shown only when no food is on screen yet. Code
                // 40000 shows the not-found message, and any other response hides the empty state.
                if (reqVo?.reqError != null && foodRepo().current() == null) {
                    showMessage(R.drawable.ph_error, R.string.S_InternetErrorResFailedRetry)
                } else if (reqVo != null && reqVo.code == 40000) {
                    showMessage(R.drawable.ph_fail, R.string.S_FdNotFound)
                } else {
                    emptyStateVisible.value = false
                }

                if (reqVo != null && reqVo.foodBean != null) {
                    val tb = foodRepo().current()
                    val inVos = arrayListOf(reqVo.foodBean!!)
                    // The page is only refreshed when the fetched food differs from the shown one.
                    var unchanged = false
                    // With no food shown, unchanged stays false, so the fetched food is simply
                    // displayed. If the objects are the same, the food is treated as unchanged.
                    // Otherwise the identity and text fields are compared first, then the servings
                    // in order, then the nutrients with isSameAs.
                    if (tb != null) {
                        val foodBean = reqVo.foodBean
                        if (foodBean == null) {
                            unchanged = false
                        } else if (tb === foodBean) {
                            unchanged = true
                        } else {
                            if (tb.id == foodBean.id && tb.source == foodBean.source && tb.dataType == foodBean.dataType
                                && tb.defaultUnitId == foodBean.defaultUnitId
                                && Food.textEquals(tb.detail, foodBean.detail) && Food.textEquals(tb.brand, foodBean.brand)
                                && Food.textEquals(tb.tags, foodBean.tags) && Food.textEquals(tb.code, foodBean.code)
                                && Food.textEquals(tb.name, foodBean.name)
                            ) {
                                val newPortions = foodBean.servings
                                val oldPortions = tb.servings
                                // Two null serving lists count as equal in size. Once a pair
                                // differs, every later pair is marked unequal without being
                                // compared, and each differing pair is logged.
                                var portionsEqual = oldPortions?.size == newPortions?.size
                                tb.servings?.forEachIndexed { index, portion ->
                                    if (portionsEqual) {
                                        val newPortion = newPortions?.get(index)
                                        val samePortion: Boolean
                                        if (newPortion == null) {
                                            samePortion = false
                                        } else {
                                            val oldAmount = portion.amount
                                            val newAmount = newPortion.amount
                                            val oldWeight = portion.weight
                                            val oldUnitName = portion.unitName
                                            val newWeight = newPortion.weight
                                            val newUnitName = newPortion.unitName
                                            samePortion = oldAmount == newAmount && portion.isDefault == newPortion.isDefault
                                                && Food.textEquals(oldUnitName, newUnitName)
                                                && Food.textEquals(portion.servUnit, newPortion.servUnit)
                                                && oldWeight == newWeight
                                            if (!samePortion) {
                                                val builder = StringBuilder("\u98df\u7269\u89c4\u683c\u53d1\u751f\u53d8\u5316old_amount:")
                                                builder.append(oldAmount)
                                                builder.append(";new_amount:")
                                                builder.append(newAmount)
                                                builder.append(";old_unit_name_show:")
                                                builder.append(portion.unitNameShow)
                                                builder.append(";new_unit_name_show:")
                                                builder.append(newPortion.unitNameShow)
                                                builder.append("old_unit_name:")
                                                builder.append(oldUnitName)
                                                builder.append(";new_unit_name:")
                                                LogUtils.log(
                                                    builder.append(newUnitName).append(";old_weight:")
                                                        .append(oldWeight).append(";new_weight:").append(newWeight)
                                                        .toString()
                                                )
                                            }
                                        }
                                        portionsEqual = samePortion
                                    } else {
                                        portionsEqual = false
                                    }
                                }
                                if (portionsEqual) {
                                    val newNutrients = foodBean.nutrition
                                    val oldNutrients = tb.nutrition
                                    var nutrientsEqual = oldNutrients?.size == newNutrients?.size
                                    tb.nutrition?.forEachIndexed { index, nutrient ->
                                        nutrientsEqual = nutrientsEqual && nutrient.isSameAs(newNutrients?.get(index))
                                    }
                                    unchanged = nutrientsEqual
                                } else {
                                    unchanged = false
                                }
                            } else {
                                unchanged = false
                            }
                            if (!unchanged) {
                                val builder = StringBuilder("")
                                builder.append(tb.id)
                                builder.append(",o_source:")
                                builder.append(tb.source)
                                builder.append(";n_source:")
                                builder.append(foodBean.source)
                                builder.append(";o_data_type:")
                                builder.append(tb.dataType)
                                builder.append(";n_data_type:")
                                builder.append(foodBean.dataType)
                                builder.append("")
                                builder.append(tb.defaultUnitId)
                                builder.append("")
                                val s = builder.append(foodBean.defaultUnitId).append(";o_fdcid:").append(tb.fdcId)
                                    .append(";n_fdcid:").append(foodBean.fdcId).toString()
                                LogUtils.log(s)
                            }
                        }
                    }
                    // When the food changed, a toast appears only if a food was already shown. The
                    // fetched food then replaces the shown one, the portions are rebuilt, the food
                    // is attached to the loaded record, and it is posted on the event bus.
                    if (!unchanged) {
                        if (tb != null) {
                            showToast(BaseViewModel.getString(R.string.S_FoodDatabaseHasBeenUpdatedPullToRefresh))
                        }

                        LogUtils.log("\u98df\u7269\u4fe1\u606f\u5df2\u66f4\u65b0\uff0c\u5237\u65b0\u9875\u9762\u3002food id:" + tb?.id)

                        foodRepo().update(reqVo.foodBean)
                        refreshPortions()
                        val day = todayEatRepo().current()
                        day?.food = reqVo.foodBean
                        LiveEventBus.get<Any>(StringDecoder.decode("", "")).post(reqVo.foodBean)
                    }
                    // The fetched food is saved whether or not it changed.
                    val repo = foodRepo()
                    repo.launch(null, SaveFoodsTask(inVos, repo, null))
                    foodRepo().saveFoods(null, inVos)
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onStart() {
                // The loading view appears only while there is no food to show.
                if (null == foodRepo().current()) {
                    showLoading(false)
                }
            }
        }

        val localCallback = object : ResultCallback {
            override fun onResult(result: Any?) {
                val resultFood = result as Food?
                hideLoading()

                // The loaded value is stored even when it is null; refreshPortions then returns
                // early.
                foodRepo().update(resultFood)

                refreshPortions()

                val args = pageArgs
                if (args == null || !args.skipRequest) {
                    val message: ResultCallback = messageCallback
                    if (resultFood?.code.isNullOrEmpty()) {
                        if (declare == 0) {
                            foodRepo().request(
                                message,
                                FetchRemoteFoodTask(code, null)
                            )
                        } else if (declare == 1) {
                            val foodRepo1 = foodRepo()
                            foodRepo1.request(message, FetchFoodTask(foodRepo1, code, null))
                        }
                    } else {
                        val foodRepo1 = foodRepo()
                        foodRepo1.request(message, FetchFoodTask(foodRepo1, code, null))
                    }
                }
            }

            override fun onError(e: Throwable) {
            }

            override fun onStart() {
            }
        }

        if (declare != 0 && declare != 1) {
            val repo = foodRepo()
            repo.request(localCallback, LoadLocalFoodTask(repo, code, null))
        } else {
            val repo = foodRepo()
            repo.request(localCallback, LoadCachedFoodTask(repo, code, null))
        }
    }

    /**
     * Requests the favourite state, then builds one option per serving. The option whose id
     * matches savedPortionIndex, or selectedIndex when that is negative, is selected; when both
     * are negative the food's default unit is selected. Unless the food is source 5 without the
     * containsFavoriteSport match, each label is the amount and unit name, a slash, and the
     * converted weight.
     */
    fun refreshPortions() {
        val cfood = foodRepo().current() ?: return

        val current = foodRepo().current()
        if (current != null) {
            val recentRepo = recentRepoLazy.value
            recentRepo.request(
                RecentFoodCallback(this),
                QueryRecentFoodTask(recentRepo, current.id, null)
            )
        }

        val items = ArrayList<PortionOption>()
        val savedIndex = savedPortionIndex
        var unitAmount: String? = ""

        if (cfood.source == 5 && !PortionChecker.containsFavoriteSport(cfood.servings)) {
            cfood.servings?.forEachIndexed { _, portion ->
                val portionString = if (portion.amount > 0.0f && !TextUtils.isEmpty(portion.displayUnitName)) {
                    portion.displayUnitName
                } else ""
                val unitId = portion.portionId
                val item = PortionOption(portionString, unitId)
                val target = if (savedIndex >= 0) savedIndex else selectedIndex
                item.isSelected = if (target >= 0) unitId == target else unitId == cfood.defaultUnitId
                items.add(item)
            }
        } else {
            cfood.servings?.forEachIndexed { _, portion ->
                val portionW = portion.amount
                val portionString = if (portionW > 0.0f && !TextUtils.isEmpty(portion.displayUnitName)) {
                    "${CommonUtils.formatDecimal(portionW, 5)} ${portion.displayUnitName} / "
                } else ""
                val unitId = portion.portionId
                val item = PortionOption(
                    portionString + CommonUtils.formatDecimal(portion.convertWeight(portionW), 5) + "",
                    unitId
                )
                val target = if (savedIndex >= 0) savedIndex else selectedIndex
                item.isSelected = if (target >= 0) unitId == target else unitId == cfood.defaultUnitId
                items.add(item)
            }
        }
        portionOptions.value = items
        // Empty text is filled with the amount of the serving that findServing(-1) returns, and
        // setPortionInput then triggers the observer.
        if (TextUtils.isEmpty(portionInput.value)) {
            val portion = cfood.findServing(-1)
            setPortionInput(portion?.amount)
        }
        // Compares the requested count with the amount of the last serving whose id is
        // args.unitId, both formatted the same way. For example, a count of 2 against an amount of
        // 1 sets shouldRefresh; when no serving matches, the empty unitAmount also differs.
        if (!shouldRefresh) {
            val args = pageArgs
            if (args != null && args.portionCount > 0.0f) {
                val portionCountString = CommonUtils.formatDecimal(pageArgs!!.portionCount, 5)
                val portionIndex = pageArgs!!.unitId
                val latestFood = foodRepo().current()
                if (latestFood != null) {
                    val latestPortions = latestFood.servings
                    if (latestPortions != null) {
                        val p = latestPortions.lastOrNull { it.portionId == portionIndex }
                        if (p != null) {
                            unitAmount = CommonUtils.formatDecimal(p.amount, 5)
                        }
                    }
                    if (!TextUtils.equals(portionCountString, unitAmount)) {
                        shouldRefresh = true
                    }
                }
            }
        }
        // Recomputes the list with the current text and the choice just built.
        updatePortion(getPortionValue(), getPortionIndex())
    }

    // whether the shown food is among the favourites: the favourites store's answer (RecentFoodCallback) on load,
    // toggled by the page's favourite button (ActionLambda2)
    var isFavorite = false

    fun updateFavorite(favorite: Boolean) {
        isFavorite = favorite
    }

    // the page's add button (ViewActionHandler 5) saves the entry
    fun submitFood() = saveEntry()

    // leaving without saving (the unsaved-changes dialog's discard, RecyclerSupplier 3): back with the remark only,
    // as onBackPressed leaves when nothing changed
    fun postResult(intent: Intent) = returnResult(intent)

    // the page's favourite button (ActionLambda2 5) reads the shown food from its store and adds or removes it in
    // the favourites store
    fun foodState(): FoodModelHolder<Food> = foodRepo()
    /**
     * The same lazy as recentRepoLazy, exposed under the FoodRecordRepository type.
     */
    val repositoryLazy: Lazy<FoodRecordRepository<Any?>> get() = recentRepoLazy
}

// The store of the favourite foods, asked whether the shown food is one of them (IsFavoriteFoodContinuation).
private typealias RecentFoodRepository = FoodRecordRepository<Any?>

// After saving or editing a food record the food pages log their throttled engagement event (as AddTodayEatFood does).
private fun app.prefs.FoodRepository.onFoodRecordEdited() = refreshIfStale()
/**
 * reload, used by notifySaved, goes through the same refreshIfStale call as onFoodRecordEdited.
 */
private fun app.prefs.FoodRepository.reload() = refreshIfStale()

// The food's source id as the change log prints it: the stored English id (KEY_ENGLISH_ID).
private val Food.fdcId: String get() = code
