/*
 * PremiumViewModel backs a premium paywall screen. It holds the price options in amountList, where
 * each item's isSelect flag marks the chosen one, plus the carousel cards in featureItems and the
 * current page. It restores the starting option index from a SavedStateHandle bundle. The price
 * list comes from AmountItem factories chosen by monthly, special and active-plan flags. When a
 * purchase starts or succeeds, getSelectedType reads the selected item's subScribeType, and that
 * number picks which analytics events go out; startPurchase also hands the purchase to
 * BillingHelper. Fill amountList through initAmountList or updateAmountList before calling the
 * purchase or tracking methods; otherwise the type is -1, no per-type branch runs and queryItemId
 * reports the standard id.
 */
package foodsearch

import app.data.AmountItem
import app.datacache.IapAnalytics
import app.datacache.PaywallTracker
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.billing.BillingHelper
import billing.BillingInfo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import config.HighlightParser
import app.util2.ExperimentFlags as RemoteConfig
import util.CommonUtils as SpanUtils
import config.SwitchControl
import app.bundle.BundleFactory as EventKeys
import app.analytics3.AnalyticsEvents
import app.analytics3.AnalyticsEvents as FirebaseLogger
import events.PaymentLoggerEvent
import app.ui.adapter.CarouselAdapter
import valtaria.weightloss.fastingtracker.yazio.base.AppStrings
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.IapTracker
import valtaria.weightloss.fastingtracker.yazio.iap.PremiumActivity
import valtaria.weightloss.fastingtracker.yazio.iap.SubscriptionUtils
import app.text.LogTagHelper as Logger
import app.data.FastingPlan
import model.ItemId
import org.json.JSONObject
import app.storage.PreferencesHelper as RemoteValues
import app.prefs.AppSettings
import app.fasting.prefs.FastingPrefs as UserStore
import app.info.AppInfoProvider as StoreReader
import app.shared.SharedInstance as EventHub
import tracking.EventSender
import app.text.StringDecoder
import app.fasting.viewmodel3.BaseItemViewModel
import app.model.ScreenNames

/**
 * The SavedStateHandle is used only in the init block, both to read the saved option index and to
 * register the provider that writes it back.
 */
class PremiumViewModel(handle: SavedStateHandle) : BaseItemViewModel() {


    /**
     * Computed on first read through the base class's initHasItemFun and cached for the life of
     * the view model; canShowDiscount reads it.
     */
    val canShowOffer by lazy {
        initHasItemFun(FastingApp.instance)
    }

    /**
     * The lambda runs on first read, not during construction, so it receives initialAmountIndex
     * after the init block has restored or corrected it.
     */
    val hasDiscountFlag by lazy {
        initHasItemFun(FastingApp.instance, initialAmountIndex)
    }


    @JvmField val featureItems = MutableLiveData<List<CarouselAdapter.CarouselItem>>()

    /**
     * This initializer runs before the init block because it comes first in the class body: 0 when
     * any plan is active, 1 otherwise. The init block then overwrites or keeps it.
     */
    var initialAmountIndex = if (SubscriptionUtils.isAnyPlanActive()) {
        0
    } else {
        1
    }

    @JvmField val selectedPosition = MutableLiveData(0)

    /**
     * Starts at the same color value that the second carousel card passes for its last two colors.
     */
    val selectedColor = MutableLiveData(2131099898)

    /**
     * Only the isSelect flags on these items carry the selection. selectAmount and initAmountList
     * keep at most one flag true, and getSelectedType takes the first one it finds.
     */
    @JvmField val amountList = MutableLiveData<List<AmountItem>>()

    init {
        // The saved bundle holds the index under INDEX_KEY. If the bundle exists but lacks that
        // key, the field keeps its declared default. If there is no bundle, the active-plan check
        // is repeated.
        val state = handle.get<Bundle>(STATE_KEY)
        if (state != null) {
            if (state.containsKey(INDEX_KEY)) {
                initialAmountIndex = state.getInt(INDEX_KEY)
            }
        } else {
            initialAmountIndex = if (SubscriptionUtils.isAnyPlanActive()) {
                0
            } else {
                1
            }
        }
        // A negative saved index (for example -1) is replaced by 1, so initAmountList with future
        // = true never starts from a negative position.
        if (initialAmountIndex < 0) {
            initialAmountIndex = 1
        }

        // Registered after the index is settled, so the provider can save it into the same
        // STATE_KEY entry when state is saved.
        handle.setSavedStateProvider(STATE_KEY, SelectedIndexStateSaver(this))

    }

    /**
     * -1 means no page has been chosen yet; selectPage is the only writer in this class.
     */
    val currentPage = MutableLiveData(-1)

