/*
 * Binds the cards of the daily home list: a layout is chosen from an integer, and bindItem picks a
 * branch from the runtime class of the data binding and sets up that card. Each card keeps a
 * holder object in its root view's tag. The first bind creates the holder and wires click
 * listeners and LiveEventBus observers, using the fragment as lifecycle owner. Later binds reuse
 * the holder and only refresh content that depends on the date or on purchase state. The
 * fragment's selectedDate is the shared state most cards read on each bind.
 */
package app.action

import app.bundle.BundleFactory
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter
import app.fasting.prefs.FastingPrefs
import app.flow.HomeDailyFragment
import app.flow.FastingObserver
import app.lambda.DailyHomeViewModel
import app.lambda.SlotFive
import app.lambda.SlotSeven
import app.lambda.SlotSix
import app.lambda.SlotTwo
import app.lambda.StepCardViewModel
import app.lambda.SlotIndexState
import app.datacache.DataCache
import app.datacache.IapAnalytics
import app.databinding.CalorieCounterBinding
import app.databinding.FastingStatusBinding3
import app.databinding.MacroSummaryBinding
import app.databinding.OverlayBinding
import app.databinding.PlaceholderBinding
import app.action.LiveEventViewHolder as PlaceholderView
import app.databinding.StatusBinding
import app.databinding.WaterCardBinding2
import app.selnozo.BmrTimeCounter
import app.picker.ActionDispatcher
import app.picker.ClickHandler
import app.picker.WeightResultHandler
import app.picker.ActivityClickListener2
import app.ui.click.ClickAdapterSimple
import app.ui.click.ClickAdapter
import app.ui.ClickHandler2
import app.ui.SwitchObserver
import app.ui.SwitchObserver as FastingEventObserver
import foodsearch.DispatchObserver2
import app.list.ItemClickListener
import app.text.StringDecoder
import app.util2.setDebouncedClickListener as setSafeClickListener
import app.util2.setStrikethroughSpan
import app.util2.DateUtils.CalendarHelper
import app.util2.DateUtils
import app.util2.LocaleUtils
import app.util2.AppUtils
import app.util2.ExperimentFlags.ExperimentChecks as TrialHelper
import app.util2.FreeAppInfo
import app.analytics3.AnalyticsEvents
import app.analytics3.FastingEventTracker
import app.info.AppInfoProvider
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.BaseViewModel
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.iap.PurchaseManager
import valtaria.weightloss.fastingtracker.yazio.iap.SubscriptionUtils
import java.text.DateFormat
import java.util.Date
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.SpannableString
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * The hosting fragment is handed to every holder and is the lifecycle owner of each bus observer,
 * so the observers follow the fragment's lifecycle rather than the view's.
 */
