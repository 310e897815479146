/*
 * Shows a list of step history rows plus a load-more footer in a RecyclerView. Each HistoryItem's
 * type picks both the inflated layout and how the row is bound. Type -1001 gives the footer, every
 * other type gets the step record layout, and -1000 rows are filled from their StepsInfo. Callers
 * own the public items list and must notify the adapter after changing it, since no method here
 * does.
 */
package app.ralvelor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.guide.CallbackAdapter
import valtaria.weightloss.fastingtracker.yazio.R
import valtaria.weightloss.fastingtracker.yazio.base.FastingApp
import app.ui.ProgressViewProvider
import app.util2.LocaleUtils as TimeUtils
import app.util2.useTitleCaseLabels
import utils.stepDateTime

class HistoryAdapter(val callback: CallbackAdapter,
                     val progressProvider: ProgressViewProvider) : RecyclerView.Adapter<HistoryAdapter.ItemViewHolder>() {
    /**
     * Exposed as a plain field so callers can fill and clear it directly; adapter positions index
     * straight into it, so its order is the display order.
     */
    @JvmField val items = arrayListOf<HistoryItem>()
    override fun getItemCount(): Int {
        return items.size
     }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }


    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        val item = items[position]
        when (item.type) {
            -1000 -> {

                item.stepsInfo?.let { info ->
                    val idDate = holder.view.findViewById<TextView>(R.id.idDate)
                    val idDuration = holder.view.findViewById<TextView>(R.id.idDuration)
                    val idHistoryTh = holder.view.findViewById<TextView>(R.id.idHistoryTh)
                    // Title-casing only touches the first character and uses the app's locale,
                    // e.g. a label beginning "a" becomes "A"; a first character that is not lower
                    // case is kept as it is.
                    if (TimeUtils.useTitleCaseLabels(FastingApp.AppHolder.getInstance().applicationContext)) {
                        val label1 = holder.view.context.getString(R.string.th).replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(TimeUtils.getLocale(holder.view.context)) else it.toString()
                        }
                        idHistoryTh.text = label1
                    }
                    // Date text comes from the record's time and duration text is the raw step
                    // count, e.g. 8432 shows as "8432".
                    idDate.text =    holder.view.context.stepDateTime( info.time)
                    idDuration.text =    info.steps.toString()

                    // The click hands the bound StepsInfo to the callback; rows whose item has no
                    // StepsInfo get no listener set here.
                    holder.view.setOnClickListener {
                        callback.invoke(info)
                    }
                }
            }
            -1001 -> {
                // The footer binds no item data; it only asks the provider to show progress.
                progressProvider.invoke()
            }

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Any type other than -1001, including unknown ones, gets the step record layout.
        return if (viewType == -1001) {
            ItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_bottom_load_more, parent, false)
            )
        }else{
            ItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_step_history_record, parent, false))
        }
    }

    class ItemViewHolder(val view: View) : RecyclerView.ViewHolder(view)
}
