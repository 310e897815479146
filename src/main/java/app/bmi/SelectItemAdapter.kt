package app.bmi

import android.view.View
import androidx.databinding.ViewDataBinding
import app.callbacks3.BindingListAdapter

/** A list adapter whose rows carry a select mark; [ItemClickListener] reports a tap on it with the row's view and position. */
abstract class SelectItemAdapter : BindingListAdapter<Any, ViewDataBinding>() {
    var onItemClick: ((View, Int) -> Unit)? = null
}
