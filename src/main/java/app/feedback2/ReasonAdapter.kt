/*
 * Lists the feedback reasons. Each row holds two labels with the same text, and the item's
 * selected flag decides which one is visible. Every bind attaches a fresh LifecycleLogger click
 * listener that holds the item, this adapter and the holder. items can be reassigned, and a notify
 * call is needed for the list to show the change.
 */
package app.feedback2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import valtaria.weightloss.fastingtracker.yazio.R
import app.ui.FunctionDispatcher

class ReasonAdapter(
    private val useAltLayout: Boolean,
    data: ArrayList<ReasonItem>,
    val changeReasonSelectListener: FunctionDispatcher
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = data

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val reasonHolder = holder as ReasonViewHolder
        val itemContent = items[position]
        reasonHolder.selectedLabel.text = itemContent.content
        reasonHolder.unselectedLabel.text = itemContent.content
        // INVISIBLE rather than GONE keeps the hidden label's space in the layout. The row
        // therefore keeps its size when the selection flips.
        if (itemContent.selected) {
            reasonHolder.selectedLabel.visibility = View.VISIBLE
            reasonHolder.unselectedLabel.visibility = View.INVISIBLE
        } else {
            reasonHolder.selectedLabel.visibility = View.INVISIBLE
            reasonHolder.unselectedLabel.visibility = View.VISIBLE
        }
        reasonHolder.itemView.setOnClickListener(LifecycleLogger(
            itemContent,
            this,
            reasonHolder
        ))
    }

    class ReasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both labels are set in onCreateViewHolder right after construction. Reading them earlier
         * throws.
         */
        lateinit var selectedLabel: TextView
        lateinit var unselectedLabel: TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            if (useAltLayout) R.layout.item_feedback_reason_alt else R.layout.item_feedback_reason,
            parent,
            false
        )
        return ReasonViewHolder(view).apply {
            selectedLabel = view.findViewById(R.id.check_label)
            unselectedLabel = view.findViewById(R.id.uncheck_label)
        }
    }

}
