/*
 * Renders the goal-speed options, one GoalSpeedItem per row, all in the detail-rows layout.
 * bindItem reuses a StageViewHolder kept in the root view's tag, then sets the row's icon, title,
 * badge, radio image, caption and detail text from the item's speed type, its selectStatus and
 * isGainWeight, and the reminder line from the current diet plan. It also asks WeightRepository
 * for the recent weight, handing it the type and a ProgressValueFormatter over this row's binding.
 * A tap on the radio image passes the position and this adapter to a StageClickListener;
 * submitList swaps in a new option list.
 */
package app.bmi

import app.R
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter
import app.databinding.ItemDetailRowsBinding
import app.fasting.viewmodel3.ResourceOrDaoSupplier
import app.guide.GoalSpeedSelectAction
import app.fasting.DietPlan as PlanType
import app.model.FastingSpeed as RecordItemType
import app.model.WeightUnit
import app.model2.GoalSpeedItem
import app.prefs.AppSettings
import app.prefs.WeightRepository
import app.util2.SpanParser
import app.util2.setTypefaceSpan
import app.bmi.ProgressValueFormatter.Companion.applyHighlight as applyRemindSpan
import android.text.SpannableString
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.foodmodel.SaveCalorieRecordAction
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

/**
 * 阶段展示适配器。
 */
class StageAdapter : BaseAdapter<GoalSpeedItem>() {

    var itemSource: GoalSpeedSelectAction? = null

    /**
     * Every view type maps to the same layout, so bindItem only has to handle
     * ItemDetailRowsBinding.
     */
    override fun getLayoutId(viewType: Int): Int {
        return  R.layout.item_detail_rows
    }

