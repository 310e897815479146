package valtaria.weightloss.fastingtracker.yazio.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import app.callbacks3.BindingListAdapter

class BindableRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    fun setViewData(data: Any?) {
        val adapter = this.adapter
        if (adapter is BindingListAdapter) {
            if (data != null && data is List<*>) {
                adapter.setItems(data)
                adapter.d()
            } else adapter.setItems(null)
        }
    }
}
