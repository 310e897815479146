package app.ui.listeners

import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.water.WaterCapacity
import entity.WaterCupEntity
import valtaria.weightloss.fastingtracker.yazio.repository.water.WaterRepository

/**
 * The cup sizes of the water settings ([dataList], filled from the stored cup plan), three a row. A tap picks
 * a cup, a long tap on the user's own cup edits it, and while there is no own cup the last tile adds one.
 */
class WaterCapacityAdapter(val listener: WaterCapacityListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface WaterCapacityListener {
        fun onEditCapacity(capacity: WaterCapacity)
        fun onSaveCapacity(capacity: WaterCapacity)
        fun onAddCapacity()
    }

    var dataList: ArrayList<WaterCupEntity> = ArrayList()

    private fun hasOwnCup(): Boolean = dataList.any { it.type == 2 }

    override fun getItemCount(): Int = dataList.size + if (hasOwnCup()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(parent.context)
        view.gravity = Gravity.CENTER
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView as TextView
        if (position >= dataList.size) {
            view.text = "+"
            view.isSelected = false
            view.setOnClickListener { listener.onAddCapacity() }
            view.setOnLongClickListener(null)
            return
        }
        val cup = dataList[position]
        view.text = WaterRepository.formatCapacity(view.context, cup.capacity.toString())
        view.isSelected = cup.selected == 1
        view.setOnClickListener { listener.onSaveCapacity(cup) }
        if (cup.type == 2) {
            view.setOnLongClickListener {
                listener.onEditCapacity(cup)
                true
            }
        } else {
            view.setOnLongClickListener(null)
        }
    }
}
