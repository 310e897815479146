/*
 * Backs the cards on the mine page, where each item's integer card type serves as its view type,
 * its item key and its analytics selector. bindItem picks a helper holder by the binding's class,
 * caches it in the root view's tag so later binds reuse it, and then refreshes it from DataCache
 * and the weight, water and fasting-history repositories. Several holders carry a one-shot flag,
 * so the first bind paints cached data at once and later binds rely on the asynchronous reloads.
 * logItemShown sends one analytics event for each shown card whose type is 1 to 9.
 */
package app.ui

import app.util2.DateFormatter
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.analytics3.AnalyticsEvents
import app.callbacks3.BindingListAdapter
import app.data.FastingHistory
import app.data.WeightRecord2
import app.databinding.BaseBinding
import app.databinding.DividerBinding
import app.databinding.DividerBinding2
import app.databinding.DividerBinding3
import app.databinding.DividerBinding4
import app.databinding.DividerPairBinding
import app.databinding.DividerPairBinding2
import app.databinding.DividerRowBinding
import app.databinding.ThreeViewBinding
import app.datacache.DataCache
import app.model.FastingState2
import app.fasting.FastingFeelingType
import app.model.ThemeType
import app.prefs.FastingHistoryRepository
import app.prefs.WeightRepository
import app.text.StringDecoder
import app.common.ListUtils
import app.util2.SpanFormatter
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import valtaria.weightloss.fastingtracker.yazio.data.enums.FastingPlanType
import valtaria.weightloss.fastingtracker.yazio.page.mine.MineFragment
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

/**
 * Keeps the hosting fragment so that every holder built in bindItem can be handed the same page.
 */