    /**
     * Marks one price option as selected and republishes the list so observers redraw.
     */
    fun selectAmount(clickAmountPosition: Int) {
        IapTracker.IapEvents.logMessage("click clickAmountPosition position = $clickAmountPosition")
        val l = amountList.value ?: emptyList()
        // Out-of-range positions do nothing. With three items, position 3 or -1 returns here, and
        // with an empty or missing list every position returns.
        if (clickAmountPosition < 0 || clickAmountPosition > l.size - 1) {
            return
        }
        IapTracker.IapEvents.logMessage("click clickAmountPosition item = ${l[clickAmountPosition]}")
        // The flags are changed on the same item objects in place, so exactly the clicked index
        // ends up true and all others false.
        for ((index, item) in l.withIndex()) {
            item.isSelect = index == clickAmountPosition
        }
        // The same list reference is assigned again; LiveData.setValue still notifies observers,
        // and it must be called on the main thread.
        amountList.value = l
    }

    /**
     * Returns the subScribeType of the first selected item. It returns -1 when the list is
     * missing, empty or has nothing selected, and both purchase methods then skip every per-type
     * branch.
     */
    fun getSelectedType(): Int {
        val list = amountList.value
        val item = list?.firstOrNull {
            it.isSelect
        }
        return item?.subScribeType ?: -1
    }