class FastingCardAdapter(val fragment: HomeDailyFragment) :
    BaseAdapter<FastingCardAdapter.FastingCardItem>() {
    /**
     * A null item at the position gives type 0 instead of throwing.
     */
    override fun getItemViewType(position: Int): Int {
        val item: FastingCardItem? = getItem(position)
        return item?.viewType ?: 0
    }

    /**
     * Maps the integer to a card layout: 2 water card, 3 placeholder, 4 one-more, 5 fasting
     * status, 6 calorie counter, 7 macro summary; any other value, including 0 and 1, gets the
     * daily indicator layout.
     */
    override fun getLayoutId(position: Int): Int {
        return when (position) {
            2 -> R.layout.water_card
            3 -> R.layout.placeholder_card
            4 -> R.layout.one_more_card
            5 -> R.layout.fasting_status_card
            6 -> R.layout.calorie_counter_card
            7 -> R.layout.macro_summary_card
            else -> R.layout.daily_indicator_card
        }
    }

    /**
     * The item is cast to the model type that the chosen branch expects, so an item paired with a
     * binding of another class throws ClassCastException.
     */
    override fun bindItem(
        binding: ViewDataBinding?,
        item: FastingCardItem,
        holder: BindingListAdapter.BindingViewHolder?,
        position: Int
    ) {
        // With a null binding nothing is bound, not even the row click listener at the end.
        val rootView = binding?.root ?: return
        when {
            binding is CalorieCounterBinding -> {
                // 初始化或更新热量卡片
                val itemData = item as DailyHomeViewModel
                // A holder already in the tag marks a view that is set up. Only the first bind
                // creates, stores and wires a new holder, so observers and listeners are
                // registered once per view rather than on every rebind.
                val viewHolder = if (rootView.tag !is ItemViewHolder) {
                    val newHolder = ItemViewHolder(rootView, fragment, itemData, binding)
                    rootView.tag = newHolder
                    // 初始化时绑定事件bus
                    LiveEventBus.get<Any?>(StringDecoder.decode("", "")).observe(fragment, ValueObserver(itemData, newHolder))
                    LiveEventBus.get<Any?>(StringDecoder.decode("", "")).observe(fragment, LoggingObserver(itemData, newHolder))
                    LiveEventBus.get<Any?>(StringDecoder.decode("", "")).observe(fragment, FastingObserver(fragment, 1))
                    LiveEventBus.get<Any?>(StringDecoder.decode("", "")).observe(fragment, ForwardingObserver(itemData, newHolder))
                    // Each counter-view callback is built with the fragment and either the model
                    // or the new holder, so a click acts on this card's own state.
                    val calorieCardView = binding.counterView
                    calorieCardView.setOnClickListener(CaloriesClickListener(fragment, itemData))
                    calorieCardView.burnMoreClickListener = ActivityOptionHandler(fragment, newHolder)
                    //点击添加食物
                    calorieCardView.addFoodClickListener =
                        FoodSearchClickAction(
                            fragment,
                            newHolder
                        )
                    
                    calorieCardView.tabClickListener = ViewToggleListener(itemData)
                    calorieCardView.trackNowListener = CalculateClickListener(fragment, newHolder)
                    calorieCardView.emptyBurnCardClick = SportsClickListener(fragment,newHolder)
                    //卡片上sport item点击
                    calorieCardView.sportItemClickListener = SportItemClickAction(fragment)
                    // -1 means no day has been loaded yet; the value is overwritten a few lines
                    // below during this same bind.
                    newHolder.timestamp = -1L
                    newHolder

                } else {
                    rootView.tag as ItemViewHolder
                }

                // 动态更新逻辑
                binding.lifecycleOwner = fragment
                // Runs on every bind: the selected date goes through
                // CalendarHelper.toCalendar(..., true), and the resulting millis are stored on the
                // holder and passed to loadDay on the model.
                val selectedDate = fragment.selectedDate
                val selectedTimestamp = CalendarHelper.toCalendar(selectedDate, true).timeInMillis
                viewHolder.timestamp = selectedTimestamp
                (viewHolder.model as DailyHomeViewModel).loadDay(selectedTimestamp)

                // 动态更新bmr计数
                val liveTimeCounter = viewHolder.renderer
                // The BMR counter is created once per holder, given the model's viewModelScope and
                // a callback that sends each value through ActionDispatcher with code 11. On later
                // binds the counter is restarted with the new timestamp, so a holder never holds
                // two counters.
                if (liveTimeCounter == null) {
                    viewHolder.renderer = BmrTimeCounter(
                        viewHolder.timestamp,
                        viewHolder.model.viewModelScope,
                        { ActionDispatcher(viewHolder, 11)(it) }
                    )
                } else {
                    liveTimeCounter.restart(viewHolder.timestamp)
                }
            }
            binding is FastingStatusBinding3 -> {
                // 初始化或更新断食状态卡片
                val itemData = item as SlotTwo
                // Same tag-reuse pattern as above; this card registers no bus observers.
                val statusViewHolder  = if (rootView.tag !is DailyFastingViewHolder) {
                    DailyFastingViewHolder(rootView, fragment, itemData, binding).also {
                        rootView.tag = it
                    }
                } else {
                    rootView.tag  as DailyFastingViewHolder
                }
                val selectedDate = fragment.selectedDate
                with(statusViewHolder) {
                    // Only when today is selected and the holder has no fasting data yet is the
                    // cached entry for today's day key shown right away. A cache miss leaves the
                    // view unchanged until the job below runs.
                    if (fragment.selectedDate == fragment.todayMillis && fastingData == null) {
                        val calendarTime =
                            CalendarHelper.toCalendar(selectedDate, true).timeInMillis
                        val key = calendarTime
                        val cachedData = DataCache.detailCache.get(DataCache.toDayKey(key))
                        if (cachedData != null) {
                            showFastingState(cachedData)
                        }
                    }
                    // The previous job of this holder is cancelled before a new one starts on
                    // Dispatchers.IO, so repeated rebinds keep at most one BindViewCoroutine
                    // started here per card.
                    stateTicker?.cancel(null)
                    stateTicker = CoroutineScope(Dispatchers.IO).launch(
                        block = BindViewCoroutine(statusViewHolder, null)
                    )
                }
            }
            binding is WaterCardBinding2 -> {
                val itemData = item as StepCardViewModel
                val waterViewHolder = if (rootView.tag !is FastingTimer) {
                    FastingTimer(rootView, fragment, itemData, binding).also {
                        rootView.tag = it
                        // 设置视图监听和事件bus观察者
                        val dividerClickListener = DividerClickListener(itemData, fragment, it)
                        binding.dividerOne.setOnClickListener(dividerClickListener)
                        // One WeightResultHandler backs two targets: textFour through
                        // ActivityClickListener2 with code 6 and iconThree through ClickHandler
                        // with code 7.
                        val callback = WeightResultHandler(itemData, fragment, it)
                        val activityClickListener2 = ActivityClickListener2(callback, 6)
                        binding.textFour.setOnClickListener(activityClickListener2)
                        val clickHandler = ClickHandler(callback, 7)
                        binding.iconThree.setOnClickListener(clickHandler)
                        val positiveClickListener = PositiveClickListener(itemData, fragment, it)
                        binding.cardTwo.setOnClickListener(positiveClickListener)
                        val negativeClickListener = NegativeClickListener(itemData,fragment,it)
                        binding.cardOne.setOnClickListener(negativeClickListener)
                        val button2Listener = ClickAdapterSimple(it, 5)
                        binding.iconOne.setOnClickListener(button2Listener)
                        val icon2Listener = ClickHandler2(it, 8)
                        binding.iconTwo.setOnClickListener(icon2Listener)

                        // Six observers are registered once per holder. SwitchObserver is imported
                        // under two names, so FastingEventObserver(2, it) and SwitchObserver(2,
                        // it) are the same class with the same arguments, attached to two
                        // channels.
                        LiveEventBus.get<Any?>(StringDecoder.decode("", ""))
                            .observe(fragment, TimeObserver(it, fragment))
                        LiveEventBus.get<Any?>(StringDecoder.decode("", ""))
                            .observe(fragment, ActionObserver(fragment))
                        LiveEventBus.get<Any?>(StringDecoder.decode("", ""))
                            .observe(fragment, FastingEventObserver(2, it))
                        LiveEventBus.get<Any?>(StringDecoder.decode("", ""))
                            .observe(fragment, DispatchObserver(it, itemData))
                        LiveEventBus.get<Any?>(StringDecoder.decode("", ""))
                            .observe(fragment, SwitchObserver(2, it))
                        LiveEventBus.get<Any?>(StringDecoder.decode("", ""))
                            .observe(fragment, DispatchObserver2(it, 1))

                        // 初始化记录时间
                        it.timeA = -1L
                        // With timeB at -1, the first comparison below sets flag to true unless
                        // the selected date is itself -1.
                        it.timeB = -1L
                    }

                } else {
                    rootView.tag as FastingTimer
                }

                // 更新视图
                val currentDate = fragment.selectedDate
                with(waterViewHolder.binding as WaterCardBinding2) {
                    // Checked on every bind, so cardOne shows or hides as Google services
                    // readiness changes between binds.
                    cardOne.visibility = if (AppUtils.isGoogleServicesReady()) View.VISIBLE else View.GONE
                }
                // flag is true when the date differs from the previous bind's: previous 1000 and
                // current 2000 gives true, while rebinding 2000 gives false. timeB keeps the raw
                // date and timeA its calendar-converted millis before update runs.
                waterViewHolder.flag = waterViewHolder.timeB != currentDate
                waterViewHolder.timeB = currentDate
                waterViewHolder.timeA = CalendarHelper.toCalendar(currentDate, true).timeInMillis
                waterViewHolder.update(currentDate)

            }
            binding is StatusBinding -> {
                val itemData = item as SlotIndexState
                val weightViewHolder  = if (rootView.tag !is RalveLorCardViewHolder) {
                    RalveLorCardViewHolder(
                        rootView,
                        fragment,
                        itemData,
                        binding
                    ).also {
                        rootView.tag = it
                    }
                } else {
                    rootView.tag as RalveLorCardViewHolder
                }
                // The icon listener is rebuilt on every bind so that it captures the current
                // selected date and not the date of the first bind.
                val selectedDate = fragment.selectedDate

                (weightViewHolder.binding as StatusBinding).iconView.setOnClickListener(
                    RalveLorClickListener(
                        weightViewHolder,
                        selectedDate
                    )
                )
                // Runs on every bind with the raw selected date, not the calendar-converted value
                // used by other cards.
                weightViewHolder.onDateSelected(selectedDate)
            }
            binding is OverlayBinding -> {
                val itemData = item as SlotFive
                val cardViewHolder  = if (rootView.tag !is CompactViewHolder) {
                    CompactViewHolder(
                        rootView,
                        fragment, itemData, binding
                    ).also {
                        rootView.tag  = it
                    }
                } else {
                    rootView.tag  as CompactViewHolder
                }
                val versionText = cardViewHolder.firstView
                val cardView = cardViewHolder.view
                val context = cardView.context
                val applicationContext = FastingApp.instance.applicationContext
                val updateInfo = AppInfoProvider.getAppInfo(
                    "", "", applicationContext,
                    FastingPrefs, applicationContext
                )
                // The trial end text is rebuilt on every bind from the parsed app info. An endTime
                // of 0 or less skips formatting, and the message is filled with an empty date.
                val appInfo: FreeAppInfo = FreeAppInfo.FreeAppInfoParser.parse(updateInfo)
                val endTime = appInfo.endTime;
                var endDate = ""
                if (endTime > 0) {
                    val simpleDateFormat: DateFormat =
                        LocaleUtils.LocaleHelper.createDefaultDateFormat(cardView.context)
                    // The date is formatted with the locale's default date format for the card's
                    // context.
                    endDate = simpleDateFormat.format(Date(endTime))
                }
                versionText.text = context.getString(R.string.free_trial_end,endDate)
                val settingsButton = cardViewHolder.secondView
                // setSafeClickListener is the imported alias of setDebouncedClickListener, here
                // opening the app through the holder.
                settingsButton.setSafeClickListener {
                    cardViewHolder.openApp()
                }
            }
            binding is MacroSummaryBinding -> {
                val itemData = item as SlotSeven
                val settingsViewHolder  = if (rootView.tag !is FastingFragment) {
                    FastingFragment(rootView, fragment, itemData, binding).also {
                        rootView.tag = it
                    }
                } else {
                    rootView.tag as FastingFragment
                }
               // Runs in full on every bind. planType is 8 when a free trial can be shown and 7
               // otherwise, and that number selects the price format fetched from PurchaseManager.
               with(settingsViewHolder){
                   val activity = fragment.requireActivity()
                   val isGuestMode = guestMode
                   planType = if (TrialHelper.canShowFreeTrial(activity)) 8 else 7
                   val v = this.binding
                   v.iconView.setOnClickListener(ClickAdapter(this, 8))
                   v.titleText.setOnClickListener(DiscountClickListener(this, activity))
                   val priceValue = PurchaseManager.getInstance(activity).getPriceFormat(planType)
                   val displayPrice = SubscriptionUtils.getDisplayPrice()
                   val priceStr: String =
                       activity.getString(R.string.discount_text, priceValue, displayPrice)
                   val tipsStr: String = activity.getString(R.string.one_time_offer)

                   // The strikethrough runs from just after the first occurrence of a decoded
                   // marker in priceStr to one character before its end. If the marker is absent,
                   // indexOf returns -1 and the span starts at 0. It ends inside priceStr, so the
                   // tips line after the newline is never struck.
                   val s = priceStr + ("\n" + tipsStr)
                   val strikeSpannable = SpannableString(s)
                   strikeSpannable.setStrikethroughSpan(
                       priceStr.indexOf(StringDecoder.decode("", "")) + 1,
                       priceStr.length - 1
                   )
                   v.dividerOne.text = strikeSpannable
                   // The button reads subscribe_now when a trial can be shown or any plan is
                   // active, and check_before_billing otherwise.
                   val buttonStr = if (TrialHelper.canShowFreeTrial(activity)) {
                       activity.getString(R.string.subscribe_now)
                   } else {
                       if (SubscriptionUtils.isAnyPlanActive()) {
                           activity.getString(R.string.subscribe_now)
                       } else {
                           activity.getString(R.string.check_before_billing)
                       }
                   }
                   v.labelFive.text = buttonStr

                   val textStr = if (TrialHelper.canShowFreeTrial(activity)) {
                       activity.getString(R.string.start_free_trial)
                   } else {
                       activity.getString(R.string.unlock_the_full_version)
                   }
                   v.titleText.text = textStr

                   // With no active plan, labelFour keeps whatever text it already has.
                   if (SubscriptionUtils.isAnyPlanActive()) {
                       v.labelFour.text = activity.getString(R.string.active_text)
                           .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                   }

                   // Guest mode swaps the two labels: the visible one becomes the anchor that
                   // titleText sits below, and the other is hidden. The as? cast skips the
                   // constraint when the params are not ConstraintLayout params.
                   val viewId = if (isGuestMode) v.labelFour.id else v.labelThree.id
                   val leftView = if (isGuestMode) v.labelFour else v.labelThree
                   val rightView = if (isGuestMode) v.labelThree else v.labelFour

                   leftView.visibility = View.VISIBLE
                   rightView.visibility = View.GONE

                   (v.titleText.layoutParams as? ConstraintLayout.LayoutParams)?.topToBottom =
                       viewId

                   val suffixKey = if (isGuestMode) "" else ""
                   val suffixSalt = if (isGuestMode) "" else ""
                   val name =
                       "discount_show_" + StringDecoder.decode(suffixKey, suffixSalt)
                   // These analytics calls run on every bind, not only the first, so each rebind
                   // of this card logs the show events again.
                   AnalyticsEvents.logItemWithSuffix(
                       FastingApp.instance.applicationContext,
                       BundleFactory.build(
                           "", "", FastingApp.instance.applicationContext, "", ""
                       ),
                       name
                   )
                   IapAnalytics.logCardPurchase(StringDecoder.decode("", ""))
                   IapAnalytics.logVisitIapCenter(StringDecoder.decode("", ""))
                   FastingEventTracker.logDurationEvent(
                       activity,
                       8
                   )

                   // The gradient runs vertically over one line height of the visible label and is
                   // clamped beyond it, from a decoded start color to colorAccent. invalidate
                   // makes the label redraw with the new shader.
                   val linearShader = LinearGradient(
                       0f, 0f, 0f, leftView.lineHeight.toFloat(),
                       Color.parseColor(StringDecoder.decode("", "")),
                       activity.getColor(R.color.colorAccent), Shader.TileMode.CLAMP
                   )

                   leftView.paint.setShader(linearShader)
                   leftView.invalidate()

                   // The countdown starts only while either countdown label is still empty, so a
                   // rebind with both filled leaves the running one alone. diff is the time left
                   // to the lucky draw end: an end 10,000 ms after now gives 10000, and a past end
                   // gives a negative value.
                   if (v.labelSix.text.isEmpty() || v.labelSeven.text.isEmpty()) {
                       val endTime = FastingPrefs.getInstance(activity).luckyDrawEndTime()
                       val diff = endTime - System.currentTimeMillis()
                       setGuestCountdown(diff)
                   }
               }
            }
            binding is PlaceholderBinding -> {
                val itemData: SlotSix = item as SlotSix
                val viewHolder  = if (rootView.tag !is PlaceholderView) {
                    PlaceholderView(rootView, fragment, itemData, binding).also {
                        rootView.tag  = it
                    }
                } else {
                    rootView.tag as PlaceholderView
                }
                // The empty listener makes firstView clickable, so taps on it are consumed there
                // and do not reach the root view's item click listener.
                viewHolder.firstView.setSafeClickListener {
                    //do nothing
                }
                val context = viewHolder.view.context
                val itemId = BundleFactory.build("", "", context, "", "")
                // Logs a show event on every bind, with one bundle built from the view's context
                // and one from the application context.
                AnalyticsEvents.logItemWithSuffix(
                    FastingApp.instance.applicationContext,
                    BundleFactory.build(
                        "", "", FastingApp.instance.applicationContext, "", ""
                    ),
                    itemId
                )
            }
        }
        // Set click listener
        rootView.setOnClickListener(ItemClickListener(this, position))
    }


    /**
     * Base type of every card item. viewType is what getItemViewType returns and stays 0 until
     * set.
     */
    open class FastingCardItem : BaseViewModel() {
        var viewType: Int = 0
    }
}
