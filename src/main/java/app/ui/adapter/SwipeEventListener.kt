package app.ui.adapter

import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.SwipeItemBinding3
import com.daimajia.swipe.SwipeLayout

class SwipeEventListener(
    private val binding: ViewDataBinding,
    private val adapter: ItemListAdapter,
    private val view: View?,
    private val position: Int
) : SwipeLayout.k_2 {

    override fun b() {}

    override fun c(layout: SwipeLayout?) {}

    override fun d() {}

    override fun a() {
        binding as SwipeItemBinding3
        binding.swipeLayout.u.remove(this)
        adapter.onPrimaryAction?.invoke(view!!, position)
    }

}
