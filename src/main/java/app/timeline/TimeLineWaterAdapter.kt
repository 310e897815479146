/*
 * Shows water history entries one per row, each row a plain TextView built in code rather than
 * inflated from a layout. The owner fills dataList, and each bind formats the entry's date in the
 * device's medium date style and both amounts through WaterRepository.formatCapacity.
 */
package app.timeline

import android.text.format.DateFormat
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.water.CountEntry
import valtaria.weightloss.fastingtracker.yazio.page.TimeLineWaterActivity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

/** The rows of the water history page: a day's date, then the amount drunk and the day's goal. */
class TimeLineWaterAdapter(val activity: TimeLineWaterActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The star type lets any list be assigned, but binding casts each element to CountEntry, so
     * every element must be one.
     */
    var dataList: ArrayList<*> = ArrayList<CountEntry>()

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry = dataList[position] as CountEntry
        val context = holder.itemView.context
        val day = DateFormat.getMediumDateFormat(context).format(entry.timestamp)
        val amount = WaterRepository.formatCapacity(context, entry.count.toString())
        // Count and total are turned into strings before formatting, so the row reads as the date,
        // two spaces, then amount / goal.
        val goal = WaterRepository.formatCapacity(context, entry.total.toString())
        (holder.itemView as TextView).text = "$day  $amount / $goal"
    }
}
