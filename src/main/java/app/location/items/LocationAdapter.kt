/*
 * Binds each LocationItem into the time_label row, showing its name and coordinates, showing the
 * icon only for selected items, and giving the row a click listener that knows its position.
 */
package app.location.items

import android.view.View
import androidx.databinding.ViewDataBinding
import app.callbacks.EventFunction
import app.callbacks3.BaseAdapter
import app.callbacks3.BindingListAdapter
import app.databinding.TimeLabelBinding
import valtaria.weightloss.fastingtracker.yazio.R

class LocationAdapter : BaseAdapter<LocationItem>() {

    var listener: EventFunction? = null

    override fun getLayoutRes(position: Int): Int {
        return R.layout.time_label
    }

    override fun bindItem(
        binding: ViewDataBinding,
        item: LocationItem,
        holder: BindingListAdapter.BindingViewHolder,
        position: Int
    ) {

        val locationItem = item
        // A binding of any other type is left untouched: no text is set and no click listener is
        // attached.
        if (binding is TimeLabelBinding) {
            binding.textThree.text = locationItem.cityName
            binding.textOne.text = locationItem.latitude.toString()
            binding.textTwo.text = locationItem.longitude.toString()

            val visibility = if (locationItem.isSelected) View.VISIBLE else View.GONE

            binding.icon.visibility = visibility

            // A new listener is made on every bind and holds the position given at that bind.
            val onClickListener = ItemClickListener(this, position)
            binding.root.setOnClickListener(onClickListener)
        }
    }

}