    /**
     * Builds and publishes a fresh price list and chooses which entry starts selected. future
     * picks the restored initialAmountIndex over the previous list's selection.
     */
    fun initAmountList(
        future: Boolean,
        isMonthlyPrice: Boolean,
        isSpecial: Boolean,
    ) {
        val context = FastingApp.instance.applicationContext

        // In the monthly-price branch, three items are built from the month, quarter and year
        // factories, each given fixed monthsPerSymbol, accuratePrice and useType values and a
        // shared showBadge.
        val listPrice = if (isMonthlyPrice) {

            // Clears RemoteConfig.iapConfig before the IAP config string is read below.
            RemoteConfig.refresh()
            // Any exception while reading or parsing the config, including a null string, yields
            // false, so showBadge becomes true and every item shows its badge.
            val sameCase = try {
                val config = RemoteConfig.getIapConfig()
                JSONObject(config).optString(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ) == StringDecoder.decode("", "")
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            val showBadge = !sameCase

            val listPrice = arrayListOf<AmountItem>()
            AmountItem.createMonthData(context).apply {
                this.showBadge = showBadge
                monthsPerSymbol = 6
                accuratePrice = 5
                useType = 1
                listPrice.add(this)
            }

            AmountItem.createQuarterData(context).apply {
                this.showBadge = showBadge
                monthsPerSymbol = 4
                accuratePrice = 3
                useType = 12
                listPrice.add(this)
            }

            AmountItem.createYearData(context).apply {
                this.showBadge = showBadge
                monthsPerSymbol = 6
                accuratePrice = 5
                useType = 3
                listPrice.add(this)
            }
            listPrice
        } else {
            // The other branch picks one of three prebuilt lists: special for an active user,
            // special for a non-active user, or normal. Each factory gets false here, where
            // updateAmountList passes true.
            if (isSpecial) {
                if (SubscriptionUtils.isAnyPlanActive()) {
                    AmountItem.createSpecialActiveUserData(context, false)
                } else {
                    AmountItem.createSpecialNoActiveUserData(context, false)
                }
            } else {
                AmountItem.createNormalData(context, false)
            }
        }

        // When future is false, the position of the last selected item in the old list is reused.
        // If the old list had item 2 selected, item 2 of the new list is selected.
        val defIndex = if (future) {
            initialAmountIndex
        } else {
            // The 0/1 fallback applies only when there is no previous list. A previous list with
            // nothing selected gives -1 from indexOfLast, and then no new item is selected.
            amountList.value?.indexOfLast {
                it.isSelect
            } ?: if (SubscriptionUtils.isAnyPlanActive()) 0 else 1
        }
        // Exactly the item at defIndex is selected. If defIndex is past the end of the new list,
        // for example 3 in a list of three, nothing is selected.
        listPrice.forEachIndexed { index, item ->
            item.isSelect = index == defIndex
        }

        amountList.value = listPrice
        val msg = "initAmountList = $listPrice"
        Logger.log(msg)

    }

    /**
     * True when any item has subScribeType 12. queryItemId and canShowDiscount both use it to
     * choose the quarterly id.
     */
    fun hasQuarterlyAmount(): Boolean {
        val list = amountList.value
        val item = list?.findLast {
            it.subScribeType == 12
        }
        return item != null
    }

    /**
     * Gives the quarterly item id when the current list has a type-12 item, otherwise the standard
     * id.
     */
    fun queryItemId(): String {
        return if (hasQuarterlyAmount()) {
            ItemId.PREMIUM_QUARTERLY.id
        } else {
            ItemId.PREMIUM_STANDARD.id
        }
    }


    /**
     * Replaces the list with the factory output for the given flags and passes true to each
     * factory. No selection is set or carried over here, so the selected item is whatever the
     * factory itself marks.
     */
    fun updateAmountList(isSpecial: Boolean) {
        val context = FastingApp.instance.applicationContext
        val listPrice = if (isSpecial) {
            if (SubscriptionUtils.isAnyPlanActive()) {
                AmountItem.createSpecialActiveUserData(context, true)
            } else {
                AmountItem.createSpecialNoActiveUserData(context, true)
            }
        } else {
            AmountItem.createNormalData(context, true)
        }
        amountList.value = listPrice
        val msg = "updateAmountList = $listPrice"
        Logger.log(msg)
    }

    /**
     * Logs the page style, the base-class show event and a visit event named "show_" plus
     * queryItemId(). When the list holds a quarterly item, that name is "show_" +
     * PREMIUM_QUARTERLY.id.
     */
    fun trackPageView(pageStyle: PremiumActivity.PageStyle) {
        IapAnalytics.logIapPageStyle(pageStyle, StringDecoder.decode("", ""))
        trackShowEvent()
        IapAnalytics.logVisitIapCenter("show_" + queryItemId())
    }

    /**
     * Logs purchase-success analytics for the option selected at call time. If the selection
     * changes between starting the purchase and this call, events go out under the new type.
     */
    fun handlePurchaseSuccess(
        isColdStartUp: Boolean,
        pageStyle: PremiumActivity.PageStyle,
        type: PremiumActivity.PaywallType?,
        mandatoryPop: Boolean,
    ) {
        // Types 1, 2, 4, 12 and 13 have branches. Any other value, such as -1, skips the when but
        // still reaches the mandatoryPop logging after it.
        val currentSelectedSubscribeType = getSelectedType()
        //日志打点
        when (currentSelectedSubscribeType) {
            1 -> {
                if (mandatoryPop) {
                    // On the HESITATE page the hesitate-prefixed event name is used; any other
                    // style gets the plain month name.
                    val itemId = if (pageStyle.code == PremiumActivity.PageStyle.HESITATE.code) {
                        "hesitate_iap_success_month"
                    } else {
                        "iap_success_month"
                    }
                    val appContext = FastingApp.instance.applicationContext
                    // FirebaseLogger and AnalyticsEvents are the same imported object under two
                    // names. EventKeys.build supplies the bundle that goes with the event name.
                    FirebaseLogger.logEvent(appContext, EventKeys.build("", "", appContext, "", ""), itemId)
                    // the event hub has to exist before events are sent
                    if (EventHub.instance == null) {
                        synchronized(EventHub::class.java) {
                            EventHub.instance = EventHub()
                        }
                    }
                    EventSender.send(StringDecoder.decode("", ""), ItemId.SUCCESS_MONTH.id)
                    // logItem and trackItem each take PaywallTracker itself as their first
                    // argument and receive the same event name.
                    PaywallTracker.logItem(
                        PaywallTracker,
                        "iap_success_month"
                    )
                    PaywallTracker.trackItem(
                        PaywallTracker,
                        "iap_success_month"
                    )
                    IapAnalytics.logIapPageStyle(pageStyle, StringDecoder.decode("", ""))
                    IapAnalytics.logSubSuccess(
                        if (pageStyle == PremiumActivity.PageStyle.HESITATE) {
                            StringDecoder.decode("", "")
                        } else {
                            StringDecoder.decode("", "")
                        }
                    )
                }
                // This paywall-type event is logged for type 1 whether or not mandatoryPop is set;
                // types 2 and 4 do the same.
                IapAnalytics.logMandatoryPaywall(type, StringDecoder.decode("", ""))
            }
            2 -> {
                if (mandatoryPop) {
                    val itemId = if (pageStyle.code == PremiumActivity.PageStyle.HESITATE.code) {
                        "hesitate_iap_success_3month"
                    } else {
                        ""
                    }
                    val appContext = FastingApp.instance.applicationContext
                    FirebaseLogger.logEvent(appContext, EventKeys.build("", "", appContext, "", ""), itemId)
                    if (EventHub.instance == null) {
                        synchronized(EventHub::class.java) {
                            EventHub.instance = EventHub()
                        }
                    }
                    EventSender.send(StringDecoder.decode("", ""), ItemId.SUCCESS_3MONTH.id)
                    PaywallTracker.logItem(
                        PaywallTracker,
                        ""
                    )
                    PaywallTracker.trackItem(
                        PaywallTracker,
                        ""
                    )
                    IapAnalytics.logIapPageStyle(pageStyle, StringDecoder.decode("", ""))
                    IapAnalytics.logSubSuccess(
                        if (pageStyle == PremiumActivity.PageStyle.HESITATE) {
                            StringDecoder.decode("", "")
                        } else {
                            StringDecoder.decode("", "")
                        }
                    )
                }
                IapAnalytics.logMandatoryPaywall(type, StringDecoder.decode("", ""))
            }
            4 -> {
                if (mandatoryPop) {
                    val appContext = FastingApp.instance.applicationContext
                    FirebaseLogger.logEvent(
                        appContext,
                        EventKeys.build("", "", appContext, "", ""),
                        "iap_success_year"
                    )
                    if (EventHub.instance == null) {
                        synchronized(EventHub::class.java) {
                            EventHub.instance = EventHub()
                        }
                    }
                    EventSender.send(StringDecoder.decode("", ""), ItemId.SUCCESS_YEAR.id)
                    PaywallTracker.logItem(
                        PaywallTracker,
                        "iap_success_year"
                    )
                    PaywallTracker.trackItem(
                        PaywallTracker,
                        "iap_success_year"
                    )
                    IapAnalytics.logIapPageStyle(pageStyle, StringDecoder.decode("", ""))
                    IapAnalytics.logSubSuccess(StringDecoder.decode("", ""))
                }
                IapAnalytics.logMandatoryPaywall(type, StringDecoder.decode("", ""))
            }
            12 -> {
                if (mandatoryPop) {
                    // On a cold start the event goes through logItemId, which is the base class's
                    // navigateTo, under recall_ names. Otherwise FirebaseLogger logs the hesitate_
                    // name and the tracker calls use the plain year2 names.
                    if (isColdStartUp) {
                        logItemId(ItemId.RECALL_SUCCESS_YEAR2.id)
                        if (EventHub.instance == null) {
                            synchronized(EventHub::class.java) {
                                EventHub.instance = EventHub()
                            }
                        }
                        EventSender.send(StringDecoder.decode("", ""), ItemId.SUCCESS_YEAR2.id)
                        PaywallTracker.logItem(
                            PaywallTracker,
                            "recall_iap_success_year2"
                        )
                        PaywallTracker.trackItem(
                            PaywallTracker,
                            "recall_iap_success_year2"
                        )
                        IapAnalytics.logSubSuccess(StringDecoder.decode("", ""))
                    } else {
                        val appContext = FastingApp.instance.applicationContext
                        FirebaseLogger.logEvent(
                            appContext,
                            EventKeys.build("", "", appContext, "", ""),
                            "hesitate_iap_success_year2"
                        )
                        if (EventHub.instance == null) {
                            synchronized(EventHub::class.java) {
                                EventHub.instance = EventHub()
                            }
                        }
                        EventSender.send(StringDecoder.decode("", ""), ItemId.SUCCESS_YEAR2.id)
                        PaywallTracker.logItem(
                            PaywallTracker,
                            "iap_success_year2"
                        )
                        PaywallTracker.trackItem(
                            PaywallTracker,
                            "iap_success_year2"
                        )
                        IapAnalytics.logSubSuccess(StringDecoder.decode("", ""))
                    }
                    // Logged after either path, but only when mandatoryPop is set.
                    IapAnalytics.logIapPageStyle(pageStyle, StringDecoder.decode("", ""))
                }
                // Unlike the other types, this parameter event for type 12 is sent even when
                // mandatoryPop is false.
                AnalyticsEvents.logParams(
                    FastingApp.instance,
                    StringDecoder.decode("", ""),
                    mapOf(
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                    )
                )
            }
            // Type 13 logs a single event and only when mandatoryPop is set; it makes no
            // paywall-type or tracker calls.
            13 -> {
                if (mandatoryPop) {
                    val appContext = FastingApp.instance.applicationContext
                    FirebaseLogger.logEvent(
                        appContext,
                        EventKeys.build("", "", appContext, "", ""),
                        "iap_success_new_year"
                    )
                }
            }
        }
        // Shared logging for every type, including -1, when mandatoryPop is set. The raw type
        // number goes to the payment log, and pages other than HESITATE also log a subscribe event
        // carrying a currency string with a substring removed.
        if (mandatoryPop) {
            PaymentLoggerEvent.logPaymentLogEvent(FastingApp.instance, currentSelectedSubscribeType)
            if (PremiumActivity.PageStyle.HESITATE != pageStyle) {
                PaymentLoggerEvent.logFiSubscribe(
                    FastingApp.instance,
                    StringDecoder.decode("", ""),
                    BillingInfo.queryCurrency(currentSelectedSubscribeType)
                        .replace(StringDecoder.decode("", ""), "")
                )
            }
            AnalyticsEvents.logFiCoreEvent(StringDecoder.decode("", ""))
        }
    }

    /**
     * Builds the carousel cards in display order: an optional first card, a card whose icon
     * depends on the fasting plan, a card with highlighted text whose icon depends on a trial
     * flag, and a fixed last card. It publishes them as one list, so there are three cards or
     * four.
     */
    fun updateFeatureItem() {

        val list = arrayListOf<CarouselAdapter.CarouselItem>()

        // The first card appears only when SwitchControl allows it; without it the list has three
        // cards.
        if (SwitchControl.isShowRemoveBanner()) {
            list.add(
                CarouselAdapter.CarouselItem(
                    AppStrings.get(2131887765),
                    2131100810,
                    SpannableString(AppStrings.get(2131886546)),
                    2131100811,
                    2131231455,
                    2131099802,
                    2131099802
                )
            )
        }

        // True when the current fasting plan from AppSettings counts as a long plan, which picks
        // the first of the two icon values below.
        val simpleLabel = FastingPlan.isLongPlan(
            AppSettings.getInstance(
                FastingApp.instance
            ).getFastingPlan()
        )

        list.add(
            CarouselAdapter.CarouselItem(
                AppStrings.get(2131886370),
                2131099699,
                SpannableString(AppStrings.get(2131886455)),
                2131099725,
                if (simpleLabel) {
                    2131231457
                } else {
                    2131231458
                },
                2131099898,
                2131099898
            )
        )

        // When the cached iapConfig is empty, for example after refresh(), it is filled from the
        // stored string in RemoteValues first. A parse error or a missing flag makes showTrial
        // false.
        val showTrial = try {
            if (TextUtils.isEmpty(RemoteConfig.iapConfig)) {
                RemoteConfig.iapConfig = RemoteValues.getString(StringDecoder.decode("", ""), "")
            }
            val config = RemoteConfig.iapConfig
            JSONObject(config).optBoolean(StringDecoder.decode("", ""), false)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }

        val content = AppStrings.get(2131886112)
        val highlightColor = ContextCompat.getColor(FastingApp.instance, 2131100780)
        // If the marker is absent, the text is used plain. Otherwise the markers are stripped or
        // turned into a line break, HighlightParser returns the displayed text, and each range it
        // reports gets a font span, a color span and an underline.
        val updateString = try {
            if (content.indexOf(StringDecoder.decode("", "")) < 0) {
                SpannableString(content)
            } else {
                val highlightContent = content.replace(StringDecoder.decode("", ""), "")
                    .replace(StringDecoder.decode("", ""), "")
                    .replace(StringDecoder.decode("", ""), "\n")
                // Passed to HighlightParser.parse and read only after parse returns; the ranges
                // index into contentText3, not into content.
                val notes = arrayListOf<HighlightParser.Range>()
                val contentText3 = HighlightParser.parse(
                    0,
                    highlightContent,
                    notes
                )
                val spannable = SpannableString(contentText3)
                notes.forEach {
                    SpanUtils.setFontSpan(
                        spannable,
                        2131296258,
                        it.start,
                        it.end
                    )
                    // A resolved color of 0 skips only the color span; the font span and underline
                    // are still applied to that range.
                    if (highlightColor != 0) {
                        SpanUtils.setColorSpan(
                            spannable,
                            highlightColor,
                            it.start,
                            it.end
                        )
                    }
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the underline from growing when text is
                    // inserted at either edge of the range.
                    spannable.setSpan(
                        UnderlineSpan(),
                        it.start,
                        it.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                spannable
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            Logger.logError(e, 6)
            SpannableString(content)
        }
        list.add(
            CarouselAdapter.CarouselItem(
                AppStrings.get(2131886974),
                2131099699,
                updateString,
                2131099771,
                if (showTrial) {
                    2131231459
                } else {
                    2131231460
                },
                2131099852,
                2131099852
            )
        )

        list.add(
            CarouselAdapter.CarouselItem(
                AppStrings.get(2131887189),
                2131100810,
                SpannableString(AppStrings.get(2131887805)),
                2131100811,
                2131231464,
                2131099782,
                2131099782
            )
        )

        featureItems.value = list
    }
    /**
     * Picks the item id for the offer: the standard id when isPurchased is true, canShowOffer is
     * false or hasDiscountFlag is false. Otherwise the quarterly id when the list has a type-12
     * item, then the first or second discount id if RemoteConfig enables one, else the standard
     * id.
     */
    fun canShowDiscount(): String {
        val noDiscount =
            RemoteConfig.isPurchased(
                FastingApp.instance,
                true
            ) || !canShowOffer


        // For example, with canShowOffer and hasDiscountFlag both true, isPurchased false, no
        // quarterly item and isDiscountFirst true, the result is PREMIUM_DISCOUNT_FIRST.id.
        return if (noDiscount || !hasDiscountFlag) {
            ItemId.PREMIUM_STANDARD.id
        } else {
            if (hasQuarterlyAmount()) {
                ItemId.PREMIUM_QUARTERLY.id
            } else {
                when {
                    RemoteConfig.isDiscountFirst() -> ItemId.PREMIUM_DISCOUNT_FIRST.id
                    RemoteConfig.isDiscountSecond() -> ItemId.PREMIUM_DISCOUNT_SECOND.id
                    else -> ItemId.PREMIUM_STANDARD.id
                }
            }
        }
    }


    /**
     * Reads the selected type, logs click and start events for it, launches billing when the
     * activity is usable, then logs summary events when mandatoryPop is set.
     */
    fun startPurchase(
        activity: FragmentActivity?,
        type: IapTracker?,
        mandatoryPop: Boolean,
        isColdStartUp: Boolean,
        pageStyle: PremiumActivity.PageStyle,
        updateFun: (() -> Unit)?,
        cancelPurchase: (() -> Unit)?,
    ) {
        val start = StringDecoder.decode("", "")
        Logger.log(start)

        val currentSelectedSubscribeType = getSelectedType()

        val appContext = FastingApp.instance.applicationContext
        // The click events below are sent only when this stored value is null or empty and
        // UserStore reports the user as not premium.
        val storedValue = StoreReader.read("", "", appContext, UserStore, appContext)
        if ((storedValue ?: "").isEmpty()) {
            if (!UserStore.getInstance(FastingApp.instance.applicationContext).isPremium()) {
                // Only types 1, 2 and 4 have click events; types 12, 13 and -1 send none here.
                when (currentSelectedSubscribeType) {
                    1 -> {
                        val context = FastingApp.instance.applicationContext
                        FirebaseLogger.logEvent(context, EventKeys.build("", "", context, "", ""), "iap_mclick")
                    }
                    2 -> {
                        val context = FastingApp.instance.applicationContext
                        FirebaseLogger.logEvent(context, EventKeys.build("", "", context, "", ""), "")
                    }
                    4 -> {
                        val context = FastingApp.instance.applicationContext
                        FirebaseLogger.logEvent(context, EventKeys.build("", "", context, "", ""), "iap_yclick")
                    }
                }
            }
        }
        // Each branch logs only when mandatoryPop is set, apart from the console messages. The
        // paywall-type event is logged for types 1 and 2 after that block, for type 4 before it,
        // and not at all for 12 or 13.
        when (currentSelectedSubscribeType) {
            1 -> {
                if (type != null) {
                    IapTracker.IapEvents.logMessage("ClickPayMonth")
                }
                if (mandatoryPop) {
                    val itemId = if (pageStyle.code == PremiumActivity.PageStyle.HESITATE.code) {
                        "hesitate_iap_start_month"
                    } else {
                        "iap_start_month"
                    }
                    val context = FastingApp.instance.applicationContext
                    FirebaseLogger.logEvent(context, EventKeys.build("", "", context, "", ""), itemId)
                    if (EventHub.instance == null) {
                        synchronized(EventHub::class.java) {
                            EventHub.instance = EventHub()
                        }
                    }
                    EventSender.send(StringDecoder.decode("", ""), ItemId.START_MONTH.id)
                    PaywallTracker.logItem(
                        PaywallTracker,
                        "iap_start_month"
                    )
                    PaywallTracker.trackItem(
                        PaywallTracker,
                        "iap_start_month"
                    )
                    IapAnalytics.logIapPageStyle(pageStyle, StringDecoder.decode("", ""))
                    IapAnalytics.logPlanClick(
                        if (pageStyle == PremiumActivity.PageStyle.HESITATE) {
                            StringDecoder.decode("", "")
                        } else {
                            StringDecoder.decode("", "")
                        }
                    )
                }
                IapAnalytics.logMandatoryPaywall(type?.paywallType, StringDecoder.decode("", ""))
            }
            2 -> {
                if (type != null) {
                    IapTracker.IapEvents.logMessage("ClickPayQuarterly")
                }
                if (mandatoryPop) {
                    val itemId = if (pageStyle.code == PremiumActivity.PageStyle.HESITATE.code) {
                        "hesitate_iap_start_3month"
                    } else {
                        ""
                    }
                    val context = FastingApp.instance.applicationContext
                    FirebaseLogger.logEvent(context, EventKeys.build("", "", context, "", ""), itemId)
                    if (EventHub.instance == null) {
                        synchronized(EventHub::class.java) {
                            EventHub.instance = EventHub()
                        }
                    }
                    EventSender.send(StringDecoder.decode("", ""), ItemId.START_3MONTH.id)
                    PaywallTracker.logItem(
                        PaywallTracker,
                        ""
                    )
                    PaywallTracker.trackItem(
                        PaywallTracker,
                        ""
                    )
                    IapAnalytics.logIapPageStyle(pageStyle, StringDecoder.decode("", ""))
                    IapAnalytics.logPlanClick(
                        if (pageStyle == PremiumActivity.PageStyle.HESITATE) {
                            StringDecoder.decode("", "")
                        } else {
                            StringDecoder.decode("", "")
                        }
                    )
                }
                IapAnalytics.logMandatoryPaywall(type?.paywallType, StringDecoder.decode("", ""))
            }
            4 -> {
                if (type != null) {
                    IapTracker.IapEvents.logMessage("ClickPayYear")
                }
                IapAnalytics.logMandatoryPaywall(type?.paywallType, StringDecoder.decode("", ""))
                if (mandatoryPop) {
                    val context = FastingApp.instance.applicationContext
                    FirebaseLogger.logEvent(
                        context,
                        EventKeys.build("", "", context, "", ""),
                        "iap_start_year"
                    )
                    if (EventHub.instance == null) {
                        synchronized(EventHub::class.java) {
                            EventHub.instance = EventHub()
                        }
                    }
                    EventSender.send(StringDecoder.decode("", ""), ItemId.START_YEAR.id)
                    PaywallTracker.logItem(
                        PaywallTracker,
                        "iap_start_year"
                    )
                    PaywallTracker.trackItem(
                        PaywallTracker,
                        "iap_start_year"
                    )
                    IapAnalytics.logIapPageStyle(pageStyle, StringDecoder.decode("", ""))
                    IapAnalytics.logPlanClick(StringDecoder.decode("", ""))
                }
            }
            // Type 12 logs the same "ClickPayQuarterly" message as type 2. The cold-start and warm
            // paths differ in the way described in handlePurchaseSuccess.
            12 -> {
                if (type != null) {
                    IapTracker.IapEvents.logMessage("ClickPayQuarterly")
                }
                if (mandatoryPop) {
                    if (isColdStartUp) {
                        logItemId(ItemId.RECALL_START_YEAR2.id)
                        if (EventHub.instance == null) {
                            synchronized(EventHub::class.java) {
                                EventHub.instance = EventHub()
                            }
                        }
                        EventSender.send(StringDecoder.decode("", ""), ItemId.START_YEAR2.id)
                        PaywallTracker.logItem(
                            PaywallTracker,
                            "recall_iap_start_year2"
                        )
                        PaywallTracker.trackItem(
                            PaywallTracker,
                            "recall_iap_start_year2"
                        )
                        IapAnalytics.logPlanClick(StringDecoder.decode("", ""))
                    } else {
                        val context = FastingApp.instance.applicationContext
                        FirebaseLogger.logEvent(
                            context,
                            EventKeys.build("", "", context, "", ""),
                            "hesitate_iap_start_year2"
                        )
                        if (EventHub.instance == null) {
                            synchronized(EventHub::class.java) {
                                EventHub.instance = EventHub()
                            }
                        }
                        EventSender.send(StringDecoder.decode("", ""), ItemId.START_YEAR2.id)
                        PaywallTracker.logItem(
                            PaywallTracker,
                            "iap_start_year2"
                        )
                        PaywallTracker.trackItem(
                            PaywallTracker,
                            "iap_start_year2"
                        )
                        IapAnalytics.logPlanClick(StringDecoder.decode("", ""))
                    }
                    // Here the page style is logged as HESITATE whatever pageStyle was passed in.
                    IapAnalytics.logIapPageStyle(
                        PremiumActivity.PageStyle.HESITATE,
                        StringDecoder.decode("", "")
                    )
                }
            }
            13 -> {
                if (mandatoryPop) {
                    val context = FastingApp.instance.applicationContext
                    FirebaseLogger.logEvent(
                        context,
                        EventKeys.build("", "", context, "", ""),
                        "iap_start_new_year"
                    )
                }
            }
        }
        val t = "startPurchase -- currentSelectedSubscribeType = $currentSelectedSubscribeType"
        Logger.log(t)

        // Billing starts only for a non-null activity that is not finishing. Otherwise the
        // analytics above still went out, and updateFun and cancelPurchase are not handed to
        // BillingHelper, so this method never invokes them.
        if (activity != null && !activity.isFinishing) {
            // Set on the shared IapTracker object right before the purchase is launched.
            IapTracker.source = StringDecoder.decode("", "")
            BillingHelper.getInstance(activity)
                .startPurchase(
                    activity,
                    currentSelectedSubscribeType,
                    StringDecoder.decode(
                        "",
                        ""
                    ), updateFun, cancelPurchase
                )
        }
        if (mandatoryPop) {
            PaymentLoggerEvent.logSubscribeClick(FastingApp.instance)

            if (PremiumActivity.PageStyle.HESITATE != pageStyle) {
                PaymentLoggerEvent.logFiSubscribe(FastingApp.instance, StringDecoder.decode("", ""), null)
            }
            // Read again after billing was started; it matches the earlier type unless the
            // selection changed in between.
            val selectedType = getSelectedType()
            // Types 13 and -1 fall into the else name; the price and currency lookups below still
            // receive the raw type.
            val subscribeItem = when (selectedType) {
                1 -> {
                    StringDecoder.decode("", "")
                }
                2 -> {
                    StringDecoder.decode("", "")
                }
                4 -> {
                    StringDecoder.decode("", "")
                }
                12 -> {
                    StringDecoder.decode("", "")
                }
                else -> StringDecoder.decode("", "")
            }
            AnalyticsEvents.logParams(
                FastingApp.instance,
                StringDecoder.decode("", ""),
                mapOf(
                    StringDecoder.decode("", "") to subscribeItem,
                    StringDecoder.decode("", "") to BillingInfo.queryPriceStr(selectedType),
                    StringDecoder.decode("", "") to BillingInfo.queryCurrency(selectedType)
                        .replace(StringDecoder.decode("", ""), ""),
                    StringDecoder.decode("", "") to StringDecoder.decode("", ""),
                )
            )
        }
    }

    /**
     * Only indexes 0 to 2 are accepted; for example 3 or -1 leaves currentPage unchanged.
     */
    fun selectPage(index: Int) {
        if (index >= 0 && index < 3) {
            currentPage.value = index
        }
    }

    companion object {
        /**
         * Name of the Bundle entry in the SavedStateHandle; the init block reads it and registers
         * the state provider under it.
         */
        @JvmField
        val STATE_KEY: String = StringDecoder.decode("", "")

        /**
         * Key inside that Bundle for the saved option index.
         */
        @JvmField
        val INDEX_KEY: String = StringDecoder.decode("", "")

        /**
         * Static, so it can be called without a view model instance. It logs the premium page's
         * show event to AnalyticsEvents, both PaywallTracker calls, the visit log and the
         * tracker's show log.
         */
        @JvmStatic
        fun trackPremiumShow() {
            val page = ItemId.PREMIUM_PAGE
            AnalyticsEvents.logShow("show_" + page.id)
            val itemId = page.id
            PaywallTracker.logItem(PaywallTracker, itemId)
            PaywallTracker.trackItem(PaywallTracker, itemId)
            IapAnalytics.logVisitIapCenter("show_" + itemId)
            PaywallTracker.logShowItem("show_" + itemId)
        }
    }

    // the page's analytics key (as the other premium page's view model names it) and the events under the names used above
    override fun getItemKey(): String = ScreenNames.premiumScreen.key
    fun trackShowEvent() = trackShow()
    fun logItemId(itemId: String) = navigateTo(itemId)
}

// the paid check the click events make after the stored-string check (the same flag NotificationHelper reads)
private fun UserStore.isPremium(): Boolean = isPurchased

// The IAP remote config under the names this page reads it by (ExperimentFlags keeps it; RemoteValues is the stored copy):
// refresh drops the cached copy so the stored one is read again, isPurchased(context, control) is the review-mode flag
// (ExperimentChecks.getIapBoolean, as RateDialogClickListener reads it) that hides the discounts.
private fun RemoteConfig.getIapConfig(): String? = RemoteConfig.ExperimentChecks.getIapConfig()
private fun RemoteConfig.refresh() {
    iapConfig = ""
}
private fun RemoteConfig.isPurchased(context: android.content.Context, control: Boolean): Boolean =
    RemoteConfig.ExperimentChecks.getIapBoolean(context, control)