class MineCardAdapter(view: MineFragment
) : SelectionAdapter<MineCardAdapter.CardItem>() {

    /**
     * Exposed as a plain Java field via JvmField; each holder constructor below receives it.
     */
    @JvmField
    val page: MineFragment

    init {
        page = view
    }

    /**
     * A missing item yields 0, which getLayoutRes sends to its fallback layout; an item with
     * cardType 4 yields 4.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return (item?.cardType) ?: 0
    }

    /**
     * Values 1 to 9 each return their own layout resource; any other value, including 0 or a
     * negative number, returns the fallback layout.
     */
    override fun getLayoutRes(position: Int): Int {
        return when (position) {
            1 -> 2131558730
            2 -> 2131558722
            3 -> 2131558723
            4 -> 2131558729
            5 -> 2131558724
            6 -> 2131558726
            7 -> 2131558725
            8 -> 2131558727
            9 -> 2131558728
            else -> 2131558921
        }
    }

    /**
     * Returns early if the binding or its root is null, so no listener is attached in that case.
     * Only the first matching binding class is handled. Every branch reuses the holder found in
     * the root's tag, or creates one and stores it there, so holder state survives rebinds of the
     * same view.
     */
    public override fun bindItem(
        view: ViewDataBinding?,
        item: CardItem,
        adapter: BindingListAdapter.BindingViewHolder?,
        position: Int
    ) {
        if (view == null) {
            return
        }
        val view2 = view.getRoot()
        if (view2 == null) {
            return
        }
        if (view is DividerPairBinding2) {
            val holder: MineWeightViewHolder
            if (view2.getTag() is MineWeightViewHolder) {
                holder = view2.getTag() as MineWeightViewHolder
            } else {
                holder = MineWeightViewHolder(view2, this@MineCardAdapter.page)
                view2.setTag(holder)
            }
            // The weight card is always bound with the DEFAULT theme type here.
            val dateType = ThemeType.DEFAULT
            // Nothing is loaded while the holder has no host activity; the root click listener at
            // the end is still attached.
            if (holder.getHostActivity() != null) {
                holder.setDateType(dateType)
                // On the first bind the card is filled from a copy of the cached weight list, so
                // it is not empty while the repository loads. The flag is then cleared, so later
                // binds skip the cache and wait for the callback.
                if (holder.isFirstLoad) {
                    holder.bindWeights(DataCache.getInstance().copyWeightList())
                }
                holder.isFirstLoad = false
                // The repository callback rebinds the holder with the list it delivers, and this
                // request is made on every bind.
                WeightRepository.provider.getInstance(FastingApp.getInstance().applicationContext)
                    .getWeightModelList { result -> holder.bindWeights(result) }
            }
        } else if (view is BaseBinding) {
            val holder: BmiViewHolder
            if (view2.getTag() is BmiViewHolder) {
                holder = view2.getTag() as BmiViewHolder
            } else {
                holder = BmiViewHolder(view2, this@MineCardAdapter.page)
                view2.setTag(holder)
            }
            // While the holder's bound flag is set, BMI is drawn at once from the last cached
            // weight record. The flag is then cleared, so only one bind takes this path.
            if (holder.bound) {
                // lastOrNull gives null for an empty list, and then no BMI update happens.
                val entity1 = ListUtils.lastOrNull(
                    DataCache.getInstance().copyWeightList()) as WeightRecord2?
                if (entity1 != null) {
                    holder.updateBmi(entity1.weightKG)
                }
            }
            holder.bound = false
            // The callback ignores its argument and reads the newest weight from DataCache again,
            // so it shows whatever the cache holds when the load completes.
            WeightRepository.loadWeight(
                WeightRepository.provider.getInstance(FastingApp.getInstance().applicationContext
            )) { settings ->
                val latest = ListUtils.lastOrNull(
                    DataCache.getInstance().copyWeightList()) as WeightRecord2?
                if (latest != null) {
                    holder.updateBmi(latest.weightKG)
                }
            }
        } else if (view is DividerBinding) {
            val calorieIntakeCard: CalorieIntakeCard
            if (view2.getTag() is CalorieIntakeCard) {
                calorieIntakeCard = view2.getTag() as CalorieIntakeCard
            } else {
                calorieIntakeCard = CalorieIntakeCard(view2, this@MineCardAdapter.page)
                view2.setTag(calorieIntakeCard)
            }
            // init runs on every bind, not only when the card is first created.
            calorieIntakeCard.init()
        } else if (view is ThreeViewBinding) {
            val holder: WaterChartHolder
            if (view2.getTag() is WaterChartHolder) {
                holder = view2.getTag() as WaterChartHolder
            } else {
                holder = WaterChartHolder(view2, this@MineCardAdapter.page)
                view2.setTag(holder)
            }
            // Only the first bind reads the water entries at once, and the goal passed in is the
            // target of the last entry. For entries [a, b, c], c's target is used.
            if (holder.firstLoad) {
                val list =
                    WaterRepository.provider.getInstance(FastingApp.getInstance().applicationContext)
                        .getEntries()
                // A null or empty list leaves the chart unchanged until loadWaterHistory fills it.
                if (list != null && !list.isEmpty() && list.size > 0) {
                    holder.showWaterChart(list, ListUtils.lastOf(list).target)
                }
            }
            holder.firstLoad = false
            // Runs on every bind, including the first, after any cached chart has been drawn.
            holder.loadWaterHistory()
        } else if (view is DividerBinding2) {
            val holder: NutritionChartHolder
            if (view2.getTag() is NutritionChartHolder) {
                holder = view2.getTag() as NutritionChartHolder
            } else {
                holder = NutritionChartHolder(view2, this@MineCardAdapter.page)
                view2.setTag(holder)
            }
            // The nutrition data is reloaded each time this card is bound.
            holder.loadNutrition()
        } else if (view is DividerBinding3) {
            val calorieIntakeViewholder: CalorieIntakeViewHolder
            if (view2.getTag() is CalorieIntakeViewHolder) {
                calorieIntakeViewholder = view2.getTag() as CalorieIntakeViewHolder
            } else {
                calorieIntakeViewholder = CalorieIntakeViewHolder(
                    view2, this@MineCardAdapter.page
                )
                view2.setTag(calorieIntakeViewholder)
            }
            // Picks the history with the largest userEndTimestamp. Because max starts at 0 and the
            // test is strict, entries ending at or before 0 are never chosen and ties keep the
            // earlier entry. For end times 100, 300 and 300, the first 300 entry wins.
            var fastingHistory: FastingHistory? = null
            val entities =
                FastingHistoryRepository.Companion.getInstance(calorieIntakeViewholder.itemView.getContext())
                    .histories
            if (!entities.isEmpty()) {
                var max = 0L
                for (history in entities) {
                    if (history.userEndTimestamp > max) {
                        max = history.userEndTimestamp
                        fastingHistory = history
                    }
                }
            }
            // With no qualifying history the whole card is hidden rather than shown empty.
            if (fastingHistory == null) {
                calorieIntakeViewholder.getRootView().setVisibility(View.GONE)
            } else {
                calorieIntakeViewholder.getRootView().setVisibility(View.VISIBLE)
                // Unfinished results (completeType NONE) and custom quick-fast plans share one
                // background; all other results get the other one.
                if (fastingHistory.completeType == FastingState2.NONE || fastingHistory.fastingPlan
                        .type === FastingPlanType.QUICK_FAST_CUSTOM
                ) {
                    calorieIntakeViewholder.getContentView()
                        .setBackgroundResource(2131232002)
                } else {
                    calorieIntakeViewholder.getContentView()
                        .setBackgroundResource(2131232001)
                }
                // The dimension is truncated to an Int text size, and the span shows the total
                // fasting duration.
                calorieIntakeViewholder.getChartView().setText(
                    SpanFormatter.formatDurationSpan(
                        calorieIntakeViewholder.itemView.getContext().getResources()
                            .getDimension(2131167240).toInt(),
                        fastingHistory.totalFastingTimestamp,
                        calorieIntakeViewholder.itemView.getContext()
                    )
                )
                calorieIntakeViewholder.getProgressView().setVisibility(View.VISIBLE)
                calorieIntakeViewholder.getSubtitleView().setImageResource(2131231925)
                // Shows a range from the plan's start timestamp to the user's actual end
                // timestamp, each formatted as a short date.
                calorieIntakeViewholder.getValueView().setText(
                    DateFormatter.formatDateShort(
                        calorieIntakeViewholder.itemView.getContext(),
                        fastingHistory.fastingPlan.startTimestamp) + " - " + DateFormatter.formatDateShort(
                        calorieIntakeViewholder.itemView.getContext(),
                        fastingHistory.userEndTimestamp
                    )
                )
                // Any feeling value other than GOOD, NEUTRAL or BAD throws, so a new feeling type
                // would fail binding for this card.
                when (fastingHistory.feelingType) {
                    FastingFeelingType.GOOD -> calorieIntakeViewholder.getIconView()
                        .setImageResource(2131232207)

                    FastingFeelingType.NEUTRAL -> calorieIntakeViewholder.getIconView()
                        .setImageResource(2131232209)

                    FastingFeelingType.BAD -> calorieIntakeViewholder.getIconView()
                        .setImageResource(2131232205)

                    else -> throw NoWhenBranchMatchedException()
                }
                // The listener is given the holder and the selected history, so a click acts on
                // this exact result.
                calorieIntakeViewholder.getContentView().setOnClickListener(
                    ResultClickListener(
                        calorieIntakeViewholder,
                        fastingHistory
                    )
                )
            }
            // Set even when the card is hidden, using action code 0.
            calorieIntakeViewholder.getTimeView()
                .setOnClickListener(ClickActionListener(calorieIntakeViewholder, 0))
        } else if (view is DividerPairBinding) {
            val weightViewHolder: FastingHistoryHolder
            if (view2.getTag() is FastingHistoryHolder) {
                weightViewHolder = view2.getTag() as FastingHistoryHolder
            } else {
                weightViewHolder = FastingHistoryHolder(
                    view2, this@MineCardAdapter.page
                )
                view2.setTag(weightViewHolder)
            }
            // update receives the flag's current value, and clearing it afterwards means every
            // later bind passes false.
            weightViewHolder.getTitleView().update(weightViewHolder.initialized)
            weightViewHolder.initialized = false
        } else if (view is DividerBinding4) {
            val mineStepChartViewHolder: MineStepChartViewHolder
            if (view2.getTag() is MineStepChartViewHolder) {
                mineStepChartViewHolder = view2.getTag() as MineStepChartViewHolder
            } else {
                mineStepChartViewHolder = MineStepChartViewHolder(
                    view2, this@MineCardAdapter.page
                )
                view2.setTag(mineStepChartViewHolder)
            }
            // The card's click listener is replaced on each bind, using code 0.
            mineStepChartViewHolder.cardView.setOnClickListener(
                NavigationClickListener(
                    mineStepChartViewHolder,
                    0
                )
            )
            // Content is refreshed on every bind, after the listener is set.
            mineStepChartViewHolder.refreshContent()
        } else if (view is DividerRowBinding) {
            // The panel holder is only created and stored once; rebinding an existing panel does
            // no other work.
            if (view2.getTag() is MinePanelHolder) {
                val minePanelHolder = view2.getTag() as MinePanelHolder?
            } else {
                view2.setTag(
                    MinePanelHolder(
                        view2,
                        this@MineCardAdapter.page
                    )
                )
            }
        }
        // The root's click listener is replaced on every bind for every binding type, carrying the
        // adapter and the bound position.
        view2.setOnClickListener(ClickHandler2(this, position))
    }

    /**
     * Returns quietly when the item, item view or context is missing. A null view holder is not
     * guarded, because the !! throws on it.
     */
    override fun logItemShown(viewholder: RecyclerView.ViewHolder?, position: Int) {
        val item = getItem(position)
        if (item == null) {
            return
        }
        val view = viewholder!!.itemView
        if (view == null) {
            return
        }
        val context = view.getContext()
        if (context == null) {
            return
        }
        // Each card type from 1 to 9 runs the same two steps, resolving a card name for this
        // context and then logging it with a decoded event key. Any other type logs nothing.
        when (item.cardType) {
            1 -> {
                val cardName = ListRequestHandler.resolveString(
                    "",
                    "",
                    context,
                    "context",
                    "cardName"
                )
                AnalyticsEvents.logItemWithContext(
                    context,
                    StringDecoder.decode("", ""),
                    cardName
                )
            }

            2 -> {
                val cardName = ListRequestHandler.resolveString(
                    "",
                    "",
                    context,
                    "context",
                    "cardName"
                )
                AnalyticsEvents.logItemWithContext(
                    context,
                    StringDecoder.decode("", ""),
                    cardName
                )
            }

            3 -> {
                val cardName = ListRequestHandler.resolveString(
                    "",
                    "",
                    context,
                    "context",
                    "cardName"
                )
                AnalyticsEvents.logItemWithContext(
                    context,
                    StringDecoder.decode("", ""),
                    cardName
                )
            }

            4 -> {
                val cardName = ListRequestHandler.resolveString(
                    "",
                    "",
                    context,
                    "context",
                    "cardName"
                )
                AnalyticsEvents.logItemWithContext(
                    context,
                    StringDecoder.decode("", ""),
                    cardName
                )
            }

            5 -> {
                val cardName = ListRequestHandler.resolveString(
                    "",
                    "",
                    context,
                    "context",
                    "cardName"
                )
                AnalyticsEvents.logItemWithContext(
                    context,
                    StringDecoder.decode("", ""),
                    cardName
                )
            }

            6 -> {
                val cardName = ListRequestHandler.resolveString(
                    "",
                    "",
                    context,
                    "context",
                    "cardName"
                )
                AnalyticsEvents.logItemWithContext(
                    context,
                    StringDecoder.decode("", ""),
                    cardName
                )
            }

            7 -> {
                val cardName = ListRequestHandler.resolveString(
                    "",
                    "",
                    context,
                    "context",
                    "cardName"
                )
                AnalyticsEvents.logItemWithContext(
                    context,
                    StringDecoder.decode("", ""),
                    cardName
                )
            }

            8 -> {
                val cardName = ListRequestHandler.resolveString(
                    "",
                    "",
                    context,
                    "context",
                    "cardName"
                )
                AnalyticsEvents.logItemWithContext(
                    context,
                    StringDecoder.decode("", ""),
                    cardName
                )
            }

            9 -> {
                val cardName = ListRequestHandler.resolveString(
                    "",
                    "",
                    context,
                    "context",
                    "cardName"
                )
                AnalyticsEvents.logItemWithContext(
                    context,
                    StringDecoder.decode("", ""),
                    cardName
                )
            }
        }
    }

    /**
     * The key is the card type as text, so cardType 3 gives "3". A missing item at position 5
     * gives "5". Two items with the same card type share a key.
     */
    override fun getItemKey(position: Int): String {
        val item = getItem(position)
        val cardType = if (item != null) item.cardType.toString() else null
        return if (cardType != null) cardType else position.toString()
    }

    /**
     * Open so that subclasses can carry card data. The default cardType of 0 maps to the fallback
     * layout and to the key "0".
     */
    open class CardItem {
        @JvmField
        var cardType: Int = 0
    }
}