    override fun bindItem(binding: ViewDataBinding?, item: GoalSpeedItem, holder: BindingListAdapter.BindingViewHolder?, position: Int) {

        if(binding is ItemDetailRowsBinding){
            // The holder is stored in the root view's tag on first bind, so a recycled view reuses
            // the same StageViewHolder instead of wrapping its binding again.
            val holder = if (binding.root.tag is StageViewHolder) {
                binding.root.tag  as StageViewHolder
            } else {
                val holder = StageViewHolder(binding)
                binding.root.tag = holder
                holder
            }

            val context = holder.itemView.context

            item.apply {
                holder.binding.apply {
                    // INVISIBLE hides the footer for MAINTAIN and END but keeps its space, so
                    // every row keeps the same height.
                    footerLayout.visibility=
                        if(type==RecordItemType.MAINTAIN ||type==RecordItemType.END) View.INVISIBLE else View.VISIBLE
                    // This when has no else, so it must name every speed type; a new type fails to
                    // compile here, and in the title, badge and caption whens below, until it is
                    // mapped. KEEP_WEIGHT, MUSCLE, MAINTAIN, END and MAINTAIN_PHASE share one
                    // icon, and the rapid and down types share the other.
                    var iconId = when (type) {
                        RecordItemType.KEEP_WEIGHT->R.drawable.icon_stageheight
                        RecordItemType.MUSCLE ->R.drawable.icon_stageheight
                        RecordItemType.MAINTAIN ->R.drawable.icon_stageheight
                        RecordItemType.END ->R.drawable.icon_stageheight
                        RecordItemType.RAPID_WEIGHT ->R.drawable.icon_stagelow
                        RecordItemType.RAPID_END ->R.drawable.icon_stagelow
                        RecordItemType.DOWN_WEIGHT ->R.drawable.icon_stagelow
                        RecordItemType.DOWN_END ->R.drawable.icon_stagelow
                        RecordItemType.MAINTAIN_PHASE ->R.drawable.icon_stageheight
                    }
                    iconImage.setImageResource(iconId)
                    // The title follows the same split as the icon: the maintain text for the
                    // first group and the quick-phase text for the rapid and down types.
                    var main = when (type) {
                        RecordItemType.KEEP_WEIGHT->context.getString(R.string.str_maintain_lowercase)
                        RecordItemType.MUSCLE->context.getString(R.string.str_maintain_lowercase)
                        RecordItemType.MAINTAIN->context.getString(R.string.str_maintain_lowercase)
                        RecordItemType.END -> context.getString(R.string.str_maintain_lowercase)
                        RecordItemType.RAPID_WEIGHT -> context.getString(R.string.str_quick_phase)
                        RecordItemType.RAPID_END -> context.getString(R.string.str_quick_phase)
                        RecordItemType.DOWN_WEIGHT -> context.getString(R.string.str_quick_phase)
                        RecordItemType.DOWN_END -> context.getString(R.string.str_quick_phase)
                        RecordItemType.MAINTAIN_PHASE -> context.getString(R.string.str_maintain_lowercase)
                    }
                    titleText.text = main

                    // MAINTAIN and END take a numeric resource id here instead of a named
                    // drawable; the other types use the muscle or quick-lose shapes.
                    var bgId = when (type) {
                        RecordItemType.KEEP_WEIGHT ->R.drawable.shape_stagemuscle
                        RecordItemType.MUSCLE ->R.drawable.shape_stagemuscle
                        RecordItemType.MAINTAIN ->2131230980
                        RecordItemType.END ->2131230980
                        RecordItemType.RAPID_WEIGHT ->R.drawable.shape_stagequicklose
                        RecordItemType.RAPID_END ->R.drawable.shape_stagequicklose
                        RecordItemType.DOWN_WEIGHT ->R.drawable.shape_stagequicklose
                        RecordItemType.DOWN_END ->R.drawable.shape_stagequicklose
                        RecordItemType.MAINTAIN_PHASE ->R.drawable.shape_stagemuscle
                    }
                    badgeImage.setBackgroundResource(bgId)


                    // selectStatus chooses between the on and off sets; within each set
                    // KEEP_WEIGHT and MUSCLE share one image, MAINTAIN and END share another, and
                    // every other type falls to the trace variant.
                    var selectId = if (selectStatus) {
                        when (type) {
                            RecordItemType.KEEP_WEIGHT ->R.drawable.radio_on
                            RecordItemType.MUSCLE ->R.drawable.radio_on
                            RecordItemType.MAINTAIN ->2131231618
                            RecordItemType.END ->2131231618
                            else ->R.drawable.radio_trace_on
                        }
                    } else {
                        when (type) {
                            RecordItemType.KEEP_WEIGHT ->R.drawable.radio_off
                            RecordItemType.MUSCLE ->R.drawable.radio_off
                            RecordItemType.MAINTAIN ->2131231619
                            RecordItemType.END ->2131231619
                            else ->R.drawable.radio_trace_off
                        }
                    }

                    selectImage.setImageResource(selectId)


                    val type1Text =
                        GoalSpeedItem.GoalSpeedTextHelper.getTypeLabel(context, type, isGainWeight)
                    valueText.text = type1Text
                    // KEEP_WEIGHT, MAINTAIN, RAPID_WEIGHT and DOWN_WEIGHT change caption with
                    // isGainWeight; for example, MAINTAIN with isGainWeight false shows the
                    // phasedown23 caption, while MUSCLE and the END types always show one fixed
                    // caption each.
                    var caption = when (type) {
                        RecordItemType.KEEP_WEIGHT ->  context.getString(if (isGainWeight) R.string.str_muscle_weight else R.string.str_healthy_recomposition)
                        RecordItemType.MUSCLE ->context.getString(R.string.str_stage_detail_phase1caption)
                        RecordItemType.MAINTAIN ->context.getString(if (isGainWeight) R.string.str_stage_detail_phase23caption else R.string.str_stage_detail_phasedown23caption)
                        RecordItemType.END ->context.getString(R.string.str_stage_detail_phase4caption)
                        RecordItemType.RAPID_WEIGHT ->context.getString(if (isGainWeight) R.string.str_stage_detail_rapidphase23caption else R.string.str_stage_detail_rapiddownphase23caption)
                        RecordItemType.RAPID_END ->context.getString(R.string.str_stage_detail_rapidphase4caption)
                        RecordItemType.DOWN_WEIGHT ->context.getString(if (isGainWeight) R.string.str_stage_detail_downphase23caption else R.string.str_stage_detail_downdownphase23caption)
                        RecordItemType.DOWN_END ->context.getString(R.string.str_stage_detail_downphase4caption)
                        RecordItemType.MAINTAIN_PHASE ->context.getString(2131887875)
                    }
                    captionText.text = caption

                    ConcurrentHashMap<Any, Any>()
                    WeakReference<Any>(null)
                    lazy(ResourceOrDaoSupplier())

                    // Both flags are passed as true, and the callback carries this row's type and
                    // binding, so whatever the repository reports is formatted into this row.
                    WeightRepository.getInstance(FastingApp.getInstance()).getRecentWeight(true,true,
                        SaveCalorieRecordAction(type, ProgressValueFormatter(context,holder.binding)))

                    //度量单位
                    var isKg = AppSettings.getInstance(context).weightUnit == WeightUnit.KG

                    // Types fall into three groups: the four weight types use the gain-weight
                    // caption, MUSCLE and the three END types use the phase caption, and
                    // MAINTAIN_PHASE shows a plain caption with no span. The rate string is metric
                    // when the unit setting is KG and imperial otherwise; for example, with KG and
                    // a speed whose metricValue is 0.5, str_rate_weight_10 is formatted with "0.5"
                    // and that string fills the caption.
                    var content: SpannableString? = when (type) {
                        RecordItemType.KEEP_WEIGHT, RecordItemType.MAINTAIN, RecordItemType.RAPID_WEIGHT, RecordItemType.DOWN_WEIGHT -> {
                            val dataText = if(isKg){
                                context.getString(R.string.str_rate_weight_10,type.maximumRate.toString())
                            }else{
                                context.getString(R.string.str_weight_unit_lb,type.maximumRateLb.toString())
                            }
                            val text = context.getString(
                                R.string.str_stage_gain_weight_caption,
                                dataText
                            )
                            // The parser's first value becomes the displayed text, and its second
                            // and third values bound the range that gets the typeface span.
                            val textMatcher = SpanParser.parseLeadingNumbers(text)
                            val spannableString = SpannableString(textMatcher.first)
                            spannableString.setTypefaceSpan(
                                2131296258,
                                textMatcher.second,
                                textMatcher.third
                            )
                            spannableString
                        }
                        RecordItemType.MUSCLE, RecordItemType.END, RecordItemType.RAPID_END, RecordItemType.DOWN_END -> {
                            val dataText = if(isKg){
                                context.getString(R.string.str_rate_weight_10,type.maximumRate.toString())
                            }else{
                                context.getString(R.string.str_weight_unit_lb,type.maximumRateLb.toString())
                            }
                            val text = context.getString(
                                R.string.str_stage_phase,
                                dataText
                            )
                            val textMatcher = SpanParser.parseLeadingNumbers(text)
                            val spannableString = SpannableString(textMatcher.first)
                            spannableString.setTypefaceSpan(
                                2131296258,
                                textMatcher.second,
                                textMatcher.third
                            )
                            spannableString
                        }
                        RecordItemType.MAINTAIN_PHASE-> SpannableString(context.getString(R.string.str_stage_detail_maintain_phasecaption))
                    }

                    detailText.text = content

                    // The reminder names the current diet plan through its label resource, so the
                    // text follows whatever plan the settings hold at bind time.
                    val name = AppSettings.getInstance(context).dietPlan().let {
                        context.getString(PlanType.labelRes(it))
                    }

                    val text = context.getString(R.string.str_stage_remind,name)
                    val remindContent = SpannableString(text)

                    // The name's position in the formatted reminder is what applyRemindSpan gets,
                    // together with the name and the text to style.
                    val strStartIndex = text.indexOf(name)
                    val strEndIndex = text.indexOf(name)

                    applyRemindSpan(name,strEndIndex,remindContent,2131296258,strStartIndex)

                    labelText.text = remindContent
                }
            }

            // The listener is set again on every bind and replaces the previous one, so a tap
            // reports the position this row was last bound at.
            binding.selectImage.setOnClickListener(StageClickListener(position,this@StageAdapter))
        }
    }

    /**
     * Holds the typed binding so later binds of a recycled row can reach its views without looking
     * them up again.
     */
    class StageViewHolder(val binding: ItemDetailRowsBinding) : RecyclerView.ViewHolder(binding.root)

    // the goal-speed page hands over each new option list
    fun submitList(list: List<GoalSpeedItem>?) {
        /**
         * items is replaced before refresh from BaseAdapter runs, so the refresh sees the new
         * list; a null list sets items to null.
         */
        items = list
        refresh()
    }
}

// The change a week the stage texts name (kg, lb): the speed's planned change a week.
private val RecordItemType.maximumRate: Float get() = metricValue
/**
 * The imperial rate, used when the unit setting is not KG, reads the speed's imperialValue.
 */
private val RecordItemType.maximumRateLb: Float get() = imperialValue
