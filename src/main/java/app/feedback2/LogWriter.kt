package app.feedback2

import android.view.View

/** A photo's delete mark tapped: the photo leaves the list. */
class LogWriter(private val adapter: PhotoGridAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (position !in adapter.uris.indices) return
        adapter.uris.removeAt(position)
        adapter.notifyDataSetChanged()
        adapter.listener.updateTipVisibility()
    }
}
